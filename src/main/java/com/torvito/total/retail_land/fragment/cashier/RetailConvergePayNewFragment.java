/*
 * Runs the landscape retail checkout screen. It prices the cart stored in RetailCartDB by applying
 * member pricing, a whole-order change, full-reduction promotions, a coupon, points and
 * ZerosetUtil rounding. The cashier then picks one or two payment methods, types the amount
 * received and settles through PayPresenter. Replies come back through onHttpSuccess, onHttpQuery
 * and onHttpError, keyed by an integer function type, and each reply drives the next step:
 * fetching a daily serial, showing a QR code and polling it, or creating a converge order,
 * charging it and polling until CashierSuccess or CashierFail. The fields mPayMethod and
 * mPayMethod2, together with the texts in tvActualPrice, tvPending, tvChange, tvReceived and
 * tvDaishou, are the shared state that checkMoney reads, so every price change also clears the
 * payment selection.
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.QueryResonse;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentRetailSettleBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.pending.RetailLeftChangeFragment;
import com.torvito.total.retail_land.fragment.cashier.pending.RetailPendingOrderFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.SunMiMiniScanUtils;
import com.torvito.total.utils.SunMiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.MemberRechargeDialog2;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.RetailFullGiveDialog;
import com.torvito.total.view.widget.RetailIncreaseDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowDataPayDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.view.widget.ShowTicketSetterConvergePayDialog;
import com.torvito.total.view.widget.ShowTicketSetterDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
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

/**
 * Receives grid taps, view clicks, NFC reads and magnetic card reads itself. Both card callbacks
 * pass the card content to searchKeyword, so a tapped or swiped card is looked up as a member card
 * number, the same as a typed or scanned one.
 */
public class RetailConvergePayNewFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code whose result onActivityResult reads as the outcome of the card-terminal
     * payment: resultCode -1 with a pay_tp value means paid, 0 means cancelled, -2 means failed,
     * and anything else is reported as abnormal.
     */
    private static final int START_PAY = 20;
    /**
     * Request code for the camera scan opened from tv_scan_member; the result's codedContent is
     * searched as a member card number.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private PayPresenter presenter;

    /**
     * Arguments from the caller. A non-empty Wt_nober reuses an existing order number instead of
     * requesting one. A non-empty Sv_without_list_id makes CashierSuccess keep the local cart
     * tables and refresh the pending-order list instead of clearing the cart.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();

    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Pay methods shown in the grid. The funType 9 callback rebuilds this list from the server
     * configuration and, when it auto-selects the stored-value card, takes the entry at the
     * adapter's last position.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();

    private FragmentRetailSettleBinding binding;

    private double orderOriginalTotalPrice = 0.0;//商品原价总价
    /**
     * Amount due after every discount and after ZerosetUtil.setMoling. retailChangePrice
     * recomputes it, and the amount watcher subtracts it from actualPrice to get either change or
     * a pending remainder.
     */
    private double mOrderReceivePrice = 0.0;// 应收金额
    /**
     * Amount the cashier typed into tvActualPrice. afterTextChanged parses it, but only when the
     * text is a number, so an empty field keeps the last value.
     */
    private double actualPrice = 0.0;//实收金额

    /**
     * Per-day serial returned with funType 18. It is sent with every order and printed only when
     * ConstantKT.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";//每日单号
    /**
     * Operator recorded on the order. The serial-number reply fills it; if it is still empty when
     * checkMoney runs, it falls back to Login's order operator.
     */
    private String Order_operator;

    private String mOrderNumber;
    /**
     * First payment method, compared by exact text with labels such as 现金, 储值卡, 扫码支付, 人脸支付, 银行卡
     * and 数字货币. An empty value means nothing is selected, and toPay stops with the pay_type
     * message.
     */
    private String mPayMethod = "";//当前支付方式1
    /**
     * Second payment method. The value 待收 means part of the amount has no method yet; checkMoney,
     * scanPay and dataPay refuse to settle while tvDaishou shows that label and the pending amount
     * is above zero.
     */
    private String mPayMethod2 = "";//当前支付方式2

    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Staff list for the seller picker, filled from the funType 39 reply.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller and operatorId hold comma-terminated name and id lists built from mHashMap. tvSeller
     * shows the names without the trailing comma, and operatorId goes into both the order and the
     * printout.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();

    /**
     * Selected operator id mapped to name. It is handed back to OperatorTableDialog so the dialog
     * opens with the current selection.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    private String remark = "";//备注
    /**
     * When true, the next digit key replaces tvActualPrice instead of appending to it. A
     * pay-method tap or clearing the member sets it again, so the first keypress afterwards starts
     * a fresh amount.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Settlement-in-progress flag. getEveryDaySerialNumberOrSettlement sets it to 1, toPay refuses
     * while it is above 0, and the validation, cancel and failure branches set it back to 0 so the
     * cashier can try again.
     */
    private int BillingTimes = 0;
    private double integral_price = 0;//积分抵现价格
    private int integral = 0; //使用的积分值
    /**
     * Points needed for one unit of currency, read from the shop's 'auto' rule in
     * getIntegralPrice. With 100, 250 points give integral_price 2 and integral 200.
     */
    private double integral_auto = 0; //多少积分可抵1元钱
    private boolean is_us_integral = false;//是否使用积分
    private CouponBean.ValuesBean mCouponBean;
    private CouponDialog couponDialog;

    /**
     * Cached full-reduction result. getFullReduce recalculates only while this is null, so each
     * path that rebuilds prices from the original sets it to null first; otherwise the reduction
     * would not be reapplied to the freshly reset cart.
     */
    private FullReduce mFullReduce = null;//满减满送
    /**
     * Whole-order discount as a factor, for example 8.5折 stored as 0.85. The value 1.0 means no
     * discount. It is reapplied through RetailMemberDiscount each time prices are rebuilt.
     */
    private double mChangeDiscount = 1.0; // 更改的整单折扣
    private String deviceBrand;

    /**
     * Whether the member search box is in scan mode. Each IME action updates it from
     * UIUtils.getFocus, and only IME_NULL events arriving while it is true are handled as scanner
     * input.
     */
    private boolean IsScan = true;
    /**
     * Minimum balance a stored-value card must keep, from the user config. When it is above zero,
     * checkMemberQuota blocks card payments that would go below it, and setMemberData shows it.
     */
    private double mCardBalance = 0;//商家后台查询到的会员充值配置金额
    /**
     * Lets the funType 242 success branch print and finish only once for the life of this
     * fragment, even though polling can deliver the same final result again.
     */
    private boolean firstPrint = true;
    private boolean toPay = false;//是否是扫码支付
    private String toPayCode = "";//扫码支付的条形码
    /**
     * Set when a settled order, under a shop type containing 游乐场地, has a product with
     * producttype_id 2 or product_type 1. It then opens a ticket dialog before CashierSuccess.
     */
    private boolean isBinding = false;//是否有门票需要绑定
    /**
     * Shop type name read when the fragment is constructed; the code only tests whether it
     * contains 游乐场地.
     */
    private String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
    /**
     * requestPayment is built for scanned-code and wallet payments, and requestSettle for every
     * other settlement and for QR codes. saveOfflineOrders sets both to null and rebuilds at most
     * one of them, so callers check the one they need for null.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * Transaction id from the funType 340 reply. Every ConvergePayQuery poll uses it, and it goes
     * into the B2C and wallet requests.
     */
    private String queryID;

    /**
     * Member-search parameters. This one map is reused, and each search overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    //商米支付结果回调
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {

        // Success from the terminal payment broadcast. It keeps the three transaction ids so
        // submitCashOrVipOrder(true) can attach them to requestSettle, clears BillingTimes, and
        // then posts the settlement.
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            BillingTimes = 0;
            submitCashOrVipOrder(true);
        }

        // Failure clears both methods and the grid selection and deletes every OfflineOrderDB row,
        // so the cashier starts choosing a method again.
        @Override
        public void onFail(String msg) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(msg);
        }
    });
    /**
     * Terminal transaction ids written by shangMiPayReceiver; only submitCashOrVipOrder(true)
     * reads them.
     */
    private String misId;
    private String platformId;
    private String orderId;

    /**
     * Tick counters for finishPay and finish. Each one reaches 1 on a tick and is reset straight
     * away, so a query is sent on every tick.
     */
    private int payTimes = 0;
    private int times = 0;
    /**
     * Customer payment code passed to submitOrderScan; the funType 340 branch sends it as authCode
     * in the B2C request.
     */
    private String scanBarCode;
    /**
     * Poll timer for the QR-code flow. closePolling cancels it and sets it to null, which lets
     * finish build a new one for the next QR code.
     */
    private CountDownTimer timer;
    /**
     * Order number taken from the QR reply's errmsg; finish writes it into requestSettle before
     * each orderQuery.
     */
    private String authCode;
    /**
     * Poll timer for converge payments. It is created once with the first arguments, and later
     * finishPay calls restart that same timer.
     */
    private CountDownTimer retailDownTimerLand;
    private ShowScanPayDialog scanPayDialog;
    private ShowDataPayDialog dataPayDialog;
    /**
     * Amount charged by the B2C or wallet request, chosen in the funType 340 branch and spoken
     * aloud once the payment succeeds.
     */
    double convergeMoney = 0;
    /**
     * Wallet card and id from DataPayBroadcast, kept for the funType 340 branch that builds
     * DataPayBean.
     */
    private String cardNo;
    private String walletId;
    private DataPayBroadcast dataPayBroadcast;

    /**
     * Creates the presenter, settles the order number and registers both broadcast receivers
     * before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        // No bundle, or a bundle whose IntentCashierSettle has an empty Wt_nober, requests a new
        // order number, which arrives as funType 2. A bundle without IntentCashierSettle leaves
        // mOrderNumber unset and also replaces the default intentCashierSettle with null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            IntentCashierSettle settle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            this.intentCashierSettle = settle;
            if (settle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());// 获取订单编号
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());// 获取订单编号
        }
        // The payment-result receiver is registered only when initShangmiPay returns true, and
        // onDestroy checks the same call before unregistering it.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter intentFilter = new IntentFilter();
            //只接收商米支付结果的广播
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
            }
        }
        //注册数字货币支付信息广播
        registerDadaPay();
    }

    /**
     * Registers DataPayBroadcast for Constant.GET_DATA_PAY_INFO, whose extras carry the wallet id
     * and card number for a 数字货币 payment. It needs an attached activity.
     */
    public void registerDadaPay() {
        //注册广播，用于接收数字货币的钱包信息
        IntentFilter intentFilter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        intentFilter.addAction(Constant.GET_DATA_PAY_INFO);
        getActivity().registerReceiver(dataPayBroadcast, intentFilter);
    }

    /**
     * Inflates the layout only the first time. Later calls return the saved rootView without
     * running initView or initData again, and any exception during setup is logged while the
     * current rootView is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {

        // Five-column grid. The adapter keeps the current selection, and onItemClick rebuilds both
        // method fields from getPay() after every tap.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        // Brand string checked for "LANDI" to choose the card-terminal routes in commitOrder,
        // scanPay and onHttpError.
        deviceBrand = Global.getDeviceBrand();

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        //设置会员信息是否可用
        if (MemberUseUtils.isAvailable()) {
            // When MemberUseUtils.isAvailable returns true, scanning and typing a member are
            // switched off; tv_select_member checks the same call and refuses.
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        // Key labels by index. The listener receives the index: 3, 8 and 13 are quick amounts, 4
        // resets, 9 opens the whole-order change, 14 pre-prints, 17 toggles printing and 18
        // settles. All other keys are digits or the dot.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, vh, item) -> {
            // 除打印开关、整单改价、预打印、收款外，其余按键需要改实收权限
            if (item != 17 && item != 9 && item != 14 && item != 18) {
                // Keys other than 17, 9, 14 and 18 change the received amount or reset prices, so
                // they need the Change_Receive front permission.
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
            }
            // Text that would result from appending this key's label; only the final append branch
            // uses it.
            String string = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(item);
            // Reset key. It empties the amount, drops the whole-order discount and rebuilds prices
            // in the order used everywhere: original price, member discount, full reduction,
            // coupon, points. Unlike retailChangePrice, it skips ZerosetUtil rounding and leaves
            // tvActualPrice empty with a red 0.00 hint.
            if (item == 4) {
                binding.tvActualPrice.setText(""); // 设置为空
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                mChangeDiscount = 1.0; // 重置整单折扣
                binding.tvChangeDiscount.setVisibility(View.GONE);
                //将所有的商品价格改为原价
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                //计算该会员改价后的价格
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                //计算满减满送
                getFullReduce();
                //计算优惠券抵扣
                getCouponPrice();
                //计算积分抵现
                if (is_us_integral) {
                    // Caps the points discount at the amount due from before this rebuild. With
                    // 37.80 due and integral_price 50, integral_price becomes 37 and integral
                    // becomes floor(integral_auto × 37), which is 3700 when integral_auto is 100.
                    if (integral_price > mOrderReceivePrice) {
                        integral_price = (int) Math.floor(mOrderReceivePrice);
                        //计算使用的积分值
                        integral = (int) Math.floor(integral_auto * integral_price);
                    }
                    String integralText = "积分抵" + Global.getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(integralText);
                    String integralText1 = "使用积分" + integral;
                    binding.tvUseIntegral.setText(integralText1);
                    GlobalProductCalculateUtil.handleRetailReduction(integral_price);
                }

                // Clearing the selection is needed because the amount due has just changed, and
                // the old split between received and pending no longer matches it.
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

            } else if (item == 17) {// 便捷键 打印开关
                // Flips the stored retailIsPrint switch, which defaults to on, and recolours the
                // key to show the new state. cashSettlePrint reads the same key before printing.
                boolean isPrint = !MySharedPreferences.getData("retailIsPrint", true);
                MySharedPreferences.setData("retailIsPrint", isPrint);
                if (isPrint) {// 打开状态
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {// 关闭打印
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (item == 9) {
                // isPriceAndDiscount returning true blocks the change-price dialog.
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (item == 14) {
                // Pre-print uses a 2500 ms repeat guard from NoDoubleClickUtils2 instead of the
                // NoDoubleClickUtils guard that the other actions use.
                if (NoDoubleClickUtils2.isDoubleClick(2500)) {
                    Log.i(TAG, "commitOrder: ");
                } else {
                    boolean retailIsPrint = MySharedPreferences.getData("retailIsPrint", true);
                    if (retailIsPrint) {
                        // Pre-print sends the current cart with the current order number and time,
                        // and 0 for the points balance.
                        cashSettlePrint(0, Global.getResourceString(R.string.pre_print), mOrderNumber, DateUtil.getDateTime());
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                }
            } else if (item == 18) {
                // Settle key. A first method of 待收 is rejected here; toPay then checks the guard,
                // the method, the network and the cart.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }
                toPay();

            } else if (item == 3) {
                binding.tvActualPrice.setText("100");
            } else if (item == 8) {
                binding.tvActualPrice.setText("50");
            } else if (item == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // Digit and dot keys. The first press after isFirstInput replaces the text. Later
                // presses append, with these rules: a second dot is ignored, a leading dot becomes
                // '0.', a lone '0' is replaced by the next digit, and values of 99999999.99 or
                // more are refused. For example, '0' then '7' gives '7', and '12' then '.' then
                // '5' gives '12.5'.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(item));
                } else {
                    if (keyBoardData.get(item).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    if (keyBoardData.get(item).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0" + ".");
                        return;
                    }
                    if (binding.tvActualPrice.getText().toString().equals("0")
                            && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(item).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(item));
                    } else {
                        boolean double_contain = Double.parseDouble(string) < 99999999.99;
                        if (double_contain) {
                            binding.tvActualPrice.setText(string);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            return;
                        }
                    }
                }
                isFirstInput = false;
            }
            // Mirrors the current amounts on the customer display after every key.
            showSecondScreen("");
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Allows at most two decimals. '12.345' has three digits after the dot, so it
                    // is cut to '12.34' and the cursor moved to the end. The setText call
                    // re-enters this watcher with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                //如果第一个数字为0，第二个不为点，就不允许录入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading 0 followed by anything other than a dot is cut back to '0'; for
                    // example, '05' becomes '0'.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only numeric text updates actualPrice. With 85.50 due, 100 gives change 14.50
                // and pending 0.00, while 50 gives change 0.00 and pending 35.50. In the second
                // case setdaishou(true) tells the adapter that a remainder is waiting for a
                // method.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // 找零金额(既实收金额-订单金额)
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    // 大于0 则是需要找零 小于0 则是待收零
                    if (change > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));//待收
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // The button reads confirm while text is typed and select-member otherwise.
        // tv_select_member's handler reads this label to choose between searching the text and
        // opening the member picker.
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.confirm));
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL while IsScan is true is handled as scanner input. A code that Global.toPay
            // accepts is taken as a customer payment code and settled at once if no method is
            // chosen yet; any other code is searched as a member card.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barCode = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    // An empty scan just refocuses the box in scan mode.
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                } else {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    if (Global.toPay(barCode)) {//扫码支付
                        if (TextUtils.isEmpty(mPayMethod)) {
                            // Setting 扫码支付 as the first method sends commitOrder to scanPay.
                            // toPay=true then makes scanPay submit toPayCode directly instead of
                            // opening the scan dialog.
                            toPay = true;
                            toPayCode = barCode;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            //去掉动态设置支付方式
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        } else {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        }
                    } else {
                        searchKeyword(barCode);
                    }
                    // The box is cleared and its focus reset, so the next scan starts from empty
                    // text.
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Soft-keyboard search follows the same payment-or-member rule, but an empty query
                // shows a message and returns false so the keyboard stays open.
                String barCode = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    if (Global.toPay(barCode)) {//扫码支付
                        if (TextUtils.isEmpty(mPayMethod)) {
                            toPay = true;
                            toPayCode = barCode;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            //去掉动态设置支付方式
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        } else {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        }
                    } else {
                        searchKeyword(barCode);
                    }
                }
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            // Any other action is consumed and puts the box back into scan mode.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            return true;
        });

        // 选择营业员
        binding.tvSeller.setOnClickListener(v -> {
            // The picker returns the complete new selection. Ids and names are rebuilt from
            // scratch, and this.mHashMap is replaced only when the selection is non-empty, so an
            // empty result blanks tvSeller but keeps the old map.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog picker = new OperatorTableDialog(getActivity());
                picker.showOperator(OperatorList, mHashMap);
                picker.setOkDialogListener((view, mHashMap) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (mHashMap.size() > 0) {
                        this.mHashMap = new HashMap<>();
                        this.mHashMap.putAll(mHashMap);
                        for (Map.Entry<Integer, Object> next : mHashMap.entrySet()) {
                            operatorId.append(next.getKey()).append(",");
                            seller.append(next.getValue()).append(",");
                            // Runs on each pass, so the final pass leaves every selected name
                            // shown without the trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        // 使用积分抵现
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any change to the points checkbox clears the payment selection and rebuilds prices
            // from the original, so the points reduction is applied exactly once by
            // retailChangePrice.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                // Checking first turns the current integral into a redeemable amount through
                // getIntegralPrice, then sets is_us_integral so retailChangePrice applies it.
                getIntegralPrice(integral);
                //将所有的商品价格改为原价
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                //计算该会员改价后的价格
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                //刷新界面
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);//显示积分抵现的价格
            } else {
                //将所有的商品价格改为原价
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                //计算该会员改价后的价格
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                //刷新界面
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);//隐藏积分抵现的价格
            }
        });

        // 设置使用积分数
        binding.tvUseIntegral.setOnClickListener(v -> {
            // Needs a selected member. Values below integral_auto, which is one unit of currency,
            // or above the member's available points are refused; otherwise getIntegralPrice turns
            // them into whole units.
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog.setNumClickListener(num -> {
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (num > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    // The typed number is shown as-is, but getIntegralPrice then replaces integral
                    // with the whole-unit amount; for example, 250 with integral_auto 100 ends up
                    // as 200.
                    integral = (int) num;
                    String integralText = "使用积分" + integral;
                    binding.tvUseIntegral.setText(integralText);
                    //通过输入积分数，计算对应的代金券的值
                    getIntegralPrice(num);
                    //将所有的商品价格改为原价
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    //计算该会员改价后的价格
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    //重新计算当前的总金额
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                    //刷新界面
                    retailChangePrice();
                }
            });
        });
        // 选择优惠券
        binding.tvSelectCoupon.setOnClickListener(v -> {
            // The dialog gets the amount due and the member id, or an empty id when no member is
            // selected.
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                // Eligibility is checked against the amount in tvPrice. An accepted coupon is
                // stored and prices are rebuilt, so getCouponPrice applies it after member pricing
                // and full reduction. Both coupon types take the same path and differ only in the
                // message.
                double price = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) {// 代金券
                    if (price < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    } else {
                        mCouponBean = couponBean;
                        //将所有的商品价格改为原价
                        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                        mFullReduce = null;
                        //计算该会员改价后的价格
                        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                        //重新计算当前的总金额
                        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                        //刷新界面
                        retailChangePrice();
                    }
                } else {// 折扣券
                    if (price < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    } else {
                        mCouponBean = couponBean;
                        //将所有的商品价格改为原价
                        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                        mFullReduce = null;
                        //计算该会员改价后的价格
                        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                        //重新计算当前的总金额
                        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                        //刷新界面
                        retailChangePrice();
                    }
                }
            });
        });
        //获取动态设置的支付方式
        binding.tvGetPay.setOnClickListener(view -> {
            // Retries loading the pay-method config; the answer arrives as funType 9 in
            // onHttpSuccess or onHttpError.
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        //会员充值
        binding.tvRechargeMoney.setOnClickListener(view -> {
            // Recharging needs a member. Afterwards the returned member replaces mMemberBean and
            // the panel is refreshed with isChangeMember false, so prices and pay methods are not
            // recalculated.
            if (mMemberBean==null){
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 dialog2 = new MemberRechargeDialog2(getActivity());
            dialog2.showDialog(mMemberBean);
            dialog2.setOnClickListener(memberBean -> {
                mMemberBean = memberBean;
                setMemberData(memberBean, false);
            });
        });
    }

    /**
     * Common entry for settling from key 18 and from a scanned payment code.
     */
    private void toPay() {
        // Checks run in this order: double-click guard, BillingTimes, a chosen method, network,
        // and at least one cart row with quantity above 0.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if (BillingTimes > 0) {
                ToastUtils.show("订单正在结算，请勿重复提交！");
                return;
            }
            if (TextUtils.isEmpty(mPayMethod)) {
                ToastUtils.show(Global.getResourceString(R.string.pay_type));
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show(Global.getResourceString(R.string.network_error));
                return;
            }
            int count = LitePal.where("quantity>0").count(RetailCartDB.class);
            if (count > 0) {
                // Stored-value card payments ask for the member's password first when the shop
                // enables passwords and the member has one; settlement continues only after the
                // dialog calls back.
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()
                        && mMemberBean != null && mPayMethod.equals("储值卡")
                        && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                    new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(),
                            () -> getEveryDaySerialNumberOrSettlement(true));
                } else {
                    getEveryDaySerialNumberOrSettlement(true);
                }
            } else {
                // An empty cart means there is nothing left to settle; confirming leaves the
                // screen.
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                dialog.setOkListener(view -> back());
            }
        } else {
            Log.i(TAG, "commitOrder: ");
        }
    }

    /**
     * Loads pay methods (funType 9) and staff (funType 39), reads the card-balance quota and
     * prices the cart once. A logged-in employee with an id above 0 is preselected as seller.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // The presenter is replaced here even when onCreate already created one; later replies go
        // to this fragment either way.
        presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token()); //支付方式
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
        retailChangePrice();

        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id).append(",");
            seller.append(sv_employee_name).append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }


    /**
     * 改价界面
     */
    private void disCount() {
        // Opens the change-price dialog on the current sell total, with a default discount factor
        // of 1.0.
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getRetailSellTotalPrice(), 1.0);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            // Fixed total. Unless Constant.Cash_Allow_Without_Discount is set, a result below a
            // positive getRetailMinOrderPrice is refused. Otherwise RetailMemberPrice applies the
            // entered amount to the cart, mChangeDiscount keeps its previous value, and the
            // payment selection is cleared because the amount due changes.
            @Override
            public void onCashClick(double discountReceivablePrice) {
                //改价之后的价格和全部为A类优惠商品累加的价格相比较，看是是否满足共有最低售价线
                double myTotalMinPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && myTotalMinPrice > 0 &&
                        (discountReceivablePrice < myTotalMinPrice)) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + myTotalMinPrice);
                } else {
                    //将所有的商品价格改为原价
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                    // 整单改价
                    String discountText = "整单改价" + Global.getDoubleMoney(discountReceivablePrice);
                    binding.tvChangeDiscount.setText(discountText);
                    GlobalProductCalculateUtil.RetailMemberPrice(mMemberBean, discountReceivablePrice);

                    //恢复未选择支付方式状态
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);

                    binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                    binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                    //刷新界面
                    retailChangePrice();
                }
            }

            // Discount in 折 (tenths): 8.5 becomes the factor 0.85 through multiply4(discount,
            // 0.1). The minimum-price check uses the same factor, so with a total of 200 and a
            // minimum of 180, 8.5折 gives 170 and is refused.
            @Override
            public void onDiscountClick(double discount) {
                double myTotalMinPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && myTotalMinPrice > 0 &&
                        //折扣后的价格小于共有商品最低优惠销售价格,则提示：请调整折扣范围；
                        CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < myTotalMinPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + myTotalMinPrice);
                } else {
                    //将所有的商品价格改为原价
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    // Stored so that every later rebuild, such as a member change or coupon,
                    // reapplies the same whole-order factor through RetailMemberDiscount.
                    mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                    binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                    String myDiscountText = "整单折扣" + discount + "折";
                    binding.tvChangeDiscount.setText(myDiscountText);
                    //计算该会员的价格
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    //恢复未选择支付方式状态
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);

                    binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                    binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));

                    //刷新界面
                    retailChangePrice();
                }
            }
        });
    }

    /**
     * 处理改价之后的逻辑
     */
    private void retailChangePrice() {
        //计算满减满送
        getFullReduce();
        //计算优惠券抵扣
        getCouponPrice();
        //计算积分抵现
        if (is_us_integral) {
            // Caps points at the amount due as it stood before this refresh reassigns
            // mOrderReceivePrice; the integral is recomputed from the capped whole-unit amount.
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                //计算使用的积分值
                integral = (int) Math.floor(integral_auto * integral_price);
            }
            String integralText = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integralText);
            String integralText1 = "使用积分" + integral;
            binding.tvUseIntegral.setText(integralText1);
            // handleRetailReduction changes the cart rows, which is why the total read next
            // already includes the points.
            GlobalProductCalculateUtil.handleRetailReduction(integral_price);
        }

        // Reads the cart total after getFullReduce, getCouponPrice and the points reduction have
        // each changed the cart, in that order. Callers reset to original prices, reapply member
        // pricing and set mFullReduce to null beforehand, so each reduction is applied once.
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        // ZerosetUtil.setMoling rounds only this field; checkMoney reads getRetailSellTotalPrice
        // again for the order total it sends.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Prefills the received amount with the amount due, so change and pending start at zero
        // and the watcher recalculates them.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        //计算共优惠多少钱
        String discountTotalText = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(discountTotalText);
        // The struck-through original price is shown only when it differs from the amount due.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {// 原价和特价一样
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen("");
    }

    /**
     * Runs only while mFullReduce is null, asking NewFullReduCalUtils for the member and the
     * current sell total. Giving type 2 is a cash reduction applied to the cart at once. Type 1 is
     * only displayed here, and checkMoney sends its amount as deserved when a member is selected.
     */
    private void getFullReduce() {
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double price = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, price);
            if (mFullReduce.getGivingType() == 2) {
                //在原价的基础上计算
                GlobalProductCalculateUtil.handleRetailReduction(mFullReduce.getGivingAmount());
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);

            } else if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else {
                binding.tvFullRedu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取可以抵扣的优惠券的价格
     */
    private void getCouponPrice() {
        // Without a coupon, only the coupon label is hidden.
        if (mCouponBean != null) {
            double couponPrice = 0;
            double price;
            // A coupon with a product list counts only the qualifying cart rows toward its
            // threshold; otherwise the whole sell total counts.
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                List<RetailCartDB> cartList = LitePal.where("quantity>0 ").find(RetailCartDB.class);
                price = GlobalProductCalculateUtil.getRetailCouponOrderPrice(cartList);
            } else {
                price = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            }

            //判断是否满足优惠券金额
            if (price >= mCouponBean.getSv_coupon_use_conditions()) {
                // A voucher (type 0) takes its face value. A discount coupon (type 1) takes price
                // minus price × money / 100, so money 80 on 200 takes 200 − 160 = 40.
                if (mCouponBean.getSv_coupon_type() == 0) {// 代金券
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    couponPrice = CalculateUtil.sub(price, CalculateUtil.multiply((mCouponBean.getSv_coupon_money() / 100.0), price));
                }
                //获取扣减后的价格
                double afterCouponPrice = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                //判断抹除优惠之后的金额是否满足最低订单金额
                double myOrderTotalMinPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // Only warns when the amount after the coupon would fall below the minimum order
                // price; the coupon is still applied.
                if (myOrderTotalMinPrice > afterCouponPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + myOrderTotalMinPrice);
                }

                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                String couponPriceText = "优惠券抵" + Global.getDoubleMoney(couponPrice);
                binding.tvCouponPrice.setText(couponPriceText);
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                String selectCouponText = "-￥" + Global.getDoubleMoney(couponPrice);
                binding.tvSelectCoupon.setText(selectCouponText);
                // handleRetailCoupon changes the cart rows, which is how the later
                // getRetailSellTotalPrice includes the coupon.
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean);
            } else {
                // Falling below the threshold, for example after another discount lowers the
                // total, drops the coupon entirely.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(price) + "元未满足使用条件");
            }

        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }

    }

    /**
     * 获取可以抵扣的积分的价格
     */
    private void getIntegralPrice(double _money) {
        // Reads the shop rule JSON sv_uc_dixian: 'whether' turns redemption on and 'auto' is the
        // number of points per unit. For _money 2350 and auto 100, integral_price is floor(23.5) =
        // 23 and integral is 2300. A parse failure is logged and leaves every value unchanged.
        try {
            //店铺积分抵现规则
            String dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject obj = new JSONObject(dixian);
            boolean whether = obj.getBoolean("whether");
            if (whether) {
                integral_auto = obj.getDouble("auto");//多少积分可以抵消1元钱
                integral_price = Math.floor(CalculateUtil.divide(_money, integral_auto));//向下取整
                if (integral_price > 0) {
                    //计算使用的积分值
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String integralText = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(integralText);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    // Fewer points than one unit resets both values and hides the points row.
                    integral_price = 0;
                    //计算使用的积分值
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置会员界面
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean member, boolean isChangeMember) {
        // With true, a new member was chosen: the previous member is cleared first, then points,
        // prices and pay methods are rebuilt. With false, as after a recharge, only the panel text
        // changes.
        if (isChangeMember) {//重新选择了会员就执行
            clearMember(false);
        }
        mMemberBean = member;
        UIUtils.setAllImgPath(member.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(member.getSv_mr_name());
        // Without the MobilePhoneShow permission, the phone is shown through Global.getFormPhone
        // instead of in full.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(member.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(member.getSv_mr_mobile()));
        }
        String discount = Global.getDoubleString(member.getSv_ml_commondiscount()) + Global.getResourceString(R.string.break_);
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(String.valueOf(member.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(member.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(member.getSv_mw_sumamount()));
        binding.tvLevel.setText(member.getSv_ml_name());
        // The quota line appears only when the shop sets a positive minimum card balance.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(member.getSv_mr_birthday())) {
            // Needs at least 10 characters; '1990-05-21 00:00' shows '05-21'.
            String birthday = member.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        if (isChangeMember) {// 是更改了会员的情况
            mFullReduce = null;
            //计算该会员的价格
            GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // Offers all available points; getIntegralPrice reduces them to whole units and shows
            // the checkbox only if at least one unit can be redeemed.
            getIntegralPrice(member.getSv_mw_availablepoint());
            // Pay methods are reloaded because the list depends on the member, and the funType 9
            // reply may preselect the stored-value card.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token()); //支付方式
            //刷新界面
            retailChangePrice();
        }
    }


    /**
     * Rebuilds both methods from the adapter's selection after each tap, and makes the next digit
     * key start a new amount.
     */
    @Override
    public void onItemClick(View view, int position) {
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> payMethodArray = payMethodAdapter.getPay();
        int changeSize = payMethodArray.size();
        // Two selections mean a split payment. A second 储值卡 is removed when the balance is below
        // the pending amount.
        if (changeSize == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethodArray.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = payMethodArray.get(1).getPaytype();
            double daishou = Double.parseDouble(binding.tvPending.getText());
            if (mMemberBean != null && mPayMethod2.equals("储值卡")
                    && mMemberBean.getSv_mw_availableamount() < daishou) {
                ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                mPayMethod2 = "";
                payMethodAdapter.clearPay(payMethodArray.get(1));
            } else {
                mPayMethod2 = payMethodArray.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            }
        } else if (changeSize == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payMethodArray.get(0).getPaytype();
            // A single 储值卡 that cannot cover the whole amount is split: the balance becomes the
            // received amount and the rest is pending. For example, a balance of 60 on 100 due
            // fills 60 and leaves 40.
            if (mMemberBean != null && mPayMethod.equals("储值卡")
                    && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                mPayMethod = "储值卡";
                binding.tvReceived.setText("储值卡");
                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                double daishou = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                binding.tvPending.setText(Global.getDoubleMoney(daishou));
                // Adds payMethodList's last entry to the adapter selection, the same position the
                // funType 9 reply uses for the card.
                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
            } else {
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
            }
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡")
                    && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                mPayMethod = "";
                payMethodAdapter.clearPay();
            } else {
                mPayMethod = "";
                binding.tvReceived.setText("实收");
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        }
    }

    /**
     * Handles the search-clear, clear-member, remark, scan-member, select-member and back buttons.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember(true);
                break;
            case R.id.tv_remark:// 整单备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark dialog accepts 1 to 50 characters and starts with the current
                    // remark; a null input is stored as an empty string.
                    new MaterialDialog.Builder(mContext).content(Global.getResourceString(R.string.input_remark_content)).titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.whole_remark)).positiveText(Global.getResourceString(R.string.confirm))
                            .inputRangeRes(1, 50, R.color.colorPrimary).negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel)).input("说点什么",
                            remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member:// 扫描会员
                // Scanning needs a reported camera; the code comes back in onActivityResult under
                // MEMBER_CODE_MSG as codedContent.
                if (Global.getNumberOfCameras() > 0) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                }
                break;
            case R.id.tv_select_member:// 选择会员
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(Global.getResourceString(R.string.disabled));
                        return;
                    }
                    // Selecting a member needs the userbur front permission.
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    // While the label reads select-member, the picker opens; otherwise the typed
                    // text is searched.
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                        dialog.showMemberDialog();
                        dialog.setOnItemClickListener(memberBean -> setMemberData(memberBean, true));
                    } else {
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }
                break;
            case R.id.txtBack:
                // Tells the order screen to refresh and re-enables T2mini NFC before leaving.
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                back();
                Constant.isAbleT2miniNFC = true;
                break;
        }
    }


    /**
     * Handles member scans, payment-code scans, the card terminal's result and coupon scans.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG://会员选择
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String barCode = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(barCode)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    } else {
                        searchKeyword(barCode);
                    }
                }
                break;
            // Request 2 is ActivityScanerCode, opened by scanPay; its result is the customer's
            // payment code.
            case 2://系统摄像头扫码支付
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    submitOrderScan(result);
                }
                break;
            case START_PAY:
                if (data != null) {
                    switch (resultCode) {
                        // pay_tp chooses the method name stored in mPayMethod before the
                        // settlement is posted; any other value is stored as 其他支付.
                        case -1://拉卡拉支付成功，按返回的支付方式结算
                            String payMode = data.getStringExtra("pay_tp");
                            switch (payMode) {//pay_tp = 0银行卡、1微信、2支付宝、3银联钱包、4百度钱包、5京东钱包
                                case "0":
                                    mPayMethod = "银行卡";
                                    break;
                                case "1":
                                    mPayMethod = "微信";
                                    break;
                                case "2":
                                    mPayMethod = "支付宝";
                                    break;
                                case "3":
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4":
                                    mPayMethod = "百度钱包";
                                    break;
                                case "5":
                                    mPayMethod = "京东钱包";
                                    break;
                                default:
                                    mPayMethod = "其他支付";
                                    break;
                            }
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");
                            break;
                        case 0:
                            String reason0 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason0)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason0);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2:
                            String reason1 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason1)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason1);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            // Request 111 passes a scanned coupon code to the open CouponDialog, if there is one.
            case 111://扫码获取优惠券
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("codedContent");
                    if (couponDialog != null) {
                        couponDialog.getScanCoupon(result);
                    }
                }
                break;
            case 121:
                if (data != null) {
                    // The extras hold a list of maps, and the VALUE of the first map is submitted
                    // as the payment code, so the list must not be empty.
                    List<HashMap<String, Object>> listArray = (List<HashMap<String, Object>>) data.getExtras().getSerializable("data");
                    HashMap<String, Object> map = listArray.get(0);
                    String barCode = (String) map.get("VALUE");
                    submitOrderScan(barCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据条形码搜索会员
     *
     * @param barCode
     */
    private void searchKeyword(String barCode) {
        // Searches by card number only, first page of 50. The reply, funType 376, applies the
        // first match.
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", barCode);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);//隐藏软键盘
    }


    /**
     * Routes the settlement. Any 扫码支付 or 人脸支付 goes to scanPay; otherwise 数字货币 goes to dataPay; a
     * first method of 银行卡 on a LANDI-branded device with the com.lkl.cloudpos.payment package
     * installed goes to LakalaPayUtils; everything else posts directly.
     */
    private void commitOrder() {
        if (!mPayMethod.equals("扫码支付") && !mPayMethod2.equals("扫码支付")
                && !mPayMethod.equals("人脸支付") && !mPayMethod2.equals("人脸支付")) {//如果都不是扫码支付，直接调用一次性结算接口

            if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币"))) {
                //调用数字货币支付
                dataPay();
            } else {
                //查看是否安装拉卡拉支付
                boolean isInstallLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                //设置收银结算商品列表支付信息
                if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isInstallLakala) {
                    // Halts the magnetic card reader before the card payment is started through
                    // LakalaPayUtils.
                    MagCardReaderUtils.cardHalt();
                    new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                } else {
                    submitCashOrVipOrder(false);
                }
            }
        } else {//只要有一个是扫码支付，则需要走扫码接口
            scanPay();
        }
    }

    /**
     * Refuses to continue when a remainder has no method, when change is shown (only cash may give
     * change), or when the received amount is not above zero. The first matching route then wins:
     * LakalaPayUtils, terminal scan, terminal face pay, face pay switched off, the camera page
     * (more than one camera plus camera_scan_pay), SunMiMiniScanUtils, or the customer-display
     * flow.
     */
    private void scanPay() {
        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + daishou));
            BillingTimes = 0;
        } else {
            if (!binding.tvChange.getText().equals("0.00")) {
                ToastUtils.show(Global.getResourceString(R.string.other_cash));
                BillingTimes = 0;
                return;
            }
            if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) > 0.0) {
                String daishoufs = binding.tvDaishou.getText().toString();
                String shishoufs = binding.tvReceived.getText().toString();
                //查看是否安装拉卡拉支付
                boolean isInstallLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                // In a split payment, each side labelled 扫码支付 is sent with its own amount: the
                // pending amount for tvDaishou and the received amount for tvReceived.
                if (deviceBrand.contains("LANDI") && isInstallLakala) {//如果是联迪设备
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    if (daishoufs.equals("扫码支付")) {
                        lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
                    }
                    if (shishoufs.equals("扫码支付")) {
                        lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                    }
                    //查看是否安装商米支付且打开了商米支付
                } else if (SunMiPayUtils.getInstance(getContext()).isShangmiScanPay(daishoufs, shishoufs)) {
                    //查看是否安装了商米支付
                    boolean isInstallShangmi = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                    // Scan payment on the terminal needs the com.sunmi.payment.desktop package;
                    // without it, settlement is cancelled.
                    if (!isInstallShangmi) {
                        ToastUtils.show(Global.getResourceString(R.string.shangmu_pay));
                        BillingTimes = 0;
                        return;
                    }
                    if (daishoufs.equals("扫码支付")) {
                        sendSunMiPay(1, binding.tvPending.getText());
                    }
                    if (shishoufs.equals("扫码支付")) {
                        sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                    }
                } else if ((mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) && MySharedPreferences.getData("sunmi_pay", false)) {
                    if (daishoufs.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText());
                    }
                    if (shishoufs.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                } else if ((mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) && !MySharedPreferences.getData("sunmi_pay", false)) {
                    ToastUtils.show(Global.getResourceString(R.string.system_setting_open_pay));
                    BillingTimes = 0;
                    return;
                } else if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                    //进入扫描页面
                    startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
                } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                    //查看是否为商米mini硬扫，并打开了硬扫开关
                    new SunMiMiniScanUtils(this).startScan();
                } else {//双屏扫码支付
                    // A code already scanned into the search box is submitted directly. Otherwise
                    // a QR code is requested and a dialog waits for the customer's code, where -1
                    // means cancel and stops the poll.
                    if (toPay) {
                        submitOrderScan(toPayCode);
                    } else {
                        getPayQR();
                        scanPayDialog = new ShowScanPayDialog(getActivity());
                        scanPayDialog.show();
                        scanPayDialog.setOkListener(authCode -> {
                            if (authCode.equals("-1")) {
                                BillingTimes = 0;
                                showSecondScreen("支付取消");
                                closePolling();
                            } else {
                                closePolling();
                                submitOrderScan(authCode);
                            }
                        });
                    }
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
                BillingTimes = 0;
            }
        }
    }

    /**
     * Applies the same pre-checks as scanPay, then opens ShowDataPayDialog and waits. The order is
     * submitted only when DataPayBroadcast receives wallet details while this dialog is showing;
     * cancelling (-1) only clears BillingTimes.
     */
    private void dataPay() {
        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + daishou));
            BillingTimes = 0;
        } else {
            if (!binding.tvChange.getText().equals("0.00")) {
                ToastUtils.show(Global.getResourceString(R.string.other_cash));
                BillingTimes = 0;
                return;
            }
            if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) > 0.0) {
                String daishoufs = binding.tvDaishou.getText().toString();
                String shishoufs = binding.tvReceived.getText().toString();
                //打开数字货币支付
                dataPayDialog = new ShowDataPayDialog(getActivity());
                dataPayDialog.show();
                dataPayDialog.setOkListener(result -> {
                    if (result.equals("-1")) {
                        BillingTimes = 0;
                        ToastUtils.show("结算取消");
                    }
                });
            } else {
                ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
                BillingTimes = 0;
            }
        }
    }


    /**
     * Builds requestSettle from checkMoney and asks for a QR code for 微信 or 支付宝, depending on
     * which one mPayMethod contains. The reply, funType 151 or 152, starts a 90-second poll in
     * showPayQR. Other methods send no request, and a null checkMoney result sends nothing.
     */
    private void getPayQR() {
        // 生成动态二维码
        try {
            if (requestSettle == null) {
                IntentFoodPay foodPay = checkMoney();
                if (foodPay != null) {
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(foodPay);
                    if (mPayMethod.contains("微信")) {
                        requestSettle.setOrder_payment("微信");
                        presenter.getWechatCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                    } else if (mPayMethod.contains("支付宝")) {
                        requestSettle.setOrder_payment("支付宝");
                        presenter.getAliCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                    }
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                IntentFoodPay foodPay = checkMoney();
                if (foodPay != null) {
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(foodPay);
                    if (mPayMethod.contains("微信")) {
                        requestSettle.setOrder_payment("微信");
                        presenter.getWechatCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                    } else if (mPayMethod.contains("支付宝")) {
                        requestSettle.setOrder_payment("支付宝");
                        presenter.getAliCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭扫码支付轮询
     */
    private void closePolling() {
        // Does nothing when no QR poll is running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 发送商米支付指令
     */
    private void sendSunMiPay(int way, CharSequence amount) {
        // way 1 is scan pay and any other value is face pay. The order number gets the current
        // Unix seconds appended: 'R100' at 1234 seconds becomes 'R1001234'. For scan pay, a 微信 or
        // 支付宝 label is renamed 商米扫码付 before the request.
        if (Global.isNumber(amount.toString())) {//判断金额
            String orderNo = mOrderNumber + System.currentTimeMillis() / 1000;
            if (way == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }

                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNo, amount.toString());
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(orderNo, amount.toString());
            }
        } else {
            ToastUtils.show(Global.getResourceString(R.string.money_format_error));
        }
    }


    /**
     * 保存离线订单
     */
    private void saveOfflineOrders(String barCode) {
        // Deletes every OfflineOrderDB row and sets both requests to null, then builds one:
        // requestPayment for a non-empty code, requestSettle otherwise. A null checkMoney result
        // or an exception leaves both null and BillingTimes at 0.
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;//收银提交支付
            IntentFoodPay foodPay = checkMoney();
            if (foodPay != null) {
                if (!TextUtils.isEmpty(barCode)) {
                    requestPayment = RequestRetailPay.RetailScanPay(foodPay, barCode);
                } else {
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(foodPay);
                }
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            e.printStackTrace();
        }
    }


    /**
     * 提交现金或会员卡支付订单
     *
     * @param isAlipay 是否带上商米支付返回的交易信息
     */
    private void submitCashOrVipOrder(boolean isAlipay) {
        // Posts requestSettle through Post_settle, and the reply comes back through onHttpSuccess
        // or onHttpError. isAlipay true adds the terminal's three transaction ids kept by
        // shangMiPayReceiver.
        try {
            saveOfflineOrders("");
            if (requestSettle == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
            } else {
                //判断网络
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                } else {
                    if (isAlipay) {//商米支付交易信息
                        requestSettle.setPay_orderid(misId);
                        requestSettle.setPay_tradeno(platformId);
                        requestSettle.setPay_selOrderno(orderId);
                    }
                    showLoading("正在完成支付...");
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                }
            }
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Creates the order with the customer's code through convergePaySettle. funType 340 then
     * returns queryID and sends the charge, and funType 241 or 445 starts polling its result.
     */
    private void submitOrderScan(String authCode) {
        this.scanBarCode = authCode;
        try {
            saveOfflineOrders(authCode);
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
            } else {
                //判断网络
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                } else {
                    dismissLoading();
                    //请求支付接口
                    presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
                }
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    /**
     * Wallet version of submitOrderScan. The non-empty code makes saveOfflineOrders build
     * requestPayment, and cardNo and walletId are kept for the funType 340 branch that builds
     * DataPayBean.
     */
    private void submitOrderDataPay(String cardNo, String walletId) {
        this.cardNo = cardNo;
        this.walletId = walletId;
        try {
            saveOfflineOrders("0000");
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
            } else {
                //判断网络
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                } else {
                    dismissLoading();
                    //请求支付接口
                    presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
                }
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    /**
     * Shows the summary from the amounts still on screen.
     */
    private void CashierSuccess() {
        //刷新订单
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        //显示支付成功dialog
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        // For a held order (non-empty Sv_without_list_id), closing the dialog walks the fragment
        // list: it goes back from this or the change fragment and tells the pending list to
        // refresh. Otherwise the cart and offline tables are emptied right away.
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            dialog.setOnItemClickListener(v -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fList = getFragmentManager().getFragments();
                    for (Fragment f : fList) {
                        if (f instanceof RetailConvergePayNewFragment || f instanceof RetailLeftChangeFragment) {
                            back();
                        } else if (f instanceof RetailPendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
        } else {
            LitePal.deleteAll(RetailCartDB.class);
            LitePal.deleteAll(OfflineOrderDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            dialog.setOnItemClickListener(v -> {
                back();
            });
        }
    }

    private void CashierFail() {
        // Refreshes the order screen and leaves, so the cashier can choose a method again, and
        // turns T2mini NFC back on.
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        back();//返回上一页面，可重新选择支付方式

        //打开NFC支付的开关
        Constant.isAbleT2miniNFC = true;
    }


    /**
     * 结算打印
     */
    private void cashSettlePrint(double integral_msg, String printType, String paymentVoucher, String date) {
        // The cash drawer opens for any cash payment, even when printing is switched off.
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            openLiandiCashBox();
        }
        if (!MySharedPreferences.getData("retailIsPrint", true)) {
            return;
        }
        PrintInfoBean pm = new PrintInfoBean();
        try {
            pm.setOrderTime(DateUtil.dealDateFormat(date));
        } catch (Exception e) {
            pm.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        // An empty received field prints as 0.
        String actualPriceText = TextUtils.isEmpty(binding.tvActualPrice.getText().toString()) ? "0" : binding.tvActualPrice.getText().toString();
        double actualPrice = Double.parseDouble(actualPriceText);
        pm.setActualPrice(actualPrice);
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            // 没有显示手机号的权限时隐藏手机号和卡号
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // Without the MobilePhoneShow permission, the member is printed from a fastjson
                // copy with a masked phone and card number, so mMemberBean keeps the real values
                // for the rest of the flow.
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            pm.setMemberBean(printMember);
        }
        // The daily serial is printed only when the feature is on; otherwise an empty serial is
        // printed.
        if (ConstantKT.EveryDaySerialNumber) {
            pm.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            pm.setEveryday_serialnumber("");
        }
        pm.setOrderNumber(mOrderNumber);
        pm.setOrder_payment(mPayMethod);
        pm.setOrder_money(actualPrice);

        pm.setOrder_payment2(mPayMethod2);
        pm.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            pm.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        pm.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));


        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            pm.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        pm.setOperatorID(operatorId.toString());
        pm.setPrintType(printType);
        pm.setRemark(remark);
        pm.setZhifupinzheng(paymentVoucher);
        pm.setCurrentJifen(integral_msg);
        pm.setContext(getActivity());
        if (integral_price > 0 && is_us_integral) {
            // The cash value of the points is recomputed as integral / integral_auto, for example
            // 2300 / 100 = 23.00.
            String exchangeMsg = String.format(Global.getResourceString(R.string.using_credit_), integral, Global.getDoubleMoney(integral / integral_auto));
            pm.setIntegral_msg(exchangeMsg);
            pm.setIntegral(integral);
        }
        Print.retailSettlePrint(pm);
    }

    // 打开联迪收银钱箱
    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    /**
     * 结算检查
     *
     * @return
     */
    private IntentFoodPay checkMoney() {
        // Validates the screen and builds the payment description. It returns null, with
        // BillingTimes cleared, when change appears with a non-cash method, the received field is
        // empty, checkMemberQuota blocks, or a remainder has no method.
        String mStringZhaoling = binding.tvChange.getText().toString();
        double zhaoling = Double.parseDouble(mStringZhaoling);
        if (zhaoling > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        } else if (zhaoling > 0 && !TextUtils.isEmpty(mPayMethod2) && !(mPayMethod2.equals("现金") || mPayMethod2.equals("待收"))) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        } else if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_actual_receive));
            BillingTimes = 0;
            return null;
        } else if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        } else {

            // The pending amount is read from tvPending; a positive value while tvDaishou still
            // shows the no_receive label means part of the order has no method.
            double daishou = Double.parseDouble(binding.tvPending.getText());
            if (daishou > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
                ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + daishou));
                BillingTimes = 0;
                return null;
            }

        }


        IntentFoodPay pay = new IntentFoodPay();
        pay.setCouponBean(mCouponBean);
        pay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        pay.setOperatorId(operatorId);
        pay.setMemberBean(mMemberBean);
        pay.setSv_give_change(zhaoling);
        pay.setOrderNumber(mOrderNumber);
        pay.setOrder_payment(mPayMethod);
        // Each method's amount is matched by the label above each field: a method containing the
        // tvDaishou text gets the pending amount, and one containing the tvReceived text gets the
        // received amount. With 现金 received 50 and 储值卡 pending 30, order_money is 50 and
        // order_money2 is 30.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        pay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        pay.setRemarks(remark);//备注
        // With one method, the received amount is sent as the receive price, including any cash
        // change. With two methods, the computed sell total is sent instead.
        if (TextUtils.isEmpty(mPayMethod2)) {//如果没有第二种支付方式
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实收金额设置为输入的实收
        } else {
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//设置实收为计算出的特价
        }
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//订单总金额设置为特价

        // Falls back to the login operator only when no serial-number reply supplied one.
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();//取登录的值
        }
        pay.setOrder_operator(Order_operator);
        pay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when redemption is on and worth more than zero.
        if (integral_price > 0 && is_us_integral) {//是否使用的积分
            pay.setIntegral(integral);
        } else {
            pay.setIntegral(0);
        }

        // A type 2 reduction is sent for any order; a type 1 give amount is sent only when a
        // member is selected.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            pay.setGivingtype(mFullReduce.getGivingType());
            pay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null) {
            if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                pay.setGivingtype(mFullReduce.getGivingType());
                pay.setDeserved(mFullReduce.getGivingAmount());
            }
        }
        return pay;
    }

    /**
     * 判断会员卡是否低于卡配置金额
     * return true表示低于配置金额不允许结算，return false表示可以结算
     */
    private boolean checkMemberQuota() {
        // Applies only to 储值卡 payments with a member and a positive mCardBalance. With quota 50,
        // balance 120 and received 80, the check compares 80 with 120 − 50 = 70 and blocks
        // settlement.
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null) {
                if (mCardBalance > 0) {
                    // A balance already below the quota blocks settlement before the amount is
                    // considered.
                    if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                        binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                        return true;
                    } else if (Double.parseDouble(binding.tvActualPrice.getText().toString()) >
                            CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                        binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                        return true;
                    }
                }

            }
        }
        return false;
    }

    private void getEveryDaySerialNumberOrSettlement(boolean flg1) {
        // isDialog records whether a promotion dialog will trigger commitOrder later, so the
        // direct call at the end is skipped.
        boolean isDialog = false;//false没有存在弹窗，true存在弹窗
        // Marks billing as started; every branch below either settles or sets it back to 0.
        BillingTimes = 1;
        // The first call fetches the day's serial. Its reply, funType 18, calls back here with
        // false to continue.
        if (ConstantKT.EveryDaySerialNumber && flg1) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            //获取满赠的促销活动
            List<PromotionDB> mansongPromotions = GlobalProductCalculateUtil.getMansongPromotions();
            //获取满加价的促销活动
            List<PromotionDB> increasePromotions = GlobalProductCalculateUtil.getIncreasePromotions();
            // A full-give promotion opens its dialog. When an add-price promotion also exists,
            // this dialog's confirm does nothing, because the add-price dialog commits instead.
            if (mansongPromotions.size() > 0) {//如果是有满赠的促销价
                isDialog = true;
                RetailFullGiveDialog dialog = new RetailFullGiveDialog(getActivity());
                dialog.show(mansongPromotions);
                dialog.setOkDialogListener(new OkDialogListener5() {
                    @Override
                    public void onOkClick(View view) {
                        //有满加价弹窗时由其确认后结算
                        if (increasePromotions.size() == 0) {
                            commitOrder();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        BillingTimes = 0;
                    }
                });
            }
            // The add-price dialog reprices before committing, because accepting it can change the
            // cart total.
            if (increasePromotions.size() > 0) {
                isDialog = true;
                RetailIncreaseDialog dialog = new RetailIncreaseDialog(getActivity());
                dialog.show(increasePromotions);
                dialog.setOkDialogListener(new OkDialogListener5() {
                    @Override
                    public void onOkClick(View view) {
                        retailChangePrice();
                        commitOrder();
                    }

                    @Override
                    public void onCancelClick() {
                        BillingTimes = 0;
                    }
                });
            }
            if (!isDialog) {
                commitOrder();
            }
        }
    }

    /**
     * 清除会员数据
     */
    private void clearMember(boolean bln) {
        // Resets member, coupon, points, whole-order discount and payment state, then reprices
        // from original prices with no member. bln true reloads pay methods; setMemberData passes
        // false because it reloads them itself.
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");
        binding.tvLeijiIntegral.setText("");
        binding.tvBirthday.setText("");
        binding.tvLevel.setText("");
        binding.tvUseIntegral.setText("");
        binding.tvSelectCoupon.setText("");
        binding.tvCouponName.setText("优惠券");
        isFirstInput = true;
        binding.llyChangeIntegral.setVisibility(View.GONE);
        binding.tvIntegralPrice.setVisibility(View.GONE);
        binding.tvChangeDiscount.setVisibility(View.GONE);
        is_us_integral = false;
        mMemberBean = null;
        mCouponBean = null;
        mFullReduce = null;
        mPayMethod = "";
        mPayMethod2 = "";
        integral_price = 0;
        integral = 0;
        mChangeDiscount = 1.0;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        //将所有的商品价格改为原价
        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
        //刷新界面
        retailChangePrice();
        if (bln) {
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token()); //支付方式
        }
    }

    /**
     * 显示支付二维码(微信\支付宝)
     */
    private void showPayQR(Message msg) {
        // errmsg carries the order number to poll. values holds comma-separated parts, and the
        // second part goes to the customer display, so it needs at least one comma. Polling runs
        // for 90 s at 1 s intervals.
        BaseJson json = (BaseJson) msg.obj;
        authCode = json.getErrmsg();
        showSecondScreen(json.getValues().split(",")[1]);
        //调用轮询，等待支付结果
        times = 0;
        finish(90 * 1000, 1000);
    }

    @Override
    public void getNFCContent(String result) {
        // An empty card number only shows a message; anything else is searched as a member card.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(Global.getResourceString(R.string.card_number_is_empty));
            return;
        } else {
            if (result != null) {
                searchKeyword(result);
            }

        }
    }

    @Override
    public void magCardReaderResult(String cardContent) {
        searchKeyword(cardContent);
    }

    /**
     * Builds the display model from the screen fields. On a device where Global.isShangmiT1 is
     * true, it shows only when scrren_switch is on; elsewhere Global.showLsSecondScreen receives
     * the status text and mPayMethod. Callers pass an empty string for price updates, or texts
     * such as 已支付, 等待支付, 支付取消 or false.
     */
    private void showSecondScreen(String s) {
        SecondScreen screen = new SecondScreen();
        screen.setPrice(binding.tvPrice.getText());
        screen.setChange(binding.tvChange.getText());
        screen.setActualPrice(binding.tvActualPrice.getText().toString());
        screen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        screen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(screen);
            }
        } else {
            Global.showLsSecondScreen(getActivity(), screen, s, mPayMethod);
        }
    }

    /**
     * 定时查询聚合支付结果
     *
     * @param millisInFuture
     * @param countDownInterval
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        // Polls ConvergePayQuery with queryID on every tick until a final funType 242 result
        // cancels the timer. Called with Integer.MAX_VALUE, about 24.8 days in milliseconds, it
        // runs until cancelled.
        if (retailDownTimerLand == null) {
            retailDownTimerLand = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long l) {
                    payTimes++;
                    if (payTimes == 1) {
                        //调用支付结果查询接口
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // On expiry the payment may still complete on the server; the cashier is told
                    // that no result arrived.
                    if (retailDownTimerLand != null) {
                        retailDownTimerLand.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        retailDownTimerLand.start();
    }

    /**
     * 获取支付结果
     *
     * @param millisInFuture
     * @param countDownInterval
     */
    public void finish(long millisInFuture, long countDownInterval) {
        // Each tick writes authCode into requestSettle and runs orderQuery. Confirmation arrives
        // as funType 153, and pending messages through onHttpQuery. getPayQR must have built
        // requestSettle first.
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long l) {
                    times++;
                    if (times == 1) {
                        requestSettle.setOrder_number(authCode);
                        presenter.orderQuery(requestSettle, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    closePolling();
                }
            };
        }
        timer.start();
    }

    @Override
    public void onHttpSuccess(int funType, Message msg) {
        super.onHttpSuccess(funType, msg);
        // The loading dialog is closed before dispatching on every function type, so each branch
        // starts with no loading shown.
        dismissLoading();
        switch (funType) {
            // QR-code replies for the two wallet methods.
            case 151:
            case 152:
                showPayQR(msg);
                break;
            // QR payment confirmed: stop polling, close the scan dialog and post the same
            // requestSettle so the order is created.
            case 153:// 二维码支付已完成
                closePolling();
                if (scanPayDialog != null) {
                    scanPayDialog.disShow();
                }
                showSecondScreen("已支付");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                break;
            case 2:// 订单编号
                OrderNumberMsg oms = (OrderNumberMsg) msg.obj;
                try {
                    //把json字符串转为对象
                    JSONObject json = new JSONObject(oms.getValues().getSv_uc_serialnumberset());
                    // The order number is the 'nomber' field of a JSON string in the reply; a
                    // parse error keeps the previous number.
                    mOrderNumber = json.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Order saved. The server's order number is adopted when given, the matching offline
            // row is deleted and the receipt printed with the order's points; then either the
            // ticket dialog or CashierSuccess follows.
            case 3:
                showSecondScreen("已支付");
                dismissLoading();
                SubmitOrder ocsb = (SubmitOrder) msg.obj;
                String order_number = ocsb.getResult();
                if (!TextUtils.isEmpty(order_number))
                    mOrderNumber = order_number;
                //删除离线订单
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", ocsb.getOrderInfo().getOrder_running_id());
                //保证打印信息完整，刷新会员最新的积分数
                cashSettlePrint(ocsb.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), ocsb.getOrder_number(), ocsb.getOrderInfo().getOrder_datetime());
                // Only shops whose type contains 游乐场地 check the order's products for tickets
                // needing a binding.
                if (sv_uit_name.contains("游乐场地")) {
                    for (int i = 0; i < ocsb.getOrderInfo().getPrlist().size(); i++) {
                        if (ocsb.getOrderInfo().getPrlist().get(i).getProducttype_id() == 2 ||
                                ocsb.getOrderInfo().getPrlist().get(i).getProduct_type() == 1) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) {
                    ShowTicketSetterDialog dialog = new ShowTicketSetterDialog(getActivity());
                    dialog.showDialog(ocsb);
                    dialog.setOkClickListener(() -> CashierSuccess());
                } else {
                    CashierSuccess();
                }
                break;
            // Same completion steps as the reply above, for the Settle reply shape, printed
            // without a payment voucher.
            case 15:
                showSecondScreen("已支付");
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String odn = settle.getResult();
                if (!TextUtils.isEmpty(odn))
                    mOrderNumber = odn;
                //删除离线订单
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                //保证打印信息完整，刷新会员最新的积分数
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print),
                        "", settle.getOrderInfo().getOrder_datetime());
                if (sv_uit_name.contains("游乐场地")) {
                    for (int i = 0; i < settle.getOrderInfo().getPrlist().size(); i++) {
                        if (settle.getOrderInfo().getPrlist().get(i).getProducttype_id() == 2 ||
                                settle.getOrderInfo().getPrlist().get(i).getProduct_type() == 1) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) {
                    ShowTicketSetterDialog dialog = new ShowTicketSetterDialog(getActivity());
                    dialog.showDialog(settle);
                    dialog.setOkClickListener(() -> CashierSuccess());
                } else {
                    CashierSuccess();
                }
                break;
            // An empty config shows a tappable retry link instead of the grid.
            case 9://支付方式
                ConfigPay configPay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" + "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // The grid is rebuilt for the current member, since the method list depends on
                    // it.
                    if (payMethodList.size() > 0) payMethodList.clear();
                    PaymentMethod payment = new PaymentMethod();
                    payMethodList.addAll(payment.getConvergeConfigPay(configPay, mMemberBean));
                    //当前是否有选择会员
                    if (mMemberBean != null) {
                        // With a member: a balance covering the amount selects the card; a
                        // positive balance below the amount selects the card for the balance and
                        // leaves the rest pending; a zero or negative balance plays a voice prompt
                        // and selects nothing.
                        payMethodAdapter.clearPay();
                        //如果会员余额大于订单金额，直接选中储值卡
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                            //选择了储值卡即选了最后一个储值卡支付方式
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else {
                            if (mMemberBean.getSv_mw_availableamount() <= 0) {
                                mPayMethod = "";
                                //如果没有余额则语音提示 并不选择任何支付方式
                                SoundPlay.playNoBalanceVoice();
                            } else {
                                mPayMethod = "储值卡";
                                mPayMethod2 = "";
                                binding.tvReceived.setText("储值卡");
                                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                                double daishou = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                                binding.tvPending.setText(Global.getDoubleMoney(daishou));
                                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                            }
                        }
                    }
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 39:// 查询营业员
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Appends the staff list used by the seller picker.
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 18:// 每天内部从1开始的单号
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // The serial and operator are stored before settlement continues without fetching
                // them again.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                //执行后续操作
                getEveryDaySerialNumberOrSettlement(false);
                break;
            case 340:
                // The order is created for a converge payment, and queryID identifies it for the
                // charge and the polls.
                queryID = ((ConvergePaySettleBean) msg.obj).getData();
                // Neither method being 扫码支付 means this order came from the wallet flow.
                if (!mPayMethod.equals("扫码支付") && !mPayMethod2.equals("扫码支付")) {//数字货币支付
                    DataPayBean dataPayBean = new DataPayBean();
                    // A single method charges the whole amount in tvPrice. In a split payment, the
                    // side whose label is the converge method is charged: with 30 现金 received and
                    // 70 pending under 数字货币, 70 is charged.
                    if (TextUtils.isEmpty(mPayMethod2)) {//如果没有第二种支付方式
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    } else {
                        if (binding.tvDaishou.getText().toString().equals("数字货币")) {
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        } else {
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                        }
                    }
                    dataPayBean.setWalletId(walletId);
                    dataPayBean.setCardNo(cardNo);
                    dataPayBean.setMoney(convergeMoney);
                    dataPayBean.setQueryId(queryID);//queryID:交易单号
                    presenter.dataPayB2C(Login.getInstance().getValues().getAccess_token(), dataPayBean);

                } else {
                    //调用新的扫码支付接口
                    B2CPayBean b2CPayBean = new B2CPayBean();
                    // The code scanned from the customer goes out with the queryID and the remark
                    // as subject.
                    b2CPayBean.setAuthCode(scanBarCode);//扫码结果
                    b2CPayBean.setBusinessType(2);
                    b2CPayBean.setQueryId(queryID);//queryID:交易单号
                    b2CPayBean.setSubject(remark);
                    if (TextUtils.isEmpty(mPayMethod2)) {//如果没有第二种支付方式
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    } else {
                        if (binding.tvDaishou.getText().toString().equals("扫码支付")) {
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        } else {
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                        }
                    }
                    b2CPayBean.setMoney(convergeMoney);
                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
                }
                break;
            // Applies the first match unless isAbleCost2 returns true, the card's deadline gives
            // an interval of 0 or less, or sv_mr_status is 1. An empty deadline counts as interval
            // 1, so it is not treated as expired.
            case 376: {// 查找会员
                dismissLoading();
                List<MemberBean2.DataBean.DatasBean> datas = ((MemberBean2) msg.obj).getData().getDatas();
                if (datas != null && datas.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = datas.get(0);
                    if (MemberManagerUtils.isAbleCost2(foundMember)) {
                        return;
                    }
                    int interval;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        // Only the first 10 characters of the deadline are compared; Math.min
                        // keeps shorter strings from failing.
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    } else {
                        interval = 1;
                    }
                    //会员卡已过期
                    if (interval <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    }
                    //会员卡已挂失
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(foundMember, true);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no__data));
                }
                break;
            }
            // Charge sent: a cancellable loading dialog appears, polling starts every second and
            // one query goes out at once. Cancelling stops the poll and leaves through
            // CashierFail.
            case 241:
            case 445:
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    if (retailDownTimerLand != null) {
                        retailDownTimerLand.cancel();
                    }
                    CashierFail();
                });
                payTimes = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            // Actions 1, -1 and 3 are final and stop the poll; any other value keeps polling.
            case 242:
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 ||
                        payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3)) {
                    dismissLoading1();
                    if (retailDownTimerLand != null) {
                        retailDownTimerLand.cancel();
                    }
                    SubmitOrder.OrderInfoBean orderInfoBean = null;
                    String order_datetime = "";
                    int order_integral = 0;
                    // On success, the order JSON supplies the points and time to print; a bad or
                    // missing JSON leaves 0 and an empty time.
                    if (payQueryBean.getData().getAction() == 1) {
                        try {
                            if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                                //订单json信息
                                orderInfoBean = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                JSONObject object = new JSONObject(payQueryBean.getData().getOrderJson());
                                order_integral = object.getInt("order_integral");
                                order_datetime = object.getString("order_datetime");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int paymentType = payQueryBean.getData().getPaymentType();
                        // paymentType renames the slot holding 扫码支付 (or 数字货币 for 19) after the
                        // channel actually used, so the receipt and voice prompt show the real
                        // method.
                        switch (paymentType) {
                            case 1:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "扫码支付";
                                } else {
                                    mPayMethod2 = "扫码支付";
                                }
                                break;
                            case 2:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "微信支付";
                                } else {
                                    mPayMethod2 = "微信支付";
                                }
                                break;
                            case 3:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "支付宝";
                                } else {
                                    mPayMethod2 = "支付宝";
                                }
                                break;
                            case 4:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "云闪付";
                                } else {
                                    mPayMethod2 = "云闪付";
                                }
                                break;
                            case 11:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "龙支付";
                                } else {
                                    mPayMethod2 = "龙支付";
                                }
                                break;
                            case 19:
                                if (mPayMethod.equals("数字货币")) {
                                    mPayMethod = "数字货币";
                                } else {
                                    mPayMethod2 = "数字货币";
                                }
                                break;
                            default:
                                break;
                        }
                        // The success steps run once per fragment, even if polling delivers the
                        // same result again.
                        if (firstPrint) {
                            firstPrint = false;
                            // For a wallet payment, the order data is broadcast under
                            // Constant.RESPOND_DATA_PAY.
                            if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) && payQueryBean.getData() != null) {
                                String orderData = payQueryBean.getData().getOrderData();
                                //发送广播，返回数字人民币的信息
                                Intent intent = new Intent();
                                intent.setAction(Constant.RESPOND_DATA_PAY);//action与接收器相同
                                intent.putExtra(Constant.RESPOND_DATA_PAY_INFO, orderData);
                                getActivity().sendBroadcast(intent);
                            }
                            // Speaks the charged amount when either method name contains 微信 or
                            // 支付宝.
                            if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                                //语音播报提示
                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));
                            }
                            if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {
                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));
                            }
                            showSecondScreen("已支付");
                            //删除离线订单
                            if (orderInfoBean != null) {
                                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderInfoBean.getOrder_running_id());
                            }
                            //保证打印信息完整，刷新会员最新的积分数
                            cashSettlePrint(order_integral, Global.getResourceString(R.string.settle_print), payQueryBean.getData().getQueryId(), order_datetime);
                            if (sv_uit_name.contains("游乐场地") && orderInfoBean != null) {
                                for (int i = 0; i < orderInfoBean.getPrlist().size(); i++) {
                                    if (orderInfoBean.getPrlist().get(i).getProducttype_id() == 2 ||
                                            orderInfoBean.getPrlist().get(i).getProduct_type() == 1) {
                                        isBinding = true;
                                        break;
                                    }
                                }
                            }
                            if (isBinding) {
                                ShowTicketSetterConvergePayDialog dialog = new ShowTicketSetterConvergePayDialog(getActivity());
                                dialog.showDialog(orderInfoBean);
                                dialog.setOkClickListener(() -> CashierSuccess());
                            } else {
                                CashierSuccess();
                            }
                        }
                    } else {
                        // Actions -1 and 3 show the server message, and confirming leaves through
                        // CashierFail.
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        dialog.setOkListener(view -> CashierFail());

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpQuery(int funType, Message msg) {
        super.onHttpQuery(funType, msg);
        switch (funType) {
            // Interim QR-poll replies: while the server says it is waiting for payment, the
            // customer display shows 等待支付.
            case 153:
                //提示信息
                QueryResonse queryMsg = (QueryResonse) msg.obj;
                String msgText = queryMsg.getErrmsg();
                if (!TextUtils.isEmpty(msgText) && msgText.contains("等待支付")) {
                    showSecondScreen("等待支付");
                }
                break;
        }
    }

    @Override
    public void onHttpError(int funType, String errorNumber, String errorMsg) {
        super.onHttpError(funType, errorNumber, errorMsg);
        dismissLoading();
        switch (funType) {
            // Pay methods failed to load: show the retry link and the error.
            case 9:
                binding.tvGetPay.setVisibility(View.VISIBLE);
                binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" + "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                ToastUtils.show(errorNumber + ":" + errorMsg);
                break;
            // The settlement post failed. On a LANDI-branded device with the payment app and a 支付宝
            // or 微信 method, the cashier can confirm to post again. Other devices only see the
            // error, and no message appears for other methods on that device.
            case 15: {
                boolean isInstallLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                if (deviceBrand.contains("LANDI") && isInstallLakala) {
                    if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                        new ConfirmOperate(getContext(), Global.getResourceString(R.string.avoid_order), val -> {
                            if (val) {//避免重复订单走原来的逻辑
                                submitCashOrVipOrder(false);
                            }
                        });
                    }
                } else {
                    ToastUtils.show(errorNumber + errorMsg);
                }
                break;
            }
            // Puts the member box back into scan mode with a text keyboard before showing the
            // error.
            case 3: {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                ToastUtils.show(errorNumber + "   " + StringUtil.getNotNullString(errorMsg, Global.getResourceString(R.string.check_pay)));
            }
            break;
            // QR-code request failed: the customer display receives 'false' and the error is
            // shown.
            case 151: {
                showSecondScreen("false");
                ToastUtils.show(errorNumber + ":" + errorMsg);
            }
            break;
            case 152: {
                showSecondScreen("false");
                ToastUtils.show(errorNumber + ":" + errorMsg);
                break;
            }
            case 153: {
                ToastUtils.show(errorNumber + ":" + errorMsg);
                break;
            }
            // Order creation for a converge payment failed; confirming leaves through CashierFail
            // so another method can be chosen.
            case 340: {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("提交订单失败", "确认", true);
                dialog.setOkListener(view -> CashierFail());
                break;
            }
            // Starting the charge failed; confirming leaves through CashierFail in the same way.
            case 241: {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("发起支付失败", "确认", true);
                dialog.setOkListener(view -> CashierFail());
                break;
            }
            // Query errors are ignored, and finishPay keeps polling.
            case 242:
                break;
            default: {
                ToastUtils.show(errorNumber + ":" + errorMsg);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts the contactless reader while the screen is hidden; onResume reopens the NFC and
        // magnetic readers on LANDI-branded devices when the reader reports open.
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                //打开近场通信读卡
                SwipeRFCard.searchRFCard(this);
                //打开磁条卡的读卡
                MagCardReaderUtils.magCardSearch(this);
            }
        }
        // Each return to the screen refocuses the search box in scan mode with a text keyboard.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both polls so no query arrives after the view is gone.
        if (retailDownTimerLand != null) {
            retailDownTimerLand.cancel();
        }
        closePolling();
        //删除无码收银商品
        String[] strings = new String[]{"sv_p_name = ?", "无码收银"};
        // Deletes cart rows named 无码收银, then restores cart prices with toRetailOringin_land.
        LitePal.deleteAll(RetailCartDB.class, strings);
        //还原成原价
        GlobalProductCalculateUtil.toRetailOringin_land();
        // Unregisters the payment-result receiver under the same initShangmiPay condition used
        // when registering it, and the wallet receiver when it exists.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay() && shangMiPayReceiver != null) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
        if (dataPayBroadcast != null) {
            getActivity().unregisterReceiver(dataPayBroadcast);
        }
    }

    /**
     * 处理接收到的数字货币广播数据
     */
    class DataPayBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //处理接收到的广播数据
            Log.e("看看收到的广播", intent.getAction());
            // Wallet details are used only while a 数字货币 payment's dialog is open; the dialog is
            // closed and the order submitted with the received card and wallet.
            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {
                String walletId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String cardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);
                // 关闭结算对话框并提交订单
                if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币"))
                        && dataPayDialog != null && dataPayDialog.isShow()) {
                    dataPayDialog.disShow();
                    submitOrderDataPay(cardNo, walletId);
                }
            }
        }
    }

}
