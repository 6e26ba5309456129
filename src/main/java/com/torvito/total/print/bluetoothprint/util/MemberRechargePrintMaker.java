/*
 * Builds the byte chunks for a member balance-change receipt (recharge, deduction or return) using
 * the am.util.printer writers. A caller first passes the member record, the recharge body, the
 * operator and a payment voucher id to setPrintInfo, then calls getPrintData with the paper width,
 * which reads those fields and returns the chunk list. The title and the detail block are both
 * chosen from sv_mrr_type. The balance after the change is computed here from the member's
 * available amount rather than read from the body.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class MemberRechargePrintMaker implements PrintDataMaker {
    private MemberBean2.DataBean.DatasBean listBean;
    List<RequestPayment.PrlistBean> prlistBeanList;
    private RechargeBody rechargeBody;
    private String operator;
    private String queryId;

    /**
     * Must be called before getPrintData. Otherwise the fields are still null, the first field
     * access throws a NullPointerException, and getPrintData returns an empty list.
     */
    public void setPrintInfo(MemberBean2.DataBean.DatasBean listBean,
                             RechargeBody rechargeBody,
                             String operator, String queryId) {
        this.listBean = listBean;
        this.rechargeBody = rechargeBody;
        this.operator = operator;
        this.queryId = queryId;
    }

    @Override
    public List<byte[]> getPrintData(int PAPER_TYPE) {
        ArrayList<byte[]> data = new ArrayList<>();
        try {
            PrinterWriter prw;
            // Only the value 58 picks the 58 mm writer; any other width, such as 80 or 0, falls
            // back to the 80 mm writer.
            if (PAPER_TYPE == 58) {
                prw = new PrinterWriter58mm();
            } else {
                prw = new PrinterWriter80mm();
            }
            prw.setAlignCenter();
            // The alignment command is flushed as its own chunk, so the returned list always
            // starts with a setup chunk before the receipt body.
            data.add(prw.getDataAndReset());
            prw.setAlignCenter();
            prw.setEmphasizedOn();
            prw.setFontSize(1);
            // Type 0 gets a recharge title, 1 a deduction title, and every other value a return
            // title. The detail block below handles only 0, 1 and 5, so any other type prints a
            // return title with no amount lines.
            if (rechargeBody.sv_mrr_type == 0)
                prw.print(Global.getResourceString(R.string.recharge_ticket) + "\n");
            else if (rechargeBody.sv_mrr_type == 1){
                prw.print(Global.getResourceString(R.string.deduct_ticket)+"\n");
            }else {
                prw.print(Global.getResourceString(R.string.return_ticket)+"\n");
            }
            prw.printLineFeed();
            prw.setFontSize(0);
            prw.setAlignLeft();
            prw.setEmphasizedOff();
            prw.print(Global.getResourceString(R.string.member_card_name_) + listBean.getSv_mr_name() + "\n");
            prw.print(Global.getResourceString(R.string.member_card_no_) + listBean.getSv_mr_cardno() + "\n");
            // The operator line is omitted when the operator is null or empty.
            if (!TextUtils.isEmpty(operator)) {
                prw.print(Global.getResourceString(R.string.operate_)+ operator + "\n");
            }
            prw.print("-----------------------------\n");
            if (rechargeBody.sv_mrr_type == 0) {
                prw.print(Global.getResourceString(R.string.type_recharge) + "\n");
                // sv_mrr_amountbefore is used here as the total credited including the gift, so
                // the cash recharge is that total minus the gift: 120 credited with a 20 gift
                // prints a recharge amount of 100.
                double sv_mrr_money = CalculateUtil.sub(rechargeBody.sv_mrr_amountbefore , rechargeBody.sv_mrr_present );
                prw.print(Global.getResourceString(R.string.recharge_amount_)  + Global.getDoubleMoney(sv_mrr_money)  + "\n");
                // The gift line appears for any nonzero gift, including a negative one.
                if (rechargeBody.sv_mrr_present != 0) prw.print(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_present)  + "\n");
                prw.print(Global.getResourceString(R.string.pay_method_) + rechargeBody.sv_mrr_payment + "\n");
                prw.print(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(listBean.getSv_mw_availableamount()) + "\n");
                // The new balance adds the credited total to the member's current available
                // amount: 120 credited onto a balance of 50 prints 170.
                double sv_mrr_amountafter = CalculateUtil.add(rechargeBody.sv_mrr_amountbefore , listBean.getSv_mw_availableamount());
                prw.print(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(sv_mrr_amountafter)  + "\n");
                prw.print(Global.getResourceString(R.string.recharge_time_) + rechargeBody.sv_mrr_date + "\n");
            } else if (rechargeBody.sv_mrr_type == 1) {
                prw.print(Global.getResourceString(R.string.type_deduct) + "\n");
                prw.print(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore) + "\n");
                prw.print(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(listBean.getSv_mw_availableamount()) + "\n");
                // A deduction subtracts sv_mrr_amountbefore from the available amount: 80
                // available with 30 deducted prints 50.
                double sv_mrr_amountafter = CalculateUtil.sub(listBean.getSv_mw_availableamount() , rechargeBody.sv_mrr_amountbefore);
                prw.print(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(sv_mrr_amountafter) + "\n");
                prw.print(Global.getResourceString(R.string.deduct_time_) + rechargeBody.sv_mrr_date + "\n");
            } else if (rechargeBody.sv_mrr_type == 5) {
                prw.print(Global.getResourceString(R.string.type_return) + "\n");
                prw.print(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore) + "\n");
                prw.print(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(listBean.getSv_mw_availableamount()) + "\n");
                // A return uses the same subtraction on the same two fields as a deduction.
                double sv_mrr_amountafter = CalculateUtil.sub(listBean.getSv_mw_availableamount() , rechargeBody.sv_mrr_amountbefore);
                prw.print(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(sv_mrr_amountafter) + "\n");
                prw.print(Global.getResourceString(R.string.return_time_) + rechargeBody.sv_mrr_date + "\n");
            }
            if (!TextUtils.isEmpty(queryId)) {
                prw.print(Global.getResourceString(R.string.zhifu_pingzheng) + queryId+"\n");
                // The barcode helper is given both the writer and the chunk list, and it runs
                // between the voucher line and the remark.
                PrintUtil.printQueryIDBarcode(queryId, prw, data);
            }
            // A null or empty remark still prints the label, with nothing after it.
            prw.print(Global.getResourceString(R.string.remark_)+ (!TextUtils.isEmpty(rechargeBody.sv_mrr_desc) ? rechargeBody.sv_mrr_desc : "") + "\n");
            prw.printLineFeed();
            prw.printLineFeed();
            prw.printLineFeed();
            prw.printLineFeed();
            // The body is flushed before the partial-cut command, so the cut command comes back
            // from getDataAndClose as the final chunk.
            data.add(prw.getDataAndReset());
            prw.feedPaperCutPartial();
            data.add(prw.getDataAndClose());
            return data;//最后，返回排版好的小票数据信息
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

}
