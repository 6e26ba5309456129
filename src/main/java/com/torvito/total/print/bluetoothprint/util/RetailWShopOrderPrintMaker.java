/*
 * Builds the printer bytes for a retail takeaway order receipt from an order header and the
 * current cart rows. setPrintInfo must run first: it stores the header and loads the cart rows
 * that getPrintData reads. getPrintData picks a writer by paper width, then prints the header, the
 * item table, the count and total, optional coupon, delivery fee and payment lines, and the
 * receiver or pickup block. It ends with the remark, bottom logo and closing text, cuts the paper
 * and returns the collected byte arrays. Its two branches print the same sections in the same
 * order and differ only in rule width, padding and the item and remark formatters.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Description : 零售外卖小票
 */
public class RetailWShopOrderPrintMaker implements PrintDataMaker {
    /**
     * Cart rows read when setPrintInfo runs; getPrintData loops over them directly, so it depends
     * on setPrintInfo having set this first.
     */
    private List<RetailCartDB> retailCartDBList;
    /**
     * Order header holding shop name, order number, totals, coupon, delivery and receiver data;
     * set by setPrintInfo and read throughout getPrintData.
     */
    private PrintInfoBean mPrintInfoBean;

  /**
   * Stores the order header and takes a fresh snapshot of the cart from the local LitePal
   * database, so later cart changes reach the receipt only if this is called again.
   */
  public void setPrintInfo( PrintInfoBean printerBean) {
        mPrintInfoBean = printerBean;

            // Only rows with a positive quantity and data_status 1 are loaded; zero-quantity rows
            // and rows with other status values never appear on the receipt.
            retailCartDBList = LitePal
                    .where("quantity>0 and data_status = 1")
                    .find(RetailCartDB.class);
    }

    /**
     * Returns a list whose last entry holds the receipt bytes from the writer; the same list is
     * passed to the head and bottom logo helpers. Any exception along the way yields an empty list
     * instead.
     */
    @Override
    public List<byte[]> getPrintData(int printerSize) {
        List<byte[]> contentList = new ArrayList<>();
        try {
            PrinterWriter printer;
            // Widths 58, 80 and 110 get matching writers; any other value, such as 76, falls back
            // to the 58mm writer.
            switch (printerSize) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }

            printer.setAlignCenter();

            // 80 and 110 use the 80mm layout. Any other size uses the 58mm layout, matching the
            // 58mm writer chosen above.
            if (printerSize != 80 && printerSize != 110) {
                printer.setAlignCenter();
                // Both layouts print the head logo centered before any text.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, contentList);

                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                // Shop name is printed bold at font size 1, and the order type below it at size 0;
                // emphasis is switched off only after both.
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                // The daily serial line is skipped when the value is null or empty, as are the
                // operator and seller lines below.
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

                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print((Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle()));
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print((Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName()));
                    printer.printLineFeed();
                }

                // The rule is a fixed dash run with an offset from Global.getOffset inserted, so
                // every separator in this layout has the same length as the header row below it.
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");

                // Running item count for the total line: a weighed item counts as one piece, while
                // other items add their quantity.
                double number = 0.0;
                for (RetailCartDB retailCartDB : retailCartDBList) {
                    // Example: a row of 2 packs and a weighed row of 0.75 give 2 + 1 = 3, not
                    // 2.75.
                    if (retailCartDB.isWeight() == 1)
                        number = CalculateUtil.add(number, 1);
                    else
                        number = CalculateUtil.add(number, retailCartDB.getQuantity());

                    // Each cart row is turned into one or more ready-made text lines by the 58mm
                    // formatter and printed as given.
                    for (String retailCartDB1 : BTPrintDataformat.printDataFormatRetail58(retailCartDB)) {
                        printer.print(retailCartDB1);
                    }
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");

                //合计项目到小数点前，处理空格
                StringBuilder space = new StringBuilder();
                // Pads between the count and the total so the combined text fills 13 width units
                // as measured by ByteUtils.getWordCount. Example: a count of "3" and a total of
                // "25.50" measure 6, giving 7 spaces. If the two together measure 13 or more, the
                // loop does not run and they print with no gap.
                for (int i = 0; i < (13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()))); i++) {
                    space.append(" ");
                }
                // Total line: label, fixed spaces plus offset, item count, the padding built
                // above, then the order total as money.
                printer.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                // The coupon section appears only when the coupon ID is positive. Type 0 gets the
                // cash-coupon label and any other type gets the discount-coupon label; both print
                // getCouponInfo as money.
                if (mPrintInfoBean.getCouponID() > 0) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                    if (mPrintInfoBean.getCouponType() == 0)
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    else
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                }

                //显示运费
                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                    // The delivery fee line prints only when the fee is above zero, so a free
                    // delivery shows no line.
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                // The payment method prints only when it is not null or empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                    printer.print(Global.getResourceString(R.string.payment_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                // Shop method 1 prints receiver name, phone and address; 2 prints the self-pickup
                // note with the contact name and phone. Any other value leaves nothing between the
                // two separators.
                if (mPrintInfoBean.getShopMethod() == 1) {
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    printer.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {
                    printer.print(Global.getResourceString(R.string.self_handle));
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getContact_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getContact_phone());
                    printer.printLineFeed();
                }
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");

                // The remark is split into lines by the 58mm remark formatter and printed only
                // when it is not empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()))
                        printer.print(s);
                }

                printer.setAlignCenter();
                printer.printLineFeed();

                // The bottom logo is printed centered, after the remark and before the closing
                // text.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, contentList);

                printer.printLineFeed();
                printer.setAlignCenter();
                // The closing text comes from the saved preference "font_print_define_content" and
                // falls back to the thanks string when that preference is unset.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                // Four blank lines feed the printed text past the cutter before the cut.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {

                // The 80mm layout, used for both 80 and 110 widths, repeats the 58mm sequence with
                // wider rules and columns.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, contentList);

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
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print((Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle()));
                    printer.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print((Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName()));
                    printer.printLineFeed();
                }

                // Separators here have twelve more dashes than the 58mm rule to span the wider
                // paper.
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // The header row uses wider gaps between price, quantity and subtotal so they line
                // up with the 80mm item lines.
                printer.print(Global.getResourceString(R.string.good_and_bar)
                        + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // The item count works as in the 58mm branch: a weighed row adds one, and any
                // other row adds its quantity.
                double number = 0.0;
                for (RetailCartDB retailCartDB : retailCartDBList) {
                    if (retailCartDB.isWeight() == 1)
                        number = CalculateUtil.add(number, 1);
                    else
                        number = CalculateUtil.add(number, retailCartDB.getQuantity());
                    // The 80mm formatter is used here; it must keep its columns matched to the
                    // wider header above.
                    for (String retailCartDB1 : BTPrintDataformat.printDataFormatRetail80(retailCartDB)) {
                        printer.print(retailCartDB1);
                    }
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                //合计项目到小数点前，处理空格
                StringBuilder space = new StringBuilder();
                // Same padding rule as the 58mm branch but to 21 width units. Example: "3" plus
                // "25.50" measure 6, giving 15 spaces.
                for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()))); i++) {
                    space.append(" ");
                }

                // The fixed gap after the label is wider than in the 58mm branch, so the total
                // lines up under the wider subtotal column.
                printer.print(Global.getResourceString(R.string.total_price)
                        + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                // The coupon, delivery fee and payment sections follow the same rules as the 58mm
                // branch.
                if (mPrintInfoBean.getCouponID() > 0) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    if (mPrintInfoBean.getCouponType() == 0)
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    else
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                }
                //显示运费
                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    printer.print(Global.getResourceString(R.string.payment_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // Receiver or pickup details follow the same shop method rules as in the 58mm
                // branch.
                if (mPrintInfoBean.getShopMethod() == 1) {
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    printer.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {
                    printer.print(Global.getResourceString(R.string.self_handle));
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getContact_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getContact_phone());
                    printer.printLineFeed();
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The 80mm remark formatter splits the remark to the wider line.
                    for (String s : BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark()))
                        printer.print(s);
                }

                printer.setAlignCenter();
                printer.printLineFeed();

                PrintUtil.printBottomLogo(mPrintInfoBean, printer, contentList);

                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();

            }
            // The partial cut is issued once for either layout, after all content and the trailing
            // feeds.
            printer.feedPaperCutPartial();

            // getDataAndClose collects everything written into one byte array; it is appended
            // after any entries the logo helpers added, so the writer's bytes come last.
            contentList.add(printer.getDataAndClose());
            return contentList;
        } catch (Exception e) {
            // Any failure, for example a null header because setPrintInfo was never called, drops
            // all partial output and returns an empty list.
            return new ArrayList<>();
        }
    }
}
