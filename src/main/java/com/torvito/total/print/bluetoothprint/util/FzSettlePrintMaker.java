/*
 * Builds the printer byte stream for a settlement receipt of the FzCartDB cart in one of four
 * layouts: 58mm, 80mm and 110mm receipts, and an A5 sheet chosen by type 245. setPrintInfo must
 * run first: it stores the order details and takes a snapshot of the cart rows with positive
 * quantity and of the original and receivable totals, and getPrintData reads all of these.
 * getPrintData picks a PrinterWriter for the type and writes header, item rows, totals, payment,
 * member and footer sections through it. It then ends the job with a partial paper cut or a form
 * feed and returns the collected byte arrays. Any exception while building yields an empty list
 * instead.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Holds the order and cart snapshot between the two calls. getPrintData never changes these
 * fields, so it can run several times on one snapshot, for example for several copies, and each
 * run builds fresh output from the same values.
 */
public class FzSettlePrintMaker implements PrintDataMaker {
    /**
     * Order, shop, payment and member details that every layout reads; it stays null until
     * setPrintInfo runs.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Cart rows loaded by setPrintInfo; each layout walks it in query order, both to print item
     * rows and to sum quantities.
     */
    private List<FzCartDB> fzCartDBList;

    /**
     * Original cart total; the discount lines subtract the receivable amount from it.
     */
    private double originToatalPrice;
    /**
     * Receivable total before any ZerosetUtil.setMoling adjustment. The 58, 80 and 110 layouts
     * print the setMoling result, while the A5 layout prints this value as is.
     */
    private double receiveTotalPrice;

    /**
     * Must be called before getPrintData. Without it the bean and the list are null, the first
     * access throws inside the try block, and getPrintData returns an empty list.
     */
    public void setPrintInfo(PrintInfoBean comBind) {
        this.mPrintInfoBean = comBind;

        // Only rows with a positive quantity are loaded, so rows with zero quantity never reach
        // the item section or the quantity totals.
        fzCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        // Both totals are read once here, so cart changes made after this call show up on a
        // receipt only if setPrintInfo is called again.
        originToatalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();//原始总价格
        receiveTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();//应收总价格
    }

    /**
     * The type value picks both the writer and the layout, and each layout branch below tests type
     * itself. Chunks may be added to printData during the build by the logo and barcode helpers,
     * which receive the list; the writer's own bytes are appended at the end.
     */
    @Override
    public List<byte[]> getPrintData(int type) {
        List<byte[]> printData = new ArrayList<>();
        // The whole build sits in one try block, so a failure anywhere (null bean field, failed
        // query, helper error) drops all partial output.
        try {
            PrinterWriter printer;
            // 58, 80 and 110 are receipt widths in millimetres; 245 selects the A5 writer.
            switch (type) {
                case 58:
                    printer = new PrinterWriter58mm();

                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 245:
                    printer = new PrinterWriterA5();
                    break;

                // Other values fall back to the 58mm writer.
                default:
                    printer = new PrinterWriter58mm();
            }
            // Sets centered alignment for every type; the A5 branch below relies on it when it
            // prints its head logo.
            printer.setAlignCenter();

            // Narrow layout: a centered header, a left-aligned order block, item rows, then
            // totals, payment, member, contact, remark and the footer barcode.
            if (type == 58) {
                printer.setAlignCenter();
                // The logo helper receives the writer and the output list so that the logo is
                // placed before the shop name.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();
                // Emphasis and font size 1 apply to the shop name only. The size goes back to 0
                // for the print type, and emphasis stays on until the blank line after it.
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();


                // The daily serial number line appears only when a serial is set; the order
                // number, date and handler lines are always printed.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                // The sales operator line is printed only when an operator name is set.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // This separator pattern, 12 dashes, the getOffset padding, then 16 dashes, is
                // reused for every rule in the 58 layout so that all rules have the same width.
                printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                // Column heading for the item rows; the fixed spaces line up the price, quantity
                // and subtotal labels over the columns that printDataFormatFz58 produces.
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                // List_qty sums the quantities and List_qty_total_p sums unit price times quantity
                // through CalculateUtil. For rows 2 × 15.5 and 1 × 9 this gives 3 and 40.0.
                double List_qty = 0, List_qty_total_p = 0;
                for (FzCartDB fzCartDB : fzCartDBList) {
                    List_qty = CalculateUtil.add(List_qty, fzCartDB.getQuantity());
                    List_qty_total_p = CalculateUtil.add(List_qty_total_p, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    // Each cart row may become several strings, for example when a long name
                    // wraps; they are printed in order, and each string brings its own line
                    // breaks.
                    String[] bodyData = BTPrintDataformat.printDataFormatFz58(fzCartDB).toArray(new String[0]);
                    for (String str : bodyData) {
                        printer.print(str);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");

                StringBuilder orderPriceBuffer = new StringBuilder();

                // The printed receivable is the setMoling result, not the raw total; the discount,
                // actual receipt and wipe-zero lines below all use this value.
                double receiveT = ZerosetUtil.setMoling(receiveTotalPrice);

                // Pads between the quantity and the amount so that the two together span 13
                // columns as measured by ByteUtils.getWordCount. If they measure 6, seven spaces
                // are added; if they measure 13 or more, the loop adds nothing and no padding is
                // printed.
                int k;
                for (k = 0; k < 13 - ByteUtils.getWordCount(
                        new StringBuilder().append(Global.getDoubleString(List_qty)).append("").append(Global.getDoubleMoney(receiveT)).toString());
                     k++) {
                    orderPriceBuffer.append(" ");
                }
                // Totals row: the label, fixed spaces, the summed quantity, the padding and the
                // receivable amount in money format.
                printer.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(List_qty) + orderPriceBuffer.toString()
                        + Global.getDoubleMoney(receiveT) + "\n");
                printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                // Only this layout prints the price-times-quantity sum, with a literal label; the
                // 80 and 110 layouts leave it out.
                printer.print("原价:" + Global.getDoubleMoney(List_qty_total_p) + "\n");

                // Discount is the original total minus the adjusted receivable, printed only when
                // positive. For 100.00 and 88.00 the line shows 12.00; a zero or negative result
                // prints nothing.
                double temp = CalculateUtil.sub(originToatalPrice, receiveT);
                if (temp > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(temp) + "\n");

                // The actual receipt line repeats the adjusted receivable shown in the totals row.
                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(receiveT) + "\n");
                StringBuilder payContent = new StringBuilder();

                // The first payment method and its amount are added unless the method is empty or
                // equals "待收". Two trailing spaces separate it from a second method.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payContent.append(mPrintInfoBean.getOrder_payment());
                    payContent.append(":");
                    payContent.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payContent.append("  ");
                }
                // The second payment has the same rules as the first; both land on one line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payContent.append(mPrintInfoBean.getOrder_payment2());
                    payContent.append(":");
                    payContent.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                // The payment line is left out when neither method qualified.
                if (!TextUtils.isEmpty(payContent.toString()))
                    printer.print(payContent.toString() + "\n");

                // Change is printed only when it is greater than zero.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }
                // The wipe-zero amount is the raw receivable minus the setMoling result. For 88.60
                // raw and 88.00 adjusted, 0.60 is printed. Any non-zero difference is printed
                // here, including a negative one; the 110 layout prints only a positive one.
                double orig_origin_pay = CalculateUtil.sub(this.receiveTotalPrice, receiveT);
                if (orig_origin_pay != 0) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orig_origin_pay) + "\n");
                }

                // The member block appears only for orders with a member bean; it lists card
                // number, name, stored-value balance and points between rules.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    // When the first or else the second payment is "储值卡" and the print type is not
                    // "预打印", that payment's amount is taken off the stored balance; the first
                    // payment wins when both match. For a balance of 500 and a payment of 120,
                    // 380.0 is printed.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        double mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        // The balance is a double joined straight into the string, so it prints in
                        // Java's default form such as 380.0, not in money format.
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mw_availableamount + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        double mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mw_availableamount + "\n");
                    } else {
                        // In every other case the member's stored balance is printed as read, with
                        // no deduction.
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }

                    // An integral message from the bean is printed as given, on its own line.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    //当前获得积分赠送比例和赠送积分
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Points shown are the member's available points minus the redeemed integral
                    // plus the points earned on this order. For 100, 20 and 5 this prints 85.0, in
                    // Java's double form.
                    double point = mPrintInfoBean.getMemberBean().getSv_mw_availablepoint();

                    point = CalculateUtil.sub(point, mPrintInfoBean.getIntegral());
                    point = CalculateUtil.add(point, mPrintInfoBean.getCurrentJifen());
                    printer.print("可用积分:" + point + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                }

                // Phone and address are printed together and only when a phone number is set; an
                // address alone is left out in this layout.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                }

                // Remark text is split into lines by remarkFormatFz58 and printed in order.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String[] remarkData = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String str : remarkData) {
                        printer.print(str);
                    }
                }
                // The bottom logo is printed centered after a blank line, before the voucher text
                // and the barcode.
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                printer.setAlignLeft();
                // The voucher text is printed left aligned, and only when it is present.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.setAlignCenter();
                // With converge payment the barcode encodes the payment voucher; otherwise it
                // encodes the order number.
                if (Global.isConvergePay()) {//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printData);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printData);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                // Closing text comes from shared preferences under "font_print_define_content" and
                // falls back to the thanks string when that key is not set.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                // Blank lines feed the paper past the tear edge before the cut added after the
                // branches.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (type == 80) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // Rules here total 40 dashes around the getOffset padding, in two splits (9 and 31
                // above the items, 16 and 24 below them); both splits give the same width.
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // The wider fixed spacing lines the heading up with the columns that
                // printDataFormatFz80 produces.
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     "
                        + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                double List_qty = 0, List_qty_total_p = 0;
                // The price-times-quantity sum is built as in the 58 layout but never printed
                // here; only List_qty is used below.
                for (FzCartDB fzCartDB : fzCartDBList) {
                    List_qty = CalculateUtil.add(List_qty, fzCartDB.getQuantity());
                    List_qty_total_p = CalculateUtil.add(List_qty_total_p, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));

                    String[] bodyData = BTPrintDataformat.printDataFormatFz80(fzCartDB).toArray(new String[0]);
                    for (String str : bodyData) {
                        printer.print(str);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------" + "\n");

                StringBuilder orderPriceBuffer = new StringBuilder();

                double receiveT = ZerosetUtil.setMoling(receiveTotalPrice);

                // Same padding rule as the 58 layout with a 21-column span. For a quantity and
                // amount that measure 7, fourteen spaces are added.
                for (int k = 0; k < 21 - ByteUtils.getWordCount(Global.getDoubleString(List_qty) + Global.getDoubleMoney(receiveT)); k++) {
                    orderPriceBuffer.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(List_qty) + orderPriceBuffer.toString()
                        + Global.getDoubleMoney(receiveT) + "\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------" + "\n");

                // Discount is the original total minus the adjusted receivable, printed only when
                // positive.
                double temp = CalculateUtil.sub(originToatalPrice, receiveT);
                if (temp > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(temp) + "\n");

                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(receiveT) + "\n");
                StringBuilder payContent = new StringBuilder();

                // Payment methods are joined on one line, with "待收" and empty entries skipped.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payContent.append(mPrintInfoBean.getOrder_payment());
                    payContent.append(":");
                    payContent.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payContent.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payContent.append(mPrintInfoBean.getOrder_payment2());
                    payContent.append(":");
                    payContent.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(payContent.toString()))
                    printer.print(payContent.toString() + "\n");

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    // This layout labels change with a literal, while the next line uses the
                    // wipe-zero label for the rounding amount.
                    printer.print("找零:" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }
                // Any non-zero difference between the raw and adjusted receivable is printed, as
                // in the 58 layout.
                double orig_origin_pay = CalculateUtil.sub(this.receiveTotalPrice, receiveT);
                if (orig_origin_pay != 0) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orig_origin_pay) + "\n");
                }

                // Member block rules match the 58 layout: stored-value deduction for a matching
                // payment unless the print type is "预打印", then the points sum.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print("----------------" + Global.getOffset("-") + "------------------------" + "\n");
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        double mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mw_availableamount + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        double mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mw_availableamount + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }

                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    //当前获得积分赠送比例和赠送积分
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Points are the available points minus the redeemed integral plus this
                    // order's points, printed in Java's double form.
                    double point = mPrintInfoBean.getMemberBean().getSv_mw_availablepoint();

                    point = CalculateUtil.sub(point, mPrintInfoBean.getIntegral());
                    point = CalculateUtil.add(point, mPrintInfoBean.getCurrentJifen());
                    printer.print("可用积分:" + point + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------" + "\n");
                }

                // As in the 58 layout, the address goes only with a non-empty phone.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------" + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Remark lines come from the 80mm formatter.
                    String[] remarkData = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String str : remarkData) {
                        printer.print(str);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                printer.setAlignLeft();
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.setAlignCenter();
                // The barcode choice is the same as in the 58 layout: voucher for converge
                // payment, order number otherwise.
                if (Global.isConvergePay()) {//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printData);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printData);
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                // Same preference key and thanks default as the other receipt layouts.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (type == 110) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                // Order number and sale time share one row, split into left and right columns by
                // formatPrintData2_110.
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                // This is the only layout that stamps the current device time, formatted by
                // DateUtil, next to the handler.
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                // The literal heading names the name, colour, spec and code column plus discount,
                // unit price and quantity, matching the rows that printDataFormatFz110 produces.
                printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                // Only the quantity is summed in this layout; the item amounts come from the row
                // formatter.
                double List_qty = 0;
                for (FzCartDB fzCartDB : fzCartDBList) {
                    List_qty = CalculateUtil.add(List_qty, fzCartDB.getQuantity());
                    String[] bodyData = BTPrintDataformat.printDataFormatFz110(fzCartDB).toArray(new String[0]);
                    for (String str : bodyData) {
                        printer.print(str);
                    }
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                StringBuilder orderPriceBuffer = new StringBuilder();
                // The adjusted receivable is formatted once as a money string and reused in the
                // totals row and the receipt line.
                String receiveT = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));

                // Pads the quantity and amount to a 15-column span; nothing is added when they
                // measure 15 or more.
                for (int k = 0; k < 15 - ByteUtils.getWordCount(Global.getDoubleString(List_qty) + receiveT); k++) {
                    orderPriceBuffer.append(" ");
                }
                // The long run of fixed spaces moves the quantity under the quantity column of
                // this wider heading.
                printer.print(Global.getResourceString(R.string.total_price)
                        + "                                         " + Global.getOffset(" ") + Global.getDoubleString(List_qty)
                        + orderPriceBuffer.toString() + receiveT + "\n");

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");

                // Same discount rule as the other receipts, recomputing setMoling on the
                // receivable instead of reusing the string above.
                double temp = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                if (temp > 0)
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + Global.getDoubleMoney(temp)));

                // Label and value go to opposite ends of the line through
                // formatPrintDataSpace2_110.
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + receiveT));
                // Payment amounts here are joined as raw doubles, not money-formatted, so 88.0
                // prints where other lines show money format.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                }


                // Change is printed only when positive, using the resource label.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                }
                // Unlike the 58 and 80 layouts, only a positive wipe-zero difference is printed;
                // zero or negative prints nothing.
                double orig_origin_pay = CalculateUtil.sub(this.receiveTotalPrice, ZerosetUtil.setMoling(this.receiveTotalPrice));
                if (orig_origin_pay > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(orig_origin_pay)));
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");

                // One row combines the member name and card number with the stored balance, and
                // the integral message may follow; no points total is printed here.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    // The starting value is overwritten in every branch below.
                    double mw_availableamount = 0.00d;
                    // As in the other layouts, a pre-print does not deduct, since nothing has
                    // been charged yet.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")
                            && !mPrintInfoBean.getPrintType().equals("预打印")) {

                        mw_availableamount = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                    } else {
                        mw_availableamount = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();
                    }
                    // Name and card number are joined with "/" on the left; the balance on the
                    // right is in Java's double form.
                    printer.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), Global.getResourceString(R.string.stored_value_balance_) + mw_availableamount));
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(HandoverPrint.formatPrintDataSpace2_110("", mPrintInfoBean.getIntegral_msg()));
                    }
                    printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                }
                // Address and phone are checked separately here, so either one can appear alone.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                // Bottom logo, then the closing text; this layout prints no voucher or barcode.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (type == 245) {
                // Uses the A5 logo helper, sent before the rotation and width commands that
                // follow.
                PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, printData);
                // Raw commands from the A5 Command class are written directly: rotation on, bold
                // off and double width for the title lines.
                printer.write(Command.CHINESE_ROTATE_ON);//中文旋转90度启动
                printer.write(Command.BOLD_OFF);// 取消加粗模式
                printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);// double width/// 字体放大两倍
                printer.setAlignCenter();
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                // The sheet title is a fixed literal here, while the receipt layouts print the
                // bean's print type.
                printer.print("销售单");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                // Double width is switched off before the customer rows, which need normal width
                // to fit two columns.
                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);// 取消字体放大
                // Each of the three customer rows prints either the member's value or just the
                // label; the right column always holds order data.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name(),
                            Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.client_name_),
                            Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    // The staff column shows the operator name, or the handler when no operator
                    // name is set.
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile(),
                            Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.contact_number_),
                            Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address(),
                            Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.client_address_),
                            Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                }
                // Rule printed above the column titles; its segment widths match the eight columns
                // that formatPrintA5Data lays out.
                printer.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                printer.printLineFeed();

                // Eight column titles are formatted into one or more lines; the final true marks
                // this as the title call, while the totals row below passes false.
                List<String> titleDataList = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num),
                        Global.getResourceString(R.string.good_name),
                        Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec),
                        Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit),
                        Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), true);
                for (String data : titleDataList) {
                    printer.print(data);
                    printer.printLineFeed();
                }
                // Rule between the titles and the first item row; the same string also follows
                // every item row.
                printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                printer.printLineFeed();

                // The quantity total counts 1 for a row whose select_member_price flag is 1 and
                // the row quantity otherwise. For rows of 3 with the flag and 2 without, the total
                // is 3.
                double qty = 0;
                for (int i = 0; i < fzCartDBList.size(); i++) {
                    // Rows are numbered from 1 in list order, and each row may take several
                    // printed lines.
                    List<String> dataList = BTPrintDataformat.formatPrintA5DataFz(String.valueOf(i + 1), fzCartDBList.get(i));
                    for (String data : dataList) {
                        printer.print(data);
                        printer.printLineFeed();
                    }
                    printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    printer.printLineFeed();
                    if (fzCartDBList.get(i).getSelect_member_price() == 1)
                        qty = CalculateUtil.add(qty, 1);
                    else
                        qty = CalculateUtil.add(qty, fzCartDBList.get(i).getQuantity());

                }
                // Totals row: only the quantity and subtotal columns are filled, and the subtotal
                // is the raw receivable without the setMoling adjustment.
                List<String> qtyDataList = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "",
                        "", "", Global.getDoubleString(qty), "", "",
                        Global.getDoubleMoney(receiveTotalPrice), false);
                for (String data : qtyDataList) {
                    printer.print(data);
                    printer.printLineFeed();
                }

                // Closing rule under the totals row.
                printer.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                printer.printLineFeed();
                printer.setAlignLeft();

                // Payment method names are collected without amounts, skipping empty entries and
                // "待收".
                StringBuilder payContent = new StringBuilder();

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payContent.append(mPrintInfoBean.getOrder_payment());
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    if (TextUtils.isEmpty(payContent.toString()))
                        payContent.append(mPrintInfoBean.getOrder_payment2());
                    else {
                        // A second method is joined to the first with "、", and it stands alone
                        // when the first was skipped.
                        payContent.append("、");//NOSONAR
                        payContent.append(mPrintInfoBean.getOrder_payment2());
                    }
                }
                // The customer debt field is filled only for member orders and stays empty
                // otherwise.
                String customDebtorMoney = "";
                customDebtorMoney = mPrintInfoBean.getMemberBean() != null ? BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_),
                        Global.getDoubleMoney(mPrintInfoBean.getMemberBean().getSv_mw_credit())) : "";
                // One summary row holds five fields: the original total as receivable, the raw
                // receivable as actually received, the methods, the discount and the debt. For
                // 100.00 and 88.00 the discount shows 12.00, even when that value is zero or
                // negative.
                printer.print(BTPrintDataformat.formatPrintA5_4Title(
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_),
                                Global.getDoubleMoney(originToatalPrice)),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_),
                                Global.getDoubleMoney(this.receiveTotalPrice)),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_),
                                payContent.toString()),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_),
                                Global.getDoubleMoney(CalculateUtil.sub(originToatalPrice, receiveTotalPrice))),
                        customDebtorMoney
                ));
                printer.printLineFeed();
                // The remark is printed with its label only when present; a line feed follows
                // either way.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    printer.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                }
                printer.printLineFeed();
                // Custom text uses the same preference key as the receipts but defaults to an
                // empty string, so nothing prints when that key is not set.
                printer.print(MySharedPreferences.getData("font_print_define_content", ""));
                printer.printLineFeed();
            }

            // Receipt layouts end with a partial cut; the A5 sheet ends with a form feed instead.
            if (type != 245)
                printer.feedPaperCutPartial();
            else printer.write(Command.FORM_FEED);
            // The writer's collected bytes become the last entry of the list, after any chunks the
            // helpers added; getDataAndClose also closes the writer.
            printData.add(printer.getDataAndClose());
            return printData;


        } catch (Exception e) {
        }
        // Reached only after an exception was caught; the partly built list is dropped, so the
        // caller sees nothing to print rather than an error.
        return new ArrayList<>();
    }
}
