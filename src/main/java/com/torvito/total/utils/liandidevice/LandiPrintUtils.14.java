package com.torvito.total.utils.liandidevice;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

/**
 * Builds receipts for the Landi printer by queueing text, images and barcodes on the printer and
 * then starting one print job, so nothing reaches the paper until startPrint is called at the end.
 */
public class LandiPrintUtils {

    /**
     * This class never assigns the printer, so it must be set before any print method runs;
     * otherwise the first queued command throws and the outer catch swallows it.
     */
    private LandiPrinter printer;

    /***********************自定义打印模板********************************************/

    /**
     * 自定义模板打印，按纸宽（58 / 80）选择排版
     */
    public void reprintFZSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean,
                                   String paperSize) {

        // The template list comes from shared preferences. If there is no template, or it holds no
        // data, the method returns before anything is queued or printed.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBean = templatesBean.getData();

        TemplatesBean.DataBean dataBean1 = null;
        // The loop does not break, so if several templates share the name, the last one in the
        // list is used.
        for (int i = 0; i < dataBean.size(); i++) {
            if (dataBean.get(i).getTemplateName().equals("销售小票")) {
                dataBean1 = dataBean.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean1.getTicketItemGroups();

        try {
            // Groups print in the order the template lists them, not in a fixed order. Each group
            // name is matched exactly, and a group with an unknown name is skipped.
            if (paperSize.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    //基本信息
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            // The logo path is read from preferences on every print. An empty path
                            // skips the image, but the template's bottom margin is still added as
                            // blank lines.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logoPath = MySharedPreferences.getData("font_print_head_logo", "");

                                if (!TextUtils.isEmpty(logoPath)) {
                                    printer.addImagePath(logoPath, 2);
                                }

                                // The margin counts blank text lines, so a margin of 3 adds three
                                // single-space lines. A margin of zero or less adds none.
                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }

                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                // Font size 12 keeps the same format pair that every later item is
                                // reset to. Any other size switches to the other format pair, for
                                // the shop name only.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }

                                int align;
                                // Template alignment values are mapped to printer alignment
                                // values: 0 stays 0, 1 becomes 2, 2 becomes 1, and anything else
                                // falls back to 2. The template numbering and the printer
                                // numbering differ, so the middle two values swap.
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                } else {
                                    align = 2;
                                }
                                // Text in the template item takes priority over the shop name
                                // stored on the order. The order's name is used only when the
                                // template text is empty.
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);
                                // On 58 mm paper an extra blank line follows the shop name before
                                // the margin lines. The 80 mm branch does not add it.
                                printer.addText(" ", 0);

                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            // The format is reset after every item, checked or not, so the larger
                            // shop-name font never carries over to the lines that follow. Moving
                            // this reset inside the shop-name branch would still work for that
                            // item, but the reset must run before the next item's text is queued.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                String printType = printInfoBean.getPrintType();
                                printer.addText(printType, 2);
                            }
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                // The sale time printed is the moment of printing, not a time
                                // stored on the order.
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                }
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        // These flags gather the checked columns first, because the header and the
                        // product rows must know every column choice before the first row is
                        // queued.
                        boolean isProductBarcode = false;
                        boolean isBatchNo = false;
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {

                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isProductBarcode = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                isBatchNo = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }
                        // Divider and header widths rely on Global.getOffset to pad to the
                        // configured width. The fixed dash counts here are sized for 58 mm paper.
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double number = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderListBean.getPrlist()) {
                            // Items sold by weight count as one piece each, whatever they weigh.
                            // For example, two pieces plus one weighed item of 0.5 give a count of
                            // 3.
                            if (p.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, p.getProduct_num());
                            }
                            // Each product may expand into several printed lines, for example a
                            // name line and a code line. The 58 mm formatter also receives the
                            // batch-number flag.
                            for (String str : BTPrintDataformat.printDataFormatFz58_2(p, isProductBarcode, isBatchNo)) {
                                printer.addText(str, 0);
                            }
                        }
                        if (isTotal) {
                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                            StringBuilder bSubTotal = new StringBuilder();
                            // The spaces between the count and the amount pad the pair to 12
                            // columns as measured by ByteUtils.getWordCount. If the two strings
                            // measure 6, then 6 spaces are added; at 12 or more, none are added
                            // and the values run together.
                            for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(number) + order_receivable); i++) {
                                bSubTotal.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(number) + bSubTotal.toString() + order_receivable, 0);
                        }
                    }

                    //支付信息
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        // In the payment group the divider prints even when the template has no
                        // checked items, because the summary lines below ignore the item list.
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        //商品总额
                        double theory_receivable = 0;
                        // This rebuilds the undiscounted goods total. Weighed items use price
                        // times weight, and other items use price times quantity. For example,
                        // 10.00 × 0.5 kg plus 3.00 × 2 pieces gives 11.00.
                        for (int k = 0; k < orderListBean.getPrlist().size(); k++) {
                            if (orderListBean.getPrlist().get(k).getSv_pricing_method() == 1) {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getSv_p_weight());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            } else {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getProduct_num());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            }
                        }

                        //口味金额
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            theory_receivable = CalculateUtil.add(theory_receivable,
                                    orderListBean.getOrder_taste_total_money());
                            theory_receivable = CalculateUtil.sub(theory_receivable, nawSpecMoney);
                        }

                        //优惠金额
                        String money = Global.getDoubleMoney(CalculateUtil.sub(theory_receivable, orderListBean.getOrder_receivable()));

                        if (!money.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + money, 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + order_receivable, 0);
                        StringBuilder payStr = new StringBuilder();
                        // Payments marked "待收" (still to collect) are left out of the paid line.
                        // Both payment methods share one line, separated by two spaces.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                            if (!printInfoBean.getOrder_payment().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                            if (!printInfoBean.getOrder_payment2().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                            }
                        }
                        // The payment line is queued even when both payments were skipped, which
                        // leaves a blank line.
                        printer.addText(payStr.toString(), 0);
                        if (orderListBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()), 0);
                        }

                        // This reads the first product, so an empty product list throws here. The
                        // outer catch then ends the method, and no cut or print job follows.
                        if (orderListBean.getPrlist().get(0) != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()), 0);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            // The barcode and text lines for the payment voucher are driven by the
                            // template items, but both are skipped when the order has no voucher
                            // number.
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle param = new Bundle();
                                    // These are barcode bundle keys passed to the printer service:
                                    // module width, alignment 2 (the same value the text calls use
                                    // for the shop name), and bar height.
                                    param.putInt("unitWidth", 10);
                                    param.putInt("align", 2);
                                    param.putInt("codeHeight", 50);// 条码高度
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), param);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }

                        }
                    }

                    //客户信息
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        // The customer divider always prints, but member lines and the closing
                        // divider appear only when the order has a member.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    // The printed balance subtracts this order's stored-card
                                    // payment, because the member record may still hold the
                                    // balance from before the sale. The first payment is checked
                                    // before the second. For a pre-print ("预打印"), or when no card
                                    // was used, the stored balance is printed as is.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                // Any checked item whose name contains "积分" triggers the points
                                // block, so several such items would print it more than once.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    // Usable points equal available points, minus the points
                                    // spent, plus the points earned. For example, 100 − 20 + 5
                                    // gives 85.
                                    printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                                }
                            }

                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        }
                    }


                    //其他信息
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                // The phone line needs a phone number on the order even when the
                                // template supplies its own text. The template text, if any, is
                                // what gets printed.
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String phone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfoBean.getShopTelephone() : phone), 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String shopAddress = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress), 0);
                                    // The divider after the address is tied to the address, so it
                                    // disappears when the order has no address.
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }

                            // The item name must match including the trailing colon, exactly as
                            // the template stores it.
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }

                            // Any checked item containing "自定义文字" prints. If its text is empty, it
                            // falls back to the custom text saved in preferences, which may also
                            // be empty.
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    String defineContent = MySharedPreferences.getData("font_print_define_content", "");
                                    printer.addText(defineContent, 2);
                                }
                            }
                        }
                    }

                    //签名信息
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }
                }

            } else if (paperSize.contains("80")) {
                // The 80 mm branch mirrors the 58 mm one, but with wider dividers and padding. A
                // layout change usually has to be made in both.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    //基本信息
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logoPath = MySharedPreferences.getData("font_print_head_logo", "");

                                if (!TextUtils.isEmpty(logoPath)) {
                                    printer.addImagePath(logoPath, 2);
                                }
                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }

                                int align;
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                } else {
                                    align = 2;
                                }

                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                for (int k = 0; k < itemsBean.getMarginBottom(); k++)
                                    printer.addText(" ", 0);
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }

                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                            }
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                }
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        // The 80 mm layout has no batch-number column. Its product formatter is
                        // always given false for that flag.
                        boolean isProductBarcode = false;
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isProductBarcode = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double number = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderListBean.getPrlist()) {

                            if (p.getSv_pricing_method() == 1) {
                                number = CalculateUtil.add(number, 1.0);
                            } else {
                                number = CalculateUtil.add(number, p.getProduct_num());
                            }

                            for (String str : BTPrintDataformat.printDataFormatFz80_2(p, isProductBarcode, false)) {
                                printer.addText(str, 0);
                            }
                        }

                        if (isTotal) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            StringBuilder bSubTotal = new StringBuilder();
                            // The padding target is 21 columns on 80 mm paper, against 12 on 58
                            // mm. For example, a count and amount measuring 6 get 15 spaces.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + order_receivable); i++) {
                                bSubTotal.append(" ");
                            }
                            // The total line adds Global.getOffset spacing so that it lines up
                            // with the header, which is padded the same way.
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + bSubTotal.toString() + order_receivable, 0);

                        }
                    }


                    //支付信息
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        //商品总额
                        double theory_receivable = 0;
                        for (int k = 0; k < orderListBean.getPrlist().size(); k++) {
                            if (orderListBean.getPrlist().get(k).getSv_pricing_method() == 1) {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getSv_p_weight());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            } else {
                                double total = CalculateUtil.multiply(orderListBean.getPrlist().get(k).getProduct_price(),
                                        orderListBean.getPrlist().get(k).getProduct_num());
                                theory_receivable = CalculateUtil.add(theory_receivable, total);
                            }
                        }

                        //口味金额
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            theory_receivable = CalculateUtil.add(theory_receivable,
                                    orderListBean.getOrder_taste_total_money());
                            theory_receivable = CalculateUtil.sub(theory_receivable, nawSpecMoney);
                        }

                        //优惠金额
                        String money = Global.getDoubleMoney(CalculateUtil.sub(theory_receivable, orderListBean.getOrder_receivable()));
                        if (!money.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + money, 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + order_receivable, 0);
                        StringBuilder payStr = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                            if (!printInfoBean.getOrder_payment().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                            if (!printInfoBean.getOrder_payment2().equals("待收")) {
                                payStr.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                            }
                        }
                        printer.addText(payStr.toString(), 0);
                        if (orderListBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()), 0);
                        }
                        // This guard is always true at this point, because orderListBean has
                        // already been dereferenced above.
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()), 0);
                            }
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    // 设置参数
                                    Bundle param = new Bundle();
                                    param.putInt("unitWidth", 10);
                                    param.putInt("align", 2);
                                    param.putInt("codeHeight", 50);// 条码高度
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), param);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }

                        }
                    }

                    //客户信息
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }

                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }

                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                                }

                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        }
                    }

                    //其他信息
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {

                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String phone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfoBean.getShopTelephone() : phone), 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String shopAddress = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress), 0);
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    String defineContent = MySharedPreferences.getData("font_print_define_content", "");
                                    printer.addText(defineContent, 2);
                                }
                            }
                        }
                    }

                    //签名信息
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }
                }
            }

            // Feed before cutting so the last printed line clears the cutter. All queued content,
            // including the feed and the cut, runs only when startPrint is called.
            printer.feedPix(120);
            printer.cutPaper();
            // The result arrives through a binder stub from the print service. Both outcomes only
            // show a toast, and nothing is retried.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    // The toast text means "print succeeded".
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    // The toast text means "print failed". The error code is not shown to the
                    // user.
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Any exception while building the job, including a missing template or missing data,
            // is only logged. The user gets no toast, and nothing prints.
            e.printStackTrace();
        }
    }

}
