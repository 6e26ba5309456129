/*
 * Builds the bytes for an order receipt on a thermal printer, with shop header, table and guest
 * count, item lines, totals, payments, member, contact details and footer, in one of three layouts
 * chosen by paper width. Callers first store the header data and the order with setPrintInfo, then
 * call getPrintData, which reads both stored objects and writes text, separators, logos and
 * barcodes through a PrinterWriter. Item rows come from FoodBTPrintFormat, while the item count
 * and the pre-discount amount are recomputed here from the item list, so the printed discount
 * depends on that arithmetic. Any exception during building yields an empty list instead of
 * partial output.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one receipt's data between setPrintInfo and getPrintData; calling setPrintInfo again
 * replaces what any later getPrintData prints.
 */
public class FoodBudaPrintMaker implements PrintDataMaker {
    /**
     * Header-level data: shop name, phone and address, order number and time, operators, payment
     * methods and amounts, member, remark and logo source. It is read in every layout, so a null
     * here makes getPrintData fail and return an empty list.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * The order itself: item list, table, guest count, receivable, change and taste surcharges. It
     * is dereferenced before any null check, so it must be set as well.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;

    /**
     * Stores both references as given, with no validation; must run before getPrintData.
     */
    public void setPrintInfo(PrintInfoBean tMPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mPrintInfoBean = tMPrintInfo;
        this.orderListBean = orderListBean;
    }

    /**
     * Returns the receipt as a list of byte chunks: whatever the logo and barcode helpers put into
     * the shared list, followed by one final chunk holding everything written to the writer. Type
     * 58 selects the narrow layout, 80 the 80mm layout, and any other value the wide layout.
     */
    @Override
    public List<byte[]> getPrintData(int type) {
        // Passed to the PrintUtil logo and barcode helpers together with the writer; the writer's
        // own buffer is appended only at the very end.
        List<byte[]> bytes = new ArrayList<>();
        try {
            PrinterWriter printer;
            // Only exactly 58 gets the narrow writer; 80 and every other value, including the wide
            // third layout, write through PrinterWriter80mm.
            if (type == 58) {// 58mm打印纸
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }
            printer.setAlignCenter();
            if (type == 58) {// 58mm打印纸
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                // Emphasis stays on through the shop name and print-type lines and is switched off
                // only after alignment moves to the left.
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                //店铺名称
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                // The daily serial is optional and, when present, gets its own line at font size
                // 1.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                // Table number and guest count share one line at font size 1; either part is left
                // out when the table is empty or the count is not positive, and the line feed
                // prints even if both are missing.
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(orderListBean.getSv_catering_grade()))
                    printer.print(Global.getResourceString(R.string.table_num_) + orderListBean.getSv_catering_grade());
                if (orderListBean.getSv_person_num() > 0)
                    printer.print(Global.getResourceString(R.string.people_num_) + orderListBean.getSv_person_num());
                printer.printLineFeed();

                printer.setFontSize(0);
                // Order number, order time and handling operator print unconditionally at font
                // size 0, unlike the optional salesperson line that follows.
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

                // Separators are fixed dashes plus whatever Global.getOffset adds, and the same
                // offset call sits at the same position in the header row and the total row.
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("商品    " + Global.getOffset(" ") + "单价    数量    小计\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                //应收
                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                // totalMoney here sums unit prices only, without quantity, and serves solely as
                // the test for printing the original-price line.
                double totalMoney = 0.0;
                double totalNum = 0.0;
                // A null item list throws and the whole receipt becomes an empty list; an empty
                // item list still prints the header, separators and a zero count.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    totalMoney = CalculateUtil.add(totalMoney, prlistBean.getProduct_price());//计算总价
                    // Items with pricing method 1 add 1 to the count regardless of weight; others
                    // add product_num. Example: lines of quantity 3 and 2 plus one weighed line of
                    // 0.75 give a count of 6.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1.0);
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());//计算总数
                    }

                    // One item may expand into several formatted strings, which are printed in the
                    // order returned with no line feed added here.
                    List<String> list = FoodBTPrintFormat.printDataFormat58_4(prlistBean);
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                StringBuilder allNull = new StringBuilder();
                // Spaces between count and receivable fill a 12-column budget minus the width
                // ByteUtils.getWordCount reports for both strings together. If they already take
                // 12 or more, no padding is added; a combined width of 7 gives 5 spaces.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + order_receivable); i++) {
                    allNull.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + allNull.toString() + order_receivable + "\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // The original price printed is the order's stored sv_order_total_money, not any
                // sum computed here.
                if (totalMoney > 0) {
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderListBean.getSv_order_total_money()) + "\n");
                }
                // totalPrice rebuilds the pre-discount amount: unit price times sv_p_weight for
                // pricing method 1, otherwise times product_num, accumulated through
                // CalculateUtil.
                double totalPrice = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                // With taste surcharges present, the order-level taste total is added and the
                // amount JsonUnit.getNawSpecMoney derives from the taste detail is subtracted, so
                // only their difference changes totalPrice.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double tastePrice = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), tastePrice);
                }

                // Discount is the rebuilt price minus the receivable and prints only when
                // positive. Example: items 10 x 2 and 20 x 0.5 give 30; with a receivable of 27
                // the line shows 3 as getDoubleMoney formats it.
                double discountMoney = CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable());
                if (discountMoney > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney) + "\n");

                // The receive line always prints, even when the receivable is zero.
                printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");

                // Up to two payment methods, each as name:amount; a method is skipped when its
                // name is empty or equals the literal 待收. Two spaces follow the first, and if both
                // are skipped a blank line still prints.
                StringBuilder payments_voucher = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payments_voucher.append(mPrintInfoBean.getOrder_payment());
                    payments_voucher.append(":");
                    payments_voucher.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payments_voucher.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payments_voucher.append(mPrintInfoBean.getOrder_payment2());
                    payments_voucher.append(":");
                    payments_voucher.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(payments_voucher.toString() + "\n");

                // Change given prints under the charge label, free change under the wipe-zero label. Free change
                // prints whenever it is non-zero, so a negative value is printed as well.
                if (orderListBean.getSv_give_change() > 0)
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");

                if (orderListBean != null && orderListBean.getFree_change() != 0)
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");

                // The payment voucher number, when present, prints under the order-number label.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // The member block is left-aligned; card number and name are each optional, and
                // the closing separator follows only the name.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();

                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");

                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        printer.print("------------" + Global.getOffset("-") + "----------------\n");
                    }
                }

                // Phone and address are optional; in this layout the separator is tied to the
                // address line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // The remark is split into narrow-width lines by
                // BTPrintDataformat.remarkFormatFz58 before printing.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> list = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.setAlignCenter();
                // Bottom logo, then exactly one barcode: the voucher barcode when
                // Global.isConvergePay() is true, otherwise the order-number barcode.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, bytes);
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, bytes);
                else
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                printer.setAlignCenter();
                // Footer text is the stored preference font_print_define_content, falling back to
                // the thanks resource; four line feeds follow before the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (type == 80) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                //店铺名称
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                printer.setFontSize(1);
                if (!TextUtils.isEmpty(orderListBean.getSv_catering_grade()))
                    printer.print(Global.getResourceString(R.string.table_num_) + orderListBean.getSv_catering_grade());
                if (orderListBean.getSv_person_num() > 0)
                    printer.print(Global.getResourceString(R.string.people_num_) + orderListBean.getSv_person_num());
                printer.printLineFeed();

                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                // The 80mm layout prints the stored order time. The 58mm layout does the same.
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printer.print("商品            " + Global.getOffset(" ") + "数量                小计\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                //应收
                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                double totalMoney = 0.0;
                double totalNum = 0.0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    totalMoney = CalculateUtil.add(totalMoney, prlistBean.getProduct_price());//计算总价
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1.0);
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());//计算总数
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat80(prlistBean);
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                StringBuilder allNull = new StringBuilder();
                // Example: a combined width of 9 gives 15 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + order_receivable); i++) {
                    allNull.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + allNull.toString() + order_receivable + "\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                if (totalMoney > 0) {
                    printer.print(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderListBean.getSv_order_total_money()) + "\n");
                }

                double totalPrice = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double tastePrice = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), tastePrice);
                }
                double discountMoney = CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable());
                if (discountMoney > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney) + "\n");

                printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");

                StringBuilder payments_voucher = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payments_voucher.append(mPrintInfoBean.getOrder_payment());
                    payments_voucher.append(":");
                    payments_voucher.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payments_voucher.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payments_voucher.append(mPrintInfoBean.getOrder_payment2());
                    payments_voucher.append(":");
                    payments_voucher.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                printer.print(payments_voucher.toString() + "\n");

                if (orderListBean.getSv_give_change() > 0)
                    printer.print("找零:" + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");

                if (orderListBean != null && orderListBean.getFree_change() != 0)
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                // The voucher block carries its own separator and a blank line; without a voucher
                // the separator above stands alone.
                if (TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng()) == false) {
                    //订单号
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                    printer.printLineFeed();
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();

                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");

                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                    }
                }

                if (TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) == false) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (TextUtils.isEmpty(mPrintInfoBean.getShopAddress()) == false) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                // One separator prints after the contact lines whether or not either of them is
                // present.
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Remark lines are split for the 80mm width by remarkFormatFz80.
                    List<String> list = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, bytes);
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, bytes);
                else
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                // The wide layout lays out two-part lines with HandoverPrint helpers, prints the
                // serial at font size 0, and prints neither a barcode nor the remark.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                printer.setEmphasizedOn();

                printer.setFontSize(1);
                //店铺名称
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                // The print-type line follows the shop name directly, without the blank line the
                // narrower layouts put between them.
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
                //订单号
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                //营业员
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));

                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                printer.print("商品名称/口味/加料/做法 " + Global.getOffset(" ") + "折扣       单价       数量       小计\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                //应收
                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                // Only the count is accumulated in this loop; the money total is rebuilt after the
                // total row.
                double totalNum = 0.0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1.0);
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());//计算总数
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat110(prlistBean);
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                StringBuilder allNull = new StringBuilder();
                // Pads across a 15-column gap. As in the narrower layouts, the count is joined
                // through Global.getDoubleString.
                for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + order_receivable); i++) {
                    allNull.append(" ");
                }

                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + allNull.toString() + order_receivable + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                // Here totalMoney is the rebuilt pre-discount amount, same rule as totalPrice in
                // the narrower layouts, not a sum of unit prices.
                double totalMoney = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double tastePrice = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalMoney = CalculateUtil.sub(CalculateUtil.add(totalMoney, orderListBean.getOrder_taste_total_money()), tastePrice);
                }
                // The discount is compared as formatted text, so any result other than 0.00, a
                // negative one included, prints.
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, orderListBean.getOrder_receivable()));
                if (!discountMoney.equals("0.00"))
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), discountMoney + ""));

                // Each amount line is a label and value pair laid out by
                // HandoverPrint.formatPrintDataSpace2_110.
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), order_receivable + ""));
                // Payment amounts are concatenated directly, without getDoubleMoney formatting,
                // unlike the narrower layouts.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", mPrintInfoBean.getOrder_money() + ""));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", mPrintInfoBean.getOrder_money2() + ""));
                }

                // Change is read from mPrintInfoBean rather than the order here, and free change
                // prints only when positive.
                if (mPrintInfoBean.getSv_give_change() > 0)
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                if (orderListBean.getFree_change() > 0)
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(orderListBean.getFree_change()) + ""));

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                // Member name and card number print together on one line, only when the name is
                // non-empty.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();

                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), ""));
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                    }

                }

                // Address precedes phone in this layout, with no separator after them.
                if (TextUtils.isEmpty(mPrintInfoBean.getShopAddress()) == false) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                if (TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) == false) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }

                printer.setAlignCenter();
                printer.printLineFeed();
                // No barcode follows the bottom logo in this layout.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, bytes);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // Every layout ends with a partial cut, and getDataAndClose then adds the writer's
            // whole buffer as the last chunk.
            printer.feedPaperCutPartial();
            bytes.add(printer.getDataAndClose());

            return bytes;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
