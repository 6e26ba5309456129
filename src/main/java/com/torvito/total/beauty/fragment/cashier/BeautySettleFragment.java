/*
 * Runs the checkout screen for the service cart held in the LitePal table BeautyCartDB. It works
 * out the amount due, lets the cashier pick one or two payment methods and type the amount
 * received, then submits the settlement and prints a receipt. Every price change follows the same
 * sequence: reset with GlobalProductCalculateUtil.BeautytoOringin, reapply the member or
 * whole-order discount, set mFullReduce to null, then run beautyChangePrice for full reduction,
 * coupon, points and setMoling. Settling runs getEveryDaySerialNumberOrSettlement, then
 * commitOrder, which either posts a cash or stored-value settlement or hands off to scanPay for
 * terminal, broadcast, camera or dialog scanning. Server replies come back through onHttpSuccess
 * and onHttpError keyed by an API number, and BillingTimes at 1 marks a settlement in progress
 * until a failure path resets it to 0.
 */
package com.torvito.total.beauty.fragment.cashier;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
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
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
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
import com.torvito.total.uuzuche.QrCodeActivity;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;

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
 * Implements View.OnClickListener for the header buttons and OnItemClickListener for taps in the
 * payment-method grid. It also implements NfcReturnListener and MagCardReaderListener, so a card
 * read from NFC or from the magnetic reader ends in searchKeyword, like a typed or scanned member
 * code.
 */
public class BeautySettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    private FragmentBeautySettleBinding binding;
    /**
     * Starts as an empty instance so that the later reads of getStrPaihao and
     * getSv_without_list_id have an object even when onCreate finds no arguments.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Backs payMethodAdapter. Case 9 of onHttpSuccess refills it in place with clear and addAll,
     * so the adapter keeps the same list object and only needs notifyDataSetChanged.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * Cart total at original prices, read from getBeautyOriginTotalPrice in beautyChangePrice. The
     * "优惠合计" label and the customer display show this value minus mOrderReceivePrice.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount due after the discounts, full reduction, coupon and points, and after
     * ZerosetUtil.setMoling in beautyChangePrice. The received-amount watcher subtracts it from
     * the typed amount to split the result into change and pending.
     */
    private double mOrderReceivePrice = 0; //实收金额
    private CouponBean.ValuesBean mCouponBean;
    private CouponDialog couponDialog;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private String mOrderNumber;
    /**
     * Last value parsed from tvActualPrice by afterTextChanged. It is updated only when the text
     * passes Global.isNumber, so it can lag behind an unparsable entry such as a lone ".".
     */
    private double actualPrice = 0;
    /**
     * First payment method, stored as the display string from PayMethod.getPaytype. An empty
     * string means nothing is chosen, and settling is refused while it is empty or equals "待收".
     */
    private String mPayMethod = "";
    /**
     * Second payment method. "待收" is a placeholder meaning the second slot is the still-unpaid
     * remainder rather than a real method; checkMoney allows change with that value, and
     * cashSettlePrint and checkMoney match it against the tvDaishou label.
     */
    private String mPayMethod2 = "";
    private String remark = "";
    /**
     * While true, the next digit key replaces the received amount instead of appending to it.
     * onItemClick and clearMember set it back to true, so the first key after choosing a payment
     * method starts a fresh amount.
     */
    private boolean isFirstInput = true;
    /**
     * Key labels from the keyboard view, indexed by the same cell number the click listener
     * receives. Digit cells append the label at that index to tvActualPrice.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Money value the points cover. getIntegralPrice floors it to a whole amount, and
     * beautyChangePrice caps it at the amount due.
     */
    private double integral_price = 0.0;
    /**
     * Number of points to spend. getIntegralPrice derives it as floor(integral_price *
     * integral_auto), and the tvUseIntegral dialog can replace it with a typed count.
     */
    private int integral = 0;
    /**
     * Points needed to cover one unit of money, read from the "auto" field of the member-points
     * configuration. It is 0 until getIntegralPrice finds the feature switched on.
     */
    private double integral_auto = 0;
    /**
     * True while cbIntegral is checked. beautyChangePrice applies the points deduction only then,
     * and checkMoney sends the point count only when this is true and integral_price is above 0.
     */
    private boolean is_us_integral = false;
    /**
     * Cached full-reduction result. null means "not yet computed for the current prices":
     * getFullReduce recomputes only when it finds null, so every path that resets prices also sets
     * this to null before calling beautyChangePrice.
     */
    private FullReduce mFullReduce = null;
    /**
     * Toggled by keyboard cell 17. When false, cell 14 skips the pre-print and cashSettlePrint
     * returns after the cash-drawer step, before building the receipt.
     */
    private boolean isToPrint = true;
    /**
     * Return value of UIUtils.getFocus for the member search field. The Enter-key branch of the
     * editor listener acts only while it is true.
     */
    private boolean IsScan = true;
    /**
     * Count-card entries for the current member, filled by onHttpSuccess case 190 after expired or
     * used-up entries are removed. It is matched against cart rows by product id.
     */
    private List<ProjectCardDetail> projectCardDetails = new ArrayList<>();
    /**
     * Minimum balance a member card must keep. When it is above 0, setMemberData shows the
     * tvMcardBlance warning and checkMemberQuota refuses stored-value payments that would dip
     * below it.
     */
    private double mCardBalance = 0.00;

    /**
     * Request code for the external card-payment activity; its result is handled in the START_PAY
     * case of onActivityResult.
     */
    private static final int START_PAY = 20;
    /**
     * Request code for QrCodeActivity when scanning a member code; the returned "codedContent"
     * goes to searchKeyword.
     */
    private static final int MEMBER_CODE_MSG = 1;

    /**
     * Query map reused by every member search. searchKeyword overwrites the same six keys each
     * time, so no value from an earlier search survives.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Built by saveOfflineOrders from checkMoney when an auth code is given, then posted by
     * submitScanOrder. It is reset to null first, so a failed build leaves it null and the caller
     * stops.
     */
    private RequestPayment requestPayment;
    /**
     * Settlement request for cash, stored-value and terminal payments. saveOfflineOrders and
     * saveOfflineLandiOrders build it; submitCashOrVipOrder may add the broadcast payment ids
     * before posting.
     */
    private RequestSettle requestSettle;


    /**
     * Creates the presenter first, because the order-number request below needs it. When the
     * arguments carry an IntentCashierSettle, its member becomes mMemberBean and a non-empty
     * getWt_nober becomes mOrderNumber; otherwise a new number is requested and arrives in
     * onHttpSuccess case 2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                // An empty wt_nober means there is no existing number for this order, so one is
                // fetched from the server. Until that reply sets mOrderNumber it stays null, and
                // the pre-print and outTradeNo read it as it is.
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
                mMemberBean = intentCashierSettle.getMemberBean();
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
        //商米扫码
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            // The payment-result receiver is registered only when initShangmiPay reports true.
            // onDestroy checks the same call before unregistering, so the two calls must stay
            // paired.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }

    /**
     * In-progress flag for settlement. getEveryDaySerialNumberOrSettlement sets it to 1 and
     * keyboard cell 18 refuses a second submit while it is above 0. Each failure, cancel or error
     * path sets it back to 0, or the cashier could not settle again.
     */
    private int BillingTimes = 0;
    /**
     * Read once in initView. commitOrder, scanPay, onHttpError and onResume test it for the
     * substring "LANDI" to pick the card-reader and terminal payment paths.
     */
    private String deviceBrand;

    /**
     * 商米支付结果回调
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {

        // Called when the payment broadcast reports success. It keeps the three ids from the
        // result so that submitCashOrVipOrder(true) can copy them into requestSettle as
        // pay_orderid, pay_tradeno and pay_selOrderno before posting.
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            BillingTimes = 0;
            submitCashOrVipOrder(true);

        }

        // On failure both payment slots and the grid selection are cleared, so the cashier must
        // pick a method again. BillingTimes goes back to 0 to allow a new attempt.
        @Override
        public void onFail(String msg) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();

            // Removes every stored OfflineOrderDB row, not only rows for this order, because the
            // attempt that made them did not complete.
            LitePal.deleteAll(OfflineOrderDB.class);

            dismissLoading();
            ToastUtils.show(msg);
        }
    });
    /**
     * misId, orderId and platformId are written only by the broadcast success callback and read
     * only when submitCashOrVipOrder is called with true.
     */
    private String misId;
    private String orderId;
    private String platformId;
    /**
     * Daily serial number from onHttpSuccess case 18. It is empty until fetched and goes into both
     * the settlement request and, when ConstantKT.EveryDaySerialNumber is on, the receipt.
     */
    private String everyday_serialnumber = "";
    /**
     * Operator returned with the daily serial number. checkMoney falls back to
     * Login.getOrder_operator() when it is still empty.
     */
    private String Order_operator;

    /**
     * Inflates the layout and wires it only on the first call. When rootView already exists from
     * an earlier call, the same view and its listeners are returned, so initView and initData run
     * once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Any exception during inflation or setup is only printed. The method then returns
            // rootView, which may still be null if inflation itself failed.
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

    /**
     * Sets up the payment grid, the listeners for the numeric keyboard and the received-amount and
     * member-search fields, and the click handlers for points, coupon, recharge and payment-config
     * retry. Most handlers end in the price-reset sequence described for the class.
     */
    private void initView() {
        // Five payment methods per row, laid out vertically.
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
        //会员功能禁用时为只读模式
        if (MemberUseUtils.isAvailable()) {
            // When MemberUseUtils.isAvailable() is true, camera member scanning is disabled and
            // the search field takes no soft-keyboard input. onResume sets the same input type
            // again on each resume.
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        // 点击数字键盘
        keyBoardData = binding.keyboardView.getDatas();
        // Each key cell index selects an action. Cell 4 clears the received amount and
        // recalculates, 17 toggles printing, 9 opens the whole-order discount, 14 pre-prints, 18
        // settles, 3, 8 and 13 set the quick amounts 100, 50 and 20, and every other cell enters a
        // digit or a point.
        binding.keyboardView.setOnKeyBoardClickListener((cellView, viewHolder, cell) -> {
            // Cells 17, 9, 14 and 18 work without the "Change_Receive" front permission. Every
            // other cell, cell 4 included, needs it and otherwise shows the no-permission toast.
            if (cell == 17 || cell == 9 || cell == 14 || cell == 18 ||//状态切换、整单打折、预打印、结算不受限制
                    AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // Candidate amount made of the current text plus this key's label, for example
                // "12" plus "5" gives "125". Only the digit branch reads it, but it is built
                // before the branches.
                String price = binding.tvActualPrice.getText().toString().trim() +
                        keyBoardData.get(cell);
                // Clears the received amount to an empty field with a red "0.00" hint and redoes
                // the pricing from scratch. The whole-order discount is dropped by setting
                // mChangeDiscount back to 1.0 and hiding its label.
                if (cell == 4) {//4=修改实收
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                    mChangeDiscount = 1.0;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    // Same reset sequence as elsewhere: BeautytoOringin, clear mFullReduce so
                    // getFullReduce runs again, then reapply the member discount with the now
                    // neutral rate.
                    GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);

                    // Calls the steps of beautyChangePrice one by one instead of calling it.
                    // beautyChangePrice would write the amount due into tvActualPrice, while this
                    // branch keeps that field empty for the cashier to type.
                    getFullReduce();
                    getCouponPrice();
                    if (is_us_integral) {
                        // Caps the points deduction at the whole part of the amount due. For
                        // example, with 25.60 due, integral_price 30 and integral_auto 100, priceD
                        // becomes 25 and integral becomes floor(25 * 100) = 2500.
                        if (integral_price > mOrderReceivePrice) {
                            double priceD = (int) Math.floor(mOrderReceivePrice);
                            integral = (int) Math.floor(priceD * integral_auto);
                            integral_price = priceD;
                        }
                        String string = "积分抵" + Global.getDoubleMoney(integral_price);
                        binding.tvIntegralPrice.setText(string);
                        binding.tvUseIntegral.setText("使用积分" + integral);//积分可能发生变化   不是抵扣的价格变化

                        // Passes the points value to handleBeautyReduction; beautyChangePrice
                        // passes it to handleBeautyIntegral instead.
                        GlobalProductCalculateUtil.handleBeautyReduction(integral_price);//因为对原价进行了赋值,不能用beautyChangePrice(),在beautyChangePrice()前必须重新对金额进行赋值

                    }

                    // Reads the total through the overload that takes the member and does not pass
                    // it through setMoling, unlike beautyChangePrice. tvPending starts out equal
                    // to the full amount because nothing has been received yet.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    mPayMethod = "";
                    mPayMethod2 = "";
                    // Clears both slots and the grid selection, and switches the adapter out of
                    // its pending mode, because the amounts the methods were chosen for have
                    // changed.
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);

                    binding.tvReceived.setText("实收");//初始为实收
                    binding.tvDaishou.setText("待收");//初始为待收
                } else if (cell == 17) {//17=预打印功能切换

                    // Flips the print switch and restyles the key: white text on the confirm
                    // background when printing is on, primary text on the blue background when it
                    // is off.
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) cellView).setTextColor(getActivity().getResources().getColor(R.color.white));
                        cellView.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) cellView).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        cellView.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                } else if (cell == 9) {//9=整单打折
                    // isPriceAndDiscount2 returning true means the operator lacks the change-price
                    // or discount permission, so the dialog is not opened.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    // NoDoubleClickUtils filters out repeated taps, so a quick second tap does not
                    // open a second discount dialog; it is only logged.
                    if (!NoDoubleClickUtils.isDoubleClick())
                        disCount();
                    else
                        Log.i(TAG, "commitOrder: ");
                } else if (cell == 14) {//14=预打印
                    // A pre-print needs printing switched on and at least 2500 ms since the last
                    // accepted pre-print tap.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                        //预打印
                        PrintInfoBean printInfoBean = new PrintInfoBean();
                        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
                            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
                            // Without the "MobilePhoneShow" permission, the phone and card number
                            // are masked on a copy made by a fastjson round trip, so mMemberBean
                            // keeps the full values for the rest of checkout.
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

                        // The pre-print carries the member, order number, current time and an
                        // empty payment voucher; BeautyPrint builds the rest of the ticket.
                        BeautyPrint.BeautySettlePrint(printInfoBean);
                    } else
                        Log.i(TAG, "commitOrder: ");

                } else if (cell == 18) {//18=结算并打印
                    // "待收" in the first slot means no real method has been chosen for it, so
                    // settlement is refused and the in-progress flag is cleared.
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }

                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // A settlement is already running. BillingTimes stays at 1 from
                        // getEveryDaySerialNumberOrSettlement until a failure resets it, so a
                        // second press here is refused.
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
                        // Counts cart rows with a positive quantity. With none left, a dialog
                        // reports that there is nothing to settle and its OK button leaves the
                        // screen through back().
                        int selectCount = LitePal.where("quantity>0").count(BeautyCartDB.class);
                        if (selectCount > 0) {
                            // When the shop lets operators require the card password, a
                            // stored-value payment by a member with a password set first asks for
                            // it. The InputPswDialog callback then continues the settlement; every
                            // other case continues directly.
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd())//是否允许操作员启用会员卡密码
                            {
                                if (mMemberBean != null && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                    new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> {
                                        getEveryDaySerialNumberOrSettlement(true);
                                    });
                                } else {
                                    getEveryDaySerialNumberOrSettlement(true);
                                }
                            } else {
                                getEveryDaySerialNumberOrSettlement(true);
                            }
                        } else {
                            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                            showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                            showMessageDialog.setOkListener(view13 -> back());
                        }
                    } else
                        Log.i(TAG, "commitOrder: ");
                } else if (cell == 3) {
                    // Quick-amount keys overwrite the field with a fixed sum instead of appending.
                    // The text watcher then recomputes change and pending from it.
                    binding.tvActualPrice.setText("100");
                } else if (cell == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (cell == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // Digit and point entry. The first key after a reset replaces the text; later
                    // keys are checked against several rules before being appended.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(cell));
                    } else {
                        // A second decimal point is ignored, so "12.5" followed by "." stays
                        // "12.5".
                        if (keyBoardData.get(cell).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                            return;
                        }
                        // A point typed into an empty field becomes "0.", so the text still parses
                        // as a number.
                        if (keyBoardData.get(cell).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        // A lone "0" followed by a digit is replaced by that digit, so "0"
                        // followed by "7" gives "7" instead of "07". This path refreshes the
                        // customer display itself because it returns early.
                        if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1) {
                            if (!keyBoardData.get(cell).equals(".")) {
                                binding.tvActualPrice.setText(keyBoardData.get(cell));
                                isFirstInput = false;
                                showSecondScreen();
                                return;
                            }
                        }
                        // Appends only while the result stays under 9.999999999E7. For example
                        // "9999999" plus "9" gives 99999999 and is accepted, while one more "9"
                        // would give 999999999 and is refused with a toast.
                        if (Double.parseDouble(price) < 9.999999999E7)
                            binding.tvActualPrice.setText(price);
                        else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            return;
                        }
                    }
                    // Any accepted digit key, including the first one, switches to append mode for
                    // the following keys.
                    isFirstInput = false;
                }

                // Updates the customer-facing display after every handled key except the paths
                // that returned early.
                showSecondScreen();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
            }
        });
        //监听实收金额输入框的内容
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Limits the received amount to two decimals and removes leading zeros. Setting the
            // text from inside this callback runs the watcher again with the corrected value.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {

                    // Counts the digits after the point. For "12.345" the point is at index 2 and
                    // 6 - 1 - 2 = 3, which is more than 2, so the text is cut to the first 5
                    // characters, "12.34", and the cursor is moved to its end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A text of two or more characters that starts with "0" must have "." second.
                // Otherwise only the "0" is kept, so "05" becomes "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Global.isNumber guards the parse, so a lone "." or other non-numeric text leaves
                // the labels unchanged instead of throwing.
                if (Global.isNumber(s.toString())) {//避免出现如“.”“。”等非数字的字符
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Splits the difference between received and due amounts. For example, 100
                    // received against 86.50 due gives 13.50, which shows as change with 0.00
                    // pending; 60 against 86.50 gives -26.50, so pending becomes 26.50 and the
                    // adapter switches into its pending mode.
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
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
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        //监听会员搜索输入框的内容
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Switches the select button between "搜索" and the select-member text. The onClick
            // handler reads that label to decide whether to search the typed text or open the
            // member picker.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvSelectMember.setText("搜索");
                } else
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
            }
        });

        //输入监听--按回车搜索会员
        binding.etMemberSearch.setOnEditorActionListener((v13, actionId, event) -> {
            // KeyEvent.KEYCODE_UNKNOWN is 0, the same value as EditorInfo.IME_NULL, which the
            // framework passes when Enter comes from a hardware key such as a scanner. Such an
            // Enter is handled only while IsScan is true.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String cardNo = binding.etMemberSearch.getText().toString();

                if (!TextUtils.isEmpty(cardNo)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(cardNo);
                    binding.etMemberSearch.setText("");
                    // After a scanner search the field is cleared, and IsScan takes the result of
                    // UIUtils.getFocus(false, ...), which controls whether the next hardware Enter
                    // is handled.
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH)//点击虚拟键盘的搜索
            {
                // The soft keyboard's search action searches the typed text. With an empty field
                // it shows a toast and returns false, so the framework handles the action as
                // usual.
                String cardNo = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(cardNo)) {
                    searchKeyword(cardNo);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;

                }
            } else {
                // Any other action only refocuses the field and is marked as handled.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
        });

        // Checking or unchecking the points box changes the amount due, so both payment slots and
        // labels are reset first. Both branches then rebuild the prices from the start and call
        // beautyChangePrice, which applies points only when is_us_integral is true.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {

                // Recomputes the money value for the current point count before the prices are
                // rebuilt. getIntegralPrice takes that count as its maximum, so a count of 250
                // with integral_auto 100 gives a value of 2.
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);

                is_us_integral = true;
                beautyChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                beautyChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);

            }
        });

        // Lets the cashier type how many points to spend. The number must be at least
        // integral_auto, the points for one unit, and no more than the member's available points.
        // This reads mMemberBean directly, so the control is meant to be reachable only with a
        // member loaded.
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog numTableDialog = new InputNumTableDialog(getActivity());
            numTableDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            numTableDialog.setNumClickListener(memberId -> {

                if (memberId < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (memberId > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    // The typed value is cut to an int for integral, but getIntegralPrice receives
                    // the uncut value as its maximum.
                    integral = (int) memberId;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(memberId);
                    GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);

                    // Sets the amount due before beautyChangePrice, because the coupon check and
                    // the points cap inside it read mOrderReceivePrice before it is recalculated
                    // at the end.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                    beautyChangePrice();
                }
            });
        });
        // Opens the coupon picker with the current amount due and the member id, or an empty
        // string when no member is loaded. The coupon is checked against the displayed tvPrice
        // before it is applied.
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(mCouponBean -> {
                double receivePrice = Double.parseDouble(binding.tvPrice.getText().toString());
                // Type 0 is handled here as a cash voucher and every other type by the second
                // branch. Both branches apply the same reset-and-recalculate steps and differ only
                // in the refusal message.
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券

                    if (receivePrice < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    } else {
                        // The lambda parameter has the same name as the field, so the this. prefix
                        // is what stores the chosen coupon for getCouponPrice to apply.
                        this.mCouponBean = mCouponBean;
                        GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                        beautyChangePrice();
                    }
                } else {
                    if (receivePrice < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    } else {
                        this.mCouponBean = mCouponBean;
                        GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                        mFullReduce = null;
                        GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);
                        mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(mMemberBean);
                        beautyChangePrice();
                    }
                }
            });
        });

        // Recharging needs a loaded member. The dialog returns the updated member, which is shown
        // with shouldReset false, so prices and points stay as they are; isLoaded false still
        // fetches the member's count cards again.
        binding.tvRechargeMoney.setOnClickListener(v -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 rechargeDialog = new MemberRechargeDialog2(getActivity());
            rechargeDialog.showDialog(mMemberBean);
            rechargeDialog.setOnClickListener(datasBean -> {
                mMemberBean = datasBean;
                setMemberData(datasBean, false, false);
            });
        });

        // Retry control shown when the payment-method configuration could not be loaded; its label
        // changes to a loading text while the request is sent again.
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
    }

    /**
     * With a preset member, setMemberData(..., true, true) resets member pricing, recalculates and
     * requests the payment configuration itself. isLoaded true skips the count-card request.
     * Without a member, the prices and configuration are handled directly here.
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

    /**
     * Whole-order discount rate, 1.0 meaning none. It is reapplied through BeautyMemberDiscount
     * after every price reset until cell 4 or clearMember sets it back to 1.0.
     */
    private double mChangeDiscount = 1.0;

    /**
     * 折扣
     */
    private void disCount() {
        // Shows the current sell total and lets the cashier either set a new order total or a
        // discount. Unless Constant.Cash_Allow_Without_Discount is set, neither choice may go
        // below getBeautyMinOrderPrice.
        PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(getActivity());
        preferentialTableDialog.showPreferentialDialog(GlobalProductCalculateUtil.getBeautySellTotalPrice(), 1.0);
        preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                // A new order total below the minimum order price is refused, for example 40 when
                // the minimum is 50.
                double minprice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                if (Constant.Cash_Allow_Without_Discount) {
                } else {
                    if (cash < minprice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minprice);
                        return;
                    }
                }
                //从原价开始计算折扣
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                // Starts from the reset prices, then spreads the new total with BeautyMemberPrice.
                // mChangeDiscount is left as it is, and the payment slots are cleared because the
                // amount due has changed.
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(cash));
                GlobalProductCalculateUtil.BeautyMemberPrice(mMemberBean, cash);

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
                if (Constant.Cash_Allow_Without_Discount) {

                } else {
                    double minprice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                    // Converts the entered discount to a rate by multiplying by 0.1, so an entry
                    // of 8.5 gives 0.85; with a sell total of 200 the discounted order would be
                    // 170, which is compared against the minimum price.
                    double szkPrice = CalculateUtil.multiply4(discount, 0.1);//商品折扣后的比率

                    double allPriceBeautycut = CalculateUtil.multiply3(GlobalProductCalculateUtil.getBeautySellTotalPrice(), szkPrice);//整单折扣后的金额
                    if (allPriceBeautycut < minprice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minprice);
                        return;
                    }
                }
                //从原价开始计算折扣
                GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
                mFullReduce = null;
                // Keeps the rate in mChangeDiscount so that the later resets for points, coupons
                // or member changes apply it again through BeautyMemberDiscount.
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
     * Finishes every price change. It adds the full reduction and coupon, applies points if
     * checked, reads the new totals, rounds the amount due with setMoling, and fills the price
     * labels and customer display. Callers must reset prices and set mFullReduce to null first, or
     * the full reduction is not recomputed.
     */
    private void beautyChangePrice() {
        // Full reduction runs before the coupon, and the coupon before points, so each step works
        // on the total the previous one left. The points cap reads mOrderReceivePrice as it stood
        // before this call.
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                double priceD = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(priceD * integral_auto);
                integral_price = priceD;
            }
            String string = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(string);

            GlobalProductCalculateUtil.handleBeautyIntegral(integral_price);

        }

        // Takes the new totals from the shared calculation state, using the overload without a
        // member.
        mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();

        // Pending and change are zeroed because tvActualPrice is set to the full amount below,
        // which the text watcher sees as an exact payment.
        binding.tvPending.setText("0.00"); //待收清零
        binding.tvChange.setText("0.00"); //找零清零


        // The amount due is adjusted by ZerosetUtil.setMoling before display. The totals used for
        // the discount label and for two-method settlements in checkMoney come from
        // GlobalProductCalculateUtil as they stand.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));


        // Discount label: original total minus amount due, for example 300 - 255 gives "优惠合计:"
        // followed by 55.
        String dprice = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(dprice);

        // The struck-through original price is hidden when the two totals compare equal as
        // doubles, meaning no discount applied.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Computes the full-reduction offer for the current sell total and member only when
     * mFullReduce is null, so the offer is applied once per price reset.
     */
    private void getFullReduce() {
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double allmoney = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            // Replaces the placeholder created on the line above with the result of
            // NewFullReduCalUtils.GetReturnMoney.
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, allmoney);
            // Giving type 2 lowers the prices by the giving amount through handleBeautyReduction
            // and shows the remark. Type 1 only shows the remark here; checkMoney later sends its
            // amount as deserved when a member is loaded. Any other type hides the label.
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleBeautyReduction(mFullReduce.getGivingAmount());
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
     * Applies the chosen coupon or hides its label. A coupon whose qualifying amount no longer
     * meets its use condition is dropped with a toast, which can happen after a discount lowers
     * the total.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {
            //指定商品的优惠券只按参与的商品金额计算
            double price = mOrderReceivePrice;
            // A coupon with a product list counts only the cart rows it applies to, for example
            // 120 out of a 300 order, and that partial amount is checked against the use
            // condition.
            if (mCouponBean.getCprlist() != null
                    && mCouponBean.getCprlist().size() > 0) {
                List<BeautyCartDB> selectProduct = LitePal.where("quantity>0").find(BeautyCartDB.class);
                price = GlobalProductCalculateUtil.getBeautyCouponOrderPrice(selectProduct, mCouponBean);
            }

            if (price < mCouponBean.getSv_coupon_use_conditions()) {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(price) + "元未满足使用条件");
            } else {

                double couponPrice = 0;
                // Type 0 subtracts the fixed coupon money. Type 1 uses the coupon money divided by
                // 100 times the qualifying amount: coupon money 80 on 200 gives 0.8 * 200 = 160.
                // Any other type leaves the amount at 0.
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    couponPrice = CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, price);
                }
                double physical_cost = CalculateUtil.sub(mOrderReceivePrice, couponPrice);

                double minprice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                // Falling below the minimum order price only shows a warning; the coupon is still
                // applied.
                if (minprice > physical_cost) {
                    ToastUtils.show("该订单结算不能低于￥" + minprice);
                }

                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                String couponMoney = "优惠券抵" + Global.getDoubleMoney(couponPrice);
                binding.tvCouponPrice.setText(couponMoney);
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                String couponMoney2 = "-￥" + Global.getDoubleMoney(couponPrice);
                binding.tvSelectCoupon.setText(couponMoney2);
                // The coupon itself is passed to GlobalProductCalculateUtil, which lowers the sell
                // total that beautyChangePrice reads afterwards.
                GlobalProductCalculateUtil.handleBeautyCoupon(mCouponBean);
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 获取积分抵扣的价格积分
     */
    private void getIntegralPrice(double integral_max) {
        //获取积分抵扣的配置信息
        try {
            // Reads the member-points setting as JSON: "whether" switches the feature on and
            // "auto" is the number of points per unit of money. A malformed value is caught and
            // only printed, and the previous point values are kept.
            String config = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(config);
            boolean isopen = jsonObject.getBoolean("whether");
            if (isopen) {
                integral_auto = jsonObject.getDouble("auto");
                //auto为抵扣1元所需的积分
                double max_prire = CalculateUtil.divide(integral_max, integral_auto);
                double max_prire_actual = Math.floor(max_prire);//取整
                integral_price = max_prire_actual;
                // The points row is shown only when at least one whole unit can be covered.
                // Otherwise the values are zeroed and the row is hidden, for example with 80
                // points at 100 per unit.
                if (max_prire_actual > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String string = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(string);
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

    /**
     * isLoaded marks a member who arrived with the screen, and shouldReset asks for prices and
     * points to be redone. Picking a new member uses (false, true), so the old member is cleared
     * first, member pricing is redone, and the member's count cards are requested.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean, boolean isLoaded, boolean shouldReset) {
        // A null member or an empty member id is ignored, and the current member stays.
        if (memberBean != null && (!TextUtils.isEmpty(memberBean.getMember_id()))) {

            // clearMember(false) wipes the previous member, coupon, points and discount before the
            // new member is applied. It does not request the payment configuration, because the
            // reset block below does.
            if (shouldReset && !isLoaded)
                clearMember(false);

            mMemberBean = memberBean;

            UIUtils.setAllImgPath(mMemberBean.getSv_mr_headimg(), binding.ivAvatar,
                    R.mipmap.huiyuan, 100);
            binding.tvUserName.setText(mMemberBean.getSv_mr_name());
            // Without the "MobilePhoneShow" permission, the phone number is shown through
            // Global.getFormPhone instead of in full.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                binding.tvUserPhone.setText(mMemberBean.getSv_mr_mobile());
            } else {
                binding.tvUserPhone.setText(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
            }
            String zhekou = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
            binding.tvDiscount.setText(zhekou);
            binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
            binding.tvBalance.setText(String.valueOf(mMemberBean.getSv_mw_availableamount()));
            binding.tvLeijiIntegral.setText(String.valueOf(mMemberBean.getSv_mw_sumamount()));
            binding.tvLevel.setText(mMemberBean.getSv_ml_name());

            //会员卡最低配置余额
            if (mCardBalance > 0) {
                // parsePrice and showSymbol write the minimum-balance amount with the given prefix
                // text into the warning label.
                binding.tvMcardBlance.setVisibility(View.VISIBLE);
                binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
            } else
                binding.tvMcardBlance.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_birthday())) {
                // Takes characters 5 to 9 of the birthday, which for a value written as four-digit
                // year, dash, month, dash, day is the month and day.
                String birthday = mMemberBean.getSv_mr_birthday().substring(5, 10);
                binding.tvBirthday.setText(birthday);
            }

            // Clears the points choice and recalculates its limits from the member's available
            // points. It requests the payment configuration again, because case 9 of onHttpSuccess
            // preselects a stored-value card for a member, and then redoes the prices.
            if (shouldReset) {//重新选择会员时，重置相关数据信息
                mFullReduce = null;
                GlobalProductCalculateUtil.BeautyMemberDiscount(mMemberBean, mChangeDiscount);//重新计算会员价
                binding.cbIntegral.setChecked(false);
                is_us_integral = false;
                integral_price = 0;
                integral = 0;
                integral_auto = 0;
                binding.tvIntegralPrice.setVisibility(View.GONE);
                getIntegralPrice(mMemberBean.getSv_mw_availablepoint());

                //更新支付配置
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                beautyChangePrice();
            }

            //查询会员的计次卡项目信息
            if (!isLoaded)
                presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), mMemberBean.getMember_id());
        }
    }


    /**
     * Called after the grid changes its selection; the adapter's getPay list decides the slots.
     * Two choices fill both slots, one choice pairs it with "待收", and an empty selection resets
     * the labels. The next digit key starts a fresh amount.
     */
    @Override
    public void onItemClick(View view, int position) {
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> selectPayList = payMethodAdapter.getPay();
        // With two methods, the second is refused if it is a stored-value card and the member's
        // balance is below the pending amount read from tvPending. Only that second choice is
        // removed from the grid.
        if (selectPayList.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = selectPayList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = selectPayList.get(1).getPaytype();

            // Pending is parsed from its label, so it reflects the last received-amount
            // calculation, including a rounded amount due.
            double daishouPrice = Double.parseDouble(binding.tvPending.getText().toString());

            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < daishouPrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(selectPayList.get(1));
                    return;
                }
            }

            mPayMethod2 = selectPayList.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (selectPayList.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);

            mPayMethod = selectPayList.get(0).getPaytype();

            // A stored-value card that cannot cover the amount due is split. For example, a
            // balance of 60 against 100 due puts 60 on the card, shows 40 as pending, and adds the
            // grid's last entry as the second selection.
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText(mPayMethod2);
                    binding.tvPending.setText(Global.getDoubleMoney(
                            CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                    // Takes the last list entry by the adapter's item count, which relies on the
                    // adapter showing exactly payMethodList.
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
            }

            // A single method that is not short of funds pays the whole amount, with "待收" as the
            // placeholder second slot.
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {
            // No selection (or more than two) hides the two-method note and resets the first slot
            // to the "实收" label.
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
     * Handles the header and member-panel buttons: clear search, clear member, remark entry,
     * camera member scan, member select or search, and back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember(true);
                break;
            case R.id.tv_remark:
                // The remark dialog accepts 1 to 100 characters and starts with the current
                // remark. A null input stores an empty remark. The remark is sent with the
                // settlement and printed on the receipt.
                if (!NoDoubleClickUtils.isDoubleClick()) {//防连点
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定").negativeText("取消")
                            .input("说点什么", remark, (dialog, input) -> {
                        if (input != null) {
                            remark = input.toString();
                        } else {
                            remark = "";
                        }
                        ToastUtils.show("备注成功！");
                    })
                            .show();
                } else
                    Log.i(TAG, "commitOrder: ");
                break;

            case R.id.tv_scan_member:
                // Camera member scanning needs at least one camera. QrCodeActivity.isLand is set
                // before starting it, and the result returns in onActivityResult under
                // MEMBER_CODE_MSG.
                int number2 = Global.getNumberOfCameras();
                if (number2 > 0) {
                    QrCodeActivity.isLand = true;
                    startActivityForResult(new Intent(getContext(), QrCodeActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // MemberUseUtils.isAvailable() returning true means member functions are
                    // switched off here, so selecting is refused.
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(Global.getResourceString(R.string.disabled));
                        return;
                    }
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    // The label that the search watcher sets decides the action: the select-member
                    // text opens the picker dialog, and anything else, such as "搜索", searches the
                    // typed text.
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 memberDialog = new SelectMemberDialog2(getActivity(), false);
                        memberDialog.showMemberDialog();
                        memberDialog.setOnItemClickListener(memberBean -> {
                            setMemberData(memberBean, false, true);
                        });
                    } else {
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }

                break;
            case R.id.txtBack:
                back();
                // Constant.isAbleT2miniNFC is set to true on leaving through the back button.
                Constant.isAbleT2miniNFC = true;
                break;
        }
    }

    /**
     * Dispatches results by request code: MEMBER_CODE_MSG for member scans, 121 and 2 for payment
     * codes, START_PAY for the external card-payment app, and 111 for coupon scans inside the
     * coupon dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // An OK result with an empty "codedContent" extra shows a toast instead of
                    // searching.
                    String memberCode = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(memberCode)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(memberCode);
                }
                break;
            case 121:
                if (data != null) {
                    // Code 121 returns a serializable list of maps under "data"; the "VALUE" entry
                    // of the first map is the payment code submitted as a scan order.
                    ArrayList<HashMap<String, String>> resultlist = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    String mresult = resultlist.get(0).get("VALUE");
                    submitScanOrder(mresult);

                }

                break;
            // The camera scanner returns the payment code in "result" and it goes straight to
            // submitScanOrder.
            case 2://摄像头扫码支付
                if (resultCode == Activity.RESULT_OK
                        && data != null) {
                    String result = data.getStringExtra("result");
                    // 处理二维码扫描结果
                    submitScanOrder(result);

                }
                break;
            case START_PAY:
                if (data != null) {
                    switch (resultCode) {
                        // Result -1 is success. The "pay_tp" extra chooses the method name
                        // recorded in mPayMethod, with any unlisted value recorded as "其他支付",
                        // before the settlement is posted.
                        case -1:
                            // 支付成功！商户处理后续事宜
                            String pay_tp = data.getStringExtra("pay_tp");
                            switch (pay_tp) {
                                case "1":// 微信,
                                    mPayMethod = "微信";
                                    break;
                                case "2"://支付宝
                                    mPayMethod = "支付宝";
                                    break;
                                case "3"://银联钱包
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4"://百度钱包
                                    mPayMethod = "百度钱包";
                                    break;
                                case "5"://京东钱包
                                    mPayMethod = "京东钱包";
                                    break;
                                case "0"://银行卡
                                    mPayMethod = "银行卡";
                                    break;
                                default:
                                    mPayMethod = "其他支付";
                                    break;
                            }

                            // After the external app reports payment, the order is settled as a
                            // plain settlement with the renamed method.
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");
                            break;
                        // 0 means the payment was cancelled and -2 that it failed; both show the
                        // returned "reason" when present. Other codes show a generic
                        // abnormal-payment toast.
                        case 0:
                            // 支付已取消！商户处理后续事宜
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2:
                            // 支付失败！商户处理后续事宜
                            reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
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
            // Code 111 passes the scanned content to the open coupon dialog, if there is one.
            case 111://优惠券详情扫码
                if (resultCode == Activity.RESULT_OK
                        && data != null) {
                    String result = data.getStringExtra("codedContent");
                    // 处理二维码扫描结果
                    if (couponDialog != null)
                        couponDialog.getScanCoupon(result);
                }
                break;
        }
    }

    /**
     * Looks up members by card number, phone or scanned code: first page, up to 50 results. The
     * reply arrives in onHttpSuccess case 376, which uses only the first match.
     */
    private void searchKeyword(String cardNo) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50); //控制长度
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);

        hashMap.put("CardNo", cardNo);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * Chooses the settlement path by method name. The checks for 微信, 支付宝, 人脸支付 and 银联扫码 look at
     * both slots, so a scan method in either slot sends the order through scanPay. Everything else
     * settles directly, except a 银行卡 payment on the two card terminals.
     */
    private void commitOrder() {
        // When online payment for this method is switched off in the shop config, the method is
        // renamed to its "记账" variant and the order is settled directly, with no scanning.
        if (mPayMethod.equals("微信") ||
                mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay())
                scanPay();
            else {
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);

            }
        } else if (mPayMethod.equals("支付宝") ||
                mPayMethod2.equals("支付宝")) {
            // Same rule as above for 支付宝, with its own config switch and "支付宝记账" name.
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay())
                scanPay();
            else {
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);

            }
        } else if (mPayMethod.equals("人脸支付") ||
                mPayMethod2.equals("人脸支付")) {
            // 人脸支付 and 银联扫码 are always sent to scanPay; the terminal or dialog is chosen there.
            scanPay();

        } else if (mPayMethod.equals("银联扫码") ||
                mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            //检测是否有拉卡拉台卡这个app
            String packageName = "com.lkl.cloudpos.payment";
            // Checks whether the external card-payment app is installed, by its package name.
            boolean isHavingLaKaLaAPP = Global.checkAppInstalled(getContext(), packageName);
            // A 银行卡 payment on a LandiCashierPay device with its app installed goes through
            // scanPay, which starts the terminal payment.
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() &&
                    LandiCashierPay.getInstance(getContext()).isAppInstalled() && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (!mPayMethod.equals("银行卡") || !deviceBrand.contains("LANDI") ||
                    !isHavingLaKaLaAPP) {//不是拉卡拉刷卡支付时
                // Settles directly unless the first method is 银行卡 on a "LANDI" device that has the
                // external payment app.
                submitCashOrVipOrder(false);
            } else {
                // Stops the magnetic reader before the external app takes the card, then sends the
                // typed received amount with the method name.
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        }
    }


    /**
     * 扫码支付
     */
    private void scanPay() {

        // Refuses scanning while money is still pending on the "待收" placeholder, while change is
        // shown, or when the received amount is zero or less. Each refusal clears BillingTimes so
        // the cashier can try again.
        double daishouPrice = Double.parseDouble(binding.tvPending.getText().toString());
        if (daishouPrice > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            //待收大于0 退出对话框
            ToastUtils.show("待收 " + daishouPrice + "元,未能结算！");
            BillingTimes = 0;
            return;
        } else if (!binding.tvChange.getText().equals("0.00")) {
            //非现金支付不能有找零
            ToastUtils.show("除了现金，其他支付不可以有找零");
            // A scan payment must match the amount exactly, so any change other than "0.00" stops
            // it.
            BillingTimes = 0;
            return;
        } else if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0d) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }


        // The two slot labels say which methods to charge: the tvDaishou slot is charged the
        // pending amount and the tvReceived slot the typed received amount.
        String daishou = binding.tvDaishou.getText().toString();
        String shishou = binding.tvReceived.getText().toString();
        String packageName = "com.lkl.cloudpos.payment";
        boolean isHavingLaKaLaAPP = Global.checkAppInstalled(getContext(), packageName);
        // Terminal choice, in order: the external app on a "LANDI" device, then the broadcast scan
        // when ShangmiPayUtils.isShangmiScanPay accepts the labels, then LandiCashierPay, then
        // face pay, and finally a camera, code scanner or manual-entry dialog.
        if (deviceBrand.contains("LANDI") && isHavingLaKaLaAPP) {
            //拉卡拉
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            // Each slot holding 微信 or 支付宝 is charged separately, so a two-method order can start
            // two payments.
            if (daishou.equals("微信") || daishou.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            if (shishou.equals("微信") || shishou.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou, shishou)) {
            // The broadcast scan needs the package "com.sunmi.payment.desktop" installed; without
            // it the settlement stops.
            if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }
            //商米扫码
            if (daishou.equals("微信") || daishou.equals("支付宝"))
                sendSunMiPay(1, binding.tvPending.getText().toString());
            if (shishou.equals("微信") || shishou.equals("支付宝"))
                sendSunMiPay(1, binding.tvActualPrice.getText().toString());

        } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() &&
                LandiCashierPay.getInstance(getContext()).isAppInstalled()) {//朗6扫码
            // Slots holding 微信, 支付宝, 银联扫码 or 银行卡 are each charged through the terminal with the
            // order number attached.
            LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
            if (daishou.equals("微信") || daishou.equals("支付宝") || daishou.equals("银联扫码") || daishou.equals("银行卡")) {
                landiCashierPay.landiPay(daishou, binding.tvPending.getText(), mOrderNumber);
            }

            if (shishou.equals("微信") || shishou.equals("支付宝") || shishou.equals("银联扫码") || shishou.equals("银行卡")) {
                landiCashierPay.landiPay(shishou, binding.tvActualPrice.getText().toString(), mOrderNumber);
            }
            // Stores the settlement request as an OfflineOrderDB row marked as a terminal payment
            // before any result comes back.
            saveOfflineLandiOrders();
            landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    // The returned "i_ret_erpCode" names the method actually used: -1002 bank
                    // card, -1003 微信, -1004 支付宝, -1005 银联扫码. setPayMethod then rewrites whichever
                    // slot held a terminal method.
                    String i_ret_erpCode = bundle.getString("i_ret_erpCode");
                    if (!TextUtils.isEmpty(i_ret_erpCode)) {
                        switch (i_ret_erpCode) {
                            case "-1002":  //银行卡
                                setPayMethod("银行卡");
                                break;
                            case "-1003":  //微信
                                setPayMethod("微信");
                                break;
                            case "-1004":  //支付宝
                                setPayMethod("支付宝");
                                break;
                            case "-1005":  //银联扫码
                                setPayMethod("银联扫码");
                                break;
                        }
                    }
                    // The order is settled even when the code is missing or not listed; in that
                    // case the method names stay as chosen.
                    submitCashOrVipOrder(false);

                }

                @Override
                public void onPayFailure(String errMsg) {
                    // A terminal failure only clears the in-progress flag and shows the message;
                    // the chosen methods stay selected.
                    BillingTimes = 0;
                    ToastUtils.show("支付异常 ：" + errMsg);
                }
            });
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            // Face pay needs the "sunmi_pay" preference switched on in settings. The slot whose
            // label is 人脸支付 is charged its own amount.
            boolean auto_enable_sunmipay = MySharedPreferences.getData("sunmi_pay", false);
            if (!auto_enable_sunmipay) {
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                BillingTimes = 0;
                return;
            }
            if (binding.tvDaishou.getText().toString().equals("人脸支付"))
                sendSunMiPay(2, binding.tvPending.getText().toString());
            if (binding.tvReceived.getText().toString().equals("人脸支付"))
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());

        } else {
            //摄像头 扫码支付
            int mNumberOfCameras = Global.getNumberOfCameras();
            // A separate scanner activity is used only when there is more than one camera and
            // "camera_scan_pay" is on. Its result returns under request code 2.
            boolean scanPayA = MySharedPreferences.getData("camera_scan_pay", false);
            if (mNumberOfCameras > 1 && scanPayA) {
                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
            } else {
                //如果是商米t2mini则采用此方式
                boolean sunmimini_scan_pay = new SunMiMiniScanUtils(this).isSunMimini();
                // SunMiMiniScanUtils handles the scan when it reports a supported device and
                // "camera_scan_pay" is on; otherwise a dialog takes the code from a scanner gun or
                // typing.
                if (sunmimini_scan_pay && scanPayA) {//条码枪扫码支付已经开启
                    new SunMiMiniScanUtils(this).startScan();
                } else {
                    ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(getActivity());
                    showScanPayDialog.show();
                    showScanPayDialog.setOkListener(authCode -> {
                        // The dialog returns "-1" when cancelled, which ends the attempt; any
                        // other text is submitted as the payment code.
                        if (authCode.equals("-1")) {
                            BillingTimes = 0;
                            ToastUtils.show("结算取消");
                        } else submitScanOrder(authCode);
                    });
                }
            }
        }
    }

    /**
     * 商米支付，pay_type：1=扫码，2=人脸
     */
    private void sendSunMiPay(int pay_type, String s) {
        // Starts a broadcast payment for the given amount text, which must pass Global.isNumber.
        // The result returns through shangMiPayReceiver.
        if (Global.isNumber(s)) {
            // The trade number is the order number followed by the current Unix time in seconds,
            // so retries of the same order in different seconds get distinct trade numbers.
            String outTradeNo = mOrderNumber + System.currentTimeMillis() / 1000;
            // pay_type 1 is a scan payment; any 微信 or 支付宝 slot is renamed to "商米扫码付" so that the
            // settlement records this payment route.
            if (pay_type == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(outTradeNo, s);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(outTradeNo, s);
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * Rebuilds the pending request from the current screen. It first deletes OfflineOrderDB rows
     * of any other order number, then resets both requests, then builds requestPayment when an
     * auth code is given or requestSettle when it is empty.
     */
    private void saveOfflineOrders(String authcode) {
        try {
            LitePal.deleteAll(OfflineOrderDB.class, "order_number <> ?", String.valueOf(mOrderNumber));
            requestPayment = null;
            requestSettle = null;
            // checkMoney returns null and shows its own toast when the screen fails validation,
            // leaving both requests null for the caller to detect.
            IntentFoodPay intent = checkMoney();
            if (intent != null) {
                if (!TextUtils.isEmpty(authcode)) {
                    requestPayment = RequestBeautyPay.BeautyScanPay(intent, authcode);
                } else {
                    requestSettle = RequestBeautyPay.BeautyCashOrVipPay(intent);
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
     * 朗立扫码支付，保存订单
     */
    private void saveOfflineLandiOrders() {
        // Builds requestSettle and saves it as JSON in an OfflineOrderDB row flagged as a terminal
        // payment, not a scan payment. It runs before the terminal result, so a record exists even
        // if the result never arrives.
        try {
            IntentFoodPay intent = checkMoney();
            if (intent != null) {
                OfflineOrderDB offlineOrderDB = new OfflineOrderDB();
                requestSettle = RequestBeautyPay.BeautyCashOrVipPay(intent);

                offlineOrderDB.setOrder_number(intent.getOrderNumber());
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

    /**
     * Rebuilds the settlement request from the screen, checks it and the network, and posts it.
     * The reply arrives in onHttpSuccess case 15 or onHttpError with API 15. The true argument
     * adds the broadcast payment ids.
     */
    private void submitCashOrVipOrder(boolean is_sunmi_scanpay) {
        try {
            // Passing an empty auth code makes saveOfflineOrders build requestSettle rather than
            // requestPayment.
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
            // Only the broadcast-payment success path passes true; the ids come from the last
            // onSuccess callback.
            if (is_sunmi_scanpay) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("正在完成支付...");

            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Same as submitCashOrVipOrder but for a scanned payment code. It posts requestPayment through
     * presenter.submitOrder and the reply arrives in onHttpSuccess case 3 or onHttpError with API
     * 3.
     */
    private void submitScanOrder(String authcode) {

        try {
            saveOfflineOrders(authcode);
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
            showLoading("正在完成支付...");

            presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;

            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Ends a successful settlement: empties the cart, employee-achievement and offline-order
     * tables, then shows the amounts from the labels in PaySuccessDialog.
     */
    private void CashierSuccess() {

        LitePal.deleteAll(BeautyCartDB.class);
        LitePal.deleteAll(AchievementDB.class);
        LitePal.deleteAll(OfflineOrderDB.class);

        //弹出一个成功的提示框
        PaySuccessDialog orderDialog = new PaySuccessDialog(getActivity());
        orderDialog.showDialog(mOrderNumber,
                binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(),
                binding.tvChange.getText()
        );
        // The dialog's button calls back() once for each fragment in the manager that is this
        // screen, BillFragment, PendingChangeFragment or SelectWorkerFragment.
        orderDialog.setOnItemClickListener(view -> {
            if (getFragmentManager() != null) {
                List<Fragment> fragments = getFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    //点击完成直接返回首页
                    if (fragment instanceof BeautySettleFragment) {
                        back();
                    } else if (fragment instanceof BillFragment) {//会销订单
                        back();
                    } else if (fragment instanceof PendingChangeFragment) {//改单
                        back();
                    } else if (fragment instanceof SelectWorkerFragment) {//选择技师员工
                        back();
                    }
                }
            } else Log.i(TAG, "onItemClick: getFragmentManager--null");
        });

    }


    /**
     * Opens the cash drawer for a 现金 first slot, then, when printing is on, fills a PrintInfoBean
     * from the screen and the server reply and sends it to BeautyPrint. sv_mw_availablepoint is
     * the order's point value from the reply, and result is the payment voucher text.
     */
    private void cashSettlePrint(double sv_mw_availablepoint, String result, String order_datetime) {
        if (mPayMethod.equals("现金"))
            openLiandiCashBox();

        if (!isToPrint)
            return;

        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // Uses the server's order time, or the local time when it cannot be parsed.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        printInfoBean.setStrPaihao(intentCashierSettle.getStrPaihao());//排号
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        // Without the "MobilePhoneShow" permission, phone and card number are masked here on
        // mMemberBean itself rather than on a copy as in the pre-print.
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(mMemberBean);
        }

        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);

        // Picks each slot's amount by matching the method name against the slot labels. For
        // example, a first slot "储值卡" with tvReceived "储值卡" prints the typed amount. A "商米扫码付"
        // slot hits both checks, and the second one, the received amount, wins.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) ||
                mPayMethod.equals("商米扫码付")) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        }

        if (mPayMethod.contains(binding.tvReceived.getText().toString()) ||
                mPayMethod.equals("商米扫码付"))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));

        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));


        //操作员
        StringBuilder strOperator = new StringBuilder();
        // Collects employee names for the receipt from every cart row. Rows with producttype_id 1
        // use their achievement list and other rows their component-product list, and only entries
        // with an employee id above 0 count.
        List<String> operatorList = new ArrayList<>();
        List<BeautyCartDB> list = LitePal.findAll(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : list) {
            if (beautyCartDB.getProducttype_id() == 1) {
                List<AchievementDB> achievementList = beautyCartDB.getAchievementList();
                for (AchievementDB achievementDB : achievementList
                ) {
                    if (achievementDB.getSv_employee_id() > 0)
                        operatorList.add(achievementDB.getName());
                }
            } else {
                List<ComProductDB> comProductDBList = beautyCartDB.getComProductList();

                for (ComProductDB comProduct : comProductDBList) {
                    if (comProduct.getSv_employee_id() > 0)
                        operatorList.add(comProduct.getName());

                }
            }
        }

        List<String> list2 = operatorList;
        // Removes duplicate names with a stream on API level 24 and above. For example, "A", "B",
        // "A" becomes "A,B" after joining; below that level duplicates stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //去除重复的操作员
            if (operatorList.size() > 0)
                list2 = operatorList.stream().distinct().collect(Collectors.toList());
        }

        if (list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                strOperator.append(list2.get(i));
                strOperator.append(",");
            }
        }
        if (!TextUtils.isEmpty(strOperator)) {
            // Joins the names with commas and drops the trailing one, so "A,B," is printed as
            // "A,B".
            printInfoBean.setOperatorName(strOperator.toString().substring(0, strOperator.length() - 1));//去掉最后一个逗号


        }


        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(result);
        printInfoBean.setCurrentJifen(sv_mw_availablepoint);
        printInfoBean.setContext(getActivity());

        // The points line shows the count and its money value as integral / integral_auto, for
        // example 200 / 100 = 2.
        if (integral_price > 0 && is_us_integral) {
            String integral_msg = "本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto);
            printInfoBean.setIntegral_msg(integral_msg);
            printInfoBean.setIntegral(integral);
        }

        MySharedPreferences.getData("Custom_Template", false);
        BeautyPrint.BeautySettlePrint(printInfoBean);

    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    /**
     * Validates the screen and builds the IntentFoodPay behind every settlement request. Each
     * refusal shows a toast, clears BillingTimes and returns null. Change is allowed only with 现金
     * in the first slot and 现金 or "待收" in the second.
     */
    private IntentFoodPay checkMoney() {

        double change = Double.parseDouble(binding.tvChange.getText().toString());
        if (change > 0) {
            if (!mPayMethod.equals("现金")) {
                //非现金支付不能有找零
                ToastUtils.show("除了现金，其他支付不可以有找零");
                BillingTimes = 0;
                return null;
            }
        }

        if (change > 0 && !TextUtils.isEmpty(mPayMethod2)) {
            if (!mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
                //非现金支付不能有找零
                ToastUtils.show("除了现金，其他支付不可以有找零");
                BillingTimes = 0;
                return null;
            }
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }

        //是否有会员卡异动，防止超额
        if (!Constant.isUsedCika && checkMemberQuota()) {
            // Reached when Constant.isUsedCika is false and checkMemberQuota refused a
            // stored-value payment over the card's minimum balance.
            BillingTimes = 0;
            return null;
        }

        // Money still pending on the "待收" placeholder blocks settlement; a real second method may
        // carry a pending amount.
        double daishouPrice = Double.parseDouble(binding.tvPending.getText().toString());
        if (daishouPrice > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            //待收大于0 退出对话框
            ToastUtils.show("待收 " + daishouPrice + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }

        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        // Passes on the id of the whole-order price-change log from the incoming settlement data.
        intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());//整单改价日志id
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setSv_give_change(change);//找零金额
        intentFoodPay.setOrderNumber(mOrderNumber);

        intentFoodPay.setOrder_payment(mPayMethod);
        // Slot amounts are chosen by the same label-matching rule as on the receipt.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) ||
                mPayMethod.equals("商米扫码付"))
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));

        if (mPayMethod.contains(binding.tvReceived.getText().toString()) ||
                mPayMethod.equals("商米扫码付"))
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        intentFoodPay.setOrder_payment2(mPayMethod2);

        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));

        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        intentFoodPay.setRemarks(remark);
        // With one method the received amount is the typed value, which may include change; with
        // two it is the sell total from GlobalProductCalculateUtil.
        if (TextUtils.isEmpty(mPayMethod2)) {
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString())); //实收金额
        } else {
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getBeautySellTotalPrice());
        }
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getBeautyOriginTotalPrice());//原价总金额
        // Uses the operator from the daily serial number reply, or the logged-in operator when
        // none came back.
        if (TextUtils.isEmpty(Order_operator))
            Order_operator = Login.getInstance().getOrder_operator();
        intentFoodPay.setOrder_operator(Order_operator);//操作员
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else
            intentFoodPay.setIntegral(0);

        // A type 2 full reduction is sent as giving type and deserved_cash. A type 1 offer is sent
        // as deserved only when a member is loaded.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());

        } else {
            if (mMemberBean != null) {
                if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(mFullReduce.getGivingType());
                    intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
                }
            }
        }
        return intentFoodPay;
    }

    /**
     * Returns true, after a toast and a shaking warning, when a stored-value slot would break the
     * card's minimum balance. For example, with a balance of 500 and a minimum of 100, a received
     * amount of 450 is over 500 - 100 = 400 and is refused. A balance below the minimum is refused
     * outright.
     */
    private boolean checkMemberQuota() {
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            //是否有会员卡异动，防止超额
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;

                } else if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                    ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An NFC read with an empty card number only shows a toast; any other value starts a member
     * search.
     */
    @Override
    public void getNFCContent(String nfcContent) {
        if (TextUtils.isEmpty(nfcContent)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (nfcContent != null) {
            searchKeyword(nfcContent);
        }
    }

    /**
     * A magnetic card read searches with the card number as it is, including an empty one.
     */
    @Override
    public void magCardReaderResult(String cardNo) {
        searchKeyword(cardNo);

    }

    /**
     * Two-phase entry into settlement. With daily serial numbers on and isSamePerson true, it
     * fetches the number first; onHttpSuccess case 18 calls back with false to continue.
     * Promotions are then checked before commitOrder runs.
     */
    private void getEveryDaySerialNumberOrSettlement(boolean isSamePerson) {
        // Marks a settlement as in progress before any request starts, so keyboard cell 18 refuses
        // repeated presses.
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber && isSamePerson) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            // With promotions on, the goods are rolled back and the gift promotions are evaluated
            // again. If any apply, the dialog must be confirmed before commitOrder; cancelling
            // clears the in-progress flag.
            if (Constant.IS_PROMOTION) {//先回滚再查询满送活动
                BeautyCartDBUtil.RollbackGoods();
                List<Promotion> list = promotionUtil.dealBeautyPromotionData(mMemberBean);
                if (list != null && list.size() > 0) {
                    FullBeautyGiveDialog fullGiveDialog = new FullBeautyGiveDialog(getActivity());
                    fullGiveDialog.show(list);
                    fullGiveDialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View view) {
                            commitOrder();
                        }

                        @Override
                        public void onCancelClick() {
                            BillingTimes = 0;
                        }

                    });
                } else commitOrder();
            } else commitOrder();
        }
    }

    /**
     * Renames whichever slot held a terminal-capable method to the method the terminal reports.
     * The label updates are posted to the UI thread because the terminal callback may run off it.
     * Nothing happens once the fragment is detached.
     */
    private void setPayMethod(String method) {
        //当第一个支付方式选择为扫码支付
        if (getActivity() != null) {

            if (mPayMethod.equals("微信") ||
                    mPayMethod.equals("支付宝") ||
                    mPayMethod.equals("银联扫码") ||
                    mPayMethod.equals("银行卡")) {
                mPayMethod = method;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(method));

            }
            if (mPayMethod2.equals("微信") ||
                    mPayMethod2.equals("支付宝") ||
                    mPayMethod2.equals("银联扫码") ||
                    mPayMethod2.equals("银行卡")) {
                mPayMethod2 = method;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(method));
            }
        }
    }

    /**
     * Removes the member and everything tied to them: labels, coupon, points, full reduction,
     * discount rate and payment slots. Prices are then redone for no member, and each cart row
     * with a positive quantity is saved back without a member id and with consume type 2. The
     * argument requests the payment configuration again.
     */
    private void clearMember(boolean z) {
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
        integral_price = 0.0;
        integral = 0;
        mChangeDiscount = 1.0;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        // Runs after mMemberBean is set to null, so prices are reset for a non-member before
        // beautyChangePrice.
        GlobalProductCalculateUtil.BeautytoOringin(mMemberBean);
        beautyChangePrice();
        // Setting the achievement and component lists back on each row before save() makes the
        // saved row include those lists along with the changed fields.
        for (BeautyCartDB beautyCartDB : LitePal.where("quantity>0").find(BeautyCartDB.class)) {
            beautyCartDB.setType(false);
            beautyCartDB.setSv_member_id("");
            beautyCartDB.setSv_consume_type(2);
            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.setComProductList(beautyCartDB.getComProductList());
            beautyCartDB.save();
        }
        if (z) {
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * Handles replies by API number: 2 order number, 3 scan settlement, 9 payment configuration,
     * 376 member search, 190 count cards, 18 daily serial number, and 15 cash or stored-value
     * settlement.
     */
    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        switch (whichApi) {
            // The order number is read from the "nomber" field of a JSON string in the reply; a
            // parse error leaves mOrderNumber unchanged.
            case 2:// 获取订单号
                OrderNumberMsg numberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(numberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A scan settlement succeeded. Slots paid by 微信 or 支付宝 announce their amount,
            // recomputed through checkMoney. The server's order number replaces the local one when
            // present, and the receipt uses the reply's order number as its payment voucher.
            case 3:// 扫码结算
                dismissLoading();
                SubmitOrder submitResponse = (SubmitOrder) msg.obj;
                if (mPayMethod.contains("微信") ||
                        mPayMethod.contains("支付宝")) {
                    getActivity().
                            runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money())));
                }

                if (mPayMethod2.contains("微信") ||
                        mPayMethod2.contains("支付宝")) {
                    getActivity().
                            runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money2())));
                }

                String orderNumber = submitResponse.getResult();
                if (!TextUtils.isEmpty(orderNumber))
                    mOrderNumber = orderNumber;

                cashSettlePrint(submitResponse.getOrderInfo().getOrder_integral(),
                        submitResponse.getOrder_number(),
                        submitResponse.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;
            // Rebuilds the payment grid from the configuration. An empty detail value shows the
            // retry control and leaves the grid as it is. Otherwise the first method is
            // preselected, and with a member loaded the choice switches to the stored-value card.
            case 9:// 获取支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" + "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }
                if (payMethodList.size() > 0) {
                    payMethodList.clear();
                }
                PaymentMethod paymentMethod = new PaymentMethod();
                // PaymentMethod.getConfigPay turns the configuration into the method list, and the
                // member is passed in as well.
                payMethodList.addAll(paymentMethod.getConfigPay(configPay, mMemberBean));
                // The adapter shares payMethodList, so after the refill its count is the new list
                // size and the first entry can be selected.
                if (payMethodAdapter.getItemCount() > 0) {
                    payMethodAdapter.addPay(payMethodList.get(0));
                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvGetPay.setVisibility(View.GONE);
                }

                // With a member, a balance that covers the amount due selects the list's last
                // entry as "储值卡". A positive but short balance splits the payment, for example 60
                // on the card and 40 pending for 100 due. A zero or negative balance selects
                // nothing and plays the no-balance sound.
                if (mMemberBean != null) {
                    payMethodAdapter.clearPay();
                    if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvDaishou.setText("待收");
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else {
                        if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show("会员余额不足!");
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");

                            //当会员有余额并且选中了储值卡时，计算出待收的金额
                            binding.tvPending.setText(Global.getDoubleMoney(
                                    CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                }
                payMethodAdapter.notifyDataSetChanged();
                break;

            // Uses the first match only. It stops if MemberManagerUtils.isAbleCost2 reports the
            // member cannot pay, if the card has expired, or if its status is 1, which shows the
            // card-lost message; otherwise the member is loaded with a full reset.
            case 376:// 搜索会员
                dismissLoading();
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> datasBeanList = memberBean.getData().getDatas();
                if (datasBeanList != null && datasBeanList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = datasBeanList.get(0);

                    if (MemberManagerUtils.isAbleCost2(foundMember)) return;

                    // With no deadline the interval stays 1, so the card counts as valid. The
                    // deadline is cut to at most its first 10 characters before comparing it with
                    // today.
                    int intervalDay = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {//判断过期时间
                        String invalidDate = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        long a = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), invalidDate, 3);
                        intervalDay = (int) a;
                    }
                    // A card whose deadline gives an interval of 0 or less is treated as expired.
                    if (intervalDay <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                    } else {
                        setMemberData(foundMember, false, true);
                    }
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            // Collects the member's count-card entries, removes unusable ones, and then assigns
            // each cart row to a card entry where possible before redoing the prices.
            case 190:// 获取计次卡
                ProjectCardInfo cardInfo = (ProjectCardInfo) msg.obj;
                if (projectCardDetails != null && projectCardDetails.size() > 0)
                    projectCardDetails.clear();
                else
                    projectCardDetails = new ArrayList<>();

                // Each card's "combination_new" field is a JSON array of entries, and all of them
                // are merged into one list.
                for (ProjectCardInfo.ValuesBean beanList : cardInfo.getValues()) {
                    List<ProjectCardDetail> detailList = JSONArray.parseArray(beanList.getCombination_new(), ProjectCardDetail.class);
                    projectCardDetails.addAll(detailList);
                }

                Iterator<ProjectCardDetail> iterator = projectCardDetails.iterator();

                //去掉已过期或剩余次数为0的计次卡
                while (iterator.hasNext()) {
                    ProjectCardDetail detail = iterator.next();
                    // Uses the first 10 characters of the validity date. An entry is dropped when
                    // its interval is below 0, so one at exactly 0 is kept, unlike the member
                    // deadline check, or when it has no uses left.
                    String szData = detail.getValidity_date().substring(0, 10);
                    long a = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), szData, 3);
                    if ((int) a < 0) {
                        iterator.remove();
                    } else if (detail.getSv_mcc_leftcount() <= 0) {
                        iterator.remove();
                    }
                }

                List<BeautyCartDB> selectProduct = LitePal.where("quantity>0").find(BeautyCartDB.class);
                for (BeautyCartDB beautyCartDB : selectProduct) {
                    // Recalculates the row's employee achievement for the member. The count that
                    // follows is how many rows of the same product already use this row's card
                    // record, so a card is not claimed by more rows than it has uses.
                    BeautyCartDBUtil.calculationAchievement(mMemberBean, beautyCartDB);

                    //预先判断出该项目数量，在选择计次卡的时候，防止该项目计次卡扣除一次后，没有项目可以在该项目上选择

                    int selectProductCount = LitePal.where("quantity>0 AND product_id=? AND type=1 AND userecord_id=?",
                            String.valueOf(beautyCartDB.getProduct_id()),
                            String.valueOf(beautyCartDB.getUserecord_id())
                    ).count(BeautyCartDB.class);//该项目使用计次卡的数量

                    //默认计次卡
                    if (projectCardDetails != null && projectCardDetails.size() > 0) {
                        //默认是否为计次卡结算
                        beautyCartDB.setSv_consume_type(1);
                        // With usable cards, every row is first saved with consume type 1 and the
                        // member id before the matching loop.
                        beautyCartDB.setSv_member_id(mMemberBean.getMember_id());
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                        beautyCartDB.save();
                        // Walks the card entries in order. The first entry for this product with
                        // more uses left than rows already using it claims the row and stops the
                        // loop; every entry before that sets the row back to not using a card, so
                        // a row without a qualifying entry ends unclaimed.
                        for (ProjectCardDetail projectCard : projectCardDetails) {
                            if (beautyCartDB.getProduct_id() == projectCard.getProduct_id()) {
                                // For example, an entry with 3 uses left and 3 rows already on
                                // that record is passed over, while one with 4 left would claim
                                // the row.
                                if (projectCard.getSv_mcc_leftcount() > 0 &&
                                        projectCard.getSv_mcc_leftcount() > selectProductCount) {//防止该项目计次卡扣除一次后，没有项目可以在该项目上选择
                                    beautyCartDB.setType(true);
                                    beautyCartDB.setUserecord_id(projectCard.getUserecord_id());
                                    beautyCartDB.setSv_serialnumber(projectCard.getSv_serialnumber());
                                    beautyCartDB.setSv_mcc_leftcount(projectCard.getSv_mcc_leftcount());
                                    beautyCartDB.setValidity_date(projectCard.getValidity_date());
                                    //recalculation settlement employee
                                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                    beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                                    beautyCartDB.save();
                                    break;
                                }
                            }
                            // Runs after each entry that did not claim the row, whether or not its
                            // product matched.
                            beautyCartDB.setType(false);
                            beautyCartDB.setSv_member_id(mMemberBean.getMember_id());
                            //recalculation settlement employee
                            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                            beautyCartDB.setComProductList(beautyCartDB.getComProductList());

                            beautyCartDB.save();
                        }
                    } else {
                        //默认是否为计次卡结算
                        beautyCartDB.setSv_consume_type(1);
                        //recalculation settlement employee
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        // Without usable cards, every row is saved as consume type 1 with the
                        // member id and no card use.
                        beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                        beautyCartDB.setType(false);
                        beautyCartDB.setSv_member_id(mMemberBean.getMember_id());
                        beautyCartDB.save();
                    }
                }
                // Prices are redone after the rows change, because a row paid by a card changes
                // the totals.
                beautyChangePrice();
                break;

            // Stores the daily serial number and its operator, then re-enters settlement with
            // isSamePerson false, which skips the fetch and goes on to promotions and commitOrder.
            case 18:// 获取当日结算流水号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                getEveryDaySerialNumberOrSettlement(false);
                break;
            // A cash or stored-value settlement succeeded. The server's order number replaces the
            // local one when present, the cash drawer opens, the receipt prints without a voucher,
            // and the cart is cleared.
            case 15:// 现金/储值卡结算
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String settleOrderNumber = settle.getResult();
                if (!TextUtils.isEmpty(settleOrderNumber))
                    mOrderNumber = settleOrderNumber;

                openLiandiCashBox();
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(),
                        "",
                        settle.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;

        }
    }

    /**
     * Every error clears the in-progress flag and the loading indicator before the API-specific
     * handling.
     */
    @Override
    public void onHttpError(int whichApi, String msg, String even) {
        super.onHttpError(whichApi, msg, even);
        BillingTimes = 0;
        dismissLoading();
        // A failed configuration load shows the retry control.
        if (whichApi == 9) {// 获取支付方式配置
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" + "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));

        } else if (whichApi == 15) {

            //检测是否有拉卡拉台卡这个app
            String packageName = "com.lkl.cloudpos.payment";
            // Off "LANDI" devices with the external payment app, the error text is shown. On such
            // devices with a 支付宝 or 微信 first slot, the cashier is instead asked to confirm and the
            // settlement is posted again so the order record is kept.
            boolean isHavingLaKaLaAPP = Global.checkAppInstalled(getContext(), packageName);
            if (!deviceBrand.contains("LANDI") ||
                    !isHavingLaKaLaAPP) {//不是拉卡拉设备时
                ToastUtils.show(msg + even);
            } else if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                //支付方式是结算时是扫码支付时，选择确认后直接结算
                new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", isAgree -> {
                    if (isAgree) {
                        submitCashOrVipOrder(false);
                    }
                });
            }

            //结算失败,回滚商品库存
            if (Constant.IS_PROMOTION) {
                // With promotions on, a failed settlement rolls back the goods changes made before
                // settling.
                BeautyCartDBUtil.RollbackGoods();
            }
        } else if (whichApi == 190) {
            // This exact message means the member has no count cards. Achievement is then
            // calculated without cards and the prices are redone.
            if (msg != null && msg.equals("获取计次卡套餐及项目信息为空")) {
                BeautyCartDBUtil.calculationAchievementNoSubCard(mMemberBean);
                beautyChangePrice();
            }
        } else if (whichApi == 3) {
            // After a failed scan settlement the member search field is focused again and its
            // input type restored, and the message is shown with a hint about enabling the payment
            // service.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(msg + "   " + StringUtil.getNotNullString(even, "请检查是否已开通支付"));

            //结算失败,回滚商品库存
            if (Constant.IS_PROMOTION) {
                BeautyCartDBUtil.RollbackGoods();
            }
        } else {
            ToastUtils.show(msg);
        }
    }


    /**
     * On "LANDI" devices, resuming starts the magnetic reader search and, when
     * SwipeRFCard.CheckisOpen() is true, the RF card search; both report to this fragment's
     * listener methods. The member search field is refocused for scanner input.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceBrand.contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(this);
        }

        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * On devices where Global.isLiandiC10Device() is true, pausing halts an open RF card reader.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Global.isLiandiC10Device())
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
    }

    /**
     * Deletes the cart rows named "无码收银" and rolls back the shared price state. It unregisters the
     * payment receiver under the same check used to register it, and clears the customer display.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String[] condition = new String[]{"sv_p_name = ?", "无码收银"};
        LitePal.deleteAll(BeautyCartDB.class, condition);
        GlobalProductCalculateUtil.BeautyRollbackPrice();
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null)
                getActivity().unregisterReceiver(shangMiPayReceiver);
        }
        new ShowSecondScreen(getActivity()).clearSecondScreen();
    }


    /**
     * Sends the amount due, change, received amount and discount to the customer-facing display.
     * On devices where Global.isShangmiT1() is true this happens only when the "scrren_switch"
     * preference is on; other devices use ShowSecondScreen.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            boolean scrren_switch = MySharedPreferences.getData("scrren_switch", false);
            if (scrren_switch)
                SecondSMManager.secondSmSettleShow(secondScreen);
        } else
            new ShowSecondScreen(getActivity()).showBeautySecondScreen(secondScreen);
    }
}
