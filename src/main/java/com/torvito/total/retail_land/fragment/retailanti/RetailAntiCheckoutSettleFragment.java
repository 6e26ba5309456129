/*
 * Runs the checkout screen that settles a retail order. It reprices the cart with member pricing,
 * discounts, coupons, full-reduction offers, points and rounding, lets the cashier key the amount
 * received, picks one or two payment methods, and posts the settlement. Cart totals live in
 * GlobalProductCalculateUtil, and retailChangePrice rereads them after each pricing change.
 * Settling runs from the keypad to GetDailySerialNumber, then onHttpSuccess, then commitOrder,
 * which routes to a scan, terminal or direct path; each path builds its request in checkMoney.
 * Much of the state is held in label text that later steps parse back as numbers.
 */
package com.torvito.total.retail_land.fragment.retailanti;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.torvito.total.R;
import com.torvito.total.retail_land.fragment.retailAnti.AntiCheckoutFragment;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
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
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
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
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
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
 * Listens for its own view clicks, taps on the payment-method grid, NFC card reads and magnetic
 * card reads; the two card callbacks both end in a member lookup through searchKeyword.
 */
public class RetailAntiCheckoutSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code for the camera member scan; onActivityResult reads the "codedContent" extra for
     * it and searches for that member.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code for the terminal payment started by LakalaPayUtils; its result carries a
     * "pay_tp" extra that onActivityResult maps to a payment-method name before submitting.
     */
    private final static int START_PAY = 20;
    private FragmentFoodSettleBinding binding;
    private TablePayMethodAdapter payMethodAdapter;
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Cart total before any discount; retailChangePrice and showSecondScreen subtract the amount
     * due from it to get the "discount total" figure.
     */
    private double orderOriginalTotalPrice = 0;//整单的原价合计！
    /**
     * mOrderReceivePrice is the amount due after full reduction, coupon, points and rounding, and
     * the afterTextChanged watcher compares the typed actualPrice against it. For example, 50
     * received against 37.50 due gives 12.50 change.
     */
    private double mOrderReceivePrice = 0,//后面改的！
            actualPrice = 0;//初始化要收取的实际金额(整单的实际合计！)
    private String OrderNumber;//单号
    private String everyday_serialnumber = "";//每日序列号
    /**
     * mPayMethod is the method shown under the received label (tvReceived) and mPayMethod2 the one
     * under the pending label (tvDaishou). An empty string means nothing is chosen, and "待收" means
     * the pending slot has no method yet.
     */
    private String mPayMethod = "", mPayMethod2 = "";
    /**
     * Employees returned by response 39; they fill the seller dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Comma-joined seller names for the label and comma-joined ids for the request, rebuilt from
     * mHashMap (id to name) each time the seller dialog is confirmed.
     */
    private StringBuilder seller = new StringBuilder(), operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private MemberBean.ValuesBean.ListBean memberBean;
    private String Order_operator;//当前收银员
    private String remark = "";
    /**
     * While true, the next digit key replaces the received amount instead of appending to it. A
     * payment-method tap and clearing the member set it back to true.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * scanPay starts a payment only while this is 0, and submitScanOrder puts it back to 0 when
     * building its request throws.
     */
    private int BillingTimes = 0;//记录请求结算的次数,当次数为0的时候才做提交结算请求
    private IntentTable intentTable = new IntentTable();
    /**
     * Money value of the points deduction, computed in getIntegralPrice as floor(points /
     * integral_auto); retailChangePrice caps it at floor of the amount due.
     */
    private double integral_price = 0;//抵扣的价格
    /**
     * Points that the deduction consumes, floor(integral_price * integral_auto). With 250 points
     * and a ratio of 100 this gives a price of 2 and 200 points.
     */
    private int integral = 0;//抵扣的积分
    /**
     * Points-per-money ratio read from the "auto" key of the sv_uc_dixian config; it is also the
     * minimum the change-points dialog accepts.
     */
    private double integral_auto = 0;//积分抵扣的金额比
    /**
     * Mirrors the points checkbox; only while it is true do retailChangePrice, commitOrder,
     * checkMoney and printing apply the deduction.
     */
    private boolean is_us_integral = false;//是否使用积分抵扣
    /**
     * Result of NewFullReduCalUtils for the current member and amount due. A giving type of 2
     * subtracts cash from the amount due, while a giving type of 1 is only shown and later sent as
     * a gift amount.
     */
    private FullReduce fullReduce = null;
    private boolean isToPrint = true;//是否打印

    /**
     * Kept so that a coupon scan returning with request code 111 can be handed to the dialog that
     * is open.
     */
    private CouponDialog dialog;
    /**
     * Gates the actionId 0 branch of the member-search editor listener; UIUtils.getFocus returns
     * the new value each time focus is set or released.
     */
    private boolean IsScan = true;

    /**
     * Selected coupon. Type 0 subtracts a fixed amount; type 1 treats sv_coupon_money as a
     * percentage of the amount due.
     */
    private CouponBean.ValuesBean mCouponBean;

    private SocketRefreshTable socketRefreshTable;

    /**
     * Minimum balance a stored-value card must keep, read once in onCreate; any value above 0
     * enables the checks in checkMemberQuota and the warning label in setMemberData.
     */
    double mCardBlance = 0.0;

    private String deviceBrand;//设备品牌

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created before the order-number request below, and initData repeats the
        // null guard.
        super.onCreate(savedInstanceState);

        if (presenter == null)
            presenter = new PayPresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
            if (intentTable != null) {
                // If the table has no order id yet, a new number is requested and arrives as
                // response 2, which sets OrderNumber. Otherwise the existing id is reused, so a
                // shared table keeps one order.
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id()))
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                else
                    OrderNumber = intentTable.getSv_order_nober_id();//共用桌子,获取之前的单号
            }
        } else {
            // Without arguments, intentTable keeps its empty default, so later reads of its table
            // id and list id see empty values.
            ToastUtils.show("没有获取到订单信息,请重试!");
        }

        // The payment-result receiver is registered only when one of the two payment apps is
        // installed. onDestroy unregisters under the same condition, so the two checks must stay
        // the same.
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }

        // The socket is opened for the whole life of the fragment; after a successful settlement
        // CashierSuccess sends a refresh through it, and onDestroy stops it.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();

        //会员卡最低余额配置
        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The root view is reused once built, so views and listeners are set up only one time.
            // An exception during inflation is only printed, and the method can then return a null
            // view.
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
        // Payment methods are laid out in five columns.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);


        deviceBrand = Global.getDeviceBrand();

        // Retry link shown when the payment-method config is empty or fails; the config request
        // answers as response 9 or error 9.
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

        // When MemberUseUtils.isAvailable is true, members can only be found by card, so the
        // camera button is disabled and typing into the search box is blocked.
        if (MemberUseUtils.isAvailable()) {//只允许刷卡查找会员
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        // Key labels indexed by keypad position; digit positions append their label text to the
        // received amount.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            // Keys 17, 9, 14 and 18 (print toggle, discount, pre-print, settle) skip this check.
            // Every other key edits the received amount and needs the Change_Receive front
            // permission.
            if (position != 17 && position != 9 && position != 14 && position != 18) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }

            // Built before the branches but used only by the append path near the end, where it is
            // cut to nine characters.
            String str = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);

            // Clear empties the received amount and resets the amount due to the cart sell total
            // less the coupon; full reduction, points and rounding are not reapplied here. Payment
            // choices are dropped. Unchecking the points box fires its listener, which reruns
            // retailChangePrice only if the box was checked before.
            if (position == 4) {//清空
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                /**********************************************************************************/
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
                getCouponPrice();
                /**********************************************************************************/
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String prefeInfo = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(prefeInfo);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);//是否允许带收

                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(false);
            } else if (position == 17) {//是否打印
                // Only flips isToPrint and the key style; cashSettlePrint returns before printing
                // while isToPrint is false.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (position == 9) {//折扣
                // When isPriceAndDiscount2 returns true, the discount dialog is refused.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 14) {//预打印
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Pre-print goes through the settlement print path with 0 points, no auth code
                    // and the current time. cashSettlePrint opens the cash box for cash before it
                    // checks isToPrint.
                    cashSettlePrint(Global.getResourceString(R.string.pre_print), 0.0, "", DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 18) {//结算
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Settle needs a chosen method, a network connection and at least one cart row
                    // with quantity above 0 in the local LitePal table.
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }

                    if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show("网络掉线了！");
                        return;
                    }

                    if (LitePal.where("quantity>0").count(RetailCartDB.class) > 0) {//有可提交的
                        // The member password prompt appears only when password checking is
                        // enabled in the user config, a member is attached, stored value is the
                        // received method and the member has a password; its success callback
                        // continues the same way as the else branch.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()
                                && memberBean != null
                                && mPayMethod.equals("储值卡")
                                && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(getContext(), memberBean.getSv_mr_pwd(), () -> {
                                showLoading("正在结算...");
                                // The daily serial-number response (what 18) is the one that calls
                                // commitOrder, so each settlement first fetches a serial number.
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            });
                        } else {
                            showLoading(Global.getResourceString(R.string.is_paying));
                            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        }
                    } else {
                        // An empty cart usually means the bill was already settled; confirming the
                        // dialog leaves the screen.
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        dialog.setOkListener(view1 -> back());
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (position == 3) {
                // The quick-amount keys set 100, 50 or 20 outright and leave isFirstInput
                // unchanged.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // On the first key the label becomes that key's text. Later keys append: "12" then
                // "5" gives "125", and "0" then "7" gives "7". A "." on an empty field gives "0.",
                // and a second "." is ignored.
                if (isFirstInput) {//首次点击，直接将值赋给实收
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    if (keyBoardData.get(position).equals(".")
                            && binding.tvActualPrice.getText().toString().contains(".")) {//只能输入一个小数点
                        return;
                    }

                    if (keyBoardData.get(position).equals(".")
                            && binding.tvActualPrice.getText().toString().length() == 0) {//首次输入小数点的时候，要自动补0
                        binding.tvActualPrice.setText("0.");
                        return;
                    }

                    if (binding.tvActualPrice.getText().toString().equals("0")
                            && binding.tvActualPrice.getText().toString().length() == 1
                            && !keyBoardData.get(position).equals(".")) {//判断输入的第一位数字是否是0
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        // The appended text is capped at nine characters, so "123456789" followed
                        // by "0" stays "123456789".
                        str = str.length() > 9 ? str.substring(0, 9) : str;
                        binding.tvActualPrice.setText(str);
                    }

                }
                isFirstInput = false;
            }

            // The customer display is refreshed after every key, including keys that returned
            // early above only when they fall through here.
            showSecondScreen();
        });


        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//限制小数点后两位
                // Keeps at most two decimals, so "12.345" becomes "12.34". setText here re-enters
                // this watcher with the shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A leading zero not followed by "." is cut back to the zero alone, so "05"
                // becomes "0". The digit key handler separately swaps a lone "0" for the next
                // digit.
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
                // Non-numeric text, such as an empty field or "0.", leaves actualPrice and the
                // change and pending labels as they were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());//实收金额
                    // With 37.50 due, 50 received shows 12.50 change and nothing pending, while 30
                    // received shows 7.50 pending and enables a second payment method through
                    // setdaishou(true).
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (change > 0) {//收款大于应收，显示找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {//不够钱，显示待收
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
                // The button label becomes "确定" while text is present. onClick reads this label to
                // decide between opening the member dialog and searching the typed text.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // actionId 0 is the unspecified editor action that a scanner's Enter key usually
            // sends; with IsScan set, non-empty text is searched and cleared. Every branch returns
            // true except an empty search request.
            if (actionId == 0 && IsScan) {
                String content = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(content);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Confirming rebuilds both strings from the selected map. For example, {3:"A",
                // 7:"B"} gives operatorId "3,7," and the label "A,B"; the order follows HashMap
                // iteration. An empty map leaves both the strings and the label empty but keeps
                // the old mHashMap.
                dialog.setOkDialogListener((view, map) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(map);
                        for (Map.Entry<Integer, Object> m : map.entrySet()) {
                            operatorId.append(m.getKey()).append(",");
                            seller.append(m.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Using points changes the amount due, so chosen methods are dropped and retailChangePrice
        // recomputes the totals with or without the points deduction.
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
            retailChangePrice();
        });

        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            // The entered points must be at least integral_auto and at most the member's available
            // points; this path reads memberBean directly and so needs a member to be set.
            dialog.setNumClickListener(sv_rewardamount -> {
                if (sv_rewardamount < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (sv_rewardamount > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    // getIntegralPrice unchecks the box and clears is_us_integral, so the new
                    // deduction applies only after the cashier checks the box again.
                    getIntegralPrice(sv_rewardamount);
                    retailChangePrice();
                }
            });
        });
    }

    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);

        // Loads the payment-method config (response 9) and the employee list (response 39)
        // asynchronously; the prices below are computed without waiting for them.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());//获取操作员列表

        retailChangePrice();
        // Carries the remark over from the table so the remark dialog opens with it prefilled.
        remark = intentTable.getRemark();

        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        // A logged-in employee with an id above 0 is preselected as seller, so the label and
        // operatorId start with that one entry.
        if (employeeId > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeId, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }


    private void disCount() {
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        // Opens the dialog with the current cart sell total; the second argument is passed as 1.
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getRetailSellTotalPrice(), 1);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {
                //小于最低消费 不能改价和改折
                double minCost = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // Unless Constant.Cash_Allow_Without_Discount is set, a new total below a positive
                // minimum order price is rejected before the cart is touched.
                if (!Constant.Cash_Allow_Without_Discount && minCost > 0) {
                    if (price < minCost) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minCost);
                        return;
                    }
                }

                // handleRetailMember2 takes the new total price and the member; after it, payment
                // choices are dropped because the amount due changes.
                GlobalProductCalculateUtil.handleRetailMember2(memberBean, price);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);//是否允许带收

                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }

            @Override
            public void onDiscountClisk(double discount) {
                //小于最低消费 不能改价和改折
                double minCost = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // The dialog's discount is on a scale of 10, so 8.5 becomes 0.85. With a 100 total
                // and a minimum of 90, 85 is rejected; with a minimum of 80 it is accepted.
                if (!Constant.Cash_Allow_Without_Discount && minCost > 0) {
                    double allCost = CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice()
                            , CalculateUtil.multiply4(discount, 0.1));
                    if (allCost < minCost) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minCost);
                        return;
                    }
                }
                // The same 0.85 factor is passed to handleRetailMember together with the current
                // member.
                GlobalProductCalculateUtil.handleRetailMember(memberBean, CalculateUtil.multiply4(discount, 0.1));
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);//是否允许带收

                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }
        });
    }

    private void retailChangePrice() {
        /*******************************整单逻辑**********************************************/
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        // Pending and change are zeroed first; setting tvActualPrice below then re-enters the
        // watcher, which shows 0 change and 0 pending again.
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        /*******************************整单逻辑**********************************************/
        //会员全场减免
        getFullReduce();
        //优惠券抵扣
        getCouponPrice();

        //积分抵扣
        if (is_us_integral
                && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText(Global.getResourceString(R.string.use_credit_dikou) + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral
                && integral_price > mOrderReceivePrice) {//积分抵扣金额大于订单金额
            double real_use_price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText(Global.getResourceString(R.string.use_credit_dikou) + Global.getDoubleMoney(real_use_price));
            this.integral = (int) Math.floor(real_use_price * integral_auto);
            this.integral_price = real_use_price;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, real_use_price);
        }
        // ZerosetUtil.setMoling rounds the amount due after all deductions, and the rounded value
        // drives every label below.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Setting the received amount to the amount due overwrites anything typed, so a repricing
        // always starts from exact payment.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String prefeInfo = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(prefeInfo);

        /*******************************整单逻辑**********************************************/
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);// 防锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price,
                    Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        /*******************************整单逻辑**********************************************/
        showSecondScreen();
    }

    private void getCouponPrice() {
        if (mCouponBean != null) {
            // A fixed-amount coupon subtracts its face value but never takes the amount due below
            // the minimum order price. With 50 due, a 10 coupon and a minimum of 45, the result is
            // 45 while the label still shows a 10 deduction.
            if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                double dikouPrice = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, dikouPrice);
                double minCost = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                if (minCost > mOrderReceivePrice) {
                    mOrderReceivePrice = minCost;
                }//不低于最小订单金额

                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(dikouPrice));
            } else if (mCouponBean.getSv_coupon_type() == 1) {//折扣券
                // For a percentage coupon, sv_coupon_money is divided by 100. With 100 due and a
                // value of 80 the label shows a 20 deduction, but the new amount due comes from
                // getDennerSelectCouponTotalPrice with the table id, not from this figure.
                double dikouPrice = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(dikouPrice));

                mOrderReceivePrice = GlobalProductCalculateUtil.getDennerSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0, intentTable.getTableId());
            }
        } else
            binding.tvDikouPrice.setVisibility(View.GONE);
    }

    private void getFullReduce() {
        //满额减免/赠送
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        // Giving type 2 lowers the amount due by the giving amount. Giving type 1 only shows the
        // remark here; checkMoney sends its amount as the gift figure.
        if (fullReduce.getGivingType() == 2) {//现金抵扣
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null
                && fullReduce.getGivingType() == 1) {//赠送
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else
            binding.tvFullRedu.setVisibility(View.GONE);
    }

    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean) {
        // Works on the memberBean field rather than the parameter; both callers assign the field
        // just before calling, so the two match. Member pricing is reapplied to the cart at factor
        // 1 before the totals are reread.
        GlobalProductCalculateUtil.checkRetailPromotion(true);
        GlobalProductCalculateUtil.handleRetailMember(this.memberBean, 1);
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        String prefeInfo = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(prefeInfo);


        // The last argument, 100, is passed unchanged to UIUtils.setAllImgPath together with the
        // placeholder image.
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);

        binding.tvUserName.setText(memberBean.getSv_mr_name());

        // The full phone number is shown only with the MobilePhoneShow member permission;
        // otherwise Global.getFormPhone formats it.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        else
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        String discount = memberBean.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(discount);

        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());

        //显示会员卡最低余额
        if (mCardBlance > 0.0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else
            binding.tvMcardBlance.setVisibility(View.GONE);

        // Takes characters 5 to 10 of the birthday, so "1990-06-15 00:00:00" shows "06-15"; this
        // relies on a year-first date format of at least ten characters.
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            String s = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(s);
        }

        // Recomputes what the member's available points can deduct, and unchecks points use as it
        // does so.
        getIntegralPrice(memberBean.getSv_mw_availablepoint());//积分抵扣价格

        // The payment config is reloaded so response 9 can rebuild the list for this member and
        // preselect stored value according to the balance.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        /**********************************************************************************/
        retailChangePrice();
    }

    /**
     * 返回积分抵扣的可抵扣的金额
     *
     * @param sv_rewardamount 积分
     */
    private void getIntegralPrice(double sv_rewardamount) {
        try {
            // All points state is reset first, so a disabled config, a zero result or a JSON error
            // leaves no deduction in place.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);

            // sv_uc_dixian is a JSON text with a boolean "whether" that turns points deduction on
            // and a number "auto" that gives the points per unit of money.
            String configuration = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(configuration);
            if (jsonObject.getBoolean("whether")) {
                integral_auto = jsonObject.getDouble("auto");
                // With 250 points and auto 100, 2.5 is floored to 2 and the points used become
                // 200. With 50 points the result is 0, and the hint row is hidden.
                integral_price = Math.floor(CalculateUtil.divide(sv_rewardamount, this.integral_auto));
                if (this.integral_price > 0) {
                    integral = (int) Math.floor(this.integral_price * this.integral_auto);
                    String str = "可使用" + integral + "积分抵" + Global.getDoubleMoney(this.integral_price) + "元";
                    binding.tvUcDixian.setText(str);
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

    @Override
    public void onItemClick(View view, int position) {
        // Any grid tap makes the next digit replace the received amount.
        isFirstInput = true;
        // The coupon entry opens the coupon dialog instead of being selected as a method; the
        // coupon's condition is checked against the amount due shown in tvPrice.
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(couponBean -> {
                double sdfsdf = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) {//代金券
                    if (sdfsdf < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    } else {
                        mCouponBean = couponBean;
                        retailChangePrice();
                    }
                } else {
                    if (sdfsdf < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    } else {
                        mCouponBean = couponBean;
                        retailChangePrice();
                    }
                }
            });

        } else {
            // The adapter holds the current selection in tap order, and the branches below handle
            // two, one or no selected methods.
            List<PayMethod> pays = payMethodAdapter.getPay();
            // With two methods, the first pays the received amount and the second the pending
            // amount. Stored value as the second method must cover the pending amount or it is
            // deselected.
            if (pays.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = pays.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = pays.get(1).getPaytype();

                double daishoui = Double.parseDouble(binding.tvPending.getText());//待收款
                if (memberBean != null
                        && mPayMethod2.equals("储值卡")
                        && memberBean.getSv_mw_availableamount() < daishoui) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(pays.get(1));
                    return;
                }

                mPayMethod2 = pays.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            } else if (pays.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = pays.get(0).getPaytype();

                // With one method, stored value that falls short of the amount due is split: with
                // 120 due and an 80 balance, 80 is received by card and 40 is left pending, and
                // the last list entry is added to the selection.
                if (memberBean != null
                        && mPayMethod.equals("储值卡")
                        && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));

                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }


                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            } else {
                // With nothing selected, the labels go back to their placeholders unless the
                // stored-value check above clears the selection first.
                binding.tvPayModel.setVisibility(View.GONE);

                // Compares the method left from the earlier tap, because mPayMethod is not read
                // from the now-empty selection.
                if (memberBean != null
                        && mPayMethod.equals("储值卡")
                        && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }

                mPayMethod = "实收";
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            // Clears the member along with everything that depends on it: coupon, points, payment
            // choices and member pricing. toRetailOringin receives the field after it was set to
            // null, and the payment config is reloaded so the method list matches a non-member
            // sale.
            case R.id.tv_clear_member:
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
                integral_price = 0;//抵扣的价格
                integral = 0;//抵扣的积分
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                GlobalProductCalculateUtil.toRetailOringin(memberBean);
                GlobalProductCalculateUtil.checkRetailPromotion(false);
                retailChangePrice();

                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark typed here replaces the stored remark; checkMoney sends it and
                    // cashSettlePrint prints it.
                    new MaterialDialog.Builder(mContext)
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .title("整单备注")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input("", remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member:
                //判断检测是否有摄像头,有再进行扫描摄像头操作
                if (Global.getNumberOfCameras() > 0) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                // While members can only be found by card, the manual select button only shows a
                // message.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                } else {
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show("您还没有使用会员权限，请联系管理员");
                        return;
                    }

                    // The label text set by the search watcher decides the action: the default
                    // label opens the member list, and "确定" searches the typed text.
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog dialog = new SelectMemberDialog(getActivity(), false);
                        dialog.showMemberDialog();
                        dialog.setOnItemClickListener(member -> {
                            memberBean = member;
                            setMemberData(memberBean);
                        });
                    } else {
                        String shopMemberId = binding.etMemberSearch.getText().toString();
                        searchKeyword(shopMemberId);
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                }
                break;
            case R.id.txtBack:
                back();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts at -1 so a "pay_tp" value outside "0" to "5" falls to the "其他支付" default below.
        int payCode = -1;
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                            return;
                        }

                        searchKeyword(content);
                    }
                }
                break;
            // Request code 2 is the camera scan started in scanPay; the scanned payment code is
            // sent through submitScanOrder.
            case 2://扫码支付
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("result");
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitScanOrder(content);
                    }
                }
                break;
            // The coupon dialog started this scan; its result is handed to the dialog only if one
            // has been opened.
            case 111://扫描优惠券
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        if (dialog != null) {
                            dialog.getScanCoupon(content);
                        }
                    }
                }
                break;
            case 121://商米mini扫码支付
                if (data != null) {
                    // The scanner returns a list of maps in the "data" extra, and the code in the
                    // first entry's "VALUE" key is used as the payment code.
                    String content = (String) ((HashMap) ((ArrayList) data.getExtras().getSerializable("data"))
                            .get(0)).get("VALUE");
                    showLoading();
                    submitScanOrder(content);
                }
                break;
            case START_PAY:
                //拉卡拉专用
                if (data != null) {
                    switch (resultCode) {
                        // -1 is Activity.RESULT_OK. "pay_tp" picks the recorded method name, and
                        // the settlement is posted directly, since the terminal has already taken
                        // the payment.
                        case -1:
                            switch (data.getStringExtra("pay_tp")) {
                                case "0":
                                    payCode = 0;
                                    break;
                                case "1":
                                    payCode = 1;
                                    break;
                                case "2":
                                    payCode = 2;
                                    break;
                                case "3":
                                    payCode = 3;
                                    break;
                                case "4":
                                    payCode = 4;
                                    break;
                                case "5":
                                    payCode = 5;
                                    break;
                            }
                            switch (payCode) {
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
                            }
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");
                            break;
                        // 0 is a cancellation and -2 a failure; both only show the reason, if
                        // there is one, and nothing is posted.
                        case 0:
                            String reason = data.getStringExtra("reason");
                            //订单取消原因
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2:
                            String reason2 = data.getStringExtra("reason");
                            //支付失败原因
                            if (!TextUtils.isEmpty(reason2)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason2);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                }
                break;
        }
    }


    private void searchKeyword(String keyword) {
        // The result comes back as response 38, which validates the first match before attaching
        // it.
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), keyword);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }


    /***** 获取请求数据的参数 : 默认用户模式 *****/
    private void commitOrder() {
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {//判断网络是否正常
            ToastUtils.show(Global.getResourceString(R.string.network_error));
            return;
        }

        //促销活动
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleRetailCoupon2(fullReduce.getGivingAmount());
        }

        //优惠券应用
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {//抵扣
                GlobalProductCalculateUtil.handleRetailCoupon2(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {//折扣
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }
        }

        if (is_us_integral && integral_price > 0) {//积分抵扣
            GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
        }

        // WeChat or Alipay in either slot goes to scanPay when that gateway is enabled in the user
        // config. Otherwise the method is renamed to its "记账" bookkeeping form and posted
        // directly, with no scan.
        if (mPayMethod.equals("微信")
                || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝")
                || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            //判断拉卡拉应用是否安装
            boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");

            // A bank card on a LANDI device with the payment app installed stops the magnetic
            // reader and sends the received amount to the terminal app; the result returns through
            // START_PAY.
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

    /**************************************微信，支付宝扫码支付***********************************************************************/
    private void scanPay() {
        // The pending label must be numeric here. Anything still pending without a method in the
        // pending slot blocks scan payment, as does any change, because only cash may give change.
        double daishouMoney = Double.parseDouble(binding.tvPending.getText());//待收款
        if (daishouMoney > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + daishouMoney + "元,未能结算！");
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

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            dismissLoading();
            ToastUtils.show("实收金额应大于0");
        } else {
            String daishou = binding.tvDaishou.getText().toString();
            String received = binding.tvReceived.getText().toString();

            // The first matching route wins: the terminal app on LANDI, then ShangmiPayUtils, then
            // LandiCashierPay, then face payment, then camera or manual code entry. Each route
            // that starts a payment returns at once.
            if (BillingTimes == 0) {
                //拉卡拉
                String deviceBrand = Global.getDeviceBrand();
                boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                if (deviceBrand.contains("LANDI") && isLakalaInstalled) {
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    // Each slot holding a wallet method gets its own payment, pending and
                    // received, but both calls pass mPayMethod as the method.
                    if (daishou.equals("微信") || daishou.equals("支付宝")) {
                        lakalaPayUtils.lakalaPay(mPayMethod, binding.tvPending.getText());
                    }

                    if (received.equals("微信") || received.equals("支付宝")) {
                        lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                    }
                    return;
                }
                //商米
                else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou, received)) {
                    boolean isSMPayInstalled = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                    if (!isSMPayInstalled) {
                        ToastUtils.show("商米支付需要安装收银台才能使用");
                        return;
                    }

                    if (daishou.equals("微信") || daishou.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvPending.getText());
                    }

                    if (received.equals("微信") || received.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                    }
                    return;
                }
                //联迪
                else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
                    LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
                    if (daishou.equals("微信") || daishou.equals("支付宝") || daishou.equals("银联扫码")) {

                        landiCashierPay.landiPay(daishou, binding.tvPending.getText(), OrderNumber);
                    }

                    if (received.equals("微信") || received.equals("支付宝") || received.equals("银联扫码")) {
                        landiCashierPay.landiPay(received, binding.tvActualPrice.getText().toString(), OrderNumber);
                    }

                    // The success listener is attached after the pay calls. On success the
                    // "i_ret_erpCode" value picks the recorded method: -1003, -1004 and -1005 map
                    // to WeChat, Alipay and UnionPay scan, while -1001, -1002 or an empty value
                    // leave the methods as they are, and the settlement is then posted.
                    landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                        @Override
                        public void onPaySuccess(Bundle bundle) {
                            String value = bundle.getString("i_ret_erpCode");
                            if (!TextUtils.isEmpty(value) && !value.equals("-1002") && !value.equals("-1001")) {
                                if (value.equals("-1003"))
                                    setPayMethod("微信");
                                else if (value.equals("-1004"))
                                    setPayMethod("支付宝");
                                else if (value.equals("-1005"))
                                    setPayMethod("银联扫码");
                            }
                            submitCashOrVipOrder(false);
                        }

                        @Override
                        public void onPayFailure(String message) {
                            ToastUtils.show(message);
                        }
                    });

                    return;
                }

                // Face payment needs the "sunmi_pay" preference; each slot showing face payment
                // starts its own request with type 2.
                if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                    boolean isFacePay = MySharedPreferences.getData("sunmi_pay", false);
                    if (!isFacePay) {
                        ToastUtils.show("请在系统设置中开启收银台支付功能");
                        return;
                    }
                    showLoading();
                    if (binding.tvDaishou.getText().toString().equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText());
                    }

                    if (binding.tvReceived.getText().toString().equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                    return;
                }

                //直接调用相机扫描,如果失败,弹出提示view 让用户手动输入
                if (Global.getNumberOfCameras() > 1
                        && MySharedPreferences.getData("camera_scan_pay", false)) {
                    Intent skipIntent = new Intent(getContext(), ActivityScanerCode.class);
                    startActivityForResult(skipIntent, 2);//跳转到扫描二维码的界面
                } else if (new SunMiMiniScanUtils(this).isSunMimini()
                        && MySharedPreferences.getData("camera_scan_pay", false)) {//如果是sunmi mini设备,调用系统的mini服务
                    new SunMiMiniScanUtils(this).startScan();
                } else {
                    ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                    dialog.show();
                    dialog.setOkListener(result -> submitScanOrder(result));
                }
            } else {
                Log.i(TAG, "scanPay: 已经结算");
            }
        }
    }

    /**
     * 联迪支付成功后设置支付方式 --- 设置实收/待收中的支付方式显示
     */
    private void setPayMethod(String orderMethod) {
        // Only slots that still hold a wallet method are replaced, so a cash or card slot in a
        // split payment keeps its name. The label updates go through runOnUiThread, so they run on
        // the UI thread whichever thread the callback uses.
        if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码")) {
            mPayMethod = orderMethod;
            getActivity().runOnUiThread(() -> {
                binding.tvReceived.setText(orderMethod);//实收
            });
        }

        if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码")) {
            mPayMethod2 = orderMethod;
            getActivity().runOnUiThread(() -> {
                binding.tvDaishou.setText(orderMethod);//待收
            });
        }
    }

    /**
     * 商米 设备支付
     *
     * @param type   扫码支付 ：1 ，  人脸支付：2
     * @param amount 支付金额
     */
    private void sendSunMiPay(int type, String amount) {
        // A non-numeric amount is refused with a message. The order number gets the current Unix
        // seconds appended, so "A12" at 1234 seconds becomes "A121234", which gives each attempt a
        // different number.
        if (Global.isNumber(amount)) {
            String orderNo = "" + OrderNumber + System.currentTimeMillis() / 1000;
            //微信，支付宝
            if (type == 1) {
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNo, amount);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(orderNo, amount);
            }

        } else
            ToastUtils.show("金额格式不正确，请调整！");
    }

    private void submitCashOrVipOrder(boolean isWithPlatformIds) {
        try {
            // A null result means checkMoney has already refused the payment, so no request is
            // sent.
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                RequestSettle requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
                //商米
                if (isWithPlatformIds) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                // Post_settle answers as response 15, which prints and finishes the sale, or as
                // error 15.
                presenter.Post_settle(requestSettle,
                        Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }

        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    private void submitScanOrder(String authCode) {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                // Sends the scanned payment code with the order; the answer arrives as response 3
                // or error 3.
                RequestPayment requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, authCode);
                presenter.submitOrder(requestPayment,
                        Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void CashierSuccess() {
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        // Shows the figures currently on the labels, so it reflects the split, pending and change
        // as they were when the payment was submitted.
        dialog.showDialog(OrderNumber,
                binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(),
                binding.tvChange.getText());

        // Only an order with a held-order list id closes the screen on the dialog tap, sends the
        // socket refresh and deletes every local cart row. Without that id only a log is written,
        // and the cart rows stay.
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            dialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof RetailAntiCheckoutSettleFragment
                                || fragment instanceof AntiCheckoutFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });

            //发送socket数据,刷新界面
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());

            LitePal.deleteAll(RetailCartDB.class);
        } else
            Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
    }

    private void cashSettlePrint(String order_status, double order_integral, String auth_code, String order_datetime) {
        // The cash box opens for a cash method before the print switch is checked, so it opens
        // even when printing is turned off and also on pre-print.
        if (mPayMethod.equals("现金")) {//现金收款结算才会打开钱箱
            openLiandiCashBox();
        }
        if (!isToPrint) return;
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // The server time is reformatted for the receipt; if it cannot be parsed, the current
            // time is used instead.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());//打印时间
            e.printStackTrace();
        }

        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实收金额
        printInfoBean.setMemberBean(memberBean);
        // The daily serial number is printed only when Constant.EveryDaySerialNumber is on.
        if (Constant.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);//每日序列号
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOrderNumber(OrderNumber);//单号
        printInfoBean.setOrder_payment(mPayMethod);//支付方式--现金?
        // Each method takes the amount of the label whose text it contains, pending or received,
        // and the received check runs second, so it wins. For example, mPayMethod "现金" with
        // tvReceived "现金" takes the received amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));//支付方式的金额
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));//支付方式的金额
        }
        printInfoBean.setOrder_payment2(mPayMethod2);//支付方式--待收的支付方式?
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));//支付方式的金额
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));//支付方式的金额
        }
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());//销售人员

        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));//找零金额

        printInfoBean.setPrintType(order_status);//打印类型
        printInfoBean.setRemark(remark);//消费备注
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());//销售人员

        //如果是扫码支付，获取支付凭证
        printInfoBean.setZhifupinzheng(auth_code);

        printInfoBean.setCurrentJifen(order_integral);//此次获得积分
        printInfoBean.setContext(getActivity());
        // The printed deduction is points divided by the ratio, so 200 points at 100 prints 2.00.
        if (integral_price > 0 && is_us_integral) {
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((integral / integral_auto)));
            printInfoBean.setIntegral(integral);
        }
        Print.retailSettlePrint(printInfoBean);
    }


    private void openLiandiCashBox() {
        // Only LANDI and SUNMI brands have a cash box path; any other brand, or an empty brand,
        // opens nothing. A LANDI open failure is only printed.
        if (!TextUtils.isEmpty(deviceBrand)) {
            if (deviceBrand.contains("LANDI")) {
                CashBox cb = new CashBox("");
                try {
                    cb.openBox();
                } catch (RequestException e) {
                    e.printStackTrace();
                }
            } else if (deviceBrand.contains("SUNMI")) {
                //商米 钱箱打开
                AidlPrintUtil.getInstance().openCashbox();
            }
        }
    }

    private IntentFoodPay checkMoney() {
        // The checks run in order: change is allowed only when cash is the first method and the
        // second is empty, cash or "待收"; the received amount must be filled in; then the card
        // quota; then nothing may be pending without a method. Each refusal shows a message and
        // returns null.
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            dismissLoading();
            return null;
        }

        if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金")
                && !mPayMethod2.equals("待收")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_actual_receive));
            dismissLoading();
            return null;
        }

        // checkMemberQuota shows its own message and dismisses loading before it returns true.
        if (checkMemberQuota()) {//储值卡消费限额不满足,不能继续
            return null;
        }

        if (Double.parseDouble(binding.tvPending.getText()) > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), "" + Double.parseDouble(binding.tvPending.getText())));
            dismissLoading();
            return null;
        }

        IntentFoodPay intentFoodPay = new IntentFoodPay();//实收金额
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());//共用桌子的id
        intentFoodPay.setOperatorId(operatorId);//销售人员的ID
        intentFoodPay.setMemberBean(memberBean);
        intentFoodPay.setSv_give_change(change);//找零金额
        intentFoodPay.setOrderNumber(OrderNumber);//单号
        intentFoodPay.setOrder_payment(mPayMethod);//支付方式--现金?
        // The same contains rule as cashSettlePrint assigns each method the pending or the
        // received amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));//支付方式的金额
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));//支付方式的金额
        }
        intentFoodPay.setOrder_payment2(mPayMethod2);//支付方式--待收的支付方式?
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));//支付方式的金额
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));//支付方式的金额
        }
        intentFoodPay.setRemarks(remark);//消费备注
        // With a single method the typed received amount is sent as the total received; otherwise
        // the cart sell total is sent. The check is on an empty mPayMethod2, so the "待收"
        // placeholder counts as a second method here.
        if (TextUtils.isEmpty(mPayMethod2)) {//只有一个支付方式
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//总的实收金额
        } else {
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//总的实收金额
        }
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//订单结算的总金额
        intentFoodPay.setOrder_operator(Order_operator);//当前操作员
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);//每日序列号
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else
            intentFoodPay.setIntegral(0);//单次使用积分抵现

        // A giving type of 2 sends a cash deduction with or without a member. A giving type of 1
        // sends a gift amount only when a member is attached.
        if (fullReduce != null
                && fullReduce.getGivingType() == 2) {//全场满减抵扣
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null
                && fullReduce != null
                && fullReduce.getGivingType() == 1) {//满额赠送
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved(fullReduce.getGivingAmount());
        }

        return intentFoodPay;
    }

    /**
     * 会员卡消费限额判断
     * true: 会员卡可消费金额不足余额
     * false:不做处理
     *
     * @return
     */
    private boolean checkMemberQuota() {
        //非储值卡,直接放行
        if (!mPayMethod.equals("储值卡"))
            return false;

        if (memberBean == null) {
            return false;
        }

        //如果储值卡可消费金额配置,这里就要判断是否满足
        //储值卡余额-设置金额>=实收金额  --> true
        if (mCardBlance > 0) {
            if (mCardBlance > memberBean.getSv_mw_availableamount()) {
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBlance + ")");
                dismissLoading();
                //开启摇摇动画
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                // The shake draws the cashier's eye to the minimum-balance label shown by
                // setMemberData.
                binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                return true;
            } else if (Double.parseDouble(binding.tvActualPrice.getText().toString())
                    > CalculateUtil.sub(memberBean.getSv_mw_availableamount(), mCardBlance)) {//会员卡余额减去配置金额,不能小于实收
                ToastUtils.show("会员卡余额扣除配置金额(" + mCardBlance + ")后无法足额支付订单金额!");
                dismissLoading();
                //开启摇摇动画
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                return true;
            }
        }

        return false;
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 2://获取单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is read from the "nomber" key of the JSON in
                    // sv_uc_serialnumberset; a parse failure leaves OrderNumber unchanged.
                    JSONObject order = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = order.optString("nomber");//拿到单号
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 15://结算
                dismissLoading();
                Settle settle = (Settle) msg.obj;

                // Printing uses the server's points earned and order time; CashierSuccess then
                // reads the same labels to build its dialog.
                cashSettlePrint(Global.getResourceString(R.string.settle_print), settle.getOrderInfo().getOrder_integral(),
                        "", settle.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;
            case 3://扫码支付
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                // A non-empty result from the scan payment replaces the local order number before
                // the receipt and the success dialog use it.
                String ss = submitOrder.getResult();
                if (!TextUtils.isEmpty(ss)) {
                    OrderNumber = ss;
                }

                cashSettlePrint(Global.getResourceString(R.string.settle_print), submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 9://支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty config value shows the retry link and leaves the current method list
                // untouched.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    CharSequence content1 = Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>");
                    binding.tvGetPay.setText(content1);
                    return;
                }

                // The list is rebuilt in place because the adapter was created with this same list
                // object; notifyDataSetChanged at the end redraws it.
                if (payMethodList.size() > 0) {
                    payMethodList.clear();
                }

                PaymentMethod paymentMethod = new PaymentMethod();
                payMethodList.addAll(paymentMethod.getConfigPay(configPay, memberBean));
                // With a non-empty list, the first method is preselected as the received method.
                if (payMethodAdapter.getItemCount() > 0) {
                    payMethodAdapter.addPay(payMethodList.get(0));
                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);

                    binding.tvGetPay.setVisibility(View.GONE);
                }

                // With a member, the preselection is replaced according to the balance: a balance
                // that covers the amount due makes stored value the method and adds the last list
                // entry; a balance of 0 or less leaves no method and plays a warning; a partial
                // balance splits the payment as in onItemClick.
                if (memberBean != null) {
                    payMethodAdapter.clearPay();
                    if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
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
                        binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    }
                }

                payMethodAdapter.notifyDataSetChanged();
                break;
            case 18://获取每日序列号
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // Stores the serial number and the operator name that checkMoney sends, then
                // starts the payment routing.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                commitOrder();
                break;
            case 38://查找会员
                dismissLoading();
                MemberBean memberBean2 = (MemberBean) msg.obj;
                // Only the first match is used. It is refused when isAbleCost returns true, when
                // its deadline has passed, or when its status is 1.
                List<MemberBean.ValuesBean.ListBean> list = memberBean2.getValues().getList();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean member = list.get(0);
                    if (MemberManagerUtils.isAbleCost(member)) {//冻结账号
                        return;
                    }

                    // Starting at 1 lets a card with no deadline pass. Otherwise the day interval
                    // up to the first ten characters of the deadline is used, and 0 or less means
                    // the card has expired.
                    int surplus_day = 1;//默认余额有效,防止无期限的时候出错
                    if (!TextUtils.isEmpty(member.getSv_mr_deadline())) {
                        String sv_mr_deadline = member.getSv_mr_deadline().substring(0, 10);//有效期
                        surplus_day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), sv_mr_deadline, 3);
                    }

                    if (surplus_day <= 0) {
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
            case 39://操作员列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // The employees are appended to the list, which initData loads once.
                OperatorList.addAll(operatorBean.getValues());
                break;
        }
    }


    @Override
    public void onHttpError(int error, String msg, String errorCode) {
        super.onHttpError(error, msg, errorCode);
        dismissLoading();
        // Error 9 is the payment-config request, and the retry link offers to send it again.
        if (error == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            CharSequence content = Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>");
            binding.tvGetPay.setText(content);
        } else if (error == 15) {
            // When a settlement post fails on a LANDI device with the payment app installed after
            // a wallet payment, a confirmation offers to post the same settlement again; every
            // other failure only shows the message with its code.
            boolean isLakalaInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && isLakalaInstalled) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed)
                            submitCashOrVipOrder(false);
                    });
                }
            } else
                ToastUtils.show(msg + errorCode);
        } else if (error == 3) {
            // Error 3 comes from scan payment; focus returns to member search, text input is
            // restored, and the error code is shown, or a default hint when there is none.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(msg + "   " + StringUtil.getNotNullString(errorCode, "请检查是否已开通支付"));
        } else
            ToastUtils.show(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The magnetic reader, and the RF reader when it is open, search for cards only on LANDI
        // devices while the screen is visible; onPause halts the RF reader.
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);

            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }

        // Focus returns to member search so scanner input lands there; typing stays blocked when
        // members can only be found by card.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the cart's pricing state when the screen closes, so repricing done here does not
        // carry over.
        GlobalProductCalculateUtil.toRetailOringin_land();
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
        // The same install check as in onCreate decides whether the receiver was registered and so
        // whether it must be unregistered.
        if ((Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop"))
                && shangMiPayReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    @Override
    public void getNFCContent(String content) {
        // Empty card content only shows a message; any other card number goes to the member
        // search.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
            return;
        }

        if (content != null) {
            searchKeyword(content);
        }
    }

    @Override
    public void magCardReaderResult(String result) {
        // The swiped result is searched as it is, without an empty check.
        searchKeyword(result);
    }

    private void showSecondScreen() {
        // Builds the customer-display snapshot from the labels and the current totals.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        // On the T1 model the display is used only when the "scrren_switch" preference is on; all
        // other devices use Global.showKcSecondScreen.
        if (Global.isShangmiT1()) {
            boolean isOpenSwitch = MySharedPreferences.getData("scrren_switch", false);
            if (!isOpenSwitch)
                return;
            SecondSMManager.getInstance(getContext());
            SecondSMManager.secondSmSettleShow(secondScreen);
        } else
            Global.showKcSecondScreen(secondScreen);
    }

    /**************************************支付完成回调***********************************************************************/
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();

            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();

            ToastUtils.show(msg);
        }
    });

    /**
     * Filled by the receiver's onSuccess and read only by submitCashOrVipOrder(true).
     */
    private String misId, platformId, orderId;

}
