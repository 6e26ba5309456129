/*
 * Builds the ESC/POS byte data for a cashier reconciliation slip (对账单) on a 58 mm or 80 mm thermal
 * printer. A caller first stores the day's figures with setData, then calls getPrintData with the
 * paper width. getPrintData writes every section through one PrinterWriter: the header, the
 * cashier and store, the paid-in totals per payment method, the discounts, the refunds and the
 * recharges. The static helpers getEmpty and printThree pad each row with spaces so that the
 * amounts line up at the right edge.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.utils.CalculateUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 对账单打印（58mm / 80mm）
 */
public class HandoverBillPrinteMaker2 implements PrintDataMaker {
    /**
     * Summary figures read by every section of getPrintData. A null value makes the first row that
     * reads it throw, and the catch in getPrintData then returns an empty list.
     */
    private DailyDataBean.ValuesBean valuesBean;
    /**
     * Turnover text, printed exactly as given. The pad before it is measured on its own character
     * count.
     */
    private String strTurnover;
    /**
     * Bounds of a custom date range, used only when day is -2. They start as empty strings, so the
     * range line is skipped unless setData supplies a non-empty startDate.
     */
    private String startDate = "", endDate = "";
    /**
     * Time text shown after the today, yesterday or this-week label. The 80 mm layout keeps only
     * its first 11 characters.
     */
    private String starTime;
    /**
     * Selects the header wording: 1 is today, -1 is yesterday, 7 is this week and -2 is a custom
     * range. Any other value prints no time line.
     */
    private int day;

    /**
     * Only stores the arguments; nothing is formatted until getPrintData runs. It must be called
     * before getPrintData, because valuesBean is null until then and every amount row reads it.
     */
    public void setData(DailyDataBean.ValuesBean valuesBean, String startDate, String endDate, String strTurnover, String date, int day) {
        this.valuesBean = valuesBean;
        this.startDate = startDate;
        this.endDate = endDate;
        this.strTurnover = strTurnover;
        this.starTime = date;
        this.day = day;
    }

    /**
     * Returns two chunks: a lone align-center command, then the whole slip ending in a paper cut.
     * The argument 58 picks the 58 mm layout, and any other value picks the 80 mm one. The two
     * branches print the same sections but use different pad targets and date formats, so a change
     * to one layout usually needs the same change in the other.
     */
    @Override
    public List<byte[]> getPrintData(int i) {
        // Replaced with a fresh empty list if anything throws, so the caller never receives a
        // partial slip.
        List<byte[]> list = new ArrayList<>();
        PrinterWriter printerWriter;
        try {
            // The width test is repeated further down to choose the layout, so both checks must
            // keep matching.
            if (i == 58) {
                printerWriter = new PrinterWriter58mm();
            } else {
                printerWriter = new PrinterWriter80mm();
            }
            // The align command is taken out on its own with getDataAndReset, which leaves the
            // writer empty for the body that follows.
            printerWriter.setAlignCenter();
            list.add(printerWriter.getDataAndReset());
            if (i == 58) {
                ///////////58mm打印机/////////
                printerWriter.setAlignCenter();
                // Emphasis and the larger font are turned on just for the title and then switched
                // back, so the lines after it print at normal size.
                printerWriter.setEmphasizedOn();
                printerWriter.setFontSize(1);
                printerWriter.print("对账单" + "\n");
                printerWriter.printLineFeed();
                printerWriter.setFontSize(0);
                printerWriter.setEmphasizedOff();
                printerWriter.setAlignLeft();
                // On 58 mm the label and the time go on separate lines, presumably because both
                // together would not fit the narrower paper.
                if (day == 1) {
                    printerWriter.print("收银时间：今天" + "\n");
                    printerWriter.print("(" + starTime + ")" + "\n");
                } else if (day == -1) {
                    printerWriter.print("收银时间：昨天" + "\n");
                    printerWriter.print("(" + starTime + ")" + "\n");
                } else if (day == 7) {
                    printerWriter.print("收银时间：本周" + "\n");
                    printerWriter.print("(" + starTime + ")" + "\n");
                } else if (day == -2) {
                    // The range is centered on three lines: start, 至, end. If startDate is empty
                    // the whole block is skipped, even when endDate is set.
                    printerWriter.setAlignCenter();
                    if (!TextUtils.isEmpty(startDate)) {
                        printerWriter.print(startDate + "\n");
                        printerWriter.print("至" + "\n");
                        printerWriter.print(endDate + "\n");
                    }
                }
                // Resets the alignment that the -2 branch may have left centered, so every row
                // below starts from the left margin.
                printerWriter.setAlignLeft();
                printerWriter.print("--------------------------------" + "\n");
                // getEmpty counts characters, not printed columns. A name with Chinese characters
                // therefore ends further right than an ASCII name of the same length.
                printerWriter.print("收银员：" + getEmpty(20, Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name() + "\n");
                printerWriter.print("门店：" + getEmpty(20, Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name() + "\n");
                printerWriter.print("营业额：" + getEmpty(22, strTurnover + "") + strTurnover + "\n");
                // The count is padded using the same sum-plus-笔 text that is printed after it, so
                // the pad and the printed value stay the same length.
                printerWriter.print("买单笔数：" + getEmpty(18, valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔" + "\n");
                printerWriter.print("--------------------------------" + "\n");

                printerWriter.setAlignCenter();
                printerWriter.print("实收金额汇总" + "\n");
                printerWriter.setAlignLeft();
                //金额合计不为0时才打印
                if (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) + "";
                    printerWriter.print("现金：" + getEmpty(24, value) + value + "\n");
                }
                if (CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable()) + "";
                    printerWriter.print("支付宝：" + getEmpty(22, value) + value + "\n");
                }
                // The 记账 rows print a single field instead of a CalculateUtil sum of two fields,
                // and they compare against 0.0 directly.
                if (valuesBean.getAliAccPay1() != 0.0) {
                    String value = valuesBean.getAliAccPay1() + "";
                    printerWriter.print("支付宝记账：" + getEmpty(18, value) + value + "\n");
                }
                if (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) + "";
                    printerWriter.print("微信：" + getEmpty(24, value) + value + "\n");
                }
                if (valuesBean.getWecharAccPay1() != 0.0) {
                    String value = valuesBean.getWecharAccPay1() + "";
                    printerWriter.print("微信记账：" + getEmpty(20, value) + value + "\n");
                }
                // The stored-value card, Meituan, Koubei and credit rows each print one field,
                // with no second field added to it.
                if (valuesBean.getCreceivable() != 0) {
                    String value = valuesBean.getCreceivable() + "";
                    printerWriter.print("储值卡：" + getEmpty(22, value) + value + "\n");
                }
                if (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) + "";
                    printerWriter.print("银行卡：" + getEmpty(22, value) + value + "\n");
                }
                if (valuesBean.getSmreceivable() != 0) {
                    String value = valuesBean.getSmreceivable() + "";
                    printerWriter.print("美团：" + getEmpty(24, value) + value + "\n");
                }
                if (valuesBean.getSkreceivable() != 0) {
                    String value = valuesBean.getSkreceivable() + "";
                    printerWriter.print("口碑：" + getEmpty(24, value) + value + "\n");
                }
                if (valuesBean.getSszreceivable() != 0) {
                    String value = valuesBean.getSszreceivable() + "";
                    printerWriter.print("赊账：" + getEmpty(24, value) + value + "\n");
                }

                printerWriter.print("--------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("优惠汇总" + "\n");
                printerWriter.setAlignLeft();
                // "优惠合计" prints the sum of rounding, free-order and discount amounts; "抹零优惠"
                // prints getRound_amount alone.
                if (CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) != 0.0) {
                    String value = CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) + "";
                    printerWriter.print("优惠合计：" + getEmpty(20, value) + value + "\n");
                }
                // The separate rounding, free-order and discount rows below are each printed only
                // when that part is non-zero. For example, round 0.5, free 0 and discount 2 give a
                // total of 2.5 plus the rows for 0.5 and 2.
                if (valuesBean.getRound_amount() != 0.0) {
                    String value = valuesBean.getRound_amount() + "";
                    printerWriter.print("抹零优惠：" + getEmpty(20, value) + value + "\n");
                }
                if (valuesBean.getFree_amount() != 0.0) {
                    String value = valuesBean.getFree_amount() + "";
                    printerWriter.print("免单金额：" + getEmpty(20, value) + value + "\n");
                }
                if (valuesBean.getDiscount_amount() != 0.0) {
                    String value = valuesBean.getDiscount_amount() + "";
                    printerWriter.print("折扣金额：" + getEmpty(20, value) + value + "\n");
                }

                printerWriter.print("--------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("退款汇总" + "\n");
                printerWriter.setAlignLeft();
                // A null or empty refund list leaves this section with only its heading.
                List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefund_list = valuesBean.getBulkguestRefund_list();
                if (bulkguestRefund_list != null && bulkguestRefund_list.size() > 0) {
                    for (int j = 0; j < bulkguestRefund_list.size(); j++) {
                        DailyDataBean.ValuesBean.BulkguestRefundListBean bulkguestRefundListBean = bulkguestRefund_list.get(j);
                        // The pad target drops by 2 for each extra character in the payment name,
                        // keeping the 30-column total. For example, a 3-character name plus ： is 8
                        // columns, and 8 + 22 = 30. Names of 1 character, or more than 5, print no
                        // row at all.
                        if (bulkguestRefundListBean.getPayment().length() == 5) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(18, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 4) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(20, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 3) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(22, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 2) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(24, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        }
                    }
                }
                printerWriter.print("--------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("充值汇总" + "\n");
                printerWriter.setAlignLeft();
                // The column header is fixed text. Its spacing is meant to sit over the columns
                // that printThree lays out with space2 = 16 or 17 and space3 = 24.
                printerWriter.print("充值类型    充值次数    充值金额" + "\n");
                // This list is not null-checked. A null list, or a null payment name inside it,
                // throws, and the catch returns an empty list.
                List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordList = valuesBean.getMemberrechargerecordList();

                for (int k = 0; k < memberrechargerecordList.size(); k++) {
                    DailyDataBean.ValuesBean.MemberrechargerecordListBean memberrechargerecordListBean = memberrechargerecordList.get(k);
                    // The count comes from the record, but the amount comes from the matching
                    // total on valuesBean. Cash is matched with contains, so two records whose
                    // names both contain 现金 print two cash rows with the same total.
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("现金")) {
                        if (valuesBean.getXmoney() != 0.0) {
                            // Cash uses space2 17 and the other payments use 16. Each row passes
                            // its own name and count, and the amount is placed at the fixed space3
                            // column.
                            printerWriter.print(printThree("现金", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getXmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 17, 24) + "\n");
                        }
                    }

                    // 微信 and 支付宝 are matched with equals, so a 微信记账 or 支付宝记账 record does not also
                    // produce the plain WeChat or Alipay row. The 记账 rows use contains instead.
                    if (memberrechargerecordListBean.getSv_topup_payment().equals("微信")) {
                        if (valuesBean.getWmoney() != 0.0) {
                            printerWriter.print(printThree("微信", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getWmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 16, 24) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("微信记账")) {
                        if (valuesBean.getWxjzmoney() != 0.0) {
                            printerWriter.print(printThree("微信记账", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getWxjzmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 16, 24) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().equals("支付宝")) {
                        if (valuesBean.getZmoney() != 0.0) {
                            printerWriter.print(printThree("支付宝", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getZmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 16, 24) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("支付宝记账")) {
                        if (valuesBean.getZjzmoney() != 0.0) {
                            printerWriter.print(printThree("支付宝记账", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getZjzmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 16, 24) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("银行卡")) {
                        if (valuesBean.getYmoney() != 0.0) {
                            printerWriter.print(printThree("银行卡", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getYmoney() + "", LEFT_TEXT_MAX_LENGTH_50, 16, 24) + "\n");

                        }
                    }
                }
                // The gift amount follows the recharge rows, using the 30-column pad rule: 赠送金额：
                // is 10 columns plus 20.
                if (valuesBean.getPresenter_amount() != 0.0) {
                    String value = valuesBean.getPresenter_amount() + "";
                    printerWriter.print("赠送金额：" + getEmpty(20, value) + value + "\n");
                }

                // Four blank lines advance the paper before the partial cut is added at the end of
                // the method.
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
            } else {
                /////////////80mm打印机//////////
                printerWriter.setAlignCenter();
                printerWriter.setEmphasizedOn();
                printerWriter.setFontSize(1);
                printerWriter.print("对账单" + "\n");
                printerWriter.printLineFeed();
                printerWriter.setFontSize(0);
                printerWriter.setEmphasizedOff();
                // The time is put on the same line as the label. substring(0, 11) throws if
                // starTime is shorter than 11 characters, and that discards the whole slip through
                // the catch.
                if (day == 1) {
                    printerWriter.print("收银时间：今天(" + starTime.substring(0, 11) + ")" + "\n");
                } else if (day == -1) {
                    printerWriter.print("收银时间：昨天(" + starTime.substring(0, 11) + ")" + "\n");
                } else if (day == 7) {
                    printerWriter.print("收银时间：本周(" + starTime.substring(0, 11) + "至今)" + "\n");
                } else if (day == -2) {
                    // The range goes on one line, start 至 end, and is still centered because left
                    // alignment is set only after this block.
                    if (!TextUtils.isEmpty(startDate)) {
                        printerWriter.print(startDate + " 至 " + endDate + "\n");
                    }
                }

                // The title and the time line above stay centered, because this is the first
                // switch back to the left margin in this branch.
                printerWriter.setAlignLeft();
                printerWriter.print("----------------------------------------------" + "\n");
                // The cashier and store pads, 33 and 34, use the same character-count rule as on
                // 58 mm, just with wider targets.
                printerWriter.print("收银员：" + getEmpty(33, Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name() + "\n");
                printerWriter.print("门店：" + getEmpty(34, Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name() + "\n");
                printerWriter.print("营业额：" + getEmpty(35, strTurnover + "") + strTurnover + "\n");
                printerWriter.print("买单笔数：" + getEmpty(33, valuesBean.getIndividual() + valuesBean.getUserindividual() + "笔") + (valuesBean.getIndividual() + valuesBean.getUserindividual()) + "笔" + "\n");
                printerWriter.print("----------------------------------------------" + "\n");

                printerWriter.setAlignCenter();
                printerWriter.print("实收金额汇总" + "\n");
                printerWriter.setAlignLeft();
                //金额合计不为0时才打印
                if (CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSxreceivable(), valuesBean.getXreceivable()) + "";
                    printerWriter.print("现金：" + getEmpty(37, value) + value + "\n");
                }
                if ((CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable())) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSzreceivable(), valuesBean.getZreceivable()) + "";
                    printerWriter.print("支付宝：" + getEmpty(35, value) + value + "\n");
                }

                if (valuesBean.getAliAccPay1() != 0.0) {
                    String value = valuesBean.getAliAccPay1() + "";
                    printerWriter.print("支付宝记账：" + getEmpty(31, value) + value + "\n");
                }
                if (CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSwreceivable(), valuesBean.getWreceivable()) + "";
                    printerWriter.print("微信：" + getEmpty(37, value) + value + "\n");
                }
                if (valuesBean.getWecharAccPay1() != 0.0) {
                    String value = valuesBean.getWecharAccPay1() + "";
                    printerWriter.print("微信记账：" + getEmpty(33, value) + value + "\n");
                }
                if (valuesBean.getCreceivable() != 0) {
                    String value = valuesBean.getCreceivable() + "";
                    printerWriter.print("储值卡：" + getEmpty(35, value) + value + "\n");
                }
                if (CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) != 0) {
                    String value = CalculateUtil.add(valuesBean.getSyreceivable(), valuesBean.getYreceivable()) + "";
                    printerWriter.print("银行卡：" + getEmpty(35, value) + value + "\n");
                }
                if (valuesBean.getSmreceivable() != 0) {
                    String value = valuesBean.getSmreceivable() + "";
                    printerWriter.print("美团：" + getEmpty(37, value) + value + "\n");
                }
                if (valuesBean.getSkreceivable() != 0) {
                    String value = valuesBean.getSkreceivable() + "";
                    printerWriter.print("口碑：" + getEmpty(37, value) + value + "\n");
                }
                if (valuesBean.getSszreceivable() != 0) {
                    String value = valuesBean.getSszreceivable() + "";
                    printerWriter.print("赊账：" + getEmpty(37, value) + value + "\n");
                }
                printerWriter.print("----------------------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("优惠汇总" + "\n");
                printerWriter.setAlignLeft();
                // This total compares against 0 where the 58 mm branch compares against 0.0. Both
                // compare the same way numerically.
                if (CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) != 0) {
                    String value = CalculateUtil.add(CalculateUtil.add(valuesBean.getRound_amount(), valuesBean.getFree_amount()), valuesBean.getDiscount_amount()) + "";
                    printerWriter.print("优惠合计：" + getEmpty(33, value) + value + "\n");
                }
                if (valuesBean.getRound_amount() != 0) {
                    String value = valuesBean.getRound_amount() + "";
                    printerWriter.print("抹零优惠：" + getEmpty(33, value) + value + "\n");
                }
                if (valuesBean.getFree_amount() != 0) {
                    String value = valuesBean.getFree_amount() + "";
                    printerWriter.print("免单金额：" + getEmpty(33, value) + value + "\n");
                }
                if (valuesBean.getDiscount_amount() != 0) {
                    String value = valuesBean.getDiscount_amount() + "";
                    printerWriter.print("折扣金额：" + getEmpty(33, value) + value + "\n");
                }
                printerWriter.print("----------------------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("退款汇总" + "\n");
                printerWriter.setAlignLeft();

                // Same length-based choice as on 58 mm, with each pad target 13 larger. For
                // example, a 2-character name gives 6 + 37 = 43.
                List<DailyDataBean.ValuesBean.BulkguestRefundListBean> bulkguestRefund_list = valuesBean.getBulkguestRefund_list();
                if (bulkguestRefund_list != null && bulkguestRefund_list.size() > 0) {
                    for (int j = 0; j < bulkguestRefund_list.size(); j++) {
                        DailyDataBean.ValuesBean.BulkguestRefundListBean bulkguestRefundListBean = bulkguestRefund_list.get(j);
                        if (bulkguestRefundListBean.getPayment().length() == 5) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(31, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 4) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(33, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 3) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(35, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        } else if (bulkguestRefundListBean.getPayment().length() == 2) {
                            printerWriter.print(bulkguestRefundListBean.getPayment() + "：" + getEmpty(37, String.valueOf(bulkguestRefundListBean.getAmount())) + bulkguestRefundListBean.getAmount() + "\n");
                        }
                    }
                }

                printerWriter.print("----------------------------------------------" + "\n");
                printerWriter.setAlignCenter();
                printerWriter.print("充值汇总" + "\n");
                printerWriter.setAlignLeft();
                // The wider header is meant to match space2 = 24 and space3 between 34 and 37 in
                // the printThree calls below.
                printerWriter.print("充值类型          充值次数        充值金额" + "\n");
                List<DailyDataBean.ValuesBean.MemberrechargerecordListBean> memberrechargerecordList = valuesBean.getMemberrechargerecordList();

                // Unlike the 58 mm branch, space3 here varies by payment name, so the amount
                // column shifts with the name length.
                for (int k = 0; k < memberrechargerecordList.size(); k++) {
                    DailyDataBean.ValuesBean.MemberrechargerecordListBean memberrechargerecordListBean = memberrechargerecordList.get(k);
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("现金")) {
                        if (valuesBean.getXmoney() != 0.0) {
                            // space3 must stay above space2. printThree deletes one trailing
                            // character before the amount, and with no gap left that character
                            // would be the last digit of the count.
                            printerWriter.print(printThree("现金", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getXmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 36) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().equals("微信")) {
                        if (valuesBean.getWmoney() != 0.0) {
                            printerWriter.print(printThree("微信", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getWmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 37) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("微信记账")) {
                        if (valuesBean.getWxjzmoney() != 0.0) {
                            printerWriter.print(printThree("微信记账", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getWxjzmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 34) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().equals("支付宝")) {
                        if (valuesBean.getZmoney() != 0.0) {
                            printerWriter.print(printThree("支付宝", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getZmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 35) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("支付宝记账")) {
                        if (valuesBean.getZjzmoney() != 0.0) {
                            printerWriter.print(printThree("支付宝记账", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getZjzmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 34) + "\n");
                        }
                    }
                    if (memberrechargerecordListBean.getSv_topup_payment().contains("银行卡")) {
                        if (valuesBean.getYmoney() != 0.0) {
                            printerWriter.print(printThree("银行卡", memberrechargerecordListBean.getSv_topup_count() + "", valuesBean.getYmoney() + "", LEFT_TEXT_MAX_LENGTH_80, 24, 36) + "\n");
                        }
                    }
                }

                // The gift row pads to 43 columns: 赠送金额： is 10 columns plus 33.
                if (valuesBean.getPresenter_amount() != 0.0) {
                    String value = valuesBean.getPresenter_amount() + "";
                    printerWriter.print("赠送金额：" + getEmpty(33, value) + value + "\n");
                }
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
            }

            // The cut command is written after the trailing line feeds. getDataAndClose then
            // returns the body bytes as the second list entry.
            printerWriter.feedPaperCutPartial();
            list.add(printerWriter.getDataAndClose());
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Maximum name lengths passed to printThree as space1. The longest recharge name used here,
     * 支付宝记账, has 5 characters, so neither limit ever truncates one of these names.
     */
    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;

    /**
     * Returns EMPTY_NUM minus text.length() spaces. For example, getEmpty(20, "8.0") gives 17
     * spaces. When text is at least EMPTY_NUM characters long, it returns an empty string. A null
     * text throws.
     */
    public static String getEmpty(int EMPTY_NUM, String text) {
        String contents = "";
        // String.length() counts a Chinese character as 1, while printThree uses GB2312 byte
        // lengths. The two helpers therefore measure width differently.
        for (int k = 0; k < EMPTY_NUM - text.length(); k++) {
            contents += " ";
        }
        return contents;

    }

    /**
     * Lays out one three-column row: the name at the left, the number ending at column space2, and
     * the price after column space3 minus 1. Widths are GB2312 byte counts, where an ASCII
     * character is 1 and a Chinese character is 2.
     */
    public static String printThree(String name, String number, String price, int space1, int space2, int space3) {
        StringBuilder sb = new StringBuilder();
        // Truncation counts characters, not bytes, so a name of space1 Chinese characters still
        // takes 2 × space1 columns.
        if (name.length() > space1)
            name = name.substring(0, space1);
        int count_name = getBytesLength(name);
        int count_number = getBytesLength(number);
        int count_price = getBytesLength(price);
        int count;
        sb.append(name);
        // Example for 58 mm cash: 现金 is 4 bytes and count 3 is 1 byte, so 17 − 4 − 1 = 12 spaces
        // and the count ends at column 17. When name plus number exceed space2, count is negative
        // and no spaces are added.
        count = space2 - count_name - count_number;

        for (int i = 0; i < count; i++) {
            sb.append(" ");
        }
        sb.append(number);
        //右边余下的空格
        count = space3 - count_name - count_number - count;
        for (int i = 0; i < count; i++) {
            sb.append(" ");
        }
        // Drops one trailing space, so the price begins one column before space3. In the cash
        // example 6 spaces remain, and the price starts after column 23.
        sb.delete(sb.length() - 1, sb.length());
        sb.append(price);

        return sb.toString();
    }

    /**
     * Measures display width as the number of bytes in the GB2312 encoding, where a Chinese
     * character counts as 2 columns and an ASCII character as 1.
     */
    private static int getBytesLength(String msg) {
        return msg.getBytes(Charset.forName("GB2312")).length;
    }

}
