/*
 * Builds the printer byte data for one sales receipt. The receipt draws on a PrintInfoBean (shop,
 * operator, payments, member, remark) and an order bean (product lines, receivable, change,
 * wipe-zero). Callers first store both with setPrintInfo and then call getPrintData with a paper
 * width. getPrintData picks a PrinterWriter for 58mm, 80mm, 110mm or A5 (245), writes the layout
 * coded for that width, and ends with a partial cut or, on A5, a form feed. Every branch applies
 * the same quantity rule (a weighed line counts as one) and the same discount rule (sum of line
 * prices minus receivable). Any exception yields an empty list.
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
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Supplies receipt bytes through PrintDataMaker, keeping the two beans from setPrintInfo in fields
 * between calls. Because each setPrintInfo call overwrites those fields, one instance describes
 * one order at a time.
 */
public class FzBudaPrintMaker implements PrintDataMaker {
    /**
     * Supplies the header, operator, payment, member, remark and logo data. If getPrintData runs
     * before this is set, the resulting NullPointerException is caught and an empty list is
     * returned.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Supplies the product list and the money figures. The 58mm layout writes back into the
     * product entries of this bean, so the caller's object is changed after that call.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;

    /**
     * Stores both references as given, without copying. It must run before getPrintData, and
     * calling it again replaces both beans for the next print.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean o) {
        mPrintInfoBean = printInfoBean;
        orderListBean = o;
    }

    @Override
    public List<byte[]> getPrintData(int printerWidth) {
        List<byte[]> data = new ArrayList<>();

        try {
            PrinterWriter pw = null;
            // Width 245 selects the A5 writer. Any other unknown width falls back to the 58mm
            // writer, but the layout branches below test the raw width. So a width such as 76 gets
            // only the initial alignment and the final cut, with no receipt content.
            switch (printerWidth) {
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
            // Center alignment is set before any branch. The A5 branch prints its head logo before
            // setting alignment itself, so it relies on this call.
            pw.setAlignCenter();
            if (printerWidth == 80) {
                pw.setAlignCenter();
                // The head logo helper receives the writer and the result list. That lets it write
                // through the writer or add separate entries, which then precede the writer's
                // bytes.
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();
                // Emphasis and font size 1 apply to the shop name. The size is dropped to 0 for
                // the print-type line, and emphasis stays on until after the blank line that
                // follows.
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();//打印换行
                pw.setAlignLeft();
                pw.printLineFeed();
                pw.setEmphasizedOff();
                // The daily serial number line appears only when the bean carries a non-empty
                // value.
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
                // Each rule is a fixed run of dashes plus Global.getOffset("-"). The header line
                // adds Global.getOffset(" ") after the goods label, so the rules and header widen
                // together; change both if the column widths change.
                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " +
                        Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                // The receivable is formatted once and reused in the total row and in the receive
                // line.
                String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                //合计数量
                double prlistNum = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    // For pricing method 1 (weighed goods), the line adds 1 to the quantity
                    // instead of its weight. Example: a 2.5 weighed line plus a line of 3 units
                    // gives a total quantity of 4.
                    if (prlist.getSv_pricing_method() == 1) {
                        prlistNum = CalculateUtil.add(prlistNum, 1.0);
                    } else {
                        prlistNum = CalculateUtil.add(prlistNum, prlist.getProduct_num());
                    }
                    // Each product is turned into ready-made strings by the 80mm formatter. They
                    // are printed with no extra line feeds, so any line breaks must come from the
                    // formatter itself.
                    String[] printDatas = BTPrintDataformat.printDataFormatFz80(prlist).toArray(new String[0]);
                    for (String pdata : printDatas) {
                        pw.print(pdata);
                    }
                }
                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                StringBuilder printPayMoeny = new StringBuilder();
                // The quantity and amount share a budget of 21 columns as measured by
                // ByteUtils.getWordCount. Example: if the quantity text and the amount text
                // measure 6 together, 21 - 6 = 15 spaces go between them.
                int payIntval = 21;
                int payLength = ByteUtils.getWordCount(Global.getDoubleString(prlistNum) + totalMoney);
                int jgLength = payIntval - payLength;
                //合计几个字加上间隔空格   商品总价和两个字之间的空格
                for (int i = 0; i < jgLength; i++) {
                    printPayMoeny.append(" ");
                }
                // The total row puts a fixed gap and the offset after the label, then the
                // quantity, the computed padding, and the formatted receivable, so the amount ends
                // near the right edge.
                pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(prlistNum) + printPayMoeny.toString() + totalMoney + "\n");
                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                // Rebuilds the pre-discount amount from the lines. Weighed lines use price ×
                // weight; others use price × quantity. Example: price 10 × 3 units gives 30.
                double totalPriceReceiver = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    if (prlist.getSv_pricing_method() == 1) {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getSv_p_weight()));
                    } else {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getProduct_num()));
                    }
                }
                // Taste (add-on) money is added only when its total is positive. The amount that
                // JsonUnit.getNawSpecMoney extracts from the taste detail JSON is then subtracted
                // from that sum.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double naw = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalPriceReceiver = CalculateUtil.sub(CalculateUtil.add(totalPriceReceiver, orderListBean.getOrder_taste_total_money()), naw);
                }

                // Discount is the rebuilt amount minus the receivable. Example: 30 - 27 = 3,
                // printed as the discount; the line is skipped when the formatted value is exactly
                // "0.00".
                double totalDiscount = CalculateUtil.sub(totalPriceReceiver, orderListBean.getOrder_receivable());
                String discountPrice = Global.getDoubleMoney(totalDiscount);
                if (!discountPrice.equals("0.00")) {
                    pw.print(Global.getResourceString(R.string.discount_) + discountPrice + "\n");
                }
                // Order state 0 prints the receivable as is. Any other state prints it with a
                // leading minus, except when the formatted total is "0.00", which stays unsigned.
                if (orderListBean.getOrder_state() == 0) {
                    pw.print(Global.getResourceString(R.string.receive_) + totalMoney + "\n");
                } else if (totalMoney.equals("0.00")) {
                    pw.print(Global.getResourceString(R.string.receive_) + totalMoney + "\n");
                } else {
                    pw.print(Global.getResourceString(R.string.receive_) + "-" + totalMoney + "\n");
                }

                StringBuilder payInfo = new StringBuilder();
                // A payment slot is listed as name:amount only when its name is non-empty and not
                // the literal "待收". The line is printed even when both slots are skipped, which
                // leaves a blank line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payInfo.append(mPrintInfoBean.getOrder_payment());
                    payInfo.append(":");
                    payInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payInfo.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payInfo.append(mPrintInfoBean.getOrder_payment2());
                    payInfo.append(":");
                    payInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                pw.print(payInfo.toString() + "\n");
                // The change line appears only for a positive give-change value, read from the
                // order bean.
                double changePrice = orderListBean.getSv_give_change();
                if (changePrice > 0) {
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                }
                // orderListBean has already been dereferenced above, so in practice this test is
                // always true when reached. Give-change prints under the change label and
                // free-change under the wipe-zero label.
                if (orderListBean != null) {
                    if (orderListBean.getFree_change() != 0) {
                        pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                    }
                }
                // A non-empty payment voucher number is printed under the same order-number label
                // as the order number.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                //会员信息打印
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                    }
                }
                // The phone line sits inside the address check, so a telephone without an address
                // is not printed at all.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                        pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    }
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is split by the 80mm remark formatter and printed piece by piece
                    // without added line feeds.
                    String[] remarks = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String perData : remarks) {
                        pw.print(perData);
                    }
                }

                pw.setAlignCenter();
                // The bottom logo comes first. Then, depending on Global.isConvergePay, either the
                // payment voucher barcode or the order number barcode is printed; both helpers get
                // the result list as well.
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, data);
                //打印支付凭证条码或者是订单编号条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, pw, data);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, pw, data);
                }
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();
                // The closing text comes from the preference key font_print_define_content,
                // falling back to the thanks string when nothing is stored.
                String fontContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                pw.print(fontContent);
                // Four line feeds advance the paper past the text before the partial cut issued
                // after the branches.
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (printerWidth == 58) {
                pw.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();//打印换行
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
                pw.print("------" + Global.getOffset("-") + "----------------------\n");
                pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("------" + Global.getOffset("-") + "----------------------\n");
                String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                //合计数量
                double prlistNum = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    if (prlist.getSv_pricing_method() == 1) {
                        prlistNum = CalculateUtil.add(prlistNum, 1.0);
                    } else {
                        prlistNum = CalculateUtil.add(prlistNum, prlist.getProduct_num());
                    }
                    // Before formatting, each entry's price is overwritten with product_total_bak
                    // ÷ product_num, and its total with product_total_bak. Example: a backup total
                    // of 27 over 3 units sets the price to 9. These writes stay on the caller's
                    // bean and feed the discount loop below.
                    prlist.setProduct_price(CalculateUtil.divide(prlist.getProduct_total_bak(), prlist.getProduct_num()));
                    prlist.setProduct_total(prlist.getProduct_total_bak());
                    String[] printDatas = BTPrintDataformat.printDataFormatFz58(prlist).toArray(new String[0]);
                    for (String pdata : printDatas) {
                        pw.print(pdata);
                    }
                }
                pw.print("------" + Global.getOffset("-") + "----------------------\n");
                StringBuilder printPayMoeny = new StringBuilder();
                // The padding budget here is 12 columns. Example: a combined measure of 6 leaves
                // 12 - 6 = 6 spaces; anything over 12 leaves none.
                int payIntval = 12;
                int payLength = ByteUtils.getWordCount(Global.getDoubleString(prlistNum) + totalMoney);
                int jgLength = payIntval - payLength;
                //合计几个字加上间隔空格   商品总价和两个字之间的空格
                if (jgLength > 0) {
                    for (int i = 0; i < jgLength; i++) {
                        printPayMoeny.append(" ");
                    }
                }
                // The total label gap includes Global.getOffset, as on the 80mm total line, so the
                // columns stay under the rule.
                pw.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(prlistNum) + printPayMoeny.toString() + totalMoney + "\n");
                pw.print("------" + Global.getOffset("-") + "----------------------\n");

                double totalPriceReceiver = 0;
                // Runs after the price rewrite above, so unit-priced lines give back
                // product_total_bak. Example: price 9 × 3 = 27, so with a receivable of 27 the
                // discount is "0.00" and is not printed. Weighed lines multiply the rewritten
                // price by their weight.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    if (prlist.getSv_pricing_method() == 1) {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getSv_p_weight()));
                    } else {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getProduct_num()));
                    }
                }
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double naw = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalPriceReceiver = CalculateUtil.sub(CalculateUtil.add(totalPriceReceiver, orderListBean.getOrder_taste_total_money()), naw);
                }

                double totalDiscount = CalculateUtil.sub(totalPriceReceiver, orderListBean.getOrder_receivable());
                String discountPrice = Global.getDoubleMoney(totalDiscount);
                if (!discountPrice.equals("0.00")) {
                    pw.print(Global.getResourceString(R.string.discount_) + discountPrice + "\n");
                }
                // Unlike the 80mm layout, there is no "0.00" check here: any non-zero order state
                // adds the minus sign.
                if (orderListBean.getOrder_state() == 0) {
                    pw.print(Global.getResourceString(R.string.receive_) + totalMoney + "\n");
                } else {
                    pw.print(Global.getResourceString(R.string.receive_) + "-" + totalMoney + "\n");
                }

                StringBuilder payInfo = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payInfo.append(mPrintInfoBean.getOrder_payment());
                    payInfo.append(":");
                    payInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    payInfo.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    payInfo.append(mPrintInfoBean.getOrder_payment2());
                    payInfo.append(":");
                    payInfo.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                pw.print(payInfo.toString() + "\n");
                // Change and wipe-zero lines follow the same conditions as in the 80mm layout:
                // give-change when positive, free-change when non-zero.
                if (orderListBean.getSv_give_change() > 0) {
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                }
                if (orderListBean != null) {
                    if (orderListBean.getFree_change() != 0) {
                        pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                    }
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                pw.print("------" + Global.getOffset("-") + "----------------------\n");
                //会员信息打印
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.setAlignLeft();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_cardno())) {
                        pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        pw.print("------" + Global.getOffset("-") + "----------------------\n");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                        pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    }
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    pw.print("------" + Global.getOffset("-") + "----------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String[] remarks = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String perData : remarks) {
                        pw.print(perData);
                    }
                }
                // The Log.e calls in this branch and the A5 branch only write fixed tags to the
                // log; they do not change the printed bytes.
                Log.e("去补打8", "去补打8");
                pw.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, data);
                Log.e("去补打11", "去补打11");
                //打印支付凭证条码或者是订单编号条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, pw, data);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, pw, data);
                }
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();

                String fontContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                pw.print(fontContent);
                Log.e("去补打9", "去补打9");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (printerWidth == 110) {
                pw.setAlignCenter();
                //打印凭证头部信息（Logo）图片打印
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();//打印换行
                pw.setAlignLeft();
                pw.printLineFeed();
                pw.setEmphasizedOff();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                pw.setFontSize(0);
                // Two two-column rows pair the order number with the sale time, and the clerk with
                // a print time. The print time is the device clock at the moment this call runs.
                pw.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                pw.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));

                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    pw.printLineFeed();
                }
                // The rule and the header carry the same getOffset call. Their fixed text widths
                // must stay in step with what printDataFormatFz110 produces.
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                pw.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                //合计数量
                double prlistNum = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    if (prlist.getSv_pricing_method() == 1) {
                        prlistNum = CalculateUtil.add(prlistNum, 1.0);
                    } else {
                        prlistNum = CalculateUtil.add(prlistNum, prlist.getProduct_num());
                    }
                    // Products go through the 110mm formatter, which places its own line breaks,
                    // as in the other layouts.
                    String[] printDatas = BTPrintDataformat.printDataFormatFz110(prlist).toArray(new String[0]);
                    for (String pdata : printDatas) {
                        pw.print(pdata);
                    }
                }
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                StringBuilder printPayMoeny = new StringBuilder();
                // The padding budget is 15 columns. Example: a combined measure of 6 gives 15 - 6
                // = 9 spaces.
                int payIntval = 15;
                // The quantity is formatted the same way as on 58mm and 80mm, and its width is
                // counted on that formatted text.
                int payLength = ByteUtils.getWordCount(Global.getDoubleString(prlistNum) + totalMoney);
                int jgLength = payIntval - payLength;
                //合计几个字加上间隔空格   商品总价和两个字之间的空格
                for (int i = 0; i < jgLength; i++) {
                    printPayMoeny.append(" ");
                }
                // The long fixed gap after the label pushes the quantity under the quantity column
                // of the wider header.
                pw.print(Global.getResourceString(R.string.total_price)
                        + "                                         " + Global.getOffset(" ") + Global.getDoubleString(prlistNum)
                        + printPayMoeny.toString() + totalMoney + "\n");
                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                double totalPriceReceiver = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlist : orderListBean.getPrlist()) {
                    if (prlist.getSv_pricing_method() == 1) {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getSv_p_weight()));
                    } else {
                        totalPriceReceiver = CalculateUtil.add(totalPriceReceiver, CalculateUtil.multiply(prlist.getProduct_price(), prlist.getProduct_num()));
                    }
                }
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double naw = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalPriceReceiver = CalculateUtil.sub(CalculateUtil.add(totalPriceReceiver, orderListBean.getOrder_taste_total_money()), naw);
                }

                double totalDiscount = CalculateUtil.sub(totalPriceReceiver, orderListBean.getOrder_receivable());
                String discountPrice = Global.getDoubleMoney(totalDiscount);
                if (!discountPrice.equals("0.00")) {
                    // Discount and receive are printed as label/value rows. The discount is still
                    // skipped at "0.00".
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + discountPrice));
                }
                // Here the receivable is printed without any sign, whatever the order state.
                pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + totalMoney));

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    // Payment amounts are joined to an empty string straight from the getters, not
                    // passed through getDoubleMoney as in the other layouts.
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                }
                // In this layout give-change is read from the print-info bean, while the 58mm and
                // 80mm layouts read it from the order bean.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                }
                // Wipe-zero is printed only when strictly positive here, whereas the narrower
                // layouts print any non-zero value.
                if (orderListBean.getFree_change() > 0) {
                    pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(orderListBean.getFree_change())));
                }

                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                //会员信息打印
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.setAlignLeft();
                    // One member line joins name and card number with a slash, with an empty right
                    // column. It and its rule appear only when the name is non-empty.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getMemberBean().getSv_mr_name())) {
                        pw.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/" + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), ""));
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                    }
                }
                // Address and phone are checked separately here, so either can print without the
                // other.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }

                // The bottom logo sits between two line feeds, followed by the preference-based
                // closing text and four feeds.
                pw.setAlignCenter();
                pw.printLineFeed();//打印换行
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();//打印换行
                pw.setAlignCenter();

                String fontContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                pw.print(fontContent);
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (printerWidth == 245) {
                Log.e("去补打A51", "去补打A51");
                // The A5 head logo helper runs under the center alignment set before the branches.
                PrintUtil.printHeadLogoA5(mPrintInfoBean, pw, data);
                // Command bytes are written directly. Expanded width is on only for the shop name
                // and the fixed title, and is switched off before the header rows.
                pw.write(Command.CHINESE_ROTATE_ON);
                pw.write(Command.BOLD_OFF);
                pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                pw.setAlignCenter();
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.print("销售单");
                pw.printLineFeed();//打印换行
                pw.setAlignLeft();
                pw.printLineFeed();
                pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                Log.e("去补打A52", "去补打A52");
                // Each of the three header rows has a customer field on the left and an order
                // field on the right. Without a member, only the bare labels print on the left;
                // with a member, missing fields pass through Global.getNoNullString.
                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_)
                            + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_name()), Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    pw.printLineFeed();
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.client_name_), Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    pw.printLineFeed();
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    // The staff column shows the operator name when it is non-empty and otherwise
                    // falls back to the handle value.
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_)
                            + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_mobile()), Global.getResourceString(R.string.operation_staff_)
                            + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    pw.printLineFeed();
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.contact_number_), Global.getResourceString(R.string.operation_staff_)
                            + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    pw.printLineFeed();
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_)
                            + Global.getNoNullString(mPrintInfoBean.getMemberBean().getSv_mr_address()), Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    pw.printLineFeed();
                } else {
                    pw.print(BTPrintDataformat.formatPrintA5_2Title("" + Global.getResourceString(R.string.client_address_), Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    pw.printLineFeed();
                }
                Log.e("去补打A53", "去补打A53");
                //打印表格第一行
                pw.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                pw.printLineFeed();

                // The header row is built by the same formatter as the totals row. The final true
                // here, and false for the totals, is the only flag difference between them.
                List<String> title = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num),
                        Global.getResourceString(R.string.good_name),
                        Global.getResourceString(R.string.good_barcode),
                        Global.getResourceString(R.string.good_spec),
                        Global.getResourceString(R.string.number),
                        Global.getResourceString(R.string.unit),
                        Global.getResourceString(R.string.unit_price),
                        Global.getResourceString(R.string.subtotal), true);
                for (String perData : title) {
                    pw.print(perData);
                    pw.printLineFeed();
                }
                // This separator also follows every product row, including the last one, so the
                // totals row sits directly under a separator.
                pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                pw.printLineFeed();
                Log.e("去补打A54", "去补打A54");
                // These totals are built while the table is printed. Unlike the narrow layouts, no
                // taste money is added to totalPrice.
                double totalNum = 0;
                double totalPrice = 0;
                //订单商品信息
                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                    // Rows are numbered from 1 (i + 1). Each product may expand into several
                    // printed lines, each followed by a line feed.
                    String[] printProduct = BTPrintDataformat.formatPrintA5DataRetail(String.valueOf(i + 1), orderListBean.getPrlist().get(i)).toArray(new String[0]);
                    for (String perData : printProduct) {
                        pw.print(perData);
                        pw.printLineFeed();
                    }
                    pw.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    pw.printLineFeed();
                    // Same rules as elsewhere: a weighed line adds 1 to the quantity and price ×
                    // weight to the total; otherwise it adds its quantity and price × quantity.
                    if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1.0);
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getSv_p_weight()));
                    } else {
                        totalNum = CalculateUtil.add(totalNum, orderListBean.getPrlist().get(i).getProduct_num());
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getProduct_num()));
                    }
                }
                Log.e("去补打A55", "去补打A55");
                // The totals row fills only the label, quantity and subtotal columns. The subtotal
                // shown is the receivable, not the summed line prices.
                List<String> totals = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "", "", "", Global.getDoubleString(totalNum), "", "", Global.getDoubleMoney(orderListBean.getOrder_receivable()), false);
                Log.e("去补打A56", "去补打A56");
                //合计总计
                for (String total : totals) {
                    pw.print(total);
                    pw.printLineFeed();
                }
                // Closing border of the table, drawn once after the totals row.
                pw.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                pw.printLineFeed();
                pw.setAlignLeft();
                //支付方式
                StringBuilder payInfo = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    payInfo.append(mPrintInfoBean.getOrder_payment());
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    if (TextUtils.isEmpty(payInfo.toString())) {
                        payInfo.append(mPrintInfoBean.getOrder_payment2());
                    } else {
                        payInfo.append("、");
                        payInfo.append(mPrintInfoBean.getOrder_payment2());
                    }
                }
                // The debt field is built only when a member is attached. Otherwise an empty
                // string goes to the summary formatter.
                String debtString = "";
                if (mPrintInfoBean.getMemberBean() != null) {
                    debtString = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_), Global.getDoubleMoney(mPrintInfoBean.getMemberBean().getSv_mw_credit()));
                }
                // Receive is the summed line price, actual receive is the receivable, and discount
                // is their difference. Example: line prices summing to 30 with a receivable of 27
                // show 30.00, 27.00 and a discount of 3.00.
                String actuallyReceive = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(totalPrice));
                String realReceive = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                String payWays = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), payInfo.toString());
                String receiveNeed = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable())));
                //此单应收 / 实收金额 / 支付方式 / 优惠 / 客户欠款
                pw.print(BTPrintDataformat.formatPrintA5_4Title(actuallyReceive, realReceive, payWays, receiveNeed, debtString));
                Log.e("去补打A57", "去补打A57");
                pw.printLineFeed();
                //备注
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    pw.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                }
                pw.printLineFeed();
                //尾部信息
                String fontContent = MySharedPreferences.getData("font_print_define_content", "");
                pw.print(fontContent);
                pw.printLineFeed();
            }
            // Every writer except A5 gets a partial paper cut. A5 sheets are ejected with a form
            // feed instead.
            if (printerWidth != 245) {
                pw.feedPaperCutPartial();
            } else {
                pw.write(Command.FORM_FEED);
            }
            // getDataAndClose returns the writer's bytes and closes it, so the writer cannot be
            // reused. The bytes go last in the list, after anything the helpers added.
            data.add(pw.getDataAndClose());
            Log.e("去补打10", "去补打10");
            return data;
        } catch (Exception e) {
            return new ArrayList<byte[]>();
        }
    }
}
