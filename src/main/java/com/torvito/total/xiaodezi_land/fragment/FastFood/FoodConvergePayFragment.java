/*
 * Runs checkout for a food order. It takes the amount due from cart totals held by
 * GlobalProductCalculateUtil and lets the cashier pick up to two payment methods, a member, a
 * coupon, a points deduction and servers before settling. foodChangePrice derives
 * mOrderReceivePrice, the keypad edits tvActualPrice, and a text watcher derives change (tvChange)
 * and the outstanding rest (tvPending) from those two values. Submitting passes through an
 * optional password or plate prompt to postFoodGuadan, and presenter results arrive in
 * onHttpSuccess keyed by a what code, where later cases call commitOrder. commitOrder either
 * settles directly, hands off to a terminal payment app or SunMiPayUtils, or starts a converged
 * scan payment that is polled every second until a final answer, then prints and shows the success
 * dialog.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestFoodGuadan;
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
import com.torvito.total.model.entity.Promotion;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingLeftChangeFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingOrderFragment;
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

/**
 * One instance receives every input source through these interfaces: view clicks, payment-grid
 * clicks (onItemClick), NFC and magnetic-card reads (both feed searchKeyword) and SunMiPayUtils
 * send callbacks. Presenter replies come back through the overridden onHttpSuccess and
 * onHttpError.
 */
public class FoodConvergePayFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener,
        MagCardReaderListener, SunmiSendListener {
    /**
     * Request code for the member QR scan started from tv_scan_member. onActivityResult matches it
     * and runs searchKeyword on the scanned text.
     */
    private static final int MEMBER_CODE_MSG = 0x0001;//会员扫码
    /**
     * Request code matched in onActivityResult for the terminal payment result. The reason and
     * pay_tp extras are read in that branch.
     */
    private static final int START_PAY = 20;
    private FragmentFoodSettleBinding binding;
    private PayPresenter presenter;
    /**
     * Launch arguments read in onCreate. Wt_nober reuses an existing order number, and
     * Sv_without_list_id decides in CashierSuccess whether the sale closes a pending order.
     * onCreate replaces this with whatever the bundle holds, which is null when the key is absent.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    /**
     * Backing list of the payment-method grid, shared with payMethodAdapter. It is refilled on
     * each configuration result (what 9), so selections made by adapter position refer to this
     * list.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Sum of original item prices before any discount. Its gap to mOrderReceivePrice is shown as
     * the total saving and mirrored to the second screen.
     */
    private double orderOriginalTotalPrice = 0.0;
    /**
     * Every path that changes prices rewrites this value, and the keypad watcher compares the paid
     * amount against it.
     */
    private double mOrderReceivePrice = 0.0; //实际应收总额（菜品整单合计-优惠券）
    /**
     * Last numeric value parsed from tvActualPrice. It is updated only by the text watcher, and
     * only when the text passes Global.isNumber.
     */
    private double actualPrice = 0.0;//实收金额
    /**
     * Selected member, or null for a walk-in sale. It is passed to every
     * GlobalProductCalculateUtil price call and checked for balance whenever stored value (储值卡) is
     * chosen.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Daily serial number taken from the what 18 result. It is sent with the order, but printed
     * only when Constant.EveryDaySerialNumber is set.
     */
    private String everyday_serialnumber = "";
    /**
     * Third-party order id filled by the broadcast receiver. submitCashOrVipOrder(true) attaches
     * it to the settle request.
     */
    private String orderId;
    /**
     * Pending-order id. It is set by the what 600 result, read again from the launch arguments in
     * CashierSuccess, and copied into every IntentFoodPay that checkMoney builds.
     */
    private String sv_without_list_id = "";
    /**
     * Filled from the launch arguments or from the what 2 result, and replaced by a non-empty
     * server result after a settle. It also prefixes the SunMiPayUtils trade number.
     */
    private String mOrderNumber;// 订单号
    /**
     * Each slot pairs with the amount in tvActualPrice or tvPending, chosen by which label its
     * name matches. mPayMethod2 often holds the placeholder 待收. An empty mPayMethod blocks the
     * submit key.
     */
    private String mPayMethod = "", mPayMethod2 = ""; //支付方式，如果两种支付方式：显示“实收”+备用支付方式
    /**
     * Coupon stored only after its use condition passes in onItemClick. Clearing the member clears
     * it.
     */
    private CouponBean.ValuesBean mCouponBean;//优惠券
    /**
     * Kept so that a result for request code 111 can hand the scanned coupon code back to the open
     * dialog.
     */
    private CouponDialog couponDialog;//控制内调用扫码
    /**
     * Staff list appended by the what 39 result and offered in the server selection dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Holds a comma-terminated list, as does operatorId; for example, ids 5 and 7 give "5,7,". The
     * trailing comma is stripped only for the on-screen label.
     */
    private StringBuilder seller = new StringBuilder(); //录入订单的销售员
    private StringBuilder operatorId = new StringBuilder(); //录入订单的销售员Id
    /**
     * Staff id to name map. It is passed back into the staff dialog so its choices start from the
     * current selection, and initData seeds it with the logged-in employee.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();//预订单的服务人员选项框已有的值
    /**
     * Whole-order note. checkMoney sends it, the ticket prints it, and it is the subject of a scan
     * payment.
     */
    private String remark = "";
    /**
     * When true, the next digit key replaces tvActualPrice instead of appending to it. It is set
     * again by payment-method selection and by clearing the member.
     */
    private boolean isFirstInput = true;
    /**
     * Labels of the keypad buttons. The keypad listener indexes this list by position to get the
     * typed character.
     */
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * scanPay proceeds only while this is zero. submitScanOrder resets it to zero when building
     * the request throws.
     */
    private int BillingTimes = 0;//防止重复结算
    /**
     * Money value of the points deduction. getIntegralPrice floors it, so it is always a whole
     * amount.
     */
    private double integral_price = 0;
    /**
     * Number of points spent to obtain integral_price. checkMoney sends it and the ticket prints
     * it.
     */
    private int integral = 0;

    /**
     * Points per one unit of money, read from the auto field of the shop's dixian JSON. It is zero
     * while points deduction is off.
     */
    private double integral_auto = 0; //抵扣基本积分

    /**
     * True while the points checkbox is ticked. foodChangePrice and checkMoney apply
     * integral_price only then.
     */
    private boolean is_us_integral = false; //是否使用积分
    /**
     * Last full-reduction lookup. Giving type 2 is cash taken off the due amount; type 1 only
     * shows its remark, and checkMoney sends it as deserved when a member is set.
     */
    private FullReduce fullReduce = null;
    /**
     * Operator string from the what 18 result, sent with the settle request.
     */
    private String Order_operator;

    /**
     * Plate number typed in checkBrand. It is sent as pai_hao and printed on the ticket.
     */
    private String strBrand = "";

    /**
     * Toggled by keypad position 17. While false, the pre-print key does nothing and
     * cashSettlePrint opens the drawer but prints nothing.
     */
    private boolean isToPrint = true;

    /**
     * Alternates on each editor action, so an Enter that searches is followed by one that only
     * refocuses. UIUtils.getFocus returns the new value.
     */
    private boolean IsScan = true;

    /**
     * Built by saveOfflineOrders for scan payments. The what 3 case passes it to the back-office
     * and label prints.
     */
    private RequestPayment requestPayment;
    /**
     * commitOrder nulls this, and submitCashOrVipOrder builds it once and then reuses it. As a
     * result, the confirm-and-resubmit path after a what 15 error resends the identical request.
     */
    private RequestSettle requestSettle;
    /**
     * Id of the converged payment taken from the what 229 result. submitScanOrder and every poll
     * use it.
     */
    private String queryId = "";

    /**
     * Cached in initView. commitOrder, openLiandiCashBox and onHttpError test it for the LANDI and
     * SUNMI brand strings.
     */
    private String deviceBrand;
    /**
     * Single polling timer created by finishPay. It is cancelled on a final poll answer, when the
     * loading dialog is cancelled, and in onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Registered in onCreate for the payment result broadcast. On success it keeps the three
     * third-party ids and settles with them attached; on failure it shows the message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();

            // Settles through Post_settle with the ids just stored. The reply arrives as what 15.
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String s) {
            // The cancel message drops every OfflineOrderDB row, including the copy SendSuccess
            // saved for this order.
            if (s.equals("(Q08)交易取消")) {//删除保存在数据中的订单数据
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            dismissLoading();
            ToastUtils.show(s);
        }
    });
    /**
     * These two ids are filled only by the receiver above and read only by
     * submitCashOrVipOrder(true).
     */
    private String platformId;
    private String misId;
    /**
     * Tick counter used by finishPay. The what 230 case resets it before polling begins.
     */
    private int times = 0;


    /**
     * The presenter must exist before the order-number request. The order number comes from
     * Wt_nober when that is set; otherwise it is requested and arrives as what 2. The receiver is
     * registered only when SunMiPayUtils reports its payment channel initialised, and onDestroy
     * unregisters under the same check.
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober()))
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                else
                    mOrderNumber = intentCashierSettle.getWt_nober();
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());//订单号
        }
        // The same condition decides unregistering in onDestroy, so the register and unregister
        // calls stay paired.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            SunMiPayUtils.getInstance(getContext()).setSunmiSendListener(this);
            IntentFilter filter = new IntentFilter();
            // The action string must match the one the payment app broadcasts, or
            // shangMiPayReceiver never fires.
            filter.addAction("sunmi.payment.action.result");

            // 该广播registerReceiver,unregisterReceiver请合理处理生命周期，注意不要内存泄漏。
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so the binding, the listeners and initData
            // are set up once per fragment instance. An exception here is only logged, and a null
            // view may then be returned.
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
     * Wires every control: a five-column payment grid, the keypad, watchers on the paid amount and
     * member search, the staff picker and the points controls. The listeners share fragment
     * fields, and most of them end by clearing the payment choice and calling foodChangePrice.
     */
    private void initView() {
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        // Read once here. Later brand checks in commitOrder and onHttpError use this cached value.
        deviceBrand = Global.getDeviceBrand();
        // This prompt is visible only after a configuration request failed. Tapping it retries the
        // request, and the what 9 case hides it again.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        // While MemberUseUtils is available, the scan button and typed member search are disabled.
        // onResume applies the same input-type rule again.
        if (MemberUseUtils.isAvailable()) {//如果有会员，则禁用扫码查询和编辑框输入查询
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }
        // The label list is taken from the keyboard view, so it stays in step with the button
        // positions the listener receives.
        keyBoardData = binding.keyboardView.getDatas();
        // Keypad dispatcher keyed by button position. Positions 17, 9, 14 and 18 (print toggle,
        // price change, pre-print, submit) work without the Change_Receive front permission; every
        // other key edits the paid amount and needs it. Every path that does not return early ends
        // in showSecondScreen, so the customer display follows.
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            if (position == 17
                    || position == 9
                    || position == 14
                    || position == 18
                    || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
            } else {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
                return;
            }
            // Candidate text for the append case: the current paid amount plus the pressed label.
            // For example, "12" plus "5" gives "125".
            String changePrice = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
            // Reset undoes price and discount edits through FoodtoOringin and recomputes the due
            // amount with its coupon share. It then clears the payment choice and the points
            // deduction, leaving the paid field empty with a red 0.00 hint.
            if (position == 4) {//重置改价//clear整单改价
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                GlobalProductCalculateUtil.FoodtoOringin(memberBean);
                mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean);
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
                // Runs after mOrderReceivePrice is rebuilt from the restored prices, so the coupon
                // applies to the fresh total.
                getCouponPrice();//如果此单有优惠券的情况
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));

                binding.tvChange.setText("0.00");

                String strYouhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(strYouhui);

                // Payment choices depend on the amount, so both slots and the grid selection are
                // cleared.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(false);
            } else if (position == 17) {//选择小票打印
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//改价
                // A true result from isPriceAndDiscount2 blocks the price dialog with a permission
                // message.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                // The double-tap guard lets only one PreferentialTableDialog open per quick burst
                // of taps.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 14) {//直接打印
                // Prints a pre-settlement ticket with an empty payment voucher. A tap within 2500
                // ms of the previous one, or a disabled print toggle, skips it.
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setMemberBean(memberBean);
                    printInfoBean.setOrderNumber(mOrderNumber);
                    printInfoBean.setPrintType(Global.getResourceString(R.string.pre_print_ticket));
                    printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
                    printInfoBean.setZhifupinzheng("");
                    printInfoBean.setContext(getActivity());
                    FoodPrint.FoodSettlePrint(printInfoBean);
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {//提交
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Submission checks run in order: a payment method must be chosen, then the
                    // network must be up, then at least one cart row must have quantity above
                    // zero.
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show("网络掉线了！");
                        return;
                    }

                    // An empty cart shows a dialog whose button leaves the screen via back().
                    if (LitePal.where("quantity>0").count(FoodCartDB.class) > 0) {
                        // A stored-value payment needs InputPswDialog first when the shop enables
                        // member passwords and the member has one set; the dialog then calls
                        // checkBrand. Every other case goes straight to checkBrand.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() //是否启用会员密码
                                && memberBean != null && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(getContext(), memberBean.getSv_mr_pwd(), this::checkBrand);
                        } else {
                            checkBrand();
                        }
                    } else {
                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                        showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        showMessageDialog.setOkListener(view1 -> back());
                    }

                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 3) {//加快捷键
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // After a reset, the first key press replaces the whole field, so "86.50" becomes
                // "7". Later presses append.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    // A second decimal point is ignored.
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }

                    // A point typed into an empty field becomes "0.".
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }

                    // A lone "0" is replaced by the next digit, so "0" then "5" gives "5". "0"
                    // then "." appends to give "0.".
                    if (binding.tvActualPrice.getText().toString().equals("0")
                            && binding.tvActualPrice.getText().toString().length() == 1
                            && !keyBoardData.get(position).equals("."))//当已经有第一个0时
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    else {
                        //支付金额最大长度为9位字符
                        changePrice = changePrice.length() > 9 ? changePrice.substring(0, 9) : changePrice;
                        // Input is capped at nine characters: "123456789" plus "0" is cut back to
                        // "123456789".
                        binding.tvActualPrice.setText(changePrice);
                    }
                }
                // Once any digit is entered, append mode stays on until a payment method is picked
                // or the member is cleared.
                isFirstInput = false;
            }
            // Keeps the customer display in step after every handled key.
            showSecondScreen();
        });
        // Keeps the paid amount to two decimals and recomputes change and the outstanding amount
        // on every edit. This covers typed input, quick keys and values set by foodChangePrice or
        // by stored-value defaults.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /** 小数点后只能两位 **/
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // Truncates rather than rounds: "12.345" becomes "12.34". setText re-enters
                    // this watcher, and the second pass finds nothing left to cut.
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.tvActualPrice.setText(s);
                    binding.tvActualPrice.setSelection(s.length());
                }
                /** 如果第一个数字为0，第二个不为点，就不允许输入 **/
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    // A leading zero not followed by a point collapses to it, so "05" becomes "0".
                    binding.tvActualPrice.setText(s.subSequence(0, 1));
                    binding.tvActualPrice.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {// 计算找零钱
                // Text that Global.isNumber rejects leaves actualPrice, change and pending as they
                // were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Paid minus due decides the split. Paid 100 against a due of 86.5 gives 13.5,
                    // shown as change with 0.00 pending. Paid 80 gives -6.5, shown as 6.50 pending
                    // with 0.00 change. Equal amounts zero both fields.
                    double nowPending = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (nowPending > 0.00) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(nowPending));
                        payMethodAdapter.setdaishou(false);//找零不做待收
                    } else if (nowPending == 0.00) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);//找零不做待收
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(nowPending)));
                        payMethodAdapter.setdaishou(false);//找零不做待收
                    }
                }
            }
        });
        //***************   会员搜索   ********************//
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Non-empty search text turns the select button into a confirm label and shows the
            // clear icon.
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
        // actionId 0 (EditorInfo.IME_NULL, reported for an Enter key event such as a scanner
        // sends) searches when text is present and then empties the field. IME_ACTION_SEARCH with
        // an empty field asks for input and returns false, so the event is not consumed.
        binding.etMemberSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {

            boolean uIbue = false;//符合条件返回

            if (actionId == 0) {
                // IsScan decides whether this Enter searches or only takes focus back, so
                // back-to-back Enter events alternate between the two.
                if (IsScan) {
                    if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);//防止弹出键盘
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        binding.etMemberSearch.setText("");
                        IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                        uIbue = true;
                    } else {
                        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                        uIbue = true;
                    }
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    uIbue = true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    uIbue = false;
                } else {
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    uIbue = true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                uIbue = true;
            }


            return uIbue;
        });
        //***************   会员搜索   ********************//


        //***************   服务人员   ********************//
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog operatorDialog = new OperatorTableDialog(getActivity());
                operatorDialog.showOperator(OperatorList, mHashMap);//服务人员选择框
                // The lambda parameter mHashMap shadows the field, so this.mHashMap is the stored
                // selection. A map of {5: A, 7: B} gives operatorId "5,7," and the label "A,B", in
                // HashMap iteration order.
                operatorDialog.setOkDialogListener((v1, mHashMap) -> {//服务人员选择框确认建
                    operatorId.setLength(0);
                    this.seller.setLength(0);
                    binding.tvSeller.setText("");

                    operatorId = new StringBuilder();
                    if (mHashMap.size() > 0) {
                        this.mHashMap = new HashMap<>();
                        this.mHashMap.putAll(mHashMap);
                        // The label is rewritten on each pass, and the last pass shows all the
                        // names.
                        for (Map.Entry entry : mHashMap.entrySet()) {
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
        //***************   服务人员   ********************//


        //  ********   商品积分抵现   *********
        binding.checkbox.setOnCheckedChangeListener((button, ischeck) -> {
            if (binding.checkbox.isChecked()) {
                is_us_integral = true;
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
            }
            // The slots go back to the 实收 and 待收 placeholders, so a new method must be picked.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            foodChangePrice();
        });
        // Lets the cashier choose how many points to spend. The count must be at least
        // integral_auto (one money unit's worth) and at most the member's available points;
        // getIntegralPrice then converts it and foodChangePrice applies it.
        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumTableDialog inputDialog = new InputNumTableDialog(getActivity());
            inputDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            inputDialog.setNumClickListener(integral -> {
                // With 100 points per unit, entering 50 is refused as below the minimum, and
                // entering more than the balance is refused as over the maximum.
                double mIntegralPrice = (double) integral;
                if (mIntegralPrice < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    //计算最多积分可折金额
                    getIntegralPrice(mIntegralPrice);
                    foodChangePrice();
                }
            });
        });
        //  ********   商品积分抵现   *********
    }

    /**
     * Requests the payment configuration (what 9) and the staff list (what 39), computes the first
     * due amount, and preselects the logged-in employee as server when their employee id is
     * positive.
     */
    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());//获取员工列表
        foodChangePrice();
        // A positive employee id fills the staff map, id list and label, just as a dialog
        // confirmation would.
        int res = Login.getInstance().getValues().getSv_employee_id();
        if (res > 0) {//如果是服务员，则默认填上自己
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(res).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(res, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }

    }


    /**
     * Opens the whole-order price and discount dialog, seeded with the current sell total and a
     * 1.0 rate. Either confirmation writes new prices into GlobalProductCalculateUtil, clears the
     * payment choice and recomputes.
     */
    private void disCount() {//总价改价、折
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean), 1.0);//初始赋值
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double changeprice) {// 改价

                // The minimum order price applies only while positive and while
                // Constant.Cash_Allow_Without_Discount is false.
                double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0 && changeprice < minOrderPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                    return;
                }

                // The new price may not drop below the total of tastes, add-ons and specs,
                // whatever the minimum-price setting.
                double price = GlobalProductCalculateUtil.getFoodTastePrice();
                if (changeprice < price) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + price);
                    return;
                }

                // New item prices are stored in GlobalProductCalculateUtil, and foodChangePrice
                // below reads them back.
                GlobalProductCalculateUtil.FoodMemberPrice(memberBean, changeprice);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                foodChangePrice();
            }

            // The dialog gives the discount on a ten-point scale, so 8 becomes a rate of 0.8.
            @Override
            public void onDiscountClisk(double disCount) {//改折

                double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0) {
                    // A total of 60.00 at 8 gives 48.00 for the checks. Both checks in this branch
                    // run only while the minimum-price rule is active.
                    double changeprice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean), CalculateUtil.multiply4(disCount, 0.1));
                    if (changeprice < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }

                    double price = GlobalProductCalculateUtil.getFoodTastePrice();
                    if (changeprice < price) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + price);
                        return;
                    }
                }

                // Applies the rate to the stored item prices. The recomputation below picks them
                // up.
                GlobalProductCalculateUtil.FoodMemberDiscount(memberBean, CalculateUtil.multiply4(disCount, 0.1));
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
     * Rebuilds the due amount in a fixed order: member sell total, full reduction, coupon, points,
     * and last ZerosetUtil.setMoling. A total of 100.00 with a 10.00 reduction, a 5.00 voucher and
     * 3.00 of points gives 82.00 before setMoling. Writing tvActualPrice fires the watcher, which
     * zeroes change and pending because paid then equals due.
     */
    private void foodChangePrice() {
        //***************   菜品结算逻辑   ********************//
        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean);
        // Read now so the saving and the struck-through price use the current item prices.
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        getFullReduce();//计算满减优惠
        getCouponPrice();//计算优惠券优惠

        //积分抵现 扣减
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            // Points fit within the due amount, so they are subtracted as computed.
            String integral_pri = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integral_pri);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {//抵扣金额不能大于需支付金额
            // Points worth more than the due amount are capped to its whole part, and the point
            // count is recomputed. A due of 8.60 against 12.00 of points at 100 per unit gives
            // 8.00 and 800 points.
            double integral_pri = (int) Math.floor(mOrderReceivePrice); //向下取整
            String integral_priceString = "积分抵" + Global.getDoubleMoney(integral_pri);
            binding.tvIntegralPrice.setText(integral_priceString);
            integral = (int) Math.floor(integral_auto * integral_pri);
            integral_price = integral_pri;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);

        }

        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

        // Both the due label and the paid field get the final amount, so the paid amount starts
        // out equal to the due.
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//实际应收总额（合计-优惠券-抵现）
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // 总优惠金额
        String strYouhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        // The saving label is always original total minus final due, so it includes every discount
        // step.
        binding.tvYouhuiMoney.setText(strYouhui);

        // The original price is struck through and shown only when something lowered the total.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price,
                    Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }


    /**
     * Applies mCouponBean to mOrderReceivePrice. Outside promotion mode it works on the already
     * reduced amount; in promotion mode it starts from the promotion total instead. Type 0 is a
     * face value and type 1 a rate; with no coupon the label is hidden.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {//优惠券优先
            double price = mOrderReceivePrice;
            if (Constant.IS_PROMOTION) {//特价模式下
                price = GlobalProductCalculateUtil.getFoodPromotionTotalPrice(memberBean);
            }
            // Voucher case: a price of 50.00 with a 10.00 voucher gives 40.00, raised to the
            // minimum order price when that is higher, for example 45.00.
            if (mCouponBean.getSv_coupon_type() == 0) {
                double reduceMoney = mCouponBean.getSv_coupon_money();//优惠券的面额
                mOrderReceivePrice = CalculateUtil.sub(price, reduceMoney);
                double min_order_price = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (min_order_price > mOrderReceivePrice)
                    mOrderReceivePrice = min_order_price;

                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                String dikou = "优惠券抵" + Global.getDoubleMoney(reduceMoney);
                binding.tvDikouPrice.setText(dikou);

            } else if (mCouponBean.getSv_coupon_type() == 1) {

                // 计算折扣面额 菜品总价（会员价*规格*数量。。。）- （菜品总价 * （1-优惠券折扣率））
                double afterDiscount = CalculateUtil.sub(price, CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, price));
                // The label shows price minus price times rate: 50.00 with coupon money 80 (rate
                // 0.8) shows 10.00. The due amount itself comes from getFoodSelectCouponTotalPrice
                // with the same rate, not from price.
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                String dikou = "优惠券抵" + Global.getDoubleMoney(afterDiscount);
                binding.tvDikouPrice.setText(dikou);
                mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);
            }

        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Asks NewFullReduCalUtils for the rule matching the current amount, or the promotion total in
     * promotion mode, and keeps it for checkMoney and commitOrder. Type 2 sets mOrderReceivePrice
     * to that price minus its amount; type 1 only shows its remark.
     */
    private void getFullReduce() {
        double price = mOrderReceivePrice;
        if (Constant.IS_PROMOTION) {//特价模式下
            price = GlobalProductCalculateUtil.getFoodPromotionTotalPrice(memberBean);
        }
        // The new object is replaced at once by the lookup result.
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, price);
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(price, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    /**
     * 选择会员后设置会员信息
     */
    private void setMemberData(MemberBean.ValuesBean.ListBean dataBean) {
        // memberBean already points at the new member (selectMember and the what 38 case set it
        // first), so resetting to 1.0 restarts that member's prices without an extra discount.
        GlobalProductCalculateUtil.FoodMemberDiscount(memberBean, 1.0);//初始化会员折扣

        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//实际应收总额（合计-优惠券）
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");//待收
        binding.tvChange.setText("0.00");//找零
        //优惠合计
        String strYouhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(strYouhui);

        // Fills the member panel. The phone number is masked unless the MobilePhoneShow member
        // permission is granted.
        UIUtils.setAllImgPath(dataBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(dataBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))//是否显示完整的会员手机号码
            binding.tvUserPhone.setText(dataBean.getSv_mr_mobile());
        else
            binding.tvUserPhone.setText(Global.getFormPhone(dataBean.getSv_mr_mobile()));
        // The common discount is shown with 折 appended, so 9 shows as 9折.
        String tvdiscount = Global.getDoubleString(dataBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(tvdiscount);
        binding.tvIntegral.setText(Global.getDoubleString(dataBean.getSv_mw_availablepoint()));//可用积分
        binding.tvBalance.setText(String.valueOf(dataBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(dataBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(dataBean.getSv_ml_name());
        if (!TextUtils.isEmpty(dataBean.getSv_mr_birthday())) {
            // Birthday text is taken to start with yyyy-MM-dd, so characters 5 to 10 give MM-dd;
            // "1990-03-15" gives "03-15".
            String dateBirthday = dataBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(dateBirthday);
        }

        //获取积分抵现

        getIntegralPrice(dataBean.getSv_mw_availablepoint());

        // Payment methods are reloaded so the what 9 case can preselect stored value based on this
        // member's balance.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        foodChangePrice();
    }

    /**
     * Resets the points state, then works out the largest deduction the given point count allows.
     * With whether true in the shop's dixian JSON, value = floor(points / auto) and points used =
     * floor(value * auto): 1250 points at 100 per unit gives 12.00 using 1200 points. A zero value
     * hides the offer, and a JSON error leaves the reset state in place.
     */
    private void getIntegralPrice(double integral) {
        try {
            // Unchecking fires the checkbox listener when the box was ticked, which clears the
            // payment choice and recomputes.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            this.integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // The shop setting is a JSON string whose whether field switches deduction on and
            // whose auto field gives points per unit.
            String uc_integral = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(uc_integral);
            boolean uc_dixian = jsonObject.getBoolean("whether");
            if (uc_dixian) {
                integral_auto = jsonObject.getDouble("auto");
                //获取积分抵现
                integral_price = Math.floor(CalculateUtil.divide(integral, integral_auto));

                // The offer line shows both figures: 1200 points for 12.00.
                if (integral_price > 0) {
                    this.integral = (int) Math.floor(integral_price * integral_auto);
                    String ucDixian = "可使用" + this.integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(ucDixian);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {//防止使用积分为0也点击
                    // A zero value keeps the counts at zero, so the deduction cannot be used with
                    // nothing to spend.
                    integral_price = 0;
                    this.integral = 0;
                    binding.llyUcDixian.setVisibility(View.GONE);
                }
            } else
                binding.llyUcDixian.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid tap handler. The coupon entry opens CouponDialog instead of selecting a method. For
     * real methods, the adapter's current selection decides the mode: two selected is a split, one
     * is a single payment, and none falls back to plain 实收 and 待收 slots.
     */
    @Override
    public void onItemClick(View view, int position) {/** 选择支付方式 **/
        // The next keypad digit replaces the paid amount instead of appending.
        isFirstInput = true;
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            // The dialog receives the current due amount, and a null member becomes an empty
            // member id.
            couponDialog = new CouponDialog(FoodConvergePayFragment.this, getActivity(), mOrderReceivePrice);
            String memberId = memberBean != null ? memberBean.getMember_id() : "";
            couponDialog.shoeDialog(memberId);
            couponDialog.setOKClickListener(mCouponBean -> {
                // The use condition is checked against the displayed due amount, so a 100
                // condition with 86.50 due is refused. Only an accepted coupon is stored and
                // applied by foodChangePrice.
                double keyongOrderPrice = Double.parseDouble(binding.tvPrice.getText());//应收总额
                if (mCouponBean.getSv_coupon_type() == 0) {/** 代金券 **/
                    if (keyongOrderPrice < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    } else {
                        this.mCouponBean = mCouponBean;
                        foodChangePrice();
                    }
                } else {/** 优惠券 **/
                    if (keyongOrderPrice < mCouponBean.getSv_coupon_use_conditions()) {//keyongOrderPrice<条件值
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    } else {//keyongOrderPrice>=条件值
                        this.mCouponBean = mCouponBean;
                        foodChangePrice();
                    }
                }
            });
        } else {//选择支付方式逻辑
            List<PayMethod> newpayMethodList = payMethodAdapter.getPay();
            // With two methods selected, the first pays the paid field and the second pays the
            // outstanding amount.
            if (newpayMethodList.size() == 2) {//当之前选择了两种支付方式（新的支付方式替换右面的）
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = newpayMethodList.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);//设置是实收还是代收
                mPayMethod2 = newpayMethodList.get(1).getPaytype();//一定要先余额是否大于
                // A stored-value second method is dropped when the balance is below tvPending; for
                // example, a 10.00 balance against 20.00 pending.
                double receiver = Double.parseDouble(binding.tvPending.getText().toString());
                if ((memberBean != null) && (mPayMethod2.equals("储值卡")) && (memberBean.getSv_mw_availableamount() < receiver)) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(newpayMethodList.get(1));
                } else {
                    mPayMethod2 = newpayMethodList.get(1).getPaytype();
                    binding.tvDaishou.setText(mPayMethod2);//设置待收
                }
            }//选择的是单次支付
            else if (newpayMethodList.size() == 1) {
                // A single selected method hides the split-payment hint.
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = newpayMethodList.get(0).getPaytype();//一定要先余额是否大于
                // Stored value alone falling short becomes a split. A 30.00 balance against 50.00
                // due puts 30.00 in the paid field, leaves 20.00 pending, and adds the grid's last
                // method to the selection.
                if ((memberBean != null) && (mPayMethod.equals("储值卡")) && (memberBean.getSv_mw_availableamount() < mOrderReceivePrice)) {//单次支付时：用户余额小于菜品总价，默认选择另一个补差价
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");

                    double diejia = CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount());
                    binding.tvPending.setText(Global.getDoubleMoney(diejia));
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                } else {//单次支付时：用户余额大于等于菜品总价，默认选择第一个支付
                    binding.tvReceived.setText(mPayMethod);
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText(mPayMethod2);
                }
            } else {
                // With nothing selected, stored value is refused when the balance falls short;
                // otherwise the slot becomes 实收 with 待收 as the second.
                binding.tvPayModel.setVisibility(View.GONE);
                if ((memberBean != null) && (mPayMethod.equals("储值卡")) && (memberBean.getSv_mw_availableamount() < mOrderReceivePrice)) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                } else {
                    mPayMethod = "实收";
                    binding.tvReceived.setText(mPayMethod);
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText(mPayMethod2);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The double-tap guard on the note dialog matches the other dialogs.
        switch (v.getId()) {
            case R.id.txtBack:
                back();
                break;
            case R.id.tv_remark:// 备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The note is limited to 1 to 50 characters, and a null input becomes an empty
                    // string.
                    MaterialDialog ruleDialog = new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么", remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            })
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_scan_member://会员扫码
                // Camera scanning needs at least one camera. The result returns with
                // MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0)
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                else
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                break;
            // Selecting a member from this button only shows a notice. Members are attached
            // through search, scan or card reads.
            case R.id.tv_select_member://结算界面会员选择
                ToastUtils.show("会员功能待完善");
                break;
            // Clearing the member resets the panel, coupon, points and payment choice, then
            // restores original item prices with FoodtoOringin(null) and recomputes. Payment
            // methods are reloaded because the list depends on the member.
            case R.id.tv_clear_member://清除会员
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
                binding.llyUcDixian.setVisibility(View.GONE);//会员抵积分
                binding.tvIntegralPrice.setVisibility(View.GONE);//会员商品积分
                is_us_integral = false;

                memberBean = null;
                mCouponBean = null;//优惠券清除
                mPayMethod = "";
                mPayMethod2 = "";
                integral_price = 0;
                integral = 0;

                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                //菜品改价恢复重置
                GlobalProductCalculateUtil.FoodtoOringin(memberBean);
                // Recomputes without the member, so member prices and points no longer apply.
                foodChangePrice();
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());//会员清除后重新判断显示几个支付方式
                break;
        }
    }


    /**
     * Sets the field before setMemberData, which reads memberBean through the price utilities.
     */
    private void selectMember(MemberBean.ValuesBean.ListBean memberBean) {
        this.memberBean = memberBean;
        setMemberData(this.memberBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches activity results by request code. START_PAY and 2 and 121 lead toward
        // payment, MEMBER_CODE_MSG to a member search, and 111 to the open coupon dialog.
        switch (requestCode) {
            case START_PAY://拉卡拉交易
                if (data != null) {
                    switch (resultCode) {
                        // Result 0 (Activity.RESULT_CANCELED) is a cancel, with the optional
                        // reason appended to the message.
                        case 0:
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        // Result -1 (Activity.RESULT_OK): pay_tp picks the method name that is
                        // recorded, unknown codes become 其他支付, and the order settles without
                        // third-party ids.
                        case -1:
                            switch (data.getStringExtra("pay_tp")) {
                                case "1":
                                    mPayMethod = "微信";
                                    break;
                                case "3":
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4":
                                    mPayMethod = "百度钱包";
                                    break;
                                case "2":
                                    mPayMethod = "支付宝";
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
                        // -2 is handled as a failure, with the optional reason appended.
                        case -2:
                            String reason2 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason2)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason2);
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
            // Only an OK result with non-empty scanned text starts a member search.
            case MEMBER_CODE_MSG://会员扫码
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String memberCode = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(memberCode))
                        searchKeyword(memberCode);
                }
                break;
            // The scanned coupon text goes to the dialog only while one exists.
            case 111://优惠券扫码
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String vipNum = data.getStringExtra("codedContent");
                    if (couponDialog != null)//优惠卷扫码
                        couponDialog.getScanCoupon(vipNum);
                }

                break;
            case 2:
                // The auth code from ActivityScanerCode's result extra starts a converged scan
                // payment.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String authCode = data.getStringExtra("result");
                    showLoading(Global.getResourceString(R.string.is_paying));
                    submitScanOrder(authCode);
                }
                break;
            case 121:
                if (data != null) {
                    Bundle b = data.getExtras();
                    // The first map's VALUE entry in the serialized data list is taken as the
                    // payment code.
                    ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) b.getSerializable("data");
                    String code = list.get(0).get("VALUE");
                    showLoading();
                    submitScanOrder(code);
                }
                break;
        }
    }

    /**
     * Shows a loader and asks for one member by keyword. The answer arrives as what 38, which
     * dismisses the loader.
     */
    private void searchKeyword(String keyword) {
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), keyword);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * 提交点餐小票
     */
    private void commitOrder() {
        // Final routing step, reached from the what 18 and 229 cases. A lost network stops it
        // before anything changes. Otherwise it drops the old requestSettle, pushes full
        // reduction, coupon and points into the item prices, and picks a channel by payment
        // method.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }
        // Nulling forces submitCashOrVipOrder to rebuild the request from the current amounts.
        requestSettle = null;

        //***************   优惠券，满减等营销活动的使用   ********************//
        if (fullReduce != null && fullReduce.getGivingType() == 2)//金额满减
            GlobalProductCalculateUtil.handleFoodCoupon2(fullReduce.getGivingAmount());//满减金额

        // Voucher money goes in as a sum and coupon money as a rate (money / 100). These calls
        // change the stored item prices the request is built from, so they must run before any
        // submit.
        if (mCouponBean != null) {//优惠券
            if (mCouponBean.getSv_coupon_type() == 0) //代金券
                GlobalProductCalculateUtil.handleFoodCoupon2(mCouponBean.getSv_coupon_money());//优惠池具体值
            else if (mCouponBean.getSv_coupon_type() == 1)//优惠券
                GlobalProductCalculateUtil.handleFoodCoupon(mCouponBean.getSv_coupon_money() / 100.0);
        }

        // Points are applied only when ticked and worth more than zero, the same test checkMoney
        // uses for the point count.
        if (is_us_integral && integral_price > 0)
            GlobalProductCalculateUtil.handleFoodIntegral(integral_price);
        //***************   优惠券，满减等营销活动的使用   ********************//

        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            // With neither WeChat nor Alipay payment enabled for the shop, a scan payment is only
            // recorded: the method is renamed 扫码支付记账 and settled directly.
            if (!Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() &&
                    !Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("扫码支付"))
                    mPayMethod = "扫码支付记账";
                if (mPayMethod2.equals("扫码支付"))
                    mPayMethod2 = "扫码支付记账";
                submitCashOrVipOrder(false);
            } else {
                scanPay();
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else {
            // A bank-card payment on a LANDI device with that payment package installed halts the
            // magnetic reader and hands the paid amount to LakalaPayUtils. Every other case
            // settles directly through submitCashOrVipOrder.
            boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isLakalaInstalled) {
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                submitCashOrVipOrder(false);
            }
        }
    }

    /**
     * Checks before a scan or face payment: no outstanding amount left under 待收, no change, and a
     * positive paid amount. It then tries, in order, the LANDI payment app, SunMiPayUtils scan
     * pay, face pay, the camera scanner, the mini scanner and finally a manual code dialog. The
     * slot named in tvDaishou pays tvPending and the one in tvReceived pays tvActualPrice.
     */
    private void scanPay() {
        double receiver = Double.parseDouble(binding.tvPending.getText().toString());//待收
        // Pending money under the placeholder label means no method covers it; for example, 20.00
        // left under 待收.
        if (receiver > 0.00 && binding.tvDaishou.getText().toString().equals("待收")) {// 总得给一个提示
            ToastUtils.show("待收 " + receiver + "元,未能结算！");
            dismissLoading();
        } else {
            // Only cash may give change, so a scan or face payment with change is refused.
            if (!binding.tvChange.getText().equals("0.00")) {//如果生成找零，就判断只能现金支付：不能有其他的
                try {
                    ToastUtils.show(Global.getResourceString(R.string.other_cash));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A paid amount of zero or less stops here and closes the loader.
                if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) > 0) {
                    //拉卡拉扫码支付
                    String deviceBrand = Global.getDeviceBrand();
                    boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    // These locals shadow the fields: mPayMethod1 holds the second-slot label and
                    // mPayMethod2 the first-slot label.
                    String mPayMethod1 = binding.tvDaishou.getText().toString();
                    String mPayMethod2 = binding.tvReceived.getText().toString();
                    if (BillingTimes == 0) {
                        // A slot labelled 微信 or 支付宝 is sent through LakalaPayUtils with that
                        // slot's amount.
                        if (deviceBrand.contains("LANDI") && isLakalaInstalled) {//如果是拉卡拉机器，并且已安装扫码支付app
                            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                            if (mPayMethod1.equals("微信") || mPayMethod1.equals("支付宝")) {
                                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvPending.getText());
                            }
                            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                            }
                        } else {
                            // isShangmiScanPay decides from both labels, and the desktop cashier
                            // package must be installed before anything is sent.
                            boolean sunmiScanPay = ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(mPayMethod1, mPayMethod2);//需要是微信支付宝&&&商米设备
                            if (sunmiScanPay) {
                                boolean isSunni = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                                if (!isSunni) {
                                    ToastUtils.show("商米支付需要安装收银台才能使用");
                                    return;
                                }
                                if (mPayMethod1.equals("微信") || mPayMethod1.equals("支付宝")) {
                                    sendSunMiPay(1, binding.tvPending.getText());
                                }
                                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                                }
                            } else {
                                // Face payment also needs the sunmi_pay preference to be on. Each
                                // face-pay slot sends its own amount.
                                if (mPayMethod.equals("人脸支付") || this.mPayMethod2.equals("人脸支付")) {
                                    if (MySharedPreferences.getData("sunmi_pay", false)) {//商米人脸支付
                                        showLoading();
                                        if (binding.tvDaishou.getText().toString().equals("人脸支付")) {
                                            sendSunMiPay(2, binding.tvPending.getText());
                                        }
                                        if (binding.tvReceived.getText().toString().equals("人脸支付")) {
                                            sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                                        }
                                    } else {
                                        ToastUtils.show("请在系统设置中开启收银台支付功能");
                                    }
                                } else if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                                    // Camera scanning needs more than one camera and
                                    // camera_scan_pay on. The code comes back with request code 2.
                                    Intent intent = new Intent(getContext(), ActivityScanerCode.class);
                                    startActivityForResult(intent, 2);
                                } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                                    new SunMiMiniScanUtils(this).startScan();
                                } else {
                                    // Fallback: a dialog where the code is entered and passed to
                                    // submitScanOrder.
                                    ShowScanPayDialog scanPayDialog = new ShowScanPayDialog(getActivity());
                                    scanPayDialog.show();
                                    scanPayDialog.setOkListener(code -> submitScanOrder(code));
                                }
                            }
                        }
                    } else {
                        Log.i(TAG, "scanPay: 已经结算");
                    }
                } else {
                    dismissLoading();
                    ToastUtils.show("实收金额应大于0");
                }
            }
        }
    }

    /**
     * Starts a SunMiPayUtils payment, type 1 for scan and any other value for face, after checking
     * that the amount text is numeric. The trade number is the order number followed by the
     * current Unix time in whole seconds.
     */
    private void sendSunMiPay(int payType, String order_money) {
        if (Global.isNumber(order_money)) {
            //生成一个时间戳
            String outTradeNo = mOrderNumber + (System.currentTimeMillis() / 1000);
            if (payType == 1) {
                SunMiPayUtils.getInstance(getContext()).scanPay(outTradeNo, order_money);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(outTradeNo, order_money);
            }
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * Keeps at most one offline copy of the order. All rows are deleted, then the current
     * checkMoney result is stored as JSON: as a scan request when an auth code is given, or as a
     * settle request otherwise. A failed check saves nothing.
     */
    private void saveOfflineOrders(String authorcode) {
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay entrty = checkMoney();
            if (entrty != null) {
                OfflineOrderDB offlineOrderDB = new OfflineOrderDB();
                if (!TextUtils.isEmpty(authorcode)) {//扫码
                    requestPayment = RequestFoodPay.FoodScanPay(entrty, authorcode);
                    offlineOrderDB.setOrder_number(entrty.getOrderNumber());
                    offlineOrderDB.setJson(JSON.toJSONString(requestPayment));
                    offlineOrderDB.setScanPay(true);
                } else {//现金会员储值卡
                    // This assignment also fills requestSettle, which a later submitCashOrVipOrder
                    // resends instead of rebuilding.
                    requestSettle = RequestFoodPay.FoodCashOrVipPay(entrty);
                    offlineOrderDB.setOrder_number(entrty.getOrderNumber());
                    offlineOrderDB.setJson(JSON.toJSONString(requestSettle));
                    offlineOrderDB.setScanPay(false);
                }
                offlineOrderDB.save();
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交现金、储值卡等结算订单
     */
    private void submitCashOrVipOrder(boolean istp) {

        // Sends the settle request, building it from checkMoney only when none exists. A request
        // built earlier, for example by saveOfflineOrders, is resent with only the third-party ids
        // added when istp is set. Results arrive as what 15; an exception shows a failure message
        // and closes the loader.
        try {
            if (requestSettle == null) {
                IntentFoodPay entrty = checkMoney();
                if (entrty != null) {
                    requestSettle = RequestFoodPay.FoodCashOrVipPay(entrty);
                    // The three ids come from the payment broadcast stored by shangMiPayReceiver.
                    if (istp) {
                        requestSettle.setPay_orderid(misId);//訂單流水号
                        requestSettle.setPay_tradeno(platformId);//支付交易號
                        requestSettle.setPay_selOrderno(orderId);//原訂單號(第三方平台訂單號)
                    }
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {

                if (istp) {
                    requestSettle.setPay_orderid(misId);//訂單流水号
                    requestSettle.setPay_tradeno(platformId);//支付交易號
                    requestSettle.setPay_selOrderno(orderId);//原訂單號(第三方平台訂單號)
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }

    }

    /**
     * Starts a converged B2C payment with the customer's code under queryId. The amount is
     * tvPending when the second slot is 扫码支付, and tvActualPrice otherwise. Cancelling the loading
     * dialog also cancels polling, which starts in the what 230 case.
     */
    private void submitScanOrder(String authcode) {

        try {
            showLoading1("正在支付...", () -> {

                dismissLoading1();
                if (downTimer != null)
                    downTimer.cancel();
            });
            B2CPayBean bean = new B2CPayBean();
            bean.setAuthCode(authcode);//授权码
            bean.setBusinessType(2);
            bean.setQueryId(queryId);//支付订单号
            bean.setSubject(remark);//备注
            bean.setMoney(Double.parseDouble(mPayMethod2.equals("扫码支付") ? binding.tvPending.getText().toString() : binding.tvActualPrice.getText().toString()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), bean);


        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }


    /**
     * Shows the success dialog with due, paid, pending and change. For a pending order, closing
     * the dialog pops this screen and PendingLeftChangeFragment and asks PendingOrderFragment to
     * refresh. Otherwise the local cart, taste, spec, add-on and offline tables are emptied and
     * the cart views are told to refresh at once.
     */
    private void CashierSuccess() {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        paySuccessDialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());
        // The id is read from the launch arguments, so only an order opened from the pending list
        // takes the first branch.
        sv_without_list_id = intentCashierSettle.getSv_without_list_id();
        if (!TextUtils.isEmpty(sv_without_list_id)) {//挂单
            paySuccessDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fragmentList = getFragmentManager().getFragments();
                    for (Fragment fragment : fragmentList) {
                        // back() runs once for each matching fragment the manager holds.
                        if (fragment instanceof FoodConvergePayFragment || fragment instanceof PendingLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof PendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
        } else {
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            LitePal.deleteAll(OfflineOrderDB.class);
            // The refresh events are posted before the dialog closes, so the cart views empty
            // straight away.
            EventBus.getDefault().post(new RefreshFoodDetail(221));
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
            paySuccessDialog.setOnItemClickListener(view -> {
                back();
            });
        }
    }

    /**
     * 结算成功后，生成订单打印
     *
     * @param zhifupinzheng 支付凭据
     * @param orderDate     订单生成时间：用于支付成功后的打印
     */
    private void cashSettlePrint(double sv_order_jifen, String zhifupinzheng, String orderDate) {
        // Cash in either slot opens the drawer, even with printing switched off.
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            openLiandiCashBox();
        }
        if (!isToPrint) {//未选择小票打印则不打印
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // An order time that DateUtil cannot parse falls back to the current time.
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderDate));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        // Each slot's amount is chosen by matching its name against the two labels; 储值卡 in both
        // mPayMethod and tvReceived prints tvActualPrice.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        // The staff names are printed only when the label is non-empty.
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());

        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setCurrentJifen(sv_order_jifen);
        printInfoBean.setStrPaihao(strBrand);//取餐碼
        printInfoBean.setContext(getActivity());

        // The points line divides points by the rate, so 1200 points at 100 per unit prints 12.00.
        if ((integral_price > 0) && is_us_integral) {
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }

        FoodPrint.FoodSettlePrint(printInfoBean);

    }

    /**
     * LANDI devices open the drawer through the CashBox API, logging request errors only. SUNMI
     * devices use AidlPrintUtil. Any other brand does nothing.
     */
    private void openLiandiCashBox() {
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
     * Validates the checkout state and packs it into IntentFoodPay, or shows a message, closes the
     * loader and returns null. Change is allowed only when the first method is 现金 and the second
     * is empty, 现金 or 待收. The paid field must not be empty, and outstanding money under 待收 blocks
     * the order. For example, 5.00 change with 储值卡 first is refused.
     */
    private IntentFoodPay checkMoney() {
        //***************   菜品结算逻辑   ********************//
        double change = Double.parseDouble(binding.tvChange.getText().toString());
        if (change > 0 && !mPayMethod.equals("现金")) {// 除了现金，其他支付都不可以找零
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {//当tvActualPrice为空时：输入支付的钱
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        } else {
            double receiver = Double.parseDouble(binding.tvPending.getText().toString());//待收
            if (receiver > 0.00 && binding.tvDaishou.getText().toString().equals("待收")) {// 总得给一个提示
                ToastUtils.show("待收 " + receiver + "元,未能结算！");
                dismissLoading();
                return null;
            }
        }

        // Everything below is read from fields and labels, so callers must have run
        // foodChangePrice and the payment selection first.
        IntentFoodPay entrty = new IntentFoodPay();
        entrty.setCouponBean(mCouponBean);//优惠券
        entrty.setSv_without_list_id(sv_without_list_id);//挂单id
        entrty.setOperatorId(operatorId);
        entrty.setMemberBean(memberBean);
        entrty.setSv_give_change(change);//找零
        entrty.setOrderNumber(mOrderNumber);//订单编号
        entrty.setOrder_payment(mPayMethod);//支付方式1
        // Slot amounts follow the same label matching as cashSettlePrint. A slot matching neither
        // label has no amount set here.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            entrty.setOrder_money(Double.parseDouble(binding.tvPending.getText()));//待收或者实收
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            entrty.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));//待收或者实收
        entrty.setOrder_payment2(mPayMethod2);//支付方式2
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            entrty.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            entrty.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        entrty.setRemarks(remark);//备注
        // With one method the received total is the paid figure; with two, the member sell total
        // is sent instead.
        if (TextUtils.isEmpty(mPayMethod2))
            entrty.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实收总额
        else
            entrty.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice(memberBean));
        entrty.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        entrty.setOrder_operator(Order_operator);
        entrty.setEveryday_serialnumber(everyday_serialnumber);
        entrty.setPai_hao(strBrand);//取餐碼

        // 积分
        if (integral_price > 0 && is_us_integral) {
            entrty.setIntegral(integral);
        } else
            entrty.setIntegral(0);   // 积分

        // A type 2 full reduction sends its amount as deserved_cash. Type 1 is sent as deserved
        // only when a member is selected.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            entrty.setGivingtype(fullReduce.getGivingType());
            double amout = fullReduce.getGivingAmount();
            entrty.setDeserved_cash(amout);//满减
        } else if (memberBean != null) {
            if (fullReduce != null && fullReduce.getGivingType() == 1) {
                entrty.setGivingtype(fullReduce.getGivingType());
                entrty.setDeserved(fullReduce.getGivingAmount());
            }
        }

        return entrty;
    }


    @Override
    public void SendSuccess() {
        // Stores the order offline after the payment app accepted the send, so it persists until a
        // result arrives. SendFail discards the copy.
        saveOfflineOrders("");
    }

    @Override
    public void SendFail() {
        LitePal.deleteAll(OfflineOrderDB.class);
    }

    /**
     * Presenter results by what code: 2 order number, 3 scan-pay settle, 9 payment configuration,
     * 15 settle done, 38 member, 39 staff, 18 serial number, 229 payment id, 230 start polling,
     * 231 poll answer, 600 pending-order id. The settle cases print, remove the matching offline
     * row by running id and call CashierSuccess.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 2://获取订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is the nomber field inside the JSON string
                    // sv_uc_serialnumberset. A parse error leaves mOrderNumber unchanged.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 3://扫码支付
                dismissLoading();
                // A non-empty result replaces the order number used by the print and the success
                // dialog.
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String result2 = submitOrder.getResult();
                if (!TextUtils.isEmpty(result2)) {
                    mOrderNumber = result2;
                }

                // The order number doubles as the payment voucher on the ticket.
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                FoodLabelPrint.printLabel(requestPayment);
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());

                CashierSuccess();
                break;
            case 9://该方法不在支付，仅仅作为显示功能
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty configuration shows the retry prompt instead of methods.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // The list is rebuilt, not appended, because its content depends on the
                    // current member.
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay1(configPay, memberBean));

                    // By default the first method becomes the paid slot.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    if (memberBean != null) {
                        payMethodAdapter.clearPay();
                        // A member changes the default by balance. A balance covering the due
                        // amount selects stored value; a balance of zero or less clears the method
                        // and plays a warning; a partial balance becomes a split, so 30.00 of
                        // 50.00 leaves 20.00 pending.
                        if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {//会员余额大于菜品总价，默认选择储值卡支付
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (memberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                            MyApplication.getInstance().playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            double receiver = CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount());
                            binding.tvPending.setText(Global.getDoubleMoney(receiver));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }
                    // Redraws the grid after the list and selection changed.
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 15: //交易完成
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String result = settle.getResult();
                if (!TextUtils.isEmpty(result)) {
                    mOrderNumber = result;
                }
                // Prints the customer ticket, then the back-office and label prints from the same
                // requestSettle, then drops the offline copy.
                cashSettlePrint(settle.getOrderInfo().
                        getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                CashierSuccess();
                break;
            case 38://获取会员
                dismissLoading();
                // Only the first match is used. The member is installed on trial, and the previous
                // one is restored when MemberManagerUtils.isAbleCost returns true, the card
                // deadline is reached, or the status is 1 (reported with the card_has_lost
                // message).
                List<MemberBean.ValuesBean.ListBean> list = ((MemberBean) msg.obj).getValues().getList();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean previousMember = memberBean;
                    memberBean = list.get(0);
                    if (MemberManagerUtils.isAbleCost(memberBean)) {
                        memberBean = previousMember;
                        return;
                    }
                    int interval;
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                        String deadline = memberBean.getSv_mr_deadline().substring(0, 10);
                        // The deadline is compared on its first ten characters. An empty deadline
                        // counts as not expired.
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    } else {
                        interval = 1;
                    }
                    if (interval <= 0) {//会员卡到期
                        ToastUtils.show("此卡已过期");
                        memberBean = previousMember;
                        return;
                    }
                    if (memberBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        memberBean = previousMember;
                        return;
                    }
                    // Only a member passing every check reaches setMemberData and repricing.
                    setMemberData(memberBean);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 39:
                OperatorBean bean = (OperatorBean) msg.obj;
                // Staff are appended on each result, not replaced.
                OperatorList.addAll(bean.getValues());
                break;
            case 18:// 更新流水号
                dismissLoading();
                // The serial number and operator are stored before committing, so checkMoney sends
                // them.
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                // Promotion mode rolls goods back and recomputes promotions. When any apply, the
                // dialog must be confirmed before commitOrder runs; otherwise commitOrder runs at
                // once.
                if (Constant.IS_PROMOTION) {//特价模式下
                    FoodCartDBUtil.RollbackGoods();
                    List<Promotion> promotionList = promotionUtil.dealFoodPromotionData(memberBean);
                    if (promotionList != null && promotionList.size() > 0) {// 如果有优惠，显示对话框
                        FullFoodGiveDialog fullGiveDialog = new FullFoodGiveDialog(getActivity());
                        fullGiveDialog.show(promotionList);
                        fullGiveDialog.setOkDialogListener(v -> {//仅仅作为重新交易一次
                            commitOrder();
                        });
                    } else
                        commitOrder();
                } else
                    commitOrder();
                break;
            case 229:
                dismissLoading();
                NewBaseJson NewjsonBaseEntity = (NewBaseJson) msg.obj;
                // An empty id means no payment was created, so the server message is shown and
                // nothing is committed.
                queryId = NewjsonBaseEntity.getData();
                if (!TextUtils.isEmpty(queryId)) {
                    if (Constant.IS_PROMOTION) {//特价模式下
                        FoodCartDBUtil.RollbackGoods();
                        List<Promotion> promotionList = promotionUtil.dealFoodPromotionData(memberBean);
                        if (promotionList != null && promotionList.size() > 0) {// 如果有优惠，显示对话框
                            FullFoodGiveDialog fullGiveDialog = new FullFoodGiveDialog(getActivity());
                            fullGiveDialog.show(promotionList);
                            fullGiveDialog.setOkDialogListener(v -> {//仅仅作为重新交易一次
                                commitOrder();
                            });
                        } else
                            commitOrder();
                    } else
                        commitOrder();
                } else
                    ToastUtils.show("结算失败！" + NewjsonBaseEntity.getMsg());
                break;
            case 230://开始轮询支付结果
                // times restarts, and polling runs for up to Integer.MAX_VALUE ms at 1 s
                // intervals, with one query sent at once.
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 231:
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;

                // Only the final actions stop polling: 1 prints and completes, -1 shows the
                // message. Any other answer keeps the timer querying.
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (downTimer != null)
                        downTimer.cancel();

                    if (payQueryBean.getData().getAction() == 1) {
                        // Passes the pending-order id as the payment voucher, with zero points.
                        cashSettlePrint(0, sv_without_list_id, payQueryBean.getData().getCreateTime());
                        CashierSuccess();
                    } else {
                        ToastUtils.show(payQueryBean.getData().getMsg());
                    }
                }
                break;
            case 600://挂单
                GauDan gauDan2 = (GauDan) msg.obj;
                // The pending-order id is stored and used for the converged payment request.
                sv_without_list_id = String.valueOf(gauDan2.getValues().getSv_without_list_id());
                presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());

                break;
        }
    }

    /**
     * Every error closes the loader. Code 9 shows the retry prompt. Code 15 on a LANDI device with
     * the payment package and a WeChat or Alipay first method asks whether to resubmit the same
     * requestSettle; otherwise it shows the error. Code 3 refocuses member search. In promotion
     * mode, codes 15 and 3 also roll goods back.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String errorDetailed) {
        super.onHttpError(what, errorMsg, errorDetailed);
        dismissLoading();
        if (what == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (what == 15) {
            boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isLakalaInstalled) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信"))
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", b -> {
                        if (b) {
                            submitCashOrVipOrder(false);
                        }
                    });
            } else
                ToastUtils.show(errorMsg + errorDetailed);

            if (Constant.IS_PROMOTION)
                FoodCartDBUtil.RollbackGoods();
        } else if (what == 3) {
            // Member search is made typeable again after a scan-payment error.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorMsg + "   " + StringUtil.getNotNullString(errorDetailed, "请检查是否已开通支付"));
            if (Constant.IS_PROMOTION)
                FoodCartDBUtil.RollbackGoods();
        } else
            ToastUtils.show(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On LANDI devices the card readers are armed while the screen is visible, and onPause
        // halts the RF reader.
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(this);
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        // The input type follows the same member-availability rule as initView.
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
        }
    }

    /**
     * Stops polling, deletes the 无码收银 cart rows, restores local item prices and unregisters the
     * receiver under the same check used for registering it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downTimer != null)
            downTimer.cancel();
        String selection = "sv_p_name = ?";
        String nosale = "无码收银";
        LitePal.deleteAll(FoodCartDB.class, selection, nosale);
        GlobalProductCalculateUtil.FoodRollbackPrice();//清除菜品本地单价数据
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null) {
                if (getActivity() != null)
                    getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void getNFCContent(String uid) {// 刷卡获取id
        // An empty card id is reported. A non-empty one is searched as a member keyword.
        if (TextUtils.isEmpty(uid)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (uid != null) {
            searchKeyword(uid);
        }
    }


    @Override
    public void magCardReaderResult(String msg) {
        // Magnetic card text goes through the same member search as typed or scanned input.
        searchKeyword(msg);
    }


    /**
     * With the FOOD_PAIHAO_SWITCH preference on, a numeric plate number is asked for first, and
     * only the dialog's confirm callback submits. postFoodGuadan then sends the order under
     * mOrderNumber, and presenter results continue in onHttpSuccess.
     */
    private void checkBrand() {
        boolean hasPaiHao = MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false);
        if (hasPaiHao) {
            new MaterialDialog.Builder(mContext)
                    .content("请输入牌号")
                    .titleGravity(GravityEnum.CENTER)
                    .title("牌号")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("", strBrand, (dialog, input) -> {
                        strBrand = input != null ? input.toString() : "";
                        showLoading("正在提交订单...");
                        FoodGuadanBody guaDanBody = RequestFoodGuadan.FoodGuadan(mOrderNumber, "0");
                        presenter.postFoodGuadan(guaDanBody, Login.getInstance().getValues().getAccess_token());//提交订单 默认挂
                    })
                    .show();
        } else {
            showLoading("正在提交订单...");
            FoodGuadanBody guaDanBody = RequestFoodGuadan.FoodGuadan(mOrderNumber, "0");
            presenter.postFoodGuadan(guaDanBody, Login.getInstance().getValues().getAccess_token());//提交订单 默认挂
        }
    }

    /**
     * Mirrors due, change, paid and saving to a customer display. When Global.isShangmiT1 holds,
     * SecondSMManager is used only with scrren_switch on; otherwise Global.showKcSecondScreen is
     * called.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(
                CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showKcSecondScreen(secondScreen);
        }
    }

    /**
     * Creates the polling timer once; later calls restart the same timer with its original length.
     * Each tick raises times to 1, queries and resets it, so one ConvergePayQuery goes out per
     * interval. If the timer runs out, the order is treated as submitted and the success dialog
     * shows without a payment result.
     */
    public void finishPay(long total, long interval) {
        if (downTimer == null) {
            downTimer = new CountDownTimer(total, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (downTimer != null)
                        downTimer.cancel();
                    dismissLoading();
                    CashierSuccess();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        downTimer.start();
    }
}
