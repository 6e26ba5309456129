package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * Builds receipt reprints on the Sunmi printer service. The 58mm and 80mm branches send the same
 * sequence of sections and differ only in rule widths, padding and the row formatters.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * Shared callback for every printer call. All results and errors are ignored, so a failed
     * print step never stops the later ones.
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
     * Sends a whole retail settlement reprint in order: header, order details, item rows, totals,
     * payments, member, shop contact, remark, barcode, thanks text, feed, then cut. Only
     * RemoteException is caught, so a failure stops the rest of the receipt, including the cut.
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        // The paper width comes from the saved preference and defaults to "58mm". Any value
        // containing neither "58" nor "80" prints nothing.
        String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Sunmi POS devices always print at 58mm, whatever the preference says.
        boolean spec = Global.isShangmiPOS();
        try {
            if (spec) {
                fontSpec = "58mm"; // 商米POS固定按58mm打印
            }
            // With no bound printer service the call returns quietly and prints nothing.
            if (service == null) return;

            if (fontSpec.contains("58")){

                /**
                 * 打印body
                 */
                //打印logo
                service.setAlignment(1, callbcak);
                printHeadLogo();

                service.lineWrap(1, callbcak);

                // Bold is switched on only for the shop name and print type, then switched off
                // before the body text.
                service.sendRAWData(boldOn(), callbcak);   // 加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak); // 标题字体36号
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Everything after the titles is left-aligned until the footer switches back to
                // centred.
                service.setAlignment(0, callbcak); // 后续内容恢复居左对齐方式

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Each divider is built from a fixed run of dashes plus Global.getOffset("-"), so
                // every rule on the 58mm receipt keeps the same length.
                String line = "------" + Global.getOffset("-");
                service.printText(line + "----------------------\n", callbcak);
                String nameCode = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                        + " " + Global.getResourceString(R.string.sub_total) + "\n";
                service.printText(nameCode, callbcak);

                String line1 = "------" + Global.getOffset("-");
                service.printText(line1 + "----------------------\n", callbcak);
                // Formatted once and reused for the totals row and the actual-receive line, so
                // both show the same text.
                String receivable = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double numTotal = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {

                    // Items priced by method 1 count as one line each whatever their weight; other
                    // items add their product_num. For example, a 2.5 weighed item plus 3 units
                    // gives 4.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        numTotal = CalculateUtil.add(numTotal, 1.0);
                    } else {
                        numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
                    }

                    // Each item is printed through the 58mm row formatter, which may return
                    // several lines for one product.
                    for (String s : BTPrintDataformat.printDataFormatFz58(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }

                String line2 = "------" + Global.getOffset("-");
                service.printText(line2 + "----------------------\n", callbcak);
                // 补位
                StringBuilder space = new StringBuilder();
                // Pads the gap so count plus receivable fill 12 width units as measured by
                // ByteUtils.getWordCount. If the count reaches 12 or more, the loop adds no spaces
                // and the two values touch.
                for (int j = 0; j < 12 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + receivable); j++) {
                    space.append(" ");
                }
                String tt_mount_Count = Global.getResourceString(R.string.total_price) + "               "
                        + Global.getDoubleString(numTotal) + space.toString() + receivable + "\n";
                service.printText(tt_mount_Count, callbcak);

                String line3 = "------" + Global.getOffset("-");
                service.printText(line3 + "----------------------\n", callbcak);

                double totalNum = 0;
                // Rebuilds the pre-discount total from unit price. Method 1 items multiply by
                // sv_p_weight and others by product_num, so 10.00 × 3 = 30.00.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(),
                                prlistBean.getSv_p_weight()));
                    } else {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(),
                                prlistBean.getProduct_num()));
                    }
                }
                // Taste money is added only when its total is positive, minus the part returned by
                // JsonUnit.getNawSpecMoney for the same order.
                if (orderBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                    totalNum = CalculateUtil.sub(CalculateUtil.add(totalNum, orderBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                // The discount is the rebuilt total minus order_receivable. With 30.00 rebuilt and
                // 25.00 receivable it prints "5.00".
                double reducedMoney = CalculateUtil.sub(totalNum, orderBean.getOrder_receivable());
                String receivable1 = Global.getDoubleMoney(reducedMoney);
                // The line is skipped only when the formatted text is exactly "0.00", so a
                // negative difference is still printed.
                if (!receivable1.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + receivable1 + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + receivable + "\n", callbcak);
                StringBuilder payment = new StringBuilder();
                // A payment entry of "待收" or an empty one is left out. If both are left out, the
                // receipt still gets an empty line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    // The two spaces separate the first payment from a second one when both are
                    // present.
                    payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment2());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payment.toString() + "\n", callbcak);
                // Give-change prints only when positive, but free_change prints for any non-zero
                // value, including negatives. Both use the same charge label.
                if (orderBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()) + "\n", callbcak);
                }

                if (orderBean != null) {
                    if (orderBean.getFree_change() != 0) {

                        service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getFree_change()) + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                String lineTail = "------" + Global.getOffset("-");
                service.printText(lineTail + "----------------------\n", callbcak);

                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }

                    // The divider after member details appears only when a member name is present.
                    // A card number on its own gets no divider.
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        String lineTail2 = "------" + Global.getOffset("-");
                        service.printText(lineTail2 + "----------------------\n", callbcak);
                    }
                }

                // Phone and address print only when an address exists, so a telephone without an
                // address is never shown.
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        service.printText(Global.getResourceString(R.string.contact_phone_) +
                                printInfoBean.getShopTelephone() + "\n", callbcak);
                    }

                    service.printText(Global.getResourceString(R.string.contact_address_) +
                            printInfoBean.getShopAddress() + "\n", callbcak);
                    String lineTail3 = "------" + Global.getOffset("-");
                    service.printText(lineTail3 + "----------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                // Centring is restored here so the bottom logo, barcode and thanks text are
                // centred.
                service.setAlignment(1, callbcak);

                printBottomLogo();


                //打印条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                // The closing text is user-defined and falls back to the thanks string when
                // nothing has been saved.
                String thank = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(thank, callbcak);

                // Sunmi POS feeds 4 lines before the cut and other devices feed 6, so the printed
                // text clears the cutter.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                //切纸
                service.cutPaper(callbcak);
            } else if (fontSpec.contains("80")){

                /**
                 * 打印body
                 */
                //打印logo
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);   // 加粗
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak); // 标题字体36号
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak); // 后续内容恢复居左对齐方式

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);


                service.printText(Global.getResourceString(R.string.order_num_)
                        + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_)
                        + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_)
                        + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_)
                            + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 80mm branch uses longer rules: 9 plus 31 fixed dashes, against 6 plus 22 on
                // 58mm.
                String line = "---------" + Global.getOffset("-");
                service.printText(line + "-------------------------------\n", callbcak);
                String nameCode = Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number)
                        + "          " + Global.getResourceString(R.string.sub_total) + "\n";
                service.printText(nameCode, callbcak);
                String line1 = "---------" + Global.getOffset("-");
                service.printText(line1 + "-------------------------------\n", callbcak);
                String receivable = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double numTotal = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        numTotal = CalculateUtil.add(numTotal, 1.0);
                    } else {
                        numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
                    }

                    // Item rows go through the 80mm formatter, so the columns line up under the
                    // wider header.
                    for (String s : BTPrintDataformat.printDataFormatFz80(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                String line2 = "---------" + Global.getOffset("-");
                service.printText(line2 + "-------------------------------\n", callbcak);
                // 补位
                StringBuilder space = new StringBuilder();
                // Same padding as on 58mm, but it fills 21 width units for the wider paper.
                for (int j = 0; j < 21 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + receivable); j++) {
                    space.append(" ");
                }
                String tt_mount_Count = Global.getResourceString(R.string.total_price) + "              "
                        + Global.getOffset(" ") + Global.getDoubleString(numTotal) + space.toString() + receivable + "\n";
                service.printText(tt_mount_Count, callbcak);

                String line3 = "---------" + Global.getOffset("-");
                service.printText(line3 + "-------------------------------\n", callbcak);

                double totalNum = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalNum = CalculateUtil.add(totalNum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }

                if (orderBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                    totalNum = CalculateUtil.sub(CalculateUtil.add(totalNum, orderBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                double reducedMoney = CalculateUtil.sub(totalNum, orderBean.getOrder_receivable());
                String receivable1 = Global.getDoubleMoney(reducedMoney);
                if (!receivable1.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + receivable1 + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + receivable + "\n", callbcak);
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")){
                    payment.append(printInfoBean.getOrder_payment2());
                    payment.append(":");
                    payment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payment.toString() + "\n", callbcak);
                if (orderBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()) + "\n", callbcak);
                }

                if (orderBean != null) {
                    if (orderBean.getFree_change() != 0) {
                        service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getFree_change()) + "\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                String lineTail = "---------" + Global.getOffset("-");
                service.printText(lineTail + "-------------------------------\n", callbcak);

                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        String lineTail2 = "---------" + Global.getOffset("-");
                        service.printText(lineTail2 + "-------------------------------\n", callbcak);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    }
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    String lineTail3 = "---------" + Global.getOffset("-");
                    service.printText(lineTail3 + "-------------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Remarks are wrapped by the 80mm formatter before printing, one printText
                    // call per returned line.
                    for (String s : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);

                printBottomLogo();
                //打印条码

                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                String thank = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                service.printText(thank, callbcak);

                // The feed length before the cut matches the 58mm branch.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                //切纸
                service.cutPaper(callbcak);
            }

        } catch (RemoteException e) {
            // A remote failure is only logged, and the caller gets no sign that the reprint
            // stopped.
            e.printStackTrace();
        }
    }

}
