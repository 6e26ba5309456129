/*
 * Drives the checkout screen for a wholesale order: it shows the sell and received totals held by
 * WholeProCalculateUtil, lets the user pick customer, sellers, delivery mode and one payment
 * method, then posts the settlement through PayPresenter. Every payment path, whether stored-value
 * card, camera scan, payment terminal or plain cash, first asks the presenter for a daily serial
 * number, and the tag 18 response in onHttpSuccess then builds the request from the screen state
 * via checkMoney and submits either a settle order or a scan-pay order. Results come back by
 * numeric tag in onHttpSuccess and by request code in onActivityResult, and the final responses
 * print a receipt when enabled and open ActivityClearSuccess. Fields such as payMethod,
 * mPayMethod, barCode and the terminal ids carry state between the click handlers, those callbacks
 * and the submit methods.
 */
package com.torvito.total.view.activity.wholesale;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.constant.RequestWholeFzPay;
import com.torvito.total.databinding.ActivityWholesaleSettleBinding;
import com.torvito.total.fuzhuang.view.activity.billing.ActivityBillCashPay;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.IntentCashPayParameter;
import com.torvito.total.model.entity.IntentCashierSettle;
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.wholeprint.WholePrint;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WholeProCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.adapter.PayMethodWholeAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialRetailDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ActivityWholesaleSettle extends BaseActivity {

    private ActivityWholesaleSettleBinding binding;
    /**
     * Seller choices for ChooseOperatorDialog; each tag 39 response appends its values to this
     * list.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * Comma-terminated lists kept in step with mHashMap: for one seller with id 12 named A,
     * operatorId is "12," and seller is "A,", and the label shows seller without its final comma.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Selected sellers as employee id to name, handed to ChooseOperatorDialog together with
     * OperatorList.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Selected member, or null for a walk-in customer; it drives the stored-value balance check,
     * the address prefill for delivery mode 1 and the member data on the receipt.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Name of a temporary customer from the launching intent; it is sent as sv_biz_username only
     * while no member is selected.
     */
    private String temporary_clients;


    /**
     * Warehouse choices, rebuilt from the tag 125 response.
     */
    private List<IOSActionSheetDialog.SheetItem> shopDatas = new ArrayList<>();
    /**
     * Delivery choices; the clicked index is stored directly as sv_shipping_methods.
     */
    private List<IOSActionSheetDialog.SheetItem> deliverDatas = new ArrayList<>();

    private List<PayMethod> payMethodList = new ArrayList<>();
    private PayMethodWholeAdapter payMethodAdapter;


    /**
     * Both values are filled by the tag 18 response and copied into every request that checkMoney
     * builds.
     */
    private String everyday_serialnumber;
    private String Order_operator;
    /**
     * Order number shown on screen: taken from the incoming IntentCashierSettle, else from the tag
     * 2 response, and replaced by the number the server returns after settling.
     */
    private String OrderNumber;

    /**
     * Replaced in initData by the intent extra, so it can be null afterwards.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private final int COUPONCODE = 100;
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Change due for cash, set by calculateChange; it is sent and printed only in the cash case.
     */
    private double smallChange;

    /**
     * Payment label that is actually submitted, which can differ from payMethod: a scan method
     * without online pay becomes its 记账 variant, and START_PAY results map pay_tp codes onto it.
     */
    private String mPayMethod;
    /**
     * Updated by fzChangePrice, checkMoney and goCashPay, and compared against a coupon's use
     * condition when a coupon comes back.
     */
    private double mOrderReceivePrice = 0;// 用户需要支付的钱，优惠或者积分、线下活动都能改变此值
    private double orderOriginalTotalPrice = 0; // 订单原始价格

    private FullReduce fullReduce = null; // 满减
    private double integral_price = 0; // 积分抵扣价格
    /**
     * Integral deduction counts only when this is true and integral_price is above zero;
     * checkMoney and goCashPay both test the pair.
     */
    private boolean is_us_integral = false;

    private int integral = 0;// 可使用积分数
    private double integral_auto = 0;// 积分兑
    private int sv_shipping_methods = 0;// 送货方式，0客户自提，1商家配送，2物流配送

    private String misId;//扫码支付订单号
    private String platformId; // 支付平台流水号
    private String orderId; // 系统自动生成的支付成功订单号
    private String barCode; // 支付条形码
    private String faceNumber;//面单号

    /**
     * Request code handled in onActivityResult, where RESULT_OK carries a pay_tp code and the
     * other results may carry a reason.
     */
    private static final int START_PAY = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered only when ShangmiPayUtils reports its payment setup
        // available; onDestroy unregisters under the same check, which keeps the two paired as
        // long as the check answers the same both times.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }


    /**
     * Receives the outcome of a scan payment started with ShangmiPayUtils.scanPay from the confirm
     * handler. Success records the terminal ids and continues with the shared serial-number step;
     * failure only reports the message and prepares a new face number for the next attempt.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            // These ids mark the order as already paid at the terminal; submitCashOrVipOrder
            // copies them into the request when any of them is non-empty.
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            // Only this exact cancel message also wipes the locally stored offline orders; other
            // failures leave them in place.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            // The new face number is the order number plus the last two digits of the current
            // epoch second: at second 1234567 with order number N, faceNumber becomes N67, so two
            // failures within the same second give the same value.
            String timeStr = String.valueOf(System.currentTimeMillis() / 1000);
            timeStr = timeStr.substring(timeStr.length() - 2);
            faceNumber = OrderNumber + timeStr;//扫码支付失败，则重新生成支付流水号，作为面单号使用
        }
    });


    /**
     * Binds the layout, turns the header menu text into the whole-order discount entry and
     * installs the toolbar with a back arrow and an empty title.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wholesale_settle);
        binding.head.setTitle(getString(R.string.confirm_shipment));
        binding.head.setMenu(getString(R.string.whole_discount));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);//在内容区域修改左上角图标
            }
        }
        // The received-amount field starts locked; calculateChange unlocks it only while 现金 is the
        // chosen method.
        binding.tvMoneyTwo.setEnabled(false);
    }

    @Override
    protected void initData() {
        // The presenter is created first because every later step here sends requests through it.
        presenter = new PayPresenter(this);
        // Positions 0 to 2 double as the sv_shipping_methods code, since the delivery sheet stores
        // the clicked index as that code.
        deliverDatas.add(0, new IOSActionSheetDialog.SheetItem("客户自提", ""));
        deliverDatas.add(1, new IOSActionSheetDialog.SheetItem("商家配送", ""));
        deliverDatas.add(2, new IOSActionSheetDialog.SheetItem("物流配送", ""));

        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        temporary_clients = getIntent().getStringExtra("Temporary_clients");
        if (memberBean != null) {
            binding.tvClient.setText(memberBean.getSv_mr_name());
            binding.ivCancel.setVisibility(View.VISIBLE);
        }
        // A non-empty temporary name is applied after the member name, so it wins in the label
        // while memberBean itself stays set.
        if (!TextUtils.isEmpty(temporary_clients)) {
            binding.tvClient.setText(temporary_clients);
        }

        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        // Fills tvMoneyOne and tvMoneyTwo, which calculateChange, checkMoney and the receipt later
        // parse as numbers.
        fzChangePrice();
        intentCashierSettle = (IntentCashierSettle) getIntent().getSerializableExtra("IntentCashierSettle");
        // With no IntentCashierSettle extra, no order number is loaded and OrderNumber stays null.
        if (intentCashierSettle != null) {
            // An empty wt_nober asks the server for a new number, which arrives as tag 2;
            // otherwise the caller's number is used as is.
            if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            } else {
                OrderNumber = intentCashierSettle.getWt_nober();
                binding.tvOrderNum.setText(OrderNumber);
            }
        }


        // Pay methods are laid out four per row; the list stays empty until handlePay fills it.
        binding.rvPayMethodList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new PayMethodWholeAdapter(payMethodList);
        binding.rvPayMethodList.setAdapter(payMethodAdapter);

        //默认选择登陆的用户
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        // Pre-selects the logged-in employee as seller when both an id above zero and a name
        // exist, keeping operatorId, seller and mHashMap consistent.
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            if (!TextUtils.isEmpty(sv_employee_name)) {
                operatorId.append(sv_employee_id).append(",");
                seller.append(sv_employee_name).append(",");
                mHashMap.put(sv_employee_id, sv_employee_name);
                binding.tvSelectOpen.setText(seller.substring(0, seller.length() - 1));
                binding.tvSelectOpen.setText(seller.substring(0, seller.length() - 1));
            }
        }
    }

    @Override
    protected void initViewListener() {

        // Dropping the member resets the label and calls GetUserModuleConfigDetail again, so the
        // pay methods can be rebuilt for no member.
        binding.ivCancel.setOnClickListener(v -> {
            binding.ivCancel.setVisibility(View.INVISIBLE);
            binding.tvClient.setText(getString(R.string.individual_client));
            memberBean = null;
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        // NoDoubleClickUtils ignores a quick second tap; the chosen member comes back under
        // request code 6.
        binding.tvSelectClient.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(this, ActivityMember.class);
                intent.putExtra("member_recharge", true);
                startActivityForResult(intent, 6);
            }
        });

        binding.tvSelectWarehouse.setOnClickListener(v -> {
            // The chosen warehouse only updates the label text.
            new IOSActionSheetDialog.Builder(this).setSheetItemList(shopDatas).setOnItemClickListener((dialog1, itemView, which) -> {
                IOSActionSheetDialog.SheetItem item = shopDatas.get(which);
                binding.tvWarehouse.setText(item.name);
            }).build().show();

        });

        // The header menu and the sell amount both open the same discount dialog.
        binding.head.tvMenuName.setOnClickListener(view -> setDiscount());

        binding.tvMoneyOne.setOnClickListener(v -> setDiscount());


        // The received amount can only be tapped after calculateChange enables it for 现金; the
        // typed money is shown, any wipe-off difference from ZerosetUtil.setMoling is displayed,
        // and change is recomputed.
        binding.tvMoneyTwo.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(ActivityWholesaleSettle.this);
            dialog.showFloatDialog(getString(R.string.please_input_money), getString(R.string.please_input_money));
            dialog.setMoneyClickListener(money -> {
                binding.tvMoneyTwo.setText(Global.getDoubleMoney(money));
                // moling is money minus setMoling(money); if setMoling returned 100.00 for 100.35,
                // the label would show a wipe-off of 0.35, and a zero or negative result clears
                // the label.
                double moling = CalculateUtil.sub(money, ZerosetUtil.setMoling(money));
                if (moling > 0) {
                    binding.tvMoling.setText(getString(R.string.wipe_zero_) + Global.getDoubleMoney(moling));
                } else {
                    binding.tvMoling.setText("");
                }
                //计算找零
                calculateChange();
            });
        });

        binding.tvSelectOpen.setOnClickListener(v -> {
            ChooseOperatorDialog dialog = new ChooseOperatorDialog(ActivityWholesaleSettle.this);
            dialog.showOperator(OperatorList, mHashMap);
            // The dialog result replaces the whole selection: both builders are emptied and
            // rebuilt from hash_map in its iteration order, rewriting the label on each pass so it
            // ends with all names. An empty result leaves the label on the select text and
            // mHashMap unchanged.
            dialog.setOkDialogListener((data, hash_map) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSelectOpen.setText(getString(R.string.select));
                operatorId = new StringBuilder();
                if (hash_map.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(hash_map);
                    for (Map.Entry entry : hash_map.entrySet()) {
                        operatorId.append(entry.getKey()).append(",");
                        seller.append(entry.getValue()).append(",");
                        binding.tvSelectOpen.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });
        });


        // The clicked index becomes sv_shipping_methods before the rows are rebuilt, so checkEmpty
        // and checkMoney see the new mode.
        binding.tvSelectDeliver.setOnClickListener(v -> new IOSActionSheetDialog.Builder(this).setSheetItemList(deliverDatas).setOnItemClickListener((dialog1, itemView, which) -> {
            IOSActionSheetDialog.SheetItem item = deliverDatas.get(which);
            sv_shipping_methods = which;
            setDeliveDatas(which, item);
        }).build().show());


        //支付类型选择
        payMethodAdapter.setOnItemClickListener((view, position) -> {
            payMethodAdapter.getSelected().size();
            // Only the tapped item's type is recorded in payMethod; calculateChange then refreshes
            // moneyAmount, the change text and whether the received amount can be edited.
            payMethod = payMethodList.get(position).getPaytype();
            calculateChange();
        });

        //确认提货
        binding.btnOk.setOnClickListener(v -> {
            // Confirm validates the pay method and delivery fields, then branches on payMethod.
            // Each branch either defers to an outside step (password dialog, terminal, camera
            // scanner, coupon picker) or goes straight to GetDailySerialNumber, whose tag 18
            // response submits the order.
            if (checkEmpty()) return;
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (payMethod.equals("储值卡")) {
                    // A true result from checkMemberQuota stops the payment; moneyAmount is parsed
                    // here, and it holds a number because choosing a pay method runs
                    // calculateChange.
                    if (CalculateUtil.checkMemberQuota(Double.parseDouble(moneyAmount), 0, "储值卡", "", memberBean)) {
                        return;
                    }
                    mPayMethod = payMethod;
                    // When member passwords are enabled and the member has one, payment continues
                    // only from the password dialog's callback.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(ActivityWholesaleSettle.this, memberBean.getSv_mr_pwd(), () -> {
                                showLoading(Global.getResourceString(R.string.is_paying));
                                //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            });
                            return;
                        }
                    }

                    showLoading(Global.getResourceString(R.string.is_paying));
                    //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                } else if (payMethod.equals("微信")) {
                    mPayMethod = payMethod;
                    // With online pay enabled, the first available terminal takes the payment in
                    // this order: LakalaPrintUtils, ShangmiPayUtils, NewlandPayUtils; only without
                    // any of them is the camera scanner opened with request code 2.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                        //第三方软件支付(如微信,支付宝)，先判断用户配置，如果不支持，则直接支持现金结账方式;如果支持，则选择有效后，才能扫码成功
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            new LakalaPayUtils(this).lakalaPay2(mPayMethod, moneyAmount);
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber,moneyAmount);
                        } else if (NewlandPayUtils.isNewlandPos(this)){
                            new NewlandPayUtils(this).newlandPay2(mPayMethod,moneyAmount);
                        } else {
                            SoundPlay.playShowScanVoice();
                            Intent intent = new Intent(this, ActivityScanerCode.class);
                            startActivityForResult(intent, 2);
                        }
                    } else {
                        // Without online pay enabled, the sale is recorded as 微信记账 and settled
                        // like cash.
                        mPayMethod = "微信记账";
                        goCashPay2();
                    }
                } else if (payMethod.equals("支付宝")) {
                    mPayMethod = payMethod;
                    // Same order of terminals as the 微信 branch; the camera fallback uses request
                    // code 3, and without online pay the sale is recorded as 支付宝记账.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {

                        //第三方软件支付(如微信,支付宝)，先判断用户配置，如果不支持，则直接支持现金结账方式;如果支持，则选择有效后，才能扫码成功
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            new LakalaPayUtils(this).lakalaPay2(mPayMethod, moneyAmount);
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber,moneyAmount);
                        } else if (NewlandPayUtils.isNewlandPos(this)){
                            new NewlandPayUtils(this).newlandPay2(mPayMethod,moneyAmount);
                        } else {
                            SoundPlay.playShowScanVoice();
                            Intent intent = new Intent(this, ActivityScanerCode.class);
                            startActivityForResult(intent, 3);
                        }

                    } else {
                        mPayMethod = "支付宝记账";
                        goCashPay2();
                    }
                } else if (payMethod.equals("优惠券")) {
                    // This branch only opens the coupon picker; mPayMethod is not set and no order
                    // is submitted from here.
                    Intent intent = new Intent(this, ActivityCoupon.class);
                    intent.putExtra("member_info", memberBean); //memberBean即为选中会员的信息，用于在选择优惠券时，判断是否能在该会员等级下使用
                    startActivityForResult(intent, COUPONCODE);
                } else {
                    mPayMethod = payMethod;

                    // Only 银行卡 goes to a terminal, and only when one is present; every other
                    // method, 现金 included, goes through goCashPay2.
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payMethod.equals("银行卡")) {
                        new LakalaPayUtils(this).lakalaPay2(mPayMethod, moneyAmount);
                    } else if (NewlandPayUtils.isNewlandPos(this) && payMethod.equals("银行卡")) {
                        new NewlandPayUtils(this).newlandPay2(mPayMethod, moneyAmount);
                    } else {
                        //其余支付方式，则直接走现金结账
                        goCashPay2();
                    }

                }
            }
        });

    }



    /**
     * Sell amount text copied from tvMoneyOne by calculateChange and parsed by the confirm handler
     * and the terminal calls.
     */
    private String moneyAmount;
    /**
     * Pay type of the tapped grid item; calculateChange resets it to empty when the stored-value
     * balance is too small.
     */
    private String payMethod = "";


    /**
     * Opens the retail discount dialog, which reports either a fixed new total or a discount rate.
     * Both callbacks write the new total into both money fields, pass it to
     * WholeProCalculateUtil.handleFZMember2, refresh the change and show the saving against
     * orderOriginalTotalPrice.
     */
    private void setDiscount() {
        PreferentialRetailDialog dialog = new PreferentialRetailDialog(this);
        dialog.showPreferentialDialog("请输入");
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {

            @Override
            public void onCashClick(double money) {
                // Both fields get the same value, so any earlier wipe-off or typed cash amount is
                // replaced.
                binding.tvMoneyOne.setText(Global.getDoubleMoney(money));
                binding.tvMoneyTwo.setText(Global.getDoubleMoney(money));
                WholeProCalculateUtil.handleFZMember2(money);
                calculateChange();
                // Example: an original of 200.00 and money of 180 show 优惠 20.00 with a
                // struck-through original price; money of 200 or more hides the saving.
                if (orderOriginalTotalPrice > money) {
                    binding.tvDiscounts.setText("优惠：" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, money)));
                    binding.tvDiscounts.setVisibility(View.VISIBLE);
                    binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                    binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
                    binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
                } else {
                    binding.tvOriginalPrice.setText("");
                    binding.tvDiscounts.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDiscountClick(double discount) {
                double sellTotalPrice = 0.0;
                // The rate is multiplied into the original total: with 200.00 and a rate of 0.8,
                // sellTotalPrice is 160.00 and discounts is 40.00.
                sellTotalPrice = CalculateUtil.multiply(orderOriginalTotalPrice, discount);

                double discounts = CalculateUtil.sub(orderOriginalTotalPrice, sellTotalPrice);

                binding.tvMoneyOne.setText(Global.getDoubleMoney(sellTotalPrice));
                binding.tvMoneyTwo.setText(Global.getDoubleMoney(sellTotalPrice));

                WholeProCalculateUtil.handleFZMember2(sellTotalPrice);
                calculateChange();

                // A rate of 1 or more leaves discounts at zero or below, so the saving is hidden.
                if (discounts > 0) {
                    binding.tvDiscounts.setText(getString(R.string.discount_) + discounts);
                    binding.tvDiscounts.setVisibility(View.VISIBLE);
                    binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                    binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
                    binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
                } else {
                    binding.tvOriginalPrice.setText("");
                    binding.tvDiscounts.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /*** 计算找零
     */
    private void calculateChange() {
        // Reads the sell amount and the received amount from the two money fields and updates the
        // change line for the current payMethod. Both texts must parse as numbers in the 现金 and
        // 储值卡 cases, or Double.parseDouble throws. tvMoneyTwo is locked on every call and unlocked
        // only for 现金.
        moneyAmount = binding.tvMoneyOne.getText();
        String cashMoney = binding.tvMoneyTwo.getText();
        binding.tvMoneyTwo.setEnabled(false);
        if (!TextUtils.isEmpty(payMethod) && payMethod.equals("现金")) {
            binding.tvMoneyTwo.setEnabled(true);
            // Change shows only when cash received exceeds the amount: 95.00 due with 100.00
            // received gives 找零 5.00 and smallChange 5.0; an equal or smaller amount clears the
            // text but leaves smallChange at its last value.
            if (Double.parseDouble(moneyAmount) < Double.parseDouble(cashMoney)) {
                smallChange = CalculateUtil.sub(Double.parseDouble(cashMoney), Double.parseDouble(moneyAmount));
                binding.tvChange.setText("找零:" + Global.getDoubleMoney(smallChange));
            } else {
                binding.tvChange.setText("");
            }
        } else if (!TextUtils.isEmpty(payMethod) && payMethod.equals("储值卡")) {
            // When the amount exceeds the member's available balance, the method is dropped and
            // the grid selection cleared, so confirm stops at the empty-method check; without a
            // member no balance check happens here.
            if (memberBean != null) {
                if (Double.parseDouble(moneyAmount) > memberBean.getSv_mw_availableamount()) {
                    ToastUtils.show(getString(R.string.insufficient_stored_value_balance));
                    payMethod = "";
                    payMethodAdapter.setSelected(new HashSet<>());
                } else {
                    binding.tvChange.setText("储值余额: " + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
                }
            } else {
                binding.tvChange.setText("");
            }
        } else {
            binding.tvChange.setText("");
        }
    }

    /**
     * Returns true to block confirm, stopping at the first problem and marking that input with an
     * error. A pay method is always required; delivery modes 1 and 2 also need address, person and
     * phone, and mode 2 further needs logistics company and number.
     */
    private boolean checkEmpty() {
        if (TextUtils.isEmpty(payMethod)) {
            ToastUtils.show("请选择支付方式");
            return true;
        }
        if (sv_shipping_methods != 0) {
            String deliverAddress = binding.etDeliveryAddress.getText().toString();
            String deliverMan = binding.etDeliveryMan.getText().toString();
            String deliverPhone = binding.etDeliveryPhone.getText().toString();

            if (TextUtils.isEmpty(deliverAddress)) {
                binding.etDeliveryAddress.setError("输入不能为空");
                return true;
            }

            if (TextUtils.isEmpty(deliverMan)) {
                binding.etDeliveryMan.setError("输入不能为空");
                return true;
            }

            if (TextUtils.isEmpty(deliverPhone)) {
                binding.etDeliveryPhone.setError("输入不能为空");
                return true;
            }


        }

        if (sv_shipping_methods == 2) {
            String logisticsCompany = binding.etLogisticsCompany.getText().toString();
            String logisticsNo = binding.etLogisticsNo.getText().toString();

            if (TextUtils.isEmpty(logisticsCompany)) {
                binding.etLogisticsCompany.setError("输入不能为空");
                return true;
            }

            if (TextUtils.isEmpty(logisticsNo)) {
                binding.etLogisticsNo.setError("输入不能为空");
                return true;
            }

        }

        return false;
    }


    /**
     * Hides every delivery row and clears the row labels and the logistics inputs, then shows the
     * rows for the chosen mode: none for 0, address, person and phone with deliverer wording for
     * 1, and the same rows with recipient wording plus the logistics rows for 2. Text already
     * typed into the address, person and phone inputs is kept.
     */
    private void setDeliveDatas(int which, IOSActionSheetDialog.SheetItem item) {
        binding.tvSelectDeliver.setText(item.name);
        binding.rlDeliveryMan.setVisibility(View.GONE);
        binding.rlDeliveryPhone.setVisibility(View.GONE);
        binding.rlDeliveryAddress.setVisibility(View.GONE);
        binding.rlLogisticsCompany.setVisibility(View.GONE);
        binding.rlLogisticsNo.setVisibility(View.GONE);

        binding.tvDeliveryAddress.setText("");
        binding.tvDeliveryMan.setText("");
        binding.tvDeliveryPhone.setText("");
        binding.etLogisticsCompany.setText("");
        binding.etLogisticsNo.setText("");

        if (which != 0) {
            binding.rlDeliveryMan.setVisibility(View.VISIBLE);
            binding.rlDeliveryPhone.setVisibility(View.VISIBLE);
            binding.rlDeliveryAddress.setVisibility(View.VISIBLE);

        }
        if (which == 1) {
            binding.tvDeliveryAddress.setText("收货地址");
            binding.tvDeliveryMan.setText("配送人");
            binding.tvDeliveryPhone.setText("配送人电话");
            binding.etDeliveryAddress.setHint("输入收货地址");
            binding.etDeliveryMan.setHint("输入配送人");
            binding.etDeliveryPhone.setHint("输入配送人电话");

            // Only mode 1 pre-fills the address, and only from a selected member.
            if (memberBean != null) {
                binding.etDeliveryAddress.setText(memberBean.getSv_mr_address());
            }

        } else if (which == 2) {
            binding.tvDeliveryAddress.setText("收货地址");
            binding.tvDeliveryMan.setText("收货人");
            binding.tvDeliveryPhone.setText("收货人电话");
            binding.etDeliveryAddress.setHint("输入收货地址");
            binding.etDeliveryMan.setHint("输入收货人");
            binding.etDeliveryPhone.setHint("输入收货人电话");

            binding.rlLogisticsCompany.setVisibility(View.VISIBLE);
            binding.rlLogisticsNo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Used for cash-like methods: it only starts the serial-number request, and the tag 18
     * response submits the order with mPayMethod as already set.
     */
    private void goCashPay2() {
        showLoading(Global.getResourceString(R.string.is_paying));
        //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

    }


    /**
     * Handles presenter responses by tag. The spinner is dismissed first for every tag; tag 18
     * shows a new one while the order is submitted, and tags 284 and 3 finish the sale.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
            case 125://查询当前账号下门店
                // Rebuilds the warehouse sheet; each item keeps the store name and its user id.
                List<GetAllFlowShopBean.ValuesBean.ListBean> list = ((GetAllFlowShopBean) msg.obj).getValues().getList();
                shopDatas.clear();
                for (int i = 0; i < list.size(); i++) {
                    GetAllFlowShopBean.ValuesBean.ListBean bean = list.get(i);
                    shopDatas.add(i, new IOSActionSheetDialog.SheetItem(bean.getSv_us_name(), bean.getUser_id()));
                }
                break;
            case 2:
                OrderNumberMsg orderNumberBean = (OrderNumberMsg) msg.obj;
                JSONObject jsonObject;
                try {
                    // The serial number setting is a JSON string whose nomber field is the order
                    // number; if parsing fails, OrderNumber keeps its previous value.
                    jsonObject = new JSONObject(orderNumberBean.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                    binding.tvOrderNum.setText(OrderNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 18://每日流水号
                showLoading("正在完成支付...");
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // Stores the daily serial number and operator for checkMoney, and deletes local
                // offline orders before submitting.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                //清空本地离线订单
                LitePal.deleteAll(OfflineOrderDB.class);

                // Without any terminal helper active, only 微信 and 支付宝 submit as scan orders using
                // the camera's barCode, while 记账 and every other method settle as cash or member
                // orders. With a terminal, payment already happened there, so the order always
                // settles through submitCashOrVipOrder carrying the terminal ids.
                if (!LakalaPrintUtils.getInstance().isLakalaPosSettle() && !ShangmiPayUtils.getInstance(this).initShangmiPayMobile() && !NewlandPayUtils.isNewlandPos(this)) {
                    //根据微信或者支付宝标志位，判断是使用何种现金结账动作方式
                    if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                        //不管是微信还是支付宝，结算动作都一样
                        submitScanOrder(barCode);
                    } else if (mPayMethod.equals("微信记账") || mPayMethod.equals("支付宝记账")) {
                        submitCashOrVipOrder();
                    } else {
                        submitCashOrVipOrder();
                    }
                } else {
                    //拉卡拉和商米都弹窗支付了，没有现金记账，所以不需要判断渠道，只需要从SDK响应中获取返回的支付信息
                    submitCashOrVipOrder();

                }

                break;
            case 9://读取支付方式后
                ConfigPay values = (ConfigPay) msg.obj;
                // Tag 9 carries the pay configuration used to rebuild the method grid.
                handlePay(values);
                break;


            case 284://支付结算返回结果
                Settle settle = (Settle) msg.obj;

                String order_number2 = settle.getResult();
                // A non-empty result is the server's order number and replaces the local one
                // before printing and before the success screen opens.
                if (!TextUtils.isEmpty(order_number2)) {
                    OrderNumber = order_number2;
                }
                // Cash and member settlements print without an auth code; the order's integral and
                // time come from the response.
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());

                Intent intent = new Intent(this, ActivityClearSuccess.class);
                intent.putExtra("MemberBean", memberBean);
                intent.putExtra("iswholesale", true);
                intent.putExtra("order_number", OrderNumber);
                startActivity(intent);
                break;




            case 39://所有操作员
                OperatorBean operatorBeanV2 = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBeanV2.getValues());
                break;

            case 3://扫码支付返回结果
                SubmitOrder postOrderInfoBean = (SubmitOrder) msg.obj;

                String order_number = postOrderInfoBean.getResult();
                if (!TextUtils.isEmpty(order_number)) {
                    OrderNumber = order_number;
                }
                // Scan orders print the response's auth code as the payment proof.
                cashSettlePrint(postOrderInfoBean.getOrderInfo().getOrder_integral(), postOrderInfoBean.getOrderInfo().getAuthcode(), postOrderInfoBean.getOrderInfo().getOrder_datetime());

                Intent intent2 = new Intent(this, ActivityClearSuccess.class);
                intent2.putExtra("MemberBean", memberBean);
                intent2.putExtra("iswholesale", true);
                intent2.putExtra("order_number", OrderNumber);
                startActivity(intent2);

                break;

        }
    }


    /**
     * Replaces the pay method list with what PaymentMethod.getConfigPay builds from the config and
     * the current member, then redraws the grid.
     */
    private void handlePay(ConfigPay values) {
        PaymentMethod paymentMethod = new PaymentMethod();
        payMethodList.clear();
        payMethodList.addAll(paymentMethod.getConfigPay(values, memberBean));

        payMethodAdapter.notifyDataSetChanged();
    }


    /**
     * Always dismisses the spinner. For error code 10004 the server message is shown, otherwise
     * the error value itself; the message 余额不足 also plays the no-balance sound.
     */
    @Override
    public void onHttpError(int tag, String error, String msg) {
        super.onHttpError(tag, error, msg);
        dismissLoading();
        if (error.equals("10004")) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show(error);
        }
        if (msg.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no data comes back, so a result without an intent gives no message,
        // even for START_PAY cancellations.
        if (data == null) {
            return;
        }
        String payTp;
        switch (requestCode) {
            case 6:
                // Request 6 replaces the member and reloads the config so the pay methods match
                // it; the selected_member extra is read right away for the label.
                memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

                binding.tvClient.setText(memberBean.getSv_mr_name());
                binding.ivCancel.setVisibility(View.VISIBLE);
                break;

            case COUPONCODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                        // A coupon is kept only when mOrderReceivePrice meets its use condition; a
                        // missing coupon or a lower amount shows the current amount and clears it.
                        // Example: with 80.00 received and a condition of 100, the coupon is
                        // dropped.
                        if (mCouponBean == null || !(mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions())) {
                            String orderReceivePrice = Global.getDoubleString(mOrderReceivePrice);
                            ToastUtils.show("当前消费:" + orderReceivePrice + "元未满足使用条件");
                            mCouponBean = null;
                            return;
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // Requests 2 and 3 come back from the camera scanner; the scanned code is kept
                    // in barCode for the scan order built after tag 18.
                    barCode = data.getStringExtra("result");
                    showLoading(Global.getResourceString(R.string.is_paying));
                    //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    barCode = data.getStringExtra("result");
                    showLoading(Global.getResourceString(R.string.is_paying));
                    //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }
                break;
            case START_PAY:
                switch (resultCode) {
                    case RESULT_OK:
                        // pay_tp codes 0 to 5 map to fixed method names and any other code to
                        // 其他支付; the payment then completes through the serial-number step.
                        payTp = data.getStringExtra("pay_tp");
                        if (payTp.equals("0")) {
                            mPayMethod = "银行卡";
                        } else if (payTp.equals("1")) {
                            mPayMethod = "微信";
                        } else if (payTp.equals("2")) {
                            mPayMethod = "支付宝";
                        } else if (payTp.equals("3")) {
                            mPayMethod = "银联钱包";
                        } else if (payTp.equals("4")) {
                            mPayMethod = "百度钱包";
                        } else if (payTp.equals("5")) {
                            mPayMethod = "京东钱包";
                        } else {
                            mPayMethod = "其他支付";
                        }
                        showLoading(Global.getResourceString(R.string.is_paying));
                        //未调用日结流水或者当前账号日结流水已发送更新到服务器后，才可以获取每日流水号
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        break;
                    case RESULT_CANCELED:
                        String cancelReason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(cancelReason))
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancelReason);
                        else
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        break;
                    // A result code of -2 is treated as a failed payment, shown with its reason
                    // when one is given.
                    case -2://支付失败
                        String failReason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(failReason))
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + failReason);
                        else
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
                break;
        }
    }

    private RequestSettle requestSettle;
    private RequestPayment requestPayment;

    // 将订单信息存进本地
    private void saveOfflineOrders(String authCode) {
        // Leaves the table holding only this order: it is emptied first, then the order built from
        // checkMoney is stored as fastjson text, as a scan payment when authCode is non-empty and
        // as a cash or member settlement otherwise. The built request is also kept in
        // requestPayment or requestSettle, and submitScanOrder sends a stored requestPayment as
        // is. Exceptions are printed and swallowed, so one thrown after the delete leaves the
        // table empty.
        try {
            String jsonData;
            LitePal.deleteAll(OfflineOrderDB.class);

            IntentFoodPay pay = checkMoney();
            if (pay != null) {
                OfflineOrderDB order = new OfflineOrderDB();
                if (!TextUtils.isEmpty(authCode)) {
                    requestPayment = RequestFzPay.FZScanPay(pay, authCode);
                    order.setOrder_number(requestPayment.getOrder_number());

                    jsonData = JSON.toJSONString(requestPayment);
                    order.setJson(jsonData);
                    order.setScanPay(true);
                } else {
                    requestSettle = RequestFzPay.FZCashOrVipPay(pay);
                    order.setOrder_number(requestSettle.getOrder_number());
                    jsonData = JSON.toJSONString(requestSettle);
                    order.setJson(jsonData);
                    order.setScanPay(false);
                }
                order.save(); //将实体类保存到数据库中
            } else
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 核验资金
     */
    private IntentFoodPay checkMoney() {
        //备注
        String remarks = binding.etRemark.getText().toString();

        // Collects what the settle request needs from fields and views and returns a new object
        // unless parsing throws. It reads operatorId, the member, OrderNumber, mPayMethod, the tag
        // 18 serial number and operator, the delivery inputs and the totals held by
        // WholeProCalculateUtil, and it overwrites mOrderReceivePrice with the parsed tvMoneyTwo
        // text.
        IntentFoodPay requestSettle = new IntentFoodPay();
        requestSettle.setCouponBean(mCouponBean);
        requestSettle.setSv_without_list_id("");
        requestSettle.setOperatorId(operatorId);
        requestSettle.setMemberBean(memberBean);
        //订单号
        requestSettle.setOrderNumber(OrderNumber);
        //付款方式
        requestSettle.setOrder_payment(mPayMethod);
        //付款金额
        mOrderReceivePrice = Double.parseDouble(binding.tvMoneyTwo.getText());
        // order_money is the received amount from tvMoneyTwo, which after a wipe-off is lower than
        // tvMoneyOne.
        requestSettle.setOrder_money(mOrderReceivePrice);

        //付款方式2
        requestSettle.setOrder_payment2("");
        //付款金额2
        requestSettle.setOrder_money2(0);

        // Change is sent only for 现金 while the change text is showing, so a leftover smallChange
        // is not sent once calculateChange has cleared the text.
        String tv_change = binding.tvChange.getText().toString();
        //支付方式为现金支付并且有找零金额
        if (payMethod.equals("现金") && !TextUtils.isEmpty(tv_change) && tv_change.contains("找零")) {
            requestSettle.setSv_give_change(smallChange);
        }

        //备注
        requestSettle.setRemarks(remarks);
        //订单实收金额
        requestSettle.setOrderReceivePrice(WholeProCalculateUtil.getFZSellTotalPrice());
        //订单原价总额
        requestSettle.setOrderTotalPrice(WholeProCalculateUtil.getFZOriginTotalPrice());

        requestSettle.setSv_shipping_methods(sv_shipping_methods);
        requestSettle.setOrder_operator(Order_operator);
        requestSettle.setEveryday_serialnumber(everyday_serialnumber);

        // Mode 1 sends the person and phone as deliverer fields, mode 2 as recipient fields plus
        // the logistics company and number; mode 0 sends no delivery data.
        if (sv_shipping_methods == 1) {//商家配送
            requestSettle.setRecipient_address(binding.etDeliveryAddress.getText().toString());
            requestSettle.setSv_deliver_sender(binding.etDeliveryMan.getText().toString());
            requestSettle.setSv_deliver_sendertel(binding.etDeliveryPhone.getText().toString());
        } else if (sv_shipping_methods == 2) {//物流配送
            requestSettle.setRecipient_address(binding.etDeliveryAddress.getText().toString());
            requestSettle.setRecipient_name(binding.etDeliveryMan.getText().toString());
            requestSettle.setRecipient_phone(binding.etDeliveryPhone.getText().toString());
            requestSettle.setSv_deliver_company(binding.etLogisticsCompany.getText().toString());
            requestSettle.setSv_deliver_orderno(binding.etLogisticsNo.getText().toString());

        }

        //如果是开单过来的，要传递开单ID
        if (intentCashierSettle != null) {
            requestSettle.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
        }

        if (integral_price > 0 && is_us_integral) {//如果积分大于0，并选中积分抵扣，则设置积分值
            requestSettle.setIntegral(integral);
        } else {
            requestSettle.setIntegral(0);//否则值默认为0
        }

        return requestSettle;
    }


    /**
     * Applies active promotions to the whole-order prices before handing off to
     * ActivityBillCashPay: a full-reduce with giving type 2 and a type 0 coupon pass their amount
     * to handleFZCoupon2, a type 1 coupon passes its money divided by 100 to handleFZCoupon (85
     * becomes 0.85), and a used integral deduction goes to handleFZIntegral. mOrderReceivePrice is
     * then taken from tvMoneyOne, not from the received amount.
     */
    private void goCashPay(String payMethod) {

        //1. 使用满赠后，按赠送金额计算特价
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            WholeProCalculateUtil.handleFZCoupon2(fullReduce.getGivingAmount());
        }
        //2. 使用优惠券后，按优惠券计算特价
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                WholeProCalculateUtil.handleFZCoupon2(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                WholeProCalculateUtil.handleFZCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }
        }

        //3. 使用积分抵扣后，按积分抵扣金额计算特价

        if (is_us_integral && integral_price > 0)
            WholeProCalculateUtil.handleFZIntegral(integral_price);


        //付款金额
        String tv_money = binding.tvMoneyOne.getText();

        mOrderReceivePrice = Double.parseDouble(tv_money);

        IntentCashPayParameter intentCashPayParameter = new IntentCashPayParameter();
        //传递给现金结账界面的数据
        intentCashPayParameter.setPayMethod(payMethod);
        intentCashPayParameter.setOrderTotalPrice(orderOriginalTotalPrice);
        intentCashPayParameter.setOrderReceivePrice(mOrderReceivePrice);
        intentCashPayParameter.setOrderNumber(OrderNumber);
        intentCashPayParameter.setRemarks(binding.etRemark.getText().toString());
        intentCashPayParameter.setMemberBean(memberBean);

        intentCashPayParameter.setCouponBean(mCouponBean);
        intentCashPayParameter.setEveryday_serialnumber(everyday_serialnumber);
        intentCashPayParameter.setOrder_operator(Order_operator);
        intentCashPayParameter.setOperatorId(operatorId);

        String operatorName = this.binding.tvSelectOpen.getText().toString();
        // The placeholder 选择 means no seller was picked, so an empty name is passed on.
        intentCashPayParameter.setOperatorName(operatorName.equals("选择") ? "" : operatorName);
        if (intentCashierSettle != null)
            intentCashPayParameter.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());

        intentCashPayParameter.setIntegral(integral);
        intentCashPayParameter.setIntegral_auto(integral_auto);
        intentCashPayParameter.setIs_us_integral(is_us_integral);
        intentCashPayParameter.setFullReduce(fullReduce);

        Intent intent = new Intent(this, ActivityBillCashPay.class);
        intent.putExtra("MemberBean", memberBean);
        intent.putExtra("IntentCashPayParameter", intentCashPayParameter);
        startActivity(intent);

    }


    /**
     * Loads the sell and original totals from WholeProCalculateUtil, shows the sell total and
     * applies ZerosetUtil.setMoling to the received amount. If setMoling returned 128.00 for
     * 128.50, tvMoling would show 0.50, mOrderReceivePrice and tvMoneyTwo would be 128.00 and
     * tvMoneyOne would keep 128.50; a zero difference leaves both at the sell total.
     */
    private void fzChangePrice() {
        mOrderReceivePrice = WholeProCalculateUtil.getFZSellTotalPrice();
        orderOriginalTotalPrice = WholeProCalculateUtil.getFZOriginTotalPrice();
        binding.tvMoneyOne.setText(Global.getDoubleMoney(mOrderReceivePrice));
        Double moling = ZerosetUtil.setMoling(mOrderReceivePrice);
        double zeroset = CalculateUtil.sub(mOrderReceivePrice, moling);
        if (zeroset != 0) {
            binding.tvMoling.setText("抹零:" + Global.getDoubleMoney(zeroset));
            mOrderReceivePrice = moling;
        }
        binding.tvMoneyTwo.setText(Global.getDoubleMoney(mOrderReceivePrice));

    }


    /**
     * 提交现金支付、会员卡支付方式订单
     */
    private void submitCashOrVipOrder() {
        // Builds and posts the settle request; both branches rebuild requestSettle from
        // checkMoney, so the current screen values are sent on every call. The builder follows the
        // account's industry name: one containing 服装鞋帽 uses FZWholeCashOrVipPay, any other
        // RetailCashOrVipPay. Any exception shows a failure message and removes the spinner so
        // confirm can be pressed again.
        try {
            if (requestSettle == null) {
                IntentFoodPay pay = checkMoney();
                if (pay != null) {
                    // 核验完资金后，向后台提交订单，调用结算接口
                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        requestSettle = RequestWholeFzPay.FZWholeCashOrVipPay(pay);
                    } else {
                        requestSettle = RequestWholeFzPay.RetailCashOrVipPay(pay);
                    }

                    /*扫码支付成功，则填充以下字段*/
                    if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                        requestSettle.setPay_orderid(misId);//扫码支付订单号
                        requestSettle.setPay_tradeno(platformId);//支付平台流水号
                        requestSettle.setPay_selOrderno(orderId);//系统自动生成的支付成功订单号
                    }
                    // A temporary customer name is sent only when no member is selected.
                    if (memberBean == null && !TextUtils.isEmpty(temporary_clients)) {
                        requestSettle.setSv_biz_username(temporary_clients);
                    }

                    presenter.postWholeSaleSettle(requestSettle, Login.getInstance().getValues().getAccess_token());
                } else
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            } else {
                IntentFoodPay pay = checkMoney();
                if (pay != null) {
                    // 核验完资金后，向后台提交订单，调用结算接口
                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        requestSettle = RequestWholeFzPay.FZWholeCashOrVipPay(pay);
                    } else {
                        requestSettle = RequestWholeFzPay.RetailCashOrVipPay(pay);
                    }

                    /*扫码支付成功，则填充以下字段*/
                    if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                        requestSettle.setPay_orderid(misId);//扫码支付订单号
                        requestSettle.setPay_tradeno(platformId);//支付平台流水号
                        requestSettle.setPay_selOrderno(orderId);//系统自动生成的支付成功订单号
                    }
                    if (memberBean == null && !TextUtils.isEmpty(temporary_clients)) {
                        requestSettle.setSv_biz_username(temporary_clients);
                    }

                    presenter.postWholeSaleSettle(requestSettle, Login.getInstance().getValues().getAccess_token());
                }

            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 提交扫码支付方式订单
     */
    private void submitScanOrder(String authCode) {
        // Posts a scan-pay order with the scanned authCode, answered as tag 3. The first call
        // builds requestPayment with the builder picked by industry name, as in
        // submitCashOrVipOrder; once requestPayment exists it is sent as is, without reading
        // authCode or the screen again. Exceptions remove the spinner and show a failure message.
        try {
            if (requestPayment == null) {
                IntentFoodPay pay = checkMoney();
                if (pay != null) {
                    // 核验完资金后，向后台提交订单，调用结算接口
                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        requestPayment = RequestWholeFzPay.FZWholeScanPay(pay, authCode);
                    } else {
                        requestPayment = RequestWholeFzPay.RetailScanPay(pay, authCode);
                    }

                    presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
                } else
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            } else {
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }


    /**
     * Prints the wholesale receipt only when the print switch is on, collecting the received
     * amount, member, serial number, payment, remark, auth code, integral and sellers into a
     * PrintInfoBean for WholePrint.fzWholeSettlePrint.
     */
    private void cashSettlePrint(double currentTotalIntegral, String authCode, String dateTime) {
        boolean isChecked = binding.switchPrint.isChecked();
        if (!isChecked) {
            return;
        }

        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setOrderTime(dateTime);
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvMoneyTwo.getText()));
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the MobilePhoneShow authority the phone and card number are masked on
            // memberBean itself, and the success screen started after printing receives that same
            // masked member.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(OrderNumber);
        //支付方式
        List<Integer> selectIds = new ArrayList<>(payMethodAdapter.getSelected());

        // Payment lines are filled only when exactly one method is selected; the selection holds
        // grid positions into payMethodList, and cash also prints smallChange.
        if (selectIds.size() == 1) {
            printInfoBean.setOrder_payment(payMethodList.get(selectIds.get(0)).getPaytype());
            if ((payMethodList.get(selectIds.get(0)).getPaytype()).contains("现金")) {//现金支付
                //订单实际收款
                printInfoBean.setOrder_money(Double.parseDouble(binding.tvMoneyTwo.getText()));
                printInfoBean.setSv_give_change(smallChange);
            } else {
                printInfoBean.setOrder_money(Double.parseDouble(binding.tvMoneyTwo.getText()));
            }
            printInfoBean.setOrder_payment2("");
            printInfoBean.setOrder_money2(0.0);
        }
        printInfoBean.setPrintType("批发结账单");
        printInfoBean.setRemark(binding.etRemark.getText().toString());
        printInfoBean.setZhifupinzheng(authCode);

        printInfoBean.setCurrentJifen(currentTotalIntegral);

        printInfoBean.setContext(this);

        String operation = this.binding.tvSelectOpen.getText().toString().trim();
        // The placeholder 选择 is not printed as a seller name.
        if (!TextUtils.isEmpty(operation) && !operation.equals("选择")) {
            printInfoBean.setOperatorName(operation);
        }
        printInfoBean.setOperatorID(operatorId.toString());


        WholePrint.fzWholeSettlePrint(printInfoBean);

    }


    /**
     * Restores the whole-sale prices to their originals through GlobalProductCalculateUtil,
     * unbinds the printer service when that print path and its switch are both on, and unregisters
     * the receiver under the same check used to register it in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        memberBean = null;
        GlobalProductCalculateUtil.fzWholePriceToOringin();
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) { //是否存在拉卡拉打印及是否打开了商米打印开关
            LakalaPrintUtils.getInstance().unbindService();  //销毁打印机服务
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }
}
