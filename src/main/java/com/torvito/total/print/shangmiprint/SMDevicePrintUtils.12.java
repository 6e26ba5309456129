package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.Date;
import java.util.List;

/**
 * This class prints a daily settlement receipt on a Sunmi device using SunmiPrinterService.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * This callback ignores every result and error the printer service reports. A failed print job
     * therefore goes unnoticed here, except for the RemoteException caught below.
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
     * 打印日结账目
     */
    public void printDailyAccount2(DailyBean.ValuesBean dailyBean, int dateType, String startDate, String endDate) {
        try {
            // Without a bound printer service nothing is printed and the call returns silently.
            if (service == null) {
                return;
            }
            service.sendRAWData(boldOn(), callbcak);

            service.setAlignment(1, callbcak);
            service.printTextWithFont(Global.getResourceString(R.string.routine_check_list) + "\n", "", 36, callbcak);
            service.sendRAWData(boldOff(), callbcak);
            service.setAlignment(0, callbcak);
            // Any dateType other than 0 to 3 prints no period line at all. Printing goes straight
            // to the divider.
            if (dateType == 0) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today) + "\n", callbcak);
                service.printText("(" + DateUtil.getDate(new Date()) + ")\n", callbcak);
            } else if (dateType == 1) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday) + "\n", callbcak);
                service.printText("(" + DateUtil.getYesterday(-1) + ")\n", callbcak);
            } else if (dateType == 2) {
                service.printText(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week) + "\n", callbcak);
                service.printText("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")\n", callbcak);
            } else if (dateType == 3) {
                // Centre alignment set here stays on through the range lines and the first
                // divider. It is reset to left only at the consumption statistics heading.
                service.setAlignment(1, callbcak);
                // A custom range prints only when startDate is non-empty. The check is on
                // startDate alone, so endDate is printed exactly as passed.
                if (!TextUtils.isEmpty(startDate)) {
                    service.printText(startDate + "\n", callbcak);
                    service.printText("至" + "\n", callbcak);
                    service.printText(endDate + "\n", callbcak);
                }
            }

            service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            // getTotalData() is iterated without a null check. The detail lists further down are
            // checked before looping, but this one is not.
            for (DailyBean.ValuesBean.TotalDataBean totalDataBean : dailyBean.getTotalData()) {
                service.printText(HandoverPrint.formatPrintData2_58(totalDataBean.getPayment(),
                        Global.getDoubleMoney(totalDataBean.getAmount())), callbcak);
            }
            service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);

            //支付方式消费统计
            service.setAlignment(1, callbcak);
            service.printText(Global.getResourceString(R.string.payment_consumption_statistics) + "\n", callbcak);
            service.setAlignment(0, callbcak);
            DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeData = dailyBean.getMemberConsumeData();
            if (memberConsumeData != null) {
                //会员消费统计
                for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : memberConsumeData.getConsumeData()) {
                    service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanX.getPayment(),
                            Global.getDoubleMoney(consumeDataBeanX.getAmount())), callbcak);
                }
                //会员消费统计 总计
                service.printText(HandoverPrint.formatPrintData2_58(memberConsumeData.getHead(),
                        Global.getDoubleMoney(memberConsumeData.getAmount())), callbcak);
                service.lineWrap(1, callbcak);
            }
            DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeData = dailyBean.getIndividualConsumeData();
            if (individualConsumeData != null) {
                //散客消费统计
                for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean consumeDataBean : individualConsumeData.getConsumeData()) {
                    service.printText(HandoverPrint.formatPrintData2_58(consumeDataBean.getPayment(),
                            Global.getDoubleMoney(consumeDataBean.getAmount())), callbcak);
                }
                //散客消费统计 总计
                service.printText(HandoverPrint.formatPrintData2_58(individualConsumeData.getHead(),
                        Global.getDoubleMoney(individualConsumeData.getAmount())), callbcak);
            }
            // Only one divider closes the consumption block, shared by the member and walk-in
            // sections. It is printed when at least one of them is present, so there are never two
            // dividers in a row.
            if (memberConsumeData != null || individualConsumeData != null) {
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            // 会员新增统计
            DailyBean.ValuesBean.LivemodelBeanX livemodel = dailyBean.getLivemodel();
            if (livemodel != null) {
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.new_membership_statistics) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                //会员新增统计
                List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodelBeanList = livemodel.getLivemodel();
                if (livemodelBeanList != null && livemodelBeanList.size() > 0) {
                    for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean livemodelBean : livemodelBeanList) {
                        // Member types with a zero count are left off the list. The total line
                        // below still prints getLiveCount() as reported, so the visible rows need
                        // not add up to it.
                        if (livemodelBean.getCount() != 0) {
                            service.printText(HandoverPrint.formatPrintData2_58(livemodelBean.getName(),
                                    livemodelBean.getCount() + ""), callbcak);
                        }
                    }
                }
                //会员新增统计
                service.printText(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total),
                        String.valueOf(livemodel.getLiveCount())), callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            //储值金充值金额统计
            DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeData = dailyBean.getMembeRechargeData();
            // The recharge and time-card amounts start at 0 so the combined total can be computed
            // even when one of the two sections is missing.
            double rechargeAmount = 0;
            if (membeRechargeData != null) {
                //储值金充值金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.membership_charge) + "\n", callbcak);
                service.setAlignment(0, callbcak);

                // The section amount is taken from the bean's own total, not summed from the
                // payment rows printed below it.
                rechargeAmount = membeRechargeData.getAmount();
                List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeDataBeanXXList = membeRechargeData.getConsumeData();
                if (consumeDataBeanXXList != null && consumeDataBeanXXList.size() > 0) {
                    for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX consumeDataBeanXX : consumeDataBeanXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXX.getAmount())), callbcak);
                    }
                }
            }

            //次卡充值金额统计
            DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubData = dailyBean.getMembeChargeSubData();
            double chargeAmount = 0;
            if (membeChargeSubData != null) {
                //次卡充值金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.time_card_amount) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                chargeAmount = membeChargeSubData.getAmount();
                List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consumeDataBeanXXXList = membeChargeSubData.getConsumeData();
                if (consumeDataBeanXXXList != null && consumeDataBeanXXXList.size() > 0) {
                    for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX consumeDataBeanXXX : consumeDataBeanXXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXXX.getAmount())), callbcak);
                    }
                }
                service.lineWrap(1, callbcak);
            }

            // The combined recharge total is printed once, after both the stored-value and the
            // time-card sections. It is skipped only when both are absent.
            if (membeRechargeData != null || membeChargeSubData != null) {
                // Both parts default to 0, so when only one section is present the total is just
                // that section's amount. Example: recharge 200.00 with no time-card data prints a
                // total of 200.00.
                double totalRecharge = CalculateUtil.add(rechargeAmount, chargeAmount);
                service.printText(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total),
                        Global.getDoubleMoney(totalRecharge)), callbcak);
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }


            //卡券销售金额统计
            DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyBean.getSubcardsalescarddata();
            if (subcardsalescarddata != null) {
                //卡券销售金额统计
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.card_sales_statistics) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescardBeanList = subcardsalescarddata.getSubcardsalescard();
                if (subcardsalescardBeanList != null && subcardsalescardBeanList.size() > 0) {
                    // The total count is summed over every row before any row is printed. The
                    // total line therefore covers all card types, unlike the new-member list,
                    // which skips zero rows.
                    int number = 0;
                    for (int i = 0; i < subcardsalescardBeanList.size(); i++) {
                        number = number + subcardsalescardBeanList.get(i).getNumber();
                    }

                    // The header pads with the same getOffset(" ") used in the dividers, so it
                    // lines up with the three-column rows on wider paper.
                    service.printText("项目名称" + Global.getOffset(" ") + "      数量      金额" + "\n", callbcak);
                    for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean subcardsalescardBean : subcardsalescardBeanList) {
                        String[] strings = HandoverPrint.formatPrintData3_58(subcardsalescardBean.getName(),
                                subcardsalescardBean.getNumber() + "",
                                Global.getDoubleMoney(subcardsalescardBean.getAmount()));
                        // The three-column formatter returns several strings, since a long name
                        // can wrap onto extra lines. Each one is sent in order so the columns stay
                        // aligned.
                        for (String s : strings) {
                            service.printText(s, callbcak);
                        }
                    }
                    String[] strings = HandoverPrint.formatPrintData3_58(Global.getResourceString(R.string.total),
                            number + "",
                            Global.getDoubleMoney(subcardsalescarddata.getAmount()));

                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }
                // The divider after card sales is printed whenever the section exists, even if its
                // list is empty and only the heading was printed.
                service.printText("--------" + Global.getOffset("-") + "--------------------\n", callbcak);
            }

            //退货应付统计
            DailyBean.ValuesBean.RefundDataBean refundData = dailyBean.getRefundData();
            if (refundData != null) {
                service.setAlignment(1, callbcak);
                service.printText(Global.getResourceString(R.string.tuihuo_payable) + "\n", callbcak);
                service.setAlignment(0, callbcak);
                List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeDataBeanXXXXList = refundData.getConsumeData();
                if (consumeDataBeanXXXXList != null && consumeDataBeanXXXXList.size() > 0) {
                    for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX consumeDataBeanXXXX : consumeDataBeanXXXXList) {
                        service.printText(HandoverPrint.formatPrintData2_58(consumeDataBeanXXXX.getPayment(),
                                Global.getDoubleMoney(consumeDataBeanXXXX.getAmount())), callbcak);
                    }
                }
            }

            // Blank lines are fed before the cut so the last printed line clears the cutter. The
            // Sunmi POS gets 4 lines, other devices 6.
            int paperNum = 6;
            if (Global.isShangmiPOS()){
                paperNum = 4;
            }

            // The paper feed and cut run only if every earlier call completed. A RemoteException
            // part way through skips the cut.
            service.lineWrap(paperNum, callbcak);
            service.cutPaper(callbcak);
        } catch (RemoteException e)

        {
            // Remote failures are only logged. The receipt may be left half printed and uncut.
            e.printStackTrace();
        }
    }

}
