/*
 * Builds the printable byte data for a restaurant table's receipt. setPrintInfo must run first: it
 * stores the order bean and the table, and loads that table's cart rows from the LitePal database.
 * getPrintData then reads all three to lay out the ticket. It picks a writer by paper width, and
 * for 58, 80 or 110 it runs one of two near-identical layouts, a narrow one with 16-column padding
 * and a wide one with 24-column padding. Both layouts print header, table, items with a running
 * quantity, money, payments, member, delivery and remark sections in the same order, then cut the
 * paper and return the writer's bytes.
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

/**
 * 此打印格式为餐饮打印 格式
 */
public class DinnerFoodOnlinePrintMaker implements PrintDataMaker {


    /**
     * Source of nearly every text line; set only by setPrintInfo, so if that was skipped the first
     * dereference in getPrintData throws and ends in its catch block.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Supplies the table name, previous table name and diner count. setPrintInfo dereferences it
     * at once, so a null table throws there, outside getPrintData's catch.
     */
    private IntentTable intentTable;
    /**
     * Snapshot of cart rows taken when setPrintInfo runs; later database changes are not seen
     * until it is called again. Rows with quantity 0 or less are never loaded, so they neither
     * print nor count.
     */
    private List<DinnerCartDB> dinnerCartDBS;

    /**
     * Must be called before getPrintData. The query keeps rows whose quantity is above 0 and whose
     * sv_table_id equals the table's id, both bound as string arguments; calling it again replaces
     * all three fields.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, IntentTable table) {
        this.mPrintInfoBean = printInfoBean;
        this.intentTable = table;
        dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", table.getTableId()).find(DinnerCartDB.class);
    }

    /**
     * Takes the paper width in millimetres as i and returns the byte chunks to send, with the
     * writer's whole buffer as the last entry; any exception gives a toast and an empty list
     * instead.
     */
    @Override
    public List<byte[]> getPrintData(int i) {

        // The logo helpers receive this same list, and the writer's buffer is only appended at the
        // very end, so anything they add comes before the text.
        List<byte[]> mList = new ArrayList<>();
        try
        {
            PrinterWriter printer;

            // The 110 width uses a writer class from the peripheral module, the other two come
            // from the printer library. Any other width falls back to a 58mm writer, yet neither
            // layout branch below matches it, so the result holds only the alignment and cut
            // commands.
            switch (i) {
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
            printer.setAlignCenter();

            // 58mm 代表的是打印纸的宽度。
            if (i == 58) {
                printer.setAlignCenter();
                /**印字LOGO**/
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, mList);
                printer.printLineFeed();

                // Shop name and print type are emphasised; emphasis is switched off only after
                // alignment has gone back to left.
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();

                printer.setFontSize(0);
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                // Double size is set before the table line. The nested if has no braces, so the
                // whole if/else below runs only when the table name is non-empty.
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(intentTable.getTableName()))
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        // A distinct, non-empty previous name prints as a move, e.g. previous A1
                        // and current B2 give the table label then A1->B2; an empty or identical
                        // previous name prints just the current name.
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
                    }
                // The diner count lands on the same line as the table name, since no line feed
                // comes between them; a count of 0 or less is left out, and the feed after still
                // runs even when both parts were skipped.
                if (intentTable.getDinePeople() > 0) {
                    printer.print(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople());
                }

                printer.printLineFeed();
                // The daily serial number stays at double size; size then drops back to normal for
                // the order detail lines.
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
                // Narrow rules are 12 dashes, the offset, then 16 more; the heading below uses the
                // same spacing so the quantity and subtotal columns sit under these rules.
                printer.print("------------" + Global.getOffset("-") + "----------------" + "\n");

                printer.print("商品        " + Global.getOffset(" ") + "数量        " + "小计\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // Running item count for the total line, summed with CalculateUtil.add rather than
                // plain addition.
                double quantitys = 0.0;
                // Every loaded row is printed, but only rows with return status 0 add to the
                // count: rows of quantity 2 and 3, a pricing-method-1 row of 0.45 and a returned
                // row give 2 + 3 + 1 = 6.
                for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                    // 仅未退货的商品计入总数量，称重商品按1件计
                    if(dinnerCartDB.getSv_return_status() == 0){
                        if(dinnerCartDB.getSv_pricing_method() == 1){
                            quantitys = CalculateUtil.add(quantitys, 1.00);
                        }else{
                            quantitys = CalculateUtil.add(quantitys, dinnerCartDB.getQuantity());
                        }
                    }

                    // Each row is turned into ready-made lines by the 58mm item formatter and
                    // printed exactly as returned, so wrapping and line ends come from that
                    // formatter.
                    List<String> lists = FoodBTPrintFormat.printDataFormat58(dinnerCartDB);
                    for (String str : lists) {
                        printer.print(str);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // Pads the gap so quantity and total together fill 16 columns: if the word count
                // of the two joined strings is 9, seven spaces are added; a count of 16 or more
                // adds none and the line simply runs longer.
                StringBuilder countBlank1 = new StringBuilder();
                for (int j = 0; j < 16 - ByteUtils.getWordCount(Global.getDoubleString(quantitys) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice())); j++) {
                    countBlank1.append(" ");
                }


                // Total line: label, a fixed gap and the offset, then the summed quantity, the
                // padding and the formatted total price.
                printer.print(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(quantitys) + countBlank1.toString() +
                        Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // Coupons print only for a positive coupon id; type 0 gets the cash coupon label
                // and every other type the discount label, both showing the coupon info as money.
                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" +
                                Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" +
                                Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }

                // Delivery fee prints only when above zero, and the pay method only when its text
                // is non-empty.
                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":"
                            + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print(Global.getResourceString(R.string.pay_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // The received amount shown is the order's total price, not the sum of the payment
                // amounts on the next line.
                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                // One line for up to two payments. A payment is skipped when its name is empty or
                // equals 待收, and the first one ends with two spaces to part it from the second;
                // the line and its newline print even when both are skipped.
                StringBuilder paymentMoney = new StringBuilder();

                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        paymentMoney.append(mPrintInfoBean.getOrder_payment()).append(":");
                        paymentMoney.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                        paymentMoney.append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        paymentMoney.append(mPrintInfoBean.getOrder_payment2()).append(":");
                        paymentMoney.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                printer.print(paymentMoney.toString() + "\n");

                // Change is printed only when above zero.
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                // The separator is dropped when the print type contains 挂单.
                if (!mPrintInfoBean.getPrintType().contains("挂单"))
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");

                // A non-empty zhifupinzheng value is printed under the order number label and
                // closed with its own rule.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }

                // Runs only when a member is attached: card number and name, then stored value
                // balance, point lines and a closing rule.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    //判断是否是储值卡支付，
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        // When the first payment is 储值卡 and the print type is not exactly 预打印, its
                        // amount comes off the available balance, e.g. 100 available and 30 paid
                        // prints 70. The second payment is checked only if the first did not
                        // match, and otherwise the balance prints unchanged.
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    // The integral message prints as given when non-empty; the earned points line
                    // needs current points above zero.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Usable points are available minus used plus earned: 500 available, 100 used
                    // and 20 earned prints 420. Unlike the balance, this is computed the same way
                    // for a 预打印 ticket.
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(),
                            mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                // Shop method 1 prints receiver name, phone and address on separate lines, method
                // 2 prints only the self handle text, and any other value prints neither.
                if (mPrintInfoBean.getShopMethod() == 1) { //如果是快递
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
                // A non-empty remark is split into lines by the narrow remark formatter and
                // printed in order.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> list = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }


                printer.setAlignCenter();

                //底部LOGO
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, mList);
                printer.printLineFeed();

                printer.setAlignCenter();
                // Closing text comes from the stored preference font_print_define_content, falling
                // back to the thanks string; four line feeds follow before the cut.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (i == 80 || i == 110) {
                printer.setAlignCenter();
                /**印字LOGO**/
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, mList);
                printer.printLineFeed();

                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.printLineFeed();
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();

                printer.setFontSize(1);
                // Same braceless nesting as the narrow layout: the moved or plain table name
                // prints only when a table name exists, and the diner count joins that line.
                if (!TextUtils.isEmpty(intentTable.getTableName()))
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName());
                    } else {
                        printer.print(Global.getResourceString(R.string.table_num_) + intentTable.getTableName());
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
                // Wide rules are 16 dashes, the offset, then 24 more, and the heading spacing is
                // widened to match.
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                printer.print("商品            " + Global.getOffset(" ") + "数量                " + "小计\n");
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                double quantitys = 0.0;
                // Counting works as in the narrow layout; e.g. a row of quantity 4, a
                // pricing-method-1 row and a returned row of 2 give 4 + 1 = 5, while all three are
                // printed.
                for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                    // 仅未退货的商品计入总数量，称重商品按1件计
                    if(dinnerCartDB.getSv_return_status() == 0){
                        if(dinnerCartDB.getSv_pricing_method() == 1){
                            quantitys = CalculateUtil.add(quantitys, 1.00);
                        }else{
                            quantitys = CalculateUtil.add(quantitys, dinnerCartDB.getQuantity());
                        }
                    }

                    // Both 80mm and 110mm rows go through the 80mm item formatter, so 110mm paper
                    // gets the same item columns.
                    List<String> lists = FoodBTPrintFormat.printDataFormat80(dinnerCartDB);
                    for (String str : lists) {
                        printer.print(str);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                // 24-column padding: a word count of 10 for the joined quantity and total strings
                // adds 14 spaces, and 24 or more adds none.
                StringBuilder countBlank1 = new StringBuilder();
                for (int j = 0; j < 24 - ByteUtils.getWordCount(Global.getDoubleString(quantitys) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice())); j++) {
                    countBlank1.append(" ");
                }


                printer.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantitys) + countBlank1.toString() +
                        Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");

                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                if (mPrintInfoBean.getCouponID() > 0) {
                    if (mPrintInfoBean.getCouponType() == 0) {
                        printer.print(Global.getResourceString(R.string.cash_coupon) + ":" +
                                Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.discount_coupon) + ":" +
                                Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }

                if (mPrintInfoBean.getYunfei() > 0) {
                    printer.print(Global.getResourceString(R.string.delivery_money) + ":"
                            + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    printer.print(Global.getResourceString(R.string.pay_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                printer.print("------------" + Global.getOffset("-") + "------------------------\n");
                printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                StringBuilder paymentMoney = new StringBuilder();

                // Payment line is built as in the narrow layout, leaving out empty or 待收 payments.
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        paymentMoney.append(mPrintInfoBean.getOrder_payment()).append(":");
                        paymentMoney.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                        paymentMoney.append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        paymentMoney.append(mPrintInfoBean.getOrder_payment2()).append(":");
                        paymentMoney.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                printer.print(paymentMoney.toString() + "\n");

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                }

                if (!mPrintInfoBean.getPrintType().contains("挂单"))
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");

                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }

                // Member block matches the narrow layout, including reducing the balance only for
                // a 储值卡 payment on a ticket whose type is not 预打印.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                    //判断是否是储值卡支付，
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money()) + "\n");
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2()) + "\n");
                    } else {
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) +
                                mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        printer.print(mPrintInfoBean.getIntegral_msg() + "\n");
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                    }
                    // Same point formula, e.g. 80 available, 30 used and 0 earned prints 50.
                    printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(),
                            mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                    printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }
                if (mPrintInfoBean.getShopMethod() == 1) { //如果是快递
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
                    // The remark is split by the same remark formatter as the narrow layout.
                    List<String> list = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String str : list) {
                        printer.print(str);
                    }
                }


                printer.setAlignCenter();
                printer.printLineFeed();
                printer.setAlignCenter();

                //底部LOGO
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, mList);
                printer.printLineFeed();

                printer.setAlignCenter();
                // Same preference-based closing text and four feeds as the narrow layout.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // 部分切纸
            printer.feedPaperCutPartial();
            mList.add(printer.getDataAndClose());
            return mList;
        } catch (Exception e)
        {
            // Any exception while building, such as null fields when setPrintInfo was skipped,
            // shows a toast and returns a fresh empty list, so chunks already placed in mList are
            // dropped.
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<>();
        }


    }
}
