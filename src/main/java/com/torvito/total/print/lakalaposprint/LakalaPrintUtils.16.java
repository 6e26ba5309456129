package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the daily reconciliation slip for the Lakala printer. Lines are queued in a list and sent
 * to the device in one call at the end.
 */
public class LakalaPrintUtils {

    /**
     * This is never assigned in this class. While it stays null, the slip is assembled but nothing
     * is sent to the device.
     */
    private AidlPrinter printerDev = null;

    // 对账单
    public void printDailyAccount(DailyDataBean.ValuesBean valuesBean, String starttime, String addtime, String jyTurnover,String acountBook_shiftTime, int currtype) {
        List<PrintItemObj> printData = new ArrayList<>();


        // A failure here is only logged, so the slip is still built and printed without the head
        // logo.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        printData.add(new PrintItemObj("对账单", 16, true, PrintItemObj.ALIGN.CENTER));
        if (currtype == 1) {
            printData.add(new PrintItemObj("收银时间：今天", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == -1) {
            printData.add(new PrintItemObj("收银时间：昨天", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == 7) {
            printData.add(new PrintItemObj("收银时间：本周", 10, false, PrintItemObj.ALIGN.LEFT));
            printData.add(new PrintItemObj("(" + acountBook_shiftTime + ")", 10, false, PrintItemObj.ALIGN.LEFT));
        } else if (currtype == -2) {
            // A custom range is printed only when starttime is non-empty. addtime is not checked
            // on its own.
            if (!TextUtils.isEmpty(starttime)) {
                printData.add(new PrintItemObj(starttime, 10, false, PrintItemObj.ALIGN.CENTER));
                printData.add(new PrintItemObj("至", 10, false, PrintItemObj.ALIGN.CENTER));
                printData.add(new PrintItemObj(addtime, 10, false, PrintItemObj.ALIGN.CENTER));
            }
        }

        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // In each label/value row, the width passed to getEmpty falls by 2 for each label
        // character. The width is 30 minus twice the label length. For example, "收银员：" has 4
        // characters and gets 20, and "现金：" has 3 characters and gets 24. Keep this rule when
        // adding or renaming labels.
        printData.add(new PrintItemObj("收银员：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                Login.getInstance().getUserInfo().getSv_ul_name()) +
                Login.getInstance().getUserInfo().getSv_ul_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("门店：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                Login.getInstance().getUserInfo().getSv_us_name()) +
                Login.getInstance().getUserInfo().getSv_us_name(), 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("营业额：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                "" + jyTurnover) +
                jyTurnover, 10, false, PrintItemObj.ALIGN.LEFT));
        // The count is the sum of getIndividual and getUserindividual. The same sum is given to
        // getEmpty with its "笔" suffix, so the width matches the text actually printed.
        printData.add(new PrintItemObj("买单笔数：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") +
                (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("实收金额汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // Each paid-in row combines two fields with CalculateUtil.add. A row is printed only when
        // the total is non-zero, so empty payment methods leave no line.
        if (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable());
            printData.add(new PrintItemObj("现金：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable());
            printData.add(new PrintItemObj("支付宝：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Booked-payment amounts, such as this one and the WeChat one below, come from a single
        // field and are not added to another.
        if (valuesBean.getAliAccPay1() != 0) {
            String money = "" + valuesBean.getAliAccPay1();
            printData.add(new PrintItemObj("支付宝记账：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable());
            printData.add(new PrintItemObj("微信：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getWecharAccPay1() != 0) {
            String money = "" + valuesBean.getWecharAccPay1();
            printData.add(new PrintItemObj("微信记账：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (valuesBean.getCreceivable() != 0) {
            String money = "" + valuesBean.getCreceivable();
            printData.add(new PrintItemObj("储值卡：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) != 0) {
            String money = "" + CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable());
            printData.add(new PrintItemObj("银行卡：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getSmreceivable() != 0) {
            String money = "" + valuesBean.getSmreceivable();
            printData.add(new PrintItemObj("美团：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (valuesBean.getSkreceivable() != 0) {
            String money = "" + valuesBean.getSkreceivable();
            printData.add(new PrintItemObj("口碑：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getSszreceivable() != 0) {
            String money = "" + valuesBean.getSszreceivable();
            printData.add(new PrintItemObj("赊账：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("优惠汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // A discount row appears only when its amount is non-zero. The section heading prints even
        // when every row under it is skipped.
        if (valuesBean.getRound_amount() != 0) {
            String money = "" + valuesBean.getRound_amount();
            printData.add(new PrintItemObj("优惠合计：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // This row reads getRound_amount, the same field as the row above.
        if (valuesBean.getRound_amount() != 0) {
            String money = "" + valuesBean.getRound_amount();
            printData.add(new PrintItemObj("抹零优惠：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getFree_amount() != 0) {
            String money = "" + valuesBean.getFree_amount();
            printData.add(new PrintItemObj("免单金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (valuesBean.getDiscount_amount() != 0) {
            String money = "" + valuesBean.getDiscount_amount();
            printData.add(new PrintItemObj("折扣金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("退款汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefund_list =
                valuesBean.getBulkguestRefund_list();
        // A null or empty refund list prints only the section heading.
        if (bulkguestRefund_list != null && bulkguestRefund_list.size() > 0) {
            for (int i = 0; i < bulkguestRefund_list.size(); i++) {
                DailyDataBean.ValuesBean.BulkguestRefundListBean bulkguestRefundListBean =
                        bulkguestRefund_list.get(i);
                // The padding width follows the payment name's length, using the same
                // 30-minus-twice-the-label-length rule. A 5-character name plus "：" makes 6
                // characters and gets 18. A 2-character name gets 24. Names of any other length
                // are silently left off the slip.
                if (bulkguestRefundListBean.getPayment().length() == 5) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(18,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 4) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 3) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(22,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                } else if (bulkguestRefundListBean.getPayment().length() == 2) {
                    printData.add(new PrintItemObj(bulkguestRefundListBean.getPayment() + "：" + SMDevicePrintUtils.getInstance().getEmpty(24,
                            String.valueOf(bulkguestRefundListBean.getAmount())) +
                            bulkguestRefundListBean.getAmount(), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        printData.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printData.add(new PrintItemObj("充值汇总", 10, false, PrintItemObj.ALIGN.CENTER));
        // The column headings line up with the printThree widths used for each recharge row below.
        printData.add(new PrintItemObj("充值类型    充值次数    充值金额", 10, false, PrintItemObj.ALIGN.LEFT));
        List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordList =
                valuesBean.getMemberrechargerecordList();
        // Unlike the refund list, this list is used without a null check.
        for (int i = 0; i < memberrechargerecordList.size(); i++) {
            DailyDataBean.ValuesBean.MemberrechargerecordListBean memberrecharge = memberrechargerecordList.get(i);
            // "现金", "微信记账", "支付宝记账" and "银行卡" are matched with contains, while "微信" and "支付宝" must
            // match exactly. An entry named "微信记账" therefore prints only the booked row, not the
            // plain WeChat row.
            if (memberrecharge.getSv_topup_payment().contains("现金")) {
                if (valuesBean.getXmoney() != 0) {
                    // The count comes from the record, but the amount comes from the slip-wide
                    // total on valuesBean. A row is printed only when that total is non-zero. Cash
                    // uses 17 for the middle width, while the other methods use 16.
                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("现金",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getXmoney() + "", 6, 17, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().equals("微信")) {
                if (valuesBean.getWmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getWmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("微信记账")) {
                if (valuesBean.getWxjzmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("微信记账",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getWxjzmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().equals("支付宝")) {
                if (valuesBean.getZmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getZmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("支付宝记账")) {
                if (valuesBean.getZjzmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("支付宝记账",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getZjzmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (memberrecharge.getSv_topup_payment().contains("银行卡")) {
                if (valuesBean.getYmoney() != 0) {

                    printData.add(new PrintItemObj(SMDevicePrintUtils.getInstance().printThree("银行卡",
                            memberrecharge.getSv_topup_count() + "",
                            valuesBean.getYmoney() + "", 6, 16, 24), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
        }

        if (valuesBean.getPresenter_amount() != 0) {
            String money = "" + valuesBean.getPresenter_amount();
            printData.add(new PrintItemObj("赠送金额：" + SMDevicePrintUtils.getInstance().getEmpty(20,
                    money) +
                    money, 10, false, PrintItemObj.ALIGN.LEFT));
        }


        // The queued lines are sent only when a printer is attached. printBottomLogo runs only
        // after printText returns without throwing.
        try {
            if (printerDev != null) {

                printerDev.printText(printData, listener);
                printBottomLogo();

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // The user only sees this notice for failures while sending the slip. A head-logo
            // failure earlier is logged and gives no notice.
            ToastUtils.show("打印异常");
        }

    }


}
