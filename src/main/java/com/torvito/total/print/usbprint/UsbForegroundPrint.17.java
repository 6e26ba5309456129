package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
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

    public static void printDinnerFoodSettleXP58(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Both totals come from the table's cart through the calculate util; the per-line dish
        // total built in the loop is only printed as the origin price, not used for these totals.
        double totalRealPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        double totalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        double dishTotalPrice = 0;
        double totalCount = 0;


        EscCommand esc = new EscCommand();

        // 居中打印
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        //设置打印字体加粗
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        //放大两倍--店名
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        //打印标识
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //放大两倍--桌号
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        if(!TextUtils.isEmpty(intentTable.getTableName())){
            // When the table was changed, both names are printed as old->new; an equal or empty
            // old name prints the current name only.
            if(!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())){
                esc.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() +"->"+ intentTable.getTableName() + "\n");
            }else {
                esc.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n");
            }
        }
        if(intentTable.getDinePeople() > 0)
            esc.addText(Global.getResourceString(R.string.people_num_)+ intentTable.getDinePeople() +"\n");

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        //如果存在流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber()))
            esc.addText(Global.getResourceString(R.string.order_num_)+ printInfoBean.getOrderNumber() + "\n");


        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_)+ printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // Separator and header widths stretch by the global offset so the same layout fits wider
        // paper.
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // Only cart rows of this table with quantity above zero are read; rows with zero or
        // negative quantity are not printed and not counted.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB dinnerFoodBean : dinnerCartDBList) {
            //算菜和菜做法的价钱。不参与总价计算
            dishTotalPrice = CalculateUtil.add(CalculateUtil.add(dishTotalPrice , CalculateUtil.multiply(dinnerFoodBean.getQuantity() , dinnerFoodBean.getSv_p_unitprice())) ,dinnerFoodBean.getSv_p_taste_unitprice());
            //表示无退菜
            if (dinnerFoodBean.getSv_return_status() == 0) {
                //判断称重算总菜品数量
                if (dinnerFoodBean.getSv_pricing_method() == 1) {
                    // Weighed items (pricing method 1) count as one item each, since their
                    // quantity is a weight, not a piece count.
                    totalCount = CalculateUtil.add(totalCount, 1d);
                } else {
                    totalCount = CalculateUtil.add(totalCount, dinnerFoodBean.getQuantity());
                }
            }
            for (String print : BTPrintDataformat.printFoodUSBXP58_4(dinnerFoodBean)) {
                esc.addText(print);
            }
        }

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        StringBuilder moneyCountBuilder = new StringBuilder();

        // The received amount is the sell total after rounding-off (moling); it feeds the total
        // line, the discount, the received line and the rounding line below.
        double settleReceiveMoney = ZerosetUtil.setMoling(totalRealPrice);

        // Right-aligns the amount column: pad so count + padding + money fill 12 columns, e.g.
        // count "3" and money "45.00" (6 chars) gives 6 spaces. Padding is never negative; if the
        // two strings exceed 12 chars, the loop adds nothing and the line runs longer.
        int line46_num5 = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(settleReceiveMoney));
        for (int i = 0; i < line46_num5; i++) {
            moneyCountBuilder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + moneyCountBuilder.toString() + Global.getDoubleMoney(settleReceiveMoney) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        if (printInfoBean.getCouponID() > 0) {
            String couponName = null;
            double couponInfo = printInfoBean.getCouponInfo();
            if (printInfoBean.getCouponType() == 0) {
                couponName = Global.getResourceString(R.string.cash_coupon);
            } else
                couponName = Global.getResourceString(R.string.discount_coupon);

            esc.addText(couponName + ":" + Global.getDoubleMoney(couponInfo) + "\n");
        }

        if(dishTotalPrice > 0)
            esc.addText(Global.getResourceString(R.string.origin_price_)+ Global.getDoubleMoney(dishTotalPrice)+ "\n");
        // The printed discount is origin total minus the rounded received amount, so it includes
        // the rounding-off, while the condition that prints it compares against the unrounded sell
        // total.
        double discountMoney = CalculateUtil.sub(totalPrice,settleReceiveMoney);
        if (CalculateUtil.sub(totalPrice, totalRealPrice) > 0)
            esc.addText(Global.getResourceString(R.string.discount_)+ Global.getDoubleMoney(discountMoney)+ "\n");
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(settleReceiveMoney) + "\n");
        StringBuilder payTypeCountBuilder = new StringBuilder();

        // A payment marked "待收" (to be collected) is not listed; up to two payment methods share
        // one line.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payTypeCountBuilder.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            // A cash payment also sends the drawer kick pulse; with both payments in cash it is
            // sent twice.
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payTypeCountBuilder.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        esc.addText(payTypeCountBuilder.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        // Rounding-off amount is the difference between the unrounded and rounded sell totals; it
        // is printed only when nonzero, so rounding up shows as a negative value.
        double zeroMoney = CalculateUtil.sub(totalRealPrice, settleReceiveMoney);
        if (zeroMoney != 0)
            esc.addText("抹零:"+ Global.getDoubleMoney(zeroMoney)+ "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        if (printInfoBean.getMemberBean() != null && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");

            // The balance after payment is shown only for a stored-value-card payment on a real
            // receipt; on a "预打印" pre-print the unreduced balance is printed. Payment 1 takes
            // precedence over payment 2.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");

            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                //储值卡金额
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                //当前积分
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
            }
            //可用积分
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

            esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        }

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_)
                    + printInfoBean.getShopTelephone() + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_)
                    + printInfoBean.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            for (String print : BTPrintDataformat.remarkFormat1(printInfoBean.getRemark())) {
                esc.addText(print + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // With converge pay the payment voucher number and its barcode are printed; otherwise the
        // order number barcode is printed.
        if (Global.isConvergePay()) {
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng)
                        + printInfoBean.getZhifupinzheng() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
            }

            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {

            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }
        // The footer text is user-configurable and falls back to the thanks string when unset.
        String customContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        esc.addText(customContent+ "\n");
        // This device type needs more paper fed before the cut so the last lines clear the cutter.
        if (Global.isZhongqiDevice()) {
            //打印结束后走纸一段距离
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            //打印结束后走纸3行
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();//切刀指令

        // The whole receipt is built into one command buffer and sent to the USB printer in one
        // message, after the cut command.
        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
    }

}
