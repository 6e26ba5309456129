/*
 * Takes the amount a customer hands over for a fast-food order, shows the change and settles the
 * order with the server, using the pay method and amounts passed in the launching intent. initData
 * prefills the received amount with the amount due. The keypad and the TextWatcher then edit that
 * amount and enable the settle button only while the change is zero or more. Settling may first
 * ask for a plate number, then requests a daily serial number; its callback builds the pay request
 * through checkMoney and posts it. The order callback prints and opens the success screen, with
 * the serial number, operator, plate number and built request held in fields across these
 * asynchronous steps.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityCashPayBinding;
import com.torvito.total.model.entity.IntentCashPayParameter;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：快餐现金支付
 */
public class ActivityFastFoodCashPay extends BaseActivity {
    private ActivityCashPayBinding binding;
    /**
     * Replaced in initData by the keypad's own list, so the position given to the key click
     * listener indexes the text of the pressed key.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private IntentCashPayParameter cashPayParameter;
    private double orderTotalPrice = 0.00;//商品总价
    private double orderReceivePrice = 0.00;//应收金额
    /**
     * Set only by afterTextChanged when the field text is numeric; a non-numeric text leaves the
     * previous value in place.
     */
    private double actualPrice = 0.00;//实收金额


    private PayPresenter presenter;
    private MemberBean.ValuesBean.ListBean memberBean;
    /**
     * Null until submitCashOrVipOrder builds it just before posting; the order-success callback
     * reads it for the order time and the two extra print routines.
     */
    private RequestSettle requestSettle;

    //每日流水号
    private String everyday_serialnumber = "";
    private String Order_operator;//操作员
    //牌号
    private String strPaihao = "";

    private FullReduce fullReduce = null;//赠送信息
    /**
     * Not reset by the clear button, so after clearing, keys append to the empty field instead of
     * replacing anything.
     */
    private boolean actualPricePrefilled = true;//实收仍为预填的应收金额

    @Override
    protected void initData() {
        // The intent must carry this extra; if it is absent the cast gives null and the next line
        // fails.
        cashPayParameter = (IntentCashPayParameter) getIntent().getSerializableExtra("IntentCashPayParameter");
        orderTotalPrice = cashPayParameter.getOrderTotalPrice();
        orderReceivePrice = cashPayParameter.getOrderReceivePrice();
        fullReduce = cashPayParameter.getFullReduce();
        binding.head.setTitle(cashPayParameter.getPayMethod() + "支付");
        binding.tvPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        keyBoardData = binding.keyboardView.getDatas();

        // This field is later read with Double.parseDouble, so it gets the getDoubleString form
        // rather than the money form used for tvPrice.
        binding.tvActualPrice.setText(Global.getDoubleString(orderReceivePrice));

        // Received starts equal to due, so change is 0 and the button starts enabled; checkMoney
        // and cashSettlePrint parse this text, so it must stay numeric.
        binding.tvChange.setText("0");
        binding.btnSettlement.setEnabled(true);
        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));


        presenter = new PayPresenter(this);
        memberBean = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("MemberBean");
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the binding every other method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_pay);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //设置返回键可用
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Each key press appends that key's text to the current amount, the first key replacing
        // the prefilled amount due, and the TextWatcher below then trims and validates the result.
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            // Example: due 25.00 is prefilled; pressing 1 gives "1" because the prefill is
            // dropped, then pressing 5 appends to give "15".
            String actualMoney = (actualPricePrefilled ? "" : binding.tvActualPrice.getText().toString().trim()) + keyBoardData.get(position);
            actualPricePrefilled = false;

            binding.tvActualPrice.setText(actualMoney);

        });

        binding.btnClear.setOnClickListener(v -> {// 清空按钮
            // Empty texts leave the button disabled until afterTextChanged sees a typed amount
            // with zero or positive change.
            binding.tvActualPrice.setText("");
            binding.tvChange.setText("");

            binding.btnSettlement.setEnabled(false);
            binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));

        });
        binding.btnSettlement.setOnClickListener(v -> {// 结算按钮
            // A tap that isDoubleClick reports as a repeat only logs, so no serial number or order
            // request starts from it.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // 开启牌号则先输入牌号，再获取每日流水号
                if (MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false)) {
                    new MaterialDialog.Builder(mContext)
                            .content("请输入牌号")
                            .titleGravity(GravityEnum.CENTER)
                            .title("牌号")
                            .inputType(InputType.TYPE_CLASS_NUMBER)
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input("", strPaihao, (dialog, input) -> {
                                // A null input is kept as "" so the request and receipt never get
                                // a null plate.
                                strPaihao = input != null ? input.toString() : "";
                                showLoading(Global.getResourceString(R.string.is_paying));
                                // 获取每日流水号后再下单
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            }).show();
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }

            } else {
                Log.i(TAG, "commitOrder: ");
            }


        });

        /*
         * 实收输入框的事件监听
         * */
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: "12.345" has its dot at 2 and length 6, so 6-1-2 = 3 digits after
                    // the dot; it is cut to "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // setText calls this watcher again with the cut text, and the cursor is
                        // moved to the end so further typing appends.
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }

                // A leading zero may only be followed by a dot: "05" becomes "0" while "0.5" is
                // kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only numeric text updates change and button; example, due 23.50 and received 30
                // give change 6.50 and an enabled button, while 20 gives -3.50 and a disabled one.
                if (Global.isNumber(s.toString())) {
                    // Local copy of the field, read the same way on every call.
                    double orderReceivePrice = ActivityFastFoodCashPay.this.orderReceivePrice;
                    actualPrice = Double.parseDouble(s.toString());
                    double changePrice = CalculateUtil.sub(actualPrice, orderReceivePrice);
                    binding.tvChange.setText(Global.getDoubleString(changePrice));
                    if (changePrice >= 0) {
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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The result is cast to SerialNumber; serial and operator are saved before submitting so
        // checkMoney can put them in the request.
        if (what == 18) {// 每日流水号
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();
            submitCashOrVipOrder();
        } else if (what == 15) {//下订单
            // The result is cast to Settle.
            Settle settle = (Settle) msg.obj;
            String result = settle.getResult();
            if (!TextUtils.isEmpty(result)) {
                // A non-empty order number from the server replaces the one from the intent, so
                // the receipt shows the server's number.
                cashPayParameter.setOrderNumber(result);
            }
            // The order's points from the server are passed through as the current points on the
            // receipt.
            cashSettlePrint(settle.getOrderInfo().getOrder_integral());
            FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
            FoodLabelPrint.printLabel(requestSettle);

            // 结算成功跳转
            Intent intent = new Intent(ActivityFastFoodCashPay.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
            // The success screen is started without finishing this activity.
            dismissLoading();
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String error) {
        super.onHttpError(what, errorCode, error);
        ToastUtils.show(errorCode + error);
        dismissLoading();
    }

    /**
     * 下单
     */
    private void submitCashOrVipOrder() {
        IntentFoodPay intentFoodPay = null;
        try {
            intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                requestSettle = RequestFoodPay.FoodCashOrVipPay(intentFoodPay);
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
     * 检查找零和实收，生成支付参数
     */
    private IntentFoodPay checkMoney() {
        // Change is read from the displayed text, not from actualPrice, so it reflects the last
        // numeric entry shown.
        double change = Double.parseDouble(binding.tvChange.getText().toString().trim());
        // Only the pay method "现金" may have positive change; any other method with change above
        // zero is rejected.
        if (change > 0 && !cashPayParameter.getPayMethod().equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        // The pattern accepts forms such as "12", "12.", ".5" and "-3"; empty or other text is
        // rejected.
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())
                || !binding.tvActualPrice.getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }

        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(cashPayParameter.getCouponBean());
        intentFoodPay.setSv_without_list_id(cashPayParameter.getSv_without_list_id());
        intentFoodPay.setOperatorId(cashPayParameter.getOperatorId());

        intentFoodPay.setMemberBean(cashPayParameter.getMemberBean());

        intentFoodPay.setOrderNumber(cashPayParameter.getOrderNumber());
        intentFoodPay.setOrder_payment(cashPayParameter.getPayMethod());
        // The order money sent is the amount due, not the amount received; the difference travels
        // as the change below.
        intentFoodPay.setOrder_money(cashPayParameter.getOrderReceivePrice());
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0.00);
        intentFoodPay.setSv_give_change(change);
        intentFoodPay.setRemarks(cashPayParameter.getRemarks());
        intentFoodPay.setOrderReceivePrice(cashPayParameter.getOrderReceivePrice());
        intentFoodPay.setOrderTotalPrice(orderTotalPrice);
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        intentFoodPay.setPai_hao(strPaihao);

        //积分抵用
        if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
            intentFoodPay.setIntegral(cashPayParameter.getIntegral());
        } else {
            intentFoodPay.setIntegral(0);
        }

        // 赠送类型为1时仅对会员生效
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (cashPayParameter.getMemberBean() != null && fullReduce != null && fullReduce.getGivingType() == 1) {
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved(fullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    /**
     * 结算之后打印小票 ，现金
     */
    private void cashSettlePrint(double order_integral_current) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setStrPaihao(strPaihao);
        // The order time is set only when a request was built.
        if (requestSettle != null) {
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setMemberBean(cashPayParameter.getMemberBean());
        // The serial number always goes in the request but is printed only while the constant flag
        // is on.
        if (Constant.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOrderNumber(cashPayParameter.getOrderNumber());
        printInfoBean.setOrder_payment(cashPayParameter.getPayMethod());
        // Unlike the request, the receipt's order money is the amount received.
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0.00);
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(cashPayParameter.getRemarks());
        printInfoBean.setZhifupinzheng("");
        if (!TextUtils.isEmpty(cashPayParameter.getOperatorName())) {
            printInfoBean.setOperatorName(cashPayParameter.getOperatorName());
        }
        printInfoBean.setCurrentJifen(order_integral_current);
        printInfoBean.setContext(this);
        if (cashPayParameter.getIntegral() > 0 && cashPayParameter.isIs_us_integral()) {
            // Example: 100 points at an integral_auto of 10 prints a deduction of 10 as money.
            printInfoBean.setIntegral_msg("本次使用:" + cashPayParameter.getIntegral() + "积分,抵扣" + Global.getDoubleMoney(cashPayParameter.getIntegral() / cashPayParameter.getIntegral_auto()));
            printInfoBean.setIntegral(cashPayParameter.getIntegral());
        }

        FoodPrint.FoodSettlePrint(printInfoBean);
    }
}
