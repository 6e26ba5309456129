/*
 * Prints a member recharge record on a Bluetooth receipt printer. setPrintInfo stores the record,
 * and getPrintData renders it. At 58mm it writes the member name, card number, amounts, payment, a
 * trimmed timestamp and the store. Every other width uses the 80mm writer and writes no body text.
 * The result is a list of byte chunks ending with a partial paper cut, and any exception yields an
 * empty list instead.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class RechargeReportPrintMaker implements PrintDataMaker {
    private ChargeRecordBean.ValuesBean.DataListBean dataListBean;
    /**
     * Optional operator name; the operator line is printed only when this is non-empty.
     */
    private String operator;

    public RechargeReportPrintMaker() {
    }

    public void setPrintInfo(ChargeRecordBean.ValuesBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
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
            // Emits the center-align command as a first chunk on its own and clears the writer's
            // buffer.
            list.add(printer.getDataAndReset());
            if (sizeWidth == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(dataListBean.getSv_mr_name() + "\n");
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.setEmphasizedOff();

                printer.print(Global.getResourceString(R.string.member_card_no_) + dataListBean.getSv_mr_cardno() + "\n");
                if (!TextUtils.isEmpty(operator))
                    printer.print(Global.getResourceString(R.string.operate_) + operator + "\n");
                printer.print("-----------------------------\n");
                printer.print("充值金额：" + dataListBean.getSv_mrr_money() + "\n");
                printer.print("赠送金额：" + dataListBean.getSv_mrr_present() + "\n");
                printer.print("支付方式：" + dataListBean.getSv_mrr_payment() + "\n");
                // Keeps characters 5 through 18 of the stored date; for text in the form
                // yyyy-MM-dd HH:mm:ss that leaves MM-dd HH:mm:ss. A string shorter than 19
                // characters throws, and the catch turns that into an empty result.
                printer.print("操作时间：" + dataListBean.getSv_mrr_date().substring(5,19) + "\n");
                printer.print("所属店铺：" + dataListBean.getMemberuserName() + "\n");

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // Body text becomes its own chunk before the cut, so the final chunk holds only the
            // cut command.
            list.add(printer.getDataAndReset());
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return list;
    }

}
