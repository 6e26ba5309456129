/*
 * Builds the printer byte stream for a receipt that cancels a count recharge on a member card.
 * setPrintInfo must supply the record and the payment voucher first. getPrintData then writes
 * commands through a PrinterWriter sized to the paper and collects them as byte chunks in print
 * order. The receipt body is only written for 58 mm paper.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CancelCardPrintMaker implements PrintDataMaker {
    private CardSalesBean.ValuesBean.DataListBean dataListBean;
    private String queryID;// 支付凭证

    public void setPrintInfo(CardSalesBean.ValuesBean.DataListBean dataListBean, String chargeID) {
        this.dataListBean = dataListBean;
        this.queryID = chargeID;
    }

    /**
     * Chunks are added in the order they must reach the printer: an alignment chunk, the body,
     * then a partial cut. Any exception discards everything and returns an empty list, so callers
     * never get a half-built receipt. This includes a null record when setPrintInfo was not
     * called.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        List<byte[]> printData = new ArrayList<>();
        PrinterWriter printer;
        try {
            //打印纸张宽度
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }
            printer.setAlignCenter();

            printData.add(printer.getDataAndReset());

            // For any width other than 58 this block is skipped, so only the alignment, reset and
            // cut output are produced.
            if (paperWidth == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                // The store name prints bold at font size 1; both settings are reset before the
                // title so later lines print normally.
                printer.setFontSize(1);
                printer.print(dataListBean.getMemberuserName() + "\n");
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.print("撤销充次小票" + "\n");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.print(Global.getResourceString(R.string.member_card_name_)+ dataListBean.getSv_mr_name() + "\n");
                printer.print(Global.getResourceString(R.string.member_card_no_)+ dataListBean.getSv_mr_cardno() + "\n");
                String employeeName = dataListBean.getSv_employee_name();
                // The operator line is left out when no employee name is recorded.
                if (!TextUtils.isEmpty(employeeName))
                    printer.print(Global.getResourceString(R.string.operate_) + employeeName + "\n");
                printer.print(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");
                printer.print("-----------------------------" + "\n");
                printer.print("类型:充次" + "\n");
                printer.print("充次金额:" + Global.getDoubleMoney(dataListBean.getAmount()) + "\n");
                printer.print(Global.getResourceString(R.string.pay_method_)+ dataListBean.getSv_mcr_payment() + "\n");
                printer.print("充次时间:" + dataListBean.getSv_created_date() + "\n");
                // The voucher text and its barcode print only when a voucher id was given. The
                // barcode helper is passed the same writer and chunk list, so it must run here,
                // after the voucher text and before the body is flushed.
                if (!TextUtils.isEmpty(queryID)) {
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryID + "\n");
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setZhifupinzheng(queryID);
                    PrintUtil.printZhifupingzhengBarcode(printInfoBean, printer, printData);
                }
                // Four line feeds add blank paper after the last line, ahead of the cut.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // The body is flushed as its own chunk before the cut command. getDataAndClose ends
            // the writer, so the next call builds a new one.
            printData.add(printer.getDataAndReset());
            printer.feedPaperCutPartial();
            printData.add(printer.getDataAndClose());
            return printData;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }
}
