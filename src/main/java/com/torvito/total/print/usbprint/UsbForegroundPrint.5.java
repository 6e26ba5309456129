package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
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

public class UsbForegroundPrint {

    /**
     * 零售配送单58
     */
    public static void printRetailWShopOrderDeliveryXP58(PrintInfoBean printInfoBean) {
        EscCommand esc = new EscCommand();
        // 居中打印
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean,esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA); // 设置字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON); // 设置打印字体加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字符放大2倍
        esc.addText(printInfoBean.getShopName() + "\n");// 打印字符串
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF); // 解除加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,EscCommand.HEIGHT_ZOOM.MUL_1); // 解除字体放大
        esc.addText(Global.getResourceString(R.string.delivery_order) + "\n");
        esc.addPrintAndLineFeed();
        // 居左
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The serial number is printed only when it is neither null nor empty. Because
        // "".equals(null) is false, the null check that follows is still what keeps a null value
        // from being printed.
        if (!"".equals(printInfoBean.getEveryday_serialnumber()) && printInfoBean.getEveryday_serialnumber() != null) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON); // 设置打印字体加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字符放大2倍
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");// 打印字符串
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF); // 解除加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,EscCommand.HEIGHT_ZOOM.MUL_1); // 解除字体放大
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+Global.getResourceString(R.string.price)+" "+Global.getResourceString(R.string.number)+"  "+Global.getResourceString(R.string.sub_total)+"\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        double sumQuantity = 0;
        // Only cart rows with a positive quantity and data_status 1 are printed, so the item list
        // and the quantity total cover the same rows.
        List<RetailCartDB> list = LitePal.where("quantity>0 and data_status = 1")
                .find(RetailCartDB.class);
        for (RetailCartDB cartDB : list) {
            //称重商品，一条算一次
            if (cartDB.isWeight() == 1) {
                sumQuantity = CalculateUtil.add(sumQuantity, 1);

            } else {
                sumQuantity = CalculateUtil.add(sumQuantity, cartDB.getQuantity());
            }
             List<String> goods = BTPrintDataformat.printRetailUSBXP58(cartDB);
            for (String goodsStr : goods) esc.addText(goodsStr);
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        // This receipt prints the bean's total price as it is, not a sum over the cart rows.
        double totalRetailPrice = printInfoBean.getTotalPrice();
        StringBuilder blank_14 = new StringBuilder();
        // The padding fills the width that the quantity and money strings leave over, so together
        // they take 13 columns. For example, a quantity of "3" and a total of "25.00" take 6
        // columns, which leaves 7 spaces. If the two strings are 13 columns or wider, no space is
        // added and they are printed joined.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(sumQuantity) + Global.getDoubleMoney(totalRetailPrice)); i++) {
            blank_14.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price)+"          " + Global.getOffset(" ")+  Global.getDoubleString(sumQuantity)+blank_14.toString()+ Global.getDoubleMoney(totalRetailPrice)+"\n");
        // The coupon block prints only when a coupon id is set. A coupon type of 0 is labelled as
        // a cash coupon and any other type as a discount coupon, with the same amount field used
        // for both.
        if (printInfoBean.getCouponID()>0){
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
            if (printInfoBean.getCouponType()==0){
                esc.addText(Global.getResourceString(R.string.cash_coupon)+":"+Global.getDoubleMoney(printInfoBean.getCouponInfo())+"\n");
            }else {
                esc.addText(Global.getResourceString(R.string.discount_coupon)+":"+Global.getDoubleMoney(printInfoBean.getCouponInfo())+"\n");
            }
        }
        if (printInfoBean.getYunfei()>0){
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
            esc.addText(Global.getResourceString(R.string.delivery_money)+":"+Global.getDoubleMoney(printInfoBean.getYunfei())+"\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        // A shop method of 0 is self pickup, which prints no address. Every other value is treated
        // as delivery and prints the receiver's address.
        if (printInfoBean.getShopMethod()==0){//0：自提
            esc.addText(Global.getResourceString(R.string.self_handle)+"\n" );
            esc.addText(Global.getResourceString(R.string.receiver_)+printInfoBean.getReceive_name()+"\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)+printInfoBean.getReceive_phone()+"\n");
        }else {
            esc.addText(Global.getResourceString(R.string.receiver_)+printInfoBean.getReceive_name()+"\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)+printInfoBean.getReceive_phone()+"\n");
            esc.addText(Global.getResourceString(R.string.receive_address_)+printInfoBean.getReceive_address()+"\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkDatas = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remarkStr : remarkDatas) esc.addText(remarkStr + "\n");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The footer logo and the thanks line are centred. The text comes from a saved custom
        // message and falls back to the built-in thanks string.
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        String thankStr = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(thankStr + "\n");
        // Some devices get 5 fed lines instead of 3 so the last printed text clears the cutter
        // before the cut command runs.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // Cutting comes last, so all queued text and feeds are printed before the paper is cut.
        esc.addCutPaper();
        byte[] buff = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(buff);
        // The same byte buffer is sent once per configured copy; the count defaults to 1 and a
        // value of 0 or less sends nothing.
        int type = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < type; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * 零售结算小票80
     */
    public static void printRetailSettleXP80(PrintInfoBean printInfoBean){
        // Both totals are read from the shared cart calculation before anything is printed. Later
        // in this method they are compared with sumMoney to work out the discount and rounding
        // lines.
        double retailSellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        double originRetailTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        int wordCount = 17;
        EscCommand esc = new EscCommand();
        // 居中打印
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA); // 设置字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON); // 设置打印字体加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,
                EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字符放大2倍
        esc.addText(printInfoBean.getShopName() + "\n");// 打印字符串
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF); // 解除加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                EscCommand.HEIGHT_ZOOM.MUL_1); // 解除字体放大
        esc.addText(printInfoBean.getPrintType() + "\n");// 打印字符串
        esc.addPrintAndLineFeed();
        // 居左
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!"".equals(printInfoBean.getEveryday_serialnumber())  && printInfoBean.getEveryday_serialnumber() !=null) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON); // 设置打印字体加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,
                    EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字符放大2倍
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");// 打印字符串
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF); // 解除加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                    EscCommand.HEIGHT_ZOOM.MUL_1); // 解除字体放大
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        double totalRetailPrice = 0;
        double countQuantity = 0;

        esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+"    "
                +Global.getResourceString(R.string.price)+"     "+Global.getResourceString(R.string.number)+"      "+Global.getResourceString(R.string.sub_total)+"\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        // Unlike the delivery slip, this query has no data_status filter, so every cart row with a
        // positive quantity is listed and counted.
        List<RetailCartDB> list = LitePal.where("quantity>0")
                .find(RetailCartDB.class);
        for (RetailCartDB cartDB : list) {
            //称重商品，一条算一次
            if (cartDB.isWeight() == 1) {
                countQuantity = CalculateUtil.add(countQuantity, 1);

            } else {
                countQuantity = CalculateUtil.add(countQuantity, cartDB.getQuantity());
            }
            //每条总和
            totalRetailPrice = CalculateUtil.add(totalRetailPrice, CalculateUtil.multiply(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));

            List<String> goods = BTPrintDataformat.printRetailUSBXP80_2(cartDB);
            for (String goodsStr : goods) esc.addText(goodsStr);

        }

        esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");

        StringBuilder blank_17 = new StringBuilder();
        // sumMoney is the sell total after rounding off small change. It is printed as the total
        // and as the amount actually received.
        double sumMoney = ZerosetUtil.setMoling(retailSellTotalPrice);
        // The padding pads the quantity and money strings together out to 17 columns, the wider 80
        // mm layout. When they already fill 17 columns, no space is added.
        for (int i = 0; i < wordCount - ByteUtils.getWordCount(Global.getDoubleString(countQuantity) + Global.getDoubleMoney(sumMoney)); i++) {
            blank_17.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price)+"                  " + Global.getOffset(" ")+ Global.getDoubleString(countQuantity)+blank_17.toString()+Global.getDoubleMoney(sumMoney)+"\n");

        esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");

        esc.addText("原价:" + Global.getDoubleMoney(totalRetailPrice) + "\n");
        // The discount is the original total minus the rounded amount, so rounding off is counted
        // in it too. It is printed only when it is positive.
        double preferentialPrice = CalculateUtil.sub(originRetailTotalPrice, sumMoney);
        if (preferentialPrice > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(preferentialPrice) + "\n");
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sumMoney) + "\n");


        StringBuilder payMethodInfo = new StringBuilder();
        // A payment marked "待收" or left empty is not listed. Only paid methods are written as
        // "method:amount".
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payMethodInfo.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            //收零钱箱
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payMethodInfo.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(payMethodInfo.toString()))
            esc.addText(payMethodInfo.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");

        // This difference is what was rounded off the sell total. The line is printed only when it
        // is not exactly zero, and it can be negative.
        double moling = CalculateUtil.sub(retailSellTotalPrice, sumMoney);
        if (moling != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(moling) + "\n");
        }

        esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");

        if (printInfoBean.getMemberBean() != null && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            // The stored-value balance has the card payment taken off only on a real settlement.
            // On a pre-print, or when no card was used, the balance is printed as it is. The first
            // payment method is checked before the second.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }
            // Points earned on this order print only when they are positive.
            if (printInfoBean.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
            }
            // The available points shown are the points before the sale, minus the points used,
            // plus the points earned on this order.
            esc.addText(Global.getResourceString(R.string.useable_credit_)+CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
            esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("---------" + Global.getOffset("-")+"-------------------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkDatas = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remarkStr : remarkDatas) esc.addText(remarkStr + "\n");
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean,esc);

        // The payment voucher text is left-aligned, then centring is switched back on for the
        // barcode and the thanks line.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng)+printInfoBean.getZhifupinzheng()+"\n");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // With aggregated payment the payment voucher is printed as a barcode; otherwise the order
        // number is.
        if (Global.isConvergePay())//聚合支付时打印支付凭证条码，否则打印单号条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        else
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);

        String thankStr = MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
        esc.addText(thankStr + "\n");
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        byte[] buff = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(buff);

        int type = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < type; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

}
