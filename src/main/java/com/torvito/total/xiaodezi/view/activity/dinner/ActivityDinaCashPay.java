/*
 * Takes a dine-in payment by one method, cash or another method named by the incoming table data,
 * and settles the order. initData reads the IntentTable, coupon and member from the intent. It
 * shows the amount due and prefills the amount received with it, so the change starts at 0. The
 * keypad and the TextWatcher keep the change equal to received minus due, and the settle button is
 * enabled only while that change is zero or more. Settling runs in order: a tap requests a daily
 * serial number (response 18), then submitCashOrVipOrder builds the payment through checkMoney and
 * posts it, then response 15 prints the receipt, can clear the table, notifies the socket and
 * opens the success screen. The refresh socket opened in initData is stopped in onDestroy.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityCashPayBinding;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.List;

public class ActivityDinaCashPay extends BaseActivity {

    private ActivityCashPayBinding binding;
    private List<String> keyBoardData = new ArrayList<>();
    //桌台相关信息
    private IntentTable intentTable = new IntentTable();
    /**
     * Taken from the table's order_money and sent unchanged as the order total.
     */
    private double orderTotalPrice = 0;//总价
    /**
     * The amount due. The change is computed against this, and it is the value prefilled into the
     * received field.
     */
    private double orderReceivePrice = 0;//应收费用
    /**
     * The last amount that parsed as a number in the received field.
     */
    private double actualPrice = 0;//实际收入
    /**
     * Filled only from response 18, just before the settlement request is built, and printed when
     * the serial-number setting is on.
     */
    private String everyday_serialnumber = "";
    private String Order_operator = "";//操作员

    //满减赠送信息，随桌台信息传入
    private FullReduce fullReduce = null;

    private PayPresenter presenter;
    private CouponBean.ValuesBean mCouponBean;
    private MemberBean2.DataBean.DatasBean memberBean;
    private RequestSettle requestSettle;

    private SocketRefreshTable socketRefreshTable;
    private boolean actualPricePrefilled = true;//实收仍为预填的应收金额

    @Override
    protected void initData() {
        // The "table" extra is required, since its getters are called right away.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        mCouponBean = (CouponBean.ValuesBean) getIntent().getSerializableExtra("couponBean");
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("MemberBean");
        orderTotalPrice = intentTable.getOrder_money();
        orderReceivePrice = intentTable.getOrder_receivable();
        fullReduce = intentTable.getFullReduce();
        binding.head.setTitle(intentTable.getPayMethod() + "支付");
        binding.tvPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        keyBoardData = binding.keyboardView.getDatas();
        // The prefill lets an exact payment be settled without typing. The change is set to 0 and
        // the button enabled to match.
        binding.tvActualPrice.setText(Global.getDoubleMoney(orderReceivePrice));
        binding.tvChange.setText("0");
        //结算按钮的状态
        binding.btnSettlement.setEnabled(true);
        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));

        presenter = new PayPresenter(this);

        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        //链接
        socketRefreshTable.initSocket();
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
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            String s;
            s = actualPricePrefilled ? "" : binding.tvActualPrice.getText().toString().trim();
            actualPricePrefilled = false;
            // Keys are appended to the end of the current text, the first key replacing the
            // prefilled amount due; the TextWatcher then trims it to two decimals and blocks
            // leading zeros.
            s += keyBoardData.get(position);
            binding.tvActualPrice.setText(s);
        });
        // Clearing disables settling. The button comes back only when afterTextChanged sees a
        // numeric amount whose change is not negative.
        binding.btnClear.setOnClickListener(view -> {
            binding.tvActualPrice.setText("");
            binding.tvChange.setText("");
            //结算按钮的状态
            binding.btnSettlement.setEnabled(false);
            binding.btnSettlement.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnSettlement.setBackgroundColor(getResources().getColor(R.color.car_bg));
        });
        binding.btnSettlement.setOnClickListener(view -> {
            // A second tap inside the double-click window does nothing, so two serial-number
            // requests, and so two settlements, cannot start from one double tap.
            boolean isFastClick = NoDoubleClickUtils.isDoubleClick();
            Log.e("看看当前的点击状态", isFastClick + "");
            if (!isFastClick) {
                showLoading(Global.getResourceString(R.string.is_paying));
                // The settlement is not posted here. It waits for the serial-number response
                // handled in onHttpSuccess.
                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For example, "12.345" has length 6 and
                    // the point at 2, so 6-1-2=3 is more than 2 and the text is cut to "12.34".
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString()
                                .subSequence(0, s.toString().indexOf(".") + 3);
                        // setText runs this watcher again with the shortened text, and the cursor
                        // is moved to the end.
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // 如果第一个数字为0，第二个不为点，就不允许输入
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
                // Text that is not numeric, such as an empty field after clearing, leaves the
                // change and the button as they were.
                if (Global.isNumber(s.toString())) {
                    double price = orderReceivePrice;
                    actualPrice = Double.parseDouble(s.toString());
                    // For example, with 50 due, 60 received gives 10 change and enables settling,
                    // while 40 gives -10 and disables it.
                    double money = CalculateUtil.sub(actualPrice, price);
                    binding.tvChange.setText(Global.getDoubleString(money));

                    if (money >= 0) {
                        //结算按钮的状态
                        binding.btnSettlement.setEnabled(true);
                        binding.btnSettlement.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSettlement.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
                    } else {
                        //结算按钮的状态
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
        // Response 18 carries the daily serial number and operator. Both must be stored before
        // submitCashOrVipOrder reads them.
        if (what == 18) {
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();
            submitCashOrVipOrder();
        } else if (what == 15) {
            // Response 15 is the settlement result. Its integral and order time feed the receipt,
            // which is printed before the success screen opens.
            Settle settle = (Settle) msg.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), settle.getOrderInfo().getOrder_datetime());
            // With automatic table cleaning on, this sends operate type 1 for this table, with
            // every other field set to "0".
            if (MySharedPreferences.getData("automatic_table_cleaning", false)) {
                ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                changeTableStatus.setChangeOrFightCateringTableId("0");
                changeTableStatus.setModifiedBy("0");
                changeTableStatus.setOpenTableNum("0");
                changeTableStatus.setOperateType("1");
                changeTableStatus.setSv_table_merge_parentid("0");
                changeTableStatus.setOperateTableId(intentTable.getTableId());
                changeTableStatus.setTotalTableNum("0");

                presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
            }
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            Intent intent = new Intent(ActivityDinaCashPay.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            // Uses the order number from the settlement result, or falls back to the table's order
            // number when the result is empty.
            intent.putExtra("order_number", TextUtils.isEmpty(settle.getResult()) ? intentTable.getSv_order_nober_id() : settle.getResult());
            startActivity(intent);
            dismissLoading();

        } else if (what == 17) {
            // Response 17 opens the same success screen, but without an order number.
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            Intent intent = new Intent(ActivityDinaCashPay.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
            dismissLoading();
        }

    }


    @Override
    public void onHttpError(int what, String error, String errorLog) {
        super.onHttpError(what, error, errorLog);
        ToastUtils.show(error);
        dismissLoading();
    }


    private void submitCashOrVipOrder() {
        // Any exception while building or posting the settlement, such as change text that cannot
        // be parsed, is shown as a toast and closes the loading dialog.
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentFoodPay, intentTable);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                // A null from checkMoney means it has already shown its own toast and closed the
                // loading dialog.
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception ex) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            ex.printStackTrace();
            dismissLoading();

        }
    }


    private IntentFoodPay checkMoney() {

        // Positive change is allowed only when the payment method is "现金". Any other method must
        // be paid exactly.
        double sv_give_change = Double.parseDouble(binding.tvChange.getText().toString().trim());
        if (sv_give_change > 0) {
            if (!intentTable.getPayMethod().equals("现金")) {
                ToastUtils.show("除了现金，其他支付不可以有找零");
                dismissLoading();
                return null;
            }
        }
        // Accepts an optional minus sign, then digits with an optional decimal part (e.g. "12",
        // "12.", "12.5"), or a leading-point form such as ".5".
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())
                || !binding.tvActualPrice.getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }


        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
        intentFoodPay.setOperatorId(intentTable.getOperatorId());
        intentFoodPay.setMemberBean(memberBean);
        intentFoodPay.setOrderNumber(intentTable.getSv_order_nober_id());
        intentFoodPay.setOrder_payment(intentTable.getPayMethod());
        // Both the payment amount and the amount due take the table's receivable, not the typed
        // amount. The typed amount reaches the request only through sv_give_change.
        intentFoodPay.setOrder_money(intentTable.getOrder_receivable());
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0);
        intentFoodPay.setSv_give_change(sv_give_change);
        intentFoodPay.setRemarks(intentTable.getRemark());
        intentFoodPay.setOrderReceivePrice(intentTable.getOrder_receivable());
        intentFoodPay.setOrderTotalPrice(orderTotalPrice);

        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        //如果有使用积分，需要传积分
        if (intentTable.getIntegral() > 0 && intentTable.isIs_us_integral()) {

            intentFoodPay.setIntegral(intentTable.getIntegral());
        } else {
            intentFoodPay.setIntegral(0);
        }

        // Giving type 2 is sent as a cash amount whether or not a member is present. Giving type 1
        // is sent as an amount only when a member is attached, and is otherwise left unset.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else {
            if (memberBean != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(fullReduce.getGivingType());
                    intentFoodPay.setDeserved(fullReduce.getGivingAmount());
                }
            }
        }

        return intentFoodPay;
    }


    // 结算打印
    private void cashSettlePrint(double currentJifen, String orderTime) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The printed actual price comes from tvPrice, the amount due, while order_money below is
        // the amount typed as received.
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvPrice.getText()));
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the phone-display permission, the member's phone and card number are masked
            // on this same object. Because printing runs before the intent extra is added in
            // onHttpSuccess, the success screen also receives the masked values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setOrder_payment(intentTable.getPayMethod());
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));

        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(intentTable.getRemark());


        printInfoBean.setOrderTime(orderTime);


        printInfoBean.setZhifupinzheng("");
        if (!TextUtils.isEmpty(intentTable.getOperatorName()))
            printInfoBean.setOperatorName(intentTable.getOperatorName());


        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(ActivityDinaCashPay.this);
        //如果有使用积分，需要传积分
        if (intentTable.getIntegral() > 0 && intentTable.isIs_us_integral()) {
            // The deduction shown is the points used divided by integral_auto. For example, 100
            // points with integral_auto 10 show a deduction of 10.
            printInfoBean.setIntegral_msg("本次使用:" + intentTable.getIntegral() + "积分,抵扣" + Global.getDoubleMoney(intentTable.getIntegral() / intentTable.getIntegral_auto()));
            printInfoBean.setIntegral(intentTable.getIntegral());
        }
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh socket opened in initData.
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
    }
}
