package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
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
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds ESC/POS receipts for a food settlement and sends them to the USB printer: one layout for
 * 58 mm paper, one for 80 mm.
 */
public class UsbForegroundPrint {

    /**
     * Builds the 58 mm settlement receipt from the food cart rows with quantity above zero and
     * sends it as one command buffer. Totals come from GlobalProductCalculateUtil, while the item
     * count and original price are summed here from the same rows.
     */
    public static void printFoodSettleXP58(PrintInfoBean printInfoBean) {

        double sell_total_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        double origin_total_price = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        //打印店铺名称的文字
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        //打印订单类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        //流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        //排号
        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n");

        //操作员和收银员
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        double money = 0, amount = 0;
        // Only rows with quantity above zero are printed and counted, so lines zeroed in the cart
        // never reach the receipt.
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB foodCartDB : foodCartDBS) {

            double tasteQuantity = 1;
            // A weighed item counts as one piece, whatever its weight, and its taste surcharge is
            // charged once. For any other item both count once per unit, so 3 units with a taste
            // price of 2 add 6.
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                amount = CalculateUtil.add(amount, 1);
            } else {
                amount = CalculateUtil.add(amount, foodCartDB.getQuantity());
                tasteQuantity = foodCartDB.getQuantity();
            }
            // The line subtotal always uses the real quantity, weighed or not; for example 0.5 at
            // 40 gives 20.
            double subTotal = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            money = CalculateUtil.add(CalculateUtil.add(money, subTotal),
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), tasteQuantity));
            for (String str : BTPrintDataformat.printFoodUSBXP58_4(foodCartDB)) {
                esc.addText(str);
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        //合计
        StringBuilder str_total = new StringBuilder();
        // This is the amount actually charged after rounding off small change. The total line, the
        // amount received, the discount and the rounding line below all derive from it.
        double moling_price = ZerosetUtil.setMoling(sell_total_price);
        // Padding puts the amount at a fixed column. For example, if the count and money strings
        // together take 7 display units, 12 - 7 = 5 spaces go between them; if they take more than
        // 12 units, no space is added.
        int money_length = ByteUtils.getWordCount(Global.getDoubleString(amount)
                + Global.getDoubleMoney(moling_price));

        for (int i = 0; i < 12 - money_length; i++) {
            str_total.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "           " + Global.getOffset(" ")
                + Global.getDoubleString(amount)
                + str_total.toString()
                + Global.getDoubleMoney(moling_price) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // Money is the sum of unit price times quantity plus the taste surcharges, so a cart whose
        // items are all priced zero prints no original price line.
        if (money > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money) + "\n");
        }
        // The discount shown is the original total minus the rounded amount, so it includes the
        // small change taken off by rounding.
        double discount_money = CalculateUtil.sub(origin_total_price, moling_price);
        //优惠

        if (CalculateUtil.sub(origin_total_price, moling_price) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_money) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(moling_price) + "\n");
        //打印支付方式
        StringBuilder pay = new StringBuilder();
        // A payment marked "待收" (still to be collected) is left off the payment line. Each cash
        // payment adds a drawer-kick pulse, so two cash entries send it twice.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        // This line is printed even when neither payment qualifies; it is then an empty line.
        esc.addText(pay.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }

        //抹零
        double cost_minus_zero = CalculateUtil.sub(sell_total_price, moling_price);
        // This is the small change removed by rounding; it is shown only when rounding changed the
        // total.
        if (cost_minus_zero != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(cost_minus_zero) + "\n");
        }


        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        if (printInfoBean.getMemberBean() != null &&
                !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            //会员
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");

            // The stored-value balance subtracts the amount paid from the card only for a final
            // print. A pre-print ("预打印") or a non-card payment shows the balance unchanged, and
            // only the first card payment found is subtracted.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }

            if (printInfoBean.getCurrentJifen() > 0)
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");

            // Usable points equal the member's available points minus the points spent on this
            // order plus the points earned by it.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean()
                    .getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        //店铺联系信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            //打印备注

            for (String str : BTPrintDataformat.remarkFormat1(printInfoBean.getRemark())) {

                esc.addText(str + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //打印条码: 聚合支付凭证号/订单号
        if (Global.isConvergePay()) {
            // When converge pay is on and a voucher exists, a left-aligned line is printed before
            // the voucher barcode, and then centering is restored for the barcode.
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            }

            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The closing line is taken from the shop's saved setting; when nothing is saved, the
        // default thanks string is used.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Devices for which Global.isZhongqiDevice() returns true feed 5 lines before the cut,
        // other devices feed 3, so the printed text clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//打印完成走纸
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();//进行切纸

        // All commands are collected first and sent in one buffer at the end, so the whole receipt
        // goes to the printer in a single send.
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
    }

    /**
     * This is the 80 mm variant. It uses the same data and flow as the 58 mm receipt, but with
     * wider rule lines, its own column headers and item formatter, and a 24-unit total padding.
     */
    public static void printFoodSettleXP80(PrintInfoBean printInfoBean) {

        double sell_total_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        double origin_total_price = GlobalProductCalculateUtil.getFoodOriginTotalPrice();


        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        //打印店铺名称的文字
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        //打印订单类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        //流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n");


        //操作员和收银员
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        // The 80 mm header has no unit price column, so it must stay in step with the columns
        // BTPrintDataformat.printFoodUSBXP80 emits.
        esc.addText("商品"+"            " + Global.getOffset(" ")
                + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        double money = 0, amount = 0;
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB foodCartDB : foodCartDBS) {

            double tasteQuantity = 1;
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                amount = CalculateUtil.add(amount, 1);
            } else {
                amount = CalculateUtil.add(amount, foodCartDB.getQuantity());
                tasteQuantity = foodCartDB.getQuantity();
            }
            double subTotal = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            money = CalculateUtil.add(CalculateUtil.add(money, subTotal),
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), tasteQuantity));
            for (String str : BTPrintDataformat.printFoodUSBXP80(foodCartDB)) {
                esc.addText(str);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //合计
        StringBuilder str_total = new StringBuilder();
        double moling_price = ZerosetUtil.setMoling(sell_total_price);//合计
        int money_length = ByteUtils.getWordCount(Global.getDoubleString(amount)
                + Global.getDoubleMoney(moling_price));

        // Padding works as in the 58 mm layout with 24 units. For example, a count and money
        // string of 10 units gives 14 spaces.
        for (int i = 0; i < 24 - money_length; i++) {
            str_total.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "           " + Global.getOffset(" ")
                + Global.getDoubleString(amount)
                + str_total.toString()
                + Global.getDoubleMoney(moling_price) + "\n");

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (money > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money) + "\n");
        }
        double discount_money = CalculateUtil.sub(origin_total_price, moling_price);
        //优惠
        if (CalculateUtil.sub(origin_total_price, sell_total_price) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_money) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(moling_price) + "\n");
        //打印支付方式
        StringBuilder pay = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        esc.addText(pay.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }

        //抹零
        double cost_minus_zero = CalculateUtil.sub(sell_total_price, moling_price);
        if (cost_minus_zero != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(cost_minus_zero) + "\n");
        }


        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (printInfoBean.getMemberBean() != null &&
                !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            //会员
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }

            if (printInfoBean.getCurrentJifen() > 0)
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");

            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean()
                    .getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //店铺联系信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            //打印备注

            for (String str : BTPrintDataformat.remarkFormat1(printInfoBean.getRemark())) {

                esc.addText(str + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //打印条码: 聚合支付凭证号/订单号
        if (Global.isConvergePay()) {
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            }

            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }


        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // The 80 mm layout always feeds 6 lines before the cut, whatever the device.
        esc.addPrintAndFeedLines((byte) 6);//打印完成走纸
        esc.addCutPaper();//进行切纸

        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
    }
}
