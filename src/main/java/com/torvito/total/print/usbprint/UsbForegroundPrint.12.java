package com.torvito.total.print.usbprint;

import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import java.util.ArrayList;

/**
 * Builds ESC/POS receipts for reprinting an order and sends them to the USB printer. Each method
 * assembles the whole command buffer first and sends it only at the end, so nothing reaches the
 * printer until the layout is complete.
 */
public class UsbForegroundPrint {
    /**
     * 58mm 脱机零售补打小票（USB）
     */
    public static void printOffLineRetailBudaXP58(PrintInfoBean bean, RequestSettle requestSettle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The head logo is added while centre justification is active, so it prints centred.
        PrintUtil.printUSBHeadLogo(bean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
        // Only the shop name uses double width and height. Size and bold are reset straight after
        // it so the print type and later lines print at normal size.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + '\n');
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(bean.getPrintType() + '\n');
        esc.addPrintAndLineFeed();


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + '\n');
        esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // Separator width is a fixed dash count plus Global.getOffset. The column header and the
        // 58mm total line use the same offset so their columns line up.
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + '\n');
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        String shouldReceive = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double number = 0;
        // Items with pricing method 1 add exactly 1 to the printed quantity whatever their weight.
        // Other items add their product_num. For example, a 0.35 kg weighed item plus 2 units
        // prints a quantity of 3.
        for (RequestSettle.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                number = CalculateUtil.add(number, 1d);
            } else {
                number = CalculateUtil.add(number, gitfsInfo1.getProduct_num());
            }
            ArrayList<String> list = BTPrintDataformat.printDataFormatOffLineRetail58(gitfsInfo1);
            for (String line : list) {
                esc.addText(line);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder builder1 = new StringBuilder();
        // Pads between the quantity and the amount so the pair fills 12 characters as counted by
        // ByteUtils.getWordCount. If together they take 9, 3 spaces are added. If they already
        // take 12 or more, no padding is added and the two values print side by side.
        for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(number) + shouldReceive)); i++)
            builder1.append(" ");

        esc.addText(Global.getResourceString(R.string.total_price) + "               " +
                Global.getDoubleString(number) + builder1.toString() + shouldReceive + '\n');
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");


        double totalMoney = 0;
        // The list total is recomputed from unit prices. Weighed items (method 1) use sv_p_weight
        // and the others use product_num, unlike the quantity count above.
        for (RequestSettle.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getSv_p_weight()));
            } else {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getProduct_num()));
            }
        }
        // Discount is the list total minus the receivable. It is printed only when its formatted
        // text is not exactly "0.00". A negative difference is still printed.
        String discount = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, requestSettle.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");

        // Order state 0 prints the receivable as is. Any other state prints it with a leading
        // minus, except a zero amount, which is kept unsigned so it never shows as "-0.00".
        if (requestSettle.getOrder_state() == 0)
            esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
        else {
            if (shouldReceive.equals("0.00"))
                esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
            else
                esc.addText(Global.getResourceString(R.string.receive_) + "-" + shouldReceive + '\n');
        }
        StringBuilder builder0 = new StringBuilder();
        // Up to two payment methods go on one line, each as name:amount. A method that is empty or
        // equals "待收" is left out. If both are left out, an empty line is still printed.
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (!bean.getOrder_payment().equals("待收")) {
                builder0.append(bean.getOrder_payment()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money()));
                builder0.append("  ");
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (!bean.getOrder_payment2().equals("待收")) {
                builder0.append(bean.getOrder_payment2()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money2()));
            }
        }
        esc.addText(builder0.toString() + '\n');

        // Change is printed only when it is positive.
        if (requestSettle.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + '\n');
        }


        // The rounding-off amount (抹零) line appears for any non-zero value, negative included.
        if (requestSettle.getPrlist().get(0) != null) {
            if (requestSettle.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(requestSettle.getFree_change()) + '\n');
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng() + '\n');
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + '\n');
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + '\n');
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone()))
            esc.addText(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone() + '\n');
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress() + '\n');
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            ArrayList<String> list = BTPrintDataformat.remarkFormat1(bean.getRemark());
            for (String line : list) {
                esc.addText(line + '\n');
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);

        // The barcode source depends on the payment mode: the payment voucher number under
        // converge pay, otherwise the order number.
        if(Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(bean, esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(bean, esc);
        }
        // The closing line is a user-defined text stored in preferences. It falls back to the
        // thanks string resource when none is stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + '\n');

        //中崎设备切纸前走纸5行，其他设备3行
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();

        // The command is converted to a byte array once and the same bytes are reused for every
        // copy.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // Copy count comes from preferences and defaults to 1. A value of 0 or less sends nothing.
        int s = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < s; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * 80mm 补打小票（USB）
     */
    public static void printFzBudaXP80(PrintInfoBean bean, ExpenseBean.ValuesBean.OrderListBean requestSettle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(bean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + '\n');
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(bean.getPrintType() + '\n');
        esc.addPrintAndLineFeed();


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + '\n');
        esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // The 80mm separator and header use more dashes and spaces than the 58mm ones. The offset
        // is still added so the columns stay aligned with the total line.
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + '\n');
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        String shouldReceive = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double number = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                number = CalculateUtil.add(number, 1d);
            } else
                number = CalculateUtil.add(number, gitfsInfo1.getProduct_num());
            ArrayList<String> list = BTPrintDataformat.printDataFormatFz80(gitfsInfo1);
            for (String line : list) {
                esc.addText(line);
            }

        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder builder1 = new StringBuilder();
        // Pads so the quantity and amount together fill 21 characters. For example, if they take
        // 10 characters, 11 spaces are added. At 21 or more characters no padding is added.
        for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(number) + shouldReceive)); i++) {
            builder1.append(" ");
        }
        // Unlike the 58mm layout, the offset is also inserted here so the quantity lines up under
        // the header's number column.
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                Global.getDoubleString(number) + builder1.toString() + shouldReceive + '\n');
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");


        double totalMoney = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getSv_p_weight()));
            } else {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getProduct_num()));
            }
        }
        //整单做法：加上做法总价，再减去最外面的做法价格
        if (requestSettle.getOrder_taste_total_money() > 0) {
            String spec = requestSettle.getOrder_taste_money_detail();
            double nawSpecMoney = JsonUnit.getNawSpecMoney(spec);
            double withTaste = CalculateUtil.sub(CalculateUtil.add(totalMoney, requestSettle.getOrder_taste_total_money()), nawSpecMoney);
            totalMoney = withTaste;
        }
        String discount = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, requestSettle.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");
        // Any non-zero order state prints the receivable with a minus sign, including a zero
        // amount.
        if (requestSettle.getOrder_state() == 0)
            esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
        else
            esc.addText(Global.getResourceString(R.string.receive_) + "-" + shouldReceive + '\n');
        StringBuilder builder0 = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (!bean.getOrder_payment().equals("待收")) {
                builder0.append(bean.getOrder_payment()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money()));
                builder0.append("  ");
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (!bean.getOrder_payment2().equals("待收")) {
                builder0.append(bean.getOrder_payment2()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money2()));
            }
        }
        esc.addText(builder0.toString() + '\n');
        if (requestSettle.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + '\n');


        if (requestSettle.getPrlist().get(0) != null) {
            if (requestSettle.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(requestSettle.getFree_change()) + '\n');
            }
        }

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng() + '\n');
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }

        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + '\n');
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + '\n');
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                esc.addText(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone() + '\n');
            }
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress() + '\n');
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            ArrayList<String> list = BTPrintDataformat.remarkFormat1(bean.getRemark());
            for (String line : list) {
                esc.addText(line + '\n');
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);

        if(Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(bean, esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(bean, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + '\n');
        // This layout always feeds 6 lines before the cut, whatever the device.
        esc.addPrintAndFeedLines((byte) 6);

        esc.addCutPaper();

        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        int s = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < s; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }
}
