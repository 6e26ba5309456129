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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds the ESC/POS byte stream for a retail sale receipt, following the saved custom template.
 * Nothing here is reentrant, because templatesBean is a static field that every call overwrites.
 */
public class UsbForegroundPrint {
    private static TemplatesBean templatesBean;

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
}
