/*
 * Retail checkout screen for cash and similar single-method payments. It reads an
 * IntentCashPayParameter from the intent, shows the amount due, lets the cashier type the amount
 * received on an on-screen keyboard, and shows the change live. Pressing settle first requests a
 * daily serial number (api 18). That answer shows a spinner and posts the settle request built by
 * checkMoney (api 15). The settle answer prints the receipt and opens ActivityClearSuccess.
 * initData and initViewListener both read binding, which only initView assigns, so initView has to
 * run first.
 */
package com.torvito.total.retail.activity.bill;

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
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.ActivityCashPayBinding;
import com.torvito.total.model.entity.IntentCashPayParameter;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售端
 * 现金等支付
 */


public class ActivityBillCashPay extends BaseActivity {
    /**
     * Promotion taken from the parameter. A null value means no gift is added to the request;
     * otherwise checkMoney reads its giving type, 1 or 2.
     */
    private FullReduce fullReduce = null;
    private double orderTotalPrice = 0;//订单原价总金额
    private double orderReceivePrice = 0;//订单优惠之后的价格。用户应支付的金额
    /**
     * Amount received, re-parsed from the view on every numeric text change and used at once to
     * compute the change.
     */
    private double actualPrice = 0;
    /**
     * Key labels of the keyboard view, indexed by the click position the listener receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private PayPresenter presenter;
    private ActivityCashPayBinding binding;
    private MemberBean.ValuesBean.ListBean memberBean;
    private IntentCashPayParameter cashPayParameter;
    private String everyday_serialnumber = "";//现金支付获取的订单流水号
    private String Order_operator;//员工流水号
    /**
     * Only the first key press clears this flag, and nothing in this class sets it back to true.
     * After btnClear empties the field, keys still append, which works because they are appending
     * to an empty string.
     */
    private boolean actualPricePrefilled = true;//实收仍为预填的应收金额

    @Override
    protected void initData() {
        // This value is dereferenced on the next line, so the launching screen has to supply this
        // extra.
        cashPayParameter = (IntentCashPayParameter) getIntent().getSerializableExtra("IntentCashPayParameter");

        fullReduce = cashPayParameter.getFullReduce();
        orderTotalPrice = cashPayParameter.getOrderTotalPrice();//总金额（优惠前）

        orderReceivePrice = cashPayParameter.getOrderReceivePrice();
        binding.head.setTitle(cashPayParameter.getPayMethod() + "支付");
        binding.tvPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        keyBoardData = binding.keyboardView.getDatas();

        //设置实收以及找零金额
        binding.tvActualPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        // Received starts equal to due, so change starts at 0 and settle starts enabled without
        // waiting for the text watcher.
        binding.tvChange.setText("0");
        binding.btnSettlement.setEnabled(true);
        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        presenter = new PayPresenter(this);

        // Only forwarded to ActivityClearSuccess after settling. It stays null when the extra is
        // absent.
        memberBean = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("MemberBean");
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_pay);
        setSupportActionBar(binding.head.toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("");
            mActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Key presses append to the current text. The field starts filled with the amount due,
        // so the first key press replaces that prefilled amount.
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            String keyValue = keyBoardData.get(position);
            // Example: the field shows a prefilled "12.50". Pressing "2" gives "2", and pressing
            // "0" next gives "20".
            StringBuilder newStr = new StringBuilder(actualPricePrefilled ? "" : binding.tvActualPrice.getText().toString().trim());
            actualPricePrefilled = false;
            newStr.append(keyValue);
            binding.tvActualPrice.setText(newStr.toString());
        });

        // Settle becomes enabled again only when afterTextChanged sees a number whose change is
        // zero or more.
        binding.btnClear.setOnClickListener(v -> {
            binding.tvActualPrice.setText("");
            binding.tvChange.setText("");
            binding.btnSettlement.setEnabled(false);
            binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
        });

        binding.btnSettlement.setOnClickListener(v -> {
            // Repeated taps are dropped so that only one serial-number request, and therefore one
            // settle, is started.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // No settling happens here. The api 18 answer in onHttpSuccess continues the flow.
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimals. For "12.345" the length is 6 and the dot is
                    // at index 2, so 6-1-2=3>2 and the text becomes subSequence(0,5), "12.34".
                    // setText re-enters this watcher with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // 以0开头且后面不是小数点时只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" is reduced to "0", while "0.5" is kept because its second character is
                    // the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number, such as an empty field, leaves the change and the
                // button as they were.
                if (Global.isNumber(s.toString())) {

                    double orderReceivePriceFloat = orderReceivePrice;
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Example: due 12.50, received 20 gives change 7.50 and settle enabled.
                    // Received 10 gives -2.50 and settle disabled.
                    double change = CalculateUtil.sub(actualPrice, orderReceivePriceFloat);
                    binding.tvChange.setText(Global.getDoubleMoney(change));
                    if (change >= 0) {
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
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        switch (whichApi) {
            case 15: // 结算
                Settle settle = (Settle) msg.obj;
                String result = settle.getResult();
                if (!TextUtils.isEmpty(result)) {
                    // A non-empty result replaces the order number, so both the receipt and
                    // ActivityClearSuccess get the number from the server.
                    cashPayParameter.setOrderNumber(result);
                }
                // getOrderInfo() is dereferenced without a check. Printing happens before the
                // success screen starts, and then the code falls through to dismissLoading.
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), settle.getOrderInfo().getOrder_datetime());

                Intent intent = new Intent(ActivityBillCashPay.this, ActivityClearSuccess.class);
                intent.putExtra("MemberBean", memberBean);
                intent.putExtra("order_number", cashPayParameter.getOrderNumber());
                startActivity(intent);
                break;

            // Loading is shown here and the settle request is started. The method returns early so
            // the spinner stays up until the settle call answers.
            case 18: // 每日流水号
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // Kept in fields so that checkMoney and cashSettlePrint can put the serial number
                // and the operator number into the request and the receipt.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                showLoading(Global.getResourceString(R.string.is_paying));

                submitCashOrVipOrder();

                return;
            default:
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int whichApi, String errorCode, String error) {
        super.onHttpError(whichApi, errorCode, error);
        // Error code and message are shown together, and the spinner is hidden for every api,
        // including a failed serial-number request.
        ToastUtils.show(errorCode + error);
        dismissLoading();
    }

    /**
     * 结账打印票据
     */
    private void cashSettlePrint(double integral, String order_datetime) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The amount received and the change are parsed from the on-screen text, so both views
        // have to hold numbers when the settle answer arrives.
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (cashPayParameter.getMemberBean() != null) {
            if (!TextUtils.isEmpty(cashPayParameter.getMemberBean().getSv_mr_name())) {
                // Without the MobilePhoneShow permission, the member's mobile and card number are
                // overwritten with values formatted by Global on the member object held by
                // cashPayParameter, so later reads of that object see the formatted values too.
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    cashPayParameter.getMemberBean().setSv_mr_mobile(Global.getFormPhone(cashPayParameter.getMemberBean().getSv_mr_mobile()));
                    cashPayParameter.getMemberBean().setSv_mr_cardno(Global.getFormString(cashPayParameter.getMemberBean().getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(cashPayParameter.getMemberBean());
            }
        }

        // The serial number is printed only when the ConstantKT.EveryDaySerialNumber flag is on;
        // otherwise it is blank.
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else printInfoBean.setEveryday_serialnumber("");

        printInfoBean.setOrderNumber(cashPayParameter.getOrderNumber());
        printInfoBean.setOrder_payment(cashPayParameter.getPayMethod());
        // The receipt records the amount received as the order money, while checkMoney sends the
        // amount due.
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(cashPayParameter.getRemarks());
        printInfoBean.setOrderTime(order_datetime);
        printInfoBean.setZhifupinzheng("");
        if (!TextUtils.isEmpty(cashPayParameter.getOperatorName()))
            printInfoBean.setOperatorName(cashPayParameter.getOperatorName());
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString().trim()));

        printInfoBean.setContext(this);
        printInfoBean.setCurrentJifen(integral);
        // The point deduction is the points used divided by getIntegral_auto(). For example, 200
        // points at 100 gives a deduction of 2, formatted by Global.getDoubleMoney.
        if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
            String integral_msg = "本次使用:" + cashPayParameter.getIntegral() + "积分,抵扣" +
                    Global.getDoubleMoney(cashPayParameter.getIntegral() / cashPayParameter.getIntegral_auto());
            printInfoBean.setIntegral_msg(integral_msg);
            printInfoBean.setIntegral(cashPayParameter.getIntegral());

        }
        Print.retailSettlePrint(printInfoBean);
    }

    /**
     * 现金、会员（非余额支付）
     */
    private void submitCashOrVipOrder() {
        // Any exception while building or posting the request, including a number parse failure in
        // checkMoney, shows a toast and hides the spinner.
        try {
            IntentFoodPay foodPay = checkMoney();
            // A null return means checkMoney has already shown a toast and hidden the spinner.
            if (null != foodPay) {
                RequestSettle postRetailOrder = RequestRetailPay.RetailCashOrVipPay(foodPay);
                // The answer comes back to onHttpSuccess as api 15.
                presenter.Post_settle(postRetailOrder, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }

        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    private IntentFoodPay checkMoney() {
        // The change is read back from the view text, which the text watcher keeps in step with
        // the amount received.
        double change = Double.parseDouble(binding.tvChange.getText().toString().trim());
        // Only the "现金" (cash) method may have positive change; any other method is rejected with
        // a toast.
        if (change > 0 && !cashPayParameter.getPayMethod().equals("现金")) {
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

        IntentFoodPay foodPay = new IntentFoodPay();
        foodPay.setCouponBean(cashPayParameter.getCouponBean());
        foodPay.setSv_without_list_id(cashPayParameter.getSv_without_list_id()); //挂单id
        foodPay.setOperatorId(cashPayParameter.getOperatorId());//员工id
        foodPay.setMemberBean(cashPayParameter.getMemberBean());
        foodPay.setOrderNumber(cashPayParameter.getOrderNumber()); // 订单号
        foodPay.setOrder_payment(cashPayParameter.getPayMethod());//支付方式
        // Order money is the discounted amount due from the parameter, not the typed amount
        // received.
        foodPay.setOrder_money(cashPayParameter.getOrderReceivePrice());//支付金额
        foodPay.setOrder_payment2(""); // 组合第二支付方式
        foodPay.setOrder_money2(0);// 组合第二支付金额
        foodPay.setSv_give_change(change);//找零
        foodPay.setRemarks(cashPayParameter.getRemarks());
        foodPay.setOrderReceivePrice(cashPayParameter.getOrderReceivePrice());
        foodPay.setOrderTotalPrice(orderTotalPrice);
        foodPay.setOrder_operator(Order_operator);        //操作员流水号 员工订单号

        // Points are sent only when a positive amount is set and the use flag is on; otherwise 0
        // is sent.
        if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
            foodPay.setIntegral(cashPayParameter.getIntegral());//积分
        } else {
            foodPay.setIntegral(0);//积分
        }
        foodPay.setEveryday_serialnumber(everyday_serialnumber);

        // Giving type 2 applies whether or not a member is attached. Giving type 1 is added only
        // when the parameter carries a member.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            foodPay.setGivingtype(fullReduce.getGivingType());//赠送类型（1：积分  2：返现金）
            foodPay.setDeserved_cash(fullReduce.getGivingAmount());//赠送积分or赠送余额


        } else if (cashPayParameter.getMemberBean() != null) {
            if (fullReduce != null && fullReduce.getGivingType() == 1) {
                foodPay.setGivingtype(fullReduce.getGivingType());//赠送类型（1：积分  2：返现金）
                foodPay.setDeserved(fullReduce.getGivingAmount());//赠送积分or赠送余额
            }
        }

        return foodPay;
    }
}
