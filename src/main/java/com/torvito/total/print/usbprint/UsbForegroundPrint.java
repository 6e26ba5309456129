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
import com.torvito.total.model.database.RetailCartDB;
import android.graphics.Bitmap;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import java.util.ArrayList;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import java.util.Arrays;
import java.util.Iterator;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.print.usbprint.EscCommand.ENABLE;
import com.torvito.total.print.usbprint.EscCommand.FONT;
import com.torvito.total.print.usbprint.EscCommand.HEIGHT_ZOOM;
import com.torvito.total.print.usbprint.EscCommand.JUSTIFICATION;
import com.torvito.total.print.usbprint.EscCommand.WIDTH_ZOOM;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.Date;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.database.ExchangeDB;
import java.util.Vector;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;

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

    /**
     * Returns without printing when there is no saved template, when none is named "销售小票", or when
     * that template has no item groups. Only the last two cases show a toast.
     */
    public static void printRetailSettleXP58Custom(PrintInfoBean bean) {
        templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            // 说明没有配置小票模板
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        //目前细化到 名字相同表示 销售小票
        TemplatesBean.DataBean printSaleBean = null;
        // There is no break, so if several templates share the name "销售小票", the last one in the
        // list wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                printSaleBean = dataBeans.get(i);
            }
        }
        if (printSaleBean == null) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> items = printSaleBean.getTicketItemGroups();
        if (items == null || items.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // Both totals are read once, before any output. The product group and the payment group
        // then apply rounding (setMoling) to the same starting figure.
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        double originMoney = GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        // All output is queued in one EscCommand and sent at the end. A template with no matching
        // groups still prints the feed lines and cuts the paper.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        for (TemplatesBean.DataBean.TicketItemGroupsBean itemsBean : items) {
            // Groups are printed in template order, and each group checks every item by its exact
            // name. Renaming an item in the template silently drops it from the receipt.
            if (itemsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {

                    // Center alignment is reset for every item. Later items change the alignment,
                    // font and emphasis, so each item starts from the same state.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    //logo判断
                    if (itemBean.getName().equals("店铺LOGO")) {
                        if (itemBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemBean.getData())) {
                                // A non-empty data field selects the custom logo cached as
                                // "sales_custom_logo". Otherwise the shop logo cached as
                                // "shop_logo_url" is used. Either image is scaled to 300x300.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }
                            // getMarginBottom is the number of extra blank lines after the item. A
                            // value of zero or less adds none.
                            for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    //店铺名称
                    if (itemBean.getName().equals("店铺名称") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

                        String shopName = itemBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only template font sizes 12, 17 and 23 map to zoom levels 1x, 2x and 3x.
                        // Any other size keeps the current character size, which is 1x after the
                        // reset below.
                        if (itemBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // An empty template value falls back to the shop name stored on the order.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = bean.getShopName();
                        }

                        esc.addText(shopName);
                        esc.addPrintAndLineFeed();
                        for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Size is reset to 1x after every item, so a shop name printed at 2x or 3x
                    // cannot enlarge the lines that follow.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    //小标题
                    if (itemBean.getName().equals("单据类型") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addText(bean.getPrintType() + "\n");
                    }
                    //单号条码
                    if (itemBean.getName().equals("单号条码") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(bean, esc);
                    }
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    // 单号
                    if (itemBean.getName().equals("单号") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n");
                    }
                    //销售时间
                    if (itemBean.getName().equals("销售时间") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n");
                    }
                    //操作员
                    if (itemBean.getName().equals("操作员") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle() + "\n");
                    }
                    //销售人员
                    if (itemBean.getName().equals("销售人员") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getOperatorName())) {
                            // This line is printed only when an operator name is present. An empty
                            // name produces no line at all.
                            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
                            esc.addPrintAndLineFeed();
                        }
                    }

                }

            }
            if (itemsBean.getGroupName().equals("商品信息")) {
                // The first pass only collects flags from the item list. The item order inside
                // this group does not change the column layout.
                boolean isPrintBarcode = false;//是否打印条码
                boolean isshowUnit = false;
                boolean isShowUnitPrice = false;//打印单价
                boolean isPrintTotalMoney = false;//是否显示合计金额
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {
                    if (itemBean.getName().equals("编码") && itemBean.isChecked()) {
                        isPrintBarcode = true;
                    }
                    if (itemBean.getName().equals("合计") && itemBean.isChecked()) {
                        isPrintTotalMoney = true;
                    }
                    if (itemBean.getName().equals("数量") && itemBean.isChecked()) {
                        // The unit is shown only when the quantity item is checked. Its isShowUnit
                        // value is taken from the last matching item.
                        isshowUnit = itemBean.isShowUnit();
                    }
                    if (itemBean.getName().equals("单价") && itemBean.isChecked()) {
                        isShowUnitPrice = true;
                    }

                }

                // Global.getOffset pads the fixed dash run so the rule matches the column widths
                // used by the header and the rows.
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                if (isShowUnitPrice) {
                    esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");

                } else {
                    esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " + Global.getResourceString(R.string.sub_total) + "\n");

                }
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

                // Rows come straight from the local cart table, and only lines with quantity > 0
                // are printed. An empty cart prints the header with no rows.
                List<RetailCartDB> allDatas = LitePal.where("quantity>0").find(RetailCartDB.class);
                double totalCount = 0;
                for (RetailCartDB purchaseShopCartBean : allDatas) {
                    // When codes are not wanted, the barcode is cleared on the in-memory row
                    // before formatting. That is how the row formatters leave it out.
                    if (!isPrintBarcode) {
                        purchaseShopCartBean.setSv_p_barcode("");
                    }
                    // A weighed item counts as one piece, whatever its weight. For example, 0.35
                    // kg plus two bottles gives a total count of 3.
                    if (purchaseShopCartBean.isWeight() == 1)
                        totalCount = CalculateUtil.add(totalCount, 1.0);
                    else
                        totalCount = CalculateUtil.add(totalCount, purchaseShopCartBean.getQuantity());

                    List<String> datas = new ArrayList<>();
                    if (isShowUnitPrice) {
                        datas.addAll(BTPrintDataformat.printRetailUSBXP58Custom(purchaseShopCartBean, isshowUnit));
                    } else {
                        datas.addAll(BTPrintDataformat.printRetailUSBXP58CustomNoUnitPrice(purchaseShopCartBean, isshowUnit));
                    }
                    for (String s : datas) {
                        esc.addText(s);
                    }
                }
                if (isPrintTotalMoney) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    StringBuilder builder = new StringBuilder();
                    double sellTotalPrice1;
                    // The total shows the amount after setMoling rounding, not the raw sell total.
                    // The difference is printed as 抹零 in the payment group.
                    sellTotalPrice1 = ZerosetUtil.setMoling(sellTotalPrice);

                    if (isShowUnitPrice) {
                        // Padding fills a fixed width between the count and the money, measured
                        // with ByteUtils.getWordCount. With 13 columns, a count "3" and money
                        // "12.50" (6 in total) get 7 spaces. If the two values are wider than the
                        // column, no padding is added and the text overflows.
                        int totalDataSize = 13;
                        for (int i = 0; i < totalDataSize - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(sellTotalPrice1)); i++) {
                            builder.append(" ");
                        }
                        esc.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + builder.toString() + Global.getDoubleMoney(sellTotalPrice1) + "\n");
                    } else {
                        // Without a unit-price column, the gap is wider (17) and the label has
                        // fewer spaces, so the totals still line up under the quantity and
                        // subtotal headers.
                        int totalDataSize = 17;
                        for (int i = 0; i < totalDataSize - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(sellTotalPrice1)); i++) {
                            builder.append(" ");
                        }
                        esc.addText(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + builder.toString() + Global.getDoubleMoney(sellTotalPrice1) + "\n");
                    }
                }

            }
            if (itemsBean.getGroupName().equals("支付信息")) {
                // 金额
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                double sellTotalPrice1 = ZerosetUtil.setMoling(sellTotalPrice);
                // The discount is the original price minus the rounded amount received. It is
                // printed only when the result is positive, so a rounding gain shows no discount
                // line.
                double discount = CalculateUtil.sub(originMoney, sellTotalPrice1);
                if (CalculateUtil.sub(originMoney, sellTotalPrice1) > 0) {
                    esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
                }
                esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(sellTotalPrice1) + "\n");
                //支付方式及金额，待收不打印
                StringBuilder nameBuilder = new StringBuilder();
                // Payments marked "待收" (to be collected) are left off. The two payment entries
                // share one line, separated by two spaces.
                if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
                    nameBuilder.append(bean.getOrder_payment())
                            .append(":")
                            .append(Global.getDoubleMoney(bean.getOrder_money()))
                            .append("  ");
                    if (bean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                        // Each cash tender here queues a cash-drawer pulse. The same pulse is
                        // queued again after the group loop when the method equals "现金". One cash
                        // payment can therefore pulse the drawer more than once.
                        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
                    }
                }
                if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
                    nameBuilder.append(bean.getOrder_payment2())
                            .append(":")
                            .append(Global.getDoubleMoney(bean.getOrder_money2()));
                    if (bean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

                    }
                }
                esc.addText(nameBuilder.toString() + "\n");
                if (bean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()) + "\n");
                }
                // The 抹零 line shows the amount removed by rounding, for example a sell total of
                // 12.37 rounded to 12.30 gives 0.07. The line is printed whenever the amount is
                // not exactly zero, including negative values.
                double sellcutMoneyTopaid = CalculateUtil.sub(sellTotalPrice, sellTotalPrice1);

                if (sellcutMoneyTopaid != 0) {
                    esc.addText("抹零:" + Global.getDoubleMoney(sellcutMoneyTopaid) + "\n");
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {
                    if (itemBean.getName().equals("支付单号条码") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            // The barcode bitmap is rendered at 350x60 dp and then scaled to
                            // 350x60 dots for printing. Blank lines before and after keep the bars
                            // clear of nearby text.
                            Bitmap zhifuGMBarcode = QRCodeUtil.creatBarcode(MyApplication.getInstance(),
                                    bean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F),
                                    Global.dp2px(MyApplication.getInstance(), 60.0F), false);

                            esc.addText("\n");
                            esc.addRastBitImage(zhifuGMBarcode, 350, 60);
                            esc.addText("\n");
                        }
                    }
                    //支付单号
                    if (itemBean.getName().equals("支付单号") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                            esc.addText("支付单号:" + bean.getZhifupinzheng() + "\n");
                        }
                    }

                }

            }
            // Left alignment is reset between groups, so a group that ended centered does not
            // shift the next group.
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            if (itemsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //会员
                if (bean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {
                        if (itemBean.getName().equals("会员姓名") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemBean.getName().equals("会员卡号") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + "\n");

                        }

                        if (itemBean.getName().equals("会员电话") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        if (itemBean.getName().equals("客户地址") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.client_address_) + bean.getMemberBean().getSv_mr_address() + "\n");
                        }
                        if (itemBean.getName().equals("储值余额") && itemBean.isChecked()) {
                            //预打印
                            if (bean.getPrintType().equals("预打印")) {
                                // A pre-print shows the balance before payment. A real sale
                                // subtracts the amount of each stored-value tender, and each
                                // tender prints its own line with no newline added.
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), 0.0));
                            } else {
                                if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("储值卡")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money()));
                                }
                                if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("储值卡")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money2()));
                                }
                            }
                        }
                        // This matches any item whose name contains "积分", so several such items
                        // each repeat the points block.
                        if (itemBean.getName().contains("积分") && itemBean.isChecked()) {

                            if (!TextUtils.isEmpty(bean.getIntegral_msg())) {
                                esc.addText(bean.getIntegral_msg() + "\n");
                            }
                            if (bean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + bean.getCurrentJifen() + "\n");

                            }
                            // Usable points are the member's available points, minus the points
                            // redeemed on this order, plus the points earned on it. For example,
                            // 500 − 100 + 12 = 412.
                            double useableIntegral = CalculateUtil.sub(bean.getMemberBean().getSv_mw_availablepoint(), bean.getIntegral());
                            useableIntegral = CalculateUtil.add(useableIntegral, bean.getCurrentJifen());
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + useableIntegral + "\n");

                        }
                        if (itemBean.getName().equals("车牌号码") && itemBean.isChecked()) {
                            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_platenumber()))
                                esc.addText(Global.getResourceString(R.string.platenumber_) + bean.getMemberBean().getSv_mr_platenumber() + "\n");


                        }
                    }

                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                }
                //会员end
            }
            if (itemsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //店铺电话
                    if (itemBean.getName().equals("店铺电话") && itemBean.isChecked()) {
                        // Phone and address lines need the order's own value to be non-empty, even
                        // when the template supplies an override. The override wins when present.
                        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                            String phone = itemBean.getData();
                            esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? bean.getShopTelephone() : phone) + "\n");

                        }
                    }
                    //店铺地址
                    if (itemBean.getName().equals("店铺地址") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getShopAddress())) {
                            String address = itemBean.getData();
                            esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? bean.getShopAddress() : address) + "\n");
                            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

                        }
                    }
                    //店铺二维码
                    if (itemBean.getName().equals("店铺二维码") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

                        PrintUtil.printUSBBottomLogo(bean, esc);
                        //聚合支付时打印支付凭证条码，否则打印单号条码
                        if (Global.isConvergePay()) {
                            PrintUtil.printZhifupingzhengBarcodeUSB(bean, esc);
                        } else {
                            PrintUtil.printOrderNumberBarcodeUSB(bean, esc);
                        }

                        esc.addPrintAndLineFeed();
                    }
                    if (itemBean.getName().equals("打印时间") && itemBean.isChecked()) {
                        esc.addText("打印时间:" + DateUtil.getDateTime() + "\n");
                    }
                    //自定义图片
                    if (itemBean.getName().equals("自定义图片") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

                        esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    }
                    //自定义文字
                    if (itemBean.getName().contains("自定义文字") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(itemBean.getData())) {
                            esc.addText(itemBean.getData() + "\n");
                        }
                    }
                    //备注
                    if (itemBean.getName().equals("备注") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(bean.getRemark())) {
                            esc.addText("备注:" + bean.getRemark() + "\n");
                        }
                    }

                }

            }
            if (itemsBean.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : itemsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

                    if (itemBean.getName().equals("店长签名") && itemBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }
                    if (itemBean.getName().equals("顾客签名") && itemBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }

                }

            }


        }
        if(!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金")){
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if(!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金")){
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        // Some devices get five feed lines before the cut instead of three, to move the last line
        // past the cutter.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);

        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        // The whole receipt is sent font_print_count times, with a default of 1. A value of zero
        // or less sends nothing.
        int font_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < font_print_count; i++) {
            sendPrintDatas(bytes);
        }


    }
    // 数据超过 16384 字节时分块发送
    private static void sendPrintDatas(byte[] printDataBytes) {
        // Payloads over 16384 bytes go to the printer in 16384-byte chunks, one sendMessage call
        // per chunk, in order. Anything at or under that size is sent in one call.
        if (printDataBytes.length > 16384) {
            // The chunk count rounds up. For example, 40000 bytes gives 40000 / 16384 = 2, plus
            // one for the remainder of 7232, so 3 chunks.
            int count = printDataBytes.length / 16384;
            if (printDataBytes.length % 16384 > 0) {
                count++;
            }
            for (int i = 0; i < count; i++) {
                // Each chunk starts at 16384 * i and always asks for a full 16384 bytes, including
                // the last chunk.
                byte[] subData = Arrays.copyOfRange(printDataBytes, 16384 * i,
                        16384 * i + 16384);

                UsbPrintUtils2.getUsbPrintUtils().sendMessage(subData);
            }
        } else {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(printDataBytes);
        }
    }

    /**
     * 按自定义小票模板打印结算小票(58mm)
     */
    public static void printFzSettleXP58Custom(PrintInfoBean printInfoBean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null ||
                templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> templatesBeans = templatesBean.getData();
        TemplatesBean.DataBean posBillBean = null;
        // There is no break, so if several templates carry this name, the last one in the list
        // wins.
        for (int i = 0; i < templatesBeans.size(); i++) {
            if (templatesBeans.get(i).getTemplateName().equals("销售小票")) {
                posBillBean = templatesBeans.get(i);
            }
        }

        // A missing sales template is treated like one with no groups.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> groupsBeans =
                posBillBean == null ? null : posBillBean.getTicketItemGroups();
        if (groupsBeans == null || groupsBeans.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // Only cart rows with a positive quantity are printed. The same rows feed the item count
        // in the total line.
        List<FzCartDB> goods = LitePal.where("quantity>0").find(FzCartDB.class);
        // The original total and the selling total are read once here and passed to every group's
        // payment block. Cart changes after this point are not reflected in them.
        double total = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double totalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        // Every command is queued into this one builder and sent as a single byte array at the
        // end. Nothing reaches the printer before the loop finishes.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups are printed in template order. Inside each group, the basic, goods, payment and
        // bottom blocks come out in that fixed order.
        for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : groupsBeans) {
            if (groupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                    // Centre alignment is reset for every item, so items without their own layout
                    // code still inherit centre from here.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            // A non-empty data field selects the custom cached logo. Otherwise the
                            // shop logo cached under the URL key is used.
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                esc.addRastBitImage(bitmap, 300, 300);
                            } else {
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                esc.addRastBitImage(bitmap, 300,  300);
                            }
                            // The item's margin-bottom value is emitted as that many blank lines.
                            // Zero or a negative value adds none.
                            for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // Font A and bold are set before every item, whichever item it is. Later text
                    // stays bold until the base-info loop turns it off.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体大小
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
                            // Only the sizes 12, 17 and 23 map to 1x, 2x and 3x scaling. Any other
                            // value keeps whatever size was last set.
                            if(itemsBean.getFontSize() == 12){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                                        EscCommand.HEIGHT_ZOOM.MUL_1);
                            }else if(itemsBean.getFontSize() == 17){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,
                                        EscCommand.HEIGHT_ZOOM.MUL_2);
                            }else if(itemsBean.getFontSize() == 23){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3,
                                        EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            // When the template gives no shop name, the name from the print info
                            // is used, with its own line feed appended.
                            if (TextUtils.isEmpty(shopName)) {
                                shopName = printInfoBean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // The size goes back to 1x after every item, so a large shop name never spills
                    // into the following lines.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                            EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            esc.addText(printInfoBean.getPrintType() + "\n");
                        }
                    }
                }
                //基本信息
                List<String> baseStrings =
                        CustomPrintUtils.getBaseInfo(printInfoBean, items);
                // This marker string prints the order-number barcode in place of a text line.
                // Every other entry is printed as plain left-aligned text.
                for (String o : baseStrings) {
                    if (o.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(o);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (groupsBean.getGroupName().equals("商品信息")) {
                // These flags come only from checked items in this group. isNum holds the item's
                // show-unit setting, not just whether it is checked.
                boolean isPrice = false, isTotal = false, isCode = false, isGoodNo = false, isNum = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                    if (itemsBean.getName().equals("编码")) {
                        if (itemsBean.isChecked()) {
                            isCode = true;
                        }
                    }
                    if (itemsBean.getName().equals("货号")) {
                        if (itemsBean.isChecked()) {
                            isGoodNo = true;
                        }
                    }
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            isTotal = true;
                        }
                    }
                    if (itemsBean.getName().equals("数量")) {
                        if (itemsBean.isChecked()) {
                            isNum = itemsBean.isShowUnit();
                        }
                    }
                    if (itemsBean.getName().equals("单价")) {
                        if (itemsBean.isChecked()) {
                            isPrice = true;
                        }
                    }
                }

                // Global.getOffset pads the separator and header to the paper width, so the
                // separator lines match the column header.
                esc.addText("---------" + Global.getOffset("-")
                        + "-------------------"
                        + "\n");
                // The header and the per-row formatter must agree on whether a unit-price column
                // exists. Both switch on isPrice.
                if (isPrice) {
                    esc.addText(Global.getResourceString(R.string.good_and_bar)
                            + Global.getOffset(" ")
                            + Global.getResourceString(R.string.price) + " "
                            + Global.getResourceString(R.string.number) + "  "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.good_and_bar)
                            + Global.getOffset(" ")
                            + "   " + Global.getResourceString(R.string.number) + "    "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                }

                esc.addText("---------" + Global.getOffset("-")
                        + "-------------------"
                        + "\n");
                // The quantities are summed with CalculateUtil.add rather than plain double
                // addition, for the count shown on the total line.
                double allNum = 0.00;
                for (FzCartDB db : goods) {
                    allNum = CalculateUtil.add(allNum, db.getQuantity());
                    List<String> printDataFormat2 = new ArrayList<>();
                    if(isPrice){
                        printDataFormat2.addAll(
                                BTPrintDataformat.printDataFormatFz58_2(db, isCode,
                                        isGoodNo, isNum));
                    }else{
                        printDataFormat2.addAll(
                                BTPrintDataformat.printDataFormatFz58_2_noUintPrice(db, isCode,
                                        isGoodNo, isNum));
                    }
                    for (String o : printDataFormat2) {
                        esc.addText(o);
                    }
                }
                if (isTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------" + "\n");
                    StringBuilder s = new StringBuilder();
                    // The printed total is the selling total after ZerosetUtil.setMoling, not the
                    // raw totalPrice.
                    double molingPrice = ZerosetUtil.setMoling(totalPrice);
                    if (isPrice) {
                        // Padding fills the gap so that the count plus the amount occupy 13 width
                        // units, using ByteUtils.getWordCount. If they are already wider, no
                        // padding is added. For example, a count and amount measuring 9 units get
                        // 4 spaces.
                        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(molingPrice)); i++) {
                            s.append(" ");
                        }

                        esc.addText(Global.getResourceString(R.string.total_price)
                                + "          "
                                + Global.getOffset(" ")
                                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(molingPrice)
                                + "\n");
                    } else {
                        // Without the price column the block is 17 units wide, to line up with the
                        // wider gap used in the header.
                        for (int i = 0; i < 17 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(molingPrice)); i++) {
                            s.append(" ");
                        }

                        esc.addText(Global.getResourceString(R.string.total_price)
                                + "      "
                                + Global.getOffset(" ")
                                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(molingPrice)
                                + "\n");
                    }
                }
            }
            //支付信息
            List<String> payStrings = CustomPrintUtils.getPayInfo(printInfoBean,
                    total, totalPrice, groupsBean);
            for (String o : payStrings) {
                // An entry containing this marker is replaced by a barcode of the payment voucher
                // number. The barcode is generated at 350x60 dp and rasterised at 350x60, with
                // blank lines around it.
                if (o.contains("支付单号条码")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(),
                            Global.dp2px(MyApplication.getInstance(), 350),
                            Global.dp2px(MyApplication.getInstance(), 60), false);
                    esc.addText("\n");
                    esc.addRastBitImage(bitmap, 350, 60);
                    esc.addText("\n");
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(o);
                    esc.addPrintAndLineFeed();
                }
            }

            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean,
                    58, groupsBean);
            // An empty or null bottom list only skips the rest of this group. The remaining groups
            // are still printed.
            if (bottomInfo == null || bottomInfo.size() <= 0) {
                continue;
            }

            for (String o : bottomInfo) {
                // This marker prints the cached custom picture at 100x100 instead of text.
                if (o.contains("自定义图片")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap bitmap2 = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                    esc.addRastBitImage(bitmap2, 100, 100);
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(o);
                    esc.addPrintAndLineFeed();
                }
            }
        }

        // A cash payment in either payment slot adds a cash-drawer pulse. If both slots are cash,
        // the pulse is sent twice.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()))
            if (printInfoBean.getOrder_payment().equals("现金")) {
                LabelCommand.FOOT foot = LabelCommand.FOOT.F5;
                esc.addGeneratePlus(foot, (byte) 255, (byte) 255);
            }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()))
            if (printInfoBean.getOrder_payment2().equals("现金")) {
                LabelCommand.FOOT foot = LabelCommand.FOOT.F5;
                esc.addGeneratePlus(foot, (byte) 255, (byte) 255);
            }

        // The device check decides how much paper is fed before the cut: 5 lines on those devices,
        // 3 otherwise.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();

        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());
        // The same byte array is sent once per configured copy, with a default of one copy. A
        // value of zero or less prints nothing.
        final int progress = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < progress; i++) {
            // Each copy goes through sendPrintDatas, so the chunking applies to every copy.
            sendPrintDatas(datas);
        }
    }

    /**
     * 打印零售订单小票(含收货信息)
     */
    public static void printRetailWShopOrderXP58(PrintInfoBean printInfoBean) {
        // The return value is discarded. The footer total on this receipt comes from printInfoBean
        // instead.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        EscCommand esc = new EscCommand();
        // Unlike the custom template path, this receipt does not queue the printer-initialize
        // command first.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印头小票的图片
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体大小
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() +
                    "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        esc.addText(Global.getResourceString(R.string.order_num_)
                + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_)
                + printInfoBean.getOrderTime() + "\n");
        String handle = printInfoBean.getHandle();
        if (!TextUtils.isEmpty(handle)) {
            esc.addText(Global.getResourceString(R.string.operate_) +
                    handle);
            esc.addPrintAndLineFeed();
        }

        String operate = printInfoBean.getOperatorName();
        if (!TextUtils.isEmpty(operate)) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) +
                    operate);
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)
                + Global.getOffset(" ")
                + Global.getResourceString(R.string.price) + " "
                + Global.getResourceString(R.string.number) + "  "
                + Global.getResourceString(R.string.sub_total) + "\n");

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        double allNum = 0;

        // Only active rows (data_status = 1) with a positive quantity are listed.
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        for (RetailCartDB db : cartDBS) {
            // A weighed item counts as one piece toward the total count, whatever its weight.
            if (db.isWeight() == 1) {
                allNum = CalculateUtil.add(allNum, 1);
            } else {
                allNum = CalculateUtil.add(allNum, db.getQuantity());
            }
            List<String> printDataFormats = BTPrintDataformat.printRetailUSBXP58(db);
            for (String o : printDataFormats) {
                esc.addText(o);
            }
        }
        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        StringBuilder s = new StringBuilder();
        // This uses the same 13-unit alignment as the custom path with a price column, so the
        // count and amount stay column-aligned. For example, contents measuring 10 units get 3
        // spaces.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "          "
                + Global.getOffset(" ")
                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())
                + "\n");

        int couponId = printInfoBean.getCouponID();
        // A coupon block appears only for a positive coupon ID. Coupon type 0 is labelled as a
        // cash coupon, and any other type as a discount coupon.
        if (couponId > 0) {
            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            if (printInfoBean.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":"
                        + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":"
                        + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
            }
        }

        if (printInfoBean.getYunfei() > 0) {
            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            esc.addText(Global.getResourceString(R.string.delivery_money)
                    + ":"
                    + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {

            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            esc.addText(Global.getResourceString(R.string.pay_method)
                    + ":"
                    + printInfoBean.getPayMethod() + "\n");
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        // Shop method 0 prints the self-pickup label and omits the address. Any other value prints
        // the delivery address.
        if (printInfoBean.getShopMethod() == 0) {
            //自提
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");
            esc.addText(Global.getResourceString(R.string.receiver_)
                    + printInfoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)
                    + printInfoBean.getReceive_phone() + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_)
                    + printInfoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)
                    + printInfoBean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_)
                    + printInfoBean.getReceive_address() + "\n");
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> info = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String o : info) {
                esc.addText(o + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        //打印尾部小票图片
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // The configured footer text replaces the default thanks string when it is set.
        esc.addText(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)) + "\n");

        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);

        esc.addCutPaper();
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());
        final int progress = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < progress; i++) {
            // This receipt sends each copy in one call, without going through sendPrintDatas, so
            // large payloads are not split here.
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }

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
        Vector<Byte> buff = esc.getCommand();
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

        Vector<Byte> buff = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(buff);

        int type = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < type; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Builds one ESC/POS command stream for a retail sale from the saved custom template and sends
     * it once per configured copy. The template's group order sets the order of sections on paper.
     * Nothing prints when no template is stored.
     */
    public static void printRetailSettleXP80Custom(final PrintInfoBean printInfoBean) {
        // The template is read fresh on each call, so edits made in settings apply to the next
        // receipt without a restart.
        templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> list = templatesBean.getData();
        if (list == null || list.size() == 0) {
            return;
        }
        TemplatesBean.DataBean settleDataBean = null;
        // The loop keeps scanning after a match, so if several templates share the name "销售小票",
        // the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTemplateName().equals("销售小票")) {
                settleDataBean = list.get(i);
            }
        }
        if (settleDataBean == null) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = settleDataBean.getTicketItemGroups();

        /**应收合计*/
        double sellTotal = GlobalProductCalculateUtil.getRetailSellTotalPrice();


        // Original total before discounts. The payment section compares it with the rounded
        // receivable to decide whether a discount line appears.
        double sumText = GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        EscCommand escCommand = new EscCommand();
        // Resets the printer first so that size, emphasis or alignment left over from an earlier
        // job does not carry into this receipt.
        escCommand.addInitializePrinter();

        // Group names are matched exactly. A group with any other name is skipped without output,
        // and a group that appears twice prints twice.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                //自定义列表
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    //logo图片，
                    escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            // Non-empty item data selects the custom logo cached under
                            // "sales_custom_logo". Otherwise the cached shop logo is used. Both
                            // are rasterised at 300x300.
                            escCommand.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                        } else {
                            escCommand.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        // getMarginBottom() is a count of blank lines. Zero or a negative value
                        // adds none.
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            escCommand.addPrintAndLineFeed();
                        }
                    }

                    //店铺名称实体大小
                    escCommand.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    // Emphasis is switched on before each item and switched off again at line 114,
                    // so only the logo and the shop name print bold.
                    escCommand.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        String shopName = itemsBean.getData();

                        escCommand.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only the sizes 12, 17 and 23 map to a zoom of 1x, 2x or 3x. Any other
                        // size keeps whatever zoom was last set.
                        if (itemsBean.getFontSize() == 12) {
                            escCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemsBean.getFontSize() == 17) {
                            escCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemsBean.getFontSize() == 23) {
                            escCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }

                        // Falls back to the shop name in printInfoBean. The fallback already ends
                        // in a newline, so the line feed that follows leaves one extra blank line.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName() + "\n";
                        }
                        escCommand.addText(shopName);
                        escCommand.addPrintAndLineFeed();

                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            escCommand.addPrintAndLineFeed();
                        }
                    }

                    //恢复默认字体大小
                    escCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        escCommand.addText(printInfoBean.getPrintType() + "\n");
                    }

                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, escCommand);
                    }

                    escCommand.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
                    escCommand.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        escCommand.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }

                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        escCommand.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }

                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        escCommand.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                    }
                    if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()) {
                        // The line is skipped entirely when there is no salesperson name, so no
                        // empty label is printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                            escCommand.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                            escCommand.addPrintAndLineFeed();//打印一个换行
                        }
                    }
                }

            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // Only "编码" and "合计" change the output. The other checked columns are read but
                // have no effect on the layout.
                int showCode = 0;
                int showTotal = 0;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                //商品信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("商品") && itemsBean.isChecked()) {

                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        showCode = 1;
                    }
                    if (itemsBean.getName().equals("数量") && itemsBean.isChecked()) {

                    }
                    if (itemsBean.getName().equals("单价") && itemsBean.isChecked()) {

                    }
                    if (itemsBean.getName().equals("折扣") && itemsBean.isChecked()) {

                    }
                    if (itemsBean.getName().equals("小计") && itemsBean.isChecked()) {

                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        showTotal = 1;

                    }
                }

                escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                escCommand.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // Lines come from the local cart table rather than from printInfoBean. Only rows
                // with a positive quantity print, so this must run before the cart is cleared.
                List<RetailCartDB> goodsSelect = LitePal.where("quantity>0").find(RetailCartDB.class);
                double cartCount = 0;
                for (RetailCartDB retailCartDB : goodsSelect) {
                    if (showCode == 0) {
                        // With the code column off, the barcode is blanked on the row object
                        // before formatting. The change lives only in memory and is not saved.
                        retailCartDB.setSv_p_barcode("");
                    }
                    // 称重商品按一件计数
                    if (retailCartDB.isWeight() == 1) {
                        // A weighed line adds 1 whatever its weight. For example, 2.35 kg of one
                        // product plus 3 packs gives a count of 4.
                        cartCount = CalculateUtil.add(cartCount, 1);
                    } else {
                        cartCount = CalculateUtil.add(cartCount, retailCartDB.getQuantity());
                    }
                    /**拼接商品明细**/
                    List<String> retailPrintList = BTPrintDataformat.printRetailUSBXP80(retailCartDB);
                    for (String retailPrint : retailPrintList) {
                        escCommand.addText(retailPrint);
                    }
                }

                // The total line appears only when "合计" is checked. The divider above it is tied
                // to the same flag.
                if (showTotal != 0) {
                    escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    // 合计
                    StringBuilder BlankLine = new StringBuilder();
                    // The receivable is rounded by the store's zeroing rule, so it matches the
                    // amount shown as receivable in the payment section.
                    double totalMoling = ZerosetUtil.setMoling(sellTotal);
                    // Pads the count and the amount out to 21 characters as measured by
                    // ByteUtils.getWordCount. For example, a combined width of 9 gives 12 spaces.
                    // A negative result adds no padding.
                    int tips = 21 - ByteUtils.getWordCount(Global.getDoubleString(cartCount) + Global.getDoubleMoney(totalMoling));
                    for (int i = 0; i < tips; i++) {
                        BlankLine.append(" ");
                    }
                    escCommand.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(cartCount) + BlankLine.toString() + Global.getDoubleMoney(totalMoling) + "\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {

                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                //支付信息
                escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

                // Recomputed here so the payment section is correct even when the goods section is
                // missing or placed after it.
                double moling = ZerosetUtil.setMoling(sellTotal);

                // Discount equals the original total minus the rounded receivable. For example,
                // 100.00 − 88.00 gives 12.00. It prints only when positive, so a price raise shows
                // no line.
                double discount = CalculateUtil.sub(sumText, moling);
                if (CalculateUtil.sub(sumText, moling) > 0) {
                    escCommand.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
                }

                escCommand.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(moling) + "\n");

                // 几种支付方式 组成一个string
                StringBuilder moneyText = new StringBuilder();
                // A first payment marked "待收" is left out of the list, as is an empty one.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    moneyText.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    moneyText.append("  ");
                    // This pulses the cash drawer when the method equals the localised cash
                    // string. Lines 375–383 add another pulse for the literal "现金", so a cash sale
                    // may send the pulse twice.
                    if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                        //pos机连接钱箱打开的方式
                        escCommand.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    moneyText.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                        //pos机连接钱箱打开的方式
                        escCommand.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
                    }
                }

                // When both methods are empty or "待收", a bare newline prints here.
                escCommand.addText(moneyText.toString() + "\n");

                if (printInfoBean.getSv_give_change() > 0) {
                    escCommand.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
                }
                // The rounding amount is the raw total minus the rounded total. It can be negative
                // when rounding goes up, and it prints unless it is exactly zero.
                double erase = CalculateUtil.sub(sellTotal, moling);
                if (erase != 0) {
                    escCommand.addText("抹零:" + Global.getDoubleMoney(erase) + "\n");
                }


                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    // The payment barcode is sized in dp for the bitmap but rasterised at 350x60
                    // dots, so the two sizes can differ on dense screens.
                    if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        Bitmap zhifua = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                        escCommand.addText("\n");
                        escCommand.addRastBitImage(zhifua, 350, 60);
                        escCommand.addText("\n");
                    }
                    if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            escCommand.addText("支付单号:" + printInfoBean.getZhifupinzheng() + "\n");
                        }
                    }
                }

            }
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                //会员信息

                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // Without a member, only the top divider prints and every member item is skipped.
                if (printInfoBean.getMemberBean() != null) {
                    escCommand.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            escCommand.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            escCommand.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }

                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            escCommand.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }

                        if (itemsBean.getName().equals("客户地址") && itemsBean.isChecked()) {
                            escCommand.addText(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address() + "\n");
                        }

                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            // On a pre-print nothing has been charged yet, so the balance is shown
                            // unchanged. Otherwise the amount paid by stored-value card is
                            // subtracted for each payment slot that used it. These balance lines
                            // add no newline.
                            if (printInfoBean.getPrintType().equals("预打印")) {
                                escCommand.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0));
                            } else {
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")) {
                                    escCommand.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                                }
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")) {
                                    escCommand.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()));
                                }
                            }
                        }
                        // This uses contains, so any item whose name includes "积分" prints the
                        // points block. Two such items print it twice.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                escCommand.addText(printInfoBean.getIntegral_msg() + "\n");
                            }
                            if (printInfoBean.getCurrentJifen() > 0) {
                                escCommand.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }
                            // Usable points are available points minus points spent plus points
                            // earned. For example, 500 − 100 + 20 gives 420.
                            escCommand.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
                        }
                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                escCommand.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber() + "\n");
                            }
                        }
                    }
                    escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
            }

            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                //底部
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    escCommand.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                        // The phone line needs a phone number on the order even when the template
                        // supplies its own text. The template text replaces that number when
                        // present.
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String shopTel = itemsBean.getData();
                            escCommand.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTel) ? printInfoBean.getShopTelephone() : shopTel) + "\n");
                        }
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                            String shopAddr = itemsBean.getData();
                            escCommand.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddr) ? printInfoBean.getShopAddress() : shopAddr) + "\n");
                            // The divider follows the address only when the address line printed.
                            escCommand.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }
                    if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printUSBBottomLogo(printInfoBean, escCommand);
                        escCommand.addPrintAndLineFeed();
                    }
                    if (itemsBean.getName().equals("打印时间") && itemsBean.isChecked()) {
                        escCommand.addText("打印时间:" + DateUtil.getDateTime() + "\n");
                    }
                    if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        escCommand.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    }

                    // This also uses contains, so several numbered custom-text items can each
                    // print their own text.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        escCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            escCommand.addText(itemsBean.getData() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("备注") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            escCommand.addText("备注:" + printInfoBean.getRemark() + "\n");
                        }
                    }
                }
            }
            //签名信息
            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    escCommand.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                        escCommand.addText("店长签名:" + "\n");
                    }
                    if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                        escCommand.addText("顾客签名:" + "\n");
                    }
                }
            }
        }
        // These pulses come after all content, so the drawer opens even when the template has no
        // payment group.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金")) {
            //钱箱开启.
            escCommand.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }

        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金")) {
            //钱箱开启.
            escCommand.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }

        // Four feed lines move the last printed line past the cutter before the paper is cut.
        escCommand.addPrintAndFeedLines((byte) 4);
        escCommand.addCutPaper();

        // The command is built once and the same bytes are sent for every copy.
        byte[] command = GpUtils.ByteTo_byte(escCommand.getCommand());
        // The copy count defaults to 1. A stored value of 0 or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printCount; i++) {
            sendPrintDatas(command);
        }

    }

    /**
     * Prints a clothing-cart sale receipt driven by the stored custom template; returns without
     * printing when no template list is stored or it is empty.
     */
    public static void printFzSettleXP80Custom(PrintInfoBean bean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean || null == templatesBean.getData() || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not break, so if several templates share the sales-receipt name the last
        // one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }
        if (dataBean == null) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();

        // Only cart rows with a positive quantity are printed; the totals below come from the
        // calculation utility, not from this filtered list.
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        double totalSell = 0.0;
        double totalOrigin = 0.0;
        totalSell = GlobalProductCalculateUtil.getFZSellTotalPrice();
        totalOrigin = GlobalProductCalculateUtil.getFZOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups are printed in template order, and pay and bottom info are asked for on every
        // group, so each group decides which of those lines it yields.
        for (TemplatesBean.DataBean.TicketItemGroupsBean bgroup : ticketItemGroupsBeans) {
            if (bgroup.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = bgroup.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    // Justification is reset to centre for every item, so a left alignment left
                    // over from an earlier group does not carry into the header.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getData())) {
                                // A non-empty data field on the logo item selects the custom sales
                                // logo; otherwise the shop logo cached under the shop-logo key is
                                // printed.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    //小票信息
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    // Emphasis is switched on for each item and stays on until the base-info lines
                    // below turn it off.
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            String shopName = item.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                            // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x zoom; any other
                            // size keeps the zoom left by the previous item.
                            if (item.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (item.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (item.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            // Falls back to the shop name on the bean when the template gives no
                            // name; the fallback ends with its own newline, so an extra blank line
                            // is fed after it.
                            if (TextUtils.isEmpty(shopName)) {
                                shopName = bean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            esc.addPrintAndLineFeed();
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // Zoom is reset after the shop name, so later text prints at normal size.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (item.getName().equals("单据类型")) {
                        if (item.isChecked()) {
                            esc.addText(bean.getPrintType() + "\n");
                        }
                    }
                }


                // The order-number barcode marker is drawn as a barcode; every other base-info
                // line is printed left-aligned without emphasis.
                List<String> list2 = CustomPrintUtils.getBaseInfo(bean, items);
                for (String s : list2) {
                    if (s.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(bean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(s);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (bgroup.getGroupName().equals("商品信息")) {
                boolean isShowTotal = false;
                boolean isShowBarcode = false;
                boolean isShowGoodsno = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goods_items = bgroup.getItems();
                // Code, article number and total columns are shown only when their template items
                // are checked.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : goods_items) {
                    if (item.getName().equals("编码")) {
                        if (item.isChecked()) {
                            isShowBarcode = true;
                        }
                    } else if (item.getName().equals("货号")) {
                        if (item.isChecked()) {
                            isShowGoodsno = true;
                        }
                    } else if (item.getName().equals("合计")) {
                        if (item.isChecked()) {
                            isShowTotal = true;
                        }
                    }
                }

                // The dash count is fixed, and the global offset pads it out to the width of the
                // wider paper.
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                double totalCount = 0;
                for (FzCartDB fzCartDB1 : list) {
                    // Adds the quantities through the calculation utility to avoid floating-point
                    // drift in the printed count.
                    totalCount = CalculateUtil.add(totalCount, fzCartDB1.getQuantity());
                    for (String s : BTPrintDataformat.printDataFormatFz58_2(fzCartDB1, isShowBarcode, isShowGoodsno, false)) {
                        esc.addText(s);
                    }
                }

                if (isShowTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    StringBuilder retailTotalSb = new StringBuilder();

                    // The total row shows the sell total after the zero-setting (rounding) rule,
                    // not the raw sum.
                    double molingSell = ZerosetUtil.setMoling(totalSell);

                    // Pads the count and amount so the amount lines up on the right. For example,
                    // "3" plus "120.00" is 7 characters, giving 14 spaces. When the text is longer
                    // than 21 characters the result is negative and no padding is added.
                    int totalEmpty = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSell));
                    for (int k = 0; k < totalEmpty; k++) {
                        retailTotalSb.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + retailTotalSb.toString() +
                            Global.getDoubleMoney(molingSell) + "\n");
                }
            }

            List<String> list2 = CustomPrintUtils.getPayInfo(bean, totalOrigin, totalSell, bgroup);
            for (String s : list2) {
                // Uses contains rather than equals, so the marker may be embedded in a longer
                // line; that line is replaced by a 350x60 barcode of the payment voucher.
                if (s.contains("支付单号条码")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap Mbitmap2 = QRCodeUtil.creatBarcode(MyApplication.getInstance(), bean.getZhifupinzheng(),
                            Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                    esc.addText("\n");
                    esc.addRastBitImage(Mbitmap2, 350, 60);
                    esc.addText("\n");
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(s);
                    esc.addPrintAndLineFeed();
                }
            }

            // The width argument 58 is passed even though this receipt is the 80 mm layout.
            List<String> list3 = CustomPrintUtils.getBottomInfo(bean, 58, bgroup);
            if (list3.size() > 0) {
                for (String s : list3) {
                    // A line that mentions the custom-picture marker is replaced by the cached
                    // sales picture at 100x100.
                    if (s.contains("自定义图片")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    } else {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(s);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        }

        // Opens the cash drawer once for each of the two payment methods that is cash, so a split
        // payment in cash on both sides pulses it twice.
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (bean.getOrder_payment().equals("现金")) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (bean.getOrder_payment2().equals("现金")) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        //打印走纸
        esc.addPrintAndFeedLines((byte) 4);
        //切刀指令
        esc.addCutPaper();
        // The command is built once and resent for every copy; the count defaults to 1, and a
        // count of zero or less prints nothing.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            sendPrintDatas(bytes);
        }
    }

    /**
     * Prints an online-shop retail order from the retail cart table, with a fixed layout rather
     * than a template.
     */
    public static void printRetailWShopOrderXP80(PrintInfoBean bean) {
        // The return value is ignored; this total is not used below.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(bean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(bean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // The daily serial number is printed double-size and bold, and the size and emphasis are
        // restored afterwards.
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(bean.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
            //打印走纸
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            //打印走纸
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        double totalCount = 0;
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB : list) {
            // A weighed item counts as one piece whatever its weight, so kilograms do not inflate
            // the item count.
            if (retailCartDB.isWeight() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1);
            } else {
                totalCount = CalculateUtil.add(totalCount, retailCartDB.getQuantity());
            }
            List<String> list2 = BTPrintDataformat.printRetailUSBXP80(retailCartDB);
            for (String s : list2) {
                esc.addText(s);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        StringBuilder retailTotalSb = new StringBuilder();
        // The same 21-column padding as the clothing receipt, but it uses the bean's total price
        // with no zero-setting rounding.
        int totalEmpty = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(bean.getTotalPrice()));
        for (int k = 0; k < totalEmpty; k++) {
            retailTotalSb.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + retailTotalSb.toString() +
                Global.getDoubleMoney(bean.getTotalPrice()) + "\n");

        // A coupon line appears only for a positive coupon ID; type 0 is printed as a cash coupon
        // and every other type as a discount coupon.
        if (bean.getCouponID() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            if (bean.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n");
            }
        }
        if (bean.getYunfei() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n");
        }
        if (!TextUtils.isEmpty(bean.getPayMethod())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        // Shop method 0 is printed as self pickup with no address; any other value prints the
        // delivery address.
        if (bean.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle)  + "\n");
            esc.addText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        if (!TextUtils.isEmpty(bean.getRemark())) {
            Iterator iterator = BTPrintDataformat.remarkFormat1(bean.getRemark()).iterator();
            while (iterator.hasNext()) {
                esc.addText((String) iterator.next() + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);
        // Prints the user-defined footer text, falling back to the thanks string when none is
        // stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");//自定义内容

        // Zhongqi devices feed 5 lines before the cut instead of 3.
        if (Global.isZhongqiDevice()) {
            //打印走纸
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            //打印走纸
            esc.addPrintAndFeedLines((byte) 3);
        }
        //切刀指令
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            // Sends through the shared USB print utility directly, unlike the clothing receipt,
            // which uses sendPrintDatas.
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Prints a delivery order for an 80 mm printer from the retail cart table, not from the bean's
     * own line items. The header, money and receiver fields come from printInfoBeanAll.
     */
    public static void printRetailWShopOrderDeliveryXP80(PrintInfoBean printInfoBeanAll) {
        double totalQuantity = 0.00;
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBeanAll, esc);
        //抬头
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBeanAll.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.delivery_order) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (!TextUtils.isEmpty(printInfoBeanAll.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBeanAll.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBeanAll.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBeanAll.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBeanAll.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBeanAll.getHandle());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBeanAll.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBeanAll.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)  + Global.getOffset(" ") + Global.getResourceString(R.string.price)  + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total)  + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        // Only cart rows with quantity greater than zero are printed and counted. An empty cart
        // still prints the header, the totals line with quantity 0 and the footer.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB : retailCartDBS) {

            // A weighed item counts as one piece toward the total quantity, whatever its weight.
            // Otherwise its quantity is added as is.
            if (retailCartDB.isWeight() == 1) {
                totalQuantity = CalculateUtil.add(totalQuantity, 1.00);
            } else {
                totalQuantity = CalculateUtil.add(totalQuantity, retailCartDB.getQuantity());
            }

            List<String> printList = BTPrintDataformat.printRetailUSBXP80(retailCartDB);
            for (String goodsInfo : printList) {
                esc.addText(goodsInfo);
            }
        }


        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder s = new StringBuilder();
        // The gap between the total quantity and the total price is padded so both values together
        // take 21 columns. For example, "3.00" plus "45.50" is 9 columns, which leaves 12 spaces.
        // If the two values take more than 21 columns, the loop appends nothing and the values run
        // together.
        int width = 21;
        // The width comes from ByteUtils.getWordCount, not from String.length(), so the padding
        // follows that helper's column measure rather than the Java character count.
        int wordCount = ByteUtils.getWordCount(Global.getDoubleString(totalQuantity) + Global.getDoubleMoney(printInfoBeanAll.getTotalPrice()));
        for (int j = 0; j < width - wordCount; j++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)+"              " + Global.getOffset(" ")  + Global.getDoubleString(totalQuantity)
                + s.toString() + "" + Global.getDoubleMoney(printInfoBeanAll.getTotalPrice()) + "\n");

        // The coupon block appears only when a coupon id is set. Coupon type 0 is labelled as a
        // cash coupon, and any other type as a discount coupon. Both print the same coupon value
        // as money.
        if (printInfoBeanAll.getCouponID() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            if (printInfoBeanAll.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBeanAll.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBeanAll.getCouponInfo()) + "\n");
            }

        }
        // The delivery fee line is skipped when the fee is zero or negative.
        if (printInfoBeanAll.getYunfei() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBeanAll.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBeanAll.getPayMethod())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBeanAll.getPayMethod() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        // Shop method 0 prints the self-handle label and omits the address. Any other value prints
        // the receiver address as well.
        if (printInfoBeanAll.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle)+"\n");
            esc.addText(Global.getResourceString(R.string.receiver_) + printInfoBeanAll.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBeanAll.getReceive_phone() + "\n");

        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + printInfoBeanAll.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBeanAll.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + printInfoBeanAll.getReceive_address() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        if (!TextUtils.isEmpty(printInfoBeanAll.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBeanAll.getRemark());
            for (String remarkInfo : remarkList) {
                esc.addText(remarkInfo + "\n");
            }
        }

        // Switch back to centre alignment before the bottom logo and closing text. The lines above
        // were printed left-aligned.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBeanAll, esc);
        // The closing line comes from preferences, and the thanks string is used when no custom
        // text is stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // The number of feed lines before the cut differs by device type: 5 on the device
        // Global.isZhongqiDevice() reports, and 3 on all others.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        // The command is built once, so every copy is byte-identical. A copy count of 0 or less
        // sends nothing.
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());
        int PrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < PrintCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
        }
    }


    /**
     * Reprints an order for a 58 mm printer. Line items and money figures come from orderList, and
     * header, payment and member details come from printInfoBean.
     */
    public static void printFzBudaXP58(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean
            orderList) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //抬头
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//字体加粗 start////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//字体加粗 end////
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        double totalNum = 0.00;
        String totalMoney = Global.getDoubleMoney(orderList.getOrder_receivable());
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderList.getPrlist()) {

            // Pricing method 1 counts as one piece toward the total, the same rule the 80 mm
            // method applies to weighed cart items.
            if (item.getSv_pricing_method() == 1)
                totalNum = CalculateUtil.add(totalNum, 1.0);
            else
                totalNum = CalculateUtil.add(totalNum, item.getProduct_num());

            List<String> dataList = BTPrintDataformat.printDataFormatFz58(item);
            for (String goodsInfo : dataList) {
                esc.addText(goodsInfo);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder s = new StringBuilder();
        // The 58 mm totals line pads the quantity and the amount to 12 columns, versus 21 on the
        // 80 mm layout.
        int width = 12;//58
        int wordCount = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + totalMoney);
        for (int j = 0; j < width - wordCount; j++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)+"               " + Global.getDoubleString(totalNum)
                + s.toString() + totalMoney + "\n");

        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        // Recomputes the undiscounted total from the line items. Pricing method 1 multiplies the
        // price by the weight, and all others multiply the price by the item count.
        double totalOriginalPrice = 0.00;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderList.getPrlist()) {
            if (item.getSv_pricing_method() == 1) {
                totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight()));
            } else {
                totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, CalculateUtil.multiply(item
                        .getProduct_price(), item.getProduct_num()));
            }
        }
        // The taste total is added to the original price. The amount from
        // JsonUnit.getNawSpecMoney, read from the taste detail, is then taken back out.
        if (orderList.getOrder_taste_total_money() > 0) {
            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderList.getOrder_taste_money_detail());
            totalOriginalPrice = CalculateUtil.add(totalOriginalPrice, orderList.getOrder_taste_total_money());
            totalOriginalPrice = CalculateUtil.sub(totalOriginalPrice, nawSpecMoney);
        }
        // The discount is the original total minus the receivable amount. It is compared as
        // formatted text, so any amount that formats to "0.00" is not printed.
        String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(totalOriginalPrice, orderList.getOrder_receivable()));
        if (!discountMoney.equals("0.00")) {
            esc.addText(Global.getResourceString(R.string.discount_) + discountMoney + "\n");
        }


        // Order state 0 prints the received amount as positive. Any other state prints it with a
        // leading minus sign.
        if (orderList.getOrder_state() == 0) {
            esc.addText(Global.getResourceString(R.string.receive_) + totalMoney + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receive_) + "-" + totalMoney + "\n");
        }
        StringBuilder stringBuilder1 = new StringBuilder();
        // Each payment method is listed with its amount unless it is empty or equals "待收". If both
        // are skipped, an empty line is still printed.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder1.append(printInfoBean.getOrder_payment()); //支付方式
            stringBuilder1.append(":");
            stringBuilder1.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder1.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder1.append(printInfoBean.getOrder_payment2());
            stringBuilder1.append(":");
            stringBuilder1.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        esc.addText(stringBuilder1.toString() + "\n");

        //找零
        if (orderList.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderList.getSv_give_change()) + "\n");
        }

        // get(0) throws when the item list is empty. The for loops above already use getPrlist(),
        // so a null list would fail before this point.
        if (orderList.getPrlist().get(0) != null) {
            // The rounding-off line (抹零) is printed for any non-zero value, negative included.
            if (orderList.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(orderList.getFree_change()) + "\n");
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher number is printed under the order-number label.
            esc.addText(Global.getResourceString(R.string.order_num_)+ printInfoBean.getZhifupinzheng() + "\n");
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        // Member lines are printed only when a member is attached. The separator follows only when
        // the member name is present.
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
                esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remarkInfo : remarkList) {
                esc.addText(remarkInfo + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // With converge pay, the barcode encodes the payment voucher. Otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }


        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());
        int PrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < PrintCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
        }
    }

    /**
     * 按自定义“销售小票”模板打印58小票。
     *
     * */
    public static void printFzBudaXP58Custom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderbean) {
        // The method does nothing when there are no saved custom templates. A list with templates
        // but none named "销售小票" shows a toast instead.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;

        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean customDataBean = null;
        // The whole list is scanned without stopping, so if several templates share the name, the
        // last one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            TemplatesBean.DataBean data = dataBeans.get(i);
            if (data.getTemplateName().equals("销售小票"))
                customDataBean = data;
        }

        if (customDataBean == null) {
            ToastUtils.show("答应模板数据为空！");
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = customDataBean.getTicketItemGroups();
        if (ticketItemGroupsBeans == null || ticketItemGroupsBeans.size() == 0) {
            ToastUtils.show("答应模板数据为空！");
            return;
        }

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups print in the order the template lists them. Each group name is matched exactly,
        // and groups with unknown names are skipped.
        for (TemplatesBean.DataBean.TicketItemGroupsBean bean : ticketItemGroupsBeans) {

            if (bean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                for (int k = 0; k < mList.size(); k++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                    // Justification, font, emphasis and size are reset for every item in the basic
                    // group. The settings of one item therefore never carry over to the next.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty((itemsBean.getData()))) {
                            // A logo item with its own data prints the cached custom sales logo.
                            // Without data it prints the cached shop logo. Both are scaled to 300
                            // by 300.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        // The item's bottom margin is printed as that many blank lines. A margin
                        // of 0 or less adds none.
                        for (int p = 0; p < itemsBean.getMarginBottom(); p++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        String shopName = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only font sizes 12, 17 and 23 map to a zoom of 1x, 2x and 3x. Any other
                        // size keeps the zoom left by the previous item.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemsBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemsBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }

                        // An empty template name falls back to the shop name from the print info,
                        // followed by a newline. A name taken from the template is printed without
                        // a newline, so the margin lines end it.
                        if (TextUtils.isEmpty(shopName)) {
                            esc.addText(printInfo.getShopName() + "\n");
                        } else {
                            esc.addText(shopName);
                        }
                        for (int p = 0; p < itemsBean.getMarginBottom(); p++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Zoom is set back to 1x before the rest of the item is printed, so only the
                    // shop name can be enlarged.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(printInfo.getPrintType() + "\n");
                    }
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfo, esc);
                    }

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_)
                                + printInfo.getOrderNumber() + "\n");
                    }
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_)
                                + printInfo.getOrderTime() + "\n");
                    }
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_)
                                + printInfo.getHandle() + "\n");
                    }
                    // The salesperson line is left out when no operator name is set, even if the
                    // item is checked.
                    if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()
                            && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                        esc.addText(Global.getResourceString(R.string.sell_operate_)
                                + printInfo.getOperatorName());
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (bean.getGroupName().equals("商品信息")) {
                boolean isShowBar = false;
                boolean isShowHe = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                for (int k = 0; k < mList.size(); k++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                    if (itemsBean.getName().equals("商品")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isShowBar = true;
                    }

                    if (itemsBean.getName().equals("数量")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("单价")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("折扣")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("小计")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isShowHe = true;
                    }
                }

                // Dividers are padded by Global.getOffset so they match the paper width used by
                // the other lines.
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                        + Global.getResourceString(R.string.price) + " "
                        + Global.getResourceString(R.string.number) + "  "
                        + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                String receivabled = Global.getDoubleMoney(orderbean.getOrder_receivable());

                double getproduct_num = 0;
                // Each product line is counted into the item total and formatted by the 58 mm
                // formatter.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : orderbean.getPrlist()) {
                    //未勾选编码时，不显示条码
                    String barcode = prBean.getSv_p_barcode();
                    if (!isShowBar) {
                        // When the code item is not checked, the barcode is blanked only while this
                        // line is formatted and is restored afterwards, so later printouts still
                        // see it.
                        prBean.setSv_p_barcode("");
                    }
                    //称重商品按1件计数
                    if (prBean.getSv_pricing_method() == 1) {
                        getproduct_num = CalculateUtil.add(getproduct_num, 1.0);
                    } else {
                        getproduct_num = CalculateUtil.add(getproduct_num, prBean.getProduct_num());
                    }
                    List<String> mdata = BTPrintDataformat.printDataFormatFz58(prBean);
                    prBean.setSv_p_barcode(barcode);
                    for (String s : mdata) {
                        esc.addText(s);
                    }
                }
                if (isShowHe) {
                    esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                    StringBuilder receiveString = new StringBuilder();
                    // Pads the total row so the item count and the receivable together fill 12
                    // columns after the fixed gap. For example, a count of "3" and a receivable of
                    // "45.00" take 6 columns, so 6 spaces go between them. If they already take 12
                    // or more, no padding is added.
                    for (int k = 0; k < 12 - ByteUtils.getWordCount(Global.getDoubleString(getproduct_num) + receivabled); k++) {
                        receiveString.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "" +
                            "               " + Global.getDoubleString(getproduct_num) + receiveString.toString() +
                            receivabled + "\n");
                }
            }
            if (bean.getGroupName().equals("支付信息")) {
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                String receivable = Global.getDoubleMoney(orderbean.getOrder_receivable());
                double productTotal = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : orderbean.getPrlist()) {
                    if (prBean.getSv_pricing_method() == 1) {
                        // Weighed items (pricing method 1) add price times weight to the
                        // pre-discount total, while other items add price times quantity. The item
                        // count above instead counts each weighed line as one.
                        productTotal = CalculateUtil.add(productTotal, CalculateUtil.multiply(prBean.getProduct_price(), prBean.getSv_p_weight()));
                    } else {
                        productTotal = CalculateUtil.add(productTotal, CalculateUtil.multiply(prBean.getProduct_price(), prBean.getProduct_num()));
                    }
                }
                if (orderbean.getOrder_taste_total_money() > 0) {
                    // When the order carries taste charges, their total is added to the goods
                    // total and the value parsed from the taste detail is subtracted again. The
                    // discount line below is then based on the combined figure.
                    double costRate = JsonUnit.getNawSpecMoney(orderbean.getOrder_taste_money_detail());
                    productTotal = CalculateUtil.add(productTotal, orderbean.getOrder_taste_total_money());
                    productTotal = CalculateUtil.sub(productTotal, costRate);
                }

                // The discount printed is the pre-discount total minus the receivable, formatted
                // as money. The line is skipped only when the formatted result is exactly "0.00",
                // so a negative difference is still printed.
                String discountdifference = Global.getDoubleMoney(CalculateUtil.sub(productTotal, orderbean.getOrder_receivable()));
                if (!discountdifference.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + discountdifference + "\n");
                }
                // Order state 0 prints the receivable as is. Any other state prints it with a
                // leading minus, unless it formats to "0.00", so a zero amount never shows as
                // "-0.00".
                if (orderbean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + receivable + "\n");
                } else {
                    if (!receivable.equals("0.00")) {
                        esc.addText(Global.getResourceString(R.string.receive_) + "-" + receivable + "\n");
                    } else {
                        esc.addText(Global.getResourceString(R.string.receive_) + receivable + "\n");
                    }
                }

                StringBuilder builder = new StringBuilder();
                // Up to two payment methods are listed on one line. A method is skipped when it is
                // empty or marked "待收". If both are skipped, only a blank line is printed.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    builder.append(printInfo.getOrder_payment());
                    builder.append(":");
                    builder.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    builder.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    builder.append(printInfo.getOrder_payment2());
                    builder.append(":");
                    builder.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                esc.addText(builder.toString() + "\n");
                if (orderbean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_)
                            + Global.getDoubleMoney(orderbean.getSv_give_change()) + "\n");
                }
                // Change rounding is printed only when it is non-zero.
                if (orderbean.getPrlist().get(0) != null && orderbean.getFree_change() != 0) {
                    esc.addText("抹零:" + Global.getDoubleMoney(orderbean.getFree_change()) + "\n");
                }

                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                for (int k = 0; k < mList.size(); k++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                    if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()
                            && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("\n");
                        // The payment voucher barcode is rendered at 350 by 60 dp and sent at 350
                        // by 60, with a blank line above and below it.
                        Bitmap bmp = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfo.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                        esc.addRastBitImage(bmp, 350, 60);
                        esc.addText("\n");
                    }

                    // These item names include a trailing colon and must match the template
                    // exactly.
                    if (itemsBean.getName().equals("支付单号:") && itemsBean.isChecked()
                            && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("支付单号:" + printInfo.getZhifupinzheng() + "\n");
                    }
                }
            }
            if (bean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //取出会员信息
                if (printInfo.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

                    List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                    for (int k = 0; k < mList.size(); k++) {
                        TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_)
                                    + printInfo.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_)
                                    + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_)
                                    + printInfo.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            // The stored-value balance is the member's available amount as stored
                            // for a "预打印" print and for any print type containing "补打". Otherwise
                            // the amount paid by stored-value card is deducted from it. Each
                            // payment slot paid by "储值卡" prints its own balance line. No newline
                            // is appended here, so the next text continues on the same line.
                            if (printInfo.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                                        + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0.0));
                            } else {
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()));
                                    }
                                }
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()));
                                    }
                                }
                            }
                        }
                        // Matches any item name containing "积分", not only one exact name, so
                        // several checked points items each print the block again.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                esc.addText(printInfo.getIntegral_msg() + "\n");
                            }
                            if (printInfo.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_)
                                        + printInfo.getCurrentJifen() + "\n");
                            }
                            // Usable points are the member's available points minus the points
                            // used on this order, plus the points earned on it. This line prints
                            // whenever a points item is checked, even when no points were earned.
                            esc.addText(Global.getResourceString(R.string.useable_credit_)
                                    + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n");
                        }

                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                esc.addText(Global.getResourceString(R.string.platenumber_)
                                        + printInfo.getMemberBean().getSv_mr_platenumber() + "\n");
                            }
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                }
            }
            if (bean.getGroupName().equals("其他信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                for (int k = 0; k < mList.size(); k++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                    // The phone and address lines need the shop's own value to be non-empty, even
                    // when the template supplies its own text. When both exist, the template text
                    // is printed in preference.
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()
                            && !TextUtils.isEmpty(printInfo.getShopTelephone()) ) {
                        String phone = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_)
                                + (TextUtils.isEmpty(phone) ? printInfo.getShopTelephone() : phone) + "\n");
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()
                            && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                        String address = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_)
                                + (TextUtils.isEmpty(address) ? printInfo.getShopAddress() : address) + "\n");
                        // The divider after the address prints only when the address line itself
                        // is printed.
                        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    }
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }
                    if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                        String filePath = itemsBean.getData();
                        if (!TextUtils.isEmpty(filePath)) {
                            // A custom image is loaded from the item's data path and printed at
                            // 100 by 100.
                            esc.addRastBitImage(Global.returnBitMap(filePath), 100, 100);
                            esc.addText("\n");
                        }
                    }
                    // Any item whose name contains "自定义文字" is centred. Its text is printed only
                    // when it is non-empty.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(itemsBean.getData()))
                            esc.addText(itemsBean.getData() + "\n");
                    }
                }
            }

            if (bean.getGroupName().equals("签名信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = bean.getItems();
                for (int k = 0; k < mList.size(); k++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = mList.get(k);
                    // Signature labels are printed left-aligned with space below for signing by
                    // hand.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }
                    if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }
        }
        // One device type gets 5 feed lines before the cut, all others get 3, so the printed end
        // clears the cutter.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 0x05);
        else
            esc.addPrintAndFeedLines((byte) 0x03);
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The whole receipt is built once and the same bytes are sent the configured number of
        // times. The count defaults to 1, and a count of 0 or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int j = 0; j < printCount; j++) {
            sendPrintDatas(bytes);
        }
    }

	/**
	 * 打印：自定义模板 - 销售小票，按已保存模板的各分组生成 ESC 指令并发送
	 */
	public static void printDressBudaXP58Custom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // No saved templates means nothing is printed and no message is shown, unlike the
        // missing-template cases below.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
             return;
        }
        TemplatesBean.DataBean dataBean = null;
        List<TemplatesBean.DataBean> templateDatas = templatesBean.getData();
        // The loop does not break, so if several templates carry this name, the last one wins.
        for (int i = 0; i < templateDatas.size(); i++) {
            // getTemplateName() is dereferenced directly, so a template entry with a null name
            // throws here.
            if (templateDatas.get(i).getTemplateName().equals("销售小票")) {
                dataBean = templateDatas.get(i);
            }
        }
        if (dataBean == null) {
            ToastUtils.show("答应模板数据为空！");
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = dataBean.getTicketItemGroups();
        if (ticketItemGroupsBeanList == null || ticketItemGroupsBeanList.size() == 0) {
            ToastUtils.show("答应模板数据为空！");
            return;
        }
        // Commands are only buffered here; nothing reaches the printer until sendPrintDatas runs
        // after the paper cut.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups print in the order the template lists them, and each group name is matched
        // exactly. A group with an unrecognised name adds nothing to the receipt.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    // Centre alignment, font, emphasis and size are reset for every item. This
                    // keeps settings from one item from carrying over to the next, whatever order
                    // the items come in.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            // A non-empty item value only selects which cached bitmap is used; the
                            // value itself is never read as an image.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        // The bottom margin is a count of blank line feeds, so zero or a negative
                        // value adds none.
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        String shopName = item.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only template font sizes 12, 17 and 23 map to 1x, 2x and 3x character
                        // zoom. Any other size keeps the previous zoom, which is 1x unless an
                        // earlier item changed it.
                        if (item.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (item.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (item.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // A non-empty template value is printed as given, without a newline being
                        // added. The fallback shop name does get a trailing newline.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName() + "\n";
                        }
                        esc.addText(shopName);
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    // Zoom is forced back to 1x so that only the shop name is printed enlarged.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (item.getName().equals("单据类型") && item.isChecked()) {
                        esc.addText(printInfoBean.getPrintType() + "\n");
                    }
                    if (item.getName().equals("单号条码") && item.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    }
                    // Left alignment and emphasis off apply to the detail lines below, even when
                    // the centred items above were not printed.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    if (item.getName().equals("单号") && item.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }
                    if (item.getName().equals("销售时间") && item.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }
                    if (item.getName().equals("操作员") && item.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                    }
                    if (item.getName().equals("销售人员") && item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                            // No label is printed when no operator name is set.
                            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                            esc.addPrintAndLineFeed();
                        }
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // These flags come from the whole item list before any product row is printed, so
                // item order inside this group does not matter.
                boolean isCheckBarCode = false;
                boolean isCheckStock = false;
                boolean is_show_all_total = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    if (item.getName().equals("编码") && item.isChecked()) {
                        isCheckBarCode = true;
                    }
                    if (item.getName().equals("货号") && item.isChecked()) {
                        isCheckStock = true;
                    }
                    if (item.getName().equals("合计") && item.isChecked()) {
                        is_show_all_total = true;
                    }
                }
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                String goodAndPrice = Global.getResourceString(R.string.good_and_bar);
                goodAndPrice += Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total);
                esc.addText(goodAndPrice + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                // The receivable amount is formatted once and right-aligned on the total line.
                String findString = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                //称重商品按 1 件计数
                double num = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean purchaseListBean : orderListBean.getPrlist()) {
                    // Pricing method 1 counts as one piece per line, whatever its weight. For
                    // example, a weighed line plus a line of 3 pieces gives a count of 4.
                    if (purchaseListBean.getSv_pricing_method() == 1) {
                        num = CalculateUtil.add(num, 1);
                    } else {
                        num = CalculateUtil.add(num, purchaseListBean.getProduct_num());
                    }
                    // Each returned row is expected to carry its own line ending, because none is
                    // added here.
                    List<String> printDatas = BTPrintDataformat.printDataFormatFz58_2(purchaseListBean, isCheckBarCode, isCheckStock);
                    for (String nowRow : printDatas) {
                        esc.addText(nowRow);
                    }
                }
                if (is_show_all_total) {
                    esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                    StringBuilder lessSpace = new StringBuilder();
                    // Pads the count and amount to a shared width of 12. For example, "4" plus
                    // "25.00" is 6 wide, so 6 spaces go between them. A combined width over 12
                    // gets no padding.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(num) + findString); i++) {
                        lessSpace.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(num) + lessSpace.toString() + findString + "\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                // The payment group recomputes the same receivable string on its own, so it works
                // when the goods group is missing or comes later.
                String findString = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                //打印付款内容部分
                double totalOrderPrice = 0.00;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean purchaseListBean : orderListBean.getPrlist()) {
                    // The gross total uses weight for pricing method 1 and quantity otherwise. The
                    // discount is this gross total minus the receivable.
                    if (purchaseListBean.getSv_pricing_method() == 1) {
                        totalOrderPrice = CalculateUtil.add(totalOrderPrice, CalculateUtil.multiply(purchaseListBean.getProduct_price(), purchaseListBean.getSv_p_weight()));
                    } else {
                        totalOrderPrice = CalculateUtil.add(totalOrderPrice, CalculateUtil.multiply(purchaseListBean.getProduct_price(), purchaseListBean.getProduct_num()));
                    }
                }
                // Extra taste charges are added and the amount parsed from the taste detail is
                // subtracted. This happens only when the taste total is positive.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double salePrice = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    totalOrderPrice = CalculateUtil.sub(CalculateUtil.add(totalOrderPrice, orderListBean.getOrder_taste_total_money()), salePrice);
                }
                String discount = Global.getDoubleMoney(CalculateUtil.sub(totalOrderPrice, orderListBean.getOrder_receivable()));
                // A discount line is printed only when the formatted difference is not exactly
                // "0.00". This means a negative difference, such as a surcharge, is still printed.
                if (!discount.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");
                }
                // Any order state other than 0 prints the received amount with a minus sign,
                // unless it is zero, so "-0.00" is never printed.
                if (orderListBean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + findString + "\n");
                } else {
                    if (findString.equals("0.00")) {
                        esc.addText(Global.getResourceString(R.string.receive_) + findString + "\n");
                    } else {
                        esc.addText(Global.getResourceString(R.string.receive_) + "-" + findString + "\n");
                    }
                }
                StringBuilder strings = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                    // Payments marked as pending collection are left out of the tender line. If
                    // both are left out, an empty line is still printed.
                    if (!printInfoBean.getOrder_payment().equals("待收")) {
                        strings.append(printInfoBean.getOrder_payment());
                        strings.append(":");
                        strings.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                        strings.append("  ");
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                    if (!printInfoBean.getOrder_payment2().equals("待收")) {
                        strings.append(printInfoBean.getOrder_payment2());
                        strings.append(":");
                        strings.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                }
                esc.addText(strings.toString() + "\n");
                if (orderListBean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                }
                // get(0) throws on an empty product list, so this block assumes at least one
                // product line.
                if (orderListBean.getPrlist().get(0) != null) {
                    if (orderListBean.getFree_change() != 0) {
                        esc.addText("抹零" + ":" + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroupsBean.getItems()) {
                    if (item.getName().equals("支付单号条码") && item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("\n");
                            // The barcode bitmap is built at 350x60 dp converted to pixels, but
                            // passed to the printer as 350x60.
                            esc.addRastBitImage(QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false), 350, 60);
                            esc.addText("\n");
                        }
                    }
                    // The item name includes the trailing colon, so the template entry must match
                    // it exactly.
                    if (item.getName().equals("支付单号:") && item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("支付单号:" + printInfoBean.getZhifupinzheng() + "\n");
                        }
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                // Without a member, the group prints only its opening divider and no closing one.
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                        if (item.getName().equals("会员姓名") && item.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (item.getName().equals("会员卡号") && item.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (item.getName().equals("会员电话") && item.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        if (item.getName().equals("储值余额") && item.isChecked()) {
                            // A pre-print shows the available balance as it is. A reprint of a
                            // stored-value payment also shows it unchanged. A first print of such
                            // a payment subtracts that payment's amount.
                            if (printInfoBean.getPrintType().equals("预打印")) {
                                // Balance lines have no trailing newline, so whatever is printed
                                // next continues on the same line.
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.00));
                            } else {
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                                    if (printInfoBean.getOrder_payment().equals("储值卡")) {
                                        if (printInfoBean.getPrintType().contains("补打")) {
                                            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.00));
                                        } else {
                                            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                                    if (printInfoBean.getOrder_payment2().equals("储值卡")) {
                                        if (printInfoBean.getPrintType().contains("补打")) {
                                            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.00));
                                        } else {
                                            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()));
                                        }
                                    }
                                }
                            }
                        }
                        // Any item whose name contains the points term triggers this block. If
                        // several such items are checked, the block prints once for each of them.
                        if (item.getName().contains("积分") && item.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                esc.addText(printInfoBean.getIntegral_msg() + "\n");
                            }
                            if (printInfoBean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }
                            // Usable points are the available points, minus the points spent on
                            // this order, plus the points earned on it.
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())) + "\n");
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    // A template value overrides the shop phone, but the line is printed only when
                    // the shop phone itself is non-empty. The address below follows the same rule.
                    if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        String phone = item.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfoBean.getShopTelephone() : phone) + "\n");
                    }
                    if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        String address = item.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address) + "\n");
                        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    }
                    if (item.getName().equals("打印时间:") && item.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }
                    if (item.getName().equals("自定义图片") && item.isChecked()) {
                        String customUrl = item.getData();
                        if (!TextUtils.isEmpty(customUrl)) {
                            // The image is loaded from the item's URL while the commands are
                            // built, so printing waits until the download finishes.
                            esc.addRastBitImage(Global.returnBitMap(customUrl), 100, 100);
                            esc.addText("\n");
                        }
                    }
                    if (item.getName().contains("自定义文字") && item.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(item.getData())) {
                            esc.addText(item.getData() + "\n");
                        }
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (item.getName().equals("店长签名") && item.isChecked()) {
                        esc.addText("店长签名:\n");
                    }
                    if (item.getName().equals("顾客签名") && item.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }
        }
        // Feeds 5 lines before the cut on devices where isZhongqiDevice() is true, and 3 lines on
        // all others.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        // The whole receipt is converted once and the same bytes are reused for every copy.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The copy count defaults to 1. Zero or a negative value sends nothing, with no message
        // shown.
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            sendPrintDatas(bytes);
        }
	}

    //XP58
    public static void printReturnXP58(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        EscCommand esc = new EscCommand();
        // The shop name is printed centred, emphasized and at double size. Size and emphasis are
        // then turned off before the print type.
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addSelectCharacterFont(FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        //打印标题
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfo.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        // Order details are left-aligned after the centred header.
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        //打印单据信息
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");// 打印文字
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");// 打印文字
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");// 打印文字
        // The operator line has no newline of its own. The following line feed ends it.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());// 打印文字
        esc.addPrintAndLineFeed();

        //添加打印操作员信息
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());// 打印文字
            esc.addPrintAndLineFeed();
        }

        //XP58 品名 价格 数量 小计
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        String total = Global.getDoubleMoney(orderBean.getOrder_receivable());
        double totalNum = 0;
        double return_price = 0;

        // Return type 0 prints every item on the order. Return type 1 prints only the item whose
        // id equals the returned product id. Any other value prints no item rows and no total
        // line.
        if (printInfo.getReturnType() == 0) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                // An item with pricing method 1 counts as one piece, whatever its product number
                // holds. Other items add their product number to the piece count.
                if (prlistBean.getSv_pricing_method() == 1) {
                    totalNum = CalculateUtil.add(totalNum, 1);
                } else {
                    totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                }
                String[] itemStrs = BTPrintDataformat.printDataFormatFz58(prlistBean).toArray(new String[0]);
                for (String itemStr : itemStrs) {
                    esc.addText(itemStr);
                }
            }
        } else if (printInfo.getReturnType() == 1) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                if (printInfo.getOrder_product_id() == prlistBean.getId()) {
                    return_price = prlistBean.getProduct_unitprice();
                    // This overwrites the product count on the shared order item with the returned
                    // quantity. Anything that reads this item after the receipt is printed sees
                    // the returned quantity, not the sold one.
                    prlistBean.setProduct_num(printInfo.getReturn_num());
                    String[] itemStrs = BTPrintDataformat.printDataFormatFz58Return(printInfo, prlistBean).toArray(new String[0]);
                    for (String itemStr : itemStrs) {
                        esc.addText(itemStr);
                    }
                }
            }
        }

        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        int space_num = 12;
        StringBuilder total_space = new StringBuilder();
        // This pads the quantity and amount so they end near a 12-character column. The word count
        // of both strings together is taken from this column. For example, "3" plus "25.00" is 6
        // characters, which gives 6 spaces. If the pair is 12 or more characters, the loop does
        // not run and no padding is added.
        int total_word_count = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
        for (int i = 0; i <
                space_num - total_word_count; i++) {
            total_space.append(" ");
        }

        String idents;
        if (printInfo.getReturnType() == 0) {
            idents = "           ";
            esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(totalNum) + total_space.toString() + total_space.toString() + total + "\n");// 打印文字
        } else if (printInfo.getReturnType() == 1) {
            idents = "           ";
            // The returned total is the returned quantity times the unit price found in the loop
            // above. For example, 2 × 12.50 gives 25.00. If no item matched the product id, the
            // price stays 0 and the total prints as zero.
            double return_total = CalculateUtil.multiply(printInfo.getReturn_num(), return_price);
            StringBuilder total_space2 = new StringBuilder();
            // A single-item return is padded on its own figures, the returned quantity and the
            // line total, not on the order-wide totals above.
            int total_word_count2 = ByteUtils.getWordCount(Global.getDoubleString(printInfo.getReturn_num()) + Global.getDoubleMoney(return_total));
            for (int i = 0; i <
                    space_num - total_word_count2; i++) {
                total_space2.append(" ");
            }
            esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(printInfo.getReturn_num()) + total_space2.toString() + Global.getDoubleMoney(return_total) + "\n");// 打印文字

        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder payType = new StringBuilder();
        // A payment is skipped when it is empty or equals "待收". For a single-item return, each
        // shown payment prints the returned amount instead of the stored payment money.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            payType.append(printInfo.getOrder_payment());
            payType.append(":");
            if (printInfo.getReturnType() == 1) {
                payType.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfo.getReturn_num(), return_price)));
            } else {
                payType.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            }
            payType.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            payType.append(printInfo.getOrder_payment2());
            payType.append(":");
            if (printInfo.getReturnType() == 1) {
                payType.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfo.getReturn_num(), return_price)));
            } else {
                payType.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
            }
        }
        esc.addText(payType.toString() + "\n");// 打印文字
        //会员卡号
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");// 打印文字
            }
            //会员卡姓名
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");// 打印文字
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }

        //电话
        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");// 打印文字
        }

        //地址
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");// 打印文字
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        // The payment voucher number and its barcode appear only under converge pay.
        if (Global.isConvergePay()) {
            //支付凭证号
            if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfo.getZhifupinzheng() + "\n");//支付凭证号
            }
            //支付凭证号条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfo, esc);
        }

        //结束符号
        esc.addPrintAndLineFeed();
        // Some devices feed 5 lines before the cut and others feed 3, so the receipt text clears
        // the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 切纸
        esc.addCutPaper();
        // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    //XP58_CUSTOM
    public static void printReturnXP58Custom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        // The custom layout needs a saved template list. With no list, or an empty one, nothing is
        // printed or sent.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> templatesBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match, so if several templates are named "退货小票", the
        // last one is used.
        for (int i = 0; i < templatesBeans.size(); i++) {
            if (templatesBeans.get(i).getTemplateName().equals("退货小票")) {
                dataBean = templatesBeans.get(i);
            }
        }
        if (dataBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();

        // The printer is initialized first, so no mode left by an earlier job leaks into this
        // receipt.
        EscCommand esc = new EscCommand();
        // 初始化 打印机
        esc.addInitializePrinter();

        double return_price = 0;
        // The groups print in the template's own order. Return info and bottom info are requested
        // for every group, not only the two named groups, so what they add depends on the group
        // passed in.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                //打印标题
                //标题LOGO
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    // Centre alignment is reset for every item, because the base-info lines at the
                    // end of the previous group leave left alignment set.
                    esc.addSelectJustification(JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            //自定义LOGO
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                            // A logo item with data set prints the cached return logo. Otherwise
                            // it prints the cached shop logo. Both are scaled to 300 × 300.
                            esc.addRastBitImage(bitmap, 300, 300);
                        } else {
                            Bitmap data = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                            esc.addRastBitImage(data, 300, 300);
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                    //打印店铺名称
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(JUSTIFICATION.CENTER);
                        String data = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                        // A font size of 12 prints the shop name at normal size. Any other size
                        // prints it at double width and height.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
                        } else {
                            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
                        }
                        // An empty template value falls back to the shop name. The newline is
                        // added only in that case, so template text must carry its own line break.
                        if (TextUtils.isEmpty(data)) {
                            data = printInfo.getShopName() + "\n";
                        }
                        esc.addText(data);
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    // Normal size is restored after every item, so a double-size shop name does
                    // not carry into the lines that follow.
                    esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(printInfo.getPrintType() + "\n");// 打印文字
                        esc.addPrintAndLineFeed();
                    }
                }

                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfo, itemsBeans);
                for (String text : baseInfo) {
                    // The "单号条码" entry is a marker that prints the order-number barcode, not
                    // literal text.
                    if (text.equals("单号条码")) {
                        esc.addSelectJustification(JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfo, esc);
                    } else {
                        // Emphasis turned on for the title items is cleared before the plain
                        // base-info lines.
                        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
                        esc.addSelectJustification(JUSTIFICATION.LEFT);
                        esc.addText(text);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                //XP58 品名 价格 数量 小计
                boolean showCode = false;
                boolean show = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        showCode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        show = true;
                    }
                }
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

                String total = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double totalNum = 0;
                if (printInfo.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        String barcode = prlistBean.getSv_p_barcode();
                        if (!showCode) {
                            // Blanking the barcode while the line is formatted is how the row
                            // formatter is kept from printing a code when the template's "编码" item
                            // is unchecked. It is restored afterwards, so later printouts still see
                            // it.
                            prlistBean.setSv_p_barcode("");
                        }

                        if (prlistBean.getSv_pricing_method() == 1) {
                            totalNum = CalculateUtil.add(totalNum, 1);
                        } else {
                            totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                        }
                        String[] itemStrs = BTPrintDataformat.printDataFormatFz58(prlistBean).toArray(new String[0]);
                        prlistBean.setSv_p_barcode(barcode);
                        for (String itemStr : itemStrs) {
                            esc.addText(itemStr);
                        }
                    }
                } else if (printInfo.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        if (printInfo.getOrder_product_id() == prlistBean.getId()) {
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!showCode) {
                                prlistBean.setSv_p_barcode("");
                            }
                            return_price = prlistBean.getProduct_unitprice();
                            // As in the plain layout, this replaces the item's product count with
                            // the returned quantity on the shared order object, so later readers
                            // of this item see the returned amount.
                            prlistBean.setProduct_num(printInfo.getReturn_num());
                            String[] itemStrs = BTPrintDataformat.printDataFormatFz58Return(printInfo, prlistBean).toArray(new String[0]);
                            prlistBean.setSv_p_barcode(barcode);
                            for (String itemStr : itemStrs) {
                                esc.addText(itemStr);
                            }
                        }
                    }
                }
                // The total line is printed only when the template's "合计" item is checked.
                if (show) {
                    esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                    int space_num = 12;
                    StringBuilder total_space = new StringBuilder();
                    int total_word_count = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
                    for (int i = 0; i <
                            space_num - total_word_count; i++) {
                        total_space.append(" ");
                    }

                    String idents;
                    if (printInfo.getReturnType() == 0) {
                        idents = "               ";
                        esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(totalNum) + total_space.toString() + total + "\n");// 打印文字
                    } else if (printInfo.getReturnType() == 1) {
                        idents = "               ";
                        double return_total = CalculateUtil.multiply(printInfo.getReturn_num(), return_price);
                        // Here the return total is joined as a raw double, not money-formatted,
                        // and the padding comes from the order-wide figures.
                        esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(printInfo.getReturn_num()) + total_space.toString() + return_total + "\n");// 打印文字
                    }
                }
            }

            List<String> returnBase = CustomPrintUtils.getReturnInfo(printInfo, return_price, 58, orderBean, ticketItemGroupsBean);
            for (String text : returnBase) {
                esc.addSelectJustification(JUSTIFICATION.LEFT);
                esc.addText(text);
                esc.addPrintAndLineFeed();
            }

            List<String> bottomInfo = CustomPrintUtils.getReturnBottomInfo(printInfo, 58, ticketItemGroupsBean);
            for (String text : bottomInfo) {
                // Any bottom line containing "自定义图片" is swapped for the cached return picture at
                // 100 × 100.
                if (text.contains("自定义图片")) {
                    esc.addSelectJustification(JUSTIFICATION.CENTER);
                    Bitmap data = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                    esc.addRastBitImage(data, 100, 100);
                } else {
                    esc.addSelectJustification(JUSTIFICATION.LEFT);
                    esc.addText(text);
                    esc.addPrintAndLineFeed();
                }
            }
        }

        // The "现金" check is run separately for each payment, so two cash payments emit the pulse
        // command twice.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }

        esc.addPrintAndLineFeed();
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 切纸
        esc.addCutPaper();
        // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The stored print count sets how many copies are sent. The default is 1, and a value of 0
        // or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printCount; i++) {
            sendPrintDatas(bytes);
        }
    }
    /**
     * 58mm 脱机零售补打小票（USB）
     */
    public static void printOffLineRetailBudaXP58(PrintInfoBean bean, RequestSettle requestSettle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The head logo is added while centre justification is active, so it prints centred.
        PrintUtil.printUSBHeadLogo(bean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
        // Only the shop name uses double width and height. Size and bold are reset straight after
        // it so the print type and later lines print at normal size.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + '\n');
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(bean.getPrintType() + '\n');
        esc.addPrintAndLineFeed();


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + '\n');
        esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // Separator width is a fixed dash count plus Global.getOffset. The column header and the
        // 58mm total line use the same offset so their columns line up.
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + '\n');
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        String shouldReceive = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double number = 0;
        // Items with pricing method 1 add exactly 1 to the printed quantity whatever their weight.
        // Other items add their product_num. For example, a 0.35 kg weighed item plus 2 units
        // prints a quantity of 3.
        for (RequestSettle.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                number = CalculateUtil.add(number, 1d);
            } else {
                number = CalculateUtil.add(number, gitfsInfo1.getProduct_num());
            }
            List<String> list = BTPrintDataformat.printDataFormatOffLineRetail58(gitfsInfo1);
            for (String line : list) {
                esc.addText(line);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder builder1 = new StringBuilder();
        // Pads between the quantity and the amount so the pair fills 12 characters as counted by
        // ByteUtils.getWordCount. If together they take 9, 3 spaces are added. If they already
        // take 12 or more, no padding is added and the two values print side by side.
        for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(number) + shouldReceive)); i++)
            builder1.append(" ");

        esc.addText(Global.getResourceString(R.string.total_price) + "               " +
                Global.getDoubleString(number) + builder1.toString() + shouldReceive + '\n');
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");


        double totalMoney = 0;
        // The list total is recomputed from unit prices. Weighed items (method 1) use sv_p_weight
        // and the others use product_num, unlike the quantity count above.
        for (RequestSettle.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getSv_p_weight()));
            } else {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getProduct_num()));
            }
        }
        // Discount is the list total minus the receivable. It is printed only when its formatted
        // text is not exactly "0.00". A negative difference is still printed.
        String discount = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, requestSettle.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");

        // Order state 0 prints the receivable as is. Any other state prints it with a leading
        // minus, except a zero amount, which is kept unsigned so it never shows as "-0.00".
        if (requestSettle.getOrder_state() == 0)
            esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
        else {
            if (shouldReceive.equals("0.00"))
                esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
            else
                esc.addText(Global.getResourceString(R.string.receive_) + "-" + shouldReceive + '\n');
        }
        StringBuilder builder0 = new StringBuilder();
        // Up to two payment methods go on one line, each as name:amount. A method that is empty or
        // equals "待收" is left out. If both are left out, an empty line is still printed.
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (!bean.getOrder_payment().equals("待收")) {
                builder0.append(bean.getOrder_payment()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money()));
                builder0.append("  ");
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (!bean.getOrder_payment2().equals("待收")) {
                builder0.append(bean.getOrder_payment2()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money2()));
            }
        }
        esc.addText(builder0.toString() + '\n');

        // Change is printed only when it is positive.
        if (requestSettle.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + '\n');
        }


        // The rounding-off amount (抹零) line appears for any non-zero value, negative included.
        if (requestSettle.getPrlist().get(0) != null) {
            if (requestSettle.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(requestSettle.getFree_change()) + '\n');
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng() + '\n');
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + '\n');
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + '\n');
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone()))
            esc.addText(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone() + '\n');
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress() + '\n');
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(bean.getRemark());
            for (String line : list) {
                esc.addText(line + '\n');
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);

        // The barcode source depends on the payment mode: the payment voucher number under
        // converge pay, otherwise the order number.
        if(Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(bean, esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(bean, esc);
        }
        // The closing line is a user-defined text stored in preferences. It falls back to the
        // thanks string resource when none is stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + '\n');

        //中崎设备切纸前走纸5行，其他设备3行
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();

        // The command is converted to a byte array once and the same bytes are reused for every
        // copy.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // Copy count comes from preferences and defaults to 1. A value of 0 or less sends nothing.
        int s = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < s; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * 80mm 补打小票（USB）
     */
    public static void printFzBudaXP80(PrintInfoBean bean, ExpenseBean.ValuesBean.OrderListBean requestSettle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(bean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + '\n');
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(bean.getPrintType() + '\n');
        esc.addPrintAndLineFeed();


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + '\n');
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + '\n');
        esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        // The 80mm separator and header use more dashes and spaces than the 58mm ones. The offset
        // is still added so the columns stay aligned with the total line.
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + '\n');
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

        String shouldReceive = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double number = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                number = CalculateUtil.add(number, 1d);
            } else
                number = CalculateUtil.add(number, gitfsInfo1.getProduct_num());
            List<String> list = BTPrintDataformat.printDataFormatFz80(gitfsInfo1);
            for (String line : list) {
                esc.addText(line);
            }

        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder builder1 = new StringBuilder();
        // Pads so the quantity and amount together fill 21 characters. For example, if they take
        // 10 characters, 11 spaces are added. At 21 or more characters no padding is added.
        for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(number) + shouldReceive)); i++) {
            builder1.append(" ");
        }
        // Unlike the 58mm layout, the offset is also inserted here so the quantity lines up under
        // the header's number column.
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                Global.getDoubleString(number) + builder1.toString() + shouldReceive + '\n');
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");


        double totalMoney = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean gitfsInfo1 : requestSettle.getPrlist()) {
            if (gitfsInfo1.getSv_pricing_method() == 1) {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getSv_p_weight()));
            } else {
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(gitfsInfo1.getProduct_price(), gitfsInfo1.getProduct_num()));
            }
        }
        //整单做法：加上做法总价，再减去最外面的做法价格
        if (requestSettle.getOrder_taste_total_money() > 0) {
            String spec = requestSettle.getOrder_taste_money_detail();
            double nawSpecMoney = JsonUnit.getNawSpecMoney(spec);
            double withTaste = CalculateUtil.sub(CalculateUtil.add(totalMoney, requestSettle.getOrder_taste_total_money()), nawSpecMoney);
            totalMoney = withTaste;
        }
        String discount = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, requestSettle.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");
        // Any non-zero order state prints the receivable with a minus sign, including a zero
        // amount.
        if (requestSettle.getOrder_state() == 0)
            esc.addText(Global.getResourceString(R.string.receive_) + shouldReceive + '\n');
        else
            esc.addText(Global.getResourceString(R.string.receive_) + "-" + shouldReceive + '\n');
        StringBuilder builder0 = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (!bean.getOrder_payment().equals("待收")) {
                builder0.append(bean.getOrder_payment()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money()));
                builder0.append("  ");
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (!bean.getOrder_payment2().equals("待收")) {
                builder0.append(bean.getOrder_payment2()).append(":");
                builder0.append(Global.getDoubleMoney(bean.getOrder_money2()));
            }
        }
        esc.addText(builder0.toString() + '\n');
        if (requestSettle.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()) + '\n');


        if (requestSettle.getPrlist().get(0) != null) {
            if (requestSettle.getFree_change() != 0) {
                esc.addText("抹零:" + Global.getDoubleMoney(requestSettle.getFree_change()) + '\n');
            }
        }

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng() + '\n');
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }

        if (bean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno() + '\n');
            }
            if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name() + '\n');
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
            }
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                esc.addText(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone() + '\n');
            }
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress() + '\n');
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(bean.getRemark());
            for (String line : list) {
                esc.addText(line + '\n');
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);

        if(Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(bean, esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(bean, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + '\n');
        // This layout always feeds 6 lines before the cut, whatever the device.
        esc.addPrintAndFeedLines((byte) 6);

        esc.addCutPaper();

        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        int s = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < s; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    public static void printFzBudaXP80Custom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderNumBean) {
        // With no saved template, no template list, or an empty list, the method returns without
        // printing anything, not even a cut.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null) {
            return;
        }
        if (templatesBean.getData() == null) {
            return;
        }
        if (templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match, so when several templates share the
        // sales-receipt name, the last one in the list is used.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeanList.get(i);
            }
        }
        if (dataBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = dataBean.getTicketItemGroups();
        //打印数组
        EscCommand esc = new EscCommand();
        // The initialize command resets the printer's mode, alignment and size, so each receipt
        // starts from a known state.
        esc.addInitializePrinter();
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    // Each item in this group re-sets centre alignment and bold at the top, then
                    // sets left alignment and bold off at the bottom. Every field therefore prints
                    // in a fixed style whatever the previous item left behind.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        // A non-empty template value selects the separately cached custom logo; an
                        // empty value falls back to the cached shop logo. Either image is scaled
                        // into a 300 by 300 raster.
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            Bitmap logoBmp = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                            esc.addRastBitImage(logoBmp, 300, 300);
                        } else {
                            Bitmap logoBmp = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                            esc.addRastBitImage(logoBmp, 300, 300);//打印logo
                        }

                        // marginBottom counts blank lines. A value of zero or less adds none.
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        String shopName = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
                        // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x magnification. Any
                        // other value keeps the size from before, and line 88 always resets it to
                        // 1x after the name.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemsBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemsBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // The template's own shop name wins; the printInfo name is only a
                        // fallback. Only the fallback gets a trailing newline, so a custom name
                        // relies on the following margin lines or text to end its line.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfo.getShopName() + "\n";
                        }
                        esc.addText(shopName);
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(printInfo.getPrintType() + "\n");

                    }
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        //添加打印条形码编号
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        // The barcode is written while alignment is centred and emphasis is still
                        // on. Both are cleared only after this block.
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfo, esc);
                    }

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
                    }
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
                    }
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        // The operator and salesperson lines end with a line feed command rather
                        // than "\n". The salesperson line is skipped when the operator name is
                        // empty.
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
                        esc.addPrintAndLineFeed();
                    }
                    if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                        esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
//添加打印分隔符---------------------------------------------------------------------------------------

                boolean isName = false;
                boolean isbarCode = false;
                boolean isNumber = false;
                boolean isPrice = false;
                boolean isOff = false;
                boolean isSubTotal = false;
                boolean isTotalPrice = false;

                // The first pass only records which columns are checked. Of these flags, only
                // isbarCode and isTotalPrice change the output below.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("商品") && itemsBean.isChecked()) {
                        isName = true;
                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isbarCode = true;
                    }
                    if (itemsBean.getName().equals("数量") && itemsBean.isChecked()) {
                        isNumber = true;
                    }
                    if (itemsBean.getName().equals("单价") && itemsBean.isChecked()) {
                        isPrice = true;
                    }
                    if (itemsBean.getName().equals("折扣") && itemsBean.isChecked()) {
                        isOff = true;
                    }
                    if (itemsBean.getName().equals("小计") && itemsBean.isChecked()) {
                        isSubTotal = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isTotalPrice = true;
                    }
                }

                // Global.getOffset pads the divider and header to the paper width. The fixed
                // spaces in the header line up the price, quantity and subtotal columns with the
                // rows that BTPrintDataformat.printDataFormatFz80 produces.
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                //添加打印详情---------------------------------------------------------------------------------------------------------------------------
                double cnt = 0;

                String youhui = Global.getDoubleMoney(orderNumBean.getOrder_receivable());
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderNumBean.getPrlist()
                ) {
                    // When the code column is unchecked, the barcode is blanked only while this
                    // line is formatted and is restored afterwards, so later printouts still see
                    // it.
                    String barcode = p.getSv_p_barcode();
                    if (!isbarCode) {
                        p.setSv_p_barcode("");
                    }
                    // Items with pricing method 1 count as one piece each whatever their quantity.
                    // Other items add their product_num. So 2 weighed items plus 3 units of a
                    // counted item give a total of 5.
                    if (p.getSv_pricing_method() == 1) {
                        cnt = CalculateUtil.add(cnt, 1);
                    } else {
                        cnt = CalculateUtil.add(cnt, p.getProduct_num());
                    }
                    List<String> strings = BTPrintDataformat.printDataFormatFz80(p);
                    p.setSv_p_barcode(barcode);
                    for (int i = 0; i < strings.size(); i++) {
                        esc.addText(strings.get(i));
                    }
                }
                if (isTotalPrice) {
//添加打印分割线----------------------------------------------------------------------------------------------
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder zhenkou = new StringBuilder();
                    // The padding is 21 characters minus the width of the count plus the amount,
                    // as measured by ByteUtils.getWordCount, so the amount ends in a fixed column.
                    // If that width reaches 21, no padding is added.
                    for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(cnt) + youhui)); i++) {
                        zhenkou.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(cnt) + zhenkou.toString() + youhui + "\n");
                }

            }

            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                String youhui = Global.getDoubleMoney(orderNumBean.getOrder_receivable());
                double total = 0;
                // The gross total uses weight for method-1 items and quantity for the others, each
                // multiplied by the item price.
                for (final ExpenseBean.ValuesBean.OrderListBean.PrlistBean salesDetail1 : orderNumBean.getPrlist()) {

                    if ((salesDetail1.getSv_pricing_method() == 1)) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(salesDetail1.getProduct_price(), salesDetail1.getSv_p_weight()));
                    } else {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(salesDetail1.getProduct_price(), salesDetail1.getProduct_num()));
                    }
                }
                // Taste charges add the order's taste total minus the amount that
                // JsonUnit.getNawSpecMoney reads from the taste detail.
                if (orderNumBean.getOrder_taste_total_money() > 0) {
                    double tasteMoney = JsonUnit.getNawSpecMoney(orderNumBean.getOrder_taste_money_detail());
                    total = CalculateUtil.add(total, orderNumBean.getOrder_taste_total_money());
                    total = CalculateUtil.sub(total, tasteMoney);
                }
                // The discount is the gross total minus the receivable. For example, a gross of
                // 105.00 with 100.00 receivable prints a discount of 5.00. The discount line is
                // skipped only when the formatted text is exactly "0.00".
                String jian = Global.getDoubleMoney(CalculateUtil.sub(total, orderNumBean.getOrder_receivable()));

                if (!jian.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + jian + "\n");
                }
                // A non-zero order state prints the receivable with a leading minus, except when
                // it formats as "0.00", so a zero amount never shows as "-0.00".
                if (orderNumBean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + youhui + "\n");
                } else {
                    //在应收金额前添加-
                    if (youhui.equals("0.00")) {
                        esc.addText(Global.getResourceString(R.string.receive_) + youhui + "\n");
                    } else {
                        esc.addText(Global.getResourceString(R.string.receive_) + "-" + youhui + "\n");
                    }
                }

                StringBuilder order_payment = new StringBuilder();
                // Up to two payment methods print on one line, separated by two spaces. A method
                // that is empty or "待收" is left out, and a newline is printed even when both are
                // left out.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    order_payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    order_payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    order_payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                esc.addText(order_payment.toString() + "\n");

                if (orderNumBean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderNumBean.getSv_give_change()) + "\n");
                }
                // This reads the first item of the item list, so an empty list throws here rather
                // than skipping the free-change line.
                if (orderNumBean.getPrlist().get(0) != null) {
                    if (orderNumBean.getFree_change() != 0) {
                        esc.addText("抹零:" + Global.getDoubleMoney(orderNumBean.getFree_change()) + "\n");
                    }
                }
                //是否打印凭证条码信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("\n");
                        //添加条形码
                        esc.addRastBitImage(QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfo.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false), 350, 60);
                        esc.addText("\n");
                    }

                    if (itemsBean.getName().equals("支付单号:") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("支付单号:" + printInfo.getZhifupinzheng() + "\n");
                    }
                }

            }

            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // With no member attached, this group prints only its opening divider; the closing
                // divider prints only when a member is present.
                if (printInfo.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        // The stored-value balance lines add no newline. A pre-print shows the
                        // current balance. Otherwise the balance shows only for a stored-card
                        // payment: unchanged on a reprint ("补打"), or minus that payment's amount.
                        // For example, a balance of 200 and a card payment of 50 print 150.
                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            if (printInfo.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                            } else {
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()));

                                    }
                                }
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()));
                                    }
                                }
                            }
                        }
                        // Any checked item whose name contains the points word prints the points
                        // message, the points from this order when positive, and the available
                        // points computed as balance minus points used plus points earned. For
                        // example, 100 − 20 + 5 gives 105.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                esc.addText(printInfo.getIntegral_msg() + "\n");
                            }

                            if (printInfo.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n");
                            }
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n");
                        }
                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                esc.addText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n");
                            }
                        }
                    }
//添加打印分割线----------------------------------------------------------------------------------------------
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
            }

            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // The phone and address lines print only when printInfo has a value. The
                    // template's value then replaces it when it is non-empty.
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                        String phone = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfo.getShopTelephone() : phone) + "\n");
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                        String address = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? printInfo.getShopAddress() : address) + "\n");
//添加打印分割线----------------------------------------------------------------------------------------------
                        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

                    }
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }

                    if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                        String bitmapString = itemsBean.getData();
                        if (!TextUtils.isEmpty(bitmapString)) {
                            Bitmap imgBmp = Global.returnBitMap(bitmapString);
                            esc.addRastBitImage(imgBmp, 100, 100);//打印图片
                            esc.addText("\n");

                        }
                    }
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {

                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            esc.addText(itemsBean.getData() + "\n");
                        }
                    }
                }
            }

            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }
                    if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }

        }

        // Devices where Global.isZhongqiDevice returns true feed 5 lines before the cut; all
        // others feed 3, so the last printed line clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();

        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // font_print_count defaults to 1. Every copy sends the same byte array, and a count of
        // zero or less sends nothing.
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            sendPrintDatas(bytes);
        }

    }


    /**--------------------------------------计算服装订单打印小票-----------------------------------------------*/
    //自定义小票 小星80
    public static void printDressBudaXP80Custom(final PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // The custom template comes from saved preferences. Printing is skipped completely when it
        // is absent or holds no templates.
        final TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();

        TemplatesBean.DataBean saleBean = null;
        // The search does not stop at a match, so if several templates share this name, the last
        // one wins. If none matches, nothing is printed.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                saleBean = dataBeans.get(i);
            }
        }
        if (saleBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = saleBean.getTicketItemGroups();

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // Groups are emitted in the order the template lists them, so the layout of the receipt
        // follows that order. Unknown group names are ignored.
        for (TemplatesBean.DataBean.TicketItemGroupsBean templatesBean1 : ticketItemGroupsBeans) {

            if (templatesBean1.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                    // Centre alignment is reset for every item. The steps below alternate
                    // alignment, emphasis and size settings, and each setting lasts until the next
                    // command changes it.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

                    if (itemBean.getName().equals("店铺LOGO") && itemBean.isChecked()) {
                        // A template that carries logo data uses the cached custom sales logo.
                        // Otherwise it falls back to the cached shop logo.
                        if (!TextUtils.isEmpty(itemBean.getData())) {
                            //检测是否有小票logo
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"),
                                    300, 300);
                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"),
                                    300, 300);
                        }
                        for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

                    if (itemBean.getName().equals("店铺名称") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        String printShopName = itemBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only font sizes 12, 17 and 23 map to a magnification. Any other size
                        // keeps the size currently set.
                        if (itemBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }

                        // If the template gives no shop name, the order's shop name is used, with
                        // its own line break. A name from the template is printed as given.
                        if (TextUtils.isEmpty(printShopName)) {
                            printShopName = printInfoBean.getShopName() + "\n";
                        }

                        esc.addText(printShopName);
                        for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // The size is reset to normal after the shop name, so later lines are not
                    // printed enlarged.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    if (itemBean.getName().equals("单据类型") && itemBean.isChecked()) {
                        esc.addText(printInfoBean.getPrintType() + "\n");
                    }
                    if (itemBean.getName().equals("单号条码") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    }

                    // Alignment and emphasis are switched back before the detail lines. The title
                    // and barcode above stay centred and bold.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                    if (itemBean.getName().equals("单号") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }
                    if (itemBean.getName().equals("销售时间") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }
                    if (itemBean.getName().equals("操作员") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
                        esc.addPrintAndLineFeed();
                    }
                    if (itemBean.getName().equals("销售人员") && itemBean.isChecked()) {
                        // The salesperson line is left out when no operator name is set.
                        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                            esc.addPrintAndLineFeed();
                        }
                    }

                }
            }
            if (templatesBean1.getGroupName().equals("商品信息")) {

                // These flags are collected from every item first, because the item lines and the
                // total row below depend on them regardless of item order.
                boolean isSkuBarcode = false;
                boolean isSkuId = false;
                boolean isCaculate = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                    if (itemBean.getName().equals("编码") && itemBean.isChecked()) {
                        isSkuBarcode = true;
                    }
                    if (itemBean.getName().equals("货号") && itemBean.isChecked()) {
                        isSkuId = true;
                    }

                    if (itemBean.getName().equals("合计") && itemBean.isChecked()) {
                        isCaculate = true;
                    }
                }

                //品名，价格，数量，小计
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // The receivable amount is formatted once here and reused in the total row.
                String receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                double sum = 0;          //合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    // Items priced by weight count as one piece each, whatever their weight, so
                    // the quantity total stays a piece count. Other items add their product
                    // number.
                    if (prlistBean.getSv_pricing_method() == 1) {   //标准计重
                        sum = CalculateUtil.add(sum, 1.0);
                    } else {
                        sum = CalculateUtil.add(sum, prlistBean.getProduct_num());
                    }

                    for (String printString : BTPrintDataformat.printDataFormatFz80_2(prlistBean, isSkuBarcode, isSkuId)) {
                        esc.addText(printString);
                    }
                }

                if (isCaculate) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuffer spaceHJ = new StringBuffer();   //数量和合计中间的空格
                    // The gap between the quantity total and the receivable amount shrinks as the
                    // two values get longer, so the amount ends in a fixed column. For example,
                    // "3" and "100.00" together count 7, leaving 14 spaces. If the two values
                    // reach 21 or more, no space is added.
                    for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(sum) + receivable); i++) {
                        spaceHJ.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(sum) + spaceHJ.toString() + receivable + "\n");
                }
            }
            if (templatesBean1.getGroupName().equals("支付信息")) {


                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");


                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                double sum = 0;        //总数合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    // Weighed items add price times weight rather than price times quantity. A
                    // 12.50 unit price at 2.4 weight contributes 30.00 to the gross total.
                    if (prlistBean.getSv_pricing_method() == 1) {   //标准计重 价格*重量
                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        //合计总数 数量 * 价格
                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }

                // Taste surcharges are added to the gross only when the order has a positive taste
                // total. The part returned by the detail parser is then taken back out, so only
                // the remainder counts toward the discount.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    sum = CalculateUtil.add(sum, orderListBean.getOrder_taste_total_money());
                    sum = CalculateUtil.sub(sum, nawSpecMoney);
                }

                // The discount is the gross total above minus the amount actually receivable. For
                // example, a gross of 120.00 against a receivable of 100.00 prints a discount line
                // of 20.00; a formatted result of exactly "0.00" prints nothing.
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(sum, orderListBean.getOrder_receivable()));
                if (!discountMoney.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + discountMoney + "\n");
                }

                // 应付：
                if (orderListBean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                } else if (order_receivable.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.receive_) + "-" + order_receivable + "\n");
                }


                StringBuilder paymentInfo = new StringBuilder();
                // A payment method named "待收" is treated as still outstanding and left out of the
                // paid list. Up to two payment legs are shown on one line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentInfo.append(printInfoBean.getOrder_payment());
                    paymentInfo.append(":");
                    paymentInfo.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    paymentInfo.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymentInfo.append(printInfoBean.getOrder_payment2());
                    paymentInfo.append(":");
                    paymentInfo.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                // This line is printed even when no payment leg qualifies, which leaves an empty
                // line.
                esc.addText(paymentInfo.toString() + "\n");

                // Change given is shown only when it is positive.
                if (orderListBean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                }

                // This reads the first item of the list, so it assumes the item list is not empty.
                // The rounding-off line is printed only when the free change is nonzero.
                if (orderListBean.getPrlist().get(0) != null) {
                    if (orderListBean.getFree_change() != 0.0) {
                        esc.addText("抹零:" + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                    }
                }


                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    if (itemBean.getName().equals("支付单号条码") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("\n");// 换行
                            esc.addRastBitImage(QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false),
                                    350, 60);
                            esc.addText("\n");// 换行
                        }
                    }
                    if (itemBean.getName().equals("支付单号:") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("支付单号:" + printInfoBean.getZhifupinzheng() + "\n");
                        }
                    }


                }
            }

            if (templatesBean1.getGroupName().equals("客户信息")) {

                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // The whole member section is skipped when there is no member. Only the leading
                // separator line is printed then.
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                        if (itemBean.getName().equals("会员姓名") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemBean.getName().equals("会员卡号") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (itemBean.getName().equals("会员电话") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        if (itemBean.getName().equals("储值余额") && itemBean.isChecked()) {
                            if (printInfoBean.getPrintType().equals("预打印")) {
                                // For a pre-print, the stored value balance is shown unchanged,
                                // with nothing deducted.
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                            } else {
                                // For a normal print, the balance shown is the available amount
                                // minus whichever payment leg used the stored value card. A
                                // reprint ("补打") shows the balance unchanged, as it was already
                                // deducted. If both legs used the card, two balance lines are
                                // printed.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")) {
                                    if (printInfoBean.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                                    }

                                }
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")) {

                                    if (printInfoBean.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()));
                                    }

                                }
                            }
                        }

                        //积分
                        if (itemBean.getName().contains("积分") && itemBean.isChecked()) {
                            // The integral message and the points just earned are each printed
                            // only when present. The usable points line always prints once the
                            // item is checked.
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                esc.addText(printInfoBean.getIntegral_msg() + "\n");
                            }

                            if (printInfoBean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }
                            // Usable points are the available points minus the points spent on
                            // this order, plus the points earned on it.
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }

            }

            if (templatesBean1.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    if (itemBean.getName().equals("店铺电话") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String shopName = itemBean.getData();
                            // A value in the template overrides the shop's phone number, but the
                            // line still appears only if the shop has a phone number.
                            esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopName) ? printInfoBean.getShopTelephone() : shopName) + "\n");
                        }
                    }
                    if (itemBean.getName().equals("店铺地址") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                            String shopName = itemBean.getData();
                            // The address line carries its own separator and appears only when the
                            // shop has an address.
                            esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopName) ? printInfoBean.getShopAddress() : shopName) + "\n");
                            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }

                    if (itemBean.getName().equals("打印时间:") && itemBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }

                    if (itemBean.getName().equals("自定义图片") && itemBean.isChecked()) {
                        String imgUrI = itemBean.getData();
                        if (!TextUtils.isEmpty(imgUrI)) {

                            esc.addRastBitImage(Global.returnBitMap(imgUrI), 100, 100);
                            esc.addText("\n");// 换行
                        }

                    }

                    // This is a substring match, so any item whose name contains "自定义文字" is
                    // printed. Its centre alignment carries over to the items that follow.
                    if (itemBean.getName().contains("自定义文字") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(itemBean.getData())) {
                            esc.addText(itemBean.getData() + "\n");
                        }
                    }
                }
            }
            if (templatesBean1.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemBean.getName().equals("店长签名") && itemBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }

                    if (itemBean.getName().equals("顾客签名") && itemBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }
        }

        // Zhongqi devices feed five lines before cutting, and other devices feed three. The extra
        // feed moves the last printed line past the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();
        // The command list is converted to bytes once, and the same buffer is sent for every copy.
        byte[] data = GpUtils.ByteTo_byte(esc.getCommand()); //发送数据

        //个性化打印联数
        int printCount = MySharedPreferences.getData("font_print_count", 1);

        //按联数重复发送
        for (int i = 0; i < printCount; i++) {
            sendPrintDatas(data);
        }

    }

    ////////////////////////////////打印自定义小票//////////////////////////////////////////////

    /*
     打印退货自定义小票
     */
    public static void printReturnXP80Custom(PrintInfoBean returnBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {

        // Printing only happens through a saved custom template. With no templates, or no
        // return-slip template, the method returns without printing anything.
        TemplatesBean templates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templates == null || templates.getData() == null || templates.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> data = templates.getData();
        TemplatesBean.DataBean returnBill = null;
        for (int i = 0; i < data.size(); i++) {
            // The loop does not stop at the first match, so if several templates share the
            // return-slip name, the last one in the list is used.
            if (data.get(i).getTemplateName().equals("退货小票")) {
                returnBill = data.get(i);
            }
        }
        if (returnBill == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = returnBill.getTicketItemGroups();
        EscCommand esc = new EscCommand();
        // The printer is initialized first, so that styles left over from a previous job do not
        // carry into this slip.
        esc.addInitializePrinter();

        double returnPrice = 0.0;
        for (TemplatesBean.DataBean.TicketItemGroupsBean groups : ticketItemGroups
        ) {

            // Each group is checked by name, so the order of groups in the template decides the
            // order of sections on the paper.
            if (groups.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groups.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean
                        : items
                ) {
                    //基本信息的居中都这样设置。
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    //如果是基本信息的logo，就单独打印
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        //返回打印就需要用到另一个logo。
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            //先获取自定义的logo.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo"), 300, 300);

                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        // Each unit of bottom margin becomes one blank line, so a margin of 0 adds
                        // no spacing.
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    //这个才是正常的元素。
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        String shopName = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
                        // A font size of exactly 12 prints at normal size. Any other value prints
                        // at double width and double height.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小
                        } else {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字体大小
                        }
                        // When the template leaves the name blank, the shop name from the print
                        // info is used instead, with a newline appended. A custom name is printed
                        // as it stands.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = returnBean.getShopName() + "\n";
                        }
                        esc.addText(shopName);
                        esc.addPrintAndLineFeed();
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    // The size is reset to 1x after every item, so the double-size shop name never
                    // carries into the lines below it.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(returnBean.getPrintType() + "\n");
                    }

                }
                // The remaining basic-info lines are built by the helper from the checked items
                // and printed after the logo, name and bill type.
                List<String> baseStrings = CustomPrintUtils.getBaseInfo(returnBean, items);
                for (String baseInfo : baseStrings
                ) {
                    // The order-number barcode is printed by a separate routine because it mixes a
                    // barcode with text. It is centered and keeps the emphasis setting already in
                    // effect.
                    if (baseInfo.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        //单号条码要特殊处理，里面还有字
                        PrintUtil.printOrderNumberBarcodeUSBCustom(returnBean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                        esc.addText(baseInfo);
                        esc.addPrintAndLineFeed();
                    }
                }
            }

            if (groups.getGroupName().equals("商品信息")) {
                boolean isShowCode = false;
                boolean isSum = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groups.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items
                ) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isShowCode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isSum = true;
                    }
                }
                //表格
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                String sum = Global.getDoubleMoney(orderBean.getOrder_receivable());

                double product_num = 0;
                // Return type 0 lists every line of the order. Type 1 lists only the single order
                // line whose id matches the returned product.
                if (returnBean.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        // Clearing the barcode while the line is formatted makes the formatter
                        // leave out the code column. It is restored afterwards, so later printouts
                        // still see it.
                        String barcode = prlistBean.getSv_p_barcode();
                        if (isShowCode == false) {
                            prlistBean.setSv_p_barcode("");
                        }

                        // Items priced by method 1 count as one unit each, whatever their
                        // quantity. Other items add their quantity to the total.
                        if (prlistBean.getSv_pricing_method() == 1) {
                            product_num = CalculateUtil.add(product_num, 1);
                        } else {
                            product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
                        }
                        List<String> textLeftList = BTPrintDataformat.printDataFormatFz80(prlistBean);
                        prlistBean.setSv_p_barcode(barcode);
                        for (int i = 0; i < textLeftList.size(); i++) {
                            esc.addText(textLeftList.get(i));
                        }
                    }
                } else if (returnBean.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        if (returnBean.getOrder_product_id() == prlistBean.getId()) {
                            String barcode = prlistBean.getSv_p_barcode();
                            if (isShowCode == false) {
                                prlistBean.setSv_p_barcode("");
                            }
                            // The unit price is kept so it can be used for the type-1 total and
                            // passed to getReturnInfo below. It stays 0.0 for type 0.
                            returnPrice = prlistBean.getProduct_unitprice();
                            // The line quantity is overwritten with the returned quantity, so the
                            // formatter prints only what is being returned.
                            prlistBean.setProduct_num(returnBean.getReturn_num());

                            List<String> textLeftList = BTPrintDataformat.printDataFormatFz80Return(returnBean, prlistBean);
                            prlistBean.setSv_p_barcode(barcode);
                            for (int i = 0; i < textLeftList.size(); i++) {
                                esc.addText(textLeftList.get(i));
                            }
                        }
                    }
                }
                // 合计
                if (isSum) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    StringBuilder builder = new StringBuilder();
                    // The count and the amount are separated by enough spaces to fill 21 character
                    // widths. For example, a count of "3" and a sum of "12.50" take 6 widths,
                    // which leaves 15 spaces. If the two together reach 21 or more, no spaces are
                    // added.
                    int TOTAL_SAPCE = 21;
                    // For type 1 the padding is still measured from the whole-order count and
                    // receivable, even though the printed figures are the returned quantity and
                    // total.
                    int spaceWords = ByteUtils.getWordCount(Global.getDoubleString(product_num) + sum);
                    int i = TOTAL_SAPCE - spaceWords;
                    for (int j = 0; j < i; j++) {
                        builder.append(" ");
                    }
                    if (returnBean.getReturnType() == 0) {
                        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(product_num) + builder.toString() + sum + "\n");
                    } else if (returnBean.getReturnType() == 1) {
                        // The type-1 total is the returned quantity times the kept unit price. For
                        // example, 2 × 4.5 gives 9.0. It is appended as a raw double, not as a
                        // formatted money string.
                        double totalPrice = CalculateUtil.multiply(returnBean.getReturn_num(), returnPrice);
                        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(returnBean.getReturn_num()) + builder.toString() + totalPrice + "\n");
                    }
                }
            }

            // This runs once for every group. The helper receives the current group and decides
            // which lines, if any, that group contributes.
            List<String> returnStrings = CustomPrintUtils.getReturnInfo(returnBean, returnPrice, 80, orderBean, groups);
            for (String returnInfo : returnStrings
            ) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                esc.addText(returnInfo);
                esc.addPrintAndLineFeed();
            }

            List<String> returnBottomString = CustomPrintUtils.getReturnBottomInfo(returnBean, 58, groups);
            for (String returnBottomInfo : returnBottomString
            ) {
                // A bottom item containing the custom-picture marker is printed as the cached
                // return picture, centered. All other items are printed as left-aligned text.
                if (returnBottomInfo.contains("自定义图片")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture"), 100, 100);
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    esc.addText(returnBottomInfo);
                    esc.addPrintAndLineFeed();
                }
            }
        }
        //钱箱打印。
        if (!TextUtils.isEmpty(returnBean.getOrder_payment()) && returnBean.getOrder_payment().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);// 打开钱箱
        }
        if (!TextUtils.isEmpty(returnBean.getOrder_payment2()) && returnBean.getOrder_payment2().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);// 打开钱箱
        }

        esc.addPrintAndLineFeed();
        // Extra blank lines move the printed text past the cutter before the cut. The device check
        // chooses 5 lines instead of 3.
        if (Global.isZhongqiDevice()) {
            // 中奇设备末尾加5个空行。
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());

        // The whole command is built once and sent once per copy. The count defaults to 1; a count
        // of 0 sends nothing.
        int print_num = (int) MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < print_num; i++) {
            sendPrintDatas(datas);
        }

    }

    /**
     * 离线零售打印
     * @param ortherPrintInfo
     * @param requestSettle
     */
    public static void printOffLineRetailBudaXP80(PrintInfoBean ortherPrintInfo, RequestSettle requestSettle) {
        EscCommand esc = new EscCommand();
        // This slip uses a fixed layout with no template lookup and does not send a printer
        // initialize command first.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
        PrintUtil.printUSBHeadLogo(ortherPrintInfo, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字体大小
        esc.addText(ortherPrintInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小
        esc.addText(ortherPrintInfo.getPrintType() + "\n");


        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
        if (!TextUtils.isEmpty(ortherPrintInfo.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + ortherPrintInfo.getEveryday_serialnumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_num_) + ortherPrintInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + ortherPrintInfo.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + ortherPrintInfo.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(ortherPrintInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + ortherPrintInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        String sum = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double product_num = 0;
        // Counting follows the same rule as the return slip: each method-1 item adds 1, and every
        // other item adds its quantity.
        for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {


            if (prlistBean.getSv_pricing_method() == 1) {
                product_num = CalculateUtil.add(product_num, 1);
            } else {
                product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
            }
            List<String> textLeftList = BTPrintDataformat.printDataFormatOffLineRetail80(prlistBean);
            for (int i = 0; i < textLeftList.size(); i++) {
                esc.addText(textLeftList.get(i));
            }
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        StringBuilder builder = new StringBuilder();
        int TOTAL_SAPCE = 21;
        int spaceWords = ByteUtils.getWordCount(Global.getDoubleString(product_num) + sum);
        int i = TOTAL_SAPCE - spaceWords;
        for (int j = 0; j < i; j++) {
            builder.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(product_num) + builder.toString() + sum + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        // This is the undiscounted total. Method-1 items use price times weight, and the others
        // use price times quantity.
        double m = 0;
        for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {

            if (prlistBean.getSv_pricing_method() == 1) {
                m = CalculateUtil.add(m, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else
                m = CalculateUtil.add(m, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
        }
        // The discount is the undiscounted total minus the amount receivable. For example, 30.00 −
        // 27.50 gives "2.50". The line is printed only when the formatted result is not "0.00".
        String minus = Global.getDoubleMoney(CalculateUtil.sub(m, requestSettle.getOrder_receivable()));
        if (!minus.equals("0.00")) {
            esc.addText(Global.getResourceString(R.string.discount_) + minus + "\n");
        }

        // For state 0 the amount received is shown as positive. For any other state it gets a
        // minus sign, except for "0.00", which avoids printing "-0.00".
        if (requestSettle.getOrder_state() == 0) {
            esc.addText(Global.getResourceString(R.string.receive_) + sum + "\n");
        } else {
            if (sum.equals("0.00")) {
                esc.addText(Global.getResourceString(R.string.receive_) + sum + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.receive_) + "-" + sum + "\n");
            }
        }
        StringBuilder paymentBuilder = new StringBuilder();
        // Payments marked as pending ("待收") are left out. If both payments are left out, an empty
        // line is still printed.
        if (!TextUtils.isEmpty(ortherPrintInfo.getOrder_payment()) && !ortherPrintInfo.getOrder_payment().equals("待收")) {
            paymentBuilder.append(ortherPrintInfo.getOrder_payment());
            paymentBuilder.append(":");
            paymentBuilder.append(Global.getDoubleMoney(ortherPrintInfo.getOrder_money()));
            paymentBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getOrder_payment2()) && !ortherPrintInfo.getOrder_payment2().equals("待收")) {
            paymentBuilder.append(ortherPrintInfo.getOrder_payment2());
            paymentBuilder.append(":");
            paymentBuilder.append(Global.getDoubleMoney(ortherPrintInfo.getOrder_money2()));
        }
        esc.addText(paymentBuilder.toString() + "\n");
        // 找零
        if (requestSettle.getSv_give_change() > 0) {
            // 找零数额
            String sv_give_change = Global.getDoubleMoney(requestSettle.getSv_give_change());
            esc.addText(Global.getResourceString(R.string.charge_) + sv_give_change + "\n");
        }

        //抹零
        if (requestSettle.getPrlist().get(0) != null && requestSettle.getFree_change() != 0) {
            esc.addText("抹零:"
                    + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }


        // 支付凭证
        if (!TextUtils.isEmpty(ortherPrintInfo.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + ortherPrintInfo.getZhifupinzheng() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        }


        if (ortherPrintInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(ortherPrintInfo.getMemberBean().getSv_mr_cardno()))
                esc.addText(Global.getResourceString(R.string.member_card_no_) + ortherPrintInfo.getMemberBean().getSv_mr_cardno() + "\n");
            if (!TextUtils.isEmpty(ortherPrintInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + ortherPrintInfo.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            }
        }

        if (!TextUtils.isEmpty(ortherPrintInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + ortherPrintInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + ortherPrintInfo.getShopAddress() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getRemark())) {
            List<String> remark = BTPrintDataformat.remarkFormat1(ortherPrintInfo.getRemark());
            for (String str : remark
            ) {
                esc.addText(str + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
        PrintUtil.printUSBBottomLogo(ortherPrintInfo, esc);

        // Under converged pay, the barcode encodes the payment voucher. Otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(ortherPrintInfo, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(ortherPrintInfo, esc);
        }
        // The footer text defaults to the thanks string when no custom content has been saved.
        String defineContent = (String) MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(defineContent + "\n");

        // Six blank lines move the footer past the cutter before the paper is cut.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());

        // Copies are sent directly through the USB utility, one send per copy. The count defaults
        // to 1; a count of 0 sends nothing.
        int print_num = (int) MySharedPreferences.getData("font_print_count", 1);
        for (int j = 0; j < print_num; j++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }

    /**
     * Builds the 58 mm settlement receipt from the food cart rows with quantity above zero and
     * sends it as one command buffer. Totals come from GlobalProductCalculateUtil, while the item
     * count and original price are summed here from the same rows.
     */
    public static void printFoodSettleXP58(PrintInfoBean printInfoBean) {

        double sell_total_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        double origin_total_price = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        //打印店铺名称的文字
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        //打印订单类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        //流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        //排号
        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao());
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n");

        //操作员和收银员
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        double money = 0, amount = 0;
        // Only rows with quantity above zero are printed and counted, so lines zeroed in the cart
        // never reach the receipt.
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB foodCartDB : foodCartDBS) {

            double tasteQuantity = 1;
            // A weighed item counts as one piece, whatever its weight, and its taste surcharge is
            // charged once. For any other item both count once per unit, so 3 units with a taste
            // price of 2 add 6.
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                amount = CalculateUtil.add(amount, 1);
            } else {
                amount = CalculateUtil.add(amount, foodCartDB.getQuantity());
                tasteQuantity = foodCartDB.getQuantity();
            }
            // The line subtotal always uses the real quantity, weighed or not; for example 0.5 at
            // 40 gives 20.
            double subTotal = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            money = CalculateUtil.add(CalculateUtil.add(money, subTotal),
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), tasteQuantity));
            for (String str : BTPrintDataformat.printFoodUSBXP58_4(foodCartDB)) {
                esc.addText(str);
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        //合计
        StringBuilder str_total = new StringBuilder();
        // This is the amount actually charged after rounding off small change. The total line, the
        // amount received, the discount and the rounding line below all derive from it.
        double moling_price = ZerosetUtil.setMoling(sell_total_price);
        // Padding puts the amount at a fixed column. For example, if the count and money strings
        // together take 7 display units, 12 - 7 = 5 spaces go between them; if they take more than
        // 12 units, no space is added.
        int money_length = ByteUtils.getWordCount(Global.getDoubleString(amount)
                + Global.getDoubleMoney(moling_price));

        for (int i = 0; i < 12 - money_length; i++) {
            str_total.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "           " + Global.getOffset(" ")
                + Global.getDoubleString(amount)
                + str_total.toString()
                + Global.getDoubleMoney(moling_price) + "\n");

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // Money is the sum of unit price times quantity plus the taste surcharges, so a cart whose
        // items are all priced zero prints no original price line.
        if (money > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money) + "\n");
        }
        // The discount shown is the original total minus the rounded amount, so it includes the
        // small change taken off by rounding.
        double discount_money = CalculateUtil.sub(origin_total_price, moling_price);
        //优惠

        if (CalculateUtil.sub(origin_total_price, moling_price) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_money) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(moling_price) + "\n");
        //打印支付方式
        StringBuilder pay = new StringBuilder();
        // A payment marked "待收" (still to be collected) is left off the payment line. Each cash
        // payment adds a drawer-kick pulse, so two cash entries send it twice.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        // This line is printed even when neither payment qualifies; it is then an empty line.
        esc.addText(pay.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }

        //抹零
        double cost_minus_zero = CalculateUtil.sub(sell_total_price, moling_price);
        // This is the small change removed by rounding; it is shown only when rounding changed the
        // total.
        if (cost_minus_zero != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(cost_minus_zero) + "\n");
        }


        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        if (printInfoBean.getMemberBean() != null &&
                !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            //会员
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");

            // The stored-value balance subtracts the amount paid from the card only for a final
            // print. A pre-print ("预打印") or a non-card payment shows the balance unchanged, and
            // only the first card payment found is subtracted.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }

            if (printInfoBean.getCurrentJifen() > 0)
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");

            // Usable points equal the member's available points minus the points spent on this
            // order plus the points earned by it.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean()
                    .getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        //店铺联系信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            //打印备注

            for (String str : BTPrintDataformat.remarkFormat1(printInfoBean.getRemark())) {

                esc.addText(str + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //打印条码: 聚合支付凭证号/订单号
        if (Global.isConvergePay()) {
            // When converge pay is on and a voucher exists, a left-aligned line is printed before
            // the voucher barcode, and then centering is restored for the barcode.
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            }

            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The closing line is taken from the shop's saved setting; when nothing is saved, the
        // default thanks string is used.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Devices for which Global.isZhongqiDevice() returns true feed 5 lines before the cut,
        // other devices feed 3, so the printed text clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//打印完成走纸
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();//进行切纸

        // All commands are collected first and sent in one buffer at the end, so the whole receipt
        // goes to the printer in a single send.
        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
    }

    /**
     * This is the 80 mm variant. It uses the same data and flow as the 58 mm receipt, but with
     * wider rule lines, its own column headers and item formatter, and a 24-unit total padding.
     */
    public static void printFoodSettleXP80(PrintInfoBean printInfoBean) {

        double sell_total_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        double origin_total_price = GlobalProductCalculateUtil.getFoodOriginTotalPrice();


        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        //打印店铺名称的文字
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        //打印订单类型
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        //流水号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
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
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()+"\n");


        //操作员和收银员
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        // The 80 mm header has no unit price column, so it must stay in step with the columns
        // BTPrintDataformat.printFoodUSBXP80 emits.
        esc.addText("商品"+"            " + Global.getOffset(" ")
                + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        double money = 0, amount = 0;
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB foodCartDB : foodCartDBS) {

            double tasteQuantity = 1;
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                amount = CalculateUtil.add(amount, 1);
            } else {
                amount = CalculateUtil.add(amount, foodCartDB.getQuantity());
                tasteQuantity = foodCartDB.getQuantity();
            }
            double subTotal = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            money = CalculateUtil.add(CalculateUtil.add(money, subTotal),
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), tasteQuantity));
            for (String str : BTPrintDataformat.printFoodUSBXP80(foodCartDB)) {
                esc.addText(str);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //合计
        StringBuilder str_total = new StringBuilder();
        double moling_price = ZerosetUtil.setMoling(sell_total_price);//合计
        int money_length = ByteUtils.getWordCount(Global.getDoubleString(amount)
                + Global.getDoubleMoney(moling_price));

        // Padding works as in the 58 mm layout with 24 units. For example, a count and money
        // string of 10 units gives 14 spaces.
        for (int i = 0; i < 24 - money_length; i++) {
            str_total.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "           " + Global.getOffset(" ")
                + Global.getDoubleString(amount)
                + str_total.toString()
                + Global.getDoubleMoney(moling_price) + "\n");

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (money > 0) {
            esc.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money) + "\n");
        }
        double discount_money = CalculateUtil.sub(origin_total_price, moling_price);
        //优惠
        if (CalculateUtil.sub(origin_total_price, sell_total_price) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount_money) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(moling_price) + "\n");
        //打印支付方式
        StringBuilder pay = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            pay.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                //开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        esc.addText(pay.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }

        //抹零
        double cost_minus_zero = CalculateUtil.sub(sell_total_price, moling_price);
        if (cost_minus_zero != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(cost_minus_zero) + "\n");
        }


        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (printInfoBean.getMemberBean() != null &&
                !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            //会员
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }

            if (printInfoBean.getCurrentJifen() > 0)
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");

            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean()
                    .getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //店铺联系信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            //打印备注

            for (String str : BTPrintDataformat.remarkFormat1(printInfoBean.getRemark())) {

                esc.addText(str + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //打印条码: 聚合支付凭证号/订单号
        if (Global.isConvergePay()) {
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            }

            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }


        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // The 80 mm layout always feeds 6 lines before the cut, whatever the device.
        esc.addPrintAndFeedLines((byte) 6);//打印完成走纸
        esc.addCutPaper();//进行切纸

        byte[] command = GpUtils.ByteTo_byte(esc.getCommand());

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(command);
    }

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
        Vector<Byte> bytes = esc.getCommand();
        // The command buffer is passed through GpUtils.ByteTo_byte before it is sent to the USB
        // printer.
        byte[] bytes1 = GpUtils.ByteTo_byte(bytes);

        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes1);
    }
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

    /**
     * 小票打印:点单小票——外卖结算(XP80)
     */
    public static void printDinnerFoodSettleDeliveryXP80(PrintInfoBean printInfoBean, IntentTable table) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //Title：门店名称、小票类型
        esc.addSelectCharacterFont(FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n"); // 门店名称
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.delivery_order) + "\n");  //"外卖开单"
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        // The old table name is shown with an arrow only when it exists and differs from the
        // current name, so a table change prints as "old->new".
        if (!TextUtils.isEmpty(table.getTableName())) { //桌号
            if (TextUtils.isEmpty(table.getOldTableName())
                    || table.getOldTableName().equals(table.getTableName())) {
                esc.addText(Global.getResourceString(R.string.table_num_) + table.getTableName() + "\n"); //"桌号："
            } else {
                esc.addText(Global.getResourceString(R.string.table_num_) + table.getOldTableName() + "->" + table.getTableName() + "\n"); //"桌号："
            }
        }

        if (table.getDinePeople() > 0) { //就餐人数
            esc.addText(Global.getResourceString(R.string.people_num_) + table.getDinePeople() + "\n");  //"就餐人数："
        }
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");  //"流水号："
            esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        }

        // The double-height size is replaced at once by normal size, so the order lines print at
        // normal size.
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_2);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");  //"订单编号："
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");  //"订单时间："
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());  //"操作员："
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());  //"营业员："
            esc.addPrintAndLineFeed();
        }

        // The divider width is built from fixed dashes plus Global.getOffset("-"), so the same
        // template can fit printers whose line width differs.
        String divider8022 = "----------------" + Global.getOffset("-") + "------------------------\n";
        esc.addText(divider8022);  // 分割线
        esc.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                + "             " + Global.getResourceString(R.string.sub_total) + "\n");   //数量  //小计
        esc.addText(divider8022);  // 分割线
        double totalNumber = 0;
        // Only cart rows with a positive quantity for this table are read from the local database,
        // so lines reduced to zero are left off the receipt. The rows come from the stored cart,
        // not from printInfoBean.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", table.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB dinnerCardDB : dinnerCartDBS) {

            // Returned items (a non-zero return status) still print their lines below, but they
            // are not added to the total count.
            if (dinnerCardDB.getSv_return_status() == 0) {
                // An item priced by weight counts as one piece, whatever its weight, so the total
                // count stays a number of items rather than a weight.
                if (dinnerCardDB.getSv_pricing_method() == 1)
                    totalNumber = CalculateUtil.add(totalNumber, 1);
                else
                    totalNumber = CalculateUtil.add(totalNumber, dinnerCardDB.getQuantity());
            }

            List<String> list = BTPrintDataformat.printFoodUSBXP80(dinnerCardDB);
            for (String msg : list) {
                esc.addText(msg);
            }
        }
        esc.addText(divider8022);  // 分割线
        StringBuilder blank = new StringBuilder();
        // Pads the gap so the count and the amount share a fixed 24-column field after the label;
        // the width is measured with ByteUtils.getWordCount, not String.length, so wide characters
        // are counted by their printed width. For example, a count of "3" and an amount of "58.00"
        // give 6, so 18 spaces go in between. If the two strings reach 24 or more, the loop adds
        // no spaces and the line simply runs longer.
        for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) +
                Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
            blank.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") +
                Global.getDoubleString(totalNumber) + blank.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())
                + "\n"); //合计
        esc.addText(divider8022);  // 分割线
        if (printInfoBean.getCouponID() > 0) { //优惠券
            if (printInfoBean.getCouponType() == 0) //现金券
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
            else //打折券
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
        }
        if (printInfoBean.getYunfei() > 0) {
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n");//"配送费："
        }
        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n"); //"支付方式："
        }
        esc.addText("------------" + Global.getOffset("-") + "------------------------\n");  //分割线
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n"); //"应收："
        StringBuilder orderpayment = new StringBuilder();
        // A payment marked "待收" (still to be collected) is left out, so no paid amount is printed
        // for money not yet taken. The first payment is followed by two spaces to separate it from
        // a second one.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            orderpayment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");//"实收："
            // For a cash payment the ESC command gains a pulse on the F5 pin with both timing
            // bytes set to 255, which typically opens a cash drawer. The same check on the second
            // payment can add the pulse a second time.
            if (printInfoBean.getOrder_payment().equals("现金"))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            orderpayment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));//"实收："

            if (printInfoBean.getOrder_payment2().equals("现金"))
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        esc.addText(orderpayment.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) { //找零
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");  //"找零："
        }
        esc.addText(divider8022);  // 分割线

        if (printInfoBean.getMemberBean() != null
                && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
            esc.addSelectJustification(JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n"); //"会员卡号："
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            // If either payment was by stored-value card, and this is not a pre-print, the balance
            // shown is the card balance minus that payment, because the member data is read before
            // the deduction. Otherwise the balance is printed as stored.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {//预打印
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n"); //"储值余额："
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {//预打印
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n"); //"储值余额："
            } else {
                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");  //储值余额:
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                esc.addText(printInfoBean.getIntegral_msg() + "\n");
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");  //"本次积分："
            }
            // Usable points = stored points - points spent on this order + points earned on this
            // order. For example, 100 - 20 + 5 gives 85.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                    printInfoBean.getCurrentJifen()) + "\n");  //"可用积分："
            esc.addText(divider8022);

        }

        // A shop method of 0 means pickup by the customer, so no receiver name, phone or address
        // is printed.
        if (printInfoBean.getShopMethod() == 0)
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");  //"收货方式：自提"
        else {
            esc.addText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\n"); //"收货人："
            esc.addText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\n"); //"收货电话："
            esc.addText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\n"); //"收货地址："
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");  //分割线
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());//账单备注
            for (String s : list) {
                esc.addText(s + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        // The closing line uses the shop's custom text when one is saved, and the thanks string
        // otherwise.
        esc.addText(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)) + "\n");  //感谢，欢迎下次光临

        // Feeds extra lines before the cut, so the last printed line clears the cutter.
        esc.addPrintAndFeedLines((byte) 4);
        esc.addCutPaper();

        // The whole receipt is built first and then sent as a single byte array, so it reaches the
        // printer in one write.
        byte[] cmdBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cmdBytes);
    }

    /**
     * Builds and prints a 58mm reprint receipt from a server order record. Totals come from
     * orderListBean, while the header and payment fields come from printInfoBean.
     */
    public static void printFoodBudaXP58(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //Title：门店名称、小票类型
        esc.addSelectCharacterFont(FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n"); // 门店名称
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");  //小票类型
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");  //"流水号："

        esc.addSelectCharacterFont(FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        if (!TextUtils.isEmpty(orderListBean.getSv_catering_grade())) //桌号
            esc.addText(
                    Global.getResourceString(R.string.table_num_) + orderListBean.getSv_catering_grade());

        if (orderListBean.getSv_person_num() > 0) //就餐人数
            esc.addText(Global.getResourceString(R.string.people_num_) + orderListBean.getSv_person_num());

        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addPrintAndLineFeed();

        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        esc.addText("商品    "
                + Global.getOffset(" ") + "单价    数量    小计\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        String orderreceive = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double totalNumber = 0;
        double totalMoney = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

            // Only used as a flag: the original-price line prints only when the summed unit prices
            // are above zero.
            totalMoney = CalculateUtil.add(totalMoney, prlistBean.getProduct_price());
            // Same rule as the 80mm receipt: an item priced by weight adds 1 to the count, not its
            // weight.
            if (prlistBean.getSv_pricing_method() == 1) {
                totalNumber = CalculateUtil.add(totalNumber, 1);
            } else
                totalNumber = CalculateUtil.add(totalNumber, prlistBean.getProduct_num());

            List<String> list = BTPrintDataformat.printFoodUSBBuda58_4(prlistBean);
            for (String msg : list) {
                esc.addText(msg);
            }
        }

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        StringBuilder blank = new StringBuilder();
        // Same padding as the 80mm receipt, but the field is 12 columns to fit the narrower paper.
        // If the count and amount strings together reach 12 or more, nothing is padded and the two
        // values print touching.
        for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + orderreceive); i++) {
            blank.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price)//"合计"
                + "           " + Global.getOffset(" ") +
                Global.getDoubleString(totalNumber) + //数量
                blank.toString() + orderreceive + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        if (totalMoney > 0)
            esc.addText(Global.getResourceString(R.string.origin_price_) +
                    Global.getDoubleMoney(orderListBean.getSv_order_total_money()) + "\n");  //原价
        // Rebuilds the pre-discount goods value from price times weight, or price times quantity,
        // so the discount line can be derived below.
        double cpPrice = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                cpPrice = CalculateUtil.add(cpPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else
                cpPrice = CalculateUtil.add(cpPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

        }
        // Taste surcharges are added to the goods value, and the part JsonUnit.getNawSpecMoney
        // extracts from the taste detail is taken off again. For example, goods 50, taste total 6
        // and an extracted 2 give 54.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double s = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());//加价产品中的加价

            cpPrice = CalculateUtil.sub(CalculateUtil.add(cpPrice, orderListBean.getOrder_taste_total_money()), s);
        }

        // Discount = rebuilt value - receivable; with 54 against a receivable of 50 it prints 4. A
        // zero or negative result prints no discount line.
        double sale = CalculateUtil.sub(cpPrice, orderListBean.getOrder_receivable());
        if (sale > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sale) + "\n");  //"优惠："
        esc.addText(Global.getResourceString(R.string.receive_) + orderreceive + "\n");  //"应收："
        StringBuilder orderpayment = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) //待收状态，不能打印支付方式
            orderpayment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");//"实收："
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
            orderpayment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));//"实收："
        esc.addText(orderpayment.toString() + "\n");
        if (orderListBean.getSv_give_change() > 0) { //找零
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");  //"找零："
        }
        // Calls get(0), so an empty item list throws here; the check only covers a first element
        // that is itself null.
        if (orderListBean.getPrlist().get(0) != null) {
            if (orderListBean.getFree_change() != 0) //抹零
                esc.addText("抹零:" + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");  //分割线
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {//支付凭证信息
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        if (printInfoBean.getMemberBean() != null) {//存在会员的时候才打印
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno()))
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n"); //"会员卡号："
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");//分割线
            }
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");  //"联系电话："
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");  //"联系地址："
            esc.addText("------------" + Global.getOffset("-") + "----------------\n"); //分割线
        }
        //打印账单备注信息
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());//账单备注
            for (String s : list) {
                esc.addText(s + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // With converged payment, the barcode encodes the payment voucher; otherwise it encodes
        // the order number.
        if (Global.isConvergePay())
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);//打印支付凭证条形码
        else
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);//打印订单号条形码
        esc.addText(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)) + "\n");  //感谢，欢迎下次光临

        // This device type is given five lines of feed before the cut instead of three.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();

        byte[] cmdBytes = GpUtils.ByteTo_byte(esc.getCommand());

        // Sends the same bytes once for each copy set in preferences, with a default of 1. A value
        // of 0 or less prints nothing.
        int comanum = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < comanum; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(cmdBytes);
        }
    }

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

    /**
     * Builds an 80 mm food receipt as one ESC/POS command buffer and sends it to the USB printer
     * in a single call. settle.getPrlist() must not be null, or the item loop throws. Font size
     * and emphasis are changed around each header line, and each change is undone so that later
     * text prints at normal size.
     */
    public static void printFoodBuDaXP80(PrintInfoBean printInfoBean, RequestSettle settle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The serial number prints at double size. Size and emphasis are reset inside the same
        // branch so the lines after it are not enlarged.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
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
        // The width of each separator and heading row depends on Global.getOffset. The column rows
        // below rely on the same offset to stay aligned with it.
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        double total = 0.0;
        for (RequestSettle.PrlistBean prlistBean : settle.getPrlist()) {
            // A line with pricing method 1 adds one to the quantity total whatever its product_num
            // is. Every other method adds product_num, so the total can be a fractional sum.
            if (prlistBean.getSv_pricing_method() == 1) {
                total = CalculateUtil.add(total, 1.0);
            } else {
                total = CalculateUtil.add(total, prlistBean.getProduct_num());
            }

            // Each item can produce several wrapped lines. Each string is sent as given, with no
            // newline added here.
            List<String> foodBTPrintFormat48List = FoodBTPrintFormat.printDataFormat80(prlistBean);
            for (String print80Text : foodBTPrintFormat48List) {
                esc.addText(print80Text);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder sb1 = new StringBuilder();
        // The rounding from ZerosetUtil.setMoling is applied once here. The same value is then
        // used for the total row, the discount line and the received line, so all three agree.
        double order_receivable = ZerosetUtil.setMoling(settle.getOrder_receivable());
        // Pads the total row so the quantity and the amount land in fixed columns: the gap is 24
        // minus the count ByteUtils.getWordCount returns for both strings joined. If that count is
        // 10, 14 spaces are added. A count over 24 gives a negative value, the loop never runs,
        // and the amount follows the quantity with no gap.
        int sepCount = 24 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < sepCount; i++) {
            sb1.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total) + sb1.toString() + Global.getDoubleMoney(order_receivable) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        // The discount is the pre-rounding receivable minus the rounded receivable. The line below
        // prints it only when that result is strictly positive, so a zero or negative difference
        // prints nothing.
        double subtract = CalculateUtil.sub(settle.getOrder_receivabley(), order_receivable);
        if (CalculateUtil.sub(settle.getOrder_receivabley(), order_receivable) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(subtract) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable) + "\n");
        StringBuilder sb = new StringBuilder();
        // A payment named "待收" is left off the payment line, as is an empty one. When both
        // payments are skipped, the line below still prints an empty line.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        esc.addText(sb.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }
        // Any non-zero value prints, negative ones included. Zero is the only value that
        // suppresses the line.
        if (settle.getFree_change() != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(settle.getFree_change()) +"\n");
        }

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        }
        // The closing separator under the contact block is printed only when a phone or an address
        // was printed. With neither present, the separator above is the only one.
        if (!(!TextUtils.isEmpty(printInfoBean.getShopTelephone())) && !(!TextUtils.isEmpty(printInfoBean.getShopAddress()))) {
        } else
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remindFormat80 = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remindFormat80) {
                esc.addText(str +"\n");
            }
        }
        // Everything from this point prints centred: the bottom logo, the barcode and the closing
        // text.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //底部logo
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //条形码
        if (Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean,esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }
        //结尾自定义语句
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Feeds six lines before the cut so the last printed line clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);

        esc.addCutPaper();

        // The command list must be converted to a byte array before the USB utility can send it.
        // Nothing reaches the printer until this send.
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a member recharge slip at 58 mm width. Only type 0 adds the business-type line. The
     * amounts are concatenated as returned by the getters, without money formatting.
     */
    public static void printRecharge58(ChargeRecordBean.ValuesBean.DataListBean rechargeBean) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(rechargeBean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_no_) + rechargeBean.getSv_mr_cardno() + "\n");
        if (rechargeBean.getSv_mrr_type() == 0) {
            esc.addText("业务类型：储值" + "\n");
        }
        esc.addText("充值金额：" + rechargeBean.getSv_mrr_money() + "\n");
        esc.addText("赠送金额：" + rechargeBean.getSv_mrr_present() + "\n");
        esc.addText("支付方式：" + rechargeBean.getSv_mrr_payment() + "\n");
        // Keeps characters 5 to 18 of the date string. The string must be at least 19 characters
        // long; a shorter or null date throws here, before anything is sent.
        esc.addText("操作时间：" + rechargeBean.getSv_mrr_date().substring(5, 19) + "\n");
        esc.addText("所属店铺：" + rechargeBean.getMemberuserName() + "\n");
        esc.addPrintAndLineFeed();

        // The Zhongqi device feeds five lines before the cut and every other device feeds three,
        // so the text clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a repayment slip. repaymentList must not be empty: the time, the payment method and
     * the note are all taken from its first element, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static void printRefund(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> repaymentList) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText("还款小票" + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n");
        esc.addText("会员电话:" + datasBean.getSv_mr_mobile() + "\n");

        String salesName;
        // A salesclerk login prints the employee name. Other logins print the account user name.
        // The operator line is left out when that name is empty.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            salesName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            salesName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(salesName))
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员

        esc.addText("还款时间:" + repaymentList.get(0).getSv_date() + "\n");

        // The amount repaid is the sum of every entry in the list. The remaining debt is the
        // member's credit minus that sum, for example 100 - 30 = 70.
        double totalRepaymentMoney = 0;
        for (RepaymentBean repaymentBean : repaymentList) {
            totalRepaymentMoney = CalculateUtil.add(totalRepaymentMoney, repaymentBean.getMoney());
        }
        esc.addText("还款金额:" + Global.getDoubleMoney(totalRepaymentMoney) + "\n");
        esc.addText("剩余欠款:" + Global.getDoubleMoney(CalculateUtil.sub(datasBean.getSv_mw_credit(), totalRepaymentMoney)) + "\n");
        esc.addText("还款方式:" + repaymentList.get(0).getSv_payment_method_name() + "\n");
        String note = repaymentList.get(0).getSv_note();
        if (!TextUtils.isEmpty(note))
            esc.addText("备注:" + note + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
        // The address is the city, district and street joined with no separators.
        String addressDetails= Login.getInstance().getUserInfo().getCityname()+ Login.getInstance().getUserInfo().getDisname()+ Login.getInstance().getUserInfo().getAddress();
        esc.addText("店铺地址:" + addressDetails + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        esc.addText("谢谢惠顾,欢迎下次光临!\n");
        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a slip for a cancelled recharge. The cancel time is the current device time, not a
     * time taken from the record. The recharge time line is left out when the record has no date.
     */
    public static void printCancelRecharge58(ChargeRecordBean.ValuesBean.DataListBean bean, String voucherNo) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.cancel_recharge_order) + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n");

        String salesName = bean.getSv_employee_name();
        if (!TextUtils.isEmpty(salesName)) {
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员
        }

        esc.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText(Global.getResourceString(R.string.type_recharge) + "\n");
        esc.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(bean.getSv_mrr_money()) + "\n");
        esc.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(bean.getSv_mrr_present()) + "\n");
        esc.addText(Global.getResourceString(R.string.pay_method_) + bean.getSv_mrr_payment() + "\n");
        esc.addText(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(bean.getSv_mrr_amountafter()) + "\n");
        esc.addText(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(bean.getSv_mrr_amountbefore()) + "\n");
        if (!TextUtils.isEmpty(bean.getSv_mrr_date())) {
            String odate = bean.getSv_mrr_date();
            esc.addText(Global.getResourceString(R.string.recharge_time_) + odate + "\n");
        }
        //充值备注
        StringBuilder rechargeRemark = new StringBuilder();
        // The remark label always prints, followed by an empty value when the record has no
        // description.
        rechargeRemark.append(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(bean.getSv_mrr_desc()) ? bean.getSv_mrr_desc() : "") + "\n");
        esc.addText(rechargeRemark.toString());

        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            // A new bean that holds only the voucher number is built so the shared barcode helper
            // can be reused. A barcode is printed only when a voucher is given.
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a slip for a cancelled count-card top-up. Its layout matches the cancelled recharge
     * slip, with the card amount and creation date in place of the recharge fields.
     */
    public static void printCancelCard58(CardSalesBean.ValuesBean.DataListBean bean, String voucherNo) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("撤销充次小票" + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n");

        String salesName = bean.getSv_employee_name();
        if (!TextUtils.isEmpty(salesName)) {
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员
        }

        esc.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("类型:充次" + "\n");
        esc.addText("充次金额:" + Global.getDoubleMoney(bean.getAmount()) + "\n");
        esc.addText(Global.getResourceString(R.string.pay_method_) + bean.getSv_mcr_payment() + "\n");
        esc.addText("充次时间:" + bean.getSv_created_date() + "\n");
        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a refund slip from preformatted strings. ylCash is the heading, and the refund time
     * is the current device time.
     */
    public static void printRefundRecharge58(String ylCash, String voucherNo, String payment, String cashString) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // Double size and emphasis are switched on and then straight off before any text is added.
        // The heading therefore prints at normal size.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(ylCash + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();

        esc.addText("退款时间:" + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("支付方式:" + payment + "\n");
        esc.addText("撤销金额:" + cashString + "\n");

        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);

    }
    /**
     * This prints a goods-flow receipt on 58 mm paper. Empty optional header fields are skipped,
     * and the total's money is shown only when the user has the right permission.
     */
    public static void printGoodsFlow58(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> printInfoBeanList) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//Set text font
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//Set text bold
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        // Bold and double size are reset after the shop name. Without this, every later line would
        // print enlarged.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        /* Print order */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText("单号:" + printInfoBean.getOrderNumber() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getGeihuoshang())) {
            esc.addText("给货商:" + printInfoBean.getGeihuoshang() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShouhuoshang())) {
            esc.addText("收货商:" + printInfoBean.getShouhuoshang() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getSupplierName())) {
            esc.addText("供应商名称:" + printInfoBean.getSupplierName() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        esc.addText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        //商品列表
        double totalCount = 0;
        double totalMoney = 0;
        for (GoodsFlowPrintBean bean : printInfoBeanList) {
            //计价方式为1的商品按一件计数
            if (bean.getPriceMethod() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1);
            } else {
                totalCount = CalculateUtil.add(totalCount, bean.getProductNum());
            }
            // The money always uses quantity times unit price, even for price-method-1 items that
            // count as one piece. As a result, the printed count and money can follow different
            // rules for the same line.
            totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(bean.getProductNum(), bean.getUnitPrice()));
            List<String> productLists = BTPrintDataformat.printGoodsFlowUSB58(bean, printInfoBean.getPrintType());
            for (String content : productLists) {
                esc.addText(content);
            }
        }
        // 统计量
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        StringBuilder sb = new StringBuilder();
        // The filler is 13 minus the combined width of the count and money strings, so on the 58
        // mm layout the money column ends at a fixed point. For example, a count of "3" and money
        // of "45.00" take 6 columns, which leaves 7 spaces. When the two strings together are 13
        // columns or wider, the loop adds no spaces and the values touch.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totalMoney)); i++) {
            sb.append(" ");
        }
        boolean showPrice = false;
        // Return and draft receipts check the stock permission for the return price. All other
        // print types check the commodity purchase-price permission. When
        // the check is true the money total is printed, and when it is false the total is masked
        // with "****".
        if (!printInfoBean.getPrintType().equals("退货单") && !printInfoBean.getPrintType().equals("草稿单")) {
            showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }
        if (showPrice) {
            esc.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + sb.toString() + Global.getDoubleMoney(totalMoney) + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + sb.toString() + "****\n");
        }
        esc.addText("-----" + Global.getOffset("-") + "-----------------------\n");
        //Remark
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//备注
            List<String> remarks = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarks) {
                esc.addText(remark + "\n");
            }

        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        // On this device the paper feeds 5 lines before the cut, and on all others it feeds 3.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//打印走纸
        } else {
            esc.addPrintAndFeedLines((byte) 3);//打印走纸
        }
        esc.addCutPaper();
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        // The stored copy count defaults to 1, and the same bytes are sent once per copy. A value
        // of zero or below sends nothing. The 80 mm method always prints a single copy.
        int font_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < font_print_count; i++) {//根据设置打印份数打印
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs);
        }
    }

    /**
     * This is the 80 mm version of the goods-flow receipt, with wider dividers and columns and a
     * fixed 6-line feed.
     */
    public static void printGoodsFlow80(PrintInfoBean printInfoBean, List<GoodsFlowPrintBean> printInfoBeanList) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//Set text font
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//Set text bold
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        /* Print order */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            esc.addText("单号:" + printInfoBean.getOrderNumber() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getGeihuoshang())) {
            esc.addText("给货商:" + printInfoBean.getGeihuoshang() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShouhuoshang())) {
            esc.addText("收货商:" + printInfoBean.getShouhuoshang() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getSupplierName())) {
            esc.addText("供应商名称:" + printInfoBean.getSupplierName() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        //商品列表
        double totalCount = 0;
        double totalMoney = 0;
        for (GoodsFlowPrintBean bean : printInfoBeanList) {
            //计价方式为1的商品按一件计数
            if (bean.getPriceMethod() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1);
            } else {
                totalCount = CalculateUtil.add(totalCount, bean.getProductNum());
            }
            totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(bean.getProductNum(), bean.getUnitPrice()));
            List<String> productLists = BTPrintDataformat.printGoodsFlowUSB80(bean, printInfoBean.getPrintType());
            for (String content : productLists) {
                esc.addText(content);
            }
        }
        // 统计量
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        StringBuilder sb = new StringBuilder();
        // This is the same alignment as on the 58 mm layout, but with a width of 21 for the wider
        // 80 mm paper. For example, "12" and "1234.50" take 9 columns, which leaves 12 spaces.
        for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totalMoney)); i++) {
            sb.append(" ");
        }
        boolean showPrice = false;
        // This applies the same permission rule as the 58 mm method. If it is false, "****" is
        // printed in place of the money total.
        if (!printInfoBean.getPrintType().equals("退货单") && !printInfoBean.getPrintType().equals("草稿单")) {
            showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }
        if (showPrice) {
            esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + sb.toString() + Global.getDoubleMoney(totalMoney) + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + sb.toString() + "****\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        //Remark
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//备注
            List<String> remarks = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarks) {
                esc.addText(remark + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addPrintAndFeedLines((byte) 6);//打印走纸
        esc.addCutPaper();
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs);
    }

    /**
     * This prints a beauty settlement receipt on 58 mm paper from the cart rows stored in the
     * database. It lists project lines and card lines in separate blocks, then prints payment and
     * member details.
     */
    public static void printBeautySettleXP58(PrintInfoBean printInfoBean) {
        double beautySellTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        double beautyOriginTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();

        //美容商品
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//Set text font
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//Set text bold
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        /* Print order */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
        // The hand-brand number is printed only when that setting is on and the number is not
        // empty. Bold and double size are turned back off afterwards so the following lines print
        // at normal size.
        if (MySharedPreferences.getData("HandBrand", false)) {
            if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//Set text bold
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao() + "\n");
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//Set text bold
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        int isNotCard = 0;
        int isCard = 0;
        // Lines are split by type into project lines and card lines. Each block's header and rows
        // are printed only when that block has at least one line.
        for (BeautyCartDB beautyCartDB : beautyCartDBS) {
            if (beautyCartDB.isType()) {
                isCard += 1;
            } else {
                isNotCard += 1;
            }
        }
        /** 项目总数量 */
        double totalNumbers = 0;
        if (isNotCard > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");

            for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                if (!beautyCartDB.isType()) {
                    totalNumbers = CalculateUtil.add(totalNumbers, beautyCartDB.getQuantity());
                    List<String> product1 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB, 0.0);
                    for (String content1 : product1) {
                        esc.addText(content1);
                    }
                }
            }
        }
        if (isCard > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus)
                    + "     " + Global.getResourceString(R.string.period_of_validity) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                if (beautyCartDB.isType()) {
                    // 同一次卡记录下同一项目的扣减数量
                    double reduce_cardNumbers = 0;
                    if (!printInfoBean.getPrintType().equals("挂单")) {
                        for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                            if (beautyCartDB1.isType()) {
                                if (beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id() &&
                                        beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                    reduce_cardNumbers = CalculateUtil.add(reduce_cardNumbers, beautyCartDB1.getQuantity());
                                }
                            }
                        }
                    }


                    totalNumbers = CalculateUtil.add(totalNumbers, beautyCartDB.getQuantity());
                    List<String> product2 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB,
                            reduce_cardNumbers);
                    for (String content2 : product2) {
                        esc.addText(content2);
                    }
                }
            }
        }

        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        StringBuilder sb2 = new StringBuilder();
        /** 抹零后的最终金额 */
        double totalMoney = ZerosetUtil.setMoling(beautySellTotalPrice);
        // The width here is 16 and matches the beauty receipt's column header. The width is
        // measured on the rounded-off total, so the padding fits the amount that is actually
        // printed.
        for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalNumbers)
                + Global.getDoubleMoney(totalMoney)); i++) {
            sb2.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ")
                + Global.getDoubleString(totalNumbers)
                + sb2.toString() + Global.getDoubleMoney(totalMoney) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        // The discount is the original price minus the rounded-off amount, so it includes any
        // rounding. For example, an original price of 100.00 and a final amount of 89.00 print a
        // discount of 11.00. The discount line is printed only when this is positive.
        double disCountMoney = CalculateUtil.sub(beautyOriginTotalPrice, totalMoney);
        /** 优惠 */
        if (CalculateUtil.sub(beautyOriginTotalPrice, totalMoney) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disCountMoney) + "\n");
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalMoney) + "\n");
        StringBuilder payMoneyBuilder = new StringBuilder();
        // Payments marked "待收" (pending) or left empty are left out of the payment line. If both
        // slots are left out, an empty line is still printed.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payMoneyBuilder.append(printInfoBean.getOrder_payment());
            payMoneyBuilder.append(":");
            payMoneyBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payMoneyBuilder.append("  ");
            if (printInfoBean.getOrder_payment().equals(Global.getResourceString(R.string.cash))) {
                // A cash payment adds a pulse command to the output. Either payment slot can
                // trigger it, so if both slots are cash the command is added twice.
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);

            }
        }

        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payMoneyBuilder.append(printInfoBean.getOrder_payment2());
            payMoneyBuilder.append(":");
            payMoneyBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
            if (printInfoBean.getOrder_payment2().equals(Global.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
            }
        }
        esc.addText(payMoneyBuilder.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }
        // This is the rounding difference between the sale total and the rounded-off amount. For
        // example, 89.37 rounded to 89.00 prints 0.37. The line is skipped when the difference is
        // exactly zero.
        double molingMoney = CalculateUtil.sub(beautySellTotalPrice, totalMoney);
        if (molingMoney != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(molingMoney) + "\n");
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        /** 会员信息 */
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                // For pre-print receipts the balance is printed as it stands. Otherwise the amount
                // paid by stored-value card, from the first matching slot, is taken off the
                // member's available balance.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                        && !printInfoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                        && !printInfoBean.getPrintType().equals("预打印")) {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                }
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                    esc.addText(printInfoBean.getIntegral_msg() + "\n");
                if (printInfoBean.getCurrentJifen() > 0) {
                    esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                }
                // The usable points are the available points minus the points spent plus the
                // points earned on this order. For example, 500 - 100 + 20 prints 520.
                esc.addText(Global.getResourceString(R.string.useable_credit_)
                        + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                        printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");

                esc.addText("------------" + Global.getOffset("-") + "----------------\n");

            }
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()))
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//备注
            List<String> remarks = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarks) {
                esc.addText(remark + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        // When converged payment is on, the payment voucher and its barcode are printed. Otherwise
        // the order number and its barcode are printed.
        if (Global.isConvergePay()) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n");
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }
        // This falls back to the thanks string when no custom closing text has been saved.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//打印走纸
        } else {
            esc.addPrintAndFeedLines((byte) 3);//打印走纸
        }
        esc.addCutPaper();
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs);
    }

    //美容XP58打印
    public static void printBeautySettleXP58Custom(PrintInfoBean printInfoBean) {
        //自定义小票打印
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no saved custom template, the method returns before any command is built, so
        // nothing prints.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // If several templates carry this name, the last one wins because the loop does not stop
        // at the first match.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }

        // dataBean is still null here when no template is named "销售小票"; that case shows the
        // toast below too.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean == null ? null : dataBean.getTicketItemGroups();
        if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }

        // Only cart lines with a positive quantity are printed and counted toward the totals.
        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);

        double totalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double actualTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();

        EscCommand cmd = new EscCommand();
        cmd.addInitializePrinter();

        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {

            //基本信息
            if (ticketItemGroup.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();

                // Justification is reset to centre for every item because the barcode and
                // base-info branches below switch it between groups.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            // A non-empty item data value selects the custom cached logo;
                            // otherwise the shop logo cached under "shop_logo_url" is used.
                            cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                        } else {
                            cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            cmd.addPrintAndLineFeed();
                        }

                    }

                    cmd.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置字体
                    cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        String shopName = item.getData();
                        cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only font sizes 12, 17 and 23 map to a zoom; any other size keeps
                        // whatever character size was last set.
                        if (item.getFontSize() == 12) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (item.getFontSize() == 17) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (item.getFontSize() == 23) {
                            cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // The newline is added only to the fallback shop name; a template-supplied
                        // name is printed as given.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName() + "\n";
                        }
                        cmd.addText(shopName);
                        for (int i = 0; i < item.getMarginBottom(); i++) {
                            cmd.addPrintAndLineFeed();
                        }
                    }

                    // Size goes back to 1x after the shop name so later text is not enlarged.
                    cmd.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (item.getName().equals("单据类型") && item.isChecked()) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        cmd.addText(printInfoBean.getPrintType() + "\n");
                    }

                }

                // Base info lines are produced only after every item has been walked, so the logo,
                // name and type always print above them regardless of item order.
                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                for (String s : baseInfo) {
                    if (s.equals("单号条码")) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, cmd);
                    } else {
                        // Emphasis is turned off here because it was turned on for every item
                        // above.
                        cmd.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        cmd.addText(s);
                        cmd.addPrintAndLineFeed();
                    }

                }


            }

            //商品信息
            if (ticketItemGroup.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                boolean isShowCode = false;
                boolean isShowTotal = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    if (item.getName().equals("编码") && item.isChecked()) {
                        isShowCode = true;
                    }
                    if (item.getName().equals("合计") && item.isChecked()) {
                        isShowTotal = true;
                    }
                }

                // isType() true marks card lines (counted in huozeCount), false marks service
                // lines; each kind gets its own header and block below.
                int fuwuCount = 0;
                int huozeCount = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                    if (beautyCartDB.isType()) {
                        huozeCount++;
                    } else {
                        fuwuCount++;
                    }
                }


                double quantity = 0;
                // Quantity sums service lines first, then card lines, so the total line shows both
                // kinds together.
                if (fuwuCount > 0) {
                    //标题说明
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    cmd.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");

                    for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                        if (!beautyCartDB.isType()) {
                            quantity = CalculateUtil.add(quantity, beautyCartDB.getQuantity());
                            // Service lines always pass a leftover count of 0.
                            List<String> beautyUSBXP58 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB, 0.00);
                            for (String s : beautyUSBXP58) {
                                cmd.addText(s);
                            }
                        }
                    }
                } else {
                    quantity = 0;
                }

                if (huozeCount > 0) {
                    //标题说明
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    cmd.addText("项目       " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n");
                    cmd.addText("------------" + Global.getOffset("-") + "----------------\n");
                    for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                        if (beautyCartDB.isType()) {
                            int leftover_ka_count = 0;
                            if (!printInfoBean.getPrintType().equals("挂单")) {
                                //统计同一使用记录、同一商品的条数
                                for (BeautyCartDB other : beautyCartDBList) {
                                    // The leftover count is the number of card lines in the cart
                                    // sharing this line's use record and product, so two matching
                                    // lines give each a count of 2. It stays 0 for the "挂单" print
                                    // type.
                                    if (other.isType() && other.getUserecord_id() == beautyCartDB.getUserecord_id()
                                            && other.getProduct_id() == beautyCartDB.getProduct_id()) {
                                        leftover_ka_count++;
                                    }
                                }
                            }

                            quantity = CalculateUtil.add(quantity, beautyCartDB.getQuantity());
                            List<String> beautyUSBXP58 = BTPrintDataformat.printBeautyUSBXP58(beautyCartDB, leftover_ka_count);
                            for (String s : beautyUSBXP58) {
                                cmd.addText(s);
                            }
                        }
                    }
                }
                if (isShowTotal) {
                    cmd.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    StringBuilder blank = new StringBuilder();
                    // The total line prints the sell total after ZerosetUtil rounding, while the
                    // pay section below still gets the unrounded totals.
                    double bPrice = ZerosetUtil.setMoling(actualTotalPrice);

                    //数量+金额
                    String price = Global.getDoubleString(quantity) + Global.getDoubleMoney(bPrice);
                    // Pads quantity and amount to a 13-column field: if the two strings together
                    // take 9 columns, 4 spaces go between them. When they take 13 or more, the
                    // loop adds no spaces and the two values print joined.
                    int blankSize = 13 - ByteUtils.getWordCount(price);
                    for (int i = 0; i < blankSize; i++) {
                        blank.append(" ");
                    }
                    cmd.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantity) + blank.toString() + Global.getDoubleMoney(bPrice) + "\n");
                }
            }


            //支付信息
            List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, totalPrice, actualTotalPrice, ticketItemGroup);
            for (String s : payInfo) {
                if (s.contains("支付单号条码")) {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    // The barcode bitmap is made at 350x60 dp, converted to pixels, then scaled
                    // into a 350x60 raster on the printer.
                    int barcodeWidth = Global.dp2px(MyApplication.getInstance(), 350.0F);
                    int barcodeHeight = Global.dp2px(MyApplication.getInstance(), 60.0F);
                    Bitmap barcode = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), barcodeWidth, barcodeHeight, false);
                    cmd.addText("\n");
                    cmd.addRastBitImage(barcode, 350, 60);
                    cmd.addText("\n");
                } else {
                    cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    cmd.addText(s);
                    cmd.addPrintAndLineFeed();
                }
            }

            //底部信息
            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroup);

            if (bottomInfo != null && bottomInfo.size() > 0) {
                for (String s : bottomInfo) {
                    if (s.contains("自定义图片")) {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
                        cmd.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    } else {
                        cmd.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        cmd.addText(s);
                        cmd.addPrintAndLineFeed();
                    }
                }
            }
        }
        // One cash-drawer pulse is added for each payment field that equals "现金", so a split
        // payment with both cash fields sends two pulses.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金")) {
            cmd.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&& printInfoBean.getOrder_payment2().equals("现金")) {
            cmd.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        // These devices get two extra feed lines so the printed text clears the cutter before
        // cutting.
        if (Global.isZhongqiDevice()) {
            cmd.addPrintAndFeedLines((byte) 5);
        } else {
            cmd.addPrintAndFeedLines((byte) 3);
        }
        cmd.addCutPaper();
        //--------Send Data to printers----------------//
        byte[] bytes = GpUtils.ByteTo_byte(cmd.getCommand());
        int sales_font_print_count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < sales_font_print_count; i++) {
            sendPrintDatas(bytes);
        }
    }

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

    /**
     * 美业打印，结单打印  XP80自定义打印
     */
    public static void printBeautySettleXP80Custom(PrintInfoBean bean) {

        // No custom template saved, or an empty one, means nothing is printed at all. The caller
        // gets no fallback receipt from this method.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        for (int i = 0; i < dataBeans.size(); i++) {
            // Matches by template name with no break, so if several templates share the name the
            // last one in the list is used.
            if (dataBeans.get(i).getTemplateName().equals("\u9500\u552e\u5c0f\u7968")) {
                dataBean = dataBeans.get(i);
            }
        }
        // Without a template of the expected name the method returns before building any commands,
        // so the printer receives nothing.
        if (dataBean == null)
            return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        // Only cart rows with a positive quantity are printed. The totals on the next two lines
        // come from a separate calculation, so the printed line items and the printed total are
        // computed independently.
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double total_price = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        double yuanjia_total_price = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        EscCommand esc = new EscCommand();
        // Initialising first resets any size, bold or alignment state left on the printer by an
        // earlier job.
        esc.addInitializePrinter();
        /********************1.基本信息****************************/
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
            if (ticketItemGroup.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = ticketItemGroup.getItems();
                for (final TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeanList) {
                    // Alignment is set to center for every item in the group, so each item starts
                    // centered unless a later branch changes it.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    if (itemsBean.getName().equals("\u5e97\u94faLOGO")) {
                        if (itemsBean.isChecked()) {

                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                // A non-empty item value selects the receipt-specific cached logo,
                                // otherwise the shop logo is used. Both are read from ACache and
                                // scaled to 300 by 300.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();//打印并换行
                            }
                        }
                    }
                    // Font and bold are reapplied for every item, not only the shop name, so the
                    // following items print bold until bold is turned off further down.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
                            // Only template font sizes 12, 17 and 23 map to 1x, 2x and 3x zoom.
                            // Any other size keeps whatever zoom was last set.
                            if (itemsBean.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (itemsBean.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (itemsBean.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            if (TextUtils.isEmpty(shopName)) {
                                // The fallback name gets its own newline and is then followed by a
                                // line feed, so it leaves one more blank line than a
                                // template-supplied name.
                                shopName = bean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            esc.addPrintAndLineFeed();//打印并换行
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();//打印并换行
                            }
                        }
                    }
                    // Size is reset to 1x after every item so an enlarged shop name never carries
                    // into later text.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(bean.getPrintType() + "\n");
                        }
                    }
                }
                // Base-info lines are printed after all items in the group have been processed, so
                // the logo, shop name and receipt type always come before them, whatever the item
                // order.
                List<String> bases = CustomPrintUtils.getBaseInfo(bean, itemsBeanList);
                for (String base : bases) {
                    // This marker string stands for a barcode rather than text. It prints through
                    // the barcode helper and skips the normal text output.
                    if (base.equals("\u5355\u53f7\u6761\u7801")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                        PrintUtil.printOrderNumberBarcodeUSBCustom(bean, esc);
                        continue;
                    }
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//打开/关闭加粗模式
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//左对齐
                    esc.addText(base);
                    esc.addPrintAndLineFeed();
                }
            }

            //商品信息
            if (ticketItemGroup.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                // checkUnitPrice is assigned from the item whose name is checked here but is never
                // read in this method.
                boolean checkUnitPrice = false, checkMoneyTotal = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productItemsList = ticketItemGroup.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productItems : productItemsList) {
                    if (productItems.getName().equals("\u7f16\u7801"))
                        checkUnitPrice = productItems.isChecked();//编码
                    if (productItems.getName().equals("\u5408\u8ba1") && productItems.isChecked())
                        checkMoneyTotal = true;//合计
                }
                // Rows with isType() true are counted as surplus rows, the others as sale rows.
                // Each section below prints only when its count is non-zero.
                int mPrintReturnCount = 0, mPrintSurplusCount = 0;
                double numTotal = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType())
                        mPrintSurplusCount++;
                    else
                        mPrintReturnCount++;
                }
                if (mPrintReturnCount > 0) {
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    esc.addText("\u9879\u76ee            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numTotal = CalculateUtil.add(numTotal, beautyCartDB.getQuantity());
                            // Sale rows pass 0.0 as the second argument, while surplus rows pass a
                            // count of matching entries.
                            List<String> returnStr = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, 0.0);
                            for (String s : returnStr) {
                                esc.addText(s);
                            }
                        }
                    }
                }
                if (mPrintSurplusCount > 0) {
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    esc.addText("\u9879\u76ee            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             "
                            + Global.getResourceString(R.string.period_of_validity) + "\n");
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    //打印剩余
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            int quantity = 0;
                            // For held orders the matching count stays 0, so surplus rows print
                            // with quantity 0.
                            if (!bean.getPrintType().equals("\u6302\u5355")) {
                                //统计同一使用记录、同一商品的剩余条目数
                                for (BeautyCartDB beautyCartDB2 : beautyCartDBS) {
                                    // The count includes the current row itself, so it is always
                                    // at least 1 here. Rows with the same usage record and product
                                    // are each counted, and each of them repeats that same total.
                                    if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id()) {
                                        quantity++;
                                    }
                                }
                            }
                            //计算销售数量
                            numTotal = CalculateUtil.add(numTotal, beautyCartDB.getQuantity());
                            List<String> surplusStr = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, quantity);
                            for (String s : surplusStr) {
                                esc.addText(s);
                            }
                        }
                    }
                }
                //合计
                if (checkMoneyTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder emptyStringBuilder = new StringBuilder();
                    // The total goes through the rounding-off rule before printing, so it can
                    // differ from the sum of the printed subtotals.
                    double setMolingDecimal1 = ZerosetUtil.setMoling(total_price);
                    // Pads so that the quantity and amount together fill 21 columns on the 80 mm
                    // layout. For example, "3" and "120.00" take 7 columns, leaving 14 spaces. If
                    // the text is longer than 21 columns, no padding is added.
                    for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + Global.getDoubleMoney(setMolingDecimal1)); i++) {
                        emptyStringBuilder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(numTotal) + emptyStringBuilder.toString() + Global.getDoubleMoney(setMolingDecimal1) + "\n");

                }
            }
            // Payment and bottom info are requested for every group. Which group's content is
            // actually returned is decided inside CustomPrintUtils.
            List<String> pays = CustomPrintUtils.getPayInfo(bean, yuanjia_total_price, total_price, ticketItemGroup);
            for (String pay : pays) {
                // The line holding this marker is replaced by a barcode of the payment voucher,
                // 350 by 60, with a blank line before and after it.
                if (pay.contains("\u652f\u4ed8\u5355\u53f7\u6761\u7801")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), bean.getZhifupinzheng()
                            , Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F)
                            , false);
                    esc.addText("\n");
                    esc.addRastBitImage(bitmap, 350, 60);
                    esc.addText("\n");
                    continue;
                }

                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(pay);
                esc.addPrintAndLineFeed();
            }
            // A width of 58 is passed even though this is the 80 mm receipt.
            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(bean, 58, ticketItemGroup);
            // If there is no bottom info, the rest of this group's processing is skipped and the
            // loop moves on to the next group.
            if (bottomInfo == null || bottomInfo.size() <= 0) continue;
            for (String bottom : bottomInfo) {
                if (bottom.contains("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    continue;
                }
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(bottom);
                esc.addPrintAndLineFeed();
            }
        }

        //现金支付，打开钱箱
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("\u73b0\u91d1")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);//发送开钱箱指令
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("\u73b0\u91d1")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);//发送开钱箱指令
        }

        // Feeds lines before cutting so the last printed text clears the cutter.
        esc.addPrintAndFeedLines((byte) 4);//换行
        esc.addCutPaper();//切纸
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        // The same byte array is sent once per configured copy, defaulting to 1. A stored value of
        // 0 or less sends nothing.
        int times = MySharedPreferences.getData("font_print_count", 1);
        for (int m = 0; m < times; m++) {
            sendPrintDatas(bs);
        }
    }

    /**
     * Reprints a 58 mm beauty receipt from a saved sales log rather than from the live cart, so
     * its totals come only from prData.
     */
    public static void printBeautyBudaXP58(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean prData) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBHeadLogo(printInfo, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//打开/关闭加粗模式

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfo.getPrintType() + "\n");// 设置文本
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        boolean isHandBrand = MySharedPreferences.getData("HandBrand", false);//手牌
        if (isHandBrand && !TextUtils.isEmpty(printInfo.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        //进行商品清单的打印
        //根据日志的详情，进行商品清单的判断
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> mList = new ArrayList<>();//普通商品清单
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> mListSurplus = new ArrayList<>();//剩余商品清单
        String money = Global.getDoubleMoney(prData.getOrder_receivable());
        double numTotal = 0;
        double moneyTotal = 0;
        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : prData.getPrlist()) {
            numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
            // moneyTotal is the sum of price times quantity, before discounts. It is the base used
            // for the discount line further down.
            moneyTotal = CalculateUtil.add(moneyTotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            // Product type 1 marks a surplus item. Every other type goes into the normal product
            // list.
            if (prlistBean.getProduct_type() == 1) {
                //剩余商品
                mListSurplus.add(prlistBean);
            } else {
                mList.add(prlistBean);
            }
        }
        if (mList.size() > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("\u9879\u76ee        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     "
                    + Global.getResourceString(R.string.sub_total) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            //打印普通商品
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : mList) {
                List<String> returnStr = BTPrintDataformat.printBeautyUSBBuda58(prlistBean);
                for (String s : returnStr) {
                    esc.addText(s);
                }
            }
        }
        if (mListSurplus.size() > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("\u9879\u76ee        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "        "
                    + Global.getResourceString(R.string.period_of_validity) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            //打印剩余商品
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : mListSurplus) {
                List<String> surplusStr = BTPrintDataformat.printBeautyUSBBuda58(prlistBean);
                for (String s : surplusStr) {
                    esc.addText(s);
                }
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        StringBuilder str4 = new StringBuilder();
        // Pads the quantity and amount to 16 columns for the 58 mm layout. For example, "2" and
        // "50.00" take 6 columns, leaving 10 spaces.
        for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + (money)); i++) {
            str4.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(numTotal)
                + str4.toString() + (money) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // The discount is the list total minus the amount receivable. For example, 120.00 minus
        // 100.00 gives 20.00. The line is left out when this rounds to "0.00".
        String discount = Global.getDoubleMoney(CalculateUtil.sub(moneyTotal, prData.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");

        //实收
        esc.addText(Global.getResourceString(R.string.receive_)
                + money + "\n");
        StringBuilder String = new StringBuilder();
        // Payment slots marked as pending are left out, so if both are pending the line prints
        // empty.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("\u5f85\u6536")) {
            String.append(printInfo.getOrder_payment());
            String.append(":");
            String.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            String.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("\u5f85\u6536")) {
            String.append(printInfo.getOrder_payment2());
            String.append(":");
            String.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }
        esc.addText(String.toString() + "\n");
        if (prData.getSv_give_change() > 0) {//找零大于0打印
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prData.getSv_give_change()) + "\n");
        }
        // This reads the first list element, so an empty prlist throws here. By this point the
        // whole receipt body has already been built.
        if (prData.getPrlist().get(0) != null) {
            if (prData.getFree_change() != 0d) {
                //打印抹零
                esc.addText("\u62b9\u96f6:" + Global.getDoubleMoney(prData.getFree_change()) + "\n");
            }
        }
        //打印支付凭证
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
            }
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            }
        }
        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }
        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> remarkStr = BTPrintDataformat.remarkFormat1(printInfo.getRemark());
            for (String s : remarkStr) {
                esc.addText(s + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfo, esc);
        // With converge pay the barcode encodes the payment voucher, otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            //如果是汇聚支付，打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfo, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfo, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Zhongqi devices get 5 feed lines before the cut instead of 3.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        // Each copy is sent directly through the USB utility. A count of 0 or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);//默认打印一张
        for (int i = 0; i < printCount; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs);
    }
    /**
     * 美妆  // ESC/POS 小票打印指令编辑
     * 商品 +  套餐
     */
    public static void printBeautyBudaXP80(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean prdata) {
        // Builds one ESC/POS byte stream for the whole 80mm receipt and sends it to the USB
        // printer. Layout commands change the printer's state, so each one applies to all the text
        // after it until it is reset.
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBHeadLogo(printInfo, esc);

        // 店铺名称字体放大一倍
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // Double size and bold are turned off straight after the shop name. Without the reset
        // every later line would print enlarged.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(printInfo.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The mark number is printed only when the HandBrand setting is on and a number is
        // present.
        if (MySharedPreferences.getData("HandBrand", false) && !TextUtils.isEmpty(printInfo.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n");
        }
        // 每日序列号为空时，不显示
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
        // The operator text has no "\n"; addPrintAndLineFeed ends the line instead.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> productList = new ArrayList<>();
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> timesList = new ArrayList<>();
        double totalNum = 0;
        double totalPrice = 0;
        String memberMoney = Global.getDoubleMoney(prdata.getOrder_receivable());
        // Walks every line once to build the quantity and list-price totals and to split the lines
        // into two tables. Product type 1 goes to the times table, which shows surplus and
        // validity columns; every other type goes to the product table. Both totals cover both
        // kinds.
        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean : prdata.getPrlist()) {
            totalNum = CalculateUtil.add(totalNum, prListBean.getProduct_num());
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prListBean.getProduct_price(), prListBean.getProduct_num()));
            if (prListBean.getProduct_type() == 1) {
                timesList.add(prListBean);
            } else {
                productList.add(prListBean);
            }
        }
        if (productList.size() > 0) {
            // Global.getOffset inserts a column adjustment in the middle of both the divider and
            // the header, so the columns stay lined up with the rows that BTPrintDataformat
            // formats.
            String line = "----------------" + Global.getOffset("-") + "------------------------\n";
            esc.addText(line);
            esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
            esc.addText(line);
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean : productList) {
                List<String> data = BTPrintDataformat.printBeautyUSBBuda80(prListBean);
                for (String str : data) {
                    esc.addText(str);
                }
            }
        }
        if (timesList.size() > 0) {
            String line = "----------------" + Global.getOffset("-") + "------------------------\n";
            esc.addText(line);
            esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n");
            esc.addText(line);
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prListBean : timesList) {
                List<String> data = BTPrintDataformat.printBeautyUSBBuda80(prListBean);
                for (String str : data) {
                    esc.addText(str);
                }
            }
        }
        String line = "----------------" + Global.getOffset("-") + "------------------------\n";
        esc.addText(line);
        StringBuilder stringBuilder = new StringBuilder();
        // Pads the total row so quantity and amount together fill 24 display columns; the width
        // counts the raw double text of totalNum, such as "3.0", while the row prints
        // getDoubleString(totalNum), so the printed gap can differ from the computed one. If the
        // text is already 24 or wider, the loop adds no spaces and the two values touch.
        for (int i = 0; i < (24 - ByteUtils.getWordCount(totalNum + memberMoney)); i++) {
            stringBuilder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString() + memberMoney + "\n");
        esc.addText(line);

        // The discount is the list price total minus the amount receivable. It is printed only
        // when the formatted text is not exactly "0.00", so a negative difference, where the
        // receivable is above the list total, still gets printed.
        String difference_money = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, prdata.getOrder_receivable()));
        if (!difference_money.equals("0.00")) {
            esc.addText(Global.getResourceString(R.string.discount_) + difference_money + "\n");
        }
        esc.addText(Global.getResourceString(R.string.receive_) + memberMoney + "\n");
        StringBuilder paySb = new StringBuilder();
        // A payment slot is skipped when it is empty or marked "待收" (to be collected). The first
        // slot ends with two spaces so that the second one can follow it on the same line; the
        // line break is written even when both slots are skipped.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收"))
            paySb.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收"))
            paySb.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        esc.addText(paySb.toString() + "\n");
        if (prdata.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prdata.getSv_give_change()) + "\n");
        //抹零需要判定是否为第一条商品
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> prlist = prdata.getPrlist();
        // Free change is printed only when non-zero. get(0) throws on an empty prlist, and by this
        // point totalPrice, the table and the discount line have all used that same list.
        if (prlist.get(0) != null && prdata.getFree_change() != 0)
            esc.addText("抹零:" + Global.getDoubleMoney(prdata.getFree_change()) + "\n");
        esc.addText(line);

        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng() + "\n");
            esc.addText(line);
        }

        // 如果是会员，增加会员信息
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");
                esc.addText(line);
            }
        }

        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");
            esc.addText(line);
        }
        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> data = BTPrintDataformat.remarkFormat1(printInfo.getRemark());
            for (String bean : data) {
                esc.addText(bean + "\n");
            }
        }


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBBottomLogo(printInfo, esc);

        // The barcode carries the payment voucher under aggregated payment and the order number
        // otherwise.
        if (Global.isConvergePay()) {//聚合支付时打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfo, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfo, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Feeds six lines so the last text clears the cutter before the cut.
        esc.addPrintAndFeedLines((byte) 6);//走纸六行
        esc.addCutPaper();
        Vector<Byte> datas = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        // Every copy is the same byte array, sent once for each count in the font_print_count
        // setting, which defaults to 1. A count of 0 or less prints nothing.
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Prints an exchange receipt at 58mm width from the local ExchangeDB rows whose quantity is
     * above zero, not from order data. The total quantity is summed from those rows, and the
     * amount comes from printInfo.getActualPrice().
     */
    public static void printBeautyExchangeXP58(PrintInfoBean printInfo) {
        List<ExchangeDB> exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBHeadLogo(printInfo, esc);

        // 店铺名称字体放大一倍
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(printInfo.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // 每日序列号为空时，不显示
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
            // Unlike the 80mm receipt, the serial number is printed at double size and bold here,
            // then reset to normal.
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        double totalNum = 0;
        String line = "------------" + Global.getOffset("-") + "----------------\n";
        esc.addText(line);
        esc.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText(line);
        for (ExchangeDB exchangeDB : exchangeDBS) {
            totalNum = CalculateUtil.add(totalNum, exchangeDB.getQuantity());
            List<String> data = BTPrintDataformat.printBeautyUSBXP58(exchangeDB);
            for (String str : data)
                esc.addText(str);
        }
        esc.addText(line);

        StringBuilder stringBuilder = new StringBuilder();
        double amount = printInfo.getActualPrice();
        // Same padding as the 80mm receipt but to 16 columns, the narrower 58mm width. Here both
        // measured strings match what is printed, so, for example, a 7-column pair gets 9 spaces.
        for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(amount))); i++) {
            stringBuilder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString() + Global.getDoubleMoney(amount) + "\n");
        esc.addText(line);

        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(amount) + "\n");
        // The amount is joined here through getDoubleMoney, so it appears as "12.50".
        String paymentString = printInfo.getOrder_payment() + ":" + Global.getDoubleMoney(amount);
        esc.addText(paymentString + "\n");
        esc.addText(line);

        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");
            esc.addText(line);
        }
        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> data = BTPrintDataformat.remarkFormat1(printInfo.getRemark());
            for (String bean : data) {
                esc.addText(bean + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBBottomLogo(printInfo, esc);

        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Zhongqi devices get five feed lines before the cut and all others get three.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) (5));//走纸五行
        else
            esc.addPrintAndFeedLines((byte) (3));//走纸三行
        esc.addCutPaper();
        Vector<Byte> datas = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        // Only one copy is ever sent here, whatever the font_print_count setting says.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }
    /**
     * Builds the exchange receipt for the narrow USB printer from the "换货小票" custom template.
     * Groups print in the order the template lists them, and items print in each group's own
     * order.
     */
    public static void printExchangeXP58Custom(PrintInfoBean printInfoBean) {
        TemplatesBean listData = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no stored templates at all, this returns silently. Only a missing or empty exchange
        // template gets the toast below.
        if (listData == null || listData.getData() == null || listData.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeanList = listData.getData();
        TemplatesBean.DataBean dataBean = null;//换货小票

        // There is no break, so if several templates share the name, the last one in the list is
        // used.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getTemplateName().equals("换货小票")) {
                dataBean = dataBeanList.get(i);
            }
        }

        // dataBean stays null when no template has the exchange name. That case joins the
        // empty-group check so both show the same prompt.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> printOptionsBeanList = dataBean == null ? null : dataBean.getTicketItemGroups();
        if (printOptionsBeanList == null || printOptionsBeanList.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Summed only inside the "商品信息" group and read later by "换货信息". If the template puts
        // "换货信息" before "商品信息", the exchange total prints as 0.
        double totalNumber = 0;
        for (TemplatesBean.DataBean.TicketItemGroupsBean printOptionsBean : printOptionsBeanList) {

            if (printOptionsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    //logo标志
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
                    if (printSetingBean.getName().equals("店铺LOGO") && printSetingBean.isChecked()) {
                        if (!TextUtils.isEmpty(printSetingBean.getData())) {
                            // A non-empty data value on the logo item only selects the cached
                            // custom logo. The data text itself is never printed.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo"), 300, 300);
                        }else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }

                        // getMarginBottom() is used as a count of blank lines. Zero or a negative
                        // value adds none.
                        for (int i = 0; i < printSetingBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Emphasis is turned on for every item and turned off again further down in
                    // the same iteration. Only the shop name, document type and barcode print
                    // bold.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    //店铺名
                    if (printSetingBean.getName().equals("店铺名称") && printSetingBean.isChecked()) {
                        String data = printSetingBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only sizes 12, 17 and 23 map to a zoom. Any other size keeps the normal
                        // 1x size that the previous item reset to.
                        if (printSetingBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (printSetingBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (printSetingBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // An empty template value falls back to the shop name from the print data.
                        esc.addText(new StringBuilder().append(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data).append("\n").toString());

                        for (int i = 0; i < printSetingBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Returns to 1x after the shop name, so the scaled size never carries into
                    // later lines.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    //单据类型~
                    if (printSetingBean.getName().equals("单据类型") && printSetingBean.isChecked()) {

                        esc.addText(printInfoBean.getPrintType() + "\n");
                    }

                    //单号条码
                    if (printSetingBean.getName().equals("单号条码") && printSetingBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    }

                    // Left alignment and normal weight apply to the order number, time and
                    // operator lines that follow.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    //单号
                    if (printSetingBean.getName().equals("单号") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }
                    //销售时间
                    if (printSetingBean.getName().equals("销售时间") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }
                    //操作员
                    if (printSetingBean.getName().equals("操作员") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                    }
                }
            }
            //商品信息，合计
            if (printOptionsBean.getGroupName().equals("商品信息")) {
                // The flags are gathered over all items first, so their order inside the group
                // does not matter.
                boolean showGoods = false, showEncode = false, showNum = false,
                        showUnitPrice = false, showDeduction = false, showPrice = false, showSummary = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    if (printSetingBean.getName().equals("商品") && printSetingBean.isChecked()) {
                        showGoods = true;
                    }
                    if (printSetingBean.getName().equals("编码") && printSetingBean.isChecked()) {
                        showEncode = true;
                    }
                    if (printSetingBean.getName().equals("数量") && printSetingBean.isChecked()) {
                        showNum = true;
                    }
                    if (printSetingBean.getName().equals("单价") && printSetingBean.isChecked()) {
                        showUnitPrice = true;
                    }
                    if (printSetingBean.getName().equals("折扣") && printSetingBean.isChecked()) {
                        showDeduction = true;
                    }
                    if (printSetingBean.getName().equals("小计") && printSetingBean.isChecked()) {
                        showPrice = true;
                    }
                    if (printSetingBean.getName().equals("合计") && printSetingBean.isChecked()) {
                        showSummary = true;
                    }
                }
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
                esc.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
                // Only exchange rows with a positive quantity are printed and counted. Rows with
                // zero or negative quantity are left out of both the list and the total.
                List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
                for (ExchangeDB exchangeDB : exchangeDBList) {
                    //统计数量
                    totalNumber = CalculateUtil.add(totalNumber, exchangeDB.getQuantity());
                    List<String> goodStringList = BTPrintDataformat.printBeautyUSBXP58(exchangeDB);
                    for (String s : goodStringList) {
                        esc.addText(s);
                    }
                }
                // The total line is printed only when the "合计" item is checked. totalNumber is
                // still accumulated either way for the exchange group.
                if (showSummary) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    StringBuilder builder = new StringBuilder();
                    double zonge = printInfoBean.getActualPrice();
                    // Pads so quantity plus amount fill 16 columns. For example, a combined width
                    // of 6 gives 10 spaces. If the width exceeds 16, the count goes negative, the
                    // loop adds nothing, and the two values print side by side.
                    int beautyCount = 16 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(zonge));
                    for (int i = 0; i < beautyCount; i++) {
                        builder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(zonge) + "\n");
                }
            }



            if (printOptionsBean.getGroupName().equals("换货信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //合计
                double zongji = printInfoBean.getActualPrice();
                // totalNumber is concatenated as a raw double here, e.g. "3.0", unlike the
                // formatted summary line.
                esc.addText("换货总数:" + totalNumber + "\n");
                // The customer top-up is the order's actual price, the same value as the summary
                // amount.
                esc.addText("客户补款:" + Global.getDoubleMoney(zongji) + "\n");
                esc.addText("换货方式:" + printInfoBean.getOrder_payment() + "\n");
                esc.addText("备注:" + (TextUtils.isEmpty(printInfoBean.getRemark()) ? "" : printInfoBean.getRemark()) + "\n");
            }

            if (printOptionsBean.getGroupName().equals("客户信息")) {
                // The separator prints even when there is no member. The member lines and the
                // closing separator below print only when a member is attached.
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //会员信息
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //会员姓名
                    List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                        if (printSetingBean.getName().equals("会员姓名") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        //会员卡号
                        if (printSetingBean.getName().equals("会员卡号") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        //会员电话
                        if (printSetingBean.getName().equals("会员电话") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        //储值余额
                        if (printSetingBean.getName().equals("储值余额") && printSetingBean.isChecked()) {

                            // The card deduction is shown only when the primary or secondary
                            // payment is "储值卡" and the ticket is not a "预打印" pre-print. A
                            // pre-print shows the balance before deduction. The primary payment is
                            // checked first, so only one amount is ever subtracted.
                            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
                            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
                            } else {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                            }
                        }
                        //会员可用积分
                        if (printSetingBean.getName().contains("积分") && printSetingBean.isChecked()) {
                            //积分信息
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                esc.addText(printInfoBean.getIntegral_msg() + "\n");
                            }
                            // Earned points print only when positive.
                            if (printInfoBean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }

                            //可用积分
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                    printInfoBean.getCurrentJifen()) + "\n");
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                }
            }
            //其他信息
            if (printOptionsBean.getGroupName().equals("其他信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    //店铺电话
                    if (printSetingBean.getName().equals("店铺电话") && printSetingBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        String data = printSetingBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data) + "\n");
                    }

                    //店铺地址
                    if (printSetingBean.getName().equals("店铺地址") && printSetingBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        String data = printSetingBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data) + "\n");
                        // The separator belongs to the address. It is absent when the address item
                        // is unchecked or the address is empty.
                        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    }

                    //打印时间
                    if (printSetingBean.getName().equals("打印时间:") && printSetingBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }
                    //自定义图片
                    if (printSetingBean.getName().equals("自定义图片") && printSetingBean.isChecked()) {

                        esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture"), 100, 100);
                    }
                    //自定义文字
                    if (printSetingBean.getName().contains("自定义文字") && printSetingBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(printSetingBean.getData())) {
                            esc.addText(printSetingBean.getData() + "\n");
                        }
                    }
                }
            }

            //签名信息
            if (printOptionsBean.getGroupName().equals("签名信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    // Left alignment is reapplied per item because earlier groups may leave it
                    // centred.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //店长签名
                    if (printSetingBean.getName().equals("店长签名") && printSetingBean.isChecked()) {
                        esc.addText("店长签名:\n" );
                    }
                    //顾客签名
                    if (printSetingBean.getName().equals("顾客签名") && printSetingBean.isChecked()) {
                        esc.addText("顾客签名:\n" );
                    }
                }
            }
        }


        // Feeds extra blank lines before the cut so the last printed line clears the cutter. This
        // device type gets 5 lines instead of 3.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();

        // The command list is converted to a byte array before sending.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        sendPrintDatas(bytes);
     }

    //换货
    public static void printBeautyExchangeXP80(PrintInfoBean printInfoBean) {
        // Same positive-quantity filter as the template receipt, so both layouts list the same
        // rows.
        List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //换货单号标题
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // The shop name prints at double size and bold. Size and weight are restored right after
        // so the following lines are normal.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The daily serial number is printed large only when present. The size is reset so it does
        // not affect the order lines.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            //流水号
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        //单号
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        //销售时间
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        // No newline in this text; the following line feed ends the line.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        //开单人
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        double totalNumber = 0;
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        for (ExchangeDB exchangeDB : exchangeDBList) {
            //统计数量
            totalNumber = CalculateUtil.add(totalNumber, exchangeDB.getQuantity());
            List<String> goodStringList = BTPrintDataformat.printBeautyUSBXP80(exchangeDB);
            for (String s : goodStringList) {
                esc.addText(s);
            }
        }

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder builder = new StringBuilder();
        double zonge = printInfoBean.getActualPrice();
        // Same padding rule as the narrow layout, but over 24 columns for the wider paper. For
        // example, a combined width of 6 gives 18 spaces.
        int beautyCount = 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(zonge));
        for (int i = 0; i < beautyCount; i++) {
            builder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(zonge) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //实收金额
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(zonge) + "\n");

        //支付方式
        String paymentMoney = printInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(zonge);
        esc.addText(paymentMoney + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //店铺电话
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //店铺地址
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        // The remark is split into lines by remarkFormat1 before printing. An empty remark prints
        // nothing.
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String s : remarkList) {
                esc.addText(s + "\n");
            }
        }

        //底部logo
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Footer text is read from saved settings, with the thanks string as the default.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Six feed lines before cutting; this layout does not branch on device type.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();

        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());
        // Sent straight through UsbPrintUtils2 instead of sendPrintDatas, which the template
        // receipt uses.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
    }

    /**
     * Prints an exchange ticket laid out by the saved custom template. It returns without printing
     * when no template list is stored, the list is empty, or no entry is named "换货小票".
     */
    public static void printBeautyExchangeXP80Custom(PrintInfoBean printInfoBean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean mDataBean = null;
        // The loop does not break, so if several templates share the name, the last one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("换货小票")) {
                mDataBean = dataBeans.get(i);
            }
        }
        if (mDataBean == null)
            return;

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = mDataBean.getTicketItemGroups();
        //使用内置指令
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // The exchange-info group reads this total, so the product-info group must come before it
        // in the template order. Otherwise the count prints as 0.
        double number_all = 0;//总-数量
        // Groups print in the order the template lists them. Each group name is matched exactly,
        // so a group with any other name prints nothing.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    // Alignment, font, bold and size are reset before each item is checked, so
                    // every item starts from a known state whatever the previous item left set.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                // A non-empty item data value selects the custom logo cached under
                                // "change_custom_logo"; otherwise the shop logo cached under
                                // "shop_logo_url" is used. Both are printed at 300x300.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }

                            // MarginBottom is a count of blank lines fed after the item. A zero or
                            // negative value adds none.
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }

                    }


                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
                            // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x character zoom.
                            // Any other size keeps the size already set.
                            if (itemsBean.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (itemsBean.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (itemsBean.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }

                            // The template text takes priority. The shop name from printInfoBean
                            // is only the fallback and gets its own line break; template text gets
                            // none.
                            if (TextUtils.isEmpty(shopName))
                                shopName = printInfoBean.getShopName() + "\n";
                            esc.addText(shopName);
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }

                    // Zoom goes back to 1x right after the shop name so that later items print at
                    // normal size.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//取消倍高倍宽
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(printInfoBean.getPrintType() + "\n");
                            esc.addPrintAndLineFeed();
                        }
                    }


                    if (itemsBean.getName().equals("单号条码")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                        }
                    }

                    // Items after the barcode print left-aligned and not bold. This applies until
                    // the next item's loop pass sets center and bold again.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //关闭加粗模式
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    if (itemsBean.getName().equals("单号")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("销售时间")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("操作员")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                        }
                    }

                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // Only the "合计" item changes output here. The column items are read but do not
                // affect the table, which always prints the same three columns.
                boolean totalChecked = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("商品")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("编码")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("数量")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("单价")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("折扣")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("小计")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            totalChecked = true;
                        }
                    }
                }
                esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                // Rows come from the local ExchangeDB table, not from printInfoBean. Only rows
                // with a positive quantity are printed and counted.
                List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
                for (ExchangeDB exchangeDB : exchangeDBList) {
                    // CalculateUtil.add is used to sum the quantities instead of plain double
                    // addition.
                    number_all = CalculateUtil.add(number_all, exchangeDB.getQuantity());
                    List<String> printDatas = BTPrintDataformat.printBeautyUSBXP80(exchangeDB);
                    for (String s : printDatas) {
                        esc.addText(s);
                    }
                }

                if (totalChecked) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder beautyXP80Builder = new StringBuilder();
                    double order_receivable = printInfoBean.getActualPrice();
                    // Padding keeps the amount right-aligned in a 24-column slot after the
                    // quantity. For example, if the count and money strings together take 8
                    // columns, 16 spaces go between them. If they exceed 24, the result is
                    // negative, the loop does not run and no padding is added.
                    int money_size = 24 - ByteUtils.getWordCount(Global.getDoubleString(number_all) + Global.getDoubleMoney(order_receivable));
                    for (int i = 0; i < money_size; i++) {
                        beautyXP80Builder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number_all) + beautyXP80Builder.toString() + Global.getDoubleMoney(order_receivable) + "\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("换货信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

                double order_receivable = printInfoBean.getActualPrice();
                // number_all is concatenated as a raw double, so it prints as e.g. "3.0" rather
                // than going through Global.getDoubleString like the total line.
                esc.addText("换货总数:" + number_all + "\n");
                esc.addText("客户补款:" + Global.getDoubleMoney(order_receivable) + "\n");
                esc.addText("换货方式:" + printInfoBean.getOrder_payment() + "\n");

                esc.addText("备注:" + (TextUtils.isEmpty(printInfoBean.getRemark()) ? "" : printInfoBean.getRemark()) + "\n");
            }
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // With no member attached, the whole customer block is skipped, including its
                // closing separator; only the opening separator prints.
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("会员卡号")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("会员电话")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("储值余额")) {
                            if (itemsBean.isChecked()) {
                                // If the order was paid by stored-value card on either payment
                                // slot, that slot's amount is subtracted so the printed balance
                                // reflects this sale. Pre-prints ("预打印") always show the unchanged
                                // balance.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                        && !printInfoBean.getPrintType().equals("预打印")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
                                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                        && !printInfoBean.getPrintType().equals("预打印")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
                                } else {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                }
                            }
                        }

                        // A substring match, so any item whose name contains "积分" prints the
                        // points block.
                        if (itemsBean.getName().contains( "积分")) {
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                                    esc.addText(printInfoBean.getIntegral_msg() + "\n");
                                if (printInfoBean.getCurrentJifen() > 0.0d)
                                    esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                                // Available points = stored points − points used on this order +
                                // points earned. For example, 100 − 20 + 5 = 105.
                                esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
                            }
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺电话")) {
                        if (itemsBean.isChecked()) {
                            // The printInfoBean value gates the line. Even a template override in
                            // the item data is not printed when the shop has no telephone. The
                            // address item below follows the same rule.
                            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = itemsBean.getData();
                                esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n");
                            }
                        }
                    }
                    if (itemsBean.getName().equals("店铺地址")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = itemsBean.getData();
                                esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n");
                                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                            }
                        }
                    }

                    // The item name includes the trailing colon, so the template must use exactly
                    // "打印时间:".
                    if (itemsBean.getName().equals("打印时间:")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("自定义图片")) {
                        if (itemsBean.isChecked()) {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture"), 100, 100);
                        }
                    }

                    if (itemsBean.getName().contains("自定义文字")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            if (!TextUtils.isEmpty(itemsBean.getData()))
                                esc.addText(itemsBean.getData() + "\n");
                        }
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemsBean.getName().equals("店长签名")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("店长签名:\n");
                        }
                    }

                    if (itemsBean.getName().equals("顾客签名")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("顾客签名:\n");
                        }
                    }
                }
            }
        }
        // Six blank lines are fed before the cut, moving the last printed line past the cutter.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        sendPrintDatas(bytes);
    }

    /**
     * Prints a 58mm reprint receipt from a RequestSettle. It prints the shop header, the item
     * table, totals, payments, contact lines and a barcode, then sends the bytes as many times as
     * the saved copy count.
     */
    public static void printFzBuDaXP58(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        //当前单据类型（零售，预打印）
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//取消倍高倍宽
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        double number_all = 0;//总-数量
        for (RequestSettle.PrlistBean prd : requestSettle.getPrlist()) {
            // An item with pricing method 1 counts as one unit regardless of its product_num. All
            // others add their product_num.
            if (prd.getSv_pricing_method() == 1) {
                number_all = CalculateUtil.add(number_all, 1.0);
            } else {
                number_all = CalculateUtil.add(number_all, prd.getProduct_num());
            }
            List<String> s = BTPrintDataformat.printDataFormatFz58(prd);
            for (String buDa : s) {
                esc.addText(buDa);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        StringBuilder strBuilder = new StringBuilder();
        // The total is rounded by the shop's zero-setting rule before it is printed and before the
        // discount is worked out.
        double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // Padding right-aligns the amount within 12 columns on the 58mm line. For example, "2"
        // plus "15.00" uses 6 columns, so 6 spaces are added; nothing is added when the strings
        // exceed 12.
        int total_size = 12 - ByteUtils.getWordCount(Global.getDoubleString(number_all) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < total_size; i++) {
            strBuilder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number_all) + strBuilder.toString() + Global.getDoubleMoney(order_receivable) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        // Discount = original receivable − rounded receivable. For example, 100.00 − 95.50 = 4.50.
        // It prints only when positive.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
        if (discount > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");

        StringBuilder paySBuilder = new StringBuilder();
        // Payment slots that are empty or marked "待收" are left out. If both are left out, an empty
        // line still prints.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            paySBuilder.append(printInfoBean.getOrder_payment());
            paySBuilder.append(":");
            paySBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            paySBuilder.append("  ");//隔开两种支付方式
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            paySBuilder.append(printInfoBean.getOrder_payment2());
            paySBuilder.append(":");
            paySBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        String payString = paySBuilder.toString();
        esc.addText(payString + "\n");
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        // Any non-zero free-change amount prints, including a negative one.
        if (requestSettle.getFree_change() != 0) {
            esc.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        }
        // A separator follows the contact block only when at least one contact line was printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }
        //买家留言
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : list) {
                esc.addText(remark + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中

        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Converged-pay setups print the payment voucher barcode instead of the order-number
        // barcode.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The footer uses the saved custom text and falls back to the thanks resource.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Devices identified by Global.isZhongqiDevice feed five lines before the cut instead of
        // three.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        // The saved copy count defaults to 1. A value of zero or less sends nothing. Every copy
        // sends the same byte array.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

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

    //打印存取
    public static void printDepositPickUpXP80(PrintInfoBean printInfoBean, List<DepositModelBody.depositModelBean> depositList) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //标题字符prints page header information
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        //设置字符大小
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");


        // Bold and double size are switched off right after the shop name so the print type and
        // everything below print at normal size.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        //订单信息
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // A member receipt shows card name, number and phone; without a member the walk-in
        // customer's name and phone are printed instead.
        if (printInfoBean.getMemberBean() != null) {
            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");

        } else {
            esc.addText("散客名称:" + (printInfoBean.getDepositName()) + "\n");
            esc.addText("散客电话:" + (printInfoBean.getDepositPhone()) + "\n");
        }
        esc.addText("取件时间:" + printInfoBean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
        }
        // The dash rule is padded by Global.getOffset so it matches the column header width below
        // it.
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("商品名称/条码   " + Global.getOffset(" ") + "取件数量         剩余数量\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        double takeAmount = 0;
        for (int i = 0; i < depositList.size(); i++) {
            DepositModelBody.depositModelBean depositModelBody = depositList.get(i);
            //合计取件数量
            takeAmount = CalculateUtil.add(takeAmount, depositModelBody.getTake_thing_amounts());

            List<String> printList = LandiPrintDepositDataformat.printDataFormatPickUp80(depositModelBody);
            for (String item : printList) {
                esc.addText(item);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
        esc.addText("取件数量:" + Global.getDoubleString(takeAmount) + "\n");

        //打印备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : remarkList) {
                esc.addText(remark + "\n");

            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Only one barcode is printed: the payment voucher barcode under converge pay, otherwise
        // the order number barcode.
        if (Global.isConvergePay()) {
            //打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            //打印订单条码
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The closing line can be customised in preferences and falls back to the thanks string.
        String thanksText = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(thanksText + "\n");

        // Six blank lines are fed before cutting so the last text clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();

        // The whole receipt is converted to bytes once and the same array is sent for every copy,
        // so all copies are identical.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The copy count comes from preferences and defaults to 1; with a stored value of 0 or
        // less the loop never runs and nothing is printed.
        int pagePrintNumber = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < pagePrintNumber; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

}
