/*
 * Runs the settlement screen for the cart stored in FzCartDB. It reprices the cart through
 * GlobalProductCalculateUtil whenever the member, whole-order discount or price, full reduction,
 * coupon or points option changes. It tracks the amount tendered against the amount due, and sends
 * the selected payment method or methods to a card, wallet, face or scan-code flow, or straight to
 * the server. The discount, coupon, points and keypad-clear handlers first reset prices with
 * toFzOringin and null mFullReduce, so reductions are not stacked. Settlement runs
 * getEveryDaySerialNumberOrSettlement, then commitOrder, then submitCashOrVipOrder or
 * submitOrderScan, whose payloads come from checkMoney. Replies arrive in onHttpSuccess or
 * onHttpError, which either print and close the order or release the BillingTimes guard.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentCashierSettleBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.CashierLeftChangeFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.PendingOrderFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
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
import com.torvito.total.view.widget.FullFzGiveDialog;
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
 * Gets clicks from its own views and item clicks from the payment-method grid (onItemClick). Card
 * numbers from the NFC and magnetic readers both go to searchKeyword. rootView, mContext, TAG,
 * showLoading and dismissLoading are inherited. The overridden onHttpSuccess and onHttpError
 * handle the typed results this screen acts on.
 */
public class CashierSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener,
        NfcReturnListener, MagCardReaderListener {
    /**
     * The coupon now applied, or null. The coupon dialog callback sets it. getCouponPrice drops it
     * when the qualifying amount falls below the coupon threshold, and clearMember drops it too.
     */
    private CouponBean.ValuesBean mCouponBean;
    private CouponDialog couponDialog;

    /**
     * Request code for the QrCodeActivity member scan. Its result is read as a member card code
     * and passed to searchKeyword.
     */
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Request code whose result is read by onActivityResult as a card or wallet payment outcome,
     * with a pay_tp extra.
     */
    private static final int START_PAY = 20;


    /**
     * The selected member, or null when none. It feeds the member discount, the stored-value
     * checks, points, full-reduction giving and the member block on the printed receipt.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;

    private PayPresenter presenter;

    /**
     * Taken from the wt_nober argument or from the type 2 reply in onHttpSuccess. It is replaced
     * by any non-empty order number returned after settlement.
     */
    private String mOrderNumber;

    /**
     * misId, platformId and orderId are filled in by the ShangMiPayReceiver success callback. They
     * are copied into requestSettle only when submitCashOrVipOrder is called with true.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * requestSettle and requestPayment are both cleared and rebuilt by saveOfflineOrders, which
     * fills at most one of them. The caller then checks the one it needs for null.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;


    /**
     * Starts as an empty instance. When a Bundle is present, onCreate replaces it with the
     * "IntentCashierSettle" argument. CashierSuccess and checkMoney read its without-list id.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private FragmentCashierSettleBinding binding;
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * The list backing the payment-method grid. The type 9 reply clears and refills this same
     * list, then calls notifyDataSetChanged.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData has the same null guard, so only one presenter is created whichever runs first.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // An order number comes either from the passed settle argument or from a server request.
        // The request's reply sets mOrderNumber in onHttpSuccess type 2.
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentCashierSettle = (IntentCashierSettle) bundle.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {//没有传入订单号则向服务器获取
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
        // The result receiver is registered only when SunMiPayUtils reports that its payment can
        // start. The receiver delivers outcomes of the payments started by sendSunMiPay. onDestroy
        // unregisters it behind a similar initShangmiPay check.
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null) {
                getActivity().registerReceiver(shangMiPayReceiver, filter);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView outlives the view being recreated, so inflation, listeners and initData run
            // once per fragment instance. Later calls hand back the same view.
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
        //支付方式
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, LinearLayout.VERTICAL, false));
        // The grid has five columns. Item taps reach onItemClick, which reads the adapter's
        // selected methods with getPay.
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        // deviceBrand is tested later with contains("LANDI") in commitOrder, scanPay and
        // onHttpError to choose the card-terminal payment path.
        deviceBrand = Global.getDeviceBrand();

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);

        // When MemberUseUtils.isAvailable is true, scanning and typing a member are disabled.
        // tv_select_member also refuses with a toast in that state.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        // keyBoardData maps each keypad code to the text that key appends. The codes switched on
        // below index this list.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, code) -> {//数字键盘
            if (code != 17 && code != 9 && code != 14 && code != 18) {//除打印开关、折扣、预打印、结算外都需要修改实收权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {//没有修改价格权限
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
            }
            // Built before the switch as the current field text plus the pressed key's label, for
            // example "12" plus "5" gives "125". Only the default branch uses it, after its own
            // checks.
            String actualPrice = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(code);
            switch (code) {
                case 4://清除
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                    // Clearing resets the whole-order discount to 1.0 and runs the same chain as
                    // fzChangePrice inline: reset prices, member discount, full reduction, coupon,
                    // then capped points. Unlike fzChangePrice, it leaves tvActualPrice empty with
                    // a red 0.00 hint and shows the full total as pending. It does not pass the
                    // total through ZerosetUtil.setMoling.
                    mChangeDiscount = 1.0d;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    getFullReduce();
                    getCouponPrice();
                    if (is_us_integral) {
                        // Points cannot cover more than the amount due. For example,
                        // integral_price 30 against 25.6 due becomes 25, and the points used are
                        // recomputed as floor(25 × integral_auto).
                        if (integral_price > mOrderReceivePrice) {
                            integral_price = (int) Math.floor(mOrderReceivePrice);
                            integral = (int) Math.floor(integral_price * integral_auto);
                        }
                        binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
                        binding.tvUseIntegral.setText("使用积分" + integral);
                        GlobalProductCalculateUtil.handleFzReduction(integral_price);
                    }
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    // The total has changed, so the chosen methods and the 实收/待收 labels are reset.
                    // The operator picks again against the new amount.
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                    break;
                case 17://是否打印小票
                    // Flips isToPrint and restyles the key. cashSettlePrint still opens the cash
                    // box for cash payments when printing is off, but returns before building the
                    // receipt.
                    if ((isToPrint = !isToPrint)) {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                    break;
                case 9://折扣
                    // As the toast text shows, a true result from isPriceAndDiscount is treated as
                    // lacking the price and discount permission.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                    break;
                case 14://预打印
                    // Pre-print uses a 2500 ms double-click window. It prints the current cart
                    // with zero earned points, the current order number and the current time.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                        cashSettlePrint(0, Global.getResourceString(R.string.pre_print), mOrderNumber, DateUtil.getDateTime());
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                    break;
                case 18://确认结算
                    // "待收" as the primary method means the amount is still open, so settlement is
                    // refused. BillingTimes is reset so a later attempt is not blocked.
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // BillingTimes above zero means a settlement is in flight. It is set to 1
                        // in getEveryDaySerialNumberOrSettlement and set back to 0 on each failure
                        // or cancel path.
                        if (BillingTimes > 0) {
                            ToastUtils.show("订单正在结算，请勿重复提交！");
                            return;
                        }
                        if (TextUtils.isEmpty(mPayMethod)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_type));
                            return;
                        }
                        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                            ToastUtils.show(Global.getResourceString(R.string.network_error));
                            return;
                        }
                        // Settlement needs at least one cart row with positive quantity. Otherwise
                        // a message dialog offers to go back.
                        if (LitePal.where("quantity>0").count(FzCartDB.class) > 0) {
                            //有商品才可以结算
                            //储值卡支付且会员设置了密码时需先校验密码
                            if (!Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() ||
                                    mMemberBean == null || (!mPayMethod.equals("储值卡") && !mPayMethod2.equals("储值卡")) || TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                // The password dialog appears only when member passwords are
                                // enabled in the user config, a member is selected, either method
                                // is "储值卡", and that member has a password. In every other case
                                // settlement starts at once.
                                getEveryDaySerialNumberOrSettlement(true);
                            } else {
                                new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> {
                                    //输入密码校验成功
                                    getEveryDaySerialNumberOrSettlement(true);
                                });
                            }
                        } else {
                            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                            dialog.show(Global.getResourceString(R.string.no_order_submit), Global.getResourceString(R.string.back), false);
                            dialog.setOkListener(view1 -> back());
                        }
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                    break;
                case 3://100
                    // The preset amounts replace the field outright and leave isFirstInput as it
                    // was. When it is still true, the next digit key replaces the preset instead
                    // of appending to it.
                    binding.tvActualPrice.setText("100");
                    break;
                case 8://50
                    binding.tvActualPrice.setText("50");
                    break;
                case 13://20
                    binding.tvActualPrice.setText("20");
                    break;
                default:
                    // The first key after a payment method is picked replaces the prefilled amount
                    // instead of appending. For example, field "85.50" plus key "1" gives "1".
                    // onItemClick and clearMember set isFirstInput back to true.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(code));
                    } else {
                        // A second decimal point is ignored. A point typed into an empty field
                        // becomes "0.".
                        if (keyBoardData.get(code).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                            return;
                        }
                        if (keyBoardData.get(code).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        // A lone "0" is replaced by the next digit rather than growing to "05";
                        // "0" followed by "." is kept.
                        if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1
                                && !keyBoardData.get(code).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(code));
                        } else {
                            // Amounts must stay below 9.999999999E07, so the largest accepted
                            // entry is eight integer digits.
                            if (Double.parseDouble(actualPrice) < 9.999999999E07) {
                                binding.tvActualPrice.setText(actualPrice);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                        }
                    }
                    isFirstInput = false;
                    break;
            }
            // Each keypress that passes the early returns refreshes the customer display from the
            // labels that were just updated.
            showSecondScreen();
        });


        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps at most two decimals. For "12.345", the point is at index 2 and 6−1−2 = 3
                // > 2, so the text is cut to "12.34" and the cursor moved to the end.
                if (s.toString().contains(".")) {
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }

                // Drops a leading zero that is not followed by a point. "05" becomes "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the amount tendered with mOrderReceivePrice. With 100 tendered against
                // 85.5 due, busdiff is 14.5: pending shows 0.00 and change 14.50. With 80
                // tendered, pending shows 5.50, and setdaishou(true) lets a second method take the
                // rest.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double busdiff = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (busdiff > 0) {//待收为零，找零大于0，显示找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(busdiff));
                        payMethodAdapter.setdaishou(false);
                    } else if (busdiff == 0) {//实收与应收金额相等
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {//实收小于应收，先显示待收的金额
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(busdiff)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label switch matters: tv_select_member's click handler reads this text to
                // choose between opening the member picker and searching the typed value.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.confirm));
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL while IsScan is true is treated as the enter sent at the end of a scanned
            // code. The code is searched and the field cleared, and the focus helper's result
            // becomes the new IsScan state.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String cardCode = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(cardCode)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);//关闭软键盘
                    searchKeyword(cardCode);
                    binding.etMemberSearch.setText("");

                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);//关闭软键盘
                    searchKeyword(search);
                    return true;
                }

                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }
            return false;
        });


        binding.tvSeller.setOnClickListener(v -> {//操作员
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((view, map) -> {
                    // The operator builders are emptied, then rebuilt from the dialog's id-to-name
                    // map. operatorId ends with a comma, for example "12,15,". The seller label
                    // shows the names without the trailing comma.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(map);
                        for (Map.Entry entry : map.entrySet()) {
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
        //积分抵扣
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling points changes the amount due, so the method selection is cleared first.
            // getIntegralPrice converts the current points to money before the reset, and
            // fzChangePrice applies the deduction last through handleFzReduction.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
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
        // Reads the points to spend from a dialog. With integral_auto 100 and 350 available,
        // entries below 100 or above 350 are refused. Otherwise the points are converted and the
        // cart repriced.
        binding.tvUseIntegral.setOnClickListener(v -> {
            //输入抵扣积分
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            dialog.setNumClickListener(integer -> {
                if (integer < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integer > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    integral = integer;
                    binding.tvUseIntegral.setText("使用积分" + integer);
                    getIntegralPrice(integer);

                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    fzChangePrice();
                }
            });
        });
        //选择优惠券
        binding.tvSelectCoupon.setOnClickListener(v -> {
            // The dialog gets the current amount due. Its choice is checked against the displayed
            // tvPrice, and both coupon types go through the same reset-and-reprice path.
            // getCouponPrice then works out the deduction.
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(mCouponBean -> {
                double price = Double.parseDouble(binding.tvPrice.getText());
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    if (price < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    this.mCouponBean = mCouponBean;
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    fzChangePrice();
                } else {//优惠券
                    if (price < mCouponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    this.mCouponBean = mCouponBean;
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    fzChangePrice();
                }
            });
        });
        binding.tvGetPay.setOnClickListener(view -> {
            // Retries loading the payment-method configuration. The type 9 reply or error rewrites
            // this label again.
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        binding.tvRechargeMoney.setOnClickListener(view -> {//会员充值
            // A recharge needs a member. The callback refreshes the member panel with
            // setMemberData(..., false), which neither reprices the cart nor changes the chosen
            // methods.
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 dialog = new MemberRechargeDialog2(getActivity());
            dialog.showDialog(mMemberBean);
            dialog.setOnClickListener(datasBean -> {
                mMemberBean = datasBean;
                setMemberData(datasBean, false);
            });
        });
    }

    private void initData() {
        // The presenter is created here too, because onCreate's guard may not have run when the
        // view is built later.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // Asks for the payment-method configuration and the employee list; both are answered in
        // onHttpSuccess, types 9 and 39. fzChangePrice then prices the cart before any member or
        // discount is chosen.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        fzChangePrice();

        //会员卡最低保留余额
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        //操作员
        int mAvaterId = Login.getInstance().getValues().getSv_employee_id();
        // A logged-in employee id above zero preselects that employee as operator. The id goes
        // into operatorId, the name into seller, and the pair into mHashMap so the operator dialog
        // shows it as selected.
        if (mAvaterId > 0) {
            String mAvaterName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(mAvaterId).append(",");
            seller.append(mAvaterName).append(",");
            mHashMap.put(mAvaterId, mAvaterName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * One request map is reused for every member search. Each call to searchKeyword overwrites the
     * same keys before sending.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Leaving also posts RefreshTableOrder(216, "") and sets Constant.isAbleT2miniNFC back
            // to true.
            case R.id.txtBack:
                back();
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                Constant.isAbleT2miniNFC = true;
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The whole-order remark takes 1 to 100 characters and is prefilled with the
                    // current remark. A null input is stored as "". The remark goes into
                    // checkMoney and the receipt.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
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
            case R.id.tv_scan_member://扫码搜索
                // Member scanning needs at least one camera. QrCodeActivity.isLand is a static
                // flag set before the activity starts, and the result comes back under
                // MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0) {
                    QrCodeActivity.isLand = true;
                    startActivityForResult(new Intent(getContext(), QrCodeActivity.class), MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                }
                break;
            case R.id.tv_select_member:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Member selection is refused when member use is disabled or the operator
                    // lacks the "userbur" front authority. Otherwise the button label decides
                    // between the picker dialog and a search.
                    if (MemberUseUtils.isAvailable()) {
                        ToastUtils.show(Global.getResourceString(R.string.disabled));
                        return;
                    }
                    if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                        //选择会员
                        SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                        dialog.showMemberDialog();
                        dialog.setOnItemClickListener(memberBean -> setMemberData(memberBean, true));
                    } else {
                        String search = binding.etMemberSearch.getText().toString();
                        searchKeyword(search);
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);//关闭软键盘
                    }
                }
                break;
            case R.id.tv_clear_member://清除会员
                clearMember(true);
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
        }
    }


    /**
     * seller and operatorId are parallel comma-terminated lists of operator names and ids.
     * operatorId goes into the settlement payload and the receipt.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * The operator selection keyed by employee id. The operator dialog shows it and returns the
     * new map.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    private String remark = "";

    /**
     * True when the next digit key should replace the amount field rather than append to it.
     */
    private boolean isFirstInput = true;

    private String deviceBrand;
    private String Order_operator;
    /**
     * mPayMethod and mPayMethod2 hold the primary and secondary method names, with "" meaning none
     * selected. A mPayMethod2 of "待收" marks a single method with a remainder. Before submission,
     * names can be rewritten, for example to "微信记账" or "商米扫码付".
     */
    private String mPayMethod = "";
    private String mPayMethod2 = "";
    /**
     * The minimum balance a member card must keep. 0 turns off the checks in checkMemberQuota and
     * hides the notice in setMemberData.
     */
    private double mCardBalance = 0.0;

    /**
     * Filled by the daily serial-number reply (type 18). It is sent with the order and printed
     * only when ConstantKT.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The original total minus mOrderReceivePrice is the 优惠合计 shown on screen and sent to the
     * customer display.
     */
    private double orderOriginalTotalPrice = 0;
    private double mOrderReceivePrice = 0;
    private double actualPrice = 0;
    private int BillingTimes = 0;//大于0表示订单正在结算

    private double integral_price = 0.0d;// 积分抵现金
    private int integral = 0;//使用积分
    private double integral_auto = 0;//多少积分抵 1 元
    private boolean is_us_integral = false;//是否使用积分抵扣
    private boolean isToPrint = true;//是否默认打印小票

    /**
     * A cached full-reduction result. Null means the next getFullReduce recomputes it and, for
     * giving type 2, applies the reduction to cart prices once.
     */
    private FullReduce mFullReduce = null;
    private double mChangeDiscount = 1.0d;//整单改折扣


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For this request, resultCode 0 means cancelled with an optional reason, -1 (the
            // value of Activity.RESULT_OK) means paid, and -2 means failed.
            case START_PAY:
                if (data != null) {
                    //返回数据处理
                    /**
                     * pay_tp 0：银行卡、1：微信、2：支付宝、3：银联钱包、4：百度钱包、5：京东钱包
                     */
                    switch (resultCode) {
                        case 0:
                            String reason = data.getStringExtra("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                            break;
                        case -1:
                            String pay_tp = data.getStringExtra("pay_tp");
                            // Only the primary method is renamed from pay_tp; unknown values
                            // become "其他支付". The order is then submitted through the settle path.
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
                        case -2:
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
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String cardCode = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(cardCode)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    } else {
                        searchKeyword(cardCode);
                    }
                }
                break;
            // Request 2 is started by scanPay for ActivityScanerCode. Its "result" extra is the
            // customer's payment code.
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("result");
                    submitOrderScan(result);
                }
                break;
            // Forwards scanned content to the open coupon dialog, if one exists.
            case 111:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String scanQRCode = data.getStringExtra("codedContent");
                    if (couponDialog != null)
                        couponDialog.getScanCoupon(scanQRCode);
                }
                break;
            case 121:
                // This result carries a "data" list of string maps. Only the first map's "VALUE"
                // is used, as the payment code.
                if (data != null) {
                    //返回数据以MAP类型返回
                    Bundle bundle = data.getExtras();
                    ArrayList<HashMap<String, String>> scanResults = (ArrayList<HashMap<String, String>>) bundle.getSerializable("data");
                    HashMap<String, String> map = scanResults.get(0);
                    String scanCode = map.get("VALUE");
                    submitOrderScan(scanCode);
                }
                break;
        }
    }

    private void searchKeyword(String cardCode) {
        // Searches page 1, up to 50 members, by card number or keyword. The type 376 reply uses
        // only the first match.
        showLoading("正在查找会员...");

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardCode);
        presenter.getNewMemberList(hashMap);

        Global.hideSoftInputFromWindow(binding.etMemberSearch);//关闭软键盘
    }

    private void disCount() {
        // The dialog starts from the member-priced total with a 1.0 factor. Its two callbacks
        // either set a fixed order price or a whole-order discount.
        PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean), 1.0d);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cashPrice) {
                //整单改价
                double min_order_price = GlobalProductCalculateUtil.getFZMinOrderPrice();
                // Unless Constant.Cash_Allow_Without_Discount is set, a fixed price below a
                // positive minimum order price is refused. For example, a minimum of 50 rejects
                // 45. FZMemberPrice then sets the total, and mChangeDiscount is left unchanged.
                if (Constant.Cash_Allow_Without_Discount == false && min_order_price > 0
                        && cashPrice < min_order_price) {
                    //最小金额判断
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                    return;
                }
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;

                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(cashPrice));

                GlobalProductCalculateUtil.FZMemberPrice(mMemberBean, cashPrice);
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
                double min_order_price = GlobalProductCalculateUtil.getFZMinOrderPrice();
                // The discount is scaled by 0.1 via multiply4, so 8 becomes 0.8. With a 200 total,
                // 160 is compared with the minimum order price before the change is allowed.
                if (Constant.Cash_Allow_Without_Discount == false && min_order_price > 0
                        && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < min_order_price
                ) {
                    //最小金额判断
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_order_price);
                    return;
                }
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                // Stored so that later repricings by member change, coupon, points or keypad clear
                // reapply the same whole-order discount through FZMemberDiscount.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);

                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");

                //整单折扣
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

    private void fzChangePrice() {
        // The order matters. Full reduction is worked out on the discounted total, the coupon
        // after it, and points last. Points are capped to what is still due, so they never push
        // the total below zero.
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            GlobalProductCalculateUtil.handleFzReduction(integral_price);
        }
        // The total is read back only after every reduction has been applied to the cart. The
        // original total is re-read for the discount line.
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();

        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        // ZerosetUtil.setMoling is applied to the total before it is shown. The tendered amount is
        // prefilled with the total, so change and pending both start at 0.00.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        String totalDiscountPrice = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(totalDiscountPrice);
        // The struck-through original price appears only when it differs from the amount due.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);// 抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    private void getFullReduce() {
        // Runs only when mFullReduce is null, so its reduction is applied once after each reset.
        // Giving type 2 deducts the amount from cart prices. Type 1 only shows the remark, and
        // checkMoney sends its amount as deserved when a member is set.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double sellTotal = GlobalProductCalculateUtil.getFZSellTotalPrice();
            //满减满送
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, sellTotal);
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

    private void getCouponPrice() {
        // A coupon with a cprlist counts only the eligible cart rows toward its threshold;
        // otherwise the member-priced total counts.
        if (mCouponBean != null) {
            double couponPrice = 0;
            double orderPrice1 = 0;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                List<FzCartDB> fzCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
                couponPrice = GlobalProductCalculateUtil.getFzCouponOrderPrice(fzCartDBList, mCouponBean);
            } else {
                couponPrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
            }

            if (couponPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                // Type 0 deducts a fixed amount. Type 1 treats sv_coupon_money as the percentage
                // kept: with 200 eligible and 80, the deduction is 200 − 0.8 × 200 = 40.
                if (mCouponBean.getSv_coupon_type() == 0) {//代金券
                    orderPrice1 = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {//优惠券
                    orderPrice1 = CalculateUtil.sub(couponPrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, couponPrice));
                }

                //优惠后售价
                double new_sell_price = CalculateUtil.sub(mOrderReceivePrice, orderPrice1);
                double min_order_price = GlobalProductCalculateUtil.getFZMinOrderPrice();
                // Falling below the minimum order price only raises a warning toast; the coupon is
                // still applied.
                if (min_order_price > new_sell_price) {
                    ToastUtils.show("该订单结算不能低于￥" + min_order_price);
                }

                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(orderPrice1));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(orderPrice1));
                GlobalProductCalculateUtil.handleFZCoupon(mCouponBean);
            } else {
                // When the eligible amount is under the threshold, the coupon is dropped. The
                // label is left as it was until another repricing.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(couponPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    private void getIntegralPrice(double integer) {
        try {
            // The sv_uc_dixian config is JSON with "whether" and "auto" (points per unit of
            // money). With 250 points and auto 100, integral_price is floor(2.5) = 2 and the
            // points used become floor(2 × 100) = 200. JSON errors are printed and leave the
            // fields unchanged.
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(sv_uc_dixian);
            boolean whether = jsonObject.getBoolean("whether");
            if (whether) {
                integral_auto = jsonObject.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(integer, integral_auto));
                // Fewer points than one unit of money zero out both values and hide the points
                // option.
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    binding.cbIntegral.setText("可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元");
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0.0d;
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

    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean, boolean isAuto) {
        // isAuto true means a new member was picked, so the previous member's coupon, discount and
        // points are cleared before the new data is applied. With false, as after a recharge, only
        // the panel is refreshed.
        if (isAuto) {
            clearMember(false);
        }
        mMemberBean = memberBean;

        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        // Without the "MobilePhoneShow" member authority, the phone is shown through
        // Global.getFormPhone instead of in full.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        else
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        binding.tvDiscount.setText(Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折");
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        String balance = CalculateUtil.getTwoDecimal2(memberBean.getSv_mw_availableamount());
        binding.tvBalance.setText(balance);
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());

        // The minimum-balance notice appears only when mCardBalance is above zero.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9 of the birthday, which for a yyyy-MM-dd value is MM-dd. The
            // value needs at least 10 characters.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        if (isAuto) {
            // Resets points state, reapplies member pricing and reloads the payment methods. The
            // type 9 reply then preselects "储值卡" according to the new member's balance.
            mFullReduce = null;
            GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0.0d;
            integral = 0;
            integral_auto = 0.0d;
            binding.tvIntegralPrice.setVisibility(View.GONE);

            getIntegralPrice(memberBean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            fzChangePrice();
        }
    }

    private void showSecondScreen() {
        // Sends the current labels to the customer display. On T1 devices this happens only when
        // the "scrren_switch" preference is on; other devices use Global.showFzSecondScreen.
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


    private void getEveryDaySerialNumberOrSettlement(boolean isAuto) {
        // Sets the in-flight guard first. With daily serial numbers enabled and isAuto true, it
        // fetches one, and the type 18 reply calls back here with false, so the fetch happens once
        // per settlement.
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber && isAuto) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            if (Constant.IS_PROMOTION) {
                dismissLoading();
                // Goods are rolled back in FzCartDBUtil before promotions are recalculated for the
                // member. A non-empty promotion list must be confirmed in FullFzGiveDialog;
                // cancelling releases BillingTimes.
                FzCartDBUtil.RollbackGoods();

                List<Promotion> promotionList = promotionUtil.dealFzPromotionData2(mMemberBean);
                if (promotionList != null && promotionList.size() > 0) {
                    FullFzGiveDialog dialog = new FullFzGiveDialog(getActivity());
                    dialog.show(promotionList);
                    dialog.setOkDialogListener(new OkDialogListener5() {
                        @Override
                        public void onOkClick(View v) {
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

    private void commitOrder() {
        // 微信 or 支付宝 in either slot goes to scanPay when that wallet is enabled in the user config.
        // Otherwise both slots are renamed to "...记账" and settled directly.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                scanPay();
            } else {
                //没有开通微信支付的记微信账
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                scanPay();
            } else {
                //没有开通支付宝支付的记支付宝账
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            //商米人脸
            scanPay();
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            //银联扫码
            scanPay();
        } else {
            // A 银行卡 primary goes to LandiCashierPay when its device and app are present; otherwise
            // to LakalaPayUtils on a LANDI brand with that payment app installed. Everything else
            // settles directly through submitCashOrVipOrder.
            boolean isInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");//拉卡拉
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled() && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isInstalled) {
                //拉卡拉
                MagCardReaderUtils.cardHalt();
                // cardHalt is called on the card reader before the payment app takes over, for the
                // tendered amount.
                new LakalaPayUtils(this).lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }


    //扫码支付
    private void scanPay() {
        // Scan payment refuses an unpaid remainder under the no_receive label, any change, and a
        // non-positive amount. Each refusal resets BillingTimes.
        double daishou = Double.parseDouble(binding.tvPending.getText());
        if (daishou > 0 && binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
            String msg = String.format(Global.getResourceString(R.string.no_receive_to_settle), daishou + "");
            ToastUtils.show(msg);
            BillingTimes = 0;
            return;
        }
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return;
        }
        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.actual_receive_more_than_0));
            BillingTimes = 0;
            return;
        }
        // The device paths below work from the slot labels, not the stored names. A split payment
        // can start two payment calls: one for the pending amount and one for the tendered amount.
        String payMethod2 = binding.tvDaishou.getText().toString();
        String payMethod = binding.tvReceived.getText().toString();

        boolean isInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        if (deviceBrand.contains("LANDI") && isInstalled) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (payMethod2.equals("微信") || payMethod2.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            }
            if (payMethod.equals("微信") || payMethod.equals("支付宝")) {
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            }
        } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(payMethod2, payMethod)) {
            //商米扫码支付
            if (!Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
                ToastUtils.show(Global.getResourceString(R.string.shangmu_pay));
                BillingTimes = 0;
            } else {
                if (payMethod2.equals("微信") || payMethod2.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvPending.getText());
                }
                if (payMethod.equals("微信") || payMethod.equals("支付宝")) {
                    sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                }
            }
        } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            //联迪收银机具
            LandiCashierPay instance = LandiCashierPay.getInstance(getContext());
            if (payMethod2.equals("微信") || payMethod2.equals("支付宝")
                    || payMethod2.equals("银联扫码") || payMethod2.equals("银行卡")) {
                instance.landiPay(payMethod2, binding.tvPending.getText(), mOrderNumber);
            }
            if (payMethod.equals("微信") || payMethod.equals("支付宝")
                    || payMethod.equals("银联扫码") || payMethod.equals("银行卡")) {
                instance.landiPay(payMethod, binding.tvActualPrice.getText().toString(), mOrderNumber);
            }
            // A LANDI offline record is saved before the terminal reports back. A successful
            // settlement deletes it by order running id in onHttpSuccess.
            saveOfflineLandiOrders();
            instance.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    // Terminal codes -1005, -1004, -1003 and -1002 are mapped to 银联扫码, 支付宝, 微信 and
                    // 银行卡 via setPayMethod. Other codes leave the names unchanged before settling.
                    String code = bundle.getString("i_ret_erpCode");
                    if (!TextUtils.isEmpty(code)) {
                        switch (code) {
                            case "-1005":
                                setPayMethod("银联扫码");
                                break;
                            case "-1004":
                                setPayMethod("支付宝");
                                break;
                            case "-1003":
                                setPayMethod("微信");
                                break;
                            case "-1002":
                                setPayMethod("银行卡");
                                break;
                        }
                    }
                    submitCashOrVipOrder(false);
                }

                @Override
                public void onPayFailure(String errorStr) {
                    BillingTimes = 0;
                    ToastUtils.show("支付异常 ：" + errorStr);
                }
            });

        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            // Face payment requires the "sunmi_pay" preference. Without it, the settlement is
            // released with a toast.
            if (MySharedPreferences.getData("sunmi_pay", false)) {
                //商米刷脸
                if (payMethod2.equals("人脸支付")) {
                    sendSunMiPay(2, binding.tvPending.getText());
                }
                if (payMethod.equals("人脸支付")) {
                    sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.system_setting_open_pay));
                BillingTimes = 0;
            }
        } else {
            // With more than one camera and "camera_scan_pay" on, ActivityScanerCode reads the
            // code, which returns under request 2. Otherwise the mini-scanner or ShowScanPayDialog
            // is used. The dialog returns "-1" for cancel.
            if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                //弹出2D扫码界面
                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
            } else {
                //商米 mini 设备扫码
                if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                    new SunMiMiniScanUtils(this).startScan();
                    return;
                }
                ShowScanPayDialog dialog = new ShowScanPayDialog(getActivity());
                dialog.show();
                dialog.setOkListener(v -> {
                    String scanCode = (String) v;
                    if (scanCode.equals("-1")) {//取消
                        BillingTimes = 0;
                        ToastUtils.show("结算取消");
                    } else
                        submitOrderScan(scanCode);//提交服务器
                });
            }
        }
    }

    /**
     * 商米人脸、扫码支付
     *
     * @param payCodes 1 为扫码支付，其他为人脸支付
     * @param netPrice 支付金额
     */
    private void sendSunMiPay(int payCodes, String netPrice) {
        if (Global.isNumber(netPrice)) {
            // The current epoch seconds are appended to mOrderNumber, so repeated attempts for the
            // same order send distinct numbers. Scan payments rename 微信 and 支付宝 slots to "商米扫码付".
            String orderNumber = mOrderNumber + System.currentTimeMillis() / 1000;
            if (payCodes == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(orderNumber, netPrice);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(orderNumber, netPrice);
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    private void saveOfflineOrders(String scanCode) {
        try {
            // Offline rows for other order numbers are deleted. Then exactly one request is built:
            // a scan payload when a payment code is given, otherwise a settle payload. Null from
            // checkMoney leaves both null.
            LitePal.deleteAll(OfflineOrderDB.class, "order_number <> ?", String.valueOf(mOrderNumber));
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay CF = checkMoney();
            if (CF != null) {
                if (!TextUtils.isEmpty(scanCode)) {
                    requestPayment = RequestFzPay.FZScanPay(CF, scanCode);
                } else {
                    requestSettle = RequestFzPay.FZCashOrVipPay(CF);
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

    private void saveOfflineLandiOrders() {
        try {
            // Builds the retail settle payload and saves it as JSON in an OfflineOrderDB row
            // flagged as a LANDI payment.
            IntentFoodPay CF = checkMoney();
            if (CF != null) {
                OfflineOrderDB orderDB = new OfflineOrderDB();
                requestSettle = RequestRetailPay.RetailCashOrVipPay(CF);
                orderDB.setOrder_number(CF.getOrderNumber());
                orderDB.setJson(JSON.toJSONString(requestSettle));
                orderDB.setScanPay(false);
                orderDB.setLandiPay(true);
                orderDB.save();
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 现金和会员储值卡结算、微信、支付宝、人脸支付
     */
    private void submitCashOrVipOrder(boolean showMeituan) {
        try {
            // A null requestSettle means checkMoney refused the amounts. With showMeituan true,
            // the ids from the payment receiver are attached. The reply arrives in onHttpSuccess
            // type 15 or onHttpError type 15.
            saveOfflineOrders("");
            if (requestSettle == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
            } else {
                if (showMeituan) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                showLoading("正在完成支付...");
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            BillingTimes = 0;
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * 扫码提交api
     *
     * @param scanCode 付款码
     */
    private void submitOrderScan(String scanCode) {
        try {
            // Sends the scan payload with the customer's payment code. The reply arrives as type
            // 3, and a type 3 error returns focus to the member search field.
            saveOfflineOrders(scanCode);
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
            } else {
                showLoading("正在完成支付...");
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            e.printStackTrace();
        }
    }

    private void CashierSuccess() {
        // With a without-list id, the success dialog closes the settle and change fragments and
        // refreshes the pending list. Otherwise the cart and offline orders are wiped and
        // RefreshTableOrder(206) is posted.
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            //无码收银结算成功
            dialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof CashierSettleFragment || fragment instanceof CashierLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof PendingOrderFragment) {
                            EventBus.getDefault().post(new RefreshTablePending(214));
                        }
                    }
                } else
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
            });
            EventBus.getDefault().post(new RefreshTablePending(214));
        } else {
            //如果正常结算成功
            LitePal.deleteAll(FzCartDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            LitePal.deleteAll(OfflineOrderDB.class);
            dialog.setOnItemClickListener(view -> back());
        }
    }


    /*
     * 打印
     * @param mJiFen       当前获得的积分
     * @param type         打印类型
     * @param jsonOrderNum 支付凭证号
     * @param dateTime     下单时间
     */
    private void cashSettlePrint(double mJiFen, String type, String jsonOrderNum, String dateTime) {
        //现金支付时打开钱箱
        if (mPayMethod.equals("现金") || mPayMethod2.equals("现金")) {
            // The cash box opens for a cash slot before the print switch is checked, so it opens
            // even with printing turned off.
            openLiandiCashBox();
        }
        if (!isToPrint) return;
        // The receipt is built from the labels on screen. The order time comes from the server
        // datetime, or the current time if parsing throws.
        PrintInfoBean bean = new PrintInfoBean();
        try {
            bean.setOrderTime(DateUtil.dealDateFormat(dateTime));
        } catch (Exception e) {
            bean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(binding.tvActualPrice.getText().toString()))
            bean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            //是否权限查看
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//没有权限
                // Without the phone authority, the member is copied through a JSON round trip and
                // masked. This keeps mMemberBean's own phone and card number intact.
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            bean.setMemberBean(printMember);
        }
        if (ConstantKT.EveryDaySerialNumber)//是否开启每日流水号
            bean.setEveryday_serialnumber(everyday_serialnumber);
        else
            bean.setEveryday_serialnumber("");

        //订单号
        bean.setOrderNumber(mOrderNumber);
        //主要支付方式
        bean.setOrder_payment(mPayMethod);
        // A method name matching the 待收 label takes the pending amount, and one matching the 实收
        // label takes the tendered amount. The later match wins, so "商米扫码付" ends up with the
        // tendered amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            bean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            bean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        //次要支付方式
        bean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            bean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            bean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        //操作员
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            bean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        //找零
        bean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        //操作员
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            bean.setOperatorName(binding.tvSeller.getText().toString().trim());
        bean.setOperatorID(operatorId.toString());
        bean.setPrintType(type);
        //备注
        bean.setRemark(remark);
        //支付凭证
        bean.setZhifupinzheng(jsonOrderNum);
        //当前获得的积分
        bean.setCurrentJifen(mJiFen);
        bean.setContext(getActivity());
        //本次使用的积分
        if (integral_price > 0 && is_us_integral) {
            // Prints the points used and their value as integral divided by integral_auto. For
            // example, 200 points at 100 per unit shows 2.00.
            bean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            bean.setIntegral(integral);
        }
        Print.fzSettlePrint(bean);
    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }


    /*
     * 校验金额并组装结算参数
     * */
    private IntentFoodPay checkMoney() {
        // Change is allowed only when the primary method is 现金, and for a secondary method only
        // when it is 现金 or 待收. The tendered amount must be present and the member quota must pass.
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        } else if (change > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        } else if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }
        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }
        // A remainder still labelled 待收 means the order is not fully paid, so the payload is
        // refused.
        double pending = Double.parseDouble(binding.tvPending.getText());
        if (pending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pending + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }

        IntentFoodPay CF = new IntentFoodPay();
        CF.setCouponBean(mCouponBean);//优惠券
        CF.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());//无码管理申请id
        CF.setOperatorId(operatorId);//操作员id
        CF.setMemberBean(mMemberBean);//会员信息
        CF.setSv_give_change(change);//找零
        CF.setOrderNumber(mOrderNumber);//订单流水号
        CF.setOrder_payment(mPayMethod);//主支付方式
        // The amounts are matched to slots the same way as in cashSettlePrint. A single method
        // reports the tendered amount as received, which may include change. A split payment
        // reports the priced total.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            CF.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {
            CF.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        CF.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            CF.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            CF.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        CF.setRemarks(remark);
        if (TextUtils.isEmpty(mPayMethod2)) {
            CF.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            CF.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean));
        }
        CF.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        CF.setOrder_operator(Order_operator);//订单操作员
        CF.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when a deduction was actually applied.
        if (integral_price > 0 && is_us_integral) {
            CF.setIntegral(integral);//本次使用的积分抵现
        } else {
            CF.setIntegral(0);//本次使用的积分抵现
        }

        //满减满送信息
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            // Giving type 2 sends deserved_cash. Giving type 1 sends deserved, and only when a
            // member is set.
            CF.setGivingtype(mFullReduce.getGivingType());
            CF.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            CF.setGivingtype(mFullReduce.getGivingType());
            CF.setDeserved(mFullReduce.getGivingAmount());
        }

        return CF;
    }

    private boolean checkMemberQuota() {
        // With a minimum balance of 50 and 300 available, a tendered 260 fails because 260 > 300 −
        // 50. A balance already below 50 fails at once. Each refusal shakes the balance notice.
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                    binding.tvMcardBlance.startAnimation(shake);
                    return true;
                } else {
                    if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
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


    @Override
    public void onItemClick(View view, int position) {
        // Each grid tap rebuilds both slots from the adapter's selection and re-arms isFirstInput.
        // Two selections make a split payment. A 储值卡 second slot is refused when the balance is
        // below the pending amount.
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> list = payMethodAdapter.getPay();
        if (list.size() == 2) {//双支付方式
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = list.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = list.get(1).getPaytype();
            double price = Double.parseDouble(binding.tvPending.getText());
            if (mMemberBean != null && mPayMethod2.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < price) {
                ToastUtils.show("会员余额不足!");
                mPayMethod2 = "";
                payMethodAdapter.clearPay(list.get(1));
                return;
            }
            mPayMethod2 = list.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (list.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = list.get(0).getPaytype();
            // A single 储值卡 with too little balance becomes a split: the balance is tendered and
            // the rest is pending. With 60 against 100 due, 60 is tendered and 40 is pending. The
            // last payMethodList entry is added to the selection.
            if (mMemberBean != null && mPayMethod.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                mPayMethod = "储值卡";
                binding.tvReceived.setText("储值卡");
                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                mPayMethod2 = "待收";
                binding.tvDaishou.setText("待收");
                binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
            } else {
                binding.tvReceived.setText(mPayMethod);
                mPayMethod2 = "待收";
                binding.tvDaishou.setText(mPayMethod2);
            }
        } else {
            // With nothing selected, the primary slot is emptied and the labels reset, leaving the
            // operator to choose again.
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡") && mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                ToastUtils.show("会员余额不足!");
                mPayMethod = "";
                payMethodAdapter.clearPay();
                return;
            }
            mPayMethod = "";
            binding.tvReceived.setText("实收");
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }


    private void setPayMethod(String payType) {
        // Replaces only slots holding 微信, 支付宝, 银联扫码 or 银行卡. The label updates go through
        // runOnUiThread, so they run on the main thread whichever thread delivers the terminal
        // callback.
        if (getActivity() != null) {
            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码") || mPayMethod.equals("银行卡")) {
                mPayMethod = payType;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(payType));
            }

            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = payType;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(payType));
            }
        }
    }


    private void clearMember(boolean isRecall) {
        // Clears the member panel and every price adjustment: coupon, points, full reduction and
        // whole-order discount. It then reprices from the original cart. With isRecall true it
        // reloads the payment methods so the default method is selected again.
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
        mMemberBean = null;
        mCouponBean = null;
        mFullReduce = null;

        mPayMethod = "";
        mPayMethod2 = "";
        integral_price = 0;
        integral = 0;
        mChangeDiscount = 1.0d;

        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        GlobalProductCalculateUtil.toFzOringin(mMemberBean);
        fzChangePrice();

        if (isRecall) {
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * True while the member search field expects scanner input. The editor listener, onResume and
     * the type 3 error update it from UIUtils.getFocus.
     */
    private boolean IsScan = true;

    @Override
    public void onHttpSuccess(int type, Message msg) {


        super.onHttpSuccess(type, msg);
        switch (type) {
            case 15:
                dismissLoading();
                //结算返回界面
                Settle settle = (Settle) msg.obj;
                // A settlement reply replaces the order number when one is returned, removes the
                // offline row by running id, prints with the earned points, and shows the success
                // dialog.
                String order_number = settle.getResult();
                if (!TextUtils.isEmpty(order_number))
                    mOrderNumber = order_number;
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                //打印客户联小票
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), "", settle.getOrderInfo().getOrder_datetime());
                //结算成功界面
                CashierSuccess();
                break;
            case 3:
                dismissLoading();
                SubmitOrder submit = (SubmitOrder) msg.obj;
                if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                    //语音播报收款金额
                    getActivity().runOnUiThread(() -> {
                        // The voice announcement reads the amount by calling checkMoney again,
                        // which recomputes it from the current labels.
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money()));
                    });
                }
                if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝")) {
                    //语音播报收款金额
                    getActivity().runOnUiThread(() -> {
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money2()));
                    });
                }

                String order_number2 = submit.getResult();
                if (!TextUtils.isEmpty(order_number2))
                    mOrderNumber = order_number2;
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", submit.getOrderInfo().getOrder_running_id());
                cashSettlePrint(submit.getOrderInfo().getOrder_integral(), Global.getResourceString(R.string.settle_print), submit.getOrder_number(), submit.getOrderInfo().getOrder_datetime());
                CashierSuccess();
                break;
            case 376:
                dismissLoading();
                MemberBean2 memberBean2 = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> list = memberBean2.getData().getDatas();
                if (list != null && list.size() > 0) {
                    binding.etMemberSearch.setText("");

                    MemberBean2.DataBean.DatasBean foundMember = list.get(0);
                    // The first match must pass isAbleCost2, must not have expired (the deadline
                    // is cut to its first 10 characters before comparison), and must not have
                    // status 1. Only then is it applied with setMemberData(..., true).
                    if (MemberManagerUtils.isAbleCost2(foundMember)) return;

                    int dayCount = 1;//是否过期 大于0，未过期，否则已过期
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String currentDate = DateUtil.getDateTime2(new Date());
                        String endDate = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                        dayCount = DateUtil.getInterval(currentDate, endDate, 3);
                    }
                    if (dayCount <= 0) {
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
            case 18:
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // Stores the serial number and order operator, then re-enters settlement with
                // isAuto false so the serial is not requested again.
                everyday_serialnumber = serialNumber.getValues();

                Order_operator = serialNumber.getOrder_operator();

                getEveryDaySerialNumberOrSettlement(false);
                break;
            case 2:
                dismissLoading();
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is read from the "nomber" key of the serial-number settings
                    // JSON. optString yields "" when the key is absent.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                ConfigPay values = (ConfigPay) msg.obj;
                // An empty config shows the retry link. Otherwise the grid is refilled and its
                // first method preselected.
                if (TextUtils.isEmpty(values.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(values, mMemberBean));//获取所有需要显示的支付方式
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();//默认选中第一个支付方式
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    // With a member, the default is replaced. A balance covering the total selects
                    // 储值卡 alone. A zero or negative balance clears the method and plays the
                    // no-balance voice. A smaller balance tenders the balance and leaves the rest
                    // pending.
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//储值卡在列表最后
                        } else if (mMemberBean.getSv_mw_availableamount() <= 0) {
                            mPayMethod = "";
                            SoundPlay.playNoBalanceVoice();
                        } else {
                            mPayMethod = "储值卡";
                            mPayMethod2 = "";
                            binding.tvReceived.setText("储值卡");
                            binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));//储值卡在列表最后
                        }
                    }
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 39://获取员工列表
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // Employees are appended for the operator dialog. A repeated reply would add them
                // a second time.
                OperatorList.addAll(operatorBean.getValues());
                break;
        }
    }

    @Override
    public void onHttpError(int type, String second, String primary) {
        super.onHttpError(type, second, primary);
        // Every error releases the settlement guard and the loading dialog before the
        // type-specific handling.
        BillingTimes = 0;
        dismissLoading();
        if (type == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (type == 15) {
            boolean isInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");//拉卡拉
            // A settle error with a wallet primary on a LANDI card-terminal setup asks for
            // confirmation, then resubmits the same settlement. Other devices show the server
            // message.
            if (deviceBrand.contains("LANDI") && isInstalled) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", b -> {
                        if (b) {
                            submitCashOrVipOrder(false);
                        }
                    });
                }
            } else {
                ToastUtils.show(second + primary);
            }
        } else if (type == 3) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(second + "   " + StringUtil.getNotNullString(primary, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(second);
        }
    }

    @Override
    public void getNFCContent(String content) {
        // Empty NFC reads show a toast; otherwise the card number goes to the same member search
        // used by scanning and typing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
        } else {
            if (content != null)
                searchKeyword(content);
        }
    }

    @Override
    public void magCardReaderResult(String CardNumber) {
        searchKeyword(CardNumber);
    }


    @Override
    public void onResume() {
        super.onResume();
        // On C10 devices, resuming restarts magnetic-card detection and, when the reader is open,
        // NFC detection. Results come back through magCardReaderResult and getNFCContent.
        if (Global.isLiandiC10Device()) {
            MagCardReaderUtils.magCardSearch(this);//检测磁卡设备
            if (SwipeRFCard.CheckisOpen()) {//如果双通道磁卡刷卡器NFC设备已开启
                SwipeRFCard.searchRFCard(this);//检测NFC设备
            }
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Global.isLiandiC10Device()) {
            // NFC polling stops while paused and restarts in onResume.
            if (SwipeRFCard.CheckisOpen()) {//关闭NFC
                SwipeRFCard.cardHalt();//停止NFC
            }
        }
    }

    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            //支付成功
            misId = result.getMisId();
            // A successful payment stores the receiver's ids and releases the guard. It then
            // settles with showMeituan true, so those ids go into the settle request.
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            BillingTimes = 0;
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String msg) {
            //支付取消或者失败
            mPayMethod = "";
            // A failed or cancelled payment clears the method selection and deletes every offline
            // order row before showing the message.
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(msg);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving deletes cart rows named "无码收银" and calls
        // GlobalProductCalculateUtil.toOringin_land. The receiver is unregistered behind an
        // initShangmiPay check.
        LitePal.deleteAll(FzCartDB.class, "sv_p_name = ?", "无码收银");
        GlobalProductCalculateUtil.toOringin_land();

        if (ShangmiPayUtils.getInstance(getContext()).initShangmiPay() && shangMiPayReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }
}
