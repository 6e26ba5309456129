/*
 * Drives the checkout screen for a cart held in FzCartDB rows. It rebuilds the amount due through
 * GlobalProductCalculateUtil: whole-order price or discount, member discount, full reduction,
 * coupon and points, and then ZerosetUtil.setMoling. The cashier picks up to two pay methods and
 * types the amount received, and the order is submitted through PayPresenter. Three text views
 * hold the working amounts: tvActualPrice, tvPending and tvChange. The TextWatcher on
 * tvActualPrice keeps the other two in step, and the submit code parses all three back. A
 * settlement runs toPay, getEveryDaySerialNumberOrSettlement and commitOrder, then either
 * submitCashOrVipOrder for a direct settle or submitOrderScan/submitOrderDataPay for a payment the
 * server confirms through repeated ConvergePayQuery calls. Presenter replies arrive in
 * onHttpSuccess or onHttpError keyed by an integer tag, and those handlers continue the flow,
 * print and close the screen.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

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
import androidx.fragment.app.FragmentManager;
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
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.FragmentCashierSettleBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.CashierLeftChangeFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.PendingOrderFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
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
import com.torvito.total.view.widget.FullFzGiveDialog;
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

import static com.torvito.total.utils.Global.checkAppInstalled;
import static com.torvito.total.utils.Global.getDoubleMoney;
import static com.torvito.total.utils.Global.getDoubleString;
import static com.torvito.total.utils.Global.getNumberOfCameras;
import static com.torvito.total.utils.Global.getResourceString;
import static com.torvito.total.utils.Global.isNumber;

/**
 * Acts as its own click, pay-list item, NFC and magnetic card listener, so card reads started in
 * onResume, key presses and list taps all reach this one object and share its fields.
 */
public class FzConvergeSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code handled in onActivityResult for a card payment result. There the pay_tp extra
     * is mapped to a pay-method name, and the order is then submitted as a direct settle.
     */
    private static final int START_PAY = 20;
    /**
     * Request code for the CaptureActivity scan started from tv_scan_member; the returned
     * codedContent becomes the member search key.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private FragmentCashierSettleBinding binding;
    private PayPresenter presenter;
    /**
     * Replaced in onCreate by the IntentCashierSettle argument. Its Wt_nober supplies an existing
     * order number, and its Sv_without_list_id decides in CashierSuccess whether the cart is wiped
     * or the pending-order list is refreshed.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    /**
     * Backing list of payMethodAdapter, cleared and refilled from the pay configuration reply (tag
     * 9). Code that auto-selects 储值卡 adds the item at the last position of this list to the
     * adapter selection.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Total before discounts, read from getFZOriginTotalPrice in fzChangePrice. It is compared
     * with mOrderReceivePrice to show the struck-through original price, the discount total and
     * the second-screen discount.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount due after all reductions and setMoling. afterTextChanged subtracts it from the typed
     * amount to decide between change and a pending remainder.
     */
    private double mOrderReceivePrice = 0;
    /**
     * Last numeric value parsed from tvActualPrice by the amount watcher.
     */
    private double actualPrice = 0;
    /**
     * Filled from the tag 18 reply, then copied into the order and, when
     * ConstantKT.EveryDaySerialNumber is on, into the print data; it stays empty when the daily
     * number is not requested.
     */
    private String everyday_serialnumber = "";
    /**
     * Set from the caller's Wt_nober or from the tag 2 reply, and overwritten by the number the
     * server returns in the tag 15 and tag 3 replies.
     */
    private String mOrderNumber;

    /**
     * Name of the first chosen pay method, shown in tvReceived. The payment paths, the change
     * rules and the printing all branch on comparisons with this string; an empty string means no
     * method is chosen.
     */
    private String mPayMethod = "";
    /**
     * Name of the second method, shown in tvDaishou. With one chosen method it holds 待收, which
     * checkMoney treats as an unpaid remainder and refuses when that remainder is above zero.
     */
    private String mPayMethod2 = "";
    /**
     * Staff list appended from the tag 39 reply and handed to OperatorTableDialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Comma-joined operator names with a trailing comma; only the displayed text drops the last
     * character.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Id-to-name map of the chosen operators, passed back into showOperator the next time the
     * dialog opens; initData seeds it with the logged-in employee.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    /**
     * When true, the next digit key replaces the amount shown (which starts as the amount due)
     * instead of appending to it. A pay-method tap or clearMember sets it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * In-flight guard: toPay refuses while it is above zero, getEveryDaySerialNumberOrSettlement
     * sets it to 1, and the failure and cancel paths set it back to 0 so the cashier can retry.
     */
    private int BillingTimes = 0;
    /**
     * Money value of the points deduction, a whole number from Math.floor in getIntegralPrice; it
     * is clamped so it never exceeds the amount due when points are applied.
     */
    private double integral_price = 0;
    /**
     * Number of points used, kept in step with integral_price as floor(integral_price *
     * integral_auto).
     */
    private int integral = 0;
    /**
     * The auto value read from the sv_uc_dixian JSON config; points are divided by it to get
     * money, and money is multiplied by it to get points back.
     */
    private double integral_auto = 0;
    /**
     * Mirrors the points checkbox; fzChangePrice and the reset key apply the points deduction only
     * while it is true.
     */
    private boolean is_us_integral = false;
    /**
     * Toggled by keyboard position 17. cashSettlePrint opens the cash drawer first and then
     * returns before printing when this is false.
     */
    private boolean isToPrint = true;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Cached full-reduction result. getFullReduce recomputes only while this is null, so every
     * path that changes prices sets it to null before calling fzChangePrice.
     */
    private FullReduce mFullReduce = null;
    /**
     * Whole-order discount factor passed to FZMemberDiscount, with 1 meaning no discount.
     * onDiscountClick sets it from the entered discount scaled by 0.1; a whole-order price change
     * leaves it as it is.
     */
    private double mChangeDiscount = 1;
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Holds the result of UIUtils.getFocus for the member search box; the IME_NULL editor action
     * is handled only while it is true.
     */
    private boolean IsScan = true;
    private CouponDialog couponDialog;
    /**
     * Minimum balance from user config that must stay on a member card; checkMemberQuota blocks
     * stored-value payments that would go below it, and setMemberData shows it when above zero.
     */
    private double mCardBalance = 0;
    /**
     * Starts true and is cleared by the first successful payment query, so later query replies for
     * the same payment do not print or finish the order again.
     */
    private boolean firstPrint = true;
    /**
     * Set when a payment code was typed or scanned into the member search box. scanPay then
     * submits toPayCode directly instead of opening a camera or the code dialog.
     */
    private boolean toPay = false;
    private String toPayCode = "";
    /**
     * Id returned by convergePaySettle (tag 340). It is sent with the B2C or data-pay request,
     * polled by ConvergePayQuery, and printed through setZhifupinzheng.
     */
    private String queryID;
    /**
     * Request map reused by searchKeyword; every search overwrites the same keys before calling
     * getNewMemberList.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String deviceBrand;
    /**
     * These three ids come from the SMPayResult in shangMiPayReceiver and are written into the
     * settle request only when submitCashOrVipOrder(true) runs.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Built by saveOfflineOrders: requestPayment when an auth code is given, requestSettle
     * otherwise. Both are nulled first, so a failed checkMoney leaves both null for the callers to
     * test.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * Auth code kept by submitOrderScan and sent in the B2C request once the tag 340 reply
     * supplies queryID.
     */
    private String scanBarCode;

    /**
     * Receives the wallet id and card number for a 数字货币 payment. It acts only while one of the two
     * methods is 数字货币 and the data-pay dialog is showing; it closes the dialog and submits through
     * submitOrderDataPay.
     */
    class DataPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("看看收到的广播", intent.getAction());
            if (intent.getAction().equals(Constant.GET_DATA_PAY_INFO)) {
                String mWalletId = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_WALLEDID);
                String mCardNo = intent.getStringExtra(Constant.GET_DATA_PAY_INFO_CARDNO);
                // Both conditions prevent a late or stray broadcast from submitting an order when
                // the cashier has not opened the digital-currency dialog.
                if ((mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币"))
                        && (dataPayDialog != null && dataPayDialog.isShow())) {
                    dataPayDialog.disShow();
                    submitOrderDataPay(mCardNo, mWalletId);
                }
            }
        }
    }

    /**
     * Created by dataPay. The receiver checks isShow() on it, so a dialog that is already closed
     * ignores later broadcasts.
     */
    private ShowDataPayDialog dataPayDialog;
    private DataPayBroadcast dataPayBroadcast;

    /**
     * Listener for the terminal payment result action registered in onCreate. A success stores the
     * terminal's three ids and settles the order directly with them.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            // Clears the guard before submitting, because submitCashOrVipOrder resets it only on
            // failure.
            BillingTimes = 0;
            //直接提交订单
            submitCashOrVipOrder(true);
        }

        // A failed terminal payment clears both methods and the adapter selection, so the next
        // attempt starts from a fresh choice of methods.
        @Override
        public void onFail(String msg) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            // Deletes every OfflineOrderDB row, not just this order's.
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(msg);
        }
    });
    /**
     * Operator sent with the order. The tag 18 reply sets it, and checkMoney falls back to Login's
     * order operator when it is still empty.
     */
    private String Order_operator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is needed before the arguments are read, because getOrderNumber may be
        // called right after.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // An order number is requested (reply tag 2) when there are no arguments or their Wt_nober
        // is empty; when the bundle holds no IntentCashierSettle, no number is requested here.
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

        // Registers for the sunmi.payment.action.result broadcast only when
        // SunMiPayUtils.initShangmiPay succeeds. onDestroy unregisters after checking
        // ShangmiPayUtils.initShangmiPay.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }

        //数字货币支付
        registerDadaPay();
    }

    //注册数字货币支付信息广播
    public void registerDadaPay() {
        // Registers the digital-currency receiver on the hosting activity. getActivity() is used
        // without a check, so this must run while the fragment is attached; onDestroy unregisters
        // it when dataPayBroadcast is not null.
        IntentFilter filter = new IntentFilter();
        dataPayBroadcast = new DataPayBroadcast();
        filter.addAction(Constant.GET_DATA_PAY_INFO);
        getActivity().registerReceiver(dataPayBroadcast, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and its listeners are built once per fragment instance; a recreated view
            // reuses rootView without running initView and initData again. Any exception during
            // setup is printed and rootView is returned as it stands.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_settle, container, false);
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
     * Wires the pay-method grid, the amount keyboard, the two text watchers and the member,
     * operator, points, coupon and recharge controls. It must run before the tag 9 reply arrives,
     * because that reply fills payMethodAdapter.
     */
    private void initView() {
        // Pay methods are laid out five per row.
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
        binding.ivSearchClear.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);

        // When MemberUseUtils.isAvailable() is true, member scan and search are disabled; the
        // select-member button makes the same check and shows the disabled message.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        // The keyboard's data list is indexed by key position, so keyBoardData.get(p) is the text
        // of the pressed key.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((v, holder, p) -> {
            // Every key except positions 17, 9, 14 and 18 needs the Change_Receive front
            // authority; those four skip this check.
            if (p != 17 && p != 9 && p != 14) {
                if (p != 18) {
                    if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                        ToastUtils.show(getResourceString(R.string.no_permission));
                        return;
                    }
                }
            }

            // sinput is the current amount with the pressed key's text appended, built before
            // branching and used only by the digit-append path.
            String s = binding.tvActualPrice.getText().toString().trim();
            String sinput = s + keyBoardData.get(p);
            // Position 4 clears the typed amount and rebuilds every price from the originals with
            // the discount factor reset to 1. It then reapplies full reduction, coupon and points
            // and clears the pay selection, because the amount due has changed.
            if (p == 4) {
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                mChangeDiscount = 1;
                binding.tvChangeDiscount.setVisibility(View.GONE);
                // Order matters: toFzOringin restores the original line prices, mFullReduce is
                // nulled so getFullReduce will recompute it, and FZMemberDiscount then reapplies
                // the member discount with factor 1.
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);

                getFullReduce();
                getCouponPrice();
                if (is_us_integral) {
                    // Points cannot exceed the amount due. For example, with a due of 37.60,
                    // integral_price 50 and integral_auto 100, the price becomes floor(37.60) = 37
                    // and the points become 37 * 100 = 3700.
                    if (integral_price > mOrderReceivePrice) {
                        integral_price = (int) Math.floor(mOrderReceivePrice);
                        integral = (int) Math.floor(integral_price * integral_auto);
                    }
                    String msg = "积分抵" + getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(msg);
                    String integral_tit = "使用积分" + integral;
                    binding.tvUseIntegral.setText(integral_tit);

                    GlobalProductCalculateUtil.handleFzReduction(integral_price);
                }

                // The total is read after all reductions so that tvPrice and tvPending show the
                // reduced amount.
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                binding.tvPrice.setText(getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(getDoubleMoney(mOrderReceivePrice));

                // Changing the amount invalidates the chosen methods, so the selection and both
                // labels are reset.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (p == 17) {
                isToPrint = !isToPrint;
                if (isToPrint) {
                    //选中
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.white));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    //未选中
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (p == 9) {
                // When isPriceAndDiscount() returns true, the discount dialog is refused with a
                // no-permission message; NoDoubleClickUtils then stops a quick second tap from
                // opening two dialogs.
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick())
                    disCount();
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (p == 14) {

                // Position 14 prints a pre-settlement slip with the current time; a 2500 ms
                // double-click window keeps one press from printing twice.
                if (!NoDoubleClickUtils2.isDoubleClick(2500))
                    cashSettlePrint(0, getResourceString(R.string.pre_print),
                            mOrderNumber, DateUtil.getDateTime());
                else
                    Log.i(TAG, "commitOrder: ");

            } else if (p == 18) {

                // Position 18 settles. A first method of 待收 is not a real payment, so it is
                // refused and the guard is cleared.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }
                toPay();
            } else {

                // Positions 3, 8 and 13 replace the amount with 100, 50 and 20, and they leave
                // isFirstInput unchanged.
                if (p == 3) {
                    binding.tvActualPrice.setText("100");
                } else if (p == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (p == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // The first digit after the amount was set by fzChangePrice or by a method tap
                    // replaces it; later digits append.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(p));
                    } else {
                        // A second decimal point is ignored, and a point typed into an empty field
                        // becomes "0.".
                        if (keyBoardData.get(p).equals(".")) {
                            if (binding.tvActualPrice.getText().toString().contains(".")) {
                                return;
                            } else if (binding.tvActualPrice.getText().toString().length() == 0) {
                                binding.tvActualPrice.setText("0.");
                                return;
                            }

                        }

                        // A lone "0" followed by a digit is replaced rather than extended; for
                        // example, "0" then "5" gives "5" and not "05".
                        if (binding.tvActualPrice.getText().toString().equals("0")
                                && binding.tvActualPrice.getText().toString().length() == 1
                                && !keyBoardData.get(p).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(p));
                        } else {
                            // Amounts of 99999999.99 or more are rejected with the less_than_10
                            // message and the text is not changed.
                            if (Double.parseDouble(sinput) < 99999999.99) {
                                binding.tvActualPrice.setText(sinput);
                            } else {
                                ToastUtils.show(getResourceString(R.string.less_than_10));
                                return;
                            }
                        }
                    }
                    isFirstInput = false;
                }
            }

            // Keys that did not return early push the new amounts to the customer display.
            showSecondScreen();
        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text to two decimals. For example, "12.345" has its point at index 2
                // and 6 - 1 - 2 = 3 digits after it, so it becomes subSequence(0, 5) = "12.34";
                // setText fires the watcher again with the shorter text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A leading zero not followed by a point collapses the text to "0"; for example,
                // "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // change = typed - due. For example, with a due of 88, typing 100 shows change
                // 12.00 and pending 0.00, and typing 50 shows pending 38.00 and sets the adapter's
                // daishou flag. Text that isNumber rejects leaves the fields as they were.
                if (isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (change > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        //待收的金额显示为正值
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // Switches the button label between confirm and select member. onClick reads that label to
        // decide between searching the typed key and opening the member dialog.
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
                    binding.tvSelectMember.setText(getResourceString(R.string.confirm));

                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(getResourceString(R.string.select_member));

                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        // A scanner Enter (IME_NULL while IsScan) and the keyboard search action are handled
        // alike. Text that Global.toPay accepts becomes a 扫码支付 payment when no method is chosen
        // yet, and any other text is searched as a member key.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String trim = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    // A payment code goes straight into toPay with toPay and toPayCode set, so
                    // scanPay later submits this code without asking for it again.
                    if (Global.toPay(trim)) {
                        if (TextUtils.isEmpty(mPayMethod)) {
                            toPay = true;
                            toPayCode = trim;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        } else {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        }
                    } else {
                        searchKeyword(trim);
                    }
                    // Only the scanner branch empties the box afterwards, which readies it for the
                    // next scan.
                    binding.etMemberSearch.setText("");
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    //你输入的内容
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    if (Global.toPay(s)) {
                        if (TextUtils.isEmpty(mPayMethod)) {
                            toPay = true;
                            toPayCode = s;
                            mPayMethod = "扫码支付";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvGetPay.setVisibility(View.GONE);
                            toPay();
                        } else {
                            ToastUtils.show("选择了支付方式请点击“确定结算”进行结算");
                        }
                    } else {
                        searchKeyword(s);
                    }
                    return true;
                } else {
                    ToastUtils.show(getResourceString(R.string.input_content_search));
                    return false;
                }

            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }
            return false;
        });

        // Opens the operator picker. Its result replaces operatorId, seller and the label; the
        // double-click guard keeps one tap from opening two pickers.
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                // The ids, names and label are cleared before being rebuilt. When the dialog
                // returns an empty map they stay cleared, while mHashMap keeps its previous
                // entries.
                dialog.setOkDialogListener((view, hashMap) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();

                    // mHashMap is replaced by a copy of the dialog's map rather than shared with
                    // it.
                    if (hashMap.size() > 0) {

                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMap);

                        // Entries are joined in the map's iteration order; for example, {3: A, 5:
                        // B} gives operatorId "3,5," and the label "A,B". The label is rewritten
                        // on every pass, so the last pass shows all names.
                        for (Map.Entry<Integer, Object> integerStringEntry : hashMap.entrySet()) {
                            operatorId.append(integerStringEntry.getKey()).append(",");
                            seller.append(integerStringEntry.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Any toggle clears the pay selection and rebuilds prices from the originals, since the
        // amount due changes either way.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //是否使用积分
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");

            // integral here holds the points found by setMemberData, so getIntegralPrice
            // recomputes integral_price from them before fzChangePrice applies the deduction.
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                fzChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                fzChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });

        // Lets the cashier choose how many points to spend, within integral_auto and the member's
        // available points; a value outside that range is rejected and leaves the state unchanged.
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog iNT = new InputNumTableDialog(getActivity());
            iNT.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            iNT.setNumClickListener(num -> {
                // mMemberBean is read here without a null check, so the member must be selected
                // before this dialog is confirmed.
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                    return;
                } else if (num > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                    return;
                }
                // The entered value is cut to an int. getIntegralPrice then recomputes
                // integral_price from it and rounds integral down to a whole multiple of
                // integral_auto.
                integral = (int) num;
                binding.tvUseIntegral.setText("使用积分" + integral);
                getIntegralPrice(num);
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                fzChangePrice();
            });
        });

        // Opens the coupon picker seeded with the current amount due and the member id, or an
        // empty id when no member is chosen.
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(null == mMemberBean ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(bean -> {
                // Both coupon types are checked against the amount shown in tvPrice and then
                // applied the same way; only the rejection message differs.
                double sumprice = Double.parseDouble(binding.tvPrice.getText());
                if (bean.getSv_coupon_type() == 0) {
                    if (sumprice < bean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    mCouponBean = bean;
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    fzChangePrice();
                } else {
                    if (sumprice < bean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    mCouponBean = bean;
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    fzChangePrice();
                }
            });
        });

        // Retry for a failed pay configuration load; the tag 9 reply or error updates this label
        // again.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        // A member is required. The recharge result replaces mMemberBean and refreshes the panel
        // with isChange false, so prices and the pay selection are not recomputed.
        binding.tvRechargeMoney.setOnClickListener(v -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 dialog2 = new MemberRechargeDialog2(getActivity());
            dialog2.showDialog(mMemberBean);
            // setMemberData also assigns mMemberBean, so the earlier assignment is repeated there.
            dialog2.setOnClickListener(datasBean -> {
                mMemberBean = datasBean;
                setMemberData(datasBean, false);
            });
        });

    }

    /**
     * 扫码也可以结算的检查条件
     */
    private void toPay() {
        // Shared entry for key 18 and for a scanned payment code. The double-click window and
        // BillingTimes both stop a second settlement while one is running.
        if (!NoDoubleClickUtils.isDoubleClick()) {

            // BillingTimes is set to 1 only later, in getEveryDaySerialNumberOrSettlement, so this
            // check catches a settlement already past that point.
            if (BillingTimes > 0) {
                ToastUtils.show("订单正在结算，请勿重复提交！");
                return;
            }

            if (TextUtils.isEmpty(mPayMethod)) {
                ToastUtils.show(getResourceString(R.string.pay_type));
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show(getResourceString(R.string.network_error));
                return;
            }

            // Only cart rows with quantity above zero count. With none, the dialog offers a way
            // back instead of submitting an empty order.
            int count = LitePal.where("quantity>0").count(FzCartDB.class);
            if (count > 0) {
                // A password is asked only when the store enables card passwords, a member is
                // chosen, the first method is 储值卡 and the member has a password; a correct entry
                // continues on the same path.
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()
                        && null != mMemberBean && mPayMethod.equals("储值卡")
                        && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                    new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(),
                            () -> getEveryDaySerialNumberOrSettlement(true));
                } else {
                    getEveryDaySerialNumberOrSettlement(true);
                }
            } else {
                // The dialog's button leaves the screen through back().
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show(getResourceString(R.string.no_order_submit), getResourceString(R.string.back), false);
                dialog.setOkListener(v -> back());
            }
        } else {
            Log.i(TAG, "commitOrder: ");
        }
    }

    /**
     * Loads the pay configuration (tag 9) and the staff list (tag 39), computes the first totals,
     * and pre-selects the logged-in employee as operator.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        presenter = new PayPresenter(this);
        // The tag 9 reply may auto-select 储值卡 when a member is already chosen.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        //获取员工列表
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        // Called before the pay list arrives, so only amounts are set here and no method is
        // chosen.
        fzChangePrice();
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        // Employee ids of zero or less mean no employee login, and then no operator is
        // pre-selected.
        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        if (employeeId > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeId, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * 折扣
     */
    private void disCount() {
        // The dialog is seeded with the current sell total including the member discount; the
        // value 1 is passed as given.
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean), 1);

        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double money) {
                //根据是否允许零售无折扣设置来判断改价金额
                double fzMinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();

                // Unless Cash_Allow_Without_Discount is set, a new whole-order price below a
                // positive minimum order price is refused and nothing changes.
                if (!Constant.Cash_Allow_Without_Discount && fzMinOrderPrice > 0 && money < fzMinOrderPrice) {
                    ToastUtils.show(getResourceString(R.string.change_price_than_min_price) + fzMinOrderPrice);
                    return;
                }

                // Prices are restored first so that FZMemberPrice works from the originals.
                // mChangeDiscount is not touched, so a later reset through FZMemberDiscount
                // reapplies any earlier whole-order discount.
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + getDoubleMoney(money));
                // FZMemberPrice applies the entered whole-order amount to the cart prices.
                GlobalProductCalculateUtil.FZMemberPrice(mMemberBean, money);

                // A new amount due makes the old method split invalid, so the selection and labels
                // are reset.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");


                fzChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double fzMinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();

                // The minimum check uses the no-argument sell total multiplied by the scaled
                // discount, so the projected total is tested before any price is changed.
                if (!Constant.Cash_Allow_Without_Discount && fzMinOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(),
                        CalculateUtil.multiply4(discount, 0.1)) < fzMinOrderPrice) {
                    ToastUtils.show(getResourceString(R.string.change_price_than_min_price) + fzMinOrderPrice);
                    return;
                }
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                // The entered discount is scaled by 0.1 and kept in mChangeDiscount, so later
                // rebuilds after coupon, points or reset reuse it.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                fzChangePrice();
            }
        });
    }

    /**
     * Recomputes everything derived from the cart. Callers reset prices with toFzOringin and set
     * mFullReduce to null first, otherwise getFullReduce skips and an old full reduction stays out
     * of the new prices.
     */
    private void fzChangePrice() {
        getFullReduce();
        getCouponPrice();

        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            String msg = "积分抵" + getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(msg);
            GlobalProductCalculateUtil.handleFzReduction(integral_price);
        }
        // The total is read after full reduction, coupon and points have run, so it includes all
        // three.
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
        //原价：
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        // Both fields are zeroed before tvActualPrice is set to the new due. The amount watcher
        // then recomputes them, and with typed equal to due they end at 0.00.
        binding.tvPending.setText("0.00");

        binding.tvChange.setText("0.00");

        // The rounded result from setMoling is what is shown, typed by default, and compared with
        // the original price.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

        binding.tvPrice.setText(getDoubleMoney(mOrderReceivePrice));
        // Setting the received amount to the due makes any single method pay exactly the due
        // unless the cashier types another amount.
        binding.tvActualPrice.setText(getDoubleMoney(mOrderReceivePrice));

        String msg_price = "优惠合计:" + getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(msg_price);

        // The original price is shown struck through only when it differs from the final due.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price,
                    getDoubleMoney(orderOriginalTotalPrice)));
        }

        showSecondScreen();
    }

    /**
     * 全场满赠
     */
    private void getFullReduce() {
        //FullReduce为空表示第一次
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            // Runs only while mFullReduce is null. Type 2 takes its giving amount off the order
            // through handleFzReduction; type 1 only shows the remark, and checkMoney sends its
            // amount as deserved when a member is chosen.
            double sell_price = GlobalProductCalculateUtil.getFZSellTotalPrice();
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, sell_price);
            // The sell total passed in comes from the no-argument getFZSellTotalPrice.
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFzReduction(mFullReduce.getGivingAmount());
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
     * Applies the selected coupon to the current prices. A coupon whose qualifying amount is below
     * its use condition is dropped with a message, and the rest of the coupon display is skipped.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {
            double mPrice = 0;
            double sell_price = 0;
            // With a product list, only the cart lines the coupon covers count towards its
            // condition; without one, the whole sell total counts.
            if (null != mCouponBean.getCprlist() && mCouponBean.getCprlist().size() > 0) {
                //商品是否能使用优惠券
                List<FzCartDB> mData = LitePal.where("quantity>0").find(FzCartDB.class);
                sell_price = GlobalProductCalculateUtil.getFzCouponOrderPrice(mData, mCouponBean);
            } else {
                sell_price = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
            }

            // Dropping the coupon here keeps later rebuilds from applying it again.
            if (sell_price < mCouponBean.getSv_coupon_use_conditions()) {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + getDoubleString(sell_price) + "元未满足使用条件");
                return;
            }
            if (mCouponBean.getSv_coupon_type() == 0) {
                //代金券
                mPrice = mCouponBean.getSv_coupon_money();
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                //优惠券
                double f = mCouponBean.getSv_coupon_money() / 100.0;
                // Type 1 uses sv_coupon_money as a percentage, so 80 gives f = 0.8, and the
                // deduction is the qualifying amount less f times that amount.
                mPrice = CalculateUtil.sub(sell_price, CalculateUtil.multiply(f, sell_price));
            }
            // A result under the minimum order price only shows a warning; the coupon is still
            // applied.
            double new_mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, mPrice);
            double fzMinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
            if (fzMinOrderPrice > new_mOrderReceivePrice) {
                ToastUtils.show("该订单结算不能低于￥" + fzMinOrderPrice);
            }
            binding.tvCouponPrice.setVisibility(View.VISIBLE);
            binding.tvCouponPrice.setText("优惠券抵" + getDoubleMoney(mPrice));
            binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
            binding.tvSelectCoupon.setText("-￥" + getDoubleMoney(mPrice));
            // handleFZCoupon applies the coupon to the cart prices; the amounts above are only for
            // display.
            GlobalProductCalculateUtil.handleFZCoupon(mCouponBean);
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 积分抵价
     */
    private void getIntegralPrice(double intg_cost_num) {
        // sv_uc_dixian is a JSON object with a whether flag and an auto rate. A parse failure is
        // printed and leaves the earlier points values and panel visibility unchanged.
        try {
            // The points panel is hidden when the feature is off or when the points are worth less
            // than one whole unit.
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject itemObject = new JSONObject(sv_uc_dixian);
            if (itemObject.getBoolean("whether")) {
                integral_auto = itemObject.getDouble("auto");
                // Whole money units from the points. For example, 2350 points with auto 100 gives
                // floor(23.5) = 23, and then integral = 23 * 100 = 2300, so the 50 leftover points
                // are not spent.
                integral_price = Math.floor(CalculateUtil.divide(intg_cost_num, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String msg = "可使用" + integral + "积分抵" + getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(msg);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    // Zero worth resets both values so that fzChangePrice and printing skip the
                    // deduction.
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
     * 选择会员
     *
     * @param bean
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean bean, boolean isChange) {
        // A new member first clears the previous one, which also resets coupon, points, discount
        // factor and pay selection and recomputes without a member.
        if (isChange) {
            clearMember(false);
        }
        mMemberBean = bean;
        // The panel shows the member's details; the phone is masked unless the MobilePhoneShow
        // member authority is held.
        UIUtils.setAllImgPath(bean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(bean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))
            binding.tvUserPhone.setText(bean.getSv_mr_mobile());
        else
            binding.tvUserPhone.setText(Global.getFormPhone(bean.getSv_mr_mobile()));
        String strDiscount = getDoubleString(bean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(strDiscount);
        binding.tvIntegral.setText(String.valueOf(bean.getSv_mw_availablepoint()));
        String twoDecimal2 = CalculateUtil.getTwoDecimal2(bean.getSv_mw_availableamount());
        binding.tvBalance.setText(twoDecimal2);
        binding.tvLeijiIntegral.setText(String.valueOf(bean.getSv_mw_sumamount()));
        binding.tvLevel.setText(bean.getSv_ml_name());

        // The minimum card balance is shown only when the store sets one above zero.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        // The birthday needs at least 10 characters; for example, "1990-03-15" shows as 03-15.
        if (!TextUtils.isEmpty(bean.getSv_mr_birthday())) {
            String birthday = bean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        // Only a member change recomputes prices; a recharge refresh passes false and keeps the
        // current totals.
        if (isChange) {

            mFullReduce = null;
            //有会员需要重新计算会员折扣
            GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
            // Unchecking the box may fire its listener, which also rebuilds prices; the fields
            // below are then reset explicitly.
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // Points offered are computed from the member's full available balance.
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            // The pay list is reloaded with the member, and the tag 9 reply may then auto-select
            // 储值卡 from the balance.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

            fzChangePrice();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Runs after the adapter has changed its selection; the selected methods are read back
        // from payMethodAdapter.getPay().
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";

        // The list order decides the roles: the first item is the received method and the second,
        // if any, is the method for the pending remainder.
        List<PayMethod> list = payMethodAdapter.getPay();
        // The pending amount is parsed from tvPending, so a second 储值卡 is accepted only if the
        // balance covers what is still unpaid.
        if (list.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = list.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = list.get(1).getPaytype();

            // A second 储值卡 with too little balance is removed from the adapter and the first
            // method stays chosen.
            double pendingMoney = Double.parseDouble(binding.tvPending.getText());
            if (null != mMemberBean && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < pendingMoney) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(list.get(1));
                    return;
                }
            }
            mPayMethod2 = list.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (list.size() == 1) {
            // With one method the remainder is labelled 待收, so checkMoney refuses the settle while
            // a pending amount remains.
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = list.get(0).getPaytype();

            // A lone 储值卡 that cannot cover the due splits the order. For example, with a due of
            // 120 and a balance of 80, the received amount becomes 80 and the pending amount 40,
            // and the last item of payMethodList is added as the second selection.
            if (null != mMemberBean && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvActualPrice.setText(getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText(mPayMethod2);

                    double pendingMoney = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                    binding.tvPending.setText(getDoubleMoney(pendingMoney));

                    // addPay may fire onItemClick again through the adapter, and that call then
                    // takes the two-method branch.
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
            }
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {
            // With nothing selected, the labels go back to their defaults and the remainder is
            // marked 待收.
            binding.tvPayModel.setVisibility(View.GONE);

            if (null != mMemberBean && mPayMethod.equals("储值卡")) {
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

    @Override
    public void onClick(View v) {
        // Leaving the screen posts a table refresh event and sets Constant.isAbleT2miniNFC back to
        // true.
        switch (v.getId()) {
            case R.id.txtBack:
                back();
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                Constant.isAbleT2miniNFC = true;
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember(true);
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark is limited to 1 to 100 characters; a null input clears it. It is
                    // stored in remark for the order, the print and the B2C subject.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input(
                                    "说点什么", remark,
                                    (dialog, input) -> {
                                        if (null != input) {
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
                // Member scanning needs at least one camera; the scan result returns under
                // MEMBER_CODE_MSG.
                if (getNumberOfCameras() > 0) {
                    //打开扫描界面扫描条形码或二维码
                    Intent openCameraIntent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(openCameraIntent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(getResourceString(R.string.no_camera));
                }
                break;

            // Checks the member-use flag and the userbur front authority before choosing between
            // opening the picker and searching the typed text, based on the button label the
            // search watcher sets.
            case R.id.tv_select_member:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(getResourceString(R.string.disabled));
                        return;
                    }

                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(getResourceString(R.string.no_permission));
                        return;
                    }
                    // The label shows select_member while the box is empty, and in that case the
                    // member picker dialog opens.
                    if (binding.tvSelectMember.getText().toString().contains(getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                        dialog.showMemberDialog();
                        dialog.setOnItemClickListener(bean -> {
                            //选择会员
                            setMemberData(bean, true);
                        });
                    } else {
                        String trim = binding.etMemberSearch.getText().toString();
                        //查询会员
                        searchKeyword(trim);
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code; codes 111, 121 and 2 come from scanners started by
        // other classes or by scanPay.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only a RESULT_OK with a non-empty code starts a member search.
            case MEMBER_CODE_MSG:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    String code = data.getStringExtra("codedContent");

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(getResourceString(R.string.no_scan_member));
                        return;
                    }

                    searchKeyword(code);
                }
                break;
            // The START_PAY result maps pay_tp to a method name and settles directly. Results
            // without data are ignored, and the guard is not reset in the cancel and failure
            // branches.
            case START_PAY:
                if (null != data) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // pay_tp values outside the switch settle as 其他支付.
                            String buffer = data.getStringExtra("pay_tp");
                            switch (buffer) {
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
                        // A cancel or a -2 result shows the reason extra when present and the
                        // generic message otherwise.
                        case Activity.RESULT_CANCELED:
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2:
                            String code = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(code)) {
                                ToastUtils.show(getResourceString(R.string.pay_fail_) + code);
                            } else {
                                ToastUtils.show(getResourceString(R.string.pay_fail));
                            }
                            break;
                        default:
                            ToastUtils.show(getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            // Request 111 forwards a scanned coupon code to the open coupon dialog, if there is
            // one.
            case 111://扫码优惠券
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        String mCardId = data.getStringExtra("codedContent");
                        if (null != couponDialog) {
                            couponDialog.getScanCoupon(mCardId);
                        }
                    }
                }
                break;
            // Request 121 returns a serializable list of maps; the VALUE of the first entry is
            // taken as the payment auth code.
            case 121:
                if (null != data) {
                    Bundle b = data.getExtras();  //data既上文中的Intent
                    // An empty list would make get(0) throw, so the scanner is expected to return
                    // at least one entry.
                    ArrayList<HashMap<String, String>> mScanList = (ArrayList<HashMap<String, String>>) b.getSerializable("data");
                    HashMap<String, String> hashMap = mScanList.get(0);
                    String result = hashMap.get("VALUE");
                    submitOrderScan(result);
                }
                break;
            // Request 2 is the camera scan started by scanPay; its result string is the payment
            // auth code.
            case 2://扫码支付
                if (resultCode == Activity.RESULT_OK && null != data) {
                    String result = data.getStringExtra("result");
                    submitOrderScan(result);
                }
                break;

        }
    }

    /**
     * Searches the first page of up to 50 members by card number; the reply arrives as tag 376.
     */
    private void searchKeyword(String trim) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        // Scanned codes, NFC and magnetic card reads, and typed keys all arrive here as CardNo.
        hashMap.put("CardNo", trim);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * 提交订单前检测电子支付方式是否符合要求
     */
    private void commitOrder() {
        // Routes by method: scan and face payments go to scanPay, digital currency goes to
        // dataPay, and everything else settles directly or, for a bank card on a matching device,
        // through the card payment app.
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            dismissLoading();
            scanPay();
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
            dataPay();
        } else {
            // The card payment app path is taken only when the first method is 银行卡, the device
            // brand contains LANDI and the package is installed.
            boolean appFile = checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // cardHalt stops the magnetic card reader before the payment app takes over the card.
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && appFile) {
                //拉卡拉支持
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }

    private void scanPay() {
        // Blocks electronic payment while a pending amount remains with no second method, while
        // change is due, or when the received amount is not above zero. Each refusal clears the
        // guard.
        double pendingMoney = Double.parseDouble(binding.tvPending.getText());
        // The label is compared with the no_receive string resource.
        if (pendingMoney > 0 && binding.tvDaishou.getText().toString().equals(getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(getResourceString(R.string.no_receive_to_settle), pendingMoney + ""));
            BillingTimes = 0;
            return;
        } else if (!binding.tvChange.getText().equals("0.00")) {//电子支付有找零提示
            ToastUtils.show(getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        } else if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            BillingTimes = 0;
            ToastUtils.show(getResourceString(R.string.actual_receive_more_than_0));
            return;
        }

        String tvDaishou = binding.tvDaishou.getText().toString();
        String tvReceived = binding.tvReceived.getText().toString();
        // Device routes are tried in order: the card payment app, the terminal scan pay, face pay,
        // and then a camera, mini scanner, typed code or code dialog.
        boolean appFile = checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");

        // Each of the two amounts is charged separately through LakalaPayUtils when its label is
        // 扫码支付.
        if (deviceBrand.contains("LANDI") && appFile) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (tvDaishou.equals("扫码支付")) {
                //拉卡拉支持
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }

            if (tvReceived.equals("扫码支付")) {
                //拉卡拉支持
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }

        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(tvDaishou, tvReceived)) {
            //商米扫码支付
            if (!checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                ToastUtils.show(getResourceString(R.string.shangmu_pay));
                BillingTimes = 0;
                return;
            }
            // Needs the com.sunmi.payment.desktop app. The pending amount and the received amount
            // are each sent as a separate scan charge when their label is 扫码支付, and the result
            // arrives through shangMiPayReceiver.
            if (tvDaishou.equals("扫码支付")) {
                sendSunMiPay(1, binding.tvPending.getText());
            }

            if (tvReceived.equals("扫码支付")) {
                sendSunMiPay(1, binding.tvActualPrice.getText().toString());
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {

            // Face pay also needs the sunmi_pay preference to be on.
            if (!MySharedPreferences.getData("sunmi_pay", false)) {
                ToastUtils.show(getResourceString(R.string.system_setting_open_pay));
                BillingTimes = 0;
                return;
            }

            if (tvDaishou.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvPending.getText());
            }

            if (tvReceived.equals("人脸支付")) {
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());
            }
        } else {
            // Camera scanning needs more than one camera and the camera_scan_pay preference; the
            // result comes back under request code 2.
            if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                Intent openCameraIntent = new Intent(getContext(), ActivityScanerCode.class);
                startActivityForResult(openCameraIntent, 2);
            } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                new SunMiMiniScanUtils(this).startScan();
            } else {
                // A code already taken from the search box is used directly.
                if (toPay) {
                    submitOrderScan(toPayCode);
                } else {
                    // The code dialog returns "-1" when it is cancelled, and the guard is then
                    // cleared.
                    ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                    dialog.show();
                    dialog.setOkListener(bean -> {
                        // Any other returned value is submitted as the payment auth code.
                        if (bean.equals("-1")) {
                            BillingTimes = 0;
                            ToastUtils.show("结算取消");
                        } else {
                            submitOrderScan(bean);
                        }
                    });
                }
            }
        }
    }

    /**
     * Applies the same three refusals as scanPay, then opens ShowDataPayDialog.
     */
    private void dataPay() {
        double pendingMoney = Double.parseDouble(binding.tvPending.getText());
        if (pendingMoney > 0 && binding.tvDaishou.getText().toString().equals(getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(getResourceString(R.string.no_receive_to_settle), pendingMoney + ""));
            BillingTimes = 0;
            return;
        } else if (!binding.tvChange.getText().equals("0.00")) {//电子支付有找零提示
            ToastUtils.show(getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        } else if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            BillingTimes = 0;
            ToastUtils.show(getResourceString(R.string.actual_receive_more_than_0));
            return;
        }

        String tvDaishou = binding.tvDaishou.getText().toString();
        String tvReceived = binding.tvReceived.getText().toString();
        // Kept in a field so that DataPayBroadcast can check isShow() and close it.
        dataPayDialog = new ShowDataPayDialog(getActivity());
        dataPayDialog.show();
        // A value returned by the dialog goes through submitOrderScan; card details delivered by
        // broadcast go through submitOrderDataPay instead.
        dataPayDialog.setOkListener(bean -> {
            if (bean.equals("-1")) {
                BillingTimes = 0;
                ToastUtils.show("结算取消");
            } else {
                submitOrderScan(bean);
            }
        });
    }

    /**
     * 商米支付,type 1 扫码支付，其他为刷脸支付
     */
    private void sendSunMiPay(int type, CharSequence money) {
        // Text that isNumber rejects is refused and the guard cleared, so no terminal charge
        // starts.
        if (isNumber(money.toString())) {
            // The terminal order id is the order number followed by the current epoch seconds, so
            // repeated charges for one order get different ids.
            String mOrder_id = mOrderNumber + System.currentTimeMillis() / 1000;
            // For scan pay, a 微信 or 支付宝 method is renamed to 商米扫码付 before charging, so the later
            // settle records that name.
            if (type == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(mOrder_id, money.toString());
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(mOrder_id, money.toString());
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * 保存离线订单
     *
     * @param mAuthNo 授权码
     */
    private void saveOfflineOrders(String mAuthNo) {
        // Deletes every OfflineOrderDB row, then builds one request object from checkMoney's
        // result. A non-empty auth code builds a payment request; an empty one builds a settle
        // request.
        try {

            //清空上一次的结算记录
            LitePal.deleteAll(OfflineOrderDB.class);

            // Both are cleared first so that a failed check or an exception leaves them null, and
            // the callers test for that.
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay pendingBean = checkMoney();


            if (pendingBean != null) {

                // The type of request is chosen by the auth code alone, not by the method names.
                if (!TextUtils.isEmpty(mAuthNo)) {
                    requestPayment = RequestFzPay.FZScanPay(pendingBean, mAuthNo);
                } else {
                    requestSettle = RequestFzPay.FZCashOrVipPay(pendingBean);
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
     * 现金或会员支付
     */
    private void submitCashOrVipOrder(boolean is_sunmi) {
        try {
            // Builds requestSettle; a null result means checkMoney refused and has already shown
            // why.
            saveOfflineOrders("");

            // The guard is cleared on every early return so the cashier can try again.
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

            // Terminal payments carry the three ids saved by shangMiPayReceiver.
            if (is_sunmi) {
                //如果是商米支付，添加参数
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }

            // The reply arrives as tag 15; an error on tag 15 may offer a resubmit.
            showLoading("正在完成支付...");
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            BillingTimes = 0;
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * 扫码支付
     *
     * @param mAuthCode
     */
    private void submitOrderScan(String mAuthCode) {
        // Saved for the B2C request that follows the tag 340 reply.
        scanBarCode = mAuthCode;

        try {
            // A non-empty code makes saveOfflineOrders build requestPayment.
            saveOfflineOrders(mAuthCode);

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
            // The loading dialog is dismissed because the tag 241/445 reply later opens its own
            // cancellable one.
            dismissLoading();
            // The reply (tag 340) carries queryID, which leads to the actual charge request.
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    private String cardNo;
    private String walletId;

    /**
     * 数字货币支付
     */
    private void submitOrderDataPay(String mCardNo, String mWalletId) {

        // Stored for the DataPayBean built when the tag 340 reply arrives.
        cardNo = mCardNo;
        walletId = mWalletId;

        try {
            // A non-empty auth code is passed so that saveOfflineOrders builds requestPayment
            // rather than requestSettle.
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
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }


    /**
     * Closes the screen, refreshes the table order list and sets Constant.isAbleT2miniNFC back to
     * true, the same as the back button.
     */
    private void CashierFail() {
        back();
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        Constant.isAbleT2miniNFC = true;
    }

    /**
     * Shows the paid dialog with the displayed totals. Whether the cart is cleared depends on
     * whether the order came from a pending order.
     */
    private void CashierSuccess() {
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());

        // An order not taken from a pending order wipes the cart rows and offline rows and asks
        // other screens to refresh with code 206.
        if (TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            LitePal.deleteAll(FzCartDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            LitePal.deleteAll(OfflineOrderDB.class);
            dialog.setOnItemClickListener(view -> {
                back();
            });
        } else {
            // For a pending order, closing the dialog closes this screen and any
            // CashierLeftChangeFragment, and refreshes a PendingOrderFragment if one is present.
            dialog.setOnItemClickListener(view -> {
                FragmentManager fm = getFragmentManager();
                if (null != fm) {
                    List<Fragment> fragmentList = fm.getFragments();
                    // back() is called once per matching fragment in the manager's list.
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof FzConvergeSettleFragment || fragment instanceof CashierLeftChangeFragment)
                            back();
                        else if (fragment instanceof PendingOrderFragment) {
                            //刷新挂单列表
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            // The pending list is also refreshed straight away, before the dialog is closed.
            EventBus.getDefault().post(new RefreshTablePending(214));// 结算成功刷新挂单列表
        }
    }

    /**
     * 结算打印
     */
    private void cashSettlePrint(double b, String msg, String orderNumber, String dateTime) {
        //打开钱箱
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金"))
            openLiandiCashBox();

        // The cash drawer has already been opened for any 现金 method, so it opens even when
        // printing is turned off.
        if (!isToPrint)
            return;

        PrintInfoBean info = new PrintInfoBean();
        try {
            // dateTime comes from the server on settle; when it cannot be formatted, the current
            // time is printed instead.
            info.setOrderTime(DateUtil.dealDateFormat(dateTime));
        } catch (Exception e) {
            info.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        info.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (null != mMemberBean && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            // Without the MobilePhoneShow authority, a JSON copy of the member is printed with
            // phone and card number masked, so the member on screen keeps the full values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));//手机号
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));//会员卡号
            }
            info.setMemberBean(printMember);
        }

        // The daily number is printed only when the feature is on.
        if (ConstantKT.EveryDaySerialNumber) {
            info.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            info.setEveryday_serialnumber("");
        }
        info.setOrderNumber(mOrderNumber);
        info.setOrder_payment(mPayMethod);
        info.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        info.setOrder_payment2(mPayMethod2);
        // The second method's amount is printed from tvPending and the first method's amount from
        // tvActualPrice.
        info.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            info.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        info.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            info.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        // operatorId keeps its trailing comma when printed.
        info.setOperatorID(operatorId.toString());
        info.setPrintType(msg);
        info.setRemark(remark);
        // queryID is null until a converge payment has produced one.
        info.setZhifupinzheng(queryID);
        info.setCurrentJifen(b);
        info.setContext(getActivity());
        // The points line appears only when points were applied.
        if (integral_price > 0 && is_us_integral) {
            // integral is an int divided by the double integral_auto; for example, 2300 / 100.0
            // prints as 23.
            String msg_integral = "本次使用:" + integral + "积分,抵扣" + getDoubleMoney((integral / integral_auto));
            info.setIntegral_msg(msg_integral);
            info.setIntegral(integral);
        }
        // Print.fzSettlePrint receives everything needed for the slip in one PrintInfoBean.
        Print.fzSettlePrint(info);
    }

    /**
     * 打开钱箱
     */
    private void openLiandiCashBox() {
        // Delegates to OpenCashUtilKT; cashSettlePrint calls this for a 现金 method.
        OpenCashUtilKT.openCashBox();
    }


    /**
     * 结算之前检测是否有找零的参与支付方式是否为除现金以外的其他方式
     *
     * @return 检测不通过时返回null
     */
    private IntentFoodPay checkMoney() {
        // Checks the payment against its rules in order and returns the order data, or null after
        // showing why it was refused. Most refusals also clear BillingTimes.
        double change = Double.parseDouble(binding.tvChange.getText());
        // Change is allowed only when the first method is 现金. For example, due 88, typed 100 and
        // method 微信 is refused here.
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        // A second method that gives change must also be 现金, unless it is empty or the 待收
        // remainder label.
        if (change > 0 && !TextUtils.isEmpty(mPayMethod2)
                && !mPayMethod2.equals("现金")
                && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }
        // checkMemberQuota returns true when a stored-value payment would break the minimum card
        // balance.
        boolean iscommon = checkMemberQuota();
        if (iscommon) {
            BillingTimes = 0;
            return null;
        }

        // A pending remainder still labelled 待收 means part of the order is unpaid, so it is
        // refused.
        double pendingMoney = Double.parseDouble(binding.tvPending.getText());
        if (pendingMoney > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pendingMoney + "元,未能结算！");
            dismissLoading();
            return null;
        }

        // The returned object is passed on to RequestFzPay to build the request.
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());

        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setSv_give_change(change);
        intentFoodPay.setOrderNumber(mOrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);

        // Amounts are matched to methods by the label text, because each label holds the name of
        // its method. The received amount goes with the method named in tvReceived and the pending
        // amount with the method named in tvDaishou, and a later match overwrites an earlier one.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));

        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));


        intentFoodPay.setOrder_payment2(mPayMethod2);
        // For example, with 储值卡 on the received label and 现金 on the pending label, order_money is
        // the typed amount and order_money2 the pending amount.
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        intentFoodPay.setRemarks(remark);
        // One method reports the typed amount as received, which can exceed the due when cash
        // gives change; two methods report the sell total instead.
        if (TextUtils.isEmpty(mPayMethod2))
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        else
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean));
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());
        //修改锁定订单的操作员
        if (TextUtils.isEmpty(Order_operator))
            Order_operator = Login.getInstance().getOrder_operator();
        // The tag 18 reply can set Order_operator; otherwise it falls back to Login's order
        // operator.
        intentFoodPay.setOrder_operator(Order_operator);

        //EveryDaySerialNumber
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when they were applied and worth more than zero.
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }

        // Type 2 sends its amount as deserved_cash; type 1 sends it as deserved, and only when a
        // member is chosen.
        if (null != mFullReduce
                && mFullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else {
            // Without a member, a type 1 full reduction is not sent.
            if (null != mMemberBean) {
                if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(mFullReduce.getGivingType());
                    intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
                }
            }
        }
        return intentFoodPay;
    }

    private boolean checkMemberQuota() {
        // Applies only to stored-value payments with a member and a minimum balance above zero,
        // and returns true to block the settle.
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (null != mMemberBean) {
                // The animation shakes the minimum-balance label to point at the reason.
                if (mCardBalance > 0) {
                    if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                        binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                        return true;
                    }
                    // The typed amount must fit within the balance less the minimum. For example,
                    // with a balance of 200 and a minimum of 50, paying 160 is blocked because 160
                    // > 150.
                    if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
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

    @Override
    public void getNFCContent(String NFCContent) {
        // An empty NFC read shows a message and does not search.
        if (TextUtils.isEmpty(NFCContent)) {
            ToastUtils.show("卡号为空");
            return;
        }

        if (NFCContent != null) {
            searchKeyword(NFCContent);
        }
    }

    @Override
    public void magCardReaderResult(String cardNo) {
        // A magnetic card number is searched as a member card number, like an NFC read.
        searchKeyword(cardNo);
    }

    private void getEveryDaySerialNumberOrSettlement(boolean isGetEveryDaySerialNumber) {

        // Entered from toPay with true and from the tag 18 reply with false, so at most one
        // serial-number request is made per settlement.
        dismissLoading();
        // BillingTimes is set to 1 here so that toPay refuses any new attempt until a failure or
        // cancel clears it.
        BillingTimes = 1;

        // With daily serial numbers on, settlement pauses here and the tag 18 reply calls this
        // method again with false.
        if (ConstantKT.EveryDaySerialNumber && isGetEveryDaySerialNumber) {
            showLoading(getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            // When promotions are on, RollbackGoods runs first and then the order's promotions are
            // computed for the chosen member.
            if (Constant.IS_PROMOTION) {
                FzCartDBUtil.RollbackGoods();
                List<Promotion> promotions = promotionUtil.dealFzPromotionData2(mMemberBean);
                // Found promotions are shown first. Confirming recomputes totals, since the
                // promotions may change prices, and then commits; cancelling clears the guard.
                if (promotions != null && promotions.size() > 0) {
                    FullFzGiveDialog fullGiveDialog = new FullFzGiveDialog(getActivity());
                    fullGiveDialog.show(promotions);
                    fullGiveDialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View v) {
                            fzChangePrice();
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


    private void setPayMethod(String payType) {
        //判断是普通支付方式下更新,还是第一更新第二个
        if (null != getActivity()) {
            // Replaces a generic electronic method name with the specific payType. Label updates
            // are posted to the UI thread, so this can be called from a background thread.
            if (mPayMethod.equals("微信")
                    || mPayMethod.equals("支付宝")
                    || mPayMethod.equals("银联扫码")
                    || mPayMethod.equals("银行卡")) {
                mPayMethod = payType;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(payType));
            }

            if (mPayMethod2.equals("微信")
                    || mPayMethod2.equals("支付宝")
                    || mPayMethod2.equals("银联扫码")
                    || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = payType;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(payType));
            }
        }
    }


    private CountDownTimer fzDownTimerLand;

    private int payTimes = 0;
    double convergeMoney = 0;

    /**
     * 支付完成后轮询支付结果
     *
     * @param mStartTime
     * @param mCountdownTime
     */
    public void finishPay(long mStartTime, long mCountdownTime) {
        // The timer is created once and reused, so later payments restart the same timer. The
        // first argument is the total duration and the second the tick interval, both in
        // milliseconds.
        if (fzDownTimerLand == null) {
            fzDownTimerLand = new CountDownTimer(mStartTime, mCountdownTime) {
                @Override
                public void onTick(long l) {
                    // payTimes goes up to 1 and straight back to 0, so one query is sent on every
                    // tick.
                    payTimes++;

                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only if no final query result cancelled the timer within its whole
                    // duration.
                    if (fzDownTimerLand != null) {
                        fzDownTimerLand.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        // start() restarts the timer from its full duration.
        fzDownTimerLand.start();
    }

    private void clearMember(boolean flage) {
        // Resets the member panel and every member-dependent value: coupon, points, full
        // reduction, discount factor and pay selection.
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
        // mMemberBean is nulled before toFzOringin, so the originals are restored without member
        // pricing.
        mMemberBean = null;
        mCouponBean = null;
        mFullReduce = null;
        mPayMethod = "";
        mPayMethod2 = "";
        integral_price = 0;
        integral = 0;
        mChangeDiscount = 1;
        // The pay selection is cleared because the amount due changes without the member.
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");

        // Prices are restored from the originals with no member, and fzChangePrice recomputes the
        // totals from them.
        GlobalProductCalculateUtil.toFzOringin(mMemberBean);
        fzChangePrice();
        // A true flag reloads the pay methods; setMemberData passes false because it reloads them
        // itself.
        if (flage)
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * 副屏显示
     */
    private void showSecondScreen() {
        // Built from the displayed texts, so it reflects the latest typed amount and rounding.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        // The discount shown on the second screen is the original total less the final due.
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);

        //商米副屏 > 联迪副屏
        if (Global.isShangmiT1()) {
            // On the isShangmiT1 device the second screen is used only when the scrren_switch
            // preference is on; other devices go through Global.showFzSecondScreen.
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext()).secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showFzSecondScreen(getActivity(), secondScreen);
        }
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Each tag is the reply of one presenter call, and these branches continue the settlement
        // started by those calls.
        super.onHttpSuccess(tag, msg);

        // Tags 15, 3 and 242 finish a payment by printing and calling CashierSuccess, tag 18
        // resumes settlement, and tags 241, 445 and 340 continue a converge payment.
        switch (tag) {
            // Member search reply. Only the first result is used, and it must pass the
            // MemberManagerUtils check, the deadline check and the status check.
            case 376: {
                dismissLoading();
                MemberBean2 mb = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> list = mb.getData().getDatas();
                if (null != list && list.size() > 0) {
                    binding.etMemberSearch.setText("");

                    // Only the first match is used; any others are ignored.
                    MemberBean2.DataBean.DatasBean foundMember = list.get(0);

                    // When MemberManagerUtils.isAbleCost2 returns true, the member is not applied
                    // and nothing further is shown here.
                    if (MemberManagerUtils.isAbleCost2(foundMember))
                        return;

                    // A member without a deadline keeps difdate at 1 and passes.
                    int difdate = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        // Only the date part of the deadline, up to its first 10 characters, is
                        // compared with today.
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        difdate = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }
                    // A result of zero or less, meaning the deadline is today or earlier, rejects
                    // the card as expired.
                    if (difdate <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    // Status 1 rejects the card with the card_has_lost message.
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(getResourceString(R.string.card_has_lost));
                        return;
                    }
                    // isChange true recomputes prices for this member and reloads the pay methods.
                    setMemberData(foundMember, true);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            }

            // Direct settle reply. The server's order number replaces the local one before
            // printing.
            case 15: {
                dismissLoading();
                Settle s = (Settle) msg.obj;
                // An empty result keeps the current order number.
                String mNumber = s.getResult();
                if (!TextUtils.isEmpty(mNumber)) {
                    mOrderNumber = mNumber;
                }
                // Removes the offline row for the settled order, identified by its running id.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", s.getOrderInfo().getOrder_running_id());
                // The order's integral value is passed to the print as the current points.
                cashSettlePrint(s.getOrderInfo().getOrder_integral(), getResourceString(R.string.settle_print),
                        "", s.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            }

            // Reply carrying a SubmitOrder; it is handled like tag 15, but its order number is
            // also passed to the print.
            case 3: {
                dismissLoading();
                SubmitOrder orderBean = (SubmitOrder) msg.obj;
                String mOrder = orderBean.getResult();//小程序订单返回的mNumber
                if (!TextUtils.isEmpty(mOrder)) {
                    mOrderNumber = mOrder;
                }

                // orderBean.getOrderInfo() is read without a null check here.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderBean.getOrderInfo().getOrder_running_id());
                cashSettlePrint(orderBean.getOrderInfo().getOrder_integral(), getResourceString(R.string.settle_print),
                        orderBean.getOrder_number(), orderBean.getOrderInfo().getOrder_datetime());
                CashierSuccess();

                break;
            }

            // Staff list reply; entries are appended, so another reply would add them again.
            case 39: {
                dismissLoading();
                OperatorBean operator = (OperatorBean) msg.obj;
                // OperatorTableDialog reads this list the next time it opens.
                OperatorList.addAll(operator.getValues());
                break;
            }

            // Order number reply: the number is read from the nomber key of the serial number JSON
            // config; a parse failure leaves mOrderNumber as it was.
            case 2: {
                OrderNumberMsg mNumberMsg = (OrderNumberMsg) msg.obj;
                OrderNumberMsg.ValuesBean values = mNumberMsg.getValues();
                String serialNumberSet = values.getSv_uc_serialnumberset();
                try {
                    // optString returns an empty string when the key is missing.
                    JSONObject json = new JSONObject(serialNumberSet);
                    mOrderNumber = json.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                dismissLoading();

                break;
            }

            // Daily serial number reply; it also supplies the order operator used in checkMoney.
            case 18: {
                SerialNumber obj = (SerialNumber) msg.obj;
                everyday_serialnumber = obj.getValues();
                Order_operator = obj.getOrder_operator();
                // Passing false skips the serial number request and goes on to promotions and
                // commitOrder.
                getEveryDaySerialNumberOrSettlement(false);
                break;
            }

            // Reply to the charge request. A cancellable loading dialog is shown, and the result
            // is polled every second until a final state arrives.
            case 445:
            case 241: {
                // Cancelling the loading dialog stops polling and leaves the screen through
                // CashierFail.
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    CountDownTimer fzDownTimerLand1 = this.fzDownTimerLand;
                    if (fzDownTimerLand1 != null) {
                        fzDownTimerLand1.cancel();
                    }

                    CashierFail();
                });

                // Resetting payTimes makes the first tick query straight away.
                payTimes = 0;
                // Integer.MAX_VALUE milliseconds is about 24.8 days, so polling normally ends
                // through a cancel from the tag 242 handler or the dialog callback.
                finishPay(Integer.MAX_VALUE, 1000);
                // One query is sent at once rather than waiting for the first tick.
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());

                break;
            }
            // Pay configuration reply. An empty detail value shows the retry label and leaves the
            // list as it is.
            case 9: {
                dismissLoading();
                ConfigPay configPay = (ConfigPay) msg.obj;
                // The label becomes a tappable retry, and its click sends the request again.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" +
                            "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }

                // The list is cleared and refilled so that a reload does not duplicate methods.
                if (payMethodList.size() > 0)
                    payMethodList.clear();

                PaymentMethod method = new PaymentMethod();
                // PaymentMethod builds the list from the configuration and the current member.
                payMethodList.addAll(method.getConvergeConfigPay(configPay, mMemberBean));

                // With a member, the selection is reset and 储值卡 is chosen automatically according
                // to the balance.
                if (null != mMemberBean) {
                    //用储值卡支付
                    payMethodAdapter.clearPay();
                    // A balance that covers the due pays it all with the last list item selected.
                    // For example, a balance of 150 against a due of 120 selects 储值卡 alone.
                    if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvDaishou.setText("待收");

                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else {
                        // A balance of zero or less chooses nothing and plays the no-balance
                        // sound.
                        if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            //请其他方式支付
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            // A partial balance pays what it can and leaves the rest pending. For
                            // example, balance 80 and due 120 give a typed amount of 80 and a
                            // pending amount of 40.
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText(mPayMethod);
                            binding.tvActualPrice.setText(getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");

                            // The pending text is set after the typed amount, because setting the
                            // typed amount fires the watcher that also writes tvPending.
                            double pendingMoney = CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount());
                            binding.tvPending.setText(getDoubleMoney(pendingMoney));

                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                }
                // Refreshes the grid so that the new list and the auto-selected method are shown.
                payMethodAdapter.notifyDataSetChanged();
                break;
            }

            // Converge settle reply: queryID is stored, and the charge is sent as B2C for a scan
            // code or as a data-pay request for digital currency.
            case 340: {
                // queryID is later used by ConvergePayQuery and printed with the slip.
                queryID = ((ConvergePaySettleBean) msg.obj).getData();

                // The auth code kept by submitOrderScan is sent together with remark as the
                // subject.
                if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                    B2CPayBean bean = new B2CPayBean();
                    bean.setAuthCode(scanBarCode);
                    bean.setBusinessType(2);
                    bean.setQueryId(queryID);
                    bean.setSubject(remark);
                    // With one method, the total in tvPrice is charged. With two, the pending
                    // amount is charged when the scan method sits on the pending label, and the
                    // typed amount otherwise.
                    if (TextUtils.isEmpty(mPayMethod2))
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    else {
                        if (binding.tvDaishou.getText().toString().equals("扫码支付"))
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        else
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                    }
                    bean.setMoney(convergeMoney);
                    presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), bean);
                } else if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
                    // The wallet id and card number come from DataPayBroadcast through
                    // submitOrderDataPay.
                    DataPayBean dataPayBean = new DataPayBean();

                    // The amount is chosen as in the scan branch, but the pending label is checked
                    // for 数字货币.
                    if (TextUtils.isEmpty(mPayMethod2))
                        convergeMoney = Double.parseDouble(binding.tvPrice.getText());
                    else {
                        if (binding.tvDaishou.getText().toString().equals("数字货币"))
                            convergeMoney = Double.parseDouble(binding.tvPending.getText());
                        else
                            convergeMoney = Double.parseDouble(binding.tvActualPrice.getText().toString());
                    }
                    // convergeMoney is also used later for the amount voice prompt on success.
                    dataPayBean.setWalletId(walletId);
                    dataPayBean.setCardNo(cardNo);
                    dataPayBean.setMoney(convergeMoney);
                    dataPayBean.setQueryId(queryID);
                    presenter.dataPayB2C(Login.getInstance().getValues().getAccess_token(), dataPayBean);
                }
                break;
            }
            // Payment query reply. Action values 1, -1 and 3 end polling; any other value, or
            // missing data, leaves the timer running for the next query.
            case 242: {
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                // Action 1 takes the success branch, and -1 and 3 take the failure dialog.
                if (null != payQueryBean.getData() &&
                        (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1 || payQueryBean.getData().getAction() == 3)) {

                    dismissLoading1();
                    CountDownTimer fzDownTimerLand = this.fzDownTimerLand;
                    if (fzDownTimerLand != null) {
                        fzDownTimerLand.cancel();
                    }

                    // orderBean stays null when the reply has no order JSON, and the success
                    // branch still reads it.
                    SubmitOrder.OrderInfoBean orderBean = null;
                    // On success, the order JSON is parsed into SubmitOrder.OrderInfoBean to
                    // supply the running id, points and time for printing.
                    if (payQueryBean.getData().getAction() == 1) {
                        // The values read by the JSONObject are not used afterwards; only
                        // orderBean feeds the print.
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            orderBean = JSON.parseObject(payQueryBean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);

                            try {
                                JSONObject json = new JSONObject(payQueryBean.getData().getOrderJson());
                                int order_integral = json.getInt("order_integral");
                                String order_datetime = json.getString("order_datetime");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                        // paymentType renames the scan method to the channel actually used, so the
                        // print and the voice prompt show it. The rename goes to mPayMethod when
                        // it holds the scan name and to mPayMethod2 otherwise.
                        switch (payQueryBean.getData().getPaymentType()) {
                            case 1:
                                if (mPayMethod.equals("扫码支付"))
                                    mPayMethod = "扫码支付";
                                else
                                    mPayMethod2 = "扫码支付";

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

                        // firstPrint lets only one success reply finish the order, even if more
                        // replies arrive after the timer is cancelled.
                        if (firstPrint) {
                            // For digital currency, the order data from the query is broadcast
                            // under RESPOND_DATA_PAY.
                            if (mPayMethod.equals("数字货币") || mPayMethod2.equals("数字货币")) {
                                //发送广播
                                if (payQueryBean.getData() != null) {
                                    String walletMsg = payQueryBean.getData().getOrderData();
                                    Intent intent = new Intent();
                                    intent.setAction(Constant.RESPOND_DATA_PAY);
                                    intent.putExtra(Constant.RESPOND_DATA_PAY_INFO, walletMsg);
                                    getActivity().sendBroadcast(intent);
                                }
                            }
                            // Each method named 微信 or 支付宝 plays the charged amount as a voice
                            // prompt on the UI thread.
                            if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                                getActivity().runOnUiThread(() -> SoundPlay.INSTANCE.playMoneyVoice(getDoubleMoney(convergeMoney)));
                            }
                            if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {
                                getActivity().runOnUiThread(() -> SoundPlay.INSTANCE.playMoneyVoice(getDoubleMoney(convergeMoney)));
                            }
                            firstPrint = false;
                            // Removes the offline row, prints and finishes the same way as a
                            // direct settle.
                            LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderBean.getOrder_running_id());
                            cashSettlePrint(orderBean.getOrder_integral(), getResourceString(R.string.settle_print),
                                    "", orderBean.getOrder_datetime());
                            CashierSuccess();
                        }
                    } else {
                        // A failure shows the server message as a toast, then a dialog whose
                        // confirm leaves the screen.
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }

                        // The screen closes only when the cashier confirms the dialog.
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        dialog.setOkListener(v -> CashierFail());
                    }


                }
                break;
            }
        }
    }


    @Override
    public void onHttpError(int tag, String errorCode, String msg) {
        // Errors are routed by the same tags as the replies, and the loading dialog is dismissed
        // for all of them.
        super.onHttpError(tag, errorCode, msg);
        dismissLoading();

        // A failed pay configuration load shows the retry label as well as the error.
        if (tag == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，" +
                    "<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
            ToastUtils.show(errorCode + ":" + msg);

        } else if (tag == 15) {
            // A failed direct settle on a LANDI device with the payment app installed, whose first
            // method is 支付宝 or 微信, asks to resubmit with the same amounts; other devices only show
            // the error.
            boolean appFile = checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && appFile) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    // This path resubmits without clearing BillingTimes first.
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed)
                            submitCashOrVipOrder(false);
                    });
                }
            } else {
                ToastUtils.show(errorCode + msg);
            }
        } else if (tag == 3) {
            // For tag 3 errors, focus returns to the search box and its text input type is
            // restored so a new code can be scanned.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorCode + "   " + StringUtil.getNotNullString(msg, "请检查是否已开通支付"));

        } else if (tag == 340) {
            // A failed converge settle or charge request ends the screen once the cashier confirms
            // the dialog.
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(v -> CashierFail());

        } else if (tag == 241) {
            // Tag 242 errors are silent, so a failed query does not stop polling; other tags show
            // the error code and message.
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(v -> CashierFail());

        } else if (tag != 242)
            ToastUtils.show(errorCode + ":" + msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On LANDI devices, the RF card search and the magnetic card reader start only when
        // SwipeRFCard.CheckisOpen() is true; reads arrive in getNFCContent and
        // magCardReaderResult.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
                //初始化后启动磁卡读取服务
                MagCardReaderUtils.magCardSearch(this);
            }
        }
        // The search box regains focus on every resume, so a hardware scanner can type into it at
        // once.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }


    @Override
    public void onPause() {
        super.onPause();
        // The RF card reader is halted while the screen is not in front, using the same open
        // check.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cart rows named 无码收银 are deleted when the screen is destroyed; all other cart rows stay.
        String[] whereArgs = {"sv_p_name = ?", "无码收银"};
        LitePal.deleteAll(FzCartDB.class, whereArgs);
        // toOringin_land is called after those rows are removed.
        GlobalProductCalculateUtil.toOringin_land();

        // Unregisters under the ShangmiPayUtils check, which is a different check from the
        // SunMiPayUtils one used to register in onCreate.
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()
                && null != shangMiPayReceiver
                && getActivity() != null) {
            getActivity().unregisterReceiver(shangMiPayReceiver);
        }
        // getActivity() is used without a null check here.
        if (dataPayBroadcast != null)
            getActivity().unregisterReceiver(dataPayBroadcast);
    }

}
