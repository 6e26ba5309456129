package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.print.usbprint.EscCommand.ENABLE;
import com.torvito.total.print.usbprint.EscCommand.FONT;
import com.torvito.total.print.usbprint.EscCommand.HEIGHT_ZOOM;
import com.torvito.total.print.usbprint.EscCommand.JUSTIFICATION;
import com.torvito.total.print.usbprint.EscCommand.WIDTH_ZOOM;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;

import org.litepal.LitePal;

import java.util.List;

/**
 * Builds ESC command receipts for the foreground printer and sends them over USB.
 */
public class UsbForegroundPrint {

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

}
