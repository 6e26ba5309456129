package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds and sends receipts to the Lakala POS printer through AidlPrinter. Each receipt method
 * prints the head logo, builds a list of PrintItemObj rows, and then prints the rows and the
 * bottom logo. Font sizes used are 16 for titles and 10 for body rows.
 */
public class LakalaPrintUtils {
    /**
     * Every print method checks this for null, so a receipt is sent only once a printer handle is
     * set.
     */
    private AidlPrinter printerDev = null;


    /**
     * 打印充值记录小票
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean datasBean) {
        List<PrintItemObj> data = new ArrayList<>();
        // A head logo failure is only logged, so the text rows are still built and printed.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(datasBean.getCostType(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + datasBean.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + datasBean.getSv_employee_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(datasBean.getPay_orderid()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.transaction_order_number_) + datasBean.getPay_orderid(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("类型:" + datasBean.getCostName(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + datasBean.getSv_mrr_payment(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "金额:" + Global.getDoubleMoney(datasBean.getSv_mrr_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        // The gift line appears only when the gift amount is positive; zero or a negative amount
        // prints no line.
        if (datasBean.getSv_mrr_present() > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_present()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "前金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountbefore()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(datasBean.getCostName() + "后金额:￥" + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()), 10, false, PrintItemObj.ALIGN.LEFT));

        String sv_mrr_date = datasBean.getSv_mrr_date();
        data.add(new PrintItemObj("操作时间:" + sv_mrr_date, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(datasBean.getSv_mrr_desc()) ? datasBean.getSv_mrr_desc() : ""), 10, false, PrintItemObj.ALIGN.LEFT));

        // The bottom logo is printed only after printText returns without a RemoteException. Any
        // RemoteException from either call shows the "打印异常" toast.
        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印还款小票
     */
    public void printRefundOrder(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> selectRepaymentList) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj("还款小票", 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("会员电话:" + datasBean.getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));

        String employeeName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employeeName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employeeName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(employeeName)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employeeName, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // Date, payment method and note are taken from the first repayment only, so the list must
        // not be empty or get(0) throws.
        data.add(new PrintItemObj("还款时间:" + selectRepaymentList.get(0).getSv_date(), 10, false, PrintItemObj.ALIGN.LEFT));

        // The amounts are summed with CalculateUtil.add rather than plain double addition. For
        // example, repayments of 30 and 20.5 print as a total of 50.5.
        double repaymentMoney = 0;
        for (RepaymentBean bean : selectRepaymentList) {
            repaymentMoney = CalculateUtil.add(repaymentMoney, bean.getMoney());
        }
        data.add(new PrintItemObj("还款金额:" + Global.getDoubleMoney(repaymentMoney), 10, false, PrintItemObj.ALIGN.LEFT));
        // Remaining debt is the member's credit minus the whole amount repaid on this receipt. For
        // example, a credit of 100 and repayments of 50.5 leave 49.5.
        double remainOweMoney = CalculateUtil.sub(datasBean.getSv_mw_credit(), repaymentMoney);
        data.add(new PrintItemObj("剩余欠款:" + Global.getDoubleMoney(remainOweMoney), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("还款方式:" + selectRepaymentList.get(0).getSv_payment_method_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        String remark = selectRepaymentList.get(0).getSv_note();
        if (!TextUtils.isEmpty(remark)) {
            data.add(new PrintItemObj("备注:" + remark, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone(), 10, false, PrintItemObj.ALIGN.LEFT));
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        data.add(new PrintItemObj("店铺地址:" + address, 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("谢谢惠顾,欢迎下次光临!", 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印取消充值小票
     */
    public void printCancelRechargeOrder(ChargeRecordBean.ValuesBean.DataListBean datasBean) {
        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_order), 10, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
        String sv_employee_name = datasBean.getSv_employee_name();
        if (!TextUtils.isEmpty(sv_employee_name))
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + sv_employee_name, 10, false, PrintItemObj.ALIGN.LEFT));
        // The cancel time is the device's current time, not a time stored with the record.
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        // Unlike the recharge receipt, the gift line is printed here even when the gift amount is
        // zero.
        data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(datasBean.getSv_mrr_present()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + datasBean.getSv_mrr_payment(), 10, false, PrintItemObj.ALIGN.LEFT));
        // Cancelling reverses the original recharge. So the balance before cancelling is the
        // recharge's amount-after, and the balance after cancelling is its amount-before.
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(datasBean.getSv_mrr_amountbefore()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + datasBean.getSv_mrr_date(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(datasBean.getSv_mrr_desc()) ? datasBean.getSv_mrr_desc() : ""), 10, false, PrintItemObj.ALIGN.LEFT));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 适用于打印机总宽度：58mm
     * 格式化打印数据
     */
    public static List<String> printDataFormatFz58(String product, double number, double price, double discount, String unitCharge, double gid, String productSecond) {
        Log.e("格式化打印数据", product + "==" + price + "==" + discount + "==" + unitCharge + "==");
        Log.e("格式化打印数据", ByteUtils.getWordCount(product) + "==" + price + "==" + discount + "==" + unitCharge + "==");
        List<String> mList = new ArrayList<>();
        String discountOut = Global.getResourceString(R.string.discount_) + gid;
        // When both names are given, the first name goes on its own line and the second name is
        // the one laid out in the columns.
        if (!TextUtils.isEmpty(product) && !TextUtils.isEmpty(productSecond)) {
            mList.add(product);
            product = productSecond;
        }

        if (TextUtils.isEmpty(unitCharge))
            unitCharge = "";
        /**数量后的补齐空格*/
        StringBuilder buffer = new StringBuilder();
        // Pads the quantity to 7 characters. String.valueOf on a double always has a decimal part,
        // so 2 becomes "2.0" and gets 4 spaces.
        if (String.valueOf(number).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(number).length(); i++) {
                buffer.append(" ");
            }
        }
        /**单价后的补齐空格*/


        StringBuilder buffer1 = new StringBuilder();
        // Price and unit are padded to 6 widths, then more padding is added so the discount fills
        // 7 characters. For example, "12.5" with unit "个" (width 6 if the character counts 2) gets
        // no padding. A discount of 1.0 then adds 4 spaces.
        if (ByteUtils.getWordCount(price + unitCharge) < 6) {
            for (int i = 0; i < 6 - ByteUtils.getWordCount(price + unitCharge); i++) {
                buffer1.append(" ");
            }
        }
        if (String.valueOf(discount).length() < 7) {
            for (int i = 0; i < 7 - String.valueOf(discount).length(); i++) {
                buffer1.append(" ");
            }
        }

        // Long names are split. The first 8 widths share a line with the numbers, and the rest
        // goes on the next line.
        if ((ByteUtils.getWordCount(product)) > 8) {

            StringBuilder buffer2 = new StringBuilder();
            int index = 0;
            // 取前 8 个字宽放在第一行；若整个名称都被取完则余下部分从头开始
            while (true) {
                if (index >= product.length()) {
                    index = 0;
                    break;
                }
                // The check runs before each character is appended. So a character of width 2 can
                // push the piece to 9 widths, which is why the separator below varies.
                if (ByteUtils.getWordCount(buffer2.toString()) >= 8) {
                    break;
                }
                int next = index + 1;
                buffer2.append(product.substring(index, next));
                Log.e(ByteUtils.getWordCount(buffer2.toString()) + "格式化打印数据" + index, buffer2.toString());
                index = next;
            }
            // An exact 8-width piece gets 4 spaces and a 9-width piece gets 3, so the quantity
            // column starts at the same place.
            if (ByteUtils.getWordCount(buffer2.toString()) == 8) {
                mList.add(buffer2.toString() +
                        "    " + number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);
            } else {
                mList.add(buffer2.toString() +
                        "   " + number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);
            }

            // When gid is positive, the discount label is right-aligned to column 32 on the line
            // holding the rest of the name. If that line would be empty, the label goes on a line
            // of its own.
            if (gid > 0) {
                if (!TextUtils.isEmpty(product.substring(index)) && product.substring(index).length() > 0) {
                    StringBuilder buffer5 = new StringBuilder();
                    // If the name's remainder plus the label is 32 widths or more, the loop adds
                    // no spaces and the line is longer than 32.
                    for (int i = 0; i < 32 - (ByteUtils.getWordCount(product.substring(index)) + ByteUtils.getWordCount(discountOut)); i++) {
                        buffer5.append(" ");
                    }
                    mList.add(product.substring(index) + buffer5.toString() + Global.getResourceString(R.string.discount_) + gid);
                } else {
                    StringBuilder bufferr = new StringBuilder();
                    for (int i = 0; i < 32 - ByteUtils.getWordCount(discountOut); i++) {
                        bufferr.append(" ");
                    }
                    mList.add(bufferr.toString() + Global.getResourceString(R.string.discount_) + gid);
                }

            } else {
                mList.add(product.substring(index));
            }

        } else {
            StringBuilder buffer3 = new StringBuilder();
            // Short names are padded to 12 widths, which is the 8-width name column plus the
            // 4-space separator. For example, a 6-width name gets 6 spaces.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(product) + 4; i++) {
                buffer3.append(" ");
            }
            mList.add(product + buffer3.toString() +
                    number + buffer.toString() + price + unitCharge + buffer1.toString() + discount);

            if (gid > 0) {
                StringBuilder buffer6 = new StringBuilder();
                for (int i = 0; i < 32 - ByteUtils.getWordCount(discountOut); i++) {
                    buffer6.append(" ");
                }
                mList.add(buffer6.toString() + Global.getResourceString(R.string.discount_) + gid);
            }


        }
        return mList;
    }

    /**
     * 备注格式化小票
     */
    public static List<String> remarkFormatFz58(String remark) {
        List<String> mList = new ArrayList<>();
        // The first line holds the label and the first 13 characters of the remark, and everything
        // after those goes on a second line. A null remark throws here.
        if (remark.length() > 13) {
            mList.add(Global.getResourceString(R.string.remark_) + remark.substring(0, 13));
            mList.add("" + remark.substring(13));
        } else {
            mList.add(Global.getResourceString(R.string.remark_) + remark);
        }
        return mList;
    }
}
