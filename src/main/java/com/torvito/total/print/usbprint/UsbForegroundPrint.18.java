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

public class UsbForegroundPrint {
    /**
     * XP58模式打印：非外卖餐饮打印
     */
    public static void printDinnerFoodSettleOnlineXP58(PrintInfoBean infoBean, IntentTable dinnerTableBean) {
        // All output is collected in this command buffer and sent to the USB printer in a single
        // message at the end; nothing reaches the printer before sendMessage.
        EscCommand esc = new EscCommand();
        //居中对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //图片
        PrintUtil.printUSBHeadLogo(infoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体为标准ASCII字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//设置加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置字体放大为2倍
        esc.addText(infoBean.getShopName() + "\n"); //打印文字
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//恢复字体为1倍
        esc.addText(infoBean.getPrintType() + "\n");
        // The print type line doubles as the receipt title for dine-in receipts, and the "预打印"
        // value is what later keeps stored-value balances from being reduced.
        esc.addPrintAndLineFeed();

        //如果是桌台点餐的打印，则打印桌号和人数，是：快餐打印，则打印流水号
        //左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Double size stays on across both the table line and the people line, and is reset to
        // single size after them whichever of the two printed.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        if (!TextUtils.isEmpty(dinnerTableBean.getTableName())) {
            // A table change is printed as "old->new" only when an old name exists and differs
            // from the current one; otherwise just the current table name is printed.
            if (!TextUtils.isEmpty(dinnerTableBean.getOldTableName()) && !dinnerTableBean.getOldTableName().equals(dinnerTableBean.getTableName()))
                esc.addText(Global.getResourceString(R.string.table_num_) + dinnerTableBean.getOldTableName() + "->" + dinnerTableBean.getTableName() + "\n");
            else
                esc.addText(Global.getResourceString(R.string.table_num_) + dinnerTableBean.getTableName() + "\n");
        }

        if (dinnerTableBean.getDinePeople() > 0) {
            esc.addText(Global.getResourceString(R.string.people_num_) + dinnerTableBean.getDinePeople() + "\n");
        }
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        //恢复字体为1倍
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            // The serial number is printed double size and bold, and both are turned off right
            // after so the order details below print at normal size.
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//设置加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置字体放大为2倍
            esc.addText(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber() + "\n");

            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + infoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + infoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(infoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        // Each divider grows by Global.getOffset("-") so that it matches the paper width, which
        // this method does not fix itself; the spacing in the header row uses the same offset so
        // columns stay aligned with the item lines.
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        // Running item count for the total line. Items with pricing method 1 add exactly one each,
        // whatever their stored quantity, while every other item adds its quantity; rows whose
        // return status is not 0 are still printed below but add nothing to this count.
        double proNum = 0;
        // Only cart rows for this table with a positive quantity are printed, so rows at zero
        // never reach the receipt. An empty result prints just the header and dividers, with a
        // count of 0.
        final List<DinnerCartDB> listAll = LitePal.where("quantity>0 AND sv_table_id=?", dinnerTableBean.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB dbTemp : listAll) {
            //数量
            if (dbTemp.getSv_return_status() == 0) {
                if (dbTemp.getSv_pricing_method() == 1) {
                    proNum = CalculateUtil.add(proNum, 1.0);
                } else {
                    proNum = CalculateUtil.add(proNum, dbTemp.getQuantity());
                }
            }

            List<String> stringList = BTPrintDataformat.printFoodUSBXP58(dbTemp);
            for (String s : stringList) {
                esc.addText(s);
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        StringBuilder builderTemp = new StringBuilder();
        // Pads between the item count and the total so both fit a 16-column right half; the loop
        // bound is 16 minus the width ByteUtils.getWordCount reports for the two strings together,
        // e.g. "3.00" plus "45.50" measuring 9 gives 7 spaces. If the pair measures 16 or more,
        // the bound is zero or negative, no spaces are added and the two numbers run together.
        for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(proNum) + Global.getDoubleMoney(infoBean.getTotalPrice()))); i++)
            builderTemp.append(" ");

        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(proNum) + builderTemp.toString() + Global.getDoubleMoney(infoBean.getTotalPrice()) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        //优惠券
        if (infoBean.getCouponID() > 0) {
            if (infoBean.getCouponType() == 0)
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()) + "\n");
            else
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()) + "\n");
        }

        if (infoBean.getYunfei() > 0) {
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(infoBean.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(infoBean.getPayMethod()))
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + infoBean.getPayMethod() + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(infoBean.getTotalPrice()) + "\n");

        //受到多种付款方式同时付款
        StringBuilder builder = new StringBuilder();

        // A payment method equal to "待收" is left off the payment line, and its cash check is
        // skipped as well. When both methods are skipped, an empty line is printed.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            builder.append(infoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money())).append("  ");
            // The cash drawer pulse is sent only when a payment method equals the localized cash
            // string. If both methods are cash, the pulse is sent twice.
            if (infoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        }
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            builder.append(infoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money2()));
            if (infoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        }
        esc.addText(builder.toString() + "\n");


        if (infoBean.getSv_give_change() > 0)
            //找零
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // The member block is printed only when a member is attached and has a card number. Member
        // name and balance lines follow without their own empty checks.
        if (infoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(infoBean.getMemberBean().getSv_mr_cardno())) {
                //左对齐
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno() + "\n");
                esc.addText(Global.getResourceString(R.string.member_card_name_) + infoBean.getMemberBean().getSv_mr_name() + "\n");
                // The stored-value card balance shown is the member's available amount minus what
                // this order paid by card, taken from whichever payment method is "储值卡", with the
                // first one winning. For a "预打印" print, or when neither method is the card, the
                // balance is printed unchanged.
                if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && infoBean.getOrder_payment().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()) + "\n");
                } else if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && infoBean.getOrder_payment2().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()) + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + infoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                }

                if (!TextUtils.isEmpty(infoBean.getIntegral_msg()))
                    esc.addText(infoBean.getIntegral_msg() + "\n");

                if (infoBean.getCurrentJifen() > 0)
                    esc.addText(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen() + "\n");
                // Usable points are the member's available points, minus the points used on this
                // order, plus the points earned on it; for example 100 - 20 + 5 = 105.
                esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen()) + "\n");

                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            }
        }

        // Shop method 0 prints a self-pickup line; any other value prints the receiver's name,
        // phone and address without empty checks.
        if (infoBean.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + infoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + infoBean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + infoBean.getReceive_address() + "\n");
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(infoBean.getRemark());
            for (String s : remarkList) {
                esc.addText(s + "\n");
            }
        }

        //居中对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印底部广告语图片
        PrintUtil.printUSBBottomLogo(infoBean, esc);

        // The footer line is the user-defined text saved under "font_print_define_content", and
        // falls back to the thanks string when none is saved.
        esc.addText(MySharedPreferences.getData("font_print_define_content", (Global.getResourceString(R.string.thanks))) + "\n");

        //如果是中麒设备，则多走2格，方便撕纸
        if (Global.isZhongqiDevice()) {
            // Zhongqi devices feed 5 lines instead of 3 before the cut, giving two extra lines of
            // paper for tearing.
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        // The command list is converted to raw bytes just before sending; any command added after
        // this point would not be printed.
        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
    }

    /**
     * XP58模式打印：外卖餐饮打印
     */
    public static void printDinnerFoodSettleDeliveryXP58(PrintInfoBean infoBean, IntentTable dinnerTableBean) {
        // Layout is the same as the dine-in receipt except for the fixed delivery-order title; it
        // reads the same cart rows for the table's id.
        EscCommand esc = new EscCommand();
        //居中对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //图片
        PrintUtil.printUSBHeadLogo(infoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体为标准ASCII字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//设置加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置字体放大为2倍
        esc.addText(infoBean.getShopName() + "\n"); //打印文字
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//恢复字体为1倍
        esc.addText(Global.getResourceString(R.string.delivery_order) + "\n");
        esc.addPrintAndLineFeed();

        //如果是桌台点餐的打印，则打印桌号和人数，是：快餐打印，则打印流水号
        //左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        if (!TextUtils.isEmpty(dinnerTableBean.getTableName())) {
            if (!TextUtils.isEmpty(dinnerTableBean.getOldTableName()) && !dinnerTableBean.getOldTableName().equals(dinnerTableBean.getTableName()))
                esc.addText(Global.getResourceString(R.string.table_num_) + dinnerTableBean.getOldTableName() + "->" + dinnerTableBean.getTableName() + "\n");
            else
                esc.addText(Global.getResourceString(R.string.table_num_) + dinnerTableBean.getTableName() + "\n");
        }

        if (dinnerTableBean.getDinePeople() > 0) {
            esc.addText(Global.getResourceString(R.string.people_num_) + dinnerTableBean.getDinePeople() + "\n");
        }
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        //恢复字体为1倍
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//设置加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置字体放大为2倍
            esc.addText(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber() + "\n");

            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + infoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + infoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(infoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        // Same count rule as the dine-in receipt: pricing method 1 adds one per item, others add
        // their quantity, and only rows with return status 0 are counted.
        double proNum = 0;
        final List<DinnerCartDB> listAll = LitePal.where("quantity>0 AND sv_table_id=?", dinnerTableBean.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB dbTemp : listAll) {
            //数量
            if (dbTemp.getSv_return_status() == 0) {
                if (dbTemp.getSv_pricing_method() == 1) {
                    proNum = CalculateUtil.add(proNum, 1.0);
                } else {
                    proNum = CalculateUtil.add(proNum, dbTemp.getQuantity());
                }
            }

            List<String> stringList = BTPrintDataformat.printFoodUSBXP58(dbTemp);
            for (String s : stringList) {
                esc.addText(s);
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        StringBuilder builderTemp = new StringBuilder();
        // Same 16-column padding as the dine-in receipt: 16 minus the measured width of the count
        // and total strings, with no spaces once that width reaches 16.
        for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(proNum) + Global.getDoubleMoney(infoBean.getTotalPrice()))); i++)
            builderTemp.append(" ");

        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(proNum) + builderTemp.toString() +
                Global.getDoubleMoney(infoBean.getTotalPrice()) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        //优惠券
        if (infoBean.getCouponID() > 0) {
            if (infoBean.getCouponType() == 0)
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()) + "\n");
            else
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()) + "\n");
        }

        if (infoBean.getYunfei() > 0) {
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(infoBean.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(infoBean.getPayMethod()))
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + infoBean.getPayMethod() + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");


        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(infoBean.getTotalPrice()) + "\n");

        //受到多种付款方式同时付款
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            builder.append(infoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money())).append("  ");
            if (infoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash)))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        }
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            builder.append(infoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(infoBean.getOrder_money2()));
            // Unlike the first payment method, this one is compared against a fixed literal rather
            // than the localized cash string, so the two checks can differ under another locale.
            if (infoBean.getOrder_payment2().equals("现金"))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        }
        esc.addText(builder.toString() + "\n");


        if (infoBean.getSv_give_change() > 0)
            //找零
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        if (infoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(infoBean.getMemberBean().getSv_mr_cardno())) {
                //左对齐
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno() + "\n");
                esc.addText(Global.getResourceString(R.string.member_card_name_) + infoBean.getMemberBean().getSv_mr_name() + "\n");
                if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && infoBean.getOrder_payment().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()) + "\n");
                } else if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && infoBean.getOrder_payment2().equals("储值卡") && !infoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()) + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + infoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                }

                if (!TextUtils.isEmpty(infoBean.getIntegral_msg()))
                    esc.addText(infoBean.getIntegral_msg() + "\n");

                if (infoBean.getCurrentJifen() > 0)
                    esc.addText(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen() + "\n");
                // Usable points follow the same rule: available points minus points used, plus
                // points earned on this order.
                esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen()) + "\n");

                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            }
        }

        if (infoBean.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + infoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + infoBean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + infoBean.getReceive_address() + "\n");
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(infoBean.getRemark());
            for (String s : remarkList) {
                esc.addText(s + "\n");
            }
        }

        //居中对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印底部广告语图片
        PrintUtil.printUSBBottomLogo(infoBean, esc);

        esc.addText(MySharedPreferences.getData("font_print_define_content", (Global.getResourceString(R.string.thanks))) + "\n");

        //如果是中麒设备，则多走2格，方便撕纸
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
    }

}
