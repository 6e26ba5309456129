/*
 * Runs the settlement screen for a goods exchange. It takes the order lines and the original order
 * held by ActivityExchangeList, writes them to the local exchange cart, and sums them into two
 * totals whose difference is the amount shown. The operator picks a payment method and confirms.
 * WeChat or Alipay with scan payment enabled goes through the scanner (request code 8) and a scan
 * payment request; every other case posts a settle request directly. When action 15 or 3 succeeds,
 * a receipt may be printed and the exchange lines are then posted with the new order's source id;
 * action 202 closes the flow with the success screen. The totals, priceDifference, mPayMethod and
 * the two static order fields are shared by all of these steps.
 */
package com.torvito.total.view.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RequestBeautyPay;
import com.torvito.total.databinding.ActivityExchangeSetterBinding;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.ExchangeDBUtil;
import com.torvito.total.model.entity.ExchangeProductModel;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentFoodPay;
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

import org.litepal.LitePal;

/**
 * Loading stays visible from submission until action 202 or an error arrives, across the
 * settlement call and the exchange post that follows it.
 */
public class ActivityExchangeSetter extends BaseActivity {

    private ActivityExchangeSetterBinding binding;
    private double beforeExchangeTotal = 0;//换货前的商品总价(加入购物车)
    private double afterExchangeTotal = 0;//换货后的商品总价（加入购物车）
    /**
     * Replaced in initData by the list held by ActivityExchangeList, so both screens share one
     * list; setExchangeProduct builds one exchange line for each entry.
     */
    public static List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans = new ArrayList<>();
    /**
     * The original order; it supplies the running id, daily serial number, operator, card number
     * and order id used in the request and on the receipt.
     */
    public static ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Set to "现金" by setPayStatus on entry and changed only by the pay buttons. The no-scan WeChat
     * and Alipay paths may rewrite it to a "…记账" label before it is sent and printed.
     */
    private String mPayMethod;//支付方式
    /**
     * Equals afterExchangeTotal minus beforeExchangeTotal, so it is negative when the new goods
     * cost less than the goods handed back.
     */
    private double priceDifference = 0;//价格差

    private PayPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_setter);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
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
        prlistBeans = ActivityExchangeList.prlistBeans;
        mOrderListBean = ActivityExchangeList.mOrderListBean;
        // Must run before the query below, which reads the cart table this call fills.
        ExchangeDBUtil.addToCar(prlistBeans);

        // Only rows with a positive quantity count. Rows whose category is "被换" add to
        // beforeExchangeTotal, all others to afterExchangeTotal. Example: a 10.00 item ×2 marked
        // "被换" gives 20.00; a new 35.00 item ×1 gives 35.00; the difference is 15.00.
        for (ExchangeDB exchangeDB : LitePal.where("quantity>0").find(ExchangeDB.class)) {
            if (exchangeDB.getCategory_id().equals("被换")) {
                beforeExchangeTotal = CalculateUtil.add(beforeExchangeTotal,
                        CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            } else {
                afterExchangeTotal = CalculateUtil.add(afterExchangeTotal,
                        CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
            }
        }
        priceDifference = CalculateUtil.sub(afterExchangeTotal, beforeExchangeTotal);
        // Called after the difference is known, because it decides which pay buttons appear, and
        // it also resets the selection to cash.
        setPayStatus(priceDifference);

        // cashSettlePrint later parses this text back into a double, so the format from
        // Global.getDoubleMoney must stay numeric.
        binding.tvMoney.setText(Global.getDoubleMoney(priceDifference));
        binding.tvTime.setText(DateUtil.getNowDateTime());

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Each button only records the method and highlights itself; setPayStatus decides which
        // buttons are visible, so the non-cash ones can be picked only when the difference is
        // positive.
        binding.tvCashPayment.setOnClickListener(view -> setButtonCheckStatus(binding.tvCashPayment));

        binding.tvAliPay.setOnClickListener(view -> setButtonCheckStatus(binding.tvAliPay));

        binding.tvWechatPay.setOnClickListener(view -> setButtonCheckStatus(binding.tvWechatPay));

        binding.tvBankPayment.setOnClickListener(view -> setButtonCheckStatus(binding.tvBankPayment));

        binding.btnOk.setOnClickListener(v -> {
            // Drops rapid repeat taps before a second confirm dialog can open.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //确定结算
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定结算吗？", "确定", true);
            dialog.setOkListener(v1 -> {
                // The button stays disabled after this point. It is re-enabled when the settlement
                // request fails or the scan is cancelled, so the operator can retry.
                binding.btnOk.setEnabled(false);
                // For WeChat, when the store config enables WeChat pay the scanner opens and its
                // result arrives in onActivityResult; otherwise the payment is recorded as a book
                // entry and settled at once.
                if (mPayMethod.equals("微信")) {//微信
                    //跳出微信扫码
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {  //微信自动扫码
                        SoundPlay.playShowScanVoice();
                        Intent intent = new Intent(this, ActivityScanerCode.class);
                        startActivityForResult(intent, 8);
                    } else {
                        if (mPayMethod.equals("微信")) {//微信
                            mPayMethod = "微信记账";
                        }
                        showLoading();
                        submitCashOrVipOrder();
                    }

                } else if (mPayMethod.equals("支付宝")) {//支付宝
                    //跳出支付宝扫码
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        // Alipay works like the WeChat branch, using the Alipay switch of the
                        // store config.
                        SoundPlay.playShowScanVoice();
                        Intent intent = new Intent(this, ActivityScanerCode.class);
                        startActivityForResult(intent, 8);
                    } else {
                        if (mPayMethod.equals("支付宝")) {//支付宝
                            mPayMethod = "支付宝记账";
                        }
                        showLoading();
                        submitCashOrVipOrder();
                    }
                } else {//其他方式
                    // Cash and bank card never scan; they go straight to the settle request.
                    showLoading();
                    submitCashOrVipOrder();
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 获取扫描到的数据
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 is the scanner started above. A cancelled scan, or one that returns no
        // data, submits nothing, leaves the loading state as it was and re-enables the button.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanned code is read from the "result" extra and passed on unchanged as the
                // payment auth code.
                String auth_code = data.getStringExtra("result");
                submitScanOrder(auth_code);
            } else {
                binding.btnOk.setEnabled(true);
            }
        } else if (requestCode == 8) {
            binding.btnOk.setEnabled(true);
        }
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // For both settlement results the receipt is printed first, then the exchange lines are
        // posted. The loading state stays until action 202 or an error arrives.
        if (action == 15) {
            Settle settle = (Settle) msg.obj;
            // This path has no order number, so the receipt's payment voucher is an empty string.
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (action == 3) {
            SubmitOrder settle = (SubmitOrder) msg.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(),
                    settle.getOrder_number(), settle.getOrderInfo().getOrder_datetime());
            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (action == 202) {
            dismissLoading();
            ToastUtils.show("换货成功!");
            startActivity(new Intent(this, ActivityClearSuccess.class));
        }
    }

    @Override
    public void onHttpError(int action, String errorCode, String message) {
        super.onHttpError(action, errorCode, message);
        // Every error dismisses the loading state, but only errors from the two settlement actions
        // re-enable the confirm button; errors from other actions leave it as it is.
        dismissLoading();
        if (action == 15 || action == 3) {
            binding.btnOk.setEnabled(true);
        }
        ToastUtils.show(errorCode + message);
    }

    /***
     * 设置支付按钮状态
     * ***/
    private void setPayStatus(double differentPrice) {
        // A positive difference means the customer pays extra, so all methods are offered. A zero
        // or negative difference hides every method except cash; INVISIBLE keeps their space in
        // the layout.
        if (differentPrice > 0) {//补差价 全部开启
            binding.tvAliPay.setVisibility(View.VISIBLE);
            binding.tvWechatPay.setVisibility(View.VISIBLE);
            binding.tvBankPayment.setVisibility(View.VISIBLE);
        } else {
            binding.tvAliPay.setVisibility(View.INVISIBLE);
            binding.tvWechatPay.setVisibility(View.INVISIBLE);
            binding.tvBankPayment.setVisibility(View.INVISIBLE);
        }

        setButtonCheckStatus(binding.tvCashPayment);
    }

    /***
     * 选择结算方式
     * ***/
    private void setButtonCheckStatus(TextView textView) {
        // Buttons are compared by identity, so any view other than the first three falls into the
        // bank card branch.
        if (textView == binding.tvCashPayment) {
            mPayMethod = "现金";
            // The chosen button gets a solid color and the other three go back to the shared item
            // background.
            binding.tvCashPayment.setBackgroundColor(getResources().getColor(R.color.blue3));
            binding.tvAliPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvWechatPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
        } else if (textView == binding.tvAliPay) {
            mPayMethod = "支付宝";
            binding.tvAliPay.setBackgroundColor(getResources().getColor(R.color.blue3));
            binding.tvCashPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvWechatPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
        } else if (textView == binding.tvWechatPay) {
            mPayMethod = "微信";
            binding.tvWechatPay.setBackgroundColor(getResources().getColor(R.color.blue3));
            binding.tvAliPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvCashPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
        } else {//银行卡
            mPayMethod = "银行卡";
            binding.tvWechatPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvAliPay.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvCashPayment.setBackground(getResources().getDrawable(R.drawable.item_bg));
            binding.tvBankPayment.setBackgroundColor(getResources().getColor(R.color.blue3));
        }
    }

    /**
     * 扫码支付，提交订单
     **/
    private void submitScanOrder(String auth_code) {
        try {
            // Loading starts here, whereas the cash path shows it before calling
            // submitCashOrVipOrder.
            showLoading();
            IntentFoodPay intentFoodPay = checkMoney();
            // The scan request carries the price difference and the scanned auth code alongside
            // the shared payload.
            RequestPayment payment =
                    RequestBeautyPay.BeautyScanExchangePay(priceDifference,
                            intentFoodPay, auth_code);
            // Any exception raised while building or sending the request is caught below, which
            // dismisses loading and shows a toast.
            presenter.submitOrder(payment, Login.getInstance().getValues().getAccess_token());

        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * 提交结算
     **/
    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            // Same payload as the scan path but without an auth code.
            RequestSettle requestSettle =
                    RequestBeautyPay.BeautyCashExchangePay(priceDifference, intentFoodPay);

            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }

    }

    //封装需要传递的实体类数据
    private IntentFoodPay checkMoney() {
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setOrderNumber(mOrderListBean.getOrder_running_id());

        //支付方式
        intentFoodPay.setOrder_payment(mPayMethod);
        //实付多少
        intentFoodPay.setOrder_money(afterExchangeTotal);
        //其他结算方式
        intentFoodPay.setOrder_payment2("");
        // A single payment method is used: no second method and no change given.
        intentFoodPay.setOrder_money2(0);
        intentFoodPay.setSv_give_change(0);
        //会员信息
        MemberBean2.DataBean.DatasBean datasBean = new MemberBean2.DataBean.DatasBean();
        datasBean.setMember_id(mOrderListBean.getUser_cardno());
        intentFoodPay.setMemberBean(datasBean);

        intentFoodPay.setRemarks(binding.editRemark.getText().toString());
        //应收多少
        intentFoodPay.setOrderReceivePrice(afterExchangeTotal);
        //总共多少
        intentFoodPay.setOrderTotalPrice(afterExchangeTotal);
        intentFoodPay.setIntegral(0);
        intentFoodPay.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());

        // Links the new settlement to the original order's id.
        intentFoodPay.setSv_order_source_id(mOrderListBean.getOrder_id());
        intentFoodPay.setOrder_operator(mOrderListBean.getOrder_operator());
        intentFoodPay.setOrder_running_id(mOrderListBean.getOrder_running_id());
        return intentFoodPay;
    }

    /**
     * 设置换货数据给后台
     **/
    private void setExchangeProduct(long sv_order_source_id) {
        // Runs only after a settlement succeeds, taking the new order's source id from its
        // response.
        ExchangeProductModel exchangeProductModel = new ExchangeProductModel();
        exchangeProductModel.setDifference(priceDifference);
        // Member rank and integral switches are copied from Constant as they are.
        exchangeProductModel.setRankDemotion(Constant.rankDemotion);
        exchangeProductModel.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
        exchangeProductModel.setRankPromotionIsON(Constant.RankPromotion);
        exchangeProductModel.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        exchangeProductModel.setReturn_cause(binding.editWhy.getText().toString());
        List<ExchangeProductModel.ListBean> listBeans = new ArrayList<>();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlistBeans) {
            ExchangeProductModel.ListBean listBean = new ExchangeProductModel.ListBean();
            // Each returned line gets exchange type -1 and a return amount of unit price times
            // exchange count, e.g. 12.50 × 2 = 25.00. It is tied to the new order through
            // sv_order_list_id_new.
            listBean.setExchange_type(-1);//换货类型
            listBean.setOrder_product_id(prlistBean.getId());
            listBean.setProduct_name(prlistBean.getProduct_name());
            listBean.setProduct_unitprice(prlistBean.getProduct_unitprice());
            listBean.setReturn_money(CalculateUtil.multiply4(prlistBean.getProduct_unitprice(), prlistBean.getProduct_exchange_num()));
            listBean.setReturn_num(prlistBean.getProduct_exchange_num());
            listBean.setSv_order_list_id(prlistBean.getSv_order_list_id());
            listBean.setSv_order_list_id_new(sv_order_source_id);
            listBean.setSv_p_barcode(prlistBean.getSv_p_barcode());
            listBean.setSv_p_specs(prlistBean.getSv_p_specs());
            listBean.setSv_p_unit(prlistBean.getSv_p_unit());
            listBeans.add(listBean);
        }
        exchangeProductModel.setList(listBeans);
        presenter.ExchangeProducts(Login.getInstance().getValues().getAccess_token(),
                exchangeProductModel);
    }

    /***
     * 现金结算，打印小票
     * ***/
    private void cashSettlePrint(double integral, String order_number, String order_datetime) {
        // When the print box is unchecked nothing is printed, but the caller still posts the
        // exchange lines afterward.
        if (!binding.checkbox.isChecked()) {//打印
            return;
        }
        //封装打印需要的数据
        PrintInfoBean bean = new PrintInfoBean();
        //结算时间
        try {
            // Converts the server's order time; if that throws, the current time is printed
            // instead.
            bean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            bean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        //应收多少钱
        bean.setActualPrice(Double.parseDouble(binding.tvMoney.getText().toString()));
        //流水号订单：每日流水号
        bean.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());

        bean.setOrderNumber(mOrderListBean.getOrder_running_id());

        //设置支付方式
        bean.setOrder_payment(mPayMethod);
        //结算多少钱
        bean.setOrder_money(Double.parseDouble(binding.tvMoney.getText().toString()));
        //收银员
        if (!TextUtils.isEmpty(mOrderListBean.getOrder_operator())) {//单据中是否有收银员姓名
            bean.setOperatorName(mOrderListBean.getOrder_operator());
        }
        //标题
        bean.setPrintType(Global.getResourceString(R.string.huanhuo_print));
        //备注
        bean.setRemark(binding.editWhy.getText().toString() + binding.editRemark.getText().toString());
        //支付凭证
        bean.setZhifupinzheng(order_number);
        //本单获得积分多少
        bean.setCurrentJifen(integral);
        bean.setContext(this);

        // The custom template flag defaults to false; when it is set, the title is overridden and
        // the custom barter layout is printed instead of the standard exchange receipt.
        if (MySharedPreferences.getData("Custom_Template", false)) {
            bean.setPrintType("换货单");
            BeautyPrint.barterPrintCustom(bean);
        } else {
            BeautyPrint.BeautyExchangePrint(bean);
        }
    }


}
