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
     * 热敏打印，零售小票小票 58打印
     * 根据打印格式，循环拼装成打印指令集合
     */
    public static void printRetailSettleXP58(PrintInfoBean printInfoBean) {
        double retailSellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();//销售总价
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();//原价总计

        EscCommand esc = new EscCommand();
        // Initialising first clears whatever modes an earlier job left on the printer.
        esc.addInitializePrinter();//初始化打印机

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
        //打印商家图标
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        // 1.打印小票头部
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体
        // Bold and double size are switched back off right after the shop name; the printer keeps
        // these modes, so skipping the reset would enlarge every line after it.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置打印字体大小
        esc.addText(printInfoBean.getShopName() + "\n"); // 打印字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//设置打印字体大小 1x
        esc.addText(printInfoBean.getPrintType() + "\n"); // 打印类型
        esc.addPrintAndLineFeed();

        //打印流水号，打印订单号，打印日期，收银员
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//左对齐：默认，Label标签：左对齐

        //打印流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            // The serial number is printed large for easy calling out, then the size goes back to
            // 1x before the order lines.
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        //打印订单号
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        //打印日期
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        //操作人
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        // The operator line has no newline of its own and relies on this feed to end it.
        esc.addPrintAndLineFeed();
        //导购员
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // Separator lines are widened by Global.getOffset so they fit the paper width; every
        // separator here must use the same form to stay aligned with the header.
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        double quantity = 0;//原价合计
        double oldQuantity = 0;//原总数量
        // Only cart rows with a positive quantity are printed and counted, so removed or zeroed
        // rows never reach the receipt.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB : retailCartDBS) {
            // A weighed item counts as one piece whatever its weight, so a weight like 0.35 kg
            // never turns into a fractional item count.
            if (retailCartDB.isWeight() == 1) {
                //称重商品原总数量是+1；
                oldQuantity = CalculateUtil.add(oldQuantity, 1);
            } else {
                //非称重商品+购买数量
                oldQuantity = CalculateUtil.add(oldQuantity, retailCartDB.getQuantity());
            }
            //原总价
            quantity = CalculateUtil.add(quantity, CalculateUtil.multiply(retailCartDB.getSv_p_unitprice(), retailCartDB.getQuantity()));
            // Each cart row can produce several lines of text, already shaped for the 58 mm
            // layout.
            List<String> printRetailList = BTPrintDataformat.printRetailUSBXP58(retailCartDB);
            for (String printCommand : printRetailList) {
                esc.addText(printCommand);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        //小票打印-总计
        StringBuilder sbString = new StringBuilder();
        double sellotalPrice = ZerosetUtil.setMoling(retailSellTotalPrice);//总金额抹零
        // Pads the gap between the quantity and the money so both end in the same column; e.g.
        // quantity "3" and money "12.50" together count 6, leaving 7 spaces. A negative count adds
        // no padding.
        int compensateLength = 13 - ByteUtils.getWordCount(Global.getDoubleString(oldQuantity) + Global.getDoubleMoney(sellotalPrice));
        for (int i = 0; i < compensateLength; i++) {
            sbString.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(oldQuantity) + sbString.toString() + Global.getDoubleMoney(sellotalPrice) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        //小票打印-合计、优惠、应收、变更、储值卡余额、抹零
        esc.addText("原价:" + quantity + "\n");
        // The discount is measured against the total after rounding off small change, so the
        // amount dropped by rounding is shown here and again as its own line further down.
        double sale = CalculateUtil.sub(originTotalPrice, sellotalPrice);//优惠=原价总计-抹零后总价
        if (CalculateUtil.sub(originTotalPrice, sellotalPrice) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sale) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sellotalPrice) + "\n");
        StringBuilder orderMoneyBuilder = new StringBuilder();
        // A payment marked "待收" has not been paid yet, so it is left off the paid-amounts line. A
        // second payment is appended to the same line, and the line is printed only if at least
        // one payment made it in.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            orderMoneyBuilder.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");

            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                // This control command is added only when the payment is cash, and it runs once
                // for each cash payment.
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            orderMoneyBuilder.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(orderMoneyBuilder.toString())) {
            esc.addText(orderMoneyBuilder.toString() + "\n");
        }

        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }
        // The amount dropped by rounding is the total before rounding minus the total after it;
        // e.g. 25.37 rounded to 25.30 gives 0.07. Only a non-zero value gets printed.
        double zero = CalculateUtil.sub(retailSellTotalPrice, sellotalPrice);//抹零=抹零前总价-抹零后总价
        if (zero != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(zero) + "\n");
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        if (printInfoBean.getMemberBean() != null && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            // The stored-value balance is shown after this sale's card payment is taken out, but
            // not on a "预打印" receipt, where no money has been taken yet; otherwise the balance is
            // shown unchanged.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            //积分信息
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }
            //本次获得积分
            if (printInfoBean.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
            }
            //可用积分：等于[当前可用积分]-[消费使用积分]+[获得积分]
            double availableIntegral = CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen());
            esc.addText(Global.getResourceString(R.string.useable_credit_) + availableIntegral + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        }
        //联系电话（固定电话） + 联系地址
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        }

        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarkList) {
                esc.addText(remark + "\n");
            }
        }
        //-----末尾是logo等非重要文字----
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);//打印商家图标

        //支付凭证
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n");
        }

        //打印支付凭证条码 或者 订单号条码
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // With aggregate payment the barcode carries the payment voucher; otherwise it carries the
        // order number.
        if (Global.isConvergePay()) { //聚合支付：支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // This device type gets more paper feed before the cut, so the last line is not cut
        // through.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);//打印并进纸
        else
            esc.addPrintAndFeedLines((byte) 3);//打印并进纸

        // Cutting must come after the feed, or the last lines stay inside the printer.
        esc.addCutPaper();//切纸

        // The command list is turned into one byte array once, and the same bytes are sent for
        // every copy.
        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());

        // This is the number of copies set in preferences, 1 by default. A value of 0 or less
        // sends nothing.
        Integer data1 = MySharedPreferences.getData("font_print_count", 1);

        //按设置的打印份数发送数据
        for (int i = 0; i < data1; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
        }

    }
}
