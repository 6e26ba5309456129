package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds Landi receipts from the table's cart rows and queues the text on the printer field. The
 * printer field has to be set before any print method runs, because nothing in this class assigns
 * it.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    //打印正式餐桌结算小票
    public void printDinnerFoodSettle(final PrintInfoBean printInfoBean, IntentTable intentTable, String printSize, boolean is_open_qrcode_access) {
        // Only rows for this table with quantity above zero are read. If the table has no such
        // rows, the item loop prints nothing, the item count stays 0 and the original-price line
        // is skipped because money stays 0.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId())
                .find(DinnerCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        double realTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        // Running item count for the totals line. It is built inside the item loop, so it is only
        // valid after that loop has finished.
        double number = 0.00;
        // Running sum of quantity times unit price plus taste price for every row. Returned rows
        // are included here even though they are left out of the item count.
        double money = 0.0;

        try {
            // All layout, QR code, barcode, footer and paper cut happen only inside this block.
            if (is_open_qrcode_access) {
                String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(imagePath)) {
                    printer.addImagePath(imagePath, 2);
                }
                // The 58 check runs first, so a size string containing both "58" and "80" uses the
                // 58 layout. A size containing neither prints no header or items, but the QR code,
                // barcode, footer and cut below still run.
                if (printSize.contains("58")) {
                    // Format pairs (4,1)/(5,3) and (0,1)/(0,3) are always switched together. The
                    // large pair is used for the shop name and table block, and the normal pair
                    // for everything else. Drop either call and the Chinese and ASCII text will
                    // print at mismatched sizes.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    // Alignment 2 is used for centred header and footer lines and 0 for body
                    // lines.
                    printer.addText(printInfoBean.getShopName(), 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        //餐桌信息
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText( Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getTableName() + "\n", 0);
                        }
                    }
                    //人数
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_)
                                + printInfoBean.getEveryday_serialnumber(), 0);
                    }


                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_)
                                + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_)
                            + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_)
                            + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_)
                                + printInfoBean.getOperatorName(), 0);


                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        // Per row, money += quantity × unit price + taste price. For example, 2 ×
                        // 15.00 + 3.00 adds 33.00. The taste price is added once per row and is
                        // not multiplied by quantity.
                        money = CalculateUtil.add(CalculateUtil.add(money, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                        // Returned rows are skipped in the count. A row with pricing method 1
                        // counts as one item whatever its quantity, so 0.75 of such an item adds
                        // 1, not 0.75.
                        if (dinnerCartDB.getSv_return_status() == 0) {
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, dinnerCartDB.getQuantity());
                            }
                        }

                        for (String text : LandiPrintDataformat.printDataFormat58_4(dinnerCartDB)) {
                            printer.addText(text, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder spaceNumberMoney = new StringBuilder();
                    // Payable total after the zero-wipe adjustment. Every amount below (received,
                    // discount, wipe-zero) is derived from this value rather than from
                    // realTotalPrice.
                    double payTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                    // Pads the totals line so the count and amount fill a 12-unit field on 58
                    // paper. If the two strings together measure 7, 5 spaces are added. At 12 or
                    // more, no padding is added and the two values run together.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(payTotalPrice)); i++) {
                        spaceNumberMoney = spaceNumberMoney.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number) + spaceNumberMoney.toString() + Global.getDoubleMoney(payTotalPrice), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    if (money > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_)
                                + Global.getDoubleMoney(money), 0);
                    }
                    //拼接优惠券信息
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }
                    // Discount = original total − payable. For example, 120.00 − 98.00 prints
                    // 22.00. Zero or negative results are not printed.
                    double youhuinum = CalculateUtil.sub(originTotalPrice, payTotalPrice);
                    if (youhuinum > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuinum), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.receive_)
                            + Global.getDoubleMoney(payTotalPrice), 0);

                    StringBuilder payInfo = new StringBuilder();
                    // A payment whose name is "待收" is left out. Up to two payments go on one line
                    // separated by two spaces. If both are skipped, an empty line is still
                    // printed.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payInfo.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // Wipe-zero amount = real total − payable total. It is printed whenever it is
                    // nonzero, including negative values.
                    double moling = CalculateUtil.sub(realTotalPrice, payTotalPrice);
                    if (moling != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling), 0);

                    // With no braces, this condition controls only the divider line that follows
                    // it. The member block below prints regardless of the condition.
                    if (!printInfoBean.getPrintType().contains("挂单"))

                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_)
                                + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_)
                                + printInfoBean.getMemberBean().getSv_mr_name(), 0);

                        // Balance after payment = available stored value − amount paid by card.
                        // For example, 500.00 − 98.00 prints 402.00. It is shown for each of the
                        // two payments that used the stored-value card, and never on a "预打印"
                        // receipt.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money2()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }

                        // Available points = current points − points spent + points earned. For
                        // example, 100 − 20 + 5 prints 85. This line is printed even when both
                        // adjustments are zero.
                        printer.addText("可用积分:" + CalculateUtil.add(
                                CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                        printer.addText(Global.getResourceString(R.string.contact_phone_)
                                + printInfoBean.getShopTelephone(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_)
                                + printInfoBean.getShopAddress(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is split into lines by the 58 formatter in both paper sizes.
                        for (String text : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                            printer.addText(text, 0);
                        }
                    }
                } else if (printSize.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);

                    printer.addText(printInfoBean.getShopName(), 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    printer.addText(printInfoBean.getPrintType(), 2);
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        //餐桌信息
                        if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                            printer.addText( Global.getResourceString(R.string.table_num_)+ intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n", 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.table_num_)+ intentTable.getTableName() + "\n", 0);
                        }
                    }
                    //人数
                    if (intentTable.getDinePeople() > 0) {
                        printer.addText(Global.getResourceString(R.string.people_num_)
                                + intentTable.getDinePeople(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.addText(Global.getResourceString(R.string.serial_)
                                + printInfoBean.getEveryday_serialnumber(), 0);
                    }


                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_)
                                + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_)
                            + printInfoBean.getOrderTime(), 0);
                    printer.addText(Global.getResourceString(R.string.operate_)
                            + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                        printer.addText(Global.getResourceString(R.string.sell_operate_)
                                + printInfoBean.getOperatorName(), 0);


                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    // The 80 header names only the quantity and subtotal columns. Its column
                    // layout has to match the lines produced by printDataFormat80.
                    printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                            + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                        money = CalculateUtil.add(CalculateUtil.add(money, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                        if (dinnerCartDB.getSv_return_status() == 0) {
                            if (dinnerCartDB.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, dinnerCartDB.getQuantity());
                            }
                        }
                        for (String text : LandiPrintDataformat.printDataFormat80(dinnerCartDB)) {
                            printer.addText(text, 0);
                        }
                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    StringBuilder spaceNumberMoney = new StringBuilder();
                    double payTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                    // Same padding as the 58 layout, but to a 24-unit field. For example, a
                    // combined width of 10 gets 14 spaces.
                    for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(payTotalPrice)); i++) {
                        spaceNumberMoney = spaceNumberMoney.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number) + spaceNumberMoney.toString() + Global.getDoubleMoney(payTotalPrice), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    //拼接优惠券信息
                    if (printInfoBean.getCouponID() > 0) {
                        if (printInfoBean.getCouponType() == 0)
                            printer.addText(Global.getResourceString(R.string.cash_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.discount_coupon)
                                    + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 0);
                    }

                    if (money > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_)
                                + Global.getDoubleMoney(money), 0);
                    }
                    double youhuinum = CalculateUtil.sub(originTotalPrice, payTotalPrice);
                    if (youhuinum > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(youhuinum), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.receive_)
                            + Global.getDoubleMoney(payTotalPrice), 0);

                    StringBuilder payInfo = new StringBuilder();
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                        payInfo.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                    printer.addText(payInfo.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    double moling = CalculateUtil.sub(realTotalPrice, payTotalPrice);
                    if (moling != 0)
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling), 0);

                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    //如果存在支付凭证那么就自动打印
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_)
                                + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_)
                                + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money()), 0);
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                    + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                    printInfoBean.getOrder_money2()), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) +
                                    printInfoBean.getCurrentJifen(), 0);
                        }

                        printer.addText("可用积分:" + CalculateUtil.add(
                                CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                printInfoBean.getCurrentJifen()), 0);

                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                        printer.addText(Global.getResourceString(R.string.contact_phone_)
                                + printInfoBean.getShopTelephone(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_)
                                + printInfoBean.getShopAddress(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        for (String text : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                            printer.addText(text, 0);
                        }
                    }
                }
                printQRcode();
                // With converge pay, the barcode comes from the payment voucher. Otherwise it
                // comes from the order number. The voucher text and rule use 58-width dashes for
                // both paper sizes.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);

                } else {
                    PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
                }
                //自定义文字
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // The paper is fed before cutting so the footer clears the cutter.
                printer.feedPix(120);
                printer.cutPaper();
            }

            // Sends whatever has been queued so far. The result arrives through the listener,
            // which only shows a toast: failure does not retry and success does not update any
            // state.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
