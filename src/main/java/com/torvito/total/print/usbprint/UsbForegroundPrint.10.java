package com.torvito.total.print.usbprint;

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

/**
 * Builds ESC/POS commands for a sales receipt laid out by the saved custom template, then sends
 * the full byte stream once per configured print count.
 */
public class UsbForegroundPrint {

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

}
