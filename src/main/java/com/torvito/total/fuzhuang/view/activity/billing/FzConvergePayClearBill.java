/*
 * Runs the checkout screen for the cart stored in the local FzCartDB table. It prices the order
 * through GlobalProductCalculateUtil, applying member pricing, whole-order discount, full
 * reduction, coupon and points, and then settles it through one of several payment paths. Every
 * price change ends in refreshOrder, which reloads the rows and calls fzChangePrice to reapply
 * full reduction, coupon and points in that order and to redraw the totals. Server responses
 * arrive in onHttpSuccess keyed by request code, and each handler starts the next step. Scan
 * payments are then polled with a repeating CountDownTimer until a final status arrives, after
 * which the receipt prints and the success screen opens. Fields such as orderPayment, orderMoney,
 * the second pair, barCode and queryID carry the state between these asynchronous steps.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.ActivityClearBillBinding;
import com.torvito.total.fuzhuang.view.adapter.BillClearAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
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
import com.torvito.total.view.widget.FzChangeOrderDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.view.widget.PreferentialFZDialog;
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
 * Card numbers from the NFC callback, the IC-card reader and the other reader callbacks all go to
 * searchKeyword, so a swiped member card is looked up without opening the member list.
 */
public class FzConvergePayClearBill extends BaseNfcActivity implements NfcResultListener {
    /**
     * Request code for an external payment screen, whose pay_tp result becomes a payment label in
     * onActivityResult. Codes 6 (member picker) and 8 (bar code scanner) are used as literals
     * elsewhere, so a new code must not reuse 6, 8, 20, 100, 200, 300 or 400.
     */
    private static final int START_PAY = 20;
    private ActivityClearBillBinding binding;
    /**
     * Rows shown by the adapter. refreshOrder and the delete handlers clear and refill this same
     * list instead of replacing it, because the adapter was built on this reference.
     */
    private List<FzCartDB> fzCartDBList = new ArrayList<>();
    private BillClearAdapter adapter;
    /**
     * Polling timer for scan payment results. finishPay creates it once and reuses it, and it is
     * cancelled when a final status arrives or when the loading dialog is dismissed.
     */
    private CountDownTimer fzDownTimer1;
    private final int SELECT_COUPON = 100;
    private final int PORTFOLIO_PAYMENT = 200;
    private final int MEMBER_RECHARGE = 300;
    private final int CASH_SETTLEMENT = 400;
    private RequestPayment requestPayment;
    private PayPresenter presenter;
    private String wt_nober;
    private CouponBean.ValuesBean mCouponBean;
    /**
     * Amount payable after all discounts and rounding, written by fzChangePrice. It is also the
     * threshold value for coupons, the cap for points redemption and the amount passed to the
     * combined-payment and cash screens.
     */
    private double mOrderReceivePrice = 0;
    private String barCode;
    /**
     * List id taken from the intent or from the GauDan response, and sent with the order through
     * checkMoney.
     */
    private String sv_without_list_id;
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller and operatorId hold comma-terminated lists in matching order, for example ids
     * "12,15," with names "A,B,". The label drops the trailing comma with substring(0, length -
     * 1), so "A,B," is shown as "A,B".
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Selected operators keyed by employee id. The map is passed to ChooseOperatorDialog as the
     * current selection and is replaced when the dialog returns a non-empty choice.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private double couponPrice = 0;
    /**
     * integral_price is the number of whole currency units redeemed, integral is the points spent
     * for them, and integral_auto is the points per unit read from the user config. is_us_integral
     * records the checkbox, and points only reach the order and the receipt when it is true and
     * integral_price is above 0.
     */
    private double integral_price = 0;
    private int integral = 0;
    private double integral_auto = 0;
    private boolean is_us_integral = false;
    private String remark = "";
    /**
     * Identifiers returned by the face-payment receiver. When any of the three is set,
     * submitCashOrVipOrder copies all three into the settlement request.
     */
    private String misId;
    private String platformId;
    private String orderId;
    //平台或银行端保存的流水号
    private String queryID;
    /**
     * Full-reduction result. Null means it must be recomputed, so every action that changes prices
     * sets it to null before calling refreshOrder.
     */
    private FullReduce fullReduce = null;
    private RequestSettle requestSettle;
    private Gson gson = new Gson();
    private String everyday_serialnumber;
    private String Order_operator;
    /**
     * Guards the success branch of the poll handler, so that several successful query responses
     * print and open the success screen only once. The scan-payment choice sets it back to true.
     */
    private boolean firstPrint = true;
    private PosUtil posUtil;
    /**
     * Primary payment label and amount, plus a second pair used only by combined payment. The
     * commit button resets all four, and later steps test orderMoney2 > 0 to tell a combined
     * payment from a single one.
     */
    private String orderPayment;
    private double orderMoney;
    private String orderPayment2;
    private double orderMoney2;
    /**
     * Change handed back to the customer, as reported by the cash screen. It is sent with both the
     * order and the receipt.
     */
    private double sv_give_change;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    //人脸的条码标识。前缀+时间戳
    private String faceNumber;

    /**
     * Receives the result of the external acquiring app started by sxf. Only code 100 continues
     * the checkout; the other codes just show a message and leave the order unpaid.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {


        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData);
                switch (transData.getTransCode()) {
                    case 100:

                        ToastUtils.show("CallSuccess 交易成功");
                        //支付成功，回调 msg
                        showLoading();
                        // The terminal has already taken the money, so the flow continues with the
                        // label already held in orderPayment.
                        getDailySerialNumber();
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        //交易取消
                        break;
                    case 102:
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 103:
                        //提示：连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        //支付待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Broadcast result from the face-payment device, registered in onCreate. On success the three
     * device ids are kept for the settlement request before the flow moves on to
     * getDailySerialNumber.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            getDailySerialNumber();
        }

        @Override
        public void onFail(String reason) {
            dismissLoading();
            // A cancellation that comes back with exactly this text also clears any saved offline
            // orders.
            if (reason.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(reason);

            // A new id replaces the old one: the order number with the current epoch seconds
            // appended. The next attempt is therefore sent with a fresh id and not the one that
            // failed.
            faceNumber = wt_nober + System.currentTimeMillis() / 1000;
        }
    });
    /**
     * Tick counter for the polling timer. It is set to 0 before each polling run.
     */
    private int times = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered only when the face-payment helper initialises. onDestroy
        // makes the same check before unregistering; the two must stay in step, because
        // unregisterReceiver throws for a receiver that was never registered.
        super.onCreate(savedInstanceState);
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    protected void initData() {
        // Requests the employee list, which the response handler appends to OperatorList. A new
        // order number is requested only when none came with the intent. Every branch below ends
        // in refreshOrder, either directly or through showMember, so the cart is always loaded and
        // priced.
        presenter = new PayPresenter(this);
        //获取员工列表
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        wt_nober = getIntent().getStringExtra("wt_nober");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");

        if (TextUtils.isEmpty(wt_nober))
            //获取订单号
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());

        // A member object without a member id is treated as no member and set to null.
        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
            showMember(mMemberBean, true);
        } else {
            mMemberBean = null;
            refreshOrder();
        }

        // When the logged-in employee id is positive, that employee is pre-selected as operator.
        // The id list, the name list and the map are filled together so they stay in step.
        int employeeId = Login.getInstance().getValues().getSv_employee_id();
        if (employeeId > 0) {
            String employeeName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(employeeId).append(",");
            seller.append(employeeName).append(",");
            mHashMap.put(employeeId, employeeName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
        binding.scrollView.smoothScrollTo(0, 0);


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clear_bill);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            //显示返回箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");  //去掉默认的标题
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter starts on the empty list; the rows arrive with the first refreshOrder in
        // initData.
        adapter = new BillClearAdapter(fzCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.imgMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The member's head image is shown full size when a path exists; otherwise a
                // no-picture message appears.
                if (!TextUtils.isEmpty(mMemberBean.getSv_mr_headimg())) {
                    new ShowSingleImagesDialog(mContext, mMemberBean.getSv_mr_headimg()).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });
        /**
         * 选择优惠券
         */
        binding.llySelectCoupon.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The coupon screen receives the current member. The chosen coupon comes back
                // under SELECT_COUPON, where the threshold is checked.
                Intent intent = new Intent(this, ActivityCoupon.class);
                intent.putExtra("member_info", mMemberBean);
                startActivityForResult(intent, SELECT_COUPON);
            }
        });

        /**
         * 提交订单
         */
        binding.btCommitOrder.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                    ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                } else {
                    // Clears the amounts and labels of any earlier combined payment, so a retried
                    // checkout starts as a single payment.
                    orderMoney = 0;
                    orderMoney2 = 0;
                    orderPayment = "";
                    orderPayment2 = "";
                    PayDialog payDialog = new PayDialog(this);
                    payDialog.showPay(mMemberBean);
                    // The dialog hands back the chosen label. The lambda parameter shadows the
                    // field, so the field is written through FzConvergePayClearBill.this.
                    payDialog.setOnItemClickListener(orderPayment -> {
                        switch (orderPayment) {
                            case "扫码支付":
                                // Re-arms the one-time receipt guard. orderMoney takes the
                                // displayed total before the scan, terminal or face-pay channel
                                // starts.
                                firstPrint = true;
                                FzConvergePayClearBill.this.orderPayment = orderPayment;
                                orderMoney = binding.tvTotal.getPrice();
                                portfolioPaymentChannel(FzConvergePayClearBill.this.orderPayment, binding.tvTotal.getStringPrice());
                                break;
                            case "组合支付":
                                // The combined-payment screen gets the current receivable and
                                // returns both labels and amounts under PORTFOLIO_PAYMENT.
                                Intent intent = new Intent(this, ConvergePortfolioPaymentActivity.class);
                                intent.putExtra("memberBean", mMemberBean);
                                intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
                                startActivityForResult(intent, PORTFOLIO_PAYMENT);
                                break;
                            case "储值卡":
                                FzConvergePayClearBill.this.orderPayment = orderPayment;
                                orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                                // When checkMemberQuota returns true, the stored-value payment
                                // stops here.
                                if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, FzConvergePayClearBill.this.orderPayment, orderPayment2, mMemberBean)) {
                                    return;
                                }
                                // If password checking is enabled and the member has a password,
                                // the serial number request waits for the password dialog
                                // callback. Otherwise it is requested at once.
                                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                                    if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {//如果没有密码也不要验证密码了
                                        InputPswDialog inputPswDialog = new InputPswDialog(this, mMemberBean.getSv_mr_pwd(), () -> {
                                            getDailySerialNumber();

                                        });
                                        break;
                                    }
                                }
                                getDailySerialNumber();
                                break;
                            default:
                                FzConvergePayClearBill.this.orderPayment = orderPayment;
                                orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                                // A bank card label is charged on the card terminal, or through
                                // sxf on the external acquiring device. Every other label, and a
                                // bank card on a device without a terminal, goes to the cash
                                // screen.
                                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                                    if (orderPayment.equals("银行卡")) {
                                        new LakalaPayUtils(this).lakalaPay2(FzConvergePayClearBill.this.orderPayment, binding.tvTotal.getStringPrice());
                                        break;
                                    }
                                } else if (NewlandPayUtils.isNewlandPos(this)) {
                                    if (orderPayment.equals("银行卡")) {
                                        new NewlandPayUtils(this).newlandPay2(FzConvergePayClearBill.this.orderPayment, binding.tvTotal.getStringPrice());
                                        break;
                                    }
                                } else if (Global.isShangmiP2()) {
                                    if (orderPayment.equals("银行卡")) {
                                        // The amount is formatted with getDoubleMoney before it is
                                        // sent to the acquiring app.
                                        sxf(wt_nober, Global.getDoubleMoney(orderMoney));
                                        break;
                                    }
                                }
                                goCashPay(FzConvergePayClearBill.this.orderPayment);
                                break;
                        }
                    });
                }
            }
        });
        /**
         * 整单折扣
         */
        binding.tvAllDiscount.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                allOrderChange();
            }
        });
        // Tapping the total opens the same whole-order discount dialog as the discount button.
        binding.tvTotal.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                allOrderChange();
            }
        });

        /*
         * 选择会员
         */
        binding.tvSelectMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // When MemberUseUtils.isAvailable() returns true, the member list is blocked and a
                // card swipe is required instead.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                Intent intent = new Intent(this, ActivityMember.class);
                intent.putExtra("SelectMember", true);
                startActivityForResult(intent, 6);
            }

        });

        /*
         *
         * 选择操作员
         */
        binding.llySeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChooseOperatorDialog dialog = new ChooseOperatorDialog(this);
                dialog.showOperator(OperatorList, mHashMap);
                // Both builders are rebuilt from the returned map. If the map is empty, the label
                // stays blank and mHashMap keeps its earlier entries. The label is rewritten for
                // each entry, so the last write shows every name.
                dialog.setOkDialogListener((view, newHashMap) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (newHashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(newHashMap);
                        for (Object o : newHashMap.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            }
        });

        /**
         * 积分抵现
         */
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking computes the redemption from the stored point count and then rebuilds prices
            // from the base prices with member pricing; unticking only rebuilds. The deduction
            // itself is applied by fzChangePrice inside refreshOrder. fullReduce is cleared first,
            // so full reduction is recomputed on the new base.
            if (isChecked) {
                getIntegralPrice(integral);

                //重新转化数据(初始化)
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                //重新计算会员折扣
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, 1);
                is_us_integral = true;

            } else {

                //重新转化数据(初始化)
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                //重新计算会员折扣
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, 1);
                is_us_integral = false;

            }
            fullReduce = null;
            refreshOrder();
        });
        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            // The accepted range runs from integral_auto up to the member's available points. For
            // example, at 100 points per unit with 550 available, 100 to 550 are accepted.
            // getIntegralPrice then rounds down to whole units, so 350 becomes 300 points for
            // 3.00.
            inputNumTableDialog.setNumClickListener(integral -> {
                if (integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                    return;
                }

                if (integral > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                    return;
                }

                this.integral = integral;
                binding.tvUseIntegral.setText("使用积分" + integral);
                getIntegralPrice(integral);

                //重新转化数据(初始化)
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                //重新计算会员折扣
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, 1);

                // The receivable is updated before refreshOrder because fzChangePrice caps the
                // redemption against this stored value.
                mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
                fullReduce = null;

                refreshOrder();
            });
        });
        /**
         * 完整优惠信息
         */
        binding.rllDiscount.setOnClickListener(v -> {
            StringBuilder builder = new StringBuilder();
            // Lists only the active reductions: full reduction with a positive gift, a positive
            // coupon, points only while the box is ticked, and a member discount strictly between
            // 0 and 10.
            if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                builder.append("★ ").append(fullReduce.getRemark()).append("\n\n");
            }

            if (couponPrice > 0) {
                builder.append("★ 优惠券抵扣" + Global.getDoubleMoney(couponPrice)).append("\n\n");
            }

            if (integral_price > 0 && is_us_integral) {
                builder.append("★ 积分抵扣" + Global.getDoubleMoney(integral_price)).append("\n\n");
            }

            if (mMemberBean != null) {
                if (mMemberBean.getSv_ml_commondiscount() > 0 && mMemberBean.getSv_ml_commondiscount() < 10) {
                    builder.append("★ 会员" + Global.getDoubleString(mMemberBean.getSv_ml_commondiscount()) + "折").append("\n\n");
                }
            }

            if (builder.length() > 0) {
                new ShowMessageDialog(this).showDiscountMsg("订单优惠信息", builder.toString());
            } else {
                ToastUtils.show("暂无优惠信息！");
            }
        });
        /*
         * 整单备注
         */
        binding.llyRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Input is limited to 1 to 100 characters, and the current remark is offered as
                // the pre-filled text.
                new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            // A null input is stored as an empty remark, so checkMoney and the
                            // receipt never get null.
                            remark = input != null ? input.toString() : "";
                            binding.tvRemark.setText(remark);
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        /*
         * 清除优惠
         * 解除会员
         */
        binding.imgClearDisCount.setOnClickListener(v -> clearDiscount());

        binding.tvMemberClear.setOnClickListener(v -> clearDiscount());
        /*
         * 会员充值
         */
        binding.tvMemberRecharge.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                } else {
                    Intent intent = new Intent(mContext, ActivityConvergePayRecharge.class);
                    intent.putExtra("member_recharge", mMemberBean);
                    startActivityForResult(intent, MEMBER_RECHARGE);
                }
            }
        });
        /**
         * 继续加菜
         */
        binding.tvAddGoods.setOnClickListener(v -> {
            finish();
        });
        // Row callbacks read fzCartDBList by position, so the list must match what the adapter
        // currently shows.
        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                FzChangeOrderDialog dialog = new FzChangeOrderDialog(FzConvergePayClearBill.this);
                dialog.show(fzCartDB);
                // Once the edit dialog confirms, the row is highlighted and the totals are
                // recomputed from the database.
                dialog.setOkListener(view1 -> {
                    adapter.setItemColor(position);
                    refreshOrder();
                });
            }

            @Override
            public void onImageClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                adapter.setItemColor(position);
                String imagemsg = fzCartDB.getSv_p_images();
                if (TextUtils.isEmpty(imagemsg)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                } else {
                    // Only values that contain UploadImg are parsed as a JSON list of ImagesBean;
                    // any other text is treated as no picture.
                    if (imagemsg.contains("UploadImg")) {
                        Gson gson = new Gson();
                        List<ImagesBean> imagesBeans = gson.fromJson(imagemsg, new TypeToken<List<ImagesBean>>() {
                        }.getType());
                        new ShowImagesDialog(FzConvergePayClearBill.this, imagesBeans).show();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                FzCartDB fzCartDB = fzCartDBList.get(position);
                ShowMessageDialog dialog = new ShowMessageDialog(FzConvergePayClearBill.this);
                dialog.show("确定删除吗？", "删除", true);
                dialog.setOkListener(view1 -> {
                    // The row is deleted from the database and the list is reloaded from the table
                    // without the quantity filter. refreshOrder then reloads it again with
                    // quantity > 0.
                    fzCartDB.delete();
                    if (fzCartDBList != null && fzCartDBList.size() > 0) {
                        fzCartDBList.clear();
                    }
                    List<FzCartDB> fzCartDBS = LitePal.findAll(FzCartDB.class);
                    fzCartDBList.addAll(fzCartDBS);
                    adapter.notifyDataSetChanged();
                    refreshOrder();
                });
            }

        });
        binding.tvClearAll.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定清空吗？", "清空", true);
            dialog.setOkListener(view1 -> {
                // Deletes every cart row in the table, not only the rows shown.
                LitePal.deleteAll(FzCartDB.class);
                if (fzCartDBList != null && fzCartDBList.size() > 0) {
                    fzCartDBList.clear();
                }
                List<FzCartDB> fzCartDBS = LitePal.findAll(FzCartDB.class);
                fzCartDBList.addAll(fzCartDBS);
                adapter.notifyDataSetChanged();
                refreshOrder();
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 8 is the bar code scanner started by portfolioPaymentChannel.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                /**
                 * 待支付金额大于0时提交扫码支付，否则获取流水号
                 */
                if (orderMoney2 > 0) {
                    submitScanOrder(barCode);
                } else {
                    // For a single scan payment, the bar code stays in barCode. The serial number
                    // response later passes it to submitScanOrder.
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }
            }
        } else if (requestCode == 6) { //选择会员
            // On success the member is shown and the order is repriced.
            if (resultCode == RESULT_OK && data != null) {
                mMemberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                if (mMemberBean != null) {
                    showMember(mMemberBean, true);
                } else {
                    ToastUtils.show("没有会员信息！");
                }
            }
        } else if (requestCode == START_PAY) {
            // pay_tp is mapped to a number and then to a label. A value outside 0 to 5 leaves code
            // at -1, and the label becomes the generic other-payment text. Only RESULT_OK
            // continues to getDailySerialNumber; cancel and -2 only show the reason.
            if (data != null) {
                switch (resultCode) {
                    case RESULT_OK:
                        String pay_tp = data.getStringExtra("pay_tp");
                        int code = -1;
                        switch (pay_tp) {
                            case "0"://银行卡支付
                                code = 0;
                                break;
                            case "1"://微信支付
                                code = 1;
                                break;
                            case "2"://支付宝支付
                                code = 2;
                                break;
                            case "3"://银联钱包支付
                                code = 3;
                                break;
                            case "4"://百度钱包支付
                                code = 4;
                                break;
                            case "5"://京东钱包支付
                                code = 5;
                                break;
                        }
                        switch (code) {
                            case 0:
                                orderPayment = "银行卡";
                                break;
                            case 1:
                                orderPayment = "微信";
                                break;
                            case 2:
                                orderPayment = "支付宝";
                                break;
                            case 3:
                                orderPayment = "银联钱包";
                                break;
                            case 4:
                                orderPayment = "百度钱包";
                                break;
                            case 5:
                                orderPayment = "京东钱包";
                                break;
                            default:
                                orderPayment = "其他支付";
                                break;
                        }

                        getDailySerialNumber();
                        break;
                    case RESULT_CANCELED:
                        String msg2 = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(msg2)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + msg2);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                        break;

                    case -2:
                        String msg3 = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(msg3)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + msg3);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
            }
        } else if (requestCode == SELECT_COUPON) {
            if (resultCode == RESULT_OK && data != null) {
                mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                // A coupon is kept only when the receivable reaches its threshold; a threshold of
                // 100 needs mOrderReceivePrice of at least 100. getCouponPrice checks again, using
                // the price of the eligible goods.
                if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {

                    //重新转化数据(初始化)
                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    fullReduce = null;

                    refreshOrder();
                } else {
                    mCouponBean = null;
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                }
            }
        } else if (requestCode == PORTFOLIO_PAYMENT) {
            // Result of the combined-payment screen. Both parts need a label and a positive
            // amount, otherwise all four fields are cleared.
            if (resultCode == RESULT_OK && data != null) {
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("order_money", 0);
                orderPayment2 = data.getStringExtra("order_payment2");
                orderMoney2 = data.getDoubleExtra("order_money2", 0);

                /**
                 * 无效组合
                 */
                if (TextUtils.isEmpty(orderPayment) || orderMoney <= 0 || TextUtils.isEmpty(orderPayment2) || orderMoney2 <= 0) {
                    ToastUtils.show("没有符合组合支付条件！");
                    orderPayment = "";
                    orderMoney = 0;
                    orderPayment2 = "";
                    orderMoney2 = 0;
                    return;
                }

                // On the device that uses sxf, a bank card part is charged with that part's
                // amount. Elsewhere, a scan part starts the scan channel with its own amount. A
                // combination with neither goes straight to getDailySerialNumber.
                if (Global.isShangmiP2()) {
                    if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                        double money;
                        if (orderPayment.equals("银行卡")) {
                            money = orderMoney;
                        } else {
                            money = orderMoney2;
                        }
                        sxf(wt_nober, Global.getDoubleMoney(money));

                    } else {
                        getDailySerialNumber();
                    }
                } else {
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
            }
        } else if (requestCode == MEMBER_RECHARGE) {
            // Runs after returning from recharge whatever the result. The member is reloaded so
            // balance and points are current, and the response redraws the card without repricing.
            showLoading();
            presenter.getMemberDetail(mMemberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == CASH_SETTLEMENT) {
            if (data != null) {
                // The cash screen returns the label, the amount actually paid and the change.
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("actualPrice", 0);
                sv_give_change = data.getDoubleExtra("sv_give_change", 0);

                getDailySerialNumber();
            }
        }

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The loading dialog is hidden for every response, and handlers that start another request
        // show it again.
        dismissLoading();
        // The order number comes from the nomber key of the serial number settings JSON. On a
        // parse error wt_nober keeps its previous value.
        if (requestCode == 2) {
            OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
            try {
                JSONObject mJSONObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                wt_nober = mJSONObject.optString("nomber");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 39) {
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            OperatorList.addAll(operatorBean.getValues());
        } else if (requestCode == 600) {
            // Stores the list id from the GauDan response and starts ConvergePayWithoutList with
            // it.
            GauDan gauDan = (GauDan) msg.obj;
            sv_without_list_id = String.valueOf(gauDan.getValues().getSv_without_list_id());
            presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());

        } else if (requestCode == 340) {
            // The ConvergePaySettleBean data is the query id used for the B2C request and for
            // every later status query. In a combined payment the amount sent is the scan part:
            // scan 30 with cash 70 sends 30, whichever of the two slots holds the scan label.
            ConvergePaySettleBean mConvergePaySettleBean = (ConvergePaySettleBean) msg.obj;
            queryID = mConvergePaySettleBean.getData();
            B2CPayBean mB2CPayBean = new B2CPayBean();
            mB2CPayBean.setAuthCode(barCode);
            mB2CPayBean.setBusinessType(2);
            mB2CPayBean.setQueryId(queryID);
            mB2CPayBean.setSubject(remark);

            /**
             * 待支付金额大于0时代表组合支付中包含二维码支付
             */
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付")) {
                    mB2CPayBean.setMoney(orderMoney);
                } else {
                    mB2CPayBean.setMoney(orderMoney2);
                }
            } else {
                mB2CPayBean.setMoney(orderMoney);
            }

            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), mB2CPayBean);

        } else if (requestCode == 240) {
            NewBaseJson mNewBaseJson = (NewBaseJson) msg.obj;
            // Takes the query id from the response and sends the B2C request through toSettle.
            queryID = mNewBaseJson.getData();
            toSettle();
        } else if (requestCode == 241) {
            // Dismissing this loading dialog stops polling and closes the screen.
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (fzDownTimer1 != null) {
                        fzDownTimer1.cancel();
                    }
                    finish();
                }
            });
            // Polling restarts from zero ticks. The timer total of Integer.MAX_VALUE ms, about
            // 24.8 days, means it runs until cancelled, querying once a second.
            times = 0;
            //启动定时查询，并立即查询一次支付结果
            finishPay(Integer.MAX_VALUE, 1000);
            presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == 242) {
            PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
            // Only action 1 (success) and action -1 (failure) end polling. Any other status leaves
            // the timer running for the next query.
            if (payQueryBean.getData() != null && (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1)) {
                dismissLoading1();
                if (fzDownTimer1 != null) {
                    fzDownTimer1.cancel();
                }
                // Points and order time come from the embedded order JSON. On a parse error they
                // stay 0 and empty.
                if (payQueryBean.getData().getAction() == 1) {
                    int pointRegister = 0;
                    String order_datetime = "";
                    if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                        try {
                            JSONObject object = new JSONObject(payQueryBean.getData().getOrderJson());
                            pointRegister = object.getInt("order_integral");
                            order_datetime = object.getString("order_datetime");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    //扫码1，微信2，支付宝3，龙支付4
                    switch (payQueryBean.getData().getPaymentType()) {
                        // The generic scan label is replaced by the channel actually used, on
                        // whichever part held the scan label.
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
                            //龙支付
                            if (orderPayment.equals("扫码支付")) {
                                orderPayment = "龙支付";
                            } else {
                                orderPayment2 = "龙支付";
                            }
                            break;
                    }
                    // The money voice plays for each part whose label names a wallet, using that
                    // part's amount.
                    if (firstPrint) {
                        firstPrint = false;
                        //声音播报支付
                        if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                            runOnUiThread(() -> {
                                SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney));
                            });
                        }
                        if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                            runOnUiThread(() -> {
                                SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney2));
                            });
                        }
                        cashSettlePrint(pointRegister, queryID, order_datetime);

                        // When Global.isXGDDeviceSPRD() is true, the success screen waits until
                        // the user confirms that printing finished.
                        if (Global.isXGDDeviceSPRD()) {
                            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                            messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                            messageDialog.setOkListener(onNoDoubleClickListener -> {
                                startActivity(new Intent(this, ActivityClearSuccess.class));
                            });
                        } else {
                            startActivity(new Intent(this, ActivityClearSuccess.class));
                        }
                    }


                } else {
                    // On failure the server message is shown and the screen closes once the user
                    // confirms.
                    if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                        ToastUtils.show(payQueryBean.getData().getMsg());
                    }
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                    dialog.setOkListener(onNoDoubleClickListener -> {
                        finish();
                    });
                }
            }
        } else if (requestCode == 18) {
            // Stores the daily serial number and the operator for checkMoney and the receipt, and
            // clears saved offline orders.
            showLoading("正在完成支付...");
            SerialNumber bean = (SerialNumber) msg.obj;
            everyday_serialnumber = bean.getValues();
            Order_operator = bean.getOrder_operator();
            LitePal.deleteAll(OfflineOrderDB.class);

            // On terminal and face-pay devices the scan channel runs on the device itself, so no
            // bar code exists and every label is posted as a plain settlement. Elsewhere, a scan
            // label sends the stored bar code through submitScanOrder.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                submitCashOrVipOrder();
            } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                submitCashOrVipOrder();
            } else if (NewlandPayUtils.isNewlandPos(this)) {
                submitCashOrVipOrder();
            } else {
                if (orderPayment.equals("扫码支付")) {
                    submitScanOrder(barCode);
                } else {
                    submitCashOrVipOrder();
                }
            }
        } else if (requestCode == 3) {
            // SubmitOrder response: prints with the returned auth code as the payment proof, then
            // opens the success screen with the member and the order number.
            LitePal.deleteAll(OfflineOrderDB.class);
            SubmitOrder bean = (SubmitOrder) msg.obj;
            cashSettlePrint(bean.getOrderInfo().getOrder_integral(), bean.getOrderInfo().getAuthcode(), bean.getOrderInfo().getOrder_datetime());

            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                messageDialog.setOkListener(onNoDoubleClickListener -> {
                    Intent intent2 = new Intent(this, ActivityClearSuccess.class);
                    intent2.putExtra("MemberBean", mMemberBean);
                    intent2.putExtra("order_number", bean.getResult());
                    startActivity(intent2);
                });
            } else {
                Intent intent2 = new Intent(this, ActivityClearSuccess.class);
                intent2.putExtra("MemberBean", mMemberBean);
                intent2.putExtra("order_number", bean.getResult());
                startActivity(intent2);
            }
        } else if (requestCode == 15) {
            // Settle response: handled the same way, but with no payment proof on the receipt.
            LitePal.deleteAll(OfflineOrderDB.class);
            Settle bean = (Settle) msg.obj;
            cashSettlePrint(bean.getOrderInfo().getOrder_integral(), "", bean.getOrderInfo().getOrder_datetime());
            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("正在打印，请打印完成后点击确定", "确定", true);
                messageDialog.setOkListener(onNoDoubleClickListener -> {
                    Intent intent2 = new Intent(this, ActivityClearSuccess.class);
                    intent2.putExtra("MemberBean", mMemberBean);
                    intent2.putExtra("order_number", bean.getResult());
                    startActivity(intent2);
                });
            } else {
                Intent intent2 = new Intent(this, ActivityClearSuccess.class);
                intent2.putExtra("MemberBean", mMemberBean);
                intent2.putExtra("order_number", bean.getResult());
                startActivity(intent2);
            }
        } else if (requestCode == 376) {
            // Member search results from searchKeyword.
            dealMember(msg);
        } else if (requestCode == 404) {
            // Member reloaded after recharge. Passing false to showMember redraws the card without
            // repricing.
            MemberDetailBean data = (MemberDetailBean) msg.obj;
            mMemberBean = data.getData();
            showMember(mMemberBean, false);
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        // Every error is shown with its code, and a balance error also plays the no-balance voice.
        // If the scan settlement or the B2C request fails, a dialog closes the screen on
        // confirmation.
        super.onHttpError(requestCode, errorCode, errorMsg);
        ToastUtils.show(errorMsg + ":" + errorCode);
        if (errorMsg.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
        if (requestCode == 340) {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(onNoDoubleClickListener -> {
                finish();
            });
        } else if (requestCode == 241) {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(onNoDoubleClickListener -> {
                finish();
            });
        }
    }

    /**
     * Starts a bank card charge through the external acquiring app, and the result returns to
     * callSuccess. It returns early with a message when that app is not installed or the order
     * number is empty.
     */
    private void sxf(String wt_nober, String amount) {
        dismissLoading();
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        TransData reqTransData = new TransData();
        reqTransData.setPackageName(MyApplication.getInstance().getPackageName());
        reqTransData.setIndustryId("YOUR_INDUSTRY_ID");
        reqTransData.setProductId("YOUR_PRODUCT_ID");
        if (TextUtils.isEmpty(wt_nober)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        reqTransData.setOrderId(wt_nober);
        reqTransData.setTradeKind("collection");
        reqTransData.setTradeType("type_card");
        reqTransData.setAmount(amount);
        String json = gson.toJson(reqTransData);
        Log.i("参数==", "reqJson==" + json);
        // posUtil is created and bound in onResume, which runs before any tap can reach this line.
        posUtil.doTrans(json, callSuccess);
    }

    /**
     * 清除优惠
     * 解除会员
     */
    private void clearDiscount() {
        // Drops the member, coupon, full reduction, points and payment label, restores base prices
        // with fzPriceToOringin and recomputes. showMember also calls it for expired or lost
        // cards.
        binding.rllDiscount.setVisibility(View.GONE);
        binding.tvDiscount.parsePrice(0d).showSymbol("￥");
        binding.tvCouponName.setText("优惠券");

        binding.llyChangeIntegral.setVisibility(View.GONE);

        binding.llyMember.setVisibility(View.GONE);
        mMemberBean = null;

        mCouponBean = null;
        fullReduce = null;
        is_us_integral = false;
        orderPayment = "";

        integral_price = 0;
        integral = 0;
        integral_auto = 0;
        couponPrice = 0;

        GlobalProductCalculateUtil.fzPriceToOringin();
        refreshOrder();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /*
     * 整单折扣
     */
    private void allOrderChange() {
        // When isPriceAndDiscount returns true, the dialog is blocked. Both dialog paths reject a
        // result below the minimum order price, unless Constant.Cash_Allow_Without_Discount is set
        // or the minimum is 0.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
        } else {
            PreferentialFZDialog mPreferentialDialog = new PreferentialFZDialog(this);
            mPreferentialDialog.showPreferentialDialog("整单优惠");
            mPreferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double discountPrice) {
                    //价格低于设置的最低限价，则不处理优惠
                    double referencePrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                    // A fixed amount is compared directly: with a minimum of 50, an amount of 45
                    // is rejected.
                    if (!Constant.Cash_Allow_Without_Discount && referencePrice > 0 && discountPrice < referencePrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + referencePrice);
                        return;
                    }


                    //按改价后的金额折算商品价格
                    GlobalProductCalculateUtil.FZMemberPrice(mMemberBean, discountPrice);
                    fullReduce = null;
                    refreshOrder();
                }

                @Override
                public void onDiscountClick(double discount) {
                    //价格低于设置的最低限价，则不处理优惠
                    double referencePrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                    // The discount uses a 0 to 10 scale: 8 becomes 0.8, so a 100 total gives 80,
                    // which is then compared with the minimum.
                    if (!Constant.Cash_Allow_Without_Discount && referencePrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1d)) < referencePrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + referencePrice);
                        return;
                    }


                    //整单折扣
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, discount);
                    fullReduce = null;
                    refreshOrder();
                }
            });
        }
    }

    /**
     * The order of steps matters. Full reduction is applied to the sell total first, the coupon is
     * then checked against the reduced prices, and points come off last; only then is the
     * receivable read and rounded. An exception is printed and swallowed, which stops the rest of
     * the update.
     */
    private void fzChangePrice() {
        try {
            getFullReduce();
            getCouponPrice();
            //积分抵扣金额不能超过应收金额
            if (is_us_integral) {
                // Redemption is capped at whole units of the stored receivable. With a receivable
                // of 2.50, 100 points per unit and 3.00 requested, it becomes 2.00 for 200 points.
                if (integral_price > mOrderReceivePrice) {
                    double money = (int) Math.floor(mOrderReceivePrice);
                    integral = (int) Math.floor(money * integral_auto);
                    integral_price = money;
                }

                GlobalProductCalculateUtil.handleFzReduction(integral_price);
            }
            mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            double originTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
            //实付模零功能开启
            mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
            binding.tvTotal.parsePrice(mOrderReceivePrice).showSymbol("￥");
            //比对变化之后的价格和变化之前的价格 相差大于0则存在优惠
            double allDiscount = CalculateUtil.sub(originTotalPrice, mOrderReceivePrice);
            if (allDiscount > 0) {
                binding.tvDiscount.parsePrice(allDiscount).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.tvDiscount.parsePrice(0d).showSymbol("￥");
                binding.rllDiscount.setVisibility(View.GONE);
            }
            // An empty cart hides the order and settlement views and shows only the add-goods
            // button.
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

    /**
     * fullreduce为空的情况，判断一下条件，然后赋值
     * fullreduce不为空，就不用赋值了 它不为空只代表可能有赠送金额或者赠送积分
     * 这个参数在后面的结算中也会用到
     */
    private void getFullReduce() {
        // handleFzReduction runs only when the result is newly computed. A refresh that keeps
        // fullReduce therefore does not take the gift off twice.
        if (fullReduce == null) {
            fullReduce = new FullReduce();
            double originMinFreePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            fullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, originMinFreePrice);

            // Type 2 lowers the goods' prices by the gift amount. Other types change no prices
            // here and reach the order only through checkMoney.
            if (fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleFzReduction(fullReduce.getGivingAmount());
            }
        }
    }

    /**
     * 选择优惠券
     */
    private void getCouponPrice() {
        // When the coupon carries a goods list, only those goods count toward the threshold;
        // otherwise the member sell total does. A coupon that fails the threshold is dropped with
        // a message.
        if (mCouponBean != null) {
            double useConditionsPrice;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                useConditionsPrice = GlobalProductCalculateUtil.getFzCouponOrderPrice(fzCartDBList, mCouponBean);
            } else {
                useConditionsPrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);

            }
            if (useConditionsPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                // Type 0 is a fixed amount. Type 1 keeps sv_coupon_money percent of the eligible
                // price: money 80 on a price of 200 leaves 160 payable and a deduction of 40.
                if (mCouponBean.getSv_coupon_type() == 0) {
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    double mPrice = CalculateUtil.multiply((mCouponBean.getSv_coupon_money() / 100.0), useConditionsPrice);
                    couponPrice = CalculateUtil.sub(useConditionsPrice, mPrice);
                }
                double subCouponPrice = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                double referencePrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                // Falling under the minimum only warns; the coupon is still applied.
                if (referencePrice > subCouponPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + referencePrice);
                }
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));

                GlobalProductCalculateUtil.handleFZCoupon(mCouponBean);
            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(useConditionsPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvSelectCoupon.setText("");
        }
    }

    /**
     * 获取积分抵现金额
     *
     * @param:useIntegral 使用的积分
     */
    private void getIntegralPrice(double useIntegral) {
        // Reads the sv_uc_dixian JSON. When its whether flag is false, the redemption row is
        // hidden; on a JSON error the fields keep their values. Points round down to whole units:
        // at 100 points per unit, 350 points give 3.00 for 300 points, and under 100 points the
        // row is hidden.
        try {
            String userConfig = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject object = new JSONObject(userConfig);
            boolean isHasIntegral = object.getBoolean("whether");
            if (isHasIntegral) {
                integral_auto = object.getDouble("auto");
                integral_price = Math.floor(CalculateUtil.divide(useIntegral, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String show = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(show);
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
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
     * 结算
     */
    private void portfolioPayment() {
        if (orderPayment.equals("微信") || orderPayment2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                if (orderPayment.equals("微信")) {
                    portfolioPaymentChannel(orderPayment, String.valueOf(orderMoney));
                } else {
                    portfolioPaymentChannel(orderPayment2, String.valueOf(orderMoney2));
                }
            } else {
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
                if (orderPayment.equals("支付宝")) {
                    portfolioPaymentChannel(orderPayment, String.valueOf(orderMoney));
                } else {
                    portfolioPaymentChannel(orderPayment2, String.valueOf(orderMoney2));
                }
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
                    String bankPrice;
                    double mPrice;
                    if (orderPayment.equals("银行卡")) {
                        bankPrice = orderPayment;
                        mPrice = orderMoney;
                    } else {
                        bankPrice = orderPayment2;
                        mPrice = orderMoney2;
                    }
                    //拉卡拉或新大陆收单机走银行卡支付
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                        new LakalaPayUtils(this).lakalaPay2(bankPrice, String.valueOf(mPrice));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        new NewlandPayUtils(this).newlandPay2(bankPrice, String.valueOf(mPrice));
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

    /**
     * 组合支付非现金支付渠道
     */
    private void portfolioPaymentChannel(String payChannel, String payMoney) {
        // On card terminals and on the face-pay device the channel runs on the device. On other
        // devices the scan prompt plays and the bar code scanner opens, and its result returns
        // under code 8.
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
            //拉卡拉收单机支付
            new LakalaPayUtils(this).lakalaPay2(payChannel, payMoney);
        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            //使用人脸机支付
            if (TextUtils.isEmpty(faceNumber)) {
                faceNumber = wt_nober + System.currentTimeMillis() / 1000;
            }
            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, payMoney);
        } else if (NewlandPayUtils.isNewlandPos(this)) {
            new NewlandPayUtils(this).newlandPay2(payChannel, payMoney);
        } else {
            SoundPlay.playShowScanVoice();
            Intent i = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(i, 8);
        }
    }

    /**
     * 生成结算请求：有条码时为扫码支付，否则为现金或储值卡支付
     */
    private void saveOfflineOrders(String barCode) {
        // Builds one request from checkMoney: requestPayment when a bar code is given, otherwise
        // requestSettle. Both are nulled first and saved offline orders are cleared.
        try {
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;

            IntentFoodPay mIntentFoodPay = checkMoney();
            if (!TextUtils.isEmpty(barCode)) {
                requestPayment = RequestFzPay.FZScanPay(mIntentFoodPay, barCode);
            } else {
                requestSettle = RequestFzPay.FZCashOrVipPay(mIntentFoodPay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 前往现金支付
     */
    private void goCashPay(String orderPayment) {
        // The payable amount is re-read from the displayed total, so the cash screen receives what
        // the user sees.
        mOrderReceivePrice = binding.tvTotal.getPrice();
        Intent intent = new Intent(this, ActivityCashPay.class);
        intent.putExtra("orderPayment", orderPayment);
        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
        startActivityForResult(intent, CASH_SETTLEMENT);
    }

    /**
     * Posts a plain settlement. The face-payment device ids are attached when any of them was
     * received.
     */
    private void submitCashOrVipOrder() {
        try {
            saveOfflineOrders("");
            if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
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

    /**
     * Scan settlement request. Its ConvergePaySettleBean response carries the query id that the
     * B2C request and the polling use.
     */
    private void submitScanOrder(String barCode) {
        try {
            saveOfflineOrders(barCode);
            dismissLoading();
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Collects the whole checkout state into IntentFoodPay. The serial number and operator come
     * from the last serial number response and stay null if none has arrived yet.
     */
    private IntentFoodPay checkMoney() {

        IntentFoodPay mIntentFoodPay = new IntentFoodPay();

        mIntentFoodPay.setCouponBean(mCouponBean);

        mIntentFoodPay.setOperatorId(operatorId);
        mIntentFoodPay.setMemberBean(mMemberBean);
        mIntentFoodPay.setOrderNumber(wt_nober);
        mIntentFoodPay.setSv_without_list_id(sv_without_list_id);
        mIntentFoodPay.setOrder_payment(orderPayment);
        mIntentFoodPay.setOrder_money(orderMoney);
        mIntentFoodPay.setOrder_payment2(orderPayment2);
        mIntentFoodPay.setOrder_money2(orderMoney2);
        mIntentFoodPay.setSv_give_change(sv_give_change);

        mIntentFoodPay.setRemarks(remark);

        mIntentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice());
        mIntentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());

        mIntentFoodPay.setOrder_operator(Order_operator);
        mIntentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        // Points are sent only when redemption is ticked and worth more than 0.
        if (integral_price > 0 && is_us_integral) {
            mIntentFoodPay.setIntegral(integral);
        } else {
            mIntentFoodPay.setIntegral(0);

        }

        //满减赠送
        if (fullReduce != null && fullReduce.getGivingType() == 2) {//赠送类型：1折扣；2赠送现金
            mIntentFoodPay.setGivingtype(fullReduce.getGivingType());
            mIntentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else {
            // A type 1 result is recorded only when there is a member; type 2 is recorded with or
            // without one.
            if (mMemberBean != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    mIntentFoodPay.setGivingtype(fullReduce.getGivingType());
                    mIntentFoodPay.setDeserved(fullReduce.getGivingAmount());
                }
            }

        }
        return mIntentFoodPay;
    }

    /**
     * Prints the settlement receipt from the current fields, with qywxauthcode as the payment
     * proof line.
     */
    private void cashSettlePrint(double currentJifen, String qywxauthcode, String order_datetime) {
        PrintInfoBean mPrintInfoBean = new PrintInfoBean();
        mPrintInfoBean.setOrderTime(order_datetime);
        mPrintInfoBean.setActualPrice(binding.tvTotal.getPrice());
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Without the MobilePhoneShow right, the phone and card number are masked on the
            // member object itself, so later uses of mMemberBean in this screen also see the
            // masked values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            mPrintInfoBean.setMemberBean(mMemberBean);
        }

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on.
        if (ConstantKT.EveryDaySerialNumber) {  //每日流水号
            mPrintInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            mPrintInfoBean.setEveryday_serialnumber("");
        }


        mPrintInfoBean.setOrderNumber(wt_nober); //order_number
        mPrintInfoBean.setSv_give_change(sv_give_change);
        mPrintInfoBean.setOrder_payment(orderPayment); //order_payment
        mPrintInfoBean.setOrder_money(orderMoney);
        mPrintInfoBean.setOrder_payment2(orderPayment2); //order_payment2
        mPrintInfoBean.setOrder_money2(orderMoney2);
        mPrintInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        mPrintInfoBean.setRemark(remark);
        mPrintInfoBean.setZhifupinzheng(qywxauthcode);
        mPrintInfoBean.setCurrentJifen(currentJifen);
        mPrintInfoBean.setContext(this);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            mPrintInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        mPrintInfoBean.setOperatorID(operatorId.toString());
        if (integral_price > 0 && is_us_integral) {
            // The redeemed amount is points divided by the rate: 300 / 100 = 3.00.
            mPrintInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            mPrintInfoBean.setIntegral(integral);

        }
        Print.fzSettlePrint(mPrintInfoBean);
    }

    /**
     * Reloads the rows with quantity > 0 into the shared list and shows the summed quantity. Rows
     * with zero quantity add nothing to that sum. It ends with fzChangePrice, so prices always
     * follow the rows.
     */
    private void refreshOrder() {
        if (fzCartDBList != null && fzCartDBList.size() > 0) {
            fzCartDBList.clear();
        }
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        fzCartDBList.addAll(fzCartDBS);
        adapter.notifyDataSetChanged();
        double orderTotal = LitePal.sum(FzCartDB.class, "quantity", double.class);
        binding.tvOrderTotal.setText(Global.getDoubleString(orderTotal));

        fzChangePrice();
    }

    /**
     * A single match is used directly unless isAbleCost2 rejects it. Several matches open a sheet
     * listing name and phone, and the tapped entry is used.
     */
    private void dealMember(Message msg) {
        MemberBean2 mMemberBean = (MemberBean2) msg.obj;
        List<MemberBean2.DataBean.DatasBean> data = mMemberBean.getData().getDatas();
        if (data != null && data.size() > 0) {
            if (data.size() == 1) {
                if (MemberManagerUtils.isAbleCost2(data.get(0))) {
                    return;
                }
                this.mMemberBean = data.get(0);
                showMember(this.mMemberBean, true);
            } else {
                List<IOSActionSheetDialog.SheetItem> items = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    MemberBean2.DataBean.DatasBean mMember = data.get(i);
                    items.add(i, new IOSActionSheetDialog.SheetItem(mMember.getSv_mr_name() + "(" + mMember.getSv_mr_mobile() + ")", "#007aff", ""));
                }

                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(items)
                        .setOnItemClickListener((dialog, view, position) -> {
                            this.mMemberBean = data.get(position);
                            showMember(this.mMemberBean, true);
                        })
                        .build()
                        .show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    /**
     * 选中会员后
     *
     * @params: isSelected true 选中会员 false 充值后刷新
     */
    private void showMember(MemberBean2.DataBean.DatasBean memberBean, boolean isSelected) {
        // Rejects an expired card, judged by the first 10 characters of sv_mr_deadline against
        // today, or a lost card (status 1), by clearing all discounts. A card without a deadline
        // counts as valid. When isSelected is true, prices are recomputed with member pricing and
        // points.
        int diffDay = 1;
        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            String deadline = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            diffDay = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
        }
        if (diffDay <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            clearDiscount();
            return;
        }
        if (memberBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            clearDiscount();
            return;
        }

        binding.llyMember.setVisibility(View.VISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.imgMember, R.mipmap.huiyuan, 100);
        binding.tvMemberName.setText(memberBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        binding.tvMemberLevel.setText(memberBean.getSv_ml_name());
        String discount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
        binding.tvMemberDiscount.setText(discount);

        binding.tvMemberIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(memberBean.getSv_mw_availableamount()));
        binding.tvMemberConsumption.setText(Global.getDoubleMoney(memberBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // The birthday shown is characters 5 to 9, so 1990-05-12 gives 05-12.
            String sv_mr_birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvMemberBirthday.setText(sv_mr_birthday);
        } else {
            binding.tvMemberBirthday.setText("-/-");
        }
        if (isSelected) {
            fullReduce = null;
            //商品会员折算
            GlobalProductCalculateUtil.FZMemberDiscount(memberBean, 1);

            getIntegralPrice(memberBean.getSv_mw_availablepoint());
            refreshOrder();
        }
    }

    /**
     * 生成每日流水号 用于打印
     */
    private void getDailySerialNumber() {
        //扫码支付先挂单
        if (orderPayment.equals("扫码支付")) {
            // A scan payment first posts a pending order with wt_nober and "0", and the GauDan
            // response starts the next request. Any other label asks for the daily serial number,
            // which continues in the code 18 handler.
            showLoading(Global.getResourceString(R.string.is_paying));
            GuadanBody b = RequestFzGuadan.postGuadan(wt_nober, "0");
            presenter.postGuadan(b, Login.getInstance().getValues().getAccess_token());
        } else {
            //非扫码支付直接获取流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    /**
     * Sends the B2C pay request with the stored bar code and query id. The amount follows the same
     * combined-payment rule as the ConvergePaySettleBean handler. This loading dialog only stops
     * polling when dismissed; it does not close the screen.
     */
    private void toSettle() {
        try {
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (fzDownTimer1 != null) {
                        fzDownTimer1.cancel();
                    }
                }
            });
            B2CPayBean mB2CPayBean = new B2CPayBean();
            mB2CPayBean.setAuthCode(barCode);
            mB2CPayBean.setBusinessType(2);
            mB2CPayBean.setQueryId(queryID);
            mB2CPayBean.setSubject(remark);
            /**
             * 待支付金额大于0时代表组合支付中包含二维码支付
             */
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付")) {
                    mB2CPayBean.setMoney(orderMoney);
                } else {
                    mB2CPayBean.setMoney(orderMoney2);
                }
            } else {
                mB2CPayBean.setMoney(orderMoney);
            }
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), mB2CPayBean);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    @Override
    protected void getICCardNumber(String iccard) {
        //回车所有卡走同一个方法
        searchKeyword(iccard);
    }

    @Override
    protected void onResume() {
        // posUtil is created on the first resume and bound again on every resume, because sxf
        // depends on it.
        super.onResume();
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance();
        }
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();


    }

    @Override
    protected void getLandiPosCardNumber(String s) {
        //回车所有卡走同一个方法
        searchKeyword(s);
    }

    @Override
    protected void getLakalaPosCardNumber(String s) {
        //回车所有卡走同一个方法
        searchKeyword(s);
    }

    /**
     * @Description:Activity不显示时关闭读卡监听
     */
    @Override
    protected void onPause() {
        // While the screen is hidden, the card reader is closed if its helper reports it open.
        super.onPause();
        if (UBXUtils.getInstance().isYouBoXunPos())
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().close();
            }
    }

    @Override
    protected void onDestroy() {
        // Resets the shared calculator to base prices so discounts made on this screen do not
        // carry into the cart. The print service and the receiver are released under the same
        // conditions used to set them up.
        super.onDestroy();
        mMemberBean = null;
        GlobalProductCalculateUtil.fzPriceToOringin();

        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance().unbindService();
        }

        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void onCliclRead(String cardNo) {
        //回车所有卡走同一个方法
        searchKeyword(cardNo);
    }

    @Override
    public void onClickWrite(boolean success) {

    }

    /**
     * 定时查询支付结果，计时结束仍未获取到结果时提示用户
     *
     * @param totalMillisecond
     * @param countDownInterval
     */
    public void finishPay(long totalMillisecond, long countDownInterval) {
        // The timer is built once with the first arguments. Later calls only restart it, so any
        // new total or interval is ignored.
        if (this.fzDownTimer1 == null) {
            fzDownTimer1 = new CountDownTimer(totalMillisecond, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // times goes from 0 to 1 and back to 0 on each tick, so a query is sent on
                    // every tick.
                    times++;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // When the timer runs out, polling stops with a message that the order was
                    // submitted but no payment result came back.
                    if (fzDownTimer1 != null) {
                        fzDownTimer1.cancel();
                    }
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        fzDownTimer1.start();

    }

    /**
     * Reused for every member search; each call overwrites all six keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Searches members by card number, asking for the first page of 50. The results arrive in
     * dealMember.
     */
    private void searchKeyword(String CardNo) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", CardNo);
        presenter.getNewMemberList(hashMap);
    }
}
