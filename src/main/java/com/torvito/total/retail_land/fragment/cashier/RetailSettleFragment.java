/*
 * Settles a retail cart: it computes what is owed, takes the tendered amount and up to two payment
 * types, then sends the order to the server and prints a receipt. Each price change resets the
 * cart prices, reapplies member discount, full-reduce, coupon and points, and writes the result to
 * the price fields. Confirming runs getEveryDaySerialNumberOrSettlement, then promotion dialogs,
 * then commitOrder, which goes either to a device or QR payment or straight to
 * submitCashOrVipOrder. Presenter replies come back through onHttpSuccess and onHttpError by
 * command number. BillingTimes guards against a second submit and is reset on every failure or
 * cancel.
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.app.Activity;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.bank.pos.ConsumeRequest;
import com.bank.pos.ConsumeResponse;
import com.bank.pos.Route;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.QueryResonse;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.constant.ZhonghangPay;
import com.torvito.total.databinding.FragmentRetailSettleBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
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
import com.torvito.total.utils.DeviceUtils;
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
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.uuzuche.QrCodeActivity;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.view.widget.ShowTicketSetterDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Besides clicks, it takes payment-method taps from the adapter (onItemClick) and card numbers
 * from the NFC and magnetic-stripe callbacks. Both card callbacks end in searchKeyword, so a
 * swiped or tapped card looks up a member the same way typed text does.
 */
public class RetailSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {


    /**
     * Request code for launching QrCodeActivity to scan a member code; onActivityResult matches it
     * next to the literal codes 111, 2, 20 and 121 used by the other launches.
     */
    private static final int MEMBER_CODE_MSG = 1;

    /**
     * Starts as an empty object so later getters such as getSv_without_list_id() have something to
     * read; onCreate swaps in the "IntentCashierSettle" argument when a bundle is present.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();

    private PayPresenter presenter;
    private FragmentRetailSettleBinding binding;
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Price before any discount, read from GlobalProductCalculateUtil in retailChangePrice; the
     * gap between this and mOrderReceivePrice is what shows as the total saving.
     */
    private double orderOriginalTotalPrice = 0.00;
    /**
     * Amount due after all reductions and the rounding from ZerosetUtil.setMoling; the
     * tendered-amount watcher subtracts it to get change or the amount still pending.
     */
    private double mOrderReceivePrice = 0.00;
    private double actualPrice = 0.00;
    /**
     * Filled from the cmd 18 reply and sent with the order and printed only when
     * ConstantKT.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";
    private String mOrderNumber; //小票的流水号
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Primary payment type label. "" means nothing is chosen and "待收" marks an empty second slot.
     * Other code may rewrite it, for example to "微信记账" or "商米扫码付", before the order is built.
     */
    private String mPayMethod = "";
    /**
     * Second payment type for split payment. checkMoney gives it the pending amount or the
     * tendered amount by comparing it with the tvDaishou and tvReceived labels.
     */
    private String mPayMethod2 = "";
    /**
     * Staff list loaded by the cmd 39 reply and shown by the seller picker.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller and operatorId hold comma-ended lists built together, for example "Ann,Bob," and
     * "3,7,"; the trailing comma is cut only for display.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Currently picked operators, id to name, passed back into OperatorTableDialog so the last
     * choice shows as preselected.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    /**
     * When true, the next keypad digit replaces the tendered amount instead of appending to it. It
     * is set back to true when a payment method is tapped or the member is cleared.
     */
    private boolean isFirstInput = true;

    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Polling timer for QR payment status, created in finish() and cancelled and nulled by
     * closePolling().
     */
    private CountDownTimer timer;//计时器，轮询数据
    private String sv_uit_name = "";
    private String authCode; //查询返回的结果
    /**
     * Re-entry guard for settlement. It is set to 1 when confirmation starts and set back to 0 on
     * every validation failure, cancel, error reply or failed payment. While it is above 0, the
     * confirm key only shows a toast.
     */
    private int BillingTimes = 0;
    /**
     * Money the points deduction covers; in getIntegralPrice it is points divided by
     * integral_auto, rounded down to a whole unit.
     */
    private double integral_price = 0.00;
    /**
     * Points actually spent: integral_price times integral_auto, rounded down, so spent points are
     * always a whole multiple of the rate.
     */
    private int integral = 0;
    /**
     * Points per unit of money, read from the "auto" key of the points configuration JSON.
     */
    private double integral_auto = 0.00;
    /**
     * True while the points checkbox is on; only then is integral_price subtracted and sent with
     * the order.
     */
    private boolean is_us_integral = false;

    /**
     * Cached full-reduce result. null means "recompute", so every price change sets it to null
     * before retailChangePrice, and getFullReduce fills it again.
     */
    private FullReduce mFullReduce = null;
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Whole-order discount as a multiplier; 1.00 means none, and choosing 8.5 in the discount
     * dialog stores 0.85.
     */
    private double mChangeDiscount = 1.00;
    /**
     * Whether the member search box is in scan mode; UIUtils.getFocus returns the new value and
     * the editor listener only acts on scanner input while it is true.
     */
    private boolean IsScan = true;


    private CouponDialog couponDialog;

    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    private ShowScanPayDialog scanPayDialog;
    /**
     * Minimum balance a stored-value card must keep after paying, taken from user config; 0 turns
     * the check in checkMemberQuota off.
     */
    private double mCardBalance = 0.00;

    /**
     * Parameter map reused for every member search; each call overwrites all six keys, so nothing
     * carries over between searches.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    private String orderId, misId, platformId;
    /**
     * Receives the payment app's result broadcast. It is registered in onCreate and unregistered
     * in onDestroy, both only when initShangmiPay() is true. On success it keeps the three ids
     * that submitCashOrVipOrder(true) copies into the settle request.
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
        public void onFail(String err) {
            // A failed payment resets both payment slots and the guard and deletes every saved
            // offline order, so the cashier starts the payment choice again.
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(err);
        }
    });

    /**
     * Set by the ZhonghangPay event so the next submitCashOrVipOrder stores that payment's order
     * number as the remark. It is cleared right after use.
     */
    private boolean isZhonghang = false;//是否是中行订单
    private ConsumeResponse consumeResponse;

    private String Order_operator;
    private String deviceBrand;

    @Subscribe
    public void onEvent(BarCode barCode) {
        // Only barcode events tagged as an NFC search are handled here; the card number goes
        // through the same member lookup as typed input.
        if (barCode.barcode == Constant.isNfcReadSearch) {
            searchKeyword(barCode.carNumber);
        }
    }

    /**
     * 中行卡支付回调
     */
    @Subscribe
    public void onEvent(ZhonghangPay zhonghangPay) {
        // 502 is the request code passed to Route.consume in zhonghangPay, so only replies to that
        // call are handled here.
        if (zhonghangPay.status == 502) {
            dismissLoading();
            if (zhonghangPay.consumeResponse.getRetCode().equals("00")) {
                ToastUtils.show("中行支付成功");
                if (mPayMethod.contains("中行支付")) {
                    // zhonghangMoney is kept in cents, so it is divided by 100.0 before the amount
                    // is announced, for example 1234 becomes 12.34.
                    getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(zhonghangMoney / 100.0)));
                }
                if (mPayMethod2.contains("中行支付")) {
                    getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(zhonghangMoney / 100.0)));
                }
                isZhonghang = true;
                consumeResponse = zhonghangPay.consumeResponse;
                // Only retCode "00" leads to settlement; any other code just shows the failure
                // toast and leaves BillingTimes as it was.
                submitCashOrVipOrder(false);
            } else {
                ToastUtils.show("中行支付失败");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first because the fragment may be created again while still
        // registered, and EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Login.getInstance() != null && Login.getInstance().getUserInfo() != null) {
            sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        }
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // The order number comes from the "IntentCashierSettle" argument when it has one.
        // Otherwise it is requested from the server, and the cmd 2 reply stores it in
        // mOrderNumber.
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
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }
    }

    /**
     * The view is inflated only once; later calls return the cached rootView, so initView and
     * initData do not run again and listeners are not added twice.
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
        //支付方式
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));  //支付方式
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter); //支付方式
        payMethodAdapter.setOnItemClickListener(this);
        deviceBrand = Global.getDeviceBrand();

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        // When MemberUseUtils.isAvailable() is true, scanning and typing a member are disabled
        // here, and the select-member button shows a "disabled" toast.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            // Keys 17 (print toggle), 9 (discount), 14 (pre-print receipt) and 18 (confirm) have
            // their own checks. Every other key edits the tendered amount and needs the
            // "Change_Receive" permission.
            if (position != 17 && position != 9 && position != 14 && position != 18
                    && !AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // Built before the branch but used only by the append case: current text plus the
            // pressed key, for example "12" and "5" give "125", which is then checked against the
            // upper limit.
            String money = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
            // Clearing also drops any whole-order discount and payment choice. It follows the same
            // sequence used everywhere: reset cart prices, mFullReduce = null, reapply the member
            // discount, then full-reduce, coupon and points.
            if (position == 4) {//清除
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                mChangeDiscount = 1.00;
                binding.tvChangeDiscount.setVisibility(View.GONE);
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                getFullReduce(); //满减
                getCouponPrice(); //优惠券
                if (is_us_integral) {
                    // Points may not cover more than the amount due. With 12.50 due and 20 covered
                    // by points, integral_price becomes 12 and, at 100 points per unit, integral
                    // becomes 1200.
                    if (integral_price > mOrderReceivePrice) {
                        integral_price = (int) Math.floor(mOrderReceivePrice);
                        integral = (int) Math.floor(integral_price * integral_auto);
                    }
                    String integralPrice = "积分抵" + Global.getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(integralPrice);
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    GlobalProductCalculateUtil.handleRetailReduction(integral_price);
                }

                // Unlike retailChangePrice, this path writes the total without the setMoling
                // rounding and leaves the tendered field empty with a "0.00" hint.
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (position == 17) {
                // Print toggle. isPrint is the value before flipping, so !isPrint means printing
                // is now on and the key gets the confirm colours. Off uses the plain style.
                boolean isPrint = MySharedPreferences.getData("retailIsPrint", true);
                MySharedPreferences.setData("retailIsPrint", !isPrint);
                if (!isPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) { //折扣
                // isPriceAndDiscount() returning true means price and discount changes are
                // refused; the double-click check then keeps a quick second tap from opening two
                // dialogs.
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 14) {//小票
                // Pre-print uses a 2500 ms debounce and only runs while the print preference is
                // on; it passes 0.0 points and the current time because no server order exists
                // yet.
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && MySharedPreferences.getData("retailIsPrint", true)) {
                    cashSettlePrint(0.0, Global.getResourceString(R.string.pre_print), mOrderNumber, DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) { //确定收款
                // "待收" as the primary method means only the pending placeholder was picked, which
                // cannot be settled.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Checks run in order: settlement already in progress, no method chosen, no
                    // network, then a cart with at least one row where quantity > 0. Only the last
                    // case goes on to settle.
                    if (BillingTimes > 0) {
                        ToastUtils.show("订单正在结算，请勿重复提交！");
                        return;
                    } else if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_type));
                        return;
                    } else if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show(Global.getResourceString(R.string.network_error));
                        return;
                    } else if (LitePal.where("quantity>0").count(RetailCartDB.class) > 0) {
                        // The member's password is asked for only when the shop enables card
                        // passwords, a member is selected, "储值卡" is the primary method and the
                        // member has a password set. The dialog then calls the same settlement
                        // entry.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null
                                && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                            new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), this::getEveryDaySerialNumberOrSettlement);
                        } else {
                            getEveryDaySerialNumberOrSettlement();
                        }
                    } else {
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        // An empty cart means the order was already settled, so the dialog's OK
                        // button leaves this screen.
                        dialog.setOkListener(v -> back());
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 3) { //100
                binding.tvActualPrice.setText("100");
            } else if (position == 8) { //50
                binding.tvActualPrice.setText("50");
            } else if (position == 13) { //20
                binding.tvActualPrice.setText("20");
            } else {
                // The first key after a method change replaces the amount, so a pre-filled 45.00
                // becomes "7" rather than "45.007".
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {

                    // A second dot is ignored, and a dot on an empty field becomes "0.". A lone
                    // "0" is replaced by the next digit, so "0" then "5" gives "5", not "05".
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else if (Double.parseDouble(money) < 99999999.99) {
                        binding.tvActualPrice.setText(money);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        return;
                    }
                }

                isFirstInput = false;
            }

            // Every key press, including the toggles, redraws the customer display with the
            // current fields.
            showSecondScreen("");
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" is cut to "12.34" and the cursor is moved
                // to the end. The setText call fires this watcher again, but then the text is
                // already short enough.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    binding.tvActualPrice.setText(s);
                    binding.tvActualPrice.setSelection(s.length());
                }
                // A leading zero followed by anything other than a dot is cut back to "0", so "05"
                // becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including the setText calls in retailChangePrice and
                // onItemClick, so change and pending always follow the tendered amount.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // With 45.00 due, tendering 50 shows 5.00 change and 0.00 pending. Tendering
                    // 30 shows 0.00 change and 15.00 pending and tells the adapter a second method
                    // is needed (setdaishou(true)).
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);//找零的钱
                    if (change > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {//刚好
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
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
                // The button label changes between confirm and select-member. onClick reads that
                // label to decide whether to open the member picker or search the typed text.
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
            // actionId 0 (KEYCODE_UNKNOWN's value, the same as EditorInfo.IME_NULL used for an
            // Enter key) is treated as scanner input. The box is cleared after each search so the
            // next scan starts empty.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String content = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(content);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索
                // The soft keyboard's search action needs text; empty input shows a toast and
                // returns false, so the event is not consumed.
                String content = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(content);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            return true;
        });

        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((dialog12, hashMap) -> {
                    // Both lists are cleared before rebuilding from the dialog's map. If the new
                    // selection is empty, the label stays blank but mHashMap keeps the previous
                    // picks.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (hashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMap);
                        for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                            operatorId.append(entry.getKey());
                            operatorId.append(",");
                            seller.append(entry.getValue());
                            seller.append(",");
                            // The label is rewritten on each loop pass, and the last pass leaves
                            // the full list without its trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }


        });


        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling points changes the amount due, so any chosen payment methods are dropped
            // first and must be picked again.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                // When turned on, getIntegralPrice(integral) recomputes the deduction from the
                // current points count before the price chain runs.
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
            inputNumDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            // The entered number must lie between integral_auto (points worth one unit of money)
            // and the member's available points. mMemberBean is read here, so this button is only
            // usable once a member is selected.
            inputNumDialog.setNumClickListener(number -> {
                //控制一下范围
                if (number < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (number > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" +
                            Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    integral = (int) number;
                    binding.tvUseIntegral.setText("使用积分" + number);
                    // Entering a points count sets the field directly and then recalculates from
                    // the typed number, so integral may be rounded down to a multiple of
                    // integral_auto inside getIntegralPrice.
                    getIntegralPrice(number);
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                    retailChangePrice();
                }
            });
        });
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                // The coupon threshold is checked against the displayed due amount. Both
                // coupon-type branches do the same work and only the failure toast differs.
                double price = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) { //代金券
                    if (price >= couponBean.getSv_coupon_use_conditions()) {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                        retailChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    }
                } else {
                    if (price >= couponBean.getSv_coupon_use_conditions()) {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                        retailChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    }
                }
            });
        });
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            // Retries loading payment config; the cmd 9 reply or error decides whether this retry
            // label shows again.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.tvRechargeMoney.setOnClickListener(v -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 memberRechargeDialog = new MemberRechargeDialog2(getActivity());
            memberRechargeDialog.showDialog(mMemberBean);
            // After a recharge only the member display and balance are refreshed (isRetailset
            // false); prices and payment choice are not recalculated.
            memberRechargeDialog.setOnClickListener(memberBean -> {
                mMemberBean = memberBean;
                setMemberData(memberBean, false);
            });
        });

    }

    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // The presenter is replaced here even if onCreate made one, so replies from requests
        // started in onCreate go to the earlier instance.
        presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        // Read once at start; checkMemberQuota and setMemberData use it as the balance floor for
        // stored-value payment.
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
        retailChangePrice();
        int userId = Login.getInstance().getValues().getSv_employee_id();
        // A logged-in employee id above 0 becomes the default operator, in the same "id," and
        // "name," form the seller picker builds.
        if (userId > 0) { //默认设置操作员
            String userName = Login.getInstance().getValues().getSv_employee_name();//将自己设置为操作员
            operatorId.append(userId);
            operatorId.append(",");
            seller.append(userName);
            seller.append(",");

            mHashMap.put(userId, userName);//默认收银员
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }

    }

    /**
     * 整单改价 折扣
     */
    private void disCount() {
        // The dialog starts from the current selling total with a discount of 1.00. Its two
        // callbacks set either a fixed order price or a discount in 折.
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getRetailSellTotalPrice(), 1.00);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double Price) {
                double minOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // When Constant.Cash_Allow_Without_Discount is true the minimum order price is
                // skipped; otherwise a positive minimum blocks any price below it.
                if (Constant.Cash_Allow_Without_Discount) {
                    //允许穿透
                } else {
                    if (minOrderPrice > 0 && Price < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                }

                // A fixed price goes through RetailMemberPrice instead of RetailMemberDiscount,
                // and mChangeDiscount is left as it is.
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(Price));
                GlobalProductCalculateUtil.RetailMemberPrice(mMemberBean, Price);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double minOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                if (Constant.Cash_Allow_Without_Discount) {
                    //允许穿透
                } else {
                    // The minimum check uses the discount to be applied: a total of 200 at 8 折 is
                    // 200 × 0.8 = 160, which is refused if the minimum is 180.
                    if (minOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                }

                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                // Stored as a multiplier so later recomputes can apply it again; 8.5 becomes 0.85.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }
        });
    }

    /**
     * Recomputes the amount due after any change. Full-reduce runs first on the discounted cart,
     * then the coupon on what is left, then points. Then the total is read back, rounded by
     * setMoling and written to the price and tendered fields. Writing the tendered field fires its
     * watcher, which resets change and pending.
     */
    private void retailChangePrice() {
        getFullReduce(); //满减
        getCouponPrice(); //优惠券
        if (is_us_integral) {//使用积分
            // Points are capped against the last amount due, which has not yet been updated at
            // this point in the chain.
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);

            }
            String integralPrice = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integralPrice);
            binding.tvUseIntegral.setText("使用积分" + integral);
            GlobalProductCalculateUtil.handleRetailReduction(integral_price);
        }
        // Read twice: first the raw total, then the rounded one. The rounded value is what the
        // customer owes and what the saving label subtracts from the original price.
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();  //订单应收
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice(); //订单原价
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Pre-filling the tendered field with the exact amount due makes the default payment
        // settle with zero change.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String allPreferential = Global.getResourceString(R.string.preferential_combined_) +  //优惠合计
                Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));

        binding.tvDiscountTotal.setText(allPreferential);
        //原价
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            // The struck-through original price is shown only when some saving exists; the flags
            // are set each time because the Paint object is reused.
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            //删除线
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen("");
    }

    /////////////////////////满减活动//////////////////////////////////

    private void getFullReduce() {
        // Work is done only when the cache is empty, so calling this twice in one recompute cannot
        // apply the reduction twice.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double totalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            // The new FullReduce above is replaced at once by the result of GetReturnMoney, which
            // gets the member and the current selling total.
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, totalPrice);
            // Type 2 subtracts the giving amount from the cart through handleRetailReduction. Type
            // 1 only shows the remark, and checkMoney sends it as a gift amount for members. Any
            // other type hides the label.
            if (mFullReduce.getGivingType() == 2) {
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

    private void getCouponPrice() {
        // No coupon means the coupon label is hidden and nothing is subtracted.
        if (mCouponBean != null) {
            double discountedPrice = 0;
            double price = 0;
            // A coupon limited to certain products checks its threshold against those cart rows
            // only; a store-wide coupon uses the whole selling total.
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) { //指定商品
                //只按购物车中指定商品的金额判断优惠券的使用门槛
                List<RetailCartDB> sellCartList = LitePal.where("quantity>0 ").find(RetailCartDB.class);
                price = GlobalProductCalculateUtil.getRetailCouponOrderPrice(sellCartList);
            } else {
                price = GlobalProductCalculateUtil.getRetailSellTotalPrice(); //全场通用的优惠券
            }
            if (price >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0) { //代金券
                    discountedPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) { //折扣券
                    // For a discount coupon, money is a percent kept: on a qualifying price of 100
                    // with money 80, the saving is 100 − 80 = 20.
                    double dazhe = CalculateUtil.sub(price, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.00, price));//计算折扣券抵扣的钱
                    discountedPrice = dazhe;
                }
                double toPrice = CalculateUtil.sub(mOrderReceivePrice, discountedPrice);
                //计算过后的小于最小结算金额
                double minOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // Falling below the minimum order price only shows a warning; the coupon is still
                // applied below.
                if (minOrderPrice > toPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + minOrderPrice);
                }
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(discountedPrice));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(discountedPrice));
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean);
            } else {
                // A coupon that no longer meets its threshold after another change is dropped
                // silently from state, with a toast giving the qualifying amount.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(price) + "元未满足使用条件");
            }


        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }

    }

    /**
     * madePrice is a number of points. With points enabled in the "whether" config flag, 350
     * points at an "auto" rate of 100 give floor(3.5) = 3 of money and 3 × 100 = 300 points spent.
     * A result of 0 hides the points row.
     */
    private void getIntegralPrice(double madePrice) {
        try {
            String json = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject object = new JSONObject(json);
            if (object.getBoolean("whether")) {
                integral_auto = object.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(madePrice, integral_auto));//积分转换成抵扣的钱
                if (integral_price > 0) {
                    integral = (int) (Math.floor(integral_price * integral_auto));//最终抵扣的钱转换为支付的积分
                    String integral_str = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(integral_str);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);

                }
            } else {//未开启积分抵扣
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean data, boolean isRetailset) {
        // Choosing a new member first clears the old one completely, including coupon, points and
        // discount, before the new data is applied.
        if (isRetailset) {
            clearMember(false);
        }
        mMemberBean = data;
        UIUtils.setAllImgPath(data.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(data.getSv_mr_name());
        // The full phone number is shown only with the "MobilePhoneShow" permission; otherwise
        // Global.getFormPhone formats it for display.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(data.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(data.getSv_mr_mobile()));
        }

        String discount = Global.getDoubleString(data.getSv_ml_commondiscount()) + Global.getResourceString(R.string.break_);
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(String.valueOf(data.getSv_mw_availablepoint())); //积分
        binding.tvBalance.setText(String.valueOf(data.getSv_mw_availableamount())); //余额
        binding.tvLeijiIntegral.setText(String.valueOf(data.getSv_mw_sumamount())); //累计
        binding.tvLevel.setText(data.getSv_ml_name()); //等级
        // The balance-floor notice appears only when a floor is configured.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getSv_mr_birthday())) {
            // Takes characters 5 to 9, which for a "yyyy-MM-dd..." value is "MM-dd". A non-empty
            // value shorter than 10 characters throws here.
            String birthday = data.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        // Only a real member change recalculates. Points start off and unchecked, the points offer
        // is recomputed from the member's available points, and payment config is requested again
        // so cmd 9 can preselect the stored-value method.
        if (isRetailset) {
            mFullReduce = null;
            GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
            //积分抵扣
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            retailChangePrice();
        }
    }

    /**
     * 支付方式
     */
    @Override
    public void onItemClick(View view, int position) {
        // Reads the adapter's current selection and rebuilds both slots from it. With two entries
        // the first is the received method and the second the pending one; with one entry the
        // second slot becomes "待收".
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> payMethods = payMethodAdapter.getPay();
        if (payMethods.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethods.get(0).getPaytype(); //第一个支付方式
            binding.tvReceived.setText(mPayMethod); //设置收款
            mPayMethod2 = payMethods.get(1).getPaytype(); //第二个支付方式
            // The pending field is parsed here, so it must already hold a number, which the
            // tendered watcher and retailChangePrice make sure of.
            double receivePrice = Double.parseDouble(binding.tvPending.getText()); // 待收金额
            if (mMemberBean != null) {
                // A stored-value second method must cover the pending amount; if not, that entry
                // is dropped from the selection and the slot is left empty.
                if (mPayMethod2.equals("储值卡")) {
                    if (mMemberBean.getSv_mw_availableamount() < receivePrice) {
                        ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                        mPayMethod2 = "";
                        payMethodAdapter.clearPay(payMethods.get(1));
                        return;
                    }
                    mPayMethod2 = payMethods.get(1).getPaytype(); //第二个支付方式
                } else {
                    mPayMethod2 = payMethods.get(1).getPaytype(); //第二个支付方式
                }
            }
            binding.tvDaishou.setText(mPayMethod2); //设置待收

        } else if (payMethods.size() == 1) { //选中一个支付方式
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payMethods.get(0).getPaytype(); //第一个支付方式
            if (mMemberBean != null) {
                if (mPayMethod.equals("储值卡")) {
                    //储值不足时，其余金额转为待收
                    if (mMemberBean.getSv_mw_availableamount() < this.mOrderReceivePrice) { //储值卡币不够
                        // A balance that is too low is used in part. With 100 due and a balance of
                        // 30, 30 is tendered from the card, 70 becomes pending, and the adapter's
                        // last item is added as the pending entry.
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                        mPayMethod2 = "待收";
                        binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                        binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(this.mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//待收款
                        return;
                    } else {
                        mPayMethod = "储值卡";
                    }

                } else {
                    mPayMethod = payMethods.get(0).getPaytype(); //第一个支付方式
                }
            }
            binding.tvReceived.setText(mPayMethod); //设置实收
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
        } else { //默认
            binding.tvPayModel.setVisibility(View.GONE);
            // With nothing selected, the stored-value check here uses the mPayMethod value already
            // cleared at the top of this method.
            if (mMemberBean != null && mPayMethod.equals("储值卡")
                    && mMemberBean.getSv_mw_availableamount() < this.mOrderReceivePrice) {
                ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                mPayMethod = "";
                payMethodAdapter.clearPay();
                return;
            }
            mPayMethod = "";

            binding.tvReceived.setText("实收"); //设置实收
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBack:
                // Leaving posts a refresh event with code 216 so the order list redraws, and
                // re-enables NFC reading.
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                back();
                Constant.isAbleT2miniNFC = true;
                break;
            case R.id.tv_remark: //备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark dialog keeps 1 to 50 characters and starts with the previous
                    // remark; a null input stores "".
                    new MaterialDialog.Builder(mContext)
                            .content(Global.getResourceString(R.string.input_remark_content))
                            .titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.whole_remark))
                            .positiveText(Global.getResourceString(R.string.confirm))
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel))
                            .input("说点什么", remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member: //扫码会员
                // Scanning a member needs a camera; the static isLand flag is set before launching
                // so the scanner opens in its landscape form.
                if (Global.getNumberOfCameras() > 0) {
                    QrCodeActivity.isLand = true;
                    startActivityForResult(new Intent(getContext(), QrCodeActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                }
                break;
            case R.id.tv_select_member: //选择会员
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(Global.getResourceString(R.string.disabled));
                        return;
                    }
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }

                    // The label decides the action: the select-member text opens the picker, and
                    // the confirm text searches what was typed.
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 selectMemberDialog = new SelectMemberDialog2(getActivity(), false);
                        selectMemberDialog.showMemberDialog();
                        selectMemberDialog.setOnItemClickListener(memberBean -> setMemberData(memberBean, true));
                    } else {
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }
                break;
            case R.id.tv_clear_member: //清除会员
                clearMember(true);
                break;
            case R.id.iv_search_clear: //清除搜索框文字
                binding.etMemberSearch.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 111 coupon scan, MEMBER_CODE_MSG member scan, 2 camera payment code, 20
        // payment-app result, 121 scanner result list.
        switch (requestCode) {
            case 111://扫码抵用券
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String content = intent.getStringExtra("codedContent");
                    if (couponDialog != null) {
                        couponDialog.getScanCoupon(content);
                    }

                }
                break;
            case MEMBER_CODE_MSG: //扫码会员
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String content = intent.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(content);
                }
                break;
            case 2: //扫码支付
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String authCode = intent.getStringExtra("result");
                    // A payment code scanned while "中行支付" is one of the slots goes to that
                    // channel; any other code goes through the normal scan-pay submit.
                    if (mPayMethod.equals("中行支付") || mPayMethod2.equals("中行支付")) {
                        zhonghangPay(authCode);
                    } else {
                        submitOrderScan(authCode);
                    }

                }
                break;
            case 20: //拉卡拉支付
                if (intent != null) {
                    // Result codes from the payment app: -2 failed, -1 success, 0 cancelled. On
                    // failure or cancel BillingTimes is not reset here.
                    switch (resultCode) {
                        case -2: //失败
                            String errMsg = intent.getStringExtra("reason");
                            if (!TextUtils.isEmpty(errMsg)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + errMsg);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        case -1: //成功
                            // On success pay_tp picks the primary method label: "0" to "5" map to
                            // the listed types and anything else to "其他支付". A missing pay_tp makes
                            // the switch throw.
                            String tp = intent.getStringExtra("pay_tp");
                            switch (tp) {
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
                        case 0: //取消
                            String reason = intent.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }


                break;

            case 121://扫码结果
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    // The result list is expected under "data", and its first entry's "VALUE" is
                    // the payment code.
                    ArrayList<HashMap<String, String>> scanResults = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    submitOrderScan(scanResults.get(0).get("VALUE"));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void getNFCContent(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(Global.getResourceString(R.string.card_number_is_empty));
            return;
        }
        // content is already known to be non-empty here, so this check always passes.
        if (content != null) {
            searchKeyword(content);
        }

    }

    @Override
    public void magCardReaderResult(String msg) {
        searchKeyword(msg);
    }

    private void searchKeyword(String cardNo) {
        // Shows a loading dialog and asks for page 1 of up to 50 members by card number; the cmd
        // 376 reply takes only the first match.
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardNo);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    private void commitOrder() {
        // Channels are checked in order "微信", "支付宝", face, bank QR, then "中行支付"; a split using two
        // of them follows the first match. If online collection is turned off in config, that slot
        // is relabelled as a bookkeeping entry such as "微信记账" and the order settles directly.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                scanPay();
            } else {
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
        } else if (mPayMethod.equals("中行支付") || mPayMethod2.equals("中行支付")) {
            scanPay();
        } else {
            // Any other method settles directly unless it is "银行卡" on a terminal with the card app
            // installed. That case goes through the terminal, either by LandiCashierPay or by
            // LakalaPayUtils.
            boolean checkLKLInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled() && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && checkLKLInstalled) {
                //刷银行卡之前先释放刷卡头
                MagCardReaderUtils.cardHalt();
                // The card reader is halted first so the payment app can use the reader.
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }

    private void scanPay() {
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        // Preconditions: any pending amount must have a real second method, no change may be due,
        // and the tendered amount must be above 0. Each failure resets BillingTimes.
        if (pendingPrice > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), pendingPrice + ""));
            BillingTimes = 0;
            return;
        }
        String change = binding.tvChange.getText();
        if (!change.equals("0.00")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        }
        double actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
        if (actualPrice <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
            BillingTimes = 0;
            return;
        }
        String payWay_Daishou = binding.tvDaishou.getText().toString();//待收方式
        String payWay = binding.tvReceived.getText().toString();//收款方式
        // Payment routes are tried in order and only the first that applies runs. Each slot goes
        // to the device with its own amount: the pending field for the second method and the
        // tendered field for the first.
        if (deviceBrand.contains("LANDI") && Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment")) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (payWay_Daishou.equals("微信") || payWay_Daishou.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (payWay.equals("微信") || payWay.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (SunMiPayUtils.getInstance(getContext()).isShangmiScanPay(payWay_Daishou, payWay)) {
            if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                ToastUtils.show(Global.getResourceString(R.string.shangmu_pay));
                BillingTimes = 0;
                return;
            }
            if (payWay_Daishou.equals("微信") || payWay_Daishou.equals("支付宝")) {
                sendSunMiPay(1, binding.tvPending.getText()); //扫码支付
            }
            if (payWay.equals("微信") || payWay.equals("支付宝")) {
                sendSunMiPay(1, binding.tvActualPrice.getText().toString()); //扫码支付
            }
        } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
            if (payWay_Daishou.equals("微信") || payWay_Daishou.equals("支付宝")
                    || payWay_Daishou.equals("银联扫码") || payWay_Daishou.equals("银行卡")) {
                landiCashierPay.landiPay(payWay_Daishou, binding.tvPending.getText(), mOrderNumber);
            }
            if (payWay.equals("微信") || payWay.equals("支付宝") || payWay.equals("银联扫码") || payWay.equals("银行卡")) {
                landiCashierPay.landiPay(payWay, binding.tvActualPrice.getText().toString(), mOrderNumber);
            }
            // The settle request is saved as an offline order before the device callback, so the
            // sale is kept even if the app is closed while the device is busy.
            saveOfflineLandiOrders();
            landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    // The device reports which channel was really used. For example "-1003"
                    // changes a generic slot to "微信" before settling. An unknown or empty code
                    // settles with the labels unchanged.
                    String payEventCode = bundle.getString("i_ret_erpCode");
                    if (!TextUtils.isEmpty(payEventCode)) {
                        switch (payEventCode) {
                            case "-1002"://银行卡
                                setPayMethod("银行卡");
                                break;
                            case "-1003"://微信
                                setPayMethod("微信");
                                break;
                            case "-1004"://支付宝
                                setPayMethod("支付宝");
                                break;
                            case "-1005"://银联扫码
                                setPayMethod("银联扫码");
                                break;
                        }
                    }
                    submitCashOrVipOrder(false);
                }

                @Override
                public void onPayFailure(String msg) {
                    // Only the guard is reset on failure; the saved offline order from
                    // saveOfflineLandiOrders stays.
                    BillingTimes = 0;
                    ToastUtils.show("支付异常: " + msg);
                }
            });
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) { //人脸支付
            // Face payment needs the "sunmi_pay" setting turned on.
            if (!MySharedPreferences.getData("sunmi_pay",false)) { //判断是否开启支付
                ToastUtils.show(Global.getResourceString(R.string.system_setting_open_pay));
                BillingTimes = 0;
                return;
            }
            if (payWay_Daishou.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvPending.getText()); //人脸支付
            }
            if (payWay.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvActualPrice.getText().toString()); //人脸支付
            }

        } else if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
            // Camera scanning of the customer's code is used only with more than one camera and
            // the "camera_scan_pay" setting on; the result comes back as request code 2.
            startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
        } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
            new SunMiMiniScanUtils(this).startScan();
        } else {

            // As a last resort, the fragment asks the server for a QR code and shows a dialog. The
            // dialog returns "-1" on cancel, which stops polling and resets the guard, or a code
            // scanned by the cashier, which stops polling and submits that code.
            getPayQR();
            scanPayDialog = new ShowScanPayDialog(getActivity());
            scanPayDialog.show();
            scanPayDialog.setOkListener(qrCode -> {
                if (qrCode.equals("-1")) {
                    BillingTimes = 0;
                    showSecondScreen("支付取消");
                    closePolling();
                } else {
                    closePolling();
                    submitOrderScan(qrCode);
                }
            });
        }
    }

    private void setPayMethod(String content) {
        if (getActivity() != null) {
            // The reported channel only replaces a slot that holds one of the four generic types,
            // so a cash or stored-value slot in a split payment is left alone.
            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码") || mPayMethod.equals("银行卡")) {
                mPayMethod = content;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(content));
            }
            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = content;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(content));
            }
        }
    }

    private void getPayQR() {
        try {
            IntentFoodPay foodPay = checkMoney();
            if (foodPay != null) {
                // The settle request is built only once and reused, and the polling in finish()
                // queries with this same object.
                if (requestSettle == null) {
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(foodPay);
                }
                // The primary slot decides the QR type by substring match; a slot with neither
                // string sends no request, so no QR arrives.
                if (mPayMethod.contains("微信")) {
                    requestSettle.setOrder_payment("微信");
                    presenter.getWechatCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else if (mPayMethod.contains("支付宝")) {
                    requestSettle.setOrder_payment("支付宝");
                    presenter.getAliCode(requestSettle, Login.getInstance().getValues().getAccess_token());
                }
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭轮询
     */
    private void closePolling() {
        // The guard is reset only when a timer exists; cancelling with no active poll leaves
        // BillingTimes unchanged.
        if (timer != null) {
            BillingTimes = 0;
            timer.cancel();
            timer = null;
        }
    }

    //商米支付
    private void sendSunMiPay(int payState, String price) {
        // A non-numeric amount stops the payment here and resets the guard.
        if (Global.isNumber(price)) {
            // The order number gets the current epoch seconds appended, so a repeat attempt for
            // the same order sends a different number to the payment app.
            String sm_orderno = mOrderNumber + System.currentTimeMillis() / 1000;
            // For scan payment both generic slots are relabelled "商米扫码付" before the call.
            // checkMoney and cashSettlePrint treat that label as matching either amount field.
            if (payState == 1) { //扫码支付
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(sm_orderno, price);
            } else { //人脸支付
                SunMiPayUtils.getInstance(getContext()).facePay(sm_orderno, price);
            }

        } else {
            BillingTimes = 0;
            ToastUtils.show(Global.getResourceString(R.string.money_format_error));
        }
    }

    //保存订单支付
    private void saveOfflineOrders(String authCode) {
        try {
            // Deletes every offline order except the current number, then rebuilds the request
            // objects from scratch. Exactly one of requestPayment or requestSettle ends up set,
            // picked by whether an auth code was given; both stay null if checkMoney refuses.
            LitePal.deleteAll(OfflineOrderDB.class, "order_number <> ?", String.valueOf(mOrderNumber));
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay foodPay = checkMoney();
            if (foodPay != null) {
                if (!TextUtils.isEmpty(authCode)) {
                    requestPayment = RequestRetailPay.RetailScanPay(foodPay, authCode);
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

    //保存联迪离线订单
    private void saveOfflineLandiOrders() {
        try {
            // Unlike saveOfflineOrders, this one really writes a row: the settle request as JSON,
            // marked as a device payment and not a scan payment.
            IntentFoodPay foodPay = checkMoney();
            if (foodPay != null) {
                OfflineOrderDB offlineOrderDB = new OfflineOrderDB();
                requestSettle = RequestRetailPay.RetailCashOrVipPay(foodPay);
                offlineOrderDB.setOrder_number(foodPay.getOrderNumber());
                offlineOrderDB.setJson(JSON.toJSONString(requestSettle));
                offlineOrderDB.setScanPay(false);
                offlineOrderDB.setLandiPay(true);
                offlineOrderDB.save();
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            e.printStackTrace();
        }

    }

    //走结算接口
    private void submitCashOrVipOrder(boolean isShangmiPay) {
        try {
            // Rebuilding here uses the current method labels, so relabels done by setPayMethod or
            // the payment-app result end up in the request.
            saveOfflineOrders("");
            if (requestSettle != null) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                    return;
                }
                // Only the payment-app broadcast path passes true, which adds the three payment
                // ids it received.
                if (isShangmiPay) { //商米支付
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }

                if (isZhonghang) {//设置中行的orderId
                    requestSettle.setSv_remarks(consumeResponse.getRespDetail().getOrderNo());
                }
                // The flag is cleared before the request is posted, so a later settlement cannot
                // reuse this payment's order number.
                isZhonghang = false;
                showLoading("正在完成支付...");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Amount in cents for the "中行支付" channel, also used for the success voice.
     */
    private int zhonghangMoney = 0;

    private void zhonghangPay(String authCode) {
        ConsumeRequest request = new ConsumeRequest();
        ConsumeRequest.ReqDetail detail = new ConsumeRequest.ReqDetail();
        request.setTranType("00");//交易类型
        // A label matches when "中行支付" contains it, so an exact match counts. If both labels match,
        // the tendered amount wins because it is checked last.
        if ("中行支付".contains(binding.tvDaishou.getText().toString())) { //待收款
            zhonghangMoney = (int) Math.round(Double.parseDouble(binding.tvPending.getText().toString()) * 100);
        }
        if ("中行支付".contains(binding.tvReceived.getText().toString())) { //实收
            zhonghangMoney = (int) Math.round(Double.parseDouble(binding.tvActualPrice.getText().toString()) * 100);
        }
        StringBuffer buffer = new StringBuffer();
        // Zero-padded to 12 digits: 12.34 becomes 1234 cents and then "000000001234". Math.round
        // avoids losing a cent, for example 12.34 × 100 = 1233.999… still gives 1234.
        for (int i = 0; i < 12 - String.valueOf(zhonghangMoney).length(); i++) {
            buffer.append("0");
        }
        request.setTranAmt(buffer.toString() + zhonghangMoney);//消费金额
        //个性化报文
        detail.setOrgTraceNo("000123");//原交易流水号
        detail.setOrgAuthNo("123456");//授权码
        detail.setOrgTranDate(DateUtil.getDate());//原交易日期
        detail.setOrgTranTime(DateUtil.getTime());//原交易时间
        detail.setPayCode(authCode);//消费码
        request.setReqDetail(detail);
        try {
            // The result comes back as a ZhonghangPay event with status 502, and that handler
            // submits the order.
            Route route = new Route();
            // 502 为回调时使用的 requestCode
            route.consume(getActivity(), request, 502);
        } catch (SecurityException e) {
            ToastUtils.show("调用应用结果：" + e.toString());
            Log.i(TAG, "调用应用结果: " + e.toString());
        } catch (Exception e) {
            ToastUtils.show("调用应用异常：" + e.toString());
            Log.i(TAG, "调用应用异常: " + e.toString());
        }
    }

    //走扫码支付
    private void submitOrderScan(String authCode) {
        try {
            // requestPayment holds the auth code; if checkMoney refuses, it stays null and the
            // failure toast is shown.
            saveOfflineOrders(authCode);
            if (requestPayment != null) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.show("网络掉线了！");
                    BillingTimes = 0;
                    return;
                }
                showLoading("正在完成支付...");
                // "中行支付" goes to the terminal here. Only other channels call
                // presenter.submitOrder, whose reply is cmd 3.
                if (mPayMethod.equals("中行支付") || mPayMethod2.equals("中行支付")) {
                    zhonghangPay(authCode);
                } else {
                    presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
                }
            } else {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }

    }

    private void CashierSuccess() {
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());
        // An order opened from the pending list leaves the cart for the pending screen to handle.
        // Closing the dialog goes back out of the settle or change fragments and refreshes the
        // pending list. Otherwise the cart and offline orders are cleared at once.
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) { //有单号则删除待结算中的单号
            dialog.setOnItemClickListener(view -> {
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof RetailSettleFragment || fragment instanceof RetailLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof RetailPendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214)); //待结算刷新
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
            dialog.setOnItemClickListener(view -> back());
        }
    }

    private void cashSettlePrint(double currentIntegral, String title, String serialNumber, String orderTime) {

        // The cash drawer opens whenever a slot is "现金", even with printing turned off, because
        // the check comes before the print-preference return.
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            DeviceUtils.openCashBox();
        }
        if (!MySharedPreferences.getData("retailIsPrint", true)) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderTime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        // An empty tendered field is printed as 0 instead of failing to parse.
        printInfoBean.setActualPrice(Double.parseDouble(TextUtils.isEmpty(binding.tvActualPrice.getText().toString()) ? "0" : binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // Without permission to show full numbers, a copy is made by a JSON round trip and
                // its phone and card are formatted for the receipt, so mMemberBean itself is not
                // changed.
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(printMember);
        }

        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        // Amounts are matched to slots in the same way as checkMoney; see that method.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {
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
        printInfoBean.setOperatorID(operatorId.toString());
        printInfoBean.setPrintType(title);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(serialNumber);
        printInfoBean.setCurrentJifen(currentIntegral);
        printInfoBean.setContext(getActivity());
        // The printed money value is points divided by the rate: 300 points at 100 per unit prints
        // 3.00.
        if (integral_price > 0 && is_us_integral) { //使用积分
            printInfoBean.setIntegral_msg(String.format(Global.getResourceString(R.string.using_credit_), integral,
                    Global.getDoubleMoney(integral / integral_auto)));
            printInfoBean.setIntegral(integral);
        }
        Print.retailSettlePrint(printInfoBean);

    }


    //检查金额，传递结算参数
    private IntentFoodPay checkMoney() {
        // Checks run in order: change is allowed only with cash, the tendered field must not be
        // empty, the stored-value floor must hold, and any pending amount must have a real second
        // method. A failure resets BillingTimes and returns null, so callers must handle null.
        double change_money = Double.parseDouble(binding.tvChange.getText());
        if (change_money > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        }
        if (change_money > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") &&
                !mPayMethod2.equals("待收")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_actual_receive));
            BillingTimes = 0;
            return null;
        }

        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }
        // Parsing the pending and change fields assumes they hold numbers, which the tendered
        // watcher and retailChangePrice make sure of.
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), pendingPrice + ""));
            BillingTimes = 0;
            return null;
        }
        IntentFoodPay foodPay = new IntentFoodPay();
        foodPay.setCouponBean(mCouponBean); //优惠券
        foodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        foodPay.setOperatorId(operatorId); //操作员
        foodPay.setMemberBean(mMemberBean); //会员
        foodPay.setSv_give_change(change_money); // 找零金额
        foodPay.setOrderNumber(mOrderNumber);
        foodPay.setOrder_payment(mPayMethod);
        // A slot gets the pending amount if it contains the tvDaishou label and the tendered
        // amount if it contains the tvReceived label. "商米扫码付" matches both. The tendered check
        // runs second, so it wins when both match.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            foodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            foodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        foodPay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            foodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }

        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            foodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        foodPay.setRemarks(remark);
        // A single method reports the tendered amount as received, which can be above the total
        // when change is given; a split reports the selling total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            foodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            foodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());
        }
        foodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());
        // The operator code from the daily serial reply is used first; without it the login's
        // value is used and then kept for later orders.
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        foodPay.setOrder_operator(Order_operator);
        foodPay.setEveryday_serialnumber(everyday_serialnumber);
        if (integral_price > 0 && is_us_integral) { //积分抵扣
            foodPay.setIntegral(integral);
        } else {
            foodPay.setIntegral(0);
        }

        //满赠
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            // Type 2 is sent as a cash reduction. Type 1 is sent as a gift amount and only when a
            // member is selected.
            foodPay.setGivingtype(mFullReduce.getGivingType());
            foodPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            foodPay.setGivingtype(mFullReduce.getGivingType());
            foodPay.setDeserved(mFullReduce.getGivingAmount());
        }

        return foodPay;
    }

    //检查会员配额度
    private boolean checkMemberQuota() {
        // A stored-value slot must leave the configured floor on the card. With a balance of 100,
        // a floor of 20 and 90 tendered, 90 > 100 − 20, so payment is refused and the notice
        // shakes.
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) { //储值卡支付
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) { //会员卡不足额支付
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//抖动的效果
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else { //会员卡余额是否够支付
                    // The whole tendered amount is compared even when the stored-value card is
                    // only the second method in a split.
                    if (Double.parseDouble(binding.tvActualPrice.getText().toString())
                            > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//抖动的效果
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    }
                }
            }


        }
        return false;
    }

    // 开启每日流水号时先获取流水号，否则直接结算
    private void getEveryDaySerialNumberOrSettlement() {
        // The guard is set before any async step so a second confirm press is refused while the
        // serial number request or promotion dialogs are open.
        BillingTimes = 1;
        // With daily serial numbers on, the flow continues in the cmd 18 reply, which runs the
        // same promotion and commit steps as the branch below.
        if (ConstantKT.EveryDaySerialNumber) { //判断是否有流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else if (Constant.IS_PROMOTION) { //有无活动
            dismissLoading();
            boolean isShowpromotion = false;
            List<PromotionDB> mansongPromotions = GlobalProductCalculateUtil.getMansongPromotions();
            List<PromotionDB> increasePromotions = GlobalProductCalculateUtil.getIncreasePromotions();
            // Both promotion dialogs may open together. The full-give dialog commits only when
            // there is no add-on offer; otherwise the add-on dialog's OK recomputes prices and
            // commits, so commitOrder runs once.
            if (mansongPromotions.size() > 0) { //满赠活动
                isShowpromotion = true;
                RetailFullGiveDialog retailFullGiveDialog = new RetailFullGiveDialog(getActivity());
                retailFullGiveDialog.show(mansongPromotions);
                retailFullGiveDialog.setOkDialogListener(new OkDialogListener5() {
                    @Override
                    public void onOkClick(View view) {
                        //有加价购弹窗时由其确认后结算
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

            if (increasePromotions.size() > 0) { //加价购
                Log.e("12121", "221122");
                isShowpromotion = true;
                RetailIncreaseDialog retailIncreaseDialog = new RetailIncreaseDialog(getActivity());
                retailIncreaseDialog.show(increasePromotions);
                retailIncreaseDialog.setOkDialogListener(new OkDialogListener5() {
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
            // Without any promotion to show, settlement goes on at once.
            if (!isShowpromotion) {
                commitOrder();
            }
        } else {
            commitOrder();
        }
    }


    private void clearMember(boolean isRetailSet) {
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


        // Everything tied to the member is reset, including whole-order discount, coupon, points
        // and payment choice, so the prices afterwards are the cart's non-member prices.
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
        mChangeDiscount = 1.00;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        // mMemberBean is already null here, so the cart is reset without member prices before the
        // recompute.
        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
        retailChangePrice();
        // Payment config is requested again only for an explicit clear; when setMemberData clears
        // first, it makes that request itself afterwards.
        if (isRetailSet) {
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }
    }

    //副屏显示金额
    private void showSecondScreen(String payType) {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText()); //应收
        secondScreen.setChange(binding.tvChange.getText()); //找零
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString()); //实际支付
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice))); //优惠
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        // On one device family the separate display is used only with the "scrren_switch" setting
        // on; on other devices the display is always updated and also gets the payment state text.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch",false)){
                SecondSMManager.getInstance(getContext()); //商米第二屏幕
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showLsSecondScreen(getActivity(), secondScreen, payType, mPayMethod);
        }
    }

    private void showPayQR(Message msg) {
        BaseJson baseJson = (BaseJson) msg.obj;
        authCode = baseJson.getErrmsg();
        // The reply's values are comma-separated and the second part is sent to the customer
        // display as the pay state; a value with no comma throws here. errmsg is kept as the code
        // used for the status queries.
        String[] m = baseJson.getValues().split(",");
        showSecondScreen(m[1]);
        times = 0;
        // Polls for up to 90 seconds, once per second.
        finish(90000, 1000);
    }

    private int times = 0;

    public void finish(long totalTime, long countDownInterval) {
        // The timer is reused if it already exists; closePolling nulls it so the next QR payment
        // gets a new one.
        if (timer == null) {
            timer = new CountDownTimer(totalTime, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    // times is set back to 0 on each tick, so the status query is sent on every
                    // tick, each time with the same requestSettle carrying the stored code as
                    // order number.
                    if (times == 1) {
                        if (requestSettle != null) {
                            requestSettle.setOrder_number(authCode);
                            presenter.orderQuery(requestSettle, Login.getInstance().getValues().getAccess_token());
                        }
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
    public void onHttpSuccess(int cmd, Message msg) {
        super.onHttpSuccess(cmd, msg);
        dismissLoading();
        switch (cmd) {
            // An empty payment config shows the retry prompt. Otherwise the list is rebuilt in
            // place and the first method is preselected. A selected member's balance then decides:
            // enough means "储值卡", zero or less means no method and a voice prompt, and a partial
            // balance means a card-plus-pending split.
            case 9: //用户配置信息
                ConfigPay pay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(pay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(pay, mMemberBean)); //支付方式列表
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype(); //收款
                        binding.tvReceived.setText(mPayMethod); //设置实收
                        binding.tvGetPay.setVisibility(View.GONE);
                    }

                    //储值卡小于订单金额，不能使用
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
                        // The adapter's last item is added as the pending entry, which gives card
                        // payments a second slot label.
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) { //储值卡比订单金额足够支付
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡"); //设置实收
                            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//待收款
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) { //储值卡余额为0
                            mPayMethod = "";
                            SoundPlay.playNoBalanceVoice();
                        } else {//储值卡余额不为0，但是不足以支付这次的订单
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//待收款
                        }
                    }

                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 376: //搜索会员
                dismissLoading();
                List<MemberBean2.DataBean.DatasBean> datas = ((MemberBean2) msg.obj).getData().getDatas();
                if (datas != null && datas.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = datas.get(0);
                    // When MemberManagerUtils.isAbleCost2 returns true for the found member, it is
                    // not applied.
                    if (MemberManagerUtils.isAbleCost2(foundMember)) {
                        return;
                    }
                    //会员存在有效期,判断有效期
                    int interval = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        // Only the date part of the deadline is compared with today. A member
                        // whose interval is 0 or less is refused as expired; status 1 is refused
                        // as a lost card.
                        String dateTime1 = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), dateTime1, 3);
                    }

                    if (interval <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    } else if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(foundMember, true);

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no__data));
                }
                break;
            case 15://付款

                showSecondScreen("已支付");
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String orderNumber = settle.getResult();
                // The server's order number replaces the local one when present, so the receipt
                // and success dialog show the saved order.
                if (!TextUtils.isEmpty(orderNumber)) {
                    mOrderNumber = orderNumber;
                }
                // Only the offline row for this order is removed after the server confirms it.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), "", settle.getOrderInfo().getOrder_datetime());
                // For shops whose type name contains "游乐场地", a product with type id 2 or product
                // type 1 means a ticket dialog runs before the success dialog.
                if (sv_uit_name.contains("游乐场地")) {
                    for (Settle.OrderInfoBean.PrlistBean prlistBean : settle.getOrderInfo().getPrlist()) {
                        if (prlistBean.getProducttype_id() == 2.0 || prlistBean.getProduct_type() == 1.0) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) { //游乐场办理票券
                    ShowTicketSetterDialog ticketSetterDialog = new ShowTicketSetterDialog(getActivity());
                    ticketSetterDialog.showDialog(settle);
                    ticketSetterDialog.setOkClickListener(this::CashierSuccess);
                } else {
                    CashierSuccess();
                }
                break;
            case 3: //扫码付款 --返回
                showSecondScreen("已支付");
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String submitOrderNumber = submitOrder.getResult();
                if (!TextUtils.isEmpty(submitOrderNumber)) {
                    mOrderNumber = submitOrderNumber; //订单号
                }
                if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) { //收款语音播报
                    // The announced amount is taken again from checkMoney on the current fields,
                    // separately for each slot that used "微信" or "支付宝".
                    getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money())));
                }
                if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) { //待收款语音播报
                    getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money2())));
                }

                // Same cleanup, printing and ticket steps as the cmd 15 case, but the receipt also
                // gets the payment number the server returned.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                if (sv_uit_name.contains("游乐场地")) {
                    for (SubmitOrder.OrderInfoBean.PrlistBean spListBean : submitOrder.getOrderInfo().getPrlist()) {
                        if (spListBean.getProducttype_id() == 2 || spListBean.getProduct_type() == 1) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) { //游乐场办理票券
                    ShowTicketSetterDialog ticketSetterDialog = new ShowTicketSetterDialog(getActivity());
                    ticketSetterDialog.showDialog(submitOrder);
                    ticketSetterDialog.setOkClickListener(this::CashierSuccess);
                } else {
                    CashierSuccess();
                }
                break;
            case 151: //付款码
                showPayQR(msg);
                break;
            case 152: //付款码
                showPayQR(msg);
                break;
            // When polling finds the QR order paid, the dialog closes and the same settle request
            // is posted; its reply arrives as cmd 15.
            case 153: //查询到已支付
                closePolling();
                if (scanPayDialog != null) {
                    scanPayDialog.disShow();
                }
                showSecondScreen("已支付");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                break;
            case 2: //订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is the "nomber" field inside the JSON string of the
                    // serial-number settings; optString gives "" if it is missing.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 39: //操作员列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 18: //每日流水号
                SerialNumber mSerialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = mSerialNumber.getValues(); //流水
                Order_operator = mSerialNumber.getOrder_operator(); //交易码
                // Sets the guard again because this reply continues the confirm flow that
                // getEveryDaySerialNumberOrSettlement started.
                BillingTimes = 1;
                //有满赠或加价购活动时先弹窗
                if (Constant.IS_PROMOTION) { //有无活动
                    dismissLoading();
                    boolean isShowpromotion = false;
                    List<PromotionDB> mansongPromotions = GlobalProductCalculateUtil.getMansongPromotions();
                    List<PromotionDB> increasePromotions = GlobalProductCalculateUtil.getIncreasePromotions();
                    if (mansongPromotions.size() > 0) { //满赠活动
                        isShowpromotion = true;
                        RetailFullGiveDialog retailFullGiveDialog = new RetailFullGiveDialog(getActivity());
                        retailFullGiveDialog.show(mansongPromotions);
                        retailFullGiveDialog.setOkDialogListener(new OkDialogListener5() {
                            @Override
                            public void onOkClick(View view) {
                                //有加价购弹窗时由其确认后结算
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

                    if (increasePromotions.size() > 0) { //加价购
                        Log.e("12121", "2211223");
                        isShowpromotion = true;
                        RetailIncreaseDialog retailIncreaseDialog = new RetailIncreaseDialog(getActivity());
                        retailIncreaseDialog.show(increasePromotions);
                        retailIncreaseDialog.setOkDialogListener(new OkDialogListener5() {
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
                    if (!isShowpromotion) {
                        commitOrder();
                    }
                } else {
                    commitOrder();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpQuery(int cmd, Message msg) {
        super.onHttpQuery(cmd, msg);
        // Only status queries are read here; a message containing "等待支付" updates the customer
        // display while the timer keeps polling.
        if (cmd == 153) {
            QueryResonse query = (QueryResonse) msg.obj;
            String result = query.getErrmsg();
            if (!TextUtils.isEmpty(result)) {
                if (result.contains("等待支付")) { //等待支付
                    showSecondScreen("等待支付");
                }


            }
        }
    }

    @Override
    public void onHttpError(int cmd, String parameter, String errmsg) {
        super.onHttpError(cmd, parameter, errmsg);
        // Any failed request unlocks settlement and closes the loading dialog before the
        // per-command handling.
        BillingTimes = 0;
        dismissLoading();
        if (cmd == 9) { //用户配置信息
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (cmd == 15) {//结算
            // When settlement fails after a "支付宝" or "微信" payment on a terminal with the card app,
            // the cashier can resubmit the same order, since the customer has already paid.
            boolean checkLKLInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && checkLKLInstalled) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), Global.getResourceString(R.string.avoid_order), isOK -> {
                        if (isOK) {
                            submitCashOrVipOrder(false);
                        }
                    });
                }
            } else {
                ToastUtils.show(parameter + errmsg);
            }
        } else if (cmd == 3) { //扫码支付
            // A failed scan payment puts the member box back into scan mode with a text input
            // type.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(parameter + "   " + StringUtil.getNotNullString(errmsg, Global.getResourceString(R.string.check_pay)));
        } else if (cmd == 151) {
            showSecondScreen("false");
        } else if (cmd == 152) {
            showSecondScreen("false");
        } else if (cmd == 153) { //订单查询

        } else {
            ToastUtils.show(parameter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Card readers are started only on that device model, and RF search only when the reader
        // reports open; onPause halts the RF reader under the same checks.
        if (Global.isLiandiC10Device()) {
            //监听刷卡
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }
        // Each time the screen shows again, the member box goes back to scan mode with focus.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.isLiandiC10Device()) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    private boolean isBinding = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Leaving the screen removes the cart rows named "无码收银" and resets the cart prices, so
        // those items do not stay in the cart.
        String where = "sv_p_name = ?";
        String where2 = "无码收银";
        LitePal.deleteAll(RetailCartDB.class, where, where2);
        GlobalProductCalculateUtil.toRetailOringin_land();
        // Unregistering uses the same condition as registering in onCreate, so the receiver is
        // only unregistered when it was registered.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
    }
}
