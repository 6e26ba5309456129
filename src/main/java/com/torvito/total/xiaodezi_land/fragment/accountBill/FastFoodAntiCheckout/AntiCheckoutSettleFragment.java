/*
 * Settles a reopened food order against the cart rows stored in the LitePal tables, with price
 * math delegated to GlobalProductCalculateUtil. foodChangePrice derives the amount due from the
 * cart total by subtracting, in order, a full-reduce cash return, a coupon and a points deduction,
 * then applies rounding. The on-screen keypad edits the received amount, and a TextWatcher turns
 * that into change or a pending balance. Pressing settle runs the chain checkPaihao →
 * GetDailySerialNumber → onHttpSuccess case 18 → commitOrder. commitOrder then either launches a
 * scan or terminal payment or posts a cash/card settlement. Success responses print receipts and
 * labels, and CashierSuccess then empties the cart tables.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.FastFoodAntiCheckout;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.AidlPrintUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.SunMiMiniScanUtils;
import com.torvito.total.utils.SunMiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.landicorp.android.eptapi.device.CashBox;
import com.landicorp.android.eptapi.exception.RequestException;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

//反结账结算界面
public class AntiCheckoutSettleFragment extends BaseLandFragment
        implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {

    /**
     * Request code passed to startActivityForResult for the camera member scan; onActivityResult
     * handles it in its case 1.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code matched by onActivityResult for the terminal card payment result; that branch
     * maps the returned pay_tp to a payment method name.
     */
    private static final int START_PAY = 20;
    private FragmentFoodSettleBinding binding;
    private String deviceBrand;
    /**
     * Set by shangMiPayReceiver on success and copied into the settle request only when
     * submitCashOrVipOrder is called with true.
     */
    private String misId, platformId, orderId;//商米支付后回传的数据
    private PayPresenter presenter;
    private CouponDialog dialog;
    /**
     * Selected coupon. A null value means none, and getCouponPrice then hides the coupon line. The
     * coupon is re-applied on every foodChangePrice and written into the order items by
     * commitOrder.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Current member, or null for a walk-in sale. It drives member pricing in
     * GlobalProductCalculateUtil, the stored-value card checks and the points deduction.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();// 开单传递多个参数
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;
    private double orderOriginalTotalPrice = 0.00;// 订单原始金额
    /**
     * Amount due after every discount and rounding step. foodChangePrice rebuilds it from scratch,
     * so it must not be adjusted incrementally elsewhere without calling that method again.
     */
    private double mOrderReceivePrice = 0.00; // 订单实际应收金额
    private double actualPrice = 0.00;//实收
    private String OrderNumber, everyday_serialnumber = "";
    /**
     * Primary method, bound to the 实收 (received) amount. An empty string means no method is
     * chosen, and the settle key refuses to proceed in that case.
     */
    private String mPayMethod = "";//支付方式
    /**
     * Secondary method, bound to the 待收 (pending) amount. The literal 待收 here means no real second
     * method has been chosen yet.
     */
    private String mPayMethod2 = "";//代收支付方式
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    private StringBuilder seller = new StringBuilder();
    /**
     * Comma-terminated list of selected employee ids, for example "3,7,", passed as-is to the pay
     * request.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Maps employee id to name. The operator dialog receives it so earlier choices appear
     * pre-selected when the dialog reopens.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();// HashMap存放开单员
    private String Order_operator;//创建订单人
    private String remark = "";//整单备注
    /**
     * When true, the next digit key replaces the received amount instead of appending to it.
     * Choosing a payment method or clearing the member sets it back to true.
     */
    private boolean isFirstInput = true;//判断是否是第一次输入
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * scanPay starts a payment only while this is zero. The exception path in submitScanOrder
     * resets it to zero.
     */
    private int BillingTimes = 0;//记录点击获取结算次数
    private double integral_price = 0.00;// 积分抵扣金额
    private int integral = 0;// 提交消耗积分数
    /**
     * Points needed per unit of currency, read from the sv_uc_dixian config. For example, 100
     * means 100 points buy 1.00 off.
     */
    private double integral_auto = 0.00;// 积分抵扣比例
    private boolean is_us_integral = false;// 是否使用抵扣积分
    private FullReduce fullReduce = null;//满减返信息(givingType 1为赠送,2为返现金)
    private String strPaihao = "";//排号
    private boolean isToPrint = true;//是否打印小票
    /**
     * Guards the search field's editor action so a scanned code is searched once. UIUtils.getFocus
     * returns the new value after each search or refocus.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null guard lets onCreate request the order number before initData runs.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        Bundle bundle = getArguments();
        // An order number passed in as wt_nober is reused as-is. Otherwise one is fetched, and
        // onHttpSuccess case 2 stores it. A null intentCashierSettle from the bundle skips both,
        // leaving OrderNumber unset.
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    OrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        //开启支付广播,商米支付
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");

            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }

        // Minimum balance the member card must keep. Zero or less disables that rule in
        // checkMemberQuota and hides the notice in setMemberData.
        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    /**
     * Receives the payment app's result broadcast. On success it stores the three returned ids and
     * submits the settlement with isShangMiFacePay true, so the ids are attached to the request.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String errorMsg) {
            // Only this cancel message clears every OfflineOrderDB row. Any other failure keeps
            // them and just reports the message.
            if (errorMsg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);//取消支付，删除加密信息
            }
            dismissLoading();
            ToastUtils.show(errorMsg);
        }

    });


    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // The view and binding are built once. A fragment whose view is recreated gets the
            // same rootView back without running initView or initData again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Five payment-method tiles per row. Tile clicks reach onItemClick, which reads the
        // adapter's selected methods.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        deviceBrand = Global.getDeviceBrand();//当前设备品牌

        // Retry for the payment-method fetch. The result arrives in onHttpSuccess or onHttpError
        // case 9, and both reset this label.
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);//清空会员信息
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        // When MemberUseUtils.isAvailable is true, camera scanning is disabled and the soft
        // keyboard is suppressed; the select-member button in onClick is refused under the same
        // condition.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);//设置不可用
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);//禁用软键盘
        }

        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((v, topKeys, position) -> {

            // Keys 17 (print toggle), 9 (discount), 14 (pre-print) and 18 (settle) skip the
            // Change_Receive permission. Every other key edits the received amount and is blocked
            // without it.
            if (position != 17 && position != 9 && position != 14 && position != 18) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }

            // Built before the branch so the digit path can append the pressed key to the current
            // text.
            String str = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);

            if (position == 4) {//清空
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                //反结账，若是在点击键盘前，更改了数量，则价格也应随之变化，所以需要重新计算价格，回到初始状态
                GlobalProductCalculateUtil.FoodtoOringin(memberBean);//回到初始状态
                mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
                getCouponPrice();

                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String youhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(youhui);

                // The chosen methods were sized to the old amount, so they are dropped along with
                // the points deduction.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);

                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                binding.tvIntegralPrice.setVisibility(View.GONE);//积分抵消金额
                is_us_integral = false;
                binding.checkbox.setChecked(false);//使用积分
            } else if (position == 17) {
                // Flips isToPrint; cashSettlePrint reads it to decide whether to print a receipt
                // after settlement.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.white));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//折扣
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                // NoDoubleClickUtils filters rapid repeat presses so the dialog or print is not
                // triggered twice.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 14) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // A pre-print receipt of the current cart, made without settling; no payment
                    // details are attached.
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setMemberBean(memberBean);
                    printInfoBean.setOrderNumber(OrderNumber);
                    printInfoBean.setPrintType(Global.getResourceString(R.string.pre_print));
                    printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
                    printInfoBean.setZhifupinzheng("");
                    printInfoBean.setContext(getActivity());
                    FoodPrint.FoodSettlePrint(printInfoBean);
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {//点击了结算按钮
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Settlement needs a primary method, a network connection and at least one
                    // cart row with quantity above zero. An empty cart offers a dialog that
                    // returns to the previous screen.
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                    } else if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show("网络掉线了！");
                    } else if (LitePal.where("quantity>0").count(FoodCartDB.class) > 0) {
                        // The password prompt appears only when the store enables card passwords,
                        // a member is chosen, the method is 储值卡 and the member has a password set.
                        // checkPaihao runs only after it succeeds.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && memberBean != null
                                && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(getContext(), memberBean.getSv_mr_pwd(), () -> {
                                checkPaihao();
                            });
                        } else {
                            checkPaihao();
                        }

                    } else {
                        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                        messageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        messageDialog.setOkListener(view -> back());
                    }

                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 3) {
                // Keys 3, 8 and 13 set the amount to 100, 50 or 20 outright. isFirstInput is left
                // as it is.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // On first input the key replaces the text. Afterwards a second "." is ignored, a
                // leading "." becomes "0.", and a lone "0" is replaced by the next digit. For
                // example, "0" then 5 gives "5", and "0" then "." gives "0.".
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else
                        binding.tvActualPrice.setText(str);
                }

                isFirstInput = false;

            }

            // Every key press updates the customer display, even when the amount did not change.
            showSecondScreen();

        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Two fixes apply. A third decimal is cut off, so "12.345" has 3 digits after the
                // dot at index 2 and becomes "12.34". A leading zero not followed by "." collapses
                // to "0", so "05" becomes "0". Each setText re-enters this watcher with the
                // corrected text.
                CharSequence txtActulPrice = charSequence;
                if (txtActulPrice.toString().contains(".")) {
                    if (txtActulPrice.length() - 1 - txtActulPrice.toString().indexOf(".") > 2) {
                        charSequence = txtActulPrice.toString().subSequence(0, txtActulPrice.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(charSequence);
                        binding.tvActualPrice.setSelection(charSequence.length());
                    }
                }

                if (txtActulPrice.toString().startsWith("0") && txtActulPrice.toString().trim().length() > 1) {
                    if (!txtActulPrice.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(txtActulPrice.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-numeric text, such as an empty field, leaves actualPrice and the labels as
                // they were.
                if (!Global.isNumber(s.toString())) {
                    return;
                }

                actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                // b is received minus due. With 100 received on 86.50 due, b = 13.5, so change
                // shows 13.50 and pending 0.00. With 50 received, b = -36.5, so pending shows
                // 36.50 and the adapter is told a second method is needed.
                double b = CalculateUtil.sub(actualPrice, mOrderReceivePrice);//未知费用放后面，避免实收金额精度问题
                if (b > 0) {
                    binding.tvPending.setText("0.00");
                    binding.tvChange.setText(Global.getDoubleMoney(b));
                    payMethodAdapter.setdaishou(false);
                } else if (b == 0) {
                    binding.tvChange.setText("0.00");
                    binding.tvPending.setText("0.00");
                    payMethodAdapter.setdaishou(false);
                } else {
                    binding.tvChange.setText("0.00");
                    binding.tvPending.setText(Global.getDoubleMoney(Math.abs(b)));
                    payMethodAdapter.setdaishou(true);
                }
            }
        });

        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // With text present, the select button becomes a confirm that searches the typed
                // keyword, handled in onClick.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        //设置触发事件，即虚拟键盘右下角  “搜索”
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the plain Enter case, for example a scanner ending its input. Text is
            // searched once and cleared. An empty field just refocuses, and IsScan takes whatever
            // getFocus returns.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String stext = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(stext)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(stext);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String stext = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(stext)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    searchKeyword(stext);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }

            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
        });

        binding.tvSeller.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                // The selection is rebuilt from scratch. A map {3:"A", 7:"B"} gives operatorId
                // "3,7," and the label "A,B", with the last comma cut off. An empty map clears the
                // label and id list but leaves mHashMap as before.
                dialog.setOkDialogListener((date, map) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();//保存所选开单员，下次打开时回显
                        mHashMap.putAll(map);

                        for (Object o : map.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;

                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");

                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }

                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });

        //切换是否使用积分抵扣后重新计算价格
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Points change the amount due, so chosen methods are cleared and foodChangePrice
            // recomputes with or without integral_price.
            if (binding.checkbox.isChecked()) {
                is_us_integral = true;
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
            }
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");

            foodChangePrice();
        });

        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认",
                    "请输入抵扣积分");
            dialog.setNumClickListener(text -> {
                // Accepts a point count between integral_auto and the member's available points.
                // getIntegralPrice recomputes the deduction but also unticks the checkbox and
                // clears is_us_integral. The new value therefore takes effect only after the box
                // is ticked again.
                if (text < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (text > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    getIntegralPrice(text);

                    foodChangePrice();
                }

            });
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        // Refreshes the module config used for permissions and payment methods (reply in case 9),
        // and loads the employee list (case 39) that fills OperatorList for the seller dialog.
        presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());//更新参数，让权限等其他功能时时同步
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        // Prices must be computed before case 9 arrives, since that branch compares the member
        // balance with mOrderReceivePrice.
        foodChangePrice();

        //默认选中当前操作员
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        // The logged-in employee is pre-selected as seller when the login has an employee id above
        // zero.
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();

            operatorId.append(sv_employee_id).append(",");
            seller.append(sv_employee_name).append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);

            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    //合计状态下的改价、折扣
    private void disCount() {
        // Opens the order-level price/discount dialog on the current cart sell total, starting at
        // 1.0 (no discount).
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getFoodSellTotalPrice(), 1.0);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double newprice) {

                // A new total below the minimum order price is rejected unless
                // Constant.Cash_Allow_Without_Discount is set. A total below the taste, add-on and
                // spec total is always rejected here.
                double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();

                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0 && newprice < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }


                double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice();
                if (newprice < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }


                // FoodMemberPrice spreads the new total over the cart items. The method selection
                // is cleared because the amounts it was based on changed.
                GlobalProductCalculateUtil.FoodMemberPrice(memberBean, newprice);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                foodChangePrice();
            }

            @Override
            public void onDiscountClisk(double newdiscount) {


                double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();

                // The dialog returns a discount such as 8.5, and multiply4 with 0.1 turns it into
                // 0.85. For example, a 200.00 member sell total checks 170.00 against the minimum.
                // Both checks here run only when the minimum price applies.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0) {
                        double newPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean), CalculateUtil.multiply4(newdiscount, 0.1));

                        if (newPrice < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }

                        double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice();
                        if (newPrice < tastePrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                            return;
                        }

                    }
                }


                // The same 0.85 factor is applied per item through FoodMemberDiscount.
                GlobalProductCalculateUtil.FoodMemberDiscount(memberBean, CalculateUtil.multiply4(newdiscount, 0.1));

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                foodChangePrice();

            }
        });
    }

    /**
     * The order of steps matters, since each one subtracts from what the previous left. Full
     * reduce works on the raw sell total, the coupon on that result, points on the coupon result,
     * and rounding (ZerosetUtil.setMoling) comes last. Calling a step alone leaves
     * mOrderReceivePrice partly adjusted.
     */
    private void foodChangePrice() {
        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        getFullReduce();

        getCouponPrice();

        //先来抵扣积分
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("其中积分抵扣" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            //积分抵扣金额大于实际所需支付金额时，改为相应的金额数
            integral_price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("其中积分抵扣" + Global.getDoubleMoney(integral_price));
            integral = (int) Math.floor(integral_auto * integral_price);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        }

        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);//抹零计算

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Resetting the received amount to the new due amount fires the TextWatcher, which
        // recomputes change and pending from it.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String youhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhui);

        // The struck-through original price shows only when some discount is in effect. The
        // comparison is exact double equality on the two totals.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }

        showSecondScreen();
    }

    /**
     * 计算coupon优惠券后的订单金额
     */
    private void getCouponPrice() {
        //优惠金额
        if (mCouponBean != null) {
            // Type 0 subtracts a fixed sum. Type 1 treats sv_coupon_money as a percentage: 80
            // means 0.8, so 50.00 due shows 10.00 off. The new due amount for type 1 comes from
            // getFoodSelectCouponTotalPrice, not from the value computed above.
            if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                double doublePrice = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, doublePrice);
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵扣" + Global.getDoubleMoney(doublePrice));
            } else if (mCouponBean.getSv_coupon_type() == 1) {//打折券

                double doublePrice = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵扣" + Global.getDoubleMoney(doublePrice));
                mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);//选择打折券折扣

            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 处理满减优惠
     */
    private void getFullReduce() {
        // GetReturnMoney checks the threshold against the member and current due amount. Giving
        // type 2 is a cash return taken off the due amount now. Type 1 gives a coupon, so only its
        // remark is shown and the price stays the same.
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);//满足满减条件之后获取返回的优惠信息
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean) {
        // Member discount is reset to 1.0 first so member pricing starts from a neutral state.
        // foodChangePrice at the end then re-derives the due amount with the member, coupon and
        // points.
        GlobalProductCalculateUtil.FoodMemberDiscount(this.memberBean, 1.0);
        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        String youhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhui);

        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());

        // Holders of the MobilePhoneShow member permission see the full number; others get
        // Global.getFormPhone's formatted form.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//隐藏手机号权限
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }

        String UserDiscount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(UserDiscount);
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());

        if (mCardBlance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");

        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9 of the stored birthday, which for a yyyy-MM-dd value is the
            // month and day. A string shorter than 10 characters would throw here.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10); //去掉年份
            binding.tvBirthday.setText(birthday);
        }

        // Offers the largest deduction the member's full point balance allows. The checkbox starts
        // unticked, so nothing is deducted yet.
        getIntegralPrice(memberBean.getSv_mw_availablepoint());

        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());//更新参数，让权限等其他功能时时同步

        foodChangePrice();//重新计算商品价格
    }

    /**
     * 获取积分抵扣金额
     */
    private void getIntegralPrice(double integralNum) {
        try {
            // All point state is cleared before reading the config, so a JSON failure leaves
            // points off, not stale.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0.00;
            integral = 0;
            integral_auto = 0.00;
            binding.tvIntegralPrice.setVisibility(View.GONE);// 积分抵消金额

            String jsonString = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject mObject = new JSONObject(jsonString);
            // With whether false the offer is hidden. Otherwise, 1050 points at auto 100 gives
            // floor(10.5) = 10.00 off, costing floor(10 × 100) = 1000 points. A result below one
            // unit hides the offer.
            if (mObject.getBoolean("whether")) {
                integral_auto = mObject.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(integralNum, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);//积分抵扣消耗的积分

                    String uc_dixian = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(uc_dixian);

                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0.00;
                    integral = 0;

                    binding.llyUcDixian.setVisibility(View.GONE);
                }

            } else {
                binding.llyUcDixian.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any tile tap restarts keypad entry, so the next digit replaces the amount.
        isFirstInput = true;
        // The coupon tile opens a chooser instead of selecting a method. A coupon is accepted only
        // when the displayed due amount meets its use condition, and accepting it re-runs
        // foodChangePrice.
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(couponBean -> {
                double money = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) {//代金券
                    if (money < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件" );
                        return;
                    }
                    mCouponBean = couponBean;
                    foodChangePrice();
                } else {//打折券
                    if (money < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件" );
                        return;
                    }
                    mCouponBean = couponBean;
                    foodChangePrice();
                }

            });
        } else {
            List<PayMethod> payMethods = payMethodAdapter.getPay();
            // With two methods, the first pays the 实收 amount and the second the 待收 amount. A 储值卡
            // second method is dropped when the member balance is below the pending amount.
            if (payMethods.size() == 2) {//选择了两个支付方式，需要计算
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = payMethods.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = payMethods.get(1).getPaytype();
                double pending = Double.parseDouble(binding.tvPending.getText());
                if (memberBean != null && mPayMethod2.equals("储值卡") && memberBean.getSv_mw_availableamount() < pending) {
                    ToastUtils.show("会员余额不足!");

                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(payMethods.get(1));
                    return;
                }
                mPayMethod2 = payMethods.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            } else if (payMethods.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = payMethods.get(0).getPaytype();
                // A single 储值卡 choice on a short balance becomes a split. With 30.00 balance and
                // 50.00 due, received is set to 30.00 and pending to 20.00. The adapter's last
                // method is also marked, leaving the operator to pick the method for the rest.
                if (memberBean != null && mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {

                    //储值卡余额不足，改为部分扣除储值卡余额，其他待收
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            } else {
                // With nothing selected, mPayMethod still holds the last choice while this check
                // runs. It is then cleared.
                binding.tvPayModel.setVisibility(View.GONE);
                if (memberBean != null && mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
                mPayMethod = "";
                binding.tvReceived.setText("实收");
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            // Clears the member and everything tied to it: coupon, points, chosen methods.
            // FoodtoOringin runs with memberBean already null, so member prices are removed before
            // recomputing.
            case R.id.tv_clear_member:
                UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
                binding.tvUserName.setText("");
                binding.tvUserPhone.setText("");
                binding.tvDiscount.setText("");
                binding.tvIntegral.setText("");
                binding.tvBalance.setText("");
                binding.tvLeijiIntegral.setText("");
                binding.tvBirthday.setText("");
                binding.tvLevel.setText("");
                isFirstInput = true;//重置键盘

                binding.llyUcDixian.setVisibility(View.GONE);//积分抵扣隐藏

                binding.tvIntegralPrice.setVisibility(View.GONE);//积分抵消金额
                is_us_integral = false;

                memberBean = null;
                mCouponBean = null;

                mPayMethod = "";
                mPayMethod2 = "";
                integral_price = 0.00;
                integral = 0;

                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);

                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                GlobalProductCalculateUtil.FoodtoOringin(memberBean);//清除会员权益时，回到原点
                foodChangePrice();

                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());//更新参数，让权限等其他功能时时同步
                break;
            // The remark is saved on confirm and sent with the order by checkMoney and printed by
            // cashSettlePrint.
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new MaterialDialog.Builder(mContext)
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .title("整单备注")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input("", remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member:
                if (Global.getNumberOfCameras() > 0) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;

            // The button has two roles: open the member picker, or search the typed keyword when
            // its label has become the confirm text. Both need the userbur front permission.
            case R.id.tv_select_member:
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show(Global.getResourceString(R.string.disabled));
                    return;
                }

                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog dialog = new SelectMemberDialog(getActivity(), false);
                    dialog.showMemberDialog();
                    dialog.setOnItemClickListener(memberBean -> {
                        this.memberBean = memberBean;
                        setMemberData(this.memberBean);
                    });
                } else {
                    searchKeyword(binding.etMemberSearch.getText().toString());

                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
                break;
            case R.id.txtBack:
                back();
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 111, 20, 1, 2 and 121 cover coupon scan, terminal payment, member scan,
        // built-in camera pay scan and scan-gun payment. A resultCode of -1 is Activity.RESULT_OK.
        switch (requestCode) {
            case 111://扫优惠券
                if (resultCode == -1 && data != null) {
                    String Code = data.getStringExtra("codedContent");
                    if (dialog != null)
                        dialog.getScanCoupon(Code);
                }
                break;

            case START_PAY://拉卡拉支付
                if (data != null) {
                    if (resultCode == -1) {
                        String pay_tp = data.getStringExtra("pay_tp");
                        int pay_tpInt = -1;
                        // pay_tp arrives as a string "0" to "5". Any other value, including null,
                        // is not expected by this switch. Unknown values map to 其他支付.
                        switch (pay_tp) {
                            case "0":
                                pay_tpInt = 0;
                                break;
                            case "1":
                                pay_tpInt = 1;
                                break;
                            case "2":
                                pay_tpInt = 2;
                                break;
                            case "3":
                                pay_tpInt = 3;
                                break;
                            case "4":
                                pay_tpInt = 4;
                                break;
                            case "5":
                                pay_tpInt = 5;
                                break;
                        }
                        switch (pay_tpInt) {
                            case 0:
                                mPayMethod = "银行卡";
                                break;
                            case 1:
                                mPayMethod = "微信";
                                break;
                            case 2:
                                mPayMethod = "支付宝";
                                break;
                            case 3:
                                mPayMethod = "银联钱包";
                                break;
                            case 4:
                                mPayMethod = "百度钱包";
                                break;
                            case 5:
                                mPayMethod = "京东钱包";
                                break;
                            default:
                                mPayMethod = "其他支付";
                                break;
                        }

                        // The terminal already took the money, so the order is recorded through
                        // the non-scan settle path with the method just mapped.
                        submitCashOrVipOrder(false);
                        ToastUtils.show("拉卡拉支付完成");
                    } else if (resultCode == 0) {

                        String failMsg = data.getStringExtra("reason");

                        if (!TextUtils.isEmpty(failMsg)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + failMsg);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }

                    } else if (resultCode == -2) {

                        String failMsg = data.getStringExtra("reason");

                        if (!TextUtils.isEmpty(failMsg)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + failMsg);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }

                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                }
                break;

            case 1://会员码
                if (resultCode == -1){
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        } else {
                            searchKeyword(result);
                        }
                    }
                }

                break;

            case 2://自带摄像头扫码返回值
                if (resultCode == -1) {
                    if (data != null) {
                        String auth_code = data.getStringExtra("result");
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitScanOrder(auth_code);
                    }
                }
                break;

            // The scanner returns a list of maps, and the first entry's VALUE is used as the pay
            // code. A missing or empty list would throw here.
            case 121://扫码支付
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    ArrayList<HashMap<String, String>> arrayList = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    String auth_code = arrayList.get(0).get("VALUE");
                    showLoading();
                    submitScanOrder(auth_code);
                }
                break;
        }
    }

    //会员查询
    private void searchKeyword(String memberStr) {
        // The reply is handled in onHttpSuccess case 38, which checks expiry and lost status
        // before setMemberData.
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), memberStr);

        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * 请选择支付方式后，点击结算会开始提交订单
     */
    private void commitOrder() {
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleFoodCoupon2(fullReduce.getGivingAmount());
        }
        if (mCouponBean != null) {

            if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                GlobalProductCalculateUtil.handleFoodCoupon2(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {//打折券
                GlobalProductCalculateUtil.handleFoodCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }

        }
        // Capped the same way as in foodChangePrice. When the deduction exceeds the due amount,
        // the whole cart sell total is passed instead.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            GlobalProductCalculateUtil.handleFoodIntegral(integral_price);//往每项商品中加入积分抵扣额比例，用于计算金额的时候扣除，退货的时候退回给客户
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            GlobalProductCalculateUtil.handleFoodIntegral(GlobalProductCalculateUtil.getFoodSellTotalPrice());//往每项商品中加入积分抵扣额比例，用于计算金额的时候扣除，退货的时候退回给客户
        }

        // A wallet method goes through scanPay when online payment for it is enabled in the user
        // config. Otherwise it is recorded as its 记账 (bookkeeping) variant, such as 微信记账, and
        // settled directly.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("微信")) {
                    mPayMethod = "微信记账";
                }
                if (mPayMethod2.equals("微信")) {
                    mPayMethod2 = "微信记账";
                }
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("支付宝")) {
                    mPayMethod = "支付宝记账";
                }
                if (mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "支付宝记账";
                }
                submitCashOrVipOrder(false);
            }

        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            //拉卡拉，不同品牌设备支持支付方式不一样
            boolean isLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // A bank card payment on matching hardware with the terminal app goes through
            // LakalaPayUtils. Its result returns through onActivityResult START_PAY, and the card
            // reader is halted first.
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isLakala) {
                MagCardReaderUtils.cardHalt();//支付之前将银行卡刷卡终止，避免冲突
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                submitCashOrVipOrder(false);
            }

        }
    }

    /**
     * 扫码支付
     */
    private void scanPay() {
        // Scan payments need the full amount covered and no change. A remaining 待收 label with an
        // amount above zero, or any change, stops here.
        double change = Double.parseDouble(binding.tvPending.getText());
        if (change > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + change + "元,未能结算！");
            dismissLoading();
            return;
        } else if (!binding.tvChange.getText().equals("0.00")) {
            try {
                ToastUtils.show("除了现金，其他支付不可以有找零");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            dismissLoading();
            ToastUtils.show("实收金额应大于0");
            return;
        }


        String daishou_name = binding.tvDaishou.getText().toString();
        String shishou_name = binding.tvReceived.getText().toString();
        // Providers are tried in order: LakalaPayUtils, ShangmiPayUtils scan, LandiCashierPay,
        // face pay, built-in camera, SunMiMiniScanUtils, and finally a manual code dialog. The
        // first matching one handles the payment, and each charges the 待收 and 实收 amounts
        // separately when those labels name a wallet.
        if (BillingTimes == 0) {
            String deviceBrand = Global.getDeviceBrand();
            boolean isLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isLakala) {
                //拉卡拉
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                if (daishou_name.equals("微信") || daishou_name.equals("支付宝")) {
                    lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
                }
                if (shishou_name.equals("微信") || shishou_name.equals("支付宝")) {
                    lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                }
            } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou_name, shishou_name)) {
                //商米扫码支付
                if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                    ToastUtils.show("商米支付需要安装收银台才能使用");
                    return;
                }
                if (daishou_name.equals("微信") || daishou_name.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (shishou_name.equals("微信") || shishou_name.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() &&
                    LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
                //联迪支付
                LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
                if (daishou_name.equals("微信") || daishou_name.equals("支付宝") || daishou_name.equals("银联扫码")) {
                    landiCashierPay.landiPay(daishou_name, binding.tvPending.getText(), OrderNumber);
                }
                if (shishou_name.equals("微信") || shishou_name.equals("支付宝") || shishou_name.equals("银联扫码")) {
                    landiCashierPay.landiPay(shishou_name, binding.tvActualPrice.getText().toString(), OrderNumber);
                }

                landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                    @Override
                    public void onPaySuccess(Bundle bundle) {

                        String ret = bundle.getString("i_ret_erpCode");
                        // Any onPaySuccess submits the order. Known codes only rename the wallet
                        // method first; -1001, -1002 or an empty code submit with the method names
                        // unchanged.
                        if (!TextUtils.isEmpty(ret) && !ret.equals("-1002") && !ret.equals("-1001")) {
                            //回调成功支付状态码为:-1003，-1004,-1005判断支付方式
                            if (ret.equals("-1003")) {
                                setPayMethod("微信");
                            } else if (ret.equals("-1004")) {
                                setPayMethod("支付宝");
                            } else if (ret.equals("-1005")) {
                                setPayMethod("银联扫码");
                            }
                        }

                        submitCashOrVipOrder(false);
                    }

                    @Override
                    public void onPayFailure(String message) {
                        ToastUtils.show(message);
                    }
                });
            } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                // Face pay needs the sunmi_pay preference; without it only a prompt is shown and
                // nothing is charged.
                if (!MySharedPreferences.getData("sunmi_pay", false)) {//未开启收银台支付
                    ToastUtils.show("请在系统设置中开启收银台支付功能");
                } else {//商米人脸支付
                    showLoading();
                    if (binding.tvDaishou.getText().toString().equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText());
                    }
                    if (binding.tvReceived.getText().toString().equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                }
            }
            /**
             *  * 判断当前设备摄像头数量n,n<0  本机没有摄像头，n=1  本机有一个摄像头，一般为后置摄像头，n>1  本机有多个摄像头，至少包含一个前置和一个后置
             *  * 存在摄像头，且有不少于两个，且开启了摄像头扫码收款功能
             */
            else if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {//开启手机自带摄像头扫码支付
                Intent intent = new Intent(getContext(), ActivityScanerCode.class);
                startActivityForResult(intent, 2);

            } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {

                new SunMiMiniScanUtils(this).startScan();
            } else {
                ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                dialog.show();

                dialog.setOkListener(this::submitScanOrder);
            }
        } else {
            Log.i(TAG, "scanPay: 已经结算");
        }
    }

    /**
     * 代收或者实收设置包含微信、支付宝时，需要修改支付方式(此函数主要用于扫码支付切换为APP支付)
     *
     * @param psMethod 支付方式
     */
    private void setPayMethod(String psMethod) {
        // Only wallet-type entries are rewritten, so a cash or card half of a split keeps its
        // name. runOnUiThread is used because the callback may arrive off the main thread.
        if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码")) {
            this.mPayMethod = psMethod;
            getActivity().runOnUiThread(() -> binding.tvReceived.setText(psMethod));
        }
        if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码")) {
            this.mPayMethod2 = psMethod;
            getActivity().runOnUiThread(() -> binding.tvDaishou.setText(psMethod));
        }
    }

    /**
     * 提交扫码支付订单
     *
     * @param auth_code 付款码
     */
    private void submitScanOrder(String auth_code) {
        try {
            // checkMoney returns null after showing its own message, so no request is sent. The
            // auth code is attached to the built request, and the reply is handled in case 3.
            IntentFoodPay payIntent = checkMoney();

            if (payIntent != null) {
                requestPayment = RequestFoodPay.FoodScanPay(payIntent, auth_code);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void CashierSuccess() {

        // The cart, taste, spec and add-on tables are emptied right away. Leaving the dialog calls
        // back().
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(OrderNumber, binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(), binding.tvPending.getText(),
                binding.tvChange.getText());

        LitePal.deleteAll(FoodCartDB.class);//删除购物车表中的所有数据
        LitePal.deleteAll(Taste.class);//删除口味表中所有数据
        LitePal.deleteAll(Spec.class);//删除规格表中所有数据
        LitePal.deleteAll(Charging.class);//删除加料表中所有数据
        dialog.setOnItemClickListener(view -> {
            back();
        });
    }

    /**
     * 商米扫码、人脸支付
     *
     * @param payType 1为扫码支付，其他为人脸支付
     * @param payAmt  支付金额
     */
    private void sendSunMiPay(int payType, String payAmt) {
        if (!Global.isNumber(payAmt)) {
            ToastUtils.show("金额格式不正确，请调整！");
        } else {
            // The trade number is OrderNumber followed by the current time in seconds, so repeat
            // attempts on the same order differ. Type 1 is scan pay, any other value face pay.
            String authNo = OrderNumber + (System.currentTimeMillis() / 1000);
            if (payType == 1) {
                SunMiPayUtils.getInstance(getContext()).scanPay(authNo, payAmt);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(authNo, payAmt);
            }

        }
    }

    /**
     * 提交现金记账|贷款|微信记账
     */
    private void submitCashOrVipOrder(boolean isShangMiFacePay) {
        try {
            IntentFoodPay payIntent = checkMoney();
            if (payIntent != null) {
                // The reply is handled in onHttpSuccess case 15, or in onHttpError case 15 on
                // failure.
                requestSettle = RequestFoodPay.FoodCashOrVipPay(payIntent);
                if (isShangMiFacePay) {
                    requestSettle.setPay_orderid(misId);//商米po机反参
                    requestSettle.setPay_tradeno(platformId);//商米po机反参
                    requestSettle.setPay_selOrderno(orderId);//商米po机反参
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    private void cashSettlePrint(double currentJiFen, String pi_zheng, String order_datetime) {
        //小票打印
        if (mPayMethod.equals("现金")) {
            //现金结算打印小票的同时，打开钱箱
            openLiandiCashBox();
        }

        if (!isToPrint) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();


        try {
            String tempStr = DateUtil.dealDateFormat(order_datetime);
            printInfoBean.setOrderTime(tempStr);
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }


        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        // Matching is by substring of the current label text. When both labels match, the 实收
        // amount assigned second wins; if neither matches, no amount is set.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }

        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setPrintType("反结账单");
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(pi_zheng);
        printInfoBean.setCurrentJifen(currentJiFen);

        printInfoBean.setStrPaihao(strPaihao);
        printInfoBean.setContext(getActivity());
        // The printed money value is points divided by the rate. For example, 700 points at 100
        // per unit prints 7.00.
        if (integral_price > 0 && is_us_integral) {//使用积分
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((double) integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }

        FoodPrint.FoodSettlePrint(printInfoBean);
    }

    /**
     * 联迪开钱箱
     */
    private void openLiandiCashBox() {
        // Opens the drawer through the hardware matching deviceBrand. Other brands, or a null or
        // empty brand, do nothing.
        if (!TextUtils.isEmpty(deviceBrand)) {
            if (deviceBrand.contains("LANDI")) {
                CashBox cashBox = new CashBox("");
                try {
                    cashBox.openBox();
                } catch (RequestException e) {
                    e.printStackTrace();
                }
            } else if (deviceBrand.contains("SUNMI")) {
                AidlPrintUtil.getInstance().openCashbox();
            }
        }
    }

    /**
     * Builds the payment request or returns null after a toast. Change is allowed only when the
     * primary method is cash and the second is empty, cash or 待收. An amount must be entered, the
     * member quota must pass, and nothing may remain pending under a bare 待收 label.
     */
    private IntentFoodPay checkMoney() {
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }

        if (checkMemberQuota()) return null;

        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
            dismissLoading();
            return null;
        }

        IntentFoodPay payIntent = new IntentFoodPay();

        payIntent.setCouponBean(mCouponBean);// 选择优惠券
        payIntent.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());// 堂食ID,没传为空
        payIntent.setOperatorId(operatorId);//开单员

        payIntent.setMemberBean(memberBean);// 选择会员,没有传null

        payIntent.setSv_give_change(change);
        payIntent.setOrderNumber(OrderNumber);// 订单号
        payIntent.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            payIntent.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            payIntent.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        payIntent.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            payIntent.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            payIntent.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        payIntent.setRemarks(remark);// 整单备注
        // A single method sends the typed received amount as the order's received price. A split
        // sends the cart sell total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            payIntent.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));// 订单实际金额
        } else {
            payIntent.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice());// 订单实际金额
        }
        payIntent.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodSellTotalPrice());// 订单总金额

        payIntent.setOrder_operator(Order_operator);// 订单创建人
        payIntent.setEveryday_serialnumber(everyday_serialnumber);//结算的时候请求的序列号
        payIntent.setPai_hao(strPaihao);//排号


        if (integral_price > 0 && is_us_integral) {//使用积分
            payIntent.setIntegral(integral);
        } else {
            payIntent.setIntegral(0);
        }
        //满减赠送
        if (fullReduce != null && fullReduce.getGivingType() == 2) {//代表返现金
            payIntent.setGivingtype(fullReduce.getGivingType());//满足多少金额返现金（反结账赠送）
            payIntent.setDeserved_cash(fullReduce.getGivingAmount());

        } else if (memberBean != null && fullReduce != null && fullReduce.getGivingType() == 1) {
            payIntent.setGivingtype(fullReduce.getGivingType());//满足多少金额赠送优惠券（反结账赠送）
            payIntent.setDeserved(fullReduce.getGivingAmount());//获取赠送多少金额

        }

        return payIntent;
    }

    double mCardBlance = 0;

    /**
     * Returns true to block the order. With a minimum of 10.00 and a balance of 100.00, a received
     * amount above 90.00 is refused. A balance already below the minimum is refused outright.
     */
    private boolean checkMemberQuota() {
        if (mPayMethod.equals("储值卡") && memberBean != null) {
            if (mCardBlance > 0) {//如果开启了会员卡配置方式
                if (mCardBlance > memberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBlance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(memberBean.getSv_mw_availableamount(), mCardBlance)) {
                    ToastUtils.show("会员卡余额扣除配置金额(" + mCardBlance + ")后无法足额支付订单金额!");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                }
            }
        }
        return false;

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 2://获取订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is read from the nomber key of the serial-number settings
                    // JSON. A parse failure leaves OrderNumber unchanged.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 3://扫码支付结算成功
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                // A non-empty result from the server replaces the local order number before
                // printing.
                String OrderNumber1 = submitOrder.getResult();
                if (!TextUtils.isEmpty(OrderNumber1)) {
                    OrderNumber = OrderNumber1;

                }
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrderInfo().getAuthcode(),
                        submitOrder.getOrderInfo().getOrder_datetime());

                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                FoodLabelPrint.printLabel(requestPayment);

                CashierSuccess();
                break;

            case 9://获取支付方式
                //noinspection deprecation
                ConfigPay configPay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // The list is rebuilt from the config, and the first method is preselected
                    // when the adapter has items. With a member, the selection is reset: a balance
                    // covering the due amount picks 储值卡, a zero balance blocks with a voice
                    // prompt, and a partial balance splits the amount as in onItemClick.
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(configPay, memberBean));
                    if (payMethodAdapter.getItemCount() > 0) {
                        //不等于0,直接设置第一个支付方式为实收方式
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }

                    if (memberBean != null) {//选择会员后，按储值卡余额重新设置支付方式
                        payMethodAdapter.clearPay();
                        if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (memberBean.getSv_mw_availableamount() <= 0) {//会员卡余额不足，阻止收银
                            mPayMethod = "";
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                            MyApplication.getInstance().playNoBalanceVoice();
                        } else {
                            //储值卡余额不足以一次性支付，部分结买
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";

                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }

                    payMethodAdapter.notifyDataSetChanged();
                }
                break;


            case 15://收银记账,收银返回结算
                dismissLoading();

                Settle settle = (Settle) msg.obj;

                String OrderNumber2 = settle.getResult();
                if (!TextUtils.isEmpty(OrderNumber2)) {
                    OrderNumber = OrderNumber2;
                }

                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "",
                        settle.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                CashierSuccess();
                break;


            case 18://获取每日流水号后提交订单
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;

                // The serial number and operator must be stored before commitOrder, because
                // checkMoney copies them into the request.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                commitOrder();
                break;

            case 38:
                dismissLoading();
                MemberBean memberListBean = (MemberBean) msg.obj;
                List<MemberBean.ValuesBean.ListBean> mList = memberListBean.getValues().getList();
                if (mList != null && mList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean memberBean = mList.get(0);

                    // A missing deadline counts as one day left, so cards without a deadline pass.
                    // Otherwise the first 10 characters of the deadline are compared with today,
                    // and an interval of zero or less means expired.
                    long interval4 = 1;//没有限制,设置为1天
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                        String deadline = memberBean.getSv_mr_deadline().substring(0, 10);
                        String now = DateUtil.getDateTime2(new Date());
                        interval4 = DateUtil.getInterval(now, deadline, 3);
                    }
                    if (interval4 <= 0) {
                        ToastUtils.show("此卡已过期");
                    } else if (memberBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                    } else {
                        this.memberBean = memberBean;
                        setMemberData(memberBean);
                    }
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;

            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Appends the loaded employees; OperatorTableDialog reads this list when it opens.
                OperatorList.addAll(operatorBean.getValues());
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMsg) {
        super.onHttpError(what, errorCode, errorMsg);
        dismissLoading();

        switch (what) {
            case 15://收银记账,收银返回结算
                //若是拉卡拉支付返回报错，询问是否是是真实支付完成
                boolean isLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                if (deviceBrand.contains("LANDI") && isLakala) {
                    if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                        new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", isok -> {
                            if (isok) {
                                submitCashOrVipOrder(false);//点击确认后，重新记录订单
                            }
                        });

                    }
                } else {
                    ToastUtils.show(errorCode + errorMsg);
                }
                break;

            case 9:
                binding.tvGetPay.setVisibility(View.VISIBLE);
                binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                break;

            case 3:
                // A failed scan payment restores focus and a normal text input type to the member
                // search field.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                ToastUtils.show(errorCode + "   " + StringUtil.getNotNullString(errorMsg, "请检查是否已开通支付"));
                break;

            default:
                ToastUtils.show(errorCode);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Card readers are searched only while the screen is resumed and halted in onPause, so
        // they do not keep reading in the background.
        if (Global.getDeviceBrand().contains("LANDI")) {
            //打开磁卡信息搜索
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.cardHalt();
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //退出时回滚商品价格
        GlobalProductCalculateUtil.FoodRollbackPrice();

        EventBus.getDefault().unregister(this);

        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile")
                || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            if (shangMiPayReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void getNFCContent(String roleID) {
        if (TextUtils.isEmpty(roleID)) {
            ToastUtils.show("卡号为空");
            return;
        }

        // The search runs only for a non-empty card number; an empty one just shows the 卡号为空
        // toast.
        if (roleID != null) {
            searchKeyword(roleID);
        }
    }

    @Override
    public void magCardReaderResult(String result) {
        searchKeyword(result);
    }

    private void checkPaihao() {
        // When FOOD_PAIHAO_SWITCH is on, a number is asked for first and the serial request is
        // sent on confirm. Either way, case 18 then calls commitOrder.
        if (MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false)) {//判断开关是否开启设置牌号

            new MaterialDialog.Builder(mContext)
                    .content("请输入牌号")
                    .titleGravity(GravityEnum.CENTER)
                    .title("牌号")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("", strPaihao, (dialog, input) -> {
                        strPaihao = input != null ? input.toString() : "";
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

                    }).show();
        } else {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    private void showSecondScreen() {
        // Copies the current label values and due amount to the customer-facing screen. The
        // discount shown is the original total minus mOrderReceivePrice.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        Global.showKcSecondScreen(secondScreen);
    }
}
