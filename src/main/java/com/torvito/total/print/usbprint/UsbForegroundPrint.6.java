package com.torvito.total.print.usbprint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

import org.litepal.LitePal;

// Builds and sends the USB receipt for a retail sale from the custom ticket template.
public class UsbForegroundPrint {
    /**
     * Shared by every call and reassigned on each one, so it holds the template of the most recent
     * print.
     */
    private static TemplatesBean templatesBean;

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
        // Relies on a "销售小票" template being present, since settleDataBean stays null when none
        // matches.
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

}
