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
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds receipts for the Landi printer by queueing lines on the printer, then starting one print
 * job.
 */
public class LandiPrintUtils {

    private LandiPrinter printer ;

    /**
     * Queues a delivery receipt for the table's cart and starts printing. The body is queued only
     * when isTableFood is true; otherwise the print job starts with nothing added here. Paper
     * width comes from mPrintPaperSize: "58" is tested before "80", so a value containing both
     * takes the 58 layout. A value containing neither queues only the logo, QR code, footer, feed
     * and cut.
     */
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable intentTable, String mPrintPaperSize, boolean isTableFood) {
        // Only cart rows for this table with quantity above zero are loaded. The bound argument is
        // the string "0", as LitePal's where takes string arguments.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        try {
            if (isTableFood) {
                // The logo is printed only when the "font_print_head_logo" preference holds a
                // non-empty path.
                String imgUrl = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(imgUrl)) {
                    printer.addImagePath(imgUrl, 2);
                }
                if (mPrintPaperSize.contains("58")) {
                    // Shop name uses the larger format. The format is reset for the title, then
                    // raised again for table, people and serial, and reset before the order
                    // details at 52.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // The else binds to the inner if. When both the old and new table names are
                    // set and they differ, the line reads "old->new"; otherwise only the current
                    // name is shown. Nothing prints when the table name is empty.
                    if (!TextUtils.isEmpty(intentTable.getTableName()))
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) &&
                                !intentTable.getOldTableName().equals(intentTable.getTableName()))
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        else
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getTableName() + "\n", 0);
                    if (intentTable.getDinePeople() > 0)
                        printer.addText(Global.getResourceString(R.string.people_num_)+intentTable.getDinePeople(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                        printer.addText(Global.getResourceString(R.string.serial_)+printInfoBean.getEveryday_serialnumber(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    double totalCount = 0;
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // The else binds to the inner if, so returned items add nothing to the
                        // count. A row with pricing method 1 counts as one item whatever its
                        // quantity; other rows add their quantity. Every row is still printed
                        // below, returned or not.
                        if (dinnerCartDB.getSv_return_status() == 0)
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.00);
                            } else
                                totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());

                        List<String> dataList = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder spaceSb = new StringBuilder();
                    // Pads the total line so the amount ends at column 16, with widths measured by
                    // ByteUtils.getWordCount. For example, if "3.00" plus "45.50" counts as 9, the
                    // loop adds 7 spaces. If the count reaches 16 or more, the loop runs zero
                    // times and the two values touch.
                    for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()))); i++) {
                        spaceSb.append(" ");
                    }

                    printer.addText(Global.getResourceString(R.string.total_price)+ "       " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceSb.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    // A coupon line appears only when the coupon id is above zero. Type 0 is
                    // labelled as a cash coupon; any other type is labelled as a discount coupon.
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    // Delivery fee prints only when it is positive.
                    if (printInfoBean.getYunfei() > 0)
                        printer.addText(Global.getResourceString(R.string.delivery_money)+":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method)+":" + printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder payStr = new StringBuilder();
                    // A payment slot marked "待收" or left empty is left off. The two trailing
                    // spaces separate the first entry from the second. If both slots are skipped,
                    // an empty line is still queued.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payStr.append(printInfoBean.getOrder_payment());
                        payStr.append(":");
                        payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                        payStr.append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payStr.append(printInfoBean.getOrder_payment2());
                        payStr.append(":");
                        payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payStr.toString(), 0);
                    // Change prints only when it is positive.
                    if (printInfoBean.getSv_give_change() > 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                    // The separator is left out when the print type contains "挂单".
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Remaining balance is the member's available amount minus this payment.
                        // It is not shown when the print type is exactly "预打印". Each payment slot
                        // paid by "储值卡" prints its own balance line, and both are taken from the
                        // same available amount.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0)
                            printer.addText(Global.getResourceString(R.string.the_credit_)+printInfoBean.getCurrentJifen(), 0);
                        // Points shown are available points minus points used (getIntegral) plus
                        // points earned (getCurrentJifen). For example, 100 − 20 + 5 gives 85.
                        // This line prints for every member, even when no points changed.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    }
                    // Shop method 1 prints receiver name, phone and address; method 2 prints the
                    // self-pickup notice; any other value prints neither.
                    if (printInfoBean.getShopMethod() == 1) {
                        printer.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 0);
                        printer.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 0);
                    } else if (printInfoBean.getShopMethod() == 2) {
                        printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    }

                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    // The remark is split into lines by the formatter before printing. An empty
                    // remark adds nothing after the separator.
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        List<String> dataList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }


                } else if (mPrintPaperSize.contains("80")) {

                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName()))
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) &&
                                !intentTable.getOldTableName().equals(intentTable.getTableName()))
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        else
                            printer.addText(Global.getResourceString(R.string.table_num_)+intentTable.getTableName() + "\n", 0);
                    if (intentTable.getDinePeople() > 0)
                        printer.addText(Global.getResourceString(R.string.people_num_)+intentTable.getDinePeople(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                        printer.addText(Global.getResourceString(R.string.serial_)+printInfoBean.getEveryday_serialnumber(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    double totalCount = 0;
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // Same counting rule as the 58 layout: returned rows are skipped in the
                        // count but still printed.
                        if (dinnerCartDB.getSv_return_status() == 0)
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.00);
                            } else
                                totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());

                        List<String> dataList = LandiPrintDataformat.printDataFormat80(dinnerCartDB);
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    StringBuilder spaceSb = new StringBuilder();
                    // Same padding as the 58 layout, but to 24 columns for 80 mm paper. A combined
                    // width of 9 gives 15 spaces.
                    for (int i = 0; i < (24 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()))); i++) {
                        spaceSb.append(" ");
                    }

                    printer.addText(Global.getResourceString(R.string.total_price)+ "           " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceSb.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)+":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    if (printInfoBean.getYunfei() > 0)
                        printer.addText(Global.getResourceString(R.string.delivery_money)+":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                        printer.addText(Global.getResourceString(R.string.pay_method)+":" + printInfoBean.getPayMethod(), 0);
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 0);
                    StringBuilder payStr = new StringBuilder();
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payStr.append(printInfoBean.getOrder_payment());
                        payStr.append(":");
                        payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                        payStr.append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payStr.append(printInfoBean.getOrder_payment2());
                        payStr.append(":");
                        payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payStr.toString(), 0);
                    if (printInfoBean.getSv_give_change() > 0)
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0)
                            printer.addText(Global.getResourceString(R.string.the_credit_)+printInfoBean.getCurrentJifen(), 0);
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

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
                        List<String> dataList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String data : dataList)
                            printer.addText(data, 0);
                    }


                }

                // The QR code and footer are queued after either paper layout, in the same order
                // for both.
                printQRcode();

                // Footer text comes from the "font_print_define_content" preference, falling back
                // to the thanks string.
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Feeds 120 pixels before cutting so the last line clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }

            // This starts the job whether or not anything was queued above. The result is reported
            // only by toast, and the callbacks run through the printer service's Binder stub.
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
            // Any exception from building or starting the print is only logged, so the caller gets
            // no failure signal.
            e.printStackTrace();
        }
    }
}
