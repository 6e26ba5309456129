/*
 * Turns a daily settlement record into printer byte data for a receipt. setData stores the record,
 * the day-range choice and the custom dates, and getPrintData must be called after it, because it
 * reads them to write each section through an am.util.printer PrinterWriter. The sections are
 * header, date range, actual sales, consumption, new members, recharges, card sales and refunds.
 * Each section is printed only when its bean is non-null, and an exception anywhere yields an
 * empty list instead of a partial receipt. The static helpers pad text into columns, measuring
 * width as GB2312 byte length, so a Chinese character counts as two columns.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyBillPrinteMaker implements PrintDataMaker {
    /**
     * Set only through setData; the constructor leaves it null.
     */
    private DailyBean.ValuesBean dailyBeanValues;
    /**
     * Chooses the date header in getPrintData: 0 today, 1 yesterday, 2 this week up to today, 3
     * the startDate/endDate range; any other value prints no date lines at all.
     */
    private int dayType;
    private String startDate;
    private String endDate;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;
    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;

    public DailyBillPrinteMaker() {
        // Empty dates make the dayType 3 header skip its range lines instead of printing text.
        this.startDate = "";
        this.endDate = "";
    }


    /**
     * Stores the references only; nothing is formatted until getPrintData, and each call replaces
     * all four values.
     */
    public void setData(DailyBean.ValuesBean dailyBeanValues,
                        int dayType, String startDate, String endDate) {
        this.dailyBeanValues = dailyBeanValues;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayType = dayType;
    }

    @Override
    public List<byte[]> getPrintData(int type) {
        List<byte[]> dataList = new ArrayList<>();
        try {
            PrinterWriter printer;
            // A type of 58 selects the 58mm writer; every other value, not just 80, selects the
            // 80mm writer.
            if (type == 58)
                printer = new PrinterWriter58mm();
            else
                printer = new PrinterWriter80mm();

            printer.setAlignCenter();//设置居中对齐
            // The alignment command is flushed as its own first entry, so a successful result
            // holds two byte arrays: this one and then the receipt body ending with the cut.
            dataList.add(printer.getDataAndReset());//将数据加入队列中

            if (type == 58) {//如果是58打印机；否则是80的
                printer.setAlignCenter(); //设置居中对齐
                printer.setEmphasizedOn();//设置粗体
                printer.setFontSize(1);//设置字体大小
                printer.print(Global.getResourceString(R.string.routine_check_list) + "\n");//打印文字
                printer.printLineFeed();//打印空行
                printer.setFontSize(0); //字体恢复正常大小
                printer.setEmphasizedOff(); //取消粗体
                printer.setAlignLeft();//设置左对齐
                // Each dayType prints a label line from resources followed by the matching dates
                // in parentheses, e.g. dayType 2 prints the Monday of this week, "--", then
                // today's date.
                if (dayType == 0) {
                    printer.print(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today) + "\n");//打印文字
                    printer.print("(" + DateUtil.getDate(new Date()) + ")\n");//打印文字
                } else if (dayType == 1) {
                    printer.print(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday) + "\n");//打印文字
                    printer.print("(" + DateUtil.getYesterday(-1) + ")\n");//打印文字
                } else if (dayType == 2) {
                    printer.print(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week) + "\n");//打印文字
                    printer.print("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")\n");//打印文字
                } else if (dayType == 3) {
                    // Center alignment is not reset here, so the separator below is also sent
                    // centered for dayType 3; a null or empty startDate skips all three lines even
                    // when endDate is set.
                    printer.setAlignCenter();//设置居中对齐
                    if (!TextUtils.isEmpty(startDate)) {
                        printer.print(startDate + "\n");//打印文字
                        printer.print("至\n");
                        printer.print(endDate + "\n");
                    }
                }
                printer.print("--------" + Global.getOffset("-") + "--------------------\n");

                // dailyBeanValues must be non-null. Otherwise the exception is
                // caught and the whole receipt comes back empty.
                List<DailyBean.ValuesBean.TotalDataBean> totalData = dailyBeanValues.getTotalData();//真实销售
                // A null list leaves nothing between the two separators.
                if (totalData != null) {
                    for (DailyBean.ValuesBean.TotalDataBean totalDataBean : totalData) {
                        printer.print(HandoverPrint.formatPrintData2_58(totalDataBean.getPayment(), Global.getDoubleMoney(totalDataBean.getAmount())));
                    }
                }
                printer.print("--------" + Global.getOffset("-") + "--------------------\n");

                printer.setAlignCenter();//设置居中对齐
                printer.print(Global.getResourceString(R.string.payment_consumption_statistics) + "\n");//打印文字
                printer.setAlignLeft();//设置左对齐
                //消费
                //会员消费
                //添加会员数据
                DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeData = dailyBeanValues.getMemberConsumeData();
                if (memberConsumeData != null) {
                    List<DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX> memberConsumeData1 = memberConsumeData.getConsumeData();
                    // A null inner list is skipped even when the outer bean is present.
                    if (memberConsumeData1 != null) {
                        for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX messageBean : memberConsumeData1) {
                            printer.print(HandoverPrint.formatPrintData2_58(messageBean.getPayment(), Global.getDoubleMoney(messageBean.getAmount())));
                        }
                    }
                    // The member subtotal row comes after its payment rows and is followed by a
                    // blank line, separating it from the individual block.
                    printer.print(HandoverPrint.formatPrintData2_58(memberConsumeData.getHead(), Global.getDoubleMoney(memberConsumeData.getAmount())));
                    printer.printLineFeed();
                }

                //添加个人数据
                DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeData = dailyBeanValues.getIndividualConsumeData();
                if (individualConsumeData != null) {
                    List<DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean> data = individualConsumeData.getConsumeData();
                    for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean singleBean : data) {
                        printer.print(HandoverPrint.formatPrintData2_58(singleBean.getPayment(), Global.getDoubleMoney(singleBean.getAmount())));
                    }
                    printer.print(HandoverPrint.formatPrintData2_58(individualConsumeData.getHead(), Global.getDoubleMoney(individualConsumeData.getAmount())));
                }

                // One separator closes the whole consumption block when either member or
                // individual data exists; with neither, the heading is followed directly by the
                // next section.
                if (memberConsumeData != null || individualConsumeData != null) {
                    printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                }

                DailyBean.ValuesBean.LivemodelBeanX livemodel = dailyBeanValues.getLivemodel();
                if (livemodel != null) {
                    printer.setAlignCenter();//设置居中对齐
                    printer.print(Global.getResourceString(R.string.new_membership_statistics) + "\n");//打印文字
                    printer.setAlignLeft();//设置左对齐
                    List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodel1 = livemodel.getLivemodel();
                    if (livemodel1 != null && livemodel1.size() > 0) {
                        for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean bean : livemodel1) {
                            // Zero-count rows are dropped, but the total row still comes from
                            // getLiveCount, not from a sum of the printed rows.
                            if (bean.getCount() != 0) {
                                printer.print(HandoverPrint.formatPrintData2_58(bean.getName(), bean.getCount() + ""));
                            }
                        }
                    }
                    printer.print(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total), livemodel.getLiveCount() + ""));
                    printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                }

                // Both start at zero so an absent recharge or time-card section adds nothing to
                // the combined total; e.g. a recharge amount of 150.0 with no time-card data gives
                // a total of 150.0.
                double membechargeInfo = 0.00;
                double membechargeTime = 0.00;
                //Recharge
                DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeData = dailyBeanValues.getMembeRechargeData();
                if (membeRechargeData != null) {
                    printer.setAlignCenter();//设置居中对齐
                    printer.print(Global.getResourceString(R.string.membership_charge) + "\n");//打印文字
                    printer.setAlignLeft();//设置左对齐
                    // The section amount is taken from the parent bean, not summed from the
                    // payment rows printed below.
                    membechargeInfo = membeRechargeData.getAmount();

                    List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consume_data = membeRechargeData.getConsumeData();
                    if (consume_data != null && consume_data.size() > 0) {
                        for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX bean1 : consume_data) {
                            printer.print(HandoverPrint.formatPrintData2_58(bean1.getPayment(), Global.getDoubleMoney(bean1.getAmount())));
                        }
                    }
                }

                DailyBean.ValuesBean.MembeChargeSubDataBean membeChargedetail = dailyBeanValues.getMembeChargeSubData();
                if (membeChargedetail != null) {
                    printer.setAlignCenter();//设置居中对齐
                    printer.print(Global.getResourceString(R.string.time_card_amount) + "\n");//打印文字
                    printer.setAlignLeft();//设置左对齐
                    membechargeTime = membeChargedetail.getAmount();

                    List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consume_data1 = membeChargedetail.getConsumeData();
                    if (consume_data1 != null && consume_data1.size() > 0) {
                        for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX bean2 : consume_data1) {
                            printer.print(HandoverPrint.formatPrintData2_58(bean2.getPayment(), Global.getDoubleMoney(bean2.getAmount())));
                        }
                    }
                    printer.printLineFeed();
                }

                if (membeRechargeData != null || membeChargedetail != null) {
                    // The combined total prints only when at least one of the two sections was
                    // present.
                    double totalmembercharge = CalculateUtil.add(membechargeInfo, membechargeTime);
                    printer.print(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.total), Global.getDoubleMoney(totalmembercharge)));
                    printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                }

                //添加数量，金额
                DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyBeanValues.getSubcardsalescarddata();
                // The card-sales section appears only when the user's sv_uit_name contains this
                // text and the data is present. A null user info skips the section.
                if (Login.getInstance().getUserInfo() != null
                        && Login.getInstance().getUserInfo().getSv_uit_name().contains("丽人美业") && subcardsalescarddata != null) {
                    printer.setAlignCenter();//设置居中对齐
                    printer.print(Global.getResourceString(R.string.card_sales_statistics) + "\n");//打印文字
                    printer.setAlignLeft();//设置左对齐
                    List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard = subcardsalescarddata.getSubcardsalescard();
                    if (subcardsalescard != null && subcardsalescard.size() > 0) {
                        // The count total is summed before any rows are printed, e.g. rows with
                        // numbers 3 and 5 give 8 in the total row.
                        int cardNum = 0;
                        for (int i = 0; i < subcardsalescard.size(); i++) {
                            cardNum += subcardsalescard.get(i).getNumber();
                        }
                        printer.print("项目名称" + Global.getOffset(" ") + "      数量      金额\n");
                        for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean bean : subcardsalescard) {
                            // Every string of the returned list is printed in order for this one
                            // row.
                            List<String> formatPrintData3_58 = HandoverPrint.formatPrintData3_58(bean.getName(), bean.getNumber() + "", Global.getDoubleMoney(bean.getAmount()));
                            for (String result : formatPrintData3_58) {
                                printer.print(result);
                            }
                        }

                        // The total row pairs the summed count with the parent bean's amount, not
                        // a sum of the row amounts.
                        List<String> formatPrintData3_58 = HandoverPrint.formatPrintData3_58(Global.getResourceString(R.string.total),
                                cardNum + "", Global.getDoubleMoney(subcardsalescarddata.getAmount()));
                        for (String result : formatPrintData3_58) {
                            printer.print(result);
                        }
                    }
                    // The separator prints even when the row list is null or empty, leaving only
                    // the heading above it.
                    printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                }

                DailyBean.ValuesBean.RefundDataBean refundData = dailyBeanValues.getRefundData();
                if (refundData != null) {
                    printer.setAlignCenter();//设置居中对齐
                    printer.print(Global.getResourceString(R.string.tuihuo_payable) + "\n");//打印文字
                    printer.setAlignLeft();//设置左对齐
                    List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consume_data2 = refundData.getConsumeData();
                    // The refund section has no closing separator; the trailing blank lines follow
                    // its rows directly.
                    if (consume_data2 != null && consume_data2.size() > 0) {
                        for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX bean3 : consume_data2) {
                            printer.print(HandoverPrint.formatPrintData2_58(bean3.getPayment(), Global.getDoubleMoney(bean3.getAmount())));
                        }
                    }
                }

                // Four blank lines feed the last printed text past the cutter before the cut
                // command.
                printer.printLineFeed();//打印空行
                printer.printLineFeed();//打印空行
                printer.printLineFeed();//打印空行
                printer.printLineFeed();//打印空行
            } //TODO 80mm另外处理


            // The cut goes into the final chunk, and getDataAndClose then closes the writer, so
            // each call builds a fresh writer instead of reusing one.
            printer.feedPaperCutPartial(); //切纸
            dataList.add(printer.getDataAndClose());//将数据加入队列中
        } catch (Exception e) {
            // Any exception discards everything already written and returns an empty list, so a
            // caller sees a failure the same way as a receipt with no data.
            return new ArrayList();
        }
        return dataList;
    }

    //下面是输出的值对齐功能，主要逻辑就是在左字符串与输出值之间添加对齐空格
    public static String getEmpty(int length, String body) {
        String str = "";
        // Counts characters, not GB2312 bytes as printThree does; e.g. length 9 and body "abc"
        // give six spaces, and a body at least length characters long gives an empty string.
        for (int i = 0; i < length - body.length(); i++) {
            str += " ";
        }
        return str;
    }

    /**
     * Lays out three values on one line: left text truncated to leftLen characters, mid ending at
     * byte column midWidth, and right placed after padding derived from totalWidth.
     */
    public static String printThree(String leftOriginal, String midOriginal, String rightOriginal, int leftLen, int midWidth, int totalWidth) {
        //左侧文字长度最大不能超过leftLen
        StringBuilder sb = new StringBuilder();
        // Truncation is by character count while the widths below are GB2312 bytes, so nine
        // Chinese characters still take 18 columns.
        int leftActualLen = leftOriginal.length() > leftLen ? leftLen : leftOriginal.length();
        String leftStr = leftOriginal.substring(0, leftActualLen);

        int leftW = getBytesLength(leftStr);
        int midW = getBytesLength(midOriginal);
        int rightW = getBytesLength(rightOriginal);
        sb.append(leftStr);
        // If left and mid together are wider than midWidth, this is negative and no spaces are
        // added, so mid directly follows left.
        int sp1Len = midWidth - leftW - midW;
        for (int i = 0; i < sp1Len; i++) {
            sb.append(" ");
        }
        sb.append(midOriginal);
        // Substituting sp1Len shows this always equals totalWidth minus midWidth, whatever sp1Len
        // was, so the gap after mid is fixed.
        int sp2Len = totalWidth - leftW - midW - sp1Len;
        for (int i = 0; i < sp2Len; i++) {
            sb.append(" ");
        }
        // Drops the last appended character so right starts one column earlier. Trace: left "Tea"
        // (3), mid "2" (1), midWidth 20 and totalWidth 32 give 16 then 12 spaces, length 32,
        // trimmed to 31, and right follows after 31 columns. When totalWidth equals midWidth no
        // spaces were added, and the removed character is the last of midOriginal.
        sb.delete(sb.length() - 1, sb.length());
        sb.append(rightOriginal);
        return sb.toString();
    }


    /**
     * 获得字符串按GB2312编码的byte长度
     *
     * @param str 输出字符串
     * @return 输出字符byte长度
     */
    private static int getBytesLength(String str) {
        // ASCII characters count one byte and Chinese characters in GB2312 two, which is the
        // column width the padding above is computed against.
        return str.getBytes(Charset.forName("GB2312")).length;
    }
}
