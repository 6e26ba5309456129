/*
 * Turns one settled offline retail sale into printer bytes for four paper sizes. A caller first
 * passes the display data and the settled order to setPrintInfo, then calls getPrintData with a
 * width code; that method picks a PrinterWriter, writes the layout for that width, and closes the
 * writer into a byte array appended to the result list. The print-info bean supplies shop, order,
 * payment and member text, while the settle object supplies the line items, receivable, change and
 * wipe-off amounts. Any exception, including one from calling getPrintData before setPrintInfo,
 * yields an empty list and never a partial ticket.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PrintDataMaker, so getPrintData(int) is the entry point; all output is derived from
 * the two beans stored by setPrintInfo, and no other state carries over between calls.
 */
public class OfflineRetailBudaPrintMaker implements PrintDataMaker {

    /**
     * Source of the header, order, payment, member, remark and logo data; when it is null the
     * first read throws, and the catch in getPrintData turns that into an empty list.
     */
    private PrintInfoBean mPrintInfoBean;

    /**
     * Source of the line items (getPrlist), the receivable, change and wipe-off amounts and the
     * order state; every layout iterates its item list, so it must be set before printing.
     */
    private RequestSettle requestSettle;

    /**
     * Stores both references as given, with no copy, so later changes to either bean show up in
     * the next getPrintData call; it must run before getPrintData or every layout fails on a null
     * dereference.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        this.mPrintInfoBean = printInfoBean;
        this.requestSettle = requestSettle;
    }

    /**
     * Builds a full ticket for the width code in type (58, 80, 110 or 245) and returns the chunks
     * to send in order. Codes outside those four get a 58mm writer but match no layout branch, so
     * their output is only the center-align, the cut and whatever the writer emits on close.
     */
    @Override
    public List<byte[]> getPrintData(int type) {
        // Shared with the PrintUtil logo and barcode helpers, which receive this list along with
        // the writer; the writer's own buffer is appended to it last, at getDataAndClose.
        List<byte[]> printData = new ArrayList<>();
        try {
            PrinterWriter printer = null;
            // The switch only chooses the writer class; the if-chain below chooses the layout by
            // the same code, so a new width needs a case here and a branch there.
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
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            // Each branch sets its own alignment again, so this call matters only for the codes
            // that match no branch.
            printer.setAlignCenter();

            // 58mm layout: centered logo and shop header, left-aligned order details, an item
            // table, totals, payments, member and contact blocks, remark, bottom logo, barcode and
            // the configurable footer line.
            if (type == 58) {
                // These error-level log calls are progress markers only; they write nothing to the
                // printer and can be removed without changing output.
                Log.e("去补打6", "去补打6");

                printer.setAlignCenter();
                // The logo goes out before any text so it sits at the very top; the helper gets
                // printData as well as the writer.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();
                // Emphasis and font size 1 apply only to the shop name; size drops back to 0 for
                // the print-type line, and emphasis stays on through that line until it is turned
                // off below.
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

                // The daily serial line is written only when the bean holds a non-empty serial;
                // null and empty both skip it.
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
                // The sales operator line is optional, while the handler line above is always
                // printed, even if getHandle returns null.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                Log.e("去补打7", "去补打7");
                // Separators are a fixed run of dashes plus Global.getOffset("-"), and the header
                // row pads with Global.getOffset(" "), so the column positions here depend on that
                // shared offset matching the 58mm item formatter.
                printer.print("------" + Global.getOffset("-") + "----------------------\n");
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("------" + Global.getOffset("-") + "----------------------\n");

                // The receivable is formatted once and reused for the total row and the received
                // line, so both always show the same text.
                String doubleMoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double productTotalNum = 0;
                // Counts units for the total row: a line with pricing method 1 counts as one unit
                // whatever its weight, and any other line adds its product_num; for example two
                // bottles plus 0.75 of a weighed item give 3.
                for (RequestSettle.PrlistBean prRefundEntity : requestSettle.getPrlist()) {
                    if (prRefundEntity.getSv_pricing_method() == 1) {
                        productTotalNum = CalculateUtil.add(productTotalNum, 1);
                    } else {
                        productTotalNum = CalculateUtil.add(productTotalNum, prRefundEntity.getProduct_num());
                    }

                    // BTPrintDataformat splits each item into ready-made 58mm lines, newlines
                    // included, so this loop prints them without adding feeds.
                    List<String> printDataList = BTPrintDataformat.printDataFormatOffLineRetail58(prRefundEntity);
                    for (String printData1 : printDataList) {
                        printer.print(printData1);
                    }
                }
                printer.print("------" + Global.getOffset("-") + "----------------------\n");

                // Pads between the quantity and the money so their combined width, as
                // ByteUtils.getWordCount measures it, fills 12 columns; a count of 8 gives 4
                // spaces, and a count of 12 or more adds none.
                StringBuilder builder = new StringBuilder();
                if (12 > ByteUtils.getWordCount(Global.getDoubleString(productTotalNum) + doubleMoney)) {
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(productTotalNum) + doubleMoney); i++) {
                        builder.append(" ");
                    }
                }
                // The total row is the resource label, fixed spaces, the quantity, the padding and
                // the receivable, ending in its own newline.
                printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(productTotalNum) + builder.toString() + doubleMoney + "\n");

                printer.print("------" + Global.getOffset("-") + "----------------------\n");

                // Recomputes the undiscounted total: price times weight for pricing method 1,
                // price times product_num otherwise, using CalculateUtil for each step.
                double orderTotal = 0;
                for (RequestSettle.PrlistBean prlistEntity : requestSettle.getPrlist()) {
                    if (prlistEntity.getSv_pricing_method() == 1) {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getSv_p_weight()));
                    } else {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getProduct_num()));
                    }
                }
                // Discount is the undiscounted total minus the receivable; for example 10×3 plus
                // 20×0.5 gives 40, and a receivable of 36 prints a discount of 4, while a
                // receivable of 40 formats as 0.00 and the line is skipped.
                String sub = Global.getDoubleMoney(CalculateUtil.sub(orderTotal, requestSettle.getOrder_receivable()));
                if (!sub.equals("0.00")) {
                    printer.print(Global.getResourceString(R.string.discount_) + sub + "\n");
                }

                // Order state 0 prints the receivable as is; any other state prefixes a minus
                // sign, except when the amount is 0.00, which avoids printing a negative zero.
                if (requestSettle.getOrder_state() == 0) {
                    printer.print(Global.getResourceString(R.string.receive_) + doubleMoney + "\n");
                } else {
                    if (doubleMoney.equals("0.00")) {
                        printer.print(Global.getResourceString(R.string.receive_) + doubleMoney + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.receive_) + "-" + doubleMoney + "\n");
                    }
                }

                // Up to two payment methods are joined as method:amount, each skipped when empty
                // or equal to the literal 待收; when both are skipped only the newline is printed,
                // leaving a blank line.
                StringBuilder sbOrderPayInfo = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    sbOrderPayInfo.append(mPrintInfoBean.getOrder_payment());
                    sbOrderPayInfo.append(":");
                    sbOrderPayInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    sbOrderPayInfo.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    sbOrderPayInfo.append(mPrintInfoBean.getOrder_payment2());
                    sbOrderPayInfo.append(":");
                    sbOrderPayInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                printer.print(sbOrderPayInfo.toString() + "\n");

                // Change is printed only when positive; zero or negative change adds no line.
                if (requestSettle.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n");
                }

                // The wipe-off line appears for any non-zero value, positive or negative.
                if (requestSettle != null && requestSettle.getFree_change() != 0.00) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
                }
                // The payment voucher number, when present, reuses the order-number label.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.print("------" + Global.getOffset("-") + "----------------------\n");
                // The card number and name are each optional; the separator after them is printed
                // only when a name exists, so a member with only a card number is not closed by a
                // dashed line.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                    }

                }
                // The phone line is tied to the address check, so a shop with a phone but no
                // address prints neither line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("------" + Global.getOffset("-") + "----------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Remarks go through the 58mm wrapper, which returns lines ready to print.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : strings) {
                        printer.print(str);
                    }
                }
                Log.e("去补打8", "去补打8");

                printer.setAlignCenter();
                // Alignment is set to center before the bottom logo and barcode so both come out
                // centered.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                Log.e("去补打11", "去补打11");
                // Global.isConvergePay picks the barcode source: the payment voucher under that
                // mode, the order number otherwise.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printData);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printData);
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                // The footer comes from the stored preference; when it is not set, the thanks
                // resource string is used.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                Log.e("去补打9", "去补打9");
                // Four blank feeds advance the paper past the tear point before the partial cut at
                // the end of the method.
                printer.printLineFeed();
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
                // Dash runs here are longer than in the 58mm branch; they and the header spacing
                // must stay in step with printDataFormatOffLineRetail80.
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                String doubleMoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double productTotalNum = 0;
                for (RequestSettle.PrlistBean prRefundEntity : requestSettle.getPrlist()) {
                    if (prRefundEntity.getSv_pricing_method() == 1) {
                        productTotalNum = CalculateUtil.add(productTotalNum, 1);
                    } else {
                        productTotalNum = CalculateUtil.add(productTotalNum, prRefundEntity.getProduct_num());
                    }

                    // The 80mm item formatter returns full lines, so the quantity count and the
                    // item print share one pass over the list.
                    List<String> printDataList = BTPrintDataformat.printDataFormatOffLineRetail80(prRefundEntity);
                    for (String printData1 : printDataList) {
                        printer.print(printData1);
                    }
                }
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                StringBuilder builder = new StringBuilder();
                // Unlike the 58mm branch there is no guard, but the loop adds nothing once the
                // measured width reaches 21; a count of 8 gives 13 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(productTotalNum) + doubleMoney); i++) {
                    builder.append(" ");
                }
                //让价格对齐
                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(productTotalNum) + builder.toString() + doubleMoney + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                // Same undiscounted total rule as the 58mm branch: weight for pricing method 1,
                // product_num for the rest.
                double orderTotal = 0;

                for (RequestSettle.PrlistBean prlistEntity : requestSettle.getPrlist()) {
                    if (prlistEntity.getSv_pricing_method() == 1) {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getSv_p_weight()));

                    } else {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getProduct_num()));
                    }
                }
                // The discount is skipped when it formats as 0.00, so a sale with no reduction
                // prints no discount line.
                String sub = Global.getDoubleMoney(CalculateUtil.sub(orderTotal, requestSettle.getOrder_receivable()));
                if (!sub.equals("0.00")) {
                    printer.print(Global.getResourceString(R.string.discount_) + sub + "\n");
                }

                // Non-zero order states print the receivable with a leading minus sign unless it
                // is 0.00.
                if (requestSettle.getOrder_state() == 0) {
                    printer.print(Global.getResourceString(R.string.receive_) + doubleMoney + "\n");
                } else {
                    if (doubleMoney.equals("0.00")) {
                        printer.print(Global.getResourceString(R.string.receive_) + doubleMoney + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.receive_) + "-" + doubleMoney + "\n");
                    }
                }

                // Blank or 待收 payment slots are left out; the second slot has no trailing spaces,
                // so it ends the line.
                StringBuilder sbOrderPayInfo = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    sbOrderPayInfo.append(mPrintInfoBean.getOrder_payment());
                    sbOrderPayInfo.append(":");
                    sbOrderPayInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    sbOrderPayInfo.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    sbOrderPayInfo.append(mPrintInfoBean.getOrder_payment2());
                    sbOrderPayInfo.append(":");
                    sbOrderPayInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                printer.print(sbOrderPayInfo.toString() + "\n");
                // Change is read from the settle object here, the same source as in the 58mm
                // branch.
                if (requestSettle.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n");
                }

                if (requestSettle != null && requestSettle.getFree_change() != 0.00) {
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
                }


                // The voucher line is printed only when the bean holds one and uses the
                // order-number label.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                // Member details follow the 58mm rules: card number and name are separate optional
                // lines, and only the name is followed by a separator.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                    }

                }
                // As on 58mm, the phone line is printed only when the shop address is set.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Remarks are wrapped by the 80mm-specific formatter before printing.
                    List<String> strings = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String str : strings) {
                        printer.print(str);
                    }
                }

                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                // The barcode choice matches the 58mm branch, driven by Global.isConvergePay.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printData);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printData);
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                // Same footer source and default as the 58mm ticket.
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
                // Order number and sale time share one row, and the next row pairs the handler
                // with the current time, so a reprint shows when it was printed.
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                // The sales operator line is optional; the other header rows use the two-column
                // formatter.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // The column header text is literal here and must match the widths produced by
                // printDataFormatOffLineRetail110.
                printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                String doubleMoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double productTotalNum = 0;
                for (RequestSettle.PrlistBean prRefundEntity : requestSettle.getPrlist()) {

                    if (prRefundEntity.getSv_pricing_method() == 1) {
                        productTotalNum = CalculateUtil.add(productTotalNum, 1);
                    } else {
                        productTotalNum = CalculateUtil.add(productTotalNum, prRefundEntity.getProduct_num());
                    }

                    // Each item becomes ready-made 110mm lines, printed as they arrive.
                    List<String> printDataByte = BTPrintDataformat.printDataFormatOffLineRetail110(prRefundEntity);
                    for (String printDataList : printDataByte) {
                        printer.print(printDataList);
                    }
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                StringBuilder builder = new StringBuilder();
                // The 110mm branch formats the quantity as on 58mm and 80mm, so 3 items
                // measures and prints as "3". The padding budget is 15 columns.
                for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(productTotalNum) + doubleMoney); i++) {
                    builder.append(" ");
                }
                //让价格对齐
                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(productTotalNum) + builder.toString() + doubleMoney + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                double orderTotal = 0;
                for (RequestSettle.PrlistBean prlistEntity : requestSettle.getPrlist()) {
                    if (prlistEntity.getSv_pricing_method() == 1) {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getSv_p_weight()));
                    } else {
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(prlistEntity.getProduct_price(), prlistEntity.getProduct_num()));
                    }
                }
                // The discount follows the same zero check as the narrower layouts but is laid out
                // as a label/value pair.
                String sub = Global.getDoubleMoney(CalculateUtil.sub(orderTotal, requestSettle.getOrder_receivable()));
                if (!sub.equals("0.00")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + sub));
                }
                // This layout does not consult the order state, so the receivable is always
                // printed without a sign.
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + doubleMoney));

                // Payment amounts are concatenated as returned by the bean, not passed through
                // Global.getDoubleMoney as in the 58mm and 80mm branches.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                }
                // Change here is read from the print-info bean, while the other layouts read it
                // from the settle object.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                }

                // Wipe-off is printed only when positive, so a negative wipe-off adds no line in
                // this layout.
                if (requestSettle.getFree_change() > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(requestSettle.getFree_change())));
                }


                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // A member line is printed only when a name exists; it joins name and card number
                // with a slash, and the right column is left empty.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        String member = HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), "");
                        printer.print(member);
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                    }
                }

                // Address and phone are checked independently here, so either can appear without
                // the other.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }

                printer.setAlignCenter();
                printer.printLineFeed();
                // The bottom logo is framed by line feeds and followed by the footer; no barcode
                // is printed in this layout.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();

            } else if (type == 245) {
                Log.e("去补打A51", "去补打A51");

                // The A5 logo helper runs first; the Command writes that follow are sent as raw
                // bytes, then the shop name and the literal document title are centered.
                PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, printData);
                printer.write(Command.a35);
                printer.write(Command.a21);
                printer.write(Command.a29);
                printer.setAlignCenter();
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print("销售单");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                // Another raw command is written after the title block and before the left-aligned
                // customer rows.
                printer.write(Command.a30);

                Log.e("去补打A52", "去补打A52");
                // Each of the three title rows pairs a customer field with an order field; without
                // a member the customer side keeps its label but gets an empty value.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_name()), Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + "", Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    // The staff value is the operator name when present and falls back to the
                    // handler otherwise.
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_mobile()), Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + "", Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                }


                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_address()), Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + "", Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                }

                Log.e("去补打A53", "去补打A53");

                // The table opens with a border row whose column segments must match the widths
                // used by formatPrintA5Data.
                printer.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                printer.printLineFeed();
                // The same formatter builds the header row (last argument true) and the totals row
                // (false), so both share the column layout; each returned line gets its own feed.
                List<String> blueData = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), Global.getResourceString(R.string.good_name), Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit), Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), true);
                for (String str : blueData) {
                    printer.print(str);
                    printer.printLineFeed();
                }
                printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                printer.printLineFeed();
                Log.e("去补打A54", "去补打A54");

                double productTotalNum = 0;
                double orderTotal = 0;

                // Row numbers are 1-based: the third item is labelled 3.
                for (int prIndex = 0; prIndex < requestSettle.getPrlist().size(); prIndex++) {
                    String serialNumber = String.valueOf(prIndex + 1);
                    List<String> orderList = BTPrintDataformat.formatPrintA5DataOffLineRetail(serialNumber, requestSettle.getPrlist().get(prIndex));
                    for (String str : orderList) {
                        printer.print(str);
                        printer.printLineFeed();
                    }

                    // A separator follows every item row, including the last, so the totals row
                    // below sits in its own cell.
                    printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    printer.printLineFeed();

                    // The quantity and undiscounted totals are accumulated in the same loop as the
                    // rows, using the rules of the other layouts: one unit and weight times price
                    // for pricing method 1, product_num otherwise.
                    if (requestSettle.getPrlist().get(prIndex).getSv_pricing_method() == 1) {
                        productTotalNum = CalculateUtil.add(productTotalNum, 1);
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(requestSettle.getPrlist().get(prIndex).getProduct_price(), requestSettle.getPrlist().get(prIndex).getSv_p_weight()));
                    } else {
                        productTotalNum = CalculateUtil.add(productTotalNum, requestSettle.getPrlist().get(prIndex).getProduct_num());
                        orderTotal = CalculateUtil.add(orderTotal, CalculateUtil.multiply(requestSettle.getPrlist().get(prIndex).getProduct_price(), requestSettle.getPrlist().get(prIndex).getProduct_num()));
                    }

                }
                Log.e("去补打A55", "去补打A55");

                // The totals row fills only the label, quantity and subtotal columns, and the
                // subtotal shows the receivable, not the undiscounted total.
                List<String> summaryList = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "", "", "", Global.getDoubleString(productTotalNum), "", "", Global.getDoubleMoney(requestSettle.getOrder_receivable()), false);
                Log.e("去补打A56", "去补打A56");

                for (String str : summaryList) {
                    printer.print(str);
                    printer.printLineFeed();
                }

                // The bottom border closes the table and must keep the same segment widths as the
                // top border.
                printer.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                printer.printLineFeed();

                printer.setAlignLeft();

                // Payment names are joined without amounts; with both slots usable the result is
                // the first name, the 、 separator and the second name, and a blank or 待收 slot is
                // skipped.
                StringBuilder sbOrderPayment = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    sbOrderPayment.append(mPrintInfoBean.getOrder_payment());
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    if (TextUtils.isEmpty(sbOrderPayment.toString())) {
                        sbOrderPayment.append(mPrintInfoBean.getOrder_payment2());
                    } else {
                        sbOrderPayment.append("、");
                        sbOrderPayment.append(mPrintInfoBean.getOrder_payment2());
                    }
                }

                // Customer debt stays an empty string when there is no member, so the last cell of
                // the summary block is blank.
                String customerDebt = "";
                if (mPrintInfoBean.getMemberBean() != null) {
                    customerDebt = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_), Global.getDoubleMoney(mPrintInfoBean.getMemberBean().getSv_mw_credit()));
                }
                // The summary shows the undiscounted total as receivable, the receivable as the
                // amount actually received, the payment names, and the discount; this discount is
                // printed even when it is zero.
                printer.print(BTPrintDataformat.formatPrintA5_4Title(
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(orderTotal)),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(requestSettle.getOrder_receivable())),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), sbOrderPayment.toString()),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(CalculateUtil.sub(orderTotal, requestSettle.getOrder_receivable()))),
                        customerDebt));

                Log.e("去补打A57", "去补打A57");
                printer.printLineFeed();

                // The remark is printed as one raw string after its label, without the line
                // wrapping the roll layouts use.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    printer.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                }

                printer.printLineFeed();
                // The footer preference defaults to an empty string here, unlike the thanks text
                // used by the roll layouts.
                printer.print(MySharedPreferences.getData("font_print_define_content", ""));
                printer.printLineFeed();
            }

            // Roll layouts end with a partial paper cut; A5 ends with a raw command write instead.
            if (type != 245) {
                printer.feedPaperCutPartial();
            } else {
                printer.write(Command.a33);
            }
            // Closing the writer moves its whole buffer into one array appended after any chunks
            // the helpers added, and the writer is not used again.
            printData.add(printer.getDataAndClose());
            Log.e("去补打10", "去补打10");

        } catch (Exception e) {
            // Any failure while building, such as an unset bean or a null item list, discards
            // partial output and returns an empty list, so callers must treat an empty result as
            // nothing to print.
            return new ArrayList<>();
        }
        // On success the list holds the helper chunks followed by the writer's buffer, in sending
        // order.
        return printData;
    }


}
