/*
 * Settles a product exchange: initData sums the old lines (category "被换") and the new lines stored
 * in ExchangeDB, shows the difference, and the cashier picks a payment method. Cash and bank go
 * through Post_settle (responses 3 or 15). Scan payment opens the scanner, then pre-orders (340),
 * starts a B2C charge (241) and polls the order query (242) once a second with a CountDownTimer
 * until the action is 1 or -1. Every successful settlement prints a receipt if the print box is
 * checked, then posts ExchangeProducts (202) linking the old lines to the new order id. The "被换"
 * rows are deleted when the screen is cancelled or destroyed.
 */
package com.torvito.total.view.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RequestBeautyPay;
import com.torvito.total.databinding.ActivityExchangeConvergepaySetterBinding;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.ExchangeDBUtil;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.ExchangeProductModel;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ActivityExchangeConvergePaySetter extends BaseActivity {
    private ActivityExchangeConvergepaySetterBinding binding;
    private PayPresenter presenter;
    /**
     * Chinese label of the chosen payment method. It is sent in the order, printed, and compared
     * by string in the confirm handler and the query handler. setPayStatus sets it in initData, so
     * it is not null once the screen is shown.
     */
    private String mPayMethod;
    /**
     * Query id returned by the pre-order (340). Both the B2C charge and every poll of the order
     * query use it.
     */
    private String queryID;
    /**
     * Static, so it is shared with any other code that reads this class. initData overwrites it
     * with ActivityExchangeList's list, so it reflects the list screen at the time this screen
     * opened.
     */
    public static List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans = new ArrayList<>();
    public static ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private double beforeExchangeTotal = 0;//换货之前的价格
    private double afterExchangeTotal = 0;//换货之后的金额
    private double priceDifference = 0;//差价
    /**
     * Cleared after the first successful query result, so polls already in flight cannot print or
     * post the exchange a second time.
     */
    private boolean firstPrint = true;
    /**
     * Auth code read by the scanner, kept until the pre-order response so it can be put into the
     * B2C request.
     */
    private String scanBarCode;
    /**
     * Tick counter for the polling timer. It is reset to 0 as soon as it reaches 1, so every tick
     * sends a query.
     */
    private int payTimes = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_convergepay_setter);
        setSupportActionBar(binding.head.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        binding.head.setTitle("换货结算");
        presenter = new PayPresenter(this);
        // The two statics are copied from the list screen before anything else reads them.
        // checkMoney, setExchangeProduct and cashSettlePrint all depend on them.
        prlistBeans = ActivityExchangeList.prlistBeans;
        mOrderListBean = ActivityExchangeList.mOrderListBean;
        ExchangeDBUtil.addToCar(prlistBeans);
        // Rows with zero quantity are skipped, so they add nothing to either total.
        List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
        for (ExchangeDB exchangeDB : exchangeDBList) {
            // "被换" marks lines being given back, which count toward the old total. Every other
            // category counts toward the new total.
            if (exchangeDB.getCategory_id().equals("被换")) {
                beforeExchangeTotal = CalculateUtil.add(beforeExchangeTotal, CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            } else {
                afterExchangeTotal = CalculateUtil.add(afterExchangeTotal, CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }
        // Example: an old row at 30 × 2 gives 60, and a new row at 50 × 1 gives 50. The difference
        // is then 50 − 60 = −10, and −10.00 is shown as the amount due.
        priceDifference = CalculateUtil.sub(afterExchangeTotal, beforeExchangeTotal);
        // Must run before any click, because it chooses cash as the default and so sets
        // mPayMethod.
        setPayStatus(priceDifference);
        binding.tvMoney.setText(Global.getDoubleMoney(priceDifference));
        binding.tvTime.setText(DateUtil.getNowDateTime());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvCashPayment.setOnClickListener(v -> setButtonCheckStatus(binding.tvCashPayment));
        binding.tvSaomaPay.setOnClickListener(v -> setButtonCheckStatus(binding.tvSaomaPay));
        // setButtonCheckStatus has no branch for this view, so it falls to the last branch.
        binding.tvWechatPay.setOnClickListener(v -> setButtonCheckStatus(binding.tvWechatPay));
        binding.tvBankPayment.setOnClickListener(v -> setButtonCheckStatus(binding.tvBankPayment));
        //确认结算
        binding.btnOk.setOnClickListener(v -> {
            // Ignores rapid repeat taps before the confirm dialog opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityExchangeConvergePaySetter.this);
                showMessageDialog.show("确定结算吗？", "确定", true);
                showMessageDialog.setOkListener(v1 -> {
                    // Disabled so the order cannot be submitted twice. Only a failed settle (error
                    // 3 or 15) enables it again.
                    binding.btnOk.setEnabled(false);
                    if (mPayMethod.equals("扫码支付")) {
                        SoundPlay.playShowScanVoice();
                        Intent intent = new Intent(ActivityExchangeConvergePaySetter.this, ActivityScanerCode.class);
                        // Request code 8 is the one onActivityResult checks for the scanned code.
                        startActivityForResult(intent, 8);
                    } else {
                        // Cash and bank both go through the plain settle call, whose responses are
                        // 3 or 15.
                        showLoading();
                        submitCashOrVipOrder();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            // Any result other than OK with data counts as a cancel. The "被换" rows are deleted
            // before closing, so they do not stay in the local table.
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("result");
                submitScanOrder(result);
            } else {
                ToastUtils.show("取消支付");
                String[] retreatTypeWhere = {"category_id=?", "被换"};
                LitePal.deleteAll(ExchangeDB.class, retreatTypeWhere);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so no query goes out after the screen is gone. Deleting the "被换" rows here
        // covers every way of leaving.
        if (retailDownTimer3 != null) {
            retailDownTimer3.cancel();
        }
        String[] retreatTypeWhere = {"category_id=?", "被换"};
        LitePal.deleteAll(ExchangeDB.class, retreatTypeWhere);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Defaults used when the paid order's JSON is empty or lacks these keys.
        String order_datetime = "";
        int order_integral = 0;
        switch (requestCode) {
            case 340://汇聚预支付下单
                dismissLoading();
                ConvergePaySettleBean settleBean = (ConvergePaySettleBean) msg.obj;
                // The returned data string becomes the query id for the charge and for polling.
                queryID = settleBean.getData();
                B2CPayBean b2CPayBean = new B2CPayBean();
                b2CPayBean.setAuthCode(scanBarCode);
                b2CPayBean.setBusinessType(2);
                b2CPayBean.setQueryId(queryID);
                b2CPayBean.setSubject("");
                // The charged amount is parsed back from the displayed money text, so the shown
                // price difference is what gets charged.
                b2CPayBean.setMoney(Double.parseDouble(binding.tvMoney.getText().toString()));
                presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
                break;
            case 241://汇聚B2C支付
                // The callback lets the cashier leave the payment wait. It stops polling, closes
                // the screen and clears the "被换" rows.
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    if (retailDownTimer3 != null) {
                        retailDownTimer3.cancel();
                    }
                    finish();
                    String[] retreatTypeWhere = {"category_id=?", "被换"};
                    LitePal.deleteAll(ExchangeDB.class, retreatTypeWhere);
                });
                payTimes = 0;
                // Integer.MAX_VALUE ms (about 24.8 days) with 1000 ms ticks, so in practice the
                // timer polls until a result cancels it. finishPay reuses an existing timer rather
                // than making a second one.
                finishPay(Integer.MAX_VALUE, 1000);//查询支付状态
                // An extra query sent right away, apart from the timer ticks.
                presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                break;
            case 242://汇聚订单查询
                PayQueryBean payReuslt = (PayQueryBean) msg.obj;
                if (payReuslt.getData() != null) {
                    // Action 1 means paid and -1 means failed. Any other value leaves the timer
                    // running, so the next tick asks again.
                    if (payReuslt.getData().getAction() == 1

                            || payReuslt.getData().getAction() == -1) {
                        dismissLoading1();
                        if (retailDownTimer3 != null) {
                            retailDownTimer3.cancel();
                        }

                        // Filled only on success. Later it supplies the new order id for the
                        // exchange request.
                        SubmitOrder.OrderInfoBean orderInfo = null;
                        if (payReuslt.getData().getAction() == 1) {
                            try {
                                if (!TextUtils.isEmpty(payReuslt.getData().getOrderJson())) {
                                    orderInfo = JSON.parseObject(payReuslt.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                                    JSONObject jsonObject = new JSONObject(payReuslt.getData().getOrderJson());
                                    // getInt and getString throw JSONException when a key is
                                    // missing. That is caught, keeping 0 or "" for whatever was
                                    // not read yet.
                                    order_integral = jsonObject.getInt("order_integral");
                                    order_datetime = jsonObject.getString("order_datetime");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (payReuslt.getData() != null) {
                                // Only a scan payment is relabelled, by the reported payment type:
                                // 2 becomes WeChat, 3 Alipay, 4 Long Pay. Type 1 keeps the scan
                                // label.
                                switch (payReuslt.getData().getPaymentType()) {
                                    case 1:
                                        if (mPayMethod.equals("扫码支付")) {
                                            mPayMethod = "扫码支付";
                                        }
                                        break;
                                    case 2:
                                        if (mPayMethod.equals("扫码支付")) {
                                            mPayMethod = "微信支付";
                                        }
                                        break;
                                    case 3:
                                        if (mPayMethod.equals("扫码支付")) {
                                            mPayMethod = "支付宝";
                                        }
                                        break;
                                    case 4:
                                        if (mPayMethod.equals("扫码支付")) {
                                            mPayMethod = "龙支付";
                                        }
                                        break;
                                }
                            }

                            if (firstPrint) {
                                firstPrint = false;
                                cashSettlePrint(order_integral, payReuslt.getData().getQueryId(), order_datetime);
                                // orderInfo stays null if the order JSON is empty or fails to
                                // parse. The new order id then cannot be read here.
                                if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrder_id())) {
                                    setExchangeProduct(Long.parseLong(orderInfo.getOrder_id()));
                                } else {
                                    ToastUtils.show("支付成功，但未获取到订单信息");
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(payReuslt.getData().getMsg()))
                                ToastUtils.show(payReuslt.getData().getMsg());

                            ShowMessageDialog dialog = new ShowMessageDialog(ActivityExchangeConvergePaySetter.this);
                            // The message is appended to the failure text even when it is empty.
                            // Confirming closes the screen and clears the "被换" rows.
                            dialog.show("支付失败" + payReuslt.getData().getMsg(), "确认", true);
                            dialog.setOkListener(v -> {
                                finish();
                                String[] retreatTypeWhere = {"category_id=?", "被换"};
                                LitePal.deleteAll(ExchangeDB.class, retreatTypeWhere);
                            });
                        }
                    }
                }
                break;
            case 15:  //会员结算
                Settle settle = (Settle) msg.obj;
                // Member settlement prints with an empty payment voucher, then links the exchange
                // to the order's source id.
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
                break;
            case 3://正常结算
                SubmitOrder orderbean = (SubmitOrder) msg.obj;
                // Normal settlement uses the order number as the printed voucher.
                cashSettlePrint(orderbean.getOrderInfo().getOrder_integral(), orderbean.getOrder_number(), orderbean.getOrderInfo().getOrder_datetime());
                setExchangeProduct(orderbean.getOrderInfo().getSv_order_source_id());
                break;
            case 202://换货
                dismissLoading();
                ToastUtils.show("换货成功!");
                // Posting the exchange is the last step of both payment paths. Only its response
                // opens the success screen.
                startActivity(new Intent(ActivityExchangeConvergePaySetter.this, ActivityClearSuccess.class));
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String msg) {
        super.onHttpError(requestCode, errorCode, msg);
        // The loading dialog is dismissed and the error shown for every failing request. Only the
        // cases below add more, so a failed poll (242) just lets the timer try again.
        dismissLoading();
        ToastUtils.show(errorCode + msg);
        switch (requestCode) {
            case 340:
                ShowMessageDialog dialog = new ShowMessageDialog(ActivityExchangeConvergePaySetter.this);
                dialog.show("提交订单失败", "确认", true);
                // Pre-order and charge failures close the screen, and onDestroy then clears the
                // "被换" rows.
                dialog.setOkListener(v -> finish());
                break;
            case 241:
                ShowMessageDialog dialog1 = new ShowMessageDialog(ActivityExchangeConvergePaySetter.this);
                dialog1.show("发起支付失败", "确认", true);
                dialog1.setOkListener(v -> finish());
                break;
            case 3:
            case 15:
                // A failed settle keeps the screen open and enables confirm again, so the cashier
                // can retry.
                binding.btnOk.setEnabled(true);
                break;
        }
    }

    private void setPayStatus(double priceDifference) {
        // Scan and bank options appear only when the customer owes money. A zero or negative
        // difference leaves cash as the only one of these three. INVISIBLE keeps their space in
        // the layout.
        if (priceDifference > 0) {
            binding.tvSaomaPay.setVisibility(View.VISIBLE);
            binding.tvBankPayment.setVisibility(View.VISIBLE);
        } else {
            binding.tvSaomaPay.setVisibility(View.INVISIBLE);
            binding.tvBankPayment.setVisibility(View.INVISIBLE);
        }
        setButtonCheckStatus(binding.tvCashPayment);
    }


    /**
     * Buttons are matched by reference. Only the cash, scan and bank backgrounds are updated.
     */
    private void setButtonCheckStatus(TextView textView) {
        if (textView == binding.tvCashPayment) {
            mPayMethod = "现金";
            binding.tvCashPayment.setBackgroundColor(getResources().getColor(R.color.blue3));
            binding.tvSaomaPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
        } else if (textView == binding.tvSaomaPay) {
            mPayMethod = "扫码支付";
            binding.tvSaomaPay.setBackgroundColor(getResources().getColor(R.color.blue3));
            binding.tvCashPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
        }
        else {
            mPayMethod = "银行卡";
            binding.tvCashPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvSaomaPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackgroundColor(getResources().getColor(R.color.blue3));
        }
    }

    //发起汇聚预支付
    private void submitScanOrder(String result) {
        try {
            showLoading();
            // The scanned code is saved before the request, so the 340 response can build the B2C
            // charge with it.
            scanBarCode = result;
            IntentFoodPay foodPay = checkMoney();
            // Also catches failures from checkMoney, such as a missing source order, so the
            // loading dialog is dismissed and a toast is shown.
            RequestPayment requestSettle = RequestBeautyPay.BeautyScanExchangePay(priceDifference, foodPay, result);
            presenter.convergePaySettle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay foodPay = checkMoney();
            // Same request shape as the scan path, but the settle call returns 3 or 15 instead of
            // a query id.
            RequestSettle requestSettle = RequestBeautyPay.BeautyCashExchangePay(priceDifference, foodPay);
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Builds the settle payload from the original order and the current screen fields. Both submit
     * methods call it inside their try blocks.
     */
    private IntentFoodPay checkMoney() {
        IntentFoodPay mFoodPay = new IntentFoodPay();
        mFoodPay.setOrderNumber(mOrderListBean.getOrder_running_id());
        mFoodPay.setOrder_payment(mPayMethod);
        // The order money, received price and total price are all the full new-items total. The
        // price difference goes to RequestBeautyPay as a separate argument.
        mFoodPay.setOrder_money(afterExchangeTotal);
        mFoodPay.setOrder_payment2("");
        mFoodPay.setOrder_money2(0);
        mFoodPay.setSv_give_change(0);
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
        // The member is identified only by the original order's card number. No other member
        // fields are set.
        memberBean.setMember_id(mOrderListBean.getUser_cardno());
        mFoodPay.setMemberBean(memberBean);
        mFoodPay.setRemarks(binding.editRemark.getText().toString());
        mFoodPay.setOrderReceivePrice(afterExchangeTotal);
        mFoodPay.setOrderTotalPrice(afterExchangeTotal);
        mFoodPay.setIntegral(0);
        mFoodPay.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        // Links the new order to the order being exchanged.
        mFoodPay.setSv_order_source_id(mOrderListBean.getOrder_id());//需要填写被换货的订单id
        mFoodPay.setOrder_operator(mOrderListBean.getOrder_operator());
        mFoodPay.setOrder_running_id(mOrderListBean.getOrder_running_id());
        return mFoodPay;
    }

    /**
     * Sends one entry per original line, each pointing at the new order id, together with the
     * member rank and points switches from Constant.
     */
    private void setExchangeProduct(long orderId) {
        ExchangeProductModel model = new ExchangeProductModel();
        model.setDifference(priceDifference);
        model.setRankDemotion(Constant.rankDemotion);
        model.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
        model.setRankPromotionIsON(Constant.RankPromotion);
        model.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        model.setReturn_cause(binding.editWhy.getText().toString());
        List<ExchangeProductModel.ListBean> listBeans = new ArrayList<>();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : prlistBeans) {
            ExchangeProductModel.ListBean listBean = new ExchangeProductModel.ListBean();
            // Every entry uses exchange type -1.
            listBean.setExchange_type(-1);
            listBean.setOrder_product_id(prBean.getId());
            listBean.setProduct_name(prBean.getProduct_name());
            listBean.setProduct_unitprice(prBean.getProduct_unitprice());
            // Example: unit price 12.5 with 2 exchanged gives a return money of 25.
            listBean.setReturn_money(CalculateUtil.multiply4(prBean.getProduct_unitprice(), prBean.getProduct_exchange_num()));
            listBean.setReturn_num(prBean.getProduct_exchange_num());
            listBean.setSv_order_list_id(prBean.getSv_order_list_id());
            // The id of the order just paid, read from the query JSON, the Settle result or the
            // SubmitOrder result.
            listBean.setSv_order_list_id_new(orderId);
            listBean.setSv_p_barcode(prBean.getSv_p_barcode());
            listBean.setSv_p_specs(prBean.getSv_p_specs());
            listBean.setSv_p_unit(prBean.getSv_p_unit());
            listBeans.add(listBean);
        }
        model.setList(listBeans);
        presenter.ExchangeProducts(Login.getInstance().getValues().getAccess_token(), model);
    }

    private void cashSettlePrint(final double currentJifen, String zhifupinzheng, String time) {
        // Printing is skipped entirely when the print box is unchecked. The exchange is still
        // posted afterwards.
        if (!binding.checkbox.isChecked()) return;
        final PrintInfoBean cashbean = new PrintInfoBean();
        try {
            // If the server time cannot be formatted, the current time is printed instead.
            cashbean.setOrderTime(DateUtil.dealDateFormat(time));
        } catch (Exception e) {
            cashbean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        // The paid amount and the order money both come from the displayed difference, not from
        // the new-items total.
        cashbean.setActualPrice(Double.parseDouble(binding.tvMoney.getText().toString()));
        cashbean.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        cashbean.setOrderNumber(mOrderListBean.getOrder_running_id());
        cashbean.setOrder_payment(mPayMethod);
        cashbean.setOrder_money(Double.parseDouble(binding.tvMoney.getText().toString()));
        //打印换货单
        if (!TextUtils.isEmpty(mOrderListBean.getOrder_operator()))
            cashbean.setOperatorName(mOrderListBean.getOrder_operator());
        cashbean.setPrintType(Global.getResourceString(R.string.huanhuo_print));
        // Reason and remark are joined with no separator.
        cashbean.setRemark(binding.editWhy.getText().toString() + binding.editRemark.getText().toString());
        cashbean.setZhifupinzheng(zhifupinzheng);
        cashbean.setCurrentJifen(currentJifen);
        cashbean.setContext(this);
        // The custom-template setting chooses the printer path. The custom path replaces the print
        // type with the plain label "换货单".
        boolean isPrintCustomize = MySharedPreferences.getData("Custom_Template", false);
        if (isPrintCustomize) {
            cashbean.setPrintType("换货单");
            BeautyPrint.barterPrintCustom(cashbean);
        } else {
            BeautyPrint.BeautyExchangePrint(cashbean);
        }
    }

    /**
     * The single payment-status poller. It is cancelled on a final query result, on leaving the
     * wait dialog and in onDestroy.
     */
    private CountDownTimer retailDownTimer3;

    /**
     * Only creates the timer if none exists. Later calls restart the same timer with its first
     * settings.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (retailDownTimer3 == null) {
            retailDownTimer3 = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // With payTimes reset each time, a query goes out on every tick. Responses
                    // come back through case 242.
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (retailDownTimer3 != null) {
                        retailDownTimer3.cancel();
                    }
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        // Starting again restarts the countdown from the full duration.
        retailDownTimer3.start();
    }
}
