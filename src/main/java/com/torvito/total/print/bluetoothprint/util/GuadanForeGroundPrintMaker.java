/*
 * Builds the byte data for a guest order slip (宾客单) for a receipt printer. setPrintInfo must run
 * first; it stores the shop, table, order, people, operator, remark and item fields that
 * getPrintData reads. getPrintData picks a layout by paper width (58, 80, or any other value) and
 * writes each part in order: a centered header, the table or serial number, date and people lines,
 * a column heading, item rows from printItems, a totals row, remark lines, and a welcome footer.
 * The output is a list of byte chunks taken from the writer at fixed points. Any exception along
 * the way gives an empty list.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.util.Log;

import com.torvito.total.R;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuadanForeGroundPrintMaker implements PrintDataMaker {

    /**
     * Header values set by setPrintInfo and joined into the printed text as they are; a null value
     * prints as the text "null".
     */
    private String usePeopleNum;
    private String shopName;
    private String tableName;
    private String orderNum;
    private String orderTime;
    private String hander;
    private String remark;
    private int flag;//为2时打印桌号
    private int handleStyle;//为2时为加菜单
    /**
     * Items for the slip. The field holds the caller's list itself, and printItems treats null or
     * empty as no rows.
     */
    List<RequestGuadan.PrlistBean> prlistBeanList;

    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        // Collects the chunks in print order. On success there are three: the alignment command,
        // the body from header to remarks, and the footer with the cut.
        ArrayList<byte[]> lst = new ArrayList<byte[]>();
        try {
            PrinterWriter pw;
            // Only 58 gets the 58 mm writer. Both 80 and any other width use the 80 mm writer, but
            // they take different layout branches below.
            if (paperWidth == 58) {
                pw = new PrinterWriter58mm();
            } else {
                pw = new PrinterWriter80mm();
            }
            pw.setAlignCenter();
            // Flushes the center-align command on its own as the first chunk, so the body starts
            // in a separate chunk.
            lst.add(pw.getDataAndReset());
            // Overwritten with printItems' results in every branch; they feed only the totals row.
            double total_num = 0, total_price = 0;
            if (paperWidth == 58) {
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.setFontSize(0);
                // handleStyle 2 adds the (加菜) suffix to the title; every other value prints the
                // plain title.
                if (handleStyle == 2) {
                    pw.print("宾客单（加菜）");
                } else {
                    pw.print("宾客单");
                }

                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();
                // With flag 2 the table name is printed at font size 1 and still emphasized, then
                // the order-number label. Otherwise only the serial label is printed. Both paths
                // turn emphasis off and return to size 0 before the number.
                if (flag == 2) {
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }

                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();
                // The spaces after 人 put the operator on the same line; the 80 mm branches use a
                // longer gap for the wider paper.
                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人        " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();
                pw.print("--------------------------------");
                pw.printLineFeed();
                pw.print("商品               数量   小计\n");
                pw.print("--------------------------------");
                pw.printLineFeed();
                StringBuffer sb = new StringBuffer();
                // Logging is on here, so each item and each formatted line also goes to Log.e.
                double[] totals = printItems(pw, true);
                total_num = totals[0];
                total_price = totals[1];
                pw.print("--------------------------------");
                pw.printLineFeed();
                // total_num is a double, so two items with quantities 2 and 1 print as "3.0",
                // followed by the summed price.
                pw.print(Global.getResourceString(R.string.total_price) + "             " + total_num + "    " + total_price + "\n");
                pw.print("--------------------------------\n");
                // Remark lines from remarkFormat1 are printed one after another, and no line feed
                // is added between them here.
                List<String> lt = BTPrintDataformat.remarkFormat1(remark);
                for (String l : lt) {
                    pw.print(l);
                }
                pw.setAlignCenter();
                // Cuts the second chunk after the remarks, so the welcome text and the paper cut
                // travel in the last chunk.
                lst.add(pw.getDataAndReset());
                pw.printLineFeed();
                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                // Four line feeds move the printed text past the cutter before the partial cut
                // that follows the if/else.
                pw.printLineFeed();
            } else if (paperWidth == 80) {
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.setFontSize(0);
                if (handleStyle == 2) {
                    pw.print("宾客单（加菜）");
                } else {
                    pw.print("宾客单");
                }
                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();
                if (flag == 2) {
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }

                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人                     " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();
                pw.print("----------------------------------------------");
                pw.printLineFeed();
                pw.print("商品                单价        数量      小计\n");
                pw.print("----------------------------------------------");
                pw.printLineFeed();
                StringBuffer sb = new StringBuffer();

                double[] totals = printItems(pw, true);
                total_num = totals[0];
                total_price = totals[1];
                pw.print("----------------------------------------------");
                pw.printLineFeed();
                // Concatenating the double literal 0.00 prints "0.0" in the price column; quantity
                // and price totals follow.
                pw.print(Global.getResourceString(R.string.total_price) + "                " + 0.00 + "        " + total_num + "       " + total_price + "\n");
                pw.print("----------------------------------------------\n");
                List<String> lt = BTPrintDataformat.remarkFormat1(remark);
                for (String l : lt) {
                    pw.print(l);
                }
                pw.setAlignCenter();
                lst.add(pw.getDataAndReset());
                pw.printLineFeed();
                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else {
                pw.setAlignCenter();
                pw.setEmphasizedOn();
                pw.setFontSize(1);
                pw.print(shopName);
                pw.printLineFeed();
                pw.setAlignCenter();
                pw.setFontSize(0);
                if (handleStyle == 2) {
                    pw.print("宾客单（加菜）");
                } else {
                    pw.print("宾客单");
                }
                pw.printLineFeed();
                pw.setAlignLeft();
                pw.printLineFeed();
                if (flag == 2) {
                    pw.setFontSize(1);
                    pw.print("桌号:" + tableName);
                    pw.printLineFeed();
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.order_num_) + orderNum);
                } else {
                    pw.setEmphasizedOff();
                    pw.setFontSize(0);
                    pw.print(Global.getResourceString(R.string.serial_) + orderNum);
                }

                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.order_date_) + orderTime);
                pw.printLineFeed();
                pw.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "人                     " + Global.getResourceString(R.string.operate_) + hander);
                pw.printLineFeed();
                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();
                pw.print("商品名称/颜色/规格/编码         折扣       单价       数量       小计\n");
                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();
                // Logging is off in this branch. The rows are still built by the same
                // printDataFormat1 call as the narrower layouts.
                double[] totals = printItems(pw, false);
                total_num = totals[0];
                total_price = totals[1];

                pw.print("---------------------------------------------------------------------");
                pw.printLineFeed();

                pw.print(Global.getResourceString(R.string.total_price) + "                                      " + 0.00 + "         " + total_num + "        " + total_price + "\n");
                pw.print("---------------------------------------------------------------------\n");
                List<String> lt = BTPrintDataformat.remarkFormat1(remark);
                for (String l : lt) {
                    pw.print(l);
                }
                pw.setAlignCenter();
                lst.add(pw.getDataAndReset());
                pw.printLineFeed();
                pw.print("欢迎您的光临！");
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            }
            // The partial cut is added to the footer chunk, and getDataAndClose returns that chunk
            // and ends the writer, so pw is not reused afterward.
            pw.feedPaperCutPartial();
            lst.add(pw.getDataAndClose());
            return lst;
        } catch (Exception e) {
            return new ArrayList<byte[]>();
        }

    }

    /**
     * Prints one or more lines per item of prlistBeanList and returns {total quantity, total
     * price}. A null or empty item list prints no item rows and gives zero totals. log writes each
     * item and line to the debug log.
     */
    private double[] printItems(PrinterWriter pw, boolean log) throws IOException {
        double total_num = 0, total_price = 0;
        if (prlistBeanList != null && prlistBeanList.size() > 0) {
            for (RequestGuadan.PrlistBean bean : prlistBeanList) {
                if (log) Log.e("前台打印的数据", bean.toString());
                StringBuffer taste = new StringBuffer();
                // Taste names are joined with 、 inside parentheses. For tastes A and B the suffix
                // is "(A、B)". With no tastes the suffix is empty, and the product name prints
                // alone.
                if (bean.getProductTasteList() != null && bean.getProductTasteList().size() > 0) {
                    taste.append("(");
                    for (int i = 0; i < bean.getProductTasteList().size(); i++) {
                        if (i == bean.getProductTasteList().size() - 1) {
                            taste.append(bean.getProductTasteList().get(i).getSv_taste_name());
                        } else {
                            taste.append(bean.getProductTasteList().get(i).getSv_taste_name() + "、");
                        }
                    }
                    taste.append(")");
                }
                // Quantities and line totals are summed through CalculateUtil rather than with
                // plain +. The price goes through multiply by 1.0 before it is added.
                total_num = CalculateUtil.add(total_num, bean.getProduct_num());
                total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(1.0, bean.getProduct_total()));

                // One item can produce several printed lines. The formatter gets name plus taste,
                // quantity, line total and unit, but not a unit price.
                List<String> lt = BTPrintDataformat.printDataFormat1(bean.getSv_pc_name() + taste.toString(), bean.getProduct_num(), bean.getProduct_total(), bean.getSv_p_unit());
                for (String l : lt) {
                    if (log) Log.e("打印的数据", l);
                    pw.print(l);
                }
            }
        }
        return new double[]{total_num, total_price};
    }

    /**
     * Must be called before getPrintData. It keeps the given list reference, so changes the caller
     * makes to that list before printing appear on the slip.
     */
    public void setPrintInfo(String shopName, String tableName, String orderNum, String orderTime, String usePeopleNum, String hander, List<RequestGuadan.PrlistBean> prlistBeanList, String remark, int flag, int handleStyle) {
        this.shopName = shopName;
        this.tableName = tableName;
        this.orderNum = orderNum;
        this.orderTime = orderTime;
        this.usePeopleNum = usePeopleNum;
        this.hander = hander;
        this.prlistBeanList = prlistBeanList;
        this.remark = remark;
        this.flag = flag;
        this.handleStyle = handleStyle;
    }

}
