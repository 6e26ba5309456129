package com.torvito.total.utils.liandidevice;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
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
 * Builds a sales receipt from the custom template stored in preferences and queues every line on
 * the Landi printer, then prints it. The 58 mm and 80 mm layouts differ only in separator widths,
 * header spacing, row formatter and total padding.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * 自定义打印
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean command, String sub) {
        /**
         * 获取自定义小票数据
         */
        TemplatesBean getCustomTemplates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // No stored template, or an empty template list, means nothing is queued and nothing is
        // printed.
        if (getCustomTemplates == null || getCustomTemplates.getData() == null || getCustomTemplates.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> gDataBeans = getCustomTemplates.getData();
        TemplatesBean.DataBean oldDataBean = null;
        // When several templates share this name, the last one in the list wins.
        for (int i = 0; i < gDataBeans.size(); i++) {
            if (gDataBeans.get(i).getTemplateName().equals("销售小票")) {
                oldDataBean = gDataBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = oldDataBean.getTicketItemGroups();


        try {

            // The paper width is picked by substring. "58" is tested first, so a value containing
            // both "58" and "80" gets the 58 mm layout. A value containing neither queues nothing,
            // but the paper is still fed, cut and printed.
            if (sub.contains("58")) {
                // Groups are printed in template order. Each group is matched by its exact name,
                // so a renamed group is silently skipped.
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroupsBeans) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logPath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logPath)) {
                                    printer.addImagePath(logPath, 2);
                                }

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }

                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                // Font size 12 keeps the normal format. Any other size switches
                                // both Chinese and ASCII text to the enlarged setting.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // 模板对齐方式转换为打印机对齐参数
                                int align = 2;
                                // Template alignment and printer alignment number differently.
                                // Template 0 maps to 0, 1 maps to 2 and 2 maps to 1. Any other
                                // value keeps 2, the same value used for the logo and the document
                                // type.
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                }
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                printer.addText(" ", 0);
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // This runs after every item in the group, not only after the shop
                            // name. The enlarged font therefore applies to the shop name alone,
                            // and every later line prints in the normal format.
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
                                // The sale time printed is the moment of printing, not the order's
                                // time.
                                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                            }
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        boolean goodsName = false, goodsNumber = false, goodsOrder = false, icon = false, disCount = false, sum = false;
                        int showTotal = 0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("商品")) {
                                goodsName = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                goodsNumber = true;
                            }
                            if (itemsBean.getName().equals("数量")) {
                                goodsOrder = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                icon = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                disCount = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                sum = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    showTotal = 1;
                                }
                            }
                        }
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar)
                                + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price)
                                + "  " + Global.getResourceString(R.string.number)
                                + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        double orderNumTotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            // This blanks the barcode on the order's own line items, not on a
                            // copy. Any later group, and the caller, see an empty barcode once the
                            // code column is unchecked. In this branch the flag only turns true on
                            // a checked "编码" item.
                            if (!goodsNumber) {
                                bean.setSv_p_barcode("");
                            }
                            // Weighed items (pricing method 1) count as one piece each, whatever
                            // their weight. For example, two items of quantity 3 plus one weighed
                            // item give a total of 7.
                            if (bean.getSv_pricing_method() == 1) {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, 1.0);
                            } else {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, bean.getProduct_num());
                            }
                            List<String> strings = LandiPrintDataformat.printDataFormatFz58(bean);
                            for (String s : strings) {
                                printer.addText(s, 0);
                            }
                        }
                        if (showTotal != 0) {
                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                            StringBuilder countInfo = new StringBuilder();
                            // The gap before the amount shrinks as the quantity and amount grow,
                            // which keeps the amount at a fixed right edge. For example, if "4.00"
                            // plus "25.50" counts as 9, three spaces are added. A count above 12
                            // makes num negative, so no padding is added.
                            int num = 12 - ByteUtils.getWordCount(Global.getDoubleString(orderNumTotal) + receivable);
                            for (int i = 0; i < num; i++) {
                                countInfo.append(" ");
                            }

                            printer.addText(Global.getResourceString(R.string.total_price) + "               "
                                    + Global.getDoubleString(orderNumTotal) + countInfo.toString() + receivable, 0);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        double price = 0;
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                // The pre-discount amount for weighed items is price times weight;
                                // for other items it is price times quantity. For example, 12.50
                                // per kg at 0.8 kg gives 10.00.
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getSv_p_weight()));
                            } else {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getProduct_num()));
                            }
                        }
                        // 计入菜品规格金额
                        if (command.getOrder_taste_total_money() > 0) {
                            // The taste total is added and the amount parsed from the taste detail
                            // JSON is subtracted, so only the remaining part of the taste money
                            // counts toward the pre-discount price.
                            double specialMoney = JsonUnit.getNawSpecMoney(command.getOrder_taste_money_detail());
                            price = CalculateUtil.sub(
                                    CalculateUtil.add(price, command.getOrder_taste_total_money()),
                                    specialMoney);
                        }
                        // The discount is the pre-discount amount minus the receivable. For
                        // example, 30.00 minus 25.50 prints 4.50. The line is skipped only when
                        // the formatted value is exactly "0.00".
                        String sconut = Global.getDoubleMoney(CalculateUtil.sub(price, command.getOrder_receivable()));
                        if (!sconut.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + sconut, 0);
                        }

                        printer.addText(Global.getResourceString(R.string.receive_) + receivable, 0);
                        StringBuilder paymentType = new StringBuilder();
                        // A payment labelled "待收" is not shown. Up to two payment methods share
                        // one line, separated by two spaces. When neither qualifies, an empty line
                        // is still printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            paymentType.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment2());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        printer.addText(paymentType.toString(), 0);
                        if (command.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(command.getSv_give_change()), 0);
                        }
                        if (command.getPrlist().get(0) != null) {
                            // Free change is printed whenever it is non-zero, in addition to the
                            // given change above. Both can appear, under the same label.
                            if (command.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.charge_)
                                        + Global.getDoubleMoney(command.getFree_change()), 0);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle bundle = new Bundle();

                                    // Barcode layout: a module width of 10, alignment 2 and a
                                    // height of 50, passed to the printer through the bundle.
                                    bundle.putInt("unitWidth", 10);
                                    bundle.putInt("align", 2);
                                    bundle.putInt("codeHeight", 50);
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        // The top separator is always printed. The member rows and the closing
                        // separator appear only when a member is attached.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_)
                                            + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_)
                                            + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_)
                                            + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    // When the stored-value card paid the first or second payment,
                                    // and this is not a pre-print, the balance shown is after
                                    // deduction. For example, 100 minus 25.5 prints 74.5.
                                    // Otherwise the stored balance is printed unchanged.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                // This matches any item whose name contains "积分", so several such
                                // items each print the points block.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    // The usable points are the available points minus the points
                                    // spent plus the points earned. For example, 200 minus 50 plus
                                    // 10 gives 160.
                                    printer.addText(Global.getResourceString(R.string.useable_credit_)
                                            + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                                }
                                if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    // Non-empty template data overrides the shop's phone number.
                                    // The row still prints only when the shop itself has a phone
                                    // number.
                                    String shopPhone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_)
                                            + (TextUtils.isEmpty(shopPhone) ? printInfoBean.getShopTelephone() : shopPhone), 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    // The same override rule applies to the address. The separator
                                    // below is printed only together with the address.
                                    String address = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_)
                                            + (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) {
                                printQRcode();
                            }
                            // The item name must include the trailing colon to match.
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                                printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    printer.addText(itemsBean.getData(), 2);
                                } else {
                                    // When the template item has no text, the custom content saved
                                    // in preferences is printed instead.
                                    printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                printer.addText("店长签名:", 0);
                            }

                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                printer.addText("顾客签名:", 0);
                            }
                        }
                    }


                }
            } else if (sub.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroupsBeans) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                String logPath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logPath)) {
                                    printer.addImagePath(logPath, 2);
                                }


                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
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

                                // 模板对齐方式转换为打印机对齐参数
                                int align = 2;
                                if (itemsBean.getAlignment() == 0) {
                                    align = 0;
                                } else if (itemsBean.getAlignment() == 1) {
                                    align = 2;
                                } else if (itemsBean.getAlignment() == 2) {
                                    align = 1;
                                }

                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, align);

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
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
                            if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        boolean goodsName = false, goodsNumber = false, goodsOrder = false, icon = false, disCount = false, sum = false;
                        int showTotal = 0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("商品")) {
                                goodsName = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                goodsNumber = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                goodsOrder = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                icon = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                disCount = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                sum = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    showTotal = 1;
                                }
                            }
                        }

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar)
                                + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price)
                                + "     " + Global.getResourceString(R.string.number)
                                + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        double orderNumTotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, 1.0);
                            } else {
                                orderNumTotal = CalculateUtil.add(orderNumTotal, bean.getProduct_num());
                            }
                            List<String> strings = LandiPrintDataformat.reprintDataFormatFz80(bean);
                            for (String s : strings) {
                                printer.addText(s, 0);
                            }
                        }
                        if (showTotal != 0) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            StringBuilder countInfo = new StringBuilder();
                            // The same right-alignment rule applies on 80 mm paper, with a width
                            // budget of 21 instead of 12.
                            int num = 21 - ByteUtils.getWordCount(Global.getDoubleString(orderNumTotal) + receivable);
                            for (int i = 0; i < num; i++) {
                                countInfo.append(" ");
                            }

                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                                    + Global.getDoubleString(orderNumTotal) + countInfo.toString() + receivable, 0);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double price = 0;
                        String receivable = Global.getDoubleMoney(command.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : command.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getSv_p_weight()));
                            } else {
                                price = CalculateUtil.add(price, CalculateUtil.multiply(bean.getProduct_price(),
                                        bean.getProduct_num()));
                            }
                        }
                        // 计入菜品规格金额
                        if (command.getOrder_taste_total_money() > 0) {
                            double specialMoney = JsonUnit.getNawSpecMoney(command.getOrder_taste_money_detail());
                            price = CalculateUtil.sub(
                                    CalculateUtil.add(price, command.getOrder_taste_total_money()),
                                    specialMoney);
                        }
                        String sconut = Global.getDoubleMoney(CalculateUtil.sub(price, command.getOrder_receivable()));
                        if (!sconut.equals("0.00")) {
                            printer.addText(Global.getResourceString(R.string.discount_) + sconut, 0);
                        }

                        printer.addText(Global.getResourceString(R.string.receive_) + receivable, 0);
                        StringBuilder paymentType = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            paymentType.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            paymentType.append(printInfoBean.getOrder_payment2());
                            paymentType.append(":");
                            paymentType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        printer.addText(paymentType.toString(), 0);
                        if (command.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(command.getSv_give_change()), 0);
                        }
                        if (command != null) {
                            if (command.getFree_change() != 0) {
                                printer.addText(Global.getResourceString(R.string.charge_)
                                        + Global.getDoubleMoney(command.getFree_change()), 0);
                            }
                        }


                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    Bundle bundle = new Bundle();

                                    bundle.putInt("unitWidth", 10);
                                    bundle.putInt("align", 2);
                                    bundle.putInt("codeHeight", 50);
                                    printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    printer.addText("支付单号:" + printInfoBean.getZhifupinzheng(), 0);
                                }
                            }
                        }
                    }

                    // The member block in the 80 mm layout follows the same rules as in the 58 mm
                    // layout, with wider separators.
                    if (groupsBean.getGroupName().equals("客户信息")) {

                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_name_)
                                            + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_no_)
                                            + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.member_card_phone_)
                                            + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                                            && printInfoBean.getOrder_payment().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money()), 0);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                                            && printInfoBean.getOrder_payment2().equals("储值卡")
                                            && !printInfoBean.getPrintType().equals("预打印")) {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                                printInfoBean.getOrder_money2()), 0);
                                    } else {
                                        printer.addText(Global.getResourceString(R.string.stored_value_balance_)
                                                + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                    }
                                }
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        printer.addText(printInfoBean.getIntegral_msg(), 0);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                    }
                                    printer.addText(Global.getResourceString(R.string.useable_credit_)
                                            + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);

                                }
                                if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                        printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                    String shopPhone = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_phone_)
                                            + (TextUtils.isEmpty(shopPhone) ? printInfoBean.getShopTelephone() : shopPhone), 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                    String address = itemsBean.getData();
                                    printer.addText(Global.getResourceString(R.string.contact_address_)
                                            + (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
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
                                    printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : groupsBean.getItems()) {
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

            // Paper feed and cut are queued after the content. Nothing reaches the paper until
            // startPrint sends the queue. The result is reported only through a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
