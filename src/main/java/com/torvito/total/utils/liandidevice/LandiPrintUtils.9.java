package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Receipt printing on a Landi printer.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * Builds a settlement receipt for a dine-in table in the printer buffer and starts the job.
     * The size string picks the layout: "58" is tested before "80". A size with neither adds no
     * body, but the logo, QR code, closing text, feed and cut are still added. When openCashBox is
     * false, nothing is added and startPrint is called on the printer as it stands. The printer
     * field must already be set before this is called.
     */
    public void printDinnerFoodSettleOnline(PrintInfoBean printInfoBean, IntentTable intentTable, String size, boolean openCashBox) {

        // Only cart rows of this table with a positive quantity are printed. The rows are read
        // before the try, so a failure in this query is not caught by the handler below.
        List<DinnerCartDB> datas = LitePal.where("quantity > ? and sv_table_id = ?", "0",
                intentTable.getTableId()).find(DinnerCartDB.class);

        try {

            // Every receipt line is queued only inside this branch. startPrint below runs whether
            // or not it was taken.
            if (openCashBox) {
                String url = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(url)) {
                    printer.addImagePath(url, 2);
                }
                // The format calls come in pairs: a larger setting for the header lines and 0 to
                // go back to normal. The settings persist across later addText calls, so a text
                // added between a set and its reset prints in the larger format.
                if (size.contains("58")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);

                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // A move is printed as "old->new" only when the old table name is present and
                    // differs from the current one. With no current table name, the table line is
                    // left out entirely.
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n", 0);
                        }
                    }
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);

                    printer.addText(Global.getResourceString(R.string.order_date_) +
                            printInfoBean.getOrderTime(), 0);

                    printer.addText(Global.getResourceString(R.string.operate_) +
                            printInfoBean.getHandle(), 0);

                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) +
                                printInfoBean.getOperatorName(), 0);
                    }
                    // Global.getOffset pads separators and headers so the columns stay aligned,
                    // and the surrounding dashes set the base width for 58 mm paper.
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品        " + Global.getOffset(" ")
                            + Global.getResourceString(R.string.number) + "     "
                            + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    // Counts items for the total row, not order lines. A returned line (return
                    // status other than 0) adds nothing. A line with pricing method 1 adds exactly
                    // 1 whatever its quantity. Other lines add their quantity. For example, 2
                    // plain lines of quantity 3, plus one method-1 line of quantity 0.75, give 7.
                    double totalLength = 0.0;
                    for (DinnerCartDB db : datas) {

                        // Returned lines are left out of the count but still printed by the
                        // formatter below, so the detail rows can list more than the total shows.
                        if (db.getSv_return_status() == 0) {
                            if (db.getSv_pricing_method() == 1) {
                                totalLength = CalculateUtil.add(totalLength, 1);
                            } else {
                                totalLength = CalculateUtil.add(totalLength, db.getQuantity());
                            }
                        }

                        // Each cart row may produce several printed lines, and they are added in
                        // the order the formatter returns them.
                        List<String> list = LandiPrintDataformat.printDataFormat58(db);
                        for (String s : list) {
                            printer.addText(s, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);
                    // pad between quantity and amount so the total row fills the line
                    StringBuilder sb_length = new StringBuilder();
                    // The 58 mm total row keeps 16 columns for quantity plus amount. Padding is 16
                    // minus the combined width reported by ByteUtils.getWordCount, so a quantity
                    // "3.00" and an amount "45.50" (9 together) get 7 spaces. If the two strings
                    // are wider than 16, the loop never runs and they print with no gap.
                    for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalLength)
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
                        sb_length.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "       "
                            + Global.getOffset(" ") + Global.getDoubleString(totalLength) + sb_length.toString()
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);
                    // A coupon line appears only when the coupon ID is positive. Type 0 is
                    // labelled as a cash coupon and any other type as a discount coupon, and both
                    // print the coupon info as money.
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0) {
                            printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        }
                    }
                    if (printInfoBean.getYunfei() > 0) {
                        printer.addText(Global.getResourceString(R.string.delivery_money) + ":" +
                                Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method) + ":" +
                                printInfoBean.getPayMethod(), 0);
                    }

                    printer.addText("------------" + Global.getOffset("-") + "----------------",
                            0);

                    printer.addText(Global.getResourceString(R.string.receive_) +
                            Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder sb = new StringBuilder();
                    // Payment parts marked "待收" are not listed. With two parts, a two-space gap
                    // separates them. If neither part qualifies, an empty line is still added.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                                .append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(sb.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) +
                                Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // For print types containing "挂单", the separator after the payment block is
                    // dropped.
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // The stored-value balance is only shown when that payment part is "储值卡"
                        // and the print type is not "预打印". It is computed as the member's
                        // available amount minus that part's money. When both parts are
                        // stored-value, two balance lines are printed, each subtracting only its
                        // own part.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        }
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }
                        // Points after this order are the available points, minus the points used,
                        // plus the points earned. For example, 500 available, 100 used and 20
                        // earned print as 420. This line is printed even when both adjustments are
                        // zero.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------",
                                0);
                    }
                    // Shop method 1 prints the receiver block and method 2 prints the self-pickup
                    // line. Any other value prints neither.
                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The 80 mm layout below also wraps the remark with this 58 mm formatter.
                        List<String> list1 = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String s : list1) {
                            printer.addText(s, 0);
                        }
                    }
                } else if (size.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n", 0);
                        }
                    }
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_) +
                                intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);

                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) +
                                printInfoBean.getOperatorName(), 0);
                    }
                    // The 80 mm separators and headers use longer fixed runs than the 58 mm ones
                    // around the same offset.
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    printer.addText("商品            " + Global.getOffset(" ")
                            + Global.getResourceString(R.string.number) + "             "
                            + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);

                    // Same item count as the 58 mm layout: returned lines are skipped, pricing
                    // method 1 counts as 1, and other lines count their quantity.
                    double totalLength = 0.0;
                    for (DinnerCartDB db : datas) {
                        if (db.getSv_return_status() == 0) {
                            if (db.getSv_pricing_method() == 1) {
                                totalLength = CalculateUtil.add(totalLength, 1);
                            } else {
                                totalLength = CalculateUtil.add(totalLength, db.getQuantity());
                            }
                        }
                        // The 80 mm formatter is used for item rows, matching the wider header and
                        // separators above.
                        List<String> list = LandiPrintDataformat.printDataFormat80(db);
                        for (String s : list) {
                            printer.addText(s, 0);
                        }
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);

                    // pad between quantity and amount so the total row fills the line
                    StringBuilder sb_length = new StringBuilder();
                    // The 80 mm total row uses the same padding rule with 24 columns. A quantity
                    // "3.00" and an amount "45.50" (9 together) get 15 spaces, and nothing is
                    // added once the pair is wider than 24.
                    for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalLength)
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
                        sb_length.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           "
                            + Global.getOffset(" ") + Global.getDoubleString(totalLength) + sb_length.toString()
                            + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0) {
                            printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" +
                                    Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        }

                    }
                    if (printInfoBean.getYunfei() > 0) {
                        printer.addText(Global.getResourceString(R.string.delivery_money) + ":" +
                                Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method) + ":" +
                                printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                            0);
                    printer.addText(Global.getResourceString(R.string.receive_) +
                            Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder sb = new StringBuilder();
                    // Same rule as the 58 mm layout: "待收" parts are skipped, and an empty line is
                    // printed when neither part qualifies.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                                .append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        sb.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(sb.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) +
                                Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }


                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Same balance rule as the 58 mm layout: one line per "储值卡" part, each
                        // subtracting only that part's money, and none for "预打印".
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        }


                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        }
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }
                        // Available points are worked out as in the 58 mm layout: available minus
                        // used plus earned.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                        printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                                0);
                    }

                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is wrapped with the 58 mm formatter even on 80 mm paper.
                        List<String> list1 = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String s : list1) {
                            printer.addText(s, 0);
                        }
                    }
                }
                // The QR code and the closing text follow the body for both paper sizes. The
                // closing text falls back to the thanks string when no custom content is stored.
                printQRcode();
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Paper is fed before cutting so the last printed line clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }
            // Queued content is sent as one job. The listener only shows a toast, so callers learn
            // nothing about success or failure from this method.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building or starting the job is swallowed here after
            // logging. What was already added to the printer buffer is not cleared.
            e.printStackTrace();
        }
    }
}
