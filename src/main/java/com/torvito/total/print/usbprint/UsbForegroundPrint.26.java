package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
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
     * 美容结算 打印80
     */
    public static void printBeautySettleXP80(PrintInfoBean printInfoBean) {
        double totalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        double totalOrigin = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        // Only cart rows with a positive quantity are printed. All totals below are read from the
        // shared cart state, not from printInfoBean.
        List<BeautyCartDB> product = LitePal.where("quantity>0").find(BeautyCartDB.class);

        EscCommand esc = new EscCommand();
        //1.定义为居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印店铺logo
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        //3.选择打印的字体
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        //4.设置加粗
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        //5.设置字体高度和宽度倍数
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        //6.添加打印内容
        esc.addText(printInfoBean.getShopName() + "\n");
        //7.取消加粗
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        //8.设置字体高度和宽度倍数为正常
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        //9.添加打印内容
        esc.addText(printInfoBean.getPrintType() + "\n");
        //10.打印并换行
        esc.addPrintAndLineFeed();

        //设置左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        //是否开启手牌功能
        if (MySharedPreferences.getData("HandBrand", false)) {
            // The tag number is printed only when the hand-tag setting is on and a number exists.
            // Size and bold are put back to normal afterwards so the following lines stay plain.
            if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            }
        }

        // This restores single size and no bold after the large serial number, so the order lines
        // print at normal size.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }


        //订单号
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        //结算时间
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        //操作人
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        //打印并换行
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            //营业员
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }


        int jiluCount = 0;
        int prodCount = 0;
        for (BeautyCartDB beautyCartDB : product) {
            // This counting pass picks which sections get printed. A true isType() line is a usage
            // record and goes to prodCount; a false one is a purchased item and goes to jiluCount.
            // The counter names run opposite to what they count, so don't swap them by name alone.
            if (beautyCartDB.isType()) {
                //有记录的，明细记录
                prodCount++;
            } else {
                //无记录的，即购买商品
                jiluCount++;
            }
        }
//先打印购买商品
        double totalQuantity = 0;
        double quantityJilu;
        if (jiluCount > 0) {
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
            esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
            for (BeautyCartDB beautyCartDB : product) {
                if (!beautyCartDB.isType()) {
                    // This is reset for each line, so a value from an earlier record never carries
                    // into this row.
                    quantityJilu = 0;

                    //数量
                    totalQuantity = CalculateUtil.add(totalQuantity, beautyCartDB.getQuantity());
                    // Purchased items always pass 0 as the remaining-use quantity, because they
                    // have no usage record.
                    List<String> orderScripts = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, quantityJilu);
                    for (String tempScript : orderScripts) {
                        esc.addText(tempScript);
                    }
                }

            }
        }

//再打印明细
        if (prodCount > 0) {
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
            esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

            //数量明细
            for (BeautyCartDB beautyCartDB : product) {
                if (beautyCartDB.isType()) {
                    //有记录的，明细记录
                    quantityJilu = 0;
                    if (!printInfoBean.getPrintType().equals("挂单")) {
                        for (BeautyCartDB beautyCartDB1 : product) {
                            // This sums the quantities of every typed line that shares both the
                            // usage record id and the product id with the current line, including
                            // the current line itself. Two lines of 1 and 2 for the same record
                            // and product both print 3. The sum is skipped for "挂单" (held orders),
                            // which leave it at 0.
                            if (beautyCartDB1.isType() && beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                quantityJilu = CalculateUtil.add(quantityJilu, beautyCartDB1.getQuantity());
                            }
                        }
                    }

                    //剩余 过期时间
                    //数量
                    totalQuantity = CalculateUtil.add(totalQuantity, beautyCartDB.getQuantity());
                    // For "挂单" this still receives the 0 set above, because the summing loop is
                    // skipped.
                    List<String> orderScripts = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, quantityJilu);
                    for (String tempScript : orderScripts) {
                        esc.addText(tempScript);
                    }
                }

            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder spellStr = new StringBuilder();
        // pay_money is the total after ZerosetUtil's rounding-off rule. It drives the printed
        // total, the received amount, the discount and the wipe amount, while totalPrice stays
        // unrounded.
        double pay_money = ZerosetUtil.setMoling(totalPrice);
        // This pads the total line so that quantity plus paid amount fill 24 width units measured
        // by ByteUtils.getWordCount. For example, "3" and "120.00" take 7 units and get 17 spaces.
        // If the two texts are wider than 24, the loop adds no padding.
        for (int j = 0; j < (24 - ByteUtils.getWordCount(Global.getDoubleString(totalQuantity) + Global.getDoubleMoney(pay_money))); j++) {
            spellStr.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           "
                + Global.getOffset(" ") + Global.getDoubleString(totalQuantity) + spellStr.toString() + Global.getDoubleMoney(pay_money) + "\n");

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //商品折扣金额
        double sellPrice1 = CalculateUtil.sub(totalOrigin, pay_money);
        // The gate compares the original price with the unrounded price, but the printed discount
        // uses the rounded pay_money. For example, origin 100, price 100 and paid 99.5 hide the
        // discount line, and the 0.5 appears only as the wipe amount.
        if (CalculateUtil.sub(totalOrigin, totalPrice) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sellPrice1) + "\n");
        }

        //成交金额
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(pay_money) + "\n");
        //付款方式
        StringBuilder charge_type = new StringBuilder();
        // "待收" (amount still to collect) legs are left out of the payment text.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            charge_type.append(printInfoBean.getOrder_payment())
                    .append(":")
                    .append(Global.getDoubleMoney(printInfoBean.getOrder_money()))
                    .append("  ");
            // Both payment legs are checked on their own, so a cash split on either leg sends the
            // drawer-open pulse, and two cash legs would send it twice.
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            charge_type.append(printInfoBean.getOrder_payment2())
                    .append(":")
                    .append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
            }
        }

        // With no usable payment leg, this still prints an empty line.
        esc.addText(charge_type.toString() + "\n");
//找零
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");

        //抹零
        double wipe = CalculateUtil.sub(totalPrice, pay_money);
        if (wipe != 0.00) {
            esc.addText("抹零:" + Global.getDoubleMoney(wipe) + "\n");
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (printInfoBean.getMemberBean() != null && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            //会员卡号
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");

            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            // Only the first stored-value leg found is deducted: if payment one is the
            // stored-value card, payment two is never checked. On a "预打印" pre-print the balance is
            // printed unchanged, because nothing has been charged yet.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                //储值卡支付时，显示扣除本次支出后的余额
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(
                                printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount()
                        + "\n");
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            if (printInfoBean.getCurrentJifen() > 0)
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");

            // Usable points = available points − points used in this order + points earned in this
            // order. For example, 500 − 100 + 12 prints 512.
            esc.addText(Global.getResourceString(R.string.useable_credit_) +
                    CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }


//联系电话
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
//联系地址
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }


        //打印整单说明

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> titleScript = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String temp : titleScript) {
                esc.addText(temp + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        // With converge pay, the footer barcode encodes the payment voucher. Otherwise it encodes
        // the order number.
        if (Global.isConvergePay()) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n");
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
            //订单号键入条码
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);

        }

        String str = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(str + "\n");
        // Six lines are fed before the cut so the last text clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);

        esc.addCutPaper();
        //开始打印
        byte[] data1 = GpUtils.ByteTo_byte(esc.getCommand());
        // The whole receipt is built first and then sent to the USB printer in one message.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data1);
    }
}
