/*
 * Runs the landscape apparel checkout screen: it takes the amount due from the cart through
 * GlobalProductCalculateUtil, applies full-reduction, coupon, points deduction and rounding to it,
 * and lets the cashier type the tendered amount on an on-screen keypad. A member can be found by
 * typing, by camera scan or by card reader, and that member changes prices and the default payment
 * method. The confirm key runs commitOrder. commitOrder writes the discounts into the cart
 * calculation and then takes one of three routes: a direct settle post, an external terminal
 * payment app, or the converge scan flow (pending order, converge request, B2C pay, then a polling
 * timer). PayPresenter replies come back to onHttpSuccess and onHttpError, keyed by a method
 * number. The settle request, the printed receipt and the second screen all read shared fields
 * (mPayMethod, mPayMethod2, mOrderReceivePrice) and the texts of the amount labels.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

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
import com.torvito.total.constant.RequestFzGuadan;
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
import com.torvito.total.view.widget.FullFzGiveDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/*
服装横屏,聚合支付结算
 */
public class FzConvergePaySettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener,
        NfcReturnListener, MagCardReaderListener, SunmiSendListener {
    /**
     * Request code for the member-code camera scan; onActivityResult matches on it to search the
     * scanned code as a member keyword.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private static final int START_PAY = 20;
    private FragmentCashierSettleBinding binding;
    private PayPresenter presenter;
    /**
     * Holds the arguments passed in. Its sv_without_list_id decides in CashierSuccess whether this
     * settle came from a pending order, and it is also copied into every IntentFoodPay.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private TablePayMethodAdapter payMethodAdapter;
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * mOrderReceivePrice is the amount due after every discount, and fzChangePrice rebuilds it.
     * orderOriginalTotalPrice is the cart's undiscounted total. The difference between the two is
     * shown as the total saving. actualPrice is the last numeric tendered amount parsed by the
     * text watcher.
     */
    private double orderOriginalTotalPrice = 0, mOrderReceivePrice = 0, actualPrice = 0;
    /**
     * OrderNumber comes from the arguments or from the server, and a successful settle can replace
     * it. queryId is the converge payment handle that both the B2C pay and the polling use.
     * mPayMethod and mPayMethod2 are the first and second payment method names, with an empty
     * string meaning none chosen. misId, platformId and orderId carry the external payment result
     * into the settle request.
     */
    private String everyday_serialnumber = "", sv_without_list_id = "", OrderNumber,
            queryId = "",
            mPayMethod = "", mPayMethod2 = "", Order_operator, misId, platformId, orderId;
    /**
     * Employee list filled by the employee-list reply; the seller dialog offers it to choose from.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Comma-joined employee ids and names, each ending in a trailing comma. The ids go into the
     * settle request and the receipt; the names, without the last comma, go into the seller label.
     */
    private StringBuilder seller = new StringBuilder(), operatorId = new StringBuilder();

    /**
     * Selected sellers keyed by employee id. It is handed back to the seller dialog so earlier
     * choices stay ticked.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    private CouponDialog dialog;
    /**
     * When true, the next digit key replaces the tendered amount instead of appending to it. It is
     * reset whenever a payment method is clicked or the member is cleared.
     */
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Both requests are cached. submitCashOrVipOrder posts requestSettle again if it already
     * exists, and a settle error clears it so the next attempt rebuilds it from current screen
     * values.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * Currently applied member, or null. Most price calls pass it so member pricing is used.
     */
    private MemberBean.ValuesBean.ListBean memberBean;
    /**
     * Chosen coupon. Type 0 subtracts a fixed amount; type 1 applies a rate of coupon money
     * divided by 100.
     */
    private CouponBean.ValuesBean mCouponBean;
    private int BillingTimes = 0;//先判断有没有结算，发送支付并没有结算
    /**
     * integral_price is the money that points can offset. integral_auto is the configured number
     * of points per money unit, where 0 means deduction is off.
     */
    private double integral_price = 0, integral_auto = 0;
    /**
     * Points that will actually be spent, always floor(integral_price * integral_auto).
     */
    private int integral = 0;
    /**
     * Set by the points checkbox; only when true does fzChangePrice subtract the points value.
     */
    private boolean is_us_integral = false;
    /**
     * Toggled by keypad key 17. cashSettlePrint prints a receipt only while it is true, but it
     * opens the cash drawer either way.
     */
    private boolean isToPrint = true;
    private String deviceBrand;
    /**
     * Whether the member search box currently has focus for scanner input. The editor action
     * handler treats action id 0 as a scanner submit only when this is true.
     */
    private boolean IsScan = true;
    /**
     * Last full-reduction result from getFullReduce. Giving type 2 lowers the price; type 1 is
     * only shown as a remark and sent as a member gift.
     */
    private FullReduce fullReduce = null;
    /**
     * Receives the external payment app's result broadcast. On success it stores the three ids and
     * settles as an online payment; on failure it hides the loading dialog and shows the message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            misId = payResult.getMisId();
            platformId = payResult.getPlatformId();
            orderId = payResult.getOrderId();
            // The flag true makes submitCashOrVipOrder attach misId, platformId and orderId to the
            // settle request.
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String msg) {
            // Only this exact cancel message drops the cached offline order, so other failures
            // keep it in place.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            dismissLoading();
            ToastUtils.show(msg);
        }
    });

    /**
     * 倒计时器
     **/
    private CountDownTimer fzDownTimer;
    //轮询计数
    private int times = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the order-number request below. initData later replaces
        // it with a new instance.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                // Takes the order number from the arguments when one is given; otherwise it
                // requests one, and the reply in the method 2 branch fills OrderNumber. With no
                // arguments at all it always requests one.
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    OrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }

        // The result receiver is registered only when payment initialisation succeeds, and only
        // while an activity is attached.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            SunMiPayUtils.getInstance(getContext()).setSunmiSendListener(this);
            //设置广播接收器逻辑
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, intentFilter);
        }
        // Configured minimum stored-value card balance. Any value above 0 blocks settling for
        // members whose balance is below it (see checkMoney).
        mCardBlance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    /**
     * Payment code from the last scan. submitOrderScan stores it, and toSettle later reads it
     * after the pending-order and converge replies arrive.
     */
    private String scanBarcode;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and its listeners are built only once, so returning from the back stack
            // keeps the existing rootView and its state.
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

    private void initView() {
        // Payment methods are laid out five per row.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        deviceBrand = Global.getDeviceBrand();

        // Retry for a failed payment-config load. The method 9 reply or error hides it again or
        // shows it.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);


        // When MemberUseUtils.isAvailable() is true, member scanning and typed search are turned
        // off.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // keyBoardData maps each key index to its label. The listener appends that label to the
        // tendered text, and for keys 3, 8 and 13 replaces the text with 100, 50 or 20.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, keyIndex) -> {
            // Keys 17 (print toggle), 9 (discount), 14 (pre-print) and 18 (confirm) need no
            // price-edit right. Every other key, including clear and the preset amounts, needs the
            // "Change_Receive" front authority.
            if (keyIndex != 17 && keyIndex != 9 && keyIndex != 14 && keyIndex != 18) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

            }

            // Candidate text built before branching; only the digit branch uses it, and cuts it to
            // 9 characters.
            String lastNum = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(keyIndex);
            if (keyIndex == 4) {
                //清空
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                // Clearing resets cart prices to the member baseline and recomputes the due amount
                // with only the coupon. Full reduction and points are not applied here, so the
                // shown saving can differ from what fzChangePrice would show.
                GlobalProductCalculateUtil.toFzOringin(memberBean);
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(memberBean);
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
                getCouponPrice();
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");
                String youhuimoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(youhuimoney);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                binding.tvIntegralPrice.setVisibility(View.GONE);
                is_us_integral = false;
                binding.checkbox.setChecked(false);
            } else if (keyIndex == 17) {
                // Print toggle. White text on the confirm background means printing is on; the
                // primary text colour on the blue background means it is off.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (keyIndex == 9) {
                // When isPriceAndDiscount() returns true, the toast reports the missing
                // price/discount right and nothing opens.
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (keyIndex == 14) {
                // Pre-print uses a 2500 ms double-click guard and prints with the current
                // OrderNumber as the voucher and the current time as the order time.
                if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                    cashSettlePrint(0, Global.getResourceString(R.string.pre_print), OrderNumber, DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }

            } else if (keyIndex == 18) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //确认收款
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_type));
                        return;
                    }
                    if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                        ToastUtils.show(Global.getResourceString(R.string.network_error));
                        return;
                    }
                    // Settling needs at least one cart row with quantity above 0. Otherwise a
                    // message dialog offers to leave the screen.
                    if (LitePal.where("quantity>0").count(FzCartDB.class) > 0) {
                        // With promotions on, goods are rolled back before promotions are
                        // recomputed for the member. If any promotion applies, commitOrder runs
                        // only after the gift dialog is confirmed.
                        if (Constant.IS_PROMOTION) {
                            FzCartDBUtil.RollbackGoods();
                            List<Promotion> promotionList = promotionUtil.dealFzPromotionData(memberBean);
                            if (promotionList != null && promotionList.size() > 0) {
                                FullFzGiveDialog dialog = new FullFzGiveDialog(getActivity());
                                dialog.show(promotionList);
                                dialog.setOkDialogListener(v -> commitOrder());
                            } else {
                                commitOrder();
                            }
                        } else {
                            commitOrder();
                        }
                    } else {
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show(Global.getResourceString(R.string.no_order_submit), Global.getResourceString(R.string.back), false);
                        dialog.setOkListener(v -> back());
                    }

                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (keyIndex == 3) {
                //一百
                binding.tvActualPrice.setText("100");
            } else if (keyIndex == 8) {
                //五十
                binding.tvActualPrice.setText("50");
            } else if (keyIndex == 13) {
                //二十
                binding.tvActualPrice.setText("20");
            } else {
                // The first digit after a price refresh replaces the filled-in amount. For
                // example, "86.50" followed by key "1" becomes "1", not "86.501".
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                } else {
                    // Ignores a second decimal point.
                    if (keyBoardData.get(keyIndex).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }

                    // A point typed into an empty field becomes "0.".
                    if (keyBoardData.get(keyIndex).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }

                    // A lone "0" is replaced by the next digit, so "0" then "5" gives "5" and not
                    // "05".
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 && !keyBoardData.get(keyIndex).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                    } else {
                        // Keeps at most 9 characters; for example "123456789" plus "0" stays
                        // "123456789".
                        if (lastNum.length() > 9) {
                            lastNum = lastNum.substring(0, 9);
                        }
                        binding.tvActualPrice.setText(lastNum);
                    }
                }
                isFirstInput = false;
            }

            showSecondScreen();
        });

        // Keeps the tendered amount a valid money string and updates the change and pending labels
        // from it.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts to two decimals. For "12.345" the point is at index 2 and 6 - 1 - 2 = 3 >
                // 2, so the text becomes "12.34". Setting the text fires this watcher again with
                // the shortened value.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        //最多保留两位小数
                        charSequence = charSequence.toString()
                                .subSequence(0, charSequence.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(charSequence);
                        binding.tvActualPrice.setSelection(charSequence.length());
                    }
                }

                // A leading zero not followed by a point collapses to "0"; for example "05"
                // becomes "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(charSequence.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-numeric text such as "" or "0." leaves the labels as they were.
                if (Global.isNumber(editable.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Change = tendered - due. For example, 100 against 86.50 shows 13.50 change
                    // and 0.00 pending. 80 against 86.50 shows 6.50 pending and flags the adapter
                    // as having a pending amount.
                    double Change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (Change > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(Change));
                        payMethodAdapter.setdaishou(false);
                    } else if (Change == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(Change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // The button reads "confirm" while there is search text and "select member" when empty;
        // the clear icon follows the same rule.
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
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.confirm));
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        // Action id 0 with scanner focus is taken as a scanned code. The box is searched, cleared
        // and refocused, and an empty submit just takes focus again.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 0 && IsScan) {
                if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    binding.etMemberSearch.setText("");
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etMemberSearch.getText().toString())) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(binding.etMemberSearch.getText().toString());
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return false;
            }
        });

        // The seller dialog returns the chosen id-to-name map, and the ids, names and label are
        // rebuilt from it.
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((view, operatorHashMap) -> {
                    // Clears all previous choices first. An empty result therefore leaves no
                    // seller but keeps the old mHashMap.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (operatorHashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(operatorHashMap);
                        Iterator iter = operatorHashMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");
                            // The label is rewritten on each entry without the final comma. For
                            // example, {3:"A", 7:"B"} gives ids "3,7,", names "A,B," and label
                            // "A,B", with order following HashMap iteration.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //开启自动使用积分
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling points clears the chosen payment methods, because fzChangePrice changes the
            // due amount they were chosen against.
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
            fzChangePrice();
        });

        // Lets the cashier set how many points to spend.
        binding.tvChangeIntegral.setOnClickListener(v -> {
            InputNumTableDialog dialog1 = new InputNumTableDialog(getActivity());
            dialog1.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog1.setNumClickListener(num -> {
                // Accepts values from integral_auto up to the member's available points. For
                // example, with integral_auto 100 and 3000 points available, 50 is rejected and
                // 2000 is accepted.
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (num > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    // getIntegralPrice recomputes integral_price from the entered points, but it
                    // also unchecks the points box. So fzChangePrice applies no deduction until
                    // the box is checked again.
                    getIntegralPrice(num);
                    fzChangePrice();
                }
            });
        });
    }

    /**
     * Loads the payment config and the employee list, fills in the first prices, and preselects
     * the logged-in employee as seller.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // Replaces the presenter made in onCreate, so later replies go to this instance.
        presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        fzChangePrice();

        // An employee id above 0 becomes the default seller, and it goes into mHashMap so the
        // seller dialog shows it ticked.
        final int id = Login.getInstance().getValues().getSv_employee_id();
        if (id > 0) {
            String name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(id).append(",");
            seller.append(name).append(",");
            mHashMap.put(id, name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    //整单优惠
    private void disCount() {
        // Opens with the current member sell total and a rate of 1.0 (no discount).
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getFZSellTotalPrice(memberBean), 1.0);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                // When Cash_Allow_Without_Discount is off and a positive minimum order price
                // exists, a fixed price below that minimum is refused.
                double minprice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if ((!Constant.Cash_Allow_Without_Discount) && (minprice > 0)) {
                    if (cash < minprice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minprice);
                        return;
                    }
                }
                // Applies the fixed price to the cart, then clears the chosen payment methods
                // because the due amount changes.
                GlobalProductCalculateUtil.handleFZMember2(memberBean, cash);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                fzChangePrice();
            }

            @Override
            public void onDiscountClisk(double discount) {
                double minprice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if ((!Constant.Cash_Allow_Without_Discount) && (minprice > 0)) {
                    // The discount key value is a tenths rate, so 8.5 becomes 0.85. For example, a
                    // 200 total at 8.5 gives 170; with a 180 minimum it is refused.
                    if (CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < minprice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minprice);
                        return;
                    }
                }
                // Applies the rate through the member calculation path, then clears the payment
                // choice as with a fixed price.
                GlobalProductCalculateUtil.handleFZMember(memberBean, CalculateUtil.multiply4(discount, 0.1));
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
     * Rebuilds the due amount in a fixed order: member sell total, then full reduction, then
     * coupon, then points, then rounding. It writes the result into the due label and the tendered
     * field, and shows the saving and the struck-through original price.
     */
    private void fzChangePrice() {
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(memberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        // Full reduction runs before the coupon, so a coupon rate is applied to the already
        // reduced amount.
        getFullReduce();
        getCouponPrice();
        // When the points value fits within the due amount it is subtracted whole.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            double price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(price));
            integral = (int) Math.floor(integral_auto * price);
            integral_price = price;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, price);
        }
        // Rounding runs last, so the shown saving and the original-price check already include it.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String youhuimoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhuimoney);

        // The original price is struck through and shown only when it differs from the due amount.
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
     * Gets the full-reduction result for the current due amount and member. Giving type 2
     * subtracts the amount and shows the remark; type 1 only shows the remark; anything else hides
     * the label.
     */
    private void getFullReduce() {
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);

        if (fullReduce.getGivingType() == 2) {
            this.mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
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
     * Type 0 subtracts the coupon money and then raises the result to the minimum order price if
     * it falls below. For example, 50 - 20 = 30, which a minimum of 40 lifts to 40.
     */
    private void getCouponPrice() {
        //有优惠券时计算最终金额，代金券抵扣后不低于最低消费
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                double coupon = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, coupon);
                double min_order_price = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if (min_order_price > mOrderReceivePrice) {
                    mOrderReceivePrice = min_order_price;
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(coupon));
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                double coupon = CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice);
                coupon = CalculateUtil.sub(mOrderReceivePrice, coupon);
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(coupon));
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);
            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a newly applied member: it resets cart prices to member pricing with no extra discount
     * and fills in the profile fields. It then reloads the payment config, because a member can
     * default to stored-value payment, and reprices.
     */
    private void setMemberData(final MemberBean.ValuesBean.ListBean valuesBean) {
        GlobalProductCalculateUtil.handleFZMember(memberBean, 1.0);
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(memberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        String youhuimoney = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(youhuimoney);

        // Loads the avatar into the image view, falling back to R.mipmap.huiyuan.
        UIUtils.setAllImgPath(valuesBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(valuesBean.getSv_mr_name());
        // Without the "MobilePhoneShow" right, the phone number goes through Global.getFormPhone
        // before display.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(valuesBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(valuesBean.getSv_mr_mobile()));
        }

        String str = Global.getDoubleString(valuesBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(str);
        binding.tvIntegral.setText(String.valueOf(valuesBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(valuesBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(valuesBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(valuesBean.getSv_ml_name());

        // The minimum-balance note is shown only when a minimum is configured.
        if (mCardBlance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(Double.valueOf(mCardBlance))
                    .showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        //生日，只显示月-日
        if (!TextUtils.isEmpty(valuesBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9 of a "yyyy-MM-dd..." birthday, leaving "MM-dd". A non-empty
            // birthday shorter than 10 characters would throw here.
            String birthday = valuesBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        // Works out the points offer from all available points.
        getIntegralPrice(valuesBean.getSv_mw_availablepoint());
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        fzChangePrice();
    }

    /**
     * Resets all points state and unchecks the points box. It then reads the points rule JSON
     * ("whether", "auto") from the user config and works out the largest whole money value the
     * given points can offset.
     */
    private void getIntegralPrice(double integral) {
        try {
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            this.integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);

            // A config string that is not valid JSON goes to the catch, leaving the points state
            // at zero.
            String integral_config = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(integral_config);
            if (jsonObject.getBoolean("whether")) {
                integral_auto = jsonObject.getDouble("auto");
                // For example, 2550 points at auto 100 gives floor(25.5) = 25 money units and 2500
                // points to spend. Fewer than 100 points gives 0 and hides the offer.
                integral_price = Math.floor(CalculateUtil.divide(integral, integral_auto));
                if (integral_price > 0) {
                    this.integral = (int) Math.floor(integral_price * integral_auto);
                    String text = "可使用" + this.integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(text);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    this.integral = 0;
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
     * A click on a payment item. The coupon item opens the coupon picker; any other item reads the
     * adapter's current selection (0, 1 or 2 methods) to set the first and second methods and
     * their labels.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Any payment click makes the next digit key replace the tendered amount.
        isFirstInput = true;
        if (payMethodList.get(position).getPaytype().equals("优惠券")) {
            dialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            dialog.shoeDialog(memberBean != null ? memberBean.getMember_id() : "");
            dialog.setOKClickListener(v -> {
                // Coupon conditions are checked against the due label text, which already includes
                // the current discounts.
                double mprice = Double.parseDouble(binding.tvPrice.getText());
                if (v.getSv_coupon_type() == 0) {
                    if (mprice >= v.getSv_coupon_use_conditions()) {
                        mCouponBean = v;
                        fzChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    }
                } else {
                    if (mprice >= v.getSv_coupon_use_conditions()) {
                        mCouponBean = v;
                        fzChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    }
                }
            });
        } else {
            // The two-method case puts the first method on the received side and the second on the
            // pending side. A stored-value second method is dropped when the member's balance is
            // below the pending amount.
            List<PayMethod> payList = payMethodAdapter.getPay();
            if (payList.size() == 2) {
                binding.tvPayModel.setVisibility(View.VISIBLE);
                mPayMethod = payList.get(0).getPaytype();
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = payList.get(1).getPaytype();
                double Change = Double.parseDouble(binding.tvPending.getText());
                if (memberBean != null && mPayMethod2.equals("储值卡") && memberBean.getSv_mw_availableamount() < Change) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(payList.get(1));
                } else {
                    mPayMethod2 = payList.get(1).getPaytype();
                    binding.tvDaishou.setText(mPayMethod2);
                }
            } else if (payList.size() == 1) {
                binding.tvPayModel.setVisibility(View.GONE);
                mPayMethod = payList.get(0).getPaytype();


                if (memberBean != null && mPayMethod.equals("储值卡") && memberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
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
                // With nothing selected, the labels return to their placeholders. Only a
                // previously chosen stored-value method that the balance can't cover is cleared
                // with a warning.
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

    /**
     * Clicks on the back arrow, remark, member scan, member select and clear controls.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            // Clearing the member also drops the coupon, points and payment choices, resets cart
            // prices to non-member pricing, and reloads the payment config so no stored-value
            // default remains.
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
                integral_price = 0;
                integral = 0;
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                GlobalProductCalculateUtil.toFzOringin(memberBean);
                fzChangePrice();
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                break;
            // The remark is limited to 1–50 characters and is reused as the converge payment
            // subject and on the receipt.
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 50, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input(
                                    "说点什么",
                                    remark,
                                    (dialog, input) -> {
                                        remark = (input != null) ? input.toString() : "";
                                        ToastUtils.show("备注成功！");
                                    })
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            // The scan result comes back through onActivityResult under MEMBER_CODE_MSG.
            case R.id.tv_scan_member://扫码搜索会员
                if (Global.getNumberOfCameras() > 0) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                }
                break;
            case R.id.tv_select_member://选择会员
                ToastUtils.show("会员功能待完善");
                return;
            // Leaving posts RefreshTableOrder(216) so other listeners reload the order table.
            case R.id.txtBack:
                back();
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                break;
        }
    }

    private void onMemberSelected(MemberBean.ValuesBean.ListBean memberBean) {
        this.memberBean = memberBean;
        setMemberData(this.memberBean);
    }


    /**
     * Handles external results by request code: 20 for the terminal card/wallet payment,
     * MEMBER_CODE_MSG for a member code, 111 for a coupon code, and 2 and 121 for payment codes
     * that start the scan flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20://拉卡拉支付结果
                if (data != null) {
                    String userPayType = "";
                    String pay_tp = data.getStringExtra("pay_tp");
                    String reason = data.getStringExtra("reason");
                    if (resultCode == Activity.RESULT_OK) {
                        // Maps the returned pay_tp code to the method name stored on the order;
                        // unknown codes become "其他支付". A null pay_tp would throw in this switch.
                        switch (pay_tp) {
                            case "0":
                                userPayType = "银行卡";
                                break;
                            case "1":
                                userPayType = "微信";
                                break;
                            case "2":
                                userPayType = "支付宝";
                                break;
                            case "3":
                                userPayType = "银联钱包";
                                break;
                            case "4":
                                userPayType = "百度钱包";
                                break;
                            case "5":
                                userPayType = "京东钱包";
                                break;
                            default:
                                userPayType = "其他支付";
                                break;
                        }
                        mPayMethod = userPayType;
                        submitCashOrVipOrder(false);
                        ToastUtils.show("拉卡拉支付完成");
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        if (!TextUtils.isEmpty(reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                    } else if (resultCode == -2) {
                        if (!TextUtils.isEmpty(reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                }
                break;
            case MEMBER_CODE_MSG://扫码搜索会员
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String memberCode = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(memberCode)) {
                        searchKeyword(memberCode);
                    }
                }
                break;
            // Passes a scanned coupon code to the open coupon dialog, if one exists.
            case 111:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String code = data.getStringExtra("codedContent");
                    if (dialog != null)
                        dialog.getScanCoupon(code);
                }
                break;
            case 2://摄像头扫付款码
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String orderno = data.getStringExtra("result");
                        showLoading(Global.getResourceString(R.string.is_paying));
                        submitOrderScan(orderno);
                    }
                }
                break;
            // Only the first scan result is used. Its "VALUE" entry starts the same pending-order
            // payment flow as a camera scan.
            case 121://扫一扫
                if (data != null) {
                    //只取第一个结果
                    ArrayList<HashMap<String, String>> resultlist =
                            (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    HashMap<String, String> map = resultlist.get(0);
                    final String value = map.get("VALUE");
                    showLoading();
                    submitOrderScan(value);
                }
                break;
        }

    }

    /**
     * Looks up one member by keyword. The method 38 branch of onHttpSuccess checks and applies the
     * result.
     */
    private void searchKeyword(String content) {
        showLoading("正在查找会员...");
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), content);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }


    /**
     * Checks the network, then writes the active discounts into the cart calculation in a fixed
     * order: full-reduction cash, then coupon, then points. It then routes by payment method. The
     * cart therefore carries the same discounts that fzChangePrice showed before any settle
     * request is built.
     */
    private void commitOrder() {
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络掉线了！");
            return;
        }
        //先判断是否使用了优惠券或者积分，以及返现
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleFZCoupon2(fullReduce.getGivingAmount());
        }
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                double price = mCouponBean.getSv_coupon_money();
                GlobalProductCalculateUtil.handleFZCoupon2(price);
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                double zhekou = mCouponBean.getSv_coupon_money();
                GlobalProductCalculateUtil.handleFZCoupon(zhekou / 100);
            }
        }

        // Points change the cart only when enabled and worth more than 0.
        if (is_us_integral) {
            if (integral_price > 0) {
                GlobalProductCalculateUtil.handleFZIntegral(integral_price);
            }
        }

        // Scan payment goes online when a wallet payment is enabled in the user config. Otherwise
        // the method is renamed to its bookkeeping variant and settled directly without taking
        // money.
        if (mPayMethod.equals("扫码支付") || mPayMethod2.equals("扫码支付")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()
                    || Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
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
            boolean isLL = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // A bank card on the terminal brand with the payment app installed pays through
            // LakalaPayUtils. The result comes back as request code 20 and is settled there.
            if (mPayMethod.equals("银行卡") && (deviceBrand.contains("LANDI") && isLL)) {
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
     * Starts an online payment. It first checks that nothing is left pending, that there is no
     * change and that the tendered amount is positive. Then it picks a channel: the terminal
     * payment app, the external scan or face payment, or a camera, mini scanner or manual code
     * entry that leads into submitOrderScan.
     */
    private void scanPay() {
        double Change = Double.parseDouble(binding.tvPending.getText());
        // A positive pending amount whose pending label equals the no_receive string can't be
        // settled.
        if (Change > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), Change + ""));
            dismissLoading();
        } else if (!binding.tvChange.getText().equals("0.00")) {
            try {
                ToastUtils.show(Global.getResourceString(R.string.other_cash));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
                dismissLoading();
                ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
                return;
            }

            String daishou = binding.tvDaishou.getText().toString();
            String shishou = binding.tvReceived.getText().toString();

            // Proceeds only while BillingTimes is 0.
            if (BillingTimes == 0) {
                String deviceBrand = Global.getDeviceBrand();
                boolean isLL = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
                // On the terminal brand with the payment app, each side labelled with a wallet
                // method is sent for its own amount: pending for the second method, tendered for
                // the first.
                if (deviceBrand.contains("LANDI") && isLL) {
                    //拉卡拉扫码
                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                    if (daishou.equals("微信") || daishou.equals("支付宝")) {
                        lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
                    }

                    if (shishou.equals("微信") || shishou.equals("支付宝")) {
                        lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    // The external app path sends the pending and tendered amounts as scan
                    // payments (type 1). Its result arrives through shangMiPayReceiver.
                    if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou, shishou)) {
                        boolean isShangmiPay = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                        if (!isShangmiPay) {
                            ToastUtils.show(Global.getResourceString(R.string.shangmu_pay));
                            return;
                        }

                        if (daishou.equals("微信") || daishou.equals("支付宝")) {
                            sendSunMiPay(1, binding.tvPending.getText());
                        }

                        if (shishou.equals("微信") || shishou.equals("支付宝")) {
                            sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                        }
                    } else {
                        // Face payment needs the "sunmi_pay" setting turned on and sends as type
                        // 2.
                        if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                            boolean isPayOpen = MySharedPreferences.getData("sunmi_pay", false);
                            if (isPayOpen) {
                                showLoading();
                                if (daishou.equals("人脸支付")) {
                                    sendSunMiPay(2, binding.tvPending.getText());
                                }

                                if (shishou.equals("人脸支付")) {
                                    sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                                }
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.system_setting_open_pay));
                            }
                        } else {
                            // The camera scanner is used with more than one camera and
                            // "camera_scan_pay" on; otherwise the mini scanner is used; otherwise
                            // a dialog takes the code by hand.
                            if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
                            } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                                new SunMiMiniScanUtils(this).startScan();
                            } else {
                                ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                                dialog.show();
                                dialog.setOkListener(result -> submitOrderScan(result));
                            }
                        }
                    }
                }
            } else {
                Log.i(TAG, "scanPay: 已经结算");
            }
        }
    }

    /**
     * Sends one amount to the external payment app. A non-numeric price is refused with a toast.
     */
    private void sendSunMiPay(int payType, String price) {
        if (Global.isNumber(price)) {
            // Adds the epoch seconds so that repeated attempts get distinct numbers. For example,
            // order "A1" at second 1234567 gives "A11234567".
            String orderNo = OrderNumber + System.currentTimeMillis() / 1000;
            if (payType == 1) {
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNo, price);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(orderNo, price);
            }
        } else {
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    /**
     * Keeps a single local copy of the settle payload. All earlier rows are deleted first, so at
     * most one offline order exists. A non-empty auth code stores a scan-payment request; an empty
     * one stores a cash/member settle request.
     */
    private void saveOfflineOrders(String authCode) {
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                OfflineOrderDB offlineOrderDB = new OfflineOrderDB();
                if (!TextUtils.isEmpty(authCode)) {//扫码支付

                    requestPayment = RequestFzPay.FZScanPay(intentFoodPay, authCode);
                    offlineOrderDB.setScanPay(true);
                    offlineOrderDB.setOrder_number(intentFoodPay.getOrderNumber());
                    offlineOrderDB.setJson(JSON.toJSONString(requestPayment));

                } else {
                    requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
                    offlineOrderDB.setOrder_number(intentFoodPay.getOrderNumber());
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
     * Once the payment app has accepted the request, the settle payload is cached locally so the
     * order can be recovered.
     */
    @Override
    public void SendSuccess() {
        saveOfflineOrders("");
    }

    /**
     * A failed send drops the cached offline order.
     */
    @Override
    public void SendFail() {
        LitePal.deleteAll(OfflineOrderDB.class);
    }

    /**
     * Posts the settle request, building it from checkMoney only when none is cached. A request
     * left over from saveOfflineOrders or an earlier attempt is posted again as is. A failed
     * checkMoney posts nothing and logs.
     */
    private void submitCashOrVipOrder(final boolean isOnlinePay) {
        try {
            if (requestSettle == null) {
                IntentFoodPay intentFoodPay = checkMoney();
                if (intentFoodPay != null) {
                    requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
                    if (isOnlinePay) {
                        requestSettle.setPay_orderid(misId);
                        requestSettle.setPay_tradeno(platformId);
                        requestSettle.setPay_selOrderno(orderId);
                    }
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                if (isOnlinePay) {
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

    /**
     * Starts the scan flow. It keeps the code and first posts the order as a pending order; the
     * method 600 reply then continues with the converge request.
     */
    private void submitOrderScan(String orderno) {
        scanBarcode = orderno;
        GuadanBody guadanBody;
        guadanBody = RequestFzGuadan.postGuadan(OrderNumber, "0");
        presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Runs after the converge request returns a queryId. It caches the order offline, shows a
     * cancellable loading dialog that also stops polling, and sends the B2C payment for the due
     * amount. The method 230 reply then starts polling.
     */
    private void toSettle() {
        try {
            saveOfflineOrders(scanBarcode);
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (fzDownTimer != null) {
                    fzDownTimer.cancel();
                }
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(scanBarcode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryId);
            b2CPayBean.setSubject(remark);
            // Charges the due label amount, not the tendered field.
            b2CPayBean.setMoney(Double.parseDouble(binding.tvPrice.getText()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } catch (Exception e) {
            // Any exception here resets BillingTimes, hides loading and reports a settle error.
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    /**
     * Shows the success dialog with the due, tendered, pending and change labels.
     */
    private void CashierSuccess() {
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));

        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(OrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());

        // A settle that came from a pending order refreshes the pending list. Its dialog button
        // closes this screen and the left change screen, and asks any open pending-order screen to
        // refresh.
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            dialog.setOnItemClickListener(v -> {
                if (getFragmentManager() != null) {
                    List<Fragment> list = getFragmentManager().getFragments();
                    for (Fragment fragment : list) {
                        if (fragment instanceof FzConvergePaySettleFragment ||
                                fragment instanceof CashierLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof PendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            EventBus.getDefault().post(new RefreshTablePending(214));
        } else {
            LitePal.deleteAll(FzCartDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            //删除订单缓存
            LitePal.deleteAll(OfflineOrderDB.class);
            dialog.setOnItemClickListener(v -> back());
        }
    }

    /**
     * Opens the cash drawer for any cash payment. When printing is on, it copies the screen's
     * amounts, member, sellers, remark, voucher and points into a PrintInfoBean for
     * Print.fzSettlePrint.
     */
    private void cashSettlePrint(double currentJifen, String OldPrintType, String payVoucher, String OrderCreatTime) {
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            openLiandiCashBox();
        }
        if (isToPrint) {
            //新建一个打印bean对象，存储此次订单的所有信息，然后传入打印工具类里面
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // An order time that can't be parsed falls back to the current time.
            try {
                printInfoBean.setOrderTime(DateUtil.dealDateFormat(OrderCreatTime));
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
            // Each method's amount is picked by matching its name with the pending or received
            // label. For example, "现金" shown on the received label prints the tendered amount.
            if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
                printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
            }

            if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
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
            printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
            if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
                printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
            }
            printInfoBean.setOperatorID(operatorId.toString());
            printInfoBean.setPrintType(OldPrintType);//打印时的状态显示  如 订单已结算打印 结算时打印 预览打印 ...
            printInfoBean.setRemark(remark);
            printInfoBean.setZhifupinzheng(payVoucher);//小票上的支付凭证
            printInfoBean.setCurrentJifen(currentJifen);//小票上显示的本次积分
            printInfoBean.setContext(getActivity());

            // Points offset printed as integral / integral_auto, for example 2500 / 100 = 25.00.
            if (integral_price > 0 && is_us_integral) {
                printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
                printInfoBean.setIntegral(this.integral);
            }

            Print.fzSettlePrint(printInfoBean);
        }
    }

    /**
     * 打开钱箱
     */
    private void openLiandiCashBox() {
        // The drawer opens only on the two brands checked here, each through its own driver; other
        // devices do nothing.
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
     * Minimum member card balance, read from the user config in onCreate.
     */
    double mCardBlance = 0;

    //检查
    private IntentFoodPay checkMoney() {
        // Checks the screen before a settle and builds the IntentFoodPay that RequestFzPay turns
        // into a request. Every refusal shows a toast, hides loading and returns null.
        double Change = Double.parseDouble(binding.tvChange.getText());
        // Change is allowed only when the first method is cash, and the second method, if any,
        // must also be cash or the pending placeholder.
        if (Change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else if (Change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        } else {
            if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
                ToastUtils.show("请输入实收!");
                dismissLoading();
                return null;
            }

            // A positive pending amount that still has no method on the pending label blocks the
            // settle.
            double daishou = Double.parseDouble(binding.tvPending.getText());
            if (daishou > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
                ToastUtils.show("待收 " + daishou + "元,未能结算！");
                dismissLoading();
                return null;
            }
            //会员卡余额不能低于配置的最低金额

            if (memberBean != null
                    && mCardBlance > 0 && memberBean.getSv_mw_availableamount() < mCardBlance) {
                // Shakes the minimum-balance note when the member's balance is below the
                // configured minimum.
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额!" + mCardBlance);
                dismissLoading();
                Animation anims = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                binding.tvMcardBlance.startAnimation(anims);
                return null;
            }

            IntentFoodPay intentFoodPay = new IntentFoodPay();
            intentFoodPay.setCouponBean(mCouponBean);
            intentFoodPay.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
            intentFoodPay.setOperatorId(operatorId);
            intentFoodPay.setMemberBean(memberBean);
            intentFoodPay.setSv_give_change(Change);
            intentFoodPay.setOrderNumber(OrderNumber);
            intentFoodPay.setOrder_payment(mPayMethod);

            // Amounts are matched to methods through the label texts, as on the receipt.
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
            // A single method sends the tendered amount as received. A split sends the cart's
            // member sell total as recomputed by the calculation util.
            if (TextUtils.isEmpty(mPayMethod2)) {
                intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
            } else {
                intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice(memberBean));
            }
            intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());
            intentFoodPay.setOrder_operator(Order_operator);
            intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
            // Points are sent only when enabled and worth more than 0.
            if (integral_price > 0 && is_us_integral) {
                intentFoodPay.setIntegral(this.integral);
            } else {
                intentFoodPay.setIntegral(0);
            }


            // Type-2 full reduction is sent as deserved cash. Type 1 is sent as a deserved gift,
            // and only with a member.
            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                intentFoodPay.setGivingtype(fullReduce.getGivingType());
                intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
            } else if (memberBean != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(fullReduce.getGivingType());
                    intentFoodPay.setDeserved(fullReduce.getGivingAmount());
                }
            }

            return intentFoodPay;
        }
    }

    /**
     * Handles successful presenter replies by method number; the loading dialog is hidden for
     * every reply.
     */
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        switch (method) {
            // The order number is read from the "nomber" key of the serial-number JSON.
            case 2://本地订单号获取
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // An empty payment config shows the retry link. Otherwise the method list is rebuilt
            // for the current member and a default method is chosen.
            case 9://支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }

                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay1(configPay, memberBean));
                    // Without a member, the first method is preselected.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    // With a member, the selection is cleared. A balance that covers the due
                    // amount selects stored-value. A balance of 0 or less leaves nothing selected
                    // and plays a warning sound. A partial balance is tendered as stored-value
                    // with the rest left pending.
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
                }
                break;
            case 38://查找会员
                dismissLoading();
                List<MemberBean.ValuesBean.ListBean> list = ((MemberBean) msg.obj).getValues().getList();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean.ValuesBean.ListBean foundMember = list.get(0);
                    // When isAbleCost reports true, the member is not applied.
                    if (MemberManagerUtils.isAbleCost(foundMember)) {
                        return;
                    }
                    // Days to the member deadline. With no deadline the value is 1 so the card
                    // counts as valid; 0 or less means expired.
                    int interval = 0;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String string = foundMember.getSv_mr_deadline().substring(0, 10);
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), string, 3);
                    } else {//没有截止时间
                        interval = 1;
                    }


                    if (interval <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }

                    // Status 1 refuses the card with the card_has_lost message.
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
            case 39://员工列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            // Stores the converge queryId; a non-empty one continues to toSettle.
            case 229:
                dismissLoading();
                NewBaseJson newBaseJson = (NewBaseJson) msg.obj;
                queryId = newBaseJson.getData();
                if (!TextUtils.isEmpty(queryId)) {
                    toSettle();
                } else {
                    ToastUtils.show("结算失败！" + newBaseJson.getMsg());
                }
                break;
            // The B2C payment was accepted. Polling starts with the timer and one immediate query.
            case 230://结算提交
                //开始计时，定时查询支付结果
                times = 0;
                // Integer.MAX_VALUE ms is about 24.8 days, so in practice the 1000 ms ticks go on
                // until a result or a cancel stops them.
                finishPay(Integer.MAX_VALUE, 1000);
                presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                break;
            // Action 1 or -1 ends polling. Action 1 prints and finishes the order; -1 shows the
            // message. Any other action keeps polling.
            case 231:
                PayQueryBean payQueryBean1 = (PayQueryBean) msg.obj;
                if (payQueryBean1.getData() != null) {
                    if (payQueryBean1.getData().getAction() == 1 || payQueryBean1.getData().getAction() == -1) {
                        dismissLoading1();
                        if (fzDownTimer != null) {
                            fzDownTimer.cancel();
                        }
                        if (payQueryBean1.getData().getAction() == 1) {
                            cashSettlePrint(0, Global.getResourceString(R.string.settle_print), OrderNumber, payQueryBean1.getData().getCreateTime());
                            CashierSuccess();
                        } else {
                            ToastUtils.show(payQueryBean1.getData().getMsg());
                        }
                    }
                }


                break;
            // Settle reply: it takes the returned order number if present, removes the matching
            // cached offline order, prints with the order's points and time, and shows success.
            case 15://结算
                dismissLoading();
                Settle settle = (Settle) msg.obj;
                String orderNumber = settle.getResult();
                if (!TextUtils.isEmpty(orderNumber)) {
                    OrderNumber = orderNumber;
                }

                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());

                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), "", settle.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            // Same handling as the settle reply, but it prints the returned order number as the
            // payment voucher.
            case 3:
                dismissLoading();
                SubmitOrder submitOrder = (SubmitOrder) msg.obj;
                String orderNumber1 = submitOrder.getResult();
                if (!TextUtils.isEmpty(orderNumber1)) {
                    OrderNumber = orderNumber1;

                }
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submitOrder.getOrderInfo().getOrder_running_id());
                cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            // The pending order is saved; its id is used for the converge request, whose queryId
            // reply continues the flow.
            case 600://挂单
                GauDan gauDan = (GauDan) msg.obj;
                sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());

                presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());

                break;
            // Stores the daily serial number and operator, then goes through the promotion check
            // and commitOrder, as the confirm key does.
            case 18://流水号
                SerialNumber serialnumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialnumber.getValues();
                Order_operator = serialnumber.getOrder_operator();

                if (Constant.IS_PROMOTION) {
                    FzCartDBUtil.RollbackGoods();
                    List<Promotion> promotionList = promotionUtil.dealFzPromotionData(memberBean);
                    if (promotionList != null && promotionList.size() > 0) {
                        FullFzGiveDialog dialog = new FullFzGiveDialog(getActivity());
                        dialog.show(promotionList);
                        dialog.setOkDialogListener(v -> {
                            commitOrder();
                        });
                    } else {
                        commitOrder();
                    }
                } else {
                    commitOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failed replies: method 9 shows the retry link, 15 clears the cached settle request, 3
     * refocuses member search, and any other method shows the message.
     */
    @Override
    public void onHttpError(int method, String msg, String errorovertype) {
        super.onHttpError(method, msg, errorovertype);
        dismissLoading();

        if (method == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (method == 15) {
            // Clearing it makes the next submit rebuild the request from current values.
            requestSettle = null;
            boolean isLL = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // On the terminal brand with the payment app, a wallet payment that failed to settle
            // offers a confirm that resubmits, so a payment already taken still gets recorded.
            if (deviceBrand.contains("LANDI") && isLL) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed) {
                            submitCashOrVipOrder(false);
                        }
                    });
                } else {
                    ToastUtils.show(msg + errorovertype);
                }
            } else {
                ToastUtils.show(msg + errorovertype);
            }
        } else if (method == 3) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(msg + "   " + StringUtil.getNotNullString(errorovertype, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(msg);
        }

    }

    /**
     * On the terminal brand, this starts magnetic and RF card searching for members, then returns
     * scanner focus to the member search box.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.getDeviceBrand().contains("LANDI")) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);
            }
        }

        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Stops the RF card reader while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Global.getDeviceBrand().contains("LANDI") && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();//磁卡认证暂停
        }
    }

    /**
     * Stops polling, removes the cart rows named "无码收银", resets the cart calculation, and
     * unregisters the result receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fzDownTimer != null) {
            fzDownTimer.cancel();
        }
        LitePal.deleteAll(FzCartDB.class, "sv_p_name = ?", "无码收银");
        GlobalProductCalculateUtil.toOringin_land();
        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay()) {
            if (shangMiPayReceiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    /**
     * An NFC card number is searched as a member keyword; an empty one gives a toast.
     */
    @Override
    public void getNFCContent(String Content) {
        if (TextUtils.isEmpty(Content)) {
            ToastUtils.show("卡号为空");
            return;
        } else {
            if (Content != null) {
                searchKeyword(Content);
            }
        }
    }

    /**
     * 磁条卡回调
     */
    @Override
    public void magCardReaderResult(String Content) {
        searchKeyword(Content);
    }

    /**
     * Sends the due, change, tendered and saving values to the customer display. On the T1 model
     * this happens only when "scrren_switch" is on.
     */
    private void showSecondScreen() {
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
            Global.showFzSecondScreen(getActivity(), secondScreen);

        }
    }

    /**
     * 倒计时，每次计时查询一次支付结果
     */
    public void finishPay(long startTime, long timeInterval) {
        // The timer is created once; later calls restart the same timer with its first duration
        // and interval.
        if (fzDownTimer == null) {
            fzDownTimer = new CountDownTimer(startTime, timeInterval) {
                @Override
                public void onTick(long l) {
                    // times goes to 1 on each tick and is reset at once, so a status query is sent
                    // on every tick.
                    times += 1;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (fzDownTimer != null) {
                        fzDownTimer.cancel();
                    }

                    dismissLoading();
                    CashierSuccess();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        fzDownTimer.start();
    }

}
