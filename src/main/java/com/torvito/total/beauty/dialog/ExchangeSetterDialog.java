/*
 * Shows a dialog that settles the price difference of a goods exchange on an existing order, then
 * records the exchange on the server and can print a receipt. show() stores the selected order
 * lines in ExchangeDB, sums the returned goods and the replacement goods from it, and offers
 * payment buttons. The OK button sends either a scan-code payment or a settle request through
 * PayPresenter. Success code 15 or 3 prints the receipt if the checkbox is ticked and then posts
 * the exchange list. Success code 202 broadcasts REFRESH_BILL_LIST and closes every dialog
 * registered with MyDialogManager. The bound view fields can be used only after show() has run.
 */
package com.torvito.total.beauty.dialog;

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
 * Implements BaseView so that PayPresenter can report results back through onHttpSuccess and
 * onHttpError, each keyed by an integer request code.
 */
public class ExchangeSetterDialog implements BaseView {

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

    /**
     * Its text becomes the return cause in the exchange post and is placed before the remark on
     * the printed receipt.
     */
    @BindView(R.id.edit_why)
    ClearEditText editWhy;


    @BindView(R.id.tv_commodity_spec)
    TextView tvCommoditySpec;

    /**
     * Sent as the remarks of the payment, and added after editWhy's text on the receipt.
     */
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;


    @BindView(R.id.tv_cash_payment)
    TextView tvCashPayment;

    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;

    @BindView(R.id.tv_bank_payment)
    TextView tvBankPayment;

    @BindView(R.id.lly_pay)
    LinearLayout llyPay;

    @BindView(R.id.lly_detail)
    LinearLayout llyDetail;

    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;

    /**
     * Ticked means a receipt is printed after settlement succeeds; unticked skips printing but the
     * exchange is still posted.
     */
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;

    /**
     * Created on the first show() and reused on every later call.
     */
    private CommonDialog view;
    /**
     * Lines being exchanged. The list is refilled on each show() and read again after payment to
     * build the exchange list.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();

    /**
     * These totals and mPlist are reset at the start of each show().
     */
    private double beforeExchangeTotal = 0;
    private double afterExchangeTotal = 0;
    /**
     * The replacement total minus the returned total. A negative value means money goes back to
     * the customer. It is the amount shown and is passed to both request builders.
     */
    private double priceDifference = 0;
    /**
     * setPayStatus() sets this to "现金" during show(), so it is never null by the time OK can be
     * pressed. It may be rewritten to a "记账" variant just before a non-scan submission.
     */
    private String mPayMethod;
    /**
     * Replaced with a new presenter on every show().
     */
    private PayPresenter presenter;
    private Activity mActivity;
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * The original order. It supplies the running number, card number, daily serial number and
     * operator for the payment and the receipt.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;


    /**
     * Only stores the activity; no views exist until show() builds the dialog and binds them.
     */
    public ExchangeSetterDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void show(ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> Plist) {

        // Only the first call creates the dialog; later calls reuse it and bind it again.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_exchange_setter);

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // Registered so that removeAllDialogs() after a successful exchange also closes this
        // dialog.
        MyDialogManager.addDialog(view);

        mPlist.clear();
        beforeExchangeTotal = 0;
        afterExchangeTotal = 0;
        mPlist.addAll(Plist);
        mOrderListBean = orderListBean;

        ExchangeDBUtil.addToCar(mPlist);

        // Entries in category "被换" are the goods handed back; all others are the replacement goods
        List<ExchangeDB> shoppingCars = LitePal.where("quantity>0").find(ExchangeDB.class);
        // The totals come from every ExchangeDB row with a quantity above zero, not from mPlist
        // directly, so any rows already in the store also count.
        for (ExchangeDB exchangeDB : shoppingCars) {
            if (exchangeDB.getCategory_id().equals("被换")) {
                // Each row adds sell price times quantity; for example, two returned items at 30
                // add 60 to beforeExchangeTotal.
                beforeExchangeTotal =
                        CalculateUtil.add(beforeExchangeTotal,
                                CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(),
                                        exchangeDB.getQuantity()));
            } else {
                afterExchangeTotal =
                        CalculateUtil.add(afterExchangeTotal,
                                CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(),
                                        exchangeDB.getQuantity()));
            }
        }

        // Example: returned 60 and replacement 80 give 20 to collect; returned 80 and replacement
        // 60 give -20.
        priceDifference = CalculateUtil.sub(afterExchangeTotal, beforeExchangeTotal);
        // Only a difference above zero shows the non-cash buttons. A zero or negative difference
        // can therefore be settled only as "现金".
        setPayStatus(priceDifference);
        // cashSettlePrint later parses this text back with Double.parseDouble, so the formatted
        // amount must stay a plain number.
        tvMoney.setText(Global.getDoubleMoney(priceDifference));
        presenter = new PayPresenter(this);
        tvTime.setText(DateUtil.getNowDateTime());
        // setOnClickListener replaces any earlier listener, so repeated show() calls do not stack
        // handlers.
        tvCashPayment.setOnClickListener(view -> setButtonCheckStatus(tvCashPayment));
        tvAliPay.setOnClickListener(view -> setButtonCheckStatus(tvAliPay));
        tvWechatPay.setOnClickListener(view -> setButtonCheckStatus(tvWechatPay));
        tvBankPayment.setOnClickListener(view -> setButtonCheckStatus(tvBankPayment));

        btnOk.setOnClickListener(view -> {
            // Rapid repeat taps are dropped before the button gets disabled.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The button is re-enabled when the payment is cancelled or fails, so it can be
            // retried.
            btnOk.setEnabled(false);
            // mPayMethod is compared with the literal names set in setButtonCheckStatus. A scan
            // dialog opens only when the logged-in user's config enables that channel.
            if (mPayMethod.equals("微信")) {
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                    ShowScanPayDialog dialog = new ShowScanPayDialog(mActivity);
                    dialog.show();
                    // The scan dialog reports "-1" for a cancel; any other code is taken as the
                    // payment code and sent as payid.
                    dialog.setOkListener(code -> {
                        if (code.equals("-1")) {
                            ToastUtils.show("结算取消");
                            btnOk.setEnabled(true);
                        } else submitScanOrder(code);
                    });
                } else {
                    // 点击微信结算 - 非扫码模式
                    if (mPayMethod.equals("微信")) mPayMethod = "微信记账";

                    // The non-scan path shows the loading view here, because submitCashOrVipOrder
                    // does not show it itself.
                    loading.setVisibility(View.VISIBLE);
                    submitCashOrVipOrder();
                }

            } else if (mPayMethod.equals("支付宝")) {
                // Same pattern as the "微信" branch, checking the Alipay flag in the user config
                // instead.
                if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                    ShowScanPayDialog dialog = new ShowScanPayDialog(mActivity);
                    dialog.show();
                    dialog.setOkListener(code -> {
                        if (code.equals("-1")) {
                            ToastUtils.show("结算取消");
                            btnOk.setEnabled(true);
                        } else submitScanOrder(code);
                    });
                } else {
                    //点击支付宝结算 - 非扫码模式
                    if (mPayMethod.equals("支付宝")) mPayMethod = "支付宝记账";
                    loading.setVisibility(View.VISIBLE);
                    submitCashOrVipOrder();
                }
            } else {
                // "现金" and "银行卡" go straight to the settle request.
                loading.setVisibility(View.VISIBLE);
                submitCashOrVipOrder();
            }

        });

        // Closing deletes only the "被换" rows from ExchangeDB; rows of other categories stay in the
        // store.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();

            // The first element is the condition and the rest are its arguments, the form
            // LitePal.deleteAll takes.
            String[] whereArgs = new String[]{"category_id=?", "被换"};
            LitePal.deleteAll(ExchangeDB.class, whereArgs);
        });
    }

    /**
     * The parameter shadows the field of the same name; show() passes priceDifference here, not
     * the replacement total.
     */
    private void setPayStatus(double afterExchangeTotal) {
        if (afterExchangeTotal > 0) {
            tvAliPay.setVisibility(View.VISIBLE);
            tvWechatPay.setVisibility(View.VISIBLE);
            tvBankPayment.setVisibility(View.VISIBLE);
        } else {
            tvAliPay.setVisibility(View.INVISIBLE);
            tvWechatPay.setVisibility(View.INVISIBLE);
            tvBankPayment.setVisibility(View.INVISIBLE);
        }
        // Cash is selected again on every show(), so a method picked during an earlier show() does
        // not carry over.
        setButtonCheckStatus(tvCashPayment);
    }

    /**
     * Sets mPayMethod and paints the tapped button blue3 while resetting the others to item_bg.
     * Any view other than the cash, Alipay and WeChat buttons falls through to "银行卡".
     */
    private void setButtonCheckStatus(TextView view) {
        if (view == tvCashPayment) {
            mPayMethod = "现金";
            tvCashPayment.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvAliPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvWechatPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
        } else if (view == tvAliPay) {
            mPayMethod = "支付宝";
            tvAliPay.setBackgroundColor(mActivity.getResources().getColor(R.color.blue3));
            tvCashPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvWechatPay.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
            tvBankPayment.setBackground(mActivity.getResources().getDrawable(R.drawable.item_bg));
        } else if (view == tvWechatPay) {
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
     * Runs once the scan dialog returns a code, which is sent as payid. If building or sending the
     * request throws, the loading view is hidden and OK is enabled again so the payment can be
     * retried.
     */
    private void submitScanOrder(String payid) {
        try {
            loading.setVisibility(View.VISIBLE);
            IntentFoodPay pay = checkMoney();
            RequestPayment requestPayment = RequestBeautyPay.BeautyScanExchangePay(priceDifference, pay, payid);
            presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            btnOk.setEnabled(true);
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Used for cash, bank card and the "记账" variants. The caller must already have shown the
     * loading view, since this method only hides it on failure.
     */
    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay pay = checkMoney();
            RequestSettle requestSettle = RequestBeautyPay.BeautyCashExchangePay(priceDifference, pay);
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            loading.setVisibility(View.GONE);
            btnOk.setEnabled(true);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment description from the original order and performs no validation. The
     * second payment method is blank with 0 amount and no change, so the whole afterExchangeTotal
     * is booked under mPayMethod.
     */
    private IntentFoodPay checkMoney() {
        IntentFoodPay pay = new IntentFoodPay();
        pay.setOrderNumber(mOrderListBean.getOrder_running_id());
        pay.setOrder_payment(mPayMethod);
        pay.setOrder_money(afterExchangeTotal);
        pay.setOrder_payment2("");
        pay.setOrder_money2(0.0);
        pay.setSv_give_change(0.0);
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
        // The member is identified only by the order's card number, stored as member_id.
        memberBean.setMember_id(mOrderListBean.getUser_cardno());
        pay.setMemberBean(memberBean);
        pay.setRemarks(editRemark.getText().toString());
        pay.setOrderReceivePrice(afterExchangeTotal);
        pay.setOrderTotalPrice(afterExchangeTotal);
        pay.setIntegral(0);
        pay.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        pay.setSv_order_source_id(mOrderListBean.getOrder_id());
        pay.setOrder_operator(mOrderListBean.getOrder_operator());
        pay.setOrder_running_id(mOrderListBean.getOrder_running_id());

        return pay;
    }


    /**
     * Both 15 (a Settle) and 3 (a SubmitOrder) print first and then post the exchange. Only 202,
     * the exchange post's success, hides the loading view, so it stays visible between settlement
     * and the exchange post.
     */
    @Override
    public void onHttpSuccess(int i, Message message) {
        if (i == 15) {
            Settle settle = (Settle) message.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(),
                    "", settle.getOrderInfo().getOrder_datetime());
            // The new order's sv_order_source_id is given to every exchanged line, linking the
            // lines to the settlement just made.
            setExchangeProduct(settle.getOrderInfo().getSv_order_source_id());
        } else if (i == 3) {
            SubmitOrder submitOrder = (SubmitOrder) message.obj;
            // Only this path passes an order number as the payment voucher; the settle path at
            // code 15 passes an empty string.
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrder_number(), submitOrder.getOrderInfo().getOrder_datetime());
            setExchangeProduct(submitOrder.getOrderInfo().getSv_order_source_id());
        } else if (i == 202) {
            loading.setVisibility(View.GONE);
            ToastUtils.show("换货成功!");
            // The broadcast lets listeners reload the bill list before removeAllDialogs() closes
            // this dialog and the others registered with MyDialogManager.
            Intent intent = new Intent();
            intent.setAction("REFRESH_BILL_LIST");
            mActivity.sendBroadcast(intent);
            MyDialogManager.removeAllDialogs();
        }
    }

    @Override
    public void onHttpError(int i, String code, String message) {
        loading.setVisibility(View.GONE);
        // After the settle (15 or 3) went through, a failed exchange post (202) must not offer a
        // second settle.
        if (i != 202)
            btnOk.setEnabled(true);
        // The error code and message are joined with no separator.
        ToastUtils.show(code + message);
    }

    /**
     * Query results are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int i, Message message) {
    }

    /**
     * Posts every line in mPlist with exchange_type -1, along with the difference, the return
     * cause and the membership switches read from Constant.
     */
    private void setExchangeProduct(long sv_order_source_id) {
        ExchangeProductModel exchangeProductModel = new ExchangeProductModel();
        exchangeProductModel.setDifference(priceDifference);
        exchangeProductModel.setRankDemotion(Constant.rankDemotion);
        exchangeProductModel.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
        exchangeProductModel.setRankPromotionIsON(Constant.RankPromotion);
        exchangeProductModel.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
        // The return cause is read only now, after payment, so the text present at that moment is
        // what gets sent.
        exchangeProductModel.setReturn_cause(editWhy.getText().toString());

        List<ExchangeProductModel.ListBean> listBeanList = new ArrayList<>();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mPlist) {
            ExchangeProductModel.ListBean bean = new ExchangeProductModel.ListBean();
            bean.setExchange_type(-1);
            bean.setOrder_product_id(prlistBean.getId());
            bean.setProduct_name(prlistBean.getProduct_name());
            bean.setProduct_unitprice(prlistBean.getProduct_unitprice());
            // The return amount is the unit price times the exchange count; for example, 25 × 2
            // gives 50.
            bean.setReturn_money(CalculateUtil.multiply4(prlistBean.getProduct_unitprice(), prlistBean.getProduct_exchange_num()));
            bean.setReturn_num(prlistBean.getProduct_exchange_num());
            bean.setSv_order_list_id(prlistBean.getSv_order_list_id());
            bean.setSv_order_list_id_new(sv_order_source_id);
            bean.setSv_p_barcode(prlistBean.getSv_p_barcode());
            bean.setSv_p_specs(prlistBean.getSv_p_specs());
            bean.setSv_p_unit(prlistBean.getSv_p_unit());

            listBeanList.add(bean);
        }
        exchangeProductModel.setList(listBeanList);
        presenter.ExchangeProducts(Login.getInstance().getValues().getAccess_token(), exchangeProductModel);
    }

    /**
     * Returns at once unless the checkbox is ticked. The printed amounts are parsed from tvMoney,
     * so they show the price difference rather than afterExchangeTotal.
     */
    private void cashSettlePrint(double currentJifen, String zhifuPinZheng, String sv_order_datetime) {
        if (!checkbox.isChecked())
            return;
        PrintInfoBean mPrintInfo = new PrintInfoBean();

        // If the server's date string cannot be reformatted, the receipt gets the local current
        // time instead.
        try {
            mPrintInfo.setOrderTime(DateUtil.dealDateFormat(sv_order_datetime));
        } catch (Exception e) {
            mPrintInfo.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        mPrintInfo.setActualPrice(Double.parseDouble(tvMoney.getText().toString()));
        mPrintInfo.setEveryday_serialnumber(mOrderListBean.getEveryday_serialnumber());
        mPrintInfo.setOrderNumber(mOrderListBean.getOrder_running_id());
        mPrintInfo.setOrder_payment(mPayMethod);
        mPrintInfo.setOrder_money(Double.parseDouble(tvMoney.getText().toString()));
        if (!TextUtils.isEmpty(mOrderListBean.getOrder_operator())) {
            mPrintInfo.setOperatorName(mOrderListBean.getOrder_operator());
        }
        mPrintInfo.setPrintType(Global.getResourceString(R.string.settle_print));
        // The reason and the remark are joined with no separator between them.
        mPrintInfo.setRemark(editWhy.getText().toString() + editRemark.getText().toString());
        mPrintInfo.setZhifupinzheng(zhifuPinZheng);
        mPrintInfo.setCurrentJifen(currentJifen);
        mPrintInfo.setContext(mActivity);
        // The Custom_Template preference selects the custom barter layout, overwriting the print
        // type with "换货单"; otherwise the standard exchange layout prints.
        if (MySharedPreferences.getData("Custom_Template", false)) {
            mPrintInfo.setPrintType("换货单");
            BeautyPrint.barterPrintCustom(mPrintInfo);
        } else BeautyPrint.BeautyExchangePrint(mPrintInfo);
    }

}
