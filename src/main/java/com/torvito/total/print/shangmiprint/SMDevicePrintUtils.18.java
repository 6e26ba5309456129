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
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * Prints catering settlement receipts on the Sunmi printer service, laid out for 58mm or 80mm
 * paper.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * Shared no-op callback passed to every printer call, so results and errors reported back by
     * the printer service are ignored here.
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
     * Reprints a settled food order. Each receipt section is sent as its own printer call, so the
     * output order is exactly the order of the calls below.
     */
    public void reprintFoodSettle(PrintInfoBean printInfoBean,
                                  ExpenseBean.ValuesBean.OrderListBean ordersBean) {
        // Saved paper width. It defaults to "58mm" when nothing has been stored.
        String flag = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();

        try {
            // 商米设备固定按58mm打印
            String printSpace = isShangmi ? "58mm" : flag;
            // The service is static and may not be bound yet. In that case nothing is printed and
            // the call returns quietly.
            if (service == null) {
                return;
            }
            // The 58 check runs first, so a width containing neither "58" nor "80" prints nothing
            // at all.
            if (printSpace.contains("58")) {
                service.setAlignment(1, callbcak);//居中

                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is switched on only around the shop name and print type, then switched off
                // before the left-aligned details.
                service.sendRAWData(SMDevicePrintUtils.boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n",
                        "", 36, callbcak); //放大字体打印店名
                service.printTextWithFont(printInfoBean.getPrintType() + "\n",
                        "", 36, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOff(), callbcak);
                service.setAlignment(0, callbcak);//居左
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) +
                            printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak); //大字体，流水号
                }
                if (!TextUtils.isEmpty(ordersBean.getSv_catering_grade())) {
                    service.printTextWithFont(Global.getResourceString(R.string.table_num_) +
                            ordersBean.getSv_catering_grade(), "", 36, callbcak); //大字体，台位
                }
                if (ordersBean.getSv_person_num() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) +
                                    ordersBean.getSv_person_num(),
                            "", 36, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) +
                        printInfoBean.getOrderNumber() + "\n", callbcak);//单号
                service.printText(Global.getResourceString(R.string.order_date_) +
                        printInfoBean.getOrderTime() + "\n", callbcak);//日期

                service.printText(Global.getResourceString(R.string.operate_) +
                        printInfoBean.getHandle() + "\n", callbcak); //操作员
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) +
                            printInfoBean.getOperatorName() + "\n", callbcak); //收银员
                }
                // The separator width grows with Global.getOffset so it stays in step with the
                // header and item columns.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计" + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
                // totalDiscountOrigin sums unit prices, not price times quantity. In this branch
                // it only decides whether the original-price line is printed.
                double totalDiscountOrigin = 0, totalNum = 0;//单价合计  数量合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                        ordersBean.getPrlist()) {
                    totalDiscountOrigin = CalculateUtil.add(totalDiscountOrigin, prlistBean.getProduct_price());
                    if (prlistBean.getSv_pricing_method() == 1) {
                        // A weight-priced item (pricing method 1) counts as one piece toward the
                        // total count, whatever its weight.
                        totalNum = CalculateUtil.add(totalNum, 1);//该计价方式的商品数量算作1
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                    }

                    // Each item can span several preformatted lines, so every string returned is
                    // printed in order.
                    for (String item :
                            FoodBTPrintFormat.printDataFormat58_4(prlistBean)) {
                        service.printText(item, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder moneyBuilder = new StringBuilder();
                // Pads so the count and the amount fill 12 columns, using the width from
                // ByteUtils.getWordCount. For example, count "3" and money "25.50" are 6 wide, so
                // 6 spaces are added. If they are wider than 12, no padding is added.
                for (int i = 0; i < 12 -
                        ByteUtils.getWordCount(Global.getDoubleString(totalNum) + money); i++) {
                    moneyBuilder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " +
                        Global.getOffset(" ") +

                        Global.getDoubleString(totalNum) +
                        moneyBuilder.toString() + money + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // The printed original price is the order's total money, not the summed unit
                // prices.
                if (totalDiscountOrigin > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) +
                            Global.getDoubleMoney(ordersBean.getSv_order_total_money()) + "\n", callbcak);//原价
                }
                double origin = 0;
                // Recomputes the pre-discount total. Weight-priced items use weight, others use
                // quantity. For example, 20 × 0.5 kg plus 8 × 3 gives 34.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                // Taste or extra charges are added to the total. The amount that getNawSpecMoney
                // reads from the taste detail is then taken off, so it is not counted twice.
                if (ordersBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
                    origin = CalculateUtil.sub(CalculateUtil.add(origin, ordersBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                // Discount is the recomputed total minus the amount receivable. For example, 34 −
                // 30 prints a discount of 4. Zero or negative values print no line.
                double discounts = CalculateUtil.sub(origin, ordersBean.getOrder_receivable());
                if (discounts > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) +
                            Global.getDoubleMoney(discounts) + "\n", callbcak);//折扣
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) +
                        money + "\n", callbcak);//实收
                StringBuilder moneyBuilder1 = new StringBuilder();
                // Payments marked "待收" (still to be collected) are left out. Up to two payments
                // share one line, separated by two spaces.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // This line is always printed, so it comes out blank when no payment qualifies.
                service.printText(moneyBuilder1.toString() + "\n", callbcak);
                // Both the given-change and free-change amounts use the same label, so each one
                // that applies prints on its own line.
                if (ordersBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getSv_give_change()) + "\n", callbcak);//找零
                }
                if (ordersBean != null && ordersBean.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getFree_change()) + "\n", callbcak);//找零
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) +
                            printInfoBean.getZhifupinzheng() + "\n", callbcak);//交易单号
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // A separator follows the member block only when a member name is present.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().
                                getSv_mr_cardno() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().
                                getSv_mr_name() + "\n", callbcak);//卡名
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    }
                }


                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) +
                            printInfoBean.getShopTelephone() + "\n", callbcak);//联系电话
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);//联系地址
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String item : BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        service.printText(item, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                // With converge pay, the barcode encodes the payment voucher. Otherwise it encodes
                // the order number.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // Uses the saved custom footer text, falling back to the "thanks" string.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed 4 lines before the cut, other devices 6, so the footer clears
                // the cutter.
                service.lineWrap(isShangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpace.contains("80")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n",
                        "", 36, callbcak); //放大字体打印店名
                service.printTextWithFont(printInfoBean.getPrintType() + "\n",
                        "", 36, callbcak);
                service.sendRAWData(SMDevicePrintUtils.boldOff(), callbcak);
                service.setAlignment(0, callbcak);//居左
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) +
                            printInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                if (!TextUtils.isEmpty(ordersBean.getSv_catering_grade())) {
                    service.printTextWithFont(Global.getResourceString(R.string.table_num_) +
                            ordersBean.getSv_catering_grade(), "", 36, callbcak);
                }
                if (ordersBean.getSv_person_num() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) +
                                    ordersBean.getSv_person_num(),
                            "", 36, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) +
                        printInfoBean.getOrderNumber() + "\n", callbcak);//单号
                service.printText(Global.getResourceString(R.string.order_date_) +
                        printInfoBean.getOrderTime() + "\n", callbcak);//日期

                service.printText(Global.getResourceString(R.string.operate_) +
                        printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) +
                            printInfoBean.getOperatorName() + "\n", callbcak);
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                // The 80mm header lists quantity and subtotal columns only.
                service.printText("商品            " + Global.getOffset(" ") +
                        Global.getResourceString(R.string.number) +
                        "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                String money = Global.getDoubleMoney(ordersBean.getOrder_receivable());
                double totalNum = 0, totalDiscountOrigin = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                        ordersBean.getPrlist()) {
                    totalDiscountOrigin = CalculateUtil.add(totalDiscountOrigin, prlistBean.getProduct_price());
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalNum = CalculateUtil.add(totalNum, 1);//该计价方式的商品数量算作1
                    } else {
                        totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                    }

                    for (String item :
                            FoodBTPrintFormat.printDataFormat80(prlistBean)) {
                        service.printText(item, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder moneyBuilder = new StringBuilder();
                // Same padding as the 58mm layout, but to 24 columns. For example, a count and
                // amount 6 wide get 18 spaces.
                for (int i = 0; i < 24 -
                        ByteUtils.getWordCount(Global.getDoubleString(totalNum) + money); i++) {
                    moneyBuilder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " +
                        Global.getOffset(" ") +

                        Global.getDoubleString(totalNum) +
                        moneyBuilder.toString() + money + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                double origin = 0;
                // Here the original-price line shows the summed unit prices, unlike the 58mm
                // layout, which prints the order total.
                if (totalDiscountOrigin > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) +
                            Global.getDoubleMoney(totalDiscountOrigin) + "\n", callbcak);
                }
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : ordersBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        origin = CalculateUtil.add(origin, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }//打印折扣
                if (ordersBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(ordersBean.getOrder_taste_money_detail());
                    origin = CalculateUtil.sub(CalculateUtil.add(origin, ordersBean.getOrder_taste_total_money()), nawSpecMoney);
                }
                double discounts = CalculateUtil.sub(origin, ordersBean.getOrder_receivable());
                if (discounts > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) +
                            Global.getDoubleMoney(discounts) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) +
                        money + "\n", callbcak);
                StringBuilder moneyBuilder1 = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    moneyBuilder1.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(moneyBuilder1.toString() + "\n", callbcak);

                if (ordersBean.getSv_give_change() > 0) {

                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getSv_give_change()) + "\n", callbcak);//找零
                }
                if (ordersBean != null && ordersBean.getFree_change() != 0) {
                    service.printText(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(ordersBean.getFree_change()) + "\n", callbcak);//找零
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                // In this layout the transaction number gets its own separator, and the address
                // section has none.
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) +
                            printInfoBean.getZhifupinzheng() + "\n", callbcak);//交易单号
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                }
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                        service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().
                                getSv_mr_cardno() + "\n", callbcak);//卡号
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                        service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().
                                getSv_mr_name() + "\n", callbcak);
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    }
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) +
                            printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                }
                // The closing separator prints whether or not phone or address were shown.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

                    for (String item : BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        service.printText(item, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(isShangmi ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }


        } catch (RemoteException e) {
            // A RemoteException stops the rest of the receipt, so the paper may already hold a
            // partial printout with no cut.
            e.printStackTrace();
        }
    }

}
