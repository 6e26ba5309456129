package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds a receipt from the saved "销售小票" template and sends it to the Lakala printer service;
 * printerDev starts null and nothing shown here assigns it, so printing is skipped while it stays
 * null.
 */
public class LakalaPrintUtils {
    private AidlPrinter printerDev = null;

    /**
     * Reprints a retail sale. Template groups are handled in template order, and within a group
     * items are handled in the group's item order, so reordering the template reorders the
     * receipt. Returns without printing when no template list is cached or no template has the
     * sales-receipt name.
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfoBean,
                                          ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        TemplatesBean.DataBean dataBean;
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> data = templatesBean.getData();
        dataBean = null;
        // No break: if several templates share the name, the last one wins.
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getTemplateName().equals("销售小票")) {
                dataBean = data.get(j);
            }
        }
        if (dataBean == null) {
            return;
        }
        // Each group name is compared with equals, so a group whose name matches none of the five
        // sections adds nothing.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        List<PrintItemObj> printItemObjs = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {

            /*-----------------------------基础信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        try {
                            // The logo is printed on its own call, right away, before any text
                            // collected below is sent, so it always comes out first whatever its
                            // position in the template. A failure here is only logged and the rest
                            // of the receipt still builds.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // marginBottom is a count of blank 10-size lines; zero or a negative value
                        // adds none.
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printItemObjs.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String data2 = itemsBean.getData();
                        // An empty template value falls back to the shop name from the print info.
                        if (TextUtils.isEmpty(data2)) {
                            data2 = printInfoBean.getShopName();
                        }
                        // Font size 9 in the template selects the large 16-size heading; any other
                        // value prints at the normal 10.
                        if (itemsBean.getFontSize() == 9) {//店铺名称
                            printItemObjs.add(new PrintItemObj(data2, 16, true, PrintItemObj.ALIGN.CENTER));
                        } else {
                            printItemObjs.add(new PrintItemObj(data2, 10, true, PrintItemObj.ALIGN.CENTER));
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            printItemObjs.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber());
                    }
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                                printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) +
                                DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.operate_)
                                + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
            }
            /*-----------------------------基础信息--------------------------------*/

            /*-----------------------------商品信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                boolean isSpale = false;
                boolean isBarCode = false;
                boolean isPrice = false;
                boolean isNum = false;
                boolean isDis = false;
                boolean isTotal = false;
                boolean isHeji = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // Unlike the "编码" and "合计" flags, these are overwritten by every item with the
                    // same name, so the last such item decides.
                    if (itemsBean.getName().equals("商品")) {
                        isSpale = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isBarCode = true;
                    }
                    if (itemsBean.getName().equals("数量")) {
                        isNum = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("单价")) {
                        isPrice = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("折扣")) {
                        isDis = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("小计")) {
                        isTotal = itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isHeji = true;
                    }
                }


                //商品标题-----------------------------------------------------------------------------------------
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                String titleStr = Global.getResourceString(R.string.good_and_bar) + "   " +
                        Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) +
                        Global.getResourceString(R.string.sub_total);
                printItemObjs.add(new PrintItemObj(titleStr, 10, false, PrintItemObj.ALIGN.LEFT));
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                //商品标题-----------------------------------------------------------------------------------------
                double tatal_price = 0;
                // Receivable amount formatted once and used as the right-hand figure of the total
                // line.
                String money1 = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                // Products are printed whatever the flags above say; only the barcode and total
                // line depend on them.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (isBarCode) {//true 打印条码
                    } else {
                        // Blanking the barcode changes the order's product object itself, so it
                        // stays blank for any later use of the same orderListBean, including the
                        // next reprint.
                        prlistBean.setSv_p_barcode("");
                    }
                    // Weighed items (pricing method 1) count as one piece each, since their
                    // quantity is a weight; other items add their quantity. Example: two weighed
                    // items and one item of quantity 3 give 5.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        tatal_price = CalculateUtil.add(tatal_price, 1.0);
                    } else {
                        tatal_price = CalculateUtil.add(tatal_price, prlistBean.getProduct_num());
                    }

                    for (String line : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        printItemObjs.add(new PrintItemObj(line, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                if (isHeji) {//小计
                    printItemObjs.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                    StringBuilder totalLSB = new StringBuilder();
                    // Pads so the quantity and amount together fill 12 width units as counted by
                    // ByteUtils.getWordCount. Example: "5" plus "30.00" counting 6 gives 6 spaces;
                    // if the pair already counts 12 or more, no padding is added.
                    for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(tatal_price) + money1); i++) {
                        totalLSB.append(" ");
                    }
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(tatal_price)
                            + totalLSB.toString() + money1, 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            /*-----------------------------商品信息--------------------------------*/

            /*-----------------------------支付信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {

                printItemObjs.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                String money = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                double tatol_price = 0;
                // Recomputes the list price: weighed items use price × weight, others price ×
                // quantity.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {//称重
                        tatol_price = CalculateUtil.add(tatol_price,
                                CalculateUtil.multiply(prlistBean.getProduct_price(),
                                        prlistBean.getSv_p_weight()));
                    } else {
                        tatol_price = CalculateUtil.add(tatol_price,
                                CalculateUtil.multiply(prlistBean.getProduct_price(),
                                        prlistBean.getProduct_num()));
                    }
                }
                // When specs carry extra money, the taste total is added and the spec part
                // returned by getNawSpecMoney is taken back out, so only the non-spec extras raise
                // the list price.
                if (orderListBean.getOrder_taste_total_money() > 0) {//选规格
                    double spe = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    tatol_price = CalculateUtil.sub(CalculateUtil.add(tatol_price,
                            orderListBean.getOrder_taste_total_money()), spe);
                }
                // Discount is list price minus receivable. Example: 105.00 list and 100.00
                // receivable gives 5.00; a zero result prints no discount line, and a negative
                // result still prints.
                String money2 = Global.getDoubleMoney(CalculateUtil.sub(tatol_price, orderListBean.getOrder_receivable()));
                if (!money2.equals("0.00")) {//折扣金额
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + money2, 10, false, PrintItemObj.ALIGN.LEFT));
                }
                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + money, 10, false, PrintItemObj.ALIGN.LEFT));
                StringBuilder payStr = new StringBuilder();
                // Each payment method is printed only when set and not the pending "待收" state. The
                // line is added even when both are skipped, leaving a blank line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    payStr.append(printInfoBean.getOrder_payment());
                    payStr.append(":");
                    payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    payStr.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    payStr.append(printInfoBean.getOrder_payment2());
                    payStr.append(":");
                    payStr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printItemObjs.add(new PrintItemObj(payStr.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

                if (orderListBean.getSv_give_change() > 0) {
                    printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                            Global.getDoubleMoney(orderListBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // get(0) throws if the product list is empty, so this section assumes at least one
                // product.
                if (orderListBean.getPrlist().get(0) != null) {
                    // Both give-change and free-change print with the same change label, so a
                    // receipt can show two change lines.
                    if (orderListBean.getFree_change() != 0d) {//找零
                        printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                                Global.getDoubleMoney(orderListBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("第三方支付单号条码")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("第三方支付单号:") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            printItemObjs.add(new PrintItemObj("第三方支付单号" + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            /*-----------------------------支付信息--------------------------------*/

            /*-----------------------------客户信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                // Member lines and the closing rule print only with a member; the opening rule
                // prints regardless.
                if (printInfoBean.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                                    printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) +
                                    printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) +
                                    printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            // After a stored-value payment on a normal print, the balance shown is
                            // the member balance minus the amount paid by the card, first method
                            // taking priority. Pre-prints ("预打印") and reprints (containing "补打")
                            // show the stored balance unchanged.
                            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                                    printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")
                                    && !printInfoBean.getPrintType().contains("补打")) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                                    printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")
                                    && !printInfoBean.getPrintType().contains("补打")) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                                        printInfoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        // Matched with contains, so any item name holding "积分" triggers this
                        // block, and several such items print it several times.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                printItemObjs.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                            if (printInfoBean.getCurrentJifen() > 0) {//本次积分
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                                        printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                            // Available points after this sale: stored points minus points used
                            // plus points earned. Example: 200 − 50 + 10 = 160.
                            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                                    CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                            printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
                        }

                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.platenumber_) +
                                        printInfoBean.getMemberBean().getSv_mr_platenumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            /*-----------------------------客户信息--------------------------------*/

            /*-----------------------------其他信息--------------------------------*/
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                        // Nothing prints when the system phone is empty, even if the template has
                        // its own text.
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String data2 = itemsBean.getData();
                            // isSyncInSys picks the system value over the template's own data.
                            if (itemsBean.isSyncInSys()) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                                        printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                                        data2, 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                            String data2 = itemsBean.getData();
                            if (itemsBean.isSyncInSys()) {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                                        printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
                            } else {
                                printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                                        data2, 10, false, PrintItemObj.ALIGN.LEFT));
                            }

                            printItemObjs.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    if (itemsBean.getName().equals("店铺二维码")) {
                        itemsBean.isChecked();
                    }
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        printItemObjs.add(new PrintItemObj("打印时间" + DateUtil.getDateTime(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // Template text wins; when empty, the saved custom footer text is used, which
                    // may itself be empty and still adds a line.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            printItemObjs.add(new PrintItemObj(itemsBean.getData(), 10, false, PrintItemObj.ALIGN.CENTER));
                        } else {
                            String fontDefine = MySharedPreferences.getData("font_print_define_content", "");
                            printItemObjs.add(new PrintItemObj(fontDefine, 10, false, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                }
            }
            /*-----------------------------其他信息--------------------------------*/
        }

        // The footer always prints, using the saved custom text or the thanks string when none is
        // saved, so custom text may appear twice.
        printItemObjs.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                // Text items are queued with the listener and the bottom logo call follows; a
                // remote failure in either is reported with a toast.
                printerDev.printText(printItemObjs, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }


}
