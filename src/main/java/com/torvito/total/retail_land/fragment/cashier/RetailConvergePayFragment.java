/*
 * Runs the retail checkout screen. Cart totals from GlobalProductCalculateUtil are reduced by
 * member pricing, whole-order discount, full reduction, coupon, points and rounding into
 * mOrderReceivePrice. The cashier keys a received amount and picks one or two payment methods, and
 * PayPresenter submits the settlement. Replies arrive in onHttpSuccess and onHttpError by integer
 * request code, so most flows are split between a call site and a switch case. The price,
 * received, pending and change TextViews double as state that checkMoney, scanPay and
 * cashSettlePrint parse back. Scan payments post a pending order, request a converge payment and
 * poll its result on a CountDownTimer.
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentRetailSettleBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.NewBaseJson;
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
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.SunmiSendListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.AidlPrintUtil;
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
import com.torvito.total.utils.MySharedPreferences;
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
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.RetailFullGiveDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.view.widget.ShowTicketSetterDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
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

/**
 * Implements the pay-grid, NFC, magnetic-stripe and send-result listener interfaces, so the
 * adapter, the card readers and SunMiPayUtils all call back into this instance, which holds the
 * whole checkout state in the fields below.
 */
public class RetailConvergePayFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener, SunmiSendListener {
    /**
     * Inflated once in onCreateView; every method below that touches the screen assumes it is
     * non-null, so none of them may run before the view exists.
     */
    private FragmentRetailSettleBinding binding;
    /**
     * Starts as an empty instance, and onCreate replaces it with the serialized argument when
     * present. A non-empty sv_without_list_id makes CashierSuccess return to the pending list
     * instead of clearing the cart.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    /**
     * Same list object the adapter displays, so clearing and refilling it in the code 9 handler
     * changes the grid once notifyDataSetChanged runs.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();

    private PayPresenter presenter;
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Cart total before any reduction, used for the savings line and the struck-through original
     * price.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount due after member price, discount, full reduction, coupon, points and rounding; the
     * received-amount watcher compares the keyed amount against it.
     */
    private double mOrderReceivePrice = 0;
    /**
     * Last parsed value of tvActualPrice; only updated when the text is a valid number.
     */
    private double actualPrice = 0;
    /**
     * Order number taken from the arguments or the code 2 reply; replaced by the server result on
     * settlement and used as the prefix of the external pay order number.
     */
    private String OrderNumber;
    /**
     * Daily serial number from the code 18 reply; it is printed only when
     * Constant.EveryDaySerialNumber is set.
     */
    private String everyday_serialnumber = "";
    private String sv_without_list_id = "";

    /**
     * Primary and secondary pay type names. Empty means nothing is chosen, and the confirm key
     * refuses to proceed while mPayMethod is empty. mPayMethod2 often holds the pending
     * placeholder rather than a real second method.
     */
    private String mPayMethod = "";
    private String mPayMethod2 = "";
    /**
     * Filled by the code 39 reply and handed to the seller dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Request code for the camera capture of a member code; its result starts a member search.
     */
    private static final int MEMBER_CODE_MSG = 1;
    //开始支付
    private static final int START_PAY = 20;
    /**
     * Comma-terminated lists of the chosen staff names and ids, kept in step with mHashMap (id to
     * name). The seller dialog uses the map to preselect entries, and operatorId goes into the
     * payload with its trailing comma.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    /**
     * Whole-order remark; it travels in the payload, on the ticket and as the subject of the
     * converge payment.
     */
    private String remark = "";
    /**
     * Chosen coupon, or null when there is none. Type 0 takes a fixed amount off; type 1 charges
     * sv_coupon_money percent of the due amount.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Current member, or null. Member pricing, stored-value checks, points and the coupon lookup
     * all key off this field.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private String Order_operator;

    /**
     * When true, the next digit key replaces the received amount instead of appending to it, so
     * the prefilled due amount is overwritten by the first keystroke.
     */
    private boolean isFirstInput = true;
    /**
     * Key labels by position, read from the keyboard view so that a position maps to the text it
     * appends.
     */
    private List<String> keyBoardData =new ArrayList<>();

    /**
     * Payment code held between submitOrderScan and goSettle, because the pending-order reply
     * arrives asynchronously.
     */
    private String scanBarcode;
    /**
     * scanPay only starts a payment while this is 0; goSettle resets it to 0 when building the
     * request fails.
     */
    private int BillingTimes = 0;
    private String deviceBrand;
    /**
     * Points deduction state: integral_price is the money value deducted, integral the points
     * spent, integral_auto the points per money unit from the user config, and is_us_integral
     * whether the checkbox is on.
     */
    private double integral_price = 0;
    private int integral = 0;
    private double integral_auto = 0;
    private boolean is_us_integral = false;
    /**
     * Result of the last getFullReduce; commitOrder and checkMoney read its giving type and
     * amount.
     */
    private FullReduce fullReduce = null;
    /**
     * Kept so that a scanned coupon code (request 111) can be passed to the open dialog.
     */
    private CouponDialog dialog;
    /**
     * Whether the member search box is in scanner input mode; refreshed from UIUtils.getFocus
     * whenever focus is reassigned.
     */
    private boolean IsScan = true;

    /**
     * Built payloads. Once requestSettle has been built, here or in saveOfflineOrders,
     * submitCashOrVipOrder reuses it; only the code 15 error handler sets it back to null.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * External payment identifiers, copied from a successful broadcast result into requestSettle.
     */
    private String misId, platformId, orderId;
    /**
     * Minimum member balance from the user config. When it is above zero, checkMoney refuses
     * members whose available balance is below it.
     */
    double mCardBlance = 0;//会员卡的配置金额

    /**
     * Query id from the code 229 reply; goSettle sends it with the payment, and the poll uses it.
     */
    private String queryId = "";
    /**
     * Polling timer created once by finishPay. It is cancelled on a final result, on dismissal of
     * the loading dialog and in onDestroy.
     */
    private CountDownTimer retailDownTimer;
    /**
     * Set when a settled order contains a qualifying product, which shows the ticket setter dialog
     * before CashierSuccess. Once true, it stays true for this fragment instance.
     */
    private boolean isBinding = false;

    /**
     * Industry name, read once at construction; the settlement handlers test it to decide whether
     * to look for qualifying products.
     */
    private String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();

    /**
     * Receives the payment app's result broadcast. It is registered in onCreate and unregistered
     * in onDestroy under the same initShangmiPay condition.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            // The three identifiers must be stored before submitting, because
            // submitCashOrVipOrder(true) copies them into requestSettle.
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String message) {
            //交易取消时清除离线订单
            if (message.equals("(Q08)交易取消")) {
                // Only the cancel message clears the offline copy saved when the payment was sent;
                // other failures keep it.
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            dismissLoading();
            ToastUtils.show(message);
        }
    });

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; data
     * arrives through getArguments instead.
     */
    public RetailConvergePayFragment() {
    }

    /**
     * Creates the presenter, takes the order number from the arguments or requests one (answered
     * under code 2), registers the payment broadcast receiver and reads the minimum member
     * balance. It runs before onCreateView, whose initView uses presenter.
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
                // An empty wt_nober means the order has no number yet, so one is fetched;
                // otherwise the caller's number is reused.
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    OrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            // No arguments at all also triggers a fetch, and intentCashierSettle stays the default
            // empty instance.
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        //回调商米支付接口
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            // The receiver and send listener are attached only when the device payment service
            // initializes. onDestroy checks the same condition before unregistering, so the two
            // calls stay paired.
            SunMiPayUtils.getInstance(getContext()).setSunmiSendListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }

        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    /**
     * rootView is cached in the base class field, so the layout, listeners and initial requests
     * run only on the first call, even if the view is requested again. Exceptions during setup are
     * logged, and whatever rootView holds is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //返回的布局文件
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
        // Five-column grid of pay method tiles; taps reach onItemClick.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        //给出一个解决方式，让用户重新获取支付方式
        deviceBrand = Global.getDeviceBrand();
        // Retry link, shown when the pay method config comes back empty or fails; tapping it
        // requests the config again (code 9).
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText(Global.getResourceString(R.string.get_pay_method));
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        //检查会员功能
        if (MemberUseUtils.isAvailable()) {//扫码枪
            // When MemberUseUtils reports availability, camera scanning and the search box are
            // disabled.
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        // Focuses the search box so that a hardware scanner types into it; the returned flag
        // becomes IsScan.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        keyBoardData = binding.keyboardView.getDatas();
        // Keypad dispatch by position: 4 resets, 17 toggles printing, 9 opens the whole-order
        // discount, 14 pre-prints, 18 confirms payment, 3, 8 and 13 set 100, 50 and 20, and any
        // other position types its label. Every branch that does not return ends by refreshing the
        // second screen.
        binding.keyboardView.setOnKeyBoardClickListener((v, holder, position) -> {
            //没有全局改价权限，除打印、折扣、预打印和确认收款键，其他不能点击
            if (!(position == 17 || position == 9 || position == 14 || position == 18) && !AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // Without the Change_Receive permission, only the print, discount, pre-print and
                // confirm keys (17, 9, 14, 18) work, so the received amount cannot be edited.
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // text is the current amount plus this key's label; only the digit branch uses it.
            String oneprice = binding.tvActualPrice.getText().toString().trim();
            String text = oneprice + keyBoardData.get(position);
            // Reset restores the original item prices, dropping any whole-order discount or keyed
            // price, reapplies just the coupon, and clears the pay selection and points. Full
            // reduction and rounding are not reapplied here, and the received amount is left empty
            // with a red 0.00 hint.
            if (position == 4) {
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                //还原价格，防止全局折扣或全局改价后价格不一致
                GlobalProductCalculateUtil.toRetailOringin(memberBean);
                // Totals are reread after the restore, so the coupon applies to the undiscounted
                // amount.
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
                //检查优惠券
                getCouponPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String content2 = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(content2);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(is_us_integral);
            } else if (position == 17) {//小票打印
                //改变按钮的颜色
                boolean isPrint = MySharedPreferences.getData(Constant.RETAIL_IS_PRINT, true);
                // Toggles the shared print switch, and the key's colours show the new state.
                // cashSettlePrint reads the same preference, so turning it off also stops
                // settlement tickets.
                isPrint = !isPrint;
                MySharedPreferences.setData(Constant.RETAIL_IS_PRINT, isPrint);
                if (isPrint) {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.white));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//全局折扣
                // isPriceAndDiscount returning true blocks the discount dialog; the double-click
                // guard then prevents repeated dialogs.
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick()) {
                    Log.i(TAG, "commitOrder: ");
                } else disCount();
            } else if (position == 14) { //预打印
                //判断总开关是否打开
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && MySharedPreferences.getData(Constant.RETAIL_IS_PRINT, true)) {
                    // Pre-print is throttled to once every 2500 ms and runs only when printing is
                    // on. It passes 0 points and the current order number as the voucher, and
                    // cashSettlePrint still opens the cash box if cash is chosen.
                    cashSettlePrint(0, Global.getResourceString(R.string.pre_print), OrderNumber, DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {//确认收款
                // Checks run in this order: double click, no pay method, no network, then an empty
                // cart (no row with quantity above 0), which offers to go back instead of
                // submitting.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    Log.i(TAG, "commitOrder: ");
                } else if (TextUtils.isEmpty(mPayMethod)) {//未选择支付模式
                    ToastUtils.show(Global.getResourceString(R.string.pay_type));
                    return;
                } else if (!NetWorkUtils.isNetworkAvailable(getActivity())) {//网络不可用确认收款
                    ToastUtils.show(Global.getResourceString(R.string.network_error));
                    return;
                } else if (LitePal.where("quantity>0").count(RetailCartDB.class) > 0) {
                    // With promotions on, any full-gift promotions are shown first, and
                    // commitOrder runs only when that dialog is confirmed.
                    if (Constant.IS_PROMOTION) {
                        List<PromotionDB> promotionDBList = GlobalProductCalculateUtil.getMansongPromotions();
                        if (promotionDBList.size() > 0) {
                            RetailFullGiveDialog dialog = new RetailFullGiveDialog(getActivity());
                            dialog.show(promotionDBList);
                            dialog.setOkDialogListener(view -> commitOrder());
                        } else {
                            commitOrder();
                        }
                    } else
                        commitOrder();
                } else {
                    ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                    messageDialog.show(Global.getResourceString(R.string.no_order_submit), Global.getResourceString(R.string.back), false);
                    messageDialog.setOkListener(view -> back());
                }
            } else if (position == 3) {//100
                // Quick amounts replace the whole text and leave isFirstInput as it was, so after
                // a digit has been typed, pressing 50 and then 0 gives 500.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {//50
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {//20
                binding.tvActualPrice.setText("20");
            } else {
                // The first digit after a reset or a pay method change replaces the prefilled
                // amount: with 37.50 shown, key 5 gives 5.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    // A second decimal point is ignored and a leading point becomes 0., so the
                    // text stays parseable.
                    if (keyBoardData.get(position).equals(".")) {
                        if (binding.tvActualPrice.getText().toString().contains(".")) {
                            //只能输入一个.
                            return;
                        } else if (binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                    }
                    // A lone 0 followed by a digit is replaced rather than appended: 0 then 7
                    // gives 7, not 07.
                    if (binding.tvActualPrice.getText().toString().equals("0") &&
                            binding.tvActualPrice.getText().toString().length() == 1 &&
                            !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        // Input is capped at 9 characters: 123456789 followed by 0 stays
                        // 123456789.
                        if (text.length() > 9) text = text.substring(0, 9);//限制实收金额输入长度
                        binding.tvActualPrice.setText(text);
                    }
                }
                // Any typed key ends first-input mode; quick amounts and reset do not touch the
                // flag.
                isFirstInput = false;
            }
            // Mirrors the new received amount to the customer display.
            showSecondScreen();
        });

        // Keeps the received amount well formed and recomputes change and pending on each edit.
        // setText here re-enters the watcher, and each correction fires only while the bad pattern
        // is still present, so the recursion stops.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two decimals are cut: 12.345 becomes 12.34.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.tvActualPrice.setText(s);
                    binding.tvActualPrice.setSelection(s.length());
                }

                // A leading 0 followed by anything but a point is cut back to 0, so 05 becomes 0.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    binding.tvActualPrice.setText(s.subSequence(0, 1));
                    binding.tvActualPrice.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text, such as an empty field, leaves change, pending and the
                // adapter's pending flag as they were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // c is the received amount minus the due amount. Due 37.50 with 50 received
                    // gives change 12.50 and pending 0; with 20 received it gives pending 17.50
                    // and marks the adapter as needing a second method.
                    double c = CalculateUtil.sub(actualPrice, mOrderReceivePrice);

                    if (c > 0) {//实收金额大于原价
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(c));
                        payMethodAdapter.setdaishou(false);
                    } else if (c == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {//待收金额
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(c)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        //输入框搜索内容变化，改变确定按钮样式
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The action button reads confirm when the box has text and select member when it
                // is empty, and the clear icon follows the same state.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.confirm));
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        //输入框搜索
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An unspecified action while IsScan is set comes from a scanner's Enter: the box is
            // cleared and focus released, and an empty box simply keeps focus. No search is sent
            // from this branch.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {//扫码条件
                if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                // The IME search action on an empty box shows a prompt and returns false, so the
                // event is not consumed; otherwise only the focus flag changes.
                if (TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                }
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
        });

        //开单员
        binding.tvSeller.setOnClickListener(view -> {
            // Seller picker: the dialog gets the staff list, plus the current map for
            // preselection.
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
            } else {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((view1, strings) -> {
                    // Both builders are emptied and rebuilt from the returned map. For {3: A, 7:
                    // B}, operatorId becomes 3,7, and the label shows A,B with the trailing comma
                    // trimmed; map iteration order decides the sequence.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (strings.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(strings);
                        for (Map.Entry entry : strings.entrySet()) {
                            operatorId.append(entry.getKey()).append(",");

                            seller.append(entry.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            }
        });

        // Toggling points clears the pay selection and recomputes, because retailChangePrice
        // subtracts integral_price only while is_us_integral is set, which changes the due amount.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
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
            binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
            retailChangePrice();
        });

        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(getActivity());
            inputNumTableDialog.showIntDialog(Global.getResourceString(R.string.input_di_credit), Global.getResourceString(R.string.input_discount_credit));
            inputNumTableDialog.setNumClickListener(integral -> {
                // Entered points must lie between integral_auto (one money unit's worth) and the
                // member's available points.
                if (integral < integral_auto) {
                    ToastUtils.show(Global.getResourceString(R.string.min_credit) + ":" + Global.getDoubleString(integral_auto));
                } else if (integral > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show(Global.getResourceString(R.string.max_credit) + ":" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    // getIntegralPrice recomputes the deduction from the entered points but also
                    // unchecks the box, so the deduction applies only after it is checked again.
                    getIntegralPrice(integral);
                    retailChangePrice();
                }
            });
        });
    }

    /**
     * Requests the pay method config (answered under code 9) and the staff list (code 39), shows
     * the starting price, and preselects the logged-in employee as seller.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        presenter = new PayPresenter(this);

        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());//员工开单
        retailChangePrice();

        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        // Only a positive employee id is preselected; it is written to the builders and the map in
        // the same format the seller dialog produces.
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id).append(",");
            seller.append(sv_employee_name).append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    private void disCount() {
        // Seeded with the current sell total and a factor of 1.0. Both callbacks clear the pay
        // selection after changing prices, since an earlier split no longer matches the new due
        // amount.
        PreferentialTableDialog pdialog = new PreferentialTableDialog(getActivity());
        //返回默认的原价
        pdialog.showPreferentialDialog(GlobalProductCalculateUtil.getRetailSellTotalPrice(), 1.0);
        pdialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double money) {

                double min_order_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // A keyed price below the cart's minimum order price is refused unless
                // Constant.Cash_Allow_Without_Discount is set; a minimum of 0 disables the check.
                if (!Constant.Cash_Allow_Without_Discount && min_order_price > 0 && money < min_order_price) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                    return;
                }

                // The fixed price is spread over the cart by the utility, then retailChangePrice
                // rereads the totals.
                GlobalProductCalculateUtil.handleRetailMember2(memberBean, money);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }

            @Override
            public void onDiscountClisk(double discount) {
                // The dialog gives the discount in tenths, so 8.5 becomes a factor of 0.85. With a
                // total of 100, a discount of 8 and a minimum of 90, 100 × 0.8 = 80 is below 90
                // and is refused.
                double min_order_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                //折扣后的价格不能低于最低消费
                if (!Constant.Cash_Allow_Without_Discount && min_order_price > 0
                        && CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < min_order_price) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                    return;
                }

                // The converted factor, not the raw tenths value, is applied to the member prices.
                GlobalProductCalculateUtil.handleRetailMember(memberBean, CalculateUtil.multiply4(discount, 0.1));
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
     * 重新计算应收金额并刷新界面
     */
    private void retailChangePrice() {
        // Order matters: full reduction is applied to the sell total first, then the coupon, then
        // points, then rounding by ZerosetUtil.setMoling, and each step works on the previous
        // result. Pending and change are zeroed, and setting tvActualPrice to the due amount makes
        // the watcher recompute them.
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        //检查满赠
        getFullReduce();

        //检查优惠券
        getCouponPrice();

        // Points are subtracted as they are when their value does not exceed the due amount.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            String item_money = Global.getResourceString(R.string.use_credit_dikou) + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(item_money);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            // When the points are worth more than the due amount, the deduction is cut to the
            // whole units of the due amount and the points spent are recomputed: due 7.80,
            // integral_price 10 and integral_auto 100 give money 7, integral 700 and a due amount
            // of 0.80.
            double money = (int) Math.floor(mOrderReceivePrice);
            String item_money = Global.getResourceString(R.string.use_credit_dikou) + Global.getDoubleMoney(money);
            binding.tvIntegralPrice.setText(item_money);
            integral = (int) Math.floor(integral_auto * money);
            integral_price = money;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        }

        // Rounding runs after all reductions, so the displayed and charged amounts are the rounded
        // value.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // The savings line is the original total minus the due amount: 120.00 and 95.00 show
        // 25.00.
        String content2 = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(content2);

        // The struck-through original price appears only when a reduction changed the amount; the
        // comparison is an exact double comparison.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * 满赠，满减
     */
    private void getFullReduce() {
        // NewFullReduCalUtils decides the full-reduction rule for the member and the current due
        // amount.
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        // Giving type 2 subtracts a cash amount from the due amount, type 1 only shows its remark,
        // and any other type hides the line.
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());//商品参与满赠
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠券
     */
    private void getCouponPrice() {
        // Runs after full reduction inside retailChangePrice, and on its own during the keypad
        // reset.
        if (mCouponBean != null) {
            // Cash coupon: due 50, coupon 10 and a minimum order price of 45 give 40, which is
            // raised to 45; the label still shows the coupon's face value of 10.
            if (mCouponBean.getSv_coupon_type() == 0) {//抵现券
                double di_money = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, di_money);
                if (GlobalProductCalculateUtil.getRetailMinOrderPrice() > mOrderReceivePrice) {
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                String item_coupon = Global.getResourceString(R.string.use_coupon_dikou) + Global.getDoubleMoney(di_money);
                binding.tvDikouPrice.setText(item_coupon);
            } else if (mCouponBean.getSv_coupon_type() == 1) {//折扣券
                // Percentage coupon: sv_coupon_money 80 means paying 80%, so a due amount of 50
                // shows a deduction of 10. The due amount is then taken from
                // getRetailSelectCouponTotalPrice with the factor 0.8.
                double di_money2 = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                String item_coupon = Global.getResourceString(R.string.use_coupon_dikou) + Global.getDoubleMoney(di_money2);
                binding.tvDikouPrice.setText(item_coupon);

                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);
            }
        } else
            binding.tvDikouPrice.setVisibility(View.GONE);
    }

    /**
     * Applies member pricing and fills the member panel. It then recomputes the points offer and
     * refetches pay methods so the code 9 handler can preselect the stored-value card. Finally it
     * recomputes the due amount.
     */
    private void setMemberData(MemberBean.ValuesBean.ListBean valuesBean) {//设置会员信息
        // Enables promotion checks for the member before member prices are applied with a factor
        // of 1.
        GlobalProductCalculateUtil.checkRetailPromotion(true);
        GlobalProductCalculateUtil.handleRetailMember(memberBean, 1);
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        String content2 = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(content2);


        //设置头像
        UIUtils.setAllImgPath(valuesBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        //姓名
        binding.tvUserName.setText(valuesBean.getSv_mr_name());
        //手机号码
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            // The full phone number is shown only with the MobilePhoneShow permission; otherwise
            // Global.getFormPhone formats it.
            binding.tvUserPhone.setText(valuesBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(valuesBean.getSv_mr_mobile()));
        }
        //折扣
        String discon = Global.getDoubleString(valuesBean.getSv_ml_commondiscount()) + Global.getResourceString(R.string.break_);
        binding.tvDiscount.setText(discon);
        binding.tvIntegral.setText(String.valueOf(valuesBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(valuesBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(valuesBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(valuesBean.getSv_ml_name());

        //显示会员卡最低配置金额
        if (mCardBlance > 0) {
            // Shows the configured minimum balance, so the cashier can see why checkMoney may
            // refuse a member.
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        //生日
        if (!TextUtils.isEmpty(valuesBean.getSv_mr_birthday())) {
            // Characters 5 to 10 of the birthday; for a value shaped yyyy-MM-dd... this keeps
            // MM-dd, and the string needs at least 10 characters.
            String birthday = valuesBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        // Recomputed from the member's available points; this also unchecks the points box.
        getIntegralPrice(valuesBean.getSv_mw_availablepoint());
        //重新获取支付方式
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        // Runs last, so the due amount reflects the member prices and the reset points state.
        retailChangePrice();
    }

    /**
     * Resets all points state, then reads the sv_uc_dixian JSON from the user config, whose
     * whether key turns the feature on and whose auto key gives points per money unit. The
     * deductible money is floor(points / auto), so 1234 points at 100 give 12, spending 1200
     * points. A JSONException leaves everything reset.
     */
    private void getIntegralPrice(double sv_mw_availablepoint) {
        try {
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);


            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            //看是否设置开启积分抵现
            JSONObject jsonarray = new JSONObject(sv_uc_dixian);
            if (jsonarray.getBoolean("whether")) {
                integral_auto = jsonarray.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(sv_mw_availablepoint, integral_auto));
                // Fewer points than one unit give 0 and hide the offer.
                if (integral_price > 0) {//开启积分抵现
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String item_money = String.format(Global.getResourceString(R.string.can_use_credit_), integral, Global.getDoubleMoney(integral_price));
                    binding.tvUcDixian.setText(item_money);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    //积分低于兑换值，积分值为0，价格为0
                    integral_price = 0;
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

    /**
     * 支付方式的切换
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Any tile tap makes the next digit replace the amount.
        isFirstInput = true;
        // The coupon tile leaves the pay selection alone and opens the coupon dialog for the
        // current member, or for no member.
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(couponBean -> {
                // Coupon minimums are checked against the displayed due amount, which already
                // includes member pricing and earlier reductions.
                double price = Double.parseDouble(binding.tvPrice.getText().toString());
                if (couponBean.getSv_coupon_type() == 0) {
                    if (price < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show(Global.getResourceString(R.string.order_money_no_enough_1));
                    } else {
                        mCouponBean = couponBean;
                        retailChangePrice();
                    }
                } else {
                    if (price < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show(Global.getResourceString(R.string.order_money_no_enough_2));
                    } else {
                        mCouponBean = couponBean;
                        retailChangePrice();
                    }
                }
            });
        } else {
            // Otherwise the adapter's selection decides the methods. Two selected means primary
            // and secondary, one means a single method with the pending placeholder, and none
            // falls back to the received marker.
            List<PayMethod> list = payMethodAdapter.getPay();
            if (list.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = list.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = list.get(1).getPaytype();
                //判断会员卡余额是否够用
                double pending = Double.parseDouble(binding.tvPending.getText().toString());
                if (memberBean != null) {
                    // A stored-value second method must cover the pending amount; if it does not,
                    // it is deselected and handling ends here.
                    if (mPayMethod2.equals("储值卡") && memberBean.getSv_mw_availableamount() < pending) {
                        ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                        mPayMethod2 = "";
                        payMethodAdapter.clearPay(list.get(1));
                        return;
                    }
                }
                mPayMethod2 = list.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            } else if (list.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = list.get(0).getPaytype();
                //判断会员卡余额是否够用
                if (memberBean != null) {
                    // A stored-value primary method that the balance cannot cover turns into a
                    // split: due 100 with a balance of 60 sets 60 received and 40 pending, and the
                    // last entry of payMethodList is added to the selection.
                    if (mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        //改变支付方式
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                        mPayMethod2 = "待收";
                        binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                        binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        return;
                    }
                }
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
            } else {
                binding.tvPayModel.setVisibility(View.GONE);
                //判断会员卡余额是否够用,一种支付方式
                if (memberBean != null) {
                    // With nothing selected, a previously chosen stored-value method is rejected
                    // when the balance is short; otherwise both slots fall back to the received
                    // and pending markers.
                    if (mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                        mPayMethod = "";
                        payMethodAdapter.clearPay();
                        return;
                    }
                }
                mPayMethod = "实收";
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        }
    }

    /**
     * Handles taps on clear-search, clear-member, back, remark, scan-member and select-member.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            // Clearing the member also drops the coupon and resets the pay selection. It restores
            // the original prices with promotions off, recomputes and refetches the pay methods.
            case R.id.tv_clear_member://清除会员信息
                UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
                binding.tvUserName.setText("");
                binding.tvUserPhone.setText("");
                binding.tvDiscount.setText("");
                binding.tvIntegral.setText("");
                binding.tvBalance.setText("");
                binding.tvLeijiIntegral.setText("");
                binding.tvBirthday.setText("");
                binding.tvLevel.setText("");
                isFirstInput = true;
                memberBean = null;
                mCouponBean = null;
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));

                // memberBean is already null here, so prices go back to the non-member originals.
                GlobalProductCalculateUtil.toRetailOringin(memberBean);
                GlobalProductCalculateUtil.checkRetailPromotion(false);

                retailChangePrice();
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.txtBack:
                // Tells the order screen to refresh (code 216) before leaving.
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                back();
                break;
            case R.id.tv_remark:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    Log.i(TAG, "commitOrder: ");
                } else
                    new MaterialDialog.Builder(mContext)
                            .content(Global.getResourceString(R.string.input_remark_content))
                            .titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.whole_remark))
                            .positiveText(Global.getResourceString(R.string.confirm))
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel))
                            .input("说点什么", remark,
                                    (dialog, input) -> {
                                        // Null input is stored as an empty string; the dialog
                                        // accepts 1 to 50 characters.
                                        remark = input != null ? input.toString() : "";
                                        ToastUtils.show("备注成功！");
                                    }).show();
                break;
            case R.id.tv_scan_member:
                // Camera capture is offered only when the device has a camera, and the result
                // returns under MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                break;
            case R.id.tv_select_member:
                ToastUtils.show("会员功能待完善");
                return;
        }
    }

    /**
     * Sets the member, then refreshes prices and the panel through setMemberData.
     */
    private void onMemberSelected(MemberBean.ValuesBean.ListBean listBean) {
        memberBean = listBean;
        setMemberData(memberBean);
    }


    /**
     * Dispatches activity results: member code capture, scanned coupon (111), camera payment code
     * (2), external payment result (START_PAY) and a scanner result delivered as a list of maps
     * (121).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG://会员码
                // Only a successful capture with non-empty content starts a member search.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String memberCode = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(memberCode))
                        searchKeyword(memberCode);
                }
                break;
            case 111://优惠券
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String couponNumber = data.getStringExtra("codedContent");
                        if (dialog != null)
                            dialog.getScanCoupon(couponNumber);
                    }
                }
                break;
            case 2://微信支付宝付款码
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Here the payment code arrives under the key result, whereas member and
                        // coupon scans use codedContent.
                        String bar_no = data.getStringExtra("result");
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitOrderScan(bar_no);
                    }
                }
                break;
            // resultCode -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, and -2 is treated as
            // a failure. On success, pay_tp picks the pay type name stored in the order: 0 selects
            // the bank card type, and unlisted values map to other payment.
            case START_PAY://收银支付
                if (data != null) {
                    switch (resultCode) {
                        case -1:
                            switch (data.getStringExtra("pay_tp")) {
                                case "0"://银行卡支付
                                    mPayMethod = "银行卡";
                                    break;
                                case "1"://微信支付
                                    mPayMethod = "微信";
                                    break;
                                case "2"://支付宝支付
                                    mPayMethod = "支付宝";
                                    break;
                                case "3"://银联钱包支付
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4"://百度钱包支付
                                    mPayMethod = "百度钱包";
                                    break;
                                case "5"://京东钱包支付
                                    mPayMethod = "京东钱包";
                                    break;
                                default:
                                    mPayMethod = "其他支付";
                                    break;
                            }
                            // mPayMethod must be set before submitting, because checkMoney copies
                            // it into the payload.
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");
                            break;
                        case 0://交易取消
                            String reason = data.getStringExtra("reason");//错误信息
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2://交易失败
                            String cause = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(cause)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + cause);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        default://交易异常
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            case 121:
                if (data != null) {
                    ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    // The VALUE entry of the first map is the scanned payment code.
                    String scanCode = list.get(0).get("VALUE");
                    showLoading();
                    submitOrderScan(scanCode);
                }
                break;
        }

    }

    /**
     * 搜索会员
     *
     * @param memberQuery
     */
    private void searchKeyword(String memberQuery) {
        // The reply is handled under code 38, which validates the first match and applies it.
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), memberQuery);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        // Runs after the confirm key's checks. Full reduction, coupon and points are first passed
        // to the cart's handle methods so the later payload matches the displayed reductions; then
        // the chosen pay methods pick the route.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {//网络不可用确认收款
            ToastUtils.show(Global.getResourceString(R.string.network_error));
            return;
        }
        //处理满减
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            // The type 2 reduction amount is passed to handleRetailCoupon2, the same call a cash
            // coupon uses.
            GlobalProductCalculateUtil.handleRetailCoupon2(fullReduce.getGivingAmount());
        }
        //处理优惠券
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                GlobalProductCalculateUtil.handleRetailCoupon2(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }
        }
        //处理积分抵现
        if (is_us_integral && integral_price > 0) {
            GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
        }

        // Scan payment goes to scanPay when either of the user config's own wallet payment flags
        // is on. Otherwise it is recorded under the bookkeeping variant of the name and submitted
        // as a normal settlement.
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() || Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    //自有支付，直接进入扫码界面
                    scanPay();
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    if (mPayMethod.equals("扫码支付"))
                        mPayMethod = "扫码支付记账";
                    if (mPayMethod2.equals("扫码支付"))
                        mPayMethod2 = "扫码支付记账";
                    submitCashOrVipOrder(false);
                }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            // Face payment also goes through scanPay.
            scanPay();
        } else {
            boolean isLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // A bank card on a device whose brand contains LANDI, with the card payment app
            // installed, hands the received amount to that app. The magnetic reader is released
            // first so the app can use it.
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isLakala) {
                {
                    //释放磁条
                    MagCardReaderUtils.cardHalt();
                    LakalaPayUtils utils = new LakalaPayUtils(this);
                    utils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                }
            } else {
                // Loading is shown before submitting to block repeated taps; checkMoney hides it
                // again when it refuses.
                showLoading(Global.getResourceString(R.string.is_paying));//防止用户多次点击
                submitCashOrVipOrder(false);//非扫码支付，直接提交订单
            }
        }
    }

    /**
     * 扫码及人脸支付,All in One
     */
    private void scanPay() {
        // Guards for scan and face payment: a pending amount with no second method, any change
        // (only cash can give change) or a received amount of 0 or less stops here.
        double min_settle_price = Double.parseDouble(binding.tvPending.getText().toString());
        if (min_settle_price > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + min_settle_price));//待收不为0且未选择第二种支付方式，则不允许结算
            dismissLoading();
            return;
        }

        if (!binding.tvChange.getText().equals("0.00")) {
            try {
                ToastUtils.show(Global.getResourceString(R.string.other_cash));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
            return;
        }


        // The labels hold the pay type names. Slot 1 pays the received amount and slot 2 the
        // pending amount, and both slots may start a payment. Nothing starts unless BillingTimes
        // is 0.
        String payModel2 = binding.tvDaishou.getText().toString();
        String payModel1 = binding.tvReceived.getText().toString();
        if (BillingTimes == 0) {
            if (Global.getDeviceBrand().contains("LANDI") && Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment")) {
                LakalaPayUtils utils = new LakalaPayUtils(this);
                if (payModel2.equals("微信") || payModel2.equals("支付宝")) {
                    utils.lakalaPay(mPayMethod, binding.tvPending.getText().toString());
                }
                if (payModel1.equals("微信") || payModel1.equals("支付宝")) {
                    utils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                }
            } else if (SunMiPayUtils.getInstance(getContext()).isShangmiScanPay(payModel2, payModel1)) {
                //商米扫码支付
                if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                    // Device scan payment needs the desktop payment app; without it a message is
                    // shown and nothing is sent.
                    ToastUtils.show(Global.getResourceString(R.string.shangmu_pay));
                    return;
                }
                if (payModel2.equals("微信") || payModel2.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvPending.getText().toString());//待收金额
                }
                if (payModel1.equals("微信") || payModel1.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());//实收金额
                }

            } else {
                if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                    //商米人脸支付
                    if (!MySharedPreferences.getData("sunmi_pay", false)) {
                        // Face payment also needs a stored preference to be on, and the loading
                        // view blocks repeated taps.
                        ToastUtils.show(Global.getResourceString(R.string.system_setting_open_pay));
                        return;
                    }
                    showLoading();//防止多次点击
                    //待收金额
                    if (payModel2.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText().toString());
                    }
                    //实收金额
                    if (payModel1.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    // Camera scanning needs more than one camera plus the camera_scan_pay
                    // preference, and its result returns as code 2. The mini scanner path returns
                    // under 121. Otherwise a dialog collects the code and passes it to
                    // submitOrderScan.
                    if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {//判断是否支持摄像头,是否启用摄像头扫码
                        Intent intent = new Intent(getContext(), ActivityScanerCode.class);
                        startActivityForResult(intent, 2);
                    } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                        //商米mini
                        new SunMiMiniScanUtils(this).startScan();
                    } else {
                        ShowScanPayDialog scanPayDialog = new ShowScanPayDialog(getActivity());
                        scanPayDialog.show();
                        scanPayDialog.setOkListener(this::submitOrderScan);
                    }
                }
            }
        } else {
            Log.i(TAG, "scanPay: 已经结算");
        }
    }

    /**
     * 商米支付
     *
     * @param type 1-扫码 2-人脸
     * @param money
     */
    private void sendSunMiPay(int type, String money) {
        // The external order number is OrderNumber plus the current epoch seconds, so each attempt
        // gets a distinct number: A1 at 5,000,123 ms gives A15000. A non-numeric amount is
        // refused.
        if (Global.isNumber(money)) {
            String orderNo = OrderNumber + System.currentTimeMillis() / 1000;
            if (type == 1)
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNo, money);
            else
                SunMiPayUtils.getInstance(getContext()).facePay(orderNo, money);
        } else {
            ToastUtils.show(Global.getResourceString(R.string.money_format_error));
        }
    }

    /**
     * 数据存储到本地
     *
     * @param barcode
     */
    private void saveOfflineOrders(String barcode) {
        // Keeps at most one offline copy, since all earlier rows are deleted first. A barcode
        // marks the copy as a scan payment holding the RequestPayment JSON; otherwise the
        // RequestSettle JSON is stored, and requestSettle is assigned too, so a later
        // submitCashOrVipOrder(true) reuses it.
        try {
            /**
             * 只保存当前订单的数据，先清除以前的离线订单
             */
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay pay = checkMoney();
            if (pay != null) {
                OfflineOrderDB order = new OfflineOrderDB();
                if (!TextUtils.isEmpty(barcode)) {//扫码结算传
                    requestPayment = RequestRetailPay.RetailScanPay(pay, barcode);
                    order.setScanPay(true);
                    order.setOrder_number(pay.getOrderNumber());
                    order.setJson(JSON.toJSONString(requestPayment));
                } else {//非扫码支付
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(pay);
                    order.setOrder_number(pay.getOrderNumber());
                    order.setJson(JSON.toJSONString(requestSettle));
                    order.setScanPay(false);
                }
                order.save();
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 非扫码支付
     */
    private void submitCashOrVipOrder(boolean isShangMiPay) {
        // Builds the settlement payload on first use and reuses it afterwards, so a later external
        // payment result only adds its three ids; the code 15 error handler clears it to force a
        // rebuild. Exceptions show a message and hide the loading view.
        try {
            if (requestSettle == null) {
                IntentFoodPay pay = checkMoney();
                if (pay != null) {
                    requestSettle = RequestRetailPay.RetailCashOrVipPay(pay);
                    //商米支付时填充第三方支付信息
                    if (isShangMiPay) {
                        requestSettle.setPay_orderid(misId);//商米交易号
                        requestSettle.setPay_tradeno(platformId);//第三方支付平台号
                        requestSettle.setPay_selOrderno(orderId);//第三方支付订单号
                    }
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                if (isShangMiPay) {
                    requestSettle.setPay_orderid(misId);//商米交易号
                    requestSettle.setPay_tradeno(platformId);//第三方支付平台号
                    requestSettle.setPay_selOrderno(orderId);//第三方支付订单号
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
            dismissLoading();
        }
    }

    //扫码结算
    private void submitOrderScan(String codedContent) {
        // Stores the code, then posts the order as a pending order. The code 600 reply carries
        // sv_without_list_id and leads on to the converge payment.
        scanBarcode = codedContent;
        GuadanBody body = RequestRetailGuadan.postGuadan(OrderNumber, "0");
        presenter.postGuadan(body, Login.getInstance().getValues().getAccess_token());
    }

    //调用聚合支付，进行支付
    private void goSettle() {
        // The dismiss callback of the loading dialog cancels polling, clears offline orders,
        // refreshes the order screen and leaves, but only once polling has started
        // (retailDownTimer non-null).
        try {
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (retailDownTimer != null) {
                        retailDownTimer.cancel();
                        LitePal.deleteAll(OfflineOrderDB.class);
                        EventBus.getDefault().post(new RefreshTableOrder(206));
                        back();//返回零售界面
                    }
                }
            });
            // The amount is the due amount shown in tvPrice, not the keyed received amount, and
            // the remark becomes the subject. Polling is started by the code 230 handler.
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(scanBarcode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryId);
            b2CPayBean.setSubject(remark);
            b2CPayBean.setMoney(Double.parseDouble(binding.tvPrice.getText().toString()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure resets BillingTimes, so scanPay can start again.
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Shows the success dialog and decides where to go next. Orders from the pending list go back
     * and refresh that list; new orders clear the cart and offline rows right away and go back on
     * tap.
     */
    private void CashierSuccess() {
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        PaySuccessDialog mDialog = new PaySuccessDialog(getActivity());
        mDialog.showDialog(OrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {//从零售待结算过来的，刷新待结算
            mDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    // Walks every fragment of the manager: this fragment or the change fragment
                    // triggers back, and the pending list gets refresh event 214.
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof RetailConvergePayFragment || fragment instanceof RetailLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof RetailPendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
        } else {//清除购物车
            // Cart and offline rows are deleted before the dialog is tapped, so the order screen
            // refresh (206) sees an empty cart.
            LitePal.deleteAll(RetailCartDB.class);
            LitePal.deleteAll(OfflineOrderDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            mDialog.setOnItemClickListener(view -> back());
        }
    }

    /**
     * 零售结算小票打印，现金支付时打开钱箱，总开关关闭时不打印
     *
     * @param currentIntegral 当前积分
     * @param printType       小票打印类型
     * @param pay_out_voucher 支付凭证
     * @param orderDatetime   打印的时间-当前界面,服务端返回的时间
     */
    private void cashSettlePrint(double currentIntegral, String printType, String pay_out_voucher, String orderDatetime) {
        //是否开启钱箱
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            // The cash box opens whenever either method is cash, even when printing is switched
            // off and for pre-prints.
            openLiandiCashBox();
        }

        if (!MySharedPreferences.getData(Constant.RETAIL_IS_PRINT, true)) {
            return;
        }

        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // The server time is reformatted, and any parse failure falls back to the current
            // local time.
            String dateTime = DateUtil.dealDateFormat(orderDatetime);
            printInfoBean.setOrderTime(dateTime);
        } catch (Exception e) {
            String dateTime = DateUtil.getDateTime();
            printInfoBean.setOrderTime(dateTime);
            e.printStackTrace();
        }
        // An empty received amount prints as 0.
        printInfoBean.setActualPrice(Double.parseDouble(TextUtils.isEmpty(binding.tvActualPrice.getText().toString()) ? "0" : binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else
            printInfoBean.setEveryday_serialnumber("");

        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);

        // Amounts follow the labels: a method whose name contains the pending label's text gets
        // the pending amount, one containing the received label's text gets the received amount,
        // and the second check wins when both match. For cash plus stored value, cash gets the
        // received amount and stored value the pending amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {//收银还是待收
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {//收银还是待收
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        // Change is parsed from its label and reads 0.00 when none is due.
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));//获取找零

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        printInfoBean.setOperatorID(operatorId.toString());

        printInfoBean.setPrintType(printType);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(pay_out_voucher);
        printInfoBean.setCurrentJifen(currentIntegral);
        printInfoBean.setContext(getActivity());
        if (integral_price > 0 && is_us_integral) {
            // The points line shows points and their value: 700 points at 100 per unit show 7.00.
            printInfoBean.setIntegral_msg(String.format(Global.getResourceString(R.string.using_credit_), integral, Global.getDoubleMoney(integral / integral_auto)));
            printInfoBean.setIntegral(integral);
        }
        Print.retailSettlePrint(printInfoBean);
    }

    private void openLiandiCashBox() {
        // Does nothing when the brand is unknown; otherwise the brand picks the landicorp CashBox
        // or the AIDL print service. A RequestException is only logged.
        if (!TextUtils.isEmpty(deviceBrand)) {
            if (deviceBrand.contains("LANDI")) {
                //联迪打开钱箱
                CashBox cashBox = new CashBox("");
                try {
                    cashBox.openBox();
                } catch (RequestException e) {
                    e.printStackTrace();
                }
            } else if (deviceBrand.contains("SUNMI")) {
                //商米打开钱箱
                AidlPrintUtil.getInstance().openCashbox();
            }
        }
    }

    /**
     * Validates the displayed amounts and builds the payment request, or returns null after
     * showing a message and hiding the loading view.
     */
    private IntentFoodPay checkMoney() {
        double price_charge = Double.parseDouble(binding.tvChange.getText().toString());
        // Change is allowed only with cash as the primary method, and the second method may then
        // only be empty, cash or the pending placeholder. Receiving 50 on a due amount of 37.50 by
        // card is refused.
        if (price_charge > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            dismissLoading();
            return null;
        }
        if (price_charge > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_actual_receive));
            dismissLoading();
            return null;
        }

        // A pending amount with no second method chosen is refused, for example 17.50 pending
        // while the label still reads not received.
        double min_settle_price = Double.parseDouble(binding.tvPending.getText().toString());
        if (min_settle_price > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + min_settle_price));
            dismissLoading();
            return null;
        }

        //会员卡余额小于商家配置的最低金额，则判定不可结算
        if (memberBean != null && mCardBlance > 0) {
            //会员余额小于会员卡最低配置，不能结算
            if (memberBean.getSv_mw_availableamount() < mCardBlance) {
                // The minimum-balance hint shakes, so the cashier sees the reason.
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额!" + mCardBlance);
                dismissLoading();
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                binding.tvMcardBlance.startAnimation(shake);
                return null;
            }
        }

        // IntentFoodPay gathers the coupon, pending-list id, staff ids, member, change and order
        // number for RequestRetailPay.
        IntentFoodPay pay = new IntentFoodPay();
        pay.setCouponBean(mCouponBean);
        pay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        pay.setOperatorId(operatorId);
        pay.setMemberBean(memberBean);//填充上会员信息
        pay.setSv_give_change(price_charge);

        pay.setOrderNumber(OrderNumber);

        pay.setOrder_payment(mPayMethod);//设置支付方式
        // The same label-matching rule as in cashSettlePrint decides which amount each method
        // carries.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))//收银还是待收
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))//收银还是待收
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        pay.setOrder_payment2(mPayMethod2);//支付方式2
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))//收银还是待收
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))//收银还是待收
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        pay.setRemarks(remark);//设置备注
        // An empty mPayMethod2 sends the typed received amount, which can include change. Any
        // other value, the pending placeholder included, sends the cart's sell total.
        if (TextUtils.isEmpty(mPayMethod2))//设置实收价格
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        else
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());

        // The total is the cart's sell total at submit time, read after commitOrder has called the
        // handle methods.
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//提交没有进行满减，满赠处理过的价格
        pay.setOrder_operator(Order_operator);
        pay.setEveryday_serialnumber(everyday_serialnumber);//每天订单唯一流水号
        // Points are sent only when the box is checked and a deduction exists; otherwise 0 is
        // sent.
        if (integral_price > 0 && is_us_integral) {//积分抵现
            pay.setIntegral(integral);
        } else {
            pay.setIntegral(0);
        }

        //满减类型
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            // A cash reduction (type 2) is sent as deserved_cash; a gift (type 1) is sent as
            // deserved, and only for members.
            pay.setGivingtype(fullReduce.getGivingType());
            pay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null && fullReduce != null && fullReduce.getGivingType() == 1) {//判断是否有会员
            pay.setGivingtype(fullReduce.getGivingType());
            pay.setDeserved(fullReduce.getGivingAmount());
        }
        return pay;
    }

    /**
     * Called once the payment request has been sent; stores an offline copy of the non-scan
     * payload.
     */
    @Override
    public void SendSuccess() {
        //存储离线订单
        saveOfflineOrders("");
    }

    /**
     * Sending failed, so no payment is pending and the offline copy is dropped.
     */
    @Override
    public void SendFail() {
        LitePal.deleteAll(OfflineOrderDB.class);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The loading view is hidden for every reply before dispatch.
        dismissLoading();
        switch (requestCode) {
            case 2: {//订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The number is the nomber field of the serial number JSON; bad JSON keeps the
                    // previous number.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 39: {//员工列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Appends the returned staff to the list the seller dialog shows.
                OperatorList.addAll(operatorBean.getValues());
                break;
            }
            // Stores the daily serial number and operator, then runs the same
            // promotion-dialog-then-commitOrder path as the confirm key.
            case 18: {//单据流水号
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();//订单中唯一的流水号
                Order_operator = serialNumber.getOrder_operator();

                if (Constant.IS_PROMOTION) {
                    List<PromotionDB> promotionDBList = GlobalProductCalculateUtil.getMansongPromotions();
                    if (promotionDBList.size() > 0) {
                        RetailFullGiveDialog dialog = new RetailFullGiveDialog(getActivity());
                        dialog.show(promotionDBList);
                        dialog.setOkDialogListener(view -> commitOrder());
                    } else {
                        commitOrder();
                    }
                } else
                    commitOrder();
                break;
            }
            case 600: {//零售待结算开单，设置支付
                GauDan gauDan = (GauDan) msg.obj;
                // The new pending order id is used to request the converge payment.
                sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());
                presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
                break;
            }
            case 38: {//根据卡号查找会员
                dismissLoading();
                MemberBean memberResult = (MemberBean) msg.obj;
                // Only the first match is used, and the search box is cleared.
                List<MemberBean.ValuesBean.ListBean> listBeans = memberResult.getValues().getList();
                if (listBeans != null && listBeans.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean member = listBeans.get(0);
                    // When MemberManagerUtils.isAbleCost returns true, the member is not applied.
                    if (MemberManagerUtils.isAbleCost(member)) {
                        return;
                    }
                    // Starts as valid, so members without a deadline pass.
                    int show_tocast = 1;
                    //会员卡有效期限制
                    if (!TextUtils.isEmpty(member.getSv_mr_deadline())) {
                        // The deadline's first 10 characters are compared with today by
                        // DateUtil.getInterval; a result of 0 or less counts as expired.
                        String sameDeadline = member.getSv_mr_deadline().substring(0, 10);
                        //年份，月份，天数
                        String nowtime = DateUtil.getDateTime2(new Date());
                        show_tocast = DateUtil.getInterval(nowtime, sameDeadline, 3);
                    }
                    // Expiry is checked first, then status 1 (lost); only a member passing both
                    // checks is applied.
                    if (show_tocast <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                    } else if (member.getSv_mr_status() == 1) {
                        //卡状态 1挂失
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                    } else {
                        // setMemberData recomputes prices and pay methods for the new member.
                        memberBean = member;
                        setMemberData(memberBean);
                    }
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no__data));
                }
                break;
            }
            // Settlement succeeded. A non-empty result replaces OrderNumber and the offline row
            // for this order's running id is removed. The cash box opens and the ticket prints
            // with the server's points and time. Then either the ticket setter dialog or
            // CashierSuccess follows.
            case 15: {//结算成功，获取打印信息
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String result = settle.getResult();
                if (!TextUtils.isEmpty(result)) {
                    OrderNumber = result;
                }
                //移除当前订单号的离线订单信息
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                openLiandiCashBox();
                //打印票据
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), Global.getResourceString(
                        R.string.settle_print), "", settle.getOrderInfo().getOrder_datetime());
                // When the industry name contains the checked value, a product with type id 2 or
                // product type 1 sets isBinding, which shows the ticket setter dialog first.
                if (sv_uit_name.contains("游乐场地")) {
                    List<Settle.OrderInfoBean.PrlistBean> prlistBeans = settle.getOrderInfo().getPrlist();
                    for (Settle.OrderInfoBean.PrlistBean prlistBean : prlistBeans) {
                        if (prlistBean.getProducttype_id() == 2d || prlistBean.getProduct_type() == 1d) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) {
                    ShowTicketSetterDialog dialog = new ShowTicketSetterDialog(getActivity());
                    dialog.showDialog(settle);
                    dialog.setOkClickListener(this::CashierSuccess);
                } else {
                    CashierSuccess();
                }
                break;
            }
            // Same flow for the submit-order reply, except that the returned order number goes
            // onto the ticket as the voucher.
            case 3: {
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String cashierResult = submitOrder.getResult();
                if (!TextUtils.isEmpty(cashierResult))
                    OrderNumber = cashierResult;
                //移除当前订单号的离线订单信息
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?",
                        submitOrder.getOrderInfo().getOrder_running_id());
                //打印票据
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                        Global.getResourceString(R.string.settle_print),
                        submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                if (sv_uit_name.contains("游乐场地")) {
                    List<SubmitOrder.OrderInfoBean.PrlistBean> prlistBeans = submitOrder.getOrderInfo().getPrlist();
                    for (SubmitOrder.OrderInfoBean.PrlistBean prlistBean : prlistBeans) {
                        if (prlistBean.getProducttype_id() == 2 || prlistBean.getProduct_type() == 1) {
                            isBinding = true;
                            break;
                        }
                    }
                }
                if (isBinding) {
                    ShowTicketSetterDialog dialog = new ShowTicketSetterDialog(getActivity());
                    dialog.showDialog(submitOrder);
                    dialog.setOkClickListener(this::CashierSuccess);
                } else {
                    CashierSuccess();
                }
                break;
            }
            case 9: {//获取收款方式
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty config shows the retry link and keeps the current list.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }
                // The list is shared with the adapter, so clearing it empties the grid.
                if (payMethodList.size() > 0)
                    payMethodList.clear();
                PaymentMethod paymentMethod = new PaymentMethod();
                // PaymentMethod builds the tiles from the config and the current member.
                payMethodList.addAll(paymentMethod.getConfigPay1(configPay, memberBean));// 根据配置文件动态设置支付方式

                //初始化设置支付方式，默认选中第一种支付方式
                if (payMethodAdapter.getItemCount() > 0) {
                    // The first method is preselected by default.
                    payMethodAdapter.addPay(payMethodList.get(0));
                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvGetPay.setVisibility(View.GONE);
                }

                // With a member, the default is replaced. A balance covering the due amount
                // selects stored value (the last list entry). A balance of 0 or less leaves no
                // method, shows a message and plays a voice prompt. A partial balance becomes a
                // split: due 100 and balance 60 give 60 received and 40 pending.
                if (memberBean != null) {
                    payMethodAdapter.clearPay();
                    //判断余额，余额大于金额就模拟用户选择会员支付，余额小于订单金额提示用户进行另一种支付方式选择
                    if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        //改变支付方式
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else {
                        if (memberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                            MyApplication.getInstance().playNoBalanceVoice();
                        } else {
                            //改变支付方式
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                }
                // Redraws the grid after the list and selection changes.
                payMethodAdapter.notifyDataSetChanged();
                break;
            }
            case 229: {
                NewBaseJson convergePay = (NewBaseJson) msg.obj;
                dismissLoading();
                //获取到查询号后发起支付
                queryId = convergePay.getData();
                // An empty query id ends the flow with the server message; otherwise goSettle
                // starts the payment.
                if (!TextUtils.isEmpty(queryId)) {
                    goSettle();
                } else
                    ToastUtils.show("结算失败！" + convergePay.getMsg());
                break;
            }
            case 230:
                //进行查询结果
                times = 0;
                // Polls every 1000 ms for up to Integer.MAX_VALUE ms (about 24.8 days) and also
                // queries once immediately.
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 231: {//支付结果查询
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                // Action 1 is success and -1 is failure, and both stop polling; any other action
                // keeps the timer running for the next query.
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1
                        || payQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (retailDownTimer != null) {
                        retailDownTimer.cancel();
                    }
                    // Success prints with 0 points and the query's create time, then finishes the
                    // order.
                    if (payQueryBean.getData().getAction() == 1) {
                        cashSettlePrint(0, Global.getResourceString(R.string.settle_print),
                                OrderNumber, payQueryBean.getData().getCreateTime());
                        CashierSuccess();
                    } else {
                        ToastUtils.show(payQueryBean.getData().getMsg());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onHttpError(int requestCode, String msg, String errcode) {
        super.onHttpError(requestCode, msg, errcode);
        dismissLoading();
        // A code 9 failure shows the retry link.
        if (requestCode == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (requestCode == 15) {
            // A failed settlement clears requestSettle, so the next attempt rebuilds it from the
            // current screen.
            requestSettle = null;
            boolean isLakala = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI")
                    && isLakala) {
                //支付宝，微信支付
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    // On a LANDI device with the card payment app and a wallet method, a confirm
                    // dialog lets the cashier resubmit; its OK calls submitCashOrVipOrder(false).
                    ConfirmOperate confirmOperate = new ConfirmOperate(getContext(), Global.getResourceString(R.string.avoid_order), isOK -> {
                        if (isOK) {
                            submitCashOrVipOrder(false);//走非扫码流程
                        }
                    });
                } else {
                    ToastUtils.show(msg + errcode);
                }
            } else
                ToastUtils.show(msg + errcode);
        } else if (requestCode == 3) {
            // A code 3 failure refocuses the search box and shows the message with errcode, or a
            // default hint when errcode is empty.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(msg + "   " + StringUtil.getNotNullString(errcode, Global.getResourceString(R.string.check_pay)));
        } else
            ToastUtils.show(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // On LANDI devices, the magnetic reader and, if open, the RF reader start listening, so
        // card reads reach magCardReaderResult or getNFCContent.
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }
        // Refocuses for scanner input each time the screen returns.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The RF reader is halted while paused and restarted in onResume.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除无码收银的商品
        String[] sublimeText = {"sv_p_name = ?", "无码收银"};
        // Cart rows carrying the no-barcode item name are removed, and prices are restored, when
        // the screen is destroyed.
        LitePal.deleteAll(RetailCartDB.class, sublimeText);
        GlobalProductCalculateUtil.toRetailOringin_land();
        if (retailDownTimer != null) {
            retailDownTimer.cancel();
        }
        // Mirrors the registration condition in onCreate.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay() && shangMiPayReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    /**
     * 获取刷卡的会员卡号，进行查找
     *
     * @param cardNo
     */
    @Override
    public void getNFCContent(String cardNo) {
        // An empty card number shows a message; anything else starts a member search.
        if (TextUtils.isEmpty(cardNo)) {
            //没有检测到读取的卡号,重新读取
            ToastUtils.show(Global.getResourceString(R.string.card_number_is_empty));
        } else {
            if (cardNo != null) {
                searchKeyword(cardNo);
            }
        }
    }

    /**
     * 磁卡第二信道读取的结果
     *
     * @param msg
     */
    @Override
    public void magCardReaderResult(String msg) {
        // The magnetic stripe text is used directly as the search keyword.
        searchKeyword(msg);
    }

    /**
     * 显示第二屏，支付时
     */
    private void showSecondScreen() {
        // Snapshot of the displayed price, change and received amount, plus the savings, for the
        // customer display.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        // On that device, the display is used only when the scrren_switch preference is on; on
        // other devices Global.showLsSecondScreen handles it.
        if (Global.isShangmiT1()) {//商米T1/T2
            if (MySharedPreferences.getData("scrren_switch", false))
                SecondSMManager.getInstance(getContext()).secondSmSettleShow(secondScreen);
        } else
            Global.showLsSecondScreen(getActivity(), secondScreen, "", "");
    }

    /**
     * Tick counter for polling; it reaches 1 and is reset on every tick, so each tick sends one
     * query.
     */
    private int times = 0;

    //支付结果轮询倒计时
    public void finishPay(long countdowntime, long decreasetime) {
        // The timer is built once with the first arguments; later calls only restart it, so
        // different durations passed later have no effect.
        if (retailDownTimer == null) {
            retailDownTimer = new CountDownTimer(countdowntime, decreasetime) {
                /**
                 * @param millisUntilFinished The amount of time until finished.
                 */
                @Override
                public void onTick(long millisUntilFinished) {
                    //每个间隔查询一次支付结果
                    times++;
                    // With the 1000 ms interval from the code 230 handler, this sends one payment
                    // query per second.
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                // Reaching the end without a final result still finishes the order as successful
                // and reports that no pay result was received.
                @Override
                public void onFinish() {
                    if (retailDownTimer != null) {
                        retailDownTimer.cancel();
                    }
                    //倒计时结束仍未收到支付结果
                    dismissLoading();
                    CashierSuccess();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");

                }
            };
        }
        // start restarts the countdown from the full duration.
        retailDownTimer.start();
    }
}
