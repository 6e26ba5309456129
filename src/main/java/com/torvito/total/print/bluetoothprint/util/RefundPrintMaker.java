/*
 * Prints a refund slip for a cancelled payment. setPrintInfo stores the title, voucher id, payment
 * method and amount as strings. getPrintData renders them for 58mm paper, using the current time
 * as the refund time and, when a voucher id exists, printing it as text plus a barcode through
 * PrintUtil. Other widths select the 80mm writer but print no body, only the reset chunks and the
 * cut. Any exception returns an empty list.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RefundPrintMaker implements PrintDataMaker {

    private String money;

    private String queryID;

    private String payMent;

    private String printTitle;

    /**
     * Stores the four values for the next getPrintData call. A null string is printed as the text
     * null, except queryID, where a null or empty value just drops the voucher lines.
     */
    public void setPrintInfo(String printTitle, String queryID, String payMent, String money) {
        this.money = money;
        this.queryID = queryID;
        this.payMent = payMent;
        this.printTitle = printTitle;
    }

    @Override
    public List<byte[]> getPrintData(int sizeWidth) {
        ArrayList<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter printer;
            if (sizeWidth == 58)
                printer = new PrinterWriter58mm();
            else
                printer = new PrinterWriter80mm();

            printer.setAlignCenter();
            list.add(printer.getDataAndReset());
            if (sizeWidth == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(printTitle + "\n");
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.printLineFeed();
                printer.setAlignLeft();

                // The refund time is taken when the slip is printed, not passed in by the caller.
                printer.print("退款时间" + ":" + DateUtil.getDateTime(new Date()) + "\n");
                printer.print("-----------------------------\n");
                printer.print("支付方式" + ":" + payMent + "\n");
                printer.print("撤销金额" + ":" + money + "\n");

                // The barcode helper receives the shared writer and list, and the voucher id
                // reaches it through a freshly created PrintInfoBean.
                if (!TextUtils.isEmpty(queryID)) {
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryID + "\n");
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setZhifupinzheng(queryID);
                    PrintUtil.printZhifupingzhengBarcode(printInfoBean, printer, list);
                }

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // Any text buffered after the barcode becomes its own chunk, leaving the cut alone in
            // the final chunk.
            list.add(printer.getDataAndReset());
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return list;
    }
}
