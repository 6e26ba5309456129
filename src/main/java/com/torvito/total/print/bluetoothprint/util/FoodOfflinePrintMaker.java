/*
 * Builds the byte data for a printed food-order receipt from a PrintInfoBean and a RequestSettle,
 * for 58, 80 or 110 mm paper. setPrintInfo must be called first to store both objects;
 * getPrintData then picks a printer writer by width and writes, in order, the header, order
 * details, item lines, totals, payments, shop contacts, remark, bottom logo, a barcode and a
 * footer. After a partial cut, the writer's bytes are added as the last entry of the returned
 * list. The 58 body and the shared 80/110 body run the same sequence with different column widths
 * and item formatters. Any exception while building shows a toast and returns an empty list.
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
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PrintDataMaker, so the printing side asks it for bytes by paper width through
 * getPrintData instead of formatting the receipt itself.
 */
public class FoodOfflinePrintMaker implements PrintDataMaker {
    /**
     * Supplies the shop and order fields for the header, payments, contacts, remark and footer; it
     * is null until setPrintInfo runs.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Supplies the item list, the receivable amounts and free_change; it is read only inside
     * getPrintData.
     */
    private RequestSettle mSettle;

    /**
     * Must be called before getPrintData, because that method dereferences both fields without
     * null checks. A missing object therefore ends in the catch block and an empty result.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, RequestSettle settle) {
        this.mPrintInfoBean = printInfoBean;
        this.mSettle = settle;
    }

    /**
     * Builds one complete receipt for the given width. The list starts empty; the PrintUtil logo
     * and barcode helpers are handed it along with the writer, and the writer's own buffer is
     * added at the end.
     */
    @Override
    public List<byte[]> getPrintData(int paper) {
        List<byte[]> data = new ArrayList<byte[]>();

        try {
            PrinterWriter pw;
            switch (paper) {
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 58:
                    pw = new PrinterWriter58mm();
                    break;
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                default:
                    pw = new PrinterWriter58mm();
            }
            // 58 gets the 58mm body and 80 and 110 the 80mm body; any other width falls through
            // both branches and prints just the paper cut, while unknown widths use a 58mm writer.
            if (paper == 58) {

                // Emphasis turned on here stays on through the shop name and the print type, and
                // is turned off only after the switch to left alignment.
                pw.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                // Size 1 applies to the shop name only; it is reset to 0 before the print type in
                // this body.
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.setFontSize(0);
                pw.printLineFeed();
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();
                pw.setEmphasizedOff();
                // Serial and mark numbers are printed large and only when non-empty. Both blocks
                // leave the size at 1, so the reset to 0 below is needed before the order details.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(1);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                    pw.setFontSize(1);
                    pw.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                    pw.printLineFeed();
                }
                pw.setFontSize(0);
                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());//订单编号
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());//订单日期
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());//操作人员
                pw.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());//员工姓名
                    pw.printLineFeed();
                }
                // Every divider and the column header insert the same Global.getOffset padding, so
                // they stay the same width as each other whatever that call returns.
                pw.print("------------" + Global.getOffset("-") + "----------------\n");
                pw.print("商品        " + Global.getOffset(" ") + "数量        小计\n");
                pw.print("------------" + Global.getOffset("-") + "----------------\n");
                //总数量
                double totalNum = 0;

                // A null item list throws here and is caught below, so nothing prints. Lines with
                // pricing method 1 add 1 to the total count, whatever their product_num; other
                // lines add product_num. For example, a method-1 line with num 2.5 and a method-0
                // line with num 3 give a total of 4.
                for (RequestSettle.PrlistBean prlistBean : mSettle.getPrlist()) {
                    //总商品数量
                    if (prlistBean.getSv_pricing_method() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1);
                    else
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());

                    // The 58-width formatter turns one item into ready-made text lines that are
                    // printed in order.
                    String[] datas = FoodBTPrintFormat.printDataFormat58(prlistBean).toArray(new String[0]);
                    for (String str : datas)
                        pw.print(str);

                }
                pw.print("------------" + Global.getOffset("-") + "----------------\n");
                StringBuilder mainStringBuilder = new StringBuilder();
                // This value, after setMoling, feeds the total line, the discount and the received
                // line, so all three agree.
                double mOrderReceivable = ZerosetUtil.setMoling(mSettle.getOrder_receivable());
                //商品总数量+"商品总金额"的字符串  总共16个字节+空格 空格用来让商品总数量左对齐
                mainStringBuilder.append(Global.getDoubleString(totalNum) + Global.getDoubleMoney(mOrderReceivable));
                //打印的商品总数量+"商品总金额"的字节数
                int strGoodTotalNumTotalMoney = ByteUtils.getWordCount(mainStringBuilder.toString());

                mainStringBuilder = new StringBuilder();
                // Pads the count and the money out to 16 columns together. If the two strings
                // measure 6, ten spaces go between them. At 16 or more the loop does not run and
                // the values touch.
                for (int i = 0; i < (16 - strGoodTotalNumTotalMoney); i++) {
                    mainStringBuilder.append(" ");
                }

                pw.print(Global.getResourceString(R.string.total_price) + "       "
                        + Global.getOffset(" ") + Global.getDoubleString(totalNum)
                        + mainStringBuilder.toString() + Global.getDoubleMoney(mOrderReceivable) + "\n");//商品总价
                pw.print("------------" + Global.getOffset("-") + "----------------\n");

                // The discount is order_receivabley minus the adjusted receivable, and it prints
                // only when positive. For example, 50 minus 45 prints 5; a zero or negative
                // difference prints nothing.
                double discount = CalculateUtil.sub(mSettle.getOrder_receivabley(), mOrderReceivable);
                if (discount > 0) {
                    pw.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");//订单优惠
                }
                pw.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mOrderReceivable) + "\n");//实际付款

                mainStringBuilder = new StringBuilder();
                // Each of the two payment entries is shown only when its method is non-empty and
                // not "待收". The newline is printed even when both are skipped, which leaves a
                // blank line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    mainStringBuilder.append(mPrintInfoBean.getOrder_payment()).
                            append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    mainStringBuilder.append(mPrintInfoBean.getOrder_payment2()).
                            append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                pw.print(mainStringBuilder.toString() + "\n");
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");//找零
                }

                // Unlike the change line, which needs a positive value, any non-zero free_change
                // prints here, negative values included.
                if (mSettle.getFree_change() != 0) {
                    pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mSettle.getFree_change()) + "\n");//抹零
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");//门店电话
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");//门店地址
                }
                // A closing divider is printed only when a phone or an address was printed above
                // it.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) || !TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark goes through BTPrintDataformat, which splits it into the text
                    // lines that are printed.
                    String[] datas2 = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String str : datas2)
                        pw.print(str);
                }
                pw.printLineFeed();
                pw.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, data);
                // Global.isConvergePay picks the barcode, either printZhifupingzhengBarcode or the
                // order-number barcode. Exactly one of the two is printed.
                if(Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, pw, data);
                }else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, pw, data);
                }
                pw.printLineFeed();
                pw.setAlignCenter();

                // The footer text comes from the saved "font_print_define_content" preference and
                // falls back to the thanks string when it is unset.
                pw.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                pw.printLineFeed();  //走纸4行
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();

            } else if (paper == 80 || paper == 110) {
                pw.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, pw, data);
                pw.printLineFeed();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(mPrintInfoBean.getShopName());
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.printLineFeed();
                pw.print(mPrintInfoBean.getPrintType());
                pw.printLineFeed();
                // Unlike the 58 body, the size is reset after the print type, so here the print
                // type is printed at size 1.
                pw.setFontSize(0);
                pw.setAlignLeft();
                pw.printLineFeed();
                pw.setEmphasizedOff();

                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    pw.setFontSize(1);
                    pw.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    pw.printLineFeed();
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                    pw.setFontSize(1);
                    pw.print(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao());
                    pw.printLineFeed();
                }

                pw.setFontSize(0);
                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());//订单编号
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());//订单日期
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());//操作人员
                pw.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    pw.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());//员工姓名
                    pw.printLineFeed();
                }

                pw.print("----------------" + Global.getOffset("-") + "------------------------\n");
                pw.print("商品            " + Global.getOffset(" ") + "数量                小计\n");
                pw.print("----------------" + Global.getOffset("-") + "------------------------\n");
                //总数量
                double totalNum = 0;

                // Counting works as in the 58 body, but each item is formatted with
                // printDataFormat80 for the wider columns.
                for (RequestSettle.PrlistBean prlistBean : mSettle.getPrlist()) {
                    //总商品数量
                    if (prlistBean.getSv_pricing_method() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1);
                    else
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());

                    String[] datas = FoodBTPrintFormat.printDataFormat80(prlistBean).toArray(new String[0]);
                    for (String str : datas)
                        pw.print(str);

                }
                pw.print("----------------" + Global.getOffset("-") + "------------------------\n");
                StringBuilder mainStringBuilder = new StringBuilder();
                double mOrderReceivable = ZerosetUtil.setMoling(mSettle.getOrder_receivable());
                //商品总数量+"商品总金额"的字符串  总共24个字节+空格 空格用来让商品总数量左对齐
                mainStringBuilder.append(Global.getDoubleString(totalNum) + Global.getDoubleMoney(mOrderReceivable));
                //打印的商品总数量+"商品总金额"的字节数
                int strGoodTotalNumTotalMoney = ByteUtils.getWordCount(mainStringBuilder.toString());

                mainStringBuilder = new StringBuilder();
                // The wider paper pads the count and the money to 24 columns. With a combined
                // width of 6, eighteen spaces are added, and none when the width is 24 or more.
                for (int i = 0; i < (24 - strGoodTotalNumTotalMoney); i++) {
                    mainStringBuilder.append(" ");
                }

                // The wider label gap of eleven spaces keeps the count under the quantity column
                // of the 80 header.
                pw.print(Global.getResourceString(R.string.total_price) + "           "
                        + Global.getOffset(" ") + Global.getDoubleString(totalNum)
                        + mainStringBuilder.toString() + Global.getDoubleMoney(mOrderReceivable) + "\n");//商品总价
                pw.print("----------------" + Global.getOffset("-") + "------------------------\n");

                // Same discount rule as the 58 body: the difference is printed only when it is
                // greater than zero.
                double discount = CalculateUtil.sub(mSettle.getOrder_receivabley(), mOrderReceivable);
                if (discount > 0) {
                    pw.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");//订单优惠
                }
                pw.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mOrderReceivable) + "\n");//实际付款

                mainStringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    mainStringBuilder.append(mPrintInfoBean.getOrder_payment()).
                            append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    mainStringBuilder.append(mPrintInfoBean.getOrder_payment2()).
                            append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }
                pw.print(mainStringBuilder.toString() + "\n");
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    pw.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");//找零
                }
                if (mSettle.getFree_change() != 0) {
                    pw.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mSettle.getFree_change()) + "\n");//抹零
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    pw.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");//门店电话
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");//门店地址
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()) || !TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    pw.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String[] datas2 = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String str : datas2)
                        pw.print(str);
                }
                pw.setAlignCenter();
                pw.printLineFeed();
                pw.setAlignCenter();

                // The logo and barcode helpers run after the remark and the centering, so they
                // print centered below the text.
                PrintUtil.printBottomLogo(mPrintInfoBean, pw, data);
                if(Global.isConvergePay()){
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean,pw,data);
                }else{
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean,pw,data);
                }
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                pw.printLineFeed();  //走纸4行
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            }

            // Runs for every width, including unknown ones that skipped both bodies. The cut is
            // written before getDataAndClose, so it is part of the returned buffer.
            pw.feedPaperCutPartial();
            data.add(pw.getDataAndClose());

        } catch (Exception e) {
            // Any failure, such as a null field, discards whatever was collected. The toast is the
            // only sign of it, and callers get an empty list rather than a partial receipt.
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<byte[]>();
        }
        return data;
    }
}
