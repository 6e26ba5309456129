package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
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
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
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
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.landicorp.android.eptapi.device.CashBox;
import com.landicorp.android.eptapi.exception.RequestException;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 桌牌端结算界面
 */
public class DinnerCovergePayFragment extends BaseLandFragment implements View.OnClickListener,
        OnItemClickListener, NfcReturnListener, MagCardReaderListener, SunmiSendListener {
    /**
     * Request code used when the camera scanner is launched for a member code; onActivityResult
     * takes no action for this code.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code under which the card-terminal payment returns; onActivityResult maps its pay_tp
     * extra to a payment name and then settles the order.
     */
    private static final int START_PAY = 20;

    private FragmentFoodSettleBinding binding;
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;

    /**
     * Cart total before any discount; it is compared with mOrderReceivePrice to show the
     * struck-through original price and the discount total.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount due after member pricing, full-reduction, coupon, points and rounding;
     * dinnerChangePrice rebuilds it from the cart each time, so a direct edit is overwritten on
     * the next refresh.
     */
    private double mOrderReceivePrice = 0;
    /**
     * Parsed from the received-amount text in afterTextChanged, and only when that text is a valid
     * number.
     */
    private double actualPrice = 0;
    private String everyday_serialnumber = "";
    private String OrderNumber;
    private String Order_operator;
    /**
     * These strings also serve as labels: mPayMethod2 may hold the placeholder "待收" (pending)
     * instead of a real method, and checkMoney and cashSettlePrint treat that placeholder as its
     * own case.
     */
    private String mPayMethod = "";//第一个支付方式
    private String mPayMethod2 = "";//第二个支付方式
    private String sv_without_list_id = "";//挂单号
    private String queryId = "";//聚合支付查询标识

    /**
     * Operators offered for selection; the reply under code 39 appends to it and the operator
     * dialog on tvSeller reads it.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Names and ids of the selected operators, joined by commas; the ids keep a trailing comma, as
     * in "3,7,", while the name label drops the last comma before display.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Operator id to name map of the current selection, passed back into the dialog so earlier
     * choices show as preselected.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Selected member, or null when none; member pricing, the stored-value balance checks and the
     * points offset all read it.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private String remark = "";
    /**
     * When true, the next digit key replaces the received amount instead of appending to it;
     * choosing a pay method or clearing the member sets it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    private SocketRefreshTable socketRefreshTable;
    private CouponDialog dialog;
    private CouponBean.ValuesBean mCouponBean;
    private PayPresenter presenter;
    /**
     * scanPay goes no further unless this is zero, and startB2C resets it to zero when building
     * the charge fails.
     */
    private int BillingTimes = 0;//判断是否已经结算的标识
    private IntentTable intentTable = new IntentTable();
    private String deviceBrand = "";//设备品牌(联迪，商米，中诚信等)
    /**
     * integral_price is in whole currency units, integral is the matching point count and
     * integral_auto the points needed per unit; at 100 points per unit, 1234 available points give
     * 12.00 and 1200 points.
     */
    private double integral_price = 0;//本单积分抵扣金额
    private int integral = 0;//此张订单使用多少积分抵扣
    private double integral_auto = 0;//自动积分比例
    private boolean is_us_integral = false;//是否以积分抵现
    /**
     * Result of the last full-reduction calculation; giving type 2 lowers the due amount, while
     * type 1 is only displayed and is reported to the server only when a member is selected.
     */
    private FullReduce fullReduce = null;
    private RequestPayment requestPayment;
    /**
     * submitCashOrVipOrder resends a non-null requestSettle as it is, and onHttpError for request
     * 15 clears it so the next attempt rebuilds it from the screen.
     */
    private RequestSettle requestSettle;
    private boolean isToPrint = true;//是否打印小票
    private boolean IsScan = true;//是否扫描过会员卡,如果是就不弹软键盘了
    private String scanBarcode;
    /**
     * Minimum balance a member card must keep after a stored-value payment, read once from the
     * user config in onCreate; a value of zero or less turns the check off.
     */
    double mCardBlance = 0;

    //商米收银台支付结果
    private String misId;
    /**
     * Identifiers from the cashier app's success broadcast, copied into the settlement request
     * when submitCashOrVipOrder is called with true.
     */
    private String platformId;
    private String orderId;

    /**
     * Receives the cashier app's payment result broadcast; it is registered in onCreate only when
     * that payment channel initialises, and unregistered in onDestroy under the same condition.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            // The money has already been taken in the cashier app, so the order is settled with
            // the app's identifiers attached.
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String msg) {
            // A cancelled transaction removes the offline order copy that SendSuccess saved.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            dismissLoading();
            ToastUtils.show(msg);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter has to exist before the order-number request below; initData repeats the
        // same null check.
        if (presenter == null) presenter = new PayPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
            if (intentTable != null) {
                // A table without an order number gets one from the server, and the reply lands in
                // onHttpSuccess under request 2.
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    OrderNumber = intentTable.getSv_order_nober_id();
                }
                // The pending-order id keys the barcode payment request and decides in
                // CashierSuccess whether the local cart is cleared.
                sv_without_list_id = intentTable.getSv_without_list_id();
            }

        } else {
            ToastUtils.show("没有获取到订单信息,请重试!");
        }
        // Only devices whose cashier payment channel initialises get the send listener and the
        // result receiver; onDestroy checks the same condition before unregistering.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            SunMiPayUtils.getInstance(getContext()).setSunmiSendListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
        }
        // Socket used after a successful settlement to tell other terminals to refresh their table
        // lists.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();

        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once; later calls reuse rootView, so listeners
            // and data loads are not repeated.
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

    private void initView() {
        //支付方式
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        // The adapter keeps track of which methods are selected, and onItemClick reads that
        // selection back after each tap.
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        // Retry link shown when the payment-method config fails to load; it repeats the request
        // that is answered under code 9.
        binding.tvGetPay.setOnClickListener(view -> {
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
        // When MemberUseUtils reports availability, camera scanning is disabled and the search
        // field accepts no soft-keyboard input; onResume applies the same input type again.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        //自定义键盘
        keyBoardData = binding.keyboardView.getDatas();
        // Keypad positions 4, 9, 14, 17 and 18 are action keys, 3, 8 and 13 set fixed amounts of
        // 100, 50 and 20, and every other position types its label into the received amount.
        binding.keyboardView.setOnKeyBoardClickListener((v, holder, position) -> {
            //除打印、整单优惠、预打印、结算外，修改实收需要权限
            if (position != 17 && position != 9 && position != 14 && position != 18 && !AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
                return;
            }

            // The candidate text is the current amount plus the pressed label; it is built before
            // the branch but only ordinary digit keys use it, so "12" followed by "5" gives "125".
            String str = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
            if (position == 4) {//清空实收
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");

                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                // Restores the table's cart prices and recomputes the totals, dropping whole-order
                // discounts; the coupon is applied again, but points and the pay choice are
                // cleared, and unlike dinnerChangePrice no full-reduction or rounding is applied
                // here.
                GlobalProductCalculateUtil.DinnertoOringin(memberBean, intentTable.getTableId());

                mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
                getCouponPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String strPrice = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(strPrice);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(false);
            } else if (position == 17) {
                // XOR flips the print flag; cashSettlePrint returns early when it is false, but
                // only after the cash drawer step.
                isToPrint ^= true;
                if (isToPrint) {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.white));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    v.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//整单优惠
                // A true result from isPriceAndDiscount2 blocks the discount, as the toast shows.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                } else {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();//此方法优惠金额手动输入后直接对菜品的价格进行变更
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                }
            } else if (position == 14) {//打印
                // Pre-print is throttled to one press per 2500 ms and prints with zero points, no
                // payment voucher and the current time.
                if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                    cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }

            } else if (position == 18) {//结算
                // The settle key checks, in order, for a chosen pay method, a network connection
                // and at least one cart line with a positive quantity.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show("网络掉线了！");
                        return;
                    }
                    int count = LitePal.where("quantity>0").count(DinnerCartDB.class);
                    if (count > 0) {
                        // For a stored-value payment by a member who has a password, when the
                        // store turns passwords on, the password is asked for first; once it is
                        // entered, the table's pending order is posted instead of commitOrder
                        // being called directly.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && memberBean != null && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(getContext(), memberBean.getSv_mr_pwd(), () -> {
                                showLoading("正在提交订单...");
                                FoodGuadanBody guadanBody = RequestFoodGuadan.DinnerGuadan1(intentTable);
                                presenter.postFoodGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
                            });
                        } else {
                            commitOrder();
                        }
                    } else {
                        // With no quantity left in the cart, the bill is treated as already
                        // settled and the only way forward is to go back.
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        dialog.setOkListener(view -> {
                            back();
                        });
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 3) {//100
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {//50
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {//20
                binding.tvActualPrice.setText("20");
            } else {
                //第一次输入，覆盖原有金额
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    //小数点不能输入两次
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains("."))
                        return;

                    //第一次就输入小数点，前面默认为"0"
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }

                    //第一次是0，显示数字覆盖0
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1
                            && !keyBoardData.get(position).equals(".")) {
                        // A lone "0" is replaced by the next digit, so pressing 0 and then 7 gives
                        // "7" rather than "07".
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        if (str.length() > 9) {//最多输入9位
                            // Longer input is cut to its first nine characters, and the decimal
                            // point counts toward that limit.
                            str = str.substring(0, 9);
                        }
                        binding.tvActualPrice.setText(str);
                    }
                }
                // Any keypad entry ends first-input mode until a pay method is chosen again.
                isFirstInput = false;
            }
            // Every key press, action keys included, sends the current figures to the customer
            // display.
            showSecondScreen();
        });

        //实收输入框
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims input to two decimals and drops a leading zero that is followed by a
                // digit: "12.345" becomes "12.34", and "05" becomes "0".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text, including an empty field, leaves actualPrice and the change
                // and pending labels unchanged.
                if (!Global.isNumber(s.toString())) {
                    return;
                }
                actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                double cha = 0;
                // cha is the received amount minus the amount due: with 100 due and 120 typed,
                // change is 20.00 and pending is 0.00; with 80 typed, pending is 20.00 and the
                // adapter is told that an amount is still owed.
                cha = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                if (cha > 0) {
                    binding.tvPending.setText("0.00");
                    binding.tvChange.setText(Global.getDoubleMoney(cha));
                    payMethodAdapter.setdaishou(false);
                } else if (cha == 0) {
                    binding.tvChange.setText("0.00");
                    binding.tvPending.setText("0.00");
                    payMethodAdapter.setdaishou(false);
                } else {
                    binding.tvChange.setText("0.00");
                    binding.tvPending.setText(Global.getDoubleMoney(Math.abs(cha)));
                    payMethodAdapter.setdaishou(true);
                }
            }
        });
        //搜索框
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query turns the select-member button into a confirm button and shows
                // the clear icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        //监听搜索框按下回车键,如果是硬件扫描动作快回车，则不弹出键盘
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Action id 0 with IsScan set clears a non-empty query and hides the keyboard; in each
            // branch UIUtils.getFocus returns the new IsScan value.
            if (actionId == 0 && IsScan) {
                if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    binding.etMemberSearch.setText("");
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.etMemberSearch.getText().toString();
                // An empty search returns false so the keyboard keeps its default handling; a
                // non-empty one only moves focus.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }
            return true;
        });
        //选择操作员
        binding.tvSeller.setOnClickListener(view -> {
            // The operator dialog opens preselected from mHashMap; confirming rebuilds operatorId,
            // seller and the label from the returned map, and an empty map leaves the ids, the
            // names and the label blank.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((msgID, map) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");

                    operatorId = new StringBuilder();
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(map);
                        // Each pass of the loop rewrites the label, so after the last entry it
                        // shows the joined names without the trailing comma, for example "A,B".
                        for (Map.Entry<Integer, Object> value : map.entrySet()) {
                            operatorId.append(value.getKey()).append(",");
                            seller.append(value.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //积分选择框
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Toggling the points offset clears any chosen payment, because the amount due
            // changes, and then recomputes that amount through dinnerChangePrice.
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
            dinnerChangePrice();

        });
        //积分抵现
        binding.tvChangeIntegral.setOnClickListener(view -> {//抵扣金额
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog.setNumClickListener(num -> {
                // The entered points must lie between integral_auto and the member's available
                // points; a valid entry recomputes integral_price from those points before the
                // total is refreshed.
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (num > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    getIntegralPrice(num);
                    dinnerChangePrice();
                }
            });
        });
    }

    private void initData() {
        // Loads payment methods (reply 9) and operators (reply 39), prices the table, restores its
        // remark, and preselects the logged-in employee as operator when the employee id is
        // positive.
        if (presenter == null) presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        dinnerChangePrice();
        remark = intentTable.getRemark();
        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        if (employeeId > 0) {
            String name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(name).append(",");

            mHashMap.put(employeeId, name);

            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    //整个购物车整单优惠
    private void disCount() {
        PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(getActivity());
        // The dialog is seeded with the current cart sell total; its cash callback passes a new
        // order amount, and its discount callback passes a rate in tenths, such as 8.5 for 85%.
        preferentialTableDialog.showPreferentialDialog(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), 1);
        preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double discountPrice) {
                //整单优惠后的金额不能小于最低消费金额
                double minOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Unless Constant.Cash_Allow_Without_Discount is set, a positive minimum order for
                // the table puts a floor under the new amount, so with a minimum of 100 an amount
                // of 90 is refused; the amount also may not fall below the price of add-ons and
                // options.
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0 && discountPrice < minOrderPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                    return;
                }
                //整单优惠后的金额不能小于商品加料的价格,商品属性，规格属性，标签属性等等
                double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                if (discountPrice < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }
                // Applies the new amount to the table's cart through DinnerMemberPrice, then
                // clears the pay choice because the amount due has changed.
                GlobalProductCalculateUtil.DinnerMemberPrice(memberBean, discountPrice, intentTable.getTableId());
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                dinnerChangePrice();

            }

            @Override
            public void onDiscountClisk(double discount) {

                double minOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // In this branch both floors are checked only when the minimum-order rule applies;
                // the candidate total is the sell total times discount/10, so 200 at 8.5 gives
                // 170.
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0) {
                    double totalPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), CalculateUtil.multiply4(discount, 0.1));
                    if (totalPrice < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                    //整单优惠后的金额不能小于商品加料的价格,商品属性，规格属性，标签属性等等
                    double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                    if (totalPrice < tastePrice) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                        return;
                    }
                }
                // The rate is passed as a fraction, so 8.5 becomes 0.85.
                GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, CalculateUtil.multiply4(discount, 0.1), intentTable.getTableId());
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

    private void dinnerChangePrice() {
        // The order of steps matters: full-reduction is worked out on the sell total, the coupon
        // on what is left, then points, then rounding by ZerosetUtil.setMoling; a different order
        // would change the thresholds each step sees.
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());

        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        getFullReduce();
        getCouponPrice();

        // Points can cover at most the whole remaining amount: with 12.60 due and a 20.00 offset,
        // the offset drops to floor(12.60) = 12, and at 100 points per unit integral becomes 1200.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            integral_price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            integral = (int) Math.floor(integral_price * integral_auto);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        }
        // Rounding comes after all discounts, and the result also seeds the received amount, so
        // the screen starts with no change and nothing pending.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        String str = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(str);
        // Exact double equality decides whether the struck-through original price is shown.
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

    private void getCouponPrice() {
        if (mCouponBean != null) {
            double couponPice;
            // Type 0 subtracts a fixed amount but never goes below the table minimum: 50 due with
            // a coupon of 10 gives 40, or 45 if the minimum is 45.
            if (mCouponBean.getSv_coupon_type() == 0) {
                couponPice = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, couponPice);

                //判断最低消费，实际金额不能小于最低消费金额
                if (GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId()) > mOrderReceivePrice) {
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                }

                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPice));
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                // Type 1 treats the coupon money as the percentage that is kept: with a value of
                // 80 and 50 due, 40 is kept, the label shows 10 off, and the amount due becomes
                // 40.
                double discount = CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100d, mOrderReceivePrice);
                couponPice = CalculateUtil.sub(mOrderReceivePrice, discount);
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPice));

                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, couponPice);

            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    private void getFullReduce() {
        fullReduce = new FullReduce();
        // The calculation uses the amount due at call time, which dinnerChangePrice has just set
        // to the cart sell total.
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        // Giving type 2 reduces the amount due by the giving amount; type 1 only shows its remark,
        // and checkMoney reports it only when a member is selected.
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    //将价格还原，在设置新的会员价格
    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean) {
        //先还原整单折扣
        GlobalProductCalculateUtil.DinnerMemberDiscount(this.memberBean, 1, intentTable.getTableId());
        // After the whole-order rate is reset to 1, the totals are read again and shown with
        // nothing pending and no change.
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());

        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        String str = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(str);

        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());

        // The full number is shown only with the MobilePhoneShow permission; otherwise
        // Global.getFormPhone formats it for display.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }

        binding.tvDiscount.setText(memberBean.getSv_ml_commondiscount() + "折");
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        //会员等级
        binding.tvLevel.setText(memberBean.getSv_ml_name());
        //调用开关是否开启会员卡余额不能小于最低的配置金额
        if (mCardBlance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            //mrBirthday-->10-11；memberBean.getSv_mr_birthday()-->1990-10-11 12:00:00
            String mrBirthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(mrBirthday);
        }
        //根据会员可用积分计算可抵现金额
        getIntegralPrice(memberBean.getSv_mw_availablepoint());
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        dinnerChangePrice();
    }

    private void getIntegralPrice(double num) {
        try {
            // Every points field is cleared and the box unchecked first, so a disabled or
            // unreadable config leaves no offset in place.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // sv_uc_dixian is a JSON object whose whether flag turns the offset on and whose auto
            // value is the number of points per currency unit; a parse error is only logged.
            JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian());
            boolean whether = jsonObject.getBoolean("whether");
            if (whether) {
                double auto = jsonObject.getDouble("auto");
                integral_auto = auto;
                // Only whole units count: 1234 points at 100 per unit give floor(12.34) = 12 and
                // integral = 1200, while fewer points than auto give 0 and hide the offset row.
                integral_price = Math.floor(CalculateUtil.divide(num, auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * auto);
                    binding.tvUcDixian.setText("可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元");
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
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

    //点击支付方式选项
    @Override
    public void onItemClick(View view, int position) {
        // Choosing any method makes the next digit key overwrite the received amount.
        isFirstInput = true;
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(value -> {
                // The coupon's use condition is checked against the amount due shown in tvPrice,
                // which already includes any coupon applied earlier.
                double couponPrice = Double.parseDouble(binding.tvPrice.getText());
                if (value.getSv_coupon_type() == 0) {//代金券
                    if (couponPrice >= value.getSv_coupon_use_conditions()) {
                        mCouponBean = value;
                        dinnerChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    }
                } else {//优惠券
                    if (couponPrice >= value.getSv_coupon_use_conditions()) {
                        mCouponBean = value;
                        dinnerChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    }
                }
            });
        } else {
            List<PayMethod> pays = payMethodAdapter.getPay();
            // With two selections, the first is the received method and the second the pending
            // method; a second stored-value choice is dropped when the member balance is below the
            // pending amount.
            if (pays.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = pays.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = pays.get(1).getPaytype();
                double cha = Double.parseDouble(binding.tvPending.getText());
                if (memberBean != null && mPayMethod2.equals("储值卡") && memberBean.getSv_mw_availableamount() < cha) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(pays.get(1));
                } else {
                    mPayMethod2 = pays.get(1).getPaytype();
                    binding.tvDaishou.setText(mPayMethod2);
                }
            } else {
                if (pays.size() == 1) {
                    binding.tvPayModel.setVisibility(View.GONE);
                    mPayMethod = pays.get(0).getPaytype();
                    if (memberBean != null && mPayMethod.equals("储值卡")) {
                        // A balance short of the amount due splits the bill: the balance becomes
                        // the received amount, the rest goes to pending, and the last entry of
                        // payMethodList is added to the selection. With 100 due and a balance of
                        // 60, 60 is received and 40 is pending.
                        if (memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                            mPayMethod2 = "待收";
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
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
                    // With no selection, a stored-value method with too little balance is cleared;
                    // otherwise mPayMethod takes the received label text and the labels go back to
                    // their defaults.
                    binding.tvPayModel.setVisibility(View.GONE);
                    if (memberBean != null && mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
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
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_member:
                // Clearing the member resets coupon, points and payment choice, restores cart
                // prices without a member, recomputes the totals, and reloads the payment config
                // so no member default is applied.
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

                binding.llyUcDixian.setVisibility(View.GONE);
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                memberBean = null;
                mCouponBean = null;
                mPayMethod = "";
                mPayMethod2 = "";

                integral_price = 0;
                integral = 0;

                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                GlobalProductCalculateUtil.DinnertoOringin(memberBean, intentTable.getTableId());
                dinnerChangePrice();
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark is limited to 1 to 50 characters; it is sent with the settlement,
                    // printed on the receipt and used as the subject of a barcode payment.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么",
                                    remark, (dialog, input) -> {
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
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_scan_member:
                // Camera scanning needs at least one camera; the scan result comes back under
                // MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    Intent i1 = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(i1, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                ToastUtils.show("会员功能待完善");
                break;
            case R.id.txtBack:
                back();
                break;
            default:
                break;
        }
    }

    private void selectMember(MemberBean.ValuesBean.ListBean member) {
        this.memberBean = member;
        setMemberData(memberBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case START_PAY://拉卡拉支付返回
                if (data != null) {
                    String operator;
                    switch (resultCode) {
                        // -1 is Activity.RESULT_OK: pay_tp codes 0 to 5 map to the named payment
                        // types in the switch, any other code to a generic type, and the order is
                        // then settled. 0 is RESULT_CANCELED and -2 a failure, each with an
                        // optional reason text.
                        case -1:
                            operator = data.getStringExtra("pay_tp");
                            switch (operator) {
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
                        case 0:
                            operator = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(operator))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + operator);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            break;
                        case -2:
                            operator = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(operator)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + operator);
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
                break;
            // Request 111 passes a scanned coupon code to the open coupon dialog.
            case 111:
                if (resultCode == -1) {
                    if (data != null) {
                        String scanResult = data.getStringExtra("codedContent");
                        if (dialog != null) {
                            dialog.getScanCoupon(scanResult);
                        }
                    }
                }
                break;
            // Request 2 returns from ActivityScanerCode with the customer's payment code, which
            // starts the barcode charge.
            case 2:
                if (resultCode == -1) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitScanOrder(result);
                    }
                }
                break;
            case 121:
                // Request 121 carries a list of maps, and the VALUE entry of the first map is used
                // as the payment code.
                if (data != null) {
                    List<HashMap<String, String>> dataList = (List<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    String value = dataList.get(0).get("VALUE");
                    showLoading();
                    submitScanOrder(value);
                }
                break;
        }
    }

    /**
     * 检索会员
     */
    private void searchKeyword(String keyword) {
        // The reply to getSingleMember is handled under code 38, which checks the member and
        // applies it.
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), keyword);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    //确认付款
    private void commitOrder() {
        // The network and pay method are checked again because commitOrder is also reached from
        // the serial-number reply under code 18.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }

        if (TextUtils.isEmpty(mPayMethod)) {
            ToastUtils.show("请选择支付方式！");
            return;
        }
        // Full-reduction, coupon and points are pushed into the table's cart through
        // GlobalProductCalculateUtil before any payment route runs.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleDinnerCoupon2(fullReduce.getGivingAmount(), intentTable.getTableId());
        }
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                GlobalProductCalculateUtil.handleDinnerCoupon2(mCouponBean.getSv_coupon_money(), intentTable.getTableId());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                // Percentage coupons pass their rate as a fraction, so a value of 80 becomes 0.8.
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean.getSv_coupon_money() / 100d, intentTable.getTableId());
            }
        }

        if (is_us_integral && integral_price > 0.0) {
            GlobalProductCalculateUtil.handleDinnerIntegral(integral_price, intentTable.getTableId());
        }
        // A barcode payment uses a live channel only when either online wallet is enabled in the
        // store config; otherwise the method is renamed to its record-only form and settled like
        // cash.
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
            // Bank cards on devices whose brand contains LANDI, with the card-payment app
            // installed, are charged on the terminal; the result comes back under START_PAY.
            boolean installed = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && installed) {
                // Stops the magnetic card reader before the terminal app takes over.
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                submitCashOrVipOrder(false);
            }
        }
    }

    private void scanPay() {
        // The pending, change and amount checks from checkMoney run here first, because these
        // routes collect money before the settlement request is built.
        double cha = Double.parseDouble(binding.tvPending.getText());
        if (cha > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + cha + "元,未能结算！");
            dismissLoading();
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            try {
                ToastUtils.show("除了现金，其他支付不可以有找零");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        double price = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
        if (price <= 0) {
            dismissLoading();
            ToastUtils.show("实收金额应大于0");
            return;
        }
        String payMethod2 = binding.tvDaishou.getText().toString();
        String payMethod1 = binding.tvReceived.getText().toString();
        if (BillingTimes != 0) {
            Log.i(TAG, "scanPay: 已经结算");
            return;
        }
        boolean installed = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        // Routes are tried in this order: the card-terminal app on LANDI devices, the cashier app
        // when ShangmiPayUtils accepts the pair of labels, face payment, camera scanning on
        // multi-camera or mini devices when camera_scan_pay is on, and finally a dialog that asks
        // for the code.
        if (deviceBrand.contains("LANDI") && installed) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            // Each side of a split is charged separately with its own amount: the pending amount
            // for the second label and the received amount for the first.
            if (payMethod2.equals("微信") || payMethod2.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (payMethod1.equals("微信") || payMethod1.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(payMethod2, payMethod1)) {//扫码支付
            boolean installed2 = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
            if (!installed2) {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                return;
            } else {
                if (payMethod2.equals("微信") || payMethod2.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (payMethod1.equals("微信") || payMethod1.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            }
        } else {
            if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                // Face payment needs the sunmi_pay preference; type 2 in sendSunMiPay selects it.
                if (MySharedPreferences.getData("sunmi_pay", false)) {
                    showLoading();
                    if (payMethod2.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText());
                    }
                    if (payMethod1.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    ToastUtils.show("请在系统设置中开启收银台支付功能");
                }
            } else if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                //多摄像头调用ActivityScanerCode提供的扫码功能
                Intent inenr = new Intent(getContext(), ActivityScanerCode.class);
                startActivityForResult(inenr, 2);
            } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                new SunMiMiniScanUtils(this).startScan();
            } else {
                ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                dialog.show();
                dialog.setOkListener(result -> {
                    submitScanOrder(result);
                });
            }
        }
    }

    private void sendSunMiPay(int type, String pricevalue) {
        if (Global.isNumber(pricevalue)) {
            // The merchant order code is OrderNumber followed by the current Unix time in seconds,
            // so attempts made in different seconds on one order get different codes.
            String ordercode = OrderNumber + System.currentTimeMillis() / 1000;
            if (type == 1) {
                SunMiPayUtils sunMiPayUtils = SunMiPayUtils.getInstance(getContext());
                sunMiPayUtils.scanPay(ordercode, pricevalue);
            } else {
                SunMiPayUtils sunMiPayUtils = SunMiPayUtils.getInstance(getContext());
                sunMiPayUtils.facePay(ordercode, pricevalue);
            }
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    private void saveOfflineOrders(String scanResult) {
        try {
            // At most one offline copy is kept, because the table is emptied before the new record
            // is saved.
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay intentPay = checkMoney();
            if (intentPay != null) {
                OfflineOrderDB orderDB = new OfflineOrderDB();
                if (!TextUtils.isEmpty(scanResult)) {
                    // A scan result stores the barcode payment request, otherwise the cash or
                    // member settlement; the JSON and the order number let the record be found and
                    // deleted when the server confirms.
                    requestPayment = RequestFoodPay.DinnerScanPay(intentPay, intentTable, scanResult);
                    orderDB.setScanPay(true);
                    orderDB.setOrder_number(intentPay.getOrderNumber());
                    orderDB.setJson(JSON.toJSONString(requestPayment));
                } else {
                    requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentPay, intentTable);
                    orderDB.setOrder_number(intentPay.getOrderNumber());
                    orderDB.setJson(JSON.toJSONString(requestSettle));
                    orderDB.setScanPay(false);
                }
                orderDB.save();
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //向服务器提交订单
    private void submitCashOrVipOrder(boolean isShangmiAppPay) {
        try {
            // A cached request is resent unchanged, gaining only the cashier-app identifiers when
            // present; a new one is built from checkMoney, which returns null and shows the reason
            // when a check fails.
            if (requestSettle == null) {
                IntentFoodPay intentPay = checkMoney();
                if (intentPay != null) {
                    requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentPay, intentTable);
                    if (isShangmiAppPay) {
                        requestSettle.setPay_orderid(misId);
                        requestSettle.setPay_tradeno(platformId);
                        requestSettle.setPay_selOrderno(orderId);
                    }
                    // The server's success reply arrives under code 15.
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                if (isShangmiAppPay) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }

        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    private void submitScanOrder(String scanResult) {
        this.scanBarcode = scanResult;
        // Only the barcode is stored here; the pending-order request answered under code 229
        // returns the query id that startB2C needs.
        presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
    }

    private void startB2C() {
        try {
            // Dismissing the loading dialog also stops polling.
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (dinnerDownTimer != null) {
                        dinnerDownTimer.cancel();
                    }
                }
            });
            B2CPayBean b2CPayRequest = new B2CPayBean();
            b2CPayRequest.setAuthCode(scanBarcode);
            b2CPayRequest.setBusinessType(2);
            b2CPayRequest.setQueryId(queryId);
            b2CPayRequest.setSubject(remark);
            // The amount charged is the amount due shown in tvPrice, not the typed received
            // amount.
            b2CPayRequest.setMoney(Double.parseDouble(binding.tvPrice.getText()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayRequest);
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    //结算成功之后界面展示
    private void CashierSuccess() {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        paySuccessDialog.showDialog(OrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        // 删除购物车中的菜品和加料信息
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            // Cleanup runs only with a pending-order id: other terminals are told to refresh, the
            // dialog's button leaves the screen, and the local cart and offline copies are
            // deleted.
            sendSocket();
            paySuccessDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    // back() is called once for each matching fragment that is still attached to
                    // the manager.
                    for (Fragment f : fragments) {
                        if (f instanceof DinnerCovergePayFragment || f instanceof DinnerChangeFoodFragment) {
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

    private void cashSettlePrint(String type, double jifen, String zhifupingzheng, String createTime) {

        // For cash the drawer opens before the print flag is checked, so it opens even when
        // printing is off.
        if (mPayMethod.equals("现金")) {
            openLiandiCashBox();
        }

        if (!isToPrint) return;
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // Server timestamps that DateUtil cannot parse fall back to the current time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(createTime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        // Amounts are matched by label: a method whose name contains the pending label's text gets
        // the pending amount, and one containing the received label's text gets the received
        // amount; when both match, the later check wins.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(type);
        printInfoBean.setRemark(remark);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setZhifupinzheng(zhifupingzheng);
        printInfoBean.setCurrentJifen(jifen);
        printInfoBean.setContext(getActivity());
        if (integral_price > 0 && is_us_integral) {
            // The printed amount is points divided by points per unit, so 1200 / 100 = 12.00.
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }

        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    //打开钱箱
    private void openLiandiCashBox() {
        // Opening the drawer depends on deviceBrand, which is filled in onResume; any other brand
        // does nothing.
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

    //校验金额并生成支付信息
    private IntentFoodPay checkMoney() {
        // Each failed check dismisses the loading dialog, shows the reason and returns null, so
        // callers only need to test for null.
        double change = Double.parseDouble(binding.tvChange.getText());
        // Change is allowed only when the first method is cash and the second is empty, cash or
        // the pending placeholder.
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }
        if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }
        // checkMemberQuota shows its own message and dismisses the loading dialog.
        if (checkMemberQuota()) {
            return null;
        }
        double cha = Double.parseDouble(binding.tvPending.getText());
        if (cha > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + cha + "元,未能结算！");
            dismissLoading();
            return null;
        }
        IntentFoodPay intentPay = new IntentFoodPay();
        intentPay.setCouponBean(mCouponBean);
        intentPay.setSv_without_list_id(intentTable.getSv_without_list_id());
        intentPay.setOperatorId(operatorId);
        intentPay.setMemberBean(memberBean);
        intentPay.setSv_give_change(change);
        intentPay.setOrderNumber(OrderNumber);
        intentPay.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            intentPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            intentPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        intentPay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            intentPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            intentPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        intentPay.setRemarks(remark);
        // With one method, the received price is the typed amount; with two methods, it is the
        // cart sell total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            intentPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            intentPay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        }
        intentPay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        intentPay.setOrder_operator(Order_operator);
        intentPay.setEveryday_serialnumber(everyday_serialnumber);
        if (integral_price > 0 && is_us_integral) {
            intentPay.setIntegral(integral);
        } else {
            intentPay.setIntegral(0);
        }
        // A type 2 full-reduction is sent as deserved cash for any order, while type 1 is sent as
        // deserved only when a member is selected.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentPay.setGivingtype(fullReduce.getGivingType());
            intentPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null) {
            if (fullReduce != null && fullReduce.getGivingType() == 1) {
                intentPay.setGivingtype(fullReduce.getGivingType());
                intentPay.setDeserved(fullReduce.getGivingAmount());
            }
        }
        return intentPay;
    }

    //储值卡支付时，会员卡余额不能低于配置的最低金额
    private boolean checkMemberQuota() {
        // Only stored-value payments by a selected member are checked, and only when a minimum
        // balance is set: with a minimum of 50 and a balance of 200, any received amount above 150
        // is refused.
        if (mPayMethod.equals("储值卡")) {
            if (memberBean != null) {
                if (mCardBlance > 0) {
                    if (mCardBlance > memberBean.getSv_mw_availableamount()) {
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBlance + ")");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    }
                    if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(memberBean.getSv_mw_availableamount(), mCardBlance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBlance + ")后无法足额支付订单金额!");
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

    //商米订单提交后台成功
    @Override
    public void SendSuccess() {
        // After the cashier app accepts the order, a settlement copy is saved locally;
        // cancellation, failure or a confirmed settlement removes it.
        saveOfflineOrders("");
    }

    //商米订单提交失败
    @Override
    public void SendFail() {
        LitePal.deleteAll(OfflineOrderDB.class);
    }


    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        switch (requestCode) {
            case 2://获取到下一个挂单号
                OrderNumberMsg mSingBean = (OrderNumberMsg) message.obj;
                try {
                    JSONObject json = new JSONObject(mSingBean.getValues().getSv_uc_serialnumberset());

                    // The next number is read from the nomber key of the serial-number setting
                    // JSON; a parse failure leaves OrderNumber unchanged.
                    OrderNumber = json.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to a submitted order: the server's order number replaces the local one when
            // present, the offline copy for this running id is removed, and the receipt and
            // success dialog follow.
            case 3:
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) message.obj;
                String orderNumber = submitOrder.getResult();//获取后台回传的订单号
                if (!TextUtils.isEmpty(orderNumber)) {
                    OrderNumber = orderNumber;
                }
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());

                cashSettlePrint(Global.getResourceString(R.string.settle_print),
                        submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;
            case 9:
                ConfigPay configPay = (ConfigPay) message.obj;
                // An empty method config shows the retry link again.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // The list is rebuilt from the config and its first method preselected. With a
                    // member, the choice moves to the last entry when the balance covers the
                    // amount due, splits the bill when it covers only part, and is cleared with a
                    // voice prompt when the balance is zero or less.
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay1(configPay, memberBean));

                    if (this.payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }

                    if (memberBean != null) {//有会员时，默认选择储值卡
                        this.payMethodAdapter.clearPay();
                        if (this.memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else {
                            //储值卡没钱
                            if (this.memberBean.getSv_mw_availableamount() <= 0) {
                                mPayMethod = "";
                                ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                                MyApplication.getInstance().playNoBalanceVoice();
                            } else {//储值金额不足的情况
                                mPayMethod = "储值卡";
                                mPayMethod2 = "";
                                binding.tvReceived.setText("储值卡");
                                binding.tvActualPrice.setText(Global.getDoubleMoney(this.memberBean.getSv_mw_availableamount()));
                                binding.tvDaishou.setText("待收");
                                binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, this.memberBean.getSv_mw_availableamount())));
                                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                            }
                        }
                    }
                    this.payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 15:
                dismissLoading();
                // Successful settlement: the offline copy is dropped, the drawer opens, the
                // receipt prints with the server's points and time, and the success dialog
                // follows.
                Settle settle = (Settle) message.obj;
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print), settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 18:
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) message.obj;
                // Stores the day's serial number and operator, then enters commitOrder again.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                commitOrder();
                break;
            case 38://查询到会员信息
                dismissLoading();
                MemberBean obj = (MemberBean) message.obj;
                List<MemberBean.ValuesBean.ListBean> list = obj.getValues().getList();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean member = list.get(0);
                    // The member is refused when MemberManagerUtils.isAbleCost returns true, when
                    // the day interval to the first ten characters of the deadline is zero or
                    // less, or when the status is 1; only otherwise is the member applied.
                    if (MemberManagerUtils.isAbleCost(member)) {
                        return;
                    }
                    int dayBetweenTwoDate = 1;

                    if (!TextUtils.isEmpty(member.getSv_mr_deadline())) {
                        String sv_mr_deadline = member.getSv_mr_deadline().substring(0, 10);
                        dayBetweenTwoDate = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), sv_mr_deadline, 3);
                    }

                    if (dayBetweenTwoDate <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    if (member.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    memberBean = member;
                    setMemberData(memberBean);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 39://获取操作员
                OperatorBean operatorBean = (OperatorBean) message.obj;
                // Appends the returned operators to OperatorList for the operator dialog.
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 229:
                dismissLoading();
                NewBaseJson newBaseJson = (NewBaseJson) message.obj;
                // Non-empty data is the query id that starts the barcode charge; otherwise the
                // server message is shown.
                queryId = newBaseJson.getData();
                if (!TextUtils.isEmpty(queryId)) {
                    startB2C();
                } else {
                    ToastUtils.show("结算失败！" + newBaseJson.getMsg());
                }
                break;
            case 230:
                // The charge request was accepted, so polling starts at a one-second interval,
                // with an immediate first query.
                times = 0;
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            case 231:
                PayQueryBean mPayQueryBean = (PayQueryBean) message.obj;
                // Action 1 means paid and -1 failed, and both stop polling; any other value, or
                // missing data, leaves the timer querying.
                if (mPayQueryBean.getData() != null && (mPayQueryBean.getData().getAction() == 1 || mPayQueryBean.getData().getAction() == -1)) {
                    dismissLoading1();
                    if (dinnerDownTimer != null) {//得到支付结果，关闭定时器
                        dinnerDownTimer.cancel();
                    }
                    if (mPayQueryBean.getData().getAction() == 1) {
                        cashSettlePrint(Global.getResourceString(R.string.settle_print),
                                0, queryId, mPayQueryBean.getData().getCreateTime());

                        CashierSuccess();
                    } else {
                        ToastUtils.show(mPayQueryBean.getData().getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String message, String errCode) {
        super.onHttpError(requestCode, message, errCode);
        dismissLoading();
        // For request 9 the retry link is shown. For 15 the cached settlement is dropped so a
        // retry rebuilds it, and on card-terminal devices a wallet payment offers a confirmation
        // to resubmit.
        if (requestCode == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (requestCode == 15) {
            requestSettle = null;
            boolean installed = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && installed) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", result -> {
                        if (result) {
                            submitCashOrVipOrder(false);
                        }
                    });
                }
            } else {
                ToastUtils.show(message + errCode);
            }
        } else if (requestCode == 3) {

            // A failed order reply restores focus to the member search and gives it a text input
            // type.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(message + "   " + StringUtil.getNotNullString(errCode, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // deviceBrand is refreshed on each resume, and payment routing, drawer opening and onPause
        // all read it.
        deviceBrand = Global.getDeviceBrand();
        if (Global.getDeviceBrand().contains("LANDI")) {
            // LANDI devices start magnetic card search and, when the RF module is open,
            // contactless search; results arrive in magCardReaderResult and getNFCContent.
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }

        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops contactless search while paused; onResume starts it again.
        if (deviceBrand.contains("LANDI") && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling, removes no-barcode cart lines, rolls back the table's temporary prices,
        // closes the socket and unregisters the receiver under the same condition used to register
        // it.
        if (dinnerDownTimer != null) {
            dinnerDownTimer.cancel();
        }
        LitePal.deleteAll(DinnerCartDB.class, "sv_p_name = ?", "无码收银");

        GlobalProductCalculateUtil.DinnerRollbackPrice(intentTable.getTableId());
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null)
                getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    //NFC
    @Override
    public void getNFCContent(String content) {
        // An empty card number is reported; any other content is used to search for members.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
        } else {
            if (content != null) {
                searchKeyword(content);
            }
        }
    }

    //磁条卡
    @Override
    public void magCardReaderResult(String content) {
        // Magnetic card data is used as the member search keyword.
        searchKeyword(content);
    }

    private void sendSocket() {
        // Creates the socket if none exists yet, then asks the server to refresh table lists for
        // this user.
        if (socketRefreshTable == null) {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }
        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }

    private void showSecondScreen() {
        // The customer display gets the amount due, change, received text and discount total; one
        // device type shows them only when scrren_switch is on, and every other device goes
        // through Global.showZcSecondScreen.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            //中诚信双屏操作(屏幕数据没有限制)
            Global.showZcSecondScreen(secondScreen);
        }
    }

    //桌牌支付结果请求,轮询
    private int times = 0;
    /**
     * Shared by finishPay, the barcode payment loading dialog, reply 231 and onDestroy; it is
     * created once and reused, so later finishPay calls restart the same timer.
     */
    private CountDownTimer dinnerDownTimer;

    public void finishPay(long millisecond, final long delaytime) {
        if (dinnerDownTimer == null) {
            // Integer.MAX_VALUE ms with a 1000 ms step gives about 24.8 days of one query per
            // second; times is increased and reset on every tick, so every tick sends a query.
            dinnerDownTimer = new CountDownTimer(millisecond, delaytime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {//每次计时都查询一次支付结果
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reaching the end without a final status still shows the success dialog,
                    // together with a warning that the payment result is unknown.
                    if (dinnerDownTimer != null) {//关闭定时器
                        dinnerDownTimer.cancel();
                    }
                    dismissLoading();
                    CashierSuccess();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        // start() on an existing CountDownTimer restarts it from the full duration.
        dinnerDownTimer.start();
    }

}
