/*
 * Drives the retail checkout screen: cart rows are read from the LitePal RetailCartDB table,
 * priced through GlobalProductCalculateUtil with member discount, full reduction, coupon and
 * points deductions, and then paid and submitted. The cashier picks a payment label in PayDialog,
 * which leads to a card terminal, a scan flow, ActivityCashPay or
 * ConvergePortfolioPaymentActivity; each route ends in getDailySerialNumber. PayPresenter answers
 * come back through onHttpSuccess keyed by a numeric `what`, which chains further requests: serial
 * number to settle, or postGuadan to queryID to B2C pay and then a polled status query. A
 * confirmed payment prints a receipt, opens ActivityClearSuccess and deletes the cart rows. The
 * orderPayment/orderMoney pair fields, mMemberBean, mCouponBean and the cached fullReduce are
 * shared by all these steps, so each click handler resets the ones it depends on before starting.
 */
package com.torvito.total.retail.activity.bill;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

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
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.ActivityClearRetailBillBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentFoodPay;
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
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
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
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.ConvergePortfolioPaymentActivity;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.view.widget.PreferentialRetailDialog;
import com.torvito.total.view.widget.RetailChangeOrderDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * NfcResultListener is implemented so that an NFC card read arrives in onCliclRead, which, like
 * the base class card-number callbacks further down, hands the number to searchKeyword to look up
 * a member.
 */
public class RetailConvergePayClearBill extends BaseNfcActivity implements NfcResultListener {
    private ActivityClearRetailBillBinding binding;
    private PayPresenter presenter;
    private BillClearAdapter adapter;

    /**
     * The adapter is built over this list, which is cleared and refilled in place from the
     * database and never reassigned, so notifyDataSetChanged always refers to the same instance
     * the screen mutates.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();

    /**
     * Request codes for startActivityForResult, matched in onActivityResult together with the
     * literal codes 6 (member search) and 8 (code scanner).
     */
    private final int SELECT_COUPON = 100;
    private final int PORTFOLIO_PAYMENT = 200;
    private final int MEMBER_RECHARGE = 300;
    private final int CASH_SETTLEMENT = 400;
    private static final int START_PAY = 20;

    private CouponBean.ValuesBean mCouponBean;
    private MemberBean2.DataBean.DatasBean mMemberBean;   //选择的会员实体类

    /**
     * Receivable amount after every deduction and the ZerosetUtil.setMoling rounding, written by
     * retailChangePrice; the coupon threshold check and the points cap compare against it, and
     * goCashPay overwrites it from the displayed total text.
     */
    private double mOrderReceivePrice = 0;
    /**
     * First and second payment legs of an order. orderMoney2 stays 0 for a single payment, and
     * getDailySerialNumber, the scanner result and the B2C amount choice all branch on orderMoney2
     * being above 0.
     */
    private double orderMoney;
    private double orderMoney2;
    private String orderPayment;
    private String orderPayment2;
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * wt_nober comes from the launching intent or, when that is empty, from the order-number
     * response; sv_without_list_id comes from the intent or from the postGuadan response.
     */
    private String wt_nober, sv_without_list_id;
    /**
     * seller and operatorId hold comma-terminated lists in the same order; the trailing comma is
     * cut off for display. mHashMap maps employee id to name and is passed back to
     * ChooseOperatorDialog as the current selection.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Change amount returned by ActivityCashPay; it is sent with the order and printed.
     */
    private double sv_give_change;
    private double couponPrice = 0;//优惠券抵扣的金额
    private double integral_price = 0;//积分抵扣的金额
    private int integral = 0;//使用积分数
    /**
     * Points needed per unit of money, read from the "auto" key of the deduction config. With 100
     * here, 250 available points give floor(250 / 100) = 2 off and use 200 points.
     */
    private double integral_auto = 0.0;//多少积分抵一元
    private boolean is_us_integral = false;
    /**
     * Polling timer for the payment status; finishPay creates it once and later calls restart the
     * same instance.
     */
    private CountDownTimer retailDownTimer1;
    private PosUtil posUtil;
    private String remark = "";
    /**
     * Cached full-reduction result; null means getFullReduce recomputes it on the next
     * retailChangePrice pass, so every price-changing handler sets it to null before refreshing.
     */
    private FullReduce fullReduce = null;
    /**
     * Order identifiers reported by the ShangMiPayReceiver success callback; submitCashOrVipOrder
     * copies them onto the settle request when any of them is non-empty.
     */
    private String misId;
    private String platformId;
    private String orderId;
    /**
     * Daily serial number and operator returned with it; both are set only by the serial-number
     * response and go into the order request and the receipt.
     */
    private String everyday_serialnumber;
    private String Order_operator;
    /**
     * Code read by ActivityScanerCode; used as the auth code of the B2C payment request.
     */
    private String barCode;
    /**
     * Order number used by ShangmiPayUtils.scanPay: wt_nober followed by the current Unix time in
     * seconds, created once and reused until a failed payment replaces it with a fresh value.
     */
    private String faceNumber;
    /**
     * Identifier of the aggregated payment order, set from the settle or without-list responses
     * and used for the B2C request and every status query.
     */
    private String queryID;
    /**
     * Rebuilt by saveOfflineOrders on each attempt; after a call at most one of the two is
     * non-null, depending on whether a bar code was given.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    /**
     * Guards the success handling of the status poll so the receipt, voice prompt and success
     * screen happen once even if several polls report a completed payment; set back to true when
     * the single scan payment option is picked.
     */
    private boolean firstPrint = true;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered only when initShangmiPayMobile returns true, and onDestroy
        // unregisters it under the same check, keeping registration and unregistration paired.
        super.onCreate(savedInstanceState);
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    protected void initData() {
         // The employee list request fills OperatorList through the `what` 39 response, so the
         // seller dialog shows an empty list until it arrives.
         presenter = new PayPresenter(this);
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        wt_nober = getIntent().getStringExtra("wt_nober");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        // An order number is requested only when none came with the intent; the answer is parsed
        // in the `what` 2 branch.
        if (TextUtils.isEmpty(wt_nober))
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        MemberBean2.DataBean.DatasBean mMemberBean2 = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        mMemberBean = mMemberBean2;
        // Both branches end in a cart load: without a member refreshOrder runs directly, while
        // showMember with true applies the member pricing and calls refreshOrder itself, or calls
        // clearDiscount (which also refreshes) when the card is expired or lost.
        if (mMemberBean2 == null || TextUtils.isEmpty(mMemberBean2.getMember_id())) {
            refreshOrder();
        } else {
            showMember(mMemberBean, true);
        }
        int employeeID = Login.getInstance().getValues().getSv_employee_id();
        // The logged-in employee, when the id is above 0, is preselected as seller. For id 7 named
        // A, operatorId becomes "7,", seller "A," and the label shows "A".
        if (employeeID > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();//当前员工姓名
            operatorId.append(employeeID).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeID, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_retail_bill);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter starts over the still empty list; refreshOrder fills it once initData runs.
        adapter = new BillClearAdapter(retailCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.imgMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                if (!TextUtils.isEmpty(mMemberBean.getSv_mr_headimg())) {
                    //查看大图
                    new ShowSingleImagesDialog(mContext, mMemberBean.getSv_mr_headimg()).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });
        // The current member, possibly null, is passed to the coupon screen; the chosen coupon
        // comes back under SELECT_COUPON.
        binding.llySelectCoupon.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                Intent intent = new Intent(this, ActivityCoupon.class);
                intent.putExtra("member_info", mMemberBean);
                startActivityForResult(intent, SELECT_COUPON);
            }
        });
        binding.btCommitOrder.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                // Settling requires the "Cashlebtn" front-desk authority.
                if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                    ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                    return;
                }
                // Both legs are cleared so values from an earlier combined attempt cannot leak
                // into a single payment, since later steps treat orderMoney2 == 0 as a single
                // payment.
                orderMoney = 0;
                orderMoney2 = 0;
                orderPayment = "";
                orderPayment2 = "";
                PayDialog payDialog = new PayDialog(this);
                payDialog.showPay(mMemberBean);
                payDialog.setOnItemClickListener(OrderPayment -> {
                    switch (OrderPayment) {
                        // Stored-value card ("储值卡"): the whole displayed total goes on this leg,
                        // and a true result from checkMemberQuota stops the flow here.
                        case "储值卡":
                            orderPayment = OrderPayment;
                            orderMoney = binding.tvTotal.getPrice();
                            if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, orderPayment, orderPayment2, mMemberBean))
                                return;
                            // When the store config enables passwords and the member has one, the
                            // serial-number request waits for InputPswDialog's callback; the break
                            // keeps it from also being sent at once.
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd()))) {
                                InputPswDialog dialog = new InputPswDialog(this, mMemberBean.getSv_mr_pwd(), () -> {
                                        getDailySerialNumber();
                                });    //会员密码弹框
                                break;
                            }
                            getDailySerialNumber();
                            break;
                        // Combined payment ("组合支付"): the split is chosen on
                        // ConvergePortfolioPaymentActivity and handled under PORTFOLIO_PAYMENT.
                        case "组合支付"://组合支付
                            Intent intent = new Intent(this, ConvergePortfolioPaymentActivity.class);
                            intent.putExtra("memberBean", mMemberBean);
                            intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
                            startActivityForResult(intent, PORTFOLIO_PAYMENT);
                            break;
                        // Scan payment ("扫码支付"): portfolioPaymentChannel picks a terminal or the
                        // camera scanner for the full total.
                        case "扫码支付": //扫码支付
                            firstPrint = true;
                              orderPayment = OrderPayment;
                            orderMoney = binding.tvTotal.getPrice();
                                portfolioPaymentChannel(orderPayment, binding.tvTotal.getStringPrice());
                            break;
                        // Any other label takes the whole total. Only "银行卡" (bank card) can go to
                        // a terminal, tried in the order LakalaPrintUtils settle, NewlandPayUtils,
                        // then Global.isShangmiP2 via sxf; everything else goes to
                        // ActivityCashPay.
                        default:
                            orderPayment = OrderPayment;
                            orderMoney = binding.tvTotal.getPrice();

                            //判断是否拉卡拉出单
                                if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && OrderPayment.equals("银行卡")) {
                                    LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                                    lakalaPayUtils.lakalaPay2(orderPayment, binding.tvTotal.getStringPrice());
                                    break;
                                }
                                if (NewlandPayUtils.isNewlandPos(this) && OrderPayment.equals("银行卡")) {
                                    NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                                    newlandPayUtils.newlandPay2(orderPayment, binding.tvTotal.getStringPrice());
                                    break;
                                }
                                if (Global.isShangmiP2() && OrderPayment.equals("银行卡")) {
                                    sxf(wt_nober, Global.getDoubleMoney(orderMoney));
                                    break;
                                }
                            goCashPay(orderPayment);
                            break;
                    }
                });
            }
        });

        //全单改价
        binding.tvAllDiscount.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                allOrderChange();
            }

        });
        //全单改价
        binding.tvTotal.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                allOrderChange();
            }
        });

        //选择会员
        binding.tvSelectMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                // When MemberUseUtils.isAvailable is true, manual member search is blocked and the
                // member must come from a card swipe.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                Intent intent = new Intent(this, ActivityMember.class);
                intent.putExtra("SelectMember", true);
                startActivityForResult(intent, 6);
            }
        });
        //选择营业员
        binding.llySeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                ChooseOperatorDialog dialog = new ChooseOperatorDialog(this);
                dialog.showOperator(OperatorList, mHashMap);
                // The lists are rebuilt from the dialog's map in its iteration order. An empty
                // selection clears the ids and the label, but mHashMap is replaced only when at
                // least one operator is chosen.
                dialog.setOkDialogListener((Dialog, HashMap) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (HashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(HashMap);
                        for (Map.Entry entry : HashMap.entrySet()) {
                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            }
        });
        //积分抵现
        binding.cbIntegral.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // Both branches run the same GlobalProductCalculateUtil pair, toRetailOringin then
            // RetailMemberDiscount with 1, before refreshOrder, and differ only in is_us_integral,
            // which decides whether retailChangePrice applies the points deduction. Checking also
            // recomputes integral_price from the current integral value.
            if (isChecked) {
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1);

                is_us_integral = true;
            } else {
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1);

                is_us_integral = false;
            }
            fullReduce = null;
            refreshOrder();
        });
        //输入积分
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            dialog.setNumClickListener(Edt_nums -> {
                // Accepted range runs from integral_auto (enough for one unit of money) to the
                // member's available points. getIntegralPrice then rounds down to whole units:
                // with auto 100, entering 250 leaves integral at 200 and integral_price at 2. The
                // deduction is applied only while the checkbox is on.
                if (Edt_nums < integral_auto) {
                    ToastUtils.show("最少使用积分:" + (Global.getDoubleString(integral_auto)));
                    return;
                }
                if (Edt_nums > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                    return;
                }
                integral = Edt_nums;
                binding.tvUseIntegral.setText("使用积分" + integral);
                getIntegralPrice(Edt_nums);
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, 1);
                // mOrderReceivePrice is reset to the current sell total so the points cap in
                // retailChangePrice compares against it; retailChangePrice runs without reloading
                // the cart rows.
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                fullReduce = null;
                retailChangePrice();
            });
        });
        //查看优惠明细
        binding.rllDiscount.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            // One line is added per active deduction: full reduction with a positive amount,
            // coupon, points only while in use, and the member discount only when its rate lies
            // strictly between 0 and 10.
            if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                stringBuilder.append("★ ").append(fullReduce.getRemark()).append("\n\n");
            }
            if (couponPrice > 0) {
                stringBuilder.append("★ 优惠券抵扣").append(Global.getDoubleMoney(couponPrice))
                        .append("\n\n");
            }
            if (integral_price > 0 && is_us_integral) {
                stringBuilder.append("★ 积分抵扣").append(Global.getDoubleMoney(integral_price))
                        .append("\n\n");
            }
            if (mMemberBean != null) {
                if (mMemberBean.getSv_ml_commondiscount() > 0 && mMemberBean.getSv_ml_commondiscount() < 10) {
                    stringBuilder.append("★ 会员").append(Global.getDoubleString(mMemberBean.getSv_ml_commondiscount())).append("折").append("\n\n");
                }
            }
            if (stringBuilder.length() > 0) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.showDiscountMsg("订单优惠信息", stringBuilder.toString());
            } else {
                ToastUtils.show("暂无优惠信息！");
            }
        });
        //整单备注
        binding.llyRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            // Input is limited to 1 to 100 characters; a null input becomes an
                            // empty string. The remark is later sent as the B2C subject, the order
                            // remark and the receipt remark.
                            remark = input == null ? "" : input.toString();
                            binding.tvRemark.setText(remark);
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //去掉优惠
        binding.imgClearDisCount.setOnClickListener(v -> {
            clearDiscount();
        });
        //取消选择会员
        binding.tvMemberClear.setOnClickListener(v -> {
            clearDiscount();
        });
        //会员充值
        binding.tvMemberRecharge.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick() ) {
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list"))  {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                    return;
                }
                Intent intent = new Intent(mContext, ActivityConvergePayRecharge.class);
                intent.putExtra("member_recharge", mMemberBean);
                startActivityForResult(intent, MEMBER_RECHARGE);
            }
        });
        //继续添加商品
        binding.tvAddGoods.setOnClickListener(v -> {
            finish();
        });

        //购物车条目操作
        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //改单
                RetailCartDB retailCartDB = retailCartDBList.get(position);
                RetailChangeOrderDialog changeOrderDialog = new RetailChangeOrderDialog(RetailConvergePayClearBill.this);
                changeOrderDialog.show(retailCartDB);
                changeOrderDialog.setOkListener(v -> {
                    adapter.setItemColor(position);
                    refreshOrder();
                });
            }

            @Override
            public void onImageClick(View view, int position) {
                //查看图片
                RetailCartDB retailCartDB = retailCartDBList.get(position);
                adapter.setItemColor(position);
                String imgPath = retailCartDB.getSv_p_images();
                if (TextUtils.isEmpty(imgPath)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    return;
                }
                // sv_p_images is parsed as a JSON list of ImagesBean only when it contains
                // "UploadImg"; any other non-empty value is treated as having no picture.
                if (imgPath.contains("UploadImg")) {
                    Gson gson = new Gson();
                    //解析数据
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    //json转list
                    List<ImagesBean> datas = gson.fromJson(imgPath, type);
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(RetailConvergePayClearBill.this, datas);
                    showImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                //删除品项
                RetailCartDB retailCartDB = retailCartDBList.get(position);
                ShowMessageDialog messageDialog = new ShowMessageDialog(RetailConvergePayClearBill.this);
                messageDialog.show("确定删除吗？", "删除", true);
                messageDialog.setOkListener(v -> {
                    // After the row is deleted, every remaining row is loaded; refreshOrder then
                    // reloads with its quantity>0 filter and recomputes totals.
                    retailCartDB.delete();
                    if (retailCartDBList != null && retailCartDBList.size() > 0) {
                        retailCartDBList.clear();
                    }
                    List<RetailCartDB> database = LitePal.findAll(RetailCartDB.class);
                    retailCartDBList.addAll(database);
                    adapter.notifyDataSetChanged();
                    refreshOrder();
                });
            }
        });
        binding.tvClearAll.setOnClickListener(v -> {
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("确定清空吗？", "清空", true);
            messageDialog.setOkListener(v1 -> {
                //删除数据库
                LitePal.deleteAll(RetailCartDB.class);
                if (retailCartDBList != null && retailCartDBList.size() > 0) {
                    retailCartDBList.clear();
                }
                List<RetailCartDB> database = LitePal.findAll(RetailCartDB.class);
                retailCartDBList.addAll(database);
                adapter.notifyDataSetChanged();
                refreshOrder();
            });

        });
    }

    //商米P2收银
    private void sxf(String outTradeNo, String total_money) {
        // Sends a bank card collection request through posUtil, with fixed package, industry and
        // product identifiers, outTradeNo as the order id and total_money as the amount string. It
        // returns early when the acquiring app is missing or the order number is empty. posUtil is
        // created in onResume, and the outcome arrives in callSuccess.
        dismissLoading();
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        com.torvito.total.model.entity.TransData data = new TransData();
        data.setPackageName(MyApplication.getInstance().getPackageName());
        data.setIndustryId("93374907");
        data.setProductId("70015135");
        if (TextUtils.isEmpty(outTradeNo)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        data.setOrderId(outTradeNo);
        data.setTradeKind("collection");
        data.setTradeType("type_card");
        data.setAmount(total_money);
        String reqJson = gson.toJson(data);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess);
    }

    /**
     * Outcome of the posUtil transaction by TransCode: 100 (success) shows loading and continues
     * to getDailySerialNumber, which submits the order. 101 (cancelled), 102 (message from the
     * service), 103 (connection failed) and 104 (awaiting confirmation) only show a toast, and
     * other codes are ignored. Exceptions are logged and swallowed.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data);
                switch (data.getTransCode()) {
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        //商米交易成功
                        showLoading();
                        //获取每日流水号，提交订单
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
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //商米支付结果广播
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult result) {
            misId = result.getMisId();
            platformId = result.getPlatformId();
            orderId = result.getOrderId();
            getDailySerialNumber();
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            faceNumber = wt_nober + System.currentTimeMillis() / 1000L;
        }
    });


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scanner result. A combined payment submits the scan order at once; a single payment
        // first fetches the daily serial number, and the `what` 18 branch then calls
        // submitScanOrder because orderPayment is "扫码支付".
        if (requestCode == 8) {
            //扫码支付
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                if (orderMoney2 > 0) {
                    submitScanOrder(barCode);
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }
            }
        } else if (requestCode == 6) {  //搜索会员
            if (resultCode == RESULT_OK && data != null) {
                MemberBean2.DataBean.DatasBean mMemberBean2 = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                // mMemberBean is overwritten even when the returned member is null; only a
                // non-null member is shown and repriced.
                mMemberBean = mMemberBean2;
                if (mMemberBean2 != null) {
                    showMember(mMemberBean, true);
                } else {
                    ToastUtils.show("没有会员信息！");
                }
            }
        } else if (requestCode == START_PAY && data != null) {
            switch (resultCode) {
                case -1:
                    String payType = data.getStringExtra("pay_tp");
                    switch (payType) {
                        case "0":
                            orderPayment = "银行卡";
                            break;
                        case "1":
                            orderPayment = "微信";
                            break;
                        case "2":
                            orderPayment = "支付宝";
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
                        default:
                            orderPayment = "其他支付";
                    }
                    getDailySerialNumber();

                    break;
                case -2:
                    String reason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(reason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                    }
                    break;
                case 0:
                    String cancel_reason = data.getStringExtra("reason");
                    if (!TextUtils.isEmpty(cancel_reason)) {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancel_reason);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                    }
                    break;
                default:
                    ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
            }
        } else if (requestCode == SELECT_COUPON) {
            //使用优惠券
            if (resultCode == RESULT_OK && data != null) {
                CouponBean.ValuesBean bean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                // The coupon is stored before its threshold check, which compares against the
                // already discounted receivable. If it fails here, the coupon stays set until the
                // next getCouponPrice pass rechecks it against its own eligible amount and drops
                // it. Example: a 100 threshold with a receivable of 98 gives the toast and no
                // repricing.
                mCouponBean = bean;
                if (bean != null && mOrderReceivePrice >= bean.getSv_coupon_use_conditions()) {
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    fullReduce = null;
                    refreshOrder();
                } else {
                    ToastUtils.show("当前消费:"+Global.getDoubleString(mOrderReceivePrice)+"元未满足使用条件");
                }
            }
        } else if (requestCode == PORTFOLIO_PAYMENT) {
            //组合支付
            if (resultCode == RESULT_OK && data != null) {
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("order_money", 0);
                orderPayment2 = data.getStringExtra("order_payment2");
                orderMoney2 = data.getDoubleExtra("order_money2", 0);
                // Both legs need a non-empty label and an amount above 0, otherwise all four
                // fields are reset. On Global.isShangmiP2 a bank card leg is charged alone through
                // sxf. Otherwise a scan leg goes to portfolioPaymentChannel with only that leg's
                // amount: with 60 cash plus 40 scan, 40 is charged by scan.
                if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, orderPayment, orderPayment2, mMemberBean))
                    return;
                if (!TextUtils.isEmpty(orderPayment) && orderMoney > 0 && !TextUtils.isEmpty(orderPayment2) && orderMoney2 > 0) {
                    //提交订单
                    if (Global.isShangmiP2()) {
                        //1.商米
                        if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")){
                            double pay_money = orderPayment.equals("银行卡") ? orderMoney : orderMoney2;
                            sxf(wt_nober, Global.getDoubleMoney(pay_money));
                        } else {
                            getDailySerialNumber();
                        }
                    } else {
                        //扫码支付
                        if (orderPayment.equals("扫码支付") || orderPayment2.equals("扫码支付")) {
                            if (orderPayment.equals("扫码支付")) {
                                portfolioPaymentChannel(orderPayment, Global.getDoubleMoney(orderMoney));
                            } else {
                                portfolioPaymentChannel(orderPayment2, Global.getDoubleMoney(orderMoney2));
                            }
                        } else {
                            getDailySerialNumber();
                        }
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
            //会员充值返回
            showLoading();
            // Runs whatever the result code, using mMemberBean's id; the answer is handled in the
            // `what` 404 branch.
            presenter.getMemberDetail(mMemberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == CASH_SETTLEMENT) {
            //现金结算返回
            if (data != null) {
                // Only the presence of data is checked, not resultCode. actualPrice replaces
                // orderMoney and the change is kept for the order and the receipt.
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("actualPrice", 0);
                sv_give_change = data.getDoubleExtra("sv_give_change", 0);
                getDailySerialNumber();
            }
        }

    }

    @Override
    public void onHttpSuccess(int what, final Message message) {
        super.onHttpSuccess(what, message);
        // The loading view is dismissed before dispatch, so each branch that starts another
        // request shows its own loading view again.
        dismissLoading();
        //订单生成成功，获取queryID并发起付款
        if (what == 340) {
            ConvergePaySettleBean data = (ConvergePaySettleBean) message.obj;
            queryID = data.getData();

            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付"))
                    b2CPayBean.setMoney(orderMoney);
                else
                    b2CPayBean.setMoney(orderMoney2);
            } else {
                b2CPayBean.setMoney(orderMoney);
            }
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        }
        //挂单成功，生成聚合支付订单
        else if (what == 600) {
            GauDan gauDan = (GauDan) message.obj;
            sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());
            presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
        }
        //获取queryID成功，发起付款
        else if (what == 240) {
            NewBaseJson data = (NewBaseJson) message.obj;
            queryID = data.getData();
            toSettle();
        }
        //查询订单支付状态
        else if (what == 242) {
            PayQueryBean data = (PayQueryBean) message.obj;
            // Only action 1 (paid) or -1 (failed) ends polling; any other state leaves the timer
            // running, so the next tick queries again.
            if (data.getData() != null && (data.getData().getAction() == 1 || data.getData().getAction() == -1)) {  //已有支付结果
                //1.关闭loading和定时器
                dismissLoading1();
                if (retailDownTimer1 != null) {
                    retailDownTimer1.cancel();
                }
                if (data.getData().getAction() == -1) {
                    if (!TextUtils.isEmpty(data.getData().getMsg())) {
                        ToastUtils.show(data.getData().getMsg());
                    }
                    ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                    messageDialog.show("支付失败" + data.getData().getMsg(), "确认", true);
                    messageDialog.setOkListener(v -> {
                        finish();
                    });
                } else if (data.getData().getAction() == 1) {
                    //2.获取会员积分
                    int order_integral = 0;
                    String order_datetime = "";
                    // order_integral and order_datetime default to 0 and "" when orderJson is
                    // empty or does not parse.
                    if (!TextUtils.isEmpty(data.getData().getOrderJson())) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data.getData().getOrderJson());
                            order_integral = jsonObject.getInt("order_integral");
                            order_datetime = jsonObject.getString("order_datetime");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    //3.根据支付类型设置支付方式名称
                    int paymentType = data.getData().getPaymentType();
                    // The scan leg is relabelled by paymentType: the first leg if it still reads
                    // "扫码支付", otherwise the second. Types 2 to 4 give "微信支付", "支付宝" or "龙支付", type
                    // 1 keeps "扫码支付", and other types change nothing.
                    switch (paymentType) {
                        case 1:
                            if (orderPayment.equals("扫码支付")) {
                                orderPayment = "扫码支付";
                            } else {
                                orderPayment2 = "扫码支付";
                            }
                            break;
                        case 2:
                            if (orderPayment.equals("扫码支付")) {
                                orderPayment = "微信支付";
                            } else {
                                orderPayment2 = "微信支付";
                            }
                            break;
                        case 3:
                            if (orderPayment.equals("扫码支付")) {
                                orderPayment = "支付宝";
                            } else {
                                orderPayment2 = "支付宝";
                            }
                            break;
                        case 4:
                            if (orderPayment.equals("扫码支付")) {
                                orderPayment = "龙支付";
                            } else {
                                orderPayment2 = "龙支付";
                            }
                            break;
                    }
                    if (firstPrint) {
                        firstPrint = false;
                        // A voice prompt with that leg's amount plays for each leg whose label
                        // contains "微信" or "支付宝", so a combined order can play two prompts.
                        if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                            runOnUiThread(() -> {
                                //播放语音
                                SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney));
                            });

                        }

                        if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                            runOnUiThread(() -> {
                                //播放语音
                                SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney2));

                            });
                        }

                        // queryID is printed as the payment voucher. On Global.isXGDDeviceSPRD the
                        // success screen waits for the print confirmation, while the cart rows are
                        // deleted right away in both cases.
                        cashSettlePrint(order_integral, queryID, order_datetime);

                        if (Global.isXGDDeviceSPRD()) {
                            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                            messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                            messageDialog.setOkListener(v -> {
                                Intent intent = new Intent(this, ActivityClearSuccess.class);
                                startActivity(intent);
                            });
                        } else {
                            Intent intent = new Intent(this, ActivityClearSuccess.class);
                            startActivity(intent);
                        }
                        LitePal.deleteAll(RetailCartDB.class);
                    }
                }
            }
        }
        // 零售返回订单流水号
        else if (what == 2) {
            // The order number is the "nomber" field of the sv_uc_serialnumberset JSON; optString
            // gives "" when the field is absent, and a parse error leaves wt_nober unchanged.
            OrderNumberMsg data = (OrderNumberMsg) message.obj;
            try {
                JSONObject object = new JSONObject(data.getValues().getSv_uc_serialnumberset());
                wt_nober = object.optString("nomber");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        //发起付款成功，开始轮询支付结果
        else if (what == 241) {
            // Cancelling this loading view stops polling and closes the screen. The timer runs for
            // Integer.MAX_VALUE milliseconds (about 24.8 days) with a 1 second tick, so polling
            // continues until a final status arrives or the cashier cancels; one query is also
            // sent at once.
            showLoading1("正在支付。。。", () -> {
                dismissLoading1();
                if (retailDownTimer1 != null) {
                    retailDownTimer1.cancel();
                }
                finish();
            });
            times = 0;
            finishPay(Integer.MAX_VALUE, 1000); //开始定时调查询支付结果
            presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());   //开始查询支付结果
        } else if (what == 39) {
            OperatorBean data = (OperatorBean) message.obj;
            // Operators are appended to the list that ChooseOperatorDialog reads.
            OperatorList.addAll(data.getValues());
        } else if (what == 18) {
            //获取每日流水号 成功
            //提交订单
            showLoading("正在完成支付...");
            SerialNumber data = (SerialNumber) message.obj;
            everyday_serialnumber = data.getValues();
            Order_operator = data.getOrder_operator();
            // On any of the three terminal types the money was already taken on the device, so
            // even a scan payment is submitted as a normal settle carrying the terminal
            // identifiers. Without a terminal the label decides between the scan order and the
            // cash or stored-value settle.
            LitePal.deleteAll(OfflineOrderDB.class);
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle() || ShangmiPayUtils.getInstance(this).initShangmiPayMobile() || NewlandPayUtils.isNewlandPos(this)) {
                submitCashOrVipOrder();
            } else {
                //原生
                if (orderPayment.equals("扫码支付")) {  //1.提交订单(扫码支付)
                    submitScanOrder(barCode);
                } else {  //2.提交订单 (vip 或 现金)
                    submitCashOrVipOrder();
                }
            }
        } else if (what == 3) {  //提交订单成功
            LitePal.deleteAll(OfflineOrderDB.class);
            SubmitOrder data = (SubmitOrder) message.obj;
            // The returned order number goes on the receipt as the payment voucher, and getResult
            // is passed on to the success screen.
            cashSettlePrint(data.getOrderInfo().getOrder_integral(), data.getOrder_number(), data.getOrderInfo().getOrder_datetime());

            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                messageDialog.setOkListener(v -> {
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
            LitePal.deleteAll(RetailCartDB.class);

        } else if (what == 15) {  //现金或者会员支付成功
            LitePal.deleteAll(OfflineOrderDB.class);
            Settle data = (Settle) message.obj;
            // Cash and stored-value settles print with an empty voucher; the success flow
            // otherwise matches the branch above.
            cashSettlePrint(data.getOrderInfo().getOrder_integral(), "", data.getOrderInfo().getOrder_datetime());

            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                messageDialog.setOkListener(v -> {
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

            LitePal.deleteAll(RetailCartDB.class);
        } else if (what == 376) {
            dealMember(message);
        } else if (what == 404) {
            // Member detail after a recharge: the panel is redrawn with isRefreshPrice false, so
            // prices, points offer and full reduction are left unchanged.
            mMemberBean = ((MemberDetailBean) message.obj).getData();
            showMember(mMemberBean, false);
        }

    }

    @Override
    public void onHttpError(int what, String errorDetail, String errorTitle) {
        super.onHttpError(what, errorDetail, errorTitle);
        // Every error is shown as title and detail, and the no-balance voice plays when the title
        // is exactly "余额不足". Only a failed settle (340) or a failed payment start (241) leads to a
        // dialog that closes the screen.
        ToastUtils.show(errorTitle + ":" + errorDetail);
        if (errorTitle.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
        //订单提交失败
        if (what == 340) {
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("提交订单失败", "确认", true);
            messageDialog.setOkListener(v -> {
                finish();
            });
        } else if (what == 241) {
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("发起支付失败", "确认", true);
            messageDialog.setOkListener(v -> {
                finish();
            });
        }
    }

    // 清空优惠
    private void clearDiscount() {
        // Drops member, coupon, points and the chosen payment label, and clears the member-related
        // panels. toRetailOringin is called without a member, and refreshOrder then recomputes the
        // totals. showMember also calls this for expired or lost cards.
        binding.rllDiscount.setVisibility(View.GONE);
        binding.tvDiscount.parsePrice(0.0).showSymbol("￥");
        binding.tvCouponName.setText("优惠券");
        binding.llyChangeIntegral.setVisibility(View.GONE);
        binding.llyMember.setVisibility(View.GONE);
        mMemberBean = null;
        mCouponBean = null;
        is_us_integral = false;
        orderPayment = "";
        integral_price = 0;
        integral = 0;
        integral_auto = 0;
        GlobalProductCalculateUtil.toRetailOringin();
        fullReduce = null;
        refreshOrder();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    //整单改价
    private void allOrderChange() {
        // The no-permission toast shows and the dialog is skipped when isPriceAndDiscount returns
        // true.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        PreferentialRetailDialog dialog = new PreferentialRetailDialog(this);
        dialog.showPreferentialDialog("整单优惠");
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {
                // Unless Constant.Cash_Allow_Without_Discount is set, a typed price below a
                // positive minimum order price is refused: with a minimum of 50, entering 45 shows
                // the toast and changes nothing.
                double MinOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (MinOrderPrice > 0 && price < MinOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + MinOrderPrice);
                        return;
                    }
                }

                GlobalProductCalculateUtil.RetailMemberPrice(mMemberBean, price);
                fullReduce = null;
                refreshOrder();
            }

            @Override
            public void onDiscountClick(double discount) {
                // The check uses the current sell total combined with the discount by
                // CalculateUtil.multiply3, against the same minimum order price and under the same
                // flag as the fixed-price path.
                double MinOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                //折扣后的金额不能低于最低订单价
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (MinOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(),
                            discount) < MinOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + MinOrderPrice);
                        return;
                    }
                }

                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, discount);
                fullReduce = null;
                refreshOrder();
            }
        });
    }

    // 零售修改价格
    private void retailChangePrice() {
        try {
            // The steps run in a fixed order: full reduction, then the coupon on the reduced
            // total, then points. The totals are read only afterwards so they include all three.
            getFullReduce();
            getCouponPrice();
            //要更改积分抵现的金额、积分
            if (is_us_integral) {
                // mOrderReceivePrice still holds the previous pass's value (or the one set by the
                // caller) here. When the points deduction exceeds it, the deduction is cut to its
                // whole part and the points to match: with 3.6 receivable, 5 deduction and auto
                // 100, this gives 3 and 300 points.
                if (integral_price > mOrderReceivePrice) {
                    //应付价格低于积分抵现金额时，重新计算积分应该抵现的金额和对应数
                    integral_price = (int) Math.floor(mOrderReceivePrice);
                    integral = (int) Math.floor(integral_price * integral_auto);
                }
                GlobalProductCalculateUtil.handleRetailIntegral(integral_price);
            }

            mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();//应收
            double mOrderTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();//原价
            // The receivable is rounded by ZerosetUtil.setMoling before display. The saved
            // discount is the origin total minus this rounded value, and the discount row is
            // hidden when that is not positive.
            mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
            binding.tvTotal.parsePrice(mOrderReceivePrice).showSymbol("￥");

            double orderDiscount = CalculateUtil.sub(mOrderTotalPrice, mOrderReceivePrice);
            //已优惠
            if (orderDiscount > 0) {
                binding.tvDiscount.parsePrice(orderDiscount).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.tvDiscount.parsePrice(0.0).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.GONE);
            }
            // An empty cart hides the order and settle panels and shows only the add-goods button.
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
        // Recomputed only when the cached value is null, from the member and the current sell
        // total. Giving type 2 is applied to product prices here; type 1 is only recorded and
        // later sent by checkMoney when a member is set.
        if (fullReduce == null) {
            fullReduce = new FullReduce();
            double rp = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            fullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean,rp);
            if (fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleRetailReduction(fullReduce.getGivingAmount());
            }
        }
    }

    private void getCouponPrice() {
        if (mCouponBean != null) {
            double rP = 0;

            // A coupon with a cprlist applies only to the amount of the listed products in the
            // cart; otherwise the whole sell total counts.
            if (mCouponBean.getCprlist()!= null && mCouponBean.getCprlist().size() > 0){
                //该优惠券针对商品ids，计算允许使用的订单金额
                 rP = GlobalProductCalculateUtil.getRetailCouponOrderPrice(retailCartDBList, mCouponBean);
            } else {
                 rP = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            }


            if (rP >= mCouponBean.getSv_coupon_use_conditions()) {
                // Type 0 takes off a fixed amount. Type 1 takes off rP minus rP × money / 100: a
                // money value of 80 on a 200 eligible amount takes off 200 − 160 = 40.
                if (mCouponBean.getSv_coupon_type() == 0) { //立减券
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {  //折扣券
                    couponPrice = CalculateUtil.sub(rP, CalculateUtil.multiply(mCouponBean.getSv_coupon_money()/100.0, rP));
                }
                double order_money_2 = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                double MinOrderPrice = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // Going below the minimum order price only shows a warning; the coupon is still
                // applied.
                if (MinOrderPrice > order_money_2) {
                    ToastUtils.show("该订单结算不能低于￥" + MinOrderPrice);
                }
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean);
            } else {
                // A coupon whose eligible amount misses the threshold is dropped here, so the next
                // pass shows no coupon.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额"+Global.getDoubleString(rP)+"元未满足使用条件");
            }

        } else {
            binding.tvSelectCoupon.setText("");
        }
    }

    //积分抵现
    private void getIntegralPrice(double integral) {
        try {
            // The config is a JSON object whose "whether" flag turns the deduction on and whose
            // "auto" value sets points per unit of money. With the flag off, only the panel is
            // hidden and earlier integral values are kept; a JSON error changes nothing.
            String integral_config = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(integral_config);
            boolean status = jsonObject.getBoolean("whether");
            if (status) {
                integral_auto = jsonObject.getDouble("auto"); //多少积分抵现一块
                // The deduction is rounded down to whole units and the points used to an exact
                // multiple of auto: 250 points at 100 each give 2 off for 200 points.
                integral_price = Math.floor(CalculateUtil.divide(integral, (integral_auto)));//积分抵现金额
                if (integral_price > 0) {
                    this.integral = (int) Math.floor(integral_price * integral_auto);
                    String msg = "可使用" + this.integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(msg);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    this.integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //根据支付方式进行组合支付
    private void portfolioPayment() {
        if (orderPayment.equals("扫码支付") || orderPayment2.equals("扫码支付")) {  //扫码支付
            if (orderPayment.equals("扫码支付")) {
                portfolioPaymentChannel(orderPayment, String.valueOf(orderMoney));
            } else {
                portfolioPaymentChannel(orderPayment2, String.valueOf(orderMoney2));
            }
        } else {  //现金或会员支付
            try {
                if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                    String orderPayment;
                    double orderMoney;
                    if (this.orderPayment.equals("银行卡")) {
                        orderPayment = this.orderPayment;
                        orderMoney = this.orderMoney;
                    } else {
                        orderPayment = this.orderPayment2;
                        orderMoney = orderMoney2;
                    }

                    //判断是否拉卡拉出单
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                        lakalaPayUtils.lakalaPay2(orderPayment, String.valueOf(orderMoney));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                        newlandPayUtils.newlandPay2(orderPayment, String.valueOf(orderMoney));
                    } else
                        submitCashOrVipOrder();
                } else
                    submitCashOrVipOrder();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void portfolioPaymentChannel(String payType, String orderMoney2) {
        // A payment route is chosen in this order: LakalaPrintUtils settle, then ShangmiPayUtils
        // scanPay (answered by the broadcast receiver), then NewlandPayUtils, and otherwise the
        // camera scanner with a voice prompt and request code 8. The amount parameter is whatever
        // the caller passes, the full total or one leg.
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            lakalaPayUtils.lakalaPay2(payType, orderMoney2);
        }
        //商米扫码
        else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            // faceNumber is reused while set, so repeated attempts share one number until a
            // failure replaces it.
            if (TextUtils.isEmpty(faceNumber)) {
                faceNumber = wt_nober + System.currentTimeMillis() / 1000L;
            }
            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, orderMoney2);
        } else if (NewlandPayUtils.isNewlandPos(this)) {
            //新大陆
            NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
            newlandPayUtils.newlandPay2(payType, orderMoney2);
        } else {
            SoundPlay.playShowScanVoice();
            Intent mIntent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(mIntent, 8);
        }
    }

    //保存离线订单
    private void saveOfflineOrders(String barCode) {
        try {
            // OfflineOrderDB rows are deleted and both requests reset before the new one is built
            // from checkMoney. A non-empty bar code builds the scan request, anything else the
            // cash or stored-value settle; an exception leaves both null.
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay intentFoodPay = checkMoney();
            if (!TextUtils.isEmpty(barCode)) {   //扫码支付
                requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, barCode);
            } else { //现金或储值卡支付
                requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goCashPay(String orderPayment) {
        // The receivable is taken from the displayed total text, so ActivityCashPay gets exactly
        // the shown amount.
        mOrderReceivePrice = Double.parseDouble(binding.tvTotal.getStringPrice());
        Intent intent = new Intent(this, ActivityCashPay.class);
        intent.putExtra("orderPayment", orderPayment);
        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
        startActivityForResult(intent, CASH_SETTLEMENT);

    }

    //普通的提交订单
    private void submitCashOrVipOrder() {
        //1.保存离线订单
        try {
            saveOfflineOrders("");
            //支付平台返回的单号
            if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                // The three platform identifiers are copied as a group when any of them is
                // non-empty, so empty ones are sent as they are.
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("提交订单...");
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    //提交订单(扫码支付)
    private void submitScanOrder(String barcode) {
        try {
            dismissLoading();
            saveOfflineOrders(barcode);
            // A fresh scan request is built when saveOfflineOrders left none. convergePaySettle
            // answers as `what` 340, or fails into the error dialog that closes the screen.
            if (requestPayment == null) {
                requestPayment = RequestRetailPay.RetailScanPay(checkMoney(), barcode);
            }

            showLoading();
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private IntentFoodPay checkMoney() {
        // Packs the screen state into one IntentFoodPay for the request builders. The receivable
        // and origin totals come from GlobalProductCalculateUtil, not from the rounded
        // mOrderReceivePrice.
        IntentFoodPay intentPayBill = new IntentFoodPay();
        intentPayBill.setCouponBean(mCouponBean);
        intentPayBill.setOperatorId(operatorId);
        intentPayBill.setMemberBean(mMemberBean);
        intentPayBill.setOrderNumber(wt_nober);
        intentPayBill.setSv_without_list_id(sv_without_list_id);
        intentPayBill.setOrder_payment(this.orderPayment);
        intentPayBill.setOrder_money(orderMoney);
        intentPayBill.setOrder_payment2(this.orderPayment2);
        intentPayBill.setOrder_money2(orderMoney2);
        intentPayBill.setSv_give_change(sv_give_change);
        intentPayBill.setRemarks(remark);
        intentPayBill.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());//应收金额
        intentPayBill.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailOriginTotalPrice());//原价
        intentPayBill.setOrder_operator(Order_operator);
        intentPayBill.setEveryday_serialnumber(everyday_serialnumber);
        //积分抵用的积分数
        if (integral_price > 0 && is_us_integral) {
            intentPayBill.setIntegral(integral);
        } else {
            intentPayBill.setIntegral(0);
        }

        // Full-reduction type 2 is sent as a cash amount with or without a member; type 1 is sent
        // as a giving amount only when a member is set.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentPayBill.setGivingtype(fullReduce.getGivingType());
            intentPayBill.setDeserved_cash(fullReduce.getGivingAmount());
        }//满减或固定赠送
        else if (mMemberBean != null) {
            if (fullReduce != null && fullReduce.getGivingType() == 1) {
                intentPayBill.setGivingtype(fullReduce.getGivingType());
                intentPayBill.setDeserved(fullReduce.getGivingAmount());
            }
        }

        return intentPayBill;
    }


    private void cashSettlePrint(final double currentJiFen, String zhiFuPingZheng, String order_datetime) {
        //小票信息
        PrintInfoBean mPrintInfo = new PrintInfoBean();
        mPrintInfo.setOrderTime(order_datetime);
        // The printed actual price is the displayed total.
        mPrintInfo.setActualPrice(binding.tvTotal.getPrice());

        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            //无手机号显示权限时，格式化会员手机号和卡号
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            mPrintInfo.setMemberBean(mMemberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber) {
            mPrintInfo.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            mPrintInfo.setEveryday_serialnumber("");
        }
        mPrintInfo.setOrderNumber(wt_nober);
        mPrintInfo.setSv_give_change(sv_give_change);
        mPrintInfo.setOrder_payment(orderPayment);
        mPrintInfo.setOrder_money(orderMoney);
        mPrintInfo.setOrder_payment2(orderPayment2);
        mPrintInfo.setOrder_money2(orderMoney2);
        mPrintInfo.setPrintType(Global.getResourceString(R.string.settle_print));
        mPrintInfo.setRemark(remark);
        mPrintInfo.setZhifupinzheng(zhiFuPingZheng);
        mPrintInfo.setCurrentJifen(currentJiFen);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            mPrintInfo.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        mPrintInfo.setContext(this);
        mPrintInfo.setOperatorID(operatorId.toString());
        if (integral_price > 0 && is_us_integral) {
            // The deducted amount is recomputed as points / auto: 200 points at 100 each print as
            // 2.
            mPrintInfo.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            mPrintInfo.setIntegral(integral);
        }
        //2.打印小票
        Print.retailSettlePrint(mPrintInfo);
    }

    private void refreshOrder() {
        if (retailCartDBList != null && retailCartDBList.size() > 0) {
            retailCartDBList.clear();
        }
        // Only rows with a quantity above 0 are listed, while the quantity total sums the quantity
        // column over every RetailCartDB row.
        List<RetailCartDB> database = LitePal.where("quantity>0").find(RetailCartDB.class);
        retailCartDBList.addAll(database);
        adapter.notifyDataSetChanged();

        //1.总数量
        double orderTotal = LitePal.sum(RetailCartDB.class, "quantity", double.class);
        binding.tvOrderTotal.setText(Global.getDoubleString(orderTotal));
        retailChangePrice();

    }

    //处理查询到的会员
    private void dealMember(Message msg) {
        // One match requests the user module config and is selected unless
        // MemberManagerUtils.isAbleCost2 returns true, in which case the earlier member stays.
        // Several matches are offered as name(mobile) entries in an action sheet, and none shows a
        // toast.
        List<MemberBean2.DataBean.DatasBean> getData = ((MemberBean2) msg.obj).getData().getDatas();
        if (getData != null && getData.size() > 0) {
            if (getData.size() == 1) {  //只查询出一个会员，直接赋值给mMemberBean
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                //判断是否允许消费
                if (MemberManagerUtils.isAbleCost2(getData.get(0))) {
                    return;
                }
                mMemberBean = getData.get(0);
                //显示会员卡信息
                showMember(mMemberBean, true);
            } else {       //查询出多个会员，弹窗显示
                List<IOSActionSheetDialog.SheetItem> memberDialogList = new ArrayList<>();
                for (int i = 0; i < getData.size(); i++) {
                    MemberBean2.DataBean.DatasBean member = getData.get(i);
                    memberDialogList.add(i, new IOSActionSheetDialog.SheetItem(member.getSv_mr_name() + "(" + member.getSv_mr_mobile() + ")", "#007aff", ""));
                }
                //会员Dialog
                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member)).setTitleSize(16)
                        .setSheetItemList(memberDialogList)
                        .setOnItemClickListener((layout, view, which) -> {
                            mMemberBean = getData.get(which);
                            showMember(mMemberBean, true);
                        }).build().show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }

    }

    //显示会员卡信息
    private void showMember(MemberBean2.DataBean.DatasBean bean, boolean isRefreshPrice) {
        // dayInterval starts at 1, so a member without a deadline passes. Otherwise the first 10
        // characters of the deadline are compared with today through DateUtil.getInterval, and a
        // result of 0 or less counts as expired.
        int dayInterval = 1;
        if (!TextUtils.isEmpty(bean.getSv_mr_deadline())) {
            String sv_mr_deadline = bean.getSv_mr_deadline().substring(0, Math.min(10, bean.getSv_mr_deadline().length()));
            String nowDateTime = DateUtil.getDateTime2(new Date());
            dayInterval = DateUtil.getInterval(nowDateTime, sv_mr_deadline, 3);
        }
        if (dayInterval <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            clearDiscount();
            return;
        }
        // Status 1 marks a lost card; like an expired card it clears the member and all discounts.
        if (bean.getSv_mr_status() == 1) {   //卡是否挂失 0表示未挂失，1表示挂失
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            clearDiscount();
            return;
        }
        binding.llyMember.setVisibility(View.VISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);
        UIUtils.setAllImgPath(bean.getSv_mr_headimg(), binding.imgMember, R.mipmap.huiyuan, 100);
        binding.tvMemberName.setText(bean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {  //手机号隐藏显示
            binding.tvMemberPhone.setText(bean.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(bean.getSv_mr_mobile()));
        }
        binding.tvMemberLevel.setText(bean.getSv_ml_name());
        String memberDiscount = Global.getDoubleString(bean.getSv_ml_commondiscount()) + "折";
        binding.tvMemberDiscount.setText(memberDiscount);
        binding.tvMemberIntegral.setText(Global.getDoubleString(bean.getSv_mw_availablepoint()));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(bean.getSv_mw_availableamount()));
        binding.tvMemberConsumption.setText(Global.getDoubleMoney(bean.getSv_mw_sumamount()));

        if (!TextUtils.isEmpty(bean.getSv_mr_birthday())) {
            // Characters 5 to 9 are shown, the month-day part of a yyyy-MM-dd string.
            String sv_mr_birthday = bean.getSv_mr_birthday().substring(5, 10);
            binding.tvMemberBirthday.setText(sv_mr_birthday);
        } else {
            binding.tvMemberBirthday.setText("-/-");
        }
        // Repricing clears the full-reduction cache, applies the member discount with 1, offers
        // the points deduction for all available points and reloads the cart; with false only the
        // panel is updated.
        if (isRefreshPrice) {
            fullReduce = null;
            GlobalProductCalculateUtil.RetailMemberDiscount(bean, 1);

            //底部积分抵现
            getIntegralPrice(bean.getSv_mw_availablepoint());
            refreshOrder();
        }
    }

    private void getDailySerialNumber() {
        //1.获取每日流水号
        if (orderMoney2 == 0) {  //不是组合支付
            if (orderPayment.equals("扫码支付")) {
                //扫码支付：先挂单
                showLoading(Global.getResourceString(R.string.is_paying));
                GuadanBody guadanBody = RequestRetailGuadan.postGuadan(wt_nober, "0");
                presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
            }
        } else {  //是组合支付
            //扫码支付：先挂单
            if (orderPayment.equals("扫码支付") || orderPayment2.equals("扫码支付")) {
                showLoading(Global.getResourceString(R.string.is_paying));
                GuadanBody guadanBody = RequestRetailGuadan.postGuadan(wt_nober, "0");
                presenter.postGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
            } else {   //不是扫码支付: 获取每日流水号
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
            }
        }
    }


    //发起付款
    private void toSettle() {

        try {
            // Cancelling this loading view only stops polling, unlike the one shown when the B2C
            // request succeeds, which also closes the screen. The B2C amount follows the same
            // scan-leg rule as the `what` 340 branch.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (retailDownTimer1 != null) {
                    retailDownTimer1.cancel();
                }
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付"))
                    b2CPayBean.setMoney(orderMoney);
                else
                    b2CPayBean.setMoney(orderMoney2);
            } else {
                b2CPayBean.setMoney(orderMoney);
            }
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * nfc刷卡获取卡号回调
     *
     * @param barcode
     */
    @Override
    protected void getICCardNumber(String barcode) {
       searchKeyword(barcode);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // posUtil is created once and bound on every resume, so sxf can use it after the first
        // resume. On a terminal where UBXUtils reports an open reader, card search restarts on
        // each resume.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        }
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();
    }

    /**
     * 刷卡获取卡号回调
     */
    @Override
    protected void getLandiPosCardNumber(String cardNUmber) {
       searchKeyword(cardNUmber);
    }

    /**
     * 连接拉卡拉返回的刷卡事件
     */
    @Override
    protected void getLakalaPosCardNumber(String cardNumber) {
        //刷卡后查找此卡号对应会员
       searchKeyword(cardNumber);
    }


    @Override
    protected void onDestroy() {
        // The shared GlobalProductCalculateUtil pricing is reset so later screens start from
        // origin prices; the receiver is unregistered under the same check used to register it in
        // onCreate.
        super.onDestroy();
        mMemberBean = null;
        GlobalProductCalculateUtil.toRetailOringin();

        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().close();
            }
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null)
                unregisterReceiver(shangMiPayReceiver);
        }
    }

    /**
     * NFC连接成功，读取到卡号后的回调
     */
    @Override
    public void onCliclRead(String canNumber) {
        searchKeyword(canNumber);
    }

    /**
     * NFC连接成功，写入数据的回调
     */
    @Override
    public void onClickWrite(boolean isSuccess) {

    }

    /**
     * 按间隔轮询查询订单支付状态
     */
    private int times = 0;

    /**
     * The timer is created only when null, so later calls restart the same timer with its original
     * duration and tick. With times reset to 0 and compared with 1, every tick sends a query;
     * onFinish shows that the order was submitted without a known payment result.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {

        if (retailDownTimer1 == null) {
            retailDownTimer1 = new CountDownTimer(millisInFuture, countDownInterval) {
                //每隔countDownInterval执行一次onTick()
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    if (times == 1) {
                        //开始查询支付结果
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (retailDownTimer1 != null) {
                        retailDownTimer1.cancel();
                    }

                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        retailDownTimer1.start();
    }

    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The same map is reused for each lookup, and every key is overwritten, so nothing carries
     * over between lookups. The card number is searched on page 1 with up to 50 results, and the
     * answer is handled by dealMember.
     */
    private void searchKeyword(String carNo) {
        //刷卡后查找此卡号对应会员
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", carNo);
        presenter.getNewMemberList(hashMap);
    }
}
