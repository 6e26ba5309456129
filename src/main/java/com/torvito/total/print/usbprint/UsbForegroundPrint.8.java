package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds ESC/POS receipts for the USB printer. Each method composes one full job in an EscCommand,
 * then sends the same bytes once per configured copy.
 */
public class UsbForegroundPrint {

    /**
     * Prints a delivery order for an 80 mm printer from the retail cart table, not from the bean's
     * own line items. The header, money and receiver fields come from printInfoBeanAll.
     */
    public static void printRetailWShopOrderDeliveryXP80(PrintInfoBean printInfoBeanAll) {
        double totalQuantity = 0.00;
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBeanAll, esc);
        //抬头
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBeanAll.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.delivery_order) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (!TextUtils.isEmpty(printInfoBeanAll.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBeanAll.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBeanAll.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBeanAll.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBeanAll.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBeanAll.getHandle());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBeanAll.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBeanAll.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)  + Global.getOffset(" ") + Global.getResourceString(R.string.price)  + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total)  + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        // Only cart rows with quantity greater than zero are printed and counted. An empty cart
        // still prints the header, the totals line with quantity 0 and the footer.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB : retailCartDBS) {

            // A weighed item counts as one piece toward the total quantity, whatever its weight.
            // Otherwise its quantity is added as is.
            if (retailCartDB.isWeight() == 1) {
                totalQuantity = CalculateUtil.add(totalQuantity, 1.00);
            } else {
                totalQuantity = CalculateUtil.add(totalQuantity, retailCartDB.getQuantity());
            }

            List<String> printList = BTPrintDataformat.printRetailUSBXP80(retailCartDB);
            for (String goodsInfo : printList) {
                esc.addText(goodsInfo);
            }
        }


        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder s = new StringBuilder();
        // The gap between the total quantity and the total price is padded so both values together
        // take 21 columns. For example, "3.00" plus "45.50" is 9 columns, which leaves 12 spaces.
        // If the two values take more than 21 columns, the loop appends nothing and the values run
        // together.
        int width = 21;
        // The width comes from ByteUtils.getWordCount, not from String.length(), so the padding
        // follows that helper's column measure rather than the Java character count.
        int wordCount = ByteUtils.getWordCount(Global.getDoubleString(totalQuantity) + Global.getDoubleMoney(printInfoBeanAll.getTotalPrice()));
        for (int j = 0; j < width - wordCount; j++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)+"              " + Global.getOffset(" ")  + Global.getDoubleString(totalQuantity)
                + s.toString() + "" + Global.getDoubleMoney(printInfoBeanAll.getTotalPrice()) + "\n");

        // The coupon block appears only when a coupon id is set. Coupon type 0 is labelled as a
        // cash coupon, and any other type as a discount coupon. Both print the same coupon value
        // as money.
        if (printInfoBeanAll.getCouponID() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            if (printInfoBeanAll.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBeanAll.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBeanAll.getCouponInfo()) + "\n");
            }

        }
        // The delivery fee line is skipped when the fee is zero or negative.
        if (printInfoBeanAll.getYunfei() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBeanAll.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBeanAll.getPayMethod())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBeanAll.getPayMethod() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        // Shop method 0 prints the self-handle label and omits the address. Any other value prints
        // the receiver address as well.
        if (printInfoBeanAll.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle)+"\n");
            esc.addText(Global.getResourceString(R.string.receiver_) + printInfoBeanAll.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBeanAll.getReceive_phone() + "\n");

        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + printInfoBeanAll.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBeanAll.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + printInfoBeanAll.getReceive_address() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        if (!TextUtils.isEmpty(printInfoBeanAll.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBeanAll.getRemark());
            for (String remarkInfo : remarkList) {
                esc.addText(remarkInfo + "\n");
            }
        }

        // Switch back to centre alignment before the bottom logo and closing text. The lines above
        // were printed left-aligned.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBeanAll, esc);
        // The closing line comes from preferences, and the thanks string is used when no custom
        // text is stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // The number of feed lines before the cut differs by device type: 5 on the device
        // Global.isZhongqiDevice() reports, and 3 on all others.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        // The command is built once, so every copy is byte-identical. A copy count of 0 or less
        // sends nothing.
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());
        int PrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < PrintCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
        }
    }


    /**
     * Reprints an order for a 58 mm printer. Line items and money figures come from orderList, and
     * header, payment and member details come from printInfoBean.
     */
    public static void printFzBudaXP58(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean
            orderList) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //抬头
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        double totalNum = 0.00;
        String totalMoney = Global.getDoubleMoney(orderList.getOrder_receivable());
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderList.getPrlist()) {

            // Pricing method 1 counts as one piece toward the total, the same rule the 80 mm
            // method applies to weighed cart items.
            if (item.getSv_pricing_method() == 1)
                totalNum = CalculateUtil.add(totalNum, 1.0);
            else
                totalNum = CalculateUtil.add(totalNum, item.getProduct_num());

            List<String> dataList = BTPrintDataformat.printDataFormatFz58(item);
            for (String goodsInfo : dataList) {
                esc.addText(goodsInfo);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder s = new StringBuilder();
        // The 58 mm totals line pads the quantity and the amount to 12 columns, versus 21 on the
        // 80 mm layout.
        int width = 12;//58
        int wordCount = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + totalMoney);
        for (int j = 0; j < width - wordCount; j++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)+"               " + Global.getDoubleString(totalNum)
                + s.toString() + totalMoney + "\n");

        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        // Recomputes the undiscounted total from the line items. Pricing method 1 multiplies the
        // price by the weight, and all others multiply the price by the item count.
        double totalOriginalPrice = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderList.getPrlist()) {
            if (item.getSv_pricing_method() == 1) {
                totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight()));
            } else {
                totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, CalculateUtil.multiply(item
                        .getProduct_price(), item.getProduct_num()));
            }
        }
        // The taste total is added to the original price. The amount from
        // JsonUnit.getNawSpecMoney, read from the taste detail, is then taken back out.
        if (orderList.getOrder_taste_total_money() > 0) {
            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderList.getOrder_taste_money_detail());
            totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, orderList.getOrder_taste_total_money());
            totalOriginalPrice = CalculateUtil.sub(totalOriginalPrice, nawSpecMoney);
        }
        // The discount is the original total minus the receivable amount. It is compared as
        // formatted text, so any amount that formats to "0.00" is not printed.
        String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(totalOriginalPrice, orderList.getOrder_receivable()));
        if (!discountMoney.equals("0.00")) {
            esc.addText(Global.getResourceString(R.string.discount_) + discountMoney + "\n");
        }


        // Order state 0 prints the received amount as positive. Any other state prints it with a
        // leading minus sign.
        if (orderList.getOrder_state() == 0) {
            esc.addText(Global.getResourceString(R.string.receive_) + totalMoney + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receive_) + "-" + totalMoney + "\n");
        }
        StringBuilder stringBuilder1 = new StringBuilder();
        // Each payment method is listed with its amount unless it is empty or equals "待收". If both
        // are skipped, an empty line is still printed.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder1.append(printInfoBean.getOrder_payment()); //支付方式
            stringBuilder1.append(":");
            stringBuilder1.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder1.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder1.append(printInfoBean.getOrder_payment2());
            stringBuilder1.append(":");
            stringBuilder1.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        esc.addText(stringBuilder1.toString() + "\n");

        //找零
        if (orderList.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderList.getSv_give_change()) + "\n");
        }

        // get(0) throws when the item list is empty. The for loops above already use getPrlist(),
        // so a null list would fail before this point.
        if (orderList.getPrlist().get(0) != null) {
            // The rounding-off line (抹零) is printed for any non-zero value, negative included.
            if (orderList.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(orderList.getFree_change()) + "\n");
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher number is printed under the order-number label.
            esc.addText(Global.getResourceString(R.string.order_num_)+ printInfoBean.getZhifupinzheng() + "\n");
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        // Member lines are printed only when a member is attached. The separator follows only when
        // the member name is present.
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remarkInfo : remarkList) {
                esc.addText(remarkInfo + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // With converge pay, the barcode encodes the payment voucher. Otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }


        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());
        int PrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < PrintCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
        }
    }

}
