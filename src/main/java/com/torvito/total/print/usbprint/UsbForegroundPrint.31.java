package com.torvito.total.print.usbprint;

import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import java.util.List;
import java.util.Vector;

import org.litepal.LitePal;

public class UsbForegroundPrint {

    /**
     * 打印小票消费单
     */
    public static void printFzBuDaXP80(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        // 初始化EscCommand
        EscCommand esc = new EscCommand();
        // Justification is set before the head logo so that the logo is printed centred.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);

        // Emphasis and double size apply only to the shop name. Both are switched off again before
        // the print type, otherwise every later line would print bold and double size.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed(); //打印与换行
        // Switch to left alignment for the detail lines after the centred header.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The daily serial number line is printed only when a serial is present.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        // This line has no "\n". The addPrintAndLineFeed that follows ends it.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed(); //打印与换行
        // The salesperson line is printed only when an operator name is set.
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed(); //打印与换行
        }

        // The 80 mm separator is 9 + 31 dashes plus Global.getOffset("-"). The header and totals
        // rows use the same offset with spaces so that they stay aligned with it.
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " +
                Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        double total_product_num = 0.0d;
        // The item count is built in the same loop that prints each item's rows. The total printed
        // below therefore always matches the items listed.
        for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
            // A weighed item (pricing method 1) adds 1 to the item count whatever its weight. All
            // other items add their product_num.
            if (prlistBean.getSv_pricing_method() == 1) { //称重计价，按1件计
                total_product_num = CalculateUtil.add(total_product_num, 1.0);
            } else {
                total_product_num = CalculateUtil.add(total_product_num, prlistBean.getProduct_num());
            }

            List<String> textList = BTPrintDataformat.printDataFormatFz80(prlistBean);
            for (String text : textList) {
                esc.addText(text);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder sb = new StringBuilder();
        //计算商品合计占位符
        double roundTotal = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // Pads the totals row so the amount ends at a fixed column. The count of spaces is 21
        // minus the width of the quantity text plus the amount text. For example, if getWordCount
        // gives 7 for "3" plus "12.50", 14 spaces are added. When that width reaches 21 or more,
        // the loop adds nothing and the row runs past the column.
        for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(total_product_num) + Global.getDoubleMoney(roundTotal)); i++) {
            sb.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_product_num) + sb.toString() + Global.getDoubleMoney(roundTotal) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        //如果存在差额，显示折扣金额
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), roundTotal);
        if (discount > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
        }
        StringBuilder sb2 = new StringBuilder();
        // A payment whose name is "待收" is left out of the payment line, as is an empty payment
        // name. Two payments are joined on one line, separated by two spaces.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            sb2.append(printInfoBean.getOrder_payment());
            sb2.append(":");
            sb2.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sb2.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            sb2.append(printInfoBean.getOrder_payment2());
            sb2.append(":");
            sb2.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        // This line is printed even when both payments were skipped, which leaves a blank line.
        esc.addText(sb2.toString() + "\n");

        // Change is printed only when it is greater than zero.
        if (printInfoBean.getSv_give_change() > 0.0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }
        // The wipe-zero amount is printed whenever it is non-zero, so a negative value is printed
        // too.
        if (requestSettle.getFree_change() != 0.0) {
            esc.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress()))
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        // The separator after the contact details is printed only if a phone or an address was
        // printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress()))
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            // The remark is split into several lines by remarkFormat1, and each piece gets its own
            // line feed.
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remarkList) {
                esc.addText(str + "\n");
            }
        }
        // Switch back to centred alignment before the bottom logo, the barcode and the closing
        // text.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER); //设置打印居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        // With converge pay the payment-voucher barcode is printed; otherwise the order-number
        // barcode is printed.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//打印输出
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//打印输出
        }
        // The closing text is user-defined in preferences and falls back to the thanks string.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Feed blank lines after the footer so it clears the paper before the cut is issued.
        esc.addPrintAndFeedLines((byte) 0x6);
        esc.addCutPaper();

        // Take the commands only after the cut is added, so the cut is part of every copy.
        Vector<Byte> datas = esc.getCommand();
        //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas); //转换成可以打印的byte字节
        // The copy count comes from preferences and defaults to 1. A value of 0 or less sends
        // nothing to the printer.
        int print_count = MySharedPreferences.getData("font_print_count", 1);
        // Every copy resends the same byte array, so all copies are identical.
        for (int i = 0; i < print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * USB58寄存打印
     */
    public static void printDepositXP58(PrintInfoBean printInfoBean) {
        // The items printed come from every DepositDB row in the local database, not from
        // printInfoBean. If the table is empty, the slip prints only headers and a quantity of 0.
        List<DepositDB> depositDBList = LitePal.findAll(DepositDB.class);
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed(); //打印与换行
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Member details are printed when a member is attached. Otherwise the walk-in customer
        // name and phone are printed.
        if (printInfoBean.getMemberBean() != null) {
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
        } else {
            esc.addText("散客名称:" + printInfoBean.getDepositName() + "\n");
            esc.addText("散客电话:" + printInfoBean.getDepositPhone() + "\n");
        }
        esc.addText("寄存时间:" + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle()))
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
        // The 58 mm separator is narrower: 5 + 23 dashes plus the offset.
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        esc.addText("商品名称/条码       " + Global.getOffset(" ") + "寄存数量" + "\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");

        double total_product_num = 0.0d;
        for (DepositDB depositDB : depositDBList) {
            // The total counts the deposit_num of every stored row.
            total_product_num = CalculateUtil.add(total_product_num, depositDB.getDeposit_num());
            List<String> textList = LandiPrintDepositDataformat.printDataFormatUSB_BT58(depositDB);
            for (String text : textList) {
                esc.addText(text);
            }
        }

        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        esc.addText("寄存数量:" + Global.getDoubleString(total_product_num) + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remarkList) {
                esc.addText(str + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER); //设置打印居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//打印输出
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//打印输出
        }

        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Zhongqi printers feed 5 lines before the cut and others feed 3. The 80 mm slips always
        // feed 6.
        if (Global.isZhongqiDevice()) { //中崎打印机走纸5行
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand();
        //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas); //转换成可以打印的byte字节
        int print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * USB80寄存打印
     */
    public static void printDepositXP80(PrintInfoBean printInfoBean) {
        // Same source as the 58 mm slip: all stored DepositDB rows.
        List<DepositDB> depositDBList = LitePal.findAll(DepositDB.class);
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed(); //打印与换行
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (printInfoBean.getMemberBean() != null) {
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
        } else {
            esc.addText("散客名称:" + printInfoBean.getDepositName() + "\n");
            esc.addText("散客电话:" + printInfoBean.getDepositPhone() + "\n");
        }
        esc.addText("寄存时间:" + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle()))
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("商品名称/条码" + Global.getOffset(" ") + "                     " + "寄存数量" + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        double total_product_num = 0.0d;
        for (DepositDB depositDB : depositDBList) {
            total_product_num = CalculateUtil.add(total_product_num, depositDB.getDeposit_num());
            List<String> textList = LandiPrintDepositDataformat.printDataFormatUSB_BT80(depositDB);
            for (String text : textList) {
                esc.addText(text);
            }
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("寄存数量:" + Global.getDoubleString(total_product_num) + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remarkList) {
                esc.addText(str + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER); //设置打印居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//打印输出
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//打印输出
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        esc.addPrintAndFeedLines((byte) 0x6);
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand();
        //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas); //转换成可以打印的byte字节
        int print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * 打印小票寄存取件  USB58
     *
     * @param printInfoBean        订单数据
     */
    public static void printDepositPickUpXP58(final PrintInfoBean printInfoBean, final List<DepositModelBody.depositModelBean> depositModelBeanList) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed(); //打印与换行
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (printInfoBean.getMemberBean() != null) {
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
        } else {
            esc.addText("散客名称:" + printInfoBean.getDepositName() + "\n");
            esc.addText("散客电话:" + printInfoBean.getDepositPhone() + "\n");
        }
        esc.addText("取件时间:" + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle()))
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        esc.addText("商品名称/条码 取件数量 剩余数量\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");

        // The total counts only the quantities taken in this pickup, not the quantities remaining.
        double total_product_num = 0;
        // The rows come from the list passed in. An empty list prints headers and a quantity of 0.
        for (DepositModelBody.depositModelBean pickUpModelBean : depositModelBeanList) {
            total_product_num = CalculateUtil.add(total_product_num, pickUpModelBean.getTake_thing_amounts());
            List<String> textList = LandiPrintDepositDataformat.printDataFormatPickUSB_BT58(pickUpModelBean);
            for (String text : textList) {
                esc.addText(text);
            }
        }

        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        esc.addText("取件数量:" + Global.getDoubleString(total_product_num) + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remarkList) {
                esc.addText(str + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER); //设置打印居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//打印输出
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//打印输出
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        if (Global.isZhongqiDevice()) { //中崎打印机走纸5行
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand();
        //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas); //转换成可以打印的byte字节
        int print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < print_count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


}
