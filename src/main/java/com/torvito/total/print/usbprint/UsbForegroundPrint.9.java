package com.torvito.total.print.usbprint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

public class UsbForegroundPrint {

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
                // formatter. This loop writes into the order's own product beans.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : orderbean.getPrlist()) {
                    //未勾选编码时，不显示条码
                    if (!isShowBar) {
                        // When the code item is not checked, the barcode is blanked on the bean
                        // itself before formatting. It therefore stays empty for anything that
                        // reads this bean after printing.
                        prBean.setSv_p_barcode("");
                    }
                    //称重商品按1件计数
                    if (prBean.getSv_pricing_method() == 1) {
                        getproduct_num = CalculateUtil.add(getproduct_num, 1.0);
                    } else {
                        getproduct_num = CalculateUtil.add(getproduct_num, prBean.getProduct_num());
                    }
                    List<String> mdata = BTPrintDataformat.printDataFormatFz58(prBean);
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
}
