package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * Every printer result, exception and print status is ignored here. A failed command gives no
     * feedback to the caller.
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
     * 打印餐饮结算小票
     * @param printInfoBean
     */
    public void printFoodSettle(PrintInfoBean printInfoBean) {
        // The paper width comes from the saved preference, defaulting to "58mm".
        String font_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        // A Shangmi POS always uses the 58mm layout, whatever the preference says.
        if (Global.isShangmiPOS()) {
            font_spec = "58mm";
        }
        // Only cart rows with a positive quantity are printed and totalled, so removed items do
        // not appear.
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        double totalFoodPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double sv_ss_totalprice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        try {
            // With no bound printer service the method returns silently. The cart query and totals
            // above have already run, and nothing is printed or opened.
            if (service == null) {
                return;
            }
            //58
            if (font_spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // The raw bold-on command stays in effect until boldOff below, so only the shop
                // name and print type print bold.
                service.sendRAWData(boldOn(), callbcak);
                // Size 36 with an empty font name is used for the header and for the serial and
                // mark numbers, making them larger than the plain printText lines.
                service.printTextWithFont(printInfoBean.getShopName()+"\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType()+ "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                // Alignment is returned to left after the centred header. Later text keeps
                // whatever alignment was last set.
                service.setAlignment(0, callbcak);
                // Serial number, mark number and operator lines are printed only when present.
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()+ "\n", "", 36, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                // In the 58mm layout the order number line is skipped when empty. The 80mm layout
                // prints it unconditionally.
                if (!TextUtils.isEmpty(printInfoBean.getOrderNumber()))
                    service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) +printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) +printInfoBean.getOperatorName() + "\n",  callbcak);
                // Separator width is a fixed dash run plus Global.getOffset, so every separator in
                // one layout lines up with the column header.
                service.printText( "------------" + Global.getOffset("-")+"----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n", callbcak);
                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);


                double totalPrice = 0;
                double quantity_ = 0;
                for (FoodCartDB foodCartDB : foodCartDBList) {
                    // Pricing method 1 counts each line as one item, whatever its quantity, and
                    // adds the taste price once. For example, quantity 0.5 at unit price 20 with
                    // taste 2 gives 0.5*20 + 2*1 = 12 and adds 1 to the count. Any other method
                    // multiplies both prices by the quantity: 3 at 10 with taste 1 gives 30 + 3 =
                    // 33 and adds 3.
                    if (foodCartDB.getSv_pricing_method() == 1) {
                        quantity_ = CalculateUtil.add(quantity_, 1);//称重条码数量为1
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), (double) 1));
                    } else {
                        quantity_ = CalculateUtil.add(quantity_, foodCartDB.getQuantity());
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity()));
                    }

                    // Each cart row is formatted by the 58mm four-column formatter. Each returned
                    // string is sent as its own print command.
                    for (String text : FoodBTPrintFormat.printDataFormat58_4(foodCartDB)) {
                        service.printText(text, callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);

                StringBuilder spaceString = new StringBuilder();
                // The rounded ("抹零") total is computed once and reused for the total line, the
                // discount, the amount received and the rounding line.
                double zero_single = ZerosetUtil.setMoling(sv_ss_totalprice);
                // Pads with spaces so quantity plus amount fill 12 display columns, as measured by
                // ByteUtils.getWordCount. If getWordCount gives 6 for "3" + "45.00", 6 spaces go
                // between them. When the pair is 12 or wider, no space is added and the two values
                // touch.
                for (int j = 0; j < 12 - ByteUtils.getWordCount(Global.getDoubleString(quantity_) + Global.getDoubleMoney(zero_single)); j++) {
                    spaceString.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantity_) + spaceString.toString() + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);

                // The original price line appears only when the summed line prices are positive.
                if (totalPrice > 0)
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice) + "\n", callbcak);
                // The discount is the original food total minus the rounded amount actually
                // charged. It is printed only when positive, so a charged amount above the
                // original leaves the line out.
                double havediscount = CalculateUtil.sub(totalFoodPrice, zero_single);
                if (havediscount > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(havediscount) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                StringBuilder paymeng = new StringBuilder();
                // Payments marked "待收" are left off the payment line. If both slots are empty or
                // "待收", an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                service.printText(paymeng + "\n", callbcak);
                // Change given is printed only when positive.
                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                // The rounding amount is the sell total minus its rounded value. It is printed
                // whenever it is nonzero, so it can show a negative amount if setMoling rounds up.
                double discount = CalculateUtil.sub(sv_ss_totalprice, zero_single);//抹零
                if (discount != 0)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(discount) + "\n", callbcak);

                // Receipts whose print type contains "挂单" skip this separator.
                if (!printInfoBean.getPrintType().contains("挂单"))
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                // The member block, including balance, points and the closing separator, appears
                // only when a member is attached.
                if (printInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //储值卡余额
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    // An integral message, when present, is printed as given.
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    // Earned points are shown only when positive. They are still added into the
                    // usable-points figure either way.
                    if (printInfoBean.getCurrentJifen() > 0)
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    // Usable points are the member's available points, minus the points used on
                    // this order, plus the points earned on it. For example, 100 - 20 + 5 = 85.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add( CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);

                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                // In the 58mm layout, phone and address each get their own trailing separator.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-")+"----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Both layouts wrap the remark with the 58mm remark formatter.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }

                // The bottom logo is printed centred. Alignment then returns to left for the
                // payment voucher line.
                service.setAlignment(1, callbcak);
                //插入logo
                printBottomLogo();
                service.setAlignment(0, callbcak);
                //支付凭证
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }

                service.setAlignment(1, callbcak);
                //支付凭证或订单号条码
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);

                // The closing text is the user-defined content, falling back to the stock thanks
                // string.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) , callbcak);

                // Feeds 4 lines on a Shangmi POS and 6 elsewhere, so the last text clears the
                // cutter before the paper is cut.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (font_spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName()+"\n", "", 36, callbcak);
                service.printTextWithFont(printInfoBean.getPrintType()+ "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()+ "\n", "", 36, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao()))
                    service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() +"\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() +"\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                service.printText( "----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                // The 80mm column header lists only quantity and subtotal after the item name.
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) +"\n", callbcak);
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                double totalQuantity = 0;
                double totalPrice = 0;
                for (FoodCartDB foodCartDB : foodCartDBList) {
                    if (foodCartDB.getSv_pricing_method() == 1) {
                        totalQuantity = CalculateUtil.add(totalQuantity, 1);
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), (double) 1));
                    } else {
                        totalQuantity = CalculateUtil.add(totalQuantity, foodCartDB.getQuantity());
                        totalPrice = CalculateUtil.add(CalculateUtil.add(totalPrice, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity())),
                                CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity()));
                    }

                    // Rows use the 80mm formatter. Totals are accumulated the same way as in the
                    // 58mm layout.
                    for (String text : FoodBTPrintFormat.printDataFormat80(foodCartDB)) {
                        service.printText(text, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                StringBuilder spaceString = new StringBuilder();
                double zero_single = ZerosetUtil.setMoling(sv_ss_totalprice);
                // Same padding as the 58mm layout, but to 24 columns to match the wider separator
                // lines.
                for (int j = 0; j < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalQuantity) + Global.getDoubleMoney(zero_single)); j++) {
                    spaceString.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalQuantity) + spaceString.toString() + Global.getDoubleMoney(zero_single)+"\n", callbcak);
                service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);

                if (totalPrice > 0)
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice) + "\n", callbcak);
                double havediscount = CalculateUtil.sub(totalFoodPrice, zero_single);
                if (havediscount > 0)
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(havediscount) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(zero_single) + "\n", callbcak);

                StringBuilder paymeng = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymeng.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(paymeng + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0)
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                double discount = CalculateUtil.sub(sv_ss_totalprice, zero_single);//抹零
                if (discount != 0)
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(discount) + "\n", callbcak);

                if (!printInfoBean.getPrintType().contains("挂单"))
                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                if (printInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //储值卡余额
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0)
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add( CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);

                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                }
                // In the 80mm layout the phone line has no separator of its own. The address line,
                // when present, adds one.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-")+"------------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);
                //插入logo
                printBottomLogo();
                service.setAlignment(0, callbcak);
                //支付凭证
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                //支付凭证或订单号条码
                service.setAlignment(1, callbcak);

                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean, service, callbcak);
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean, service, callbcak);
                }

                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) , callbcak);

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
            // The drawer opens once for each payment slot named "现金". If both slots are cash,
            // openDrawer is sent twice. A "预打印" receipt never opens it. This runs after either
            // layout, or after no layout at all.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
