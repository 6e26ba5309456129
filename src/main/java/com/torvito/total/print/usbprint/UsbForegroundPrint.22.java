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
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import java.util.List;

public class UsbForegroundPrint {

    /**
     * Builds the 80 mm food-order reprint receipt for an existing order and sends it to the
     * USB printer as many times as the configured print count.
     */
    public static void printFoodBudaXP80(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean value) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        // shop name
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);// 设置加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);// 取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        // 打印类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT); // 设置打印左对齐
        //每日流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        }

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);// 设置加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // The shop name is printed a second time in bold double size, and the table and head-count
        // fields that follow share that size and have no line break until the feed below.
        esc.addText(printInfoBean.getShopName() + "\n");
        // 桌号
        if (!TextUtils.isEmpty(value.getSv_catering_grade())) {
            esc.addText(Global.getResourceString(R.string.table_num_) + value.getSv_catering_grade());
        }
        // 人数
        if (value.getSv_person_num() > 0) {
            esc.addText(Global.getResourceString(R.string.people_num_) + value.getSv_person_num());
        }
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);// 取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        //打印商品列表
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        //商品价格
        String shouldPayMoney = Global.getDoubleMoney(value.getOrder_receivable());//应收金额
        double sumMoney = 0;
        double num = 0;
        // Weighed items (pricing method 1) count as one piece each regardless of weight, so the
        // quantity total counts entries for them rather than weight. sumMoney only adds unit
        // prices and is used solely as a nonzero test for printing the original price.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderListBean : value.getPrlist()) {
            sumMoney = CalculateUtil.add(sumMoney, orderListBean.getProduct_price());

            if (orderListBean.getSv_pricing_method() == 1) {
                num = CalculateUtil.add(num, 1.0);
            } else {
                num = CalculateUtil.add(num, orderListBean.getProduct_num());
            }
            List<String> strings = BTPrintDataformat.printFoodUSBBuda80(orderListBean);
            for (String string : strings) {
                esc.addText(string);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        StringBuilder sb = new StringBuilder();
        // The quantity string here is the raw double concatenation (e.g. 3.0), not
        // Global.getDoubleString(num) as printed below, so the padding can be off when the two
        // renderings differ in length; the 24-column budget assumes the 80 mm layout.
        int wordCount = ByteUtils.getWordCount(num + shouldPayMoney);
        for (int i = 0; i < 24 - wordCount; i++) {
            sb.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") +
                Global.getDoubleString(num)
                + sb.toString() + shouldPayMoney + "\n");

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");


        if (sumMoney > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(value.getSv_order_total_money()) + "\n");
        }

        //多个 先乘再加
        double sumResult = 0;
        // Recomputes the undiscounted goods value: weighed items use price times weight, others
        // price times quantity. Example: price 20 at weight 1.5 plus price 8 times 2 gives 46.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean orderListBean : value.getPrlist()) {
            if (orderListBean.getSv_pricing_method() == 1) {//称重商品
                sumResult = CalculateUtil.add(sumResult, CalculateUtil.multiply(orderListBean.getProduct_price(), orderListBean.getSv_p_weight()));
            } else {
                sumResult = CalculateUtil.add(sumResult, CalculateUtil.multiply(orderListBean.getProduct_price(), orderListBean.getProduct_num()));
            }
        }

        //加上口味金额
        if (value.getOrder_taste_total_money() > 0) {
            double giftMoney = JsonUnit.getNawSpecMoney(value.getOrder_taste_money_detail());

            sumResult = CalculateUtil.sub(CalculateUtil.add(sumResult, value.getOrder_taste_total_money()), giftMoney);
        }
        // Anything above the receivable is printed as a discount; if the computed value is at or
        // below the receivable no discount line appears.
        double change = CalculateUtil.sub(sumResult, value.getOrder_receivable());
        if (change > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(change) + "\n");
        }


        esc.addText(Global.getResourceString(R.string.receive_) + shouldPayMoney + "\n");//实收
        StringBuilder sb1 = new StringBuilder();
        // Payment lines for an unpaid ("待收") method are skipped; the second payment follows the
        // first on one line, separated by two spaces.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
            sb1.append(printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money()) + "  ");
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
            sb1.append(printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        esc.addText(sb1.toString() + "\n");
        if (value.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(value.getSv_give_change()) + "\n");//找零
        // get(0) throws when the product list is empty, so this line needs at least one item; a
        // null first item only suppresses the rounding-off line.
        if (value.getPrlist().get(0) != null && value.getFree_change() != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(value.getFree_change()) + "\n");
        }

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //会员
        if (printInfoBean.getMemberBean() != null) {

            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            }

            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
            }
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");

        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> strings = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String string : strings) {
                esc.addText(string + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        // With converged payment the barcode encodes the payment voucher; otherwise it encodes the
        // order number.
        if (Global.isConvergePay())
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//条形码
        else
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//条形码

        //自定义打印内容
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Feeds paper so the last printed line clears the cutter before the cut command.
        esc.addPrintAndFeedLines((byte) 6);// 打印完成后走纸
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The same byte buffer is sent once per configured copy; a count of zero or less sends
        // nothing. The 58 mm method always prints a single copy.
        int printQuantity = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printQuantity; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Builds the 58 mm food-order settlement receipt from the settle request and sends it
     * once to the USB printer.
     */
    public static void printFoodBuDaXP58(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        // shop name
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);  // 设置打印字体大小 12×24
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//设置加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置双倍宽高
        esc.addText(printInfoBean.getShopName() + "\n");

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        // 打印类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT); // 设置打印左对齐

        // On 58 mm the daily serial number is enlarged and bold, and size and bold are reset right
        // after so the following lines print normally.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            //每日流水号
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
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        //打印商品列表
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        //商品
        double num = 0;//总数量
        for (RequestSettle.PrlistBean orderListBean : requestSettle.getPrlist()) {
            if (orderListBean.getSv_pricing_method() == 1) {
                num = CalculateUtil.add(num, 1.0);
            } else {
                num = CalculateUtil.add(num, orderListBean.getProduct_num());
            }

            List<String> strings = FoodBTPrintFormat.printDataFormat58(orderListBean);
            for (String string : strings) {
                esc.addText(string);
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        StringBuilder sb = new StringBuilder();
        // The receivable is passed through the rounding-off rule first, so the total, paid amount
        // and discount all use the rounded figure rather than the raw order receivable.
        double money = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        String shouldPayMoney = Global.getDoubleMoney(money);//应收金额

        // Pads quantity and amount into 16 columns on 58 mm paper. Example: quantity "3" and
        // amount "45.00" give a word count of 6, so 10 spaces are inserted; if the pair exceeds 16
        // no padding is added and the line may wrap.
        int wordCount = ByteUtils.getWordCount(Global.getDoubleString(num) + shouldPayMoney);
        for (int i = 0; i < 16 - wordCount; i++) {
            sb.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(num)
                + sb.toString() + shouldPayMoney + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        //优惠
        double change = CalculateUtil.sub(requestSettle.getOrder_receivabley(), money);//优惠
        if (change > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(change) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.receive_) + shouldPayMoney + "\n");//实收
        StringBuilder sb1 = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
            sb1.append(printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money()) + "  ");
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
            sb1.append(printInfoBean.getOrder_payment2() + ":" + Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        esc.addText(sb1.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");//找零
        if (requestSettle.getFree_change() != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        }
        // A single separator follows phone and address, and only when at least one of them was
        // printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> strings = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String string : strings) {
                esc.addText(string + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        if (Global.isConvergePay())
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//条形码
        else
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//条形码

        //自定义打印内容
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // This device type gets five feed lines before cutting instead of three.
        if (Global.isZhongqiDevice())//中齐
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

}
