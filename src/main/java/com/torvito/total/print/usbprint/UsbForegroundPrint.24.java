package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;

import java.util.List;

import org.litepal.LitePal;

// USB receipt and goods-flow printing routines that build ESC command text
// and send it to the printer.
public class UsbForegroundPrint {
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
        boolean isNoPurchasePrice = false;
        // Return and draft receipts check the stock permission for the return price. All other
        // print types check the commodity purchase-price permission. The name says "No", but when
        // the check is true the money total is printed, and when it is false the total is masked
        // with "****".
        if (!printInfoBean.getPrintType().equals("退货单") && !printInfoBean.getPrintType().equals("草稿单")) {
            isNoPurchasePrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            isNoPurchasePrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }
        if (isNoPurchasePrice) {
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
        boolean isNoPurchasePrice = false;
        // This applies the same permission rule as the 58 mm method. If it is false, "****" is
        // printed in place of the money total.
        if (!printInfoBean.getPrintType().equals("退货单") && !printInfoBean.getPrintType().equals("草稿单")) {
            isNoPurchasePrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice");
        } else {
            isNoPurchasePrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        }
        if (isNoPurchasePrice) {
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

}
