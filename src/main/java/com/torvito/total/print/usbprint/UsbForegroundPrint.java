package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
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
 * Builds ESC/POS receipts for a finished sale and sends them to the USB printer, with one layout
 * for 58 mm paper and one for 80 mm paper. Each method builds the whole command buffer first and
 * only then sends it.
 */
public class UsbForegroundPrint {

    private static TemplatesBean templatesBean;

    /**
     * 小票
     *
     * @param entity 打印信息实体
     */
    public static void printFzSettleXP58(PrintInfoBean entity) {
        // 58 mm receipt. The header totals come from GlobalProductCalculateUtil, but the item
        // lines, item count and original price are summed from the cart rows read below, so the
        // two sources are kept apart.
        double sell_total_cost;//售价总价格
        sell_total_cost = GlobalProductCalculateUtil.getFZSellTotalPrice();//售价总价格
        // 优惠 = 原价 - 售价
        double orig_total;//原价总价
        orig_total = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        //**********************************以下是打印部分
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(entity, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        /****************1、打印标题（加粗，居中，放大）****************/
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置放大倍数
        // The title is printed bold at double width and height. Both settings are switched back
        // straight after, because later text would otherwise inherit them.
        esc.addText(entity.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//恢复正常大小
        esc.addText(entity.getPrintType() + "\n");

        /****************2、打印订单个单信息(居左)****************/
        esc.addPrintAndLineFeed();//走纸换行
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左

        if (!TextUtils.isEmpty(entity.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n");
        }

        esc.addText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n");
        // There is no "\n" here; the line feed that follows ends the line instead.
        esc.addText(Global.getResourceString(R.string.operate_) + entity.getHandle());
        esc.addPrintAndLineFeed();//走纸换行
        if (!TextUtils.isEmpty(entity.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName());
            esc.addPrintAndLineFeed();//走纸换行
        }
        //******************3、打印商品部分********************
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");// 打印虚线
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");// 打印虚线
        double totalNumber = 0;
        double orginalTotal = 0.0;
        // Only cart rows with quantity above zero are printed and counted. Rows at zero or below
        // affect neither totalNumber nor orginalTotal.
        List<FzCartDB> carlist = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB s : carlist) {
            totalNumber = CalculateUtil.add(totalNumber, s.getQuantity());
            // The original price is unit price times quantity, summed through CalculateUtil. For
            // example, 2 × 12.50 plus 1 × 8.00 gives 33.00.
            orginalTotal = CalculateUtil.add(orginalTotal, CalculateUtil.multiply(s.getSv_p_unitprice(), s.getQuantity()));
            List<String> formatList = BTPrintDataformat.printFzUSBXP58(s);
            for (String s1 : formatList) {
                esc.addText(s1);
            }
        }
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        StringBuilder sb_total = new StringBuilder();
        // From here on the receipt's total, amount received and discount all use this zero-set
        // amount, not the raw selling total.
        double setMoling = ZerosetUtil.setMoling(sell_total_cost);//抹零
        // Pads with spaces so that the quantity and the amount together fill 13 character units.
        // If both strings count 8 units, five spaces are added. When they already reach 13 or
        // more, the loop does not run and no space separates them.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(setMoling)); i++) {
            sb_total.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber)
                + sb_total.toString() + Global.getDoubleMoney(setMoling) + "\n");

        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");// 打印虚线
        esc.addText("原价:" + Global.getDoubleMoney(orginalTotal) + "\n");
        // The discount is measured against the zero-set amount, so it also includes whatever
        // zero-setting removed. It prints only when the result is above zero.
        double discount = CalculateUtil.sub(orig_total, setMoling);
        if ((CalculateUtil.sub(orig_total, setMoling) > 0)) {//优惠金额为大于0的值时，打印优惠
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(setMoling) + "\n");
        //******************9、支付方式********************//
        StringBuilder payBuilder = new StringBuilder();
        // A payment leg is printed only when it has a name and that name is not the
        // pending-collection marker. When both legs qualify they share one line, with two spaces
        // between them.
        if (!TextUtils.isEmpty(entity.getOrder_payment()) && !entity.getOrder_payment().equals("待收")) {
            payBuilder.append(entity.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(entity.getOrder_money()));
            payBuilder.append("  ");

            if (entity.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                // This command is added once for each leg paid in cash, so it is issued twice when
                // both legs are cash.
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }

        }
        if (!TextUtils.isEmpty(entity.getOrder_payment2()) && !entity.getOrder_payment2().equals("待收")) {
            payBuilder.append(entity.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(entity.getOrder_money2()));

            if (entity.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        // Nothing is printed when neither payment leg qualified.
        if (!TextUtils.isEmpty(payBuilder.toString())) {
            esc.addText(payBuilder.toString() + "\n");
        }
        if (entity.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(entity.getSv_give_change()) + "\n");
        }

        // Zero-set amount = selling total minus the zero-set result. For example, if setMoling
        // turns 25.37 into 25.30, this line prints 0.07. Any nonzero result prints, including a
        // negative one.
        double zeroset = CalculateUtil.sub(sell_total_cost, setMoling);

        if (zeroset != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(zeroset) + "\n");
        }

        //******************11、会员信息((如果有会员就打印))********************//
        if (entity.getMemberBean() != null && !TextUtils.isEmpty(entity.getMemberBean().getSv_mr_cardno())) {
            esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");// 打印虚线
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左
            esc.addText(Global.getResourceString(R.string.member_card_no_) + entity.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + entity.getMemberBean().getSv_mr_name() + "\n");
            // On a stored-value payment that is not a pre-print, the balance shown is the member's
            // available amount minus that leg's money. The first leg takes priority over the
            // second. In every other case the stored balance is printed unchanged.
            if (!TextUtils.isEmpty(entity.getOrder_payment()) && entity.getOrder_payment().equals("储值卡") && (!entity.getPrintType().equals("预打印"))) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(entity.getMemberBean().getSv_mw_availableamount(), entity.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(entity.getOrder_payment2()) && entity.getOrder_payment2().equals("储值卡") && (!entity.getPrintType().equals("预打印"))) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(entity.getMemberBean().getSv_mw_availableamount(), entity.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + entity.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(entity.getIntegral_msg())) {
                esc.addText(entity.getIntegral_msg() + "\n");
            }

            if (entity.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + entity.getCurrentJifen() + "\n");
            }

            // Usable points = available points − points used (getIntegral) + points earned on this
            // order (getCurrentJifen). For example, 500 − 100 + 30 = 430.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(entity.getMemberBean().getSv_mw_availablepoint(), entity.getIntegral()), entity.getCurrentJifen()) + "\n");

            esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        }
        if (!TextUtils.isEmpty(entity.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + entity.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(entity.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + entity.getShopAddress() + "\n");
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        if (!TextUtils.isEmpty(entity.getRemark())) {
            List<String> remarkFormat = BTPrintDataformat.remarkFormat1(entity.getRemark());
            for (String s4 : remarkFormat) {
                esc.addText(s4 + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBBottomLogo(entity, esc);

        // In converge-pay mode the payment voucher number and its barcode are printed. Otherwise
        // the barcode carries the order number. Justification goes back to centre before the
        // barcode.
        if (Global.isConvergePay()) {
            //************************打印支付凭证流水**********************//
            if (!TextUtils.isEmpty(entity.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + entity.getZhifupinzheng() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
            }
            //************************打印支付凭证流水**********************//
            PrintUtil.printZhifupingzhengBarcodeUSB(entity, esc);
        } else {
            //************************打印订单号条码**********************//
            PrintUtil.printOrderNumberBarcodeUSB(entity, esc);
        }
        // The closing line comes from the custom content saved in preferences and falls back to
        // the default thanks string.
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(thanks + "\n");
        // Adds extra feed before the cut on this device type, five lines instead of three.
        if (Global.isZhongqiDevice()) {//中崎设备多走纸
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // The cut comes after the feed, so the last printed line clears the cutter.
        esc.addCutPaper();
        // 发送数据
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());

        // The same byte array is sent once per copy, taking the copy count from preferences with a
        // default of 1. A count of 0 or less sends nothing.
        int data_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < data_print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }

    /**
     * 小票
     *
     * @param entity 打印信息实体
     */
    public static void printFzSettleXP80(PrintInfoBean entity) {
        // 80 mm receipt. It follows the 58 mm layout with wider rules and columns. The differences
        // that matter are the discount condition, the contact block and the fixed feed length.
        double sell_total_cost;//售价总价格
        sell_total_cost = GlobalProductCalculateUtil.getFZSellTotalPrice();//售价总价格
        // 优惠 = 原价 - 售价
        double orig_total;//原价总价
        orig_total = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        //**********************************以下是打印部分
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(entity, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        /****************1、打印标题（加粗，居中，放大）****************/
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置放大倍数
        esc.addText(entity.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//恢复正常大小
        esc.addText(entity.getPrintType() + "\n");

        /****************2、打印订单个单信息(居左)****************/
        esc.addPrintAndLineFeed();//走纸换行
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左

        if (!TextUtils.isEmpty(entity.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + entity.getEveryday_serialnumber() + "\n");
        }

        esc.addText(Global.getResourceString(R.string.order_num_) + entity.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + entity.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + entity.getHandle());
        esc.addPrintAndLineFeed();//走纸换行
        if (!TextUtils.isEmpty(entity.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + entity.getOperatorName());
            esc.addPrintAndLineFeed();//走纸换行
        }
        //******************3、打印商品部分********************
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");// 打印虚线
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");// 打印虚线
        double totalNumber = 0;
        double orginalTotal = 0.0;
        // Only rows with quantity above zero are read, as in the 58 mm layout. Item lines are
        // formatted for the 80 mm width.
        List<FzCartDB> carlist = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB s : carlist) {
            totalNumber = CalculateUtil.add(totalNumber, s.getQuantity());
            orginalTotal = CalculateUtil.add(orginalTotal, CalculateUtil.multiply(s.getSv_p_unitprice(), s.getQuantity()));
            List<String> formatList = BTPrintDataformat.printFzUSBXP80(s);
            for (String s1 : formatList) {
                esc.addText(s1);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder sb_total = new StringBuilder();
        double setMoling = ZerosetUtil.setMoling(sell_total_cost);//抹零
        // The same padding as the 58 mm layout, but filled to 21 character units. For example,
        // strings counting 9 units get 12 spaces.
        for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(setMoling)); i++) {
            sb_total.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNumber)
                + sb_total.toString() + Global.getDoubleMoney(setMoling) + "\n");

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");// 打印虚线
        esc.addText("原价:" + Global.getDoubleMoney(orginalTotal) + "\n");
        // The amount printed is selling-side discount plus zero-setting, as orig_total minus
        // setMoling. Whether it prints, however, depends on orig_total minus sell_total_cost being
        // above zero.
        double discount = CalculateUtil.sub(orig_total, setMoling);
        if ((CalculateUtil.sub(orig_total, sell_total_cost) > 0)) {//优惠金额为大于0的值时，打印优惠
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(setMoling) + "\n");
        //******************9、支付方式********************//
        StringBuilder payBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getOrder_payment()) && !entity.getOrder_payment().equals("待收")) {
            payBuilder.append(entity.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(entity.getOrder_money()));
            payBuilder.append("  ");

            if (entity.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                // This command is added once per cash leg, as in the 58 mm layout.
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }

        }
        if (!TextUtils.isEmpty(entity.getOrder_payment2()) && !entity.getOrder_payment2().equals("待收")) {
            payBuilder.append(entity.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(entity.getOrder_money2()));

            if (entity.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(payBuilder.toString())) {
            esc.addText(payBuilder.toString() + "\n");
        }
        if (entity.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(entity.getSv_give_change()) + "\n");
        }

        // The zero-set difference is the selling total minus the zero-set amount, and it is
        // printed whenever it is nonzero.
        double zeroset = CalculateUtil.sub(sell_total_cost, setMoling);

        if (zeroset != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(zeroset) + "\n");
        }

        //******************11、会员信息((如果有会员就打印))********************//
        if (entity.getMemberBean() != null && !TextUtils.isEmpty(entity.getMemberBean().getSv_mr_cardno())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");// 打印虚线
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印居左
            esc.addText(Global.getResourceString(R.string.member_card_no_) + entity.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + entity.getMemberBean().getSv_mr_name() + "\n");
            // The same stored-value balance rule as the 58 mm layout: the first leg has priority,
            // and pre-prints show the unchanged balance.
            if (!TextUtils.isEmpty(entity.getOrder_payment()) && entity.getOrder_payment().equals("储值卡") && (!entity.getPrintType().equals("预打印"))) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(entity.getMemberBean().getSv_mw_availableamount(), entity.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(entity.getOrder_payment2()) && entity.getOrder_payment2().equals("储值卡") && (!entity.getPrintType().equals("预打印"))) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(entity.getMemberBean().getSv_mw_availableamount(), entity.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + entity.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(entity.getIntegral_msg())) {
                esc.addText(entity.getIntegral_msg() + "\n");
            }

            if (entity.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + entity.getCurrentJifen() + "\n");
            }

            // Usable points are available points minus used points plus earned points.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(entity.getMemberBean().getSv_mw_availablepoint(), entity.getIntegral()), entity.getCurrentJifen()) + "\n");

            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }
        // Here the address line and the closing rule print only when a telephone number is
        // present, and the address is printed even if it is empty.
        if (!TextUtils.isEmpty(entity.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + entity.getShopTelephone() + "\n");
            esc.addText(Global.getResourceString(R.string.contact_address_) + entity.getShopAddress() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }

        if (!TextUtils.isEmpty(entity.getRemark())) {
            List<String> remarkFormat = BTPrintDataformat.remarkFormat1(entity.getRemark());
            for (String s4 : remarkFormat) {
                esc.addText(s4 + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBBottomLogo(entity, esc);

        if (Global.isConvergePay()) {
            //************************打印支付凭证流水**********************//
            if (!TextUtils.isEmpty(entity.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + entity.getZhifupinzheng() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
            }
            //************************打印支付凭证流水**********************//
            PrintUtil.printZhifupingzhengBarcodeUSB(entity, esc);
        } else {
            //************************打印订单号条码**********************//
            PrintUtil.printOrderNumberBarcodeUSB(entity, esc);
        }
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(thanks + "\n");
        // A fixed six-line feed before the cut, with no special case for any device.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        // 发送数据
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());
        // The copy count comes from preferences with a default of 1, and the same buffer is sent
        // for each copy.
        int data_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < data_print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }

}
