/*
 * Turns one settled order into printer bytes for a sales receipt: header, item table, totals,
 * payments, member balance, shop contact, remark, logo, barcode and footer. setPrintInfo must run
 * first, because it stores the print bean and caches the product and gift lists that getPrintData
 * later walks. getPrintData picks a PrinterWriter by paper width and writes a layout only for 58
 * or 80. It then ends with a partial cut, or a form feed for 245, and returns the collected byte
 * chunks. Logo and barcode helpers share the writer and the output list, so chunks land in call
 * order, and any exception yields an empty list instead of partial data.
 */
package com.torvito.peripheral.print.bluetooth;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.GiveProductResultKT;
import com.torvito.modulebase.network.entity.respond.OrderPromotionKT;
import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.modulebase.utils.ByteUtilsKT;
import com.torvito.modulebase.utils.CalculateUtilKT;
import com.torvito.modulebase.utils.GlobalKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.R;
import com.torvito.peripheral.print.PrintDataformatKT;
import com.torvito.peripheral.print.PrintInfoBeanKT;
import com.torvito.peripheral.print.bluetooth.a5.Command;
import com.torvito.peripheral.print.bluetooth.utils.BTPrintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PrintDataMaker so callers can request receipt bytes for a given paper width; the
 * fields hold the order last passed to setPrintInfo, and each getPrintData call reads them again.
 */
public class SettlePrintMaker implements PrintDataMaker {
    /**
     * Sold items; each entry is expanded by a width-specific formatter into one or more strings in
     * the item table.
     */
    private List<ProductResultKT> productResultKTList;
    /**
     * Gifted items, printed after the sold items with their own formatter.
     */
    private List<GiveProductResultKT> giveProductResultKTList;
    private List<OrderPromotionKT> orderPromotionKTList;
    private double originToatalPrice;
    private double receiveTotalPrice;

    /**
     * Source of every printed value; it stays null until setPrintInfo runs, and getPrintData then
     * fails inside its try block and returns an empty list.
     */
    private PrintInfoBeanKT mPrintInfoBean;

    /**
     * Caches the lists from the bean's calculation result, so the bean and that result must be
     * non-null here; the product and gift lists are later iterated without null checks, so a null
     * list makes printing fall back to the empty result. Both price fields are set from the same
     * actual price.
     */
    public void setPrintInfo(PrintInfoBeanKT printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        this.productResultKTList = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getProductResults();
        this.orderPromotionKTList = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getOrderPromotions();
        this.giveProductResultKTList = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getGiveProductResults();
        this.originToatalPrice = printInfoBean.getActualPrice();
        this.receiveTotalPrice = printInfoBean.getActualPrice();
    }


    /**
     * Returns byte chunks in print order, and the last chunk is the writer's whole buffer. Only 58
     * and 80 produce a receipt body. 110 and 245 get their own writer but only the closing paper
     * command. Any other width falls back to the 58 mm writer yet prints no body, because the
     * layout branches test printerWidth itself, not the writer chosen; for example 76 yields only
     * a cut.
     */
    @Override
    public List<byte[]> getPrintData(int printerWidth) {

        // Filled by the logo and barcode helpers as they run, plus the final buffer; it is
        // returned only when no exception occurs.
        List<byte[]> dataList = new ArrayList<>();
        try {
            PrinterWriter printer = null;
            // The width picks the writer class; the 110 and 245 writers are referenced from this
            // package without an import.
            switch (printerWidth) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 245:
                    printer = new PrinterWriterA5();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }

            printer.setAlignCenter();

            // Logs the requested width at error level on every call.
            Log.e("看看打印规格2", "--" + printerWidth);

            // 58 mm layout, following the same section order as the 80 mm branch. It differs in
            // rule length, header spacing, total padding, the payment filter and when the rule
            // after the contact lines appears.
            if (printerWidth == 58) {
                printer.setAlignCenter();
                BTPrintUtil.printHeadLogo(mPrintInfoBean.getContext(), printer, dataList);
                printer.printLineFeed();
                // Shop name is emphasised at font size 1; emphasis is switched off only after the
                // print type line, so both title lines are bold.
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());

                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // The daily serial line is skipped when the serial is empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(GlobalKT.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                //设置字体大小
                printer.setFontSize(0);
                printer.print(GlobalKT.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(GlobalKT.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());

                printer.printLineFeed();

                printer.print(GlobalKT.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(GlobalKT.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }
                // Each rule is a fixed dash run plus getOffset("-"), and the header below inserts
                // getOffset(" ") at the matching place, so the rules and header keep the same
                // width whatever the offset returns.
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                //第一行，绘制表格的第一行 商品 折后 数量 小计  空格需要特殊处理

                printer.print(GlobalKT.getResourceString(R.string.good_and_bar) + GlobalKT.getOffset(" ")
                        + GlobalKT.getResourceString(R.string.price) + " "
                        + GlobalKT.getResourceString(R.string.number) + "  " + GlobalKT.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                // Read once for the total line; the actual-received line further down prints this
                // same deal money.
                double dealNumber = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealNumber();
                double dealMoney = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealMoney();
                //第二行，绘制商品
                for (ProductResultKT productBean : productResultKTList) {
                    // The formatter returns ready strings for one product, and no line feed is
                    // added here, so any line breaks have to be inside those strings.
                    String[] nameStr = PrintDataformatKT.printDataFormat58(productBean).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }
                //赠送商品
                for (GiveProductResultKT giveProductResultKT : giveProductResultKTList) {
                    // Gifts go through the separate 58 mm gift formatter, printed the same way.
                    String[] nameStr = PrintDataformatKT.printDataFormat58Give(giveProductResultKT).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                //绘制合计 合计是靠右对齐的，且汉字与合计金额之间有空格
                StringBuilder blank = new StringBuilder();
                // Pads between quantity and amount so the amount sits at the right edge. The
                // padding is 13 minus the combined width of both strings as counted by
                // getWordCount. A count of 8 appends 5 spaces, while a count of 13 or more appends
                // none and the two values touch.
                for (int i = 0; i < 13 - ByteUtilsKT.getWordCount(DoubleExtendKt.getDoubleString(dealNumber) + DoubleExtendKt.getDoubleMoney(dealMoney)); i++) {
                    blank.append(" ");
                }

                // The label, ten fixed spaces and the offset come before the quantity, then the
                // padding, then the deal money.
                printer.print(GlobalKT.getResourceString(R.string.total_price) + "          " + GlobalKT.getOffset(" ") + DoubleExtendKt.getDoubleString(dealNumber) + blank.toString() + DoubleExtendKt.getDoubleMoney(dealMoney) + "\n");
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                //绘制应收、实收
                printer.print(GlobalKT.getResourceString(R.string.receive_) + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getTotalMoney()) + "\n");
                // Actual received prints dealMoney, while the line above prints the total money.
                printer.print(GlobalKT.getResourceString(R.string.actual_receive_) + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealMoney()) + "\n");
                //绘制支付方式
                StringBuilder sb = new StringBuilder();
                // A payment is listed only when its name is non-empty and its amount is above
                // zero. For example, a first payment of 20 and a second of 0 prints only the
                // first, followed by two spaces.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_money() > 0) {
                    sb.append(mPrintInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_money2() > 0) {
                    sb.append(mPrintInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                // Nothing is printed when neither payment qualified.
                if (!TextUtils.isEmpty(sb.toString())) {
                    printer.print(sb.toString() + "\n");
                }

                //优惠金额
                if (mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getCouponMoney() > 0) {
                    // Discount and change lines appear only for positive amounts, while the
                    // wipe-zero line below appears for any non-zero amount, negatives included.
                    printer.print(GlobalKT.getResourceString(R.string.discount_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getCouponMoney()) + "\n");
                }
                //找零
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(GlobalKT.getResourceString(R.string.charge_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }
                //抹零
                if (mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getFreeZeroMoney() != 0) {
                    printer.print(GlobalKT.getResourceString(R.string.wipe_zero_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getFreeZeroMoney()) + "\n");
                }
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                // The member block is printed only when a member is attached, and it closes with
                // its own rule.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(GlobalKT.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(GlobalKT.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");

                    // The print type is compared with a fixed literal. On a match, the stored
                    // available amount is printed as it stands, with no deduction for this order.
                    if (mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(GlobalKT.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    } else {
                        // Otherwise the balance is derived by subtracting a payment whose name
                        // equals the stored-value literal and whose amount is positive. Both
                        // subtractions start from the original available amount, so when both
                        // payments match, the second result replaces the first. With 100 available
                        // and payments of 30 then 20, the printed value is the result of
                        // subtracting 20 from 100.
                        double leftMoney = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();

                        if ((mPrintInfoBean.getOrder_payment().equals("储值卡")) && (mPrintInfoBean.getOrder_money() > 0)) {
                            leftMoney = CalculateUtilKT.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        }
                        if ((mPrintInfoBean.getOrder_payment2().equals("储值卡")) && (mPrintInfoBean.getOrder_money2() > 0)) {
                            leftMoney = CalculateUtilKT.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        }
                        // The balance is appended as a raw double, not through getDoubleMoney, so
                        // its digits follow Double.toString.
                        printer.print(GlobalKT.getResourceString(R.string.stored_value_balance_) + leftMoney + "\n");
                    }
                    // The points line is omitted for zero or negative values.
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(GlobalKT.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }

                    printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(GlobalKT.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                // In this layout, the rule after the contact lines is printed only when there is
                // an address.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(GlobalKT.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("---------" + GlobalKT.getOffset("-") + "-------------------\n");
                }

                // The remark is split by the 58 mm remark formatter and printed string by string,
                // with no added line feeds.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String[] nameStr = PrintDataformatKT.remarkFormat58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }

                printer.setAlignCenter();
                printer.printLineFeed();

                // The bottom logo is printed centred after a feed, through the helper that shares
                // the writer and chunk list.
                BTPrintUtil.printBottomLogo(mPrintInfoBean.getContext(), printer, dataList);

                printer.setAlignLeft();
                // Printed left-aligned and only when non-empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(GlobalKT.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.setAlignCenter();
                // The global converge-pay flag picks which barcode helper runs; both receive the
                // bean, the writer and the chunk list.
                if (GlobalKT.isConvergePay()) {
                    BTPrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, dataList);
                } else {
                    BTPrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, dataList);
                }
                printer.printLineFeed();
                printer.setAlignCenter();

                // Footer text is read from a stored preference key, falling back to the thanks
                // string resource when nothing is stored.
                printer.print(MySharedPreferences.getData(
                        "font_print_define_content", GlobalKT.getResourceString(R.string.thanks)));
                // Four feeds move the footer on before the closing paper command is written.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (printerWidth == 80) {
                printer.setAlignCenter();
                BTPrintUtil.printHeadLogo(mPrintInfoBean.getContext(), printer, dataList);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());

                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(GlobalKT.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                //设置字体大小
                printer.setFontSize(0);
                printer.print(GlobalKT.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(GlobalKT.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(GlobalKT.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(GlobalKT.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // Rules here end with 31 dashes instead of 19, and the header gaps below are
                // widened to match.
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");
                //第一行，绘制表格的第一行 商品 折后 数量 小计  空格需要特殊处理
                printer.print(GlobalKT.getResourceString(R.string.good_and_bar) + GlobalKT.getOffset(" ") + GlobalKT.getResourceString(R.string.price) + "     " + GlobalKT.getResourceString(R.string.number) + "          " + GlobalKT.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");
                double dealNumber = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealNumber();
                double dealMoney = mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealMoney();
                //第二行，绘制商品
                for (ProductResultKT productBean : productResultKTList) {
                    // Products use the 80 mm formatter here, and gifts the 80 mm gift formatter.
                    String[] nameStr = PrintDataformatKT.printDataFormat80(productBean).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }
                //赠送商品
                for (GiveProductResultKT giveProductResultKT : giveProductResultKTList) {
                    String[] nameStr = PrintDataformatKT.printDataFormat80Give(giveProductResultKT).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");
                //绘制合计 合计是靠右对齐的，且汉字与合计金额之间有空格
                StringBuilder blank = new StringBuilder();
                // Same right alignment as the 58 mm total with a base of 21, so a combined count
                // of 8 gives 13 spaces.
                for (int i = 0; i < 21 - ByteUtilsKT.getWordCount(DoubleExtendKt.getDoubleString(dealNumber) + DoubleExtendKt.getDoubleMoney(dealMoney)); i++) {
                    blank.append(" ");
                }

                // Fourteen fixed spaces follow the label here instead of ten.
                printer.print(GlobalKT.getResourceString(R.string.total_price) + "              " + GlobalKT.getOffset(" ") + DoubleExtendKt.getDoubleString(dealNumber) + blank.toString() + DoubleExtendKt.getDoubleMoney(dealMoney) + "\n");
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");

                //绘制应收、实收

                printer.print(GlobalKT.getResourceString(R.string.receive_) + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getTotalMoney()) + "\n");
                printer.print(GlobalKT.getResourceString(R.string.actual_receive_) + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getDealMoney()) + "\n");

                StringBuilder sb = new StringBuilder();
                // Unlike the 58 mm branch, a payment is listed whenever its name is non-empty and
                // differs from a fixed literal, even when its amount is zero.
                if ((!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) && !(mPrintInfoBean.getOrder_payment().equals("待收"))) {
                    sb.append(mPrintInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !(mPrintInfoBean.getOrder_payment2().equals("待收"))) {
                    sb.append(mPrintInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    printer.print(sb.toString() + "\n");
                }

                //优惠金额
                if (mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getCouponMoney() > 0) {
                    printer.print(GlobalKT.getResourceString(R.string.discount_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getCouponMoney()) + "\n");
                }
                //找零
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(GlobalKT.getResourceString(R.string.charge_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }
                //抹零
                if (mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getFreeZeroMoney() != 0) {
                    printer.print(GlobalKT.getResourceString(R.string.wipe_zero_)
                            + DoubleExtendKt.getDoubleMoney(mPrintInfoBean.getCalculationOrderRespondBeanDataKT().getFreeZeroMoney()) + "\n");
                }
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");

                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(GlobalKT.getResourceString(R.string.member_card_no_)
                            + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(GlobalKT.getResourceString(R.string.member_card_name_)
                            + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");

                    if (mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(GlobalKT.getResourceString(R.string.stored_value_balance_)
                                + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    } else {
                        // Same balance derivation as the 58 mm branch, with the second matching
                        // payment overriding the first.
                        double leftMoney = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();

                        if ((mPrintInfoBean.getOrder_payment().equals("储值卡")) && (mPrintInfoBean.getOrder_money() > 0)) {
                            leftMoney = CalculateUtilKT.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        }
                        if ((mPrintInfoBean.getOrder_payment2().equals("储值卡")) && (mPrintInfoBean.getOrder_money2() > 0)) {
                            leftMoney = CalculateUtilKT.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        }
                        printer.print(GlobalKT.getResourceString(R.string.stored_value_balance_) + leftMoney + "\n");
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(GlobalKT.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }

                    printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");
                }


                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printer.print(GlobalKT.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(GlobalKT.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                // This rule is printed unconditionally, unlike the 58 mm layout.
                printer.print("---------" + GlobalKT.getOffset("-") + "-------------------------------\n");

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is split with the same remark formatter used by the 58 mm branch.
                    String[] nameStr = PrintDataformatKT.remarkFormat58(mPrintInfoBean.getRemark()).toArray(new String[0]);
                    for (String aName : nameStr) {
                        printer.print(aName);
                    }
                }

                printer.setAlignCenter();
                printer.printLineFeed();
                BTPrintUtil.printBottomLogo(mPrintInfoBean.getContext(), printer, dataList);
                printer.setAlignLeft();
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(GlobalKT.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");
                }
                printer.setAlignCenter();
                if (GlobalKT.isConvergePay()) {
                    BTPrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, dataList);
                } else {
                    BTPrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, dataList);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData(
                        "font_print_define_content", GlobalKT.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // Every width except 245 ends with a partial cut. 245 instead writes the form-feed
            // command, moving to the next page without a cut.
            if (printerWidth != 245) {
                printer.feedPaperCutPartial();
            } else {   //换页
                printer.write(Command.FORM_FEED);
            }
            // getDataAndClose hands back the whole accumulated buffer and closes the writer, so
            // this is the last use of printer and the last chunk in the list.
            dataList.add(printer.getDataAndClose());
        } catch (Exception e) {
            // Any failure is logged and discarded, including a null bean, list or payment name.
            // Callers then get an empty list and never see chunks added earlier.
            Log.e("SettlePrintMaker", "getPrintData failed", e);
            return new ArrayList<>();
        }
        // Reached only when the whole receipt was built without an exception.
        return dataList;
    }
}
