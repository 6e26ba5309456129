/*
 * Runs the garment checkout screen: it lists the cart rows with a quantity above zero from the
 * local LitePal table and lets the cashier change quantities, single-item and whole-order prices,
 * member, coupon, points, sellers and remark before taking payment. Every change ends in
 * RefreshOrder, which reloads the rows and has fzChangePrice recompute the amount due in a fixed
 * order: full-reduce, then coupon, then points, then rounding. Payment is a chain of PayPresenter
 * requests whose replies arrive in onHttpSuccess by tag: pay config, then the method dialog, then
 * a daily serial number, then order submission. The aggregated scan path instead registers a
 * no-order record, starts a B2C charge and polls its result every second. Discounts live both in
 * this activity's fields and in GlobalProductCalculateUtil, whose prices are restored to original
 * when the screen is cleared or destroyed.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.ActivityClearFzBillBinding;
import com.torvito.total.fuzhuang.view.adapter.BillClearAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentCashPayParameter;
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
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.myinterface.ClearOrderClickListener;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.ConvagePayDialog;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PreferentialDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/*
聚合支付结算
 */
public class FzCovergePayClearBill extends BaseNfcActivity implements ClearOrderClickListener, NfcResultListener {
    /**
     * Request code matched in onActivityResult for the result that carries pay_tp and a reason
     * extra; 0x14 is 20, which keeps it apart from the scanner codes 2 and 3, the member code 6
     * and COUPONCODE.
     */
    private static final int START_PAY = 0x14;
    /**
     * Request code for ActivityCoupon, which the coupon entry of the payment dialog starts.
     */
    private final int COUPONCODE = 100;
    private ActivityClearFzBillBinding binding;
    private BillClearAdapter adapter;
    /**
     * Set from the original total in GlobalProductCalculateUtil on every recompute; fzChangePrice
     * subtracts the amount due from it to get the whole-order discount label.
     */
    private double orderOriginalTotalPrice = 0;/*订单原本总价*/
    /**
     * Amount due after full-reduce, coupon, points and rounding; fzChangePrice rebuilds it from
     * the sell total each time, and checkMoney sends it as order_money.
     */
    private double mOrderReceivePrice = 0;/*订单实收总价*/

    /**
     * The adapter's backing list; RefreshOrder clears and refills this same instance with the rows
     * whose quantity is above zero, so its positions match any fresh query using the same filter.
     */
    private List<FzCartDB> mList = new ArrayList<>();
    /**
     * Filled by the employee-list reply (tag 0x27) and offered in the seller dialog; each reply
     * appends to it.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Seller names, each followed by a comma; the label shows it with the last comma cut off.
     */
    private StringBuilder seller = new StringBuilder();
    /**
     * Seller ids in the same comma-terminated form, e.g. "12,34,", passed to checkMoney, the
     * printer and the cash-pay screen.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Seller id to name for the current choice; it also preselects entries when the seller dialog
     * opens again.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Replaced in initData by the intent extra, so it can become null there; getPrintContent
     * checks for that.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private CouponBean.ValuesBean mCouponBean;
    MemberBean.ValuesBean.ListBean memberBean;
    private double couponPirce = 0;
    private double integral_price = 0; //积分抵扣的价格
    /**
     * Number of points spent, derived from integral_price and integral_auto by getIntegralPrice or
     * cut down by fzChangePrice.
     */
    private int integral = 0;
    /**
     * Points per one unit of money, read from the "auto" config key; e.g. 100 means 100 points buy
     * 1 unit, and it stays 0 while point deduction is off.
     */
    private double integral_auto = 0;

    /**
     * True while the points checkbox is ticked; fzChangePrice, checkMoney, the submit paths and
     * printing apply integral_price only when it is set.
     */
    private boolean is_us_integral = false;
    /**
     * Whole-order remark from the remark dialog; it goes into the order, the B2C subject and the
     * printed bill.
     */
    private String remark = "";
    private PayPresenter presenter;
    /**
     * Label of the chosen payment method; the tag 0x12 branch tests it for the stored-value card
     * and checkMoney sends it as order_payment.
     */
    private String mPayMethod;
    /**
     * Result of the last full-reduce lookup, possibly null; givingType 2 is a cash reduction and 1
     * gives points.
     */
    private FullReduce fullReduce = null;
    /*使用无单*/
    private String sv_without_list_id = "";
    /**
     * Order number taken from the incoming intent or from the number reply (tag 0x02), and
     * replaced by the printed number a submit reply returns when that is non-empty.
     */
    private String OrderNumber;
    /**
     * Scan-pay request built by saveOfflineOrders or submitScanOrder and sent by submitScanOrder.
     */
    private RequestPayment requestPayment;
    /**
     * Settle request; submitCashOrVipOrder always rebuilds it before posting.
     */
    private RequestSettle requestSettle;
    /**
     * Daily serial number from the tag 0x12 reply; the bill prints it only when
     * Constant.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber;
    /**
     * Payment number handed to the Sunmi scan; after a failed Sunmi payment it is reset from the
     * order number and the clock.
     */
    private String faceNumber;

    private String Order_operator;
    private String barCode;/*扫码付条码*/
    /**
     * Id returned by the tag 0x0E5 reply; it names the B2C charge and every poll of its result.
     */
    private String queryId = "";
    /**
     * Sunmi transaction ids stored by the receiver on success; when any is non-empty,
     * submitCashOrVipOrder writes all three into the settle request.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Poll timer created once by finishPay and reused; it is cancelled when a final result arrives
     * or the loading dialog is cancelled.
     */
    private CountDownTimer fzDownTimer1;
    /**
     * Tick counter of the poll timer; it is reset right after reaching 1, so every tick sends a
     * query.
     */
    private int times = 0;

    /*商米支付结果回调*/
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            // The three terminal ids are kept for submitCashOrVipOrder, and the serial-number
            // reply (tag 0x12) leads to that settle call because this is a Sunmi device.
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            // Only this exact cancel message clears the offline order cached before the Sunmi
            // scan; other failures keep it.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            /*订单号加当前秒数末两位作为新的支付单号*/
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // E.g. if the epoch seconds end in 47, the new number is OrderNumber followed by "47",
            // so the next scan for the same order uses a different payment number.
            faceNumber = OrderNumber + time.substring(time.length() - 2);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration uses the same check that onDestroy uses to unregister, so the two stay
        // paired.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }

    @Override
    protected void initData() {
        /*获取订单号*/
        binding.setTitle("结算");
        // Every later request in this screen goes through this presenter, and its replies come
        // back to onHttpSuccess or onHttpError.
        presenter = new PayPresenter(this);
        // The reply is tag 0x27, which fills OperatorList for the seller dialog.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        intentCashierSettle = (IntentCashierSettle) getIntent().getSerializableExtra("IntentCashierSettle");
        if (intentCashierSettle != null) {
            // An empty carried number means a new one is requested; its reply, tag 0x02, sets
            // OrderNumber and the header.
            if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            } else {
                OrderNumber = intentCashierSettle.getWt_nober();
                binding.setOrderNum(OrderNumber);
            }
        }
        memberBean = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("MemberBean");
        // A member with an id is checked and applied by showMember, which refreshes on its own;
        // otherwise the cart is shown at its current prices.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
            showMember();
        else RefreshOrder();

        /*为当前登录员工设置为收银（必须）*/
        int uid = Login.getInstance().getValues().getSv_employee_id();
        // The logged-in employee is preset as seller, e.g. id 7 gives operatorId "7," and the
        // label shows the name without the trailing comma; an id of 0 or below presets nobody.
        if (uid > 0) {
            String name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(uid).append(",");
            seller.append(name).append(",");
            mHashMap.put(uid, name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is assigned only here, and initData and every listener read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_fz_bill);
        /*设置Toolbar*/
        setSupportActionBar(binding.toolbar);
        /*获取Toolbar*/
        ActionBar actionBar = getSupportActionBar();
        /*判断Toolbar是否为空*/
        if (actionBar != null) {
            /*设置Toolbar属性*/
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.tvPreferential.setText("优惠/折扣");
        binding.imgClear.setVisibility(View.GONE);
        // The adapter is given mList itself, which RefreshOrder refills in place.
        adapter = new BillClearAdapter(mList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // This activity receives item taps and the plus, minus and quantity taps through
        // ClearOrderClickListener.
        adapter.setOnItemClickListener(this);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(300);
        binding.recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Drops member, coupon, points and pay method, hides their labels and asks
        // GlobalProductCalculateUtil to restore original prices before reloading the cart.
        binding.imgClear.setOnClickListener(view -> {
            binding.imgClear.setVisibility(View.GONE);
            binding.llyUcDixian.setVisibility(View.GONE);
            binding.tvDikouPrice.setVisibility(View.GONE);
            binding.tvIntegralPrice.setVisibility(View.GONE);
            binding.tvDiscount.setVisibility(View.GONE);
            binding.setMenu("");
            memberBean = null;
            mCouponBean = null;
            is_us_integral = false;
            mPayMethod = "";
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            GlobalProductCalculateUtil.fzPriceToOringin();//回复原价
            RefreshOrder();
        });
        binding.btCommitOrder.setOnClickListener(view -> {
            // Commit needs the front-end Cashlebtn authority; the pay config it then requests
            // comes back as tag 0x09, which opens the payment dialog.
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }

            showLoading();
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        binding.tvPreferential.setOnClickListener(view -> {
            // Here a true result from isPriceAndDiscount blocks the whole-order dialog.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            PreferentialDialog dialog = new PreferentialDialog(this);
            dialog.showPreferentialDialog("整单优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double money) {

                    // The cash entry is a target total; it is refused below the minimum order
                    // price unless Constant.Cash_Allow_Without_Discount is set, and a minimum of 0
                    // turns the check off.
                    double minOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();

                    /*改价格不准低于商品最低价*/
                    if (!Constant.Cash_Allow_Without_Discount && (minOrderPrice > 0 && money < minOrderPrice)) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                    GlobalProductCalculateUtil.handleFZMember2(memberBean, money);
                    RefreshOrder();
                }

                @Override
                public void onDiscountClisk(double discount) {
                    // Discounts are entered in tenths: e.g. 8 becomes 0.8, so a sell total of 200
                    // gives 160, which must not fall below the minimum order price.
                    double minOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();

                    /*改价格不准低于商品最低价*/
                    if (!Constant.Cash_Allow_Without_Discount && (minOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < minOrderPrice)) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                    // memberBean may be null here; the discount is still handed to
                    // GlobalProductCalculateUtil before the refresh.
                    GlobalProductCalculateUtil.handleFZMember(memberBean, discount);
                    RefreshOrder();
                }

            });

        });
        binding.tvMenuName.setOnClickListener(view -> {
            ToastUtils.show("会员功能待完善");
        });

        /*营业员点击*/
        binding.tvSeller.setOnClickListener(view -> {

            ChooseOperatorDialog dialog = new ChooseOperatorDialog(this);
            dialog.showOperator(OperatorList, mHashMap);
            // On confirm, ids and names are rebuilt from the chosen map; an empty choice leaves
            // both strings and the label empty but keeps the previous mHashMap.
            dialog.setOkDialogListener((dialog1, integerStringHashMap) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();
                if (integerStringHashMap.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(integerStringHashMap);
                    for (Map.Entry<Integer, String> entry : integerStringHashMap.entrySet()) {
                        operatorId.append(entry.getKey()).append(",");
                        seller.append(entry.getValue()).append(",");
                        // The label is rewritten on each pass, so after the last entry it holds
                        // all names without the trailing comma.
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });
        });

        // Either state recomputes the total, since fzChangePrice deducts integral_price only while
        // is_us_integral is true.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding.checkbox.isChecked()) {
                is_us_integral = true;
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                is_us_integral = false;
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
            RefreshOrder();
        });

        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumDialog dialog = new InputNumDialog(this);
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            // The entry must be at least integral_auto, enough for one unit of money, and at most
            // the member's available points; getIntegralPrice then unticks the box, so the cashier
            // ticks it again to apply the deduction.
            dialog.setOkClickListener(price -> {
                if (price < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (price > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    getIntegralPrice(price);
                    RefreshOrder();
                }
            });
        });

        // While the bar is within 20 pixels of fully expanded (offset above -20), the full-reduce,
        // coupon, points, member discount and remark labels are shown from the current state;
        // further collapsed they are all hidden.
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset > -20) {
                if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                }
                if (couponPirce > 0) {
                    binding.tvDikouPrice.setVisibility(View.VISIBLE);
                } else binding.tvDikouPrice.setVisibility(View.GONE);

                if (integral_price > 0 && is_us_integral) {
                    binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvIntegralPrice.setVisibility(View.GONE);
                }

                if (memberBean != null && memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.GONE);
                }
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvFullRedu.setVisibility(View.GONE);
                binding.tvDikouPrice.setVisibility(View.GONE);
                binding.tvIntegralPrice.setVisibility(View.GONE);
                binding.tvDiscount.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.GONE);
            }
        });

        /*点击弹出备注*/
        binding.tvRemark.setOnClickListener(view -> {
            /*禁止列表滑动*/
            binding.appBarLayout.setExpanded(false);
            // NoDoubleClickUtils turns away a second tap that comes too soon, so one remark dialog
            // opens at a time.
            if (!NoDoubleClickUtils.isDoubleClick()) {

                // The input allows 1 to 50 characters and starts from the current remark; confirm
                // or cancel re-expands the bar that was collapsed above.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 50, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .cancelListener(dialog13 -> {
                            /*取消，可以滑动*/
                            binding.appBarLayout.setExpanded(true);
                        })
                        .input("说点什么", remark, (dialog12, input) -> {
                            remark = input != null ? input.toString() : "";
                            ToastUtils.show("备注成功！");
                            /*确定，可以滑动*/
                            binding.appBarLayout.setExpanded(true);
                        }).show();
            } else Log.i(TAG, "commitOrder: ");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        /*无单支付*/
        if (requestCode == 2 || requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                barCode = intent.getStringExtra("result");
                /*查询是否使用有无单*/
                GuadanBody body = RequestFzGuadan.postGuadan(OrderNumber, "0");
                presenter.postGuadan(body, Login.getInstance().getValues().getAccess_token());
            }
        } else if (requestCode == 6) {//选择会员
            if (resultCode == Activity.RESULT_OK && intent != null) {
                memberBean = (MemberBean.ValuesBean.ListBean) intent.getSerializableExtra("selected_member");
                if (memberBean != null) {
                    showMember();
                } else {
                    ToastUtils.show("没有会员信息！");
                }
            }
        } else if (requestCode == START_PAY) {
            if (intent != null) {
                switch (resultCode) {
                    // -1 is Activity.RESULT_OK; pay_tp values 0 to 5 map to fixed labels and
                    // anything else to other payment, then the serial-number request continues at
                    // tag 0x12.
                    case -1:
                        String pay_tp = intent.getStringExtra("pay_tp");
                        if (pay_tp.equals("0")) {
                            /*银行卡*/
                            mPayMethod = "银行卡";
                        } else if (pay_tp.equals("1")) {
                            /*微信*/
                            mPayMethod = "微信";
                        } else if (pay_tp.equals("2")) {
                            /*支付宝*/
                            mPayMethod = "支付宝";
                        } else if (pay_tp.equals("3")) {
                            /*云闪付*/
                            mPayMethod = "银联钱包";
                        } else if (pay_tp.equals("4")) {
                            /*百度钱包*/
                            mPayMethod = "百度钱包";
                        }else if (pay_tp.equals("5")) {
                            /*京东钱包*/
                            mPayMethod = "京东钱包";
                        } else {
                            /*其他*/
                            mPayMethod = "其他支付";
                        }
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        break;
                    // 0 is Activity.RESULT_CANCELED; a non-empty reason extra is appended to the
                    // cancel toast, and -2 does the same for failure.
                    case 0:
                        String cancel = intent.getStringExtra("reason");
                        if (!TextUtils.isEmpty(cancel)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancel);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                        break;
                    case -2:
                        String fail = intent.getStringExtra("reason");
                        if (!TextUtils.isEmpty(fail)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + fail);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
            }

        } else if (requestCode == COUPONCODE) {

            if (resultCode == Activity.RESULT_OK && intent != null) {
                mCouponBean = (CouponBean.ValuesBean) intent.getSerializableExtra("coupon");
                // A coupon is used only when the current amount reaches its use condition.
                // Otherwise it is dropped.
                if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                    RefreshOrder();
                } else {
                    mCouponBean = null;
                    RefreshOrder();
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                }
            }
        }
    }

    /*聚合支付B2C付款*/
    private void toSettle() {
        // Builds the B2C charge from the scanned code and queryId, with the amount parsed from the
        // displayed price; any parse or request error is caught, the loading dialog is dismissed
        // and a toast is shown.
        try {
            // Cancelling this loading dialog also stops the poll timer, so no more result queries
            // are sent.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (fzDownTimer1 != null)
                    fzDownTimer1.cancel();
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryId);
            b2CPayBean.setSubject(remark);
            b2CPayBean.setMoney(Double.parseDouble(binding.tvPrice.getText()));
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        // Loading is dismissed before the tag is checked; branches that go on to another request
        // show it again.
        if (tag == 0x02) {
            OrderNumberMsg result = (OrderNumberMsg) msg.obj;
            try {
                /*{"nomber":"RJX006201906181134536128"}*/
                JSONObject object = new JSONObject(result.getValues().getSv_uc_serialnumberset());
                OrderNumber = object.optString("nomber");
                binding.setOrderNum(OrderNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag == 0x258) {
            /*1、获取无单号*/
            GauDan gauDan = (GauDan) msg.obj;
            // The no-order id is passed to ConvergePayWithoutList, whose reply (tag 0x0E5) brings
            // queryId.
            sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());
            presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
        } else if (tag == 0x0E5) {/*B2C主动扫码*/
            NewBaseJson baseJson = (NewBaseJson) msg.obj;
            // queryId must be set before toSettle, which puts it into the charge.
            queryId = baseJson.getData();
            toSettle();/*付款*/
        } else if (tag == 0x0E6) {/*付款后去查询，查询有没有支付成功*/
            // The charge was accepted, so polling starts: one query now, then one per one-second
            // tick for up to Integer.MAX_VALUE ms, about 24.8 days, until a final result.
            times = 0;
            finishPay(Integer.MAX_VALUE, 1000);
            presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
        } else if (tag == 0x0E7) {

            PayQueryBean queryBean = (PayQueryBean) msg.obj;
            // Only action 1 (success) or -1 (failure) stops polling; any other value, or no data,
            // lets the timer query again on the next tick.
            if (queryBean.getData() != null && (queryBean.getData().getAction() == 1 || queryBean.getData().getAction() == -1)) {
                dismissLoading1();
                if (fzDownTimer1 != null)
                    fzDownTimer1.cancel();
                if (queryBean.getData().getAction() == 1) {//成功
                    // Success prints the bill with 0 points and queryId as the payment voucher,
                    // then opens the success screen.
                    cashSettlePrint(0.0, queryId, queryBean.getData().getCreateTime());
                    Intent intent1 = new Intent(this, ActivityClearSuccess.class);
                    startActivity(intent1);
                } else {//失败
                    ToastUtils.show(queryBean.getData().getMsg());
                }
            }
        } else if (tag == 0x27) {
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            // Each employee-list reply appends, so a second reply adds its entries again.
            OperatorList.addAll(operatorBean.getValues());
        } else if (tag == 0x09) { //GetUserModuleConfigDetail
            ConfigPay configPay = (ConfigPay) msg.obj;
            showPay(configPay);
        } else if (tag == 0x12) {
            showLoading("正在完成支付...");
            SerialNumber result = (SerialNumber) msg.obj;
            // The serial number and operator kept here are read by checkMoney when the order is
            // built.
            everyday_serialnumber = result.getValues();
            Order_operator = result.getOrder_operator();

            /*生成订单前，删除先前缓存订单*/
            LitePal.deleteAll(OfflineOrderDB.class);
            // On a Lakala, Sunmi or Newland terminal the order is settled as a cash or member
            // order; elsewhere only the stored-value card settles that way and every other method
            // submits a scan order with barCode.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle() || ShangmiPayUtils.getInstance(this).initShangmiPayMobile() || NewlandPayUtils.isNewlandPos(this)) {
                submitCashOrVipOrder();
            } else {
                if (mPayMethod.equals("储值卡"))
                    submitCashOrVipOrder();
                else submitScanOrder(barCode);
            }
        } else if (tag == 0x03) {//主动扫码下单
            SubmitOrder submitOrder = (SubmitOrder) msg.obj;
            // A non-empty printed number replaces OrderNumber before the bill is printed with the
            // points, auth code and time from the reply.
            String wt_nober = submitOrder.getResult();//打印单号
            if (!TextUtils.isEmpty(wt_nober))
                OrderNumber = wt_nober;
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());

            Intent intent1 = new Intent(this, ActivityClearSuccess.class);
            startActivity(intent1);
        } else if (tag == 0x0f) {//主动下单成功
            Settle result = (Settle) msg.obj;
            // Same as the scan reply but the bill carries no payment voucher.
            String wt_nober = result.getResult();//打印单号
            if (!TextUtils.isEmpty(wt_nober))
                OrderNumber = wt_nober;
            cashSettlePrint(result.getOrderInfo().getOrder_integral(), "", result.getOrderInfo().getOrder_datetime());
            Intent intent1 = new Intent(this, ActivityClearSuccess.class);
            startActivity(intent1);
        } else if (tag == 38) {/*接收查询会员资料*/
            // Member search replies from card readers come here.
            dealMember(msg);
        } else {
            // Any other tag ends in this toast.
            ToastUtils.show("没有搜索到结果");
        }
    }

    @Override
    public void onHttpError(int tag, String errorCode, String msg) {
        super.onHttpError(tag, errorCode, msg);
        // Error code 10004 shows the server message; any other error shows only the code.
        if (errorCode.equals("10004"))
            ToastUtils.show(msg);
        else ToastUtils.show(errorCode);

        // An insufficient-balance message also plays the no-balance voice prompt.
        if (msg.equals("余额不足")) {
            MyApplication.getInstance().playNoBalanceVoice();
        }
        dismissLoading();
    }

    /*每一步改动都回显，如积分等信息*/
    private void fzChangePrice() {
        /*重新变更单价*/
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();

        // The steps change the running total in order: e.g. sell 100, cash full-reduce 10 gives
        // 90, amount coupon 5 gives 85, points worth 20 give 65, then rounding; moving them
        // changes the amount each later rule starts from.
        getFullReduce();

        getCouponPrice();

        // Points that fit are taken off as they are, e.g. 65 due minus 20 gives 45.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            // Points worth more than the amount due are cut to its whole-money part: e.g. 15.6
            // due, integral_price 20, integral_auto 100 gives integral_price 15, integral 1500 and
            // 0.6 due; the cut values stay in the fields for later refreshes.
            double integ = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integ));
            integral = (int) Math.floor(integral_auto * integ);
            integral_price = integ;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        }
        /*抹零*/
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
        // The discount shown is the original total minus the amount due, so it covers every step
        // above; a positive value also shows the clear button.
        double discount = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
        if (discount > 0) {
            binding.imgClear.setVisibility(View.VISIBLE);
            String discountStr = "整单优惠金额￥" + Global.getDoubleMoney(discount);
            binding.tvPreferential.setText(discountStr);
        } else {
            binding.imgClear.setVisibility(View.GONE);
            binding.tvPreferential.setText("优惠/折扣");
        }
    }

    /*满送优惠*/
    private void getFullReduce() {
        fullReduce = new FullReduce();
        // The new FullReduce is replaced at once by the lookup result, which can be null; the
        // lookup sees the sell total before coupon and points.
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
//        givingType = 2是现金，1是积分
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            // Only cash giving lowers the amount due; points giving just shows its remark.
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {//会员赠送积分信息
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else binding.tvFullRedu.setVisibility(View.GONE);
    }

    /*抵扣券优惠*/
    private void getCouponPrice() {
        /*使用优惠券*/
        if (mCouponBean != null) {

            if (mCouponBean.getSv_coupon_type() == 0) {//0优惠金额
                // An amount coupon subtracts its face value but not below the minimum order price:
                // e.g. 85 due, coupon 100, minimum 10 gives 10, while the label still shows the
                // full face value.
                double price = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, price);
                double min = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if (min > mOrderReceivePrice) {
                    mOrderReceivePrice = min;
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(price));
            } else if (mCouponBean.getSv_coupon_type() == 1) { //1优惠折扣

                // sv_coupon_money / 100 is the share paid, e.g. 90 gives 0.9; on 80 due the label
                // shows 80 − 72 = 8, and the amount due is then taken from
                // GlobalProductCalculateUtil for that rate.
                double minPrice = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice));

                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(minPrice));
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);
            }
        } else binding.tvDikouPrice.setVisibility(View.GONE);
    }

    /*积分抵扣*/
    private void getIntegralPrice(double currentIntegral) {
        try {
            // Unticking first drops any earlier deduction; if the box was ticked, its listener
            // fires and refreshes while the values are being zeroed.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            // sv_uc_dixian is a JSON config whose whether key turns deduction on and whose auto
            // key gives points per unit of money; a parse error is logged and leaves the zeroed
            // state.
            String config = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject object = new JSONObject(config);
            //若开启积分抵扣 true
            if (object.getBoolean("whether")) {

                integral_auto = object.getDouble("auto");//1积分抵现金
                // E.g. 250 points with auto 100 gives 2.5, floored to 2 units of money and 200
                // points used; fewer points than auto gives 0 and hides the offer.
                double div = CalculateUtil.divide(currentIntegral, integral_auto);
                integral_price = Math.floor(div);
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);//可抵扣的积分

                    String s1 = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(s1);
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

    private void showPay(ConfigPay configPay) {
        // Built from the tag 0x09 config and shown for the current member, which may be null.
        ConvagePayDialog convagePayDialog = new ConvagePayDialog(configPay, this);
        convagePayDialog.showPay(memberBean);
        convagePayDialog.setOnItemClickListener(payMethod -> {
            /*防止重复点击*/
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Stored-value card: a password is asked only when the store enables it and the
                // member has one; every route fetches the daily serial number, which lands in tag
                // 0x12.
                if (payMethod.equals("储值卡")) {//付款方式——储值卡
                    mPayMethod = payMethod;
                    //如果开启了操作密码输入流程
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                        //如果会员有支付密码
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(this, memberBean.getSv_mr_pwd(), () -> {
                                showLoading(Global.getResourceString(R.string.is_paying));
                                /*获取每日流水号、支付授权码*/
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            });
                        } else {
                            showLoading(Global.getResourceString(R.string.is_paying));
                            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        }
                    } else {//未开启支付密码输入流程
                        showLoading(Global.getResourceString(R.string.is_paying));
                        /*获取每日流水号、支付授权码*/
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                    }

                } else if (payMethod.equals("扫码支付")) {
                    // With WeChat pay enabled, a POS terminal runs its own scan flow and other
                    // devices open the camera scanner under code 2; without it the method becomes
                    // scan-pay bookkeeping and goes to the cash-pay screen.
                    mPayMethod = payMethod;
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()){
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//是否拉卡拉POS机刷卡
                            new LakalaPayUtils(this).lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {//商米刷卡POS
                            // An empty auth code makes saveOfflineOrders cache a settle request
                            // before the Sunmi scan; the receiver clears it if the terminal
                            // reports a cancel.
                            saveOfflineOrders("");
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆POS刷卡
                            new NewlandPayUtils(this).newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {
                            MyApplication.getInstance().playShowScanVoice();
                            Intent intent = new Intent(this, ActivityScanerCode.class);
                            //跳转到拍照界面扫描条形码或二维码
                            startActivityForResult(intent, 2);
                        }
                    }else {
                        mPayMethod = "扫码支付记账";
                        goCashPay(mPayMethod);
                    }

                } else if (payMethod.equals("优惠券")) {
                    // The coupon screen answers under COUPONCODE; choosing a coupon leaves
                    // mPayMethod unchanged.
                    Intent intent = new Intent(this, ActivityCoupon.class);
                    intent.putExtra("member_info", memberBean);
                    startActivityForResult(intent, COUPONCODE);
                } else {
                    // Bank card goes to the Lakala or Newland terminal when one is present; every
                    // other method, and bank card elsewhere, goes to the cash-pay screen.
                    mPayMethod = payMethod;
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payMethod.equals("银行卡")) {//是否拉卡拉POS机刷卡
                        new LakalaPayUtils(this).lakalaPay2(mPayMethod, binding.tvPrice.getText());
                    }else if (NewlandPayUtils.isNewlandPos(this) && payMethod.equals("银行卡")) {//新大陆POS刷卡
                        new NewlandPayUtils(this).newlandPay2(mPayMethod, binding.tvPrice.getText());
                    }else goCashPay(mPayMethod);
                }
            } else Log.i(TAG, "commitOrder: ");
        });
    }

    @Override
    protected void getICCardNumber(String cardNo) {
        // Each card source looks the member up by card number; the reply, tag 38, is handled by
        // dealMember.
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), cardNo);
    }

    @Override
    protected void getLandiPosCardNumber(String cardNo) {
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), cardNo);
    }

    @Override
    protected void getLakalaPosCardNumber(String cardNo) {
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), cardNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Lakala print instance is obtained only when Lakala printing and the print switch are
        // on; onDestroy unbinds its service under the same check.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false))
            LakalaPrintUtils.getInstance();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The YouBoXun reader is closed when the screen pauses, only if it is open.
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen())
                UBXUtils.getInstance().close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        memberBean = null;
        // Prices are restored on leaving so the cart does not keep this screen's discounts.
        GlobalProductCalculateUtil.fzPriceToOringin();//回复原价
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false))
            LakalaPrintUtils.getInstance().unbindService();
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void onCliclRead(String idCardNo) {
        // A read ID card number is searched like a member card; the reply also goes through tag
        // 38.
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), idCardNo);
    }

    /*轮询查询聚合支付结果*/
    public void finishPay(long millisInFuture, long countDownInterval) {
        // The timer is made only on the first call; later calls restart that same timer with the
        // first call's duration and interval.
        if (fzDownTimer1 == null) {
            fzDownTimer1 = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    // times goes back to 0 right after reaching 1, so each interval sends one
                    // query: once a second for the 1000 ms used here.
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Reached only after the whole duration passes with no final result.
                    if (fzDownTimer1 != null)
                        fzDownTimer1.cancel();
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        fzDownTimer1.start();
    }

    @Override
    public void onClickWrite(boolean isSuccessful) {

    }


    final void RefreshOrder() {
        // Rows with zero quantity drop out of the reload, so taking the last unit of an item
        // removes its row; the total is then recomputed.
        if (mList != null && mList.size() > 0)
            mList.clear();
        List<FzCartDB> cartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        mList.addAll(cartDBS);
        adapter.notifyDataSetChanged();

        fzChangePrice();
    }


    @Override
    public void onItemClick(View view, final int position) {
        // The position is mapped through the same quantity>0 query as mList, then the row is read
        // again by spec id so the edit is saved to the stored row.
        List<FzCartDB> goodDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        final FzCartDB goodDB = LitePal.where("product_spec_id=?", String.valueOf(goodDBS.get(position).getProduct_spec_id())).findFirst(FzCartDB.class);

        PreferentialDialog dialog = new PreferentialDialog(this);
        dialog.signPreferentialDialog(goodDB, "单品优惠");
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double money) {
                /*改价格不准低于商品最低折扣*/
                if (goodDB.getSv_p_mindiscount() > 0 && money < CalculateUtil.multiply(CalculateUtil.multiply(goodDB.getSv_p_mindiscount(), 0.1), goodDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    money = CalculateUtil.multiply(CalculateUtil.multiply(goodDB.getSv_p_mindiscount(), 0.1), goodDB.getSv_p_unitprice());
                }
                /*最低零售价格的判断*/
                if (goodDB.getSv_p_minunitprice() > 0 && money < goodDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    money = goodDB.getSv_p_minunitprice();
                }
                // The same value is stored as sell price, changed price and member price and saved
                // before the recompute reads it.
                goodDB.setSv_p_sellprice(money);
                goodDB.setChange_money(money);//修改单价
                goodDB.setSelect_member_price(money);
                goodDB.save();

                singlePreferential(position);
            }

            @Override
            public void onDiscountClisk(double discount) {
                /*改价格不准低于商品最低折扣*/
                if (goodDB.getSv_p_mindiscount() > 0 && discount < CalculateUtil.multiply(CalculateUtil.multiply(goodDB.getSv_p_mindiscount(), 0.1), goodDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    discount = CalculateUtil.multiply(CalculateUtil.multiply(goodDB.getSv_p_mindiscount(), 0.1), goodDB.getSv_p_unitprice());
                }

                /*最低零售价格的判断*/
                if (goodDB.getSv_p_minunitprice() > 0 && discount < goodDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    discount = goodDB.getSv_p_minunitprice();
                }
                goodDB.setSv_p_sellprice(discount);
                goodDB.setChange_money(discount);
                goodDB.setSelect_member_price(discount);
                goodDB.save();

                singlePreferential(position);

            }
        });

    }

    private void singlePreferential(int position) {
        // After the highlight and refresh, the labels are rewritten from the sell total in
        // GlobalProductCalculateUtil, so they leave out the coupon, points and rounding that
        // fzChangePrice just applied.
        adapter.setItemColor(position);
        RefreshOrder();

        double price = GlobalProductCalculateUtil.getFZSellTotalPrice();
        double discount = CalculateUtil.sub(GlobalProductCalculateUtil.getFZOriginTotalPrice(), price);
        binding.tvPreferential.setText("整单优惠￥" + Global.getDoubleMoney(discount));
        binding.llyDiscount.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_bg));
        binding.imgClear.setVisibility(View.VISIBLE);
        binding.tvPrice.setText(Global.getDoubleMoney(price));
        binding.setPrice("收款￥ " + Global.getDoubleMoney(price));
    }

    @Override
    public void onAddClick(View view, int position) {
        // Code 0 adds one unit, subject to stock.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Code 1 removes one unit.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberCheck(View view, int position) {
        /*禁止列表滑动*/
        binding.appBarLayout.setExpanded(false);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog();
        dialog.setNumClickListener(num -> {
            // Typing 0 clears the highlight, and the row leaves the list once the zero quantity is
            // saved.
            if (num == 0) {
                adapter.setItemColor(-1);
            } else {
                adapter.setItemColor(position);
            }
            binding.appBarLayout.setExpanded(true);
            changeOrderData(position, 2, num);
        });
    }

    private void changeOrderData(int position, int code, int number) {
        // The position is mapped through a fresh quantity>0 query, the same filter mList uses.
        List<FzCartDB> orderDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        FzCartDB orderDB = orderDBList.get(position);
        /**
         * 根据请求码操作less-1 ，add+1 ，num（软键盘）直接输入
         */
        if (orderDB != null) {
            if (code == 0) {/*add*/
                /*开启零库存之后，可以不考虑商品当前库存是否为零都可以加入购物车结算*/
                if (Constant.ISENABLEZERO)
                    orderDB.setQuantity(orderDB.getQuantity() + number);
                else {
                    // Without zero-stock selling, a unit is added only while the quantity is below
                    // stock: e.g. stock 5 and quantity 5 is refused.
                    if (orderDB.getQuantity() < orderDB.getSv_p_storage())
                        orderDB.setQuantity(orderDB.getQuantity() + number);
                    else ToastUtils.show("库存不足~");
                }
            } else if (code == 1) {/*less*/
                // Removing can bring the quantity to 0, after which the row is filtered out of the
                // list.
                orderDB.setQuantity(orderDB.getQuantity() - number);
            } else {/*软键盘输入*/
                /*开启零库存之后，可以不考虑商品当前库存是否为零都可以加入购物车结算*/
                if (Constant.ISENABLEZERO)
                    orderDB.setQuantity(number);
                else if (number <= orderDB.getSv_p_storage())
                    orderDB.setQuantity(number);
                else {
                    // A typed number above stock is capped: e.g. stock 5, typed 8 gives 5.
                    orderDB.setQuantity(orderDB.getSv_p_storage());
                    ToastUtils.show("库存不足,已经为您添加最大库存数！");
                }
            }
            orderDB.save();
            RefreshOrder();
        }
        // The amount RefreshOrder just computed, with coupon, points and rounding, is shown.

        binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // Commit is enabled only while the amount due is above 0.
        if (mOrderReceivePrice > 0) {
            binding.btCommitOrder.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btCommitOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btCommitOrder.setEnabled(true);
        } else {
            binding.btCommitOrder.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btCommitOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btCommitOrder.setEnabled(false);
        }

    }

    private void dealMember(Message msg) {
        MemberBean memberBean2 = (MemberBean) msg.obj;
        final List<MemberBean.ValuesBean.ListBean> memberBeans = memberBean2.getValues().getList();
        if (memberBeans != null && memberBeans.size() > 0) {

            /*当返回值只有一个的时候直接跳转*/
            if (memberBeans.size() == 1) {
                memberBean = memberBeans.get(0);
                // When isAbleCost is true for the single match, showMember is skipped, though
                // memberBean already holds that match.
                if (MemberManagerUtils.isAbleCost(memberBean)) {
                    return;
                }
                showMember();
            } else {
                List<IOSActionSheetDialog.SheetItem> sheetItemList = new ArrayList<>();
                for (int i = 0; i < memberBeans.size(); i++) {
                    MemberBean.ValuesBean.ListBean memberBean = memberBeans.get(i);
                    // Each entry shows name and mobile; picking one applies it through showMember.
                    IOSActionSheetDialog.SheetItem sheetItem = new IOSActionSheetDialog.SheetItem(memberBean.getSv_mr_name() + "(" + memberBean.getSv_mr_mobile() + ")", "#007aff", "");
                    sheetItemList.add(i, sheetItem);
                }

                IOSActionSheetDialog dialog = new IOSActionSheetDialog.Builder(FzCovergePayClearBill.this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(sheetItemList).setOnItemClickListener((dialog13, itemView, position) -> {
                            memberBean = memberBeans.get(position);
                            showMember();
                        }).build();
                dialog.show();
            }

        } else ToastUtils.show("没有搜索到结果");
    }

    private void showMember() {
        /*验证过期时间*/
        int days = 1;
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            String endTime = memberBean.getSv_mr_deadline().substring(0, 10);
            days = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), endTime, 3);
        }

        /**
         * days大于0，标识还有天数
         */
        if (days <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            return;
        }

        /**
         * 会员卡丢失
         */
        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            return;
        }

        binding.setMenu(memberBean.getSv_mr_name());

        /*根据会员折扣重置收银台*/
        if (memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {//判断是否有会员折扣
            String discount = "会员" + Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
            binding.tvDiscount.setText(discount);
            binding.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscount.setVisibility(View.GONE);
        }

        // Member pricing is applied with a discount argument of 1, then the points offer is
        // computed from the member's available points, then the cart is refreshed.
        GlobalProductCalculateUtil.handleFZMember(memberBean, 1);
        getIntegralPrice(memberBean.getSv_mw_availablepoint());
        RefreshOrder();

    }

    private void saveOfflineOrders(String auth_code) {
        try {
            /*生成订单前，删除先前缓存订单*/
            LitePal.deleteAll(OfflineOrderDB.class);
            /*检查金额最小值，优惠赠送*/
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                OfflineOrderDB orderDB = new OfflineOrderDB();
                // A non-empty auth code caches a scan-pay request and an empty one a settle
                // request; the order number and JSON are stored with a flag telling which, and any
                // error is only logged.
                if (!TextUtils.isEmpty(auth_code)) {
                    requestPayment = RequestFzPay.FZScanPay(intentFoodPay, auth_code);
                    orderDB.setOrder_number(requestPayment.getOrder_number());
                    orderDB.setJson(JSON.toJSONString(requestPayment));
                    orderDB.setScanPay(true);
                } else {
                    requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
                    orderDB.setOrder_number(requestSettle.getOrder_number());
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

    /*主动下单*/
    private void submitCashOrVipOrder() {
        try {

            // Cash full-reduce, coupon and points are handed to GlobalProductCalculateUtil before
            // the request is built; submitScanOrder and goCashPay repeat the same three steps.
            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFZCoupon2(fullReduce.getGivingAmount());
            }

            /*使用优惠券*/
            if (mCouponBean != null) {
                if (mCouponBean.getSv_coupon_type() == 0) {//0优惠金额
                    double price = mCouponBean.getSv_coupon_money();
                    GlobalProductCalculateUtil.handleFZCoupon2(price);

                } else if (mCouponBean.getSv_coupon_type() == 1) //1优惠折扣
                    GlobalProductCalculateUtil.handleFZCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }

            if (is_us_integral && integral_price > 0)
                GlobalProductCalculateUtil.handleFZIntegral(integral_price);

            // The settle request is built again from the current data, so one saved earlier by
            // saveOfflineOrders is not reused. The terminal's misId, platformId and orderId are
            // added when any of them exists.
            requestSettle = null;
            if (requestSettle == null) {
                /*检查金额最小值，优惠赠送*/
                IntentFoodPay intentFoodPay = checkMoney();
                if (intentFoodPay != null) {
                    requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
                    /*B2C结算标记*/
                    if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                        requestSettle.setPay_orderid(misId);
                        requestSettle.setPay_tradeno(platformId);
                        requestSettle.setPay_selOrderno(orderId);
                    }
                    // The settle reply arrives as tag 0x0f, which prints and opens the success
                    // screen.
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {

                /*B2C结算标记*/
                if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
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

    /*主动扫码下单*/
    private void submitScanOrder(String auth_code) {

        try {

            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFZCoupon2(fullReduce.getGivingAmount());
            }

            /*使用优惠券*/
            if (mCouponBean != null) {
                if (mCouponBean.getSv_coupon_type() == 0) {//0优惠金额
                    double price = mCouponBean.getSv_coupon_money();
                    GlobalProductCalculateUtil.handleFZCoupon2(price);

                } else if (mCouponBean.getSv_coupon_type() == 1) //1优惠折扣
                    GlobalProductCalculateUtil.handleFZCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }

            if (is_us_integral && integral_price > 0)
                GlobalProductCalculateUtil.handleFZIntegral(integral_price);

            /*开启订单request缓存*/
            saveOfflineOrders(auth_code);
            if (requestPayment == null) {
                /*检查金额最小值，优惠赠送*/
                IntentFoodPay intentFoodPay = checkMoney();
                if (intentFoodPay != null) {
                    requestPayment = RequestFzPay.FZScanPay(intentFoodPay, auth_code);
                    presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            }

        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }


    /*收银员结算参数传入*/
    private IntentFoodPay checkMoney() {
        // Gathers the order: order_money is the rounded amount due, while the receive and total
        // prices come from GlobalProductCalculateUtil after the submit paths applied their
        // discounts.
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id("");
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(memberBean);
        intentFoodPay.setOrderNumber(OrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(mOrderReceivePrice);
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0);

        intentFoodPay.setRemarks(remark);

        intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice());
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when the deduction is ticked and worth more than 0.
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);

        } else intentFoodPay.setIntegral(0);

        // A cash full-reduce is sent as deserved_cash; a points full-reduce is sent as deserved
        // only when a member is set.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {//满减金额赠送
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null && fullReduce != null && fullReduce.getGivingType() == 1) {//满送积分赠送
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved(fullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    /*结算成功后打印结账单*/
    private void cashSettlePrint(double integral, String authcode, String createTime) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        String order_datetime = createTime;/*下单时间*/
        // Times longer than 20 characters are cut to 19 and their 'T' becomes a space, so a value
        // with fractional seconds prints as date and time only.
        if (order_datetime.length() > 20) {
            order_datetime = order_datetime.substring(0, 19).replace("T", " ");
        }
        printInfoBean.setOrderTime(order_datetime);
        // The printed amount is parsed from the displayed price, the same text toSettle charges.
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvPrice.getText()));
        printInfoBean.setMemberBean(memberBean);
        if (Constant.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvPrice.getText()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0);

        String printType = "结账单";
        printInfoBean.setPrintType(printType);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(authcode);
        printInfoBean.setCurrentJifen(integral);
        printInfoBean.setContext(this);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        printInfoBean.setOperatorID(operatorId.toString());
        if (integral_price > 0 && is_us_integral) {
            // The money shown is integral / integral_auto, e.g. 200 points at 100 gives 2.
            printInfoBean.setIntegral_msg("本次使用:" + this.integral + "积分,抵扣" + Global.getDoubleMoney(this.integral / integral_auto));
            printInfoBean.setIntegral(this.integral);
        }
        Print.fzSettlePrint(printInfoBean);
    }

    /**
     * Bundles the state for the cash-pay screen; the no-order id comes from the incoming intent,
     * not from sv_without_list_id.
     */
    private IntentCashPayParameter getPrintContent() {
        IntentCashPayParameter intentCashPayParameter = new IntentCashPayParameter();
        intentCashPayParameter.setPayMethod(mPayMethod);
        intentCashPayParameter.setOrderTotalPrice(orderOriginalTotalPrice);
        intentCashPayParameter.setOrderReceivePrice(mOrderReceivePrice);
        intentCashPayParameter.setOrderNumber(OrderNumber);
        intentCashPayParameter.setRemarks(remark);
        intentCashPayParameter.setMemberBean(memberBean);
        intentCashPayParameter.setCouponBean(mCouponBean);
        intentCashPayParameter.setEveryday_serialnumber(everyday_serialnumber);
        intentCashPayParameter.setOrder_operator(Order_operator);
        intentCashPayParameter.setOperatorId(operatorId);
        intentCashPayParameter.setOperatorName(binding.tvSeller.getText().toString().trim());
        /*采用无单结算的，保存无单标记*/
        if (intentCashierSettle != null)
            intentCashPayParameter.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        intentCashPayParameter.setIntegral(integral);
        intentCashPayParameter.setIntegral_auto(integral_auto);
        intentCashPayParameter.setIs_us_integral(is_us_integral);
        intentCashPayParameter.setFullReduce(fullReduce);
        return intentCashPayParameter;
    }

    private void goCashPay(String lastPayMethod) {

        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleFZCoupon2(fullReduce.getGivingAmount());
        }

        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {//0优惠金额
                double price = mCouponBean.getSv_coupon_money();
                GlobalProductCalculateUtil.handleFZCoupon2(price);
            } else if (mCouponBean.getSv_coupon_type() == 1) //1优惠折扣
                GlobalProductCalculateUtil.handleFZCoupon(mCouponBean.getSv_coupon_money() / 100.0);
        }

        if (is_us_integral && integral_price > 0)
            GlobalProductCalculateUtil.handleFZIntegral(integral_price);

        // The amount due is read back from the displayed price, so the next screen gets exactly
        // the amount shown.
        mOrderReceivePrice = Double.parseDouble(binding.tvPrice.getText());
        IntentCashPayParameter intentCashPayParameter = getPrintContent();
        intentCashPayParameter.setPayMethod(lastPayMethod);
        Intent intent = new Intent(FzCovergePayClearBill.this, ActivityBillCashPay.class);
        intent.putExtra("IntentCashPayParameter", intentCashPayParameter);
        startActivity(intent);
    }

}
