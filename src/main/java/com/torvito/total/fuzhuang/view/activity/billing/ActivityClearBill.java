/*
 * Drives the clothing checkout screen from cart to printed receipt. The cart rows live in FzCartDB
 * and are shown through one shared list. Each pricing change resets product prices through
 * GlobalProductCalculateUtil, then refreshOrder reloads the rows and fzChangePrice applies full
 * reduction, coupon and points in that order before showing the total. A payment picks one or two
 * methods and may first collect money on a terminal, the code scanner, the cash screen or the
 * combined-payment screen. It then fetches a daily serial number, whose response (what 18) decides
 * between the scan-order request and the cash or member settle request. A confirmed order prints
 * the receipt, clears the cart and opens the success screen.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.ActivityClearBillBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.fuzhuang.view.adapter.BillClearAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.PortfolioPaymentActivity;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.view.widget.PreferentialFZDialog;
import com.torvito.total.view.widget.FzChangeOrderDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 服装开单的结算页（非聚合支付）：购物车 FzCartDB 的商品、会员、优惠券、积分、满减、整单/单品改价，
 * 现金/储值卡/扫码/组合支付，结算后打印小票。聚合支付时走 FzConvergePayClearBill。
 */
public class ActivityClearBill extends BaseNfcActivity implements NfcResultListener {

    private ActivityClearBillBinding binding;
    /**
     * Shared with BillClearAdapter. refreshOrder and the delete handlers clear and refill this
     * same list in place rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<FzCartDB> fzCartDBList = new ArrayList<>();
    private BillClearAdapter adapter;
    /**
     * Request codes for startActivityForResult. onActivityResult also handles the literal 6 for
     * member selection and 8 for the code scanner.
     */
    private final int SELECT_COUPON = 100;
    private final int PORTFOLIO_PAYMENT = 200;
    private final int MEMBER_RECHARGE = 300;
    private final int CASH_SETTLEMENT = 400;
    /**
     * Request code handled in onActivityResult for a payment result whose pay_tp extra names the
     * method that took the money.
     */
    private static final int START_PAY = 20;
    private PayPresenter presenter;
    /**
     * The selected member, or null. setMemberData stores it only after the expiry and loss checks
     * pass, and clearDiscount and onDestroy set it back to null.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Order number from the intent or, when none was passed, from the order-number response (what
     * 2). It is also the order id for card collection and the prefix of faceNumber.
     */
    private String wt_nober;
    /**
     * Amount to collect as last computed by fzChangePrice, after all reductions and
     * ZerosetUtil.setMoling. goCashPay reads it back from the total view before opening the cash
     * screen.
     */
    private double mOrderReceivePrice = 0.00;
    /**
     * Employees from the what 39 response, offered in the operator dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Selected operator names and ids, each followed by a comma. The name text drops the final
     * comma for display, while operatorId keeps it and goes into the settle request: ids 12 and 15
     * give "12,15,".
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Selected operators keyed by employee id, handed to the operator dialog so it can show the
     * current choice.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    /**
     * First and second halves of a payment. orderMoney2 stays 0 for a single payment, and the what
     * 18 handler and the scan result use that to tell single from combined payments.
     */
    private double orderMoney, orderMoney2;
    private String orderPayment, orderPayment2;

    private String sv_without_list_id;
    /**
     * Filled from the daily serial number response (what 18) and copied into the settle request
     * and the receipt.
     */
    private String everyday_serialnumber, Order_operator;
    private double mCouponPrice = 0.00;//优惠券单笔价格。
    /**
     * Points deduction. integral_price is the yuan covered, integral the points spent,
     * integral_auto the points per yuan from the store setting, and is_us_integral whether the
     * checkbox applies it.
     */
    private double integral_price = 0.00;
    private int integral = 0;
    private double integral_auto = 0.00;
    private boolean is_us_integral = false;
    private String remark = "";
    /**
     * Cached full-reduction result. Each price change in this class sets it to null so
     * getFullReduce recomputes it against the new total.
     */
    private FullReduce mFullReduce = null;
    /**
     * The chosen coupon. getCouponPrice drops it when the order no longer meets its threshold.
     */
    private CouponBean.ValuesBean mCouponBean;

    /**
     * saveOfflineOrders builds one of these per submission and leaves the other null:
     * requestPayment for scan orders, requestSettle for cash, card and member orders.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;

    private double mChangeDiscount = 1.00;//改价，打折后的比例
    /**
     * Code read by the scanner (request 8), sent as the scan payment credential.
     */
    private String payCode;

    /**
     * Transaction ids from the terminal payment broadcast. They are cleared on each settle click
     * and attached to requestSettle when any of them is set.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Scan-pay order number for the terminal: wt_nober plus the current time in seconds. It is
     * renewed after each failed attempt.
     */
    private String faceNumber;
    /**
     * Created and bound in onResume. startCardCollection sends the card transaction through it.
     */
    private PosUtil posUtil;
    private Gson gson = new Gson();
    /**
     * Change given back to the customer, as returned by the cash screen.
     */
    private double sv_give_change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The payment receiver is registered only when the terminal payment check passes, and
        // onDestroy unregisters it under the same check.
        super.onCreate(savedInstanceState);
        //注册商米支付广播
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile())
            registerSmPayBroad();
    }

    @Override
    protected void initData() {
        // Three requests start here: employees (what 39), the order number when none was passed
        // (what 2), and the module config.
        presenter = new PayPresenter(this);
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        wt_nober = getIntent().getStringExtra("wt_nober");//流水号
        // A pending order passes its own number. A new order needs one from the server before card
        // collection or scan pay can use it.
        if (TextUtils.isEmpty(wt_nober)) {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        // With a member, setMemberData applies the member discount and calls refreshOrder itself.
        // Otherwise the cart is loaded and priced with no member.
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
            setMemberData(mMemberBean, true);
        } else {
            refreshOrder();
        }
        //绑定了收银员ID时，默认作为操作员
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        // A cashier bound to an employee id becomes the default operator. It is stored the same
        // way the operator dialog stores choices, so a later selection replaces it.
        if (sv_employee_id > 0) {
            String operatorName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id);
            operatorId.append(",");
            seller.append(operatorName);
            seller.append(",");
            mHashMap.put(sv_employee_id, operatorName);
            // substring drops the trailing comma, so "A," shows as "A".
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_bill);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter holds fzCartDBList itself, so the list must be refilled in place, never
        // reassigned.
        adapter = new BillClearAdapter(fzCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Shows the member photo at full size when the member has one, else a no-picture toast.
        binding.imgMember.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (!TextUtils.isEmpty(mMemberBean.getSv_mr_headimg())) {
                new ShowSingleImagesDialog(mContext, mMemberBean.getSv_mr_headimg()).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });
        //优惠券
        binding.llySelectCoupon.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // ActivityCoupon receives the member and returns the chosen coupon under
            // SELECT_COUPON.
            Intent intent = new Intent(ActivityClearBill.this, ActivityCoupon.class);
            intent.putExtra("member_info", mMemberBean);
            startActivityForResult(intent, SELECT_COUPON);
        });

        //结算
        binding.btCommitOrder.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Settling needs the Cashlebtn front-desk right.
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            // Payment state from an earlier attempt is reset so its method, amounts or terminal
            // ids do not carry into this one.
            orderMoney = 0;
            orderMoney2 = 0;
            orderPayment = "";
            orderPayment2 = "";
            misId = null;
            platformId = null;
            orderId = null;
            PayDialog dialog = new PayDialog(ActivityClearBill.this);
            dialog.showPay(mMemberBean);
            // Each choice either collects money first (scanner, terminal, cash screen or combined
            // screen) or goes straight to getDailySerialNumber, whose response submits the order.
            dialog.setOnItemClickListener(payType -> {
                switch (payType) {
                    case "储值卡":
                        orderPayment = payType;
                        // The amount is parsed from the displayed total, so it already includes
                        // every reduction and setMoling.
                        orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                        // checkMemberQuota returning true stops the payment. Here it sees the
                        // stored-value amount and an empty second half.
                        if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, orderPayment, orderPayment2, mMemberBean)) {
                            return;
                        }
                        // A password is asked only when the store enables it and the member has
                        // one. The dialog's callback then continues with getDailySerialNumber.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                            if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                new InputPswDialog(ActivityClearBill.this, mMemberBean.getSv_mr_pwd(), () -> getDailySerialNumber());
                            } else {
                                getDailySerialNumber();
                            }
                        } else {
                            getDailySerialNumber();
                        }
                        break;
                    case "微信":
                        orderPayment = payType;
                        orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                        // With online WeChat pay enabled, the money is taken through
                        // portfolioPaymentChannel. Otherwise the payment is recorded as 微信记账 and
                        // settled without a scan.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                            portfolioPaymentChannel(orderPayment, binding.tvTotal.getStringPrice());
                        } else {
                            orderPayment = "微信记账";
                            getDailySerialNumber();
                        }
                        break;
                    case "支付宝":
                        orderPayment = payType;
                        orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                        // Same choice as for WeChat: online Alipay goes through a channel,
                        // otherwise the payment is recorded as 支付宝记账 and settled directly.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                            portfolioPaymentChannel(orderPayment, binding.tvTotal.getStringPrice());
                        } else {
                            orderPayment = "支付宝记账";
                            getDailySerialNumber();
                        }
                        break;
                    case "组合支付":
                        // The combined screen gets the member and the current total and returns
                        // both halves under PORTFOLIO_PAYMENT.
                        Intent intent = new Intent(ActivityClearBill.this, PortfolioPaymentActivity.class);
                        intent.putExtra("memberBean", mMemberBean);
                        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
                        startActivityForResult(intent, PORTFOLIO_PAYMENT);
                        break;
                    default:
                        orderPayment = payType;
                        orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                        // A bank card goes to the first terminal the device checks find, tried in
                        // this order. Any other method, and a bank card on a plain device, opens
                        // the cash screen.
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payType.equals("银行卡")) {
                            new LakalaPayUtils(ActivityClearBill.this).lakalaPay2(orderPayment, binding.tvTotal.getStringPrice());
                        } else if (NewlandPayUtils.isNewlandPos(ActivityClearBill.this) && payType.equals("银行卡")) {
                            new NewlandPayUtils(ActivityClearBill.this).newlandPay2(orderPayment, binding.tvTotal.getStringPrice());
                        } else if (Global.isShangmiP2() && payType.equals("银行卡")) {
                            // Card collection sends the order number and the amount formatted by
                            // getDoubleMoney. Its result arrives in callSuccess.
                            startCardCollection(wt_nober, Global.getDoubleMoney(orderMoney));
                        } else {
                            goCashPay(orderPayment);
                        }
                        break;
                }
            });
        });
        //改变价格
        binding.tvAllDiscount.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // The discount label and the total both open the whole-order price dialog.
            allOrderChange();
        });
        binding.tvTotal.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            allOrderChange();
        });
        //选择会员
        binding.tvSelectMember.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // When MemberUseUtils.isAvailable is true, a member can only be picked by swiping a
            // card, which reaches searchKeyword through the card reader callbacks.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show("已禁用,请刷卡");
                return;
            }
            Intent intent = new Intent(ActivityClearBill.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            // Request code 6 returns the member under selected_member.
            startActivityForResult(intent, 6);
        });
        //选择操作员
        binding.llySeller.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ChooseOperatorDialog dialog = new ChooseOperatorDialog(ActivityClearBill.this);
            dialog.showOperator(OperatorList, mHashMap);
            // The dialog returns the whole new selection, so the old ids, names and map are
            // discarded before rebuilding. The text view is rewritten inside the loop, and the
            // last pass shows all names.
            dialog.setOkDialogListener((view1, map) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();//重新new一个对象，相当于清空，为了保证选中其他operator正常
                mHashMap = new HashMap<>();
                if (map.size() > 0) {
                    mHashMap.putAll(map);
                    for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                        operatorId.append(entry.getKey());
                        operatorId.append(",");
                        seller.append(entry.getValue());
                        seller.append(",");
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });

        });
        //积分抵扣
        binding.cbIntegral.setOnCheckedChangeListener((compoundButton, b) -> {
            // Both branches put product prices back to original and reapply the member discount at
            // mChangeDiscount, so an earlier points deduction is not kept. fzChangePrice then
            // deducts points only while is_us_integral is set.
            if (b) {
                // integral holds the points chosen so far (setMemberData seeds it from the
                // member's available points), and getIntegralPrice turns it into whole yuan.
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
            } else {
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
            }
            mFullReduce = null;
            refreshOrder();
        });
        //使用积分
        binding.tvUseIntegral.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(ActivityClearBill.this);
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            dialog.setNumClickListener(number -> {
                // Bounds are at least integral_auto points (one yuan's worth) and at most the
                // member's available points. With 100 points per yuan, an entry of 50 is refused.
                if (number < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                    return;
                }
                if (number > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                    return;
                }
                integral = (int) number;
                binding.tvUseIntegral.setText("使用积分" + integral);
                getIntegralPrice(number);
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                // mOrderReceivePrice is refreshed before fzChangePrice, so its cap on points
                // compares against the freshly discounted total. This path reprices without
                // reloading the cart rows.
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
                mFullReduce = null;
                fzChangePrice();
            });
        });
        //优惠信息
        binding.rllDiscount.setOnClickListener(view -> {
            // Lists only the reductions now in effect, one paragraph each. If none are in effect,
            // a toast is shown instead.
            StringBuilder discount = new StringBuilder();
            if (mFullReduce != null && mFullReduce.getGivingAmount() > 0) {
                discount.append("★ ");
                discount.append(mFullReduce.getRemark());
                discount.append("\n\n");
            }
            if (mCouponPrice > 0) {
                discount.append("★ 优惠券抵扣");
                discount.append(Global.getDoubleMoney(mCouponPrice));
                discount.append("\n\n");
            }
            if (integral_price > 0 && is_us_integral) {
                discount.append("★ 积分抵扣");
                discount.append(Global.getDoubleMoney(integral_price));
                discount.append("\n\n");
            }

            // A member discount is listed only when strictly between 0 and 10, since 10 折 is full
            // price.
            if (mMemberBean != null && mMemberBean.getSv_ml_commondiscount() > 0
                    && mMemberBean.getSv_ml_commondiscount() < 10) {
                discount.append("★ 会员");
                discount.append(Global.getDoubleString(mMemberBean.getSv_ml_commondiscount()));
                discount.append("折");
                discount.append("\n\n");
            }

            if (discount.length() > 0) {
                new ShowMessageDialog(ActivityClearBill.this).showDiscountMsg("订单优惠信息", discount.toString());
            } else {
                ToastUtils.show("暂无优惠信息！");
            }
        });

        binding.llyRemark.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            // The remark dialog accepts 1 to 100 characters and prefills the current remark. The
            // result goes into the settle request and onto the receipt.
            new MaterialDialog.Builder(mContext)
                    .title("整单备注")
                    .content("请输入备注内容")
                    .inputRangeRes(1, 100, R.color.colorPrimary)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("说点什么", remark, (dialog, input) -> {
                        remark = input == null ? "" : input.toString();
                        binding.tvRemark.setText(remark);
                        ToastUtils.show("备注成功！");
                    })
                    .show();
        });

        // Removing the discount also drops the member, since the member discount, points and
        // member-only full reduction all depend on it.
        binding.imgClearDisCount.setOnClickListener(view -> {
            clearDiscount();
        });

        binding.tvMemberClear.setOnClickListener(view -> {
            clearDiscount();
        });
        //会员充值
        binding.tvMemberRecharge.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;

            // Recharge needs the CardSetMeal_list member right. On return, onActivityResult
            // reloads the member so the new balance shows.
            if (AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                Intent intent = new Intent(mContext, ActivityRecharge.class);
                intent.putExtra("member_recharge", mMemberBean);
                startActivityForResult(intent, MEMBER_RECHARGE);
            } else {
                ToastUtils.show("您还没有充值权限，请联系管理员");
            }
        });

        //添加商品
        binding.tvAddGoods.setOnClickListener(view -> finish());

        // Row callbacks index fzCartDBList by adapter position, which match because the adapter
        // holds the same list.
        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                FzChangeOrderDialog dialog = new FzChangeOrderDialog(ActivityClearBill.this);
                dialog.show(fzCartDB);
                // FzChangeOrderDialog edits the row. On OK the row is highlighted and refreshOrder
                // reloads rows and reprices.
                dialog.setOkListener(view1 -> {
                    adapter.setItemColor(position);
                    refreshOrder();
                });
            }

            @Override
            public void onImageClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                adapter.setItemColor(position);
                // sv_p_images is parsed with Gson as a JSON list of ImagesBean only when it
                // contains UploadImg. Any other value counts as no picture.
                String images = fzCartDB.getSv_p_images();
                if (TextUtils.isEmpty(images)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    return;
                }

                if (images.contains("UploadImg")) {
                    List<ImagesBean> imageList = new Gson().fromJson(images,
                            new TypeToken<List<ImagesBean>>() {
                            }.getType());
                    new ShowImagesDialog(ActivityClearBill.this, imageList).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }

            }

            @Override
            public void onDeleteClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                ShowMessageDialog dialog = new ShowMessageDialog(ActivityClearBill.this);
                dialog.show("确定删除吗？", "删除", true);
                dialog.setOkListener(view1 -> {
                    // The row is deleted from FzCartDB and the list is reloaded from all rows.
                    // refreshOrder then reloads it again, keeping only rows with quantity above 0.
                    fzCartDB.delete();
                    if (fzCartDBList != null && fzCartDBList.size() > 0) {
                        fzCartDBList.clear();
                    }
                    List<FzCartDB> cartList = LitePal.findAll(FzCartDB.class);
                    fzCartDBList.addAll(cartList);
                    adapter.notifyDataSetChanged();
                    refreshOrder();
                });
            }
        });

        binding.tvClearAll.setOnClickListener(view -> {
            //清空
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityClearBill.this);
            dialog.show("确定清空吗？", "清空", true);
            dialog.setOkListener(view1 -> {
                // Clearing deletes every cart row, so the reload finds nothing and fzChangePrice
                // shows the add-goods prompt instead of the order views.
                LitePal.deleteAll(FzCartDB.class);
                if (fzCartDBList != null && fzCartDBList.size() > 0) {
                    fzCartDBList.clear();
                }
                List<FzCartDB> cartList = LitePal.findAll(FzCartDB.class);
                fzCartDBList.addAll(cartList);
                adapter.notifyDataSetChanged();
                refreshOrder();
            });

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan result. For a combined payment the serial number was already fetched, since
        // portfolioPayment runs from its response, so the order is submitted at once. For a single
        // payment the serial number comes first, and the what 18 handler submits with payCode.
        if (requestCode == 8) {//扫码结算
            if (resultCode == RESULT_OK && data != null) {
                payCode = data.getStringExtra("result");
                if (orderMoney2 > 0) {
                    submitScanOrder(payCode);
                } else {
                    getDailySerialNumber();
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK && data != null) {
                // A returned member goes through setMemberData, which may still refuse an expired
                // or lost card.
                MemberBean2.DataBean.DatasBean member = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                if (member != null) {
                    setMemberData(member, true);
                } else {
                    ToastUtils.show("没有会员信息！");
                }
            }
        } else if (requestCode == START_PAY) {
            if (data == null) return;
            switch (resultCode) {
                // Result codes -1 and 0 are RESULT_OK and RESULT_CANCELED, and -2 is handled as a
                // failure. On success pay_tp names the method: "2" becomes 支付宝, and codes outside
                // 0 to 5 become 其他支付.
                case -1:
                    //支付成功
                    String memberPayType = data.getStringExtra("pay_tp");
                    switch (memberPayType) {
                        case "1":
                            orderPayment = "微信";
                            break;
                        case "2":
                            orderPayment = "支付宝";
                            break;
                        case "0":
                            orderPayment = "银行卡";
                            break;
                        case "3":
                            orderPayment = "银联钱包";
                            break;
                        case "4":
                            orderPayment = "百度钱包";
                            break;
                        case "5":
                            orderPayment = "京东钱包";
                            break;
                        case "6":
                        default:
                            orderPayment = "其他支付";
                            break;
                    }
                    getDailySerialNumber();
                    break;
                case 0:
                    //支付取消
                    String cancelReason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(cancelReason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                    }
                    break;
                case -2:
                    //支付失败
                    String failReason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(failReason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + failReason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                    }
                    break;
                default:
                    ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    break;
            }
        } else if (requestCode == SELECT_COUPON) {
            if (resultCode == RESULT_OK && data != null) {
                // Prices are put back through toFzOringin and the full reduction is cleared, so
                // refreshOrder applies the new coupon to the current prices from scratch.
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                mFullReduce = null;
                mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                refreshOrder();
            }
        } else if (requestCode == PORTFOLIO_PAYMENT) {
            if (resultCode == RESULT_OK && data != null) {
                // The combined screen returns each half's method name and amount.
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("order_money", 0.00);

                orderPayment2 = data.getStringExtra("order_payment2");
                orderMoney2 = data.getDoubleExtra("order_money2", 0.00);

                // The member quota check sees both halves, so a stored-value half over the
                // member's limit stops the payment here.
                if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, orderPayment, orderPayment2, mMemberBean)) {
                    return;
                }

                // Both halves need a method and a positive amount. Otherwise all four fields are
                // cleared so a later single payment is not read as combined.
                if (!TextUtils.isEmpty(orderPayment) && orderMoney > 0
                        && !TextUtils.isEmpty(orderPayment2) && orderMoney2 > 0) {
                    // On this device a bank-card half is collected first. Its success fetches the
                    // serial number, and that response runs portfolioPayment.
                    if (Global.isShangmiP2()) {
                        if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                            // The local orderMoney shadows the field. this.orderMoney or
                            // this.orderMoney2 picks whichever half is the bank card.
                            double orderMoney = 0;
                            if (orderPayment.equals("银行卡")) {
                                orderMoney = this.orderMoney;
                            } else {
                                orderMoney = this.orderMoney2;
                            }
                            startCardCollection(wt_nober, Global.getDoubleMoney(orderMoney));
                        } else {
                            getDailySerialNumber();
                        }
                    } else {
                        getDailySerialNumber();
                    }
                } else {
                    ToastUtils.show("没有符合组合支付条件！");
                    orderPayment = "";
                    orderMoney = 0;
                    orderPayment2 = "";
                    orderMoney2 = 0;
                }
            }
        } else if (requestCode == MEMBER_RECHARGE) {
            // Runs whatever the recharge screen returned. The member is reloaded (what 404) so
            // balance and points are current.
            showLoading();
            presenter.getMemberDetail(mMemberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == CASH_SETTLEMENT) {
            if (data == null) return;
            // The cash screen returns the method, the amount actually charged and the change, then
            // settlement continues through the serial number.
            orderPayment = data.getStringExtra("order_payment");
            orderMoney = data.getDoubleExtra("actualPrice", 0.00);
            sv_give_change = data.getDoubleExtra("sv_give_change", 0.00);
            getDailySerialNumber();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Each what value matches one presenter request. Loading is dismissed for all of them, and
        // the submit calls below show it again.
        dismissLoading();
        if (what == 2) {
            OrderNumberMsg data = (OrderNumberMsg) msg.obj;
            try {
                // The order number is the nomber field of the JSON string sv_uc_serialnumberset. A
                // parse failure leaves wt_nober unchanged.
                JSONObject jsonObject = new JSONObject(data.getValues().
                        getSv_uc_serialnumberset());
                wt_nober = jsonObject.optString("nomber");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (what == 39) {
            OperatorBean data = (OperatorBean) msg.obj;
            // Employees are appended, so the list grows if this response arrives more than once.
            OperatorList.addAll(data.getValues());
        } else if (what == 18) {
            SerialNumber data = (SerialNumber) msg.obj;
            // The daily serial number and operator are stored before any submission, because
            // checkMoney copies them into the request.
            everyday_serialnumber = data.getValues();
            Order_operator = data.getOrder_operator();

            // An orderMoney2 of 0 marks a single payment.
            if (orderMoney2 == 0) {//单笔支付
                // On these terminals the money was already taken on the device, so the order goes
                // to the settle request. changePay then renames WeChat or Alipay to the terminal's
                // scan-pay name.
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle() ||
                        ShangmiPayUtils.getInstance(ActivityClearBill.this).initShangmiPayMobile() ||
                        NewlandPayUtils.isNewlandPos(ActivityClearBill.this)) {//拉卡拉、商米、新大陆设备直接结算
                    submitCashOrVipOrder();
                } else {
                    // Elsewhere only the exact names 微信 and 支付宝 mean a scanned online payment. The
                    // 记账 variants and all other methods settle without a scan code.
                    if (orderPayment.equals("微信") || orderPayment.equals("支付宝")) {
                        submitScanOrder(payCode);
                    } else {
                        submitCashOrVipOrder();
                    }
                }
            } else {//组合支付
                portfolioPayment();
            }

        } else if (what == 3) {
            // Scan order confirmed (what 3). The offline record is dropped and the receipt prints
            // with the order number as payment proof. The cart is cleared before the success
            // screen opens.
            LitePal.deleteAll(OfflineOrderDB.class);//清空离线订单
            SubmitOrder data = (SubmitOrder) msg.obj;

            cashSettlePrint(data.getOrderInfo().getOrder_integral(),
                    data.getOrder_number(), data.getOrderInfo().getOrder_datetime(), data.getResult());
            // contains also matches 微信记账 and 支付宝记账, so the amount announcement plays for those
            // names too.
            if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney)));
            }

            if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney2)));
            }

            LitePal.deleteAll(FzCartDB.class);
            // On this device the success screen waits until the cashier confirms that printing has
            // finished.
            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                dialog.setOkListener(view -> {
                    Intent intent = new Intent(this, ActivityClearSuccess.class);
                    intent.putExtra("MemberBean", mMemberBean);
                    intent.putExtra("order_number", data.getResult());
                    startActivity(intent);
                });
            } else {
                Intent intent = new Intent(this, ActivityClearSuccess.class);
                intent.putExtra("MemberBean", mMemberBean);
                intent.putExtra("order_number", data.getResult());
                startActivity(intent);
            }
        } else if (what == 15) {
            LitePal.deleteAll(OfflineOrderDB.class);//清空离线订单
            // Settle confirmed (what 15). The steps match the scan case, but no payment proof is
            // printed and no announcement plays.
            Settle data = (Settle) msg.obj;
            cashSettlePrint(data.getOrderInfo().getOrder_integral(),
                    "", data.getOrderInfo().getOrder_datetime(), data.getResult());
            LitePal.deleteAll(FzCartDB.class);
            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                dialog.setOkListener(view -> {
                    Intent intent = new Intent(this, ActivityClearSuccess.class);
                    intent.putExtra("MemberBean", mMemberBean);
                    intent.putExtra("order_number", data.getResult());
                    startActivity(intent);
                });
            } else {
                Intent intent = new Intent(this, ActivityClearSuccess.class);
                intent.putExtra("MemberBean", mMemberBean);
                intent.putExtra("order_number", data.getResult());
                startActivity(intent);
            }
        } else if (what == 376) {
            // Member search by card number. dealMember applies a single match or offers a choice.
            dealMember(msg);
        } else if (what == 404) {
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            mMemberBean = memberDetailBean.getData();
            // changePrice false refreshes the member panel only and keeps the current prices.
            setMemberData(mMemberBean, false);
        }
    }

    @Override
    public void onHttpError(int what, String error, String msgInfo) {
        super.onHttpError(what, error, msgInfo);
        ToastUtils.show(msgInfo);
        // The no-balance voice plays only for the exact message 余额不足.
        if (msgInfo.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
    }

    //开启聚合支付
    private void startCardCollection(String orderNumber, String price) {

        // Loading is dismissed before handing off, and the result comes back in callSuccess.
        dismissLoading();
        // Stops with a toast when the collection app is not installed or the order number is
        // empty.
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        //聚合支付请求参数
        TransData transData = new TransData();
        transData.setPackageName(MyApplication.getInstance().getPackageName());//应用包名
        transData.setIndustryId("YOUR_INDUSTRY_ID");//行业标识
        transData.setProductId("YOUR_PRODUCT_ID");//产品标识
        if (TextUtils.isEmpty(orderNumber)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        transData.setOrderId(orderNumber);//商户订单号
        // collection with type_card asks for a card payment. price is already a formatted money
        // string.
        transData.setTradeKind("collection");//交易类型
        transData.setTradeType("type_card");//交易子类型
        transData.setAmount(price);//金额

        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);
        // posUtil is created and bound in onResume.
        posUtil.doTrans(reqJson, callSuccess);
    }

    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data);
                // Only code 100 continues to getDailySerialNumber and settlement. Codes 101 to 104
                // show a message and leave the order unsubmitted.
                switch (data.getTransCode()) {
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        //处理交易成功的业务
                        showLoading();
                        getDailySerialNumber();
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Removes the member and every reduction tied to it. fzPriceToOringin puts all product prices
     * back and refreshOrder reprices from scratch. The payment method is cleared too.
     */
    private void clearDiscount() {
        binding.rllDiscount.setVisibility(View.GONE);
        binding.tvDiscount.parsePrice(0.00).showSymbol("￥");
        binding.tvCouponName.setText("优惠券");
        binding.llyChangeIntegral.setVisibility(View.GONE);
        binding.llyMember.setVisibility(View.GONE);

        mMemberBean = null;
        mCouponBean = null;
        mFullReduce = null;
        is_us_integral = false;
        orderPayment = "";

        integral_price = 0;
        integral = 0;
        integral_auto = 0;

        GlobalProductCalculateUtil.fzPriceToOringin();
        refreshOrder();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void allOrderChange() {

        // isPriceAndDiscount returning true means the user lacks the price-change right.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        PreferentialFZDialog dialog = new PreferentialFZDialog(ActivityClearBill.this);
        dialog.showPreferentialDialog("整单优惠");
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double orderMoney) {
                // Unless Constant.Cash_Allow_Without_Discount is set, a total below the lowest
                // allowed order price is refused, and a minimum of 0 means no limit. With a
                // minimum of 80, an entry of 75 is refused.
                double minMoney = GlobalProductCalculateUtil.getFZMinOrderPrice();

                if (!Constant.Cash_Allow_Without_Discount && minMoney > 0 && orderMoney < minMoney) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minMoney);
                    return;
                }
                // FZMemberPrice sets product prices for the entered total, taking the member into
                // account. mFullReduce is cleared so full reduction is recomputed on the new
                // total.
                GlobalProductCalculateUtil.FZMemberPrice(mMemberBean, orderMoney);
                mFullReduce = null;
                refreshOrder();
            }

            @Override
            public void onDiscountClick(double discount) {
                // discount is a multiplier, checked as sell total times discount against the
                // minimum. A total of 200 at 0.8 checks 160.
                double minMoney = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && minMoney > 0
                        && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), discount) < minMoney) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minMoney);
                    return;
                }
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, discount);
                mFullReduce = null;
                refreshOrder();
            }
        });
    }

    //优惠券，满减，会员,积分优惠。
    private void fzChangePrice() {
        // Reductions apply in a fixed order, each to prices already lowered by the one before:
        // full reduction, coupon, then points. A coupon's threshold is therefore measured after
        // full reduction. Exceptions are printed and swallowed.
        try {
            getFullReduce();//满减
            getCouponPrice();//优惠券优惠
            if (is_us_integral) {
                // Points may cover at most the whole yuan of the last computed total. With a total
                // of 1.80, points worth 3 yuan and 100 points per yuan: orderPrice is 1, integral
                // 100, integral_price 1.
                if (integral_price > mOrderReceivePrice) {
                    double orderPrice = (int) Math.floor(mOrderReceivePrice);
                    integral = (int) Math.floor(integral_auto * orderPrice);
                    integral_price = orderPrice;
                }

                GlobalProductCalculateUtil.handleFzReduction(integral_price);
            }
            // Totals are read after all reductions. The origin total is the undiscounted sum, and
            // mOrderReceivePrice is then adjusted by ZerosetUtil.setMoling.
            mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            double orderTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();

            mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

            binding.tvTotal.parsePrice(mOrderReceivePrice).showSymbol("￥");

            // An origin total of 300 collected as 258.00 shows a discount of 42.00 and the
            // discount row. A difference of 0 or less hides the row.
            double discountPrice = CalculateUtil.sub(orderTotalPrice, mOrderReceivePrice);
            if (discountPrice > 0) {
                binding.tvDiscount.parsePrice(discountPrice).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.tvDiscount.parsePrice(0.00).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.GONE);
            }

            // An empty cart hides the order views and shows the add-goods prompt.
            if (adapter.getItemCount() > 0) {
                binding.tvAddGoods.setVisibility(View.GONE);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.orderView.setVisibility(View.VISIBLE);
                binding.llySetterView.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddGoods.setVisibility(View.VISIBLE);
                binding.viewBg.setVisibility(View.GONE);
                binding.orderView.setVisibility(View.GONE);
                binding.llySetterView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //满减优惠
    private void getFullReduce() {
        // Computed once per null reset, so repeated refreshes do not take the cash reduction off
        // twice.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double orderPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();

            // GivingType 2 is a cash reduction taken off the product prices now. Type 1 is only
            // passed on in checkMoney, and only when there is a member.
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, orderPrice);
            // 满减选择现金优惠
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFzReduction(mFullReduce.getGivingAmount());
            }
        }
    }

    //优惠券优惠：优先查看有几种商品在使用范围内
    private void getCouponPrice() {
        if (mCouponBean != null) {
            double orderReceivePrice = 0.00;//如果使用范围不为空，则只计算使用范围内的商品
            // With a product scope (cprlist), only matching cart goods count toward the threshold
            // and the percentage base. Otherwise the whole sell total does.
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                orderReceivePrice = GlobalProductCalculateUtil.getFzCouponOrderPrice(fzCartDBList, mCouponBean);
            } else {
                orderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            }

            if (orderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                //SV_COUPON_TYPE为0时抵对应金额，为1时抵对应折扣
                if (mCouponBean.getSv_coupon_type() == 0) {
                    mCouponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    // For type 1, money is the percent to pay, so the saving is base minus base
                    // times money / 100. A base of 200 at 80 saves 40.
                    mCouponPrice = CalculateUtil.sub(orderReceivePrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.00, orderReceivePrice));
                }
                // This compares against mOrderReceivePrice as last computed. Going below the
                // minimum order price only warns, and the coupon is still applied.
                double orderPriceTemp = CalculateUtil.sub(mOrderReceivePrice, mCouponPrice);
                double minOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();

                if (minOrderPrice > orderPriceTemp) {
                    ToastUtils.show("该订单结算不能低于￥" + minOrderPrice);
                }

                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(mCouponPrice));

                // handleFZCoupon lowers the product prices by the coupon.
                GlobalProductCalculateUtil.handleFZCoupon(mCouponBean);
            } else {
                // A coupon that misses its threshold is dropped, so later refreshes no longer try
                // it.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(orderReceivePrice) + "元未满足使用条件");
            }
        } else {
            // With no coupon the deduction label is emptied.
            binding.tvSelectCoupon.setText("");
        }
    }

    //计算积分抵扣金额
    private void getIntegralPrice(double orderPrice) {
        try {
            // sv_uc_dixian is a JSON setting: whether turns points on, and auto is points per
            // yuan. The argument is a point count (callers pass integral or the member's available
            // points). 250 points at 100 per yuan give floor(2.5) = 2 yuan and 200 points.
            String str = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getBoolean("whether")) {
                //是否开启积分
                integral_auto = jsonObject.getDouble("auto");//x积分等于1元抵扣
                integral_price = Math.floor(CalculateUtil.divide(orderPrice, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);

                    String msg = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(msg);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    // Fewer points than one yuan's worth hide the points row.
                    integral_price = 0;
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A missing or invalid setting leaves the points fields as they were.
            e.printStackTrace();
        }
    }

    /**
     * Runs from the serial number response for a combined payment. WeChat is checked before
     * Alipay, then bank card, so only one half goes through a channel. A half paid in cash or
     * stored value needs no collection.
     */
    private void portfolioPayment() {
        //判断是否是微信或者支付宝，如果是则走扫码支付
        if (orderPayment.equals("微信") || orderPayment2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                String payment = orderPayment.equals("微信") ? orderPayment : orderPayment2;
                // 支付宝 30 plus 微信 70 sends 微信 with "70.0", since String.valueOf of a Double always
                // shows a decimal.
                Double money = orderPayment.equals("微信") ? orderMoney : orderMoney2;
                portfolioPaymentChannel(payment, String.valueOf(money));
            } else {
                // Without online pay enabled, the WeChat half is renamed 微信记账 and the order
                // settles at once.
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("微信")) {
                    orderPayment = "微信记账";
                } else {
                    orderPayment2 = "微信记账";
                }
                submitCashOrVipOrder();
            }
        } else if (orderPayment.equals("支付宝") || orderPayment2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                String payment = orderPayment.equals("支付宝") ? orderPayment : orderPayment2;
                Double money = orderPayment.equals("支付宝") ? orderMoney : orderMoney2;
                portfolioPaymentChannel(payment, String.valueOf(money));
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("支付宝")) {
                    orderPayment = "支付宝记账";
                } else {
                    orderPayment2 = "支付宝记账";
                }
                submitCashOrVipOrder();
            }
        } else {
            try {
                if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                    String bankCard = orderPayment.equals("银行卡") ? orderPayment : orderPayment2;
                    double bankMoney = orderPayment.equals("银行卡") ? orderMoney : orderMoney2;
                    // A bank-card half goes to a terminal when one is detected. Otherwise it is
                    // only recorded in the settle request.
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                        new LakalaPayUtils(ActivityClearBill.this).lakalaPay2(bankCard, String.valueOf(bankMoney));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        new NewlandPayUtils(this).newlandPay2(bankCard, String.valueOf(bankMoney));
                    } else {
                        submitCashOrVipOrder();
                    }
                } else {
                    submitCashOrVipOrder();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //扫码支付渠道
    private void portfolioPaymentChannel(String orderPayment, String orderMoney) {
        //判断是否是拉卡拉一体机
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
            // Terminals are tried in a fixed order and the first match takes the payment. Only a
            // device with none of them opens the code scanner (request 8).
            new LakalaPayUtils(ActivityClearBill.this).lakalaPay2(orderPayment, orderMoney);
        } else if (ShangmiPayUtils.getInstance(ActivityClearBill.this).initShangmiPayMobile()) {
            // faceNumber is reused for retries until a failure renews it. Order A1 at 1234 seconds
            // gives A11234.
            if (TextUtils.isEmpty(faceNumber)) {
                faceNumber = wt_nober + System.currentTimeMillis() / 1000;
            }
            ShangmiPayUtils.getInstance(ActivityClearBill.this).scanPay(faceNumber, orderMoney);
        } else if (NewlandPayUtils.isNewlandPos(this)) {
            new NewlandPayUtils(this).newlandPay2(orderPayment, orderMoney);
        } else {
            SoundPlay.playShowScanVoice();
            Intent intent = new Intent(ActivityClearBill.this, ActivityScanerCode.class);
            startActivityForResult(intent, 8);
        }
    }

    //进行支付接口前，生成支付请求
    private void saveOfflineOrders(String orderCodePayStr) {
        try {
            // Clears any OfflineOrderDB rows and rebuilds the request. A non-empty scan code makes
            // requestPayment, anything else requestSettle.
            LitePal.deleteAll(OfflineOrderDB.class);

            requestPayment = null;
            requestSettle = null;

            IntentFoodPay intentFoodPay = checkMoney();

            if (!TextUtils.isEmpty(orderCodePayStr)) {
                requestPayment = RequestFzPay.FZScanPay(intentFoodPay, orderCodePayStr);
            } else {
                requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //现金等方式结算
    private void goCashPay(String orderPayment) {
        // The displayed total is read back, so the cash screen charges exactly what is shown.
        mOrderReceivePrice = binding.tvTotal.getPrice();
        Intent intent = new Intent(ActivityClearBill.this, ActivityCashPay.class);
        intent.putExtra("orderPayment", orderPayment);
        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
        startActivityForResult(intent, CASH_SETTLEMENT);
    }

    //结算：现金或会员
    private void submitCashOrVipOrder() {
        try {
            // changePay runs before the request is built, so the request carries terminal scan-pay
            // names instead of WeChat or Alipay.
            changePay();
            saveOfflineOrders("");
            // Terminal ids from the payment broadcast are attached, so the settlement records that
            // terminal transaction.
            if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("提交订单...");
            // A confirmed settlement comes back as what 15.
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    //结算：扫码
    private void submitScanOrder(String payCode) {
        try {
            saveOfflineOrders(payCode);
            showLoading("提交订单...");
            // The scan code travels in requestPayment, and a confirmed order comes back as what 3.
            presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    //结算订单的汇总信息
    private IntentFoodPay checkMoney() {
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        // operatorId keeps its trailing comma.
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setOrderNumber(wt_nober);
        intentFoodPay.setSv_without_list_id(sv_without_list_id);
        intentFoodPay.setOrder_payment(orderPayment);
        intentFoodPay.setOrder_money(orderMoney);
        intentFoodPay.setOrder_payment2(orderPayment2);
        intentFoodPay.setOrder_money2(orderMoney2);
        intentFoodPay.setSv_give_change(sv_give_change);
        intentFoodPay.setRemarks(remark);
        // Receive and origin totals are read from product prices, not from mOrderReceivePrice, so
        // setMoling is not part of them.
        intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice());
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when the checkbox applies them and they are worth more than 0.
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }
        //给满减信息，如果是2，则传给赠送现金
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    //订单结算成功后打印小票
    private void cashSettlePrint(double orderIntegral, String zhifupinzheng, String order_datetime, String order_number) {
        // Builds the receipt from the screen's current state once the server has confirmed the
        // order.
        PrintInfoBean bean = new PrintInfoBean();
        try {
            // A date that fails to parse falls back to the current time.
            bean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            bean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        try {
            // With PRINT_JIFEN_QRCODE the receipt also gets SPCODE and SKTNO from the
            // sv_others_property JSON, the order time as JLBH and JYSJ, each payment half with its
            // amount, and the collected total. A missing key throws and skips the rest of this
            // block.
            if (Constant.PRINT_JIFEN_QRCODE) {
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_others_property())) {
                    JSONObject jsonObject1 = new JSONObject(Login.getInstance().getUserInfo().getSv_others_property());
                    String SPCODE = jsonObject1.getString("SPCODE");
                    String SKTNO = jsonObject1.getString("SKTNO");
                    if (!TextUtils.isEmpty(SPCODE)) {
                        bean.setSPCODE(SPCODE);
                    } else {
                        bean.setSPCODE("");
                    }
                    if (!TextUtils.isEmpty(SKTNO)) {
                        bean.setSKTNO(SKTNO);
                    } else {
                        bean.setSKTNO("");
                    }
                }
                bean.setJLBH(bean.getOrderTime());
                bean.setJYSJ(bean.getOrderTime());

                if (!TextUtils.isEmpty(orderPayment) && orderMoney > 0) {
                    bean.setSKFS1(Global.getPayType(orderPayment) + ":" + orderMoney);
                }

                if (!TextUtils.isEmpty(orderPayment2) && orderMoney2 > 0) {
                    bean.setSKFS2(Global.getPayType(orderPayment2) + ":" + orderMoney2);
                }

                bean.setXSJE(Global.getDoubleMoney(mOrderReceivePrice));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ActualPrice comes from the displayed total, which includes setMoling.
        bean.setActualPrice(binding.tvTotal.getPrice());
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Masking writes into mMemberBean itself, so the success screen also receives the
            // masked phone and card number.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                // 无权限时隐藏部分手机号码
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                // 无权限时隐藏部分会员卡号
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            bean.setMemberBean(mMemberBean);
        }

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is set.
        if (ConstantKT.EveryDaySerialNumber) {
            bean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            bean.setEveryday_serialnumber("");
        }

        bean.setOrderNumber(order_number);
        bean.setSv_give_change(sv_give_change);
        bean.setOrder_payment(orderPayment);
        bean.setOrder_money(orderMoney);

        bean.setOrder_payment2(orderPayment2);
        bean.setOrder_money2(orderMoney2);

        bean.setPrintType(Global.getResourceString(R.string.settle_print));
        bean.setRemark(remark);
        bean.setZhifupinzheng(zhifupinzheng);
        bean.setCurrentJifen(orderIntegral);
        bean.setContext(this);

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            bean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        bean.setOperatorID(operatorId.toString());
        if (integral_price > 0 && is_us_integral) {
            // integral / integral_auto gives the yuan deducted, for example 200 / 100 = 2.00.
            bean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            bean.setIntegral(integral);
        }
        Print.fzSettlePrint(bean);
    }

    private void refreshOrder() {
        //刷新购物车列表
        if (fzCartDBList != null && fzCartDBList.size() > 0) {
            fzCartDBList.clear();
        }
        // Only rows with quantity above 0 are listed, while the item count sums quantity over all
        // rows.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);

        fzCartDBList.addAll(fzCartDBS);
        adapter.notifyDataSetChanged();

        double totalGoodsCount = LitePal.sum(FzCartDB.class, "quantity", double.class);
        binding.tvOrderTotal.setText(Global.getDoubleString(totalGoodsCount));
        // Repricing runs after the list is reloaded, so the coupon scope check sees the current
        // rows.
        fzChangePrice();
    }

    private void dealMember(Message msg) {
        MemberBean2 bean = (MemberBean2) msg.obj;
        List<MemberBean2.DataBean.DatasBean> memberList = bean.getData().getDatas();
        if (memberList != null && memberList.size() > 0) {
            // A single match is applied directly. Several matches open a sheet of name and phone
            // to choose from.
            if (memberList.size() == 1) {
                MemberBean2.DataBean.DatasBean foundMember = memberList.get(0);

                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

                // When isAbleCost2 returns true, the member is not applied.
                if (MemberManagerUtils.isAbleCost2(foundMember)) {
                    return;
                }

                setMemberData(foundMember, true);
            } else {
                List<IOSActionSheetDialog.SheetItem> sheetItemList = new ArrayList<>();
                for (int i = 0; i < memberList.size(); i++) {
                    MemberBean2.DataBean.DatasBean member1 = memberList.get(i);
                    sheetItemList.add(i, new IOSActionSheetDialog.SheetItem(member1.getSv_mr_name() + "(" + member1.getSv_mr_mobile() + ")", "#007aff", ""));
                }
                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(sheetItemList)
                        .setOnItemClickListener((dialog, view, which) -> {
                            setMemberData(memberList.get(which), true);
                        })
                        .build().show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean member, boolean changePrice) {
        // between starts at 1, so a member without a deadline passes the expiry check.
        int between = 1;
        //有效期
        if (!TextUtils.isEmpty(member.getSv_mr_deadline())) {
            // Only the leading 10 characters, the date part, are compared with today's date.
            String deadline = member.getSv_mr_deadline().substring(0, Math.min(10, member.getSv_mr_deadline().length()));
            String now = DateUtil.getDateTime2(new Date());
            between = DateUtil.getInterval(now, deadline, 3);
        }

        // A between of 0 or less counts as expired, and the member is not applied.
        if (between <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            return;
        }
        //会员卡挂失
        if (member.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            return;
        }

        // The member is stored only after both checks pass, so a refused card leaves the previous
        // member in place.
        mMemberBean = member;
        binding.llyMember.setVisibility(View.VISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);

        UIUtils.setAllImgPath(member.getSv_mr_headimg(), binding.imgMember, R.mipmap.huiyuan, 100);
        binding.tvMemberName.setText(member.getSv_mr_name());
        // Without the MobilePhoneShow right, the phone number is shown masked.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(member.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(member.getSv_mr_mobile()));
        }

        binding.tvMemberLevel.setText(member.getSv_ml_name());
        String discount = Global.getDoubleString(member.getSv_ml_commondiscount()) + "折";
        binding.tvMemberDiscount.setText(discount);
        binding.tvMemberIntegral.setText(Global.getDoubleString(member.getSv_mw_availablepoint()));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(member.getSv_mw_availableamount()));
        binding.tvMemberConsumption.setText(Global.getDoubleMoney(member.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(member.getSv_mr_birthday())) {
            // Characters 5 to 9 keep the month and day, so 1990-05-12 shows as 05-12.
            String birthday = member.getSv_mr_birthday().substring(5, 10);
            binding.tvMemberBirthday.setText(birthday);
        } else {
            binding.tvMemberBirthday.setText("-/-");
        }

        // changePrice false, used by the post-recharge reload, only updates the panel.
        if (changePrice) {
            //计算会员改价
            mFullReduce = null;
            // A new member resets points. If the box was checked, unchecking fires its listener,
            // which resets prices and refreshes. Points are then recomputed from the member's
            // available points so the row shows what could be used.
            GlobalProductCalculateUtil.FZMemberDiscount(member, mChangeDiscount);
            //选择会员后默认重置为非积分抵扣
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.llyChangeIntegral.setVisibility(View.GONE);
            //计算积分优惠
            getIntegralPrice(member.getSv_mw_availablepoint());
            refreshOrder();
        }
    }

    private void getDailySerialNumber() {
        // Settlement paths funnel through here, and the what 18 response chooses which request to
        // submit.
        showLoading(Global.getResourceString(R.string.is_paying));
        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
    }

    //收银设备上的微信、支付宝改为对应设备的扫码付
    private void changePay() {
        // Renames any method containing 微信 or 支付宝, including the 记账 variants, to the detected
        // terminal's scan-pay name. On a device with no terminal match, names stay as they are.
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
            if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                orderPayment = "拉卡拉扫码付";
            }
            if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                orderPayment2 = "拉卡拉扫码付";
            }
        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                orderPayment = "商米扫码付";
            }
            if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                orderPayment2 = "商米扫码付";
            }
        } else if (NewlandPayUtils.isNewlandPos(this)) {
            if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                orderPayment = "新大陆扫码付";
            }
            if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                orderPayment2 = "新大陆扫码付";
            }
        }
    }

    @Override
    protected void getICCardNumber(String result) {
        // Card numbers from each reader become a member search by card number.
        searchKeyword(result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);//工作模式设置
        }

        // posUtil is created once and bound again on every resume.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();
    }

    @Override
    protected void getLandiPosCardNumber(String result) {
        searchKeyword(result);
    }

    @Override
    protected void getLakalaPosCardNumber(String result) {
        searchKeyword(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMemberBean = null;
        // Product prices are reset in the shared calculator when the screen closes.
        GlobalProductCalculateUtil.fzPriceToOringin();
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }

        // Unregisters under the same check used for registering in onCreate.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile() &&
                shangMiPayReceiver != null) {
            unregisterReceiver(shangMiPayReceiver);
        }

    }

    @Override
    public void onClickWrite(boolean writeOk) {

    }

    @Override
    public void onCliclRead(String result) {
        searchKeyword(result);
    }

    /**
     * Reused for each search. Every key is overwritten each time, so no earlier value survives.
     */
    private HashMap<String, Object> hashMap = new HashMap();

    private void searchKeyword(String keyword) {
        // Searches the first page of 50 members by card number, and the result comes back as what
        // 376.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
    }

    //商米支付
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            // Stores the terminal's ids, then fetches the serial number. The what 18 handler sees
            // the terminal and settles with these ids attached.
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();

            getDailySerialNumber();
        }

        @Override
        public void onFail(String err) {
            // Only the exact cancel message clears the offline order. Every failure renews
            // faceNumber, so the next attempt uses a new number.
            dismissLoading();
            //终端下取消支付，清空离线订单
            if (err.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(err);
            //重置每次发单的标识
            faceNumber = wt_nober + System.currentTimeMillis() / 1000;
        }
    });
    //注册商米支付广播
    private void registerSmPayBroad() {
        // Listens for the terminal's payment result broadcast, which reaches onSuccess or onFail.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sunmi.payment.action.result");
        registerReceiver(shangMiPayReceiver, intentFilter);
    }

}
