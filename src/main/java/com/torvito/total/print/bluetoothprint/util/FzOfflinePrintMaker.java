/*
 * Turns one settled sale into receipt bytes laid out for one of four paper widths. setPrintInfo
 * stores the receipt details and the settlement, and getPrintData then picks a writer for the
 * width and builds the receipt in this order: logo and shop header, order details, one block per
 * item, totals, payments, then a footer. The 58mm and 80mm layouts match apart from column
 * padding. The 110mm layout uses two-column helper lines and prints no remark or barcode, while
 * 245 draws a bordered item table with customer details. Any exception while building yields an
 * empty list rather than partial output.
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
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PrintDataMaker, so the printing side asks it for byte chunks by paper width. Both
 * fields must be set through setPrintInfo before that request is made.
 */
public class FzOfflinePrintMaker implements PrintDataMaker {

    /**
     * Supplies the shop, order, operator, payment, remark and member details; it is read by every
     * layout.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Supplies the item list (getPrlist) and the money figures: the receivable, the second
     * receivable getter used for the discount, the free change and the give-change value.
     */
    private RequestSettle mSettle;

    /**
     * Only stores the two references and copies nothing. If getPrintData runs before this, the
     * null fields throw inside the try, and the caller gets an empty list.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, RequestSettle Settle) {
        mPrintInfoBean = printInfoBean;
        mSettle = Settle;
    }

    /**
     * Builds the receipt for one paper width and returns the chunks in order. PrintUtil logo and
     * barcode helpers receive the same list, so anything they add comes before the writer's own
     * bytes, which are added last by getDataAndClose. A width other than 58, 80, 110 or 245 still
     * gets a 58mm writer, but no layout branch matches it. Its output is then only the final
     * partial cut.
     */
    @Override
    public List<byte[]> getPrintData(int papersize) {
        List<byte[]> list = new ArrayList<>();
        try {
            // Chooses the writer class that matches the width. The layout branches below repeat
            // the same width tests, so a new width needs both a case here and its own branch.
            PrinterWriter pw;
            switch (papersize) {
                case 58:
                    pw = new PrinterWriter58mm();
                    break;
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                case 245:
                    pw = new PrinterWriterA5();
                    break;
                default:
                    pw = new PrinterWriter58mm();
                    break;
            }
            // Left unassigned here. Each layout branch resets it to zero before summing item
            // quantities into it.
            double saleTotalnumber;

            pw.setAlignCenter();
            if (papersize == 58) {
                pw.setAlignCenter();
                // Called before anything else is printed, so any logo chunk sits ahead of the text
                // in the list.
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, list);
                pw.printLineFeed();
                // Bold and font size 1 apply only to the shop name. Size drops back to 0 for the
                // print type, and bold is turned off after the blank line.
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();
                pw.setAlignLeft();

                pw.printLineFeed();
                pw.setEmphasizedOff();

                // The daily serial line is printed only when a serial exists; the order number,
                // date and handler lines that follow are always printed.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                pw.setFontSize(0);
                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                pw.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    pw.printLineFeed();
                }
                // The Global.getOffset segment is added to every rule and to the column header in
                // the same way, so they widen together.
                pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                // Every item adds to the quantity total. An item whose pricing method is 1 counts
                // as one piece, whatever its weight; every other item adds its product_num. For
                // example, a method-1 item plus an item with quantity 3 gives 4.
                saleTotalnumber = 0;
                for (RequestSettle.PrlistBean temp : mSettle.getPrlist()) {
                    if (temp.getSv_pricing_method() == 1) {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, 1);
                    } else {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, temp.getProduct_num());
                    }
                    // printDataFormatFz58 returns the ready-made text lines for one item, and they
                    // are printed in list order. The cast assumes every element is a String.
                    Object[] objectArray = BTPrintDataformat.printDataFormatFz58(temp).toArray();
                    for (Object o : objectArray) {
                        pw.print((String) o);
                    }
                }
                pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                StringBuilder moneyandnumber = new StringBuilder();
                // The receivable, after ZerosetUtil.setMoling, is the single figure printed as
                // both the total and the amount received. The discount below is measured against
                // it.
                double setMoling = ZerosetUtil.setMoling(mSettle.getOrder_receivable());
                // Pads between the quantity and the amount so the pair fills a 12-unit column, as
                // measured by ByteUtils.getWordCount. If the two formatted strings count 7
                // together, 12 - 7 = 5 spaces are added; at 12 or more, none are added.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(saleTotalnumber) + Global.getDoubleMoney(setMoling)); i++) {
                    moneyandnumber.append(" ");
                }

                pw.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(saleTotalnumber) + moneyandnumber.toString() + Global.getDoubleMoney(setMoling) + "\n");
                pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                // The discount is the second receivable figure minus the adjusted total. It is
                // printed only when it is positive, so a zero or negative difference gives no
                // discount line.
                double sub = CalculateUtil.sub(mSettle.getOrder_receivabley(), setMoling);
                if (sub > 0) {
                    pw.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub) + "\n");
                }

                pw.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(setMoling) + "\n");

                StringBuilder otherPayway = new StringBuilder();
                // A payment is listed only when its name is non-empty and differs from the fixed
                // marker string compared here. The first entry ends with two spaces to separate it
                // from the second.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                    otherPayway.append(mPrintInfoBean.getOrder_payment());
                    otherPayway.append(":");
                    otherPayway.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    otherPayway.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                    otherPayway.append(mPrintInfoBean.getOrder_payment2());
                    otherPayway.append(":");
                    otherPayway.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                // Printed even when neither payment qualified, which leaves a blank line.
                pw.print(otherPayway.toString() + "\n");
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // Any non-zero free change is printed, negative values included.
                if (mSettle.getFree_change() != 0) {
                    pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mSettle.getFree_change()) + "\n");
                }
                pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                // The closing rule appears only if at least one of the phone and address lines
                // above was printed.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) || !TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // remarkFormatFz58 splits the remark into lines that fit the 58mm width; each
                    // line is printed as returned.
                    String[] remark = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String aRemark : remark) {
                        pw.print(aRemark);
                    }
                }
                pw.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, list);
                // The Global.isConvergePay setting decides which barcode closes the receipt: the
                // payment voucher barcode or the order number barcode.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, pw, list);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, pw, list);
                }
                pw.printLineFeed();
                pw.setAlignCenter();
                // Prints the stored custom footer text, or the thanks string when none is stored.
                // The four line feeds after it move the text clear of the cutter.
                pw.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (papersize == 80) {
                // Same sequence as the 58mm layout; only the rule length, column spacing and item
                // formatter differ.
                pw.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, list);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();

                pw.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                pw.setFontSize(0);
                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                pw.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    pw.printLineFeed();
                }
                pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                saleTotalnumber = 0;
                for (RequestSettle.PrlistBean temp : mSettle.getPrlist()) {
                    if (temp.getSv_pricing_method() == 1) {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, 1);
                    } else {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, temp.getProduct_num());
                    }
                    // The 80mm item formatter returns the text lines for one item, printed in
                    // order as on 58mm.
                    Object[] objectArray = BTPrintDataformat.printDataFormatFz80(temp).toArray();
                    for (Object o : objectArray) {
                        pw.print((String) o);
                    }
                }
                pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                StringBuilder moneyandnumber = new StringBuilder();
                final double aDouble = ZerosetUtil.setMoling(mSettle.getOrder_receivable());

                // Same padding rule as on 58mm, but for a 21-unit column. A combined count of 9
                // gives 12 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(saleTotalnumber) + Global.getDoubleMoney(aDouble)); i++) {
                    moneyandnumber.append(" ");
                }

                pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(saleTotalnumber) + moneyandnumber.toString() + Global.getDoubleMoney(aDouble) + "\n");
                pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                final double sub = CalculateUtil.sub(mSettle.getOrder_receivabley(), aDouble);
                if (sub > 0) {
                    pw.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sub) + "\n");
                }
                pw.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(aDouble) + "\n");

                StringBuilder otherPayway = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                    otherPayway.append(mPrintInfoBean.getOrder_payment());
                    otherPayway.append(":");
                    otherPayway.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    otherPayway.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                    otherPayway.append(mPrintInfoBean.getOrder_payment2());
                    otherPayway.append(":");
                    otherPayway.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                pw.print(otherPayway.toString() + "\n");

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    // The condition reads the give-change value from the receipt details, while
                    // the printed amount comes from the settlement.
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mSettle.getSv_give_change()) + "\n");
                }

                if (mSettle.getFree_change() != 0) {
                    pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mSettle.getFree_change()) + "\n");
                }
                pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) || !TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Remark lines are wrapped by the 80mm formatter.
                    String[] remark = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String aRemark : remark) {
                        pw.print(aRemark);
                    }
                }

                pw.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, list);
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, pw, list);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, pw, list);
                }
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (papersize == 110) {
                // The 110mm layout shares the header with the narrower widths. It then switches to
                // two-column rows, prints address before phone, and prints no remark or barcode.
                pw.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, list);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();

                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();

                pw.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                pw.setFontSize(0);

                // formatPrintData2_110 places two texts on one row. The second row pairs the
                // handler with the current time, taken from new Date() when the receipt is built.
                pw.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                pw.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    pw.printLineFeed();
                }
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                // The header uses fixed escaped column titles rather than resource strings, unlike
                // the narrower layouts, except for the subtotal title.
                pw.print("\u5546\u54c1\u540d\u79f0/\u989c\u8272/\u89c4\u683c/\u7f16\u7801 " + Global.getOffset(" ") + "\u6298\u6263       \u5355\u4ef7       \u6570\u91cf    " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                saleTotalnumber = 0;
                for (RequestSettle.PrlistBean temp : mSettle.getPrlist()) {
                    if (temp.getSv_pricing_method() == 1) {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, 1);
                    } else {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, temp.getProduct_num());
                    }
                    // Each item is rendered by the 110mm formatter and counted toward the quantity
                    // total just as on the other widths.
                    Object[] objectArray = BTPrintDataformat.printDataFormatFz110(temp).toArray();
                    for (Object o : objectArray) {
                        pw.print((String) o);
                    }
                }
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                StringBuilder moneyandnumber = new StringBuilder();
                // As on the narrower widths, the adjusted receivable serves as both the total and
                // the received amount. The padding column here is 15 units, so a combined count of
                // 10 adds 5 spaces.
                final double aDouble = ZerosetUtil.setMoling(mSettle.getOrder_receivable());

                // The quantity is formatted through Global.getDoubleString, as on 58mm and 80mm.
                // The printed line below uses the same text, which keeps the padding consistent
                // with what is printed.
                for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(saleTotalnumber) + Global.getDoubleMoney(aDouble)); i++) {
                    moneyandnumber.append(" ");
                }

                // The long fixed run of spaces pushes the quantity and amount toward the right
                // half of the wide paper.
                pw.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(saleTotalnumber) + moneyandnumber.toString() + Global.getDoubleMoney(aDouble) + "\n");
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                final double sub = CalculateUtil.sub(mSettle.getOrder_receivabley(), aDouble);
                if (sub > 0) {
                    // Each money line is a label and value pair laid out by
                    // formatPrintDataSpace2_110, instead of being joined into one line as on 58mm
                    // and 80mm.
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(sub)));
                }
                pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(aDouble)));

                // Each qualifying payment gets its own row here. The same empty and marker-string
                // checks apply as on the narrower widths.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", Global.getDoubleMoney(mPrintInfoBean.getOrder_money())));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", Global.getDoubleMoney(mPrintInfoBean.getOrder_money2())));
                }
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                }

                if (mSettle.getFree_change() != 0) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(mSettle.getFree_change())));
                }
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }

                // Only the bottom logo and the footer text follow; this width prints no barcode.
                pw.setAlignCenter();
                pw.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, list);

                pw.printLineFeed();
                pw.setAlignCenter();
                pw.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (papersize == 245) {
                // The 245 branch writes raw Command bytes for rotation and expanded width around
                // the title. Expanded width is turned off before the customer rows.
                PrintUtil.printHeadLogoA5(mPrintInfoBean, pw, list);

                pw.write(Command.CHINESE_ROTATE_ON);
                pw.write(Command.BOLD_OFF);
                pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                pw.setAlignCenter();
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();
                pw.setAlignCenter();
                // The title here is a fixed string, not the print type used by the other widths.
                pw.print("销售单");
                pw.printLineFeed();
                pw.setAlignLeft();

                pw.printLineFeed();
                pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);

                // Each of the three customer rows is built twice. With a member, the label carries
                // the member's value through Global.getNoNullString; without one, only the label
                // is printed beside the order field.
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_name()), Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    pw.printLineFeed();
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_), Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    pw.printLineFeed();
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    // The operation staff field shows the operator name, or the handler when the
                    // operator name is empty.
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_mobile()), Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    pw.printLineFeed();
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_), Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    pw.printLineFeed();
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_address()), Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_), Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                }
                pw.printLineFeed();
                // A fixed ruling row opens the item table. The same separator row follows the
                // header and each item, and a closing row ends the table after the totals row.
                pw.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                pw.printLineFeed();
                // The pre-discount amount is summed from item prices here, not taken from the
                // settlement.
                double order_AmountDouble = 0;

                // The header row passes true as the last argument, and the totals row passes
                // false. Both go through the same formatter, which may return several physical
                // lines, and each line gets its own feed.
                String[] strings = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), Global.getResourceString(R.string.good_name), Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit), Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), true).toArray(new String[0]);
                for (String string : strings) {
                    pw.print(string);
                    pw.printLineFeed();
                }
                pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                pw.printLineFeed();
                saleTotalnumber = 0;
                for (int i = 0; i < mSettle.getPrlist().size(); i++) {

                    // Rows are numbered from 1 by using i + 1.
                    String[] strings1 = BTPrintDataformat.formatPrintA5DataRetail(String.valueOf(i + 1), mSettle.getPrlist().get(i)).toArray(new String[0]);
                    for (String string : strings1) {
                        pw.print(string);
                        pw.printLineFeed();
                    }
                    pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    pw.printLineFeed();
                    // Method-1 items count as one piece, and their amount is price times weight;
                    // other items use price times quantity. For example, 10 × 1.5 plus 4 × 2 gives
                    // an amount of 23 and a quantity of 3.
                    if (mSettle.getPrlist().get(i).getSv_pricing_method() == 1) {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, 1);
                        order_AmountDouble = CalculateUtil.add(order_AmountDouble, CalculateUtil.multiply(mSettle.getPrlist().get(i).getProduct_price(), mSettle.getPrlist().get(i).getSv_p_weight()));
                    } else {
                        saleTotalnumber = CalculateUtil.add(saleTotalnumber, mSettle.getPrlist().get(i).getProduct_num());
                        order_AmountDouble = CalculateUtil.add(order_AmountDouble, CalculateUtil.multiply(mSettle.getPrlist().get(i).getProduct_price(), mSettle.getPrlist().get(i).getProduct_num()));

                    }
                }
                // The totals row shows the summed quantity and the settlement receivable. Unlike
                // the other widths, the receivable is used without ZerosetUtil.setMoling.
                String[] strings1 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "", "", "", Global.getDoubleString(saleTotalnumber), "", "", Global.getDoubleMoney(mSettle.getOrder_receivable()), false).toArray(new String[0]);
                for (String string : strings1) {
                    pw.print(string);
                    pw.printLineFeed();
                }
                pw.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                pw.printLineFeed();

                pw.setAlignLeft();

                StringBuilder otherPayway = new StringBuilder();
                // Qualifying payment names are joined with a separator only when both are present;
                // otherwise a single name or an empty string results.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                    otherPayway.append(mPrintInfoBean.getOrder_payment());
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                    if (TextUtils.isEmpty(otherPayway.toString())) {
                        otherPayway.append(mPrintInfoBean.getOrder_payment2());
                    } else {
                        otherPayway.append("、");
                        otherPayway.append(mPrintInfoBean.getOrder_payment2());
                    }
                }
                // Stays empty when there is no member, so the pay block then carries no debt
                // entry.
                String qian = "";
                if (mPrintInfoBean.getMemberBean() != null) {
                    qian = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_), Global.getDoubleMoney(mPrintInfoBean.getMemberBean().getSv_mw_credit()));
                }
                // Four label and value pairs and the optional debt text are combined into one
                // block. The printed discount is the computed item amount minus the receivable: 23
                // - 20 gives 3, and a larger receivable gives a negative value.
                String target = BTPrintDataformat.formatPrintA5_4Title(BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(order_AmountDouble)), BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(mSettle.getOrder_receivable())), BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), otherPayway.toString()), BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(CalculateUtil.sub(order_AmountDouble, mSettle.getOrder_receivable()))), qian);
                pw.print(target);

                pw.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is printed as one raw string here, without the line wrapping the
                    // narrower widths apply.
                    pw.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                }
                pw.printLineFeed();
                // The custom footer falls back to an empty string on this width, not to the thanks
                // text.
                pw.print(MySharedPreferences.getData("font_print_define_content", ""));
                pw.printLineFeed();

            }

            // Roll widths end with a partial cut, while 245 ends with a form feed so the next
            // sheet starts clean.
            if (papersize != 245) {
                pw.feedPaperCutPartial();
            } else {
                pw.write(Command.FORM_FEED);
            }
            // The writer's accumulated bytes are added last, after any chunks the PrintUtil
            // helpers put in the list. getDataAndClose also closes the writer.
            list.add(pw.getDataAndClose());
        } catch (Exception ex) {
            return new ArrayList<>();
        }

        return list;
    }

}
