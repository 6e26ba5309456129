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

import java.util.List;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;


    /**
     * This shared callback ignores every result and error the printer reports, so failures are not
     * passed back to the caller.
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
     * Reprints a clothing-store settlement receipt through the Sunmi printer service, in the 58mm
     * or 80mm layout. Sunmi POS devices always use 58mm whatever the saved paper spec. A spec
     * containing neither "58" nor "80" prints nothing.
     */
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean shangmi = Global.isShangmiPOS();
        try {
            // Sunmi POS devices always print 58mm receipts
            printSpec = shangmi ? "58mm" : printSpec;
            // The printer service is a static field; if it has not been set, the reprint returns
            // quietly without printing anything.
            if (service == null) {
                return;
            }
            // Each layout wraps the shop name and print type in the raw bold on and bold off
            // commands. Printing anything between the two sends makes that text bold as well.
            if (printSpec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                byte[] cmd = boldOn();
                service.sendRAWData(cmd, callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                cmd = boldOff();
                service.sendRAWData(cmd, callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The separator length follows Global.getOffset so it stays aligned with the
                // header row, which is padded with the same offset.
                String tittle = "------" + Global.getOffset("-") + "----------------------\n";
                service.printText(tittle, callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                        Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) + " " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(tittle, callbcak);
                double total = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> data = orderBean.getPrlist();
                double order_receivable = orderBean.getOrder_receivable();
                String string = Global.getDoubleMoney(order_receivable);
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : data) {
                    // Items with pricing method 1 count as one piece each whatever their weight,
                    // so the printed quantity total is a piece count and not a weight sum.
                    if (item.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, 1);
                    } else {
                        total = CalculateUtil.add(total, item.getProduct_num());
                    }
                    List<String> choice = BTPrintDataformat.printDataFormatFz58(item);

                    for (String items : choice) {
                        service.printText(items, callbcak);
                    }
                }

                service.printText(tittle, callbcak);
                StringBuilder offset1 = new StringBuilder();
                // The 58mm total line pads the quantity and amount to a combined width of 12
                // counted units; for "3.00" and "120.00" (10 units) two spaces go between them. A
                // combined width above 12 gives a negative count, so the loop adds nothing and the
                // two values touch.
                int offLength1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(total) + string);
                for (int i1 = 0; i1 < offLength1; i1++) {
                    offset1.append(" ");
                }
                //输出合计数量及金额
                String totalItem = Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total) + offset1.toString() + string + "\n";
                service.printText(totalItem, callbcak);

                service.printText(tittle, callbcak);
                double totalPrime = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> primeData = orderBean.getPrlist();
                // The pre-discount total uses weight times price for pricing method 1 and quantity
                // times price otherwise, so weighed goods are priced by weight here even though
                // they count as one piece above.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : primeData) {
                    if (item.getSv_pricing_method() == 1) {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight())));
                    } else {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num())));
                    }
                }
                // When taste charges exist, their total is added and the amount returned by
                // getNawSpecMoney for the detail string is taken back off before the discount is
                // worked out.
                if (orderBean.getOrder_taste_total_money() > 0) {
                    String order_taste_money_detail = orderBean.getOrder_taste_money_detail();
                    double specprice = JsonUnit.getNawSpecMoney(order_taste_money_detail);
                    double totalPricetaste = CalculateUtil.add(totalPrime, orderBean.getOrder_taste_total_money());
                    totalPrime = CalculateUtil.sub(totalPricetaste, specprice);

                }
                // The receivable is read again here, and this is the value used for the discount;
                // the formatted string from earlier still supplies the receivable and total lines.
                order_receivable = orderBean.getOrder_receivable();

                // Discount is the computed pre-discount total minus the receivable; with a total
                // of 120.00 and a receivable of 100.00 the line shows 20.00. The line is left out
                // only when the formatted text is exactly "0.00", so a negative difference is
                // still printed.
                String primstring = Global.getDoubleMoney(CalculateUtil.sub(totalPrime, order_receivable));
                //隐藏掉优惠金额为0的状况
                if (!primstring.equals("0.00")) {
                    String youhuiString = Global.getResourceString(R.string.discount_) + primstring + "\n";
                    service.printText(youhuiString, callbcak);
                }

                // Order state 0 prints the receivable as it is; any other state prints it with a
                // leading minus sign.
                if (orderBean.getOrder_state() == 0) {

                    String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                    service.printText(shishou1, callbcak);
                } else {
                    String shishou1 = Global.getResourceString(R.string.receive_) + "-" + string + "\n";
                    service.printText(shishou1, callbcak);
                }

                StringBuilder payType = new StringBuilder();
                // A payment labelled "待收" is treated as not yet collected and left off the payment
                // line, for both the first and the second payment.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment()).append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  \n");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()) + "\n");
                }
                // The payment text is printed even when neither payment qualifies, which then
                // prints an empty line.
                service.printText(payType.toString(), callbcak);

                //输出找零
                if (orderBean.getSv_give_change() > 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getSv_give_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }
                // Both change values print under the same charge label. Give-change is printed
                // only when positive, while free-change is printed for any non-zero value,
                // including a negative one.
                if (orderBean != null && orderBean.getFree_change() != 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getFree_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.printText(tittle, callbcak);

                //输出会员号信息
                if (printInfoBean.getMemberBean() != null) {
                    // The member name line is followed by a separator, but the card number line is
                    // not, so a member with a card number and no name gets no closing separator.
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno()))
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText(tittle, callbcak);
                    }
                }

                //输出商家信息
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(tittle, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> remark = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : remark) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                // With converge pay the barcode is built from the payment voucher; otherwise it is
                // built from the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed four lines before the cut and other devices six.
                service.lineWrap(shangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (printSpec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                byte[] cmd = boldOn();
                service.sendRAWData(cmd, callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36F, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36F, callbcak);
                cmd = boldOff();
                service.sendRAWData(cmd, callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                String tittle = "---------" + Global.getOffset("-") + "-------------------------------\n";
                service.printText(tittle, callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                        Global.getResourceString(R.string.price) + "     " +
                        Global.getResourceString(R.string.number) + "          " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText(tittle, callbcak);
                double total = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> data = orderBean.getPrlist();
                double order_receivable = orderBean.getOrder_receivable();
                String string = Global.getDoubleMoney(order_receivable);
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : data) {
                    if (item.getSv_pricing_method() == 1) {
                        total = CalculateUtil.add(total, 1);
                    } else {
                        total = CalculateUtil.add(total, item.getProduct_num());
                    }
                    List<String> choice = BTPrintDataformat.printDataFormatFz80(item);
                    for (String items : choice) {
                        service.printText(items, callbcak);
                    }
                }
                service.printText(tittle, callbcak);
                StringBuilder offset1 = new StringBuilder();
                // Same padding as the 58mm layout but against a width of 21; for "3.00" and
                // "120.00" eleven spaces are inserted. Changing the header spacing above means
                // changing this width too, or the columns stop lining up.
                int offLength1 = 21 - ByteUtils.getWordCount(Global.getDoubleString(total) + string);
                for (int i1 = 0; i1 < offLength1; i1++) {
                    offset1.append(" ");
                }
                //输出合计数量及金额
                String totalItem = Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total) + offset1.toString() + string + "\n";
                service.printText(totalItem, callbcak);

                service.printText(tittle, callbcak);
                double totalPrime = 0;
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> primeData = orderBean.getPrlist();
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : primeData) {
                    if (item.getSv_pricing_method() == 1) {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight())));
                    } else {
                        totalPrime = CalculateUtil.add(totalPrime, (CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num())));
                    }
                }
                if (orderBean.getOrder_taste_total_money() > 0) {
                    String order_taste_money_detail = orderBean.getOrder_taste_money_detail();
                    double specprice = JsonUnit.getNawSpecMoney(order_taste_money_detail);
                    double totalPricetaste = CalculateUtil.add(totalPrime, orderBean.getOrder_taste_total_money());
                    totalPrime = CalculateUtil.sub(totalPricetaste, specprice);

                }
                order_receivable = orderBean.getOrder_receivable();

                String primstring = Global.getDoubleMoney(CalculateUtil.sub(totalPrime, order_receivable));
                //隐藏掉优惠金额为0的状况
                if (!primstring.equals("0.00")) {
                    String youhuiString = Global.getResourceString(R.string.discount_) + primstring + "\n";
                    service.printText(youhuiString, callbcak);
                }
                if (orderBean.getOrder_state() == 0) {

                    String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                    service.printText(shishou1, callbcak);
                } else {
                    // In the 80mm layout a zero receivable on a non-zero state is printed without
                    // the minus sign, so no "-0.00" appears; the 58mm layout has no such check.
                    if (string.equals("0.00")) {
                        String shishou1 = Global.getResourceString(R.string.receive_) + string + "\n";
                        service.printText(shishou1, callbcak);
                    } else {
                        String shishou1 = Global.getResourceString(R.string.receive_) + "-" + string + "\n";
                        service.printText(shishou1, callbcak);
                    }
                }
                StringBuilder payType = new StringBuilder();

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment()).append(":")
                            .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payType.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // In the 80mm layout both payments share one line separated by two spaces, and the
                // newline is added once here; in the 58mm layout each payment ends its own line.
                service.printText(payType.toString() + "\n", callbcak);

                //输出找零
                if (orderBean.getSv_give_change() > 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getSv_give_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }
                if (orderBean != null && orderBean.getFree_change() != 0) {
                    payType = new StringBuilder();
                    payType.append(Global.getResourceString(R.string.charge_)).append(Global.getDoubleMoney(orderBean.getFree_change())).append("\n");
                    service.printText(payType.toString(), callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.printText(tittle, callbcak);

                //输出会员号信息
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno()))
                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                        service.printText(tittle, callbcak);
                    }
                }

                //输出商家信息
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText(tittle, callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> remark = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());

                    for (String s : remark) {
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
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(shangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
        } catch (
                RemoteException e) {
            // A RemoteException stops the remaining print calls. Anything already sent stays
            // printed, so a failure can leave a partial receipt with no paper cut.
            e.printStackTrace();
        }
    }

}
