/*
 * Turns the current retail cart and a PrintInfoBean into printer byte data for a sales receipt, in
 * one of four layouts chosen by the paper width code. setPrintInfo must run first: it stores the
 * bean and takes a snapshot of the cart rows with positive quantity, plus the original and selling
 * totals. getPrintData reads only those fields. It picks a PrinterWriter for the width and writes
 * the header, item rows, totals, payments, member details and footer through it, with row text
 * shaped by the BTPrintDataformat, HandoverPrint and PrintUtil helpers. It then ends with a cut or
 * form feed and returns the collected byte arrays, or an empty list if any step throws.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Callers get the bytes through the PrintDataMaker method getPrintData with a width code. State
 * set by setPrintInfo stays in the fields until the next setPrintInfo call, so several
 * getPrintData calls print the same snapshot.
 */
public class RetailSettlePrintMaker implements PrintDataMaker {
    /**
     * Source of every header, payment and member value. Each layout branch dereferences it, so
     * calling getPrintData before setPrintInfo ends in the catch block and returns an empty list.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Selling total read at setPrintInfo time. ZerosetUtil.setMoling turns it into the amount
     * actually collected, and the difference between the two is printed as the wipe-zero line.
     */
    private double receiveTotalPrice;
    /**
     * Original total read at setPrintInfo time. The discount lines subtract the setMoling result
     * from it, and the A5 layout prints it as the receivable amount.
     */
    private double originToatalPrice;
    /**
     * Cart rows with quantity above zero, in the order LitePal returns them; the A5 table numbers
     * its rows in this order.
     */
    private List<RetailCartDB> retailCartDBList;

    /**
     * Must run before getPrintData. It reads the cart table and both totals at call time, so later
     * cart edits don't reach the receipt until this is called again. Rows with zero or negative
     * quantity are left out of the item lines and the quantity sums.
     */
    public void setPrintInfo(final PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        retailCartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        originToatalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        receiveTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
    }

    /**
     * Returns the receipt as byte arrays for width 58, 80, 110 or 245 (A5). Each branch writes
     * into one PrinterWriter; afterwards a partial cut, or a form feed for 245, is added and the
     * writer's bytes go into result. The PrintUtil logo and barcode helpers are handed the same
     * result list, so anything they add sits before the writer's bytes.
     */
    @Override
    public List<byte[]> getPrintData(int printerWitch) {
        List<byte[]> result = new ArrayList<>();
        PrinterWriter printer = null;
        try {
            // An unrecognised width falls to default and gets a 58 mm writer. None of the layout
            // branches below match it, so its output holds only the partial cut.
            switch (printerWitch) {
                case 58:
                default:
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
            }

            // Running sum of unit price times quantity, filled only by the 58 and 80 mm loops and
            // printed there as the 原价 line. The 110 and A5 layouts never update it.
            double totalThis = 0.00d;

            printer.setAlignCenter();

            Log.e("看看打印规格2", "--" + printerWitch);
            // Header for 58 mm: centred logo, shop name at font size 1, then the print type at
            // size 0. Emphasis is switched off only after the blank line, so the print type line
            // is emphasized as well.
            if (printerWitch == 58) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, result);
                printer.printLineFeed();
                // 商家名称
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                //打印类型
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // 每日流水号
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();

                // The sell operator line is skipped when the name is null or empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // Each separator puts Global.getOffset("-") between fixed dash runs, and the
                // column header adds Global.getOffset(" ") after the goods title, so both grow
                // with the offset Global supplies.
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + " "
                        + Global.getResourceString(R.string.number) + "  "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");

                double quantity_all = 0;
                // The quantity total counts each weighed row as 1 whatever its weight, and other
                // rows by their quantity: rows of 3 pieces and 0.75 weighed give 3 + 1 = 4.
                // totalThis still uses the real quantity, so 0.75 at a unit price of 20 adds 15.
                for (RetailCartDB cartBean : retailCartDBList) {
                    if (cartBean.isWeight() == 1)
                        quantity_all = CalculateUtil.add(quantity_all, 1);
                    else
                        quantity_all = CalculateUtil.add(quantity_all, cartBean.getQuantity());

                    totalThis = CalculateUtil.add(totalThis, CalculateUtil.multiply(cartBean.getSv_p_unitprice(), cartBean.getQuantity()));

                    // Each cart row becomes one or more strings from the 58 mm formatter. They are
                    // printed without added feeds, so the line breaks come from the formatter's
                    // strings.
                    List<String> stringList = BTPrintDataformat.printDataFormatRetail58(cartBean);
                    for (String s : stringList) {
                        printer.print(s);
                    }
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");

                // Collected amount, the selling total after ZerosetUtil.setMoling. It feeds the
                // total row, the discount, the actual-received line and the wipe-zero difference
                // below.
                double actual_settle = ZerosetUtil.setMoling(receiveTotalPrice);

                StringBuilder builder = new StringBuilder();
                String fACTUAL_SETTLE = Global.getDoubleMoney(actual_settle);
                String qUANTITY_ALL = Global.getDoubleString(quantity_all);

                // Pads the total row so that quantity and amount fill a 13-unit field as measured
                // by ByteUtils.getWordCount. If the two strings measure 7, six spaces go between
                // them. A measure of 13 or more gives zero or a negative count, the loop doesn't
                // run and the values print side by side.
                int priceLength = 13 - ByteUtils.getWordCount(qUANTITY_ALL + fACTUAL_SETTLE);
                for (int i = 0; i < priceLength; i++) {
                    builder.append(" ");
                }
                // Total row: label, fixed spaces and offset, then quantity, padding and the
                // collected amount.
                printer.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                        + qUANTITY_ALL + builder.toString() + fACTUAL_SETTLE + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                // The discount is the original total minus the collected amount, so it also
                // includes whatever setMoling removed. With original 100, selling 90 and collected
                // 89, the discount prints 11 and the wipe-zero line prints 1. The discount line
                // shows only when positive.
                double v = CalculateUtil.sub(originToatalPrice, actual_settle);
                // 原价 prints totalThis, summed from the cart rows here, not originToatalPrice, so
                // it can differ from the figure the discount is based on.
                printer.print("原价:" + Global.getDoubleMoney(totalThis) + "\n");
                if (v > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(v) + "\n");

                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actual_settle) + "\n");
                // Joins up to two payments as name:amount, skipping a payment whose name is empty
                // or "待收". The first entry ends with two spaces as the gap before a second one. If
                // both are skipped, no payment line is printed.
                StringBuilder pay_way = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) &&  !mPrintInfoBean.getOrder_payment().equals("待收")){
                    pay_way.append(mPrintInfoBean.getOrder_payment());
                    pay_way.append(":");
                    pay_way.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    pay_way.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    pay_way.append(mPrintInfoBean.getOrder_payment2());
                    pay_way.append(":");
                    pay_way.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(pay_way.toString()))
                    printer.print(pay_way.toString() + "\n");

                // The change line prints only for a positive amount.
                if (mPrintInfoBean.getSv_give_change() > 0)
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");

                // Wipe-zero is the selling total minus the setMoling result. Any non-zero
                // difference prints here, negative included, while the 110 mm layout needs it
                // above zero.
                double hasMo = CalculateUtil.sub(receiveTotalPrice, actual_settle);
                if (hasMo != 0)
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(hasMo) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                // The member block prints only when a member bean is attached.
                if (mPrintInfoBean.getMemberBean() != null) {

                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    // Stored-value balance after this sale: if the first payment is "储值卡", its
                    // amount is subtracted from the available balance; otherwise, if the second
                    // one is, the second amount is. With a "预打印" print type or other payments, the
                    // balance prints unchanged. Balances are concatenated as plain doubles, not
                    // through getDoubleMoney.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + v1 + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + v1 + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }

                    // The integral message line prints only when non-empty.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg()))
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");

                    // Points for this order print only when above zero.
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }

                    //积分是后加的，应该+积分
                    double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral());
                    // Available points are the member's available points minus getIntegral plus
                    // getCurrentJifen: 100 - 20 + 5 gives 85.0, printed with Java's default double
                    // text.
                    double a = CalculateUtil.add(v1, mPrintInfoBean.getCurrentJifen());
                    printer.print("可用积分:" + a + "\n");

                    printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                }

                // Phone and address print only when non-empty. In this layout the separator after
                // them prints only when an address is present.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()))
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printer.print("---------" + Global.getOffset("-") + "-------------------" + "\n");
                }

                // 打印备注
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // remarkFormatFz58 splits the remark into 58 mm lines, and they are printed
                    // without added feeds.
                    List<String> stringList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String s : stringList) {
                        printer.print(s);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                // Bottom logo, centred; PrintUtil gets the result list as well as the writer.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, result);

                printer.setAlignLeft();
                // Payment voucher text, left aligned, only when present.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng()))
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");

                printer.setAlignCenter();

                // When Global.isConvergePay is true the voucher barcode prints; otherwise a
                // barcode for the order number prints.
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, result);
                else
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, result);
                printer.printLineFeed();
                printer.setAlignCenter();
                // The closing line is the custom text saved under font_print_define_content,
                // falling back to the thanks resource. The four feeds after it advance the paper
                // before the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (printerWitch == 80) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, result);
                printer.printLineFeed();
                // 商家名称
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                //打印类型
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // 每日流水号
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }

                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "     "
                        + Global.getResourceString(R.string.number) + "          "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                double quantity_all = 0;
                for (RetailCartDB cartBean : retailCartDBList) {
                    if (cartBean.isWeight() == 1)
                        quantity_all = CalculateUtil.add(quantity_all, 1);
                    else
                        quantity_all = CalculateUtil.add(quantity_all, cartBean.getQuantity());

                    totalThis = CalculateUtil.add(totalThis, CalculateUtil.multiply(cartBean.getSv_p_unitprice(), cartBean.getQuantity()));

                    List<String> stringList = BTPrintDataformat.printDataFormatRetail80(cartBean);
                    for (String s : stringList) {
                        printer.print(s);
                    }
                }
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                double actual_settle = ZerosetUtil.setMoling(receiveTotalPrice);

                StringBuilder builder = new StringBuilder();
                String fACTUAL_SETTLE = Global.getDoubleMoney(actual_settle);
                String qUANTITY_ALL = Global.getDoubleString(quantity_all);

                // Same padding rule as 58 mm over 21 units: strings measuring 9 get 12 spaces.
                int priceLength = 21 - ByteUtils.getWordCount(qUANTITY_ALL + "" + fACTUAL_SETTLE);
                for (int i = 0; i < priceLength; i++) {
                    builder.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                        + qUANTITY_ALL + builder.toString() + fACTUAL_SETTLE + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // Discount and 原价 follow the 58 mm rules, including the discount absorbing the
                // setMoling difference.
                double v = CalculateUtil.sub(originToatalPrice, actual_settle);
                printer.print("原价:" + Global.getDoubleMoney(totalThis) + "\n");
                if (v > 0)
                    printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(v) + "\n");

                printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actual_settle) + "\n");
                StringBuilder pay_way = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")){
                    pay_way.append(mPrintInfoBean.getOrder_payment());
                    pay_way.append(":");
                    pay_way.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    pay_way.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    pay_way.append(mPrintInfoBean.getOrder_payment2());
                    pay_way.append(":");
                    pay_way.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                if (!TextUtils.isEmpty(pay_way.toString()))
                    printer.print(pay_way.toString() + "\n");

                if (mPrintInfoBean.getSv_give_change() > 0)
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");

                // Any non-zero wipe-zero difference prints, negative included, as in the 58 mm
                // layout.
                double hasMo = CalculateUtil.sub(receiveTotalPrice, actual_settle);
                if (hasMo != 0)
                    printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(hasMo) + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                if (mPrintInfoBean.getMemberBean() != null) {

                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    // Balance selection matches the 58 mm branch: first "储值卡" payment, then the
                    // second, else the unchanged balance, with "预打印" skipping the deduction.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + v1 + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + v1 + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }


                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg()))
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");

                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }

                    //积分是后加的，应该+积分
                    double v1 = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral());
                    double a = CalculateUtil.add(v1, mPrintInfoBean.getCurrentJifen());
                    printer.print("可用积分:" + a + "\n");
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()))
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                }
                // Unlike 58 mm, this separator prints even when no address is set.
                printer.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                // 打印备注
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> stringList = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String s : stringList) {
                        printer.print(s);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, result);

                printer.setAlignLeft();

                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng()))
                    printer.print(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n");

                printer.setAlignCenter();
                if (Global.isConvergePay())
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, result);
                else
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, result);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (printerWitch == 110) {
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, result);
                printer.printLineFeed();
                // 商家名称
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                //打印类型
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                // 每日流水号
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printer.printLineFeed();
                }
                printer.setFontSize(0);
                printer.print(HandoverPrint.formatPrintData2_110(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber(), "销售时间:" + mPrintInfoBean.getOrderTime()));
                // Print time is the device clock when the bytes are built, not the order time.
                printer.print(HandoverPrint.formatPrintData2_110("营业员:" + mPrintInfoBean.getHandle(), "打印时间:" + DateUtil.getDateTime(new Date())));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printer.printLineFeed();
                }

                // This header adds a discount column; its column gaps are literal spaces plus
                // Global.getOffset(" ").
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                double quantitytotal = 0;

                // Quantity counts weighed rows as 1 and other rows by quantity, the same as the
                // narrower layouts.
                for (RetailCartDB retail : retailCartDBList) {
                    if (retail.isWeight() == 1)
                        quantitytotal = CalculateUtil.add(quantitytotal, 1);
                    else
                        quantitytotal = CalculateUtil.add(quantitytotal, retail.getQuantity());

                    List<String> stringList = BTPrintDataformat.printDataFormatRetail110(retail);
                    for (String s : stringList) {
                        printer.print(s);
                    }
                }

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");

                StringBuilder builder = new StringBuilder();
                String fACTUAL_SETTLE = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                // A 15-unit padding field measured with ByteUtils.getWordCount: strings measuring
                // 10 get 5 spaces, and a measure of 15 or more gets none.
                int priceLength = 15 - ByteUtils.getWordCount(Global.getDoubleString(quantitytotal) + fACTUAL_SETTLE);
                for (int i = 0; i < priceLength; i++) {
                    builder.append(" ");
                }
                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(quantitytotal)
                        + builder.toString() + fACTUAL_SETTLE + "\n");
                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");

                // setMoling is called again on the same selling total here and for the wipe-zero
                // line. The discount line prints only when positive.
                double v1 = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                if (v1 > 0) {
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + Global.getDoubleMoney(v1)));
                }

                // The receive line shows the formatted collected amount. The payment amounts below
                // are joined as raw doubles rather than getDoubleMoney, so 10 prints as 10.0.
                printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + fACTUAL_SETTLE));
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收"))
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收"))
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));

                if (mPrintInfoBean.getSv_give_change() > 0)
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));

                // Wipe-zero prints here only for a positive difference.
                double hasMo = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                if (hasMo > 0)
                    printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(hasMo)));

                printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");

                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    // Balance selection calls equals on the payment names with no emptiness check
                    // and no "预打印" test. A null first name, or a null second name when the first
                    // isn't "储值卡", throws, and the whole call returns an empty list.
                    double available;
                    if (mPrintInfoBean.getOrder_payment().equals("储值卡"))
                        available = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                    else if (mPrintInfoBean.getOrder_payment2().equals("储值卡"))
                        available = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                    else
                        available = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();
                    // Member name, card number and balance share one two-column line.
                    printer.print(HandoverPrint.formatPrintData2_110("会员:" + mPrintInfoBean.getMemberBean().getSv_mr_name() + "/"
                            + mPrintInfoBean.getMemberBean().getSv_mr_cardno(), Global.getResourceString(R.string.stored_value_balance_) + available));
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(HandoverPrint.formatPrintDataSpace2_110("", mPrintInfoBean.getIntegral_msg()));
                    }
                    printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                }
                // The address prints before the phone here, the reverse of the 58 and 80 mm order.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress()))
                    printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");

                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone()))
                    printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, result);

                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (printerWitch == 245) {
                // The A5 branch writes raw Command byte sequences to set the character mode before
                // any text. The document type line is the fixed string "销售单", not getPrintType.
                PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, result);
                printer.write(Command.CHINESE_ROTATE_ON);
                printer.write(Command.BOLD_OFF);
                printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                // 打印店名
                printer.setAlignCenter();
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                //打印类型
                printer.print("销售单");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                // Three two-column lines pair customer fields with order fields. Without a member,
                // the customer side prints its label with a blank value.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name(),
                            Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_name_) + "", Global.getResourceString(R.string.sell_order_) + mPrintInfoBean.getOrderNumber()));
                    printer.printLineFeed();
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    // The operator falls back to getHandle when the operator name is empty.
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile(),
                            Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.contact_number_) + "", Global.getResourceString(R.string.operation_staff_) + (TextUtils.isEmpty(mPrintInfoBean.getOperatorName()) ? mPrintInfoBean.getHandle() : mPrintInfoBean.getOperatorName())));
                    printer.printLineFeed();
                }


                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address(),
                            Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                } else {
                    printer.print(BTPrintDataformat.formatPrintA5_2Title(Global.getResourceString(R.string.client_address_) + "", Global.getResourceString(R.string.sell_time_) + mPrintInfoBean.getOrderTime()));
                    printer.printLineFeed();
                }
                // Opening string of the item table, printed once before the header rows. The row
                // separator and the closing string further down are the other two strings of this
                // table.
                printer.print("\u250c\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u252c\u2500\u2500\u2500\u2500\u2510");
                printer.printLineFeed();

                // Column titles go through formatPrintA5Data, and each returned string gets its
                // own line feed.
                List<String> title_12 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.serial_num), Global.getResourceString(R.string.good_name),
                        Global.getResourceString(R.string.good_barcode), Global.getResourceString(R.string.good_spec), Global.getResourceString(R.string.number), Global.getResourceString(R.string.unit),
                        Global.getResourceString(R.string.unit_price), Global.getResourceString(R.string.subtotal), true);
                for (String title_1 : title_12) {
                    printer.print(title_1);
                    printer.printLineFeed();
                }
                printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                printer.printLineFeed();

                double quantity = 0;
                // Items are numbered from 1 in list order. A row separator follows every item, the
                // last included, so the total rows also sit under one. Weighed rows again count as
                // 1 in the quantity.
                for (int j=0;j<retailCartDBList.size();j++){
                    List<String> listInfo_retail = BTPrintDataformat.formatPrintA5DataRetail(String.valueOf(j+1), retailCartDBList.get(j));
                    for (String s : listInfo_retail) {
                        printer.print(s);
                        printer.printLineFeed();
                    }
                    printer.print("\u251c\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u253c\u2500\u2500\u2500\u2500\u2524");
                    printer.printLineFeed();
                    if (retailCartDBList.get(j).isWeight() == 1)
                        quantity = CalculateUtil.add(quantity, 1);
                    else
                        quantity = CalculateUtil.add(quantity, retailCartDBList.get(j).getQuantity());
                }

                // The total rows fill only the label, quantity and subtotal columns. Their
                // subtotal is receiveTotalPrice before setMoling, while the summary below shows
                // the setMoling result as the amount actually received.
                List<String> total_12 = BTPrintDataformat.formatPrintA5Data(Global.getResourceString(R.string.total), "", "", "",
                        Global.getDoubleString(quantity), "", "", Global.getDoubleMoney(receiveTotalPrice), false);
                for (String s : total_12) {
                    printer.print(s);
                    printer.printLineFeed();
                }
                printer.print("\u2514\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2534\u2500\u2500\u2500\u2500\u2518");
                printer.printLineFeed();

                printer.setAlignLeft();
                // Payment names are joined with "、", skipping empty names and "待收"; amounts are
                // left out.
                StringBuilder whichPay = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    whichPay.append(mPrintInfoBean.getOrder_payment());
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    if (TextUtils.isEmpty(whichPay.toString()))
                        whichPay.append(mPrintInfoBean.getOrder_payment2());
                    else {
                        whichPay.append("、");
                        whichPay.append(mPrintInfoBean.getOrder_payment2());
                    }
                }

                // The customer debt entry exists only for members; otherwise an empty string fills
                // the fifth slot.
                String remain = "";
                if (mPrintInfoBean.getMemberBean() != null)
                    remain = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_), Global.getDoubleMoney(mPrintInfoBean.getMemberBean().getSv_mw_credit()));
                // Summary line: receivable shows originToatalPrice, actually received shows the
                // setMoling result, and the discount is their difference, printed even when zero
                // or negative, unlike the thermal layouts.
                printer.print(BTPrintDataformat.formatPrintA5_4Title(BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(originToatalPrice)),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice))),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), whichPay.toString()),
                        BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice)))),
                        remain));
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark()))
                    printer.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                printer.printLineFeed();
                //自定义
                printer.print(MySharedPreferences.getData("font_print_define_content", ""));
                printer.printLineFeed();
                printer.printLineFeed();
            }

            //--打印后
            if (printerWitch != 245) {
                printer.feedPaperCutPartial();
            } else {
                printer.write(Command.FORM_FEED);
            }
            // getDataAndClose supplies the writer's accumulated bytes, added after anything the
            // helpers already put in result.
            result.add(printer.getDataAndClose());
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return result;
    }
}
