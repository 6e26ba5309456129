/*
 * Turns a header record and a list of item rows into one printer byte stream for a stock-document
 * receipt. setPrintInfo must run first, because getPrintData reads both fields on every call and
 * does not check them. getPrintData picks a writer for the paper width and prints the shop name,
 * print type and optional party fields. It then prints one block per item, a totals line whose
 * amount is shown or masked by permission checks, and the remark. It finishes with line feeds and
 * a partial cut. Any exception ends in an empty list rather than partial output.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 进销存 打印样式
 */
public class GoodsFlowPrintMaker implements PrintDataMaker {
    /**
     * Header source: shop name, print type, order number, parties, order time and remark all come
     * from here.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Item rows; every row adds to both the quantity total and the amount total and prints its own
     * text block.
     */
    private List<GoodsFlowPrintBean> goodsFlowPrints;

    /**
     * Keeps the references as given; a later change to the list before getPrintData is called will
     * show up in the printout.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> goodsFlowPrints) {
        mPrintInfoBean = printInfoBean;
        this.goodsFlowPrints = goodsFlowPrints;
    }

    /**
     * type is the paper width in mm: 58, 80 and 110 choose matching writers and any other value
     * falls back to the 58mm writer. The layout switch below only separates 58 from everything
     * else, so 80 and 110 share the wide layout.
     */
    @Override
    public List<byte[]> getPrintData(int type) {
        // On success this holds exactly one byte array, the whole receipt.
        List<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter pw = null;
            switch (type) {
                case 58:
                    pw = new PrinterWriter58mm();
                    break;

                case 80:
                    pw = new PrinterWriter80mm();
                    break;

                case 110:
                    pw = new PrinterWriter110mm();
                    break;

                default:
                    pw = new PrinterWriter58mm();
                    break;
            }

            pw.setAlignCenter();
            // Layout choice: case 58 is the narrow receipt and default is the wide one. Both
            // follow the same order of header, items, totals, remark and feed.
            switch (type) {
                case 58:

                    pw.setAlignCenter();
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
                    // TextUtils.isEmpty is true for null as well as "", so a missing party or
                    // order number drops its whole line instead of printing a bare label.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrderNumber()))
                        pw.print("单号:" + mPrintInfoBean.getOrderNumber() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getGeihuoshang()))
                        pw.print("给货商:" + mPrintInfoBean.getGeihuoshang() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getShouhuoshang()))
                        pw.print("收货商:" + mPrintInfoBean.getShouhuoshang() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getSupplierName()))
                        pw.print("供应商名称:" + mPrintInfoBean.getSupplierName() + "\n");

                    pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                    pw.printLineFeed();
                    // The separator grows by Global.getOffset("-") while the column header grows
                    // by getOffset(" "), so both widen by the same offset and the rows stay
                    // aligned.
                    pw.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                    pw.print(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                            + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                    pw.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                    // Both totals start at zero; with an empty item list the totals line still
                    // prints zero values.
                    double totalDou = 0;
                    double quantityTotal = 0;
                    for (GoodsFlowPrintBean printBean : goodsFlowPrints) {

                        //如果是称重商品只显示数量1，金额根据实际计算
                        if (printBean.getPriceMethod() == 1) {
                            // Example: a weighed row with productNum 0.35 adds 1 to the quantity
                            // total, while its amount below still uses 0.35 times the unit price.
                            quantityTotal = CalculateUtil.add(quantityTotal, 1);
                        } else {
                            quantityTotal = CalculateUtil.add(quantityTotal, printBean.getProductNum());
                        }
                        // The row amount is always productNum times unitPrice, for weighed rows
                        // too; for example 3 × 2.5 gives 7.5 added to totalDou.
                        double price = CalculateUtil.multiply(printBean.getProductNum(), printBean.getUnitPrice());
                        totalDou = CalculateUtil.add(totalDou, price);
                        // The row text is built outside this class from the item and the print
                        // type; each returned string is printed as is, with no newline added here.
                        List<String> stringList = BTPrintDataformat.printDataFormat58(printBean, mPrintInfoBean.getPrintType());
                        for (String str : stringList) {
                            pw.print(str);
                        }
                    }
                    pw.print("------------" + Global.getOffset("-") + "----------------" + "\n");
                    // The padding makes quantity plus amount fill 13 counted units. For example, a
                    // combined count of 9 gives 4 spaces. When the count is 13 or more the loop
                    // does not run and the two values touch.
                    StringBuilder spaceTotal = new StringBuilder();
                    for (int i = 0; i < (13 - ByteUtils.getWordCount(Global.getDoubleString(quantityTotal) + Global.getDoubleMoney(totalDou))); i++) {
                        spaceTotal.append(" ");
                    }
                    //退货单
                    if (mPrintInfoBean.getPrintType().equals("退货单")
                            || mPrintInfoBean.getPrintType().equals("草稿单")) {
                        // For the two listed print types only the stock permission
                        // "ReturnGoods_Price_Total" decides whether the real total or "****" is
                        // shown. The quantity is always printed.
                        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                            pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityTotal) + spaceTotal.toString() + Global.getDoubleMoney(totalDou) + "\n");
                        } else {
                            pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityTotal) + spaceTotal.toString() + "****" + "\n");
                        }
                    } else if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        // Every other print type depends on the commodity permission
                        // "Sv_purchaseprice" instead, with the same masking when it is absent.
                        pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityTotal) + spaceTotal.toString() + Global.getDoubleMoney(totalDou) + "\n");
                    } else {
                        pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityTotal) + spaceTotal.toString() + "****" + "\n");
                    }

                    pw.print("------------" + Global.getOffset("-") + "----------------" + "\n");

                    // The remark is printed only when it is non-empty, as wrapped lines from the
                    // 58mm remark formatter.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {

                        List<String> remark = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                        for (String str : remark) {
                            pw.print(str);
                        }
                    }

                    // The trailing feeds move the last printed line past the cutter before
                    // feedPaperCutPartial runs.
                    pw.setAlignCenter();
                    pw.printLineFeed();

                    pw.printLineFeed();
                    pw.printLineFeed();
                    pw.printLineFeed();
                    pw.printLineFeed();
                    pw.printLineFeed();

                    break;

                default:

                    // The wide layout mirrors the 58 branch but uses longer separators, wider gaps
                    // in the header and totals lines, 21-unit padding and the 80mm row and remark
                    // formatters.
                    pw.setAlignCenter();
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
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrderNumber()))
                        pw.print("单号:" + mPrintInfoBean.getOrderNumber() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getGeihuoshang()))
                        pw.print("给货商:" + mPrintInfoBean.getGeihuoshang() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getShouhuoshang()))
                        pw.print("收货商:" + mPrintInfoBean.getShouhuoshang() + "\n");
                    if (!TextUtils.isEmpty(mPrintInfoBean.getSupplierName()))
                        pw.print("供应商名称:" + mPrintInfoBean.getSupplierName() + "\n");

                    pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                    pw.printLineFeed();
                    pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    pw.print(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                            + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                    pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    double totalDouble = 0;
                    double quantityTotal_ = 0;
                    // The totals are accumulated exactly as in the narrow branch, so both layouts
                    // agree on the numbers for the same data.
                    for (GoodsFlowPrintBean printBean : goodsFlowPrints) {

                        //如果是称重商品只显示数量1，金额根据实际计算
                        if (printBean.getPriceMethod() == 1) {
                            quantityTotal_ = CalculateUtil.add(quantityTotal_, 1);
                        } else {
                            quantityTotal_ = CalculateUtil.add(quantityTotal_, printBean.getProductNum());
                        }

                        double price = CalculateUtil.multiply(printBean.getProductNum(), printBean.getUnitPrice());
                        totalDouble = CalculateUtil.add(totalDouble, price);

                        //货号，单价，数量，合计
                        List<String> stringList = BTPrintDataformat.printDataFormat80(printBean, mPrintInfoBean.getPrintType());
                        for (String str : stringList) {
                            pw.print(str);
                        }
                    }

                    pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                    StringBuilder spaceTotal_ = new StringBuilder();
                    // The 21-unit target matches the wider paper. For example, a combined count of
                    // 10 gives 11 spaces between quantity and amount.
                    for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(quantityTotal_) + Global.getDoubleMoney(totalDouble))); i++) {
                        spaceTotal_.append(" ");
                    }

                    // The permission rules are the same as in the narrow branch, so the masking
                    // does not depend on paper width.
                    if (mPrintInfoBean.getPrintType().equals("退货单")
                            || mPrintInfoBean.getPrintType().equals("草稿单")) {
                        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                            pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                    Global.getDoubleString(quantityTotal_) + spaceTotal_.toString() + Global.getDoubleMoney(totalDouble) + "\n");
                        } else {
                            pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                    Global.getDoubleString(quantityTotal_) + spaceTotal_.toString() + "****" + "\n");
                        }
                    } else if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                        pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                Global.getDoubleString(quantityTotal_) + spaceTotal_.toString() + Global.getDoubleMoney(totalDouble) + "\n");
                    } else {
                        pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                Global.getDoubleString(quantityTotal_) + spaceTotal_.toString() + "****" + "\n");
                    }

                    pw.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {

                        // The remark is wrapped by the 80mm remark formatter whenever the layout
                        // is not 58.
                        List<String> remark = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                        for (String str : remark) {
                            pw.print(str);
                        }
                    }

                    pw.setAlignCenter();
                    pw.printLineFeed();

                    pw.printLineFeed();
                    pw.printLineFeed();

                    pw.printLineFeed();
                    pw.printLineFeed();
                    pw.printLineFeed();

                    break;
            }
            // The cut command is appended last so it follows all content and feeds in the same
            // buffer.
            pw.feedPaperCutPartial();

            // getDataAndClose hands back everything written and closes the writer, so nothing can
            // be added after this line.
            list.add(pw.getDataAndClose());
        } catch (Exception e) {
            // on failure an empty list is returned
            Log.e("GoodsFlowPrintMaker", "getPrintData failed", e);
            // Any failure in the try block, for example a null header or item list or an error
            // from a formatter, is logged and produces an empty list. Callers get no bytes rather
            // than a half-built receipt.
            return new ArrayList<>();
        }
        // This point is reached only when the full receipt was built, so the list has one element.
        return list;
    }
}
