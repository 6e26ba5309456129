/*
 * Takes payment for an order by the single method named in the passed IntentCashPayParameter: it
 * shows the amount due, lets the cashier key in the amount received and computes the change. A
 * text watcher on the received field trims the input and enables settlement only when the change
 * is zero or positive. Pressing settle first requests a daily serial number. That response (type
 * 18) builds the settlement request through checkMoney and posts it. The settlement response (type
 * 15) stores the order number, prints a receipt and opens the success screen, while errors from
 * either request toast and drop the loading dialog.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.ActivityCashPayBinding;
import com.torvito.total.model.entity.IntentCashPayParameter;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityBillCashPay extends BaseActivity {
    private ActivityCashPayBinding binding;

    /**
     * Key labels of the on-screen keyboard, replaced in initData by the keyboard view's own list;
     * a key press appends the label at the clicked position.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private double orderTotalPrice = 0;//实际订单金额
    private double orderReceivePrice = 0;//应收金额
    /**
     * Refreshed from the received field on each numeric edit; the receipt and request read the
     * text fields again instead of this value.
     */
    private double actualPrice = 0;//实收金额

    private IntentCashPayParameter cashPayParameter;
    private PayPresenter presenter;
    /**
     * Filled together with everyday_serialnumber from the serial-number response and passed into
     * the settlement request, so both stay at their initial values until that response arrives.
     */
    private String Order_operator;//订单操作员编号
    private String everyday_serialnumber = "";//每天交易流水号,唯一
    private MemberBean2.DataBean.DatasBean memberBean;
    private boolean actualPricePrefilled = true;//实收仍为预填的应收金额

    /**
     * Full-reduce promotion from the intent; checkMoney turns giving type 2 into deserved cash for
     * any order and giving type 1 into a deserved amount only when a member is attached.
     */
    private FullReduce fullReduce = null;
    @Override
    protected void initData() {
        // The extra must be present, because cashPayParameter is dereferenced right away and in
        // every later step.
        cashPayParameter = (IntentCashPayParameter) getIntent().getSerializableExtra("IntentCashPayParameter");
        fullReduce = cashPayParameter.getFullReduce();

        orderTotalPrice = cashPayParameter.getOrderTotalPrice();
        orderReceivePrice = cashPayParameter.getOrderReceivePrice();

        binding.head.setTitle(cashPayParameter.getPayMethod() + "支付");
        binding.tvPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        keyBoardData = binding.keyboardView.getDatas();

        // Prefilling the received amount with the amount due gives zero change, so the button
        // starts enabled and an exact payment needs no typing.
        binding.tvActualPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        binding.tvChange.setText("0");
        binding.btnSettlement.setEnabled(true);
        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));

        presenter = new PayPresenter(this);
        // A member passed separately from cashPayParameter's member; this one is only forwarded to
        // the success screen, while the receipt and request use cashPayParameter.getMemberBean().
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            boolean openPrint = MySharedPreferences.getData("sm_print_switch", false);
            if (openPrint) {
                LakalaPrintUtils.getInstance();
            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData and every listener read views through binding, which is created here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_pay);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            String value;
            // Keys append to the current text, but the first key replaces the prefilled amount due;
            // the watcher below trims decimals beyond two places and leading zeros.
            value = (actualPricePrefilled ? "" : binding.tvActualPrice.getText().toString().trim()) + keyBoardData.get(position);
            actualPricePrefilled = false;
            binding.tvActualPrice.setText(value);
        });
        // Clearing empties both fields and disables settlement until a numeric amount is typed
        // again and the watcher re-enables it.
        binding.btnClear.setOnClickListener(view -> {
            binding.tvActualPrice.setText("");
            binding.tvChange.setText("");
            binding.btnSettlement.setEnabled(false);
            binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
        });
        // Settlement takes two requests: this one fetches the daily serial number, and its success
        // handler submits the order.
        binding.btnSettlement.setOnClickListener(view -> {
            // A repeated tap returns here, so it does not start a second serial-number request.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //获取每日流水号
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: ");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //限制小数精度，不能超过2位
                if (s.toString().contains(".")) {
                    // Example: "12.345" has its dot at index 2, and 6-1-2=3 is more than 2, so it
                    // is cut to "12.34" with the caret at the end; the setText call runs the
                    // watcher again, which then finds nothing to trim.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A leading zero followed by anything but a dot collapses to "0", e.g. "05"
                // becomes "0" while "0.5" stays.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When Global.isNumber rejects the text, the change and the button state keep
                // their previous values.
                if (Global.isNumber(s.toString())) {
                    double moeny_price = orderReceivePrice;
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Change is received minus due through CalculateUtil.sub; e.g. due 88 and
                    // received 100 gives 12 and enables settlement, while received 50 gives -38
                    // and disables it.
                    double value = CalculateUtil.sub(actualPrice, moeny_price);
                    binding.tvChange.setText(Global.getDoubleString(value));
                    if (value >= 0) {
                        binding.btnSettlement.setEnabled(true);
                        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
                    } else {
                        binding.btnSettlement.setEnabled(false);
                        binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
                        binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
                    }
                }
            }
        });
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        SerialNumber serialNumber;
        Settle settle;
        // Type 18 carries the SerialNumber; its serial and operator are stored before
        // submitCashOrVipOrder copies them into the request.
        if (type == 18) {
            serialNumber = (SerialNumber) message.obj;
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();
            // The loading dialog is dismissed by the type 15 success, by onHttpError, or by a
            // failure in checkMoney or submitCashOrVipOrder.
            showLoading(Global.getResourceString(R.string.is_paying));
            //提交订单有可能进行打印操作
            submitCashOrVipOrder();
        } else if (type == 15) {
            settle = (Settle) message.obj;
            String orderNumber = settle.getResult();
            if (!TextUtils.isEmpty(orderNumber)) {
                cashPayParameter.setOrderNumber(orderNumber);
            }
            //小票打印
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), settle.getOrderInfo().getOrder_datetime());
            // Printing runs before the success screen opens; cashSettlePrint catches its own
            // exceptions, so a print problem does not stop the navigation.
            Intent intent = new Intent(ActivityBillCashPay.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            intent.putExtra("order_number", cashPayParameter.getOrderNumber());
            startActivity(intent);
            dismissLoading();

        }
    }

    @Override
    public void onHttpError(int type, String s, String s1) {
        super.onHttpError(type, s, s1);
        // Both message parts are joined into one toast, and loading is dismissed whatever the
        // request type.
        ToastUtils.show(s + s1);
        dismissLoading();

    }

    /**
     * 现金打印
     */
    private void cashSettlePrint(double currentJifen, String order_datetime) {
        // Builds a PrintInfoBean from the received and change texts on screen and from
        // cashPayParameter, then hands it to Print.fzSettlePrint; any exception, such as an
        // unparsable field, becomes a toast instead of a crash.
        try {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实际结账金额
            if (cashPayParameter.getMemberBean() != null && !TextUtils.isEmpty(cashPayParameter.getMemberBean().getSv_mr_name())) {
                // Without the MobilePhoneShow member authority, the member's phone and card number
                // are masked in place on cashPayParameter's member object before printing.
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    //电话号码中间4位星号
                    cashPayParameter.getMemberBean().setSv_mr_mobile(Global.getFormPhone(cashPayParameter.getMemberBean().getSv_mr_mobile()));
                    //会员卡信息
                    cashPayParameter.getMemberBean().setSv_mr_cardno(Global.getFormString(cashPayParameter.getMemberBean().getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(cashPayParameter.getMemberBean());
            }
            // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
            // otherwise an empty string is set.
            if (ConstantKT.EveryDaySerialNumber) {
                printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
            } else {
                printInfoBean.setEveryday_serialnumber("");
            }

            printInfoBean.setOrderNumber(cashPayParameter.getOrderNumber());
            printInfoBean.setOrder_payment(cashPayParameter.getPayMethod());
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
            printInfoBean.setOrder_payment2("");
            printInfoBean.setOrder_money2(0);
            printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));//结账打印
            printInfoBean.setRemark(cashPayParameter.getRemarks());
            printInfoBean.setOrderTime(DateUtil.toDateDay(order_datetime));
            printInfoBean.setZhifupinzheng("");
            printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString().trim()));
            printInfoBean.setContext(this);
            if (!TextUtils.isEmpty(cashPayParameter.getOperatorName())) {
                printInfoBean.setOperatorName(cashPayParameter.getOperatorName());
            }


            printInfoBean.setCurrentJifen(currentJifen);
            if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
                // The deduction shown is points divided by the integral_auto rate, e.g. 200 points
                // at a rate of 100 prints a deduction of 2.
                printInfoBean.setIntegral_msg("本次使用:" + cashPayParameter.getIntegral() + "积分,抵扣" + Global.getDoubleMoney(cashPayParameter.getIntegral() / cashPayParameter.getIntegral_auto()));
                printInfoBean.setIntegral(cashPayParameter.getIntegral());
            }
            Print.fzSettlePrint(printInfoBean);
        } catch (Exception e) {
            ToastUtils.show("打印参数有误：" + e.getMessage());
        }


    }

    /**
     * 提交订单
     */
    private void submitCashOrVipOrder() {
        try {
            // checkMoney returns null after its own toast and dismissLoading, so nothing is
            // posted; any exception while building or posting toasts and dismisses loading here.
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                RequestSettle requestSettle = RequestFzPay.FZCashOrVipPay(intentFoodPay);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 判断输入的支付金额和对应支付方式，是否可以结算
     */
    private IntentFoodPay checkMoney() {
        // Change is read back from its text field, so it reflects the last input the watcher
        // accepted as a number.
        double value = Double.parseDouble(binding.tvChange.getText().toString().trim());
        // Only the method named exactly "现金" may give change; e.g. receiving 100 for 88 with any
        // other method is rejected here.
        if (value > 0 && !cashPayParameter.getPayMethod().equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())
                || !binding.tvActualPrice.getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }
        IntentFoodPay intentFoodPay = new IntentFoodPay();

        intentFoodPay.setCouponBean(cashPayParameter.getCouponBean());
        intentFoodPay.setSv_without_list_id(cashPayParameter.getSv_without_list_id());//挂单list_ID
        intentFoodPay.setOperatorId(cashPayParameter.getOperatorId());

        intentFoodPay.setMemberBean(cashPayParameter.getMemberBean());

        intentFoodPay.setOrderNumber(cashPayParameter.getOrderNumber());
        intentFoodPay.setOrder_payment(cashPayParameter.getPayMethod());
        // Both order_money and OrderReceivePrice carry the amount due, not the amount received;
        // the surplus travels separately as sv_give_change.
        intentFoodPay.setOrder_money(cashPayParameter.getOrderReceivePrice());
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0);

        intentFoodPay.setSv_give_change(value);
        intentFoodPay.setRemarks(cashPayParameter.getRemarks());
        intentFoodPay.setOrderReceivePrice(cashPayParameter.getOrderReceivePrice());
        intentFoodPay.setOrderTotalPrice(orderTotalPrice);
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        // Points are sent only when they are positive and flagged for use; otherwise 0 is sent.
        if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
            intentFoodPay.setIntegral(cashPayParameter.getIntegral());
        } else {
            intentFoodPay.setIntegral(0);
        }
        // Giving type 2 sets deserved cash with or without a member, giving type 1 sets deserved
        // only when a member is attached, and any other case leaves both unset.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else {
            if (cashPayParameter.getMemberBean() != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(fullReduce.getGivingType());
                    intentFoodPay.setDeserved(fullReduce.getGivingAmount());
                }
            }
        }


        return intentFoodPay;
    }
}
