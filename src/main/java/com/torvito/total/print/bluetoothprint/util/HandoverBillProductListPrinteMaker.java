/*
 * Turns a shift's product sales summary into printer byte chunks for a 58mm or 80mm thermal
 * printer. setData stores the period, the cashier name, an optional float amount, the raw sale
 * lines and a prepared row list that mixes category headers with product rows. getPrintData then
 * writes a bold title, the header fields, the product table with a totals row, the print time and
 * a signature area, and returns the writer's buffered bytes followed by a partial cut. The raw
 * sale list decides whether the table appears and feeds the totals, while the prepared row list
 * supplies the displayed rows. The static helpers pad text into columns by GB2312 byte width.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;
import android.util.Log;

import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商品销售汇总打印(蓝牙打印机)
 */
public class HandoverBillProductListPrinteMaker implements PrintDataMaker {
    private List<TempProListBean> tempProListBeans;
    private HandoverBillSaleList.ValuesBean saleListValuesBean;
    private String startDate = "";
    private String endDate = "";
    private String handleName = "";
    private double cashMoney;

    /**
     * Must be called before getPrintData, because until then both lists are null and the table is
     * left out. A null row list with a non-empty sale list throws inside getPrintData, which then
     * returns an empty list.
     */
    public void setData(String startDate, String endDate, HandoverBillSaleList.ValuesBean saleListValuesBean,
                        String handleName, List<TempProListBean> tempProListBeans, double cashMoney) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.handleName = handleName;
        this.saleListValuesBean = saleListValuesBean;
        this.tempProListBeans = tempProListBeans;
        this.cashMoney = cashMoney;
    }

    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;

    @Override
    public List<byte[]> getPrintData(int printerType) {
        // Chunk one holds only the center-alignment command. Everything written afterwards stays
        // in the writer and is added as a second chunk at the end.
        List<byte[]> printData = new ArrayList<>();
        try {
            PrinterWriter printer = null;

            // Only 58 selects the narrow writer and layout. Every other value, 110 included, gets
            // the 80mm writer and the 80mm branch below.
            int type = printerType;
            if (type == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }

            printer.setAlignCenter();
            printData.add(printer.getDataAndReset());


            if (type == 58) {
                printer.setAlignCenter();
                /* 标题字符 */
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print("商品销售汇总" + "\n");
                printer.printLineFeed();
                printer.setFontSize(0);

                printer.setAlignLeft();
                // Each rule is a fixed run of dashes plus whatever Global.getOffset adds, and the
                // same expression is rebuilt for every rule in this branch.
                String lineBold = "--------" + Global.getOffset("-") + "--------------------";
                printer.print(lineBold + "\n");

                String title1 = HandoverPrint.formatPrintData2_58("开始时间:", startDate);
                printer.print(title1);
                String title2 = HandoverPrint.formatPrintData2_58("结束时间:", endDate);
                printer.print(title2);
                String title3 = HandoverPrint.formatPrintData2_58("收银员:", handleName);
                printer.print(title3);
                // The float line appears only for a positive amount; zero or a negative amount is
                // left out.
                if (cashMoney > 0) {
                    String title4 = HandoverPrint.formatPrintData2_58("备用金:", Global.getDoubleMoney(cashMoney));
                    printer.print(title4);
                }

                String line = "--------" + Global.getOffset("-") + "--------------------";
                printer.print(line + "\n");
                // The column header, rows and totals print only when the raw sale list has at
                // least one entry, even though the rows themselves come from tempProListBeans.
                if (saleListValuesBean != null && saleListValuesBean.getProList() != null && saleListValuesBean.getProList().size() > 0) {
                    String title5 = "名称" + Global.getOffset(" ") + "        数量        价格" + "\n";
                    printer.print(title5);
                    String line2 = "--------" + Global.getOffset("-") + "--------------------";
                    printer.print(line2 + "\n");

                    for (TempProListBean proListBean : tempProListBeans) {
                        // Category entries become a centered banner with the category name and its
                        // total in ￥. Other entries print their product row, possibly split into
                        // several lines by formatPrintData3_58.
                        if (proListBean.isCategory()) {
                            String first = proListBean.getCategoryName() + "(￥" + Global.getDoubleMoney(proListBean.getCategoryTotalPrice()) + ")";

                            int wordCount = ByteUtils.getWordCount(first);
                            // The banner is padded with dashes to 32 width units, and an odd
                            // remainder goes to the right. If getWordCount returned 13,
                            // resultLength is 19, giving 9 dashes before and 10 after. A text
                            // wider than 32 makes the length negative, so no dashes are added.
                            int resultLength = 32 - wordCount;
                            int lineLength = resultLength / 2;
                            int lineFeedLength = resultLength - lineLength;

                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < lineLength; i++) {
                                buffer.append("-");
                            }
                            buffer.append(first);
                            for (int i = 0; i < lineFeedLength; i++) {
                                buffer.append("-");
                            }
                            printer.print(buffer.toString());

                        } else {

                            String salesAll = proListBean.getProListBean().getSv_mr_name();
                            String amountAll = proListBean.getProListBean().getCount() + "";
                            String priceAll = proListBean.getProListBean().getOrder_receivable() + "";

                            List<String> titles = HandoverPrint.formatPrintData3_58(salesAll, amountAll, priceAll);
                            for (String s : titles) {
                                printer.print(s);
                            }
                        }
                    }

                    // Totals come from the raw sale list, not from the displayed rows. Counts are
                    // added only when positive, while amounts always add: counts 2, -1 and 3 give
                    // 5.0, and amounts 10, -4 and 6 give 12.0, printed as doubles.
                    double count = 0;
                    double order_receivable = 0;
                    for (HandoverBillSaleList.ValuesBean.ProListBean bean : saleListValuesBean.getProList()) {
                        if (bean.getCount() > 0)
                            count = CalculateUtil.add(count, bean.getCount());
                        order_receivable = CalculateUtil.add(order_receivable, bean.getOrder_receivable());
                    }
                    String line3 = "--------" + Global.getOffset("-") + "--------------------";
                    printer.print(line3 + "\n");
                    List<String> heji = HandoverPrint.formatPrintData3_58("合计", count + "", order_receivable + "");
                    for (String s : heji) {
                        printer.print(s);
                    }
                }

                String lineBold1 = "--------" + Global.getOffset("-") + "--------------------";
                printer.print(lineBold1 + "\n");
                // The print time is the moment the data is built, not the end of the period.
                String title6 = HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date()));
                printer.print(title6);
                String title7 = "签名区：" + "\n";
                printer.print(title7);

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                printer.setAlignCenter();
                /* 标题字符 */
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print("商品销售汇总" + "\n");
                printer.printLineFeed();
                printer.setFontSize(0);

                printer.setAlignLeft();
                String lineBold = "--------------" + Global.getOffset("-") + "--------------------------";
                printer.print(lineBold + "\n");

                String title1 = HandoverPrint.formatPrintData2_80("开始时间:", startDate);
                printer.print(title1);
                String title2 = HandoverPrint.formatPrintData2_80("结束时间:", endDate);
                printer.print(title2);
                String title3 = HandoverPrint.formatPrintData2_80("收银员:", handleName);
                printer.print(title3);
                if (cashMoney > 0) {
                    String title4 = HandoverPrint.formatPrintData2_80("备用金:", Global.getDoubleMoney(cashMoney));
                    printer.print(title4);
                }

                String line = "--------------" + Global.getOffset("-") + "--------------------------";
                printer.print(line + "\n");
                if (saleListValuesBean != null && saleListValuesBean.getProList() != null && saleListValuesBean.getProList().size() > 0) {
                    String title5 = "名称" + Global.getOffset(" ") + "              数量              价格" + "\n";
                    printer.print(title5);
                    String line2 = "--------------" + Global.getOffset("-") + "--------------------------";
                    printer.print(line2 + "\n");

                    // The 80mm layout prints every sale line here and again as non-category rows
                    // of tempProListBeans below, after the separator and the totals row.
                    for (HandoverBillSaleList.ValuesBean.ProListBean bean : saleListValuesBean.getProList()) {
                        String salesAll = bean.getSv_mr_name();
                        String amountAll = bean.getCount() + "";
                        String priceAll = bean.getOrder_receivable() + "";

                        List<String> titles = HandoverPrint.formatPrintData3_80(salesAll, amountAll, priceAll);
                        for (String s : titles) {
                            printer.print(s);
                        }
                    }

                    // Same totals rule as the 58mm branch: only positive counts add to the count,
                    // while every amount adds to the total.
                    double count = 0;
                    double order_receivable = 0;
                    for (HandoverBillSaleList.ValuesBean.ProListBean bean : saleListValuesBean.getProList()) {
                        if (bean.getCount() > 0)
                            count = CalculateUtil.add(count, bean.getCount());
                        order_receivable = CalculateUtil.add(order_receivable, bean.getOrder_receivable());
                    }
                    String line3 = "--------------" + Global.getOffset("-") + "--------------------------";
                    printer.print(line3 + "\n");
                    List<String> heji = HandoverPrint.formatPrintData3_80("合计", count + "", order_receivable + "");
                    for (String s : heji) {
                        printer.print(s);
                    }

                    for (TempProListBean proListBean : tempProListBeans) {
                        if (proListBean.isCategory()) {
                            String first = proListBean.getCategoryName() + "(￥" + Global.getDoubleMoney(proListBean.getCategoryTotalPrice()) + ")";

                            int wordCount = ByteUtils.getWordCount(first);
                            // Banners here pad to 48 units. With getWordCount at 12, resultLength
                            // is 36, giving 18 dashes on each side.
                            int resultLength = 48 - wordCount;
                            int lineLength = resultLength / 2;
                            int lineFeedLength = resultLength - lineLength;

                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < lineLength; i++) {
                                buffer.append("-");
                            }
                            buffer.append(first);
                            for (int i = 0; i < lineFeedLength; i++) {
                                buffer.append("-");
                            }
                            printer.print(buffer.toString());

                        } else {

                            String salesAll = proListBean.getProListBean().getSv_mr_name();
                            String amountAll = proListBean.getProListBean().getCount() + "";
                            String priceAll = proListBean.getProListBean().getOrder_receivable() + "";

                            List<String> titles = HandoverPrint.formatPrintData3_80(salesAll, amountAll, priceAll);
                            for (String s : titles) {
                                printer.print(s);
                            }
                        }
                    }
                }

                String lineBold1 = "--------------" + Global.getOffset("-") + "--------------------------";
                printer.print(lineBold1 + "\n");
                String title6 = HandoverPrint.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date()));
                printer.print(title6);
                String title7 = "签名区：" + "\n";
                printer.print(title7);

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // The partial cut is appended after the four feeds, and getDataAndClose returns all
            // remaining buffered bytes as the final chunk.
            printer.feedPaperCutPartial();
            printData.add(printer.getDataAndClose());
        } catch (Exception e) {
            Log.e("HandoverBillProductList", "getPrintData failed", e);
            return new ArrayList<>();
        }
        return printData;
    }

    /**
     * Returns as many spaces as empty exceeds the title's character count, not its byte width. For
     * example, getEmpty(6, "名称") gives 4 spaces, and a title as long as or longer than empty gives
     * an empty string.
     */
    public static String getEmpty(int empty, String title) {
        String empty_seat_salesAll = "";
        for (int i = 0; i < empty - title.length(); i++) {
            empty_seat_salesAll += " ";
        }
        return empty_seat_salesAll;
    }

    /**
     * @param str1        第一列内容
     * @param str2        第二列内容
     * @param str3        第三列内容
     * @param str1ColSize 第一列字节长度(汉字2字节，一个英文单词1字节)
     * @param str2ColSize 第二列字节长度
     * @param lineSize    由于以byte为基本单位，汉子长度占2字节所以当纸宽为80时可以容纳48字节，当纸宽58时可以容纳32个字节
     * @return 三列拼接成的一行
     */
    public static String printThree(String str1, String str2, String str3, int str1ColSize
            , int str2ColSize, int lineSize) {
        StringBuilder sb = new StringBuilder();
        // str1 is cut by character count against str1ColSize, while the padding below uses GB2312
        // byte lengths.
        if (str1.length() > str1ColSize) {
            str1 = str1.substring(0, str1ColSize);
        }
        int lenStr1 = getBytesLength(str1);
        int lenStr2 = getBytesLength(str2);
        int lenStr3 = getBytesLength(str3);

        sb.append(str1);

        // Pads so that str2 ends at byte column str2ColSize, right-aligning it. When str1 and str2
        // together already exceed that column, the count is negative and no spaces are added.
        int empty_seat2 = str2ColSize - lenStr1 - lenStr2;
        for (int i = 0; i < empty_seat2; i++) {
            sb.append(" ");
        }
        sb.append(str2);

        // Pads the row up to lineSize bytes before str3 is placed.
        int empty_seat3 = lineSize - lenStr1 - lenStr2 - empty_seat2;
        for (int i = 0; i < empty_seat3; i++) {
            sb.append(" ");
        }
        // Drops the last character before appending str3, so str3 starts one column earlier. For
        // example, printThree("Tea", "2", "5.0", 10, 20, 32) gives Tea, 16 spaces, 2, 11 spaces,
        // then 5.0.
        sb.delete(sb.length() - 1, sb.length()).append(str3);

        return sb.toString();
    }

    /**
     * GB2312 encodes Chinese characters as two bytes and ASCII as one, which is the width unit the
     * column arithmetic relies on.
     */
    private static int getBytesLength(String message) {
        return message.getBytes(Charset.forName("GB2312")).length;
    }

}
