/*
 * Runs the checkout screen for the cart stored in the LitePal BeautyCartDB table. It loads an
 * order number, a member and the shop's payment methods, and recomputes the amount due whenever a
 * discount input changes. Each repricing resets cart prices through GlobalProductCalculateUtil and
 * reapplies the member or whole-order discount, then beautyChangePrice adds full reduction, coupon
 * and points and rounds the total. The settle key goes through getEveryDaySerialNumberOrSettlement
 * and commitOrder, which either posts a cash or stored-value settlement, hands off to a terminal
 * payment app, or starts an aggregated scan or digital-currency payment whose result a timer
 * polls. Presenter replies come back through onHttpSuccess and onHttpError keyed by request code,
 * and BillingTimes guards against a second submission while one is running.
 */
package com.torvito.total.beauty.fragment.cashier;

import static android.app.Activity.RESULT_OK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.fragment.cashier.pending.PendingChangeFragment;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.beauty.secondscreen.ShowSecondScreen;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestBeautyPay;
import com.torvito.total.databinding.FragmentBeautySettleBinding;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.DataPayBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.ProjectCardInfo;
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
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.MemberRechargeDialog2;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.FullBeautyGiveDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowDataPayDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements the item-click, NFC and magnetic-card callbacks so that payment tiles, card taps and
 * card swipes all feed into this fragment's shared fields.
 */
public class BeautyConvergeSettleFragment extends BaseLandFragment implements View.OnClickListener,
        OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Starts as an empty instance so later getters such as getStrPaihao and getSv_without_list_id
     * have an object. onCreate replaces it with the "IntentCashierSettle" argument whenever a
     * bundle is present.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    /**
     * Backing list shared with payMethodAdapter. Request 9 clears and refills it in place so the
     * adapter sees the new entries. Several paths set the stored-value label and add the element
     * at index getItemCount() - 1, so that entry is expected to sit last.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Total before any discount, read from getBeautyOriginTotalPrice. Its difference from
     * mOrderReceivePrice is shown as the discount total and sent to the second screen.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount due after discounts, coupon, points and rounding. Keypad input is compared with it to
     * derive change or the unpaid remainder.
     */
    private double mOrderReceivePrice = 0;
    /**
     * Last amount parsed from the keypad field in afterTextChanged; it is updated only when the
     * text is a valid number.
     */
    private double actualPrice = 0;

    /**
     * Daily serial number filled by request 18. It is attached to the order in checkMoney and
     * printed only while ConstantKT.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";
    /**
     * Label of the primary payment method, which is paired with the received field
     * (tvReceived/tvActualPrice). An empty string means nothing is selected.
     */
    private String mPayMethod = "";
    /**
     * Label of the second payment method, paired with the pending field (tvDaishou/tvPending). The
     * placeholder "待收" means a remainder exists that no method has been chosen for.
     */
    private String mPayMethod2 = "";

    private String remark = "";
    /**
     * When true, the next digit key replaces the amount field instead of appending to it. Choosing
     * a payment tile or clearing the member sets it back to true.
     */
    private boolean isFirstInput = true;
    /**
     * Key labels taken from the keyboard view, indexed by the same position the click listener
     * receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * Double-submit guard: 0 means idle and 1 means a settlement is in flight.
     * getEveryDaySerialNumberOrSettlement sets it to 1, the settle key refuses while it is above
     * 0, and failure paths put it back to 0.
     */
    private int BillingTimes = 0;
    private double integral_price = 0;//使用积分抵扣的现金
    private int integral = 0;//使用的积分数
    private double integral_auto = 0;//积分比例
    private boolean is_us_integral = false;//是否已使用积分抵扣
    /**
     * Coupon chosen in CouponDialog. getCouponPrice sets it back to null when the eligible amount
     * no longer meets the coupon's threshold.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Current member. It can be preset from the intent, found by search or scan, or updated after
     * a recharge. Null means a walk-in sale.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Cached full-reduction result. getFullReduce recomputes only while this is null, so each
     * repricing path sets it to null after resetting prices and before calling beautyChangePrice.
     */
    private FullReduce mFullReduce = null;
    /**
     * Whole-order discount factor, where 1 means none. A discount entry of 8.5 gives 8.5 × 0.1 =
     * 0.85, which BeautyMemberDiscount applies together with the member's rate.
     */
    private double mChangeDiscount = 1;
    private boolean isToPrint = true;//结算是否打印
    /**
     * Whether an IME_NULL editor event (a scanner's Enter) should start a member search.
     * UIUtils.getFocus returns the new value each time focus is changed.
     */
    private boolean IsScan = true;
    private List<ProjectCardDetail> projectCardDetails = new ArrayList<>();
    /**
     * Minimum balance that must stay on a stored-value card. At 0, both the checks in
     * checkMemberQuota and the balance notice in setMemberData are skipped.
     */
    private double mCardBalance = 0;
    /**
     * One-shot gate so that a successful poll result prints and finishes checkout once, even if
     * more query responses arrive before the timer stops.
     */
    private boolean firstPrint = true;
    private String mOrderNumber;
    /**
     * Query id returned by the aggregated settle request (340). It is sent in the B2C or
     * digital-currency pay request and in every polling query.
     */
    private String queryID;
    /**
     * Payment code read from a scanner. The 340 handler sends it as the auth code.
     */
    private String scanBarCode;
    /**
     * Card number and wallet id delivered by DataPayBroadcast; the 340 handler copies them into
     * the digital-currency pay request.
     */
    private String cardNo;
    private String walletId;
    /**
     * Built by saveOfflineOrders for scan and digital-currency payments, and null otherwise.
     */
    private RequestPayment requestPayment;
    /**
     * Built by saveOfflineOrders for cash and stored-value style payments. saveOfflineOrders nulls
     * both requests first, so at most one is set after each call.
     */
    private RequestSettle requestSettle;
    /**
     * Reused for every member search. searchKeyword overwrites the same keys each time, so no
     * stale criteria remain.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private TablePayMethodAdapter payMethodAdapter;
    private FragmentBeautySettleBinding binding;
    /**
     * Receives results from the terminal payment app. On success it stores the three ids returned,
     * which submitCashOrVipOrder(true) copies into the settle request. On failure it clears both
     * methods and the adapter selection and deletes any OfflineOrderDB rows, so the next attempt
     * starts clean.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            // Kept in fields because the settle request is built later, in submitCashOrVipOrder,
            // not inside this callback.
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
            // Drops any order row kept for this attempt, so a later attempt does not find a
            // leftover record.
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(msg);
        }
    });
    private CouponDialog couponDialog;
    private String deviceBrand;
    private ShowDataPayDialog dataPayDialog;
    private DataPayBroadcast dataPayBroadcast;
    private String platformId;
    private String misId;
    private String orderId;
    /**
     * Operator name from the daily serial response. checkMoney falls back to Login's operator when
     * this is empty.
     */
    private String Order_operator;
    /**
     * Request code for the terminal card-payment activity; its result is decoded in
     * onActivityResult.
     */
    private static final int START_PAY = 20;

    /**
     * Creates the presenter, resolves the order number and member from the arguments, and
     * registers both payment broadcast receivers. These receivers must stay paired with the
     * unregistration in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new PayPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                // An empty wt_nober means the cart has no order number yet, so one is requested
                // and filled in by request 2. Otherwise the existing number is kept.
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    //获取订单号
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
                // A member passed in the intent is applied later, in initData, once the views
                // exist.
                mMemberBean = intentCashierSettle.getMemberBean();
            }
        } else {
            //获取订单号
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        // The result receiver is registered only when the terminal payment helper initializes.
        // onDestroy checks the same condition before unregistering, so the two calls stay matched.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            //注册接收器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
            }
        }
        registerDadaPay();
    }

    /**
     * Registers DataPayBroadcast for GET_DATA_PAY_INFO, which delivers the card and wallet for a
     * digital-currency payment. It calls getActivity() directly, so it must run while the fragment
     * is attached; onDestroy unregisters it.
     */
    public void registerDadaPay() {
        IntentFilter filter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        filter.addAction(Constant.GET_DATA_PAY_INFO);
        getActivity().registerReceiver(dataPayBroadcast, filter);
    }

    /**
     * Inflates the view only once per fragment instance: a cached rootView skips initView and
     * initData on later calls. An exception is printed and the possibly null rootView is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beauty_settle, container, false);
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
        // Payment tiles are laid out five per row. The adapter reports selections back through
        // onItemClick.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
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
        // When member use is unavailable, scanning is disabled and the search field stops
        // accepting typed input. tv_select_member checks the same flag before opening its dialog.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            //如果关闭卡支付,直接禁用掉控件
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }
        keyBoardData = binding.keyboardView.getDatas();
        // Keypad handler. Keys 17 (print toggle), 9 (discount), 14 (pre-print) and 18 (settle)
        // pass without a check. Every other key needs the Change_Receive front permission,
        // otherwise a toast is shown and the press is ignored.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 17 || position == 9 || position == 14 || position == 18) {
                //操作权限设置
            } else if (AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                //操作权限设置
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            String number;
            // Candidate text if this key is appended. Only the plain digit branch below uses it.
            number = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
            // Key 4 clears the amount. It drops the whole-order discount, rebuilds prices step by
            // step instead of through beautyChangePrice, and clears both payment selections, so
            // the cashier has to pick a method again.
            if (position == 4) {
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                //点击清除按钮时，把折扣清空
                mChangeDiscount = 1;
                binding.tvChangeDiscount.setVisibility(View.GONE);
                //重新赋值原价
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                //会员折扣
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                //满减处理
                getFullReduce();
                //优惠券处理
                getCouponPrice();
                if (is_us_integral) {
                    //积分抵扣金额超过应收时，按应收金额取整重新计算
                    if (integral_price > mOrderReceivePrice) {
                        // Caps points at the new total. For example, with a 25.6 total and auto
                        // 10, floor(25.6) gives 25, the points become floor(10 × 25) = 250 and the
                        // deduction becomes 25.
                        integral = (int) Math.floor(mOrderReceivePrice);
                        integral = (int) Math.floor(integral_auto * integral);
                        integral_price = (int) Math.floor(mOrderReceivePrice);
                    }
                    final String integral_price_str = "积分抵" + Global.getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(integral_price_str);
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    //处理积分抵消
                    GlobalProductCalculateUtil.handleBeautyReduction(integral_price);
                }

                // Reads the member-aware total after all reductions. The field is not rounded
                // here, unlike in beautyChangePrice.
                mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);

                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (position == 17) {
                // Flips whether settlement prints. The key's colors show the new state: white text
                // on the confirm background means printing is on.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    //判断是否进行打印
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {
                // A true result from isPriceAndDiscount2 blocks the whole-order price and discount
                // dialog.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //防止重复点击
                    //改单改折
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 14) {
                //打印小票
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                    // Pre-bill print, limited by a 2500 ms repeat window and only while printing
                    // is on. The member is copied through a fastjson round trip, so masking the
                    // phone and card number for staff without MobilePhoneShow leaves mMemberBean
                    // unchanged.
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
                        //设置手机号显示
                        MemberBean2.DataBean.DatasBean printMember = mMemberBean;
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
                    BeautyPrint.BeautySettlePrint(printInfoBean);
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {
                // The pending placeholder as the primary method means no real method covers the
                // amount, so settlement is refused and the guard is released.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Checks run in this order: no settlement in flight, a method chosen, network
                    // available, at least one cart row with quantity above 0, and then a password
                    // step for stored-value payment when the account requires card passwords and
                    // the member has one set.
                    if (BillingTimes <= 0) {
                        if (!TextUtils.isEmpty(mPayMethod)) {
                            if (NetWorkUtils.isNetworkAvailable(getActivity())) {
                                if (LitePal.where("quantity>0").count(BeautyCartDB.class) > 0) {
                                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() &&
                                            mMemberBean != null) {
                                        if (mPayMethod.equals("储值卡")) {
                                            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                                // The password dialog goes on to settlement through
                                                // its callback; without a stored password settlement
                                                // continues directly.
                                                final InputPswDialog inputPswDialog = new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> getEveryDaySerialNumberOrSettlement(true));
                                            } else {
                                                getEveryDaySerialNumberOrSettlement(true);
                                            }
                                        } else {
                                            getEveryDaySerialNumberOrSettlement(true);
                                        }
                                    } else {
                                        getEveryDaySerialNumberOrSettlement(true);
                                    }
                                } else {
                                    // An empty cart means there is nothing to settle; confirming
                                    // the message leaves the screen.
                                    ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                                    dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                                    dialog.setOkListener(view1 -> back());
                                }
                            } else {
                                ToastUtils.show("网络掉线了！");
                            }
                        } else {
                            ToastUtils.show("请选择支付方式");
                        }
                    } else {
                        ToastUtils.show("订单正在结算，请勿重复提交！");
                    }

                } else {
                    Log.i(TAG, "commitOrder: ");
                }

            } else if (position == 3) {
                // Keys 3, 8 and 13 are shortcuts that set the amount to 100, 50 and 20 instead of
                // appending.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // Digit and dot rules. The first key after a reset replaces the text. A second dot
                // is ignored. A dot on empty text becomes "0.". A lone "0" is replaced by the next
                // digit. Otherwise the key is appended only if the result stays below
                // 9.999999999E7, so "12" then "3" gives 123.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    } else if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    } else if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        boolean istrue = Double.parseDouble(number) < 9.999999999E7;
                        if (istrue) {
                            binding.tvActualPrice.setText(number);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            return;
                        }
                    }
                }
                isFirstInput = false;
            }
            // Every key press that does not return early repeats the current amounts on the
            // customer display.
            showSecondScreen();
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" becomes "12.34". The setText call runs this
                // watcher again on the shortened text.
                if (s.toString().contains(".")) {
                    if ((s.length() - 1) - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // Text that starts with "0" and continues without a dot is cut back to its first
                // character, so "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1,
                        2).equals(".")) {
                    binding.tvActualPrice.setText(s.subSequence(0, 1));
                    binding.tvActualPrice.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the entered amount with the amount due. A surplus goes to change, an
                // exact amount zeroes both fields, and a shortfall goes to pending with the
                // adapter in pending mode. For example, with 80 due, entering 100 gives change 20
                // and entering 50 gives pending 30.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double pridect_momney = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (pridect_momney > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(pridect_momney));
                        payMethodAdapter.setdaishou(false);
                    } else if (pridect_momney == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(pridect_momney)));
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
                // The button label doubles as a mode flag. Once text is typed it reads "搜索"
                // (search), and onClick searches instead of opening the member dialog.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("搜索");
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                }
            }
        });

        // IME_NULL with IsScan set is treated as a scanner Enter: a non-empty value is searched
        // and the field is cleared. IME_ACTION_SEARCH searches the typed text, and empty text
        // returns false with a prompt. Any other action only refocuses the field.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String val = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(val)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(val);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    binding.etMemberSearch.setText("");
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search_key = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(search_key)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(search_key);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            return true;
        });

        // Toggling points clears the payment selection and rebuilds prices from origin, so a
        // points deduction never stacks on an earlier one. Checking first re-derives the deduction
        // from the current integral count.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                //处理后续价格变化，获取积分抵扣后的数值
                beautyChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                //清除抵扣积分
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                //处理后续价格变化，获取积分抵扣后的数值
                beautyChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }

        });
        binding.tvUseIntegral.setOnClickListener(view -> {
            //输入抵扣积分
            InputNumTableDialog numDialog = new InputNumTableDialog(getActivity());
            // Entered points must be at least integral_auto, the points for one unit of money, and
            // at most the member's available points. Otherwise a toast is shown and nothing
            // changes.
            numDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            numDialog.setNumClickListener(num -> {
                //不超过最大抵现金额,改数量，重新计算数据
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                    return;
                }
                if (num > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                    return;
                }
                integral = num;
                binding.tvUseIntegral.setText("使用积分" + num);
                // With auto 100, entering 350 gives 350 / 100 = 3.5, floored to 3 money, so
                // integral becomes 300 and 50 points stay unused.
                getIntegralPrice(num);
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);

                //处理后续价格变化，获取积分抵扣后的数值
                mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                // beautyChangePrice then reapplies full reduction, coupon and points and
                // overwrites mOrderReceivePrice with the rounded total.
                beautyChangePrice();
            });
        });
        // The coupon dialog is given the current amount due. Both coupon types are checked against
        // the displayed price and, once accepted, applied by rebuilding the whole price chain.
        binding.tvSelectCoupon.setOnClickListener(view -> {
            couponDialog = new CouponDialog(this,
                    getActivity(), mOrderReceivePrice);
            String id = mMemberBean == null ? "" : mMemberBean.getMember_id();
            couponDialog.shoeDialog(id);
            //优惠券
            couponDialog.setOKClickListener(bean -> {
                // The threshold uses the displayed tvPrice, which already includes rounding.
                // getCouponPrice later repeats the check against the eligible product amount.
                double actualPrice = Double.parseDouble(binding.tvPrice.getText());
                if (bean.getSv_coupon_type() == 0) {
                    if (actualPrice < bean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    mCouponBean = bean;
                    GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                    beautyChangePrice();
                } else {
                    if (actualPrice < bean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    mCouponBean = bean;
                    GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                    beautyChangePrice();
                }
            });
        });
        // A recharge needs a member. Afterwards, setMemberData with false, false refreshes the
        // member display and requests the card projects again without clearing the member or
        // repricing.
        binding.tvRechargeMoney.setOnClickListener(view -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 dialog = new MemberRechargeDialog2(getActivity());
            dialog.showDialog(mMemberBean);
            dialog.setOnClickListener(datasBean -> {
                mMemberBean = datasBean;
                setMemberData(datasBean, false, false);
            });
        });
        // Retries loading the payment configuration; the reply is handled as request 9.
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
    }


    /**
     * With a preset member, setMemberData reprices and requests the payment configuration itself.
     * Without one, prices are computed here and the configuration is requested directly.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        if (mMemberBean != null) {
            setMemberData(mMemberBean, true, true);
        } else {
            beautyChangePrice();
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }

    }

    private void disCount() {
        final PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        // The dialog is seeded with the current sell total. The second argument is passed through
        // to PreferentialTableDialog unchanged.
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getBeautySellTotalPrice(), 1);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {
                // Unless Cash_Allow_Without_Discount is set, a whole-order price below the order's
                // minimum price is rejected.
                double minPrice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                if (!(Constant.Cash_Allow_Without_Discount)) {
                    if (price < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }
                //先清除部分原来的数据
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);//点改单改折应该重新赋值一下
                // Prices are reset first so the new whole-order price is spread over origin
                // prices, not over prices that were already discounted.
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(price));
                // BeautyMemberPrice spreads the entered total over the cart lines; mChangeDiscount
                // is not changed on this path.
                GlobalProductCalculateUtil.BeautyMemberPrice(mMemberBean, price);

                // Clearing both selections makes the cashier pick a method again, because the
                // amount due has changed.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                beautyChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                if (!(Constant.Cash_Allow_Without_Discount)) {
                    double minPrice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                    // Checks the discounted total against the minimum. For example, a 200 total at
                    // 8.5 gives 200 × 0.85 = 170, which must not be below the minimum order price.
                    double disPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getBeautySellTotalPrice(),
                            CalculateUtil.multiply4(discount, 0.1));
                    if (disPrice < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }
                //重新赋值原价
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                // Converts the discount entry to a factor: 8.5 becomes 0.85.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                beautyChangePrice();
            }


        });

    }

    /**
     * Applies the remaining reductions in a fixed order: full reduction, coupon, points, then
     * rounding. Callers must already have reset prices with BeautytoOringin and reapplied the
     * discount, or reductions would stack. Setting tvActualPrice at the end runs its watcher,
     * which recomputes change and pending.
     */
    private void beautyChangePrice() {
        getFullReduce();
        getCouponPrice();//优惠券处理

        //进行积分抵扣
        if (is_us_integral) {
            // If the deduction is larger than the amount due, it is cut to the whole-unit part of
            // the amount, and the points are recomputed from that capped value.
            if (integral_price > mOrderReceivePrice) {
                //抵消的积分
                integral = (int) Math.floor(mOrderReceivePrice);
                // For example, with 19.8 due and auto 10, floor(19.8) is 19, so 190 points are
                // used for a 19 deduction.
                integral = (int) Math.floor(integral_auto * integral);
                //抵消的积分对应金额
                integral_price = (int) Math.floor(mOrderReceivePrice);
            }
            final String integral_price_str = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integral_price_str);

            // The points deduction is written into the cart prices, so the total read next already
            // includes it.
            GlobalProductCalculateUtil.handleBeautyIntegral(integral_price);
        }
        // The total is read only after every reduction above, and the original total is read in
        // the same pass so the discount sum stays consistent.
        mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        // Zeroing change and pending before setting the amount means the watcher starts from an
        // exact-payment state.
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        // Rounds the amount due according to ZerosetUtil's setting. The same rounded value is
        // shown as the price and used as the default received amount.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // The discount total is the original total minus the rounded amount due, so it includes
        // any amount removed by rounding.
        String disCountStr = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(disCountStr);

        // The original price is shown struck through only when discounts actually changed the
        // total.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, (Global.getDoubleMoney(orderOriginalTotalPrice))));
        }

        showSecondScreen();
    }

    /**
     * 满减处理
     */
    private void getFullReduce() {
        // Computes full reduction once per repricing cycle, based on the sell total at that
        // moment, which already includes the member and whole-order discount.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            //进行满减数据处理
            double order_price = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            // A giving type of 2 is cash back and lowers cart prices. Type 1 is a gift and only
            // shows its remark. Any other type hides the row. checkMoney sends the same type and
            // amount with the order.
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, order_price);
            //满减金额返现。
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleBeautyReduction(mFullReduce.getGivingAmount());
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                //满减商品赠送
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else {
                binding.tvFullRedu.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Works out the coupon deduction only while a coupon is selected. The base is the matching
     * cart lines when the coupon lists products, or the whole amount due otherwise.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {
            //是否有指定商品
            double couponPrice = 0;
            double yxOrder_price;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {//如果优惠券中的商品集合不为null，进行金额计算
                List<BeautyCartDB> listGoodsCache = LitePal.where("quantity>0").find(BeautyCartDB.class);
                // Sums only the cart lines (quantity above 0) that the coupon's product list
                // covers.
                yxOrder_price = GlobalProductCalculateUtil.getBeautyCouponOrderPrice(listGoodsCache, mCouponBean);
            } else {
                //无指定商品
                yxOrder_price = mOrderReceivePrice;
            }
            //与订单金额 比较数值
            if (yxOrder_price >= mCouponBean.getSv_coupon_use_conditions()) {//判断商品有效金额是否满足使用条件
                // Type 0 deducts the face value. Type 1 deducts a percentage of the eligible
                // amount: a value of 20 on an eligible 150 gives 20 / 100 = 0.2, and 0.2 × 150 =
                // 30.
                if (mCouponBean.getSv_coupon_type() == 0) {
                    //代金券直接抵扣券面金额
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    //折扣券按参与优惠的商品金额计算
                    double weight = mCouponBean.getSv_coupon_money() / 100.0;
                    couponPrice = CalculateUtil.multiply(weight, yxOrder_price);
                }
                //计算优惠券抵扣后金额，用于比较最低现金结算定义
                double change_price = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                // A total below the order minimum only triggers a warning here; the deduction is
                // still applied.
                double min_price = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                if (min_price > change_price) {
                    ToastUtils.show("该订单结算不能低于￥" + min_price);
                }
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));

                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));
                //处理优惠券抵扣逻辑
                GlobalProductCalculateUtil.handleBeautyCoupon(mCouponBean);
            } else {
                // The coupon is dropped when the eligible amount falls below its threshold, so
                // later repricing no longer tries it.
                mCouponBean = null;
                //金额不能满足优惠券抵扣
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(yxOrder_price) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the points settings from the account's sv_uc_dixian JSON: "whether" turns the feature
     * on and "auto" is points per unit of money. num points give floor(num / auto) money, and the
     * points are recomputed from that whole amount. A JSON error is printed and leaves the earlier
     * values.
     */
    private void getIntegralPrice(double num) {
        try {
            String dikouparms = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();//获取积分抵扣参数
            JSONObject json1 = new JSONObject(dikouparms);
            Boolean use = json1.getBoolean("whether"); //是否使用抵扣
            if (use) {//抵扣逻辑处理
                integral_auto = json1.getDouble("auto");//每一元转积分数值
                double enough_pay = CalculateUtil.divide(num, integral_auto);
                integral_price = Math.floor(enough_pay);//获取最大可抵扣金额 -抵扣现金
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String cb_integral_str = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(cb_integral_str);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param datasBean           会员信息
     * @param IsNotDealCartMember 为true时不查询会员计次卡项目
     * @param IsClearMember       是否清除原有会员信息并重新计算价格
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean datasBean, boolean IsNotDealCartMember, boolean IsClearMember) {
        // A member without an id is ignored, so an empty search result cannot replace the current
        // member.
        if (datasBean == null || TextUtils.isEmpty(datasBean.getMember_id())) {
            return;
        }
        if (IsClearMember) {
            // clearMember(false) resets prices and fields but leaves the cart rows' card-use
            // flags, because the card-project request below sets them again.
            clearMember(false);
        }
        mMemberBean = datasBean;
        UIUtils.setAllImgPath(datasBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(datasBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(datasBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
        }

        String discount = Global.getDoubleString(datasBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(Global.getDoubleString(datasBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(datasBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(datasBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(datasBean.getSv_ml_name());
        // The notice shows the configured minimum card balance only while one is set.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance)
                    .showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(datasBean.getSv_mr_birthday())) {
            // Assumes a birthday string like yyyy-MM-dd and keeps characters 5 to 9, so
            // "1990-04-12" is shown as "04-12".
            String birthday = datasBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        // A new member resets points and the full reduction, reapplies the member discount,
        // reloads payment methods (the default may become stored value) and reprices.
        if (IsClearMember) {
            mFullReduce = null;
            GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);//所有清单添加会员信息 重新计算一下
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // Offers a points deduction based on all of the member's available points.
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            beautyChangePrice();
        }
        // The card projects are requested (request 190) unless the caller asked to skip them; that
        // handler decides which cart lines can use a card.
        if (!IsNotDealCartMember) {
            presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                    mMemberBean.getMember_id());
        }

    }


    /**
     * Syncs the two method fields with the adapter's selection and validates stored-value
     * balances. Any click resets isFirstInput, so the next digit replaces the amount.
     */
    @Override
    public void onItemClick(View view, int position) {
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> payMethods = payMethodAdapter.getPay();
        // With two selections, the first is the received method and the second the pending one. A
        // stored-value second method is dropped if the balance is below the pending amount.
        if (payMethods.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethods.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);

            mPayMethod2 = payMethods.get(1).getPaytype();
            double pending_money = Double.parseDouble(binding.tvPending.getText());
            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < pending_money) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(payMethods.get(1));
                    return;
                }
            }
            mPayMethod2 = payMethods.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (payMethods.size() == 1) {
            // A single stored-value method with too little balance becomes a split payment. For
            // example, with balance 60 and 100 due, 60 is received by card, 40 is pending, and the
            // last list entry is selected as the second tile.
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payMethods.get(0).getPaytype();
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));

                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
            }
            // A single method covers the received side, and the pending side shows the placeholder
            // until a second method is chosen.
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);

        } else {
            // With no selection, both labels go back to their placeholders.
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
     * Handles the fixed buttons. The remark is stored in a field and sent with the order and
     * printed later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                //清除当前输入值
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                //清空会员信息
                clearMember(true);
                break;
            case R.id.tv_remark:
                //备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark accepts 1 to 100 characters, and the current remark is prefilled.
                    new MaterialDialog.Builder(mContext).title("整单备注")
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
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member:
                //扫描会员二维码
                if (Global.getNumberOfCameras() > 0) {
                    // Scanning needs a camera; the scanned content comes back through
                    // onActivityResult with MEMBER_CODE_MSG.
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                // Opening the member dialog needs member use to be available and the "userbur"
                // front permission. The button's label decides between opening the dialog and
                // searching the typed text.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(Global.getResourceString(R.string.disabled));
                        return;
                    }
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                        dialog.showMemberDialog();
                        dialog.setOnItemClickListener(memberBean -> {
                            setMemberData(memberBean, true, true);
                        });
                    } else {
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }
                break;
            case R.id.txtBack:
                back();
                // Leaving the screen sets the shared NFC flag back on, which CashierFail also
                // does.
                Constant.isAbleT2miniNFC = true;
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches results by request code: MEMBER_CODE_MSG for the member scan, 2 for the camera
     * pay scan, 111 for a coupon scan, 121 for a scan list whose first entry's "VALUE" is the pay
     * code, and START_PAY for the terminal card payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_CODE_MSG) {
            //扫描结果回调
            if (resultCode == RESULT_OK && data != null) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    return;
                }
                searchKeyword(content);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                submitScanOrder(data.getStringExtra("result"));
            }
        } else if (requestCode == 111) {//扫码
            if (resultCode == RESULT_OK && data != null) {
                //处理扫描结果
                String code = data.getStringExtra("codedContent");
                if (couponDialog != null) {
                    couponDialog.getScanCoupon(code);
                }
            }
        } else if (requestCode == 121 && data != null) {
            // Only the first entry of the returned list is used as the payment code.
            ArrayList<HashMap<String, String>> arrayList = (ArrayList<HashMap<String, String>>) data.getExtras()
                    .getSerializable("data");
            HashMap<String, String> map = arrayList.get(0);
            String code = map.get("VALUE");
            submitScanOrder(code);
        } else if (requestCode == START_PAY) {
            if (data != null) {
                String payType = "";
                // -1 and 0 are the values of RESULT_OK and RESULT_CANCELED; -2 is a failure with
                // an optional "reason" extra.
                switch (resultCode) {
                    case -1:
                        // On success the terminal's "pay_tp" code replaces mPayMethod with a
                        // readable label, so the order records the method actually used; unknown
                        // codes become "其他支付" (other).
                        payType = data.getStringExtra("pay_tp");
                        switch (payType) {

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
                        //直接保存订单
                        submitCashOrVipOrder(false);
                        // The payment has already been taken by the terminal, so the order is
                        // posted without going back through commitOrder.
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
        }

    }

    //搜索会员
    private void searchKeyword(String str) {
        // Searches by card number only: page 1, up to 50 results. Request 376 uses only the first
        // match.
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", str);
        // The same hashMap instance is sent each time, with its keys overwritten above.
        presenter.getNewMemberList(hashMap);

        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    //结算
    private void commitOrder() {
        //扫码支付
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            // commitOrder checks both method fields in this order: scan pay, face pay and the
            // other scan label all go to scanPay, digital currency goes to dataPay, a bank card
            // goes to a terminal app when one is present, and everything else is posted as an
            // order directly.
            dismissLoading();
            scanPay();
            //人脸支付
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
            //银联扫码支付
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
            dataPay();
        } else {
            // Checks for the terminal payment package once, for the card-payment branch below.
            boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            //联迪设备检查安装
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() &&
                    LandiCashierPay.getInstance(getContext()).isAppInstalled() && mPayMethod.equals("银行卡")) {
                // A bank card on a device with the cashier app installed also goes through
                // scanPay, which picks the terminal flow.
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isInstall) {
                // Stops the card reader before handing the card payment to the terminal app; the
                // result arrives as START_PAY.
                MagCardReaderUtils.cardHalt();
                new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                //还是需要构造订单
                submitCashOrVipOrder(false);
            }

        }
    }

    private void scanPay() {
        // scanPay rejects three cases and releases the guard each time: an unpaid remainder with
        // no method, any change (only cash may give change), and a received amount of zero or
        // less.
        double pending_money = Double.parseDouble(binding.tvPending.getText());
        if (pending_money > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending_money + "元,未能结算！");
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            BillingTimes = 0;
            ToastUtils.show("实收金额应大于0");
            return;
        }

        String pending_pay = binding.tvDaishou.getText().toString();
        String recieved_pay = binding.tvReceived.getText().toString();
        // Checks for the terminal payment package once, for the device branch below.
        boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");

        // On devices with the matching brand and payment package, each side that carries the scan
        // label is charged through the terminal helper with its own amount.
        if (deviceBrand.contains("LANDI") && isInstall) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (pending_pay.equals("扫码支付")) {
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (recieved_pay.equals("扫码支付")) {
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(pending_pay, recieved_pay)) {
            //商米主付代收情况判断扫码支付
            if (Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                // Each side that carries the scan label is sent as its own terminal scan request,
                // so a split payment can start two requests.
                if (pending_pay.equals("扫码支付")) {
                    //扫码支付
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (recieved_pay.equals("扫码支付")) {
                    //扫码支付
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            } else {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            //商米人脸识别
            if (!(boolean) MySharedPreferences.getData("sunmi_pay", false)) {
                // Face pay also needs the "sunmi_pay" preference; without it the user is told to
                // enable it.
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                return;
            }
            showLoading();
            // The pending side uses the tvPending amount and the received side uses the keypad
            // amount.
            if (binding.tvDaishou.getText().toString().equals("人脸支付")) {
                sendSunMiPay(2, binding.tvPending.getText());
            }
            if (binding.tvReceived.getText().toString().equals("人脸支付")) {
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());
            }
        } else {
            //判断摄像头数量
            if (Global.getNumberOfCameras() > 1 && (boolean) MySharedPreferences.getData("camera_scan_pay", false)) {

                //调用后置摄像头扫码程序
                Intent intent = new Intent(getContext(), ActivityScanerCode.class);
                // With more than one camera and the "camera_scan_pay" preference, a camera scanner
                // opens and returns its code as request 2.
                startActivityForResult(intent, 2);
            } else if (new SunMiMiniScanUtils(this).isSunMimini() && (boolean) MySharedPreferences.getData("camera_scan_pay", false)) {
                //商米mini扫码
                new SunMiMiniScanUtils(this).startScan();
            } else {
                //扫码枪扫码
                ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                // Fallback: a dialog for a scanner gun. The code "-1" means the cashier cancelled;
                // any other value is submitted as the pay code.
                dialog.show();
                dialog.setOkListener(payCode -> {
                    if (payCode.equals("-1")) {
                        ToastUtils.show("结算取消");
                    } else {
                        submitScanOrder(payCode);
                    }
                });
            }
        }
    }

    /**
     * dataPay applies the same three checks as scanPay, then shows a waiting dialog. The card and
     * wallet arrive later through DataPayBroadcast, which calls submitDataPayOrder.
     */
    private void dataPay() {
        double pending_money = Double.parseDouble(binding.tvPending.getText());
        if (pending_money > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending_money + "元,未能结算！");
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            BillingTimes = 0;
            ToastUtils.show("实收金额应大于0");
            return;
        }

        String pending_pay = binding.tvDaishou.getText().toString();
        String recieved_pay = binding.tvReceived.getText().toString();
        dataPayDialog = new ShowDataPayDialog(getActivity());
        dataPayDialog.show();
        // Cancelling with "-1" releases the guard so the settle key works again.
        dataPayDialog.setOkListener(payCode -> {
            if (payCode.equals("-1")) {
                BillingTimes = 0;
                ToastUtils.show("结算取消");
            }
        });
    }


    private void sendSunMiPay(int type, String price) {
        if (Global.isNumber(price)) {
            // The order number followed by the current time in seconds, so each attempt sends a
            // new pay order number once the second changes.
            String payOrderNo = mOrderNumber + System.currentTimeMillis() / 1000;
            // Type 1 starts a scan payment and any other type a face payment. The result comes
            // back to shangMiPayReceiver.
            if (type == 1) {
                SunMiPayUtils.getInstance(getContext()).scanPay(payOrderNo, price);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(payOrderNo, price);
            }
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * Deletes any OfflineOrderDB rows and builds exactly one request from checkMoney. A non-empty
     * PID produces a scan-payment request, an empty PID a cash or stored-value settle. If
     * checkMoney fails, both stay null, which the callers detect.
     */
    private void saveOfflineOrders(String PID) {
        //保存离线订单
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            // checkMoney shows its own toast and releases the guard when it rejects the amounts.
            IntentFoodPay beautyPayment = checkMoney();
            if (beautyPayment != null) {
                if (!TextUtils.isEmpty(PID)) {
                    requestPayment = RequestBeautyPay.BeautyScanPay(beautyPayment, PID);
                } else {
                    requestSettle = RequestBeautyPay.BeautyCashOrVipPay(beautyPayment);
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

    private void submitCashOrVipOrder(boolean isPayResultQuery) {
        try {
            // An empty PID makes saveOfflineOrders build requestSettle.
            saveOfflineOrders("");
            if (requestSettle == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;

            }
            //传入商米支付结果中的订单信息
            if (isPayResultQuery) {
                // Only after a terminal payment are its returned ids attached, so the server can
                // match the charge to this order.
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("正在完成支付...");
            // The reply arrives in onHttpSuccess, and an error arrives in onHttpError, where code
            // 15 may offer to resubmit.
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * 聚合支付
     *
     * @param PayId 支付码
     */
    private void submitScanOrder(String PayId) {
        // Stored first because the 340 handler sends it as the B2C auth code after the settle
        // returns.
        scanBarCode = PayId;
        try {
            saveOfflineOrders(PayId);
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;
            }

            dismissLoading();
            // Posts the order as an aggregated payment; the ConvergePaySettleBean reply (340)
            // carries the query id used to charge and poll.
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void submitDataPayOrder(String cardNo, String walletId) {
        this.cardNo = cardNo;
        this.walletId = walletId;
        try {
            // "000000" is a non-empty PID, so this goes down the payment-request path; the real
            // card and wallet are sent later, in the 340 handler.
            saveOfflineOrders("000000");
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;
            }

            dismissLoading();
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    //收银失败
    private void CashierFail() {
        // A failed or cancelled payment leaves the screen and turns NFC reading back on.
        back();
        Constant.isAbleT2miniNFC = true;
    }

    //收银成功
    private void CashierSuccess() {
        //清除选中的商品
        LitePal.deleteAll(BeautyCartDB.class);
        // Clears the cart, achievement and offline-order tables before the dialog opens, so the
        // sale cannot be submitted twice.
        LitePal.deleteAll(AchievementDB.class);
        LitePal.deleteAll(OfflineOrderDB.class);

        // The dialog shows the amount due, received, pending and change as they were at success
        // time.
        PaySuccessDialog successDialog = new PaySuccessDialog(getActivity());
        successDialog.showDialog(mOrderNumber,
                binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(),
                binding.tvChange.getText()
        );
        successDialog.setOnItemClickListener(view -> {
            if (getFragmentManager() == null) {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
                return;
            }
            // Steps back once for each checkout-related fragment found in the manager, closing the
            // whole checkout flow.
            List<Fragment> fragmentList = getFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BeautyConvergeSettleFragment
                        || fragment instanceof BillFragment
                        || fragment instanceof PendingChangeFragment
                        || fragment instanceof SelectWorkerFragment) {
                    back();
                }
            }
        });
    }

    private void cashSettlePrint(double currentJifen, String Zhifupinzheng, String order_datetime) {
        //是否打开钱箱
        if (mPayMethod.equals("现金")) {
            // The cash box opens for a cash primary method even when printing is off.
            openLiandiCashBox();
        }
        if (!isToPrint) {
            //不再打印
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The server's order time is used when it parses, otherwise the current time.
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setStrPaihao(intentCashierSettle.getStrPaihao());
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            //设置手机号显示
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // The phone and card number are masked on mMemberBean itself, not on a copy.
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(mMemberBean);
        }
        // The serial number is printed only while daily serial numbers are on.
        if (ConstantKT.EveryDaySerialNumber) {
            //每日流水号
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2(mPayMethod2);
        printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        // Builds the staff line for the receipt. Lines with product type 1 add the names of
        // achievement entries that have an employee id above 0, and other lines add their combo
        // product names.
        StringBuilder operatorName = new StringBuilder();
        List<String> duplicatesList = new ArrayList<>();
        List<BeautyCartDB> cartDBList = LitePal.findAll(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : cartDBList) {
            if (beautyCartDB.getProducttype_id() == 1) {
                for (AchievementDB achievementDB : beautyCartDB.getAchievementList()) {
                    if (achievementDB.getSv_employee_id() > 0) {
                        duplicatesList.add(achievementDB.getName());
                    }
                }
            } else {
                for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
                    duplicatesList.add(comProductDB.getName());
                }
            }
        }
        List<String> tmpList = new ArrayList<>();
        // On API 24 and above, duplicates are removed while the first occurrence order is kept; on
        // older levels the list is used as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (duplicatesList.size() > 0) {
                duplicatesList = duplicatesList.stream().distinct().collect(Collectors.toList());
            } else {
                duplicatesList = tmpList;
            }
        }
        // Joins the names with commas and then drops the trailing one, so ["A","B","A"] prints as
        // "A,B".
        for (int i = 0; i < duplicatesList.size(); i++) {
            operatorName.append(duplicatesList.get(i));
            operatorName.append(",");
        }
        if (!TextUtils.isEmpty(operatorName)) {
            printInfoBean.setOperatorName(operatorName.toString().substring(0, operatorName.length() - 1));
        }
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(Zhifupinzheng);
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(getActivity());

        //积分打印
        if (integral_price > 0 && is_us_integral) {
            // The money value is recomputed as points divided by the rate: 300 points at 100 per
            // unit give 3.00.
            String msg = "本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((double) integral / integral_auto);
            printInfoBean.setIntegral_msg(msg);
            printInfoBean.setIntegral(integral);
        }
        MySharedPreferences.getData("Custom_Template", false);
        BeautyPrint.BeautySettlePrint(printInfoBean);
    }

    /**
     * 处理打开钱箱逻辑,统一入口
     */
    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    private IntentFoodPay checkMoney() {
        // Validates the settle amounts and builds the IntentFoodPay payload. Any rejection shows a
        // toast, releases the guard and returns null.
        double change_money = Double.parseDouble(binding.tvChange.getText());//获取找零
        //现金支付可以有找零，非现金支付不可以有找零。
        if (change_money > 0 && !mPayMethod.equals("现金")) {
            // Change is only allowed when cash is the primary method, and a second method may not
            // be a non-cash method while change is due.
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (change_money > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }
        // The stored-value minimum balance check is skipped while Constant.isUsedCika is set.
        if (!Constant.isUsedCika) {
            if (checkMemberQuota()) {
                BillingTimes = 0;
                return null;
            }
        }
        // A remaining amount still on the placeholder means part of the bill has no payment
        // method.
        double pending_money = Double.parseDouble(binding.tvPending.getText());
        if (pending_money > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending_money + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setSv_give_change(change_money);
        intentFoodPay.setOrderNumber(mOrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        // Each amount is matched to a method by checking the method label against the received and
        // pending labels, so each method gets the field shown next to it.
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
        // With a single method the received total is the entered amount. With a second method it
        // is the sell total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getBeautySellTotalPrice());
        }
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getBeautyOriginTotalPrice());
        // Falls back to the logged-in operator when request 18 did not supply one.
        if (TextUtils.isEmpty(Order_operator)) Order_operator = Login.getInstance().getOrder_operator();
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);//存入每日流水号

        // Points are sent only when a deduction is active and above zero; otherwise 0.
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }

        // Cash back (type 2) is always recorded, while a gift (type 1) is recorded only for a
        // member.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());//返现金额
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    /**
     * 判断储值卡余额限制
     *
     * @return 处理结果
     */
    private boolean checkMemberQuota() {
        // Returns true to block settlement. With a stored-value method, a member and a configured
        // minimum, the balance must be at least the minimum, and the received amount must not
        // exceed balance minus minimum. For example, with minimum 50, balance 120 and 80 received,
        // 80 > 70 blocks.
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null) {
                if (mCardBalance > 0) {
                    if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                        //作判断 会员卡金额如果大于余额，就不能进行结算
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                        dismissLoading();
                        Animation shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shakeAnim);
                        return true;
                    } else {
                        if (Double.parseDouble(binding.tvActualPrice.getText().toString()) >
                                CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                            ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                            dismissLoading();
                            Animation shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                            binding.tvMcardBlance.startAnimation(shakeAnim);
                            return true;
                        }

                    }
                }
            }
        }
        return false;
    }

    @Override
    public void getNFCContent(String content) {
        // A card read by NFC is searched as a member card number.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (content != null) {
            searchKeyword(content);
        }
    }

    /**
     * Swiped track data is searched as a member card number, just like an NFC read.
     */
    @Override
    public void magCardReaderResult(String tracks) {
        searchKeyword(tracks);
    }


    /**
     * 判断是否需要获取流水号，决定结算
     *
     * @param isNeedGetSerialNumber 是否获取流水号
     */
    private void getEveryDaySerialNumberOrSettlement(boolean isNeedGetSerialNumber) {
        // Marks settlement as in flight before any network step, so a second press is refused even
        // while waiting for the serial number.
        BillingTimes = 1;
        // When daily serial numbers are on, the number is fetched first. Request 18 then calls
        // this method again with false, so the second pass goes straight to settlement.
        if (ConstantKT.EveryDaySerialNumber && isNeedGetSerialNumber) {
            //每日流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            // With promotions on, cart lines are restored to their original data, member gift
            // promotions are checked, and any found are shown before the order is committed.
            if (Constant.IS_PROMOTION) {
                //美业点击结算时，判断会员满赠信息。
                BeautyCartDBUtil.RollbackGoods();//点击结算时,还原商品清单的原始数据信息
                // Evaluated on the restored cart lines, so gifts follow the current member and the
                // current quantities.
                List<Promotion> promotionList = promotionUtil.dealBeautyPromotionData(mMemberBean);
                if (promotionList != null && promotionList.size() > 0) {
                    //美业弹出会员满赠
                    FullBeautyGiveDialog fullGiveDialog = new FullBeautyGiveDialog(getActivity());
                    fullGiveDialog.show(promotionList);
                    // Confirming reprices with the gifts included before committing; cancelling
                    // only releases the guard.
                    fullGiveDialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View view) {
                            //继续处理后续逻辑
                            beautyChangePrice();
                            commitOrder();
                        }

                        @Override
                        public void onCancelClick() {
                            BillingTimes = 0;
                        }
                    });
                } else {
                    commitOrder();
                }
            } else {
                commitOrder();
            }

        }
    }

    /**
     * Resets every member-related field and display, then reprices without a member.
     * IsDealCartMember is true only when the user clears the member, and then the cart rows'
     * card-use flags are also reset and payment methods reloaded; setMemberData passes false.
     */
    private void clearMember(boolean IsDealCartMember) {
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
        mChangeDiscount = 1;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");

        // With mMemberBean already null, prices are restored to non-member origin values before
        // repricing.
        GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
        beautyChangePrice();
        //处理美业购物车数据
        List<BeautyCartDB> listGoodsCache = LitePal.where("quantity>0").find(BeautyCartDB.class);
        // Each cart row loses its member id and gets consume type 2. Re-setting the achievement
        // list and saving keeps its staff data on the row.
        for (BeautyCartDB beautyCartDB : listGoodsCache) {
            if (IsDealCartMember) {
                //只有切换会员时，才需处理。
                beautyCartDB.setType(false);
            }
            //清除会员id
            beautyCartDB.setSv_member_id("");
            //消费类型处理
            beautyCartDB.setSv_consume_type(2);
            //处理技师数据
            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.save();
        }
        // Payment methods are reloaded, since the stored-value default depended on the member.
        if (IsDealCartMember) {
            //重新获取支付方式
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * Sends the current price, change, received amount and discount total to the customer display.
     * One device model uses its own manager and only when the "scrren_switch" preference is on;
     * the others use ShowSecondScreen.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        // The discount total is the original total minus the amount due, which matches the value
        // shown in beautyChangePrice.
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            boolean screenSwitch = (boolean) MySharedPreferences.getData("scrren_switch", false);
            if (screenSwitch) {
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            new ShowSecondScreen(getActivity()).showBeautySecondScreen(secondScreen);
        }
    }

    /**
     * Polling timer for payment results. It is created on first use and reused for later payments.
     */
    private CountDownTimer beautyDownTimerLand;
    /**
     * Request code for the member scan. It is also the value the 1 in onActivityResult refers to.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private int payTimes;

    /**
     * Starts polling: d is the total duration and i the tick interval in milliseconds. payTimes
     * becomes 1 and is reset to 0 on every tick, so a query is sent on every tick.
     */
    public void finishPay(long d, long i) {
        // The first call's duration and interval stay in effect for later calls, because the timer
        // is only created once.
        if (beautyDownTimerLand == null) {
            beautyDownTimerLand = new CountDownTimer(d, i) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //每次计时查询支付结果
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // When the timer runs out, only loading is closed and the cashier is told no
                    // result arrived; the order stays submitted.
                    if (beautyDownTimerLand != null) beautyDownTimerLand.cancel();
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        beautyDownTimerLand.start();
    }

    /**
     * Amount charged in the aggregated or digital-currency request, reused for the voice
     * announcement after success.
     */
    double convergeMoney = 0;

    /**
     * Handles presenter replies by request code. Each case casts msg.obj to the type its request
     * returns.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            // An empty configuration shows a retry prompt. Otherwise the list is rebuilt for the
            // current member and the first method becomes the default.
            case 9://获取支付方式
                ConfigPay configPay = (ConfigPay) msg.obj;
                //获取单品结算的支付方式
                ConfigPay.ValuesBean valuesBean = configPay.getValues();
                if (TextUtils.isEmpty(valuesBean.getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConvergeConfigPay(configPay, mMemberBean));
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    //判断下当前会员,存在则默认值改为储值卡
                    if (mMemberBean != null) {
                        //先清空支付方式列表
                        payMethodAdapter.clearPay();

                        // With a member, stored value becomes the default: a balance of at least
                        // the amount due pays in full, a balance of 0 or less selects nothing and
                        // plays a voice warning, and anything in between pays the balance and
                        // leaves the rest pending.
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show("会员余额不足!");
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice,
                                    mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                    // The adapter holds payMethodList by reference, so refreshing it shows the
                    // refilled list.
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            // Loads the member's card projects, keeps only usable ones, and marks which cart lines
            // can be paid by card.
            case 190://会员计次卡项目信息
                ProjectCardInfo cardInfo = (ProjectCardInfo) msg.obj;
                if (projectCardDetails != null && projectCardDetails.size() > 0) {
                    projectCardDetails.clear();
                } else {
                    projectCardDetails = new ArrayList<>();
                }
                for (ProjectCardInfo.ValuesBean cardValuesBean : cardInfo.getValues()) {
                    // Each value carries its projects as a JSON array string, parsed with
                    // fastjson.
                    List<ProjectCardDetail> detailList = JSONArray.parseArray(cardValuesBean.getCombination_new(), ProjectCardDetail.class);
                    projectCardDetails.addAll(detailList);
                }

                Iterator<ProjectCardDetail> iterator = projectCardDetails.iterator();
                while (iterator.hasNext()) {
                    ProjectCardDetail cardDetail = iterator.next();
                    //删除过期商品信息
                    String validityDate = cardDetail.getValidity_date().substring(0, 10);    //截取0到10位
                    // The interval from today to the validity date; a negative value means the
                    // project expired, and it is removed. Projects with no remaining uses are
                    // removed too.
                    int dateToDate = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), validityDate, 3);
                    if (dateToDate < 0) {
                        iterator.remove();
                    } else {
                        //删除服务次数小于等于0的商品
                        if (cardDetail.getSv_mcc_leftcount() <= 0) {
                            iterator.remove();
                        }
                    }
                }
                // For each cart line, staff achievement is recalculated, and the count of lines
                // already using the same product and card record limits further card use.
                for (BeautyCartDB beautyCartDB : LitePal.where("quantity>0").find(BeautyCartDB.class)) {
                    //每个cartdb重新计算员工业绩提成
                    BeautyCartDBUtil.calculationAchievement(mMemberBean, beautyCartDB);
                    //得到已选择的商品同id数量情况统计
                    int numberGoods = LitePal.where("quantity>0 AND product_id=? AND type=1 AND userecord_id=?", String.valueOf(beautyCartDB.getProduct_id()), String.valueOf(beautyCartDB.getUserecord_id())).count(BeautyCartDB.class);
                    if (projectCardDetails != null && projectCardDetails.size() > 0) {
                        beautyCartDB.setSv_consume_type(1);//可以使用卡类型，
                        beautyCartDB.setSv_member_id(mMemberBean.getMember_id());//设置其会员号
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());//对于可使用卡项目处理业绩信息
                        beautyCartDB.save();
                        for (ProjectCardDetail memberCardBean : projectCardDetails) {
                            // A project matches when the product ids are equal and its remaining
                            // count exceeds the lines already using it. Remaining 3 with 2 in use
                            // matches; remaining 3 with 3 in use does not.
                            if (beautyCartDB.getProduct_id() == memberCardBean.getProduct_id() && memberCardBean.getSv_mcc_leftcount() > 0
                                    && memberCardBean.getSv_mcc_leftcount() > numberGoods) {
                                //同id商品，且卡剩余次数大于已用次数
                                beautyCartDB.setType(true);//可使用卡了.
                                beautyCartDB.setUserecord_id(memberCardBean.getUserecord_id());//设置卡的userecord_id
                                beautyCartDB.setSv_serialnumber(memberCardBean.getSv_serialnumber());//系列号改变
                                beautyCartDB.setSv_mcc_leftcount(memberCardBean.getSv_mcc_leftcount());//计次卡可用次数
                                beautyCartDB.setValidity_date(memberCardBean.getValidity_date());//计次卡有效期.
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());//对于可使用卡项目处理业绩信息
                                beautyCartDB.save();
                                break;
                            } else {
                                // For a non-matching project the line is marked as not using a
                                // card; a later matching project in the loop can still mark it and
                                // stop.
                                beautyCartDB.setType(false);
                                beautyCartDB.setSv_member_id(mMemberBean.getMember_id());//设置其会员号
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());//设置合并业绩，提成处理
                                beautyCartDB.save();
                            }
                        }
                    } else {
                        //如果为空
                        beautyCartDB.setSv_consume_type(1);//可以使用卡类型，
                        // With no usable projects, every line still gets consume type 1 and the
                        // member id, but no card use.
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());//设置合并业绩，提成处理
                        beautyCartDB.setType(false);
                        beautyCartDB.setSv_member_id(mMemberBean.getMember_id());//设置其会员号
                        beautyCartDB.save();

                    }
                }
                beautyChangePrice();
                break;
            case 18://获取每日流水号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                // Re-enters settlement without fetching again, so the serial number is fetched
                // only once per settlement.
                getEveryDaySerialNumberOrSettlement(false);
                break;
            case 2://获取订单号
                OrderNumberMsg numberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is the "nomber" entry of the sv_uc_serialnumberset JSON; a
                    // parse error leaves mOrderNumber unchanged.
                    JSONObject jsonObject = new JSONObject(numberMsg.getValues().getSv_uc_serialnumberset());
                    String temporary = jsonObject.optString("nomber"); //获取订单号字符串
                    mOrderNumber = temporary;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3://提交订单
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String temporary = submitOrder.getResult(); //获取订单号字符串
                // The server's order number replaces the local one when present, so the receipt
                // and success dialog show the final number.
                if (!TextUtils.isEmpty(temporary)) mOrderNumber = temporary;
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 15:
                dismissLoading();
                Settle orderInfo = (Settle) msg.obj;
                String orderNo = orderInfo.getResult(); //获取订单号字符串
                if (!TextUtils.isEmpty(orderNo)) mOrderNumber = orderNo;
                // This reply opens the cash box before printing, whatever the payment method.
                openLiandiCashBox();
                cashSettlePrint(orderInfo.getOrderInfo().getOrder_integral(), "", orderInfo.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 376://搜索会员
                dismissLoading();
                MemberBean2 memberlist = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> memberlistboList = memberlist.getData().getDatas();
                if (memberlistboList != null && memberlistboList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    // Only the first result is used. isAbleCost2 returning true stops here, as do
                    // an expired deadline and the lost status of 1.
                    MemberBean2.DataBean.DatasBean foundMember = memberlistboList.get(0);
                    if (MemberManagerUtils.isAbleCost2(foundMember)) return;
                    int interval = 1;
                    // Without a deadline, interval stays 1 and the card counts as valid. Otherwise
                    // only the first 10 characters (the date) are compared with today.
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }
                    if (interval <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    // Applies the member with a full reset and requests card projects, so pricing
                    // and payment defaults follow the new member.
                    setMemberData(foundMember, false, true);
                } else ToastUtils.show("没有搜索到结果");
                break;
            // After the pay request is accepted, a cancellable loading dialog appears and polling
            // starts. Cancelling stops the timer and leaves the screen.
            case 241:
            case 445:
                //发起支付后轮询支付结果
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    if (beautyDownTimerLand != null) beautyDownTimerLand.cancel();
                    CashierFail();
                });
                payTimes = 0;
                // Integer.MAX_VALUE ms is about 24.8 days, so in practice polling runs once per
                // second until a result or cancel stops it.
                finishPay(Integer.MAX_VALUE, 1000L);
                // Queries once right away so the first result does not wait for the first tick.
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            case 340:
                //聚合支付
                ConvergePaySettleBean settleInfo = (ConvergePaySettleBean) msg.obj;
                // The query id is stored before the charge request, because every later poll uses
                // it.
                queryID = settleInfo.getData();
                // A scan label on either side sends a B2C charge with the scanned code. Otherwise
                // the digital-currency charge uses the broadcast card and wallet.
                if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                    B2CPayBean labiPayBean = new B2CPayBean();
                    labiPayBean.setAuthCode(scanBarCode);
                    labiPayBean.setBusinessType(2);
                    labiPayBean.setQueryId(queryID);
                    labiPayBean.setSubject(remark);

                    // With one method the full displayed price is charged. With two, only the side
                    // carrying this label is charged: the pending amount or the received amount.
                    if (TextUtils.isEmpty(mPayMethod2)) {
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    } else {
                        if (binding.tvDaishou.getText().toString().equals("扫码支付")) {
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        } else {
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                        }
                    }
                    labiPayBean.setMoney(convergeMoney);//结算金额，单位元
                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), labiPayBean);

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
            case 242:
                //支付结果查询返回
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                // Actions 1, -1 and 3 are final and stop polling. Any other action leaves the
                // timer running for the next query.
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3)) {
                    dismissLoading1();
                    if (beautyDownTimerLand != null) beautyDownTimerLand.cancel();
                    SubmitOrder.OrderInfoBean orderInfoBean = null;
                    // Action 1 means paid: the order JSON supplies the points and time for the
                    // receipt, and the payment type replaces the scan label with the method
                    // actually used.
                    if (payQueryBean.getData().getAction() == 1) {
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            try {
                                orderInfoBean = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                JSONObject jsonObject1 = new JSONObject(payQueryBean.getData().getOrderJson());
                                jsonObject1.getInt("order_integral");
                                jsonObject1.getString("order_datetime");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Each type rewrites whichever side holds the original label, so a split
                        // payment keeps its other method.
                        switch (payQueryBean.getData().getPaymentType()) {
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
                        // Runs only for the first successful reply, then announces the amount for
                        // wallet-type methods.
                        if (firstPrint) {
                            firstPrint = false;
                            if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));
                            }
                            if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {
                                getActivity().runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(convergeMoney)));
                            }
                            // For digital currency, the order data is sent back by broadcast as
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
                            openLiandiCashBox();
                            // The receipt uses the query id as the payment proof.
                            cashSettlePrint(orderInfoBean.getOrder_integral(), queryID, orderInfoBean.getOrder_datetime());
                            CashierSuccess();
                        }

                    } else {
                        // The final non-success actions show the server message, and confirming
                        // leaves the screen.
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        dialog.setOkListener(view -> CashierFail());
                    }
                }
                break;
        }
    }

    /**
     * Closes loading and then handles each request code. Request 242 gets no toast, so a failed
     * poll does not interrupt the polling timer.
     */
    @Override
    public void onHttpError(int requestCode, String errorHint, String errorDetail) {
        super.onHttpError(requestCode, errorHint, errorDetail);
        dismissLoading();
        // A failed payment configuration shows the same retry prompt as an empty one.
        if (requestCode == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
            ToastUtils.show(errorHint + ":" + errorDetail);
        } else if (requestCode == 15) {
            // On devices with the terminal package, a failed settle for the two wallet methods
            // offers to resubmit the order, since the customer may already have paid.
            boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isInstall) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", isOK -> {
                        if (isOK) {
                            //保存订单
                            submitCashOrVipOrder(false);
                        }
                    });

                }
            } else {
                ToastUtils.show(errorHint + errorDetail);
            }
            // Cart lines are restored so the gift promotion can be applied again on the next
            // attempt.
            if (Constant.IS_PROMOTION) {
                //还原商品清单的原始数据信息
                BeautyCartDBUtil.RollbackGoods();
            }
        } else if (requestCode == 190) {
            // This exact empty message means the member simply has no card projects, so the cart
            // is set to no card use and repriced.
            if ("获取计次卡套餐及项目信息为空".equals(errorHint)) {
                //处理购物车计次卡逻辑
                BeautyCartDBUtil.calculationAchievementNoSubCard(mMemberBean);
                beautyChangePrice();
            } else ToastUtils.show(errorHint + errorDetail);
        } else if (requestCode == 3) {
            // Request 3 failing refocuses member search and restores its input type, the same as
            // onResume.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorHint + "   " + StringUtil.getNotNullString(errorDetail, "请检查是否已开通支付"));
            if (Constant.IS_PROMOTION) {
                //还原商品清单的原始数据信息
                BeautyCartDBUtil.RollbackGoods();
            }
        }
        // A failed order submission or a failed pay start shows a dialog, and confirming leaves
        // the screen.
        if (requestCode == 340) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(view -> CashierFail());
        } else if (requestCode == 241) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(view -> CashierFail());
        } else if (requestCode != 242) {
            // Any other code except 242, including those handled above, also shows this general
            // toast.
            ToastUtils.show(errorHint + ":" + errorDetail);
        }
    }

    /**
     * Stops the card reader when leaving, on devices with the checked brand where the reader is
     * open.
     */
    @Override
    public void onPause() {
        super.onPause();
        //离开界面时停止读卡
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化读卡功能
        if (deviceBrand.contains("LANDI")) {
            // Card reading restarts only on the checked brand when the reader is open, and both
            // NFC and swipe results come back to this fragment.
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
                MagCardReaderUtils.magCardSearch(this);
            }
        }
        //增加获取焦点
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        // Focus is returned to member search so a scanner can type into it, and the input type
        // again follows member availability.
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Cleans up when the fragment is destroyed: removes no-barcode cart lines, restores cart
     * prices, unregisters both receivers under the same conditions used to register them, and
     * clears the customer display.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String deleteName = "无码收银";
        String[] parame = {"sv_p_name = ?", deleteName};
        // Deletes the cart rows named "无码收银" (no-barcode checkout) before prices are restored.
        LitePal.deleteAll(BeautyCartDB.class, parame);
        // Cart prices go back to their stored state so other screens do not see this checkout's
        // discounts.
        GlobalProductCalculateUtil.BeautyRollbackPrice();
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(shangMiPayReceiver);
                }
            }
        }
        if (dataPayBroadcast != null && getActivity() != null) {
            getActivity().unregisterReceiver(dataPayBroadcast);
        }

        new ShowSecondScreen(getActivity()).clearSecondScreen();
    }

    /**
     * Inner receiver that reads the fragment's method fields. It acts only when a digital-currency
     * method is selected and its waiting dialog is showing.
     */
    class DataPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());

            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {
                String walletId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String cardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);
                // Ignores broadcasts that arrive when no digital-currency payment is waiting.
                // Otherwise it closes the dialog and submits with the received card and wallet.
                if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) && dataPayDialog != null && dataPayDialog.isShow()) {
                    dataPayDialog.disShow();
                    submitDataPayOrder(cardNo, walletId);
                }
            }

        }
    }

}
