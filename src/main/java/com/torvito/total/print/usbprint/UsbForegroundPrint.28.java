package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.litepal.LitePal;

public class UsbForegroundPrint {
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
        // The amount is joined here as a raw double, not through getDoubleMoney, so it may appear
        // as "12.5" rather than "12.50".
        String paymentString = printInfo.getOrder_payment() + ":" + amount;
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

}
