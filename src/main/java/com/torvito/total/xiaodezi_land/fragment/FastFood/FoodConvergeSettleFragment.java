/*
 * Runs the checkout screen for a cart order: it prices the cart, lets the cashier attach a member,
 * coupon, points deduction, whole-order price change or discount, and one or two payment methods,
 * then submits the settlement. Pricing is recomputed by foodChangePrice, which applies full
 * reduction, coupon and points in that order to the cart held by GlobalProductCalculateUtil and
 * the LitePal FoodCartDB rows. Completing runs toPay, checkPaihao,
 * getEveryDaySerialNumberOrSettlement and commitOrder, which routes to a cash-type settle, a scan
 * or digital-currency converge payment, or an external payment app. PayPresenter answers through
 * onHttpSuccess and onHttpError keyed by request type, and converge payments are then polled once
 * a second until a final result arrives. BillingTimes guards against double submission and is set
 * back to 0 on the failure paths.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.B2CPayBean;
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
import com.torvito.total.model.entity.Promotion;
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
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.SunMiMiniScanUtils;
import com.torvito.total.utils.SunMiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.utils.promotionUtil;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.MemberRechargeDialog2;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.FullFoodGiveDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowDataPayDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingLeftChangeFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingOrderFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class FoodConvergeSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code for the camera member-code scan; its result comes back in onActivityResult
     * under the same code and is searched as a card number.
     */
    private static final int MEMBER_CODE_MSG = 0x01;//扫描会员码
    /**
     * Request code for a payment activity result; its pay_tp extra picks the label stored in
     * mPayMethod before the order is settled as a cash-type order.
     */
    private static final int START_PAY = 0x14;//发起支付

    private FragmentFoodSettleBinding binding;
    /**
     * Built by saveOfflineOrders for scan and digital-currency payments; after that call at most
     * one of requestPayment and requestSettle is non-null, and the success handlers print from
     * whichever one is set.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * Replaced in onCreate by the serialized "IntentCashierSettle" argument; a non-empty
     * sv_without_list_id marks the settlement of a pending order, which changes what
     * CashierSuccess does afterwards.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private PayPresenter presenter;
    /**
     * Holds the selection of up to two methods; onItemClick reads getPay() from it to fill
     * mPayMethod and mPayMethod2.
     */
    private TablePayMethodAdapter payMethodAdapter;//底部支付方式列表
    /**
     * Filled from the pay-method config response (type 9). The paths that pick "储值卡" automatically
     * add the last item of this list to the selection, so they rely on that entry being last.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();//支付方式按钮列表集合
    /**
     * Operator sent with the order; taken from the daily serial number response, or from Login
     * when still empty by the time checkMoney runs.
     */
    private String Order_operator;
    private String deviceBrand;
    /**
     * Order number shown and submitted; set from the arguments or the order-number response (type
     * 2), and replaced by the server's number after a successful settle.
     */
    private String mOrderNumber;

    private double orderOriginalTotalPrice = 0.0;//订单原始总金额
    /**
     * Recomputed by foodChangePrice after all discounts and rounding; the amount watcher compares
     * the typed received amount against it to derive change or the pending remainder.
     */
    private double mOrderReceivePrice = 0.0;//订单应收总金额
    private double actualPrice = 0.0;//实收金额
    private String everyday_serialnumber = "";
    /**
     * Primary and secondary payment labels. With one method chosen, mPayMethod2 holds "待收",
     * meaning the remainder is still unpaid, and the submit checks refuse to settle while that
     * remainder is above zero.
     */
    private String mPayMethod = "", mPayMethod2 = "";
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Comma-separated ids and names of the selected sellers, each entry followed by a comma;
     * mHashMap keeps the same selection keyed by id so the operator dialog can show it
     * preselected.
     */
    private StringBuilder seller = new StringBuilder(), operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    /**
     * When true, the next digit key replaces tvActualPrice instead of appending to it; onItemClick
     * and clearMember set it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Set to 1 when settlement starts in getEveryDaySerialNumberOrSettlement; toPay refuses while
     * it is above zero, so the validation and network failure paths set it back to 0 to let the
     * cashier retry.
     */
    private int BillingTimes = 0;//结算中标记，大于0时禁止重复提交
    private double integral_price = 0.00;//抵扣金额
    private int integral = 0;//使用积分
    /**
     * Points needed per money unit, read from the "auto" key of the sv_uc_dixian config; with 100,
     * getIntegralPrice turns 100 points into a 1.00 deduction.
     */
    private double integral_auto = 0.00;//设置的抵扣比例
    private boolean is_us_integral = false;//是否启用积分
    /**
     * Cached full-reduction result. getFullReduce computes it only while it is null, so price
     * changes set it to null first to force a fresh calculation.
     */
    private FullReduce mFullReduce = null;
    /**
     * Selected coupon; getCouponPrice sets it back to null when the qualifying total no longer
     * meets its use condition.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Whole-order discount ratio passed to FoodMemberDiscount; 1 means no discount.
     * onDiscountClick stores the result of multiply4(disInput, 0.1) here.
     */
    private double mChangeDiscount = 1;//整单改价比例
    private String strPaihao = "";//排号
    /**
     * Toggled by keyboard key 17. When false, the preview key prints nothing and cashSettlePrint
     * returns before printing, though it still opens the cash box for a cash payment.
     */
    private boolean isToPrint = true;//是否打印小票
    private CouponDialog couponDialog;
    /**
     * True while the member search field captures scanner input; an IME_NULL editor action counts
     * as a scan only while it is true, and each action reassigns it from UIUtils.getFocus.
     */
    private boolean IsScan = true;
    /**
     * Minimum balance a member card must keep, from the user config; setMemberData and
     * checkMemberQuota act on it only when it is above zero.
     */
    private double mCardBalance = 0;
    /**
     * Payment code last passed to submitScanOrder; the type 340 handler sends it as the auth code
     * of the B2C payment.
     */
    private String scanBarCode;
    //支付结果只处理一次
    private boolean firstPrint = true;
    //扫码枪直接输入的付款码
    private boolean toPay = false;
    /**
     * toPay and toPayCode record a payment code typed or scanned into the member search field;
     * when toPay is true, scanPay submits toPayCode directly instead of opening the scan dialog.
     */
    private String toPayCode = "";
    /**
     * Request parameters reused across member searches; searchKeyword overwrites each of its keys
     * before every call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    //商米支付结果
    private String platformId;
    /**
     * misId, platformId and orderId come from the payment-app result and are attached to
     * requestSettle when submitCashOrVipOrder(true) runs.
     */
    private String misId;
    private String orderId;
    /**
     * walletId and cardNo come from the digital-currency broadcast and are sent in DataPayBean
     * once the converge order has been accepted.
     */
    private String walletId;
    private String cardNo;
    private DataPayBroadcast dataPayBroadcast;
    /**
     * Dialog opened by dataPay; DataPayBroadcast submits only while this dialog is showing.
     */
    private ShowDataPayDialog dataPayDialog;

    /**
     * Listens for the payment app's result. On success it keeps the result ids, unlocks
     * BillingTimes and settles as a cash-type order with those ids attached; on failure it clears
     * both methods and the adapter selection, unlocks, deletes every OfflineOrderDB row and shows
     * the message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            BillingTimes = 0;
            submitCashOrVipOrder(true);
        }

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

    public FoodConvergeSettleFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the presenter before anything calls it, then takes the order number from the
     * arguments, or requests one from the server when there are no arguments or the number is
     * empty; that answer arrives as type 2 in onHttpSuccess.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        // The payment-result receiver is registered only when the init check passes; onDestroy
        // repeats the same check before unregistering, so registration and removal stay paired.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }
        // The digital-currency receiver is registered on every create, and onDestroy unregisters
        // it when both it and the activity are present.
        registerDadaPay();
    }

    /**
     * Registers DataPayBroadcast on the hosting activity for Constant.GET_DATA_PAY_INFO and keeps
     * the instance so onDestroy can unregister it.
     */
    public void registerDadaPay() {
        IntentFilter intentFilter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        intentFilter.addAction(Constant.GET_DATA_PAY_INFO);
        getActivity().registerReceiver(dataPayBroadcast, intentFilter);
    }

    /**
     * Receives the wallet id and card number of a digital-currency payment and hands them to
     * submitDataPayOrder.
     */
    class DataPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());
            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {//判断广播类型
                String walledId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String cardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);

                // Acts only while a "数字货币" method sits in either slot and its dialog is open; the
                // dialog is closed before the order is submitted.
                if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
                    if (dataPayDialog != null && dataPayDialog.isShow()) {
                        dataPayDialog.disShow();
                        submitDataPayOrder(cardNo, walledId);
                    }
                }
            }
        }
    }


    /**
     * Inflates the layout once and keeps it in rootView, so initView and initData run only on the
     * first call and later calls return the same view. An exception is printed and rootView is
     * returned as it stands.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                //加载这个fragment的布局
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }


    /**
     * Wires the screen's controls: the pay-method grid, the numeric keyboard, member search and
     * scanner input, seller, points, coupon, retry and recharge actions. It must run after binding
     * is inflated and before initData, which reprices and writes into these views.
     */
    private void initView() {
        //上面支付列表
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        // A tap on a method calls back onItemClick, which derives mPayMethod and mPayMethod2 from
        // the adapter's selection.
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        deviceBrand = Global.getDeviceBrand();

        binding.txtBack.setOnClickListener(this);

        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        // When MemberUseUtils.isAvailable() is true, the scan-member button is disabled and the
        // search field accepts no soft-keyboard input; the select-member click refuses in that
        // case too.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }
        // Key labels by position; the listener reads the label at the pressed position to append a
        // digit or a dot.
        keyBoardData = binding.keyboardView.getDatas();
        // Positions 17 (print toggle), 9 (discount), 14 (preview print) and 18 (complete) are
        // always allowed; every other key, including clear and the amount presets, needs the
        // Change_Receive front permission. A key that does not return early ends by refreshing the
        // customer display.
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            if (position == 17 || position == 9 || position == 14 || position == 18 || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // Candidate text for a digit key, built before the branches; e.g. "12" followed by
                // "5" gives "125".
                String inputtext = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
                // Clear key: drops the typed amount and the whole-order discount (ratio back to
                // 1), then recomputes full reduction, coupon and points on the reset cart before
                // reading the new total.
                if (position == 4) {//清空
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                    mChangeDiscount = 1;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    getFullReduce();
                    getCouponPrice();
                    if (is_us_integral) {
                        //切换会员，有积分就要自动计算抵扣
                        if (integral_price > mOrderReceivePrice) {
                            //整数
                            int JifenPrice = (int) Math.floor(mOrderReceivePrice);//抵扣金额
                            // Caps the points deduction at the whole-money part of the amount due:
                            // with 25.60 due, a 30.00 deduction and 100 points per unit, the
                            // deduction becomes 25 and the points 2500.
                            int JifenNum = (int) Math.floor(JifenPrice * integral_auto);//所需积分
                            integral_price = JifenPrice;
                            integral = JifenNum;
                        }
                        String s = "积分抵" + Global.getDoubleMoney(integral_price);
                        binding.tvIntegralPrice.setText(s);
                        binding.tvUseIntegral.setText("使用积分" + integral);
                        GlobalProductCalculateUtil.handleFoodReduction(integral_price);
                    }

                    // This path reads the total directly and leaves tvActualPrice empty, so the
                    // cashier types the received amount again.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));

                    // A changed amount due invalidates the chosen methods, so they are cleared and
                    // both labels reset.
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");

                } else if (position == 17) {//17是否打印小票   9 折扣  14 打印  18 完成
                    // The key is restyled so its colour shows whether receipts will print.
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                } else if (position == 9) {//折扣
                    // A true result from isPriceAndDiscount2 blocks the discount dialog with the
                    // no-permission message.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        Log.i(TAG, "commitOrder: ");
                    } else {
                        disCount();
                    }
                } else if (position == 14) {//打印
                    // Preview printing is throttled to once per 2500 ms and skipped while printing
                    // is toggled off.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                        PrintInfoBean printInfoBean = new PrintInfoBean();
                        //添加会员信息
                        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
                            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
                            // Without the MobilePhoneShow permission the member is copied through
                            // a fastjson round trip and only the copy's phone and card number are
                            // masked, so mMemberBean keeps the full values for the screen.
                            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
                            }
                            printInfoBean.setMemberBean(printMember);
                        }
                        printInfoBean.setOrderNumber(mOrderNumber);
                        printInfoBean.setPrintType(Global.getResourceString(R.string.pre_print_ticket));
                        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
                        printInfoBean.setZhifupinzheng("");
                        printInfoBean.setContext(getActivity());
                        FoodPrint.FoodSettlePrint(printInfoBean);
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 18) {//完成
                    // "待收" as the first method is refused; completing needs a real method there.
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }
                    toPay();
                } else if (position == 3) {
                    binding.tvActualPrice.setText("100");
                } else if (position == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (position == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // The first digit after a reset replaces the prefilled total; later digits
                    // append to it.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        // A second dot is ignored, and a dot typed into an empty field becomes
                        // "0.".
                        if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")){
                            return;
                        }
                        if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0){
                            binding.tvActualPrice.setText("0.");
                            return;
                        }

                        // A lone "0" is replaced by the next digit instead of producing "05".
                        if (binding.tvActualPrice.getText().toString().equals("0") &&
                                binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(position));
                        } else {
                            // Amounts from 99999999.99 upward are refused; the text watcher
                            // separately trims decimals beyond two places.
                            if (Double.parseDouble(inputtext) < 99999999.99) {
                                binding.tvActualPrice.setText(inputtext);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }

                        }
                    }
                    isFirstInput = false;
                }
            } else {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
                return;
            }
            // Mirrors the new amounts on the customer display.
            showSecondScreen();
        });

        //实收监听
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps at most two decimals and no leading zero before a digit. Each setText here
            // re-enters the watcher, which then sees the corrected text. E.g. "12.345" has three
            // digits after the dot and is cut to "12.34"; "05" is cut to "0".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                //筛掉首位的 0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "0.5" is kept because its second character is the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            // Recomputes change and remainder whenever the text is numeric. With 85.50 due, typing
            // 100 gives change 14.50 and pending 0.00; typing 50 gives change 0.00, pending 35.50
            // and setdaishou(true) on the adapter.
            @Override
            public void afterTextChanged(Editable s) {
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    //有实收 计算找零 计算待收
                    double pendingPrice = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (pendingPrice > 0) {//找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(pendingPrice));
                        payMethodAdapter.setdaishou(false);
                    } else if (pendingPrice == 0) {//正好
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {//欠款
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(pendingPrice)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // Switches the select button between "确定" (search the typed text) and the select-member
        // label; onClick reads that label to choose between searching and opening the member
        // dialog.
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
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        // Handles Enter from a barcode scanner (IME_NULL while IsScan is true) and the keyboard
        // search action. Text accepted by Global.toPay is taken as a payment code; anything else
        // is searched as a member card number. The field is emptied afterwards either way.
        binding.etMemberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //扫码枪输入
                if (actionId == EditorInfo.IME_NULL && IsScan) {
                    String scan_input_string = binding.etMemberSearch.getText().toString();
                    if (!TextUtils.isEmpty(scan_input_string)) {
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                        // A payment code with no method chosen yet sets the method to "扫码支付" and
                        // continues through toPay with toPayCode, so scanPay submits it without
                        // asking again.
                        if (Global.toPay(scan_input_string)) {
                            //判断是否进行过支付方式选择
                            if (TextUtils.isEmpty(mPayMethod)) {
                                toPay = true;
                                toPayCode = scan_input_string;
                                mPayMethod = "扫码支付";
                                binding.tvReceived.setText(mPayMethod);
                                binding.tvGetPay.setVisibility(View.GONE);
                                toPay();
                            } else {
                                ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                            }
                        } else {
                            searchKeyword(scan_input_string);
                        }
                        binding.etMemberSearch.setText("");
                        IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    }
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String scan_input_string = binding.etMemberSearch.getText().toString();
                    if (TextUtils.isEmpty(scan_input_string)) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        return false;
                    }
                    if (Global.toPay(scan_input_string)) {
                        if (TextUtils.isEmpty(mPayMethod)) {
                            //判断是否进行过支付方式选择
                            toPay = true;
                            toPayCode = scan_input_string;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        } else {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        }
                    } else {
                        searchKeyword(scan_input_string);
                    }
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
                // Any other editor action only refocuses the field and re-arms scanner capture.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
        });

        //选择销售人员
        binding.tvSeller.setOnClickListener(v -> {
            // Opens the seller picker with the current selection. Confirming an empty selection
            // clears tvSeller and both builders but keeps the previous mHashMap.
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            OperatorTableDialog selectNumTableDialog = new OperatorTableDialog(getActivity());
            selectNumTableDialog.showOperator(OperatorList, mHashMap);
            selectNumTableDialog.setOkDialogListener((view, mHashMapSelect) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();
                // Rebuilds the comma lists from the selection: ids {3: A, 5: B} give operatorId
                // "3,5," and tvSeller "A,B", in HashMap iteration order.
                if (mHashMapSelect.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(mHashMapSelect);
                    Iterator iter = mHashMapSelect.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        operatorId.append(entry.getKey()).append(",");
                        seller.append(entry.getValue()).append(",");
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });
        });

        //积分抵扣
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling the points deduction clears the chosen methods because the amount due
            // changes. Checking recomputes the deduction from the current point count before the
            // cart is reset and repriced; unchecking reprices without it.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");

            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                foodChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                foodChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });

        //输入积分抵扣
        binding.tvUseIntegral.setOnClickListener(v -> {
            // Accepts a typed point count only from integral_auto (the cost of one money unit) up
            // to the member's available points, then reprices.
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(getActivity());
            inputNumTableDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            inputNumTableDialog.setNumClickListener(integral -> {
                double jifeninput = integral;
                if (jifeninput < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    this.integral = integral;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    // getIntegralPrice may lower integral to a whole multiple of integral_auto;
                    // e.g. 250 points at 100 per unit become 200 points for 2.00.
                    getIntegralPrice(jifeninput);
                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    // foodChangePrice compares the deduction against mOrderReceivePrice before it
                    // recomputes that value, so this earlier read is what the points cap uses.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                    foodChangePrice();
                }
            });
        });

        //优惠券处理
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                // The use condition is checked against the displayed total in tvPrice;
                // getCouponPrice checks it again against the qualifying goods total and may drop
                // the coupon. Both coupon types are handled alike apart from the message.
                String price = binding.tvPrice.getText();
                double originalPrice = Double.parseDouble(price);
                if (couponBean.getSv_coupon_type() == 0) {
                    if (originalPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    } else {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                        foodChangePrice();
                    }
                } else {
                    if (originalPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    } else {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                        foodChangePrice();
                    }
                }
            });
        });
        //重新获取支付方式
        binding.tvGetPay.setOnClickListener(view -> {
            // Retries the pay-method config request; the answer arrives as type 9 in onHttpSuccess
            // or onHttpError.
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        //会员充值
        binding.tvRechargeMoney.setOnClickListener(view -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 memberRechargeDialog = new MemberRechargeDialog2(getActivity());
            memberRechargeDialog.showDialog(mMemberBean);
            // After a recharge setMemberData runs with false, which refreshes the displayed member
            // values without clearing discounts or points and without repricing.
            memberRechargeDialog.setOnClickListener(datasBeanClick -> setMemberData(datasBeanClick, false));
        });
    }

    /**
     * Entry point for completing payment, from key 18 or a scanned payment code. Checks in order:
     * rapid double click, a settlement already running, a chosen method, network, and at least one
     * cart row. A "储值卡" payment with member passwords enabled and a password set asks for it
     * first; then checkPaihao continues.
     */
    private void toPay() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            Log.i(TAG, "commitOrder: ");
            return;
        }//判断按钮是否快速点击
        if (BillingTimes > 0) {
            ToastUtils.show("订单正在结算，请勿重复提交！");
            return;
        }

        if (TextUtils.isEmpty(mPayMethod)) {
            ToastUtils.show("请选择支付方式");
            return;
        }
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }

        // Counts FoodCartDB rows with quantity above zero; with none, the only option offered is
        // to go back.
        int QuantityCount = LitePal.where("quantity>0").count(FoodCartDB.class);
        if (QuantityCount > 0) {//有可提交的订单信息
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null && mPayMethod.equals("储值卡")) {
                //启用会员密码
                if (!TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                    new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> checkPaihao());
                } else {
                    checkPaihao();
                }
            } else {
                checkPaihao();
            }
        } else {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
            showMessageDialog.setOkListener(view -> back());
        }
    }


    /**
     * Requests the pay-method config (type 9) and the employee list (type 39), prices the cart
     * once, and preselects the logged-in employee as seller when the login carries an employee id
     * above zero.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        foodChangePrice();

        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
        int id = Login.getInstance().getValues().getSv_employee_id();
        if (id > 0) {
            String operatorName = Login.getInstance().getValues().getSv_employee_name();

            // Same comma format the seller dialog builds; e.g. id 7 named X gives operatorId "7,"
            // and tvSeller "X".
            operatorId.append(id).append(",");
            seller.append(operatorName).append(",");
            mHashMap.put(id, operatorName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    //整单改价折扣
    private void disCount() {
        // Opens the whole-order price/discount dialog with the current sell total; either choice
        // resets the cart, applies the change, clears the chosen methods and reprices.
        PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(getActivity());
        preferentialTableDialog.showPreferentialDialog(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean), 1.0);
        preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {

            // A fixed new total must not fall below the minimum order price unless
            // Constant.Cash_Allow_Without_Discount is set, and never below the taste, add-on and
            // spec total. The total is applied through FoodMemberPrice and mChangeDiscount stays
            // as it was.
            @Override
            public void onCashClick(double moneyInput) {
                //最低消费额
                double minConsumption = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (Constant.Cash_Allow_Without_Discount) {
                    //允许改价低于最低消费价格
                } else {
                    if (minConsumption > 0) {
                        if (moneyInput < minConsumption) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minConsumption);
                            return;
                        }
                    }
                }
                //判断是否低于口味加料规格总价
                double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice();
                if (moneyInput < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                String discount = "整单改价" + Global.getDoubleMoney(moneyInput);
                binding.tvChangeDiscount.setText(discount);
                GlobalProductCalculateUtil.FoodMemberPrice(mMemberBean, moneyInput);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                foodChangePrice();

            }

            // A discount is checked by its resulting total, the sell total scaled by the ratio.
            // Here the taste total check runs only inside the minimum-price branch, so it is
            // skipped when the flag is set or no minimum exists.
            @Override
            public void onDiscountClick(double disInput) {
                double minConsumption = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (Constant.Cash_Allow_Without_Discount) {
                    //允许改价低于最低消费价格
                } else {
                    if (minConsumption > 0) {
                        double priceResult = CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean), CalculateUtil.multiply4(disInput, 0.1));
                        if (priceResult < minConsumption) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minConsumption);
                            return;
                        }
                        //判断是否低于口味加料规格总价
                        double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice();
                        if (priceResult < tastePrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                            return;
                        }
                    }
                }

                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                mFullReduce = null;
                // The ratio is kept so later repricing from the clear key, points, coupon or
                // member changes reapplies it through FoodMemberDiscount.
                mChangeDiscount = CalculateUtil.multiply4(disInput, 0.1);//整单改价折扣比例
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                String discount = "整单折扣" + disInput + "折";
                binding.tvChangeDiscount.setText(discount);
                GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);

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
     * Applies full reduction and coupon, caps and applies the points deduction, then reads the
     * final total, rounds it through ZerosetUtil.setMoling and writes it to both the total and the
     * received amount. Writing tvActualPrice fires the amount watcher, which recomputes change and
     * pending. E.g. 120.00 original and 98.00 due shows a discount total of 22.00 and a
     * struck-through original price.
     */
    private void foodChangePrice() {
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                //整数
                int JifenPrice = (int) Math.floor(mOrderReceivePrice);//抵扣金额
                int JifenNum = (int) Math.floor(JifenPrice * integral_auto);//所需积分
                integral_price = JifenPrice;
                integral = JifenNum;
            }
            String s = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(s);
            binding.tvUseIntegral.setText("使用积分" + integral);
            GlobalProductCalculateUtil.handleFoodReduction(integral_price);
        }

        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        //抹零
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        String discountTotal = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(discountTotal);
        // Exact double comparison: any difference shows the struck-through original price.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            //给中间划线
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Computes full reduction only while mFullReduce is null; callers set it to null before
     * repricing. The total passed in comes from getFoodSellTotalPrice() without the member. Giving
     * type 2 is applied to the cart through handleFoodReduction; type 1 only shows its remark
     * here, and checkMoney sends it as deserved when a member is set.
     */
    private void getFullReduce() {
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            //订单应收总金额 reccivePirce
            double FullReduceReccivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, FullReduceReccivePrice);
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFoodReduction(mFullReduce.getGivingAmount());
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else {
                if (mFullReduce != null) {
                    if (mFullReduce.getGivingType() == 1) {
                        binding.tvFullRedu.setText(mFullReduce.getRemark());
                        binding.tvFullRedu.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvFullRedu.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvFullRedu.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The qualifying total is the coupon's eligible cart rows when it has a product list,
     * otherwise the whole sell total. Type 0 deducts its fixed money; type 1 deducts the share its
     * percentage leaves out, e.g. 80.00 at 90 deducts 80 - 72 = 8.00. Falling short of the use
     * condition drops the coupon; falling below the minimum order price only warns.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {
            double totalPrice = 0.00, backCouponMoney = 0.00;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                totalPrice = GlobalProductCalculateUtil.getFoodCouponOrderPrice(
                        LitePal.where("quantity>0").find(FoodCartDB.class), mCouponBean
                );


            } else {
                totalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
            }
            if (totalPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0) {
                    backCouponMoney = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    backCouponMoney = CalculateUtil.sub(totalPrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0,
                            totalPrice));
                }
                double result = CalculateUtil.sub(mOrderReceivePrice, backCouponMoney);
                double minConsumption = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (minConsumption > result) {//优惠券抵扣后的金额低于该订单最低消费额时提示
                    ToastUtils.show("该订单结算不能低于￥" + minConsumption);
                }
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(backCouponMoney));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(backCouponMoney));
                // handleFoodCoupon receives the coupon itself; backCouponMoney is used only for
                // the labels and the minimum check above.
                GlobalProductCalculateUtil.handleFoodCoupon(mCouponBean);
            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(totalPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a point count into a whole-money deduction using the sv_uc_dixian JSON ("whether"
     * enables it, "auto" is points per unit). E.g. 250 points at 100: 2.5 floors to 2.00 and
     * integral becomes 200, the points that deduction costs. A zero deduction hides the points
     * row; a malformed config is printed and leaves the previous values.
     */
    private void getIntegralPrice(double integralNum) {//计算积分抵扣   所需金额
        try {
            String json = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("whether")) {
                //积分抵扣 启用
                integral_auto = jsonObject.getDouble("auto");
                double result = CalculateUtil.divide(integralNum, integral_auto);
                double maxPrice = Math.floor(result);
                integral_price = maxPrice;
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String s = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(s);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0.00;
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
     * With is_auto_sextra true (a newly found or selected member) the previous member is cleared
     * first, then discounts are reapplied, points reset and recomputed from all available points,
     * pay methods refetched and the cart repriced. With false it only refreshes the displayed
     * values.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean mBean, boolean is_auto_sextra) {
        if (is_auto_sextra) {
            clearMember();
        }
        mMemberBean = mBean;
        //显示会员信息
        UIUtils.setAllImgPath(mMemberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(mMemberBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(mMemberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
        }
        String discount = Global.getDoubleString(mMemberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(mMemberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(mMemberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(mMemberBean.getSv_ml_name());
        // The configured minimum card balance is shown beside the member so the cashier sees why
        // checkMemberQuota may refuse a "储值卡" payment.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }
        String birthday;
        if (!TextUtils.isEmpty(mMemberBean.getSv_mr_birthday())) {
            birthday = mMemberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        if (is_auto_sextra) {
            //成功选择会员优化其他几个共用功能：折扣，使用积分等
            mFullReduce = null;//满减
            GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
            //使用积分  清楚之前选中的数据
            binding.cbIntegral.setChecked(false);
            // Unchecking the box above fires its listener when it was checked, which clears the
            // methods and reprices before these fields are reset.
            is_us_integral = false;
            integral_price = 0.00;//抵扣金额
            integral = 0;//使用积分
            integral_auto = 0.00;//设置的抵扣比例
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            // The answer arrives as type 9, which preselects "储值卡" by comparing the balance with
            // mOrderReceivePrice as it stands when the answer comes in.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            foodChangePrice();
        }
    }

    //支付方式选择
    @Override
    public void onItemClick(View view, int position) {
        // Two selections: the first is the received method and the second the pending one, refused
        // if it is "储值卡" and the balance is below the pending amount. One selection: the second
        // slot becomes "待收", and a "储值卡" pick with too little balance fills in the balance, e.g.
        // 100.00 due with 60.00 balance gives 60.00 received and 40.00 pending. None resets the
        // labels.
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> selectArray = payMethodAdapter.getPay();
        if (selectArray.size() == 2) {
            // 两个支付方式
            binding.tvPayModel.setVisibility(View.VISIBLE);
            //第一个支付方式
            mPayMethod = selectArray.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            //第二个支付方式
            mPayMethod2 = selectArray.get(1).getPaytype();
            // The pending amount as currently displayed, set by the amount watcher from the typed
            // received amount.
            double daishouPrice = Double.parseDouble(binding.tvPending.getText());
            if (mMemberBean != null) {
                if (mPayMethod2.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < daishouPrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(selectArray.get(1));
                    return;
                }
            }
            mPayMethod2 = selectArray.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (selectArray.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            String selected = selectArray.get(0).getPaytype();
            mPayMethod = selected;
            if (mMemberBean != null && selected.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                    // Adds the last configured method to the selection alongside the stored-value
                    // pick.
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                } else {
                    binding.tvReceived.setText(mPayMethod);
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText(mPayMethod2);
                }
            } else {
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
            }
            mPayMethod = "";
            binding.tvReceived.setText("实收");
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);

        }
    }

    /**
     * Routes clicks: clear the search text, clear the member, the whole-order remark (1 to 100
     * characters), camera member scan, member select or search, and back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear://清除关键字
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember();
                break;
            case R.id.tv_remark://备注
                if (NoDoubleClickUtils.isDoubleClick()) {
                    Log.i(TAG, "commitOrder: ");
                    return;
                }
                new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .positiveText("确定")
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            if (input != null) {
                                remark = input.toString();
                            } else {
                                remark = "";
                            }
                            ToastUtils.show("备注成功！");
                        }).show();
                break;

            case R.id.tv_scan_member://扫描会员
                if (Global.getNumberOfCameras() > 0) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }

                break;
            case R.id.tv_select_member:
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show(Global.getResourceString(R.string.disabled));
                    return;
                }
                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // The button label decides the action: while it shows the select-member text a
                // member dialog opens; once text is typed it shows "确定" and the typed text is
                // searched.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog2 selectMemberDialog = new SelectMemberDialog2(getActivity(), false);
                    selectMemberDialog.showMemberDialog();
                    selectMemberDialog.setOnItemClickListener(datasBeanClick -> setMemberData(datasBeanClick, true));
                } else {
                    String scan_input_string = binding.etMemberSearch.getText().toString();
                    searchKeyword(scan_input_string);
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }

                break;
            case R.id.txtBack://返回
                back();
                // Set after back(), as CashierFail also does.
                Constant.isAbleT2miniNFC = true;
                break;
        }
    }

    /**
     * Dispatches by request code: member scan, payment activity result, coupon scan (111), camera
     * payment scan (2) and the handheld digital-currency reader (121).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG:// 扫描会员码
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String scan_input_string = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(scan_input_string)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                            return;
                        }
                        searchKeyword(scan_input_string);
                    }

                }
                break;
            case START_PAY:
                if (data != null) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // The pay_tp code picks the label stored in mPayMethod, which
                            // submitCashOrVipOrder(false) then sends as the order payment.
                            String pay_tp = data.getStringExtra("pay_tp");
                            switch (pay_tp) {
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
                                case "0":
                                    mPayMethod = "银行卡";
                                    break;
                                default:
                                    mPayMethod = "其他支付";
                                    break;
                            }
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");
                            break;
                        case Activity.RESULT_CANCELED:
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        // -2 is handled as a failed payment with an optional reason.
                        case -2:
                            String errorReason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(errorReason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + errorReason);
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
            case 111://扫描优惠券码
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String scan_input_string = data.getStringExtra("codedContent");
                        if (couponDialog != null) couponDialog.getScanCoupon(scan_input_string);
                    }
                }
                break;
            case 2://扫码支付
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("result");
                        submitScanOrder(content);
                    }
                }
                break;
            case 121://神思手持数字货币
                if (data != null) {
                    // Takes the "VALUE" entry of the first map in the "data" list and submits it
                    // as the payment code.
                    ArrayList arrayList = (ArrayList) data.getExtras().getSerializable("data");
                    HashMap hashMap = (HashMap) arrayList.get(0);
                    String cardNo = (String) hashMap.get("VALUE");
                    submitScanOrder(cardNo);
                }
                break;
        }
    }

    /**
     * Searches members by card number only, page 1 with up to 50 rows; the answer arrives as type
     * 376, which uses the first row.
     */
    private void searchKeyword(String scan_input_string) {
        showLoading("正在查找会员...");//显示加载提示
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", scan_input_string);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * Routes a validated payment: a "扫码支付" or "人脸支付" slot goes to scanPay, "数字货币" to dataPay, a
     * "银行卡" payment on a device passing the brand and installed-app checks to the card payment
     * helper, and everything else straight to a cash-type settle.
     */
    private void commitOrder() {
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            scanPay();
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
            dataPay();
        } else {
            boolean isCheckLKLPAD = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isCheckLKLPAD) {
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }

    /**
     * Validates, then starts the payment by device: the card payment helper when the brand and
     * installed-app checks pass, the desktop payment app when the scan-pay check accepts the
     * labels, face payment through sendSunMiPay(2), and otherwise a camera scan, the mini scanner,
     * the code from the search field or a manual-entry dialog. Each refusal sets BillingTimes back
     * to 0.
     */
    private void scanPay() {
        // A remainder above zero is allowed only when the second slot holds a real method instead
        // of "待收"; any change other than "0.00" is refused too, since this path takes no cash.
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0) {
            if (binding.tvDaishou.getText().toString().equals("待收")) {
                ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
                BillingTimes = 0;
                return;
            }
        }

        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        }
        double payPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
        if (payPrice <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }
        String daishou = binding.tvDaishou.getText().toString();
        String shishou = binding.tvReceived.getText().toString();
        boolean isCheckLKLPAD = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");

        if (deviceBrand.contains("LANDI") && isCheckLKLPAD) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            // Each label that reads "扫码支付" starts its own payment for its own amount: the pending
            // amount for the second slot, the received amount for the first.
            if (daishou.equals("扫码支付")) {
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (shishou.equals("扫码支付")) {
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou, shishou)) {
            if (Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                if (daishou.equals("扫码支付")) {
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (shishou.equals("扫码支付")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            } else {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }

        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            boolean isOpenSunmiPay = MySharedPreferences.getData("sunmi_pay", false);
            if (!isOpenSunmiPay) {
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                BillingTimes = 0;
                return;
            }
            if (binding.tvDaishou.getText().toString().equals("人脸支付")) {
                sendSunMiPay(2, binding.tvPending.getText());
            }
            if (binding.tvReceived.getText().toString().equals("人脸支付")) {
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());

            }
        } else {
            // The camera activity is used only with more than one camera and the camera_scan_pay
            // switch on; its result returns under request code 2.
            if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
            } else {
                //是否是商米mini
                if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                    new SunMiMiniScanUtils(this).startScan();
                } else {
                    if (toPay) {
                        submitScanOrder(toPayCode);
                    } else {
                        ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(getActivity());
                        showScanPayDialog.show();
                        showScanPayDialog.setOkListener(orderNumber -> {
                            // "-1" from the dialog cancels the settlement and unlocks it.
                            if (orderNumber.equals("-1")) {
                                BillingTimes = 0;
                                ToastUtils.show("结算取消");
                            } else {
                                submitScanOrder(orderNumber);
                            }
                        });
                    }
                }
            }
        }
    }

    //数字货币支付
    private void dataPay() {
        // Runs the same pending, change and amount checks as scanPay, then waits in
        // ShowDataPayDialog; the payment continues only when DataPayBroadcast delivers the wallet
        // and card while the dialog is open.
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0) {
            if (binding.tvDaishou.getText().toString().equals("待收")) {
                ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
                BillingTimes = 0;
                return;
            }
        }

        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        }
        double payPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
        if (payPrice <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }
        String daishou = binding.tvDaishou.getText().toString();
        String shishou = binding.tvReceived.getText().toString();

        dataPayDialog = new ShowDataPayDialog(getActivity());
        dataPayDialog.show();
        dataPayDialog.setOkListener(orderNumber -> {
            if (orderNumber.equals("-1")) {
                BillingTimes = 0;
                ToastUtils.show("结算取消");
            }
        });
    }


    /**
     * Sends an amount to the payment app under a reference of mOrderNumber plus the current time
     * in whole seconds, e.g. "N1" at 5,000,123 ms gives "N15000". what 1 is a scan payment and
     * relabels slots holding "微信" or "支付宝"; any other value is face payment. A non-numeric amount
     * only shows a message.
     */
    private void sendSunMiPay(int what, String money) {

        if (Global.isNumber(money)) {
            String sendOrderNumber = mOrderNumber + (System.currentTimeMillis()) / 1000;
            if (what == 1) {//扫码支付
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(sendOrderNumber, money);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(sendOrderNumber, money);
            }
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    //创建离线订单
    private void saveOfflineOrders(String scanBarCode) {
        // Clears every OfflineOrderDB row and both request objects, validates through checkMoney,
        // then builds one request: a scan payment when a code is given, otherwise a cash-type
        // settle. When checkMoney returns null both stay null and callers report a failed settle.
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            //保存离线订单
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (!TextUtils.isEmpty(scanBarCode)) {
                    requestPayment = RequestFoodPay.FoodScanPay(intentFoodPay, scanBarCode);
                } else {
                    requestSettle = RequestFoodPay.FoodCashOrVipPay(intentFoodPay);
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
     * Builds the cash-type settle request and posts it (answered as type 15); isCombine true
     * attaches the ids from the payment-app result. A null request or an exception unlocks
     * BillingTimes and shows a message.
     */
    private void submitCashOrVipOrder(boolean isCombine) {
        try {
            //保存离线订单
            saveOfflineOrders("");
            if (requestSettle != null) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                    return;
                }
                if (isCombine) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                showLoading("正在完成支付...");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                ToastUtils.show("6结算失败,请检查结算信息是否无误。");
            }

        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("5结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Builds a scan payment for barCode and submits it as a converge order (answered as type 340);
     * the code is kept in scanBarCode for the B2C step that follows.
     */
    private void submitScanOrder(String barCode) {
        scanBarCode = barCode;
        try {
            //保存离线订单
            saveOfflineOrders(barCode);
            if (requestPayment != null) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                    return;
                }
                dismissLoading();//隐藏加载提示
                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                ToastUtils.show("4结算失败,请检查结算信息是否无误。");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();//隐藏加载提示
            ToastUtils.show("3结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Stores the card and wallet for the DataPayBean step, then submits a converge order; the
     * fixed non-empty code makes saveOfflineOrders build requestPayment.
     */
    private void submitDataPayOrder(String cardNo, String walletId) {
        this.cardNo = cardNo;
        this.walletId = walletId;
        try {
            //保存离线订单
            saveOfflineOrders("000000");
            if (requestPayment != null) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                    return;
                }
                dismissLoading();//隐藏加载提示
                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                ToastUtils.show("2结算失败,请检查结算信息是否无误。");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();//隐藏加载提示
            ToastUtils.show("1结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }

    }

    /**
     * Leaves the screen after a failed or cancelled converge payment and re-enables the NFC flag,
     * as the back button does.
     */
    private void CashierFail() {
        back();
        Constant.isAbleT2miniNFC = true;
    }

    /**
     * Shows the success dialog unless the activity is finishing. For a pending-order settlement
     * the dialog's button closes the settlement fragments and refreshes the pending list; for a
     * normal order the cart, taste, spec, charging and offline tables are emptied and the refresh
     * events posted at once, before the button is pressed.
     */
    private void CashierSuccess() {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        Log.e("看看各个状态", getActivity().isFinishing() + "");
        if (!getActivity().isFinishing()) {
            paySuccessDialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
            if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
                paySuccessDialog.setOnItemClickListener(v -> {
                    if (getFragmentManager() != null) {
                        List<Fragment> fragmentList = getFragmentManager().getFragments();
                        // Each FoodConvergeSettleFragment or PendingLeftChangeFragment found
                        // triggers back(), and a PendingOrderFragment gets a RefreshTablePending
                        // event.
                        for (Fragment mFragment : fragmentList) {
                            //如果是挂单结算页面
                            if (mFragment instanceof FoodConvergeSettleFragment || mFragment instanceof PendingLeftChangeFragment) {
                                back();
                            } else if (mFragment instanceof PendingOrderFragment) {
                                EventBus.getDefault().post(new RefreshTablePending(214));
                            }
                        }
                    } else {
                        Log.i(TAG, "onItemClick: getFragmentManager--null");
                    }
                });
            } else {//正常点餐，结算完成清空购物车
                LitePal.deleteAll(FoodCartDB.class);
                LitePal.deleteAll(Taste.class);
                LitePal.deleteAll(Spec.class);
                LitePal.deleteAll(Charging.class);
                LitePal.deleteAll(OfflineOrderDB.class);
                EventBus.getDefault().post(new RefreshFoodDetail(221));
                EventBus.getDefault().post(new RefreshTableFoodCar(215));
                paySuccessDialog.setOnItemClickListener(v -> {
                    back();
                });
            }
        }
    }

    //收银成功打印小票，快捷收银是否打印小票
    private void cashSettlePrint(double order_integral, String currentJifen, String order_datetime) {
        //金额为现金，开启钱箱
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            // The cash box opens for a "现金" slot even when receipt printing is off, since the
            // print switch is checked afterwards. The receipt takes the received, pending, change
            // and seller values shown on screen at this moment.
            openLiandiCashBox();
        }
        if (!isToPrint) {
            return;
        }

        PrintInfoBean settlePrintBean = new PrintInfoBean();
        try {
            settlePrintBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            settlePrintBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        settlePrintBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        //添加会员信息
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Unlike the preview print, the masking here writes into mMemberBean itself, so the
            // phone and card number stay masked for the rest of this screen.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            settlePrintBean.setMemberBean(mMemberBean);
        }
        // The daily serial number is printed only when that feature is on.
        if (ConstantKT.EveryDaySerialNumber) {
            settlePrintBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            settlePrintBean.setEveryday_serialnumber("");
        }
        settlePrintBean.setOrderNumber(mOrderNumber);
        settlePrintBean.setOrder_payment(mPayMethod);
        settlePrintBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        settlePrintBean.setOrder_payment2(mPayMethod2);
        settlePrintBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            settlePrintBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        settlePrintBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        settlePrintBean.setPrintType(Global.getResourceString(R.string.settle_print));
        settlePrintBean.setRemark(remark);
        settlePrintBean.setZhifupinzheng(currentJifen);
        settlePrintBean.setCurrentJifen(order_integral);
        settlePrintBean.setStrPaihao(strPaihao);
        settlePrintBean.setContext(getActivity());
        // The printed deduction is integral / integral_auto, e.g. 200 points at 100 per unit
        // prints 2.00.
        if (integral_price > 0 && is_us_integral) {
            settlePrintBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((integral / integral_auto)));
            settlePrintBean.setIntegral(integral);
        }

        FoodPrint.FoodSettlePrint(settlePrintBean);
    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    //订单校验
    private IntentFoodPay checkMoney() {

        // 除了现金，其他支付不可以有找零
        double givemoney = Double.parseDouble(binding.tvChange.getText());
        // Change above zero is allowed only with "现金" first and a second slot that is empty, "现金"
        // or "待收". Then a received amount must be present, the card quota must hold and no
        // remainder may stay pending. Each refusal resets BillingTimes and returns null.
        if (givemoney > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }

        if (givemoney > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }

        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }
        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0) {
            if (binding.tvDaishou.getText().toString().equals("待收")) {
                ToastUtils.show("待收 " + daishou + "元,未能结算！");
                BillingTimes = 0;
                return null;
            }
        }
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);

        intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);

        intentFoodPay.setSv_give_change(givemoney);//找零金额

        intentFoodPay.setOrderNumber(mOrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        // Each slot's amount comes from the field whose label its name contains, and the
        // tvReceived check runs second so it wins when both match. E.g. "现金" with "待收":
        // order_money is the received amount and order_money2 the pending amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setRemarks(remark);
        // With no second slot the typed received amount is the order total; otherwise the cart's
        // sell total is sent.
        if (TextUtils.isEmpty(mPayMethod2)) {//实收金额
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean));
        }
        //订单显示金额
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        intentFoodPay.setPai_hao(strPaihao);
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }

        // A type 2 full reduction is sent as deserved cash; type 1 is sent as deserved only with a
        // member.
        if (mFullReduce != null) {
            if (mFullReduce.getGivingType() == 2) {
                intentFoodPay.setGivingtype(mFullReduce.getGivingType());
                intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());
            } else if (mMemberBean != null) {
                if (mFullReduce != null) {
                    if (mFullReduce.getGivingType() == 1) {
                        intentFoodPay.setGivingtype(mFullReduce.getGivingType());
                        intentFoodPay.setDeserved(mFullReduce.getGivingAmount());//赠送积分金额
                    }
                }
            }
        }
        return intentFoodPay;
    }

    /**
     * Returns true to block a "储值卡" payment when a minimum card balance is set and either the
     * balance is below it or the received amount exceeds the balance minus it. E.g. minimum 10 and
     * balance 50: paying 45 is blocked since only 40 may be spent. Without a member or minimum it
     * returns false.
     */
    private boolean checkMemberQuota() {//false 不需要判断直接过
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null) {
                if (mCardBalance > 0) {
                    if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);//开始动画
                        return true;
                    } else {
                        if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                            ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                            dismissLoading();
                            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                            binding.tvMcardBlance.startAnimation(shake);//开始动画
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }



    /**
     * A card number read over NFC is searched like a typed one; an empty read only shows a
     * message.
     */
    @Override
    public void getNFCContent(String cardContent) {
        if (TextUtils.isEmpty(cardContent)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (cardContent != null) {
            searchKeyword(cardContent);
        }
    }

    /**
     * A magnetic card number goes straight to the member search.
     */
    @Override
    public void magCardReaderResult(String cardNo) {
        searchKeyword(cardNo);
    }

    /**
     * When the FOOD_PAIHAO_SWITCH preference is on, asks for a numeric 牌号 prefilled with the
     * previous one before continuing to settlement.
     */
    private void checkPaihao() {
        //启用排号
        if (MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false)) {
            new MaterialDialog.Builder(mContext)
                    .content("请输入牌号")
                    .titleGravity(GravityEnum.CENTER)
                    .title("牌号")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("", strPaihao, (dialog, input) -> {
                        if (input != null) {
                            strPaihao = input.toString();
                        } else {
                            strPaihao = "";
                        }
                        getEveryDaySerialNumberOrSettlement(true);
                    }).show();
        } else {
            getEveryDaySerialNumberOrSettlement(true);
        }
    }


    /**
     * Locks settlement with BillingTimes = 1, then runs in two passes: with isPaihao true and
     * daily serial numbers on it fetches the number, and the type 18 answer calls back with false.
     * The next pass rolls back gift goods when promotions are on and offers any full-gift
     * promotions; confirming reprices and commits, cancelling unlocks. Without gifts it commits
     * directly.
     */
    private void getEveryDaySerialNumberOrSettlement(boolean isPaihao) {
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber && isPaihao) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            if (Constant.IS_PROMOTION) {
                //判断商品是否再赠送商品中，如果在赠送商品中进行回滚
                FoodCartDBUtil.RollbackGoods();

                //判断是否有满赠
                List<Promotion> promotionList = promotionUtil.dealFoodPromotionData2(mMemberBean);
                if (promotionList != null && promotionList.size() > 0) {
                    FullFoodGiveDialog fullCutDialog = new FullFoodGiveDialog(getActivity());
                    fullCutDialog.show(promotionList);
                    fullCutDialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View view) {
                            foodChangePrice();
                            commitOrder();
                        }

                        @Override
                        public void onCancelClick() {
                            BillingTimes = 0;
                        }
                    });
                    return;
                }
            }
            commitOrder();
        }
    }

    /**
     * Removes the member and everything tied to it: coupon, full reduction, points, whole-order
     * discount and chosen methods, then resets and reprices the cart and refetches the pay
     * methods.
     */
    private void clearMember() {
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

        integral_price = 0.00;//抵扣金额
        integral = 0;//使用积分
        mChangeDiscount = 1;//整单改价折扣比例

        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");

        // Called with mMemberBean already null.
        GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
        foodChangePrice();

        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Sends the current totals to the customer display; on one device type only when the
     * scrren_switch preference is on, otherwise through Global.showKcSecondScreen.
     */
    private void showSecondScreen() {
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
            Global.showKcSecondScreen(screen);
        }
    }

    /**
     * Polling timer for converge payment results; created on first use and restarted by each later
     * finishPay with its original durations.
     */
    private CountDownTimer foodDownTimerLand;
    /**
     * Query id returned when a converge order is accepted (type 340); used by the B2C or
     * digital-currency request and by each result query.
     */
    private String queryID;

    /**
     * Queries the payment result on every tick: payTimes reaches 1 and goes straight back to 0, so
     * each interval sends one query. Called with Integer.MAX_VALUE ms and 1000 ms, it runs about
     * once a second until a final result, a cancel or a failure cancels it; onFinish only reports
     * that no result arrived.
     */
    public void finishPay(long maxTime, long intervalTime) {

        if (foodDownTimerLand == null) {
            foodDownTimerLand = new CountDownTimer(maxTime, intervalTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (foodDownTimerLand != null) {
                        foodDownTimerLand.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        foodDownTimerLand.start();
    }

    /**
     * Amount charged by the converge payment, kept for the spoken amount after success.
     */
    double convergeMoney = 0.00;
    private int payTimes = 0;

    /**
     * Dispatches presenter answers by request type; the converge flow runs 340 (order accepted),
     * then 241 or 445 (payment started), then 242 (result polled) and ends in CashierSuccess or
     * CashierFail.
     */
    @Override
    public void onHttpSuccess(int type, Message msgObj) {
        super.onHttpSuccess(type, msgObj);
        switch (type) {
            case 9://支付方式配置
                ConfigPay configPay = (ConfigPay) msgObj.obj;
                // An empty config keeps the old list and shows a retry link.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));

                } else {
                    // The list is rebuilt from the config for the current member. With a member
                    // the stored-value method is preselected by balance: enough for the whole
                    // amount, none at all (a no-balance sound and no preselection), or partial
                    // (balance received, rest pending).
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConvergeConfigPay(configPay, mMemberBean));
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 3:   //扫码结算提交成功
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msgObj.obj;
                String pre_order_number = submitOrder.getResult();
                // The server's order number replaces the local one for the receipt and the success
                // dialog.
                if (!TextUtils.isEmpty(pre_order_number)) { //成功后，保存后台结算后的订单号
                    mOrderNumber = pre_order_number;
                }
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                FoodLabelPrint.printLabel(requestPayment);
                // Deletes the offline row by its running id; saveOfflineOrders already cleared the
                // table before submitting.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());
                CashierSuccess();
                break;
            case 18://每日流水号
                dismissLoading();//隐藏加载提示
                SerialNumber serialnumber = (SerialNumber) msgObj.obj;
                everyday_serialnumber = serialnumber.getValues();
                Order_operator = serialnumber.getOrder_operator();
                // Second pass of the settlement, now that the serial number and operator are
                // known.
                getEveryDaySerialNumberOrSettlement(false);
                break;

            case 15:   //现金、储值卡结算成功
                dismissLoading();//隐藏加载提示
                Settle settle = (Settle) msgObj.obj;
                String order_numberClick = settle.getResult();
                if (!TextUtils.isEmpty(order_numberClick)) { //成功后，保存后台结算后的订单号

                    mOrderNumber = order_numberClick;

                }
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                CashierSuccess();
                break;
            case 2://订单号
                OrderNumberMsg obj = (OrderNumberMsg) msgObj.obj;
                try {
                    // The order number is the "nomber" key of the serial-number setting JSON; a
                    // parse failure keeps the previous number.
                    JSONObject jsonObject = new JSONObject(obj.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 39://操作员列表
                OperatorBean operatorBean = (OperatorBean) msgObj.obj;
                // Appended rather than replaced; the list is requested once in initData.
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 376://会员查询
                dismissLoading();//隐藏加载提示
                MemberBean2 memberBean = (MemberBean2) msgObj.obj;
                // Only the first match is used. A member refused by isAbleCost2 is dropped without
                // a message, an expired card or a lost card (status 1) is refused, and others go
                // to setMemberData with true.
                List<MemberBean2.DataBean.DatasBean> datasBeanList = memberBean.getData().getDatas();
                if (datasBeanList != null && datasBeanList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = datasBeanList.get(0);
                    if (MemberManagerUtils.isAbleCost2(foundMember)) {
                        return;
                    }
                    int dateOverdue = 1;//默认为没有过期,是正常时间的状态
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        // Only the first ten characters of the deadline are compared, and
                        // getInterval with 3 as its last argument must return above zero for the
                        // card to count as valid.
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));//截取xxxx-xx-xx 这样格式的数据
                        dateOverdue = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }

                    if (dateOverdue > 0) {
                        if (foundMember.getSv_mr_status() == 1) {   //1已挂失
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                            return;
                        }
                        setMemberData(foundMember, true);
                    } else {
                        ToastUtils.show("此卡已过期");
                    }
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 340://聚合支付订单提交成功
                ConvergePaySettleBean convergePaySettleBean = (ConvergePaySettleBean) msgObj.obj;
                // Kept for the B2C or digital-currency request and for every later result query.
                queryID = convergePaySettleBean.getData();
                if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                    B2CPayBean b2CPayBean = new B2CPayBean();
                    b2CPayBean.setAuthCode(scanBarCode);
                    b2CPayBean.setBusinessType(2);
                    b2CPayBean.setQueryId(queryID);
                    b2CPayBean.setSubject(remark);
                    // The amount is the displayed total when the second slot is empty, otherwise
                    // the field whose label names the converge method.
                    if (TextUtils.isEmpty(mPayMethod2)) {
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
                } else {
                    DataPayBean dataPayBean = new DataPayBean();
                    if (TextUtils.isEmpty(mPayMethod2)) {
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
                    dataPayBean.setQueryId(queryID);
                    presenter.dataPayB2C(Login.getInstance().getValues().getAccess_token(), dataPayBean);
                }
                break;
            case 445:
            case 241://发起支付成功，开始轮询支付结果
                // Cancelling the loading dialog stops polling and abandons the settlement through
                // CashierFail.
                showLoading1("正在支付...", () -> {//点击取消按钮监听器
                    dismissLoading1();
                    if (foodDownTimerLand != null) {
                        foodDownTimerLand.cancel();
                    }
                    CashierFail();
                });
                // Resets the tick counter, starts the once-a-second timer and sends a first query
                // at once.
                payTimes = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            case 242://支付结果查询
                PayQueryBean payQueryBean = (PayQueryBean) msgObj.obj;
                if (payQueryBean.getData() != null) {
                    // Action 1 is handled as paid; -1 and 3 stop polling and show the failure
                    // dialog; any other action leaves polling running.
                    if (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3) {
                        dismissLoading1();
                        if (foodDownTimerLand != null) {
                            foodDownTimerLand.cancel();
                        }
                        SubmitOrder.OrderInfoBean orderInfo = null;
                        if (payQueryBean.getData().getAction() == 1) {
                            JSONObject orderJson;
                            if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                                try {
                                    // orderInfo parsed from the order JSON supplies the points,
                                    // time and running id used further down.
                                    orderInfo = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                    orderJson = new JSONObject(payQueryBean.getData().getOrderJson());
                                    double order_integral = orderJson.getInt("order_integral");
                                    String order_datetime = orderJson.getString("order_datetime");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The payment type replaces the converge label: if the first slot
                            // reads "扫码支付" (or "数字货币" for type 19) it gets the new label,
                            // otherwise the second slot does, so the receipt names the method the
                            // customer used.
                            int paymentType = payQueryBean.getData().getPaymentType();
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
                            }
                            // firstPrint is only ever set to false, so a repeated paid result in
                            // this fragment's life is ignored.
                            if (firstPrint) {
                                firstPrint = false;
                                // For a digital-currency payment the order data is broadcast under
                                // Constant.RESPOND_DATA_PAY.
                                if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
                                    if (payQueryBean.getData() != null) {
                                        String orderData = payQueryBean.getData().getOrderData();
                                        Intent intent = new Intent();
                                        intent.setAction(Constant.RESPOND_DATA_PAY);
                                        intent.putExtra(Constant.RESPOND_DATA_PAY_INFO, orderData);
                                        getActivity().sendBroadcast(intent);
                                    }
                                }
                                // Speaks the converge amount for "微信" or "支付宝" labels, once per
                                // matching slot.
                                if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                                    getActivity().runOnUiThread(() ->
                                            SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney))
                                    );
                                }
                                if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {
                                    getActivity().runOnUiThread(() ->
                                            SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney))
                                    );
                                }
                                cashSettlePrint(orderInfo.getOrder_integral(), queryID, orderInfo.getOrder_datetime());
                                // Back-office and label prints use whichever request object was
                                // built.
                                if (requestSettle != null) {
                                    FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                                    FoodLabelPrint.printLabel(requestSettle);
                                } else if (requestPayment != null) {
                                    FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                                    FoodLabelPrint.printLabel(requestPayment);
                                }

                                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderInfo.getOrder_running_id());
                                CashierSuccess();
                            }
                        } else {
                            if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                                ToastUtils.show(payQueryBean.getData().getMsg());
                            }
                            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                            showMessageDialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                            showMessageDialog.setOkListener(view -> CashierFail());
                        }

                    }

                }
                break;
        }
    }

    /**
     * Handles failures by type: pay config shows the retry link; a failed cash-type settle (15)
     * with a wallet label on a device passing the brand and app checks asks to resubmit, otherwise
     * shows the error; a failed scan settle (3) rearms scanner input; 340 and 241 offer only
     * CashierFail; 242 stays silent so polling continues. Types 15 and 3 roll back gift goods when
     * promotions are on.
     */
    @Override
    public void onHttpError(int type, String error, String desc) {
        super.onHttpError(type, error, desc);
        dismissLoading();//隐藏加载提示
        if (type == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
            ToastUtils.show(error + ":" + desc);
        } else if (type == 15) {
            boolean isCheckLKLPAD = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isCheckLKLPAD) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", isOK -> {
                        if (isOK) {
                            submitCashOrVipOrder(false);

                        }
                    });
                }

            } else {
                ToastUtils.show(error + desc);
            }
            if (Constant.IS_PROMOTION) {//是否赠送赠品
                //判断商品是否中赠送中，如果有就进行回滚
                FoodCartDBUtil.RollbackGoods();
            }
        } else if (type == 3) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(error + "   " + StringUtil.getNotNullString(desc, "请检查是否已开通支付"));
            if (Constant.IS_PROMOTION) {//是否赠送赠品
                //判断商品是否中赠送中，如果有就进行回滚
                FoodCartDBUtil.RollbackGoods();
            }
        } else if (type == 340) {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("提交订单失败", "确认", true);
            showMessageDialog.setOkListener(view -> CashierFail());
        } else if (type == 241) {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("发起支付失败", "确认", true);
            showMessageDialog.setOkListener(view -> CashierFail());
        } else if (type == 242) {
            // 支付结果查询失败不提示
        } else {
            ToastUtils.show(error + ":" + desc);
        }

    }

    /**
     * Starts the RF and magnetic card readers on supported devices and refocuses the search field
     * for scanner input, with no soft-keyboard input when MemberUseUtils.isAvailable().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {//蓝迪智能盒子
            SwipeRFCard.searchRFCard(this);
            MagCardReaderUtils.magCardSearch(this);
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Halts the RF reader started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {//蓝迪智能盒子
            SwipeRFCard.cardHalt();
        }
    }

    /**
     * Removes cart rows named "无码收银", rolls back cart prices through FoodRollbackPrice, and
     * unregisters both receivers, the payment-result one under the same init check used when
     * registering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LitePal.deleteAll(FoodCartDB.class, "sv_p_name = ?", "无码收银");
        GlobalProductCalculateUtil.FoodRollbackPrice();
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
        if (dataPayBroadcast != null && getActivity() != null) {
            getActivity().unregisterReceiver(dataPayBroadcast);
        }
    }
}
