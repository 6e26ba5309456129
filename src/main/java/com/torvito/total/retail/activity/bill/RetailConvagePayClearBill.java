/*
 * Settles the retail cart kept in the local RetailCartDB table. It lists rows with a positive
 * quantity and recomputes the amount due after whole-order, member, full-reduction, coupon,
 * integral and rounding adjustments, writing it to tvPrice, which later steps parse as the sum to
 * charge. Confirming loads the pay configuration and opens a payment dialog that branches to
 * stored-value, cash-style, terminal or scanned-code payment. PayPresenter replies arrive in
 * onHttpSuccess keyed by tag, and each branch starts the next step: a scanned code goes through a
 * pending-order save, a charge request and a once-a-second status poll, while other payments fetch
 * a daily serial and then post the order before printing.
 */
package com.torvito.total.retail.activity.bill;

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
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.ActivityClearFzBillBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.RetailCartDB;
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
import com.torvito.total.retail.adapter.BillClearAdapter;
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
import com.torvito.total.view.widget.PreferentialRetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 合并支付界面
 */
public class RetailConvagePayClearBill extends BaseNfcActivity implements ClearOrderClickListener, NfcResultListener {

    /**
     * Request code whose branch in onActivityResult reads a terminal outcome from resultCode: -2
     * error, -1 success, 0 cancelled.
     */
    private static final int START_PAY = 20;
    private ActivityClearFzBillBinding binding;
    /**
     * Rows shown by the adapter. RefreshOrder clears and refills this same list object, so the
     * adapter keeps a valid reference.
     */
    private List<RetailCartDB> mList = new ArrayList<>();
    private BillClearAdapter adapter;

    /**
     * Request code for ActivityCoupon. A returned coupon is kept only when the current amount due
     * meets its use condition.
     */
    private final int COUPONCODE = 100;
    /**
     * Taken from GlobalProductCalculateUtil on each refresh. Its gap to mOrderReceivePrice is the
     * discount shown as 整单优惠.
     */
    private double orderOriginalTotalPrice = 0;   //会员等级改变前，原订单
    /**
     * Running amount due. retailChangePrice rebuilds it from the sell total, then subtracts full
     * reduction, coupon and integral before rounding.
     */
    private double mOrderReceivePrice = 0;    //结算后实付金额
    /**
     * Employee list filled from the tag 39 reply and offered in ChooseOperatorDialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    private StringBuilder seller = new StringBuilder();
    /**
     * Each id is followed by a comma, so a single operator 12 gives "12,". The text is passed
     * as-is to the payment and print beans.
     */
    private StringBuilder operatorId = new StringBuilder();   //选择的多个操作员，使用StringBuilder按，分割
    /**
     * Selected employees keyed by id, with the name as value. The map is handed back to
     * ChooseOperatorDialog as the current selection.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * initData reassigns this from the intent, so it becomes null when the activity opens without
     * an IntentCashierSettle extra.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();

    /**
     * Payment label chosen in the dialog or mapped from a terminal result. Tag 18 handling
     * compares it with 储值卡 to pick the submit path, and it is sent as order_payment.
     */
    private String mPayMethod;
    /**
     * Code read by ActivityScanerCode. It is used by the B2C charge and by scan-order submission.
     */
    private String barCode;
    private String remark = "";

    /**
     * Scan-pay request built by saveOfflineOrders or submitScanOrder. Once it is set, later
     * submits reuse it instead of building a new one.
     */
    private RequestPayment requestPayment;
    /**
     * Cash or stored-value settle request. When saveOfflineOrders has already built it in the
     * Shangmi flow, submitCashOrVipOrder posts that same instance after attaching the terminal
     * ids.
     */
    private RequestSettle requestSettle;
    private PayPresenter presenter;
    /**
     * Order reference passed to ShangmiPayUtils.scanPay. It is assigned only in the Shangmi
     * failure callback, as OrderNumber plus two digits.
     */
    private String faceNumber;

    /**
     * Order number from the tag 2 reply or the settle intent. A non-empty result from a submit or
     * settle reply replaces it.
     */
    private String OrderNumber;
    MemberBean.ValuesBean.ListBean memberBean;
    private CouponBean.ValuesBean mCouponBean;
    /**
     * The daily serial and order operator below come from the tag 18 reply. The stored-value,
     * terminal and Shangmi paths fetch them before the order request is built.
     */
    private String everyday_serialnumber;
    private String Order_operator;
    private double couponPirce = 0;  //优惠券抵消金额
    /**
     * integral_auto is the points-per-yuan rate from the user config, integral the points to
     * spend, and integral_price the yuan they cover. None of them reduce the amount unless
     * is_us_integral is set by the checkbox.
     */
    private double integral_price = 0;  //积分抵消金额
    private int integral = 0;
    private double integral_auto = 0;
    private boolean is_us_integral = false;

    /**
     * NewFullReduCalUtils result for the current member and amount. Giving type 2 lowers the
     * amount due; type 1 only shows its remark and is sent as a gift.
     */
    private FullReduce fullReduce = null;
    /**
     * Id of the pending order saved before a scanned payment (tag 600), passed to
     * ConvergePayWithoutList.
     */
    private String sv_without_list_id = "";
    /**
     * Payment id from the tag 229 reply. It is used by the B2C charge, by the status polls and as
     * the voucher on the printed receipt.
     */
    private String queryId = "";

    /**
     * Transaction ids from a successful Shangmi result. When any of the three is non-empty,
     * submitCashOrVipOrder copies all three onto the settle request.
     */
    private String misId; //商米支付后返回交易单号
    private String platformId;
    private String orderId;

    /**
     * Registers the Shangmi result receiver only where Shangmi mobile pay initialises. onDestroy
     * applies the same test before unregistering, so registration and removal are paired.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean shangMiPayMobile = ShangmiPayUtils.getInstance(this).initShangmiPayMobile();
        if (shangMiPayMobile) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, intentFilter);
        }
    }

    @Override
    protected void initData() {
        // Starts the employee list request, answered as tag 39, then resolves the order number and
        // member and preselects the logged-in employee as seller.
        binding.setTitle("结算");
        presenter = new PayPresenter(this);
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        intentCashierSettle = (IntentCashierSettle) getIntent().getSerializableExtra("IntentCashierSettle");
        if (intentCashierSettle != null) {    //从单据管理传过来的，日常销售为null
            // A settle intent without wt_nober asks the server for a new number (tag 2); one that
            // has it reuses that number directly.
            if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {   //获取流水号
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            } else {    //从单据管理传过来的
                OrderNumber = intentCashierSettle.getWt_nober();  //复用，之前的进货单
                binding.setOrderNum(OrderNumber);
            }
        }

        memberBean = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("MemberBean");
        // showMember refreshes only when the card is neither expired nor lost. Without a member,
        // RefreshOrder runs here directly so the list and price are filled.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {   //从单据管理传过来的
            showMember();
        } else {
            RefreshOrder();
        }

        //默认员工,就是登录的人
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        // An id of 0 or less sets no default seller. For id 12 named A, operatorId becomes "12,"
        // and the label shows "A" once the trailing comma is cut.
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id).append(",");
            seller.append(sv_employee_name).append(",");

            mHashMap.put(sv_employee_id, sv_employee_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every view set up below is reached through this binding, so it is created first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_fz_bill);
        setSupportActionBar(binding.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.tvPreferential.setText("优惠/折扣");
        // The clear button stays hidden until retailChangePrice or singlePreferential finds a
        // discount.
        binding.imgClear.setVisibility(View.GONE);

        // The adapter wraps mList itself, so RefreshOrder changes appear after
        // notifyDataSetChanged without a new adapter.
        adapter = new BillClearAdapter(mList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Item taps, plus and minus taps and quantity edits arrive through this activity's
        // ClearOrderClickListener methods.
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(300);
        binding.recyclerView.setItemAnimator(itemAnimator);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        //取消整单优惠
        binding.imgClear.setOnClickListener(v -> {
            // Drops every whole-order adjustment: member, coupon, integral and pay method are
            // cleared, then cart prices are restored before the totals are recomputed.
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
            // Must run before RefreshOrder, which reads its totals from this utility.
            GlobalProductCalculateUtil.toRetailOringin();
            //重新计算所有价格变化
            RefreshOrder();
        });
        //支付//确认订单
        binding.btCommitOrder.setOnClickListener(v -> {
            // Settling requires the isActivate front-end authority; without it no request is sent.
            if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            showLoading("正在提交订单...");
            // The reply arrives as tag 9, where onHttpSuccess opens the pay dialog with the
            // returned ConfigPay.
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        //优惠、折扣
        binding.tvPreferential.setOnClickListener(v -> {
            // When isPriceAndDiscount returns true, the discount dialog is not opened.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            PreferentialDialog dialog = new PreferentialDialog(this);
            dialog.showPreferentialDialog("整单优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double money) {
                    // money is the new whole-order amount. With a minimum of 80, entering 75 is
                    // rejected unless Cash_Allow_Without_Discount is set.
                    double minPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                    //没有开启优惠时无视最低折扣
                    if (!Constant.Cash_Allow_Without_Discount && minPrice > 0 && money < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                    // memberBean can be null here when no member has been chosen; RefreshOrder
                    // then recomputes every label.
                    GlobalProductCalculateUtil.handleRetailMember2(memberBean, money);

                    RefreshOrder();
                }

                @Override
                public void onDiscountClisk(double discount) {
                    // The check multiplies the sell total by the entered discount. If total 100
                    // with the entered value yields 70 while the minimum is 80, the change is
                    // rejected.
                    double minPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                    //没有开启优惠时无视最低折扣
                    if (!Constant.Cash_Allow_Without_Discount && minPrice > 0
                            && CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(), discount) < minPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                        return;
                    }
                    GlobalProductCalculateUtil.handleRetailMember(memberBean, discount);

                    RefreshOrder();

                }
            });
        });

        //会员选择暂未开放
        binding.tvMenuName.setOnClickListener(v -> {
            // Members are set through the intent extra, request code 6 or a card-read lookup
            // instead of this label.
            ToastUtils.show("会员功能待完善");
        });

        //销售人员,可设置员工人数
        binding.tvSeller.setOnClickListener(v -> {
            // The dialog receives the current map so it can show the existing choices.
            ChooseOperatorDialog dialog = new ChooseOperatorDialog(this);
            dialog.showOperator(OperatorList, mHashMap);
            dialog.setOkDialogListener((v12, hashMap) -> {
                //防止重复添加，清空数据
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");

                operatorId = new StringBuilder();
                if (hashMap.size() > 0) { //必须先做非0验证
                    mHashMap=new HashMap<>();
                    mHashMap.putAll(hashMap);
                    // A single loop builds both strings, so ids and names follow the same HashMap
                    // order.
                    for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                        operatorId.append(entry.getKey()).append(",");
                        seller.append(entry.getValue()).append(",");

                        //去掉逗号
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }

            });
        });
        //积分
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Toggling only flips is_us_integral and the row's visibility. The points and yuan
                // were computed earlier by getIntegralPrice, and RefreshOrder decides how much of
                // them applies.
                if(binding.checkbox.isChecked()){
                    is_us_integral=true;
                    binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                }else {
                    is_us_integral=false;
                    binding.tvIntegralPrice.setVisibility(View.GONE);
                }
            RefreshOrder();
        });

        binding.tvChangeIntegral.setOnClickListener(v -> {
            InputNumDialog dialog = new InputNumDialog(this);
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            dialog.setOkClickListener(merberIntegral -> {
                // The entry must lie between integral_auto and the member's available points. With
                // a rate of 100 and 350 points available, 50 is rejected and 300 covers 3 yuan.
                if(merberIntegral<integral_auto) {
                    ToastUtils.show("最少使用积分:"+ Global.getDoubleString(integral_auto));
                }else if(merberIntegral>memberBean.getSv_mw_availablepoint()){
                    ToastUtils.show("最多使用积分:"+Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                }else {
                    // getIntegralPrice also unchecks the box, so the new points count only after
                    // the user checks it again.
                    getIntegralPrice(merberIntegral);
                    RefreshOrder();
                }
            });
        });

        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Offsets above -20 mean the bar is close to fully expanded. Each tag then appears
            // only when its value applies; scrolling further hides all of them.
            if (verticalOffset > -20) {
                if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                }

                if (couponPirce > 0) {
                    binding.tvDikouPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDikouPrice.setVisibility(View.GONE);
                }

                if (integral_price > 0&&is_us_integral) {
                    binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvIntegralPrice.setVisibility(View.GONE);
                }

                // A member discount of 0, or 10 and above, means no member rate, so the tag stays
                // hidden.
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


        binding.tvRemark.setOnClickListener(view -> {
            // The bar collapses while the dialog is open and expands again on confirm or cancel.
            binding.appBarLayout.setExpanded(false);
            // A rapid second tap is filtered out, so only one dialog opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Input is limited to 1 to 50 characters and prefilled with the current remark.
                new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 50, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(this.getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .cancelListener(dialog -> binding.appBarLayout.setExpanded(true))
                        .input("说点什么", remark, (dialog, input) -> {
                            if (input != null) {
                                remark = input.toString();
                            } else {
                                remark = "";
                            }
                            ToastUtils.show("备注成功！");
                            binding.appBarLayout.setExpanded(true);
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2 and 3 return a scanned payment code. The code is kept and the cart is saved as a
        // pending order (tag 600), which starts the chain to the combined B2C charge.
        if (requestCode == 2 || requestCode == 3) {   //扫描二维码
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                GuadanBody guadanRequest = RequestRetailGuadan.postGuadan(OrderNumber, "0");
                presenter.postGuadan(guadanRequest, Login.getInstance().getValues().getAccess_token());
            }
        } else if (requestCode == 6) {   //选择使用的会员卡
            // Code 6 returns a chosen member card, which showMember checks and applies.
            if (resultCode == RESULT_OK && data != null) {
                memberBean = (MemberBean.ValuesBean.ListBean) data.getSerializableExtra("selected_member");
                if (memberBean != null) {   //会员卡
                    showMember();
                } else {
                    ToastUtils.show("没有会员信息！");
                }

            }
        } else if (requestCode == START_PAY && data != null) {
            switch (resultCode) {
                case -2:    //当支付返回RESULT_CODE = -2时，代表支付发生异常。
                    String reason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(reason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                    }
                    break;
                case -1:    //当支付返回RESULT_CODE = -1时，代表支付成功。同时会返回支付参数（请关注pay_tp值，使用的是什么支付）
                    String pay_tp = data.getStringExtra("pay_tp");
                    // pay_tp maps to the payment label, and an unknown value becomes 其他支付. Success
                    // then fetches a daily serial (tag 18), which submits the order.
                    if (pay_tp.equals("0")) {
                        mPayMethod = "银行卡";
                    } else if (pay_tp.equals("1")) {
                        mPayMethod = "微信";
                    } else if (pay_tp.equals("2")) {
                        mPayMethod = "支付宝";
                    } else if (pay_tp.equals("3")) {
                        mPayMethod = "银联钱包";
                    } else if (pay_tp.equals("4")) {
                        mPayMethod = "百度钱包";
                    } else if (pay_tp.equals("5")) {
                        mPayMethod = "京东钱包";
                    } else {
                        mPayMethod = "其他支付";
                    }
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                    break;
                case 0:     //当支付返回RESULT_CODE = 0时，代表支付取消。
                    String cancel_reason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(cancel_reason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancel_reason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                    }
                    break;
                default:
                    ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    break;
            }
        } else if (requestCode == COUPONCODE && resultCode == RESULT_OK && data != null) {
            mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
            // The coupon stands only if the current amount meets its threshold. A threshold of 100
            // with 88 due discards it with a toast.
            if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                RefreshOrder();
            } else {
                mCouponBean = null;
                ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
            }

        }
    }

    /**
     * Sends the B2C charge for the scanned code with the displayed amount. The reply (tag 230)
     * starts polling, and closing the loading dialog cancels the poll timer.
     */
    private void toSettle() {
        try {
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    //停止轮询支付结果
                    if (retailDownTimer1 != null) {
                        retailDownTimer1.cancel();
                    }
                }
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryId);
            b2CPayBean.setSubject(remark);

            // The amount is parsed from the tvPrice text that retailChangePrice wrote. A parse
            // failure lands in the catch and shows the failure toast.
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
        // Every reply first closes the loading dialog. The tag identifies which request answered,
        // and each branch starts the next step of the flow.
        dismissLoading();
        if (tag == 2) {    //得到订单
            OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
            try {
                // The serial-number setting is a JSON string whose nomber field holds the order
                // number.
                JSONObject data = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                OrderNumber = data.optString("nomber");
                binding.setOrderNum(OrderNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag == 600) {    //保存挂单成功
            // Saving the pending order yields its id, which is used to request a combined-payment
            // id (tag 229).
            GauDan gauDan = (GauDan) msg.obj;
            sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());
            presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
        } else if (tag == 229) {    //扫码枪支付
            NewBaseJson newBaseJson = (NewBaseJson) msg.obj;
            // The returned data is the payment id; toSettle then sends the charge.
            queryId = newBaseJson.getData();
            toSettle();
        }else if (tag == 231) { //合并支付 查询结果
            PayQueryBean payQueryBean =(PayQueryBean) msg.obj;
            // Action 1 means paid and -1 means failed. Any other action, or missing data, leaves
            // the timer polling.
            if(payQueryBean.getData()!=null&&(payQueryBean.getData().getAction()==1||payQueryBean.getData().getAction()==-1)) {
                dismissLoading1();
                if(retailDownTimer1!=null) {
                    retailDownTimer1.cancel();
                }
                if (payQueryBean.getData().getAction()==1) {   //支付成功
                    // The receipt prints with 0 points and the payment id as voucher before the
                    // success screen opens.
                    cashSettlePrint(0, queryId, payQueryBean.getData().getCreateTime());
                    startActivity(new Intent(this, ActivityClearSuccess.class));
                }else {
                    ToastUtils.show(payQueryBean.getData().getMsg());
                }
            }
        }else if (tag == 230) { //合并支付
            // times is reset before the timer starts so the tick counter begins from zero. One
            // query goes out immediately and the timer repeats it about once per second.
            times = 0;
            finishPay(Integer.MAX_VALUE, 1000);
            presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());

        }else if (tag == 39) {
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            // Fills the list that the seller dialog shows.
            OperatorList.addAll(operatorBean.getValues());
        } else if (tag == 9) {  //可用于支付的方式
            dismissLoading();
            ConfigPay configPay = (ConfigPay) msg.obj;
            showPay(configPay);
        } else if (tag == 18) {
            showLoading("正在完成支付...");
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            // checkMoney and the receipt read these values later.
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();

            // Removes any saved offline order before submitting. submitScanOrder then saves a
            // fresh one, and a requestSettle kept from a Shangmi save is still reused.
            LitePal.deleteAll(OfflineOrderDB.class);

            // On Lakala, Shangmi or Newland devices the order goes through the settle call
            // whatever the method. Elsewhere stored value settles, and any other method submits a
            // scan order with barCode.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle()||ShangmiPayUtils.getInstance(this).initShangmiPayMobile()
                    || NewlandPayUtils.isNewlandPos(this)) {
                submitCashOrVipOrder();
            } else {
                if (mPayMethod.equals("储值卡")) {  //非扫码枪支付
                    submitCashOrVipOrder();
                } else {
                    submitScanOrder(barCode);
                }
            }
        } else if (tag == 3) {  //提交订单
            SubmitOrder submitOrder = (SubmitOrder) msg.obj;
            String res = submitOrder.getResult();
            // A non-empty result replaces OrderNumber, so the receipt prints the server's number.
            if (!TextUtils.isEmpty(res)) {
                OrderNumber = res;
            }
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
            startActivity(new Intent(RetailConvagePayClearBill.this, ActivityClearSuccess.class));
        } else if (tag == 15) { //结算
            Settle settle = (Settle) msg.obj;
            String res = settle.getResult();
            if (!TextUtils.isEmpty(res)) {
                OrderNumber = res;
            }
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
            startActivity(new Intent(RetailConvagePayClearBill.this, ActivityClearSuccess.class));

            // After printing and opening the success screen, the offline order row with the
            // settled order number is deleted.
            LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_number());
        } else if (tag == 38) {
            // Member lookups from card readers reply with this tag.
            dealMember(msg);
        } else {
            // Any tag not handled above ends in a no-result toast.
            ToastUtils.show("没有搜索到结果");

        }
    }

    @Override
    public void onHttpError(int tag, String code, String msg) {
        super.onHttpError(tag, code, msg);
        // Code 10004 shows the server message and other codes show the code itself. A message of
        // 余额不足 also plays the low-balance sound.
        if (code.equals("10004")) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show(code);
        }
        if (msg.equals("余额不足")) {
            MyApplication.getInstance().playNoBalanceVoice();
        }
        dismissLoading();
    }

    /**
     * Rebuilds the amount due from the cart totals in a fixed order: full reduction, coupon,
     * integral, then rounding. Each step works on the value left by the one before, so reordering
     * the calls changes the result.
     */
    private void retailChangePrice() {
        try {
            mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();

            getFullReduce();
            getCouponPrice();
            // When the points cover no more than the amount, they are subtracted in full: 50 due
            // with 3 yuan of points leaves 47.
            if(is_us_integral&&integral_price<=mOrderReceivePrice) {
                binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(integral_price));
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
            } else if (is_us_integral&&integral_price>mOrderReceivePrice) { //最多可抵扣到0
                // When the points exceed the amount, only whole yuan are used. With 12.6 due and
                // 20 yuan of points, the deduction is 12, floor(rate × 12) points are spent (1200
                // at rate 100), and 0.6 remains.
                double maxPrice = (int)Math.floor(mOrderReceivePrice);
                binding.tvIntegralPrice.setText("积分抵" + Global.getDoubleMoney(maxPrice));
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                integral = (int)Math.floor(integral_auto*maxPrice);
                integral_price = maxPrice;
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, maxPrice);
            }else {
               binding.tvIntegralPrice.setVisibility(View.GONE);
            }
            // Rounding runs last, after every deduction, and the result is the value later parsed
            // back from tvPrice.
            mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
            binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
            binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
            // An original total of 100 with 88 due gives 12, shown as the whole-order discount
            // together with the clear button.
            double discountPrice = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
            if (discountPrice > 0) {
                binding.imgClear.setVisibility(View.VISIBLE);
                binding.tvPreferential.setText("整单优惠￥" + Global.getDoubleMoney(discountPrice));
            } else {
                binding.imgClear.setVisibility(View.GONE);
                binding.tvPreferential.setText("优惠/折扣");
            }
        } catch (Exception e) {
            // Errors are only logged, leaving the previous labels on screen.
            e.printStackTrace();
        }
    }

    private void getFullReduce() {
        fullReduce = new FullReduce();
        // The rule is chosen for the member and the current amount. Type 2 subtracts its amount,
        // so 100 due less 10 leaves 90; type 1 shows its remark without changing the amount.
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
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

    private void getCouponPrice() {
        if (mCouponBean != null) {
            // Type 0 subtracts a fixed sum, and the result is raised to the retail minimum order
            // price if it falls below it.
            if (mCouponBean.getSv_coupon_type() == 0) {  //直减
                couponPirce = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, couponPirce);
                if ((GlobalProductCalculateUtil.getRetailMinOrderPrice() > mOrderReceivePrice))
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPirce));
            } else if (mCouponBean.getSv_coupon_type() == 1) { //折扣
                // Type 1 treats sv_coupon_money as a percentage. With 85 and 200 due, the rate is
                // 0.85, the discounted amount 170, and the label shows a deduction of 30.
                double dikouPrice = CalculateUtil.multiply4(mCouponBean.getSv_coupon_money() / 100.0, mOrderReceivePrice);
                dikouPrice = CalculateUtil.sub(mOrderReceivePrice, dikouPrice);
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵" + Global.getDoubleMoney(dikouPrice));
                // The amount due is replaced by the utility's total at that rate rather than
                // reduced from the running value.
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSelectCouponTotalPrice(mCouponBean.getSv_coupon_money() / 100.0);
            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }
    private void getIntegralPrice(double money){
        try {
            // Converts points into a whole-yuan deduction using the auto rate from the
            // sv_uc_dixian config. It first unchecks the box and clears every integral field, so
            // any earlier choice is dropped.
            binding.checkbox.setChecked(false);
            is_us_integral=false;
            integral_price=0;
            integral=0;
            integral_auto=0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            String pos_info = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject userConfig = new JSONObject(pos_info);
            // When whether is false, the deduction row stays hidden and every value stays 0.
            if (userConfig.getBoolean("whether")) {   //是否开启积分抵现
                integral_auto = userConfig.getDouble("auto");
                //计算积分可抵扣金额，向下取整为最大可抵扣
                integral_price = Math.floor(CalculateUtil.divide( money,integral_auto));
                if(integral_price>0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String usIntegralText = "可使用"+integral + "积分抵"+Global.getDoubleMoney(integral_price)+"元";
                    binding.tvUcDixian.setText(usIntegralText);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                }else {
                    // Fewer points than one rate unit give 0 yuan, so the row is hidden.
                    integral_price=0;
                    integral=0;
                    binding.llyUcDixian.setVisibility(View.GONE);
                }
            } else {
                binding.llyUcDixian.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Malformed config JSON is logged and leaves the cleared values in place.
            e.printStackTrace();
        }
    }
    private void showPay(ConfigPay configPay) {
        // Routes the chosen label. Stored value and scanned code set mPayMethod, coupons open the
        // picker, 关闭 finishes the activity, and other labels go to the bank-card terminal or the
        // cash-pay screen.
        ConvagePayDialog payDialog = new ConvagePayDialog(configPay,this);
        payDialog.showPay(memberBean);
        payDialog.setOnItemClickListener(s -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (s.equals("储值卡")) {
                    mPayMethod = s;
                    // When the store requires a password and the member has one, the serial fetch
                    // waits for a correct entry. The return skips the unguarded fetch below.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {  //支付需要密码
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            new InputPswDialog(this, memberBean.getSv_mr_pwd(), () -> {
                                showLoading(Global.getResourceString(R.string.is_paying));
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            });
                            return;
                        }
                    }
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

                } else if (s.equals("扫码支付")) {
                    mPayMethod = s;
                    // Without WeChat Pay or Alipay enabled, the sale goes to the cash-pay screen
                    // labelled 扫码记账.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay() || Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                            lakalaPayUtils.lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        }  else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                            // Saving also sets requestSettle, which submitCashOrVipOrder reuses
                            // once the terminal result arrives.
                            saveOfflineOrders("");  //商米支付先保存订单，然后再调用支付，以便保留订单记录
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        } else if (NewlandPayUtils.isNewlandPos(this)) {
                            final NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                            newlandPayUtils.newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {
                            MyApplication.getInstance().playShowScanVoice();
                            // Request code 2 returns the scanned code to onActivityResult.
                            startActivityForResult(new Intent(this, ActivityScanerCode.class), 2);
                        }
                    } else {  //记账
                        mPayMethod = "扫码记账";
                        goCashPay(mPayMethod);
                    }

                } else if (s.equals("优惠券")) {
                    Intent intent = new Intent(this, ActivityCoupon.class);
                    intent.putExtra("member_info", memberBean);
                    startActivityForResult(intent, COUPONCODE);
                } else if (s.equals("关闭")) {
                    finish();
                } else {
                    mPayMethod = s;
                    // Only a bank-card choice on a Lakala or Newland device goes to that terminal;
                    // other labels open the cash-pay screen.
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && s.equals("银行卡")) {
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                        lakalaPayUtils.lakalaPay2(mPayMethod, binding.tvPrice.getText());
                    } else if (NewlandPayUtils.isNewlandPos(this) && s.equals("银行卡")) {
                        final NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                        newlandPayUtils.newlandPay2(mPayMethod, binding.tvPrice.getText());
                    } else {
                        goCashPay(mPayMethod);
                    }
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    private void saveOfflineOrders(String barCode) {
        try {
            // Keeps a single offline order row: every row is removed, then one is saved with the
            // request JSON. An empty barCode stores a settle request, otherwise a scan-pay
            // request, and either request also stays in its field for reuse.
            LitePal.deleteAll(OfflineOrderDB.class);
            IntentFoodPay intentFoodPay = checkMoney();
            OfflineOrderDB orderDB = new OfflineOrderDB();
            if (!TextUtils.isEmpty(barCode)) {
                requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, barCode);
                orderDB.setOrder_number(requestPayment.getOrder_number());
                orderDB.setJson(JSON.toJSONString(requestPayment));
                orderDB.setScanPay(true);
            } else {
                requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
                orderDB.setOrder_number(requestSettle.getOrder_number());
                orderDB.setJson(JSON.toJSONString(requestSettle));
                orderDB.setScanPay(false);
            }
            orderDB.save();
        } catch (Exception e) {
            // Failures are only logged, so payment continues without a saved row.
            e.printStackTrace();
        }

    }

    private void goCashPay(String payMethod) {
        // The same three adjustments run before each submit path, in the same order as in
        // retailChangePrice.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleRetailCoupon2(fullReduce.getGivingAmount());
        }

        //优惠券
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {  //直减
                GlobalProductCalculateUtil.handleRetailCoupon2(mCouponBean.getSv_coupon_money());
            } else if (mCouponBean.getSv_coupon_type() == 1) { //折扣
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean.getSv_coupon_money() / 100.0);
            }
        }
        if(is_us_integral) {
            if (integral_price > 0) {
                GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
            }
        }
        // The displayed amount, not the running field, is what the cash-pay screen receives.
        mOrderReceivePrice = Double.parseDouble(binding.tvPrice.getText());
        //跳转支付
        IntentCashPayParameter cashPayParameter = new IntentCashPayParameter();
        cashPayParameter.setPayMethod(payMethod);
        cashPayParameter.setOrderTotalPrice(orderOriginalTotalPrice);
        cashPayParameter.setOrderReceivePrice(mOrderReceivePrice);
        cashPayParameter.setOrderNumber(OrderNumber);
        cashPayParameter.setRemarks(remark);
        cashPayParameter.setMemberBean(memberBean);
        cashPayParameter.setCouponBean(mCouponBean);
        cashPayParameter.setEveryday_serialnumber(everyday_serialnumber);
        cashPayParameter.setOrder_operator(Order_operator);
        cashPayParameter.setOperatorId(operatorId);
        cashPayParameter.setOperatorName(binding.tvSeller.getText().toString().trim());
        // The pending-order id is passed only when the activity was opened with a settle intent.
        if (intentCashierSettle != null) {
            cashPayParameter.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());  //订单管理传过来商品列表
        }
        cashPayParameter.setIntegral(integral);
        cashPayParameter.setIntegral_auto(integral_auto);
        cashPayParameter.setIs_us_integral(is_us_integral);
        cashPayParameter.setFullReduce(fullReduce);
        Intent intent = new Intent(this, ActivityBillCashPay.class);
        intent.putExtra("IntentCashPayParameter", cashPayParameter);
        startActivity(intent);

    }

    /**
     * 提交订单。
     */
    private void submitCashOrVipOrder() {
        try {

            // Posts a settle request, answered as tag 15. A request left by saveOfflineOrders is
            // reused; otherwise one is built from checkMoney. Shangmi ids are attached in both
            // cases when any of them is set.
            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleRetailCoupon2(fullReduce.getGivingAmount());
            }

            //优惠券
            if (mCouponBean != null) {
                if (mCouponBean.getSv_coupon_type() == 0) {  //直减
                    GlobalProductCalculateUtil.handleRetailCoupon2(mCouponBean.getSv_coupon_money());
                } else if (mCouponBean.getSv_coupon_type() == 1) { //折扣
                    GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean.getSv_coupon_money() / 100.0);
                }
            }
            if(is_us_integral) {
                if (integral_price > 0) {
                    GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
                }
            }

            if (requestSettle == null) {
                IntentFoodPay intentFoodPay = checkMoney();
                requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
                if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {  //已保存过的离线订单
                if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            // Any failure while building or posting shows the failure toast and closes loading.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 提交订单。
     */
    private void submitScanOrder(String barCode) {
        try {
            // Applies the deductions, records the request as the offline order, then submits the
            // scan-pay request, answered as tag 3.
            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleRetailCoupon2(fullReduce.getGivingAmount());
            }

            //优惠券
            if (mCouponBean != null) {
                if (mCouponBean.getSv_coupon_type() == 0) {  //直减
                    GlobalProductCalculateUtil.handleRetailCoupon2(mCouponBean.getSv_coupon_money());
                } else if (mCouponBean.getSv_coupon_type() == 1) { //折扣
                    GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean.getSv_coupon_money() / 100.0);
                }
            }
            if(is_us_integral) {
                if (integral_price > 0) {
                    GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
                }
            }

            // With a non-empty code this sets requestPayment, so the branch below reuses it. With
            // an empty code it stores a settle request instead.
            saveOfflineOrders(barCode);

            if (requestPayment == null) {
                IntentFoodPay intentFoodPay = checkMoney();
                requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, barCode);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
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
     * 组装提交订单所需的支付参数
     *
     * @return
     */
    private IntentFoodPay checkMoney() {
        // Collects the order fields for RetailCashOrVipPay and RetailScanPay. The submit paths
        // call it after applying their deductions, so the totals read here include them.
        IntentFoodPay intentCashPay = new IntentFoodPay();
        //优惠券
        intentCashPay.setCouponBean(mCouponBean);
        // An empty pending-order id and an empty second payment of 0 are always sent from here.
        intentCashPay.setSv_without_list_id("");
        intentCashPay.setOperatorId(operatorId);
        intentCashPay.setMemberBean(memberBean);
        intentCashPay.setOrderNumber(OrderNumber);
        intentCashPay.setOrder_payment(mPayMethod);
        // order_money is the amount from the last refresh; the two totals below are read fresh
        // from the cart utility.
        intentCashPay.setOrder_money(mOrderReceivePrice);
        intentCashPay.setOrder_payment2("");
        intentCashPay.setOrder_money2(0);
        intentCashPay.setRemarks(remark);
        intentCashPay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());
        intentCashPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailOriginTotalPrice());
        intentCashPay.setOrder_operator(Order_operator);
        intentCashPay.setEveryday_serialnumber(everyday_serialnumber);

        // Points are sent only when the checkbox is on and they cover a positive amount.
        if(integral_price>0&&is_us_integral) {
            intentCashPay.setIntegral(integral);
        }else {
            intentCashPay.setIntegral(0);
        }

        //满减赠送：赠送储值，或会员赠送积分
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentCashPay.setGivingtype(fullReduce.getGivingType());
            intentCashPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (memberBean != null && fullReduce != null && fullReduce.getGivingType() == 1) {
            intentCashPay.setGivingtype(fullReduce.getGivingType());
            intentCashPay.setDeserved(fullReduce.getGivingAmount());
        }
        return intentCashPay;
    }

    /**
     * @param payVoucher 支付凭证
     */
    private void cashSettlePrint(double point, String payVoucher, String createTime) {
        // Builds the 结账单 receipt from the displayed amount, member, serial, sellers and integral,
        // then prints it.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // A time longer than 20 characters keeps its first 19 with T replaced by a space, so
        // yyyy-MM-ddTHH:mm:ss.fff prints as yyyy-MM-dd HH:mm:ss. Shorter strings print unchanged.
        printInfoBean.setOrderTime(createTime.length() > 20 ? createTime.substring(0, 19).replace("T", " ") : createTime);
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvPrice.getText()));
        printInfoBean.setMemberBean(memberBean);
        // The daily serial prints only when Constant.EveryDaySerialNumber is set.
        if (Constant.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(OrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvPrice.getText()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setPrintType("结账单");
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(payVoucher);
        printInfoBean.setCurrentJifen(point);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setContext(this);
        printInfoBean.setOperatorID(operatorId.toString());
        if(integral_price>0&&is_us_integral ) {
            // The deducted sum is points divided by rate, so 300 points at rate 100 print as 3.
            printInfoBean.setIntegral_msg("本次使用:"+integral+"积分,抵扣"+Global.getDoubleMoney(integral/integral_auto));
            printInfoBean.setIntegral(integral);
        }
        Print.retailSettlePrint(printInfoBean);
    }

    //修改单个商品价格
    @Override
    public void onItemClick(View view, final int position) {
        // position indexes the same quantity>0 query that fills mList, so the fetched row matches
        // the tapped item.
        RetailCartDB retailCartDB = LitePal.where("quantity>0").find(RetailCartDB.class).get(position);

        PreferentialRetailDialog dialog = new PreferentialRetailDialog(this);
        dialog.signPreferentialDialog(retailCartDB, "单品优惠");
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double money) {
                // The entered price is raised to the minimum-discount price: minimum discount 8 on
                // a unit price of 50 gives 8 × 0.1 × 50 = 40, so 35 becomes 40. It is then raised
                // to the minimum unit price if that is higher.
                if (retailCartDB.getSv_p_mindiscount() > 0 &&
                        money < CalculateUtil.multiply4(CalculateUtil.multiply4(retailCartDB.getSv_p_mindiscount(), 0.1), retailCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    money = CalculateUtil.multiply4(CalculateUtil.multiply4(retailCartDB.getSv_p_mindiscount(), 0.1), retailCartDB.getSv_p_unitprice());
                }
                if (retailCartDB.getSv_p_minunitprice() > 0 && money < retailCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    money = retailCartDB.getSv_p_minunitprice();
                }
                // The value becomes the sell, changed and member price, and it is saved before the
                // refresh reads it.
                retailCartDB.setSv_p_sellprice(money);
                retailCartDB.setChange_money(money);
                retailCartDB.setSelect_member_price(money);
                retailCartDB.save();

                singlePreferential(position);
            }

            @Override
            public void onDiscountClisk(double discount) {
                // This callback applies the same limits and stores the entered value as the price,
                // just as the cash callback does.
                if (retailCartDB.getSv_p_mindiscount() > 0 &&
                        discount < CalculateUtil.multiply4(CalculateUtil.multiply4(retailCartDB.getSv_p_mindiscount(), 0.1), retailCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    discount = CalculateUtil.multiply4(CalculateUtil.multiply4(retailCartDB.getSv_p_mindiscount(), 0.1), retailCartDB.getSv_p_unitprice());
                }
                if (retailCartDB.getSv_p_minunitprice() > 0 && discount < retailCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    discount = retailCartDB.getSv_p_minunitprice();
                }
                retailCartDB.setSv_p_sellprice(discount);
                retailCartDB.setChange_money(discount);
                retailCartDB.setSelect_member_price(discount);
                retailCartDB.save();

                singlePreferential(position);
            }
        });
    }

    /**
     * 对单品折扣后进行的数据刷新
     *
     * @param position
     */
    private void singlePreferential(int position) {
        // Marks the edited row and refreshes. It then shows the plain sell total and its gap to
        // the original total, overwriting the amount RefreshOrder wrote.
        adapter.setItemColor(position);
        RefreshOrder();
        double receivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        double discountPrice = CalculateUtil.sub(GlobalProductCalculateUtil.getRetailOriginTotalPrice(), receivePrice);
        binding.tvPreferential.setText("整单优惠￥" + Global.getDoubleMoney(discountPrice));
        binding.llyDiscount.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_bg));
        binding.imgClear.setVisibility(View.VISIBLE);
        binding.tvPrice.setText(Global.getDoubleMoney(receivePrice));
        binding.setPrice("收款￥ " + Global.getDoubleMoney(receivePrice));
    }

    @Override
    public void onAddClick(View view, int position) {
        // Action 0 adds one unit.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Action 1 removes one unit; at zero the row drops out of the quantity>0 query.
        changeOrderData(position, 1, 1);
    }


    @Override
    public void onNumberCheck(View view, int position) {
        RetailCartDB retailCartDB = mList.get(position);
        binding.appBarLayout.setExpanded(false);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        // Weighed items take a decimal quantity and others an integer. Both end in action 2, which
        // sets the quantity.
        if (retailCartDB.isWeight() == 1) {
            dialog.showFloatDialog();
            dialog.setMoneyClickListener(value -> {
                binding.appBarLayout.setExpanded(true);
                changeOrderData(position, 2, value);
            });
        } else {
            dialog.showIntDialog();
            dialog.setNumClickListener(number -> {
                binding.appBarLayout.setExpanded(true);
                changeOrderData(position, 2, number);
            });
        }

    }

    private void changeOrderData(int position, int action, double value) {
        // Action 0 adds value, 1 subtracts it, and any other action sets it. Unless
        // Constant.ISENABLEZERO is on, adding stops at stock and a set quantity is capped at
        // stock: stock 5 and an entry of 8 give 5.
        RetailCartDB db = LitePal.where("quantity>0").find(RetailCartDB.class).get(position);
        if (db != null) {
            if (action == 0) {
                if (Constant.ISENABLEZERO) {
                    db.setQuantity(db.getQuantity() + value);
                } else {
                    // Adding is allowed while quantity is below stock, so a row at 4 of 5 can
                    // reach 5 with one tap.
                    if (db.getQuantity() < db.getSv_p_storage()) {
                        db.setQuantity(db.getQuantity() + value);
                    } else {
                        ToastUtils.show("库存不足无法继续增加商品");
                    }
                }
            } else if (action == 1) {
                db.setQuantity(db.getQuantity() - value);
            } else {
                if (Constant.ISENABLEZERO) {
                    db.setQuantity(value);
                } else {
                    if (value > db.getSv_p_storage()) {
                        db.setQuantity(db.getSv_p_storage());
                        ToastUtils.show("库存不足,已经为您添加最大库存数！");
                    } else {
                        db.setQuantity(value);
                    }
                }
            }
            db.save();
            RefreshOrder();
        }
        //重新计算所有价格变化
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // A total of zero disables the commit button and greys it out.
        if(mOrderReceivePrice>0.00) {
            binding.btCommitOrder.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btCommitOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btCommitOrder.setEnabled(true);
        } else {
            binding.btCommitOrder.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btCommitOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btCommitOrder.setEnabled(false);
        }
    }

    //重新查询数据并刷新adapter 并重新计算价格
    final void RefreshOrder() {
        //释放原来全部数据，从最新数据显示
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        // Only rows with a quantity above zero are shown, so removing the last unit hides the
        // product.
        List<RetailCartDB> newRetailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        mList.addAll(newRetailCartDBS);
        adapter.notifyDataSetChanged();

        // Prices are recomputed after the list is reloaded, so the labels match the rows shown.
        retailChangePrice();
    }

    private void dealMember(Message msg) {
        // Handles a member lookup. One match is used directly, several are offered in an action
        // sheet, and none shows a toast. The local variable shadows the field, hence
        // this.memberBean.
        MemberBean memberBean = (MemberBean) msg.obj;
        final List<MemberBean.ValuesBean.ListBean> member_list = memberBean.getValues().getList();
        if (member_list != null && member_list.size() > 0) {
            if (member_list.size() == 1) {
                // When MemberManagerUtils.isAbleCost returns true, the member stays in the field
                // but is neither shown nor priced.
                this.memberBean = member_list.get(0);
                //验证是否过期、是否挂失
                if (MemberManagerUtils.isAbleCost(this.memberBean))
                    return;

                showMember();
            } else {  //一人多个人记录
                List<IOSActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
                for (int i = 0; i < member_list.size(); i++) {
                    MemberBean.ValuesBean.ListBean bean = member_list.get(i);
                    // Each entry shows name and mobile, and its position in the sheet matches its
                    // position in member_list.
                    sheetItems.add(i, new IOSActionSheetDialog.SheetItem(bean.getSv_mr_name() + "(" +
                            bean.getSv_mr_mobile() + ")", "#007aff", ""));
                }
                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(sheetItems)
                        .setOnItemClickListener((parent, view, position) -> {
                            this.memberBean = member_list.get(position);
                            showMember();
                        })
                        .build().show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    private void showMember() {
        // interval starts at 1, so a member without a deadline counts as valid. Otherwise the
        // deadline's first 10 characters are compared with today; 0 or less means expired, and
        // status 1 means the card is lost.
        int interval = 1;
        if(!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            String day = memberBean.getSv_mr_deadline().substring(0, 10);

            interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), day, 3);
        }
        if (interval > 0) {
            if (memberBean.getSv_mr_status() != 1) {
                binding.setMenu(memberBean.getSv_mr_name());
                if (memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {
                    String text = "会员" + Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
                    binding.tvDiscount.setText(text);
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.GONE);
                }
                // Member pricing is applied with a rate of 1. The member's available points then
                // set up the integral row before the refresh.
                GlobalProductCalculateUtil.handleRetailMember(memberBean,1);
                getIntegralPrice(memberBean.getSv_mw_availablepoint());
                RefreshOrder();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            }
        } else {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
        }
    }



    /**
     * The card number is looked up on the server; the reply arrives as tag 38 and goes to
     * dealMember.
     */
    @Override
    protected void getICCardNumber(String Number) {
        //发送卡号去到服务器查询,获取会员
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), Number);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When Lakala printing and the sm_print_switch preference are both on, the print singleton
        // is fetched.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
        //youboxun
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }

    }
    /**
     * Same lookup as the IC card path, for Landi terminals.
     */
    @Override
    protected void getLandiPosCardNumber(String Number) {
        //发送卡号去到服务器查询,获取会员
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), Number);
    }

    /**
     * Same lookup as the IC card path, for Lakala terminals.
     */
    @Override
    protected void getLakalaPosCardNumber(String Number) {
        //发送卡号去到服务器查询,获取会员
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), Number);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the member and restores cart prices, so adjustments made here do not carry over.
        // The YouBoXun reader is then closed and the Shangmi receiver unregistered under the test
        // used to register it.
        memberBean = null;
        GlobalProductCalculateUtil.toRetailOringin();

        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().close();
            }
        }

        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (this.shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void onClickWrite(boolean isBiBeiPos) {

    }

    /**
     * Card numbers from the YouBoXun reader follow the same member lookup.
     */
    @Override
    public void onCliclRead(String Number) {
        //发送卡号去到服务器查询,获取会员
        presenter.getSingleMember(Login.getInstance().getValues().getAccess_token(), Number);
    }

    /**
     * Receives Shangmi payment results. Success stores the three transaction ids and fetches a
     * daily serial (tag 18), which settles through submitCashOrVipOrder.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {

            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            showLoading();
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            // A cancelled transaction removes the offline order saved before the scan.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            // A new reference is built for the next attempt: OrderNumber plus the last two digits
            // of the epoch seconds, so seconds ending in 47 append 47.
            String tm = String.valueOf(System.currentTimeMillis() / 1000);
            String mm = tm.substring(tm.length() - 2);
            faceNumber = OrderNumber + mm;

        }
    }
    );

    /**
     * Poll timer for the combined payment. It is created once and restarted on each finishPay.
     */
    private CountDownTimer retailDownTimer1;
    /**
     * Tick counter that resets to 0 as soon as it reaches 1, so each tick sends one query.
     */
    private int times = 0;

    /**
     * Polls the payment status every countDown ms until second ms have passed. With
     * Integer.MAX_VALUE and 1000 that is about 24.8 days of one-second polls, ending sooner when
     * tag 231 reports a final action or the loading dialog is dismissed.
     */
    public void finishPay(long second, long countDown) {
        if (retailDownTimer1 == null) {
            retailDownTimer1 = new CountDownTimer(second, countDown) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryId, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // Hides loading and tells the user the order was sent but no payment result
                    // arrived.
                    if (retailDownTimer1 != null) {   //取消倒计时
                        retailDownTimer1.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");

                }
            };
        }
        // Calling start on an existing timer restarts its countdown from the full length.
        retailDownTimer1.start();
    }

}
