/*
 * Runs the checkout screen for a fast-food cart. It prices the FoodCartDB rows through
 * GlobalProductCalculateUtil and layers member discount, whole-order price or discount changes,
 * full-reduction, coupon and points deductions on top. It then lets the cashier pick one or two
 * payment methods and enter the amount received. Collecting payment runs checkPaihao,
 * getEveryDaySerialNumberOrSettlement and commitOrder, then either a direct settle or scanPay,
 * which hands off to a payment terminal, a camera scanner or a scan dialog. Every settle request
 * is first saved as an OfflineOrderDB row from checkMoney's result and posted through
 * PayPresenter; replies come back in onHttpSuccess or onHttpError by method code. The fields
 * mPayMethod, mPayMethod2, mOrderReceivePrice and BillingTimes, and the text in the price views,
 * carry the state between these steps, so the views are also the source of the amounts at submit
 * time.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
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
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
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
import com.torvito.total.view.widget.FullFoodGiveDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingLeftChangeFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingOrderFragment;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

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
 * Implements the pay-method item callback, the view click handler and the NFC and magnetic-card
 * reader callbacks, so that a card read feeds straight into the same member search as typed or
 * scanned input.
 */
public class FoodSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener,
        MagCardReaderListener {

    /**
     * Built in onCreate and guarded again in initData. Every network call goes through it, and its
     * replies arrive in onHttpSuccess or onHttpError with a method code that picks the branch.
     */
    private PayPresenter presenter;
    private String Order_operator;
    /**
     * Request code checked in onActivityResult for a payment result. That result carries a
     * "pay_tp" extra on success and a "reason" extra on cancel or failure.
     */
    private static final int START_PAY = 20;
    private FragmentFoodSettleBinding binding;
    /**
     * Set from the argument's Wt_nober, or filled by the method-2 reply when none is given. It is
     * replaced by the server's result number after each settle and is also the prefix of the order
     * number sent to SunMiPayUtils.
     */
    private String mOrderNumber;
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Starts as an empty instance so getSv_without_list_id can be read even when no arguments were
     * passed. onCreate replaces it with the "IntentCashierSettle" argument when a bundle exists.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    //支付方式
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Comes from getFoodOriginTotalPrice in foodChangePrice. It is compared with
     * mOrderReceivePrice to decide whether the struck-through original price and the discount
     * total are shown.
     */
    private double orderOriginalTotalPrice = 0.00;// 订单原价总价
    /**
     * The receivable after member discount, whole-order changes, full-reduction, coupon and
     * points, passed through ZerosetUtil.setMoling in foodChangePrice. The amount watcher and the
     * stored-value checks compare against this value.
     */
    private double mOrderReceivePrice = 0.00;// 订单实际应收总价
    /**
     * Parsed from tvActualPrice by the amount watcher whenever the text is a number. Submit paths
     * read the view text again instead of this field.
     */
    private double actualPrice = 0.00;// 实收金额
    /**
     * Filled by the method-18 reply when daily serial numbers are on, and copied into the settle
     * request and the receipt.
     */
    private String everyday_serialnumber = "";

    /**
     * mPayMethod belongs to the "received" column (tvReceived, tvActualPrice) and mPayMethod2 to
     * the "pending" column (tvDaishou, tvPending). "待收" in mPayMethod2 means no second method is
     * chosen. Later steps may rewrite a name, for example to "微信记账" or "商米扫码付", so the settle
     * request records the channel actually used.
     */
    private String mPayMethod = "", mPayMethod2 = "";//选择的支付方式

    /**
     * Read once in initView and checked for "LANDI" before the LakalaPayUtils routes are taken,
     * both in commitOrder/scanPay and when a cash settle fails.
     */
    private String deviceBrand;
    /**
     * Entered in the checkPaihao dialog when FOOD_PAIHAO_SWITCH is on. The dialog is prefilled
     * with the last value, and the text goes into both the settle request and the receipt.
     */
    private String strPaihao = "";
    /**
     * Built by saveOfflineOrders only when an auth code is given. It is set back to null at the
     * start of each save, so after any save at most one of requestPayment and requestSettle is
     * non-null.
     */
    private RequestPayment requestPayment;
    private CouponDialog couponDialog;
    /**
     * Built by saveOfflineOrders for cash or member settles, or by saveOfflineLandiOrders.
     * submitCashOrVipOrder posts it, and the method-15 reply uses it to print the order ticket and
     * label.
     */
    private RequestSettle requestSettle;
    /**
     * Set by the coupon dialog. getCouponPrice drops it back to null when the order no longer
     * meets the coupon's threshold, and clearMember also clears it.
     */
    private CouponBean.ValuesBean mCouponBean;//已选择的优惠券
    /**
     * Appended to by every method-39 reply and shown in the operator dialog. It is never cleared
     * here.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Comma-joined operator names and ids, each with a trailing comma. Display trims the last
     * character, so "Ann,Bob," shows as "Ann,Bob".
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Maps the selected operator id to the operator name. It is passed back into
     * OperatorTableDialog so the current choice appears preselected.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    private boolean isFirstInput = true;

    /**
     * Key labels of the on-screen keyboard, indexed by the keyIndex the keyboard listener
     * receives. Appending one of these labels to the current text forms the new amount.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Guard against a double submit. getEveryDaySerialNumberOrSettlement sets it to 1, every
     * failure, cancel and error path sets it back to 0, and the collect key refuses to start while
     * it is above 0.
     */
    private int BillingTimes = 0;//记录下次收营次数

    /**
     * Money deducted by points, always floored to a whole unit. foodChangePrice also clamps it to
     * the whole part of the receivable.
     */
    private double integral_price = 0;//使用积分抵扣的钱
    private int integral = 0;
    /**
     * Points per money unit taken from the "auto" key of the points rule. For example, with 100, a
     * 3-unit deduction costs 300 points, and the points dialog refuses fewer points than this
     * value.
     */
    private double integral_auto = 0;//积分换算比例
    private boolean is_us_integral = false;//是否使用积分抵扣
    private MemberBean2.DataBean.DatasBean mMemberBean;//已选择的会员
    /**
     * Cached full-reduction result. null means getFullReduce must compute it again; it is reset on
     * a member change and in clearMember.
     */
    private FullReduce mFullReduce = null;
    /**
     * Whole-order discount factor, 1.0 when no discount is applied. onDiscountClick turns an
     * entered 8.5 into 0.85, and it is reapplied each time prices are rebuilt from the originals.
     */
    private double mChangeDiscount = 1.0;//改变折扣
    /**
     * Toggled by the print key. When false, the pre-print key does nothing and cashSettlePrint
     * stops after opening the cash box.
     */
    private boolean isToPrint = true;
    /**
     * Holds whatever UIUtils.getFocus returns for the member search box. It gates whether a
     * hardware-Enter action is treated as scanner input.
     */
    private boolean IsScan = true;
    /**
     * Minimum stored-value balance from the user config. When it is above 0, checkMemberQuota
     * keeps a member's balance from going below it, and setMemberData shows it.
     */
    private double mCardBalance = 0.00;
    /**
     * Request map reused for every member search. Each call overwrites the same keys before
     * handing it to the presenter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * An order number is requested only when no arguments exist or the argument's Wt_nober is
     * empty. When a bundle exists but holds no IntentCashierSettle, neither branch runs and
     * mOrderNumber stays null. The payment-result receiver is registered only when initShangmiPay
     * succeeds, and onDestroy unregisters it under the same check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new PayPresenter(this);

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
        //初始化
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            //注册接受消息广播
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
    }

    /**
     * rootView is reused, so inflation, initView and initData run only for the first view
     * creation. An exception during setup is printed and swallowed, and whatever rootView holds is
     * still returned.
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

    /**
     * Wires the payment grid, the on-screen keyboard, the amount and member-search watchers, and
     * the operator, points, coupon, retry and recharge controls. Every price change here ends in
     * foodChangePrice, or in the keyboard clear path.
     */
    private void initView() {
        //支付方式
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
        binding.ivSearchClear.setOnClickListener(this);
        // When MemberUseUtils.isAvailable is true, camera scanning is disabled and the search box
        // takes no soft-keyboard input. onResume and the method-3 error path apply the same input
        // type again.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        keyBoardData = binding.keyboardView.getDatas();

        // Keys 17, 9, 14 and 18 (print toggle, discount, pre-print, collect) are always allowed.
        // Every other key, including clear and the presets, needs the "Change_Receive" front
        // authority, or the toast below is shown instead.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, keyIndex) -> {
            if ((keyIndex == 17 || keyIndex == 9 || keyIndex == 14 || keyIndex == 18) || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // strMoney is the candidate value if the key is appended, for example "12" plus
                // "5" gives "125". It is only used by the plain digit path.
                String strOldValue = binding.tvActualPrice.getText().toString().trim();
                String strMoney = strOldValue + keyBoardData.get(keyIndex);
                //点击清空
                if (keyIndex == 4) {
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                    mChangeDiscount = 1.0;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    getFullReduce();
                    getCouponPrice();
                    if (is_us_integral) {
                        // Points cannot deduct more than the whole part of the receivable. For
                        // example, receivable 12.60 with integral_price 20 gives 12, and with an
                        // integral_auto of 100 the points become 1200.
                        if (integral_price > mOrderReceivePrice) {
                            integral_price = (int) Math.floor(mOrderReceivePrice);
                            integral = (int) Math.floor(integral_price * integral_auto);
                        }

                        String integralMsg = "积分抵" + Global.getDoubleMoney(integral_price);
                        binding.tvIntegralPrice.setText(integralMsg);
                        binding.tvUseIntegral.setText("使用积分" + integral);

                        GlobalProductCalculateUtil.handleFoodReduction(integral_price);
                    }
                    // Read after all reductions are applied so the shown receivable and the
                    // pending amount include them. The payment choice is then cleared because the
                    // amounts it was based on changed.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);

                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    //清空支付方式
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                } else if (keyIndex == 17) {
                    //打印
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                } else if (keyIndex == 9) {
                    // A true result means the operator lacks the change-price and change-discount
                    // right, as the toast says, so the dialog is not opened.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (keyIndex == 14) {
                    // The pre-print runs at most once per 2500 ms and only while printing is on.
                    // It prints the current cart with the pre-print ticket type and the current
                    // time.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                        PrintInfoBean printInfoBean = new PrintInfoBean();
                        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
                            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
                            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                                // A JSON round trip copies the member so the masked phone and card
                                // number go only to the receipt copy and not to mMemberBean.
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

                } else if (keyIndex == 18) {
                    //收款
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }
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
                        // Only cart rows with quantity above 0 count. An empty cart shows a dialog
                        // whose button leaves the screen.
                        if (LitePal.where("quantity>0").count(FoodCartDB.class) > 0) {
                            //是否需要验证密码
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null &&
                                    mPayMethod.equals("储值卡") && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {

                                new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> checkPaihao());

                            } else {
                                checkPaihao();
                            }
                        } else {
                            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                            showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                            showMessageDialog.setOkListener(view1 -> back());
                        }

                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }

                } else if (keyIndex == 3) {
                    // Preset keys replace the amount outright with 100, 50 or 20. The watcher then
                    // recomputes change and pending.
                    binding.tvActualPrice.setText("100");
                } else if (keyIndex == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (keyIndex == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // isFirstInput makes the first key after a payment-method tap replace the
                    // amount instead of appending to it. onItemClick and clearMember set it back
                    // to true.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                    } else {
                        // A second decimal point is ignored, and a point typed into an empty field
                        // becomes "0.".
                        if (keyBoardData.get(keyIndex).equals(".")
                                && binding.tvActualPrice.getText().toString().contains(".")) {
                            return;
                        }
                        if (keyBoardData.get(keyIndex).equals(".")
                                && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        // A lone "0" is replaced by the next digit, so "0" plus "7" gives "7" and
                        // not "07".
                        if (binding.tvActualPrice.getText().toString().equals("0")
                                && binding.tvActualPrice.getText().toString().length() == 1
                                && !keyBoardData.get(keyIndex).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                        } else {
                            // Amounts must stay below 99999999.99. Larger input is refused with a
                            // toast and the text is left unchanged.
                            if ((Double.parseDouble(strMoney) < 99999999.99)) {
                                binding.tvActualPrice.setText(strMoney);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                        }
                    }
                    isFirstInput = false;

                }
                // Every accepted key refreshes the customer display with the current prices.
                showSecondScreen();
            } else {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
            }

        });
        // Keeps the amount at two decimals and drops leading zeros. Because setText re-enters this
        // watcher, each correction is checked again.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    // Digits past the second decimal are cut off. For example, "12.345" has three
                    // digits after the point and becomes "12.34".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(charSequence);
                        binding.tvActualPrice.setSelection(charSequence.length());
                    }
                }
                // Text starting with "0" whose second character is not "." is cut to "0", so "05"
                // becomes "0" while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(charSequence.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Change equals the amount received minus the receivable. For example, receiving
                // 50 on 42.50 shows change 7.50 and pending 0.00. Receiving 30 shows pending 12.50
                // and switches the adapter into pending mode so a second method can be picked.
                if (Global.isNumber(editable.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    //add待收，找零
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (change > 0) {
                        //要找钱
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {
                        //不找钱
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        //如果待收金额大于0，则切换状态
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }

            }
        });

        // A non-empty search box turns the select button into a confirm button that searches the
        // typed text. Clearing the box restores the select-member label and hides the clear icon.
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

        // An actionId of 0 (IME_NULL, the value a hardware Enter such as a scanner's gives) is
        // treated as scanner input while IsScan holds. The search action uses the typed text, and
        // any other action only refocuses the box.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == KeyEvent.KEYCODE_UNKNOWN) && IsScan) {
                //扫码器返回
                String memberCode = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(memberCode)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(memberCode);
                    // The box is emptied after a scan so the next scan does not append to the
                    // previous code.
                    binding.etMemberSearch.setText("");// 清空搜索内容
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }

                return true;
            } else {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = binding.etMemberSearch.getText().toString();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        return false;
                    }

                    searchKeyword(search);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
            }
            return true;

        });

        // The dialog returns the chosen id-to-name map. Both builders are reset and rebuilt from
        // it, and the label ends as all names joined by commas without the trailing one.
        binding.tvSeller.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                instance.play(1);
                OperatorTableDialog operatorFoodDialog = new OperatorTableDialog(getActivity());
                operatorFoodDialog.showOperator(OperatorList, mHashMap);
                operatorFoodDialog.setOkDialogListener((operatorName, OperatorList) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();

                    if (OperatorList.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(OperatorList);
                        for (Map.Entry<Integer, Object> entry : OperatorList.entrySet()) {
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

        // Ticking or unticking points clears the chosen payment methods. Prices are rebuilt from
        // the originals with the member discount, then foodChangePrice applies full-reduction,
        // coupon and the points deduction only when is_us_integral is set.
        binding.cbIntegral.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                foodChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                foodChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);

            }
        });

        // Entered points must be at least integral_auto, which is one money unit's worth, and at
        // most the member's available points. Accepted points are converted by getIntegralPrice
        // and the prices are rebuilt.
        binding.tvUseIntegral.setOnClickListener(view -> {
            //弹出对话框显示可抵扣积分
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
            inputNumDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            inputNumDialog.setNumClickListener(integral -> {
                if (integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    this.integral = integral;
                    binding.tvUseIntegral.setText("使用积分" + integral);

                    getIntegralPrice(integral);
                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                    foodChangePrice();
                }
            });
        });

        // The threshold is checked against the receivable shown in tvPrice. The two coupon types
        // differ only in their toast wording; getCouponPrice later checks the threshold again
        // against the qualifying goods total.
        binding.tvSelectCoupon.setOnClickListener(view -> {
            //使用优惠券后改变待收金额
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                double inputPrice = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) {
                    if (inputPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;

                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                    foodChangePrice();
                } else {
                    if (inputPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;
                    GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                    GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
                    foodChangePrice();
                }
            });

        });

        // Retries the payment-config request after a failed or empty reply. The result lands in
        // the method-9 branch.
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        // Recharging needs a chosen member. The refreshed member is shown with refresh false, so
        // pricing and the payment choice are left alone.
        binding.tvRechargeMoney.setOnClickListener(view -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 rechargeDialog2 = new MemberRechargeDialog2(getActivity());
            rechargeDialog2.showDialog(mMemberBean);
            rechargeDialog2.setOnClickListener(datasBean -> setMemberData(datasBean, false));
        });

    }

    /**
     * Requests the payment config and the staff list, prices the cart once, loads the stored-value
     * minimum and preselects the logged-in employee as operator when the employee id is above 0.
     */
    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);
        //获取用户支付方式
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        //操作人
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        foodChangePrice();
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        if (employeeId > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeId, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    //改折扣
    private void disCount() {
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean), 1.0);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double inputPrice) {
                //点击确定
                //判断是否可以打折
                double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                // Unless Cash_Allow_Without_Discount is set, the new total may not go below the
                // cart's minimum order price when that minimum is above 0. The taste, extras and
                // spec total is a floor in every case.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0 && inputPrice < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }
                double totalPrice = GlobalProductCalculateUtil.getFoodTastePrice();
                if (inputPrice < totalPrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + totalPrice);
                    return;
                }
                // Items are reset to their originals before FoodMemberPrice spreads the entered
                // total. mChangeDiscount is left unchanged on this path.
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(inputPrice));
                GlobalProductCalculateUtil.FoodMemberPrice(mMemberBean, inputPrice);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                foodChangePrice();
            }

            @Override
            public void onDiscountClick(double inputDiscount) {

                //最低售价
                double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                // The entered discount is in tenths. For example, 8.5 on a total of 100 gives 100
                // × 0.85 = 85, which is checked against the minimum price and then against the
                // taste, extras and spec total. Both checks are skipped when
                // Cash_Allow_Without_Discount is set or the minimum is 0.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0) {
                        double afterChange = CalculateUtil
                                .multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean),
                                        CalculateUtil.multiply4(inputDiscount, 0.1));
                        if (afterChange < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }
                        double totalPrice = GlobalProductCalculateUtil.getFoodTastePrice();
                        if (afterChange < totalPrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + totalPrice);
                            return;
                        }
                    }
                }
                GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);
                mChangeDiscount = CalculateUtil.multiply4(inputDiscount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + inputDiscount + "折");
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
     * Applies reductions in a fixed order (full-reduction, coupon, then points) to items that
     * callers have already reset. It then reads the receivable, passes it through setMoling, shows
     * it as both receivable and received, and refreshes the discount total and the struck-through
     * original price.
     */
    private void foodChangePrice() {
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }

            String integralMsg = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integralMsg);
            binding.tvUseIntegral.setText("使用积分" + integral);

            GlobalProductCalculateUtil.handleFoodReduction(integral_price);
        }
        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);

        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        // Setting tvActualPrice to the receivable below fires the amount watcher, so change and
        // pending start at 0.00 after each repricing.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//应收

        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));//实收

        String discountTotal = "优惠合计" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(discountTotal);

        // The original price is shown struck through only when some discount changed the total.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰

            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price,
                    Global.getDoubleMoney(orderOriginalTotalPrice)));//原价
        }

        showSecondScreen();
    }

    /**
     * 整单优惠
     */
    private void getFullReduce() {
        // The result is computed once per member or clear, from the sell total before reductions.
        // Type 2 is deducted from the items and its remark shown; type 1 only shows its remark.
        // Later calls reapply the cached type-2 amount without recomputing it.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double totalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, totalPrice);
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFoodReduction(mFullReduce.getGivingAmount());
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else if (mFullReduce != null) {
                if (mFullReduce.getGivingType() == 1) {
                    binding.tvFullRedu.setText(mFullReduce.getRemark());
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFullRedu.setVisibility(View.GONE);
                }
            }
        } else if (mFullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleFoodReduction(mFullReduce.getGivingAmount());
        }

    }

    /**
     * 优惠券
     */
    private void getCouponPrice() {
        //优惠券抵扣
        if (mCouponBean != null) {
            //代金券 type=0  // 优惠券（折扣） type=1
            double couponPrice = 0;
            double orderPrice;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                orderPrice = GlobalProductCalculateUtil.getFoodCouponOrderPrice(LitePal.where("quantity>0").find(FoodCartDB.class),
                        mCouponBean);

            } else {
                orderPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean);
            }


            if (orderPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0)
                    couponPrice = mCouponBean.getSv_coupon_money();
                else {
                    if (mCouponBean.getSv_coupon_type() == 1) {
                        // Type 1 stores a percentage, and the deduction is the part not paid. For
                        // example, 80 on a qualifying total of 50 gives 50 − 50 × 0.8 = 10.
                        double multiplier = mCouponBean.getSv_coupon_money() / 100;
                        couponPrice = CalculateUtil.sub(orderPrice, CalculateUtil.multiply(multiplier, orderPrice));
                    }
                }

                // Uses mOrderReceivePrice as left by the previous pricing pass. A result below the
                // minimum price only triggers a warning and the coupon is still applied.
                double afterCoupon = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                //最低售价校验
                double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (minPrice > afterCoupon)
                    ToastUtils.show("该订单结算不能低于￥" + minPrice);

                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));

                GlobalProductCalculateUtil.handleFoodCoupon(mCouponBean);
            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(orderPrice) + "元未满足使用条件");

            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 获取积分抵扣金额
     */
    private void getIntegralPrice(double surplus_integral) {
        try {
            //从本地获取积分比例规则，用于判断使用多少积分进行抵扣，及可使用积分抵扣最低普通额度
            String string = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(string);
            boolean is = jsonObject.getBoolean("whether");
            if (is) {
                integral_auto = jsonObject.getDouble("auto");
                integral_price = CalculateUtil.divide(surplus_integral, integral_auto);
                integral_price = Math.floor(integral_price);//格式化为零取整

                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);

                    String prompt = "可使用" + this.integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(prompt);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);

                } else {
                    integral_price = 0d;
                    this.integral = 0;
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
     * 设置会员信息
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean datasBean, boolean refresh) {
        if (refresh) {
            clearMember();
        }
        mMemberBean = datasBean;
        UIUtils.setAllImgPath(mMemberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(mMemberBean.getSv_mr_name());//会员名字
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(mMemberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText((Global.getFormPhone(mMemberBean.getSv_mr_mobile())));
        }
        String discountStr = Global.getDoubleString(mMemberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discountStr);//会员折扣
        binding.tvIntegral.setText(Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));//可用积分
        binding.tvBalance.setText(String.valueOf(mMemberBean.getSv_mw_availableamount()));//储值卡余额
        binding.tvLeijiIntegral.setText(String.valueOf(mMemberBean.getSv_mw_sumamount()));//累计消费
        binding.tvLevel.setText(mMemberBean.getSv_ml_name());

        // The minimum-balance notice is shown only when the store configures one above 0.
        if (mCardBalance > 0) {//会员卡余额设置
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mMemberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9 of the birthday, so "1990-03-15 00:00:00" shows as "03-15".
            String birthday = mMemberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        if (refresh) {

            //选中会员,清除已经选着的优惠劵及优惠品折扣
            mFullReduce = null;//整单优惠信息清空
            GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, mChangeDiscount);//改变商品折扣如上次有改折
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);

            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            foodChangePrice();

        }
    }

    /**
     * Reads the adapter's current selection. With two methods, the first pays the received amount
     * and the second the pending amount. With one method, that method pays the received amount
     * with "待收" as the second. The amounts come from what the keyboard and watcher left in the
     * views.
     */
    @Override
    public void onItemClick(View v, int position) {

        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> payMethodList = payMethodAdapter.getPay();
        if (payMethodList.size() == 2) {
            //实收 和待收切换
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethodList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);

            mPayMethod2 = payMethodList.get(1).getPaytype();
            double pending = Double.parseDouble(binding.tvPending.getText());
            // A stored-value second method is rejected when the member's balance is below the
            // pending amount, and only that item is deselected.
            if (mMemberBean != null && mPayMethod2.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < pending) {
                ToastUtils.show("会员余额不足!");
                mPayMethod2 = "";
                payMethodAdapter.clearPay(payMethodList.get(1));
                return;
            } else
                mPayMethod2 = payMethodList.get(1).getPaytype();

            binding.tvDaishou.setText(mPayMethod2);
        } else if (payMethodList.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            //单个标示实收
            mPayMethod = payMethodList.get(0).getPaytype();

            // Stored value with too little balance splits the payment. For example, receivable 100
            // with balance 60 sets received to 60 and pending to 40, and selects the list's last
            // item, taken as the stored-value option.
            if (mMemberBean != null && mPayMethod.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                mPayMethod = "储值卡";
                binding.tvReceived.setText("储值卡");//显示储值卡支付
                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));//实收

                mPayMethod2 = "待收";
                binding.tvDaishou.setText("待收");
                binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil
                        .sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));//待收
                payMethodAdapter.addPay(this.payMethodList.get(payMethodAdapter.getItemCount() - 1));
            } else {
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        } else {
            // With no method selected, the labels return to their placeholders.
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                ToastUtils.show("会员余额不足!");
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear://清空检索
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member://清空会员
                clearMember();
                break;
            case R.id.tv_remark://整单备注
                if (NoDoubleClickUtils.isDoubleClick()) {
                    Log.i(TAG, "commitOrder: ");
                    return;
                }

                // Remark of 1 to 100 characters, prefilled with the current remark. It is sent
                // with the order and printed.
                new MaterialDialog.Builder(mContext).title("整单备注").content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .inputRangeRes(1, 100,
                                R.color.colorPrimary)
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .positiveText("确定").negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            remark = input != null ? input.toString() : "";
                            ToastUtils.show("备注成功！");
                        }).show();
                break;
            case R.id.tv_scan_member://扫码
                // Camera scanning needs at least one camera. The static isLand flag is set before
                // QrCodeActivity starts, and the result returns under MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    QrCodeActivity.isLand = true;
                    startActivityForResult(new Intent(getContext(), QrCodeActivity.class), MEMBER_CODE_MSG);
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

                // The button's label decides the action: the select-member label opens the member
                // picker, and the confirm label searches the typed text.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog2 memberDialog = new SelectMemberDialog2(getActivity(), false);
                    memberDialog.showMemberDialog();
                    memberDialog.setOnItemClickListener(datasBean -> setMemberData(datasBean, true));
                } else {
                    String searchKeyword = binding.etMemberSearch.getText().toString();
                    searchKeyword(searchKeyword);
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }

                break;
            case R.id.txtBack:
                back();
                Constant.isAbleT2miniNFC = true;
                break;
            default:
                break;
        }

    }

    /**
     * Routes results for member scans, camera payment codes (2), terminal payments (START_PAY),
     * coupon scans (111) and the mini scanner (121). Scanned payment codes go to submitScanOrder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    // 获取扫描结果
                    String memberInfo = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(memberInfo)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(memberInfo);

                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // 获取扫描结果
                    String bundle = data.getStringExtra("result");
                    submitScanOrder(bundle);
                }
                break;
            case START_PAY:
                if (data != null) {
                    int userCode = 1;
                    switch (resultCode) {
                        case RESULT_OK:
                            //交易成功
                            String PAY_TYPE = data.getStringExtra("pay_tp");


                            // The terminal's pay_tp code is first mapped to a number, then to a
                            // method name that replaces mPayMethod. Any unknown code ends as
                            // "其他支付".
                            switch (PAY_TYPE) {
                                case "0":
                                    //银行卡
                                    userCode = 0;
                                    break;
                                case "1":
                                    //微信
                                    userCode = 1;
                                    break;
                                case "2":
                                    //支付宝
                                    userCode = 2;
                                    break;
                                case "3":
                                    //银联钱包
                                    userCode = 3;
                                    break;
                                case "4":
                                    //百度钱包
                                    userCode = 4;
                                    break;
                                case "5":
                                    //京东钱包
                                    userCode = 5;
                                    break;
                                default:
                                    userCode = -1;
                                    break;
                            }
                            switch (userCode) {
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

                            //订单提交
                            submitCashOrVipOrder(false);

                            ToastUtils.show("拉卡拉支付完成");


                            break;
                        case RESULT_CANCELED:
                            //交易取消
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            break;
                        // The terminal reports failure with result code -2, with an optional
                        // reason in "reason".
                        case -2:
                            //交易失败
                            String error = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(error))
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + error);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            case 111://扫码优惠券
                if (resultCode == RESULT_OK && data != null) {
                    // 获取扫描结果
                    String memberInfo = data.getStringExtra("codedContent");
                    if (couponDialog != null) {
                        couponDialog.getScanCoupon(memberInfo);
                    }
                }
                break;

            // The scanner returns a list of maps, and the code is the "VALUE" entry of the first
            // map.
            case 121: //SunMiMiniScanUtils
                if (data != null) {
                    Bundle b = data.getExtras();
                    //result里面装的就是返回的结果集合
                    ArrayList<HashMap<String, Object>> result = (ArrayList<HashMap<String, Object>>) b.getSerializable("data");
                    //结果集合中每项为键值对，VALUE为扫描结果
                    HashMap<String, Object> map = result.get(0);
                    String codedContent = (String) map.get("VALUE");
                    submitScanOrder(codedContent);
                }
                break;
        }

    }

    /**
     * 搜索会员
     *
     * @param keyword 搜索关键字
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

    /*支付*/
    private void commitOrder() {
        //微信支付
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay())
                scanPay();
            else {
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);
            }
            return;
        }
        //支付宝
        if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay())
                scanPay();
            else {
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);
            }
            return;
        }
        //人脸支付
        if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
            return;
        }
        if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
            return;
        }
        boolean aBoolean = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            if (mPayMethod.equals("银行卡")) {
                scanPay();
                return;
            }
        } else if (mPayMethod.equals("银行卡")) {
            if (deviceBrand.contains("LANDI") && aBoolean) {
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                return;
            }
        }

        submitCashOrVipOrder(false);
    }

    /**
     * Refuses when a pending amount is left unassigned, when change is not exactly "0.00" or when
     * the amount received is not above 0. It then tries, in order, LakalaPayUtils, ShangmiPayUtils
     * scan pay, LandiCashierPay, face pay, a camera scanner, the mini scanner, and finally the
     * scan-code dialog.
     */
    private void scanPay() {
        double pending = Double.parseDouble(binding.tvPending.getText());
        if (pending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {//有待收金额
            ToastUtils.show("待收 " + pending + "元,未能结算！");
            BillingTimes = 0;
            return;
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


        String tvDaishou = binding.tvDaishou.getText().toString();
        String tvReceived = binding.tvReceived.getText().toString();

        boolean isLandi = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        // Each column whose label is WeChat or Alipay gets its own Lakala call with that column's
        // amount, so a split payment can start two calls.
        if (deviceBrand.contains("LANDI") && isLandi) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (tvDaishou.equals("微信") || tvDaishou.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            if (tvReceived.equals("微信") || tvReceived.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            return;
        }


        if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(tvDaishou, tvReceived)) {
            boolean isShangmi = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
            if (!isShangmi) {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }

            if (tvDaishou.equals("微信") || tvDaishou.equals("支付宝"))
                sendSunMiPay(1, binding.tvPending.getText());
            if (tvReceived.equals("微信") || tvReceived.equals("支付宝"))
                sendSunMiPay(1, binding.tvActualPrice.getText().toString());
            return;
        }

        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
            if (tvDaishou.equals("微信") || tvDaishou.equals("支付宝") || tvDaishou.equals("银联扫码") || tvDaishou.equals("银行卡"))
                landiCashierPay.landiPay(tvDaishou, binding.tvPending.getText(), mOrderNumber);
            if (tvReceived.equals("微信") || tvReceived.equals("支付宝") || tvReceived.equals("银联扫码") || tvReceived.equals("银行卡")) {
                landiCashierPay.landiPay(tvReceived, binding.tvActualPrice.getText().toString(), mOrderNumber);
            }

            // The order is saved as an offline record before the terminal runs. On success, the
            // terminal's error code sets the method name that is actually recorded.
            saveOfflineLandiOrders();

            landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    String retErpCode = bundle.getString("i_ret_erpCode");
                    if (!TextUtils.isEmpty(retErpCode)) {
                        switch (retErpCode) {
                            case "-1002":
                                setPayMethod("银行卡");
                                break;
                            case "-1004":
                                setPayMethod("支付宝");
                                break;
                            case "-1003":
                                setPayMethod("微信");
                                break;
                            case "-1005":
                                setPayMethod("银联扫码");
                                break;
                        }
                    }
                    //订单提交
                    submitCashOrVipOrder(false);
                }

                @Override
                public void onPayFailure(String msg) {
                    BillingTimes = 0;
                    ToastUtils.show("支付异常 ：" + msg);
                }
            });
            return;
        }
        if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {//判断是否是人脸支付
            // Face pay needs the "sunmi_pay" preference. The amount taken is that of whichever
            // column is labelled face pay.
            boolean aBoolean = MySharedPreferences.getData("sunmi_pay", false);
            if (!aBoolean) {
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
            return;
        }
        // The camera scanner is used only with more than one camera and the "camera_scan_pay"
        // preference on. Its result returns under request code 2.
        if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
            startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
        } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
            SunMiMiniScanUtils sunMiMiniScanUtils = new SunMiMiniScanUtils(this);
            sunMiMiniScanUtils.startScan();
        } else {
            //弹出扫码支付对话框
            ShowScanPayDialog scanPayDialog = new ShowScanPayDialog(getActivity());
            scanPayDialog.show();
            // The dialog returns "-1" on cancel, which releases the settle lock.
            scanPayDialog.setOkListener(autoCode -> {
                if (autoCode.equals("-1")) {
                    BillingTimes = 0;
                    ToastUtils.show("结算取消");
                } else
                    submitScanOrder(autoCode);
            });
        }


    }

    /*商米扫码支付--1 刷脸--2*/
    private void sendSunMiPay(int code, String money) {

        if (Global.isNumber(money)) {
            String time = System.currentTimeMillis() / 1000 + "";
            String orderNo = mOrderNumber + time;
            if (code == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝"))
                    mPayMethod = "商米扫码付";
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "商米扫码付";
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNo, money);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(orderNo, money);
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * Deletes every stored offline order so only the current one is kept, then builds the request
     * from checkMoney. A non-empty code produces a scan request and an empty one a cash-or-member
     * settle. When checkMoney refuses, both requests stay null, which the submit methods treat as
     * failure.
     */
    private void saveOfflineOrders(String autoCode) {
        try {
            //清空离线订单记录
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay intentPay = checkMoney();//封装本单结算信息
            if (intentPay != null) {
                OfflineOrderDB offline = new OfflineOrderDB();
                if (!TextUtils.isEmpty(autoCode)) {
                    requestPayment = RequestFoodPay.FoodScanPay(intentPay, autoCode);
                    offline.setJson(JSON.toJSONString(requestPayment));
                } else {
                    requestSettle = RequestFoodPay.FoodCashOrVipPay(intentPay);
                    offline.setJson(JSON.toJSONString(requestSettle));
                }
                offline.setOrder_number(intentPay.getOrderNumber());
                offline.setScanPay(!TextUtils.isEmpty(autoCode));
                offline.save();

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
     * Builds the request with the retail builder and flags it for the terminal. It does not delete
     * earlier rows, but the submitCashOrVipOrder call made on terminal success goes through
     * saveOfflineOrders, which deletes them all before saving again.
     */
    private void saveOfflineLandiOrders() {
        try {
            OfflineOrderDB offline;
            IntentFoodPay intentPay = checkMoney();//封装本单结算信息
            if (intentPay != null) {
                offline = new OfflineOrderDB();
                requestSettle = RequestRetailPay.RetailCashOrVipPay(intentPay);

                offline.setOrder_number(intentPay.getOrderNumber());
                offline.setJson(JSON.toJSONString(requestSettle));
                offline.setScanPay(false);
                offline.setLandiPay(true);
                offline.save();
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
     * Rebuilds the settle request from the current views before posting, so it reflects the method
     * names set by the terminal or payment-app callbacks. With isShangMiPay true, the three ids
     * from the payment app are attached. The reply arrives as method 15.
     */
    private void submitCashOrVipOrder(boolean isShangMiPay) {
        try {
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
            //商米支付
            if (isShangMiPay) {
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
     * Same sequence for a payment code: build, check network, then post. The reply arrives as
     * method 3.
     */
    private void submitScanOrder(String autoCode) {
        try {
            saveOfflineOrders(autoCode);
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
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Shows the success dialog with the final amounts. An order opened from the pending list
     * leaves the cart tables as they are, and the dialog button closes the settle and left-change
     * fragments and refreshes the pending list. A plain cart order clears the cart, taste, spec
     * and extras tables and the offline record and posts refresh events before the button leaves.
     */
    private void CashierSuccess() {
        //弹框显示交易成功,打印小票等操作
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        paySuccessDialog.showDialog(mOrderNumber, binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(), binding.tvPending.getText(),
                binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            paySuccessDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    for (Fragment f : getFragmentManager().getFragments()) {
                        if (f instanceof FoodSettleFragment || f instanceof PendingLeftChangeFragment) {
                            back();
                        } else if (f instanceof PendingOrderFragment) {
                            //刷新未结算订单列表
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }

            });
        } else {
            //清空数据库快速点餐列表
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            //清空压入数据库的离线订单
            LitePal.deleteAll(OfflineOrderDB.class);
            //刷新点餐详情列表
            EventBus.getDefault().post(new RefreshFoodDetail(221));
            //刷新餐品车
            EventBus.getDefault().post(new RefreshTableFoodCar(215));

            paySuccessDialog.setOnItemClickListener(view -> back());
        }
    }

    /**
     * Opens the cash box when either column is cash, even when printing is off. An unparsable
     * order date falls back to the current time.
     */
    private void cashSettlePrint(double integral, String zhifupinzheng, String OrderDate) {
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            //打开钱箱
            DeviceUtils.openCashBox();
        }
        if (!isToPrint) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(OrderDate));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // With the phone-number right missing, the masked phone and card number are
                // written onto the member held by the fragment before printing.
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
        // A method is matched to its column by containment, so a renamed "微信记账" still matches a
        // column labelled "微信". The received check runs second, so it wins when both match.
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
        /*找零钱*/
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);

        //支付凭证
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        //应得积分
        printInfoBean.setCurrentJifen(integral);
        printInfoBean.setStrPaihao(strPaihao);
        printInfoBean.setContext(getActivity());

        if (this.integral_price > 0 && this.is_us_integral) {
            // The deduction printed is points divided by the rate. For example, 300 points at 100
            // gives 3.00.
            printInfoBean.setIntegral_msg("本次使用:" + this.integral + "积分," + "抵扣" + Global.getDoubleMoney(this.integral / this.integral_auto));
            printInfoBean.setIntegral(this.integral);
        }
        FoodPrint.FoodSettlePrint(printInfoBean);

    }

    /**
     * 校验收钱金额及赠品金额
     */
    private IntentFoodPay checkMoney() {
        double change = Double.parseDouble(binding.tvChange.getText());
        /*除了现金，其他支付不可以有找零*/
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }

        //会员余额校验
        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }

        double pending = Double.parseDouble(binding.tvPending.getText());
        if (pending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {//有待收金额
            ToastUtils.show("待收 " + pending + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }

        //封装参数
        IntentFoodPay intentPay = new IntentFoodPay();
        intentPay.setCouponBean(mCouponBean);
        intentPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        intentPay.setOperatorId(operatorId);
        intentPay.setMemberBean(mMemberBean);
        intentPay.setSv_give_change(change); //找零
        intentPay.setOrderNumber(mOrderNumber);
        intentPay.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            intentPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            intentPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        intentPay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            intentPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            intentPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        //备注
        intentPay.setRemarks(remark);
        //单一支付取实收，组合支付取订单总价
        if (TextUtils.isEmpty(mPayMethod2))
            intentPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        else
            intentPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice(mMemberBean));

        intentPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());

        if (TextUtils.isEmpty(Order_operator))
            Order_operator = Login.getInstance().getOrder_operator();
        intentPay.setOrder_operator(Order_operator);
        intentPay.setEveryday_serialnumber(everyday_serialnumber);

        intentPay.setPai_hao(strPaihao);

        if (this.integral_price > 0 && this.is_us_integral) {
            intentPay.setIntegral(this.integral);
        } else
            intentPay.setIntegral(0);

        // A type-2 full-reduction sends its cash amount. A type-1 gift amount is sent only when a
        // member is chosen.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {//满减
            intentPay.setGivingtype(mFullReduce.getGivingType());
            intentPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {//满赠，需有会员
            intentPay.setGivingtype(mFullReduce.getGivingType());
            intentPay.setDeserved(mFullReduce.getGivingAmount());
        }

        return intentPay;
    }

    /*是否支付金额大于会员最低消费限额*/
    private boolean checkMemberQuota() {
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null && mCardBalance > 0)
                //剩余的会员余额不能低于会员最低的配置金额
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else {
                    double payPrice = Double.parseDouble(binding.tvActualPrice.getText().toString());
                    double lastquota = CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance);
                    if (payPrice > lastquota) {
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


    //获取p10nfc卡号返回
    @Override
    public void getNFCContent(String cardPsd) {
        //根据卡号搜索会员
        if (TextUtils.isEmpty(cardPsd)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (cardPsd != null) {
            searchKeyword(cardPsd);
        }
    }

    //获取C10返回
    @Override
    public void magCardReaderResult(String result) {
        searchKeyword(result);
    }

    /**
     * When FOOD_PAIHAO_SWITCH is on, the settle continues only after the number dialog is
     * confirmed. Cancelling leaves BillingTimes at 0, since it is set only in the next step.
     */
    private void checkPaihao() {
        //开启牌号，核实牌号
        if (MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false))
            new MaterialDialog.Builder(mContext).content("请输入牌号")
                    .titleGravity(GravityEnum.CENTER).title("牌号")
                    .inputType(InputType.TYPE_CLASS_NUMBER).positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("", strPaihao, (dialog, input) -> {
                        strPaihao = input != null ? input.toString() : "";
                        getEveryDaySerialNumberOrSettlement(true);
                    })
                    .show();
        else {
            getEveryDaySerialNumberOrSettlement(true);
        }
    }

    /**
     * Locks against double submits first. With daily serial numbers on, the first pass only
     * requests the number, and the method-18 reply calls back with false to continue. With
     * promotions on, goods are rolled back and any gift promotions are offered; cancelling the
     * gift dialog releases the lock.
     */
    private void getEveryDaySerialNumberOrSettlement(boolean loadNewData) {

        //记数避免重复提交
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber && loadNewData) {
            //获取每日序号,再结算
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            //不显示每日序号的逻辑
            if (Constant.IS_PROMOTION) {
                FoodCartDBUtil.RollbackGoods();
                //判断是不是有满赠促销商品
                List<Promotion> promotions = promotionUtil.dealFoodPromotionData2(mMemberBean);
                if (promotions != null && promotions.size() > 0) {
                    //赠送促销商品
                    FullFoodGiveDialog giftDialog = new FullFoodGiveDialog(getActivity());
                    giftDialog.show(promotions);
                    giftDialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View view) {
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

    //根据收款结果更新支付方式
    private void setPayMethod(String getMPayMethod) {
        if (getActivity() != null) {
            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码") || mPayMethod.equals("银行卡")) {
                mPayMethod = getMPayMethod;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(getMPayMethod));
            }
            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = getMPayMethod;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(getMPayMethod));
            }
        }
    }

    /**
     * Resets all member, coupon, points, full-reduction, discount and payment state. It rebuilds
     * items from the originals (mMemberBean is already null), reprices, and fetches the config
     * again so the default method no longer follows a member balance.
     */
    private void clearMember() {
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvDiscount.setText("");//会员折扣
        binding.tvIntegral.setText("");//可用积分
        binding.tvBalance.setText("");//储值卡余额
        binding.tvLeijiIntegral.setText("");//累计消费
        binding.tvBirthday.setText("");
        binding.tvLevel.setText("");
        binding.tvUseIntegral.setText("");//使用积分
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
        GlobalProductCalculateUtil.FoodtoOringin(mMemberBean);

        foodChangePrice();
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    private static final int MEMBER_CODE_MSG = 0x001;
    /**
     * On success, the payment app's three ids are kept for submitCashOrVipOrder(true) and the lock
     * is released before the order is submitted. On failure, the methods and the stored offline
     * order are cleared.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            BillingTimes = 0;
            //订单提交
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


    /**
     * Written by the payment receiver and read only when a settle is submitted with isShangMiPay
     * true.
     */
    private String platformId, misId, orderId;

    /**
     * Sends receivable, change, received and discount to the customer display. A Shangmi T1 uses
     * its own manager only when the "scrren_switch" preference is on.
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
     * Dispatches presenter replies by method code: 2 order number, 3 scan settle, 9 payment
     * config, 15 cash-or-member settle, 18 daily serial number, 39 staff list and 376 member
     * search.
     */
    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        switch (method) {
            case 2://获取订单序号
                OrderNumberMsg order = (OrderNumberMsg) message.obj;
                try {
                    JSONObject jsonobj = new JSONObject(order.getValues().getSv_uc_serialnumberset());
                    // The order number is the "nomber" key of the serial-number setting JSON. A
                    // parse error leaves mOrderNumber unchanged.
                    mOrderNumber = jsonobj.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 3://结算
                dismissLoading();
                SubmitOrder submitOrderBean = (SubmitOrder) message.obj;
                // The amount announced is recomputed through checkMoney for the column paid by
                // WeChat or Alipay.
                if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝"))
                    getActivity().runOnUiThread(() -> {
                        //收款提示音
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money()));
                    });
                if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝"))
                    getActivity().runOnUiThread(() -> {
                        //收款提示音
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money2()));
                    });
                String tempnumber = submitOrderBean.getResult();
                if (!TextUtils.isEmpty(tempnumber))
                    mOrderNumber = tempnumber;
                //微信 //支付宝结算//银联扫码支付
                cashSettlePrint(submitOrderBean.getOrderInfo().getOrder_integral(), submitOrderBean.getOrder_number(), submitOrderBean.getOrderInfo().getOrder_datetime());
                //打印餐牌
                FoodCashVipBgPrint.PrintScanFoodOrder(requestPayment, "");
                FoodLabelPrint.printLabel(requestPayment);

                //清除数据库订单
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrderBean.getOrderInfo().getOrder_running_id());
                //弹框显示交易成功,打印小票等操作
                CashierSuccess();
                break;
            case 9:
                ConfigPay config = (ConfigPay) message.obj;
                // An empty config shows the retry link. Otherwise the method list is rebuilt for
                // the current member and the first method is selected by default.
                if (TextUtils.isEmpty(config.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {

                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(config, mMemberBean));

                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));// 默认选择第一项
                        //选择完支付方式赋值
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    // A chosen member's balance overrides the default. A balance covering the
                    // receivable selects stored value. A balance of 0 or less selects nothing and
                    // plays a no-balance sound. A partial balance splits the amount as onItemClick
                    // does, for example 60 received and 40 pending on 100.
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            //payMethodList储值卡项默认为最后一项
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");//显示储值卡支付
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));//实收
                            binding.tvDaishou.setText("待收");

                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil
                                    .sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));//待收
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }

                    }
                    payMethodAdapter.notifyDataSetChanged();
                }

                break;
            case 15:
                dismissLoading();

                // The reply's result number replaces the order number before printing. Printing
                // then uses requestSettle, the same request that was posted.
                Settle result = (Settle) message.obj;
                String temp = result.getResult();
                if (!TextUtils.isEmpty(temp))
                    this.mOrderNumber = temp;
                cashSettlePrint(result.getOrderInfo().getOrder_integral(), "", result.getOrderInfo().getOrder_datetime());
                //打印餐牌
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                //清除数据库订单
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", result.getOrderInfo().getOrder_running_id());
                //弹框显示交易成功,打印小票等操作
                CashierSuccess();
                break;
            case 18:
                dismissLoading();
                SerialNumber number = (SerialNumber) message.obj;
                // Stores the day's serial number and the operator, then re-enters the settle with
                // false so the number is not requested again.
                everyday_serialnumber = number.getValues();
                Order_operator = number.getOrder_operator();


                getEveryDaySerialNumberOrSettlement(false);
                break;

            case 39:
                OperatorBean mOperatorBean = (OperatorBean) message.obj;
                OperatorList.addAll(mOperatorBean.getValues());
                break;
            case 376:
                dismissLoading();
                // Only the first match is used. A member that fails isAbleCost2 is dropped
                // silently.
                MemberBean2 memberBean = (MemberBean2) message.obj;
                List<MemberBean2.DataBean.DatasBean> datasBeanList = memberBean.getData().getDatas();
                if (datasBeanList != null && datasBeanList.size() > 0) {
                    binding.etMemberSearch.setText("");

                    MemberBean2.DataBean.DatasBean member = datasBeanList.get(0);
                    if (MemberManagerUtils.isAbleCost2(member)) {
                        return;
                    }

                    // A missing deadline keeps surplus at 1, so the card counts as valid.
                    // Otherwise the first ten characters of the deadline are compared with today,
                    // and 0 days or fewer means expired.
                    int surplus = 1;//剩余有效天数
                    if (!TextUtils.isEmpty(member.getSv_mr_deadline())) {
                        String deadline = member.getSv_mr_deadline().substring(0, Math.min(10, member.getSv_mr_deadline().length()));
                        surplus = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }

                    if (surplus <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    //会员状态：1：挂失；
                    if (member.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(member, true);

                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
        }
    }

    /**
     * Every error dismisses the loading dialog and releases the settle lock. A failed cash settle
     * with Lakala on a LANDI device for WeChat or Alipay asks for confirmation and resubmits.
     * Settle errors also roll back promotion goods.
     */
    @Override
    public void onHttpError(int method, String error, String errorDetail) {
        super.onHttpError(method, error, errorDetail);
        dismissLoading();
        BillingTimes = 0;
        if (method == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (method == 15) {
            boolean isLandi = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isLandi) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信"))
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", isOperate -> {
                        if (isOperate) {
                            submitCashOrVipOrder(false);
                        }
                    });
            } else {
                ToastUtils.show(error + errorDetail);
            }
            if (Constant.IS_PROMOTION)
                FoodCartDBUtil.RollbackGoods();
        } else if (method == 3) {
            // After a failed scan settle, focus returns to the member box and its input type is
            // applied again, like onResume does.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(error + "   " + StringUtil.getNotNullString(errorDetail, "请检查是否已开通支付"));
            if (Constant.IS_PROMOTION)
                FoodCartDBUtil.RollbackGoods();
        } else {
            ToastUtils.show(error);
        }
    }

    /**
     * On LiandiC10 devices, the magnetic card reader starts listening and the RF card reader does
     * too when it is open. Focus goes back to the member box on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.isLiandiC10Device()) {//监听刷卡广播
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())//监听酒店卡
                SwipeRFCard.searchRFCard(this);
        }
        IsScan = UIUtils.getFocus(true,
                binding.etMemberSearch);//自动获取焦点
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * On LiandiC10 devices, the RF reader is halted when it is open, and onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Global.isLiandiC10Device()) {
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除无码收银商品
        String sv_p_name = "无码收银";
        // Rows named "无码收银" are removed from the cart, and item prices are rolled back when the
        // screen is destroyed. The receiver is unregistered under the same initShangmiPay check as
        // in onCreate.
        LitePal.deleteAll(FoodCartDB.class, "sv_p_name = ?", sv_p_name);
        GlobalProductCalculateUtil.FoodRollbackPrice();
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null)
                if (getActivity() != null)
                    getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }
}
