package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds receipts for the Lakala printer as lists of PrintItemObj lines and prints each list in
 * one printText call, with a header logo before it and a footer logo after it. Text sizes used are
 * 16 for titles and 10 for body lines.
 */
public class LakalaPrintUtils {
    /**
     * Every print method quietly skips the printText call while this is null. The receipt lines
     * are still built, but nothing is printed and no message is shown.
     */
    private AidlPrinter printerDev = null;

    /**
     * Prints a delivery receipt. The item lines come from the local cart table, not from
     * priceBean, so the cart has to be filled before this is called.
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean priceBean) {
        // Only cart rows with a positive quantity and data_status 1 are printed and counted. An
        // empty result still prints the header, the totals and the footer.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        List<PrintItemObj> timesBeanList = new ArrayList<>();
        // If the header logo fails, the error is only logged and the text receipt still prints.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        timesBeanList.add(new PrintItemObj(priceBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), 12, true, PrintItemObj.ALIGN.CENTER));
        if (priceBean != null) {
            if (!TextUtils.isEmpty(priceBean.getEveryday_serialnumber()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + priceBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + priceBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(priceBean.getHandle()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + priceBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

            if (!TextUtils.isEmpty(priceBean.getOperatorName()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + priceBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));

            // Separator lines get longer by whatever Global.getOffset adds, so they line up with
            // the header row that uses the same offset.
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            double orderCount = 0;
            for (RetailCartDB cartBean : retailCartDBS) {
                // A weighed item (isWeight == 1) adds 1 to the item count whatever its weight. For
                // example, 2.35 kg of one product counts as 1, while 3 packed units count as 3.
                if (cartBean.isWeight() == 1) {
                    orderCount = CalculateUtil.add(orderCount, 1);
                } else {
                    orderCount = CalculateUtil.add(orderCount, cartBean.getQuantity());
                }
                List<String> list = LandiPrintDataformat.printDataFormatRetail58(cartBean);
                for (String str : list) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            StringBuilder builder = new StringBuilder();
            // Pads with spaces so the count and the total money together take up 13 columns,
            // keeping the total right-aligned. For example, if the width of "3" plus "25.00" comes
            // to 6, 7 spaces are added. If the width is 13 or more, no spaces are added and the
            // line grows.
            for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(orderCount) + Global.getDoubleMoney(priceBean.getTotalPrice())); i++) {
                builder.append(" ");
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(orderCount) + builder.toString() + Global.getDoubleMoney(priceBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The coupon line is printed only when a coupon ID is positive, and it shows
            // getCouponInfo formatted as money.
            if (priceBean.getCouponID() > 0) {//使用了优惠券
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                if (priceBean.getCouponType() == 0) {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(priceBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                } else {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(priceBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            // The delivery-fee block is printed only for a positive fee, so a fee of zero leaves
            // no line and no separator.
            if (priceBean.getYunfei() > 0) {
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(priceBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(priceBean.getPayMethod())) {
                timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + priceBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // Shop method 1 prints the recipient, phone and address. Method 2 prints pickup
            // details without an address. Any other value prints no recipient block.
            if (priceBean.getShopMethod() == 1) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + priceBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + priceBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));
            } else if (priceBean.getShopMethod() == 2) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + priceBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + priceBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            if (!TextUtils.isEmpty(priceBean.getRemark())) {
                // A long remark is split by remarkFormatFz58 into several printer lines.
                List<String> remarkList = remarkFormatFz58(priceBean.getRemark());
                for (String str : remarkList) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        // The footer text comes from the "font_print_define_content" preference and falls back to
        // the thanks string. It is added even outside the priceBean block.
        timesBeanList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        // The bottom logo is printed only after printText returns without throwing. A
        // RemoteException shows a toast and prints no bottom logo.
        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints a settlement receipt from an order already stored on the server. The totals come from
     * orderListBean, and the shop and payment details come from priceBean.
     */
    public void printOrderSettle(PrintInfoBean priceBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        double NewTotalMoney = orderListBean.getSv_order_total_money();
        // The receivable amount is printed as a raw double, not through getDoubleMoney. For
        // example, 12.5 prints as "12.5", not "12.50".
        double preferentialPrice = orderListBean.getOrder_receivable(); //应收金额

        List<PrintItemObj> timesBeanList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        timesBeanList.add(new PrintItemObj(priceBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        timesBeanList.add(new PrintItemObj(priceBean.getPrintType(), 16, true, PrintItemObj.ALIGN.CENTER));
        if (priceBean != null) {
            if (!TextUtils.isEmpty(priceBean.getEveryday_serialnumber()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + priceBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The date printed is the moment of printing, not the original order time.
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + priceBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("品名           " + "数量    " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            double orderCount = 0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean cartBean : orderListBean.getPrlist()) {
                // Items with pricing method 1 add 1 to the item count, the same rule as weighed
                // goods in the delivery receipt.
                if (cartBean.getSv_pricing_method() == 1) {
                    orderCount = CalculateUtil.add(orderCount, 1);
                } else {
                    orderCount = CalculateUtil.add(orderCount, cartBean.getProduct_num());
                }
                List<String> list = printDataFormat58(cartBean);
                for (String str : list) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }

            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            StringBuilder builder = new StringBuilder();
            // Same right-alignment as the delivery receipt, but over 16 columns and using the raw
            // double text of the receivable amount.
            int wordCount = ByteUtils.getWordCount(Global.getDoubleString(orderCount) + preferentialPrice + "");
            for (int i = 0; i < 16 - wordCount; i++) {
                builder.append(" ");
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(orderCount) + builder.toString() + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            // The change line appears only when free_change is not zero.
            if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {//找零金额不为零时
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + orderListBean.getFree_change(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Discount is the order total minus the receivable amount. For example, 100 - 85
            // prints a discount of 15. The line is skipped when the result is zero or negative.
            double Preferential = CalculateUtil.sub(NewTotalMoney, preferentialPrice);//订单总额减去应收金额
            if (Preferential > 0) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Preferential, 10, false, PrintItemObj.ALIGN.LEFT));
            }
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));//应收金额
            if (!TextUtils.isEmpty(priceBean.getPayMethod()))
                timesBeanList.add(new PrintItemObj(priceBean.getPayMethod() + ":" + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));
            if (priceBean.getActualPrice() > 0) {
                // Change is the amount paid minus the receivable amount. For example, 100 paid on
                // 85 receivable prints 15. It is printed only when positive, and only when an
                // amount paid was given.
                double actual = CalculateUtil.sub(priceBean.getActualPrice(), preferentialPrice);
                if (actual > 0) { //actualPrice实收金额
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + actual, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (!TextUtils.isEmpty(priceBean.getPayMethod()))
                timesBeanList.add(new PrintItemObj(priceBean.getPayMethod() + "支付:" + preferentialPrice, 10, false, PrintItemObj.ALIGN.LEFT));

            // The payment voucher is printed under the order-number label.
            if(!TextUtils.isEmpty(priceBean.getZhifupinzheng()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + priceBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

            // The separator after the member block is added only when a member name is present.
            if (priceBean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(priceBean.getMemberBean().getSv_mr_cardno()))
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + priceBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));//会员卡号
                if (!TextUtils.isEmpty(priceBean.getMemberBean().getSv_mr_name())) {
                    timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + priceBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));//会员名称
                    timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                }
            }
            if (!TextUtils.isEmpty(priceBean.getShopTelephone()))
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + priceBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The separator after the contact block is added only when an address is present.
            if (!TextUtils.isEmpty(priceBean.getShopAddress())) {
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + priceBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));

                timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(priceBean.getRemark())) {
                List<String> remarkList = remarkFormatFz58(priceBean.getRemark());
                for (String str : remarkList) {
                    timesBeanList.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 会员相关(充值等)打印
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean, RechargeBody body,
                                   String cashierName, String zhifupingzhen) {
        List<PrintItemObj> timesBeanList = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Login login = Login.getInstance();
        timesBeanList.add(new PrintItemObj(login.getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));

        // Type 0 gets the recharge title and type 1 the deduct title. Every other value gets the
        // return title, but only type 5 also gets a detail block.
        if (body.sv_mrr_type == 0)
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        else if (body.sv_mrr_type == 1)
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_ticket), 16, true, PrintItemObj.ALIGN.CENTER));
        else
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_ticket), 16, true, PrintItemObj.ALIGN.CENTER));

        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(cashierName))
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + cashierName, 10, false, PrintItemObj.ALIGN.LEFT));

        //分割线
        timesBeanList.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (body.sv_mrr_type == 0) {//充值
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge), 10, false, PrintItemObj.ALIGN.LEFT));
            // The recharge amount is sv_mrr_amountbefore minus the gift. For example, 120 with a
            // gift of 20 prints a recharge of 100 and a gift of 20.
            double amount = CalculateUtil.sub(body.sv_mrr_amountbefore, body.sv_mrr_present);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(amount), 10, false, PrintItemObj.ALIGN.LEFT));
            if (body.sv_mrr_present > 0)
                timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(body.sv_mrr_present), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + body.sv_mrr_payment, 10, false, PrintItemObj.ALIGN.LEFT));//支付方式
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after recharge is the available amount plus sv_mrr_amountbefore, gift
            // included. For example, 50 available plus 120 gives 170.
            double balance = CalculateUtil.add(body.sv_mrr_amountbefore, memberBean.getSv_mw_availableamount());
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));

        } else if (body.sv_mrr_type == 1) {//扣款
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_deduct), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(body.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // The balance after a deduction is the available amount minus sv_mrr_amountbefore. For
            // example, 170 - 30 = 140. A result below zero is printed as it is.
            double balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.deduct_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));

        } else if (body.sv_mrr_type == 5) {//退款
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.type_return), 10, false, PrintItemObj.ALIGN.LEFT));

            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(body.sv_mrr_amountbefore), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()), 10, false, PrintItemObj.ALIGN.LEFT));
            // A refund lowers the balance in the same way as a deduction: available minus
            // sv_mrr_amountbefore.
            double balance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(balance), 10, false, PrintItemObj.ALIGN.LEFT));
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.return_time_) + body.sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(zhifupingzhen))
            timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + zhifupingzhen, 10, false, PrintItemObj.ALIGN.LEFT));
        // The remark label is always printed, with empty text when there is no description.
        timesBeanList.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (TextUtils.isEmpty(body.sv_mrr_desc) ? "" : body.sv_mrr_desc), 10, false, PrintItemObj.ALIGN.LEFT));
        try {
            if (printerDev != null) {
                printerDev.printText(timesBeanList, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
