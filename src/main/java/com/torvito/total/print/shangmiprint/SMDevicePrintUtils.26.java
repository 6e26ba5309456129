package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * Prints a reprinted offline retail receipt through the shared SunmiPrinterService. The service
 * field is static, and nothing in this class ever sets it, so whatever assigns it decides whether
 * printing happens at all.
 */
public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    /**
     * One callback object is shared by every printer call. All of its methods are empty, so print
     * results and exceptions reported by the service are dropped silently.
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
     * 重打离线零售结单
     */
    public void reprintOffLineRetailSettle(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        // Paper width comes from the saved setting and defaults to "58mm". Any value containing
        // neither "58" nor "80" prints nothing.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Shangmi POS device the saved setting is ignored and the 58mm layout is always used.
        if (Global.isShangmiPOS())
            spec = "58mm";
        try {
            // While no printer service is bound, the method returns quietly and prints nothing,
            // and the caller gets no signal.
            if (service == null)
                return;
            // The 58mm and 80mm branches print the same fields in the same order. Only the divider
            // widths, the column spacing, the line formatter and the summary padding width differ,
            // so any change to one branch has to be repeated in the other.
            if (spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                // The bold raw commands bracket only the shop name and print type. Bold must be
                // switched off before the body lines, or they would print bold too.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                // Alignment 1 centres the header. Alignment 0 left-aligns the body before the
                // field lines.
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // Each divider adds a language-dependent width from Global.getOffset, so the
                // dividers and the header columns stay aligned with each other.
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")+Global.getResourceString(R.string.price)+"  "+Global.getResourceString(R.string.number)+" "+Global.getResourceString(R.string.sub_total)+"\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                // requestSettle is dereferenced here and in the loops without a null check. The
                // later "requestSettle != null" test cannot guard against a null value, because it
                // would already have thrown a NullPointerException here.
                String printmoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double all_num = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    // Items with pricing method 1 count as one piece each, whatever their
                    // quantity, so weighed items add 1 to the total count rather than their
                    // weight.
                    if (prlistBean.getSv_pricing_method() == 1)
                        all_num = CalculateUtil.add(all_num, 1d);
                    else
                        all_num = CalculateUtil.add(all_num, prlistBean.getProduct_num());

                    for (String s : BTPrintDataformat.printDataFormatOffLineRetail58(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                StringBuilder stringBuilder = new StringBuilder();
                // The padding right-aligns the amount so that the count plus the money fill 12
                // columns, as measured by ByteUtils.getWordCount. For example, count "3" and money
                // "25.50" measure 6, so 6 spaces are added. When the text measures 12 or more, no
                // padding is added and the line simply grows.
                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(all_num) + printmoney); i++) {
                    stringBuilder.append(" ");
                }
                String summaryString = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(all_num) + stringBuilder.toString() + printmoney;
                service.printText(summaryString + "\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);

                // The original price is the sum of unit price times quantity. Weighed items
                // (pricing method 1) use sv_p_weight in place of product_num.
                double printSumOldPrice = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    else
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }

                // The discount is the original total minus the amount receivable. It is printed
                // only when its formatted value is not exactly "0.00", so a negative difference,
                // such as a price increase, is still printed.
                String discount = Global.getDoubleMoney(CalculateUtil.sub(printSumOldPrice, requestSettle.getOrder_receivable()));
                if (!discount.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + printmoney + "\n", callbcak);
                StringBuilder payType = new StringBuilder();
                // A payment method is skipped when it is empty or equals "待收". If both payment
                // methods are skipped, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payType.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payType.toString() + "\n", callbcak);

                // Change is printed only when it is positive. The rounding write-off (free_change)
                // is printed for any non-zero value, including a negative one.
                if (requestSettle.getSv_give_change() > 0d)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n", callbcak);
                if (requestSettle != null && requestSettle.getFree_change() != 0d)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                // The member divider is printed only after a member name, so a card number without
                // a name is followed by no divider.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                    }
                }
                // The shop phone is printed only when an address exists, and a phone without an
                // address is never printed.
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------" + Global.getOffset("-")+"----------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                // The footer returns to centred alignment before the bottom logo and the barcode.
                service.setAlignment(1, callbcak);
                printBottomLogo();

                // With converge pay the barcode encodes the payment voucher. Otherwise it encodes
                // the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                // The closing text is the user-defined content, which falls back to the localised
                // thanks string.
                service.printText(MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks)), callbcak);
                // Six blank lines feed the paper past the cutter before the cut, and Shangmi POS
                // devices use four instead. Reducing this feed may cut through the printed text.
                int lineWarp = 6;
                if (Global.isShangmiPOS()) {
                    lineWarp = 4;
                }
                service.lineWrap(lineWarp, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.0F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.0F, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")+Global.getResourceString(R.string.price)+"     "+Global.getResourceString(R.string.number)+"          "+Global.getResourceString(R.string.sub_total)+"\n", callbcak);
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                String printmoney = Global.getDoubleMoney(requestSettle.getOrder_receivable());
                double all_num = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        all_num = CalculateUtil.add(all_num, 1d);
                    else
                        all_num = CalculateUtil.add(all_num, prlistBean.getProduct_num());

                    for (String s : BTPrintDataformat.printDataFormatOffLineRetail80(prlistBean)) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                StringBuilder stringBuilder = new StringBuilder();
                // The 80mm layout pads the count plus money to 21 columns instead of 12. Here
                // Global.getOffset(" ") is also added before the count, which the 58mm summary
                // line does not do.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(all_num) + printmoney); i++) {
                    stringBuilder.append(" ");
                }
                String summaryString = Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")+ Global.getDoubleString(all_num) + stringBuilder.toString() + printmoney;
                service.printText(summaryString + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);

                double printSumOldPrice = 0d;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1)
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    else
                        printSumOldPrice = CalculateUtil.add(printSumOldPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
                String discount = Global.getDoubleMoney(CalculateUtil.sub(printSumOldPrice, requestSettle.getOrder_receivable()));
                if (!discount.equals("0.00")) {
                    service.printText(Global.getResourceString(R.string.discount_) + discount + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + printmoney + "\n", callbcak);
                StringBuilder payType = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payType.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2());
                    payType.append(":");
                    payType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(payType.toString() + "\n", callbcak);

                if (requestSettle.getSv_give_change() > 0d)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + "\n", callbcak);

                if (requestSettle != null && requestSettle.getFree_change() != 0d)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-")+"-------------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String s : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks)), callbcak);
                int lineWarp = 6;
                if (Global.isShangmiPOS()) {
                    lineWarp = 4;
                }
                service.lineWrap(lineWarp, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (RemoteException e) {
            // Remote failures are only logged. The receipt may stop partway through, and the
            // caller is not told.
            e.printStackTrace();
        }
    }
}
