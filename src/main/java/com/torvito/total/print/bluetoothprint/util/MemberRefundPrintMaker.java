/*
 * Builds the printer byte chunks for a member debt repayment receipt from a member record and the
 * list of repayment entries passed to setPrintInfo. The entries' amounts are summed, and the sum
 * is subtracted from the member's credit to show the remaining debt. The date, payment method and
 * note come from the first entry only. The operator, store phone and address are read from the
 * logged-in session in Login, so getPrintData depends on that session being filled.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class MemberRefundPrintMaker implements PrintDataMaker {
    private MemberBean2.DataBean.DatasBean listBean;
    private List<RepaymentBean> repaymentBeans;
    /**
     * repaymentBeans needs at least one entry. An empty list makes get(0) throw, and getPrintData
     * then returns an empty list.
     */
    public void setPrintInfo(MemberBean2.DataBean.DatasBean listBean, List<RepaymentBean> repaymentBeans) {
        this.listBean = listBean;
        this.repaymentBeans = repaymentBeans;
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
            prw.print("还款小票\n");
            prw.printLineFeed();
            prw.setFontSize(0);
            prw.setAlignLeft();
            prw.setEmphasizedOff();
            prw.print(Global.getResourceString(R.string.member_card_name_)+ listBean.getSv_mr_name() + "\n");
            prw.print(Global.getResourceString(R.string.member_card_no_)+ listBean.getSv_mr_cardno() + "\n");
            prw.print("会员电话:" + listBean.getSv_mr_mobile() + "\n");
            String opera;
            // A salesclerk login prints the employee name, and any other login prints the account
            // user name. An empty name omits the operator line.
            if (Login.getInstance().getValues().isIs_salesclerk()){
                opera =Login.getInstance().getValues().getSv_employee_name();
            }else {
                opera =Login.getInstance().getUserInfo().getSv_ul_name();
            }
            if (!TextUtils.isEmpty(opera)) {
                prw.print(Global.getResourceString(R.string.operate_)+opera  + "\n");
            }
            prw.print("还款时间:" + repaymentBeans.get(0).getSv_date() + "\n");
            double money = 0.00;
            // Amounts are added with CalculateUtil, starting from zero. Entries of 30 and 20 give
            // a repayment of 50, and a credit of 100 then prints a remaining debt of 50.
            for (RepaymentBean repaymentBean : repaymentBeans){
                money = CalculateUtil.add(money , repaymentBean.getMoney());
            }
            prw.print("还款金额:" + Global.getDoubleMoney(money)+ "\n");
            // No lower bound is applied, so a repayment larger than the credit prints a negative
            // remaining debt.
            prw.print("剩余欠款:" + Global.getDoubleMoney(CalculateUtil.sub(listBean.getSv_mw_credit(), money) ) + "\n");
            prw.print("还款方式:"+ repaymentBeans.get(0).getSv_payment_method_name()+"\n");
            String note = repaymentBeans.get(0).getSv_note();
            if(!TextUtils.isEmpty(note)) prw.print("备注:" + note + "\n");
            prw.print("-----------------------------\n");
            prw.print("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
            //店铺地址
            String address =Login.getInstance().getUserInfo().getCityname()+Login.getInstance().getUserInfo().getDisname()+Login.getInstance().getUserInfo().getAddress();
            // The address joins the city, district and street fields with no separator, and Java
            // string concatenation turns a null part into the text "null".
            prw.print("店铺地址:" + address + "\n");
            prw.setAlignCenter();
            // This closing line has no newline of its own; the line feeds that follow end it.
            prw.print("谢谢惠顾,欢迎下次光临!");
            prw.printLineFeed();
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
