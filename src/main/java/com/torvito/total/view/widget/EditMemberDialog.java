/*
 * Edits an existing member in a full-width dialog placed at the top of the screen, binding its
 * views with ButterKnife and filling them from the member passed to show. Field listeners pick
 * gender, level, birthday and deadline, and setImageURL uploads an image whose returned URL
 * replaces the head image on the next save. Confirming either checks a changed phone number with
 * MemberPresenter first or asks for confirmation at once. editMember then validates, copies the
 * form into the same member object and sends it with modifyMember, and a finished save notifies
 * the memberDialogEditListener. On LANDI devices the card readers fill the card number field, and
 * the RF halt call is made on cancel and, with an open reader, before saving.
 */
package com.torvito.total.view.widget;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.myinterface.memberDialogEditListener;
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

public class EditMemberDialog implements BaseView, NfcWriteListener {
    /**
     * Request code for the image picker started through the fragment, so the result arrives in
     * that fragment's onActivityResult with this code.
     */
    private static final int EDIT_CHOOSE_PHOTO = 3;
    @BindView(R.id.et_member_cardno)
    LastInputEditText etMemberCardno;
    @BindView(R.id.et_member_name)
    ClearEditText etMemberName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.et_member_phone)
    ClearEditText etMemberPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_birthday_cut)
    ImageView tvBirthdayCut;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.et_plate)
    ClearEditText etPlate;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;
    private Activity mActivity;
    private Fragment mFragment;
    private Dialog dialog;
    /**
     * Notified by the delete button and after a finished save; it is used without null checks, so
     * setOkClickListener has to be called before either happens.
     */
    private memberDialogEditListener mDialogEditListener;
    /**
     * The member being edited; editMember writes the form back into this same object before
     * sending it, so the caller's bean is changed as well.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private MemberPresenter presenter;
    /**
     * Replaced in initData by the configured levels; its order matches levelNames, which lets an
     * index found by name pick the level id in editMember.
     */
    private List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> userLevelBeans = new ArrayList<>();
    /**
     * Built by appending in initData, in the same order as userLevelBeans.
     */
    private List<String> levelNames = new ArrayList<>();
    /**
     * Local path last passed to setImageURL; only the getter reads it.
     */
    private String imageURL = "";
    /**
     * Set only by uploadSuccess.
     */
    private String imagePath = "";

    /**
     * The activity is taken from the fragment once here, so the fragment must already be attached,
     * or getActivity() gives null.
     */
    public EditMemberDialog(Fragment mFragment) {
        this.mFragment = mFragment;
        this.mActivity = mFragment.getActivity();
    }

    public void setOkClickListener(final memberDialogEditListener listener) {
        mDialogEditListener = listener;
    }

    /**
     * Builds a new Dialog on every call and binds the fields to its inflated layout, so the views
     * always belong to the latest dialog. show() runs only when the window exists, while binding
     * and the listeners are set up either way.
     */
    @SuppressLint("CutPasteId")
    public void show(MemberBean2.DataBean.DatasBean memberBean1) {
        this.mMemberBean = memberBean1;
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        //填充对话框的布局
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mActivity).inflate(R.layout.edit_member_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
        // Binding has to come after inflation and before initData, because initData writes into
        // the bound views.
        ButterKnife.bind(this, inflate);
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // The plate row is visible only when getSv_uit_name equals the fixed name checked here;
        // when hidden, etPlate is still read and saved.
        if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.equals("汽车美容")) {
            llPlate.setVisibility(View.VISIBLE);
        } else {
            llPlate.setVisibility(View.GONE);
        }
        initData(memberBean1);
        // When MemberUseUtils.isAvailable() is true, TYPE_NULL makes the name field take no soft
        // keyboard input.
        if (MemberUseUtils.isAvailable()) {
            etMemberName.setInputType(InputType.TYPE_NULL);
        }
        // On LANDI devices, magnetic stripe and RF card reads write into the card number field.
        if (Global.getDeviceBrand().contains("LANDI")) {
            //读取磁条卡
            MagCardReaderUtils.magCardSearch(data -> etMemberCardno.setText(data));
            //开启刷卡
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(cardNo -> etMemberCardno.setText(cardNo));
            }
        }

        tvBirthday.setOnClickListener(view -> selectDate(tvBirthday));

        tvDengji.setOnClickListener(view -> {
            // index stays -1, meaning no preselected item, when the shown level is empty or
            // levelNames is empty; indexOf also gives -1 for a name not in the list.
            int index = -1;
            String level = tvDengji.getText().toString();
            if (!TextUtils.isEmpty(level) && levelNames != null && levelNames.size() > 0) {
                index = levelNames.indexOf(level);
            }
            new MaterialDialog.Builder(mActivity).
                    title("选择会员等级")
                    .titleGravity(GravityEnum.CENTER)
                    .items(levelNames)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(index, (dialog, itemView, which, text) -> {
                        // The chosen name is copied into tvDengji; editMember later maps it back
                        // to a level id by its position in levelNames.
                        if (!TextUtils.isEmpty(text))
                            tvDengji.setText(text.toString());
                        return false;
                    }).show();
        });

        tvGender.setOnClickListener(view -> new MyPopupList(mActivity, tvGender, new ArrayList<>(Arrays.asList(Global.getResourceString(R.string.sir), Global.getResourceString(R.string.madem))), null));

        tvDeadline.setOnClickListener(view -> selectDate(tvDeadline));

        rllAddPhoto.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            mFragment.startActivityForResult(intent, EDIT_CHOOSE_PHOTO);
        });

        // Cancel hides the keyboard, closes the dialog and calls the RF halt on any device, while
        // confirm calls it only on LANDI devices with an open reader.
        tvCancel.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(tvCancel);
            if (dialog.isShowing())
                dialog.dismiss();
            //停止卡片轮寻
            SendRFCard.cardHaltOperate();
        });

        tvConfirm.setOnClickListener(view -> {
            // A changed phone number is first checked with isUserMoble. The confirmation prompt
            // then comes from onHttpSuccess with what == 199. An unchanged number prompts straight
            // away.
            String sv_mr_mobile = mMemberBean.getSv_mr_mobile();
            String moblie = etMemberPhone.getText().toString();
            // The comparison is exact, so a number differing only by spaces takes the check path,
            // and so does any input when the stored number is null.
            if (!moblie.equals(sv_mr_mobile)) {
                presenter.isUserMoble(Login.getInstance().getValues().getAccess_token(), moblie);
            } else {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                showMessageDialog.show(Global.getResourceString(R.string.want_to_modify_member), Global.getResourceString(R.string.yes), true);
                showMessageDialog.setOkListener(view1 -> {
                    if (Global.getDeviceBrand().contains("LANDI")) {
                        if (SendRFCard.CheckisOpen()) {
                            //停止卡片轮寻
                            SendRFCard.cardHaltOperate();
                        }
                    }
                    editMember();
                });
            }
        });

        // Delete is left entirely to the listener; this dialog neither closes nor sends anything
        // for it.
        tvDelete.setOnClickListener(view -> mDialogEditListener.onDelete(view));

        // Clearing the text fires the watcher below, which then hides this clear icon.
        tvBirthdayCut.setOnClickListener(view -> tvBirthday.setText(""));

        tvBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon in step with the birthday text, whether it was set by
                // initData, the date picker or the clear icon.
                if (TextUtils.isEmpty(editable)) {
                    tvBirthdayCut.setVisibility(View.GONE);
                } else {
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Creates the presenter once per instance and reads level names from the logged-in user's
     * config before filling the form. With a null member the form keeps its inflated state, but
     * the level list is still built.
     */
    private void initData(MemberBean2.DataBean.DatasBean memberBean1) {
        //创建presenter
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
        userLevelBeans = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        if (userLevelBeans != null && userLevelBeans.size() > 0) {
            for (int i = 0; i < userLevelBeans.size(); i++) {
                String sv_ml_name = userLevelBeans.get(i).getSv_ml_name();
                levelNames.add(sv_ml_name);
            }
        }

        if (memberBean1 != null) {
            etMemberCardno.setText(memberBean1.getSv_mr_cardno());
            etMemberName.setText(memberBean1.getSv_mr_name());
            etMemberPhone.setText(memberBean1.getSv_mr_mobile());
            tvDengji.setText(memberBean1.getSv_ml_name());

            // Gender is read from the nick field; an empty value shows the fixed default text
            // instead.
            String sex = "保密";
            if (!TextUtils.isEmpty(memberBean1.getSv_mr_nick()))
                sex = memberBean1.getSv_mr_nick();
            tvGender.setText(sex);

            UIUtils.setBeautyHeadImg(memberBean1.getSv_mr_headimg(), ivSelectPic);

            String birthday = memberBean1.getSv_mr_birthday();
            // A birthday containing a space goes through DateUtil.dealDateFormat, and only the
            // first 10 characters of its result are shown; a ParseException leaves the field as
            // inflated.
            if (!TextUtils.isEmpty(birthday) && birthday.contains(" ")) {
                try {
                    String substring = DateUtil.dealDateFormat(birthday).substring(0, 10);
                    tvBirthday.setText(substring);
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(birthday)) {
                tvBirthday.setText(birthday);
                tvBirthdayCut.setVisibility(View.VISIBLE);
            } else {
                tvBirthday.setText("");
                tvBirthdayCut.setVisibility(View.GONE);
            }

            String plateNumber = memberBean1.getSv_mr_platenumber();
            if (TextUtils.isEmpty(plateNumber))
                plateNumber = "";
            etPlate.setText(plateNumber);

            String address = memberBean1.getSv_mr_address();
            if (TextUtils.isEmpty(address))
                address = "";
            etAddress.setText(address);

            String recommend = memberBean1.getSv_recommended_peoplename();
            // A recorded referrer is shown and locked; with none the field stays editable.
            if (!TextUtils.isEmpty(recommend)) {
                tvRecommend.setText(recommend);
                tvRecommend.setEnabled(false);
            }

            String deadLine = memberBean1.getSv_mr_deadline();
            if (!TextUtils.isEmpty(deadLine)) {
                // A deadline starting with "99" is shown as the forever text, and editMember skips
                // writing the deadline back while the field holds that text, so the stored value
                // survives.
                if (deadLine.startsWith("99")) {
                    tvDeadline.setText(Global.getResourceString(R.string.forever));
                } else {
                    // Longer values are cut to their first 10 characters, so a date with a time
                    // part shows only the date; shorter ones are shown unchanged.
                    if (deadLine.length() >= 10) {
                        deadLine = deadLine.substring(0, 10);
                        tvDeadline.setText(deadLine);
                    } else {
                        tvDeadline.setText(deadLine);
                    }
                }
            }
        }
    }

    /**
     * Handles two request codes. 199 opens the same confirmation as an unchanged phone, and 23
     * closes the dialog and calls onOkClick with the confirm view; any other code only hides the
     * loading view.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        if (what == 199) {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.want_to_modify_member), Global.getResourceString(R.string.yes), true);
            showMessageDialog.setOkListener(view1 -> {
                if (Global.getDeviceBrand().contains("LANDI")) {
                    if (SendRFCard.CheckisOpen()) {
                        //停止卡片轮寻
                        SendRFCard.cardHaltOperate();
                    }
                }
                editMember();
            });
        } else if (what == 23) {
            ToastUtils.show(Global.getResourceString(R.string.modify_success));
            if (dialog.isShowing())
                dialog.dismiss();
            mDialogEditListener.onOkClick(tvConfirm);
        }
        loading.setVisibility(View.GONE);
    }

    /**
     * Errors only toast and hide loading, so the dialog stays open for another try; error and
     * errorMsg are joined with no separator.
     */
    @Override
    public void onHttpError(int what, String error, String errorMsg) {
        ToastUtils.show(error + errorMsg);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Called through NfcWriteListener; a successful write goes on to save, and a failed one does
     * nothing.
     */
    @Override
    public void writeResult(boolean isSuccess) {
        if (isSuccess) {
            editMember();
        }
    }

    /**
     * Deadlines can be picked only from today on, and any other field only up to today; the picker
     * starts at the current date, not at the field's text.
     */
    private void selectDate(final TextView view) {
        DatePicker picker = new DatePicker(mActivity);
        if (view == tvDeadline)
            picker.setMinDate(System.currentTimeMillis());
        else
            picker.setMaxDate(System.currentTimeMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, id) -> {
            // getMonth() is zero-based, hence the + 1; month index 0 and day 5 become "01" and
            // "05".
            String format = String.format("%04d-%02d-%02d", picker.getYear(), (picker.getMonth() + 1), picker.getDayOfMonth());
            view.setText(format);
        });
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, id) -> dialog.dismiss());
        builder.setView(picker);
        builder.create().show();
    }

    /**
     * 保存会员信息
     */
    private void editMember() {
        // checkInfo returns true on failure, so validation errors return before the loading view
        // appears. A level name missing from levelNames keeps the stored level id. Any exception
        // hides the loading view and drops the save.
        try {
            if (checkInfo()) {
                return;
            }
            // Loading is shown only after validation passes and is hidden again by onHttpSuccess
            // or onHttpError.
            loading.setVisibility(View.VISIBLE);
            //编辑会员
            mMemberBean.setSv_mr_cardno(etMemberCardno.getText().toString());
            mMemberBean.setSv_mr_name(etMemberName.getText().toString());
            mMemberBean.setSv_mr_mobile(etMemberPhone.getText().toString());
            mMemberBean.setSv_ml_name(tvDengji.getText().toString());
            mMemberBean.setSv_mr_nick(tvGender.getText().toString());
            // imagePath stays empty unless an upload succeeded; the stored head image is kept then.
            if (!TextUtils.isEmpty(imagePath)) mMemberBean.setSv_mr_headimg(imagePath);
            String levelName = tvDengji.getText().toString();
            if (!TextUtils.isEmpty(levelName)) {
                int index = levelNames.indexOf(levelName);
                // A level name that no configured level has keeps the member's stored level id.
                if (index >= 0) {
                    // getMemberlevel_id is a string; a non-numeric value makes Integer.parseInt
                    // throw, and the catch below abandons the save.
                    int ml_id = Integer.parseInt(userLevelBeans.get(index).getMemberlevel_id());
                    mMemberBean.setMemberlevel_id(ml_id);
                }
            }

            // Plate, birthday and address are always written, so clearing a field in the form
            // clears it on the member.
            String plate = etPlate.getText().toString();
            if (TextUtils.isEmpty(plate))
                plate = "";
            mMemberBean.setSv_mr_platenumber(plate);

            String birthday = tvBirthday.getText().toString();
            if (TextUtils.isEmpty(tvBirthday.getText()))
                birthday = "";
            mMemberBean.setSv_mr_birthday(birthday);

            String address = etAddress.getText().toString();
            if (TextUtils.isEmpty(etAddress.getText()))
                address = "";
            mMemberBean.setSv_mr_address(address);

            String deadline = tvDeadline.getText().toString();
            // An empty deadline field also leaves the stored deadline unchanged.
            if (!TextUtils.isEmpty(deadline) && !deadline.contains(Global.getResourceString(R.string.forever))) {
                mMemberBean.setSv_mr_deadline(tvDeadline.getText().toString());
            }
            // The current operator from the login session is set as user_id on every save.
            mMemberBean.setUser_id(Login.getInstance().getOrder_operator());
            presenter.modifyMember(Login.getInstance().getValues().getAccess_token(), mMemberBean);
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * Checks fields in order and toasts only the first failure. The phone needs at least 8
     * characters of any kind, so 7 digits fail and 8 letters pass. Gender, birthday and deadline
     * are not checked.
     */
    private boolean checkInfo() {
        if (TextUtils.isEmpty(etMemberCardno.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_card_no));
            return true;
        } else if (TextUtils.isEmpty(etMemberName.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_name));
            return true;
        } else if ((etMemberPhone.getText().toString()).length() < 8) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
            return true;
        } else if (TextUtils.isEmpty(tvDengji.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.select_level));
            return true;
        }

        return false;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Uploads the given image at once with the loading view shown, so the dialog must already be
     * bound. Success stores the returned URL for the next save and shows it in the photo view;
     * failure only hides loading.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String url) {
                imagePath = url;
                UIUtils.setImgFoodPath(imagePath, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String msg) {
                loading.setVisibility(View.GONE);
            }
        });
    }
}
