package com.torvito.total.print.newlandpos;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.List;

public class NewlandPrintUtils {
    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    /**
     * 每日对账单打印
     *
     * @param valuesBean
     * @param startTime
     * @param endTime
     * @param turnover
     * @param time
     * @param timeType   -1:昨天，1:今天，7:本周，-2：选择日期
     */
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String startTime, String endTime, String turnover, String time, int timeType) {
        List<PrintItemObj> printContentBeans = new ArrayList<>();
        try {
            // The logo goes straight to the printer before the text list is sent, so it comes out
            // above the title. A RemoteException here is only logged, so the statement is still
            // built and printed without the logo.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        printContentBeans.add(new PrintItemObj("每日对账单", PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //时间
        if (timeType == 1) {
            printContentBeans.add(new PrintItemObj("收银时间：今天"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == -1) {
            printContentBeans.add(new PrintItemObj("收银时间：昨天"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == 7) {
            printContentBeans.add(new PrintItemObj("收银时间：本周"));
            printContentBeans.add(new PrintItemObj("(" + time + ")"));
        } else if (timeType == -2) {
            if (!TextUtils.isEmpty(startTime)) {
                // A chosen range prints as three centred lines: start, "至", end. endTime is
                // printed as given once startTime is non-empty.
                printContentBeans.add(new PrintItemObj(startTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                printContentBeans.add(new PrintItemObj("至", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
                printContentBeans.add(new PrintItemObj(endTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
            }
        }
        //店铺人员等信息
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        // The cashier and store names are read from the login singleton twice each: once for the
        // padding width and once for the text.
        printContentBeans.add(new PrintItemObj("收银员：" + SMDevicePrintUtils.getInstance().getEmpty(20, Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name()));
        printContentBeans.add(new PrintItemObj("门店：" + SMDevicePrintUtils.getInstance().getEmpty(20, Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name()));
        printContentBeans.add(new PrintItemObj("营业额：" + SMDevicePrintUtils.getInstance().getEmpty(22, turnover + "") + turnover));
        // Java adds left to right, so the two counts are summed before "笔" is appended. For
        // example, 3 and 2 give "5笔", the same text that is printed after the padding.
        printContentBeans.add(new PrintItemObj("买单笔数：" + SMDevicePrintUtils.getInstance().getEmpty(18, valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔"));

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("实收金额汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //现金
        if ((CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable())) != 0) {
            // The cash figure is the sum of the two cash fields. The same sum is used for the
            // test, the padding and the printed text.
            String xMoney = (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable())) + "";
            printContentBeans.add(new PrintItemObj("现金：" + SMDevicePrintUtils.getInstance().getEmpty(24, xMoney) + xMoney));
        }
        //支付宝
        if ((CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable())) != 0) {
            String zMoney = (CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable())) + "";
            printContentBeans.add(new PrintItemObj("支付宝：" + SMDevicePrintUtils.getInstance().getEmpty(22, zMoney) + zMoney));
        }
        //支付宝记账
        if (valuesBean.getAliAccPay1() != 0) {
            String zjzMoney = (valuesBean.getAliAccPay1()) + "";
            printContentBeans.add(new PrintItemObj("支付宝记账：" + SMDevicePrintUtils.getInstance().getEmpty(18,zjzMoney) + zjzMoney));
        }
        //微信
        if ((CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable())) != 0) {
            String wMoney = (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable())) + "";
            printContentBeans.add(new PrintItemObj("微信：" + SMDevicePrintUtils.getInstance().getEmpty(24, wMoney) + wMoney));
        }
        //微信记账
        if (valuesBean.getWecharAccPay1() != 0) {
            String wxjzMoney = (valuesBean.getWecharAccPay1()) + "";
            printContentBeans.add(new PrintItemObj("微信记账：" + SMDevicePrintUtils.getInstance().getEmpty(20,wxjzMoney) + wxjzMoney));
        }
        //储值卡
        if (valuesBean.getCreceivable() != 0) {
            String cMoney = valuesBean.getCreceivable() + "";
            printContentBeans.add(new PrintItemObj("储值卡：" + SMDevicePrintUtils.getInstance().getEmpty(22, cMoney) + cMoney));
        }
        //银行卡
        if ((CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable())) != 0) {
            String yMoney = (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable())) + "";
            printContentBeans.add(new PrintItemObj("银行卡：" + SMDevicePrintUtils.getInstance().getEmpty(22, yMoney) + yMoney));
        }

        //美团
        if (valuesBean.getSmreceivable() != 0) {
            String smMoney = (valuesBean.getSmreceivable()) + "";
            printContentBeans.add(new PrintItemObj("美团：" + SMDevicePrintUtils.getInstance().getEmpty(24, smMoney) + smMoney));
        }
        //口碑
        if (valuesBean.getSkreceivable() != 0) {
            String skMoney = (valuesBean.getSkreceivable()) + "";
            printContentBeans.add(new PrintItemObj("口碑：" + SMDevicePrintUtils.getInstance().getEmpty(24, skMoney) + skMoney));
        }
        //赊账
        if (valuesBean.getSszreceivable() != 0) {
            String sszMoney = (valuesBean.getSszreceivable()) + "";
            printContentBeans.add(new PrintItemObj("赊账：" + SMDevicePrintUtils.getInstance().getEmpty(24,sszMoney) + sszMoney));
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("优惠汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //优惠合计
        if (valuesBean.getRound_amount() != 0) {
            String roundAmount = valuesBean.getRound_amount() + "";
            printContentBeans.add(new PrintItemObj("优惠合计：" + SMDevicePrintUtils.getInstance().getEmpty(20,roundAmount) + roundAmount));
        }
        //抹零优惠
        if (valuesBean.getRound_amount() != 0) {
            String mlyhMoney = valuesBean.getRound_amount() + "";
            printContentBeans.add(new PrintItemObj("抹零优惠：" + SMDevicePrintUtils.getInstance().getEmpty(20,mlyhMoney) + mlyhMoney));
        }
        //免单优惠
        if (valuesBean.getFree_amount() != 0) {
            String mdyhMoney = valuesBean.getFree_amount() + "";
            printContentBeans.add(new PrintItemObj("免单金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,mdyhMoney) + mdyhMoney));
        }
        //折扣优惠
        if (valuesBean.getDiscount_amount() != 0) {
            String zkyhMoney = valuesBean.getDiscount_amount() + "";
            printContentBeans.add(new PrintItemObj("折扣金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,zkyhMoney) + zkyhMoney));
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("退款汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> refundListBeans = valuesBean.getBulkguestRefund_list();
        // A null or empty refund list prints just the header.
        if (refundListBeans != null && refundListBeans.size() > 0) {
            for (int i = 0; i < refundListBeans.size(); i++) {
                DailyDataBean.ValuesBean.BulkguestRefundListBean refundListBean = refundListBeans.get(i);
                // The padding width falls by 2 for each extra character in the payment name (2
                // chars → 24, 3 → 22, 4 → 20, 5 → 18), the same rule the fixed labels above
                // follow, so amounts line up in one column. Refund entries whose name is not 2 to
                // 5 characters long are not printed at all.
                if (refundListBean.getPayment().length() == 5) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(18, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 4) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(20, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 3) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(22, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                } else if (refundListBean.getPayment().length() == 2) {
                    printContentBeans.add(new PrintItemObj(refundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(24, String.valueOf(refundListBean.getAmount())) + refundListBean.getAmount()));
                }
            }
        }

        //分割线
        printContentBeans.add(new PrintItemObj("--------------------------------"));
        printContentBeans.add(new PrintItemObj("充值汇总", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        printContentBeans.add(new PrintItemObj("充值类型    充值次数    充值金额"));
        List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> recordListBeans = valuesBean.getMemberrechargerecordList();
        // Each record is checked against every payment type in turn, so the row order follows the
        // list from valuesBean.
        for (int i = 0; i < recordListBeans.size(); i++) {
            DailyDataBean.ValuesBean.MemberrechargerecordListBean listBean = recordListBeans.get(i);
            //现金
            if (listBean.getSv_topup_payment().contains("现金") && valuesBean.getXmoney() != 0) {
                // The amount comes from the day totals on valuesBean, not from the record. Only
                // the count is per record, and a row is skipped when that type's total is 0.
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("现金", "" + listBean.getSv_topup_count(), "" + valuesBean.getXmoney(), 6, 17, 24)));
            }
            //微信
            if (listBean.getSv_topup_payment().equals("微信") && valuesBean.getWmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信", "" + listBean.getSv_topup_count(), "" + valuesBean.getWmoney(), 6, 16, 24)));
            }
            //微信记账
            if (listBean.getSv_topup_payment().contains("微信记账") && valuesBean.getWxjzmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信记账", "" + listBean.getSv_topup_count(), "" + valuesBean.getWxjzmoney(), 6, 16, 24)));
            }
            //支付宝
            if (listBean.getSv_topup_payment().equals("支付宝") && valuesBean.getZmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝", "" + listBean.getSv_topup_count(), "" + valuesBean.getZmoney(), 6, 16, 24)));
            }
            //支付宝记账
            if (listBean.getSv_topup_payment().contains("支付宝记账") && valuesBean.getZjzmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝记账", "" + listBean.getSv_topup_count(), "" + valuesBean.getZjzmoney(), 6, 16, 24)));
            }
            //银行卡
            if (listBean.getSv_topup_payment().contains("银行卡") && valuesBean.getYmoney() != 0) {
                printContentBeans.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("银行卡", "" + listBean.getSv_topup_count(), "" + valuesBean.getYmoney(), 6, 16, 24)));
            }
        }
        //其他
        if (valuesBean.getPresenter_amount() != 0) {
            String presenter_amount = valuesBean.getPresenter_amount() + "";
            printContentBeans.add(new PrintItemObj("赠送金额：" + SMDevicePrintUtils.getInstance().getEmpty(20, presenter_amount) + presenter_amount));
        }

        // Six blank lines are added so the last lines of text clear the tear-off edge.
        for (int i = 0; i < 6; i++) {
            printContentBeans.add(new PrintItemObj("\n"));
        }
        try {
            // Without a bound printer nothing is sent, and no message is shown either.
            if (aidlPrinter != null) {
                aidlPrinter.printText(printContentBeans);
                // start() is only called after printText() has queued the whole list, so the
                // statement comes out as one job reported to listener.
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // The error is reported to the user and then swallowed, so the caller gets no signal
            // that printing failed.
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Only prints when a logo path has been saved under "font_print_head_logo". With an empty
     * path, nothing is sent.
     */
    private void printHeadLogo() throws RemoteException {
        List<PrintItemObj> printItemObjList = new ArrayList<>();
        String bitmapPath = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(bitmapPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
            // 80 is passed through to printImage together with the decoded file.
            aidlPrinter.printImage(80, bitmap);
            printItemObjList.add(new PrintItemObj("\n"));
        }
    }

}
