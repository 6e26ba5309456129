/*
 * Builds the text of retail checkout, member recharge, exchange, stock-flow, online-order and
 * shift-handover receipts and sends it, one Prn_PrintText call per line, to the printer object prn
 * that PrintService holds in a static field. Each public receipt method returns at once when
 * PrintService's zhongqiConnect flag is false. Otherwise it sends an empty byte array, may print a
 * logo image, and then writes a header, item rows, totals and a footer in a fixed order. Item rows
 * and column lines come from formatter methods here and in other print-format classes; these pad
 * with spaces, measured by ByteUtils.getWordCount, so values line up in fixed-width columns. Some
 * methods read cart rows from LitePal tables while printing, so that data must still be stored
 * when they are called.
 */
package com.torvito.total.print.zhongqi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import static com.torvito.total.print.background.service.PrintService.prn;
import static com.torvito.total.print.background.service.PrintService.zhongqiConnect;

/**
 * Holds only static methods and no fields of its own, so every call shares the one prn connection
 * imported from PrintService. Two calls made at the same time from different threads would mix
 * their lines on the same printer.
 */
public class ZhongqiPrintUtils {

    /**
     * Prints the checkout receipt for the retail cart now stored in RetailCartDB. The totals are
     * computed from global cart state, not from printInfoBean, so the cart must not be cleared
     * before this method runs. Amounts from printInfoBean cover only the payment, change and
     * member lines.
     */
    public static void printSettle(PrintInfoBean printInfoBean) {
        // When the printer is not connected, this returns before the database query, so an
        // unconnected call has no side effects.
        if (!zhongqiConnect) return;
        // The rows and both totals are fetched before any output. Each later line that shows a
        // total uses these values, not a sum over the rows printed below.
        List<RetailCartDB> retailCartDBList = LitePal.where("").find(RetailCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        // totalPrice adds unit price times quantity over the rows and becomes the original-price
        // line. amount is the item count shown on the total line.
        double totalPrice = 0;
        double amount = 0;
        // Every receipt method in this class sends this same empty write before its first printed
        // line.
        prn.Prn_SendData(new byte[]{});
        //打印数据
        printHeadLogo();
        prn.Prn_PrintText(printInfoBean.getShopName() + "\r\n", 1, 0, 17);
        prn.Prn_PrintText(printInfoBean.getPrintType() + "\r\n", 1, 0, 0);
        if (printInfoBean != null) {
            //每日重新起序
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                prn.Prn_PrintText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\r\n", 0, 0, 0);
            //条形码订单号
            prn.Prn_PrintText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\r\n", 0, 0, 0);
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                prn.Prn_PrintText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.good_and_bar) + "   " + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("", 0, 0, 0);
            // A weighed row (isWeight() == 1) adds exactly 1 to the count, whatever its weight.
            // For example, a row of 3 units and a weighed row of 1.25 give a count of 4, not 4.25.
            for (RetailCartDB db : retailCartDBList) {
                if (db.isWeight() == 1)
                    amount = CalculateUtil.add(amount, 1);
                else
                    amount = CalculateUtil.add(amount, db.getQuantity());
                // This adds unit price, not sell price, times quantity. Discounts are therefore
                // not included in totalPrice; printDataFormatRetail58 prints each row's discount
                // on its own line.
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity()));
                // Each cart row may print as one to three lines: an optional name line, a
                // barcode/price/qty/subtotal line, and a line with the rest of the barcode or the
                // discount.
                for (String s : printDataFormatRetail58(db)) {
                    prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
                }
            }
            prn.Prn_PrintText("", 0, 0, 0);
            // moling is the sell total after ZerosetUtil's adjustment. Later lines use it as the
            // printed total, the amount received and the base for both the discount and the
            // wipe-zero difference.
            double moling = ZerosetUtil.setMoling(sellTotalPrice);
            StringBuilder stringBuilder = new StringBuilder();
            // Spaces fill the gap so that count plus money take 13 width units. For example, if
            // the two strings together measure 7, then 6 spaces go between them. When they measure
            // 13 or more, the loop does not run and the two values touch.
            for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(amount) + Global.getDoubleMoney(moling)); i++) {
                stringBuilder.append(" ");
            }
            prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(amount) + stringBuilder.toString() + Global.getDoubleMoney(moling) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("", 0, 0, 0);
            //商品折扣合计（原价）
            prn.Prn_PrintText("" + Global.getDoubleMoney(totalPrice) + "\r\n", 0, 0, 0);
            // The discount is the original total minus moling, so it already includes the
            // wipe-zero amount. Example: origin 100, sell 90, moling 89.5 gives a discount of 10.5
            // here and a wipe-zero of 0.5 below. The line is skipped when the value is zero or
            // negative.
            double discountTotalPrice = CalculateUtil.sub(originTotalPrice, moling);
            if (discountTotalPrice > 0) {
                prn.Prn_PrintText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountTotalPrice) + "\r\n", 0, 0, 0);
            }
            //实收
            prn.Prn_PrintText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(moling) + "\r\n", 0, 0, 0);
            //付款方式
            StringBuilder payBuilder = new StringBuilder();
            // Up to two payment methods share one line. The first is followed by two spaces and
            // the second is not. When neither name is set, an empty line with just the line break
            // still prints.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals(""))
                payBuilder.append(printInfoBean.getOrder_payment()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals(""))
                payBuilder.append(printInfoBean.getOrder_payment2()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            prn.Prn_PrintText(payBuilder.toString() + "\r\n", 0, 0, 0);
            //找零
            if (printInfoBean.getSv_give_change() > 0) {
                prn.Prn_PrintText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\r\n", 0, 0, 0);
            }
            //抹零
            double wipe_zero = CalculateUtil.sub(sellTotalPrice, moling);
            // The wipe-zero amount is the sell total minus moling. The check is != 0 rather than >
            // 0, so a negative difference would also print.
            if (wipe_zero != 0) {
                prn.Prn_PrintText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero) + "\r\n", 0, 0, 0);
            }
            //打印会员信息
            prn.Prn_PrintText("", 0, 0, 0);
            // The member block prints only when a member is attached. The card number and name
            // print unconditionally inside it, even if they are empty.
            if (printInfoBean.getMemberBean() != null) {
                prn.Prn_PrintText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\r\n", 0, 0, 0);
                prn.Prn_PrintText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\r\n", 0, 0, 0);
                // The stored-value balance is shown as the balance before the sale minus the
                // amount paid by that method. Example: 200 available and 35 paid gives 165. Each
                // of the two payment slots is checked on its own. Both lines need the payment name
                // to match the fixed literal and a non-empty print type.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals(""))
                    prn.Prn_PrintText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\r\n", 0, 0, 0);
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals(""))
                    prn.Prn_PrintText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\r\n", 0, 0, 0);
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                    prn.Prn_PrintText(printInfoBean.getIntegral_msg() + "\r\n", 0, 0, 0);
                if (printInfoBean.getCurrentJifen() > 0)
                    prn.Prn_PrintText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\r\n", 0, 0, 0);
                // Usable points = available points − points spent (integral) + points earned
                // (currentJifen). Example: 500 − 100 + 20 = 420. This line prints even when
                // nothing was earned or spent.
                double currentJifen = printInfoBean.getCurrentJifen();
                double sv_mw_availablepoint = printInfoBean.getMemberBean().getSv_mw_availablepoint();
                double integral = printInfoBean.getIntegral();
                prn.Prn_PrintText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(sv_mw_availablepoint, integral), currentJifen) + "\r\n", 0, 0, 0);
                prn.Prn_PrintText("", 0, 0, 0);
            }
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                prn.Prn_PrintText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\r\n", 0, 0, 0);
                prn.Prn_PrintText("", 0, 0, 0);
            }
            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                prn.Prn_PrintText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\r\n", 0, 0, 0);
                prn.Prn_PrintText("", 0, 0, 0);
            }
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                // Remarks are split by this class's own remarkFormatFz58 into a labelled first
                // line of up to 13 characters and an unlabelled remainder.
                List<String> list = ZhongqiPrintUtils.remarkFormatFz58(printInfoBean.getRemark());
                for (String s : list) {
                    prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
                }
            }
        }
        // The footer text comes from preferences, with the thanks string resource as the default
        // when nothing is stored.
        prn.Prn_PrintText(MySharedPreferences.getData("", Global.getResourceString(R.string.thanks)) + "\r\n", 0, 0, 0);
        // The bottom logo and order barcode print after the thanks line here. printRecharge
        // instead prints its logo before the thanks line and prints no barcode.
        printBottomLogo();
        printOrderNumberBarcode(printInfoBean);
        prn.Prn_PrintText("", 0, 0, 0);

    }


    /**
     * 零售充值打印
     *
     * @param datasBean       会员信息
     * @param rechargeRequest 充值信息
     */
    public static void printRecharge(MemberBean2.DataBean.DatasBean datasBean, RechargeBody rechargeRequest, String user_name_cn) {
        // The rechargeRequest fields are public and read directly. datasBean must hold the balance
        // from before this operation, because each balance line below is computed from it.
        if (!zhongqiConnect) return;
        prn.Prn_SendData(new byte[]{});
        printHeadLogo();
        // The title depends on sv_mrr_type: 0 is recharge, 1 is deduct, and any other value gets
        // the return title. The body below handles only 0, 1 and 5, so any other type prints a
        // return title with no amount lines.
        if (rechargeRequest.sv_mrr_type == 0) {
            prn.Prn_PrintText(Global.getResourceString(R.string.recharge_ticket) + "\r\n", 1, 0, 17);
        } else if (rechargeRequest.sv_mrr_type == 1) {
            prn.Prn_PrintText(Global.getResourceString(R.string.deduct_ticket) + "\r\n", 1, 0, 17);
        } else {
            prn.Prn_PrintText(Global.getResourceString(R.string.return_ticket) + "\r\n", 1, 0, 17);
        }

        prn.Prn_PrintText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(user_name_cn)) {
            prn.Prn_PrintText(Global.getResourceString(R.string.operate_) + user_name_cn + "\r\n", 0, 0, 0);
        }
        prn.Prn_PrintText("", 0, 0, 0);
        if (rechargeRequest.sv_mrr_type == 0) {
            prn.Prn_PrintText(Global.getResourceString(R.string.type_recharge) + "\r\n", 0, 0, 0);
            // For a recharge, sv_mrr_amountbefore is treated as the total credited, including the
            // gift. Example: 120 credited with a 20 gift prints 100 as the recharge amount.
            double money = CalculateUtil.sub(rechargeRequest.sv_mrr_amountbefore, rechargeRequest.sv_mrr_present);
            prn.Prn_PrintText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(money) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeRequest.sv_mrr_present) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.pay_method_) + rechargeRequest.sv_mrr_payment + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\r\n", 0, 0, 0);
            // The new balance is the old balance plus the full credited amount. Example: 50 before
            // plus 120 credited prints 170.
            double later_money = CalculateUtil.add(rechargeRequest.sv_mrr_amountbefore, datasBean.getSv_mw_availableamount());
            prn.Prn_PrintText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(later_money) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.recharge_time_) + rechargeRequest.sv_mrr_date + "\r\n", 0, 0, 0);
        } else if (rechargeRequest.sv_mrr_type == 1) {
            prn.Prn_PrintText(Global.getResourceString(R.string.type_deduct) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeRequest.sv_mrr_amountbefore) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\r\n", 0, 0, 0);
            // For a deduction, the new balance is the old balance minus the deducted amount.
            // Example: 170 − 30 = 140.
            double later_money = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), rechargeRequest.sv_mrr_amountbefore);
            prn.Prn_PrintText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(later_money) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.deduct_time_) + rechargeRequest.sv_mrr_date + "\r\n", 0, 0, 0);
        } else if (rechargeRequest.sv_mrr_type == 5) {
            prn.Prn_PrintText(Global.getResourceString(R.string.type_return) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeRequest.sv_mrr_amountbefore) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\r\n", 0, 0, 0);
            // A return lowers the balance the same way a deduction does. Only the labels differ
            // from the type-1 branch.
            double later_money = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), rechargeRequest.sv_mrr_amountbefore);
            prn.Prn_PrintText(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(later_money) + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.return_time_) + rechargeRequest.sv_mrr_date + "\r\n", 0, 0, 0);
        }
        // The remark line always prints. When sv_mrr_desc is empty, only the label appears.
        prn.Prn_PrintText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(rechargeRequest.sv_mrr_desc) ? rechargeRequest.sv_mrr_desc : "") + "\r\n", 0, 0, 0);
        printBottomLogo();
        prn.Prn_PrintText(MySharedPreferences.getData("", Global.getResourceString(R.string.thanks)) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }

    /**
     * Reprints a stored recharge record. It skips the logo, shop name and footer that
     * printRecharge prints, and uses the member's name as the large header.
     */
    public static void rePrintRecharge(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        if (!zhongqiConnect) return;
        prn.Prn_SendData(new byte[]{});
        prn.Prn_PrintText(dataListBean.getSv_mr_name() + "\r\n", 1, 0, 17);
        prn.Prn_PrintText(Global.getResourceString(R.string.member_card_no_) + dataListBean.getSv_mr_cardno() + "\r\n", 0, 0, 0);
        // The extra blank line appears only for type-0 records. Otherwise the same fields print
        // for every record type.
        if (dataListBean.getSv_mrr_type() == 0)
            prn.Prn_PrintText("", 0, 0, 0);
        // The numbers are joined with "" + double, so they use Java's default double formatting,
        // for example 100.0, rather than Global.getDoubleMoney.
        prn.Prn_PrintText("" + dataListBean.getSv_mrr_money() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + dataListBean.getSv_mrr_present() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + dataListBean.getSv_mrr_payment() + "\r\n", 0, 0, 0);
        // Only characters 5 to 18 of the stored date string are kept. The string must be at least
        // 19 characters long, or substring throws StringIndexOutOfBoundsException.
        String time = dataListBean.getSv_mrr_date().substring(5, 19);
        prn.Prn_PrintText("" + time + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + dataListBean.getMemberuserName() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }

    /**
     * Reprints a past retail sale from the server order record orderListBean. The order time comes
     * from printInfoBean rather than the current clock, and item rows come from
     * LandiPrintDataformat instead of the local cart.
     */
    public static void reprintRetailSettle(PrintInfoBean printInfoBean,
                                           ExpenseBean.ValuesBean.OrderListBean orderListBean,
                                           String user_name_cn) {
        if (!zhongqiConnect) return;
        prn.Prn_SendData(new byte[]{});
        //打印数据
        printHeadLogo();
        prn.Prn_PrintText(printInfoBean.getShopName() + "\r\n", 1, 0, 17);
        prn.Prn_PrintText(printInfoBean.getPrintType() + "\r\n", 1, 0, 0);
        //每日重新起序
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            prn.Prn_PrintText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\r\n", 0, 0, 0);
        //条形码订单号
        prn.Prn_PrintText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.operate_) + (printInfoBean.getHandle()) + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            prn.Prn_PrintText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\r\n", 0, 0, 0);
        // The separator lines in this method are sent without a trailing line break, unlike the
        // text lines.
        prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
        // 应收
        String receMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double amount = 0;
        // The item count follows the same rule as printSettle. A product with pricing method 1
        // counts as one item whatever its quantity.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                amount = CalculateUtil.add(amount, 1);
            } else {
                amount = CalculateUtil.add(amount, prlistBean.getProduct_num());
            }
            for (String s : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
        StringBuilder stringBuilder = new StringBuilder();
        // The padding target here is 12 width units, one less than in printSettle, because the
        // label is followed by a longer run of fixed spaces.
        for (int i = 0; i < 12 - com.torvito.total.utils.ByteUtils.getWordCount(Global.getDoubleString(amount) + receMoney); i++) {
            stringBuilder.append(" ");
        }
        prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(amount) + stringBuilder.toString() + receMoney + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
        //合计
        double total = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1)
                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            else
                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
        }
        // When taste money exists, its total is added and the part from JsonUnit.getNawSpecMoney
        // is subtracted. Example: 100 + 10 − 4 = 106.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double taste_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            total = CalculateUtil.sub(CalculateUtil.add(total, orderListBean.getOrder_taste_total_money()), taste_money);
        }
        // Discount = gross total − receivable. Example: 106 − 96 = 10. Unlike printSettle, there
        // is no > 0 test; the line is skipped only when the formatted string is empty.
        double receivableMoney = CalculateUtil.sub(total, orderListBean.getOrder_receivable());
        String discountMoney = Global.getDoubleMoney(receivableMoney);
        if (!discountMoney.equals(""))
            prn.Prn_PrintText(Global.getResourceString(R.string.discount_) + discountMoney + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.receive_) + receMoney + "\r\n", 0, 0, 0);
        StringBuilder payBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals(""))
            payBuilder.append(printInfoBean.getOrder_payment()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals(""))
            payBuilder.append(printInfoBean.getOrder_payment2()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        prn.Prn_PrintText(payBuilder.toString() + "\r\n", 0, 0, 0);
        if (orderListBean.getSv_give_change() > 0) {
            prn.Prn_PrintText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\r\n", 0, 0, 0);
        }
        // getPrlist().get(0) needs the item list to be non-empty, or it throws
        // IndexOutOfBoundsException. The wipe-zero line prints for any non-zero free_change.
        if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0)
            prn.Prn_PrintText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher number prints under the order-number label in this method.
            prn.Prn_PrintText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng() + "\r\n", 0, 0, 0);
        }
        prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
        //展示会员信息
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                prn.Prn_PrintText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\r\n", 0, 0, 0);
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                prn.Prn_PrintText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\r\n", 0, 0, 0);
                prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);
            }

        }
        // The phone is nested inside the address check, so a shop with a phone but no address
        // prints neither line.
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                prn.Prn_PrintText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\r\n", 0, 0, 0);
            }
            prn.Prn_PrintText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("" + "------" + Global.getOffset("") + "", 0, 0, 0);

        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : list) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        // Order at the end: bottom logo, then the optional order barcode, then the thanks line.
        printBottomLogo();
        printOrderNumberBarcode(printInfoBean);
        prn.Prn_PrintText(MySharedPreferences.getData("", Global.getResourceString(R.string.thanks)) + "\r\n", 0, 0, 0);

        prn.Prn_PrintText("", 0, 0, 0);

    }

    /**
     * Prints an exchange receipt from the rows now stored in ExchangeDB. The total and received
     * amount both come from printInfoBean.getActualPrice(), not from the rows.
     */
    public static void printExchange(PrintInfoBean printInfoBean) {
        if (!zhongqiConnect) return;
        List<ExchangeDB> retailCartDBList = LitePal.where("").find(ExchangeDB.class);
        prn.Prn_SendData(new byte[]{});
        //打印数据
        printHeadLogo();
        prn.Prn_PrintText(printInfoBean.getShopName() + "\r\n", 1, 0, 17);
        prn.Prn_PrintText(printInfoBean.getPrintType() + "\r\n", 1, 0, 0);
        //每日重新起序
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            prn.Prn_PrintText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\r\n", 0, 0, 0);
        //条形码订单号
        prn.Prn_PrintText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.operate_) + (printInfoBean.getHandle()) + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            prn.Prn_PrintText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\r\n", 0, 0, 0);
        double amount = 0;
        prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText("" + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        // Unlike the retail methods, quantities are summed as they are, with no special case for
        // weighed items. Rows are formatted by BeautyBTPrintFormat.printDataFormat58.
        for (ExchangeDB retailCartDB : retailCartDBList) {
            amount = CalculateUtil.add(amount, retailCartDB.getQuantity());
            for (String s : BeautyBTPrintFormat.printDataFormat58(retailCartDB)) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        StringBuilder stringBuilder = new StringBuilder();
        double doubleMoney = printInfoBean.getActualPrice();
        // The padding target is 16 here because the fixed gap after the label is shorter (seven
        // spaces) than in printSettle.
        for (int i = 0; i < 16 - com.torvito.total.utils.ByteUtils.getWordCount(Global.getDoubleString(amount) + Global.getDoubleMoney(doubleMoney)); i++) {
            stringBuilder.append(" ");
        }
        prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(amount) + stringBuilder.toString() + Global.getDoubleMoney(doubleMoney) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(doubleMoney) + "\r\n", 0, 0, 0);
        //付款方式
        StringBuilder payBuilder = new StringBuilder();
        // The payment line has no emptiness check, and the amount is added as a raw double. For
        // example, 12.5 appears as "12.5" rather than through getDoubleMoney, and a null payment
        // name is appended as the text "null".
        payBuilder.append(printInfoBean.getOrder_payment()).append("").append(doubleMoney);
        prn.Prn_PrintText(payBuilder.toString() + "\r\n", 0, 0, 0);
        // The voucher line and its separator print together only when a voucher number is present.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            prn.Prn_PrintText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            prn.Prn_PrintText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            prn.Prn_PrintText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("" + "------------" + Global.getOffset("") + "", 0, 0, 0);

        }
        // Remarks here are split by BTPrintDataformat.remarkFormatFz58, not this class's own
        // remarkFormatFz58.
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : list) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        printBottomLogo();
        prn.Prn_PrintText(MySharedPreferences.getData("", Global.getResourceString(R.string.thanks)) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }

    /**
     * @param handoverShowItemInfoList         交班基本信息
     * @param login_times                      交班时间
     * @param lastloginDate                    上次交班时间
     * @param handoverStatisticsReportResponse 销量统计对象
     */
    public static void handoverPrint(List<HandoverShowItemInfo> handoverShowItemInfoList, HandoverBill.ValuesBean values, String user_name_cn, String login_times, String lastloginDate,
                                     HandoverBillSaleList.ValuesBean handoverStatisticsReportResponse, String store_name) {
        // The shift-handover report needs values.getList() to be non-null, since it is read before
        // anything prints. The item list and sales statistics are optional.
        if (!zhongqiConnect) return;
        // Net income = general income − (cancelled recharges + member exchange total + free
        // exchange total). Example: 1000 − (50 + 30 + 20) = 900. The result is formatted once by
        // getTwoDecimal2 for the income line below.
        double money = CalculateUtil.sub(values.getList().getGeneralIncome(),
                CalculateUtil.add(values.getList().getCancel_recharge_money(),
                        CalculateUtil.add(values.getList().getMemberExchange_Total(), values.getList().getFreeExchangeCustormfund_Total())));
        String mMoney = CalculateUtil.getTwoDecimal2(money);
        prn.Prn_SendData(new byte[]{});
        //打印数据

        prn.Prn_PrintText("", 1, 0, 17);
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        // Header fields go through formatPrintData2_58 with an empty left part, so each value is
        // padded toward the right edge.
        prn.Prn_PrintText(formatPrintData2_58("", user_name_cn) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", login_times) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", store_name) + "\r\n", 0, 0, 0);
        // The store cash amount prints only when positive, and uses Java's default double text
        // rather than getDoubleMoney.
        if (values.getList().getSv_store_cashmoney() > 0) {
            prn.Prn_PrintText(formatPrintData2_58("", "" + values.getList().getSv_store_cashmoney()) + "\r\n", 0, 0, 0);
        }
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);

        // Each summary item prints its title and price, then any detail rows, then a separator.
        // These lines pass 2 as the second print argument where other lines pass 0.
        if (handoverShowItemInfoList != null && handoverShowItemInfoList.size() > 0) {
            for (HandoverShowItemInfo itemInfo : handoverShowItemInfoList) {
                prn.Prn_PrintText(formatPrintData2_58(itemInfo.getTitle() + "", itemInfo.getPrice() + "") + "\r\n", 0, 2, 0);
                if (itemInfo.getDetailInfoList() != null && itemInfo.getDetailInfoList().size() > 0) {
                    for (HandoverShowItemInfo.DetailInfo detailInfo : itemInfo.getDetailInfoList()) {
                        prn.Prn_PrintText(formatPrintData2_58(detailInfo.getTitle() + "", detailInfo.getPrice() + "") + "\r\n", 0, 2, 0);
                    }
                }
                prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
            }
        }
        if (values.getList().getOrderNumber() > 0) {
            prn.Prn_PrintText(formatPrintData2_58("", values.getList().getOrderNumber() + "") + "\r\n", 0, 0, 0);
        }
        // The check uses the raw general income, but the printed value is the net figure mMoney. A
        // positive income with larger deductions can therefore print a negative net.
        if (values.getList().getGeneralIncome() > 0) {
            prn.Prn_PrintText(formatPrintData2_58("", mMoney + "") + "\r\n", 0, 0, 0);
        }

        // Cash received = (xmoney + qxmoney + sxreceivablebalance_new + xreceivablebalance_new) −
        // (member exchange cash + free exchange cash + cancelled recharges). Example: (300 + 50 +
        // 20 + 30) − (10 + 5 + 15) = 370. It prints only when positive.
        double cashReceive = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(values.getList().getXmoney(), values.getList().getQxmoney()),
                CalculateUtil.add(values.getList().getSxreceivablebalance_new(), values.getList().getXreceivablebalance_new())),
                CalculateUtil.add(values.getList().getMemberExchange_cash(), CalculateUtil.add(values.getList().getFreeExchangeCustormfund_cash(), values.getList().getCancel_recharge_money())));
        if (cashReceive > 0) {
            prn.Prn_PrintText(formatPrintData2_58("", Global.getDoubleMoney(cashReceive)) + "\r\n", 0, 0, 0);
        }

        // This payment-channel total and the two below each add four fields. Each line prints only
        // when its sum is above zero.
        double zhifubaoPay = CalculateUtil.add(CalculateUtil.add(values.getList().getQzmoney(), values.getList().getZreceivable()),
                CalculateUtil.add(values.getList().getSzreceivable(), values.getList().getZmoney()));
        if (zhifubaoPay > 0.0) {
            prn.Prn_PrintText(formatPrintData2_58("", Global.getDoubleMoney(zhifubaoPay)) + "\r\n", 0, 0, 0);
        }

        double wechatPay = CalculateUtil.add(CalculateUtil.add(values.getList().getWmoney(), values.getList().getQwxmoney()),
                CalculateUtil.add(values.getList().getWreceivable(), values.getList().getSwreceivable()));
        if (wechatPay > 0.0) {
            prn.Prn_PrintText(formatPrintData2_58("", Global.getDoubleMoney(wechatPay)) + "\r\n", 0, 0, 0);
        }

        double yinshuanPay = CalculateUtil.add(CalculateUtil.add(values.getList().getYreceivable(), values.getList().getSyreceivable()),
                CalculateUtil.add(values.getList().getQymoney(), values.getList().getYmoney()));
        if (yinshuanPay > 0.0) {
            prn.Prn_PrintText(formatPrintData2_58("", Global.getDoubleMoney(yinshuanPay)) + "\r\n", 0, 0, 0);
        }

        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        // The product statistics block needs a boolean preference that defaults to false, plus a
        // non-null, non-empty product list.
        if (MySharedPreferences.getData("", false) && handoverStatisticsReportResponse != null && handoverStatisticsReportResponse.getProList() != null && handoverStatisticsReportResponse.getProList().size() > 0) {
            prn.Prn_PrintText("", 1, 0, 17);
            prn.Prn_PrintText("" + Global.getOffset(" ") + "", 0, 0, 0);
            prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
            for (HandoverBillSaleList.ValuesBean.ProListBean product : handoverStatisticsReportResponse.getProList()) {
                List<String> list = formatPrintData3_58(product.getSv_mr_name(), product.getCount() + "", product.getOrder_receivable() + "");
                for (String s : list) {
                    prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
                }
            }
            // Quantities add up only for positive counts, but money adds up for every product.
            // Example: counts 3, −1, 2 and money 30, −10, 20 give totals of 5 and 40. The totals
            // use Java's default double text.
            double countTotal = 0;
            double MoneyTotal = 0;
            for (HandoverBillSaleList.ValuesBean.ProListBean productAllEntity : handoverStatisticsReportResponse.getProList()) {
                if (productAllEntity.getCount() > 0) {
                    countTotal = CalculateUtil.add(countTotal, productAllEntity.getCount());
                }
                MoneyTotal = CalculateUtil.add(MoneyTotal, productAllEntity.getOrder_receivable());
            }

            prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
            List<String> list = formatPrintData3_58("", countTotal + "", MoneyTotal + "");
            for (String s : list) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }

        }
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        // The footer time is the current clock when printing, not the handover time passed in.
        prn.Prn_PrintText(formatPrintData2_58("", DateUtil.getDateTime(new Date())) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }

    /**
     * Prints the handover product list grouped by category. The product list in
     * handoverStatisticsReportResponse decides whether the block prints and supplies the totals,
     * but dataList supplies the printed rows. dataList must therefore be non-null whenever that
     * list is non-empty.
     */
    public static void handoverProductList(String user_name_cn, String login_times, HandoverBillSaleList.ValuesBean handoverStatisticsReportResponse, String store_name,
                                           List<TempProListBean> dataList, double totalPrice) {
        if (!zhongqiConnect) return;
        prn.Prn_SendData(new byte[]{});
        //打印数据
        prn.Prn_PrintText("", 1, 0, 17);
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", user_name_cn) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", login_times) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", store_name) + "\r\n", 0, 0, 0);
        // The overall amount prints only when totalPrice is positive.
        if (totalPrice>0)
            prn.Prn_PrintText(formatPrintData2_58("", Global.getDoubleMoney(totalPrice)) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        if (handoverStatisticsReportResponse != null && handoverStatisticsReportResponse.getProList() != null && handoverStatisticsReportResponse.getProList().size() > 0) {

            prn.Prn_PrintText("" + Global.getOffset(" ") + "", 0, 0, 0);
            prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
            for (TempProListBean itemBean : dataList) {
                // Category rows are centred in 32 width units. With a 20-unit name, 12 remain: 6
                // go to the left and 6 to the right. With 21 units, 11 remain: 5 left and 6 right.
                // When the name is wider than 32, both counts are negative and no padding is
                // added.
                if (itemBean.isCategory()) {
                    String categroyName = itemBean.getCategoryName() + "" + Global.getDoubleMoney(itemBean.getCategoryTotalPrice()) + "";
                    int needcalculatedLength = 32 - com.torvito.total.utils.ByteUtils.getWordCount(categroyName);
                    int leftLength = needcalculatedLength / 2;
                    int rightLength = needcalculatedLength - leftLength;
                    StringBuffer needPrintStr = new StringBuffer();
                    for (int i = 0; i < leftLength; i++) {
                        needPrintStr.append("");
                    }
                    needPrintStr.append(categroyName);
                    for (int i = 0; i < rightLength; i++) {
                        needPrintStr.append("");
                    }
                    prn.Prn_PrintText(needPrintStr + "\r\n", 0, 0, 0);
                } else {
                    // Product rows use the three-column formatter, so a long product name wraps
                    // onto a second line.
                    List<String> list = formatPrintData3_58(itemBean.getProListBean().getSv_mr_name(), itemBean.getProListBean().getCount() + "", itemBean.getProListBean().getOrder_receivable() + "");
                    for (String s : list) {
                        prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
                    }
                }
            }

            // The totals follow the same rules as handoverPrint: only positive counts are added,
            // while every amount receivable is added.
            double countTotal = 0;
            double MoneyTotal = 0;
            for (HandoverBillSaleList.ValuesBean.ProListBean productAllEntity : handoverStatisticsReportResponse.getProList()) {
                if (productAllEntity.getCount() > 0)
                    countTotal = CalculateUtil.add(countTotal, productAllEntity.getCount());
                MoneyTotal = CalculateUtil.add(MoneyTotal, productAllEntity.getOrder_receivable());
            }
            prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
            List<String> list = formatPrintData3_58("", countTotal + "", MoneyTotal + "");
            for (String s : list) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        prn.Prn_PrintText("" + "--------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(formatPrintData2_58("", DateUtil.getDateTime(new Date())) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }


    /**
     * Prints a stock-movement document such as a purchase or transfer. Each optional party or
     * number line appears only when set, and rows are formatted by BTPrintDataformat with the
     * print type.
     */
    public static void goodsFlow(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> list) {
        if (!zhongqiConnect) return;
        prn.Prn_SendData(new byte[]{});
        //打印数据
        printHeadLogo();
        prn.Prn_PrintText(printInfoBean.getShopName() + "\r\n", 1, 0, 17);
        prn.Prn_PrintText(printInfoBean.getPrintType() + "\r\n", 1, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber()))
            prn.Prn_PrintText("" + printInfoBean.getOrderNumber() + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getGeihuoshang()))
            prn.Prn_PrintText("" + printInfoBean.getGeihuoshang() + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getShouhuoshang()))
            prn.Prn_PrintText("" + printInfoBean.getShouhuoshang() + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getSupplierName()))
            prn.Prn_PrintText("" + printInfoBean.getSupplierName() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        double amount = 0;
        double total = 0;
        // The count follows the pricing-method rule, but the money total is quantity times unit
        // price for every row, weighed ones included.
        for (GoodsFlowPrintBean goodsFlowPrintBean : list) {
            if (goodsFlowPrintBean.getPriceMethod() == 1)
                amount = CalculateUtil.add(amount, 1);
            else
                amount = CalculateUtil.add(amount, goodsFlowPrintBean.getProductNum());
            total = CalculateUtil.add(total, CalculateUtil.multiply(goodsFlowPrintBean.getProductNum(), goodsFlowPrintBean.getUnitPrice()));
            for (String s : BTPrintDataformat.printDataFormat58(goodsFlowPrintBean, printInfoBean.getPrintType())) {
                // Rows are sent without an added line break, so each formatted string must carry
                // its own.
                prn.Prn_PrintText(s, 0, 0, 0);
            }
        }
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 13 - com.torvito.total.utils.ByteUtils.getWordCount(Global.getDoubleString(amount) + Global.getDoubleMoney(total)); i++) {
            stringBuilder.append(" ");
        }
        // Whether the money total prints depends on an authority check, and the print type decides
        // which check runs. When the check fails, the total line shows only the count and gets no
        // line break.
        boolean isShowTotalPrice = false;
        if (printInfoBean.getPrintType().equals("") || printInfoBean.getPrintType().equals("")) {
            isShowTotalPrice = AuthorityUtils.getInstance().isStockAuthority("");
        } else
            isShowTotalPrice = AuthorityUtils.getInstance().isCommodityAuthority("");
        if (isShowTotalPrice)
            prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(amount) + stringBuilder.toString() + Global.getDoubleMoney(total) + "\r\n", 0, 0, 0);
        else
            prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(amount) + stringBuilder.toString() + "", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> l = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : l) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        printBottomLogo();
        prn.Prn_PrintText("", 0, 0, 0);
    }

    /**
     * Prints a delivery or online order for the dinner-cart rows of one table, looked up by
     * intentTable.getTableId(). The totals come from printInfoBean.getTotalPrice() rather than
     * from the rows.
     */
    public static void onLineOrder(PrintInfoBean printInfoBean, IntentTable intentTable) {
        if (!zhongqiConnect) return;
        List<DinnerCartDB> mList = LitePal.where("", "", intentTable.getTableId()).find(DinnerCartDB.class);

        prn.Prn_SendData(new byte[]{});
        //打印数据
        printHeadLogo();
        prn.Prn_PrintText(Global.getResourceString(R.string.delivery_order) + "\r\n", 1, 0, 17);
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // When the old table name differs from the current one, the tables were merged, and
            // both names print on one line.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) { //有并桌
                prn.Prn_PrintText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "" + intentTable.getTableName() + "\r\n", 0, 0, 0);
            } else {//无并桌
                prn.Prn_PrintText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\r\n", 0, 0, 0);
            }
        }
        if (intentTable.getDinePeople() > 0)
            prn.Prn_PrintText(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + "\r\n", 0, 0, 0);
        //每日重新起序
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            prn.Prn_PrintText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\r\n", 0, 0, 0);
        //条形码订单号
        prn.Prn_PrintText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.operate_) + (printInfoBean.getHandle()) + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            prn.Prn_PrintText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText("" + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        double amount = 0;
        for (DinnerCartDB mInfo : mList) {
            // Rows with a non-zero return status are left out of the count but still printed by
            // FoodBTPrintFormat.
            if (mInfo.getSv_return_status() == 0) {
                if (mInfo.getSv_pricing_method() == 1)
                    amount = CalculateUtil.add(amount, 1);
                else
                    amount = CalculateUtil.add(amount, mInfo.getQuantity());
            }
            for (String s : FoodBTPrintFormat.printDataFormat58(mInfo)) {
                prn.Prn_PrintText(s, 0, 0, 0);
            }

        }
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        StringBuilder stringBuilder = new StringBuilder();
        // The padding target is 16, to match the seven-space gap after the label, the same layout
        // as printExchange.
        for (int i = 0; i < 16 - com.torvito.total.utils.ByteUtils.getWordCount(Global.getDoubleString(amount) + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
            stringBuilder.append(" ");
        }
        prn.Prn_PrintText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(amount) + stringBuilder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        // A coupon line appears only when a coupon ID is set. Type 0 uses the cash-coupon label
        // and any other type uses the discount-coupon label, each with getCouponInfo() as money.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0)
                prn.Prn_PrintText(Global.getResourceString(R.string.cash_coupon) + "" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\r\n", 0, 0, 0);
            else
                prn.Prn_PrintText(Global.getResourceString(R.string.discount_coupon) + "" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\r\n", 0, 0, 0);
        }
        if (printInfoBean.getYunfei() > 0)
            prn.Prn_PrintText(Global.getResourceString(R.string.delivery_money) + "" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\r\n", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getPayMethod()))
            prn.Prn_PrintText(Global.getResourceString(R.string.pay_method) + "" + printInfoBean.getPayMethod() + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        prn.Prn_PrintText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\r\n", 0, 0, 0);
        StringBuilder payBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals(""))
            payBuilder.append(printInfoBean.getOrder_payment()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals(""))
            payBuilder.append(printInfoBean.getOrder_payment2()).append("").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        prn.Prn_PrintText(payBuilder.toString() + "\r\n", 0, 0, 0);
        if (printInfoBean.getSv_give_change() > 0) {
            prn.Prn_PrintText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\r\n", 0, 0, 0);
        }
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            prn.Prn_PrintText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        }
        //展示会员信息
        if (printInfoBean.getMemberBean() != null) {
            prn.Prn_PrintText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\r\n", 0, 0, 0);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals(""))
                prn.Prn_PrintText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\r\n", 0, 0, 0);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals(""))
                prn.Prn_PrintText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\r\n", 0, 0, 0);
            // Here usable points = available + earned, with no deduction for points spent. Both
            // lines appear only when points were earned. printSettle instead always prints its
            // usable-points line.
            if (printInfoBean.getCurrentJifen() > 0) {
                prn.Prn_PrintText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\r\n", 0, 0, 0);
                prn.Prn_PrintText(Global.getResourceString(R.string.useable_credit_) + (printInfoBean.getMemberBean().getSv_mw_availablepoint() + printInfoBean.getCurrentJifen()) + "\r\n", 0, 0, 0);

            }
            prn.Prn_PrintText("------------" + Global.getOffset("") + "", 0, 0, 0);
        }
        // Shop method 1 prints the receiver's name, phone and address, and 2 prints the
        // self-pickup line. Any other value prints neither before the separator.
        if (printInfoBean.getShopMethod() == 1) {
            prn.Prn_PrintText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\r\n", 0, 0, 0);
            prn.Prn_PrintText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\r\n", 0, 0, 0);
        } else if (printInfoBean.getShopMethod() == 2) {
            prn.Prn_PrintText(Global.getResourceString(R.string.self_handle) + "\r\n", 0, 0, 0);
        }
        prn.Prn_PrintText("---------" + Global.getOffset("") + "", 0, 0, 0);
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : list) {
                prn.Prn_PrintText(s + "\r\n", 0, 0, 0);
            }
        }
        printBottomLogo();
        prn.Prn_PrintText(MySharedPreferences.getData("", Global.getResourceString(R.string.thanks)) + "\r\n", 0, 0, 0);
        prn.Prn_PrintText("", 0, 0, 0);
    }


    /**
     * 左文字，右文字，左右对齐
     */
    public static String formatPrintData2_58(String titleLeft, String titleRight) {
        // The two strings plus the padding take 28 width units, and the Global offset string is
        // inserted after the left part. Example: a 4-unit left and 6-unit right get 18 spaces.
        // When the combined width is 28 or more, no spaces are added.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 28 - ByteUtils.getWordCount(titleLeft + titleRight); i++) {
            stringBuilder.append(" ");
        }
        return titleLeft + Global.getOffset(" ") + stringBuilder.toString() + titleRight;
    }

    /**
     * 左文字，中文字，右文字，左右对齐
     */
    public static List<String> formatPrintData3_58(String titleLeft, String titleMiddle, String titleRight) {
        // The left column holds 10 width units. A longer left text is cut once it reaches 10. For
        // example, with one unit per character, a 14-character name puts 10 characters on the
        // first line and 4 on the second. Middle and left together are padded to 16, and the right
        // part is padded to 12 on its own.
        List<String> list = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (com.torvito.total.utils.ByteUtils.getWordCount(titleLeft) > 10) {//双行
            int index = 0;
            for (int i = 0; i < titleLeft.length(); i++) {
                // The cut is made before adding the next character, once the built prefix reaches
                // 10 units. A character that pushes the width from 9 to 11 stays on the first
                // line, so that line can exceed 10.
                if (com.torvito.total.utils.ByteUtils.getWordCount(stringBuilder.toString()) >= 10) {
                    index = i;
                    break;
                }
                stringBuilder.append(titleLeft.substring(i, i + 1));
                // When the last character is the one that pushes the width over 10, the whole text
                // fits on the first line. index becomes the full length, and the remainder is
                // empty.
                if (stringBuilder.toString().equals(titleLeft)) {
                    index = titleLeft.length();
                    break;
                }
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            for (int i = 0; i < 16 - com.torvito.total.utils.ByteUtils.getWordCount(stringBuilder.toString() + titleMiddle); i++) {
                stringBuilder2.append(" ");
            }
            StringBuilder stringBuilder3 = new StringBuilder();
            for (int i = 0; i < 12 - com.torvito.total.utils.ByteUtils.getWordCount(titleRight); i++) {
                stringBuilder3.append(" ");
            }

            list.add(stringBuilder.toString() + stringBuilder2.toString() + Global.getOffset(" ") + titleMiddle + stringBuilder3.toString() + titleRight);
            // A second line is added only for a non-empty remainder. It prints without padding and
            // without the middle or right columns.
            if(!TextUtils.isEmpty(titleLeft.substring(index)))
                list.add(titleLeft.substring(index));
            return list;
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            // In the single-line case, the spaces depend on the left and middle widths together.
            // Example: left 6 and middle 1 give 9 spaces before the offset string.
            for (int i = 0; i < 16 - com.torvito.total.utils.ByteUtils.getWordCount(titleLeft + titleMiddle); i++) {
                stringBuilder2.append(" ");
            }
            StringBuilder stringBuilder3 = new StringBuilder();
            for (int i = 0; i < 12 - com.torvito.total.utils.ByteUtils.getWordCount(titleRight); i++) {
                stringBuilder3.append(" ");
            }
            list.add(titleLeft + stringBuilder2.toString() + Global.getOffset(" ") + titleMiddle + stringBuilder3.toString() + titleRight);
            return list;
        }
    }


    /**
     * Prints an image from a file path stored in preferences, and only when that path is
     * non-empty. Alignment is set to 1 for the image and then set back to 0, so later text is not
     * printed with the image's alignment.
     */
    private static void printHeadLogo() {
        String logoPath = MySharedPreferences.getData("", "");
        if (!TextUtils.isEmpty(logoPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(logoPath);
            prn.Prn_SetAlignment(1);
            prn.Prn_PrintBitmap(bitmap, 0);
            prn.Prn_SetAlignment(0);
        }

    }

    /**
     * The code is identical to printHeadLogo. It is kept separate because callers print it at the
     * end of the receipt, after the body.
     */
    private static void printBottomLogo() {
        String logoPath = MySharedPreferences.getData("", "");
        if (!TextUtils.isEmpty(logoPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(logoPath);
            prn.Prn_SetAlignment(1);
            prn.Prn_PrintBitmap(bitmap, 0);
            prn.Prn_SetAlignment(0);
        }

    }

    /**
     * Prints the order number as a barcode only when the number is non-empty and a boolean
     * preference, defaulting to false, is set. It has no connection check of its own and is called
     * only from methods that have already passed it.
     */
    public static void printOrderNumberBarcode(PrintInfoBean printInfoBean) {
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            if (MySharedPreferences.getData("", false)) {
                prn.Prn_SetAlignment(1);
                // The barcode gets a fixed width of 112 and height of 60, and alignment is set
                // back to 0 afterwards, the same way as the logos.
                int width = 112;
                int height = 60;
                prn.Prn_PrintBarcode(printInfoBean.getOrderNumber(), width, height, 2, 2);
                prn.Prn_SetAlignment(0);
            }
        }


    }


    /**
     * Splits by character count, not by width units. A 20-character remark becomes the label plus
     * 13 characters, then 7 characters with no label. The rest is not wrapped again, however long
     * it is. Callers check isEmpty first, because a null remark would throw here.
     */
    public static List<String> remarkFormatFz58(String remark) {
        List<String> list = new ArrayList<>();
        if (remark.length() > 13) {
            list.add(Global.getResourceString(R.string.remark_) + remark.substring(0, 13));
            list.add(remark.substring(13));
        } else {
            list.add(Global.getResourceString(R.string.remark_) + remark);
        }
        return list;
    }

    /**
     * Builds the printed lines for one retail cart row. These are an optional name line, a main
     * barcode/price/qty/subtotal row, and an optional line for the rest of the barcode or the
     * discount.
     */
    public static List<String> printDataFormatRetail58(RetailCartDB db) {
        List<String> list = new ArrayList<>();
        // The subtotal shown is sell price times quantity, rounded through getDoubleMoney.
        String x_sum = Global.getDoubleMoney(CalculateUtil.multiply(db.getSv_p_sellprice(), db.getQuantity()));
        // The row discount = unit price × qty − sell price × qty, using the four-decimal helpers.
        // Example: unit 10, sell 8, qty 3 gives 30 − 24 = 6.
        double totalMoney = CalculateUtil.multiply4(db.getSv_p_unitprice(), db.getQuantity());
        double sellMoney = CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity());
        double money = CalculateUtil.sub4(totalMoney, sellMoney);
        String discountTotalStr = Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(money);
        // The name line, with any specs, is added only when both name and barcode exist. Otherwise
        // the row object's barcode is overwritten in memory with its name, so the name takes the
        // barcode column.
        if (!TextUtils.isEmpty(db.getSv_p_name()) && !TextUtils.isEmpty(db.getSv_p_barcode())) {
            StringBuilder stringBuilderName = new StringBuilder();
            if (!TextUtils.isEmpty(db.getSv_p_specs())) {
                stringBuilderName.append("").append(db.getSv_p_specs()).append("");
            }
            list.add(db.getSv_p_name() + stringBuilderName.toString());

        } else {
            db.setSv_p_barcode(db.getSv_p_name());
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The unit price is padded by character length to 7. Example: a 5-character price gets 2
        // spaces, and a price of 7 or more characters gets none.
        if (Global.getDoubleMoney(db.getSv_p_unitprice()).length() < 7) {
            for (int k = 0; k < 7 - Global.getDoubleMoney(db.getSv_p_unitprice()).length(); k++) {
                stringBuilder.append(" ");
            }
        }
        String numStr = "";
        // Weighed rows show the unit after the quantity, for example a quantity followed by its
        // unit text. Other rows show the bare quantity.
        if (db.isWeight() == 1) {
            numStr = Global.getDoubleString(db.getQuantity()) + db.getSv_p_unit();
        } else {
            numStr = Global.getDoubleString(db.getQuantity());
        }
        if (db.isIs_give()) {
            numStr = "" + numStr;
        }

        StringBuilder stringBuilder2 = new StringBuilder();
        // Quantity plus subtotal are padded to 13 width units, so subtotals line up at the right
        // edge.
        if (com.torvito.total.utils.ByteUtils.getWordCount(numStr + x_sum) < 13) {
            for (int k = 0; k < 13 - com.torvito.total.utils.ByteUtils.getWordCount(numStr + x_sum); k++) {
                stringBuilder2.append(" ");
            }
        }

        //有货号时以货号代替条码
        String barcode = db.getSv_p_barcode();
        if (!TextUtils.isEmpty(db.getArtNo()))
            barcode = db.getArtNo();

        // Barcodes wider than 8 units are cut the same way as formatPrintData3_58. The first piece
        // of up to about 8 units goes on the main row, and the rest goes on the next line.
        if (com.torvito.total.utils.ByteUtils.getWordCount(barcode) > 8) {
            StringBuilder stringBuilderCode = new StringBuilder();
            int j = 0;
            for (int k = 0; k < barcode.length(); k++) {
                if (com.torvito.total.utils.ByteUtils.getWordCount(stringBuilderCode.toString()) >= 8) {
                    j = k;
                    break;
                }
                stringBuilderCode.append(barcode.substring(k, k + 1));
            }
            list.add(stringBuilderCode.toString() + Global.getOffset(" ") + Global.getDoubleMoney(db.getSv_p_unitprice()) + stringBuilder.toString() + numStr + stringBuilder2.toString() + x_sum);
            // With a positive discount, the barcode remainder and the discount text share one
            // line, padded to 28 units. Without a discount, the remainder prints alone.
            if (money > 0) {
                if (!TextUtils.isEmpty(barcode.substring(j)) && barcode.substring(j).length() > 0) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    for (int k = 0; k < 28 - (com.torvito.total.utils.ByteUtils.getWordCount(barcode.substring(j)) + com.torvito.total.utils.ByteUtils.getWordCount(discountTotalStr)); k++) {
                        stringBuilder3.append(" ");
                    }
                    list.add(barcode.substring(j) + Global.getOffset(" ") + stringBuilder3.toString() + discountTotalStr);
                } else {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    for (int k = 0; k < 28 - com.torvito.total.utils.ByteUtils.getWordCount(discountTotalStr); k++) {
                        stringBuilder3.append(" ");
                    }
                    list.add(Global.getOffset(" ") + stringBuilder3.toString() + discountTotalStr);
                }

            } else {
                list.add(barcode.substring(j));
            }
        } else {
            // Short barcodes are padded to 8 units, so the price column starts at the same place
            // on every row.
            StringBuilder stringBuilderCode = new StringBuilder();
            for (int k = 0; k < 8 - com.torvito.total.utils.ByteUtils.getWordCount(barcode); k++) {
                stringBuilderCode.append(" ");
            }
            list.add(barcode + Global.getOffset(" ") + stringBuilderCode.toString() + Global.getDoubleMoney(db.getSv_p_unitprice()) + stringBuilder.toString() + numStr + stringBuilder2.toString() + x_sum);
            // With a short barcode, the discount gets its own line, right-aligned to 28 units, and
            // only when positive.
            if (money > 0) {
                StringBuilder stringBuilder3 = new StringBuilder();
                for (int k = 0; k < 28 - com.torvito.total.utils.ByteUtils.getWordCount(discountTotalStr); k++) {
                    stringBuilder3.append(" ");
                }
                list.add(Global.getOffset(" ") + stringBuilder3.toString() + discountTotalStr);
            }
        }

        return list;
    }
}
