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

    public static void printDinnerFoodSettleXP80(PrintInfoBean result, IntentTable t) {
        EscCommand esc = new EscCommand();
        double num = 0;
        double num2 = 0;
        double speventotal = 0, sellTatal = 0;


        // Both totals come from the dinner cart for this table, so the cart rows must still be
        // present when this receipt is built.
        sellTatal = GlobalProductCalculateUtil.getDinnerSellTotalPrice(t.getTableId());

        speventotal = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(t.getTableId());


//标题
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印图片
        PrintUtil.printUSBHeadLogo(result, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(result.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(result.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        //台桌号、人数
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        if (!TextUtils.isEmpty(t.getTableName())) {
            // When the table has been moved, the old and new names are both shown; the old name is
            // ignored if blank or equal to the current one.
            if (!TextUtils.isEmpty(t.getOldTableName()) && !t.getOldTableName().equals(t.getTableName())) {
                esc.addText(Global.getResourceString(R.string.table_num_) + t.getOldTableName() + "->" + t.getTableName() + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.table_num_) + t.getTableName() + "\n");
            }
        }
        // The guest count line is omitted when it is zero or negative.
        if (t.getDinePeople() > 0) {
            esc.addText(Global.getResourceString(R.string.people_num_) + t.getDinePeople() + "\n");
        }

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        // The daily serial number is printed large and bold, then the size and emphasis are reset
        // so the lines after it print at normal size.
        if (!TextUtils.isEmpty(result.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + result.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        if (!TextUtils.isEmpty(result.getOrderNumber()))
            esc.addText(Global.getResourceString(R.string.order_num_) + result.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + result.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + result.getHandle());

        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(result.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + result.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("\u5546\u54c1            " + Global.getOffset(" ") +
                Global.getResourceString(R.string.number) + "             " +
                Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //获取数据库中产品
        List<DinnerCartDB> productDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", t.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB productDetailBean : productDBS) {
            // The pre-discount total adds every cart row, including returned ones, as quantity
            // times unit price plus the taste surcharge; the item count below skips returned rows.
            num2 = CalculateUtil.add(num2, CalculateUtil
                    .add(CalculateUtil.multiply(productDetailBean.getQuantity(), productDetailBean.getSv_p_unitprice()),
                            productDetailBean.getSv_p_taste_unitprice()));
            if (productDetailBean.getSv_return_status() == 0) {
                //称重商品按1件计
                if (productDetailBean.getSv_pricing_method() == 1) {
                    num = CalculateUtil.add(num, 1);
                } else {
                    num = CalculateUtil.add(num, productDetailBean.getQuantity());
                }
            }

            List<String> aString = BTPrintDataformat.printFoodUSBXP80(productDetailBean);
            for (String s : aString) {
                esc.addText(s);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        String s = "";
        // The amount due is the sell total after rounding; the total line, receivable line,
        // discount and rounding difference all derive from this one value.
        double money = ZerosetUtil.setMoling(sellTatal);
        //加工数量和金额字符，长度。
        String string = Global.getDoubleString(num) + Global.getDoubleMoney(money);
        // Width is taken with ByteUtils.getWordCount instead of String.length so wide characters
        // count by their printed width rather than as one char each.
        int length = ByteUtils.getWordCount(string);
        //24-长度=需要使用空格填充的长度
        int length1 = 24 - length;
        for (int n = 0; n < length1; n++) {
            s += " ";
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(num) + s + Global.getDoubleMoney(money) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        if (result.getCouponID() > 0) {
            if (result.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(result.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(result.getCouponInfo()) + "\n");
            }
        }
        //优惠前
        if (num2 > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(num2) + "\n");
        }
        //折扣
        double zhekou = CalculateUtil.sub(speventotal, money);
        // The discount line is gated on list price above the pre-rounding sell total, but the
        // amount printed is list price minus the rounded total, so it includes the rounding
        // adjustment; e.g. list 100, sell 95, rounded 94.5 prints a discount of 5.5.
        if (CalculateUtil.sub(speventotal, sellTatal) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(money) + "\n");

        StringBuilder s2 = new StringBuilder();
        //付款方式，现金支付时开钱箱
        if (!TextUtils.isEmpty(result.getOrder_payment()) && !result.getOrder_payment().equals("\u5f85\u6536")) {
            s2.append(result.getOrder_payment()).append(":").append(Global.getDoubleMoney(result.getOrder_money())).append("  ");
            if (result.getOrder_payment().equals("\u73b0\u91d1")) {
                // The cash-drawer pulse is added for each payment that is cash, so a split payment
                // with cash in both slots opens the drawer twice.
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
            }
        }
        if (!TextUtils.isEmpty(result.getOrder_payment2()) && !result.getOrder_payment2().equals("\u5f85\u6536")) {
            s2.append(result.getOrder_payment2()).append(":").append(Global.getDoubleMoney(result.getOrder_money2()));

            if (result.getOrder_payment2().equals("\u73b0\u91d1")) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
            }
        }

        esc.addText(s2.toString() + "\n");
        if (result.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(result.getSv_give_change()) + "\n");
        }
        // Rounding difference is the sell total minus the rounded amount; e.g. 95.37 rounded to 95
        // prints 0.37. It is skipped only when the two are exactly equal.
        double diff = CalculateUtil.sub(sellTatal, money);
        if (diff != 0)
            esc.addText("\u62b9\u96f6:" + Global.getDoubleMoney(diff) + "\n");

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //如果存在会员卡
        if (result.getMemberBean() != null && !TextUtils.isEmpty(result.getMemberBean().getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) +
                    result.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + result.getMemberBean().getSv_mr_name() + "\n");

            // The stored-value balance is reduced by the amount charged to the card only on a
            // final receipt; on a pre-print nothing has been deducted yet, so the member's current
            // balance is printed as it stands.
            if (!TextUtils.isEmpty(result.getOrder_payment()) && result.getOrder_payment().equals("\u50a8\u503c\u5361")
                    && !result.getPrintType().equals("\u9884\u6253\u5370")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(result.getMemberBean().getSv_mw_availableamount(), result.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(result.getOrder_payment2()) && result.getOrder_payment2().equals("\u50a8\u503c\u5361")
                    && !result.getPrintType().equals("\u9884\u6253\u5370")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(result.getMemberBean().getSv_mw_availableamount(), result.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + result.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(result.getIntegral_msg())) {
                esc.addText(result.getIntegral_msg() + "\n");
            }

            if (result.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + result.getCurrentJifen() + "\n");
            }

            // Usable points are the member's available points minus the points spent on this order
            // plus the points earned by it.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(result.getMemberBean().getSv_mw_availablepoint(), result.getIntegral()), result.getCurrentJifen()) + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        if (!TextUtils.isEmpty(result.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + result.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(result.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + result.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        if (!TextUtils.isEmpty(result.getRemark())) {
            List<String> aString = BTPrintDataformat.remarkFormat1(result.getRemark());
            for (String s1 : aString) {
                esc.addText(s1 + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印图片
        PrintUtil.printUSBBottomLogo(result, esc);

        // With converged pay the third-party payment voucher and its barcode are printed;
        // otherwise the order number barcode is printed.
        if (Global.isConvergePay()) {
            if (!TextUtils.isEmpty(result.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + result.getZhifupinzheng() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            }

            //打印第三方支付凭证的条码
            PrintUtil.printZhifupingzhengBarcodeUSB(result, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(result, esc);
        }

        //感谢惠顾
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // 打印并走纸
        esc.addPrintAndFeedLines((byte) 6);
        //切纸
        esc.addCutPaper();
        byte[] bytes = esc.getCommand();
        // The command buffer is passed through GpUtils.ByteTo_byte before it is sent to the USB
        // printer.
        byte[] bytes1 = GpUtils.ByteTo_byte(bytes);

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes1);
    }


}
