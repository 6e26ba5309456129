/*
 * Settles a goods exchange: it totals the returned and replacement items stored in the local
 * ExchangeDB table, settles or charges the price difference, optionally prints a slip, and then
 * posts the exchange to the server. show() computes the totals and wires the buttons. The OK
 * button then takes either the cash path (Post_settle, answered with weight 15 or 3) or the scan
 * path (convergePaySettle 340, ConvergePayB2C 241, then ConvergePayQuery 242 polled by a
 * CountDownTimer). Both paths end in setExchangeProduct, whose reply (202) refreshes the bill list
 * and closes every dialog registered with MyDialogManager. Fields set earlier, such as queryID,
 * scanBarCode, mPayMethod and priceDifference, carry state between these asynchronous replies.
 */
package com.torvito.total.beauty.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RequestBeautyPay;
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
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.MyDialogManager;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements BaseView so PayPresenter can report each request's result back as an int weight,
 * which onHttpSuccess and onHttpError switch on.
 */
public class ExchangeSetterConvegerPayDialog implements BaseView {

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;
    @BindView(R.id.tv_quantity_of_goods)
    TextView tvQuantityOfGoods;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.edit_why)
    ClearEditText editWhy;
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;
    @BindView(R.id.lly_detail)
    LinearLayout llyDetail;
    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;
    @BindView(R.id.tv_saoma_pay)
    TextView tvSaomaPay;
    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;
    @BindView(R.id.lly_pay)
    LinearLayout llyPay;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * The activity used to build dialogs, read resources and send the refresh broadcast.
     */
    private Activity mActivity;
    private CommonDialog view;
    private PayPresenter presenter;
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * One of three labels set by setButtonCheckStatus, defaulting to the cash label on every
     * show(). After a successful scan payment it may be replaced by a label for the actual
     * channel.
     */
    private String mPayMethod;
    /**
     * Code returned by the scan dialog, held until the 340 reply builds the B2C request.
     */
    private String scanBarCode;
    /**
     * Id returned by the 340 reply, used by every later pay query, including the timer's queries.
     */
    private String queryID;
    /**
     * Created once by finishPay and reused, so later payments restart the same timer.
     */
    private CountDownTimer retailDownTimerLandDialog;//订单查询
    private AlertDialog.Builder builder1;
    private AlertDialog materialDialog1;
    /**
     * The items passed to show(); setExchangeProduct sends one list entry per item.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();
    /**
     * Totals in money units; priceDifference is the replacement total minus the returned total and
     * may be negative.
     */
    private double beforeExchangeTotal = 0, afterExchangeTotal = 0, priceDifference = 0;
    //用于cashSettlePrint打印时的判断
    private boolean firstPrint = true;
    /**
     * Tick counter for the poll timer; it is reset to 0 each time it reaches 1.
     */
    private int payTimes = 0;

    public ExchangeSetterConvegerPayDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Opens the dialog for one exchange. The source order is orderListBean and the returned items
     * are most. All later submits read the order set here, so nothing may be submitted before this
     * runs.
     */
    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> most) {
        // The CommonDialog is built only once per instance and reused on later calls.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_exchange_setter_convergepay);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Views are bound again on each call, so the @BindView fields refer to this dialog's
        // layout.
        ButterKnife.bind(this, view);
        MyDialogManager.addDialog(view);

        // The list and the two totals are reset, so calling show() again on the same instance
        // starts a new exchange.
        mPlist.clear();
        beforeExchangeTotal = 0;
        afterExchangeTotal = 0;
        mPlist.addAll(most);
        mOrderListBean = orderListBean;

        ExchangeDBUtil.addToCar(mPlist);

        // Only rows with a positive quantity count toward either total.
        List<ExchangeDB> allPayments = LitePal.where("quantity>0").find(ExchangeDB.class);
        //分别计算换货前金额和换货后金额
        for (ExchangeDB db : allPayments) {
            // Rows marked as returned add to the before total, and all other rows add to the after
            // total. For example, a returned row at 30 × 2 gives 60 and a new row at 80 × 1 gives
            // 80, so the difference is 20.
            if (db.getCategory_id().equals("被换")) {
                beforeExchangeTotal = CalculateUtil.add(beforeExchangeTotal, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
            } else {
                afterExchangeTotal = CalculateUtil.add(afterExchangeTotal, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
            }
        }

        priceDifference = CalculateUtil.sub(afterExchangeTotal, beforeExchangeTotal);
        // Must run after priceDifference is set, since it decides which payment buttons appear and
        // resets the method to cash.
        setPayStatus(priceDifference);

        tvMoney.setText(Global.getDoubleMoney(priceDifference));

        // A new presenter is created on every show(), so replies go to this instance.
        presenter = new PayPresenter(this);

        tvTime.setText(DateUtil.getNowDateTime());

        tvCashPayment.setOnClickListener(view -> {
            setButtonCheckStatus(tvCashPayment);
        });

        tvSaomaPay.setOnClickListener(view -> {
            setButtonCheckStatus(tvSaomaPay);
        });

        tvBankPayment.setOnClickListener(view -> {
            setButtonCheckStatus(tvBankPayment);
        });

        // Shared by both payment paths. The double-click check drops rapid repeat taps.
        btnOk.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            double inputMoney = Double.parseDouble(tvMoney.getText().toString());

            // The button stays disabled after the click, and is enabled again if the settle is
            // cancelled or fails. This stops a second settle while a request is still in flight.
            btnOk.setEnabled(false);

            // mPayMethod is never null here, because setPayStatus always selects cash first.
            if (mPayMethod.equals("扫码支付")) {

                ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(mActivity);
                showScanPayDialog.show();
                showScanPayDialog.setOkListener(scanBarCode -> {
                    // The scan dialog reports "-1" for a cancelled scan, which re-enables the
                    // button and submits nothing.
                    if (scanBarCode.equals("-1")) {
                        btnOk.setEnabled(true);
                        ToastUtils.show("结算取消");
                    } else {
                        submitScanOrder(scanBarCode);
                    }
                });

            } else {
                // The cash and bank paths show the spinner at once; the scan path shows it in
                // submitScanOrder.
                loading.setVisibility(View.VISIBLE);
                submitCashOrVipOrder();
            }
        });

        // Closing drops only the returned-item rows from ExchangeDB; the replacement rows stay in
        // the table.
        imgClear.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }

            LitePal.deleteAll(ExchangeDB.class, "category_id=?", "被换");
        });
    }

    /**
     * A positive difference shows all three methods. Zero or negative, for example -10, hides scan
     * and bank, so only cash can settle. In both cases cash is selected.
     */
    private void setPayStatus(double priceDifference) {
        if (priceDifference > 0) {
            tvSaomaPay.setVisibility(View.VISIBLE);
            tvBankPayment.setVisibility(View.VISIBLE);
        } else {
            tvSaomaPay.setVisibility(View.INVISIBLE);
            tvBankPayment.setVisibility(View.INVISIBLE);
        }

        setButtonCheckStatus(tvCashPayment);
    }

    /**
     * Highlights the chosen button, resets the other two, and records its label in mPayMethod. Any
     * view other than cash or scan is treated as bank card.
     */
    private void setButtonCheckStatus(TextView tvView) {
        if (tvView == tvCashPayment) {
            mPayMethod = "现金";
            tvCashPayment.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvSaomaPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
        } else if (tvView == tvSaomaPay) {
            mPayMethod = "扫码支付";
            tvSaomaPay.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
        } else {
            mPayMethod = "银行卡";
            tvSaomaPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
        }
    }

    //扫码提交
    private void submitScanOrder(String scanBarCode) {
        // Any exception while building or sending the request, including a null order, hides the
        // spinner, re-enables OK and shows a toast.
        try {
            loading.setVisibility(View.VISIBLE);
            // Kept in a field because the B2C request is built later, in the 340 reply.
            this.scanBarCode = scanBarCode;
            IntentFoodPay intentFoodPay = checkMoney();
            // The difference is passed separately, while the IntentFoodPay carries the
            // after-exchange total.
            RequestPayment requestPayment = RequestBeautyPay.BeautyScanExchangePay(priceDifference, intentFoodPay, scanBarCode);
            presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            btnOk.setEnabled(true);
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    private void submitCashOrVipOrder() {
        try {
            // The cash path also covers bank card. Both differ from scan only in the request
            // builder and presenter call.
            IntentFoodPay intentFoodPay = checkMoney();

            RequestSettle requestSettle = RequestBeautyPay.BeautyCashExchangePay(priceDifference, intentFoodPay);
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            btnOk.setEnabled(true);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Builds the settle data from the source order. Order, receive and total prices are all the
     * after-exchange total. There is no second payment, no change and no points. The member id is
     * taken from the order's card number.
     */
    private IntentFoodPay checkMoney() {
        //组装换货结算信息
        IntentFoodPay intentFoodPay = new IntentFoodPay();

        intentFoodPay.setOrderNumber(mOrderListBean.getOrder_running_id());
        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(afterExchangeTotal);
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0);
        intentFoodPay.setSv_give_change(0);
        MemberBean2.DataBean.DatasBean datasBean = new MemberBean2.DataBean.DatasBean();
        datasBean.setMember_id(mOrderListBean.getUser_cardno());
        intentFoodPay.setMemberBean(datasBean);
        intentFoodPay.setRemarks(editRemark.getText().toString());
        intentFoodPay.setOrderReceivePrice(afterExchangeTotal);
        intentFoodPay.setOrderTotalPrice(afterExchangeTotal);
        intentFoodPay.setIntegral(0);
        intentFoodPay.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        intentFoodPay.setSv_order_source_id(mOrderListBean.getOrder_id());
        intentFoodPay.setOrder_operator(mOrderListBean.getOrder_operator());
        intentFoodPay.setOrder_running_id(mOrderListBean.getOrder_running_id());
        return intentFoodPay;
    }

    @Override
    public void onHttpSuccess(int weight, Message msg) {
        // Stays empty unless a 242 success carries order JSON with order_datetime.
        String orderDateTime = "";
        if (weight == 340) {
            loading.setVisibility(View.GONE);

            ConvergePaySettleBean bean = (ConvergePaySettleBean) msg.obj;

            // The id stored here is read by every later query, so it must be set before 241 starts
            // polling.
            queryID = bean.getData();

            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(scanBarCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject("");
            // The charged amount is read back from the displayed difference, not from
            // priceDifference.
            b2CPayBean.setMoney(Double.parseDouble(tvMoney.getText().toString()));

            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } else if (weight == 241) {
            // The cancel button on this wait dialog stops polling, closes the exchange dialog and
            // drops the returned rows. It does not call setExchangeProduct.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (retailDownTimerLandDialog != null)
                    retailDownTimerLandDialog.cancel();
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }

                LitePal.deleteAll(ExchangeDB.class, "category_id=?", "被换");
            });

            // Resetting firstPrint lets this payment print and post the exchange once.
            payTimes = 0;
            firstPrint = true;
            // Integer.MAX_VALUE ms is about 24.8 days, so in practice polling ends only by cancel,
            // on a final query result, or from the wait dialog.
            finishPay(Integer.MAX_VALUE, 1000);

            // One query is sent at once, so a result can arrive before the first timer tick.
            presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
        } else if (weight == 242) {

            PayQueryBean bean = (PayQueryBean) msg.obj;
            // A reply with no data is ignored, and the timer keeps polling.
            if (bean.getData() == null)
                return;

            // Only action 1 (paid) or -1 (failed) ends polling. Any other value leaves the timer
            // running.
            if (bean.getData().getAction() == 1 || bean.getData().getAction() == -1) {

                dismissLoading1();

                if (retailDownTimerLandDialog != null)
                    retailDownTimerLandDialog.cancel();

                SubmitOrder.OrderInfoBean orderInfoBean = null;

                if (bean.getData().getAction() == 1) {
                    int orderIntegral = 0;
                    // The order JSON is read twice, once into OrderInfoBean and once for points
                    // and time. A JSONException leaves points at 0 and the time empty.
                    if (!TextUtils.isEmpty(bean.getData().getOrderJson())) {
                        try {
                            orderInfoBean = JSON.parseObject(bean.getData().getOrderJson(), SubmitOrder.OrderInfoBean.class);
                            JSONObject jsonObject = new JSONObject(bean.getData().getOrderJson());
                            orderIntegral = jsonObject.getInt("order_integral");
                            orderDateTime = jsonObject.getString("order_datetime");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    //扫码支付时按实际支付渠道记录支付方式
                    switch (bean.getData().getPaymentType()) {
                        case 1:
                            if (mPayMethod.equals("扫码支付"))
                                mPayMethod = "扫码支付";
                            break;
                        case 2:
                            if (mPayMethod.equals("扫码支付"))
                                mPayMethod = "微信支付";
                            break;
                        case 3:
                            if (mPayMethod.equals("扫码支付"))
                                mPayMethod = "支付宝";
                            break;
                        case 4:
                            if (mPayMethod.equals("扫码支付"))
                                mPayMethod = "龙支付";
                            break;

                    }

                    // More than one query can be in flight, so several success replies can arrive.
                    // This flag keeps printing and the exchange post to the first one.
                    if (firstPrint) {
                        firstPrint = false;
                        //打印结算单
                        cashSettlePrint(orderIntegral, bean.getData().getQueryId(), orderDateTime);

                        // If the order JSON was empty or failed to parse, the source order id is
                        // used, as on the cash path.
                        setExchangeProduct(orderInfoBean != null
                                ? Long.parseLong(orderInfoBean.getOrder_id())
                                : Long.parseLong(String.valueOf(mOrderListBean.getOrder_id())));
                    }
                } else {
                    // On failure the reason is shown twice, as a toast and in the dialog.
                    // Confirming closes the exchange and drops the returned rows.
                    if (!TextUtils.isEmpty(bean.getData().getMsg()))
                        ToastUtils.show(bean.getData().getMsg());
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                    showMessageDialog.show("支付失败" + bean.getData().getMsg(), "确认", true);
                    showMessageDialog.setOkListener(view -> {
                        if (this.view != null && this.view.isShowing()) {
                            this.view.dismiss();
                        }
                        LitePal.deleteAll(ExchangeDB.class, "category_id=?", "被换");
                    });
                }
            }
        } else if (weight == 15) {
            // Reply to a cash or bank settle. It prints with no payment voucher and links the
            // exchange to the order's source id.
            Settle settle = (Settle) msg.obj;
            //收银结算打印
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());

            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (weight == 3) {
            // Same as weight 15, but the voucher on the slip is the submitted order number.
            SubmitOrder submitOrder = (SubmitOrder) msg.obj;
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());

            setExchangeProduct(submitOrder.getOrderInfo().getSv_order_source_id());
        } else if (weight == 202) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("换货成功!");
            Intent intent = new Intent();
            intent.setAction("REFRESH_BILL_LIST");
            mActivity.sendBroadcast(intent);

            // Closes this dialog and every other dialog added through MyDialogManager.
            MyDialogManager.removeAllDialogs();

        }
    }


    @Override
    public void onHttpError(int weight, String error, String msg) {
        loading.setVisibility(View.GONE);
        if (weight != 242 && weight != 202)
            btnOk.setEnabled(true);
        ToastUtils.show(error + msg);
        // msg is dereferenced, so a null message would throw here.
        if (msg.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        // Failures at the first two scan steps end the exchange: confirming closes the dialog and
        // drops the returned rows.
        if (weight == 340) {

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show("提交订单失败", "确认", true);
            showMessageDialog.setOkListener(view -> {
                if (this.view != null && this.view.isShowing()) {
                    this.view.dismiss();
                }
                LitePal.deleteAll(ExchangeDB.class, "category_id=?", "被换");
            });

        } else if (weight == 241) {

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show("发起支付失败", "确认", true);
            showMessageDialog.setOkListener(view -> {
                if (this.view != null && this.view.isShowing()) {
                    this.view.dismiss();
                }
                LitePal.deleteAll(ExchangeDB.class, "category_id=?", "被换");
            });


        }
    }

    @Override
    public void onHttpQuery(int weight, Message msg) {

    }

    /**
     * Posts the exchange to the server, linking each returned item to the new order id. The reply
     * arrives as weight 202 or as an error.
     */
    private void setExchangeProduct(long orderListIdNew) {
        ExchangeProductModel exchangeProduct = new ExchangeProductModel();

        exchangeProduct.setDifference(priceDifference);
        // Member rank and points flags are copied from the global settings at the time of the
        // call.
        exchangeProduct.setRankDemotion(Constant.rankDemotion);
        exchangeProduct.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
        exchangeProduct.setRankPromotionIsON(Constant.RankPromotion);
        exchangeProduct.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        exchangeProduct.setReturn_cause(editWhy.getText().toString());

        List<ExchangeProductModel.ListBean> listBean = new ArrayList<>();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : mPlist) {
            ExchangeProductModel.ListBean bean1 = new ExchangeProductModel.ListBean();
            // Every entry gets type -1. Only the items passed to show() are sent, not the
            // replacement rows.
            bean1.setExchange_type(-1);
            bean1.setOrder_product_id(bean.getId());
            bean1.setProduct_name(bean.getProduct_name());
            bean1.setProduct_unitprice(bean.getProduct_unitprice());
            // For example, unit price 25.5 with 2 exchanged gives a return money of 51.
            bean1.setReturn_money(CalculateUtil.multiply4(bean.getProduct_unitprice(), bean.getProduct_exchange_num()));
            bean1.setReturn_num(bean.getProduct_exchange_num());
            bean1.setSv_order_list_id(bean.getSv_order_list_id());
            // Every entry carries the same new order id, from the scan order JSON or the cash
            // reply.
            bean1.setSv_order_list_id_new(orderListIdNew);
            bean1.setSv_p_barcode(bean.getSv_p_barcode());
            bean1.setSv_p_specs(bean.getSv_p_specs());
            bean1.setSv_p_unit(bean.getSv_p_unit());
            listBean.add(bean1);
        }
        exchangeProduct.setList(listBean);
        presenter.ExchangeProducts(Login.getInstance().getValues().getAccess_token(), exchangeProduct);
    }

    /**
     * 结算后打印换货单
     */
    private void cashSettlePrint(double integral, String zhifupinzheng, String orderDateTime) {

        // With the box unchecked nothing is printed, but callers still go on to post the exchange.
        if (!checkbox.isChecked()) return;

        PrintInfoBean printInfoBean = new PrintInfoBean();

        // If formatting the server time throws, the current time is used instead.
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderDateTime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        // Both the actual price and the order money are the displayed difference, not the
        // after-exchange total.
        printInfoBean.setActualPrice(Double.parseDouble(tvMoney.getText().toString()));
        printInfoBean.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        printInfoBean.setOrderNumber(mOrderListBean.getOrder_running_id());

        printInfoBean.setOrder_payment(mPayMethod);

        printInfoBean.setOrder_money(Double.parseDouble(tvMoney.getText().toString()));

        if (!TextUtils.isEmpty(mOrderListBean.getOrder_operator())) {
            printInfoBean.setOperatorName(mOrderListBean.getOrder_operator());
        }

        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        // Reason and remark are joined with no separator.
        printInfoBean.setRemark(editWhy.getText().toString() + editRemark.getText().toString());
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setCurrentJifen(integral);
        printInfoBean.setContext(mActivity);

        // The stored Custom_Template flag defaults to false, which selects the standard exchange
        // print.
        boolean Custom_Template = MySharedPreferences.getData("Custom_Template", false);

        if (Custom_Template) {
            printInfoBean.setPrintType("换货单");
            BeautyPrint.barterPrintCustom(printInfoBean);
        } else {
            //直接打印结算单
            BeautyPrint.BeautyExchangePrint(printInfoBean);
        }
    }

    /**
     * Starts polling the pay result with queryID. Because the timer is built only when null, the
     * durations from the first call stay fixed for later calls.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (retailDownTimerLandDialog == null)
            retailDownTimerLandDialog = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter goes 0 to 1 and back on every tick, so a query is sent on every
                    // tick, once per second with the 1000 ms interval used here.
                    payTimes++;
                    if (payTimes == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        payTimes = 0;
                    }
                }

                @Override
                public void onFinish() {
                    //时间到
                    if (retailDownTimerLandDialog != null)
                        retailDownTimerLandDialog.cancel();
                    // Reached only if the whole duration passes without a final result or a
                    // cancel.
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        // start() on a timer that is already built restarts it from the full duration.
        retailDownTimerLandDialog.start();
    }

    /**
     * The builder is made once, so the message and cancel callback from the first call are reused
     * on later calls.
     */
    public void showLoading1(String message, final BaseLandFragment.DismissDialog dismissDialog) {
        if (builder1 == null) {
            builder1 = new AlertDialog.Builder(mActivity)
                    .setMessage(message)
                    .setTitle(Global.getResourceString(R.string.wait_))
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissDialog.dismis();
                        }
                    });
            builder1.setCancelable(false);
        }
        // Each call shows a new AlertDialog from the builder and keeps it for dismissLoading1.
        materialDialog1 = builder1.show();

    }

    /**
     * Safe to call repeatedly; the finally block clears the reference so later calls do nothing.
     */
    public void dismissLoading1() {
        try {
            if (materialDialog1 != null && materialDialog1.isShowing()) {
                materialDialog1.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            materialDialog1 = null;
        }
    }

}
