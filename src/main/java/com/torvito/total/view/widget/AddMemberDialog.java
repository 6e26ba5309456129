/*
 * Shows a full-width modal form for registering a new member, filling its pickers from the
 * logged-in user's level config, a local operator table and a fixed payment list. The card number
 * can come from the presenter's generated code, EventBus card events, or the LANDI RF and magnetic
 * readers. Confirming asks once more, then validates the form, builds a MemberBody and sends it
 * through MemberPresenter; the outcome returns through the BaseView callbacks, which hide the
 * loading overlay and, on success, close the dialog and notify the listener. The host must set the
 * listener, and must pass the album result to setImageURL so the uploaded picture's path goes into
 * the request.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.entity.FullReduceBean;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.member.MemberCode;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.FullReduceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SendRFCard;
import com.torvito.total.utils.liandidevice.SwipeRFCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 添加会员
 */
public class AddMemberDialog implements BaseView, NfcWriteListener {
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.tv_add_photo)
    TextView tvAddPhoto;
    @BindView(R.id.rll_add_photo)
    RelativeLayout rllAddPhoto;

    /**
     * Top-up amount, set only through the number pad dialog; a change here recomputes the bonus in
     * showYouHuiInfo, which may overwrite the present amount.
     */
    @BindView(R.id.et_card_money)
    PriceTextView etCardMoney;
    @BindView(R.id.tv_select_operator)
    TextView tvSelectOperator;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.tv_select_payment)
    TextView tvSelectPayment;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.et_present_money)
    PriceTextView etPresentMoney;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_member_name)
    ClearEditText etMemberName;
    @BindView(R.id.img_show_info)
    ImageView imgShowInfo;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_member_phone)
    ClearEditText etMemberPhone;
    /**
     * Card number field, written by the generated code, NFC events and the device readers; its
     * keyboard input is turned off when MemberUseUtils reports a reader.
     */
    @BindView(R.id.et_member_cardno)
    LastInputEditText etMemberCardno;
    @BindView(R.id.ll_card_num)
    LinearLayout llCardNum;
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.ll_deadline)
    LinearLayout llDeadline;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_plate)
    EditText etPlate;
    /**
     * The album picker is started from this fragment, so the picked image arrives in the
     * fragment's activity result and not here.
     */
    private Fragment mFragment;
    private Activity mActivity;
    private Dialog dialog;
    private OkDialogListener5 mOkDialogListener;
    private MemberPresenter presenter;
    /**
     * userLevelBeans and levelNames are index-aligned because initData builds the names in bean
     * order, so a name's indexOf position is also its bean's position.
     */
    private List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> userLevelBeans = new ArrayList<>();
    private List<String> levelNames = new ArrayList<>();
    /**
     * operatorList and operatorNameList share indexes, which lets the operator picker map a chosen
     * row back to its employee id.
     */
    private List<OfflineOperatorDB> operatorList = new ArrayList<>();
    private List<String> operatorNameList = new ArrayList<>();
    private List<String> paymentList = new ArrayList<>();
    /**
     * Id of the recommending member chosen in SelectMemberDialog; it stays empty when no
     * recommender is picked.
     */
    private String member_id = "";
    /**
     * Bonus text shown in a bubble when imgShowInfo is tapped; showYouHuiInfo sets it.
     */
    private String discountInfo;
    /**
     * Request code for the album picker; the host must check for the same value before calling
     * setImageURL.
     */
    private final static int ADD_CHOOSE_PHOTO = 2; // 本地相册
    /**
     * imageURL holds the local source passed to setImageURL; imagePath holds the path returned by
     * the upload and is what the request sends as the head image.
     */
    private String imageURL = "";
    private String imagePath = "";
    /**
     * Employee id sent as both the commission employee and the operator; a salesclerk login fills
     * it in show, and choosing an operator replaces it.
     */
    private String sv_employee_id = "";
    @BindView(R.id.tv_birthday_cut)
    ImageView tvBirthdayCut;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_present)
    RelativeLayout llPresent;
    /**
     * Overlay shown while an upload or the add request runs, and hidden again in every result
     * callback.
     */
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Registration happens here rather than in show, and is guarded by isRegistered so a second
     * registration is never attempted; unregistering happens on cancel or once the add is
     * confirmed.
     */
    public AddMemberDialog(Fragment fragment) {
        mFragment = fragment;
        mActivity = fragment.getActivity();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void setOkClickListener(OkDialogListener5 mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Only card events whose code equals Constant.isNfcReadSearch are used, and they replace
     * whatever card number the field already holds.
     */
    @Subscribe
    public void onEvent(BarCode barCode) {
        if (barCode.barcode == Constant.isNfcReadSearch) {
            etMemberCardno.setText(barCode.carNumber);
        }
    }

    /**
     * Each call creates a new Dialog. The views are bound only after the content view is set, and
     * the listeners below need those bound fields, so this order must be kept.
     */
    public void show() {
        dialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle1);
        // 设置自定义对话框界面
        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_member_dialog, null);
        dialog.setContentView(view);
        // Back press and outside taps cannot close the form, so it closes only through the cancel
        // button or a successful add in onHttpSuccess.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();
        }
        ButterKnife.bind(this, view);
        // initData starts the generated card-number request; its result is written to the card
        // field by onHttpSuccess.
        initData();
        // A salesclerk login preselects that clerk's employee id; the operator picker can still
        // replace it.
        if (Constant.IS_SALESCLERKLOGIN)
            sv_employee_id = String.valueOf(Login.getInstance().getValues().getSv_employee_id());
        etMemberCardno.setText("");
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // The plate row is shown only when the user's industry name equals this exact literal; for
        // any other value, including empty, it stays hidden.
        if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.equals("汽车美容")) {
            llPlate.setVisibility(View.VISIBLE);
        } else
            llPlate.setVisibility(View.GONE);
        // TYPE_NULL keeps the soft keyboard away, so the card number comes from readers or events.
        if (MemberUseUtils.isAvailable()) {
            //处理读卡
            etMemberCardno.setInputType(InputType.TYPE_NULL);
        }
        // On LANDI devices the RF search starts only when that reader is open, while the magnetic
        // search always starts; both write the read card straight into the field.
        if (Global.getDeviceBrand().contains("LANDI")) {
            //处理读卡
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(card -> etMemberCardno.setText(card));
            MagCardReaderUtils.magCardSearch(new MagCardReaderListener() {
                @Override
                public void magCardReaderResult(String card) {
                    etMemberCardno.setText(card);
                }
            });
        }
        tvBirthday.setOnClickListener(v -> {
            selectDate(tvBirthday);
        });
        // The current level text, if any, preselects its row; an empty field or a name not in the
        // list gives -1, so no row is preselected.
        tvDengji.setOnClickListener(v -> {
            String levelName = tvDengji.getText().toString();
            int selectLevelIndex = -1;
            if (!TextUtils.isEmpty(levelName)) {
                if (levelNames != null && levelNames.size() > 0)
                    selectLevelIndex = levelNames.indexOf(levelName);
            }

            new MaterialDialog.Builder(mActivity)
                    .title("选择会员等级")
                    .titleGravity(GravityEnum.CENTER)
                    .items(levelNames)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectLevelIndex, (dialog, itemView, which, text) -> {
                        // Choosing a level also reruns the bonus calculation, since the bonus
                        // depends on both level and amount.
                        if (!TextUtils.isEmpty(text)) {
                            tvDengji.setText(text.toString());
                            showYouHuiInfo();
                        }
                        return false;
                    })
                    .show();
        });
        tvGender.setOnClickListener(v -> {
            List<String> dataList = new ArrayList<>(Arrays.asList(Global.getResourceString(R.string.sir), Global.getResourceString(R.string.madem)));
            new MyPopupList(mActivity, tvGender, dataList, null);
        });

        // Both the name for display and the member id for the request are kept from the chosen
        // member.
        tvRecommend.setOnClickListener(v -> {
            SelectMemberDialog selectMemberDialog = new SelectMemberDialog(mActivity, false);
            selectMemberDialog.showMemberDialog();
            selectMemberDialog.setOnItemClickListener(memberBeanLocal -> {
                tvRecommend.setText(memberBeanLocal.getSv_mr_name());
                member_id = memberBeanLocal.getMember_id();
            });

        });

        tvDeadline.setOnClickListener(v -> {
            selectDate(tvDeadline);
        });

        // The picker preselects the current operator the same way the level picker does.
        tvSelectOperator.setOnClickListener(v -> {
            String operatorName = tvSelectOperator.getText().toString();
            int selectOperatorIndex = -1;
            if (!TextUtils.isEmpty(operatorName)) {
                if (operatorNameList != null && operatorNameList.size() > 0)
                    selectOperatorIndex = operatorNameList.indexOf(operatorName);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择开卡人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectOperatorIndex, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            if (!TextUtils.isEmpty(text)) {
                                tvSelectOperator.setText(text.toString());
                                // The size check matters because the operator list is filled by a
                                // background thread; until it arrives the name is shown but the
                                // employee id is left as it was.
                                if (operatorList != null && operatorList.size() > which)
                                    sv_employee_id = String.valueOf(operatorList.get(which).getSv_employee_id());
                            }
                            return false;
                        }
                    })
                    .show();
        });

        // Only amounts above zero are accepted; zero or less shows a toast and leaves the field
        // unchanged.
        etCardMoney.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            inputNumTableDialog.showFloatDialog("开卡金额", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(etMoney -> {
                if (etMoney > 0) {
                    etCardMoney.parsePrice(etMoney).showSymbol("￥");
                    showYouHuiInfo();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
            });
        });


        etPresentMoney.setOnClickListener(v -> {
            // Changing the present amount needs the "UpdateGiveMoney" member permission; without
            // it the tap only shows a toast.
            if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateGiveMoney")) {
                ToastUtils.show("没有修改赠送金额的权限");
                return;
            }
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            inputNumTableDialog.showFloatDialog("赠送金额", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(etMoney -> {
                if (etMoney > 0) {
                    etPresentMoney.parsePrice(etMoney).showSymbol("￥");
                } else
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));

            });
        });

        imgShowInfo.setOnClickListener(v -> {
            BubbleDialogUtil.show(mActivity, imgShowInfo, discountInfo);
        });


        tvSelectPayment.setOnClickListener(v -> {
            String paymentType = tvSelectPayment.getText().toString();
            int selectPaymentIndex = -1;
            if (!TextUtils.isEmpty(paymentType)) {
                if (paymentList != null && paymentList.size() > 0)
                    selectPaymentIndex = paymentList.indexOf(paymentType);
            }
            new MaterialDialog.Builder(mActivity)
                    .title("选择支付类型")
                    .titleGravity(GravityEnum.CENTER)
                    .items(paymentList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(selectPaymentIndex, (dialog, itemView, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            tvSelectPayment.setText(text.toString());
                        }
                        return false;
                    })
                    .show();
        });
        // Any image type can be picked; the result goes to the fragment with ADD_CHOOSE_PHOTO as
        // its request code.
        rllAddPhoto.setOnClickListener(v -> {
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("image/*");
            mFragment.startActivityForResult(getAlbum, ADD_CHOOSE_PHOTO);
        });

        // Cancelling hides the keyboard, closes the form, tells the listener and stops card events
        // for this instance.
        tvCancel.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(tvCancel);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            mOkDialogListener.onCancelClick();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        });

        // A second confirmation is shown before the add runs.
        tvConfirm.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.want_add_member), Global.getResourceString(R.string.ok), true);
            showMessageDialog.setOkListener(v1 -> {
                // The RF card is halted on LANDI devices before the add, and card events are
                // unregistered, so the card number can no longer change during submission.
                if (Global.getDeviceBrand().contains("LANDI") && SendRFCard.CheckisOpen()) {
                    SendRFCard.cardHaltOperate();
                }
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                addMember();
            });
        });

        // Clearing the birthday fires the watcher below, which hides this clear icon again.
        tvBirthdayCut.setOnClickListener(v -> {
            tvBirthday.setText("");
        });

        tvBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvBirthdayCut.setVisibility(View.GONE);
                } else {
                    tvBirthdayCut.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Builds the picker data; the presenter is created once and reused by the later calls.
     */
    private void initData() {
        if (presenter == null)
            presenter = new MemberPresenter(this);
        presenter.getAutoMemberCode(Login.getInstance().getValues().getAccess_token(), false);

        // Names are appended in bean order, which keeps the two level lists index-aligned.
        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> levelList = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        userLevelBeans = levelList;
        if (userLevelBeans != null && userLevelBeans.size() > 0 ){
            for (int i = 0; i < userLevelBeans.size(); i++) {
                String levelName = userLevelBeans.get(i).getSv_ml_name();
                levelNames.add(levelName);
            }
        }
        // Operators are read from LitePal off the main thread and handed back to the main thread;
        // operatorList is replaced there while the name list is appended to, so the two stay
        // index-aligned for the selection callback.
        new Thread(() -> {
            try {
                List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
                List<String> names = new ArrayList<>();
                for (OfflineOperatorDB operatorDB : list) {
                    names.add(operatorDB.getSv_employee_name());
                }
                mActivity.runOnUiThread(() -> {
                    operatorList = list;
                    operatorNameList.addAll(names);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        //支付类型
        paymentList.add("现金");
        paymentList.add("微信");
        paymentList.add("支付宝");
        paymentList.add("银行卡");

    }

    @Override
    public void onHttpQuery(int which, Message message) {

    }


    /**
     * Result 378 is the add request: it shows a toast, asks for a fresh generated card code,
     * closes the form and reports to the listener. Result 68 carries a MemberCode, and its code
     * replaces the card number only when it is not empty. The overlay is hidden for every result.
     */
    @Override
    public void onHttpSuccess(int which, Message message) {
        if (which == 378) {
            ToastUtils.show("操作成功");
            presenter.getAutoMemberCode(Login.getInstance().getValues().getAccess_token(), true);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            mOkDialogListener.onOkClick(tvConfirm);
        } else if (which == 68) {
            MemberCode memberCode = (MemberCode) message.obj;
            if (!TextUtils.isEmpty(memberCode.getData())) {
                etMemberCardno.setText(memberCode.getData());
            }
        }
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpError(int which, String error, String message) {
        // The error and the message are shown joined with nothing between them.
        ToastUtils.show(error + message);
        loading.setVisibility(View.GONE);
    }


    /**
     * After a successful NFC write the add runs, still passing through checkInfo first.
     */
    @Override
    public void writeResult(boolean resultIsSuccess) {
        if (resultIsSuccess) {
            addMember();
        }

    }

    /**
     * The deadline picker allows only today and later, and the birthday picker only today and
     * earlier.
     */
    private void selectDate(TextView textView) {
        DatePicker picker = new DatePicker(mActivity);
        if (textView == tvDeadline)
            picker.setMinDate(System.currentTimeMillis());
        else
            picker.setMaxDate(System.currentTimeMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            // The format pads with spaces and the replace removes them, so the numbers are not
            // zero-padded: month index 3 and day 9 give "-4-9", not "-04-09".
            String date = String.format("%4d-%2d-%2d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()).replace(" ", "");
            textView.setText(date);
        });
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> dialog.dismiss());
        builder.setView(picker);
        builder.create().show();
    }

    /**
     * Returns early, before the overlay shows, when checkInfo finds a missing field; if building
     * the body throws, the overlay is hidden and nothing is sent.
     */
    private void addMember() {
        try {
            if (checkInfo()) return;
            loading.setVisibility(View.VISIBLE);
            MemberBody member = new MemberBody();
            member.setSv_mr_cardno(etMemberCardno.getText().toString());
            member.setSv_mr_name(etMemberName.getText().toString());
            member.setSv_mr_mobile(etMemberPhone.getText().toString());
            member.setSv_ml_name(tvDengji.getText().toString());
            member.setSv_mr_nick(tvGender.getText().toString());
            member.setSv_mr_headimg(imagePath);
            //会员等级id
            String levelName = tvDengji.getText().toString();
            if (!TextUtils.isEmpty(levelName)) {
                // The level id comes from the bean at the name's position, so this lookup relies
                // on the two level lists staying aligned.
                int levelIndex = levelNames.indexOf(levelName);
                String levelId = userLevelBeans.get(levelIndex).getMemberlevel_id();
                if (levelId.equals("0"))
                    levelId = "0";
                member.setMemberlevel_id(levelId);
            }
            //生日
            String sv_mr_birthday = TextUtils.isEmpty(tvBirthday.getText()) ? "" : tvBirthday.getText().toString();
            member.setSv_mr_birthday(sv_mr_birthday);
            //地址
            String sv_mr_address = TextUtils.isEmpty(etAddress.getText()) ? "" : etAddress.getText().toString();
            member.setSv_mr_address(sv_mr_address);
            member.setSv_recommended_peoplename(tvRecommend.getText().toString());
            member.setSv_recommended_peopleid(member_id);
            //会员密码
            String sv_mr_pwd = etPassword.getText().toString().trim();
            sv_mr_pwd = TextUtils.isEmpty(sv_mr_pwd) ? "" : sv_mr_pwd;
            member.setSv_mr_pwd(sv_mr_pwd);
            //储值金额
            String money = etCardMoney.getStringPrice();
            money = TextUtils.isEmpty(money) ? "0" : money;
            member.setSv_mrr_money(money);
            //赠送金额
            String present = etPresentMoney.getStringPrice();
            present = TextUtils.isEmpty(present) ? "0" : present;
            member.setSv_mrr_present(present);
            //支付方式
            String payment = tvSelectPayment.getText().toString();
            payment = TextUtils.isEmpty(payment) ? "" : payment;
            member.setSv_mrr_payment(payment);
            //开卡人
            String operatorName = tvSelectOperator.getText().toString();
            operatorName = TextUtils.isEmpty(operatorName) ? "" : operatorName;
            member.setSv_operator(operatorName);

            String sv_mr_platenumber = etPlate.getText().toString();
            sv_mr_platenumber = TextUtils.isEmpty(sv_mr_platenumber) ? "" : sv_mr_platenumber;
            //车牌号
            member.setSv_mr_platenumber(sv_mr_platenumber);
            //有效期
            member.setSv_mr_deadline(tvDeadline.getText().toString());
            // The user id and the creator come from the logged-in session, not from the form.
            member.setUser_id(Login.getInstance().getUser_id());
            member.setSv_mr_creator(Login.getInstance().getOrder_operator());
            //导购员id
            member.setSv_commissionemployes(TextUtils.isEmpty(sv_employee_id)?"":sv_employee_id);
            //开卡人id
            member.setSv_operator(TextUtils.isEmpty(sv_employee_id)?"":sv_employee_id);

            // The result arrives in onHttpSuccess as 378 or in onHttpError.
            presenter.addMember(Login.getInstance().getValues().getAccess_token(), member);
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * 根据开卡金额和会员等级显示充值赠送信息
     */
    private void showYouHuiInfo() {
        // A zero or negative amount hides the info icon. An empty level returns and leaves the
        // icon and text as they were.
        double money = etCardMoney.getPrice();
        if (money <= 0) {
            imgShowInfo.setVisibility(View.GONE);
            return;
        }
        String levelName = tvDengji.getText().toString();
        if (TextUtils.isEmpty(levelName))
            return;
        int index = levelNames.indexOf(levelName);
        String levelId = userLevelBeans.get(index).getMemberlevel_id();
        if (TextUtils.isEmpty(levelId)) {
            imgShowInfo.setVisibility(View.GONE);
            return;
        }
        // The "TopUpGiving" rule is looked up for this level and amount. Giving type 2 writes the
        // computed money into the present field, and its content gets a "%" only when commission
        // type is 1. Type 1 shows the content without touching the present amount. Any other type
        // clears the text and hides the icon.
        FullReduceBean reduceBean = FullReduceUtils.reduce("TopUpGiving", levelId, money);
        if (reduceBean.givingtype == 2) {
            etPresentMoney.parsePrice(reduceBean.money).showSymbol("￥");
            // With giving type 2 and a commission type other than 0 or 1, the present amount is
            // updated but the icon and text are left as they were.
            if (reduceBean.commissiontype == 0) {
                discountInfo = reduceBean.content;
                imgShowInfo.setVisibility(View.VISIBLE);
            } else if (reduceBean.commissiontype == 1) {
                discountInfo = reduceBean.content + "%";
                imgShowInfo.setVisibility(View.VISIBLE);
            }
        } else if (reduceBean.givingtype == 1) {
            discountInfo = reduceBean.content;
            imgShowInfo.setVisibility(View.VISIBLE);
        } else {
            discountInfo = "";
            imgShowInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the local source last passed to setImageURL, or an empty string before any call.
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     * Shows the overlay and uploads the picked image. Success stores the returned path and shows
     * it in the photo slot. Failure only hides the overlay, so imagePath keeps its earlier value,
     * which is empty if no upload has succeeded.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        loading.setVisibility(View.VISIBLE);
        PhotoUtils.uploadImage(imageURL, new UploadFoodImgListener() {
            @Override
            public void uploadSuccess(String imgPath) {
                imagePath = imgPath;
                UIUtils.setBeautyHeadImg(imagePath, ivSelectPic);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void uploadFailure(String imgPath) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true when the form is incomplete, which is the reverse of valid. Only the first
     * failing check shows its toast. The phone check counts characters only, so a 7-character
     * entry is rejected and any 8 characters pass. A level must be chosen, so the level lookup in
     * addMember always has a name to search for.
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
}
