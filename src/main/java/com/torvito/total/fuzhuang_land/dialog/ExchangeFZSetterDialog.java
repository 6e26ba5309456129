/*
 * Runs an exchange of products from an earlier order. show writes the chosen products into the
 * ExchangeDB table, totals the rows marked "被换" against the other rows, and displays the
 * difference with the payment choices it allows. The confirm button sends either a scan payment or
 * a plain settlement through PayPresenter, chosen by mPayMethod and the store's payment switches.
 * The presenter answers through the BaseView callbacks: a successful payment prints a receipt when
 * the checkbox is ticked and then posts the exchange lines, and the exchange reply broadcasts a
 * bill-list refresh and closes all managed dialogs. The later callbacks read fields that show
 * fills, so show must run before any button or callback.
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.app.Activity;
import android.content.Intent;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RequestBeautyPay;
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
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.MyDialogManager;
import com.torvito.total.view.widget.ClearEditText;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 服装原先的商品换货
 */
public class ExchangeFZSetterDialog implements BaseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_quantity_of_goods)
    TextView tvQuantityOfGoods;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.edit_why)
    ClearEditText editWhy;
    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;
    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;
    @BindView(R.id.lly_pay)
    LinearLayout llyPay;
    @BindView(R.id.lly_detail)
    LinearLayout llyDetail;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;
    /**
     * Recreated on each show call with this dialog as its view, so replies come back to
     * onHttpSuccess and onHttpError.
     */
    private PayPresenter presenter;
    /**
     * Holds the label of the chosen payment method: "现金", "支付宝", "微信", "银行卡", or a "记账" variant
     * set on confirm. It is sent with the order and printed on the receipt.
     */
    private String mPayMethod;
    private CommonDialog view;

    private Activity mActivity;
    /**
     * Products of the order being exchanged; reused across show calls, and later turned into the
     * exchange lines by setExchangeProduct.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private double beforeExchangeTotal = 0.0;//换前总金额
    private double afterExchangeTotal = 0.0;//换后总金额
    //差价。
    private double priceDifference = 0.0;

    /**
     * Only keeps the activity; the view and its listeners are set up in show.
     */
    public ExchangeFZSetterDialog(Activity activity) {
        this.mActivity = activity;

    }


    /**
     * Opens the exchange dialog for one order. The dialog view is built once and reused, and
     * mPlist and the totals are reset on every call before the new products are added.
     */
    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> orderProductsModals) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_exchange_setter);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding again on each call is needed because the CommonDialog is reused; this fills the
        // view fields that the rest of show touches.
        ButterKnife.bind(this, view);
        // Registering here lets removeAllDialogs close this dialog after a successful exchange.
        MyDialogManager.addDialog(view);

        mPlist.clear();
        beforeExchangeTotal = 0.0;
        afterExchangeTotal = 0.0;
        mPlist.addAll(orderProductsModals);
        mOrderListBean = orderListBean;
        // The products are written through ExchangeDBUtil.addToCar, and the totals below are then
        // read back from the whole ExchangeDB table, so rows with quantity above zero that are
        // already there count too.
        ExchangeDBUtil.addToCar(mPlist);
        List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
        // Each row adds price times quantity to one side: rows whose category id is "被换" go to the
        // before total, and every other row goes to the after total. For example, one "被换" row at
        // 100 × 1 and one other row at 75 × 2 give before 100 and after 150.
        for (ExchangeDB dbTmp : exchangeDBList) {
            if (dbTmp.getCategory_id().equals("被换")) {
                beforeExchangeTotal = CalculateUtil.add(beforeExchangeTotal, CalculateUtil.multiply4(dbTmp.getSv_p_sellprice(), dbTmp.getQuantity()));
            } else {
                afterExchangeTotal = CalculateUtil.add(afterExchangeTotal, CalculateUtil.multiply4(dbTmp.getSv_p_sellprice(), dbTmp.getQuantity()));
            }
        }
        // Continuing the example, 150 − 100 gives a difference of 50, which shows all four payment
        // choices; a difference of zero or below leaves only cash.
        priceDifference = CalculateUtil.sub(afterExchangeTotal, beforeExchangeTotal);
        setPayStatus(priceDifference);
        tvMoney.setText(Global.getDoubleMoney(priceDifference));
        presenter = new PayPresenter(this);
        tvTime.setText(DateUtil.getNowDateTime());

        tvCashPayment.setOnClickListener(view -> setButtonCheckStatus(tvCashPayment));
        tvAliPay.setOnClickListener(view -> setButtonCheckStatus(tvAliPay));
        tvWechatPay.setOnClickListener(view -> setButtonCheckStatus(tvWechatPay));
        tvBankPayment.setOnClickListener(view -> setButtonCheckStatus(tvBankPayment));

        // The button is disabled at once so a slow network reply cannot trigger a second
        // settlement. It is turned back on after a failed settlement or a cancelled scan.
        btnOk.setOnClickListener(view -> {
            // Taps that the utility reports as repeated are ignored, and the button is left as it
            // was.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                btnOk.setEnabled(false);
                // mPayMethod is not null here, because setPayStatus selects cash during show.
                if (mPayMethod.equals("微信")) {
                    // With WeChat pay switched on in the user config, a scan dialog collects the
                    // customer's code; a code of "-1" is treated as a cancel and turns the button
                    // back on.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                        ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(mActivity);
                        showScanPayDialog.show();
                        showScanPayDialog.setOkListener(auth_code -> {
                            if (auth_code.equals("-1")) {
                                btnOk.setEnabled(true);
                                ToastUtils.show("结算取消");
                            } else {
                                submitScanOrder(auth_code);
                            }
                        });
                    } else {
                        // Without the switch, the sale is recorded as "微信记账" and settled like
                        // cash. mPayMethod keeps this value until another method is tapped or show
                        // runs again, so the receipt prints it too.
                        if (mPayMethod.equals("微信")) {
                            mPayMethod = "微信记账";
                        }
                        loading.setVisibility(View.VISIBLE);
                        submitCashOrVipOrder();
                    }

                } else if (mPayMethod.equals("支付宝")) {

                    // Same flow as WeChat, gated by the Alipay switch and falling back to "支付宝记账".
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        ShowScanPayDialog showScanPayDialog = new ShowScanPayDialog(mActivity);
                        showScanPayDialog.show();
                        showScanPayDialog.setOkListener(auth_code -> {
                            if (auth_code.equals("-1")) {
                                btnOk.setEnabled(true);
                                ToastUtils.show("结算取消");
                            } else {
                                submitScanOrder(auth_code);
                            }
                        });

                    } else {
                        if (mPayMethod.equals("支付宝")) {
                            mPayMethod = "支付宝记账";
                        }
                        loading.setVisibility(View.VISIBLE);
                        submitCashOrVipOrder();
                    }
                } else {
                    // Cash and bank card go straight to a plain settlement.
                    loading.setVisibility(View.VISIBLE);
                    submitCashOrVipOrder();
                }
            }
        });

        // Closing removes only the "被换" rows from ExchangeDB; the other rows and the managed
        // dialog list are left as they are.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            String[] values = new String[]{"category_id=?", "被换"};
            LitePal.deleteAll(ExchangeDB.class, values);
        });


    }

    /**
     * Shows the non-cash methods only when total is above zero, and INVISIBLE keeps their space in
     * the layout. It always ends by selecting cash, which also resets any earlier choice.
     */
    private void setPayStatus(double total) {
        if (total > 0) {
            tvAliPay.setVisibility(View.VISIBLE);
            tvWechatPay.setVisibility(View.VISIBLE);
            tvBankPayment.setVisibility(View.VISIBLE);
        } else {
            tvAliPay.setVisibility(View.INVISIBLE);
            tvWechatPay.setVisibility(View.INVISIBLE);
            tvBankPayment.setVisibility(View.INVISIBLE);
        }
        setButtonCheckStatus(tvCashPayment);
    }

    /**
     * Sets mPayMethod and highlights the tapped view in blue3, while the others get item_bg. Any
     * view other than cash, Alipay or WeChat falls into the bank card branch.
     */
    private void setButtonCheckStatus(TextView whichOne) {
        if (whichOne == tvCashPayment) {
            mPayMethod = "现金";
            tvCashPayment.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvAliPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvWechatPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));

        } else if (whichOne == tvAliPay) {
            mPayMethod = "支付宝";
            tvAliPay.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvWechatPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));

        } else if (whichOne == tvWechatPay) {
            mPayMethod = "微信";
            tvWechatPay.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvAliPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
        } else {
            mPayMethod = "银行卡";
            tvWechatPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvAliPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));

        }

    }

    /**
     * 微信\支付宝扫码
     *
     */
    private void submitScanOrder(String authCode) {
        // Everything from building the request to handing it to the presenter sits in the try, so
        // a failure there hides the loading view and turns the button back on before any network
        // reply.
        try {
            loading.setVisibility(View.VISIBLE);
            IntentFoodPay intentFoodPay = checkMoney();
            RequestPayment payment = RequestBeautyPay.BeautyScanExchangePay(priceDifference, intentFoodPay, authCode);
            presenter.submitOrder(payment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            btnOk.setEnabled(true);
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }


    /**
     * Sends the settlement for cash, bank card and the "记账" methods. The caller shows the loading
     * view first, and a failure while building the request undoes it here.
     */
    private void submitCashOrVipOrder() {
        try {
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
     * Builds the payment info from the order fields and the current screen. Order, received and
     * total money are all the after-exchange total, while the callers pass the difference
     * separately. The member is set only by the order's user card number, and points are set to 0.
     */
    private IntentFoodPay checkMoney() {
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setOrderNumber(mOrderListBean.getOrder_running_id());
        intentFoodPay.setOrder_payment(mPayMethod);
        double finalPrice = afterExchangeTotal;
        intentFoodPay.setOrder_money(finalPrice);
        intentFoodPay.setOrder_payment2("");
        intentFoodPay.setOrder_money2(0.00);
        intentFoodPay.setSv_give_change(0.00);//找零
        MemberBean2.DataBean.DatasBean datasBean = new MemberBean2.DataBean.DatasBean();
        datasBean.setMember_id(mOrderListBean.getUser_cardno());
        intentFoodPay.setMemberBean(datasBean);
        intentFoodPay.setRemarks(editRemark.getText().toString());

        intentFoodPay.setOrderReceivePrice(finalPrice);
        intentFoodPay.setOrderTotalPrice(finalPrice);
        intentFoodPay.setIntegral(0);//这里积分设置为0
        intentFoodPay.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        intentFoodPay.setSv_order_source_id(mOrderListBean.getOrder_id());
        intentFoodPay.setOrder_operator(mOrderListBean.getOrder_operator());
        intentFoodPay.setOrder_running_id(mOrderListBean.getOrder_running_id());
        return intentFoodPay;
    }

    @Override
    public void onHttpSuccess(int which, Message msg) {
        // Code 15 carries a Settle reply and code 3 a SubmitOrder reply. Both print (if chosen)
        // before sending the exchange, and only the scan reply supplies an order number as the
        // payment voucher.
        if (which == 15) {
            Settle settle = (Settle) msg.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
            // The new order's source id links each exchange line to the settlement just made.
            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (which == 3) {
            SubmitOrder settle = (SubmitOrder) msg.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), settle.getOrder_number(), settle.getOrderInfo().getOrder_datetime());
            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (which == 202) {
            // The loading view stays up from the payment through the exchange request, and is
            // hidden only here or in onHttpError.
            loading.setVisibility(View.GONE);
            ToastUtils.show("换货成功!");
            Intent intent = new Intent();
            intent.setAction("REFRESH_BILL_LIST");
            // The "REFRESH_BILL_LIST" broadcast lets listening screens reload their bills.
            mActivity.sendBroadcast(intent);
            MyDialogManager.removeAllDialogs();
        }
    }

    @Override
    public void onHttpQuery(int which, Message msg) {

    }

    @Override
    public void onHttpError(int which, String error_code, String message) {
        loading.setVisibility(View.GONE);
        // 202 is the exchange step after a settlement that went through; settling again there
        // would charge twice, so only a failed settlement turns the button back on.
        if (which != 202) {
            btnOk.setEnabled(true);
        }
        ToastUtils.show(error_code + message);
    }

    /**
     * 设置待换货的商品
     */
    private void setExchangeProduct(long id) {
        // The request carries the difference and the membership switches from Constant, plus the
        // reason typed in editWhy.
        ExchangeProductModel orderSales = new ExchangeProductModel();
        orderSales.setDifference(priceDifference);
        orderSales.setRankDemotion(Constant.rankDemotion);
        orderSales.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
        orderSales.setRankPromotionIsON(Constant.RankPromotion);
        orderSales.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        orderSales.setReturn_cause(editWhy.getText().toString());

        List<ExchangeProductModel.ListBean> orderBackModels = new ArrayList<>();
        // One line per original product in mPlist, not per ExchangeDB row. For example, a unit
        // price of 80 with an exchange quantity of 2 gives a return money of 160.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean plistBean : mPlist) {
            ExchangeProductModel.ListBean orderBackModel = new ExchangeProductModel.ListBean();
            orderBackModel.setExchange_type(-1);
            orderBackModel.setOrder_product_id(plistBean.getId());
            orderBackModel.setProduct_name(plistBean.getProduct_name());
            orderBackModel.setProduct_unitprice(plistBean.getProduct_unitprice());

            orderBackModel.setReturn_money(CalculateUtil.multiply4(plistBean.getProduct_unitprice(), plistBean.getProduct_exchange_num()));
            orderBackModel.setReturn_num(plistBean.getProduct_exchange_num());
            orderBackModel.setSv_order_list_id(plistBean.getSv_order_list_id());
            orderBackModel.setSv_order_list_id_new(id);
            orderBackModel.setSv_p_barcode(plistBean.getSv_p_barcode());

            orderBackModel.setSv_p_specs(plistBean.getSv_p_specs());
            orderBackModel.setSv_p_unit(plistBean.getSv_p_unit());

            orderBackModels.add(orderBackModel);
        }
        orderSales.setList(orderBackModels);
        presenter.ExchangeProducts(Login.getInstance().getValues().getAccess_token(), orderSales);
    }

    private void cashSettlePrint(double current_jifen, String payment_voucher, String order_date) {
        // Nothing is printed unless the print checkbox is ticked.
        if (!checkbox.isChecked()) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // If the server's order time cannot be parsed, the current time is printed instead.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_date));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        // The printed actual price and money are the difference as shown in tvMoney, parsed back
        // to a number, not the after-exchange total.
        printInfoBean.setActualPrice(Double.parseDouble(tvMoney.getText().toString()));
        printInfoBean.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        printInfoBean.setOrderNumber(mOrderListBean.getOrder_running_id());
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(Double.parseDouble(tvMoney.getText().toString()));
        if (!TextUtils.isEmpty(mOrderListBean.getOrder_operator())) {
            printInfoBean.setOperatorName(mOrderListBean.getOrder_operator());
        }
        printInfoBean.setPrintType(Global.getResourceString(R.string.huanhuo_print));
        // The reason and the remark are joined with no separator.
        printInfoBean.setRemark(editWhy.getText().toString() + editRemark.getText().toString());

        printInfoBean.setZhifupinzheng(payment_voucher);
        printInfoBean.setCurrentJifen(current_jifen);
        printInfoBean.setContext(mActivity);
        // The "Custom_Template" preference, false when unset, chooses the custom receipt layout
        // over the standard exchange receipt.
        if (MySharedPreferences.getData("Custom_Template", false)) {
            BeautyPrint.barterPrintCustom(printInfoBean);
        } else {
            BeautyPrint.BeautyExchangePrint(printInfoBean);
        }
    }
}
