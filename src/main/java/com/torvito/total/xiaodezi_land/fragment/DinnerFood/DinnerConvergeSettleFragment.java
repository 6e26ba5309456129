/*
 * Runs checkout for one dine-in table's order, from pricing through payment, printing and table
 * release. It rebuilds the receivable from the table's DinnerCartDB rows through
 * GlobalProductCalculateUtil each time the member, whole-order discount, full reduction, coupon or
 * points change. The cashier picks up to two payment methods and keys the received amount on the
 * keypad. Settlement runs toPay, then getEveryDaySerialNumberOrSettlement, an optional daily
 * serial request, then commitOrder, which branches into cash or stored-value settlement, scan or
 * face payment, or digital-currency payment. PayPresenter answers through
 * onHttpSuccess/onHttpError by request type, and BillingTimes marks a settlement in progress. The
 * amount TextViews also hold state that later steps parse back.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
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
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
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
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowDataPayDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Acts as its own click, payment-item, NFC and magnetic-card listener, so every input source
 * funnels into the same member search or payment-selection state held in the fields below.
 */
public class DinnerConvergeSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {

    /**
     * Bound once in onCreateView, and only while rootView is still null; every later UI access
     * goes through this binding.
     */
    private FragmentFoodSettleBinding binding;
    private TablePayMethodAdapter payMethodAdapter;

    /**
     * Request code for the camera member-card scan started from tv_scan_member and handled in
     * onActivityResult.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code whose result onActivityResult reads as the outcome of the payment started
     * through LakalaPayUtils, which receives this fragment.
     */
    private static final int START_PAY = 20;
    private PayPresenter presenter;

    private List<PayMethod> payMethodList = new ArrayList<>();

    /**
     * Pre-discount goods total, re-read in dinnerChangePrice; the receivable is subtracted from it
     * for the "优惠合计" label and the second-screen discount.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Receivable after member discount, full reduction, coupon, points and ZerosetUtil rounding;
     * the received-amount watcher and stored-value balance checks compare against it.
     */
    private double mOrderReceivePrice = 0;//订单应收总价
    /**
     * Last numeric value parsed from tvActualPrice by its TextWatcher.
     */
    private double actualPrice = 0;

    /**
     * Filled from request type 18 and copied into both the IntentFoodPay and the receipt.
     */
    private String everyday_serialnumber = "";
    /**
     * Taken from the table argument or from request type 2, replaced by a non-empty result in type
     * 3, and used as the prefix of the outTradeNo built in sendSunMiPay.
     */
    private String mOrderNumber;//平台订单号
    /**
     * mPayMethod is paired with the amount in tvActualPrice and the label in tvReceived, and
     * mPayMethod2 with tvPending and tvDaishou; "待收" in the second slot means the pending part has
     * no method yet.
     */
    private String mPayMethod = "", mPayMethod2 = "";//支付类型
    private MemberBean2.DataBean.DatasBean mMemberBean;//会员信息
    private CouponBean.ValuesBean mCouponBean;//优惠券信息

    /**
     * Appended by request type 39 and handed to OperatorTableDialog for seller selection.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();

    /**
     * Comma-terminated lists rebuilt from the selected employees; operatorId goes into the
     * IntentFoodPay and seller is shown without its trailing comma.
     */
    private StringBuilder seller = new StringBuilder(), operatorId = new StringBuilder();
    /**
     * Employee id to name for the selected sellers, passed to OperatorTableDialog so earlier
     * choices show as selected.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "", Order_operator;
    /**
     * While true, the next digit key replaces the received amount instead of appending to it;
     * payment selection and clearMember set it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Set to 1 when settlement starts and reset to 0 on the failure paths below; toPay refuses to
     * start while it is above 0.
     */
    private int BillingTimes = 0;//点击开始结算，进行请求标记
    /**
     * Replaced by the "table" argument in onCreate; its table id scopes every price calculation
     * and cart query.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Polling timer, created once by finishPay and cancelled when a terminal payment result
     * arrives.
     */
    private CountDownTimer dinnerDownTimerLand;

    /**
     * Checked only with contains("LANDI") to decide whether bank-card and scan payments go through
     * LakalaPayUtils.
     */
    private String deviceBrand = "";
    /**
     * Aggregate-payment query id from request type 340; used for every result poll and printed as
     * the payment voucher.
     */
    private String queryID;
    /**
     * integral_price is the whole-yuan amount taken off by points, integral the number of points
     * spent, and integral_auto the points per yuan read from the sv_uc_dixian setting.
     */
    private double integral_price = 0.00;
    private int integral = 0;
    private double integral_auto = 0.00;
    /**
     * True while the points checkbox is applied; dinnerChangePrice only deducts points when it is
     * set.
     */
    private boolean is_us_integral = false;

    /**
     * Null means the full reduction must be recalculated; getFullReduce does work only when it is
     * null, so every price reset sets it back to null.
     */
    private FullReduce mFullReduce = null;//整单满减
    /**
     * Multiplier for the whole-order discount; entering 8.5 (折) in the discount dialog stores
     * 0.85.
     */
    private double mChangeDiscount = 1;//会员整单改折
    private CouponDialog couponDialog;
    /**
     * Payment auth code kept by submitScanOrder so request type 340 can place it in the B2C
     * request.
     */
    private String scanBarCode;

    /**
     * Toggled by keypad position 17; when false, cashSettlePrint still opens the cash box for cash
     * but prints nothing.
     */
    private boolean isToPrint = true;//是否打印小票
    /**
     * Refreshed from UIUtils.getFocus; the IME_NULL branch of the search box, which handles
     * scanner input, runs only while it is true.
     */
    private boolean IsScan = true;//是否扫描枪扫描： true 为键盘输入
    /**
     * Minimum balance that must stay on a member card; it is shown on the member panel and
     * enforced by checkMemberQuota only when above 0.
     */
    private double mCardBalance = 0;//会员卡余额

    /**
     * Kept so DataPayBroadcast can close it and start the order once wallet details arrive.
     */
    private ShowDataPayDialog dataPayDialog;//数字货币支付
    private DataPayBroadcast dataPayBroadcast;//数字货币支付
    /**
     * Exactly one of these is non-null after saveOfflineOrders: requestPayment for scan and
     * digital-currency payment, requestSettle for cash or stored-value settlement.
     */
    private RequestPayment requestPayment;//扫码支付
    private RequestSettle requestSettle;//现金和会员支付
    /**
     * Request type 242 can arrive more than once while polling continues; this flag lets only the
     * first success print and finish the order, and toPay sets it back to true.
     */
    private boolean firstPrint = true;//只打印一次小票
    /**
     * Set when a payment code is typed or scanned into the member search box; scanPay then submits
     * toPayCode directly instead of opening a scan dialog.
     */
    private boolean toPay = false;
    private String toPayCode = "";
    /**
     * Member-search parameters, reused by every searchKeyword call, which overwrites each key.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    private String cardNo, walletId;      //数字货币支付卡号 钱包ID

    /**
     * Identifiers returned by the terminal payment app, attached to requestSettle when
     * submitCashOrVipOrder runs with isSunMiPay set.
     */
    private String misId, platformId, orderId;   //商米支付返回的订单信息

    /**
     * Receives the broadcast result of payments started by sendSunMiPay; success stores the
     * returned ids and settles through Post_settle, while failure clears both payment slots so the
     * cashier must choose again.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult data) {
            //进行服务器下单
            misId = data.getMisId();
            platformId = data.getPlatformId();
            orderId = data.getOrderId();
            // Clears the in-progress flag so a failed submission that follows does not leave
            // settlement locked.
            BillingTimes = 0;
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String message) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            // Removes every OfflineOrderDB row, not only rows for this order.
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(message);
        }
    });

    private SocketRefreshTable socketRefreshTable;

    /**
     * Creates the presenter here, before any view exists, because the platform order number may
     * have to be requested at once; initData repeats the null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        Bundle args = getArguments();
        if (args != null) {
            intentTable = (IntentTable) args.getSerializable("table");
            if (intentTable != null) {
                //获取平台单号
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id())) {
                    // No order number on the table yet, so one is requested and stored when
                    // request type 2 returns.
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentTable.getSv_order_nober_id();
                }

            }
        } else {
            ToastUtils.show("没有获取到订单信息,请重试!");
        }
        //注册商米支付广播
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            // Registered only when initShangmiPay succeeds; onDestroy unregisters under the same
            // check, so both calls must stay paired.
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }

        //获取餐桌状态
        socketRefreshTable = new SocketRefreshTable(new Handler());
        // Socket keyed to the logged-in user, used to push table-state refreshes after settlement;
        // onDestroy stops it.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        registerDadaPay();
    }

    /**
     * Inflates and initializes only once; when the view is recreated the cached rootView is
     * returned without running initView or initData again, and an exception during setup is
     * printed and rootView returned as it stands.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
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

    //数字货币支付
    public void registerDadaPay() {
        IntentFilter intentFilter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        //注册广播
        intentFilter.addAction(Constant.GET_DATA_PAY_INFO);
        getActivity().registerReceiver(dataPayBroadcast, intentFilter);

    }

    /**
     * Wires the payment grid, keypad, text watchers and dialogs; it must run after binding is set
     * and before initData, which reads the same views.
     */
    private void initView() {
        // Five payment-method tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        binding.rvPayMethod.setLayoutManager(gridLayoutManager);
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        // In card-only member mode the camera button is disabled and the search box gets TYPE_NULL
        // so no soft keyboard opens; members then come from the NFC or magnetic card callbacks.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        //keyboardView
        keyBoardData = binding.keyboardView.getDatas();
        // Key positions, as the branch comments mark them: 4 clear, 17 print toggle, 9 discount,
        // 14 pre-print, 18 settle, 3/8/13 quick amounts of 100/50/20, all others character keys.
        // Every key except 17, 9, 14 and 18 needs the "Change_Receive" permission.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position != 17 && position != 9 && position != 14 && position != 18) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }

            // Candidate text for the append branch: current amount plus the key label, so "12"
            // plus "5" gives "125"; the other branches ignore it.
            String price = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);

            // Resets the whole-order discount, restores original prices and repeats the full
            // reduction, coupon and points steps inline. Unlike dinnerChangePrice it leaves the
            // received amount blank and skips ZerosetUtil rounding, so pending shows the full
            // receivable.
            if (position == 4) {//清空键，清空价格，重置折扣
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                mChangeDiscount = 1;
                binding.tvChangeDiscount.setVisibility(View.GONE);
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                getFullReduce();//整单满减
                getCouponPrice();//优惠券重新计算

                //积分
                if (is_us_integral) {
                    // Points may not exceed the receivable: with a receivable of 35.6 and 100
                    // points per yuan, the deduction is cut to 35 and the points spent to 3500.
                    if (integral_price > mOrderReceivePrice) {

                        integral_price = (int) Math.floor(mOrderReceivePrice);
                        integral = (int) Math.floor(integral_price * integral_auto);
                    }

                    String money = "积分抵" + Global.getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(money);
                    String Integral_used = "使用积分" + integral;
                    binding.tvUseIntegral.setText(Integral_used);
                    GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
                }
                //实收金额=应收金额
                mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                // With the received amount blank, the whole receivable is shown as pending.
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//应收
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));//待收

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (position == 17) {//是否打印小票
                // Keypad colors mirror the flag: white text on the confirm background when
                // printing is on.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//进行折扣处理

                // A true result from isPriceAndDiscount2 blocks with the no-permission toast;
                // otherwise the discount dialog opens, guarded against double taps.
                if (!AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }

            } else if (position == 14) {//预打印
                // Pre-print is throttled to one per 2.5 seconds and prints the pre_print type with
                // no points, no voucher and the current time.
                if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                    cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());

                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {//开始结算

                // "待收" in the first slot means no real method was chosen, so settlement is refused
                // and the in-progress flag cleared.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }

                toPay();

            } else if (position == 3) {//快捷面额100
                // Quick amounts replace the text outright and leave isFirstInput unchanged.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {//快捷面额50
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {//快捷面额20
                binding.tvActualPrice.setText("20");
            } else {

                // First key after the receivable was filled in replaces it, so typing 5 over 88.00
                // gives 5, not 88.005.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    // Input rules: a second point is ignored, a leading point becomes "0.", a lone
                    // "0" is replaced by the next digit, and anything that would reach 99999999.99
                    // or more is rejected with a toast.
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0" + ".");
                        return;
                    } else if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        boolean lessThan9999999999 = Double.parseDouble(price) < 99999999.99;
                        if (!(lessThan9999999999)) {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            return;
                        }
                        binding.tvActualPrice.setText(price);

                    }
                }
                isFirstInput = false;
            }
            // Every key press, including print toggle and settle, refreshes the customer-facing
            // screen.
            showSecondScreen();
        });

        //编辑实收金额
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Trims input to two decimals, so "12.345" becomes "12.34", and collapses a leading
            // zero not followed by a point, so "05" becomes "0". setText re-enters this watcher,
            // and the second pass changes nothing, which ends the recursion.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            // Derives change and pending from received minus receivable: receivable 88 and
            // received 100 gives change 12 and pending 0; received 50 gives pending 38 and
            // switches the adapter into pending mode with setdaishou(true). Non-numeric text
            // leaves the labels as they were.
            @Override
            public void afterTextChanged(Editable s) {
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double mRightMoney = CalculateUtil.sub(actualPrice, mOrderReceivePrice);//计算找零
                    if (mRightMoney > 0) {//找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(mRightMoney));
                        payMethodAdapter.setdaishou(false);
                    } else if (mRightMoney == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(mRightMoney)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        //搜索框监听
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The button label carries state: onClick opens the member dialog when it shows
            // select_member and searches the typed text when it shows "确定".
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

        // IME_NULL with IsScan is taken as scanner input ending in Enter. Text that Global.toPay
        // accepts as a payment code pays at once as "扫码支付" unless a method is already chosen; any
        // other text is searched as a member card. Focus is handed back afterwards.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {

                String cardNo = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(cardNo)) {
                    binding.etMemberSearch.setText("");
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    if (Global.toPay(cardNo)) {
                        if (!TextUtils.isEmpty(mPayMethod)) {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        } else {//直接支付
                            toPay = true;
                            toPayCode = cardNo;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        }
                    } else {
                        //搜索会员
                        searchKeyword(cardNo);
                    }
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String cardNo = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                if (Global.toPay(cardNo)) {
                    if (!TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                    } else {//直接支付
                        toPay = true;
                        toPayCode = cardNo;
                        mPayMethod = "扫码支付";
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                        toPay();
                    }
                } else {
                    //搜索会员
                    searchKeyword(cardNo);
                }
                binding.etMemberSearch.setText("");
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }

            // Any other editor action only re-requests focus for the next scan.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            return true;
        });

        // Rebuilds the seller name and operator id lists from the dialog result; an empty result
        // clears the shown seller but keeps the previous mHashMap selection.
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((shopId, result) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (result.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(result);
                        for (HashMap.Entry entry : result.entrySet()) {
                            operatorId.append(entry.getKey());
                            operatorId.append(",");
                            seller.append(entry.getValue());
                            seller.append(",");
                            // Runs on each pass, so the final text is the full joined list without
                            // its trailing comma, for example "Anna,Ben".
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Any change drops the chosen payment methods. Both branches restore original prices,
        // reapply the member discount and run dinnerChangePrice, which deducts points only while
        // is_us_integral is set; checking first converts the current points count to money.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = true;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = false;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });

        // Accepts at least integral_auto points, one yuan's worth, and at most the member's
        // available points. With 100 points per yuan, entering 250 gives a 2-yuan deduction, and
        // getIntegralPrice resets the count to 200.
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog.setNumClickListener(tips -> {
                double userIntegral = tips;
                if (userIntegral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (tips > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    integral = tips;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(userIntegral);
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });

        // The dialog gets the current receivable. The chosen coupon is first checked against the
        // receivable shown in tvPrice, then prices are rebuilt, and getCouponPrice checks again
        // against the eligible goods only.
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(DinnerConvergeSettleFragment.this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(mCouponBean -> {
                double orderTotalPrice = Double.parseDouble(binding.tvPrice.getText());
                // Both coupon types take the same path; only the toast text differs.
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    if (orderTotalPrice < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    DinnerConvergeSettleFragment.this.mCouponBean = mCouponBean;
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();

                } else {//优惠券
                    if (orderTotalPrice < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }

                    DinnerConvergeSettleFragment.this.mCouponBean = mCouponBean;
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();

                }
            });
        });
        // Retry for a failed payment-config load; request type 9 rebuilds the grid.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        // A recharge calls setMemberData with isFirst false, which refreshes balance and display
        // only and leaves prices and payment selection untouched.
        binding.tvRechargeMoney.setOnClickListener(v -> {

            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
            } else {
                MemberRechargeDialog2 dialog = new MemberRechargeDialog2(getActivity());
                dialog.showDialog(mMemberBean);
                dialog.setOnClickListener(tips -> {
                    setMemberData(tips, false);
                });
            }

        });
    }

    /**
     * Settlement entry point, guarded in order by double-tap, the in-progress flag, a chosen
     * method, network, and at least one DinnerCartDB row with quantity above 0. Without such a row
     * a dialog sends the user back. firstPrint is reset first so this attempt may print once.
     */
    private void toPay() {
        firstPrint = true;
        if (!NoDoubleClickUtils.isDoubleClick()) {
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

            //校验商品
            if (LitePal.where("quantity>0").count(DinnerCartDB.class) > 0) {
                //会员密码
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                    // With member passwords enabled, a stored-value primary payment by a member
                    // who has a password continues through InputPswDialog's callback; every other
                    // case goes straight on.
                    if (mMemberBean != null) {
                        if (mPayMethod.equals("储值卡")) {
                            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> getEveryDaySerialNumberOrSettlement());
                            } else {
                                getEveryDaySerialNumberOrSettlement();
                            }
                        } else {
                            getEveryDaySerialNumberOrSettlement();
                        }
                    } else {
                        getEveryDaySerialNumberOrSettlement();
                    }
                } else {
                    getEveryDaySerialNumberOrSettlement();
                }

            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                dialog.setOkListener(v -> back());
            }
        } else {
            Log.i(TAG, "commitOrder: ");
        }
    }

    /**
     * Loads the payment config (type 9) and the employee list (type 39), computes the first
     * prices, copies the table remark and preselects the logged-in employee as seller when the id
     * is above 0.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());//获取支付方式配置

        //获取营业员
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        dinnerChangePrice();

        remark = intentTable.getRemark();
        int mSaler_id = Login.getInstance().getValues().getSv_employee_id();
        if (mSaler_id > 0) {
            String seller_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(mSaler_id);
            operatorId.append(",");
            seller.append(seller_name);
            seller.append(",");
            mHashMap.put(mSaler_id, seller_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }

    }

    //优惠方式对话框
    private void disCount() {
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), 1);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double tips) {
                // A fixed price below the minimum consumption is refused unless
                // Cash_Allow_Without_Discount is set; the floor formed by taste, add-on and spec
                // prices is always enforced.
                double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (!Constant.Cash_Allow_Without_Discount) {//如果不允许打折品不参与改价，判断优惠后金额是否低于最低消费
                    if (minPrice > 0 && tips < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }

                //不能低于规格加料总价 口味
                double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                if (tips < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }

                // Prices are restored before DinnerMemberPrice spreads the new total, and
                // mFullReduce is cleared so the full reduction is recalculated on the new amount;
                // mChangeDiscount is left as it was.
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                String oringinRightPrice = "整单改价" + Global.getDoubleMoney(tips);
                binding.tvChangeDiscount.setText(oringinRightPrice);
                GlobalProductCalculateUtil.DinnerMemberPrice(mMemberBean, tips, intentTable.getTableId());

                //重置支付方式
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                dinnerChangePrice();
            }

            @Override
            public void onDiscountClick(double tips) {

                // The discount arrives in 折: total 200 at 8 折 gives 200 × 0.8 = 160, which must
                // not fall below the minimum consumption, or below the taste and add-on floor.
                // Both checks run only when minimum consumption is enforced and above 0.
                double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (!Constant.Cash_Allow_Without_Discount) {//如果不允许打折品不参与改价，判断优惠后金额是否低于最低消费
                    if (minPrice > 0) {
                        //计算折扣后的金额
                        double receivedTotalPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()),
                                CalculateUtil.multiply4(tips, 0.1));
                        if (receivedTotalPrice < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }

                        //不能低于规格加料总价 口味
                        double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                        if (receivedTotalPrice < tastePrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                            return;
                        }
                    }

                }

                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;

                // 8.5 折 becomes a multiplier of 0.85, kept for later reapplication whenever prices
                // are rebuilt.
                mChangeDiscount = CalculateUtil.multiply4(tips, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                String oringinDisText = "整单折扣" + tips + "折";
                binding.tvChangeDiscount.setText(oringinDisText);
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());

                //重置支付方式
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                dinnerChangePrice();
            }
        });
    }

    /**
     * Applies full reduction, then coupon, then points to the table's cart prices and re-reads the
     * receivable. Callers restore original prices and set mFullReduce to null first so the
     * reductions start from a clean base.
     */
    private void dinnerChangePrice() {

        //1.整单满减
        getFullReduce();//整单满减

        //2.使用优惠券
        getCouponPrice();//优惠券重新计算

        //3.积分
        if (is_us_integral) {
            // Caps the points deduction at the whole-yuan part of the receivable and recounts the
            // points spent from the cap.
            if (integral_price > mOrderReceivePrice) {

                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            String money = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(money);
            String Integral_used = "使用积分" + integral;
            binding.tvUseIntegral.setText(Integral_used);

            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }

        //重新修改应收金额
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());

        //商品总计
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        //清空款项
        binding.tvPending.setText("0.00");//待收款
        // Rounding runs after the original total is read, so the rounded-off amount counts toward
        // "优惠合计".
        binding.tvChange.setText("0.00");//找零
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);//抹零

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//应收款
        // Filling the received amount with the receivable makes the TextWatcher recompute change
        // and pending as 0.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//默认实收等于应收款

        String youhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(youhui);
        // The struck-through original price appears only when some reduction applies.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));//商品原价

        }

        showSecondScreen();

    }

    /**
     * Computes the full reduction once per reset. Giving type 2 takes its amount off the cart
     * prices now; type 1 only shows the remark, and checkMoney sends its amount as deserved when a
     * member is set.
     */
    private void getFullReduce() {
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double orderTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, orderTotalPrice);
            if (mFullReduce.getGivingType() == 2) {//赠送金额
                GlobalProductCalculateUtil.handleDinnerReduction(mFullReduce.getGivingAmount(), intentTable.getTableId());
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

    //计算优惠券价格
    private void getCouponPrice() {
        if (mCouponBean != null) {
            double isCouponTotalPrice = 0;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                //参与优惠券的商品列表
                List<DinnerCartDB> couponItems = LitePal
                        .where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", intentTable.getTableId())
                        .find(DinnerCartDB.class);
                // Only the rows this coupon's product list matches count toward its threshold and
                // discount.
                isCouponTotalPrice = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(couponItems, mCouponBean);
            } else {
                isCouponTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            }
            if (isCouponTotalPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                double price;
                // Type 0 takes off its face value. Type 1 takes off the part above its percentage:
                // base 200 with 80 gives 200 − 160 = 40. Any other type takes off 0.
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    price = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {//折扣券
                    price = CalculateUtil.sub(isCouponTotalPrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, isCouponTotalPrice));
                } else {
                    price = 0;
                }

                double orderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, price);
                double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Falling below the minimum consumption only warns; the coupon is still applied.
                if (minPrice > orderReceivePrice) {
                    ToastUtils.show("该订单结算不能低于￥" + minPrice);
                }
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(price));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(price));
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(isCouponTotalPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    //计算积分抵扣
    private void getIntegralPrice(double integral_money) {
        JSONObject jsonObject = null;
        try {
            String temp = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            jsonObject = new JSONObject(temp);
            boolean whether = jsonObject.getBoolean("whether");
            if (whether) {
                integral_auto = jsonObject.getDouble("auto");
                double temp1 = CalculateUtil.divide(integral_money, integral_auto);
                integral_price = Math.floor(temp1);
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String use = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(use);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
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

    //显示会员
    private void setMemberData(MemberBean2.DataBean.DatasBean cardaData, boolean isFirst) {
        if (isFirst) {
            clearMember();
        }
        mMemberBean = cardaData;
        UIUtils.setAllImgPath(cardaData.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(cardaData.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(cardaData.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(cardaData.getSv_mr_mobile()));
        }


        String discount = cardaData.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(String.valueOf(cardaData.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(cardaData.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(cardaData.getSv_mw_sumamount()));
        binding.tvLevel.setText(cardaData.getSv_ml_name());
        // The minimum balance is shown only when configured above 0.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cardaData.getSv_mr_birthday())) {
            String bir = cardaData.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(bir);
        }
        if (isFirst) {
            // The full reduction may depend on the member, so it is cleared before the member
            // discount is applied.
            mFullReduce = null;
            //改折
            GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());

            //积分重新计算
            binding.cbIntegral.setChecked(false);
            // Unchecking the points box also fires its listener; the fields are then reset and
            // getIntegralPrice recomputes how many of the new member's points can be used.
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0.00;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());

            //支付方式
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

            //重新计算价格
            dinnerChangePrice();


        }

    }

    /**
     * Rebuilds both payment slots from the adapter's current selection; the next digit key
     * replaces the amount. Two selections map to received and pending; one selection leaves
     * pending as "待收"; none resets both labels.
     */
    @Override
    public void onItemClick(View view, int position) {
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> payList = payMethodAdapter.getPay();
        if (payList.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = payList.get(1).getPaytype();
            double payMoney = Double.parseDouble(binding.tvPending.getText());
            // A stored-value card in the second slot must cover the pending amount on its own,
            // otherwise it is deselected.
            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {//使用会员卡支付
                if (mMemberBean.getSv_mw_availableamount() >= payMoney) {//会员余额充足
                    //支持待收
                    mPayMethod2 = payList.get(1).getPaytype();
                    binding.tvDaishou.setText(mPayMethod2);
                } else {//会员余额不足
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(payList.get(1));
                    return;
                }

            } else {
                //支持待收
                mPayMethod2 = payList.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            }
        } else if (payList.size() == 1) {//只有一种支付方式
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payList.get(0).getPaytype();
            // A single stored-value choice with a short balance splits the bill: receivable 100
            // and balance 30 puts 30 in received and 70 in pending. The last entry of
            // payMethodList is then added as the second selection.
            if (mMemberBean != null && mPayMethod.equals("储值卡")
                    && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {//会员余额不足，余额部分用储值卡支付
                mPayMethod = "储值卡";
                //修改实收款为余额
                binding.tvReceived.setText(mPayMethod);
                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                //支持待收
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
                //重新计算待收
                double pending = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                binding.tvPending.setText(Global.getDoubleMoney(pending));

                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                return;
            }
            binding.tvReceived.setText(mPayMethod);
            //支持待收
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);

        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {//使用会员卡支付
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {//会员卡余额不足
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
            }

            mPayMethod = "";
            binding.tvReceived.setText("实收");
            //支持待收
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    /**
     * Handles back, order remark, member camera scan, member select or search, member clear and
     * clearing the search box.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtBack:
                back();
                break;
            case R.id.tv_remark://整单备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark dialog accepts 1 to 100 characters and starts from the current
                    // remark; a null input stores an empty remark.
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
                            })
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }

                break;
            case R.id.tv_scan_member:
                // Camera scanning needs at least one camera; the result comes back under
                // MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                // Manual member selection is refused in card-only mode and without the "userbur"
                // permission.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }

                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                    return;
                }

                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                    dialog.showMemberDialog();
                    dialog.setOnItemClickListener(tips -> setMemberData(tips, true));
                } else {
                    String searchMember = binding.etMemberSearch.getText().toString();
                    searchKeyword(searchMember);
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
                break;
            case R.id.tv_clear_member:
                clearMember();
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Request codes: MEMBER_CODE_MSG member scan, 2 payment code from ActivityScanerCode, 111
     * coupon scan passed to the open CouponDialog, START_PAY terminal payment result, and 121 a
     * payment code read from the first map of a serialized "data" list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG://扫会员卡
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String scanContent = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(scanContent)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        } else {
                            searchKeyword(scanContent);
                        }
                    }
                }
                break;
            case 2://扫码支付
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        submitScanOrder(data.getStringExtra("result"));//提交订单
                    }
                }
                break;
            case 111://扫描优惠券
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        if (couponDialog != null) {
                            couponDialog.getScanCoupon(result);
                        }
                    }
                }
                break;
            // On success "pay_tp" picks the method label ("0" bank card, "1" WeChat, "2" Alipay,
            // others as listed) and the order is settled as a cash or stored-value settlement;
            // result code 0 is a cancel and -2 a failure, each with an optional reason.
            case START_PAY://拉卡拉支付
                if (data != null) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            String type = data.getStringExtra("pay_tp");
                            switch (type) {
                                case "3":
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4":
                                    mPayMethod = "百度钱包";
                                    break;
                                case "1":
                                    mPayMethod = "微信";
                                    break;
                                case "0":
                                    mPayMethod = "银行卡";
                                    break;
                                case "2":
                                    mPayMethod = "支付宝";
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
                            String cancel_reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(cancel_reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancel_reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }

                            break;
                        case -2:
                            String fail_reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(fail_reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + fail_reason);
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
            case 121:
                if (data != null) {
                    ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) data.getExtras().getSerializable("data");
                    String code = (String) list.get(0).get("VALUE");
                    submitScanOrder(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Searches page 1 with up to 50 results by card number or keyword; request type 376 takes the
     * first match.
     */
    private void searchKeyword(String keyword) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    //开始结算
    private void commitOrder() {
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            scanPay();
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {//商米人脸支付
            scanPay();
        } else if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
            dataPay();
        } else {
            if (Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment") && mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI")) {
                //关闭刷卡
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils payUtils = new LakalaPayUtils(this);
                payUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);//提交订单
            }
        }
    }

    /**
     * Non-cash payments need no open pending amount without a method, zero change and a positive
     * received amount; each failure clears the in-progress flag. The device then decides whether
     * the terminal payment app, the built-in scan pay, face pay or a scanned code charges the
     * customer.
     */
    private void scanPay() {
        double pending = Double.parseDouble(binding.tvPending.getText());
        if (pending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending + "元,未能结算！");
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }
        String payType2 = binding.tvDaishou.getText().toString();
        String payType = binding.tvReceived.getText().toString();
        boolean isLODCount = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        // On this device the charge is started for whichever slot is labelled "扫码支付", using the
        // pending amount for the second slot and the received amount for the first.
        if (deviceBrand.contains("LANDI") && isLODCount) {//联迪设备且安装了拉卡拉支付
            LakalaPayUtils payUtils = new LakalaPayUtils(this);
            if (payType2.equals("扫码支付")) {
                payUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (payType.equals("扫码支付")) {
                payUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(payType2, payType)) {//商米扫码付
            boolean isSunmi = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
            if (!isSunmi) {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }
            if (payType2.equals("扫码支付")) {

                sendSunMiPay(1, binding.tvPending.getText());

            }
            if (payType.equals("扫码支付")) {

                sendSunMiPay(1, binding.tvActualPrice.getText().toString());
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {//商米人脸支付
            // Face payment needs the "sunmi_pay" preference; amounts come from the slot labelled
            // "人脸支付".
            if (!MySharedPreferences.getData("sunmi_pay", false)) {
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                BillingTimes = 0;
                return;
            }
            if (payType2.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvPending.getText());
            }

            if (payType.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());
            }
        } else {
            // Without a terminal app, the code comes from the camera screen (more than one camera
            // plus the "camera_scan_pay" preference), the built-in mini scanner, a code already
            // typed in the search box, or the manual scan dialog.
            if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
            } else {
                SunMiMiniScanUtils scanUtils = new SunMiMiniScanUtils(this);
                if (scanUtils.isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                    scanUtils.startScan();
                } else if (toPay) {
                    submitScanOrder(toPayCode);
                } else {
                    scanPay2();
                }
            }
        }


    }

    /**
     * The dialog returns either "-1" for cancel, which frees settlement, or the customer's payment
     * code.
     */
    private void scanPay2() {
        final ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
        dialog.show();
        dialog.setOkListener(tips -> {

            if (tips.equals("-1")) {
                BillingTimes = 0;
                ToastUtils.show("结算取消");
            } else {
                submitScanOrder(tips);
            }
        });
    }

    /**
     * Applies the same guards as scanPay; the order itself is placed later, when DataPayBroadcast
     * delivers the wallet details.
     */
    private void dataPay() {
        double pending = Double.parseDouble(binding.tvPending.getText());
        if (pending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending + "元,未能结算！");
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }
        String payType2 = binding.tvDaishou.getText().toString();
        String payType = binding.tvReceived.getText().toString();

        dataPayPay2();


    }

    /**
     * Only a cancel is handled here; the dialog stays open until DataPayBroadcast closes it and
     * submits.
     */
    private void dataPayPay2() {
        dataPayDialog = new ShowDataPayDialog(getActivity());
        dataPayDialog.show();
        dataPayDialog.setOkListener(tips -> {

            if (tips.equals("-1")) {
                BillingTimes = 0;
                ToastUtils.show("结算取消");
            }
        });
    }

    //商米支付
    private void sendSunMiPay(int type, CharSequence money) {
        if (Global.isNumber(money.toString())) {
            String outTradeNo = mOrderNumber + System.currentTimeMillis() / 1000; // 订单号
            // 去支付
            if (type == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(outTradeNo, money.toString());
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(outTradeNo, money.toString());
            }

        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }

    }

    /**
     * Clears every OfflineOrderDB row and both request objects, then builds one request from
     * checkMoney: a scan request when an auth code is given, otherwise a cash or stored-value
     * settlement. A null from checkMoney leaves both null, which callers treat as failure.
     */
    private void saveOfflineOrders(String authCode) {
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (!TextUtils.isEmpty(authCode)) {
                    requestPayment = RequestFoodPay.DinnerScanPay(intentFoodPay, intentTable, authCode);
                } else {
                    requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentFoodPay, intentTable);
                }

            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            e.printStackTrace();
        }
    }

    //提交现金或者发起会员支付
    private void submitCashOrVipOrder(boolean isSunMiPay) {
        try {
            saveOfflineOrders("");
            if (requestSettle == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }

            if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                if (isSunMiPay) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                showLoading("正在完成支付...");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    //提交扫码订单
    private void submitScanOrder(String authCode) {
        scanBarCode = authCode;
        try {
            saveOfflineOrders(authCode);
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                dismissLoading();

                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
            }

        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    //数字货币支付
    private void submitDataPayOrder(String cardNo, String walletId) {
        this.cardNo = cardNo;
        this.walletId = walletId;
        try {
            saveOfflineOrders("000000");
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                dismissLoading();

                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
            }

        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    //支付失败
    private void CashierFail() {
        back();
    }

    //支付成功
    private void CashierSuccess() {
        dismissLoading();
        final PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            EventBus.getDefault().post(new Refresh(224));
            dialog.setOnItemClickListener(v -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof DinnerConvergeSettleFragment) {
                            back();
                        } else if (fragment instanceof DinnerChangeFoodFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }

            });

            LitePal.deleteAll(DinnerCartDB.class);
            LitePal.deleteAll(OfflineOrderDB.class);
        } else {
            Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
        }


    }

    //现金结算打印
    private void cashSettlePrint(String type, double currentIntegral, String queryID, String order_time) {
        if (mPayMethod.equals("现金")) {
            openLiandiCashBox();
        }

        if (!isToPrint) {//选择不打印
            return;
        }

        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_time));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null) {
            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
                //部分角色不能查看会员信息
                MemberBean2.DataBean.DatasBean printMember = mMemberBean;
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    //手机号码保护,卡号保护
                    printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                    printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                    printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(printMember);
            }
        }


        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2(mPayMethod2);
        printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }

        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(type);
        printInfoBean.setRemark(remark);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setZhifupinzheng(queryID);
        printInfoBean.setCurrentJifen(currentIntegral);
        printInfoBean.setContext(getActivity());

        if (integral_price > 0 && is_us_integral) {
            // The points line shows the money as points divided by the rate: 1200 points at 100
            // per yuan prints 12.
            String money = "本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto);
            printInfoBean.setIntegral_msg(money);
            printInfoBean.setIntegral(integral);
        }

        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);

    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    //结算前检查符合条件
    private IntentFoodPay checkMoney() {
        double change_money = Double.parseDouble(binding.tvChange.getText());
        if (change_money > 0 && (!mPayMethod.equals("现金"))) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (change_money > 0 && (!TextUtils.isEmpty(mPayMethod2)) && (!mPayMethod2.equals("现金")) && (!mPayMethod2.equals("待收"))) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }

        // Stored-value payments may not dip into the configured minimum balance.
        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }

        double pending_money = Double.parseDouble(binding.tvPending.getText());
        if (pending_money > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending_money + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }

        IntentFoodPay pay = new IntentFoodPay();
        pay.setCouponBean(mCouponBean);
        pay.setSv_without_list_id(intentTable.getSv_without_list_id());
        pay.setOperatorId(operatorId);//营业员
        pay.setMemberBean(mMemberBean);
        pay.setSv_give_change(change_money);
        pay.setOrderNumber(mOrderNumber);
        //1.支付方式1
        pay.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        //2.支付方式2
        pay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        pay.setRemarks(remark);
        //实际实收款
        if (TextUtils.isEmpty(mPayMethod2)) {
            // With one method the typed received amount is sent, which may exceed the total when
            // change is given; with two, the sell total is sent.
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        }
        //订单总价
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));

        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        pay.setOrder_operator(Order_operator);
        pay.setEveryday_serialnumber(everyday_serialnumber);

        if (integral_price > 0 && is_us_integral) {
            pay.setIntegral(integral);
        } else {
            pay.setIntegral(0);
        }

        //整单满减
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {//赠送金额
            pay.setGivingtype(mFullReduce.getGivingType());
            pay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            pay.setGivingtype(mFullReduce.getGivingType());
            pay.setDeserved(mFullReduce.getGivingAmount());
        }
        return pay;
    }

    //会员余额限制检测
    private boolean checkMemberQuota() {
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {//会员卡余额不足
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else {
                    //实际结算后剩余的余额
                    double actualBalance = CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance);
                    double receivedMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                    if (receivedMoney > actualBalance) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    //获取订单编号
    private void getEveryDaySerialNumberOrSettlement() {
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            commitOrder();
        }
    }

    //如果开启了自动清台，则提交订单后自动清台
    private void autoClearTable() {
        boolean bl = MySharedPreferences.getData("automatic_table_cleaning", false);
        if (bl) {
            ChangeTableStatus changeTableStatus = new ChangeTableStatus();
            changeTableStatus.setChangeOrFightCateringTableId("0");
            changeTableStatus.setModifiedBy("0");
            changeTableStatus.setOpenTableNum("0");
            changeTableStatus.setOperateType("1");
            changeTableStatus.setSv_table_merge_parentid("0");
            changeTableStatus.setOperateTableId(intentTable.getTableId());
            changeTableStatus.setTotalTableNum("0");
            presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
        }
    }

    //发送餐桌状态同步
    private void sendSocket() {
        // Recreates the socket when it is missing before sending a table refresh.
        if (socketRefreshTable == null) {//socket为空时重新创建
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }

        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }

    //清除会员信息
    private void clearMember() {
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");//手机号
        binding.tvDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");
        binding.tvLeijiIntegral.setText("");
        binding.tvBirthday.setText("");//生日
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

        mChangeDiscount = 1;
        payMethodAdapter.clearPay();
        //重置支付方式
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        // mMemberBean is already null here, so prices are restored without any member pricing.
        GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
        dinnerChangePrice();
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    //设置副屏页面显示
    private void showSecondScreen() {
        SecondScreen bean = new SecondScreen();
        bean.setPrice(binding.tvPrice.getText());
        bean.setChange(binding.tvChange.getText());
        bean.setActualPrice(binding.tvActualPrice.getText().toString());
        bean.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        bean.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()){
            boolean screen = MySharedPreferences.getData("scrren_switch", false);
            if (screen) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(bean);
            }
        }else {
            Global.showZcSecondScreen(bean);
        }

    }

    /**
     * The timer is built only on the first call, so later calls restart it with the first call's
     * duration and interval. Each tick polls once: with a 1000 ms interval, once per second.
     */
    public void finishPay(long millisInFuture, long interval) {
        if (dinnerDownTimerLand == null) {
            dinnerDownTimerLand = new CountDownTimer(millisInFuture, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Counts to 1 and resets on every tick, so each tick sends exactly one query.
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (dinnerDownTimerLand != null) {
                        dinnerDownTimerLand.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        dinnerDownTimerLand.start();
    }

    /**
     * Tick counter for finishPay.
     */
    private int payTimes = 0;
    /**
     * Amount charged by the last B2C or digital-currency request, also spoken by the payment
     * voice.
     */
    double convergeMoney = 0;


    /**
     * Request types: 2 order number, 3 scan order submitted, 9 payment config, 15 settlement done,
     * 17 table sync, 18 daily serial, 39 employees, 241/445 payment started, 242 payment status,
     * 340 aggregate order placed, 376 member search.
     */
    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        OrderNumberMsg orderNumberMsg;
        switch (type) {
            case 2://获取平台订单号
                orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is the "nomber" field inside the returned serial-number
                    // JSON string.
                    mOrderNumber = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset()).optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;

                String reseult = submitOrder.getResult();
                if (!TextUtils.isEmpty(reseult)) {
                    mOrderNumber = reseult;
                }
                // Completion removes only the offline row for this order's running id, then
                // prints, clears the table when configured and shows success.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());
                cashSettlePrint(Global.getResourceString(R.string.settle_print), submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
                autoClearTable();//自动清台
                CashierSuccess();

                break;
            case 9://获取支付方式配置
                // Empty config shows a retry link. Otherwise the grid is rebuilt, and with a
                // member stored value becomes the default: the full amount when the balance covers
                // the receivable, a no-balance voice at 0 or less, and otherwise a split with the
                // balance received and the rest pending.
                ConfigPay configPay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    //获取失败
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    String getPayStr = "没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>";
                    binding.tvGetPay.setText(Html.fromHtml(getPayStr));
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConvergeConfigPay(configPay, mMemberBean));
                    if (mMemberBean != null) {
                        //重新加载储值卡
                        payMethodAdapter.clearPay();
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {//会员余额充足
                            mPayMethod = "储值卡";
                            //默认支付方式为储值卡支付
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) {//会员余额不足
                            mPayMethod = "";
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            //默认支付方式为储值卡支付，修改实收款为余额
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            //支持待收
                            binding.tvDaishou.setText("待收");
                            //重新计算待收
                            double pending = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                            binding.tvPending.setText(Global.getDoubleMoney(pending));

                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 15:
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print), settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                autoClearTable();//自动清台
                CashierSuccess();
                break;
            case 17://同步餐桌状态
                if (socketRefreshTable != null) {
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                }
                break;
            case 18://获取每日流水号
                // Stores the serial and operator, then proceeds to commitOrder.
                dismissLoading();
                SerialNumber serialNumberString = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumberString.getValues();
                Order_operator = serialNumberString.getOrder_operator();
                commitOrder();
                break;
            case 39://获取营业员
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 241:
            case 445:

                //发起支付后，倒计时查询支付结果
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    if (dinnerDownTimerLand != null) {
                        dinnerDownTimerLand.cancel();
                    }
                });
                payTimes = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            case 242:
                // Actions 1, -1 and 3 end polling: 1 finishes the order and the others show a
                // failure dialog that leaves the screen. Any other action, or missing data, keeps
                // polling.
                final PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                if (payQueryBean.getData() == null) {
                    return;
                }
                if (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3) {
                    dismissLoading1();
                    if (dinnerDownTimerLand != null) {
                        dinnerDownTimerLand.cancel();
                    }
                    if (payQueryBean.getData().getAction() == 1) {
                        SubmitOrder.OrderInfoBean orderInfo = null;
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            try {
                                orderInfo = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                JSONObject jsonObject = new JSONObject(payQueryBean.getData().getOrderJson());
                                int order_integral = jsonObject.getInt("order_integral");
                                String order_datetime = jsonObject.getString("order_datetime");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Replaces the scan placeholder in whichever slot holds it with the label
                        // for the returned payment type; type 1 keeps "扫码支付".
                        switch (payQueryBean.getData().getPaymentType()) {
                            case 11:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "龙支付";
                                } else {
                                    mPayMethod2 = "龙支付";
                                }
                                break;
                            case 2:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "微信支付";
                                } else {
                                    mPayMethod2 = "微信支付";
                                }
                                break;
                            case 4:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "云闪付";
                                } else {
                                    mPayMethod2 = "云闪付";
                                }
                                break;
                            case 19://数字货币
                                if (mPayMethod.equals("数字货币")) {
                                    mPayMethod = "数字货币";
                                } else {
                                    mPayMethod2 = "数字货币";
                                }
                                break;
                            case 3:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "支付宝";
                                } else {
                                    mPayMethod2 = "支付宝";
                                }
                                break;
                            case 1:
                                if (mPayMethod.equals("扫码支付")) {
                                    mPayMethod = "扫码支付";
                                } else {
                                    mPayMethod2 = "扫码支付";
                                }
                                break;
                            default:
                                break;
                        }

                        // A late duplicate success skips printing and finishing a second time.
                        if (!firstPrint) {
                            return;
                        } else {
                            firstPrint = false;
                            //判断如果是数字货币支付，返回数字货币支付的信息UI
                            if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) && payQueryBean.getData() != null) {
                                // For digital currency the returned order data is broadcast so the
                                // receipt screen for that payment can be shown.
                                String orderData = payQueryBean.getData().getOrderData();
                                Intent intent = new Intent();
                                intent.setAction(Constant.RESPOND_DATA_PAY);
                                intent.putExtra(Constant.RESPOND_DATA_PAY_INFO, orderData);
                                getActivity().sendBroadcast(intent);
                            }

                            // Labels containing "微信" or "支付宝", including "微信支付" from type 2,
                            // trigger the spoken amount.
                            if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {

                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));

                            }
                            if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {

                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));

                            }

                            LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderInfo.getOrder_running_id());
                            openLiandiCashBox();
                            cashSettlePrint(Global.getResourceString(R.string.settle_print), orderInfo.getOrder_integral(),
                                    queryID, orderInfo.getOrder_datetime());
                            autoClearTable();//自动清台

                            CashierSuccess();
                        }


                    } else {
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        dialog.setOkListener(v -> {
                            CashierFail();
                        });


                    }
                }
                break;
            case 340://聚合支付下单
                // Keeps the query id for polling and printing. A scan payment sends the auth code
                // with business type 2 and the remark as subject; otherwise a digital-currency
                // charge is sent with card and wallet.
                queryID = ((ConvergePaySettleBean) msg.obj).getData();

                if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                    B2CPayBean b2cPayBean = new B2CPayBean();
                    b2cPayBean.setAuthCode(scanBarCode);
                    b2cPayBean.setBusinessType(2);
                    b2cPayBean.setQueryId(queryID);
                    b2cPayBean.setSubject(remark);

                    //实收
                    if (TextUtils.isEmpty(mPayMethod2)) {
                        // With one method the whole receivable is charged; with two, the pending
                        // amount when the second slot holds the scan method, otherwise the
                        // received amount.
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    } else {
                        if (binding.tvDaishou.getText().toString().equals("扫码支付")) {
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        } else {
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                        }
                    }
                    b2cPayBean.setMoney(convergeMoney);//支付金额

                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2cPayBean);
                } else {

                    DataPayBean dataPayBean = new DataPayBean();

                    //实收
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
            case 376:

                //搜索会员
                dismissLoading();
                // Takes only the first match. Cards rejected by isAbleCost2, past their deadline
                // (compared on the first 10 characters) or with status 1 are not loaded.
                List<MemberBean2.DataBean.DatasBean> datas = ((MemberBean2) msg.obj).getData().getDatas();
                if (datas != null && datas.size() > 0) {
                    binding.etMemberSearch.setText("");
                    //获取到会员列表
                    MemberBean2.DataBean.DatasBean foundMember = datas.get(0);
                    //判断会员卡是否可用
                    if (MemberManagerUtils.isAbleCost2(foundMember)) {
                        return;
                    }
                    int temp = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        String currentTime = DateUtil.getDateTime2(new Date(System.currentTimeMillis()));
                        temp = DateUtil.getInterval(currentTime, deadline, 3);
                    }
                    if (temp <= 0) {//已过期的卡不能使用
                        ToastUtils.show("此卡已过期");
                    } else {
                        //判断挂失
                        if (foundMember.getSv_mr_status() == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));//该会员卡已经挂失
                        } else {
                            setMemberData(foundMember, true);
                        }
                    }
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
        }
    }


    /**
     * Type 9 shows the retry link; 15 may offer a resubmit; 3 refocuses the search box; 340 and
     * 241 show a failure dialog that leaves the screen; 242 is ignored so polling continues;
     * others show a toast.
     */
    @Override
    public void onHttpError(int type, String errorMsg, String exceptionType) {
        super.onHttpError(type, errorMsg, exceptionType);
        dismissLoading();
        if (type == 9) {//获取界面支付方式失败，默认显示的支付方式
            binding.tvGetPay.setVisibility(View.VISIBLE);
            String getPayStr = "没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>";
            binding.tvGetPay.setText(Html.fromHtml(getPayStr));
            ToastUtils.show(errorMsg + ":" + exceptionType);
        } else if (type == 15) {

            // When a "LANDI" device with the payment app reports a settlement error after a "支付宝"
            // or "微信" payment, the user can resend the same settlement so the order record is not
            // lost.
            if (Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment") && deviceBrand.contains("LANDI")) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", confirm -> {
                        if (confirm) {
                            submitCashOrVipOrder(false);
                        }
                    });
                }
            } else {
                ToastUtils.show(errorMsg + exceptionType);
            }


        } else if (type == 3) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorMsg + "   " + StringUtil.getNotNullString(exceptionType, "请检查是否已开通支付"));
        } else if (type == 340) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(v -> {
                CashierFail();
            });

        } else if (type == 241) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(v -> {
                CashierFail();
            });
        } else if (type == 242) {

        } else {//处理错误信息
            ToastUtils.show(errorMsg + ":" + exceptionType);
        }

    }

    /**
     * Card readers are armed each time the screen returns, and the search box gets focus with the
     * input type matching card-only mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.isLiandiC10Device()) {//联迪设备支持刷卡
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Stops the RF reader on "LANDI" devices while the screen is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (deviceBrand.contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    /**
     * Deletes cart rows named "无码收银" from all tables, rolls back this table's prices, stops the
     * socket and unregisters both receivers under the same checks used when registering them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除无码收银商品
        String whereString[] = {"sv_p_name = ?", "无码收银"};
        LitePal.deleteAll(DinnerCartDB.class, whereString);

        GlobalProductCalculateUtil.DinnerRollbackPrice(intentTable.getTableId());

        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }


        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }

        }

        if (dataPayBroadcast != null && getActivity() != null) {
            getActivity().unregisterReceiver(dataPayBroadcast);
        }


    }

    /**
     * An NFC card number starts a member search; an empty one shows a toast.
     */
    @Override
    public void getNFCContent(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
        } else {

            if (content != null) {
                searchKeyword(content);
            }
        }
    }

    /**
     * A swiped magnetic card is searched as a member card number.
     */
    @Override
    public void magCardReaderResult(String result) {
        searchKeyword(result);
    }

    //数字货币支付返回的广播
    class DataPayBroadcast extends BroadcastReceiver {
        /**
         * Acts only while a digital-currency method is chosen and its dialog is showing; it closes
         * the dialog before submitting, so a later duplicate broadcast is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());
            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {
                String walletId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String cardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);
                if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) && dataPayDialog != null) {
                    if (dataPayDialog.isShow()) {
                        dataPayDialog.disShow();
                        submitDataPayOrder(cardNo, walletId);
                    }
                }
            }

        }


    }


}
