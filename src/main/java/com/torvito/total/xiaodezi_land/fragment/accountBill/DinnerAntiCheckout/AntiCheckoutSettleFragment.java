/*
 * Runs the settlement screen for re-checking out a dinner table bill. It reads the table's cart
 * totals through GlobalProductCalculateUtil and lets the cashier attach a member, a coupon, a
 * full-reduction promotion and a points deduction. The cashier then pays with one or two payment
 * methods and the result is submitted through PayPresenter. Keypad and payment-list taps update
 * the fields mPayMethod, mPayMethod2 and mOrderReceivePrice, and the actual, pending and change
 * text views also act as state that is read back when the request is built. Settling is a chain:
 * the settle key requests a daily serial number, that reply calls commitOrder, commitOrder routes
 * to a scan or terminal flow or straight to submitCashOrVipOrder, and the server's success reply
 * prints and shows the success dialog. Every asynchronous reply arrives in onHttpSuccess or
 * onHttpError under a numeric request code.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.DinnerAntiCheckout;

import android.annotation.SuppressLint;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.PayMethod;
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
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;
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
 * Implements the click, payment-list item, NFC and magnetic-card listener interfaces, so taps and
 * card reads all feed the same member search and payment state held in the fields below.
 */
public class AntiCheckoutSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener,
        NfcReturnListener, MagCardReaderListener {

    /**
     * Request code for the camera member scan; onActivityResult matches it and runs a member
     * search with the scanned text.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code whose result carries a pay_tp extra; onActivityResult maps that extra to a
     * method name in mPayMethod and then submits the settlement.
     */
    private static final int START_PAY = 20;


    /**
     * Inflated once in onCreateView; every method below reads views through it, so none of them
     * may run before the view exists.
     */
    private FragmentFoodSettleBinding binding;

    /**
     * Every network call goes through this presenter; its replies come back to onHttpSuccess or
     * onHttpError tagged with the request codes switched on there.
     */
    private PayPresenter presenter;
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Same list instance the adapter was built with; the payment-config reply clears and refills
     * it in place so the adapter keeps seeing it, and several branches pick its last entry as the
     * stored-value card.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * orderOriginalTotalPrice is the cart total before discounts, mOrderReceivePrice the amount
     * due after full reduction, coupon, points and rounding, and actualPrice the last numeric
     * value typed into the actual-price field.
     */
    private double orderOriginalTotalPrice = 0, mOrderReceivePrice = 0, actualPrice = 0;

    private String deviceBrand;//哪个厂商的手持设备
    /**
     * Comes either from the table arguments or from the server's serial-number config (reply 2),
     * and is replaced by the result of a successful scan payment (reply 3).
     */
    private String OrderNumber;
    /**
     * Filled by the daily serial number reply just before commitOrder runs; sent in the pay
     * request and printed on the receipt.
     */
    private String everyday_serialnumber = "";
    /**
     * Both payment fields hold display names from the payment list or fixed labels such as "待收"
     * (pending) and "实收" (received), and the settle code compares them with string literals, so
     * any new method name must match those comparisons.
     */
    private String mPayMethod = "";//支付方式
    private String mPayMethod2 = "";//第二个支付方式
    /**
     * Filled by the employee list reply (code 39) and offered in the seller picker.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller and operatorId accumulate comma-separated names and ids with a trailing comma; only
     * the display text drops the last comma, and operatorId is handed to IntentFoodPay as built.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Selected operators keyed by id, passed back into OperatorTableDialog so earlier choices
     * appear ticked when it is reopened.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * remark is edited through the note dialog and sent with the order; Order_operator arrives
     * with the serial-number reply.
     */
    private String remark = "", Order_operator;

    /**
     * While true, the next digit key replaces the actual-price text instead of appending to it;
     * payment-method taps and clearing the member set it back to true.
     */
    private boolean isFirstInput = true;


    /**
     * Key labels indexed by keypad position, read from keyboardView itself so the positions used
     * in the keypad listener point at the same entries.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Chosen coupon; getCouponPrice applies it to the amount due and commitOrder writes it into
     * the cart prices before paying.
     */
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Kept so a coupon code scanned under request 111 can be handed to the open dialog.
     */
    private CouponDialog dialog;

    /**
     * scanPay starts an external payment only while this is 0; submitScanOrder sets it back to 0
     * when building the scan request throws.
     */
    private int BillingTimes = 0;//标记生成订单的次数
    /**
     * Passed in the arguments under "table"; its table id keys every cart price calculation and
     * its without-list id decides the success handling.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * integral_price is the money value deducted by points, integral_auto the number of points
     * worth one unit of money, as read from the deduction config.
     */
    private double integral_price = 0, integral_auto = 0;
    /**
     * Null when no member is attached; stored-value card, coupon and points branches all test it
     * first.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    private int integral = 0;
    /**
     * True while the points checkbox is ticked; dinnerChangePrice, checkMoney and the printout
     * deduct points only in that state.
     */
    private boolean is_us_integral = false;
    /**
     * Result of the last getFullReduce call: giving type 2 subtracts an amount from the due,
     * giving type 1 only shows its remark and is later sent as the deserved amount.
     */
    private FullReduce fullReduce = null;
    /**
     * Toggled by keypad position 17; when false cashSettlePrint stops after the cash-drawer step
     * and nothing is printed.
     */
    private boolean isToPrint = true;
    /**
     * Identifiers copied from the payment-result broadcast and attached to the settle request when
     * it is submitted from that broadcast.
     */
    private String misId, orderId, platformId;
    //不允许label抢焦点
    private boolean IsScan = true;
    /**
     * Minimum balance a stored-value card must keep, from the user config; zero or less turns off
     * the checks in checkMemberQuota.
     */
    double mCardBlance = 0;
    /**
     * Used after a successful settlement to tell other terminals to refresh their tables; opened
     * in onCreate and stopped in onDestroy.
     */
    private SocketRefreshTable socketRefreshTable;
    /**
     * Receives the payment app's result broadcast. On success it stores the returned ids and
     * submits the settlement with isShangmi true, so the ids are copied onto the request.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String message) {
            // The settle chain showed a loading dialog before handing off to the payment app, so
            // it is closed here before the failure message is shown.
            dismissLoading();
            ToastUtils.show(message);
        }
    });

    /**
     * Reads the table from the arguments and takes its order number, or asks the server for one
     * when it is empty. It registers the payment-result receiver, opens the refresh socket and
     * reads the minimum card balance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new PayPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
            if (intentTable != null) {
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id())) {
                    // The reply (code 2) fills OrderNumber asynchronously from the serial-number
                    // config.
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    OrderNumber = intentTable.getSv_order_nober_id();
                }
            }

        } else {
            // Without arguments intentTable keeps the empty instance created in its field
            // initializer.
            ToastUtils.show("没有获取到订单信息,请重试!");
        }
        // Registration depends on either payment app being installed; onDestroy unregisters under
        // the same condition, so the two checks must stay identical or unregistering will not
        // match registering.
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile")
                || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);

        }
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    /**
     * Inflates and sets up only when rootView is null, so a re-created view reuses the existing
     * tree and state. initView must run before initData because initData sets the actual-price
     * text, whose watcher calls into payMethodAdapter.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_food_settle, container, false);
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
     * Wires the five-column payment grid, the numeric keypad, watchers on the actual-price and
     * member-search fields, scanner handling, the seller picker and the points controls.
     */
    private void initView() {
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5,
                LinearLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        // Cached brand string, later read by commitOrder, openLiandiCashBox and onHttpError.
        deviceBrand = Global.getDeviceBrand();
        // Retry link shown when the payment-method config could not be loaded; tapping it asks
        // again and the reply lands in code 9.
        binding.tvGetPay.setOnClickListener(view -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.txtBack.setOnClickListener(this);
        //---修改备注
        binding.tvRemark.setOnClickListener(this);
        //会员
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        // When MemberUseUtils.isAvailable is true, camera scanning and typing are disabled, so a
        // member can only come from a card read; TYPE_NULL keeps the soft keyboard from opening.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        keyBoardData = binding.keyboardView.getDatas();
        // Each keypad position has a fixed role: 4 clears, 17 toggles printing, 9 changes price or
        // discount, 14 pre-prints, 18 settles, 3, 8 and 13 enter fixed amounts, and the rest type
        // digits or a point.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {

            // Positions 17, 9, 14 and 18 skip the Change_Receive check; every other key, including
            // clear and the fixed amounts, needs that permission.
            if (!(position == 17 || position == 9 || position == 14 || position == 18)) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }

            // Current text plus the pressed label; only the plain digit branch at the end uses it.
            String concat;//准备拼接的数据
            concat = binding.tvActualPrice.getText().toString().trim();
            concat += keyBoardData.get(position);

            // Clearing restores original cart prices through DinnertoOringin, recomputes the
            // totals and reapplies only the coupon, without full reduction or rounding, then
            // resets both payment methods and the points state. Unticking the checkbox fires its
            // listener, and so runs dinnerChangePrice, only when it was ticked.
            if (position == 4) {
                //清零
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                GlobalProductCalculateUtil.DinnertoOringin(memberBean, intentTable.getTableId());
                this.mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                this.orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
                getCouponPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String youhuijine = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(youhuijine);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(false);
            } else if (position == 17) {//开关
                // The key's colours show the print state: white on the confirm background when
                // printing, primary text on blue when not.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }

            } else if (position == 9) {
                //权限控制
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                // NoDoubleClickUtils drops a second tap that comes too soon after the first, so
                // each dialog or request starts once.
                if (!NoDoubleClickUtils.isDoubleClick())
                    disCount();
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (position == 14) {
                if (!NoDoubleClickUtils.isDoubleClick())
                    cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (position == 18) {


                //结算
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Settling needs a chosen method, a network connection and at least one cart
                    // row with quantity above zero. When passwords are enabled in the config, a
                    // member is attached, the method is the stored-value card and the member has a
                    // password, the password dialog comes first. Every path ends by requesting the
                    // daily serial number, and that reply calls commitOrder.
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show("网络掉线了！");
                        return;
                    }
                    // No row with quantity above zero means the bill has nothing left to settle,
                    // so the dialog only offers to go back.
                    if (LitePal.where("quantity>0").count(DinnerCartDB.class) > 0) {
                        if (Login.getInstance().getUserInfo().getUserconfig()
                                .isSv_uc_isenablepwd()) {

                            if (memberBean != null) {
                                if (mPayMethod.equals("储值卡") && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                                    new InputPswDialog(getContext(),
                                            memberBean.getSv_mr_pwd(), () -> {
                                        showLoading("正在结算...");
                                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                                    });
                                } else {
                                    showLoading(Global.getResourceString(R.string.is_paying));
                                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                                }
                            } else {
                                showLoading(Global.getResourceString(R.string.is_paying));
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            }
                        } else {
                            showLoading(Global.getResourceString(R.string.is_paying));
                            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        }
                    } else {
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        dialog.setOkListener(view1 -> back());
                    }
                } else
                    Log.i(TAG, "commitOrder: ");
            } else if (position == 3) {
                // Fixed-amount keys replace the field outright; the watcher then recomputes the
                // change and pending amounts.
                binding.tvActualPrice.setText("100");
            } else if (position == 8) {
                binding.tvActualPrice.setText("50");
            } else if (position == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // The first digit after opening, after a method tap or after clearing the member
                // replaces the prefilled due amount instead of appending to it.
                if (isFirstInput) {//刚打开界面
                    binding.tvActualPrice.setText(keyBoardData.get(position));
                } else {
                    // A second decimal point is ignored.
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }

                    // A point typed into an empty field becomes "0." so the text stays a number.
                    if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }
                    // A lone "0" is replaced by the next digit, so "0" then "5" gives "5" rather
                    // than "05".
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    } else {
                        // Input is capped at nine characters: "123456789" plus "1" stays
                        // "123456789".
                        if (concat.length() > 9) {
                            concat = concat.substring(0, 9);
                        }
                        binding.tvActualPrice.setText(concat);
                    }
                }
                isFirstInput = false;
            }
            // The customer display is refreshed after every key, whichever branch ran.
            showSecondScreen();
        });

        // Keeps the actual-price text a valid amount. Calling setText inside onTextChanged runs
        // the watcher again with the corrected text, and afterTextChanged recomputes change and
        // pending from it.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                //控制输入小数点后的位数
                if (sequence.toString().contains(".")) {

                    // Trims to two decimals: "12.345" has the point at index 2 and 6 - 1 - 2 = 3
                    // digits after it, so it becomes subSequence(0, 5) = "12.34".
                    if (sequence.length() - 1 - sequence.toString().indexOf(".") > 2) { //小数点后最多保留两位
                        sequence = sequence.toString().subSequence(0, sequence.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(sequence);
                        binding.tvActualPrice.setSelection(sequence.length());
                    }
                }
                //控制小数点前面为 0 时后面只能输入小数点
                if (sequence.toString().startsWith("0") && sequence.toString().trim().length() > 1) {
                    if (!sequence.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(sequence.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable final_price) {
                // change = actual − due. With 88.00 due, typing 100 gives change 12.00 and pending
                // 0.00. Typing 50 gives -38, so pending shows 38.00 and the adapter is put into
                // pending mode with setdaishou(true).
                if (Global.isNumber(final_price.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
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
        // Switches the member button to "确定" (confirm) and shows the clear icon while text is
        // present; onClick reads that label to choose between opening the member dialog and
        // searching the typed text.
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }

            }
        });
        // A scanner gun ends its input with Enter, which arrives as IME_NULL. With IsScan true the
        // text is searched and cleared, and the result of getFocus then decides whether the next
        // Enter is treated as a scan. The soft keyboard's search action searches the typed text.
        // Only an empty search returns false; every other action is consumed.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                // 当按了扫码枪的确认后，内容已经填充到EditText中，并且光标已经到达末尾，需要的就是获取到Edittext里面的内容，开始执行业务逻辑
                String content = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(content);
                    binding.etMemberSearch.setText("");
                    //在获得焦点之后不允许抢焦点
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String keyword = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(keyword);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);

            return true;
        });

        // Opens the operator picker with the current selection. Its callback clears both builders
        // and the label, then rebuilds them from the returned map.
        binding.tvSeller.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            final OperatorTableDialog operatorDialog = new OperatorTableDialog(getActivity());
            operatorDialog.showOperator(OperatorList, mHashMap);
            operatorDialog.setOkDialogListener((view1, mHashMap) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();
                if (mHashMap.size() > 0) {
                    //存下选中的
                    this.mHashMap = new HashMap<>();
                    this.mHashMap.putAll(mHashMap);
                    // Each selected entry is appended with a trailing comma: {3:"A", 7:"B"} gives
                    // operatorId "3,7," and the label "A,B", in HashMap order.
                    for (Map.Entry<Integer, Object> entry : mHashMap.entrySet()) {
                        operatorId.append(entry.getKey());
                        operatorId.append(",");
                        seller.append(entry.getValue());
                        seller.append(",");
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }

            });
        });
        //使用积分抵现
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling points deduction invalidates any chosen method, so both methods are cleared
            // and dinnerChangePrice recomputes the due, subtracting integral_price only while
            // is_us_integral is true.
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
        // Lets the cashier pick how many points to use, between integral_auto (one unit of money)
        // and the member's available points; with auto 100 and 2350 available, 100 to 2350 is
        // accepted. getIntegralPrice then unticks the checkbox, so the box must be ticked again
        // for the new value to be deducted.
        binding.tvChangeIntegral.setOnClickListener(view -> {

            InputNumTableDialog integralDialog = new InputNumTableDialog(getActivity());
            integralDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            integralDialog.setNumClickListener(change_integral -> {
                if (change_integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (change_integral > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    getIntegralPrice(change_integral);
                    dinnerChangePrice();
                }
            });
        });

    }

    /**
     * Requests the payment methods (reply 9) and the employee list (reply 39), shows the totals,
     * then preselects the logged-in employee as the seller.
     */
    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);
        //获取支付方式
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        //获取所有操作员
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        //显示合计金额
        dinnerChangePrice();
        remark = intentTable.getRemark();

        int defaultSellerAll = Login.getInstance().getValues().getSv_employee_id(); //获取默认收银员；
        // An employee id above zero means the login belongs to an employee, who becomes the
        // default seller in both the builders and mHashMap.
        if (defaultSellerAll > 0) {//默认收银员;
            String employeename = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(defaultSellerAll);
            operatorId.append(",");
            seller.append(employeename);
            seller.append(",");
            mHashMap.put(defaultSellerAll, employeename);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * Opens the change-price or discount dialog on the current cart sell total. Either path
     * rewrites cart prices through GlobalProductCalculateUtil, clears both payment methods and
     * recomputes.
     */
    private void disCount() {
        // 改价改折输入
        final PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), 1);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            //改价
            @Override
            public void onCashClick(double money) {
                double min_order_price = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // The minimum order price applies only when Constant.Cash_Allow_Without_Discount
                // is false and a minimum above zero exists.
                if (!Constant.Cash_Allow_Without_Discount && min_order_price > 0) {
                    if (money < min_order_price) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                        return;
                    }
                }
                //最低口味加料改价后跟总价进行比较
                double taste_price = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                // A new price below the combined taste, add-on and spec price is refused whatever
                // the minimum-price setting is.
                if (money < taste_price) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + taste_price);
                    return;
                }

                // Writes the new price into the cart for this table; because the due amount
                // changes, any chosen payment split is cleared.
                GlobalProductCalculateUtil.DinnerMemberPrice(memberBean, money, intentTable.getTableId());
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                dinnerChangePrice();

            }

            //折扣
            @Override
            public void onDiscountClisk(double discount) {
                double min_order_price = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // The discount is entered on a ten-point scale and multiplied by 0.1: entering 8
                // with a 200.00 total checks 200 × 0.8 = 160 against the minimum. Here the
                // taste-price check sits inside the minimum-price condition, unlike in the price
                // path.
                if (!Constant.Cash_Allow_Without_Discount && min_order_price > 0) {
                    if (CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()),
                            CalculateUtil.multiply4(discount, 0.1)) < min_order_price) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                        return;
                    }
                    //最低口味加料改价后跟总价进行比较
                    double taste_price = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                    if (CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()),
                            CalculateUtil.multiply4(discount, 0.1)) < taste_price) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + taste_price);
                        return;
                    }
                }
                // The same 0.1-scaled rate is passed on, so 8 becomes 0.8.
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


    //返回后价格重新计算
    private void dinnerChangePrice() {
        //重新计算
        this.mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        // Rebuilds the due amount in a fixed order: cart sell total, then full reduction, then
        // coupon, then points, then rounding through ZerosetUtil.setMoling. Writing tvActualPrice
        // triggers its watcher, which resets change and pending against the new due.
        this.orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        getFullReduce();
        getCouponPrice();
        // Points are taken in full when their value fits within the due.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            //勾选积分抵现并且积分价格小于订单总金额
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            //勾选积分抵现并且积分价格大于订单总金额
            double price_n = (int) Math.floor(mOrderReceivePrice);//向下取整
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(price_n));
            integral = (int) Math.floor(price_n * integral_auto);
            integral_price = price_n;//当前积分价格转移出去
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);

        }
        // Rounding is applied last, after every deduction.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String youhuijine = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhuijine);
        // The struck-through original price shows only when the due differs from the original
        // total, compared as exact doubles.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources()
                    .getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Applies the chosen coupon to mOrderReceivePrice. Type 0 subtracts its face value but never
     * below the cart's minimum order price: 50 due, a 10 coupon and a 45 minimum give 45, while
     * the label still shows 10. Type 1 treats the coupon money as a percentage, so 85 becomes
     * 0.85, and the due is taken from getDennerSelectCouponTotalPrice for that rate and table.
     * Other types change nothing.
     */
    private void getCouponPrice() {
        if (mCouponBean != null) {
            //优惠券，是代金类型，判断优惠券面值
            if (mCouponBean.getSv_coupon_type() == 0) {
                double coupon_price = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, coupon_price);
                if (GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId()) > mOrderReceivePrice) {
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(coupon_price));
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                //优惠券，是折扣类型，按折扣计算
                double coupon_price = CalculateUtil.sub(mOrderReceivePrice,
                        CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100, mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(coupon_price));
                mOrderReceivePrice = GlobalProductCalculateUtil.getDennerSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100, intentTable.getTableId());
            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    private void getFullReduce() {
        fullReduce = new FullReduce();
        // The promotion is computed from the member and the due as it stands before coupon and
        // points.
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        //代金券
        if (fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        }
        //折扣
        else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    /**
     * Reprices the cart through DinnerMemberDiscount at a rate of 1 using this.memberBean rather
     * than the parameter, so callers assign the field first, as the member dialog and the search
     * reply both do. It fills the member panel, offers points, asks for the payment config again
     * so reply 9 can preselect the stored-value card, and recomputes the due.
     */
    @SuppressLint("SetTextI18n")
    private void setMemberData(MemberBean.ValuesBean.ListBean memberBean) {
        //会员最低折扣
        GlobalProductCalculateUtil.DinnerMemberDiscount(this.memberBean, 1, intentTable.getTableId());
        this.mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        this.orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        String youhuijine = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhuijine);
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        // Shows the full phone number only with the MobilePhoneShow permission, otherwise the form
        // from Global.getFormPhone.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }

        String discount = memberBean.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());
        // The minimum-balance notice appears only when a minimum above zero is configured,
        // matching the checks in checkMemberQuota.
        if (mCardBlance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBlance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Keeps characters 5 to 9 of the birthday, so "1990-05-21 00:00:00" shows "05-21".
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        // The deduction offer is computed from all of the member's available points.
        getIntegralPrice(memberBean.getSv_mw_availablepoint());
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        dinnerChangePrice();
    }

    //根据积分进行抵现显示
    private void getIntegralPrice(double availablepoint) {
        // Resets all points state and unticks the box, then reads the sv_uc_dixian JSON config.
        // When "whether" is true, integral_price = floor(points / auto): 2350 points at auto 100
        // gives 23.5, floored to 23, and integral = floor(23 × 100) = 2300 points. A zero result
        // hides the offer. When the config does not parse, the stack trace is printed and the
        // reset values remain.
        JSONObject jsonObject1;
        try {
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            jsonObject1 = new JSONObject(sv_uc_dixian);
            boolean whether = jsonObject1.getBoolean("whether");
            if (whether) {
                integral_auto = jsonObject1.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(availablepoint, integral_auto));//向下取整
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String s = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(s);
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

    /**
     * A tap on the coupon entry opens the coupon dialog. Any other tap rebuilds the payment split
     * from the adapter's current selection: with two methods the first pays the actual amount and
     * the second the pending amount, with one the second slot becomes "待收", and with none the
     * labels fall back to "实收"/"待收". isFirstInput is reset so the next digit replaces the amount.
     */
    @Override
    public void onItemClick(View view, final int position) {
        isFirstInput = true;
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            //会员为空获取不到优惠券列表
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(mCouponBean -> {
                // The coupon's use condition is checked against the displayed due amount, not
                // against the cart total.
                double fold_price = Double.parseDouble(binding.tvPrice.getText());
                if (mCouponBean.getSv_coupon_type() == 0) {
                    if (fold_price < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    AntiCheckoutSettleFragment.this.mCouponBean = mCouponBean;
                    //计算
                    dinnerChangePrice();
                } else {
                    if (fold_price < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    AntiCheckoutSettleFragment.this.mCouponBean = mCouponBean;
                    //计算
                    dinnerChangePrice();
                }

            });
        } else {
            List<PayMethod> pays = payMethodAdapter.getPay();
            if (pays.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = pays.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = pays.get(1).getPaytype();
                // Pending amount as last written by the actual-price watcher.
                double daishou = Double.parseDouble(binding.tvPending.getText());
                // A stored-value card chosen as the second method must cover the pending amount;
                // if it does not, it is deselected and the split stays incomplete.
                if (memberBean != null && mPayMethod2.equals("储值卡")) {

                    if (memberBean.getSv_mw_availableamount() < daishou) {
                        ToastUtils.show("会员余额不足!");
                        mPayMethod2 = "";
                        payMethodAdapter.clearPay(pays.get(1));
                        return;
                    }

                }
                mPayMethod2 = pays.get(1).getPaytype();
                binding.tvDaishou.setText(mPayMethod2);
            } else if (pays.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = pays.get(0).getPaytype();
                //储值卡余额不足时剩余部分待收
                if (memberBean != null && mPayMethod.equals("储值卡")) {
                    // A stored-value card that cannot cover the whole due pays its balance and
                    // leaves the rest pending: 60 balance against 100 due shows actual 60.00 and
                    // pending 40.00. The last item of payMethodList is then added to the
                    // selection, relying on PaymentMethod.getConfigPay placing that method last.
                    if (memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvActualPrice.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                        mPayMethod2 = "待收";
                        binding.tvDaishou.setText("待收");
                        binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, memberBean.getSv_mw_availableamount())));
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        return;
                    }
                }
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            } else {
                binding.tvPayModel.setVisibility(View.GONE);
                // With nothing selected, mPayMethod still holds the previous choice; a
                // stored-value card that cannot cover the due clears everything.
                if (memberBean != null && mPayMethod.equals("储值卡")) {
                    if (memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                        ToastUtils.show("会员余额不足!");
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Handles back, the note dialog, the member scan, select and clear buttons, and the search
        // clear icon.
        switch (view.getId()) {
            case R.id.txtBack:
                back();
                break;
            case R.id.tv_remark:
                // The note dialog is prefilled with the current remark; a null input is stored as
                // an empty string.
                if (!NoDoubleClickUtils.isDoubleClick())
                    new MaterialDialog.Builder(mContext)
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .title("整单备注")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input(
                                    "",
                                    remark,
                                    (dialog, input) ->
                                            remark = input != null ? input.toString() : ""
                            )
                            .show();
                else
                    Log.i(TAG, "commitOrder: ");
                break;
            case R.id.tv_scan_member:
                // The camera scan needs at least one camera; the result returns under
                // MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                // Member lookup is refused in card-only mode or without the userbur permission.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                    return;
                }
                // The button label, set by the search watcher, decides between opening the member
                // list and searching the typed text.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog dialog = new SelectMemberDialog(getActivity(), false);
                    dialog.showMemberDialog();

                    dialog.setOnItemClickListener(memberListBean -> {
                        memberBean = memberListBean;
                        setMemberData(memberBean);
                    });
                } else {
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }


                break;
            case R.id.tv_clear_member:
                // Clears the member panel and every member-dependent value: coupon, points,
                // payment split. DinnertoOringin runs after memberBean is set to null, so cart
                // prices return to their non-member values, and the config is fetched again so the
                // stored-value preselection is dropped.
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
            case R.id.et_member_search:
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
        }
    }


    /**
     * Result code -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; each request code maps to one
     * flow started elsewhere in this class or by its helpers.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case MEMBER_CODE_MSG://会员搜索结果
                if (resultCode == -1 && data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(codedContent)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }

                    searchKeyword(codedContent);
                }
                break;
            // Request 2 returns from ActivityScanerCode started in scanPay; its "result" extra is
            // the payment code sent with the scan order.
            case 2://外置式扫码支付
                if (resultCode == -1 && data != null) {
                    String resultS = data.getStringExtra("result");
                    showLoading(Global.getResourceString(R.string.is_paying));
                    submitScanOrder(resultS);
                }
                break;
            case START_PAY://拉卡拉支付
                if (data != null) {
                    switch (resultCode) {
                        // pay_tp selects the recorded method name: "0" bank card, "1" WeChat, "2"
                        // Alipay, and so on; an unknown value is recorded as "其他支付" (other
                        // payment).
                        case -1://成功
                            String pay_tp = data.getStringExtra("pay_tp");
                            switch (pay_tp) {
                                case "0"://银行卡
                                    mPayMethod = "银行卡";
                                    break;
                                case "1"://微信
                                    mPayMethod = "微信";
                                    break;
                                case "2"://支付宝
                                    mPayMethod = "支付宝";
                                    break;
                                case "3"://银联
                                    mPayMethod = "银联钱包";
                                    break;
                                case "4"://百度钱包
                                    mPayMethod = "百度钱包";
                                    break;
                                case "5"://京东钱包
                                    mPayMethod = "京东钱包";
                                    break;
                                default:
                                    mPayMethod = "其他支付";
                                    break;
                            }
                            // Submitted without the broadcast ids; the terminal app has already
                            // charged, so only the settle record is posted.
                            submitCashOrVipOrder(false);
                            ToastUtils.show("拉卡拉支付完成");

                            break;
                        case 0://取消
                            String re_0 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(re_0))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + re_0);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));

                            break;
                        // -2 is the failure result; a "reason" extra, when present, is appended to
                        // the message.
                        case -2://失败
                            String re_2 = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(re_2))
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + re_2);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            break;
                        default:
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                            break;
                    }
                }
                break;
            // Request 111 carries a scanned coupon code, forwarded to the open coupon dialog.
            case 111:
                if (resultCode == -1 && data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    if (dialog != null)
                        dialog.getScanCoupon(codedContent);

                }
                break;
            // Request 121 returns a list of maps under "data"; the first map's "VALUE" is used as
            // the payment code.
            case 121:
                if (data != null) {
                    ArrayList<HashMap<String, String>> scanResult = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    String authCode = scanResult.get(0).get("VALUE");
                    showLoading();
                    submitScanOrder(authCode);
                }
                break;

        }
    }

    /**
     * The reply arrives as code 38, which validates the member and calls setMemberData.
     */
    private void searchKeyword(String keyword) {
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), keyword);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }


    /**
     * Called only from the serial-number reply. It first writes the full-reduction voucher, coupon
     * and points into the cart prices for this table, then routes by method. WeChat and Alipay go
     * to scanPay when enabled in the config, or else are renamed to the bookkeeping variants
     * "微信记账"/"支付宝记账" and settled directly. Face pay and UnionPay scan always go to scanPay. A bank
     * card on a LANDI-brand device with the payment app goes to the card terminal, and everything
     * else is settled directly.
     */
    private void commitOrder() {
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }
        if (TextUtils.isEmpty(mPayMethod)) {
            ToastUtils.show("请选择支付方式！");
            return;
        }

        if (this.fullReduce != null && this.fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleDinnerCoupon2(this.fullReduce.getGivingAmount(),
                    intentTable.getTableId());
        }
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                GlobalProductCalculateUtil.handleDinnerCoupon2(mCouponBean.getSv_coupon_money(),
                        intentTable.getTableId());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                // A percentage coupon is handed over as a fraction: 85 becomes 0.85.
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean.getSv_coupon_money() / 100,
                        intentTable.getTableId());
            }
        }
        if (is_us_integral && integral_price > 0) {
            double jifendiankou = integral_price;//当前积分价格转移出去
            GlobalProductCalculateUtil.handleDinnerIntegral(jifendiankou,
                    intentTable.getTableId());
        }

        // WeChat is tested before Alipay, so a WeChat plus Alipay split follows this branch and
        // only the WeChat entry is renamed.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig()
                    .isSv_enable_wechatpay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("微信")) {
                    mPayMethod = "微信记账";
                }
                if (mPayMethod2.equals("微信")) {
                    mPayMethod2 = "微信记账";
                }
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig()
                    .isSv_enable_alipay()) {
                scanPay();
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (mPayMethod.equals("支付宝")) {
                    mPayMethod = "支付宝记账";
                }
                if (mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "支付宝记账";
                }
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            boolean checkAppInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // The magnetic reader is halted first so the card terminal can use the card hardware.
            if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && checkAppInstalled) {
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils utils = new LakalaPayUtils(this);
                utils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                submitCashOrVipOrder(false);
            }
        }

    }

    /**
     * Starts an external scan or face payment. It refuses while an amount is left under "待收", when
     * there is change (only cash may give change) or when the actual amount is not above zero. It
     * then picks the first available channel: terminal app, desktop cashier app, cashier SDK, face
     * pay, then camera or manual code entry. One payment may start for the pending method and
     * another for the received method, each with its own amount.
     */
    private void scanPay() {
        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + daishou + "元,未能结算！");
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
            return;
        }

        String daishou_mPaymethod = binding.tvDaishou.getText().toString();

        String shishou_mPaymethod = binding.tvReceived.getText().toString();

        if (BillingTimes == 0) {

            String deviceBrand = Global.getDeviceBrand();
            boolean checkAppInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");

            // A payment is started for each slot that holds WeChat or Alipay, the pending slot
            // with the pending amount and the received slot with the actual amount.
            if (deviceBrand.contains("LANDI") && checkAppInstalled) {
                LakalaPayUtils utils = new LakalaPayUtils(this);
                if (daishou_mPaymethod.equals("微信") || daishou_mPaymethod.equals("支付宝")) {
                    utils.lakalaPay(daishou_mPaymethod, binding.tvPending.getText());
                }
                if (shishou_mPaymethod.equals("微信") || shishou_mPaymethod.equals("支付宝")) {
                    utils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                }

            } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou_mPaymethod, shishou_mPaymethod)) {
                // The desktop cashier app must be installed; its result comes back through
                // shangMiPayReceiver.
                if (Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                    if (daishou_mPaymethod.equals("微信") || daishou_mPaymethod.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvPending.getText());
                    }
                    if (shishou_mPaymethod.equals("微信") || shishou_mPaymethod.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    ToastUtils.show("商米支付需要安装收银台才能使用");
                }

            } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice()
                    && LandiCashierPay.getInstance(getContext()).isAppInstalled()
            ) {
                LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
                if (daishou_mPaymethod.equals("微信") || daishou_mPaymethod.equals("支付宝") || daishou_mPaymethod.equals("银联扫码")) {
                    landiCashierPay.landiPay(daishou_mPaymethod, binding.tvPending.getText(), OrderNumber);
                }
                if (shishou_mPaymethod.equals("微信") || shishou_mPaymethod.equals("支付宝") || shishou_mPaymethod.equals("银联扫码")) {
                    landiCashierPay.landiPay(shishou_mPaymethod, binding.tvActualPrice.getText().toString(), OrderNumber);
                }
                // The listener is set after landiPay is called. On success the returned code can
                // rename scan methods through setPayMethod before settling: -1003 WeChat, -1004
                // Alipay, -1005 UnionPay scan, while -1001 and -1002 keep the current names.
                landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                    @Override
                    public void onPaySuccess(Bundle bundle) {
                        String resultStatus = bundle.getString("i_ret_erpCode");
                        if (!TextUtils.isEmpty(resultStatus)) {
                            if (resultStatus.equals("-1002") || resultStatus.equals("-1001")) {
                            } else if (resultStatus.equals("-1003")) {
                                setPayMethod("微信");
                            } else if (resultStatus.equals("-1004")) {
                                setPayMethod("支付宝");
                            } else if (resultStatus.equals("-1005")) {
                                setPayMethod("银联扫码");
                            }
                        }
                        submitCashOrVipOrder(false);
                    }

                    @Override
                    public void onPayFailure(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
            } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                // Face pay needs the "sunmi_pay" preference; the amount comes from whichever label
                // reads "人脸支付".
                if (MySharedPreferences.getData("sunmi_pay", false)) {
                    showLoading();
                    if (binding.tvDaishou.getText().toString().equals("人脸支付"))
                        sendSunMiPay(2, binding.tvPending.getText());
                    if (binding.tvReceived.getText().toString().equals("人脸支付"))
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                } else {
                    ToastUtils.show("请在系统设置中开启收银台支付功能");
                }
            } else {
                // Camera scanning needs more than one camera and the camera_scan_pay preference
                // and returns under request 2. A mini device scans through SunMiMiniScanUtils, and
                // otherwise a dialog collects the code, which goes straight to submitScanOrder.
                if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                    startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
                } else if (new SunMiMiniScanUtils(this).isSunMimini()
                        && MySharedPreferences.getData("camera_scan_pay", false)) {
                    new SunMiMiniScanUtils(this).startScan();
                } else {
                    ShowScanPayDialog scanPayDialog = new ShowScanPayDialog(getActivity());
                    scanPayDialog.show();
                    scanPayDialog.setOkListener(authCode -> submitScanOrder(authCode));
                }

            }
        } else {
            Log.i(TAG, "scanPay: 已经结算");
        }
    }

    /**
     * Replaces whichever slots hold a scan method with the method actually used; both slots are
     * replaced if both match. The label updates are posted with runOnUiThread so the callback can
     * come from any thread.
     */
    private void setPayMethod(String pay) {

        if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码")) {
            mPayMethod = pay;
            getActivity().runOnUiThread(() -> binding.tvReceived.setText(pay));
        }
        if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码")) {
            mPayMethod2 = pay;
            getActivity().runOnUiThread(() -> binding.tvDaishou.setText(pay));
        }
    }

    /**
     * 商米收银台支付，type:1扫码支付，2人脸支付
     */
    private void sendSunMiPay(int type, String amount) {
        // The amount must be numeric. The order number gets the current epoch seconds appended so
        // each attempt is distinct: "A100" at second 1234 becomes "A1001234".
        if (Global.isNumber(amount)) {
            String orderNum = OrderNumber + System.currentTimeMillis() / 1000;
            if (type == 1)
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNum, amount);
            else
                SunMiPayUtils.getInstance(getContext()).facePay(orderNum, amount);
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }


    //提交普通支付订单
    private void submitCashOrVipOrder(boolean isShangmi) {
        // checkMoney validates and builds the payload; null means a check failed and already
        // showed its message. The request is built by RequestFoodPay.DinnerCashOrVipPay, the
        // broadcast ids are added only when isShangmi is true, and the reply arrives as code 15.
        // Any exception shows a failure message and closes the loading dialog.
        try {
            IntentFoodPay pay = checkMoney();
            if (pay != null) {
                RequestSettle body = RequestFoodPay.DinnerCashOrVipPay(pay, intentTable);
                if (isShangmi) {
                    body.setPay_orderid(misId);
                    body.setPay_tradeno(platformId);
                    body.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(body, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    //扫码支付结果
    private void submitScanOrder(String resultS) {
        // Same validation as the cash path, but the payment code is sent through DinnerScanPay and
        // submitOrder, whose reply arrives as code 3.
        try {
            IntentFoodPay pay = checkMoney();
            if (pay != null) {
                RequestPayment body = RequestFoodPay.DinnerScanPay(pay, intentTable, resultS);
                presenter.submitOrder(body, Login.getInstance().getValues().getAccess_token());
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

    /**
     * Shows the success dialog with the order number and the displayed amounts. Only when the
     * table has a without-list id does it wire the back action, tell other terminals to refresh
     * and delete the cart; otherwise it only logs.
     */
    private void CashierSuccess() {
        PaySuccessDialog successDialog = new PaySuccessDialog(getActivity());
        successDialog.showDialog(OrderNumber, binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());

        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            //点击返回
            successDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    // back() is called once for each settle or checkout fragment found in the
                    // manager.
                    for (Fragment f : getFragmentManager().getFragments()) {
                        if (f instanceof AntiCheckoutSettleFragment || f instanceof AntiCheckoutFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            // deleteAll on DinnerCartDB removes every cart row in the local database, not just
            // this table's.
            LitePal.deleteAll(DinnerCartDB.class);
        } else {
            Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
        }

    }


    /**
     * Opens the cash drawer only for cash on a real settlement, never on a pre-print, and returns
     * before building a printout when printing is off. The server time is parsed with a fallback
     * to the current time.
     */
    private void cashSettlePrint(String type, double current_jifen, String orderno, String datatime) {
        // 打开钱箱
        if (mPayMethod.equals("现金") && !type.equals(Global.getResourceString(R.string.pre_print))) {
            openLiandiCashBox();
        }

        if (!isToPrint) {
            return;
        }
        PrintInfoBean printInfo = new PrintInfoBean();
        try {
            String date = DateUtil.dealDateFormat(datatime);
            printInfo.setOrderTime(date);
        } catch (Exception e) {
            printInfo.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfo.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实收
        printInfo.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber) {
            printInfo.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfo.setEveryday_serialnumber("");
        }
        printInfo.setOrderNumber(OrderNumber);
        printInfo.setOrder_payment(mPayMethod);

        // Amounts are assigned by testing whether the method name contains a label's text, so the
        // bookkeeping name "微信记账" still matches a received label of "微信" and gets the actual
        // amount, and a second method "待收" matches the pending label and gets the pending amount.
        if ((mPayMethod).contains(binding.tvDaishou.getText().toString()))//支付方式是待收
            printInfo.setOrder_money(Double.parseDouble(binding.tvPending.getText()));//这种付款方式的金额
        if ((mPayMethod).contains(binding.tvReceived.getText().toString()))//支付方式是报表实收
            printInfo.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));//这种付款方式的金额

        printInfo.setOrder_payment2(mPayMethod2);

        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))//支付方式是待收
            printInfo.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));//这种付款方式的金额
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))//支付方式是报表实收
            printInfo.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));//这种付款方式的金额
        //收银员
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfo.setOperatorName(binding.tvSeller.getText().toString().trim());//老板或者收银员 优先获取手动选择的值
        printInfo.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));//找零
        printInfo.setPrintType(type);
        printInfo.setRemark(remark);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfo.setOperatorName(binding.tvSeller.getText().toString().trim());//老板或者收银员 优先获取手动选择的值
        printInfo.setZhifupinzheng(orderno);
        printInfo.setCurrentJifen(current_jifen);
        printInfo.setContext(getActivity());
        // The points line divides points by the rate: 2300 points at auto 100 prints a deduction
        // of 23.00.
        if (integral_price > 0 && is_us_integral) {
            printInfo.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfo.setIntegral(integral);
        }
        FoodPrint.DinnerFoodSettlePrint(printInfo, intentTable);
    }

    /**
     * An empty brand opens nothing; LANDI devices use CashBox, SUNMI devices the print service;
     * any other brand does nothing.
     */
    private void openLiandiCashBox() {
        if (TextUtils.isEmpty(deviceBrand))
            return;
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

    /**
     * Validates in order and returns null after showing a message, with the loading dialog closed.
     * Change is allowed only when the first method is cash and the second is cash, "待收" or empty.
     * The actual amount must be present, the stored-value quota must pass and no amount may remain
     * under a "待收" label. It then builds the payload from the fields and the labels.
     */
    private IntentFoodPay checkMoney() {
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && (!mPayMethod2.equals("现金") && !mPayMethod2.equals("待收"))) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }
        if (checkMemberQuota()) {
            return null;
        }

        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + daishou + "元,未能结算！");
            dismissLoading();
            return null;
        }
        IntentFoodPay pay = new IntentFoodPay();
        pay.setCouponBean(this.mCouponBean);
        pay.setSv_without_list_id(intentTable.getSv_without_list_id());
        pay.setOperatorId(operatorId);
        pay.setMemberBean(this.memberBean);
        pay.setSv_give_change(change);  //找零
        pay.setOrderNumber(OrderNumber);
        pay.setOrder_payment(mPayMethod);
        if ((mPayMethod).contains(binding.tvDaishou.getText().toString()))//支付方式是待收
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));//这种付款方式的金额
        if ((mPayMethod).contains(binding.tvReceived.getText().toString()))//支付方式是报表实收
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));//这种付款方式的金额

        pay.setOrder_payment2(mPayMethod2);

        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))//支付方式是待收
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));//这种付款方式的金额
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))//支付方式是报表实收
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));//这种付款方式的金额
        pay.setRemarks(remark);
        // With a single method the received price is the typed actual amount, so a cash payment of
        // 100 on 88 due sends 100; with two methods it is the cart sell total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//优惠后的金额
        } else {
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));//优惠后的金额
        }
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));//优惠后的金额
        pay.setOrder_operator(Order_operator);
        pay.setEveryday_serialnumber(everyday_serialnumber);
        if (integral_price > 0 && is_us_integral) {
            pay.setIntegral(integral);
        } else {
            pay.setIntegral(0);
        }
        // A giving type 2 promotion sends its amount as deserved_cash; giving type 1 is sent as
        // deserved only when a member is attached.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {//代金券的抵扣金额
            pay.setGivingtype(fullReduce.getGivingType());
            pay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null && (fullReduce != null && fullReduce.getGivingType() == 1)) {
            pay.setGivingtype(fullReduce.getGivingType());
            pay.setDeserved(fullReduce.getGivingAmount());
        }

        return pay;
    }

    //校验会员储值卡支付是否充足
    private boolean checkMemberQuota() {
        // Returns true to block settlement. It applies only when the first method is the
        // stored-value card, a member is attached and a minimum above zero is set. A balance of 15
        // with a 20 minimum is blocked; a balance of 100 with a 20 minimum and 90 actual is
        // blocked too, because 90 > 100 − 20.
        if (mPayMethod.equals("储值卡")) {
            if (memberBean == null) return false;
            if (mCardBlance <= 0) return false;
            if (mCardBlance > memberBean.getSv_mw_availableamount()) {
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBlance + ")");
                dismissLoading();
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                binding.tvMcardBlance.startAnimation(shake);
                return true;
            }
            if (Double.parseDouble(binding.tvActualPrice.getText().toString()) >
                    CalculateUtil.sub(memberBean.getSv_mw_availableamount(), mCardBlance)) {
                ToastUtils.show("会员卡余额扣除配置金额(" + mCardBlance + ")后无法足额支付订单金额!");
                dismissLoading();
                Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                binding.tvMcardBlance.startAnimation(shake);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Reply codes: 38 member search, 39 employee list, 2 order number, 18 daily serial number,
        // 9 payment config, 3 scan order result, 15 settle result.
        switch (what) {
            case 38://会员扫码
                dismissLoading();
                MemberBean beans = (MemberBean) message.obj;
                List<MemberBean.ValuesBean.ListBean> list = beans.getValues().getList();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    // Only the first match is used. Nothing is applied when
                    // MemberManagerUtils.isAbleCost returns true, when the card's deadline has
                    // passed or when its status is 1.
                    MemberBean.ValuesBean.ListBean foundMember = list.get(0);
                    // 判断是否可以消费
                    if (MemberManagerUtils.isAbleCost(foundMember)) {
                        return;
                    }

                    // Defaults to 1 so a member without a deadline passes the expiry check;
                    // otherwise the first ten characters of the deadline are compared with today.
                    int days = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String end_time = foundMember.getSv_mr_deadline().substring(0, 10);
                        String now_time = DateUtil.getDateTime2(new Date());
                        days = DateUtil.getInterval(now_time, end_time, 3);
                    }
                    if (days <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }

                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }

                    memberBean = foundMember;
                    setMemberData(memberBean);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) message.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 2:
                OrderNumberMsg bean = (OrderNumberMsg) message.obj;
                try {
                    JSONObject object = new JSONObject(bean.getValues().getSv_uc_serialnumberset());
                    // The order number is read from the "nomber" key of the serial-number config
                    // JSON; a parse failure leaves OrderNumber unchanged.
                    OrderNumber = object.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 18://流水号
                dismissLoading();
                SerialNumber everyday = (SerialNumber) message.obj;
                // The serial number and operator must be stored before commitOrder, since
                // checkMoney and the printout read them.
                everyday_serialnumber = everyday.getValues();
                Order_operator = everyday.getOrder_operator();
                commitOrder();
                break;
            case 9://支付方式
                ConfigPay configPay = (ConfigPay) message.obj;
                // An empty config value shows the retry link and leaves the current list
                // untouched.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }
                if (payMethodList.size() > 0) {
                    payMethodList.clear();
                }
                PaymentMethod paymentMethod = new PaymentMethod();
                payMethodList.addAll(paymentMethod.getConfigPay(configPay, memberBean));

                // Preselects the first configured method and hides the retry link.
                if (payMethodAdapter.getItemCount() > 0) {

                    payMethodAdapter.addPay(payMethodList.get(0));

                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvGetPay.setVisibility(View.GONE);
                }
                // With a member the choice is redone: the stored-value card (the list's last item)
                // is selected when the balance covers the due, and nothing is selected, with a
                // voice prompt, when the balance is zero or less. Otherwise the card pays its
                // balance and the rest goes under "待收": 60 balance against 100 due shows 60.00 and
                // 40.00.
                if (memberBean != null) {
                    payMethodAdapter.clearPay();
                    if (memberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvDaishou.setText("待收");
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else {
                        if (memberBean.getSv_mw_availableamount() <= 0) {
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

                }
                // The list was changed in place, so the adapter is told to redraw.
                payMethodAdapter.notifyDataSetChanged();
                break;
            case 3://非拉卡拉
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) message.obj;
                String orderNo_3 = submitOrder.getResult();
                //重现赋值订单号
                if (!TextUtils.isEmpty(orderNo_3)) {
                    OrderNumber = orderNo_3;
                }
                // The authorization code from the scan payment is printed as the payment voucher.
                cashSettlePrint(Global.getResourceString(R.string.settle_print), submitOrder.getOrderInfo().getOrder_integral(),
                        submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 15://拉卡拉
                dismissLoading();
                Settle settle = (Settle) message.obj;
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print), settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String code) {
        super.onHttpError(what, msg, code);
        dismissLoading();
        // A failed payment-config fetch shows the same retry link as an empty config.
        if (what == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
            return;
        }
        if (what == 15) {//拉卡拉支付失败
            boolean checkAppInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // On a LANDI device with the payment app, a failed settle after a WeChat or Alipay
            // terminal charge offers a confirmation that resubmits the settle request when its
            // callback flag is true; other methods there show nothing.
            if (deviceBrand.contains("LANDI") && checkAppInstalled) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?",
                            cancel -> {
                                if (cancel)
                                    submitCashOrVipOrder(false);
                            });
                }
                return;
            }
            ToastUtils.show(msg + code);
        } else if (what == 3) {//非拉卡拉
            // After a failed scan order, focus and the normal input type return to the member
            // field so a scanner can be used again.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(msg + "   " + StringUtil.getNotNullString(code, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * On LANDI devices the magnetic reader, and the RF reader when open, are armed each time the
     * screen resumes; reads arrive in magCardReaderResult and getNFCContent. The search field
     * input type again follows the card-only setting.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(this);
        }
        //在回到光标重新获得焦点
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI")) {
            // The RF reader is halted while paused and re-armed in onResume.
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.cardHalt();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cart prices for this table are rolled back when the screen is destroyed, whether or not
        // payment succeeded.
        GlobalProductCalculateUtil.DinnerRollbackPrice(intentTable.getTableId());
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
        // Same condition as registration in onCreate, so the receiver is unregistered only when it
        // was registered.
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            if (shangMiPayReceiver != null && getActivity() != null)
                getActivity().unregisterReceiver(shangMiPayReceiver);
        }

    }

    @Override
    public void getNFCContent(String cardnum) {
        // An empty card number only shows a message; any other number runs a member search.
        if (TextUtils.isEmpty(cardnum)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (cardnum != null) {
            searchKeyword(cardnum);
        }
    }

    @Override
    public void magCardReaderResult(String cardnum) {
        searchKeyword(cardnum);
    }

    /**
     * Pushes the price, change, actual amount and discount total to the customer display: the T1
     * second screen when the scrren_switch preference is on, or Global.showKcSecondScreen on other
     * devices.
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

}
