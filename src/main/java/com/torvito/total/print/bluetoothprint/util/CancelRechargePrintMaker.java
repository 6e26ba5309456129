/*
 * Builds the printer byte stream for a receipt that cancels a stored-value recharge on a member
 * card. It lists the recharge and gift amounts, payment method, balances, recharge time, voucher
 * and remark. setPrintInfo must supply the record and the payment voucher first. getPrintData
 * writes through a PrinterWriter chosen by paper width and returns the byte chunks in print order.
 * Only 58 mm paper gets the receipt body, and any exception yields an empty list.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CancelRechargePrintMaker implements PrintDataMaker {
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    private String queryID;// 支付凭证

    public void setPrintInfo(ChargeRecordBean.ValuesBean.DataListBean dataListBean, String chargeID) {
        this.dataListBean = dataListBean;
        this.queryID = chargeID;
    }

    /**
     * Output order is an alignment chunk, the body, then a partial cut followed by close. A null
     * record from a missing setPrintInfo call throws inside the try and also yields an empty list.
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

            // Other widths skip this block, so they print no receipt body.
            if (paperWidth == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                // The store name prints bold at size 1, then both settings are reset for the title
                // and detail lines.
                printer.setFontSize(1);
                printer.print(dataListBean.getMemberuserName() + "\n");
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.print(Global.getResourceString(R.string.cancel_recharge_order) + "\n");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.print(Global.getResourceString(R.string.member_card_name_)+ dataListBean.getSv_mr_name() + "\n");
                printer.print(Global.getResourceString(R.string.member_card_no_)+ dataListBean.getSv_mr_cardno() + "\n");
                String employeeName = dataListBean.getSv_employee_name();
                if (!TextUtils.isEmpty(employeeName))
                    printer.print(Global.getResourceString(R.string.operate_) + employeeName + "\n");
                printer.print(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");
                printer.print("-----------------------------" + "\n");
                printer.print(Global.getResourceString(R.string.type_recharge) + "\n");
                printer.print(Global.getResourceString(R.string.recharge_amount_)+ Global.getDoubleMoney(dataListBean.getSv_mrr_money()) + "\n");
                printer.print(Global.getResourceString(R.string.gift_amount_)+ Global.getDoubleMoney(dataListBean.getSv_mrr_present()) + "\n");
                printer.print(Global.getResourceString(R.string.pay_method_)+ dataListBean.getSv_mrr_payment() + "\n");
                // The pairing is crosswise: the pre-cancel balance label shows the record's
                // balance after recharging, and the post-cancel label shows its balance before.
                // Undoing the recharge returns the card to that earlier balance.
                printer.print(Global.getResourceString(R.string.cancel_beforamount)+ Global.getDoubleMoney(dataListBean.getSv_mrr_amountafter()) + "\n");
                printer.print(Global.getResourceString(R.string.cancel_afteramount)+ Global.getDoubleMoney(dataListBean.getSv_mrr_amountbefore()) + "\n");
                // Recharge time prints only when the record has a date.
                if (!TextUtils.isEmpty(dataListBean.getSv_mrr_date())) {
                    String date = dataListBean.getSv_mrr_date();
                    printer.print(Global.getResourceString(R.string.recharge_time_) + date + "\n");
                }
                // Voucher text and barcode print only when the voucher is not empty. The helper
                // shares the writer and the chunk list, so it must run before the body is flushed.
                if (!TextUtils.isEmpty(queryID)) {
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryID + "\n");
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setZhifupinzheng(queryID);
                    PrintUtil.printZhifupingzhengBarcode(printInfoBean, printer, printData);
                }
                // The remark line always prints; with no description it shows just the label.
                String beizhu = "";
                if (!TextUtils.isEmpty(dataListBean.getSv_mrr_desc()))
                    beizhu = dataListBean.getSv_mrr_desc();
                printer.print(Global.getResourceString(R.string.remark_) + beizhu + "\n");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // The body is flushed as one chunk before the cut command. getDataAndClose closes the
            // writer, so each call builds a new one.
            printData.add(printer.getDataAndReset());
            printer.feedPaperCutPartial();
            printData.add(printer.getDataAndClose());
            return printData;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
