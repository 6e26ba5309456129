/*
 * Builds the printer byte chunks for reprinting one stored member balance record, taking every
 * value directly from the record passed to setPrintInfo. Unlike the live recharge receipt, nothing
 * is recomputed: the before and after balances are printed as stored. The record's cost type
 * supplies the title, and its cost name prefixes the amount labels. getPrintData returns a setup
 * chunk, the body and the cut command, or an empty list if anything throws.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class MemberRechargeRecordPrintMaker implements PrintDataMaker {
    private ValueRecordBean.DataBean.DatasBean datasBean;
    /**
     * Must be called before getPrintData. If no record is set, the first field access throws and
     * the result is empty.
     */
    public void setPrintInfo(ValueRecordBean.DataBean.DatasBean datasBean) {
        this.datasBean = datasBean;
    }

    @Override
    public List<byte[]> getPrintData(int PAPER_TYPE) {
        ArrayList<byte[]> data = new ArrayList<>();
        try {
            PrinterWriter prw;
            if (PAPER_TYPE == 58) {
                prw = new PrinterWriter58mm();
            } else {
                prw = new PrinterWriter80mm();
            }
            prw.setAlignCenter();
            data.add(prw.getDataAndReset());
            prw.setAlignCenter();
            prw.setEmphasizedOn();
            prw.setFontSize(1);
            // The title is the record's cost type text rather than a string resource.
            prw.print(datasBean.getCostType() + "\n");
            prw.printLineFeed();
            prw.setFontSize(0);
            prw.setAlignLeft();
            prw.setEmphasizedOff();
            prw.print(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n");
            prw.print(Global.getResourceString(R.string.member_card_no_)+ datasBean.getSv_mr_cardno() + "\n");
            prw.print(Global.getResourceString(R.string.member_card_phone_)+ datasBean.getSv_mr_mobile() + "\n");
            prw.print(Global.getResourceString(R.string.operate_)+ datasBean.getSv_employee_name()+ "\n");
            prw.print("-----------------------------\n");
            // The transaction order line is skipped when the order id is null or empty.
            if(!TextUtils.isEmpty(datasBean.getPay_orderid()))prw.print(Global.getResourceString(R.string.transaction_order_number_)+ datasBean.getPay_orderid()+"\n");
            prw.print("类型:" + datasBean.getCostName() + "\n");
            prw.print(Global.getResourceString(R.string.pay_method_)+ datasBean.getSv_mrr_payment() + "\n");
            // The cost name prefixes the amount, before and after labels, so the wording follows
            // the record's kind.
            prw.print(datasBean.getCostName()+"金额:" + Global.getDoubleMoney(datasBean.getSv_mrr_money()) + "\n");
            // Unlike the recharge receipt, this prints the gift line only for a strictly positive
            // gift.
            if(datasBean.getSv_mrr_present() > 0 ) prw.print(Global.getResourceString(R.string.gift_amount_)+ Global.getDoubleMoney(datasBean.getSv_mrr_present()) + "\n");
            prw.print(datasBean.getCostName()+"前金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountbefore()) + "\n");
            prw.print(datasBean.getCostName()+"后金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()) + "\n");
            prw.print("操作时间:" + datasBean.getSv_mrr_date() + "\n");
            prw.print(Global.getResourceString(R.string.remark_)+ (!TextUtils.isEmpty(datasBean.getSv_mrr_desc()) ? datasBean.getSv_mrr_desc() : "") + "\n");
            prw.printLineFeed();
            prw.printLineFeed();
            prw.printLineFeed();
            prw.printLineFeed();
            data.add(prw.getDataAndReset());
            prw.feedPaperCutPartial();
            data.add(prw.getDataAndClose());
            return data;//最后，返回排版好的小票数据信息
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

}
