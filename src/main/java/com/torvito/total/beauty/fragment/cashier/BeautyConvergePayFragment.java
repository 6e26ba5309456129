/*
 * Runs the checkout screen for a beauty-service cart. It prices the cart rows stored through
 * LitePal and lets the cashier pick a member, a coupon, point redemption, a manual price or
 * discount and up to two payment methods, then submits the settlement. beautyChangePrice layers
 * full-reduction, coupon, point and rounding adjustments onto mOrderReceivePrice, starting from
 * GlobalProductCalculateUtil totals, and pushes the result to the views and the second screen.
 * commitOrder either posts a settle request directly, hands off to a terminal payment app, or
 * starts a scan flow that files a pending order, posts a barcode payment and polls its status.
 * PayPresenter answers each request through onHttpSuccess or onHttpError, keyed by a method code,
 * and those callbacks drive the next step. The amount views (actual, pending, change) are read
 * back as the source of the amounts sent and printed.
 */
package com.torvito.total.beauty.fragment.cashier;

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
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.fragment.cashier.pending.PendingChangeFragment;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.beauty.secondscreen.ShowSecondScreen;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestBeautyGuadan;
import com.torvito.total.constant.RequestBeautyPay;
import com.torvito.total.databinding.FragmentBeautySettleBinding;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.NewBaseJson;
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
import com.torvito.total.view.widget.FullBeautyGiveDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.landicorp.android.eptapi.device.CashBox;
import com.landicorp.android.eptapi.exception.RequestException;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements click, list-item, NFC, magnetic-card and payment-send callbacks so that the card
 * readers, the payment utilities and the pay-method grid can call straight back into this screen.
 * HTTP results arrive through the inherited onHttpSuccess and onHttpError overrides.
 */
public class BeautyConvergePayFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener, SunmiSendListener {
    /**
     * Request code handled in onActivityResult for a result that carries a pay_tp extra naming the
     * wallet or card used.
     */
    private final static int START_PAY = 20;
    /**
     * Request code for the CaptureActivity member scan; a non-empty codedContent result is passed
     * to searchKeyword.
     */
    private final static int MEMBER_CODE_MSG = 1;
    private FragmentBeautySettleBinding binding;

    /**
     * Starts as an empty object so that later getters have a target; onCreate replaces it with the
     * IntentCashierSettle argument when a bundle is present.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    /**
     * The member the order is priced for, or null for a walk-in customer. Most pricing calls
     * receive it so that member rates, cards and points apply.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * The coupon chosen in CouponDialog, or null. Type 0 is handled as a fixed amount off and type
     * 1 as a percentage, in both getCouponPrice and commitOrder.
     */
    private CouponBean.ValuesBean mCouponBean;
    //订单金额
    private double orderOriginalTotalPrice = 0.0;
    //订单总金额
    private double mOrderReceivePrice = 0;
    /**
     * Filled from the pending-order response (method 600) and passed straight to
     * ConvergePayWithoutList to obtain the query id.
     */
    private String sv_without_list_id = "";
    //实收
    private double actualPrice = 0.0;
    /**
     * Set by the method 18 response. It is sent with the order and printed only when
     * Constant.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";

    /**
     * Label of the first payment method. An empty value means none is chosen, and the settle key
     * then refuses to continue.
     */
    private String mPayMethod = "";
    /**
     * Label of the second payment method. The value "待收" marks the remainder as still outstanding
     * rather than paid by a second method.
     */
    private String mPayMethod2 = "";
    /**
     * OrderNumber comes from the argument's wt_nober or from the method 2 response. It is replaced
     * by any order number returned from a settle or scan response. Order_operator comes from the
     * method 18 response.
     */
    private String OrderNumber, Order_operator;

    private PayPresenter presenter;
    private CouponDialog couponDialog;
    // 订单备注
    private String remark = "";
    /**
     * While true, the next digit key replaces the amount instead of appending to it. A pay-method
     * click sets it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * requestPayment is built only by saveOfflineOrders for scan payments. requestSettle is cached
     * after first construction and reposted as-is on later submits.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * scanPay starts a payment only while this is 0; toSettle sets it back to 0 on failure.
     */
    private int BillingTimes = 0;
    /**
     * integral_price is the money value redeemed by points, in whole units. integral is the number
     * of points spent, and integral_auto is the points-per-unit rate read from the user config.
     */
    private double integral_price = 0.0;
    private int integral = 0;
    private double integral_auto = 0.0;
    /**
     * True while the point checkbox is ticked. beautyChangePrice and checkMoney apply points only
     * when this is set and integral_price is above zero.
     */
    private boolean is_us_integral = false;
    /**
     * Rebuilt by getFullReduce on every reprice. commitOrder and checkMoney read its giving type
     * and amount.
     */
    private FullReduce fullReduce = null;
    private String deviceBrand;
    /**
     * Toggled by keypad key 17. When false, both the pre-print ticket and the settlement receipt
     * are skipped, but the cash box can still open.
     */
    private boolean isToPrint = true;
    /**
     * misId, platformId and orderId are set by the payment-result receiver and copied into the
     * settle request as payment ids.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Holds the focus state returned by UIUtils.getFocus. The search field's editor action treats
     * an Enter key as scanner input only while this is true.
     */
    private boolean IsScan = true;

    /**
     * Card packages the member can still use, filled by the method 180 response after expired or
     * empty entries are removed.
     */
    private List<ProjectCardDetail> projectCardDetails = new ArrayList<>();
    /**
     * Minimum balance the member's stored-value card must keep. A value of 0 or less hides the
     * hint and skips the check in checkMoney.
     */
    double mCardBlance = 0.0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the order-number request below, which needs it.
        if (null == presenter) {
            presenter = new PayPresenter(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                // Without a wt_nober from the caller, an order number is requested; the reply
                // arrives as method 2 in onHttpSuccess.
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober()))
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                else
                    OrderNumber = intentCashierSettle.getWt_nober();
                memberBean = intentCashierSettle.getMemberBean();
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
        // The payment-result receiver is registered only when initShangmiPay succeeds; onDestroy
        // unregisters it under the same condition so the two stay paired.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            //设置监听，监听支付结果
            SunMiPayUtils.getInstance(getContext()).setSunmiSendListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives view recreation, so initView and initData run only for the first
        // inflation. An exception is only logged, and whatever rootView holds is returned.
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

    /**
     * Wires the pay-method grid, the member search field, the amount keypad, the amount watcher,
     * the point checkbox and the point-edit dialog. Nothing is submitted until a key or click
     * fires one of these listeners.
     */
    private void initView() {
        // The pay-method grid uses five columns, scrolling vertically.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));// 第二个参数是列数
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        deviceBrand = Global.getDeviceBrand();

        //获取付款方式列表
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

        // When MemberUseUtils.isAvailable is true, scanning a member is disabled and the search
        // field accepts no soft-keyboard input.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        keyBoardData = binding.keyboardView.getDatas();
        // Handles every keypad key by index. Keys 4, 17, 9, 14 and 18 are actions, 3, 8 and 13 set
        // fixed amounts, and all others are typed characters. The second screen is refreshed after
        // each key.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, index) -> {
            // All keys other than print, discount, pre-print and settle need the "Change_Receive"
            // front authority, so a cashier without it cannot alter the received amount.
            if (index != 17 && index != 9 && index != 14 && index != 18) {//打印、折扣、预打和结算以外的按键需要改收款权限
                boolean isFrontInteraction = AuthorityUtils.getInstance().isFrontAuthority("Change_Receive");
                if (!isFrontInteraction) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
            }
            // Candidate text for the append case: the current amount plus the pressed key's label.
            // It is used only in the final branch.
            String tvActualPrice = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(index);
            if (index == 4) {//清空
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                // Restores the member's original prices and recomputes the totals. Only the coupon
                // is reapplied here; full reduction and points are not, and pending shows the full
                // amount until a method is chosen.
                GlobalProductCalculateUtil.BeautytoOringin(memberBean);
                mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();

                getCouponPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String youhuiMoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(youhuiMoney);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                // Unticking fires the checkbox listener only if the box was ticked, and that
                // listener reprices the order.
                binding.checkbox.setChecked(false);

            } else if (index == 17) {//打印
                // The key is shown white on the confirm background while printing is on, and in
                // the primary text colour otherwise.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (index == 9) {//折扣
                // A true result from isPriceAndDiscount2 is treated as lacking the price-change
                // permission, so the dialog never opens.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }

                if (!NoDoubleClickUtils.isDoubleClick())
                    disCount();
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (index == 14) {
                // Pre-print is limited to one per 2500 ms and runs only while printing is on. It
                // prints the current cart with no payment proof.
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {//单位毫秒
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setMemberBean(memberBean);
                    printInfoBean.setOrderNumber(OrderNumber);
                    printInfoBean.setPrintType(Global.getResourceString(R.string.pre_print_ticket));
                    printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
                    printInfoBean.setZhifupinzheng("");
                    printInfoBean.setContext(getActivity());
                    BeautyPrint.BeautySettlePrint(printInfoBean);
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (index == 18) {

                // Settling needs, in order, no double click, a chosen payment method, a network
                // connection and at least one cart row with quantity above zero.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!TextUtils.isEmpty(mPayMethod)) {
                        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                            ToastUtils.show("网络掉线了！");
                            return;
                        } else {
                            //确认结算
                            if (LitePal.where("quantity>0").count(BeautyCartDB.class) > 0) {
                                showLoading("正在提交订单...");

                                //促销活动
                                if (Constant.IS_PROMOTION) {
                                    //回滚购物车项目
                                    BeautyCartDBUtil.RollbackGoods();

                                    List<Promotion> promotions = promotionUtil.dealBeautyPromotionData(memberBean);
                                    if (promotions != null && promotions.size() > 0) {
                                        FullBeautyGiveDialog fullBeautyGiveDialog = new FullBeautyGiveDialog(getActivity());
                                        fullBeautyGiveDialog.show(promotions);
                                        fullBeautyGiveDialog.setOkDialogListener(v -> commitOrder());
                                    } else
                                        commitOrder();
                                } else {
                                    commitOrder();
                                }
                            } else {
                                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                                showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                                // When nothing is left to settle, the dialog's button leaves this
                                // screen.
                                showMessageDialog.setOkListener(view1 -> back());
                            }
                        }
                    } else {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (index == 3) {
                // The quick-amount keys replace the amount outright and do not clear isFirstInput,
                // so the next digit still appends.
                binding.tvActualPrice.setText("100");
            } else if (index == 8) {
                binding.tvActualPrice.setText("50");
            } else if (index == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // The first typed key after a pay-method click replaces the amount, so for example
                // 2 then 5 gives 25 rather than being appended to the prefilled total.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(index));
                } else {
                    // A second decimal point is ignored, a point on an empty field becomes "0.",
                    // and a digit typed over a lone "0" replaces it.
                    if (keyBoardData.get(index).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    } else if (keyBoardData.get(index).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    } else if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(index).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(index));
                    } else {
                        //总长度不能大于9
                        if (tvActualPrice.length() > 9)
                            tvActualPrice = tvActualPrice.substring(0, 9);
                        // Example: "123456789" followed by "0" gives "1234567890", which is cut
                        // back to "123456789".
                        binding.tvActualPrice.setText(tvActualPrice);
                    }
                }
                isFirstInput = false;

            }
            showSecondScreen();

        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能有两位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // Example: "12.345" has three digits after the point (6 − 1 − 2), so it is cut
                    // to "12.34" and the cursor moves to the end.
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.tvActualPrice.setText(s);
                    binding.tvActualPrice.setSelection(s.length());
                }
                // 判断第一位不能为0,且长度大于1
                //判断首位为0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    // Example: "05" collapses to "0", while "0.5" is kept because its second
                    // character is the point.
                    binding.tvActualPrice.setText(s.subSequence(0, 1));
                    binding.tvActualPrice.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-numeric text leaves the previous actualPrice and the labels untouched.
                // Example: a received amount of 100 against 88.5 due shows change 11.50 and
                // pending 0.00, while 60 against 88.5 shows pending 28.50.
                if (Global.isNumber(editable.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    //找零
                    double Change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (Change > 0.0) {
                        //实收大于应收 待找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(Change));
                        payMethodAdapter.setdaishou(false);
                    } else if (Change == 0.0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        //实收小于应收 待收
                        binding.tvChange.setText("0.00");
                        double Pending = Math.abs(Change);
                        binding.tvPending.setText(Global.getDoubleMoney(Pending));
                        // The adapter is told a remainder is outstanding only when less than the
                        // amount due has been entered.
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
            public void afterTextChanged(Editable editable) {
                // The button reads "搜索" while the field has text and falls back to the
                // select-member label when empty.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvSelectMember.setText("搜索");
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                }

            }
        });
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            //android:imeOptions="actionSearch"  id设置为3   done设置为6 即行对应int actionId = 3;
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {  // 扫描模式
                    // 注意：此处为固定回车键值0
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);// 缩回软键盘
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    binding.etMemberSearch.setText("");
                } else {

                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);

                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty search shows a prompt and returns false so the event is not consumed.
                if (TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    //人工输入模式
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                }
            } else {
                // Any other editor action puts the field back into scan mode with focus.
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                binding.etMemberSearch.setFocusable(true);
                binding.etMemberSearch.setFocusableInTouchMode(true);
                binding.etMemberSearch.requestFocus();
            }
            return true;
        });
        //积分抵扣点击事件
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
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            beautyChangePrice();
        });

        //修改积分抵扣
        binding.tvChangeIntegral.setOnClickListener(v -> {
            // Lets the cashier set how many points to redeem instead of the maximum computed in
            // getIntegralPrice.
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog.setNumClickListener(number -> {
                // The number is truncated for the recalculation, so 350.7 becomes 350, while the
                // range checks use the untruncated value.
                int num = (int) number;
                // Valid input lies between integral_auto, the points worth one unit, and the
                // member's available points. Example: with a rate of 100 and 1250 points
                // available, 50 and 1300 are both rejected.
                if (number < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else {
                    //积分不足
                    if (number > memberBean.getSv_mw_availablepoint()) {
                        ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));

                    } else {
                        // getIntegralPrice recomputes as if the entered points were all that were
                        // available. It also unticks the box, so the new amount applies once the
                        // box is ticked again.
                        getIntegralPrice(num);
                        beautyChangePrice();
                    }
                }

            });
        });
    }

    private void initData() {

        if (null == presenter) {
            presenter = new PayPresenter(this);
        }
        // A member carried in from the caller goes through setMemberData with isMeituan true,
        // which skips the card-package request. That method also reprices and fetches the payment
        // methods.
        if (memberBean != null) {//其他渠道带过来的会员信息

            setMemberData(memberBean, true);

        } else {
            beautyChangePrice();

            //获取付款方式
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        }
    }

    /**
     * 重新计算
     */
    private void disCount() {
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        // The dialog starts from the current sell total with a ratio of 1.0.
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getBeautySellTotalPrice(), 1.0);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                // Unless Constant.Cash_Allow_Without_Discount is set, a typed price below the
                // order's minimum price is refused.
                double primeCost = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && cash < primeCost) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + primeCost);
                } else {
                    // A new price invalidates both payment selections, so they are cleared before
                    // repricing.
                    GlobalProductCalculateUtil.BeautyMemberPrice(memberBean, cash);
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                    beautyChangePrice();
                }
            }

            @Override
            public void onDiscountClisk(double discount) {
                // The entered value is scaled by 0.1, so 8.5 becomes a 0.85 ratio. With a sell
                // total of 200 the discounted 170 must not fall below the minimum price unless
                // Constant.Cash_Allow_Without_Discount allows it.
                if (!Constant.Cash_Allow_Without_Discount) {
                    double primeCost = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                    if (CalculateUtil.multiply3(GlobalProductCalculateUtil.getBeautySellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < primeCost) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + primeCost);
                        return;
                    }
                }
                GlobalProductCalculateUtil.BeautyMemberDiscount(memberBean, CalculateUtil.multiply4(discount, 0.1));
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
     * 美容价格计算
     */
    private void beautyChangePrice() {
        //总金额
        mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        // Reprices in a fixed order: the base totals, then full reduction, then the coupon, then
        // points, then rounding, then display. Each step reads and rewrites mOrderReceivePrice, so
        // reordering them changes the result.
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();

        // Pending and change are zeroed here, but setting tvActualPrice further down fires the
        // amount watcher, which recomputes them against the new amount due.
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        getFullReduce();
        getCouponPrice();
        //如果使用积分抵扣
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            // When the points are worth more than the amount due, only the whole-unit part of the
            // amount is redeemed and the point count is recalculated. Example: 8.6 due with a rate
            // of 100 redeems 8 for 800 points, leaving 0.60.
            double mIntegral_price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(mIntegral_price));
            integral = (int) Math.floor(integral_auto * mIntegral_price);
            integral_price = mIntegral_price;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, mIntegral_price);
        }
        //按舍零规则处理数据
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);


        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Prefills the received amount with the full amount due; this fires the watcher, so change
        // and pending become 0.00.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String youhuiMoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhuiMoney);


        // The strike-through original price shows only when discounts changed the total; the test
        // is an exact double comparison.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            String beauty_original_price = getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice));
            binding.tvOriginalPrice.setText(beauty_original_price);

        }
        showSecondScreen();
    }

    /**
     * 获取满减（在金额计算后调用）
     */
    private void getFullReduce() {
        // The base is the running amount due, or the promotion total when promotions are on.
        double bestOriginPrice = mOrderReceivePrice;
        if (Constant.IS_PROMOTION) {
            bestOriginPrice = GlobalProductCalculateUtil.getBeautyPromotionTotalPrice(memberBean);
        }
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, bestOriginPrice);
        // Giving type 2 lowers the amount due by the giving amount; type 1 only shows its remark,
        // and its amount is passed later in checkMoney as the deserved value.
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(bestOriginPrice, fullReduce.getGivingAmount());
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
     * 获取优惠券折扣（在金额计算后调用）
     */
    private void getCouponPrice() {
        // Runs after full reduction and reads the amount it produced, except that with promotions
        // on a voucher starts from the promotion total instead.
        if (null != mCouponBean) {
            double bestOriginPrice = mOrderReceivePrice;// 商品总原价
            if (Constant.IS_PROMOTION){
                bestOriginPrice = GlobalProductCalculateUtil.getBeautyPromotionTotalPrice(memberBean);// 商品总原价
            }
            if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                double couponPrice = mCouponBean.getSv_coupon_money();// 本单使用代金券抵扣金额
                // A fixed voucher is subtracted but never takes the total below the order minimum.
                // Example: 120 − 30 = 90, raised to 100 if that is the minimum.
                mOrderReceivePrice = CalculateUtil.sub(bestOriginPrice, couponPrice);
                double minOrderPrice = GlobalProductCalculateUtil.getBeautyMinOrderPrice();
                if (minOrderPrice > mOrderReceivePrice) {
                    mOrderReceivePrice = minOrderPrice;
                }

                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));
            } else if (mCouponBean.getSv_coupon_type() == 1) {//优惠券
                // The coupon value is treated as a percentage. Example: 85 gives 0.85, so on 200
                // due the displayed saving is 30, and the new amount due comes from
                // getBeautySelectCouponTotalPrice.
                double couponPriceTemp = mCouponBean.getSv_coupon_money() / 100.0;// 本单使用打折券打折

                double payMoney = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply(couponPriceTemp, mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(payMoney));

               mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySelectCouponTotalPrice(couponPriceTemp);
            }
        }
        else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Query id returned by the method 229 response. It is used for the barcode payment and for
     * every status poll.
     */
    private String queryId="";
    /**
     * Barcode captured by the scan or manual entry; toSettle sends it as the auth code.
     */
    private String scanBarcode = "";

    /**
     * 用户选择会员后初始化信息，且会员等级需要重新算价格
     *
     * @param memberBean
     * @param isMeituan  为false时获取会员的次卡套餐信息
     */
    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean, boolean isMeituan) {
        // Requires a member with a non-empty member_id; otherwise only the final reprice runs.
        if (null != memberBean && !TextUtils.isEmpty(memberBean.getMember_id())) {
            this.memberBean = memberBean;
            // Reprices the cart rows for this member at a 1.0 ratio, which drops any earlier
            // manual discount ratio.
            GlobalProductCalculateUtil.BeautyMemberDiscount(memberBean, 1.0);

            mOrderReceivePrice = GlobalProductCalculateUtil.getBeautySellTotalPrice(this.memberBean);
            orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
            binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
            binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
            binding.tvPending.setText("0.00");
            binding.tvChange.setText("0.00");
            String youhuiMoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
            binding.tvYouhuiMoney.setText(youhuiMoney);

            UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.tvUserName.setText(memberBean.getSv_mr_name());
            // The full mobile number is shown only with the "MobilePhoneShow" member authority;
            // otherwise Global.getFormPhone formats it.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
            } else {
                binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
            }
            String userDiscount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";

            binding.tvDiscount.setText(userDiscount);
            binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
            binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
            binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
            binding.tvLevel.setText(memberBean.getSv_ml_name());

            // The minimum-balance hint is shown only when such a minimum is configured, matching
            // the check in checkMoney.
            if (mCardBlance > 0) {
                binding.tvMcardBlance.setVisibility(View.VISIBLE);
                binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
            } else {
                binding.tvMcardBlance.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
                // Shows characters 5 through 9 of the stored birthday string; a shorter non-empty
                // value would throw here.
                String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
                binding.tvBirthday.setText(birthday);
            }
            // Computes the largest point redemption from the member's full available points.
            getIntegralPrice(memberBean.getSv_mw_availablepoint());
            //获取付款方式
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            // The card-package request (method 180) is sent only when isMeituan is false.
            if (!isMeituan)
                presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), this.memberBean.getMember_id());
        }
        beautyChangePrice();
    }

    //积分抵扣
    private void getIntegralPrice(double avaliableAmount) {
        // Clears all point state first, so a config without redemption or a JSON error leaves
        // points off. sv_uc_dixian is a JSON object whose "whether" enables redemption and whose
        // "auto" gives the points per money unit.
        try {
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0.0;
            integral = 0;
            integral_auto = 0.0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            String canUseIntegral = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(canUseIntegral);
            if (jsonObject.getBoolean("whether")) {//允许积分抵扣
                integral_auto = jsonObject.getDouble("auto");
                // Example: 1250 available points at a rate of 100 gives floor(12.5) = 12 units,
                // which cost floor(12 × 100) = 1200 points.
                integral_price = Math.floor(CalculateUtil.divide(avaliableAmount, integral_auto));
                if (integral_price > 0.0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String strCanUseIntegral = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(strCanUseIntegral);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0.0;
                    integral = 0;
                    binding.llyUcDixian.setVisibility(View.GONE);
                }
            } else {//积分不抵扣
                binding.llyUcDixian.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //付款方式选择监听
    @Override
    public void onItemClick(View view, int position) {
        // The coupon tile opens CouponDialog; any other tile reads the adapter's current
        // selection, which holds zero, one or two methods.
        isFirstInput = true;
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            couponDialog.setOKClickListener(values -> {
                // Coupon conditions are compared with the price shown in tvPrice, the amount due
                // after the current discounts.
                String strPrice = binding.tvPrice.getText();
                double money = Double.parseDouble(strPrice);
                if (values.getSv_coupon_type() == 0) {//代金券
                    if (money < values.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    } else {
                        mCouponBean = values;
                        beautyChangePrice();
                    }
                } else {//优惠券
                    if (money < values.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    } else {
                        mCouponBean = values;
                        beautyChangePrice();
                    }
                }
            });
        } else {
            List<PayMethod> selectePayMethod = payMethodAdapter.getPay();
            //获取选择的多种付款方式、
            if (selectePayMethod.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = (selectePayMethod.get(0).getPaytype());
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = (selectePayMethod.get(1).getPaytype());
                double pendingPrice = Double.parseDouble(binding.tvPending.getText());
                if (memberBean != null && mPayMethod2.equals("储值卡")) {
                    if (memberBean.getSv_mw_availableamount() < pendingPrice) {
                        ToastUtils.show("会员余额不足!");
                        mPayMethod2 = "";
                        payMethodAdapter.clearPay(selectePayMethod.get(1));
                        return;
                    }
                }

                mPayMethod2 = (selectePayMethod.get(1).getPaytype());
                binding.tvDaishou.setText(mPayMethod2);
            } else if (selectePayMethod.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = selectePayMethod.get(0).getPaytype();
                // When the card balance is below the amount due, the balance becomes the received
                // amount and the rest stays pending. Example: balance 60 on 100 due shows 60.00
                // received and 40.00 pending.
                if (memberBean != null && mPayMethod.equals("储值卡")) {
                    if (memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        String actualPrice = Global.getDoubleMoney(memberBean.getSv_mw_availableamount());
                        binding.tvActualPrice.setText(actualPrice);
                        mPayMethod2 = "待收";//自动带出待收
                        binding.tvDaishou.setText("待收");
                        //待收金额计算
                        String pendingPrice = Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount()));
                        binding.tvPending.setText(pendingPrice);
                        // The entry at the adapter's last position is added to the selection as
                        // the second slot before returning.
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        return;
                    }
                }
                binding.tvReceived.setText(mPayMethod);
                // A single method leaves the remainder labelled "待收" in the second slot.
                mPayMethod2 = "待收";//自动带出待收
                binding.tvDaishou.setText(mPayMethod2);

            } else {
                binding.tvPayModel.setVisibility(View.GONE);
                // With nothing selected, a stored-value choice whose balance is short is cleared
                // along with the adapter selection.
                if (memberBean != null && mPayMethod.equals("储值卡")) {
                    if (memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        ToastUtils.show("会员余额不足!");
                        mPayMethod = "";
                        payMethodAdapter.clearPay();
                        return;
                    }
                }
                mPayMethod = "";
                binding.tvReceived.setText("实收");
                mPayMethod2 = "待收";//自动带出待收
                binding.tvDaishou.setText(mPayMethod2);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            // Removing the member resets every member-derived value (points, coupon, payments) and
            // returns the rows to original prices. Cart rows are detached from the member, and the
            // payment methods are refetched because getConfigPay1 builds the list from the member.
            case R.id.tv_clear_member://移除会员
                UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
                binding.tvUserName.setText("");
                binding.tvUserPhone.setText("");
                binding.tvDiscount.setText("");
                binding.tvIntegral.setText("");
                binding.tvBalance.setText("");
                binding.tvLeijiIntegral.setText("");
                binding.tvBirthday.setText("");
                isFirstInput = true;
                binding.llyUcDixian.setVisibility(View.GONE);
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                memberBean = null;
                mCouponBean = null;
                mPayMethod = "";
                mPayMethod2 = "";
                integral_price = 0.0;
                integral = 0;
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                GlobalProductCalculateUtil.BeautytoOringin(memberBean);
                beautyChangePrice();
                // Each row with quantity above zero loses its card binding and member id and is
                // saved back.
                List<BeautyCartDB> cartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
                for (BeautyCartDB beautyCartDB : cartDBS) {
                    beautyCartDB.setType(false);
                    beautyCartDB.setSv_member_id("");
                    beautyCartDB.setSv_consume_type(2);
                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                    beautyCartDB.save();
                }
                //获取付款方式
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.txtBack:

                back();
                break;
            case R.id.tv_select_member:
                ToastUtils.show("会员功能待完善");
                break;


            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark must be 1 to 50 characters and is kept in remark for the settle
                    // request and the receipt.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么", remark, (dialog1, input) -> {
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member://扫一扫
                //是否有摄像头
                if (Global.getNumberOfCameras() > 0) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            default:
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case START_PAY:
                if (null != data) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // pay_tp values "0" to "5" map to the method labels listed below; any
                            // other value is recorded as "其他支付".
                            String pay_tp = data.getStringExtra("pay_tp");
                            int paytype = -1;
                            switch (pay_tp) {
                                case "0":
                                    paytype = 0;
                                    break;
                                case "1":
                                    paytype = 1;
                                    break;
                                case "2":
                                    paytype = 2;
                                    break;
                                case "3":
                                    paytype = 3;
                                    break;
                                case "4":
                                    paytype = 4;
                                    break;
                                case "5":
                                    paytype = 5;
                                    break;
                            }
                            switch (paytype) {//0：银行卡 1：微信 2：支付宝 3：银联钱包 4：百度钱包 5：京东钱包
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
                            // After the external payment succeeds, the settlement is posted with
                            // the mapped label as the first method.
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
                        // A result code of -2 is reported as a payment failure, with the reason
                        // when one is supplied.
                        case -2://支付失败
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
            case MEMBER_CODE_MSG:
                if (Activity.RESULT_OK == resultCode && null != data) {
                    String result = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(result)) {
                        searchKeyword(result);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    }
                }
                break;
            // Request 111 forwards the scanned code to the open coupon dialog.
            case 111:
                if (Activity.RESULT_OK == resultCode && null != data) {
                    String result = data.getStringExtra("codedContent");
                    if (couponDialog != null)
                        couponDialog.getScanCoupon(result);
                }
                break;
            // Request 121 takes the "VALUE" of the first map in the returned "data" list as the
            // barcode and starts the scan order.
            case 121:
                if (data != null) {
                    ArrayList<HashMap<String, String>> mlist = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    String result = mlist.get(0).get("VALUE");
                    showLoading();
                    submitScanOrder(result);
                }
                break;
            // Request 2 is the camera scan started in scanPay; its "result" extra is the barcode.
            case 2://扫码支付，打开摄像头

                if (Activity.RESULT_OK == resultCode && null != data) {
                    String result = data.getStringExtra("result");
                    showLoading(Global.getResourceString(R.string.is_paying));
                    submitScanOrder(result);
                }
                break;
        }
    }

    /**
     * 会员选择后
     *
     * @param member
     */
    private void onMemberSelected(MemberBean.ValuesBean.ListBean member) {
        // Selecting a member this way also requests the member's card packages, because isMeituan
        // is false.
        memberBean = member;
        setMemberData(memberBean, false);
    }

    /**
     * 搜索关键字
     *
     * @param keyword
     */
    private void searchKeyword(String keyword) {
        // The reply arrives as method 38 in onHttpSuccess.
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(),
                keyword);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }


    // 结算
    private void commitOrder() {
        // The full reduction, coupon and point deductions are written into the cart rows before
        // any payment route runs, so the order submitted carries the same discounts the screen
        // showed.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
        } else {
            if (null != fullReduce && fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleBeautyCoupon2(fullReduce.getGivingAmount());
            }
            if (null != mCouponBean) {
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    GlobalProductCalculateUtil.handleBeautyCoupon2(mCouponBean.getSv_coupon_money());
                } else if (mCouponBean.getSv_coupon_type() == 1) {//优惠券
                    GlobalProductCalculateUtil.handleBeautyCoupon(mCouponBean.getSv_coupon_money() / 100.0);
                }
            }
            if (is_us_integral && integral_price > 0.0) {
                GlobalProductCalculateUtil.handleBeautyIntegral(integral_price);
            }

            // A scan payment goes through scanPay only when online wallet payment is enabled in
            // the user config. Otherwise the label is changed to "扫码支付记账" and the order is settled
            // directly.
            if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() || Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    scanPay();
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    if (mPayMethod.equals("扫码支付")) {
                        mPayMethod = "扫码支付记账";
                    }

                    if (mPayMethod2.equals("扫码支付")) {
                        mPayMethod2 = "扫码支付记账";
                    }
                    submitCashOrVipOrder(false);
                }
            } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                scanPay();
            } else {
                // A bank-card payment goes to the terminal payment app only on the LANDI brand
                // with that app installed; everything else is settled directly by this app.
                boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                if (mPayMethod.equals("银行卡")) {
                    if (deviceBrand.contains("LANDI") && isInstall) {
                        // Card reading is halted first, before the payment app takes the card.
                        MagCardReaderUtils.cardHalt();
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                        lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                    } else {//自有管家支付
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitCashOrVipOrder(false);
                    }
                } else {//自有管家支付
                    showLoading(Global.getResourceString(R.string.is_paying));
                    submitCashOrVipOrder(false);
                }
            }
        }
    }


    /**
     * 扫码支付
     */
    private void scanPay() {
        // Refuses to start while a remainder is still marked "待收", while change is shown, or while
        // the received amount is zero or less; each refusal hides the loading dialog.
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
            dismissLoading();
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            dismissLoading();
            try {
                ToastUtils.show("除了现金，其他支付不可以有找零");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            dismissLoading();
            ToastUtils.show("实收金额应大于0");
        } else {
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
            } else {
                // These locals shadow the fields and are read from the views, so the labels shown
                // on screen decide which amount goes to which payment.
                String mPayMethod2 = binding.tvDaishou.getText().toString();
                String mPayMethod = binding.tvReceived.getText().toString();
                if (BillingTimes == 0) {
                    String deviceBrand = Global.getDeviceBrand();
                    boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                    // On the LANDI brand with the payment app, a wallet label in the second slot
                    // pays the pending amount and one in the first slot pays the received amount.
                    if (deviceBrand.contains("LANDI") && isInstall) {
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                        if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                            lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
                        }
                        if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                            lakalaPayUtils.lakalaPay(this.mPayMethod, binding.tvActualPrice.getText().toString());
                        }
                    } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(mPayMethod2, mPayMethod)) {
                        if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                            ToastUtils.show("商米支付需要安装收银台才能使用");
                        } else {
                            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝"))
                                sendSunMiPay(1, binding.tvPending.getText());
                            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝"))
                                sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                        }
                    } else if (this.mPayMethod.equals("人脸支付") || this.mPayMethod2.equals("人脸支付")) {
                        if (!MySharedPreferences.getData("sunmi_pay", false))//设置里是否开启
                            ToastUtils.show("请在系统设置中开启收银台支付功能");
                        else {
                            showLoading();
                            if (binding.tvDaishou.getText().toString().equals("人脸支付"))
                                sendSunMiPay(2, binding.tvPending.getText());
                            if (binding.tvReceived.getText().toString().equals("人脸支付"))
                                sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                        }
                    } else {
                        // More than one camera plus the "camera_scan_pay" preference opens the
                        // camera scanner under request 2. Otherwise a built-in scanner is tried,
                        // and finally a manual code-entry dialog that calls submitScanOrder.
                        if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {//摄像头扫码枪扫码
                            Intent scanpay = new Intent(getContext(), ActivityScanerCode.class);
                            startActivityForResult(scanpay, 2);
                        } else {
                            boolean isSunmiMinippaymentdesktop = new SunMiMiniScanUtils(this).isSunMimini();
                            if (isSunmiMinippaymentdesktop && MySharedPreferences.getData("camera_scan_pay", false)) {//隐藏的扫码枪扫码
                                new SunMiMiniScanUtils(this).startScan();

                            } else {//手动输入
                                ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(getActivity());
                                showScanPayDialog.show();
                                showScanPayDialog.setOkListener(this::submitScanOrder);
                            }
                        }
                    }
                } else {
                    Log.i(TAG, "scanPay: 已经结算");
                }
            }
        }

    }

    /**
     * Receives the payment app's result broadcast. Success copies the payment ids and settles with
     * isScanPay true, reusing the request stored by saveOfflineOrders.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String errorMsg) {
            // Only the cancellation message clears the stored offline order; other failures keep
            // it.
            if (errorMsg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            dismissLoading();
            ToastUtils.show(errorMsg);
        }
    });

    /**
     * 商米收银台支付
     *
     * @param product_lines 1 扫码支付，其他为人脸支付
     * @param amount        支付金额
     */
    private void sendSunMiPay(int product_lines, String amount) {
        if (Global.isNumber(amount)) {
            // The current epoch seconds are appended, so retries get different numbers. Example:
            // order "A100" at 1700000000 seconds is sent as "A1001700000000".
            String orderNumber = OrderNumber + System.currentTimeMillis() / 1000;
            if (product_lines == 1) {//扫码支付
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNumber, amount);
            } else {//人脸支付
                SunMiPayUtils.getInstance(getContext()).facePay(orderNumber, amount);
            }

        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    //保存离线订单
    private void saveOfflineOrders(String scanCode) {
        try {
            // Earlier rows are deleted first, so at most one offline order is stored.
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                OfflineOrderDB offlineOrderDB = new OfflineOrderDB();
                // A scan code stores a scan-payment request; an empty code stores the settle
                // request, which also becomes the cached requestSettle.
                if (!TextUtils.isEmpty(scanCode)) {
                    requestPayment = RequestBeautyPay.BeautyScanPay(intentFoodPay, scanCode);
                    offlineOrderDB.setOrder_number(requestPayment.getOrder_number());
                    offlineOrderDB.setJson(JSON.toJSONString(requestPayment));
                    offlineOrderDB.setScanPay(true);
                } else {
                    requestSettle = RequestBeautyPay.BeautyCashOrVipPay(intentFoodPay);
                    offlineOrderDB.setOrder_number(requestSettle.getOrder_number());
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
     * 结算
     *
     * @param isScanPay isScanPay
     */
    private void submitCashOrVipOrder(boolean isScanPay) {

        try {
            // The request is built from checkMoney only once; later calls, including the retry in
            // onHttpError, repost the cached request, and isScanPay only adds the payment ids to
            // it.
            if (null == requestSettle) {
                IntentFoodPay intentFoodPay = checkMoney();
                if (intentFoodPay != null) {
                    requestSettle = RequestBeautyPay.BeautyCashOrVipPay(intentFoodPay);
                    if (isScanPay) {
                        requestSettle.setPay_orderid(misId);
                        requestSettle.setPay_tradeno(platformId);
                        requestSettle.setPay_selOrderno(orderId);
                    }
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }

            } else {
                if (isScanPay) {//触发支付成功之后，传回来的 misid  orderID
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {

            // Any exception, including a number-parsing failure in checkMoney, ends with a failure
            // toast and the loading dialog hidden.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    private void submitScanOrder(String data) {
        // Starts the scan chain: the barcode is kept and a pending order is filed. The reply
        // (method 600) leads to a query id (229), the barcode payment (230) and status polling
        // (231).
        scanBarcode = data;
        GuadanBody guadanBody = RequestBeautyGuadan.postGuadan(memberBean, intentCashierSettle.getStrPaihao(), OrderNumber, "0", intentCashierSettle.getOrder_operator_id());
        presenter.postBeautyGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
    }
    /**
     * 发送
     */
    private void toSettle() {
        try {
            // Dismissing the loading dialog also cancels the polling timer.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (beautyDownTimer != null) {
                    beautyDownTimer.cancel();
                }
            });
            B2CPayBean settleBeautyBean = new B2CPayBean();
            settleBeautyBean.setAuthCode(scanBarcode);
            settleBeautyBean.setBusinessType(2);
            settleBeautyBean.setQueryId(queryId);
            settleBeautyBean.setSubject(remark);
            // The amount charged is the amount due shown in tvPrice.
            settleBeautyBean.setMoney(Double.parseDouble(binding.tvPrice.getText()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), settleBeautyBean);
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void CashierSuccess() {
        //结算
        LitePal.deleteAll(BeautyCartDB.class);
        LitePal.deleteAll(AchievementDB.class);
        LitePal.deleteAll(OfflineOrderDB.class);
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        paySuccessDialog.showDialog(OrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        paySuccessDialog.setOnItemClickListener(view -> {
            if (getFragmentManager() != null) {
                List<Fragment> list = getFragmentManager().getFragments();
                // back() is called once for each fragment of the four listed types found in the
                // fragment manager.
                for (Fragment fragment : list) {
                    if (fragment instanceof BeautyConvergePayFragment) {
                        back();
                    } else if (fragment instanceof BillFragment) {
                        back();
                    } else if (fragment instanceof PendingChangeFragment) {
                        back();
                    } else if (fragment instanceof SelectWorkerFragment) {
                        back();
                    }
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        });
    }

    /**
     * 结算小票打印
     */
    private void cashSettlePrint(double onlineIntegral, String zhifupinzheng, String order_datetime) {
        //是否打开钱箱
        if (mPayMethod.equals("现金")) {
            //如果是收银机
            openLiandiCashBox();
        }
        if (!isToPrint) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();

        try {
            // An unparsable order time from the server falls back to the current time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        printInfoBean.setStrPaihao(intentCashierSettle.getStrPaihao());
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(memberBean);

        if (Constant.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);

        //把待收的支付方式的值传给相应支付方式
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        //把实收的支付方式的值传给相应支付方式
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }


        printInfoBean.setOrder_payment2(mPayMethod2);

        //把待收的支付方式的值传给相应支付方式
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        //把实收的支付方式的值传给相应支付方式
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        if (!TextUtils.isEmpty(intentCashierSettle.getOrder_operator())) {
            printInfoBean.setOperatorName(intentCashierSettle.getOrder_operator());
        }
        // The change shown on screen is printed as the change given.
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));

        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setCurrentJifen(onlineIntegral);
        printInfoBean.setContext(getActivity());
        if (integral_price > 0.0 && is_us_integral) {//使用积分抵扣
            // The redeemed value is derived from the points and the rate. Example: 1200 points at
            // 100 prints 12.00.
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }
        BeautyPrint.BeautySettlePrint(printInfoBean);
    }


    /**
     * 打开收银机钱箱
     */
    private void openLiandiCashBox() {
        // The LANDI brand opens the box through the CashBox device API, with failures only logged;
        // the "SUNMI" brand uses AidlPrintUtil; other brands do nothing.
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
     * 校验收款信息并生成结算参数
     */
    private IntentFoodPay checkMoney() {
        // Checks run in order: change with any non-cash first method; change with a second method
        // that is set but is neither cash nor "待收"; an empty received amount; an outstanding
        // remainder; a member balance below mCardBlance. Each failure shows a toast, hides loading
        // and returns null.
        double activePrice = Double.parseDouble(binding.tvChange.getText());
        if (activePrice > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (activePrice > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        if (pendingPrice > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
            dismissLoading();
            return null;
        }
        //当前会员存在时
        if (memberBean != null && mCardBlance > 0) {
            //会员卡余额低于最低配置金额
            if (memberBean.getSv_mw_availableamount() < mCardBlance) {
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额!" + mCardBlance);
                dismissLoading();
                // The minimum-balance hint shakes to show which rule failed.
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                return null;
            }
        }
        IntentFoodPay intentFoodPay = new IntentFoodPay();

        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        intentFoodPay.setMemberBean(memberBean);

        intentFoodPay.setSv_give_change(activePrice);
        intentFoodPay.setOrderNumber(OrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        // The amounts per method follow the same label matching as the receipt, so the printed and
        // submitted splits agree.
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
        // With a single method the received amount is the typed amount; with two methods it is the
        // cart's sell total.
        if (TextUtils.isEmpty(mPayMethod2))
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        else
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getBeautySellTotalPrice());
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getBeautyOriginTotalPrice());

        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        // Points count only when ticked and worth more than zero; otherwise 0 is sent.
        if (integral_price > 0.0 && is_us_integral) {//积分抵扣
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }
        // Type 2 sends its amount as the cash deducted. Type 1 sends it as the deserved value, and
        // only when a member is selected.
        if (null != fullReduce && fullReduce.getGivingType() == 2) {//满减满赠
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());

        } else {
            if (null != memberBean && fullReduce != null && fullReduce.getGivingType() == 1) {//满减满赠
                intentFoodPay.setGivingtype(fullReduce.getGivingType());
                intentFoodPay.setDeserved(fullReduce.getGivingAmount());
            }
        }

        return intentFoodPay;
    }

    @Override
    public void SendSuccess() {
        // When the payment request has been sent, the settle request is built and stored so that
        // the result receiver can post it.
        saveOfflineOrders("");
    }

    @Override
    public void SendFail() {
        // A failed send discards the stored offline order.
        LitePal.deleteAll(OfflineOrderDB.class);
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Each case handles one PayPresenter reply; several cases trigger the next request in a
        // chain.
        switch (method) {
            case 180: //获取次卡套餐以及项目套餐数量
                ProjectCardInfo projectCardInfo = (ProjectCardInfo) msg.obj;
                // The list is emptied before rebuilding, so repeated member loads do not pile up
                // packages.
                if (projectCardDetails != null && projectCardDetails.size() > 0) {
                    projectCardDetails.clear();
                } else {
                    projectCardDetails = new ArrayList<>();
                }
                // Each value's combination_new is a JSON array of package entries, and all of them
                // are merged into one list.
                for (ProjectCardInfo.ValuesBean projectCardDetail : projectCardInfo.getValues()) {
                    List<ProjectCardDetail> detailList = JSONArray.parseArray(projectCardDetail.getCombination_new(), ProjectCardDetail.class);
                    projectCardDetails.addAll(detailList);
                }

                Iterator<ProjectCardDetail> iterator = projectCardDetails.iterator();
                while (iterator.hasNext()) {
                    ProjectCardDetail projectCardDetail = iterator.next();
                    int period = 1;
                    String date1 = projectCardDetail.getValidity_date().substring(0, 10);
                    String date2 = DateUtil.getDateTime2(new Date());
                    // Entries whose validity date is before today, or with no uses left, are
                    // removed.
                    period = DateUtil.getInterval(date2, date1, 3);
                    if (period < 0) {
                        iterator.remove();
                        continue;
                    } else if (projectCardDetail.getSv_mcc_leftcount() <= 0) {
                        iterator.remove();
                        continue;
                    }
                }

                List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    BeautyCartDBUtil.calculationAchievement(memberBean, beautyCartDB);
                    // Counts the rows already bound, with type 1, to the same product and use
                    // record; a package is bound only while its remaining count exceeds that
                    // number.
                    int number = LitePal.where("quantity>0 AND product_id=? AND type=1 AND userecord_id=?", String.valueOf(beautyCartDB.getProduct_id()), String.valueOf(beautyCartDB.getUserecord_id())).count(BeautyCartDB.class);
                    if (null != projectCardDetails && projectCardDetails.size() > 0) {
                        beautyCartDB.setSv_consume_type(1);
                        beautyCartDB.setSv_member_id(memberBean.getMember_id());
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.save();
                        for (ProjectCardDetail projectCardDetail : projectCardDetails) {
                            // Example: a package with 3 uses left binds when 2 rows already use it
                            // but not when 3 do. The first matching package wins, and rows with no
                            // match stay unbound under the member.
                            if (beautyCartDB.getProduct_id() == projectCardDetail.getProduct_id() && projectCardDetail.getSv_mcc_leftcount() > 0 && projectCardDetail.getSv_mcc_leftcount() > number) {
                                beautyCartDB.setType(true);
                                beautyCartDB.setUserecord_id(projectCardDetail.getUserecord_id());
                                beautyCartDB.setSv_serialnumber(projectCardDetail.getSv_serialnumber());
                                beautyCartDB.setSv_mcc_leftcount(projectCardDetail.getSv_mcc_leftcount());
                                beautyCartDB.setValidity_date(projectCardDetail.getValidity_date());
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                beautyCartDB.save();
                                break;
                            } else {
                                beautyCartDB.setType(false);
                                beautyCartDB.setSv_member_id(memberBean.getMember_id());
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                beautyCartDB.save();
                            }
                        }

                    } else {
                        beautyCartDB.setSv_consume_type(1);
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.setType(false);
                        beautyCartDB.setSv_member_id(memberBean.getMember_id());
                        beautyCartDB.save();
                    }
                }
                // Repricing after binding makes card-covered rows count in the totals.
                beautyChangePrice();
                break;
            case 18:// 每日流水号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                //促销活动
                if (Constant.IS_PROMOTION) {
                    //回滚购物车项目
                    BeautyCartDBUtil.RollbackGoods();

                    List<Promotion> promotions = promotionUtil.dealBeautyPromotionData(memberBean);
                    if (promotions != null && promotions.size() > 0) {
                        FullBeautyGiveDialog fullBeautyGiveDialog = new FullBeautyGiveDialog(getActivity());
                        fullBeautyGiveDialog.show(promotions);
                        fullBeautyGiveDialog.setOkDialogListener(v -> commitOrder());
                    } else
                        commitOrder();
                } else {
                    commitOrder();
                }

                break;
            case 600://挂单
                GauDan gauDan = (GauDan) msg.obj;
                // The pending-order id is used at once to request the query id (229).
                sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());

                presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
                break;
            case 15://结算
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String orderNumber = settle.getResult();
                // The server's order number replaces the local one for the receipt and the success
                // dialog.
                if (!TextUtils.isEmpty(orderNumber))
                    OrderNumber = orderNumber;
                //打开钱箱
                openLiandiCashBox();

                //结算
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 3://扫码支付
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String result = submitOrder.getResult();
                if (!TextUtils.isEmpty(result))
                    OrderNumber = result;

                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                //结算
                CashierSuccess();
                break;
            case 2://订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    // The order number is read from the "nomber" field of the serial-number
                    // setting JSON; a parse error leaves it unchanged.
                    OrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 9://获取支付方式
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty config shows the retry label instead of the grid.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    List<PayMethod> paytypes = paymentMethod.getConfigPay1(configPay, memberBean);
                    payMethodList.addAll(paytypes);
                    // When the adapter has items, the first method is preselected and the retry
                    // label hidden.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    //如果是选择会员，自动付款方式选择会员卡支付
                    if (null != memberBean) {
                        payMethodAdapter.clearPay();
                        //会员余额不小于应收金额 带出储值卡
                        if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else if (memberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show("会员余额不足!");
                            MyApplication.getInstance().playNoBalanceVoice();
                        } else {//会员余额小于应收金额  带出储值卡，其余待收
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            //明细实收显示会员的余额
                            String strActualPrice = Global.getDoubleMoney(memberBean.getSv_mw_availableamount());
                            binding.tvActualPrice.setText(strActualPrice);
                            binding.tvDaishou.setText("待收");
                            //待收金额计算
                            String strdaishou = Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount()));
                            binding.tvPending.setText(strdaishou);
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }


                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 38: // 获取单个会员信息
                dismissLoading();
                MemberBean singleMemberBean = (MemberBean) msg.obj;
                List<MemberBean.ValuesBean.ListBean> mList = singleMemberBean.getValues().getList();
                if (null != mList && mList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    // Only the first search hit is used, and the search field is cleared.
                    MemberBean.ValuesBean.ListBean memberBean = mList.get(0);

                    // When isAbleCost returns true, nothing further is done with this member.
                    if (MemberManagerUtils.isAbleCost(memberBean)) return;

                    // A member with no deadline keeps period 1 and is treated as valid; otherwise
                    // the day interval to the deadline must be positive.
                    int period = 1;
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                        String newDate = memberBean.getSv_mr_deadline().substring(0, 10);
                        String oldDate = DateUtil.getDateTime2(new Date());
                        period = DateUtil.getInterval(oldDate, newDate, 3);
                    }

                    if (period > 0) {
                        //正常
                        if (memberBean.getSv_mr_status() == 1) {
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        } else {
                            setMemberData(memberBean, false);
                        }
                    } else {
                        ToastUtils.show("此卡已过期");
                    }
                    return;
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 229:
                dismissLoading();
                NewBaseJson pay_queryId = (NewBaseJson) msg.obj;
                // A non-empty query id starts the barcode payment; otherwise the server message is
                // shown.
                queryId = pay_queryId.getData();
                if (!TextUtils.isEmpty(queryId))
                    toSettle();
                else
                    ToastUtils.show("结算失败！" + pay_queryId.getMsg());
                break;
            case 230:
                // The payment was accepted, so polling starts with a 1-second interval and one
                // immediate query; Integer.MAX_VALUE milliseconds is about 24.8 days.
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 231:
                PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
                // Only action 1 or -1 ends polling. Action 1 prints with the query id as payment
                // proof and completes the order; -1 shows the returned message. Any other action
                // keeps the timer polling.
                if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (beautyDownTimer != null) {
                        beautyDownTimer.cancel();
                    }

                    if (payQueryBean.getData().getAction() == 1) {
                        cashSettlePrint(0, queryId, payQueryBean.getData().getCreateTime());
                        CashierSuccess();
                    } else {
                        ToastUtils.show(payQueryBean.getData().getMsg());
                    }
                }

                break;
        }
    }

    @Override
    public void onHttpError(int method, String errorCode, String msg) {
        super.onHttpError(method, errorCode, msg);
        dismissLoading();
        // A failed pay-method fetch shows the retry label.
        if (method == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (method == 15) {
            boolean isInstall = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // When a wallet settle fails on the LANDI brand with the payment app, the cashier is
            // asked to confirm a resubmission of the cached request, since the payment itself may
            // already be taken.
            if (deviceBrand.contains("LANDI") && isInstall) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed) {
                            submitCashOrVipOrder(false);
                        }
                    });
                }
            } else {
                ToastUtils.show(errorCode + msg);
            }
            // Promotion changes to the cart are rolled back after a failed settle.
            if (Constant.IS_PROMOTION) {
                BeautyCartDBUtil.RollbackGoods();
            }
        } else if (method == 180) {//获取次卡套餐以及项目套餐数量
            // That error text means the member has no packages, so achievements are computed
            // without cards and the order is repriced.
            if (errorCode != null && errorCode.equals("获取计次卡套餐及项目信息为空")) {
                BeautyCartDBUtil.calculationAchievementNoSubCard(memberBean);
                beautyChangePrice();
            } else {
                ToastUtils.show(errorCode + msg);

            }
        } else if (method == 3) {
            // After a failed scan settle, the member search field returns to scan focus.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorCode + "   " + StringUtil.getNotNullString(msg, "请检查是否已开通支付"));
            //回滚购物车项目
            if (Constant.IS_PROMOTION) {
                BeautyCartDBUtil.RollbackGoods();
            }
        } else {
            ToastUtils.show(errorCode);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the LANDI brand the magnetic reader starts searching on resume, and the RF reader too
        // when it is open.
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);//刷卡
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);//贴卡
            }
        }
        // Restores scan focus and the input type each time the screen returns.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The RF reader is halted on pause to match the search started in onResume.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();//贴卡
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending-payment polling so it cannot call back after the fragment is gone.
        if (beautyDownTimer != null) {
            beautyDownTimer.cancel();
        }
        //初始化支付数据
        String[] sv_p_name = new String[]{"sv_p_name = ?", "无码收银"};
        LitePal.deleteAll(BeautyCartDB.class, sv_p_name);
        GlobalProductCalculateUtil.BeautyRollbackPrice();

        //1.销毁广播
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay() && null != shangMiPayReceiver && getActivity() != null) {
            getActivity().unregisterReceiver(shangMiPayReceiver);
        }

        //2.销毁第二屏
        ShowSecondScreen showSecondScreen = new ShowSecondScreen(getActivity());
        showSecondScreen.clearSecondScreen();
    }

    @Override
    public void getNFCContent(String nfctagNumber) {
        // An empty card number only shows a toast; any other number is searched like a typed
        // keyword.
        if (TextUtils.isEmpty(nfctagNumber)) {
            ToastUtils.show("卡号为空");
        } else {
            if (null != nfctagNumber) {
                searchKeyword(nfctagNumber);
            }
        }
    }

    //磁卡
    @Override
    public void magCardReaderResult(String cardNumber) {
        // A swiped card number goes to the same member search as the search field and the NFC
        // reader.
        searchKeyword(cardNumber);
    }

    /**
     * Created once by finishPay and reused on later calls; toSettle's dismiss callback, the 231
     * result and onDestroy cancel it.
     */
    private CountDownTimer beautyDownTimer;
    private int times = 0;

    /**
     * Starts or restarts the polling timer; millisSecond and interval are used only when the timer
     * is first created.
     */
    public void finishPay(long millisSecond, long interval) {
        if (beautyDownTimer == null) {
            beautyDownTimer = new CountDownTimer(millisSecond,
                    interval) {
                @Override
                public void onTick(long l) {
                    // The counter reaches 1 and is reset on every tick, so a status query is sent
                    // once per interval.
                    times++;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                @Override
                public void onFinish() {

                    if (beautyDownTimer != null) {
                        beautyDownTimer.cancel();
                    }
                    dismissLoading();
                    CashierSuccess();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        beautyDownTimer.start();
    }

    /**
     * Mirrors the amount due, change, received amount and discount total to the customer display.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        // On devices where Global.isShangmiT1 is true, the display updates only while the
        // "scrren_switch" preference is on; other devices always use ShowSecondScreen.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false))
                SecondSMManager.secondSmSettleShow(secondScreen);
        } else {
            ShowSecondScreen showSecondScreen = new ShowSecondScreen(getActivity());
            showSecondScreen.showBeautySecondScreen(secondScreen);
        }
    }
}
