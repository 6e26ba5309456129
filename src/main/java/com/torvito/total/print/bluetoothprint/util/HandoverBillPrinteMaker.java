/*
 * Builds the byte chunks for a shift-handover reconciliation receipt on a 58 mm or 80 mm printer.
 * setData must run first: it stores the shift period, the cashier, the summary items and the sales
 * list, and it works out the income figure once. getPrintData then reads those fields to lay out a
 * header, the per-item blocks, the payment totals, an optional product sales table, the print time
 * and a signature area, and ends with a partial cut. The two width branches print the same
 * sections in the same order and differ in the HandoverPrint formatter suffix and in separator and
 * column spacing. printThree, getBytesLength and getEmpty are static padding helpers that use none
 * of the receipt state.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交接班对账小票打印数据
 */
public class HandoverBillPrinteMaker implements PrintDataMaker {
    /**
     * Set once in setData from the valuesBean of that call, so a later change to that bean does
     * not reach the printed income unless setData runs again.
     */
    private String income;
    private String strTurnover;
    private String startDate = "", endDate = "", handleName = "";
    private HandoverBill.ValuesBean valuesBean;
    /**
     * May be null; getPrintData checks it before printing the product table.
     */
    private HandoverBillSaleList.ValuesBean saleListValuesBean;
    /**
     * May be null or empty, in which case no per-item blocks are printed.
     */
    private List<HandoverShowItemInfo> mList;

    /**
     * Must run before getPrintData. valuesBean and its getList() must be non-null here, since the
     * income line dereferences them at once and would throw before the other fields are used.
     */
    public void setData(List<HandoverShowItemInfo> mList, HandoverBill.ValuesBean valuesBean, String startDate, String endDate, String strTurnover, HandoverBillSaleList.ValuesBean saleListValuesBean, String handleName) {
        this.valuesBean = valuesBean;
        this.startDate = startDate;
        this.endDate = endDate;
        this.strTurnover = strTurnover;
        this.saleListValuesBean = saleListValuesBean;
        this.mList = mList;
        this.handleName = handleName;
        // Income is general income minus the sum of the member exchange total and the
        // free-exchange fund total, passed through CalculateUtil.getTwoDecimal2. For example, 500
        // minus (80 + 20) gives 400 before formatting.
        income = CalculateUtil.getTwoDecimal2(CalculateUtil.sub(valuesBean.getList().getGeneralIncome(), CalculateUtil.add(valuesBean.getList().getMemberExchange_Total(),
                valuesBean.getList().getFreeExchangeCustormfund_Total())));
    }

    @Override
    public List<byte[]> getPrintData(int width) {
        // On success this holds exactly two chunks: the lone centre-align command, then the whole
        // receipt body.
        List<byte[]> result = new ArrayList<byte[]>();
        try {
            PrinterWriter printer = null;
            // Only the value 58 selects the 58 mm writer. Any other width, such as 80, 76 or 0,
            // falls through to the 80 mm writer and the 80 mm branch below.
            printer = (width == 58) ? new PrinterWriter58mm() : new PrinterWriter80mm();
            printer.setAlignCenter();
            // The alignment command is flushed as its own chunk, and the writer is reset so the
            // body starts from an empty buffer.
            result.add(printer.getDataAndReset());
            // This test must match the writer chosen above, because the _58 and _80 formatters and
            // the separator lengths assume that paper width.
            if (width == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print("交接班对账单\n");
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                // The separator is 8 dashes, then whatever Global.getOffset("-") returns, then 20
                // dashes. The same string is reused for every rule on this width.
                printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                printer.print(HandoverPrint.formatPrintData2_58("开始时间:", startDate));
                printer.print(HandoverPrint.formatPrintData2_58("结束时间:", endDate));
                printer.print(HandoverPrint.formatPrintData2_58("收银员:", handleName));
                // The float is printed only when it is positive, and it is printed with raw string
                // concatenation rather than money formatting.
                if (valuesBean.getList().getSv_store_cashmoney() > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("备用金:", valuesBean.getList().getSv_store_cashmoney() + ""));
                printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                // Each summary item prints its title and total, then a blank line, then one line
                // per detail, then a separator of its own.
                if (mList != null && mList.size() > 0) {
                    for (HandoverShowItemInfo bean : mList) {
                        // The item total is turned into text with +"" while the detail prices
                        // below go through Global.getDoubleMoney, so the two can show different
                        // decimal styles.
                        printer.print(HandoverPrint.formatPrintData2_58(bean.getTitle() + ":", bean.getPrice()+""));
                        printer.print("\n");
                        if (bean.getDetailInfoList() != null && bean.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo info : bean.getDetailInfoList()) {
                                printer.print(HandoverPrint.formatPrintData2_58(info.getTitle() + ":", Global.getDoubleMoney(info.getPrice())));
                            }
                        }
                        printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                    }
                }

                //客单量
                if (valuesBean.getList().getOrderNumber() > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("客单量:", Global.getDoubleString(valuesBean.getList().getOrderNumber()) + "单"));
                //综合收入
                if (valuesBean.getList().getGeneralIncome() > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("综合收入:", income));
                //现金结余
                double xianjinvalue = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getXmoney(), valuesBean.getList().getQxmoney()),
                        CalculateUtil.add(valuesBean.getList().getSxreceivablebalance_new(), valuesBean.getList().getXreceivablebalance_new())),
                        CalculateUtil.add(valuesBean.getList().getMemberExchange_cash(), CalculateUtil.add(valuesBean.getList().getFreeExchangeCustormfund_cash(), valuesBean.getList().getCancel_recharge_money())));
                // Cash balance is (Xmoney + Qxmoney) + (Sxreceivablebalance_new +
                // Xreceivablebalance_new) minus (MemberExchange_cash +
                // FreeExchangeCustormfund_cash + Cancel_recharge_money). For example, 100 + 20 +
                // 30 + 0 - (10 + 5 + 15) = 120. A zero or negative result leaves the line out.
                if (xianjinvalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("现金结余:", Global.getDoubleMoney(xianjinvalue)));

                //支付宝
                double zhifubaovalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getQzmoney(), valuesBean.getList().getZreceivable()),
                        CalculateUtil.add(valuesBean.getList().getSzreceivable(), valuesBean.getList().getZmoney()));
                // Each channel total below sums four getters and, like the cash line, is printed
                // only when it is strictly greater than zero. A channel with no takings therefore
                // leaves no line at all.
                if (zhifubaovalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("支付宝汇总:", Global.getDoubleMoney(zhifubaovalue)));
                //微信
                double weixinvalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getWmoney(), valuesBean.getList().getQwxmoney()),
                        CalculateUtil.add(valuesBean.getList().getWreceivable(), valuesBean.getList().getSwreceivable()));
                if (weixinvalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("微信汇总:", Global.getDoubleMoney(weixinvalue)));
                //银行卡
                double yinhangkavalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getYreceivable(), valuesBean.getList().getSyreceivable()),
                        CalculateUtil.add(valuesBean.getList().getQymoney(), valuesBean.getList().getYmoney()));
                if (yinhangkavalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_58("银行卡汇总:", Global.getDoubleMoney(yinhangkavalue)));
                printer.print("--------" + Global.getOffset("-") + "--------------------\n");

                // The product sales section is read from shared preferences on every call and is
                // off when the key is unset. When it is on, the closing separator is printed even
                // if the sales list turns out to be null or empty.
                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    // All three conditions are needed. A null bean, a null list or an empty list
                    // skips the title, the column header and the totals row together.
                    if (saleListValuesBean != null && saleListValuesBean.getProList() != null && saleListValuesBean.getProList().size() > 0) {
                        printer.setAlignCenter();
                        printer.setFontSize(1);
                        printer.print("商品销售汇总\n");
                        printer.setFontSize(0);
                        printer.setAlignLeft();
                        // The spaces in the column header are hand-aligned to the 58 mm
                        // three-column formatter, so changing one means changing the other.
                        printer.print("名称" + Global.getOffset(" ") + "        数量        价格\n");
                        printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                        for (HandoverBillSaleList.ValuesBean.ProListBean bean : saleListValuesBean.getProList()) {
                            // formatPrintData3_58 returns several strings per product, and they
                            // are printed in the order it yields them.
                            for (String temp : HandoverPrint.formatPrintData3_58(bean.getSv_mr_name(), Global.getDoubleString(bean.getCount()), Global.getDoubleMoney(bean.getOrder_receivable()))) {
                                printer.print(temp);
                            }
                        }
                        // Totals come from a second pass over the same list, so the printed rows
                        // and the totals row always reflect the same entries.
                        double cout = 0, orderReceivable = 0;

                        for (HandoverBillSaleList.ValuesBean.ProListBean listBean : saleListValuesBean.getProList()) {
                            // Only positive counts are summed, while every receivable is added,
                            // negatives included. Counts 2, -1 and 3 give 5, and receivables 10,
                            // -4 and 6 give 12.
                            if (listBean.getCount() > 0)
                                cout = CalculateUtil.add(cout, listBean.getCount());
                            orderReceivable = CalculateUtil.add(orderReceivable, listBean.getOrder_receivable());
                        }
                        printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                        // The totals row goes through the same three-column formatter as the
                        // product rows, so its figures line up under the same columns.
                        for (String temp : HandoverPrint.formatPrintData3_58("合计", Global.getDoubleString(cout), Global.getDoubleMoney(orderReceivable))) {
                            printer.print(temp);
                        }
                    }

                    //打印分隔线
                    printer.print("--------" + Global.getOffset("-") + "--------------------\n");
                }
                // The print time is read from the device clock when getPrintData runs, not stored
                // by setData.
                printer.print(HandoverPrint.formatPrintData2_58("打印时间:", DateUtil.getDateTime(new Date())));

                // The signature label is followed by blank feeds so there is room to sign above
                // the cut.
                printer.print("签名区：\n");

                // These four feeds move the signature area past the cutter. Removing them would
                // cut through the space left for signing.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                // This 80 mm branch repeats the 58 mm layout step by step. A change to one section
                // usually has to be made in both branches to keep the receipts alike.
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print("交接班对账单\n");
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                // The wider rule has 14 and 26 fixed dashes around the Global.getOffset("-") part.
                printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                printer.print(HandoverPrint.formatPrintData2_80("开始时间:", startDate));
                printer.print(HandoverPrint.formatPrintData2_80("结束时间:", endDate));
                printer.print(HandoverPrint.formatPrintData2_80("收银员:", handleName));
                if (valuesBean.getList().getSv_store_cashmoney() > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("备用金:", valuesBean.getList().getSv_store_cashmoney() + ""));
                printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                if (mList != null && mList.size() > 0) {
                    for (HandoverShowItemInfo bean : mList) {
                        printer.print(HandoverPrint.formatPrintData2_80(bean.getTitle() + ":", bean.getPrice()+""));
                        printer.print("\n");
                        if (bean.getDetailInfoList() != null && bean.getDetailInfoList().size() > 0) {
                            for (HandoverShowItemInfo.DetailInfo info : bean.getDetailInfoList()) {
                                printer.print(HandoverPrint.formatPrintData2_80(info.getTitle() + ":", Global.getDoubleMoney(info.getPrice())));
                            }
                        }
                        printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                    }
                }

                //客单量
                if (valuesBean.getList().getOrderNumber() > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("客单量:", Global.getDoubleString(valuesBean.getList().getOrderNumber()) + "单"));
                //综合收入
                if (valuesBean.getList().getGeneralIncome() > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("综合收入:", income));
                //现金结余
                double xianjinvalue = CalculateUtil.sub(CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getXmoney(), valuesBean.getList().getQxmoney()),
                        CalculateUtil.add(valuesBean.getList().getSxreceivablebalance_new(), valuesBean.getList().getXreceivablebalance_new())),
                        CalculateUtil.add(valuesBean.getList().getMemberExchange_cash(), CalculateUtil.add(valuesBean.getList().getFreeExchangeCustormfund_cash(), valuesBean.getList().getCancel_recharge_money())));
                if (xianjinvalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("现金结余:", Global.getDoubleMoney(xianjinvalue)));

                //支付宝
                double zhifubaovalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getQzmoney(), valuesBean.getList().getZreceivable()),
                        CalculateUtil.add(valuesBean.getList().getSzreceivable(), valuesBean.getList().getZmoney()));
                if (zhifubaovalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("支付宝汇总:", Global.getDoubleMoney(zhifubaovalue)));
                //微信
                double weixinvalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getWmoney(), valuesBean.getList().getQwxmoney()),
                        CalculateUtil.add(valuesBean.getList().getWreceivable(), valuesBean.getList().getSwreceivable()));
                if (weixinvalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("微信汇总:", Global.getDoubleMoney(weixinvalue)));
                //银行卡
                double yinhangkavalue = CalculateUtil.add(CalculateUtil.add(valuesBean.getList().getYreceivable(), valuesBean.getList().getSyreceivable()),
                        CalculateUtil.add(valuesBean.getList().getQymoney(), valuesBean.getList().getYmoney()));
                if (yinhangkavalue > 0)
                    printer.print(HandoverPrint.formatPrintData2_80("银行卡汇总:", Global.getDoubleMoney(yinhangkavalue)));
                //打印分隔线
                printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");

                if (MySharedPreferences.getData("handoverProductPrintName", false)) {
                    if (saleListValuesBean != null && saleListValuesBean.getProList() != null && saleListValuesBean.getProList().size() > 0) {
                        printer.setAlignCenter();
                        printer.setFontSize(1);
                        printer.print("商品销售汇总\n");
                        printer.setFontSize(0);
                        printer.setAlignLeft();
                        // The wider spacing in this header matches formatPrintData3_80's column
                        // positions.
                        printer.print("名称" + Global.getOffset(" ") + "              数量              价格\n");
                        printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                        for (HandoverBillSaleList.ValuesBean.ProListBean bean : saleListValuesBean.getProList()) {
                            for (String temp : HandoverPrint.formatPrintData3_80(bean.getSv_mr_name(), Global.getDoubleString(bean.getCount()), Global.getDoubleMoney(bean.getOrder_receivable()))) {
                                printer.print(temp);
                            }
                        }
                        // The same rules apply as in the 58 mm branch: only positive counts are
                        // summed, while every receivable is added.
                        double cout = 0, orderReceivable = 0;
                        for (HandoverBillSaleList.ValuesBean.ProListBean listBean : saleListValuesBean.getProList()) {
                            if (listBean.getCount() > 0)
                                cout = CalculateUtil.add(cout, listBean.getCount());
                            orderReceivable = CalculateUtil.add(orderReceivable, listBean.getOrder_receivable());
                        }
                        printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                        for (String temp : HandoverPrint.formatPrintData3_80("合计", Global.getDoubleString(cout), Global.getDoubleMoney(orderReceivable))) {
                            printer.print(temp);
                        }
                    }

                    //打印分隔线
                    printer.print("--------------" + Global.getOffset("-") + "--------------------------\n");
                }
                printer.print(HandoverPrint.formatPrintData2_80("打印时间:", DateUtil.getDateTime(new Date())));

                printer.print("签名区：\n");

                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // 切纸
            printer.feedPaperCutPartial();
            // The body, partial cut included, becomes the second chunk. Closing the writer ends
            // its use for this call, so each call builds a new writer.
            result.add(printer.getDataAndClose());
        } catch (Exception e) {
            // Any exception, including a NullPointerException when setData was never called,
            // replaces the result with an empty list. Callers then receive no chunks, not even the
            // alignment chunk.
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 左侧文字最大长度
     */
    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;

    /**
     * 计算左中右三段文字之间的空格后拼成一行
     *
     * @param left
     * @param center
     * @param right
     */
    public static String printThree(String left, String center, String right, int left_max, int center_max, int character_max) {
        // Inputs must be non-null. The widths are counted in GB2312 bytes, so a CJK character
        // takes two columns and an ASCII character takes one.
        StringBuilder sb = new StringBuilder();
        // The truncation counts characters, not bytes. With left_max 3, "苹果汁饮料" becomes "苹果汁",
        // which is 6 bytes wide.
        if (left.length() > left_max) {
            left = left.substring(0, left_max);
        }

        // These byte widths, not the character counts, drive both gap calculations below.
        int leftTextLength = getBytesLength(left);
        int centerTextLength = getBytesLength(center);
        int rightTextLength = getBytesLength(right);

        // 开始构建一行的数据
        sb.append(left);

        // 计算空格数量
        int spaceLength = center_max - leftTextLength - centerTextLength;
        for (int i = 0; i < spaceLength; i++) {
            sb.append(" ");
        }
        sb.append(center);

        // The second gap is measured from the start of the line, so the first gap is subtracted
        // again, along with the width of right. Example: left 2 bytes, center 1 byte, right 1 byte,
        // center_max 10 and character_max 20 give a first gap of 10 - 2 - 1 = 7 and a second gap
        // of 20 - 2 - 1 - 1 - 7 = 9. A zero or negative count adds no spaces.
        spaceLength = character_max - leftTextLength - centerTextLength - rightTextLength - spaceLength;
        for (int i = 0; i < spaceLength; i++) {
            sb.append(" ");
        }
        // Drops the last character built so far, whatever it is, before appending right. In the
        // example above this leaves 8 spaces before right.
        sb.delete(sb.length() - 1, sb.length()).append(right);
        return sb.toString();

    }

    /**
     * 获取数据长度
     *
     * @param msg
     * @return
     */
    private static int getBytesLength(String msg) {
        // In GB2312 each encodable Chinese character takes 2 bytes and each ASCII character takes
        // 1. Characters the charset cannot map are encoded as its replacement byte, so each of
        // them counts as one column.
        return msg.getBytes(Charset.forName("GB2312")).length;
    }

    /**
     * 获取空格
     *
     * @param length
     * @return
     */
    public static String getEmpty(int length, String value) {
        // The result is length minus value.length() spaces, counted in characters, not bytes. A
        // length of 6 with "ab" gives 4 spaces, and a value as long as length or longer gives an
        // empty string.
        String value2 = "";
        // A null value throws here, because its length is read on every loop test.
        for (int i = 0; i < length - value.length(); i++) {
            value2 += " ";
        }
        return value2;
    }
}
