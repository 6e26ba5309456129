/*
 * Shows a full-width dialog at the top of the screen, filled from a member record, where the
 * operator edits the card number, name, phone, level, gender, birthday, referrer, expiry, address
 * and head photo, then confirms a card reissue. show() inflates and binds the views, initData
 * fills them, and click handlers open the pickers. Confirm asks the user again, then replaceMember
 * validates through checkInfo, writes the field values back into the same member object and hands
 * it to MemberPresenter.remakeCard. The presenter answers through the BaseView callbacks, which
 * hide the loading view and, on code 89, notify the OK listener and close the dialog. setImageURL
 * uploads a chosen photo, and the next submit sends the returned path.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SendRFCard;
import com.torvito.total.utils.liandidevice.SwipeRFCard;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements NfcWriteListener so that a successful card write runs replaceMember again on the
 * member passed to show().
 */
public class ReplaceMemberDialog implements BaseView, NfcWriteListener {
    private Fragment mFragment;
    private Activity mActivity;
    /**
     * A new instance is built on each show(); the cancel handler and onHttpSuccess dismiss
     * whichever one is current.
     */
    private Dialog dialog;

    /**
     * These view fields are set only when show() calls ButterKnife.bind, so nothing may touch them
     * before show() runs.
     */
    @BindView(R.id.et_member_cardno)
    LastInputEditText etMemberCardno;
    @BindView(R.id.et_member_name)
    ClearEditText etMemberName;
    @BindView(R.id.et_member_phone)
    ClearEditText etMemberPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_birthday_cut)
    ImageView tvBirthdayCut;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.loading)
    LinearLayout loading;

    private MemberPresenter presenter;
    private OkDialogListener mOkDialogListener;

    /**
     * Replaced in initData by the levels from the login config; levelNames is built in the same
     * order, so an index into one picks the matching entry in the other.
     */
    private List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> userLevelBeans = new ArrayList<>(); //本地会员等级
    private List<String> levelNames = new ArrayList<>();
    /**
     * The record given to show(); replaceMember writes the edited values into this same object
     * before sending it.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Filled on the UI thread once initData's background database read finishes.
     */
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    private List<String> operatorNameList = new ArrayList<>();
    /**
     * Stays empty unless a referrer is picked in the dialog; replaceMember sends it as the
     * referrer id only when it is set.
     */
    private String member_id = "";

    /**
     * Request code for the image picker; the result is delivered to the fragment, because the
     * fragment starts the activity.
     */
    private static final int LOSE_CHOOSE_PHOTO = 4;
    /**
     * Local image location last passed to setImageURL; getImageURL returns it.
     */
    private String imageURL = "";
    /**
     * Server path returned by the upload; replaceMember sends it as the head image when set. It is
     * empty unless an upload finished.
     */
    private String imagePath = "";

    /**
     * The activity is read once, here, so the fragment must already be attached for the later
     * dialog and picker calls to have a context.
     */
    public ReplaceMemberDialog(Fragment mFragment) {
        this.mFragment = mFragment;
        this.mActivity = mFragment.getActivity();
    }

    /**
     * Must be set before a reissue succeeds, because onHttpSuccess calls it without a null check.
     */
    public void setOkClickListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Each call inflates a fresh layout and binds the fields again.
     */
    public void show(MemberBean2.DataBean.DatasBean mMemberBean) {
        this.mMemberBean = mMemberBean;

        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.replace_member_dialog, null);
        //将布局设置给Dialog
        dialog.setContentView(view);
        // With outside touches and back ignored, only the cancel button or a successful reply
        // closes the dialog.
        dialog.setCancelable(false);//点击外部不可dismiss
        dialog.setCanceledOnTouchOutside(false);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体顶部弹出
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP);
            //获得窗体的属性
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
            dialog.show();
        }
        // Binding must come before initData and the listeners below, which all use the bound
        // views.
        ButterKnife.bind(this, view);

        initData(mMemberBean);

        // With input type TYPE_NULL the name field takes no keyboard input, but the card readers
        // below can still set its text.
        if (MemberUseUtils.isAvailable())
            etMemberName.setInputType(InputType.TYPE_NULL);
        // On LANDI devices the RF reader, if already open, and the magnetic reader both write
        // whatever they read into the name field.
        if (Global.getDeviceBrand().contains("LANDI")) {
            //读取刷卡信息
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(s -> etMemberName.setText(s));
            }
            MagCardReaderUtils.magCardSearch(s -> etMemberName.setText(s));
        }

        tvBirthday.setOnClickListener(view1 -> {
            selectDate(tvBirthday);
        });

        tvDengji.setOnClickListener(view1 -> {
            String value = tvDengji.getText().toString();
            int index = -1;
            // index stays -1 when the label is empty or is not one of levelNames, so the list
            // opens with no item preselected.
            if (!TextUtils.isEmpty(value) && levelNames != null && levelNames.size() > 0) {
                index = levelNames.indexOf(value);
            }

            new MaterialDialog.Builder(mActivity)
                    .title("选择会员等级")
                    .titleGravity(GravityEnum.CENTER)
                    .items(levelNames)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(index, (dialog1, view2, which, text) -> {
                        // Only non-empty text replaces the level label.
                        if (!TextUtils.isEmpty(text))
                            tvDengji.setText(text.toString());
                        return false;
                    })
                    .show();
        });

        tvGender.setOnClickListener(view12 -> {
            new MyPopupList(mActivity, tvGender,
                    new ArrayList<>(Arrays.asList(
                            Global.getResourceString(R.string.sir), Global.getResourceString(R.string.madem))), null);

        });

        // Picking a referrer sets both the shown name and member_id, which replaceMember later
        // sends.
        tvRecommend.setOnClickListener(view1 -> {
            // This local dialog hides the field of the same name inside this lambda only.
            SelectMemberDialog dialog = new SelectMemberDialog(mActivity, false);
            dialog.showMemberDialog();
            dialog.setOnItemClickListener(item -> {
                tvRecommend.setText(item.getSv_mr_name());
                member_id = item.getMember_id();
            });
        });

        tvDeadline.setOnClickListener(view1 -> {
            selectDate(tvDeadline);
        });

        rllAddPhoto.setOnClickListener(view1 -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");// 相片类型
            mFragment.startActivityForResult(intent, LOSE_CHOOSE_PHOTO);
        });

        // Hides the keyboard, closes the dialog and then halts the card.
        tvCancel.setOnClickListener(view1 -> {
            Global.hideSoftInputFromWindow(tvCancel);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            SendRFCard.cardHaltOperate();
        });

        // Nothing is sent until the user confirms the second prompt; on LANDI devices an open card
        // sender is halted first.
        tvConfirm.setOnClickListener(view1 -> {
            ShowMessageDialog showMessage = new ShowMessageDialog(mActivity);
            showMessage.show(Global.getResourceString(R.string.want_to_buka), Global.getResourceString(R.string.ok), true);
            showMessage.setOkListener(view2 -> {
                if (Global.getDeviceBrand().contains("LANDI")) {
                    if (SendRFCard.CheckisOpen())
                        SendRFCard.cardHaltOperate();
                }
                replaceMember(mMemberBean);
            });
        });

        // Clears the birthday; the watcher below then hides this clear icon, because the text is
        // empty.
        tvBirthdayCut.setOnClickListener(view1 -> tvBirthday.setText(""));
        tvBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    tvBirthdayCut.setVisibility(View.GONE);
                } else {
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The presenter is made once and kept across later show() calls.
     */
    private void initData(MemberBean2.DataBean.DatasBean mMemberBean) {
        if (presenter == null)
            presenter = new MemberPresenter(this);
        userLevelBeans = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        if (userLevelBeans != null && userLevelBeans.size() > 0) {
            //初始化会员等级
            for (int i = 0; i < userLevelBeans.size(); i++) {
                String sv_ml_name = userLevelBeans.get(i).getSv_ml_name();
                levelNames.add(sv_ml_name);

            }
        }
        // The operator table is read off the UI thread, and the lists are only changed on the UI
        // thread; an exception is printed and leaves them as they were.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB offlineOperatorDB : list) {
                    names.add(offlineOperatorDB.getSv_employee_name());
                }
                mActivity.runOnUiThread(() -> {
                    operatorList = list;
                    operatorNameList.addAll(names);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        // A null member leaves every field as the layout defines it.
        if (mMemberBean != null) {
            etMemberCardno.setText(mMemberBean.getSv_mr_cardno());
            etMemberName.setText(mMemberBean.getSv_mr_name());
            etMemberPhone.setText(mMemberBean.getSv_mr_mobile());
            tvDengji.setText(mMemberBean.getSv_ml_name());
            // A blank nick shows the fixed fallback label instead.
            String sv_mr_nick = TextUtils.isEmpty(mMemberBean.getSv_mr_nick()) ? "保密" : mMemberBean.getSv_mr_nick();
            tvGender.setText(sv_mr_nick);

            UIUtils.setBeautyHeadImg(mMemberBean.getSv_mr_headimg(), ivSelectPic);
            // A non-empty birthday is converted by DateUtil and cut to its first 10 characters; a
            // ParseException leaves the field as it was.
            String birhday = mMemberBean.getSv_mr_birthday();
            if (!TextUtils.isEmpty(birhday)) {
                try {
                    birhday = DateUtil.dealDateFormat(birhday);
                    birhday = birhday.substring(0, 10);
                    tvBirthday.setText(birhday);
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                if (!TextUtils.isEmpty(birhday)) {
                    tvBirthday.setText(birhday);
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                } else {
                    // An empty birthday clears the field and hides its clear icon.
                    tvBirthday.setText("");
                    tvBirthdayCut.setVisibility(View.GONE);
                }
            }


            String address = TextUtils.isEmpty(mMemberBean.getSv_mr_address()) ? "" : mMemberBean.getSv_mr_address();
            etAddress.setText(address);
            // Once a referrer name exists, the field is disabled so it cannot be changed.
            if (!TextUtils.isEmpty(mMemberBean.getSv_recommended_peoplename())) {
                tvRecommend.setText(mMemberBean.getSv_recommended_peoplename());
                //获取到介绍人， 不可编辑了
                tvRecommend.setEnabled(false);
            }
            // Only values of at least 10 characters are shown: one that starts with "99" shows the
            // forever label, and any other shows its first 10 characters.
            String deadline = mMemberBean.getSv_mr_deadline();
            if (!TextUtils.isEmpty(deadline) && deadline.length() >= 10) {
                String deadline2;
                if (deadline.startsWith("99")) {
                    deadline2 = Global.getResourceString(R.string.forever);
                } else {
                    deadline2 = deadline.substring(0, 10);
                }
                tvDeadline.setText(deadline2);
            }

        }

    }

    /**
     * Only code 89 shows the toast, calls the OK listener and closes the dialog; every success
     * reply hides the loading view.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        if (what == 89) {
            ToastUtils.show(Global.getResourceString(R.string.mark_card));
            mOkDialogListener.onOkClick(tvConfirm);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    /**
     * The toast joins both error strings after the fixed prefix.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String error) {
        ToastUtils.show("补卡失败：" + errorMsg + error);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void writeResult(boolean success) {
        if (success)
            replaceMember(mMemberBean);
    }

    /**
     * The expiry picker allows only dates from now on; the birthday picker allows only dates up to
     * now.
     */
    private void selectDate(final TextView mTextView) {
        final DatePicker picker = new DatePicker(mActivity);
        if (mTextView == tvDeadline) {
            picker.setMinDate(System.currentTimeMillis());
        } else {
            picker.setMaxDate(System.currentTimeMillis());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            // DatePicker months start at 0, so 1 is added; month index 0 prints as "01", and year,
            // month and day are padded to 4, 2 and 2 digits.
            String selectTime = String.format("%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            mTextView.setText(selectTime);
        });

        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> dialog.dismiss());
        builder.setView(picker);
        builder.create().show();
    }

    /**
     * checkInfo returns true on failure, so a failed check stops here with its toast and sends
     * nothing.
     */
    private void replaceMember(MemberBean2.DataBean.DatasBean mMemberBean) {

        try {
            boolean isCheck = checkInfo();
            if (isCheck)
                return;

            // The loading view stays visible until a presenter callback, or the catch below, hides
            // it.
            loading.setVisibility(View.VISIBLE);

            mMemberBean.setSv_mr_cardno(etMemberCardno.getText().toString());//卡号
            mMemberBean.setSv_mr_name(etMemberName.getText().toString());
            mMemberBean.setSv_mr_mobile(etMemberPhone.getText().toString());
            mMemberBean.setSv_ml_name(tvDengji.getText().toString());
            mMemberBean.setSv_mr_nick(tvGender.getText().toString());
            // The stored head image is replaced only after an upload has returned a path.
            if (!TextUtils.isEmpty(imagePath)) mMemberBean.setSv_mr_headimg(imagePath);
            //会员等级
            String level = tvDengji.getText().toString();
            if (!TextUtils.isEmpty(level)) {
                // A label found in levelNames picks the entry at the same position in
                // userLevelBeans; a non-numeric id throws NumberFormatException, which the catch
                // below handles.
                int index = levelNames.indexOf(level);
                // A level name that no configured level has (the member's own, shown by initData)
                // keeps the member's stored level id.
                if (index >= 0) {
                    int levelId = Integer.parseInt(userLevelBeans.get(index).getMemberlevel_id());
                    mMemberBean.setMemberlevel_id(levelId == 0 ? 0 : levelId);
                }
            }
            mMemberBean.setSv_mr_birthday(TextUtils.isEmpty(tvBirthday.getText()) ? "" : tvBirthday.getText().toString());
            mMemberBean.setSv_mr_address(!TextUtils.isEmpty(etAddress.getText()) ? etAddress.getText().toString() : "");
            mMemberBean.setSv_recommended_peoplename(tvRecommend.getText().toString());
            if (!TextUtils.isEmpty(member_id)) mMemberBean.setSv_recommended_peopleid(member_id);
            // Expiry text that contains the forever word is replaced by the fixed timestamp
            // string; any other text, including an empty field or a picker value, is sent as
            // shown.
            if (tvDeadline.getText().toString().contains("永久")) {
                mMemberBean.setSv_mr_deadline("9999-12-31T23:59:59.999999+08:00");
            } else {
                mMemberBean.setSv_mr_deadline(tvDeadline.getText().toString());
            }
            // The status is set to 0 on every submit.
            mMemberBean.setSv_mr_status(0);

            // Sends with the access token of the current login; the reply comes back through
            // onHttpSuccess or onHttpError.
            presenter.remakeCard(Login.getInstance().getValues().getAccess_token(), mMemberBean);
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Stops at the first failing rule with its toast, checking the card number, name, phone and
     * level in that order; a phone of 7 characters fails, and one of 8 passes.
     */
    private boolean checkInfo() {
        if (TextUtils.isEmpty(etMemberCardno.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_card_no));
            return true;
        }

        if (TextUtils.isEmpty(etMemberName.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_name));
            return true;
        }

        if (etMemberPhone.getText().toString().length() < 8) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
            return true;
        }

        if (TextUtils.isEmpty(tvDengji.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.select_level));
            return true;
        }
        return false;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Shows the loading view during the upload. Success stores the server path for replaceMember
     * and shows the image; failure only hides the loading view and keeps the previous imagePath.
     */
    public void setImageURL(String selectImageUrl) {
        imageURL = selectImageUrl;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(selectImageUrl, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String path) {
                imagePath = path;
                UIUtils.setBeautyHeadImg(imagePath, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String msg) {
                loading.setVisibility(View.GONE);
            }
        });
    }
}
