/*
 * Builds the byte payload for a delivery-order receipt for one dine-in table, laid out for a
 * thermal printer of a given paper width. setPrintInfo must be called first: it stores the order
 * bean and the table, and loads from LitePal the table's cart rows whose quantity is above zero.
 * getPrintData then picks a PrinterWriter by width and writes the receipt in order: header, table
 * and order fields, item lines, totals, coupon and payment lines, member balance and points,
 * delivery details, remark, bottom logo and closing text. The narrow and wide layouts follow the
 * same sequence and differ in rule widths, padding targets and the item formatter used. The result
 * is a list of byte arrays, or an empty list if anything throws.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DinnerFoodDeliveryPrintMaker implements PrintDataMaker {
    /**
     * Order-level values for every section of the receipt; set only by setPrintInfo, so it is null
     * until that call.
     */
    private PrintInfoBean mPrintInfoBean;

    /**
     * Table whose id selects the cart rows and whose name, old name and diner count fill the
     * header lines.
     */
    private IntentTable intentTable;

    /**
     * Snapshot of the table's cart rows taken when setPrintInfo runs, so cart changes made later
     * are not printed until setPrintInfo is called again.
     */
    private List<DinnerCartDB> dinnerCartDBS;

    /**
     * Must precede getPrintData. intentTable must not be null, since its table id is read at once
     * for the query. Parameters are bound to the two placeholders, so only rows with quantity
     * above "0" for this table id are kept, and zero-quantity rows never reach the item list or
     * the count.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, IntentTable intentTable) {
        this.mPrintInfoBean = printInfoBean;
        this.intentTable = intentTable;
        // The query runs right away, so the rows reflect the database at this moment, not at print
        // time.
        this.dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
    }

    @Override
    public List<byte[]> getPrintData(int type) {
        List<byte[]> mPrintDataList = new ArrayList<>();
        try {

            PrinterWriter printer;
            // 58, 80 and 110 select matching writers. Any other value falls back to the 58mm
            // writer, and the narrow layout below also handles it.
            switch (type) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }

            // Centring is set before the branch, so the logo and shop name start centred in both
            // layouts.
            printer.setAlignCenter();
            // Only 80 and 110 take the wide layout. 58 and every unknown width take this narrow
            // one, which matches the writer chosen by the default case.
            if (type != 80 && type != 110) {
                printer.setAlignCenter();
                // The helper receives the output list itself. The writer's own bytes are only
                // appended at the end of the method, so anything the helper adds to the list comes
                // before the receipt text.
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, mPrintDataList);//头部logo打印
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.delivery_order));
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(1);
                // No table line is printed when the table name is empty. When an old name is set
                // and differs, both names print with an arrow, for example old "A1" and new "A3"
                // give the table label followed by "A1->A3".
                if (!TextUtils.isEmpty(intentTable.getTableName())) {

                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
                    }
                }

                // People count is printed only when positive, and it goes on the same line as the
                // table text because no line feed comes between them.
                if (intentTable.getDinePeople() > 0) {
                    printer.print(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
                }
                printer.printLineFeed();
                // Daily serial is printed in the large font and only when present. The size is
                // reset to 0 for the order fields that follow.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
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
                // Rule lines and the column header share a 12+16 character base with
                // Global.getOffset inserted at the same point, so header columns line up with the
                // rules.
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("商品        " + Global.getOffset(" ") + "数量        小计\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // The quantity total skips rows whose return status is non-zero. Pricing method 1
                // adds 1 per row whatever its quantity. For example, rows of quantity 2 (method
                // 0), 0.75 (method 1) and 3 (returned) give 2 + 1 = 3.0.
                double totalCount = 0.0;
                for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1.0);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());
                        }
                    }

                    // Every row is formatted, returned rows included. The strings are printed
                    // unchanged, and no line feed is added here.
                    List<String> list = FoodBTPrintFormat.printDataFormat58(dinnerCartDB);
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // pad between count and total so the total is right-aligned
                StringBuilder space = new StringBuilder();
                int num3;
                // num3 is the padding that fills the 16 columns after the count. If count and
                // total together are 7 characters wide by ByteUtils.getWordCount, 9 spaces are
                // added. If they are wider than 16, num3 goes negative, the loop adds nothing and
                // the two values print side by side.
                num3 = 16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()));
                for (int i = 0; i < num3; i++) {
                    space.append(" ");
                }
                // Total line: label, seven fixed spaces, the offset, the item count, the computed
                // padding, then the order total formatted as money.
                printer.print(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // A coupon line appears only when the coupon id is positive. Coupon type 0 uses
                // the cash label and every other type uses the discount label, both with the
                // coupon info formatted as money.
                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }
                // Delivery fee line appears only for a positive getYunfei value.
                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print(Global.getResourceString(R.string.pay_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // The received line always shows the order total, whatever the payment lines below
                // contain.
                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                // Up to two payments share one line. Each is added only when its name is non-empty
                // and not "待收", and the first gets two trailing spaces as a separator. If neither
                // qualifies, a blank line is still printed.
                StringBuilder paymentSpace = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    paymentSpace.append(mPrintInfoBean.getOrder_payment());
                    paymentSpace.append(":");
                    paymentSpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    paymentSpace.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    paymentSpace.append(mPrintInfoBean.getOrder_payment2());
                    paymentSpace.append(":");
                    paymentSpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(paymentSpace.toString() + "\n");
                // Change line appears only when the change amount is positive.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // getPrintType must not be null here, because contains on null throws and sends
                // the method to the catch. The rule line is left out when the type contains "挂单".
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // A non-empty getZhifupinzheng value is printed under the order-number label,
                // followed by its own rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // Member block appears only when a member is attached. It prints the card number
                // and name, the stored-value balance, point lines and a closing rule.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");

                    // The stored-value balance is reduced by the paid amount only when a payment
                    // is "储值卡" and the print type is not "预打印". The first payment is checked
                    // first, so if both are "储值卡" only order_money is subtracted. For example, 100
                    // available and 30 paid prints 70. The result is concatenated without
                    // Global.getDoubleMoney.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    // The earned-points line appears only when getCurrentJifen is positive.
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Usable points are the available points minus getIntegral plus
                    // getCurrentJifen. For example, 500 - 100 + 20 prints 420.
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                // Shop method 1 prints the receiver name, phone and address. Method 2 prints the
                // self-handle label, and any other value prints neither.
                if (mPrintInfoBean.getShopMethod() == 1) {
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    printer.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {
                    printer.print(Global.getResourceString(R.string.self_handle));
                    printer.printLineFeed();
                }

                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // A non-empty remark is split into printable strings by
                // BTPrintDataformat.remarkFormatFz58 and printed in order.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> list = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.setAlignCenter();
                // The bottom logo helper also gets the list, just as the head logo helper does.
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, mPrintDataList);//底部logo打印
                printer.printLineFeed();

                printer.setAlignCenter();
                // Closing text comes from the "font_print_define_content" preference and falls
                // back to the thanks string. The four line feeds then advance the paper before the
                // cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                // Wide layout for 80 and 110. Unlike the narrow one, the delivery-order title
                // prints at font size 1, and the size is only reset to 0 afterwards.
                printer.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, mPrintDataList);//头部logo打印
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.delivery_order));
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {

                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
                    }
                }

                if (intentTable.getDinePeople() > 0) {
                    printer.print(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
                }
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printer.setFontSize(1);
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
                // Wide rules and header use a 16+24 character base with the offset at the same
                // point, so the header columns match the rules.
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printer.print("商品            " + Global.getOffset(" ") + "数量                小计\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                // Same counting rule as the narrow layout: returned rows are skipped, and pricing
                // method 1 counts 1 per row.
                double totalCount = 0.0;
                for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1.0);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());
                        }
                    }

                    // printDataFormat80 formats items for both the 80mm and 110mm writers.
                    List<String> list = FoodBTPrintFormat.printDataFormat80(dinnerCartDB);
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                // pad between count and total so the total is right-aligned
                StringBuilder space = new StringBuilder();
                int num3;
                // Padding target is 24 columns here. If count and total measure 7, 17 spaces are
                // added, and a negative result adds none.
                num3 = 24 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()));
                for (int i = 0; i < num3; i++) {
                    space.append(" ");
                }
                // Eleven fixed spaces follow the label here, against seven in the narrow layout,
                // to suit the wider header.
                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }
                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print(Global.getResourceString(R.string.pay_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }
                // This rule line starts with 16 dashes, like the other 80mm rule lines.
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                StringBuilder paymentSpace = new StringBuilder();
                // Same two-payment rule as the narrow layout: names equal to "待收" or empty are
                // skipped, and a blank line prints when neither remains.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                    paymentSpace.append(mPrintInfoBean.getOrder_payment());
                    paymentSpace.append(":");
                    paymentSpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                    paymentSpace.append("  ");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                    paymentSpace.append(mPrintInfoBean.getOrder_payment2());
                    paymentSpace.append(":");
                    paymentSpace.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                }

                printer.print(paymentSpace.toString() + "\n");
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // As in the narrow layout, a null print type throws here and ends in the catch.
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");

                    // Same balance rule: the first "储值卡" payment found reduces the balance unless
                    // the print type is "预打印".
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Same points sum: available points minus getIntegral plus getCurrentJifen.
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }
                if (mPrintInfoBean.getShopMethod() == 1) {
                    printer.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    printer.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {
                    printer.print(Global.getResourceString(R.string.self_handle));
                    printer.printLineFeed();
                }

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is wrapped by the same remarkFormatFz58 helper that the narrow
                    // layout uses.
                    List<String> list = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }
                printer.setAlignCenter();
                // An extra line feed before the bottom logo appears only in the wide layout.
                printer.printLineFeed();
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, mPrintDataList);//底部logo打印
                printer.printLineFeed();

                printer.setAlignCenter();
                // Same preference-backed closing text, followed by four line feeds before the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // Both layouts end here. The partial cut is queued, then getDataAndClose returns the
            // buffered receipt and closes the writer, so the writer cannot be used after this
            // line.
            printer.feedPaperCutPartial();
            // The receipt text is the last entry in the list, after anything the logo helpers
            // added.
            mPrintDataList.add(printer.getDataAndClose());
        } catch (Exception e) {
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<>();
        }
        return mPrintDataList;
    }
}
