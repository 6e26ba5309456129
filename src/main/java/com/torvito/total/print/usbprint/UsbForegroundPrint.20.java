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
import java.util.List;

import org.litepal.LitePal;

/**
 * USB 前台打印：构建小票并发送到 USB 打印机
 */
public class UsbForegroundPrint {
    /**
     * 打印餐饮线上结算单 XP-80
     *
     * @param info        打印信息
     * @param intentTable 桌台信息
     */
    public static void printDinnerFoodSettleOnlineXP80(PrintInfoBean info, IntentTable intentTable) {
        // Builds an XP-80 online settlement receipt for a table: header, order lines from the
        // local cart, totals, payment, member data, delivery and footer. The printer gets nothing
        // until the last line.
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中

        PrintUtil.printUSBHeadLogo(info, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体A
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置标题宽高为2
        esc.addText(info.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//设置标题宽高为1

        // The print type is printed as given. The balance check below compares it to "预打印".
        esc.addText(info.getPrintType() + "\n");//订单类型：订单、预打印、退单
        esc.addPrintAndLineFeed();//打印并换行
        // Everything from here on is left-aligned until the footer is centred again.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置左对齐

        //----------------------------------------------------
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // After a table change, both names are shown as old->new. If the old name is empty or
            // the same as the new one, only the current name is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName()))
                esc.addText(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + "\n");
            else
                esc.addText(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + "\n");
        }

        // Zero or negative headcounts are not printed.
        if (intentTable.getDinePeople() > 0) {
            esc.addText(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + "\n");
        }
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        // The daily serial number is printed large and bold. Size and bold are reset right after,
        // so the lines below keep normal size.
        if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        // The second size command overrides the first, so the order lines print at normal size.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber() + "\n");//订单号
        esc.addText(Global.getResourceString(R.string.order_date_) + info.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + info.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(info.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        //----------------------------------------------------

        //商品 数量 小计
        //表格
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        double quantity = 0;
        // Only cart rows of this table with a quantity above zero are read. If none match, the
        // table has no rows and the total quantity stays 0.
        List<DinnerCartDB> dinnerCartList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB dinnerCartDB : dinnerCartList) {
            // Returned lines (status not 0) are still printed but are left out of the quantity
            // total. A weighed item (pricing method 1) counts as one piece whatever its weight, so
            // 2.5 kg adds 1.
            if (dinnerCartDB.getSv_return_status() == 0) {
                //计重商品，按1个商品；计件商品，按数量
                if (dinnerCartDB.getSv_pricing_method() == 1)
                    quantity = CalculateUtil.add(quantity, 1d);
                else
                    quantity = CalculateUtil.add(quantity, dinnerCartDB.getQuantity());
            }
            List<String> goodsFormatList = BTPrintDataformat.printFoodUSBXP80(dinnerCartDB);
            for (String s : goodsFormatList) {
                esc.addText(s);
            }
        }
        //合计
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder offset = new StringBuilder();
        // Pads the quantity and total into one right-hand column: the loop adds 24 minus the width
        // of both strings. If they measure 6 together, 18 spaces go between them. If they measure
        // 24 or more, no space is added and the two values run together.
        for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(quantity) + Global.getDoubleMoney(info.getTotalPrice())); i++) {
            offset.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                + Global.getDoubleString(quantity) + offset.toString() + Global.getDoubleMoney(info.getTotalPrice()) + "\n");//应收
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        // The coupon line appears only when a coupon id is set. Type 0 is labelled as a cash
        // coupon and any other type as a discount coupon.
        if (info.getCouponID() > 0) {
            if (info.getCouponType() == 0)
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()) + "\n");
            else
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()) + "\n");
        }

        if (info.getYunfei() > 0) {
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(info.getYunfei()) + "\n");
        }
        //支付方式
        if (!TextUtils.isEmpty(info.getPayMethod())) {
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + info.getPayMethod() + "\n");
        }
        esc.addText("------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(info.getTotalPrice()) + "\n");//实收
        // 支付方式+实收金额
        StringBuilder orderPayment = new StringBuilder();
        // Legs marked "待收" are not listed. If both legs are empty or "待收", an empty line is
        // printed.
        if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
            orderPayment.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money())).append("  ");
            // The drawer pulse is added once per cash leg, so two cash legs send two pulses.
            if (info.getOrder_payment().equals("现金"))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);//开钱箱
        }
        if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
            orderPayment.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
            if (info.getOrder_payment2().equals("现金"))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);//开钱箱
        }
        esc.addText(orderPayment.toString() + "\n");

        // 找零
        if (info.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()) + "\n");
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        // The member block is printed only when there is a member with a card number. It ends with
        // its own separator line.
        if (info.getMemberBean() != null && !TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name() + "\n");
            //储值卡余额
            if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                // The balance after payment is the available amount minus what this leg paid. Only
                // the first stored-value leg is subtracted. A pre-print has not been charged, so
                // it shows the stored balance unchanged.
                double balance = CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money());
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + balance + "\n");
            } else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                // 储值卡支付2
                double balance = CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2());
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + balance + "\n");

            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount() + "\n");
            }

            if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                esc.addText(info.getIntegral_msg() + "\n");
            }
            if (info.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen() + "\n");//积分变化
            }
            //当前可用积分
            double availablePoint = CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen());
            esc.addText(Global.getResourceString(R.string.useable_credit_) + availablePoint + "\n");

            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //商城配送方式 -----打印联系方式-----
        if (info.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");//上门自取
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + info.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + info.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + info.getReceive_address() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        //打印备注信息
        if (!TextUtils.isEmpty(info.getRemark())) {
            List<String> remark = BTPrintDataformat.remarkFormat1(info.getRemark());
            for (String s : remark) {
                esc.addText(s + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(info, esc);
        //自定义字符
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Feeds six lines before cutting so the last text clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        // The whole receipt is built first and then sent to the USB printer in one call.
        byte[] mOutByte = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(mOutByte);
    }

}
