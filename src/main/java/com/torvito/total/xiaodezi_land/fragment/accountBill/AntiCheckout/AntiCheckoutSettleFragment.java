/*
 * Settles a table order on a landscape checkout screen. It recomputes the amount due, lets the
 * cashier pick one or two payment methods and key in the amount received, then submits the payment
 * and prints a receipt. Pricing runs through the table's cart rows via GlobalProductCalculateUtil,
 * in this order: member and whole-order discount, full reduction, coupon, points, then rounding in
 * dinnerChangePrice. Settling flows from the keypad to getEveryDaySerialNumberOrSettlement, then
 * to commitOrder, then to a device or scan flow or a direct post. PayPresenter replies return
 * through onHttpSuccess and onHttpError, keyed by action number. Every step reads mPayMethod,
 * mPayMethod2, BillingTimes, mFullReduce and the text in the amount views as shared state.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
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
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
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
 * The fragment is its own listener for clicks, pay-method items, NFC and the magnetic card reader.
 * Card reads and scans all end in searchKeyword, and member picks end in setMemberData.
 */
public class AntiCheckoutSettleFragment extends BaseLandFragment implements View.OnClickListener,
        OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code for the member QR scan started from the scan-member button. onActivityResult
     * sends its result to searchKeyword.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code whose result onActivityResult reads as the Lakala payment outcome. The pay_tp
     * extra picks the method name that is recorded.
     */
    private static final int START_PAY = 20;
    private FragmentFoodSettleBinding binding;
    /**
     * Created in onCreate, and again in initData if still null. Its replies arrive in
     * onHttpSuccess and onHttpError under numeric action codes.
     */
    private PayPresenter presenter;
    //支付方式
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Cart total before any discount, read in dinnerChangePrice. It drives the struck-through
     * original price, the discount total and the discount sent to the second screen.
     */
    private double orderOriginalTotalPrice = 0.00;
    /**
     * Set by dinnerChangePrice after rounding with ZerosetUtil.setMoling. The change, pending,
     * stored-value and coupon checks all compare against this value.
     */
    private double mOrderReceivePrice = 0.00;//订单应收总额(代金券和订单折扣)
    /**
     * Parsed from the amount field in afterTextChanged, and only when the text is numeric. It
     * keeps its last valid value while the field is empty.
     */
    private double actualPrice = 0.00;//实际收入
    /**
     * Picked in the coupon dialog. getCouponPrice sets it back to null when the order no longer
     * meets the coupon condition, and clearMember drops it.
     */
    private CouponBean.ValuesBean mCouponBean;
    private CouponDialog couponDialog;
    /**
     * Null means no member is attached. The balance, points, password and full-reduction branches
     * test for null before reading it.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Filled from the serial number reply, and only when ConstantKT.EveryDaySerialNumber is on.
     * Otherwise it stays empty, and the receipt prints an empty serial.
     */
    private String everyday_serialnumber = "";
    /**
     * Comes from the table argument, the order number reply or a settle result. It is printed and
     * shown in the success dialog, and prefixes the Sunmi trade number.
     */
    private String mOrderNumber;
    /**
     * Both method fields hold displayed method names and are compared as literal strings
     * throughout. An empty string means nothing is chosen; "待收" in the second field means the rest
     * of the bill is still outstanding.
     */
    private String mPayMethod = "";//支付方式
    private String mPayMethod2 = "";//支付方式2

    /**
     * Filled by the employee list reply and shown by the seller dialog. Each reply appends to it
     * rather than replacing it.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller and operatorId are comma-joined lists built in the same order. operatorId keeps its
     * trailing comma and is sent with the payment; seller has its last comma cut off only for
     * display.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Employee id to name map of the current seller selection. It is passed to the seller dialog
     * so it can show who is already picked.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Starts from the table remark in initData and can be edited in the remark dialog. It is sent
     * with the payment and printed.
     */
    private String remark = "";
    /**
     * When true, the next digit key replaces the amount field instead of appending, so the
     * prefilled amount due is not extended. It is reset on every payment method click and in
     * clearMember.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Taken from the serial number reply. If still empty when checkMoney runs, it is taken from
     * Login.
     */
    private String Order_operator;
    /**
     * Re-entry guard for settling. getEveryDaySerialNumberOrSettlement sets it to 1, and the
     * settle key refuses while it is above 0. The failure and cancel paths set it back to 0 so the
     * cashier can retry.
     */
    private int BillingTimes = 0;//防止连续点击
    private IntentTable intentTable = new IntentTable();

    private TablePayMethodAdapter payMethodAdapter;
    /**
     * misId, platformId and orderId are set by the Sunmi pay receiver on success. They are copied
     * into the settle request only when submitCashOrVipOrder is called with true.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Money taken off by points. It is always a whole amount because getIntegralPrice and the
     * capping steps floor it.
     */
    private double integral_price = 0.00;//积分抵
    /**
     * Points spent for integral_price. Also printed and sent with the payment while points are in
     * use.
     */
    private int integral = 0;
    /**
     * Points per currency unit, read from the "auto" key of the points rule JSON.
     */
    private double integral_auto = 0.00;
    /**
     * True while the points checkbox is ticked. dinnerChangePrice, checkMoney and cashSettlePrint
     * apply points only then.
     */
    private boolean is_us_integral = false;
    /**
     * Device brand. A "LANDI" substring, together with the Lakala app being installed, routes
     * payments to Lakala.
     */
    private String deviceBrand;
    /**
     * Cached full-reduction result, where null marks it stale and getFullReduce recomputes only
     * then. Every repricing path sets it to null right after DinnertoOringin; without that, the
     * reduction would not be recomputed for the new total.
     */
    private FullReduce mFullReduce = null;
    /**
     * Whole-order discount as a factor, where 1.0 means none. It is set from the discount dialog
     * as discount times 0.1, so 8.5 becomes 0.85, and is passed to every DinnerMemberDiscount
     * call.
     */
    private double mChangeDiscount = 1.0;
    /**
     * Toggled by keypad key 17. When it is false, cashSettlePrint returns right after the cash
     * drawer step.
     */
    private boolean isToPrint = true;
    /**
     * Whether the member search box is in scanner mode. It is updated from the value
     * UIUtils.getFocus returns and read by the editor action listener.
     */
    private boolean IsScan = true;
    /**
     * Minimum balance a member card must keep, read from user config. checkMemberQuota and the
     * member balance note use it only when it is above 0.
     */
    private double mCardBalance = 0.00;
    /**
     * Reused request parameters for member search. Each search overwrites the same keys before
     * calling the presenter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Receives the Sunmi payment result broadcast registered in onCreate. On success it keeps the
     * three ids and submits the settle request. On failure it clears both methods and the adapter
     * selection, frees the guard and shows the error.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            BillingTimes = 0;
            // The true flag makes submitCashOrVipOrder copy misId, platformId and orderId into the
            // settle request.
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String e) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            // deleteAll is given no condition, so every OfflineOrderDB row is removed.
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(e);
        }
    });

    /**
     * Socket connection opened in onCreate and stopped in onDestroy. CashierSuccess sends a desk
     * refresh for the user through it.
     */
    private SocketRefreshTable socketRefreshTable;

    /**
     * Creates the presenter, picks the order number, registers the Sunmi receiver and opens the
     * socket. If the table has no order number, one is requested and arrives in onHttpSuccess
     * under action 2. With no arguments, only a toast appears and intentTable keeps its empty
     * default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
            if (intentTable != null) {
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentTable.getSv_order_nober_id();
                }
            }
        } else {
            ToastUtils.show("没有获取到订单信息,请重试!");
        }
        // The receiver is registered only when either payment app is installed. onDestroy repeats
        // the same test before unregistering, so the two checks must stay in step.
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            //注册商米支付结果广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
            }
        }
        //服务器刷新
        socketRefreshTable = new SocketRefreshTable(new Handler());
        // The emitter is set up with the user id before initSocket opens the connection.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    /**
     * Inflates only once and caches the view in rootView, so a returning fragment keeps its views,
     * and initView and initData run only the first time. Any exception is printed, and the current
     * rootView is returned, which may still be null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
     * Runs once from onCreateView after inflation. It sets up the five-column pay method grid,
     * every click and text handler, and the custom keypad.
     */
    private void initView() {
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(),
                5, GridLayoutManager.VERTICAL, false));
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
        // When MemberUseUtils.isAvailable() is true, members are found by card only. The scan
        // button is disabled, the search box takes no typing, and the select button refuses in
        // onClick.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);//禁止输入
        }

        //自定义数字键盘
        keyBoardData = binding.keyboardView.getDatas();
        // Keypad handler, indexed by key position i. Keys 17 (print switch), 9 (whole-order price
        // or discount), 14 (pre-settle print) and 18 (settle) work without the Change_Receive
        // right; every other key needs it. Keys 3, 8 and 13 fill 100, 50 and 20, key 4 clears, and
        // the rest append their label. Every branch that does not return ends with
        // showSecondScreen.
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, i) -> {
            //打印开关、整单改价折扣、预结单、结算按钮不受修改实收权限限制
            if (i == 17 || i == 9 || i == 14 || i == 18 || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // read is the current amount with the pressed key's label appended. Only the plain
                // digit path uses it.
                String read = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(i);
                // Clearing also discards the whole-order discount, full-reduction state and
                // payment choice. It then reprices from scratch so the totals match the emptied
                // amount field.
                if (i == 4) {
                    //清空实收款
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                    mChangeDiscount = 1.00;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    // DinnertoOringin runs first and mFullReduce is nulled so getFullReduce
                    // recomputes. DinnerMemberDiscount then runs with the factor now back at 1.0.
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    getFullReduce();//满减
                    getCouponPrice();//代金券
                    if (is_us_integral) {
                        // Points may not exceed the new total. With 35.60 due and 50 in points
                        // money, integral_price becomes 35, and at integral_auto 100, integral
                        // becomes 3500.
                        if (integral_price > mOrderReceivePrice) {
                            integral_price = Math.floor(mOrderReceivePrice);
                            integral = (int) Math.floor(integral_price * integral_auto);
                        }
                        String integral_msg = "积分抵" + Global.getDoubleMoney(integral_price);
                        binding.tvIntegralPrice.setText(integral_msg);
                        binding.tvUseIntegral.setText("使用积分" + integral);
                        GlobalProductCalculateUtil.handleFoodReduction(integral_price);//积分
                    }
                    // Reads the cart sell total after the reductions above, shows it as both price
                    // and pending, and resets the labels.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                } else if (i == 17) {
                    //设置是否需要打印
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                } else if (i == 9) {
                    //整单改价/折扣
                    if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (i == 14) {
                    //预结单
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // The pre-settle print uses the current time, with no points and no
                        // voucher. Because cashSettlePrint checks the method first, a cash
                        // selection also opens the drawer here.
                        cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (i == 18) {
                    //结算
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
                        //收银台检查是否有提交的订单
                        int count = LitePal.where("quantity>0")
                                .count(DinnerCartDB.class);
                        if (count > 0) {
                            // With payment passwords enabled, only a stored-value payment by a
                            // member who has a password goes through InputPswDialog. That dialog
                            // is handed getEveryDaySerialNumberOrSettlement as its callback.
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {//支付验证密码。
                                if (mMemberBean != null
                                        && mPayMethod.equals("储值卡")
                                        && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                    new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), this::getEveryDaySerialNumberOrSettlement);
                                } else {
                                    getEveryDaySerialNumberOrSettlement();
                                }
                            } else {
                                getEveryDaySerialNumberOrSettlement();
                            }
                        } else {
                            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                            showMessageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                            showMessageDialog.setOkListener(view1 -> back());
                        }
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (i == 3) {
                    // Quick-amount keys replace the field rather than append, and leave
                    // isFirstInput as it was.
                    binding.tvActualPrice.setText("100");//快捷金额
                } else if (i == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (i == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // Digit path. The first key replaces the prefilled amount. Later keys ignore a
                    // second dot, turn a leading dot into "0.", replace a lone "0", and cap the
                    // text at nine characters, so "123456789" plus "0" stays "123456789".
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(i));//如果是第一次输入，则实收直接显示第一次输入的数字，如果初始为0，则再输入数字会有0在前面的情况。
                    } else {
                        if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                            return;
                        }
                        if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(i).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(i));
                        } else {
                            if (read.length() > 9) {
                                read = read.substring(0, 9);
                            }
                            binding.tvActualPrice.setText(read);
                        }
                    }
                    isFirstInput = false;
                }
            } else {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
                return;
            }
            showSecondScreen();
        });

        // onTextChanged trims the amount to two decimals and collapses a leading zero.
        // afterTextChanged then derives change or pending from the cleaned value.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Digits beyond two after the dot are cut. For "12.345" the dot is at index 2 and
                // the length is 6, and 6 − 1 − 2 = 3 > 2, so the text becomes "12.34". Setting the
                // text here re-enters the watcher with the shorter value.
                if (text.toString().contains(".")) {
                    if (text.length() - 1 - text.toString().indexOf(".") > 2) {
                        text = text.toString().subSequence(0,
                                text.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(text);
                        binding.tvActualPrice.setSelection(text.length());
                    }
                }
                //第一位为0且第二位不为"."时，只保留0
                if (text.toString().startsWith("0")
                        && text.toString().trim().length() > 1) {
                    if (!text.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(text.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text leaves change, pending and actualPrice as they were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Received minus due picks the state. With 88.00 due, 100 gives change 12.00
                    // and no pending. 50 gives pending 38.00 and switches the adapter to pending
                    // mode through setdaishou(true).
                    double total = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (total > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(total));
                        payMethodAdapter.setdaishou(false);
                    } else if (total == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(total)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // The select button's label follows the search box. onClick reads that label to choose
        // between opening the member list and searching the typed text.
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

        // A hardware scanner's Enter arrives as IME_NULL. While IsScan is set, the text is
        // searched and cleared. The search key searches the typed text, and every other action
        // only refocuses. Each handled case returns true to consume the event, except an empty
        // search.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //输入枪
                String code = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(code);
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
                } else {
                    searchKeyword(content);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
        });

        // On confirm, both builders and the label are emptied and rebuilt from the returned map.
        // An empty selection leaves them empty but keeps the previous mHashMap.
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog operatorDialog = new OperatorTableDialog(getActivity());
                operatorDialog.showOperator(OperatorList, mHashMap);
                operatorDialog.setOkDialogListener((view, id) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (id.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(id);
                        for (Map.Entry<Integer, Object> integerObjectEntry : id.entrySet()) {
                            operatorId.append(integerObjectEntry.getKey()).append(",");
                            seller.append(integerObjectEntry.getValue()).append(",");
                            // The label is set again on each loop pass. After the last pass it
                            // shows every name, without the trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });

        //积分抵//是否使用积分抵付
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = true;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = false;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });

        //使用积分
        binding.tvUseIntegral.setOnClickListener(v -> {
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
                    //先恢复原价再重新计算
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });
        //代金券
        binding.tvSelectCoupon.setOnClickListener(v -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                double orderPrice = Double.parseDouble(binding.tvPrice.getText());
                if (couponBean.getSv_coupon_type() == 0) {
                    //判断所使用的代金券是否可以用
                    if (orderPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();
                } else {//折扣券
                    if (orderPrice < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });

        // Retries loading payment methods. The action 9 reply hides this label once methods load.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            //获取支付方式列表
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        //会员充值
        binding.tvRechargeMoney.setOnClickListener(v -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 memberRechargeDialog2 = new MemberRechargeDialog2(getActivity());
            memberRechargeDialog2.showDialog(mMemberBean);
            memberRechargeDialog2.setOnClickListener(bean -> setMemberData(bean, false));
        });
    }

    /**
     * Fetches pay methods and employees, prices the order once, and reads the minimum card balance
     * and the remark. When the login carries an employee id above 0, that employee is preselected
     * as seller in all three seller fields.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        dinnerChangePrice();

        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        remark = intentTable.getRemark();

        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        //获取用户信息时获取员工Id和员工姓名
        if (employeeId > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeId, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * Opens the whole-order dialog on the current cart sell total. Either result clears the
     * payment choice, because amounts change, and reprices through dinnerChangePrice.
     */
    private void disCount() {
        //整单改价/打折
        final PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), 1);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {//改金额
                // Unless Cash_Allow_Without_Discount is set, a target below a positive minimum
                // order price is refused. A target below the total taste, add-on and spec price is
                // always refused.
                double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0 && price < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                }
                double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                if (price < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }
                // The price path calls DinnerMemberPrice with the target and leaves
                // mChangeDiscount as it was.
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());//改价提前改回原价
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(price));
                GlobalProductCalculateUtil.DinnerMemberPrice(mMemberBean, price, intentTable.getTableId());

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                dinnerChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {//按折扣
                // Checks use the projected total: 200 at discount 8 gives 200 × 0.8 = 160, which
                // is refused if the minimum is 180. These checks, the taste floor included, run
                // only when Cash_Allow_Without_Discount is off and the minimum is above 0.
                double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (minPrice > 0) {
                        double totalPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), CalculateUtil.multiply4(discount, 0.1));//用总价计算
                        if (totalPrice < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }
                        double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                        if (totalPrice < tastePrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                            return;
                        }
                    }
                }
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());//改价提前改回原价
                mFullReduce = null;
                // Stored so that later repricing, from points, coupons or members, reapplies the
                // same whole-order discount.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());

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

    /**
     * Recomputes the payable amount and refreshes every total. The full reduction (only when
     * mFullReduce is null), coupon and points are applied to the cart before the totals are read.
     * The total is then rounded with ZerosetUtil.setMoling and written as both the due and the
     * received amount, which also fires the amount watcher.
     */
    private void dinnerChangePrice() {
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                integral_price = Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            String integral_msg = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integral_msg);
            binding.tvUseIntegral.setText("使用积分" + integral);
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }
        // These reads must follow the three reductions above so the totals include them.
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        this.mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Prefilling the received amount with the due amount makes the default a payment with no
        // change and nothing pending.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Discount total is original minus due, so 120.00 original with 96.50 due shows
        // 优惠合计:23.50.
        String discount_price = "优惠合计:"
                + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(discount_price);
        // With no discount the struck-through original price is hidden; otherwise it is shown with
        // strike-through and anti-aliasing.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Runs only when mFullReduce is null, so a reduction is applied once per reset. Type 2 reduces
     * the cart through handleDinnerReduction. Type 1 is only shown, and checkMoney sends its
     * amount as deserved when a member is attached. Any other type hides the label.
     */
    private void getFullReduce() {
        //获取满减信息，重新选择会员或恢复原价后才会重新计算
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double AmountPayable = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, AmountPayable);
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleDinnerReduction(mFullReduce.getGivingAmount(), intentTable.getTableId());//满折
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else {
                if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                    binding.tvFullRedu.setText(mFullReduce.getRemark());
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFullRedu.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A coupon limited to products measures only this table's matching cart rows with quantity
     * above 0 and sv_return_status 0; otherwise the whole due amount counts. Type 0 takes its
     * money as is. Type 1 takes money/100 of the measured amount, so 10 on 80.00 gives 8.00. Other
     * types give 0.
     */
    private void getCouponPrice() {
        //取对应的代金卷可用金额
        if (mCouponBean != null) {
            double couponPrice;
            double couponOrderPrice;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                //代金券指向某个产品可用，单独取这个商品符合代金券条件的金额
                List<DinnerCartDB> orderProductDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                        intentTable.getTableId())
                        .find(DinnerCartDB.class);
                couponOrderPrice = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(orderProductDBS, mCouponBean);
            } else {
                couponOrderPrice = mOrderReceivePrice;
            }
            if (couponOrderPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0) {
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    couponPrice = CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100, couponOrderPrice);
                } else {
                    couponPrice = 0.00;
                }
                //当前订单总价
                double tempPrice = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                //是否达到最小报单金额
                double mMinPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Falling below the minimum order price only shows a toast; the coupon is still
                // applied.
                if (mMinPrice > tempPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + mMinPrice);
                }
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());//代金卷
            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(couponOrderPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is a points count. Reads the points rule JSON from user config, and "whether"
     * false hides the points row. With "auto" 100 and 1250 points, 1250 / 100 = 12.5 floors to 12,
     * so 1200 points buy 12.00. A result of 0 resets both values and hides the row.
     */
    private void getIntegralPrice(double price) {
        try {
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(sv_uc_dixian);
            if (jsonObject.getBoolean("whether")) {
                integral_auto = jsonObject.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(price, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String useIntegral = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(useIntegral);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0.00;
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
     * Shows the member's details. When isReset is true, it first clears the previous member state,
     * then resets points, recomputes the points on offer, refetches pay methods and reprices. With
     * false only the display changes, as used after a recharge.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean bean, boolean isReset) {
        //清空原来的数据显示
        // 若会员是扫码/NFC/选择会员，则重新清空数据。否则不清空数据，只需要赋值
        if (isReset) clearMember();
        mMemberBean = bean;
        // Loads the member avatar into ivAvatar, with the huiyuan mipmap as the default image.
        UIUtils.setAllImgPath(bean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(bean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(bean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(bean.getSv_mr_mobile()));
        }
        // Displays the member's common discount with the 折 suffix.
        String discount1 = bean.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(discount1);
        binding.tvIntegral.setText(String.valueOf(bean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(bean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(bean.getSv_mw_sumamount()));
        binding.tvLevel.setText(bean.getSv_ml_name());
        // The minimum-balance note appears only when a minimum is configured, matching the test in
        // checkMemberQuota.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance)
                    .showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSv_mr_birthday())) {
            // Takes characters 5 to 10, the month and day of a "yyyy-MM-dd…" value, so the
            // birthday text needs at least 10 characters.
            String birthday = bean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

        if (isReset) {
            // A new member can change the full reduction and the member discount, so the cached
            // reduction is dropped before DinnerMemberDiscount.
            mFullReduce = null;//如果重新选择会员，则满减优惠券需要重新计算。
            GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0.00;
            integral = 0;
            integral_auto = 0.00;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(bean.getSv_mw_availablepoint());

            // Pay methods are refetched because PaymentMethod builds the list from the member too.
            // The action 9 reply then preselects stored value based on the balance.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

            dinnerChangePrice();
        }
    }

    /**
     * Rebuilds the method fields from the adapter selection. With two picks, the first is paid by
     * the received amount and the second covers the pending amount. With one pick, the rest is
     * marked 待收. Stored value short of the due amount splits the bill: 100.00 due with a 60.00
     * balance gives 60.00 received and 40.00 pending.
     */
    @Override
    public void onItemClick(View view, int position) {
        //恢复收银点首次计算
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> list = payMethodAdapter.getPay();//获取被选支付方法
        if (list.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = list.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = list.get(1).getPaytype();
            //判断第二个支付方式为储值卡，并且余额不足时，调回
            double showPendingMoney = Double.parseDouble(binding.tvPending.getText());
            // A stored-value second method is refused when the balance cannot cover the pending
            // amount, and only that pick is deselected.
            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < showPendingMoney) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(list.get(1));//取消第二个支付方式的选中
                    return;
                }
            }
            mPayMethod2 = list.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (list.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = list.get(0).getPaytype();
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {//判断第一个支付方式为储值卡，会员余额不足时调回
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                    // Selects the last entry of payMethodList, which the inline note names as the
                    // pending entry that completes the split.
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//如果选择储值卡，而余额不足的情况，需要选中待收
                    return;
                }
            }
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            //未选支付方式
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
     * Handles the remaining buttons. The select-member button opens the list dialog only while it
     * still shows the select-member label; otherwise it searches the typed text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember();
                break;
            case R.id.tv_remark:
                //备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The dialog opens with the current remark and writes the input back to remark
                    // on confirm. A null input becomes "".
                    new MaterialDialog.Builder(mContext)
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .title("整单备注")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input("", remark,
                                    (dialog, input) -> remark = input != null ? input.toString() : "")
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.tv_scan_member:
                //扫码会员
                //检测手机是否有摄像头
                int number = Global.getNumberOfCameras();
                if (number > 0) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                //选择会员
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                if (AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        SelectMemberDialog2 selectMemberDialog = new SelectMemberDialog2(getActivity(), false);
                        selectMemberDialog.showMemberDialog();
                        selectMemberDialog.setOnItemClickListener(bean -> setMemberData(bean, true));
                    } else {
                        //搜索符合条件的会员
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    }
                } else {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                }
                break;
            case R.id.txtBack:
                back();
                break;
        }
    }

    /**
     * Routes results by request code: member scan, camera scan pay (2), coupon scan passed to the
     * open coupon dialog (111), scan result list (121) and Lakala (START_PAY). Scan payments go to
     * submitScanOrder with the scanned auth code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG://选择会员Code
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String memberCode = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(memberCode)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(memberCode);
                }
                break;

            case 2://手动摄像头
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String scanResult = data.getStringExtra("result");
                    submitScanOrder(scanResult);
                }
                break;

            case 111://优惠券摄像头
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    if (couponDialog != null) {
                        couponDialog.getScanCoupon(codedContent);
                    }
                }
                break;

            case 121://扫码结果
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // The 121 result holds a list of maps, and the code is taken from the first
                    // entry's "VALUE".
                    ArrayList<HashMap<String, String>> result = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    String scanResult = result.get(0).get("VALUE");
                    submitScanOrder(scanResult);
                }
                break;

            case START_PAY://拉卡拉支付
                if (data != null) {
                    // -1 equals Activity.RESULT_OK and settles, 0 equals RESULT_CANCELED, and -2
                    // is treated as failure. Any other code only shows a toast, and only success
                    // submits the order.
                    switch (resultCode) {
                        case -1: //交易成功
                            String pay_tp = data.getStringExtra("pay_tp");
                            // pay_tp picks the method name sent with the order. Values outside 0
                            // to 5 record 其他支付.
                            switch (pay_tp) {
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
                        case 0:  //交易取消
                            final String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -2: //交易失败
                            final String reason2 = data.getStringExtra("reason");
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
        }
    }

    /**
     * 根据输入的会员信息搜索会员
     *
     * @param kw 搜索关键字
     */
    private void searchKeyword(String kw) {
        // Searches the first page of up to 50 members by card number. The reply is handled under
        // action 376, which applies the first match.
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", kw);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * Chooses how to collect payment. Checks run in priority order, so a WeChat second method
     * outranks an Alipay or bank card first method. WeChat and Alipay go to scanPay when enabled
     * in user config; otherwise they become their 记账 variants and are posted directly. Face pay
     * and UnionPay scan always use scanPay.
     */
    private void commitOrder() {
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
            scanPay();//人脸支付
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            //检测是否是拉卡拉
            boolean isInstallLakeLa = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice()
                    && LandiCashierPay.getInstance(getContext()).isAppInstalled()
                    && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isInstallLakeLa) {
                MagCardReaderUtils.cardHalt();
                new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);//如果是个双支付方式或会员支付。
            }
        }
    }

    /**
     * Rejects pending money left on 待收, any change, and a received amount of 0 or less, resetting
     * BillingTimes each time. It then takes the first matching channel: Lakala, Sunmi scan, Landi
     * cashier, Sunmi face pay, a device camera, the Sunmi mini scanner, or a manual code dialog.
     */
    private void scanPay() {
        double p = Double.parseDouble(binding.tvPending.getText());
        if (p > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + p + "元,未能结算！");
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }

        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }

        // These labels decide the amount each half is charged. A method shown on the pending label
        // gets the pending amount, and one on the received label gets the received amount.
        String pending = binding.tvDaishou.getText().toString() + "";
        String actualPayment = binding.tvReceived.getText().toString() + "";
        //检测是否是拉卡拉
        boolean isInstallLakeLa = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        // When both halves are online methods, each starts its own Lakala payment.
        if (deviceBrand.contains("LANDI") && isInstallLakeLa) {
            LakalaPayUtils mLakalaPayUtils = new LakalaPayUtils(this);
            if (pending.equals("微信") || pending.equals("支付宝")) {
                mLakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (actualPayment.equals("微信") || actualPayment.equals("支付宝")) {
                mLakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(pending, actualPayment)) {
            if (Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                if (pending.equals("微信") || pending.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (actualPayment.equals("微信") || actualPayment.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            } else {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }
        } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice()
                && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            if (pending.equals("微信") || pending.equals("支付宝") || pending.equals("银联扫码") || pending.equals("银行卡")) {
                LandiCashierPay.getInstance(getContext()).landiPay(pending, binding.tvPending.getText(), mOrderNumber);
            }
            if (actualPayment.equals("微信") || actualPayment.equals("支付宝") || actualPayment.equals("银联扫码") || actualPayment.equals("银行卡")) {
                LandiCashierPay.getInstance(getContext()).landiPay(actualPayment, binding.tvActualPrice.getText().toString(), mOrderNumber);
            }
            // On success, the returned i_ret_erpCode picks the recorded method name through
            // setPayMethod before the order is posted. An empty or unmatched code keeps the
            // current names. A failure frees the settle guard.
            LandiCashierPay.getInstance(getContext()).setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    String i_ret_erpCode = bundle.getString("i_ret_erpCode");
                    if (!TextUtils.isEmpty(i_ret_erpCode)) {
                        switch (i_ret_erpCode) {
                            case "-1002":
                                setPayMethod("银行卡");
                                break;
                            case "-1003":
                                setPayMethod("微信");
                                break;
                            case "-1004":
                                setPayMethod("支付宝");
                                break;
                            case "-1005":
                                setPayMethod("银联扫码");
                                break;
                        }
                    }
                    submitCashOrVipOrder(false);
                }

                @Override
                public void onPayFailure(String errorCode) {
                    BillingTimes = 0;
                    ToastUtils.show("支付失败 ：" + errorCode);
                }
            });
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            //人脸支付
            if (MySharedPreferences.getData("sunmi_pay", false)) {
                if (pending.equals("人脸支付")) {
                    sendSunMiPay(2, binding.tvPending.getText());
                }
                if (actualPayment.equals("人脸支付")) {
                    sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                }
            } else {
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                BillingTimes = 0;
            }
        } else if (Global.getNumberOfCameras() > 1
                && MySharedPreferences.getData("camera_scan_pay", false)) {
            //检测是否有摄像头是就开启调用摄像头扫描
            Intent codeintent = new Intent(getContext(), ActivityScanerCode.class);
            startActivityForResult(codeintent, 2);
        } else {
            boolean isSunMimini = new SunMiMiniScanUtils(this).isSunMimini();
            if (isSunMimini && MySharedPreferences.getData("camera_scan_pay", false)) {
                //是否是商米mini，如果是是否开启摄像头支付
                new SunMiMiniScanUtils(this).startScan();
            } else {
                //输入内容去做扫描支付
                ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(getActivity());
                showScanPayDialog.show();
                // The dialog returns "-1" on cancel, which frees the settle guard. Any other text
                // is used as the auth code.
                showScanPayDialog.setOkListener(cont -> {
                    if (cont.equals("-1")) {
                        BillingTimes = 0;
                        ToastUtils.show("结算取消");
                    } else {
                        submitScanOrder(cont);
                    }
                });
            }
        }
    }

    /**
     * 商米支付
     *
     * @param type 1扫码支付，其他为人脸支付
     * @param e    支付金额
     */
    private void sendSunMiPay(int type, String e) {
        // Appending the current epoch seconds to the order number gives each attempt its own
        // out_trade_no. For scans, WeChat or Alipay names are replaced by 商米扫码付 so the settle
        // records that channel. The receiver registered in onCreate listens for the result
        // broadcast.
        if (Global.isNumber(e)) {
            String out_trade_no = mOrderNumber + System.currentTimeMillis() / 1000;
            if (type == 1) {
                //商米扫码枪调用
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(out_trade_no, e);
            } else {
                //商米人脸支付
                SunMiPayUtils.getInstance(getContext()).facePay(out_trade_no, e);
            }
        } else {
            // A non-numeric amount stops here and frees the guard, so nothing is charged.
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    private void setPayMethod(String payMethod) {
        // Replaces only the generic online method names, so a cash or stored-value half keeps its
        // name. View updates are posted to the UI thread because this runs from the Landi pay
        // callback. Nothing happens when no activity is attached.
        if (getActivity() != null) {
            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码") || mPayMethod.equals("银行卡")) {
                mPayMethod = payMethod;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(payMethod));//在主线程更新界面
            }
            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = payMethod;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(payMethod));
            }
        }
    }

    private void submitCashOrVipOrder(boolean isShang) {
        try {
            // Builds the settle request from checkMoney and posts it. A null from checkMoney means
            // a check failed and has already shown why. With isShang, the Sunmi ids are attached.
            IntentFoodPay pay = checkMoney();//判断内容是否正确。
            if (pay != null) {
                RequestSettle requestSettle = RequestFoodPay.DinnerCashOrVipPay(pay, intentTable);

                if (isShang) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                showLoading("正在完成支付...");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    private void submitScanOrder(String authCode) {
        try {
            // Same checks as the direct settle, but the auth code is sent through submitOrder. The
            // SubmitOrder reply is handled under action 3.
            IntentFoodPay pay = checkMoney();
            if (pay != null) {
                RequestPayment requestPayment = RequestFoodPay.DinnerScanPay(pay, intentTable, authCode);
                showLoading("正在完成支付...");
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * 支付成功Dialog
     */
    private void CashierSuccess() {
        // Shows the totals from the screen. Only an order with a sv_without_list_id gets the
        // close-pages listener, the table refresh message and the cart wipe.
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            dialog.setOnItemClickListener(view -> {
                //关闭反结账相关页面
                if (getFragmentManager() != null) {
                    // back() is called once for each matching fragment found in the manager.
                    for (Fragment frg : getFragmentManager().getFragments()) {
                        if (frg instanceof AntiCheckoutSettleFragment || frg instanceof AntiCheckoutFragment)
                            back();
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            //通知刷新桌台并清空购物车
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            // The wipe takes every DinnerCartDB row, with no table filter.
            LitePal.deleteAll(DinnerCartDB.class);
        } else {
            Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
        }
    }

    /**
     * 结算打印，现金支付时打开钱箱，是否打印小票取决于isToPrint
     *
     * @param print_head      打印类型
     * @param Integral        本次积分
     * @param pay_confirmtion 支付凭证
     * @param orderdate       订单时间
     */
    private void cashSettlePrint(String print_head, double Integral, String pay_confirmtion, String orderdate) {
        //检测如果支付种类为现金的时候，打开钱箱。
        if (mPayMethod.equals("现金")) {
            // The drawer opens for cash before the print switch is checked, so it opens even with
            // printing off.
            openLiandiCashBox();
        }
        if (!isToPrint) {
            return;//处理是否需要打印
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // An order time that cannot be parsed falls back to the current time, so printing goes on.
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderdate));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            //没有显示手机号权限时隐藏会员手机号和卡号
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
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
        //支付方式1状态
        printInfoBean.setOrder_payment(mPayMethod);
        // Each method's amount follows the label its name contains, so "微信记账" still matches a "微信"
        // label. If both labels match, the received-label check runs last and wins.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        //支付方式2状态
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
        printInfoBean.setPrintType(print_head);
        printInfoBean.setRemark(remark);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setZhifupinzheng(pay_confirmtion);
        printInfoBean.setCurrentJifen(Integral);
        printInfoBean.setContext(getActivity());
        // The printed deduction is points divided by integral_auto, so 1200 / 100 prints 12.00.
        if (integral_price > 0 && is_us_integral) {
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }
        // Prints the settle receipt for the table from the prepared bean.
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    /**
     * 打开收银钱箱
     */
    private void openLiandiCashBox() {
        // Also called straight from the settle success reply, whatever the method.
        OpenCashUtilKT.openCashBox();
    }

    private IntentFoodPay checkMoney() {
        // Validates the screen, then builds the payment data, returning null at the first failed
        // check. Change is allowed only when the first method is cash and any second method is
        // cash or 待收.
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0) {//如果找零大于0，支付方式只能为现金，不能为其他支付方式
            if (!mPayMethod.equals("现金")) {
                ToastUtils.show("除了现金，其他支付不可以有找零");
                BillingTimes = 0;
                return null;
            }
        }

        if (change > 0 && !TextUtils.isEmpty(mPayMethod2)) {//出现支付方式2时，第二支付方式只能为现金或待收才能有找零。
            if (!mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
                ToastUtils.show("除了现金，其他支付不可以有找零");
                BillingTimes = 0;
                return null;
            }
        }

        // The received amount must be present, the stored-value quota must pass, and nothing may
        // remain pending on 待收.
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }

        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }
        double p = Double.parseDouble(binding.tvPending.getText());
        if (p > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + p + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }
        IntentFoodPay pay = new IntentFoodPay();
        pay.setCouponBean(mCouponBean);
        pay.setSv_without_list_id(intentTable.getSv_without_list_id());
        pay.setOperatorId(operatorId);
        pay.setMemberBean(mMemberBean);
        pay.setSv_give_change(change);
        pay.setOrderNumber(mOrderNumber);
        //支付方式1状态
        pay.setOrder_payment(mPayMethod);
        // Amounts follow the same label rule as the receipt: a name containing the pending label
        // takes the pending amount, and one containing the received label takes the received
        // amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }//支付方式2状态
        pay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        pay.setRemarks(remark);
        // With one method, the received amount is sent as the receive price, so cash 100 on 88.00
        // due sends 100. With two methods, the cart sell total is sent instead.
        if (TextUtils.isEmpty(mPayMethod2)) {
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        }
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        pay.setOrder_operator(Order_operator);
        pay.setEveryday_serialnumber(everyday_serialnumber);
        // Points go out only while ticked and worth more than 0; otherwise 0 is sent.
        if (integral_price > 0 && is_us_integral) {
            pay.setIntegral(integral);
        } else {
            pay.setIntegral(0);
        }
        // A type 2 reduction goes out as deserved_cash whether or not a member is attached. A type
        // 1 reduction goes out as deserved only when a member is attached.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {//如果是满折
            pay.setGivingtype(mFullReduce.getGivingType());
            pay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null) {
            if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                pay.setGivingtype(mFullReduce.getGivingType());
                pay.setDeserved(mFullReduce.getGivingAmount());//固定优惠金额
            }
        }
        return pay;
    }

    /**
     * Returns true to block the payment. For stored value with a configured minimum, the balance
     * must be at least the minimum, and the received amount must fit within balance minus minimum.
     * A minimum of 50 and a balance of 200 leave 150, so 160 received is refused. A refusal shakes
     * the balance note.
     */
    private boolean checkMemberQuota() {
        //储值卡支付时，检测定额
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake;
                    shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else {
                    if (Double.parseDouble(binding.tvActualPrice.getText().toString())
                            > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                        dismissLoading();
                        Animation shake;
                        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取流水号或结算
     */
    private void getEveryDaySerialNumberOrSettlement() {
        // Marks settling in progress before any request. With daily serials on, commitOrder waits
        // for the serial reply under action 18; otherwise it runs at once.
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            commitOrder();//调用支付方法
        }
    }

    /**
     * Resets every member-related view and field, the whole-order discount and the payment choice.
     * It then reprices with no member and refetches pay methods, whose list depends on the member.
     */
    private void clearMember() {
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
        binding.tvCouponName.setText("优惠券");//清除代金卷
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
        integral_price = 0.00;
        integral = 0;
        mChangeDiscount = 1.00;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");

        // mMemberBean is already null here, so DinnertoOringin receives null.
        GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());

        dinnerChangePrice();
        //清空完会员也需要更新支付方式
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Sends the due, received, change and discount amounts to the customer display. On a Sunmi T1
     * this happens only when the scrren_switch preference is on; otherwise it goes through
     * Global.showKcSecondScreen.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());//找零
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            boolean screen_switch = MySharedPreferences.getData("scrren_switch", false);
            if (screen_switch) {//开启副屏推送
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showKcSecondScreen(secondScreen);
        }
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Handles presenter replies by action: 39 employees, 376 member search, 3 scan payment, 18
        // daily serial, 15 direct settle, 9 pay methods, 2 order number.
        switch (action) {
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 376:
                dismissLoading();
                MemberBean2 obj = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> dlist = obj.getData().getDatas();
                if (dlist != null && dlist.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = dlist.get(0);
                    //校验会员信息是否可用
                    if (MemberManagerUtils.isAbleCost2(foundMember)) return;

                    // Defaults to 1, so a member with no deadline never counts as expired.
                    // Otherwise the first 10 characters of the deadline are compared with today,
                    // and an interval of 0 or less rejects the card. Status 1 also rejects it.
                    int interval = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String endDate = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), endDate, 3);
                    }
                    //间隔<=0表示会员卡已过期
                    if (interval <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(foundMember, true);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 3:
                dismissLoading();
                SubmitOrder values2 = (SubmitOrder) msg.obj;
                String result = values2.getResult();
                if (!TextUtils.isEmpty(result)) {
                    // A non-empty server result replaces the order number before printing, so the
                    // receipt and success dialog show it.
                    mOrderNumber = result;
                }
                // A scan payment prints the returned auth code as the payment voucher, along with
                // the order's points and time.
                cashSettlePrint(Global.getResourceString(R.string.settle_print), values2.getOrderInfo().getOrder_integral(),
                        values2.getOrderInfo().getAuthcode(), values2.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 18:
                dismissLoading();
                SerialNumber values = (SerialNumber) msg.obj;
                everyday_serialnumber = values.getValues();
                Order_operator = values.getOrder_operator();
                // The serial reply continues the settle flow started in
                // getEveryDaySerialNumberOrSettlement.
                commitOrder();
                break;
            case 15:
                dismissLoading();
                Settle mSettle = (Settle) msg.obj;

                String orderId = mSettle.getResult();//结算成功，获取订单号，重新生成打印

                if (!TextUtils.isEmpty(orderId)) {
                    mOrderNumber = orderId;
                }
                // The drawer is opened here for every direct settle before printing, and
                // cashSettlePrint opens it again for cash.
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print), mSettle.getOrderInfo().getOrder_integral(),
                        "", mSettle.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 9:
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty config value shows the retry label and leaves the current list
                // untouched.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }
                if (payMethodList.size() > 0) {
                    payMethodList.clear();
                }
                PaymentMethod mPaymentMethod = new PaymentMethod();
                payMethodList.addAll(mPaymentMethod.getConfigPay(configPay, mMemberBean));
                // The first method is preselected by default. With a member, the choice is redone:
                // enough balance selects stored value; a positive balance short of the total
                // splits the bill as in onItemClick; zero or less clears the method and plays the
                // no-balance voice.
                if (payMethodAdapter.getItemCount() > 0) {
                    payMethodAdapter.addPay(payMethodList.get(0));
                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvGetPay.setVisibility(View.GONE);
                }

                if (mMemberBean != null) {
                    payMethodAdapter.clearPay();
                    if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvDaishou.setText("待收");
                        // Selects the last entry of payMethodList, as onItemClick does for stored
                        // value.
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else {
                        if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//如果选择储值卡，而余额不足的情况，需要选中待收
                        }
                    }
                }
                payMethodAdapter.notifyDataSetChanged();
                break;
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is read from the "nomber" key of the serial setting JSON.
                    // On a parse error it stays as before.
                    mOrderNumber = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset()).optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onHttpError(int action, String errorMsg, String errorDetail) {
        super.onHttpError(action, errorMsg, errorDetail);
        BillingTimes = 0;
        dismissLoading();
        if (action == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (action == 15) {
            //检测是否是拉卡拉，是拉卡拉需要确认是否重新提交订单
            boolean isInstallLakeLa = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // On a LANDI device with Lakala, a failed settle after WeChat or Alipay asks for
            // confirmation and then resubmits, so the order record is not lost. Other failed
            // settles just show the error.
            if (deviceBrand.contains("LANDI") && isInstallLakeLa) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    //提示操作
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?",
                            isConfirmed -> {
                                if (isConfirmed) {
                                    submitCashOrVipOrder(false);
                                }
                            });

                }
            } else {
                ToastUtils.show(errorMsg + errorDetail);
            }
        } else if (action == 3) {
            // A failed scan payment refocuses the search box and restores its input type, as
            // onResume does.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(errorMsg + "   " + StringUtil.getNotNullString(errorDetail, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(errorMsg);
        }
    }

    @Override
    public void onResume() {
        // On a Landi C10 device, starts the magnetic card search and, when open, the NFC search,
        // both reporting back to this fragment. It also refocuses member search and sets its input
        // type for card-only mode.
        super.onResume();
        if (Global.isLiandiC10Device()) {
            //磁卡
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                //NFC
                SwipeRFCard.searchRFCard(this);
            }
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts NFC to match the search started in onResume.
        if (Global.isLiandiC10Device() && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onDestroy() {
        // Calls DinnerRollbackPrice for the table, the step the inline note marks as restoring
        // table prices. It then stops the socket and unregisters the receiver under the same check
        // as registration.
        super.onDestroy();
        //还原桌台商品价格
        GlobalProductCalculateUtil.DinnerRollbackPrice(intentTable.getTableId());
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            if (shangMiPayReceiver != null && getActivity() != null)
                getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }


    @Override
    public void getNFCContent(String content) {
        // An empty card number only shows a toast; any other value is searched as a card number.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (content != null) {
            searchKeyword(content);
        }
    }

    /**
     * Magnetic card numbers go straight to the member search, with no empty check.
     */
    @Override
    public void magCardReaderResult(String cardNumber) {
        //磁卡卡号
        searchKeyword(cardNumber);
    }


}
