package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

public class SMDevicePrintUtils {

    /**
     * Shared by all instances; while it is null, printDailyAccount prints nothing and returns
     * without error.
     */
    private static SunmiPrinterService service;

    /**
     * Every printer call passes this callback, and all four handlers are empty, so per-command
     * success, failure and printer exceptions are ignored. Only RemoteException thrown by the
     * calls themselves is caught.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };


    /**
     * Prints the day's account statement as one sequence of printer commands. dayState selects the
     * header: 1, -1 and 7 print a fixed label plus operationDate; -2 prints the start/end range;
     * any other value prints no time header.
     */
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String formatStartDate, String formatEndDate,
                                  String cashRegisterNumber, String operationDate, int dayState) {
        try {
            // Checked before any command is sent, so a missing service never leaves a half-printed
            // receipt.
            if (service == null) return;

            // Bold is switched on only around the title and off again before the body lines.
            service.sendRAWData(boldOn(), callbcak);
            // 居中打印
            service.setAlignment(1, callbcak);
            service.printTextWithFont("对账单\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            // 居左打印
            service.setAlignment(0, callbcak);
            if (dayState == 1) {
                service.printText("收银时间："+ "今天"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);
            } else if (dayState == -1) {
                service.printText("收银时间："+ "昨天"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);

            } else if (dayState == 7) {
                service.printText("收银时间："+ "本周"+"\n", callbcak);
                service.printText("(" + operationDate + ")"+"\n", callbcak);
            } else if (dayState == -2) {
                // The range is centred. Alignment is reset to left just after this block for every
                // dayState.
                service.setAlignment(1, callbcak);
                // Only formatStartDate is checked. If it is empty, the whole range, including the
                // end date, is omitted.
                if (!TextUtils.isEmpty(formatStartDate)) {
                    service.printText(formatStartDate+"\n", callbcak);
                    service.printText("至"+"\n", callbcak);
                    service.printText(formatEndDate+"\n", callbcak);
                }
            }
            service.setAlignment(0, callbcak);

            service.printText("--------------------------------"+"\n", callbcak);
            service.printText("收银员：" + getEmpty(20,Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name()+"\n", callbcak);
            service.printText("门店：" + getEmpty(20,Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name()+"\n", callbcak);
            service.printText("营业额：" + getEmpty(22,"" + cashRegisterNumber) + cashRegisterNumber+"\n", callbcak);
            // The count is the sum of the two individual counts, and the same string plus "笔" is
            // passed to getEmpty so the padding matches the printed text.
            service.printText("买单笔数："  + getEmpty(18,valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔"+"\n", callbcak);
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("实收金额汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);
            //币种
            if (CalculateUtil.add(valuesBean.getSxreceivable(),valuesBean.getXreceivable()) !=0 )
            {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSxreceivable(),valuesBean.getXreceivable());
                service.printText("现金：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSzreceivable(),valuesBean.getZreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSzreceivable(),valuesBean.getZreceivable());
                service.printText("支付宝：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getAliAccPay1() != 0) {
                String currencyItem = "" + valuesBean.getAliAccPay1();
                service.printText("支付宝记账：" + getEmpty(18,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSwreceivable(),valuesBean.getWreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSwreceivable(),valuesBean.getWreceivable());
                service.printText("微信：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getWecharAccPay1() != 0) {
                String currencyItem = "" + valuesBean.getWecharAccPay1();
                service.printText("微信记账：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getCreceivable() != 0) {
                String currencyItem = "" + valuesBean.getCreceivable();
                service.printText("储值卡：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (CalculateUtil.add(valuesBean.getSyreceivable(),valuesBean.getYreceivable()) != 0) {
                String currencyItem = "" + CalculateUtil.add(valuesBean.getSyreceivable(),valuesBean.getYreceivable());
                service.printText("银行卡：" + getEmpty(22,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSmreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSmreceivable();
                service.printText("美团：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSkreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSkreceivable();
                service.printText("口碑：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }
            if (valuesBean.getSszreceivable() != 0) {
                String currencyItem = "" + valuesBean.getSszreceivable();
                service.printText("赊账：" + getEmpty(24,currencyItem) + currencyItem+"\n", callbcak);
            }

            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("优惠汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);

            //优惠合计
            if (valuesBean.getRound_amount() != 0) {
                String currencyItem = "" + valuesBean.getRound_amount();
                service.printText("优惠合计：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //抹零优惠
            if (valuesBean.getRound_amount() != 0) {
                String currencyItem = "" + valuesBean.getRound_amount();
                service.printText("抹零优惠：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //免单金额
            if (valuesBean.getFree_amount() != 0) {
                String currencyItem = "" + valuesBean.getFree_amount();
                service.printText("免单金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            //折扣金额
            if (valuesBean.getDiscount_amount() != 0) {
                String currencyItem = "" + valuesBean.getDiscount_amount();
                service.printText("折扣金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("退款汇总"+"\n", callbcak);
            service.setAlignment(0, callbcak);
            List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefundList = valuesBean.getBulkguestRefund_list();
            //退款汇总，按支付方式名称长度补齐空格
            if (bulkguestRefundList != null && bulkguestRefundList.size() > 0) {
                for (int i = 0; i < bulkguestRefundList.size(); i++) {
                    DailyDataBean.ValuesBean.BulkguestRefundListBean item = bulkguestRefundList.get(i);
                    // The padding width drops by 2 for each extra character of the payment name,
                    // so names of 2 to 5 characters end at the same column. For example, a
                    // 4-character name plus "：" is 5 wide characters, and 5×2 + 20 = 30; for 2
                    // characters, 3×2 + 24 = 30. Names of any other length print no row at all.
                    if (item.getPayment().length() == 5) {
                        service.printText(item.getPayment() + "：" + getEmpty(18,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 4) {
                        service.printText(item.getPayment() + "：" + getEmpty(20,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 3) {
                        service.printText(item.getPayment() + "：" + getEmpty(22,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    } else if (item.getPayment().length() == 2) {
                        service.printText(item.getPayment() + "：" + getEmpty(24,String.valueOf(item.getAmount())) + item.getAmount()+"\n", callbcak);
                    }
                }
            }
            service.printText("--------------------------------"+"\n", callbcak);
            service.setAlignment(1, callbcak);
            service.printText("充值汇总"+"\n", callbcak);
            // 居左打印
            service.setAlignment(0, callbcak);
            // The column heading is printed even when no recharge row follows.
            service.printText("充值类型" +"    "+ "充值次数" +"    "+ "充值金额"+"\n", callbcak);
            List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordListBean = valuesBean.getMemberrechargerecordList();
            //会员充值
            for (int i = 0; i < memberrechargerecordListBean.size(); i++) {
                DailyDataBean.ValuesBean.MemberrechargerecordListBean item = memberrechargerecordListBean.get(i);

                // Cash is matched with contains, so any payment name containing "现金" prints a cash
                // row.
                if (item.getSv_topup_payment().contains("现金") && valuesBean.getXmoney() != 0) {
                    service.printText(printThree("现金", item.getSv_topup_count() + "", valuesBean.getXmoney() + "", 6, 17, 24)+"\n", callbcak);
                }
                // equals is used here so that "微信记账" does not also produce a plain WeChat row; it
                // is matched separately below. The same pattern applies to 支付宝 and 支付宝记账.
                if (item.getSv_topup_payment().equals("微信") && valuesBean.getWmoney() != 0) {
                    service.printText(printThree("微信", item.getSv_topup_count() + "", valuesBean.getWmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("微信记账") && valuesBean.getWxjzmoney() != 0) {
                    service.printText(printThree("微信记账", item.getSv_topup_count() + "", valuesBean.getWxjzmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().equals("支付宝") && valuesBean.getZmoney() != 0) {
                    service.printText(printThree("支付宝", item.getSv_topup_count() + "", valuesBean.getZmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("支付宝记账") && valuesBean.getZjzmoney() != 0) {
                    service.printText(printThree("支付宝记账", item.getSv_topup_count() + "", valuesBean.getZjzmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
                if (item.getSv_topup_payment().contains("银行卡") && valuesBean.getYmoney() != 0) {
                    service.printText(printThree("银行卡", item.getSv_topup_count() + "", valuesBean.getYmoney() + "", 6, 16, 24)+"\n", callbcak);
                }
            }

            //赠送金额
            if (valuesBean.getPresenter_amount() != 0) {
                String currencyItem = "" + valuesBean.getPresenter_amount();
                service.printText("赠送金额：" + getEmpty(20,currencyItem) + currencyItem+"\n", callbcak);
            }

            // The feed before the cut is 4 lines on a Shangmi POS and 6 lines otherwise.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            // 切刀指令
            service.cutPaper(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
