package com.torvito.total.utils.liandidevice;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class LandiPrintUtils {

    /**
     * Every print call goes through this field without a null check, so it must already refer to a
     * bound printer before printRetailSettleCustom is called.
     */
    private LandiPrinter printer;

    /**
     * 按自定义模板打印销售小票（58/80 纸宽）
     */
    public void printRetailSettleCustom(PrintInfoBean printInfoBean, String mHserialnoStr) {

        // Only cart rows with a positive quantity are printed; rows with zero or negative quantity
        // are left off the receipt.
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);

        double allOriginPrice;      //合计原金额
        double settleMoney;         //应收金额
        //从缓存中获取数据
        allOriginPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        settleMoney = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        TemplatesBean templatesBeans = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // A missing or empty cached template list ends the method quietly: nothing is queued, fed,
        // cut or printed, and no toast is shown.
        if (templatesBeans == null) {
            return;
        }
        if (templatesBeans.getData() == null) {
            return;
        }
        if (templatesBeans.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> datas = templatesBeans.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop has no break, so if several templates are named "销售小票", the last one in the
        // list is used.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTemplateName().equals("销售小票")) {
                dataBean = datas.get(i);
            }
        }
        // If no template is named "销售小票", the method also returns without printing or giving
        // feedback.
        if (dataBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> datas1 = dataBean.getTicketItemGroups();
        try {
            // Paper width is chosen by substring. A value containing both "58" and "80" takes the
            // 58 layout. A value with neither skips every group but still feeds, cuts and starts a
            // print, which gives a blank slip.
            if (mHserialnoStr.contains("58")) {


                // Groups print in the order the template lists them, not in a fixed receipt order.
                // Group names that match none of the branches below are ignored.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : datas1) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String headPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if(!TextUtils.isEmpty(headPath)){
                                        printer.addImagePath(headPath, 2);
                                    }
                                    // The template's bottom margin is printed as that many blank
                                    // lines. A margin of 0 or less adds none.
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String data = itemsBean.getData();
                                    // Font size 12 keeps the normal character format. Any other
                                    // size switches to the larger format for the shop name line
                                    // only.
                                    if (itemsBean.getFontSize() == 12) {
                                        //设置汉字属性
                                        printer.setHzFormat(0, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(5, 3);
                                    }
                                    // Text typed into the template takes priority over the shop
                                    // name from printInfoBean. The name is used only when the
                                    // template text is empty.
                                    printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            //设置汉字属性
                            printer.setHzFormat(0, 1);
                            //设置ASCII码字符属性
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }
                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }
                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }
                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售人员")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        // Of these flags, only bianma and hedji change the output. The others are
                        // collected, but the line format does not depend on them.
                        boolean shangpin = false;
                        boolean bianma = false;
                        boolean shuliang = false;
                        boolean danjia = false;
                        boolean zhekou = false;
                        boolean xiaoji = false;
                        boolean hedji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    shangpin = true;
                                }
                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    bianma = true;
                                }
                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    shuliang = true;
                                }
                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    danjia = true;
                                }
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    zhekou = true;
                                }
                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    xiaoji = true;
                                }
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    hedji = true;
                                }
                            }
                        }
                        // The separator and header are built for the 58 layout. Global.getOffset
                        // adds the same filler to each, so the rules and columns stay aligned with
                        // the item lines.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + " "
                                + Global.getResourceString(R.string.number) + "  "
                                + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        double totalCount = 0;      //合计
                        for (RetailCartDB item : list) {
                            if (!bianma) {
                                // The barcode is cleared on the cart object before it is
                                // formatted, so the 58 line formatter has no barcode to print when
                                // the "编码" item is unchecked.
                                item.setSv_p_barcode("");
                            }
                            //合计
                            if (item.isWeight() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.0);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, item.getQuantity());
                            }

                            for (String format : LandiPrintDataformat.printDataFormatRetail58_2(item)) {
                                printer.addText(format, 0);
                            }
                        }
                        if (hedji) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total line shows the amount after setMoling, not the raw
                            // settleMoney, so it matches the "received" line in the payment group.
                            double rebate_price = ZerosetUtil.setMoling(settleMoney);

                            // The padding fills a 13-character column between the count and the
                            // money. If the two strings together count 9, then 4 spaces go between
                            // them. If they count 13 or more, the loop adds nothing and the values
                            // touch.
                            int wordCount2 = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(rebate_price));
                            StringBuilder builder2 = new StringBuilder();
                            for (int i = 0; i < 13 - wordCount2; i++) {
                                builder2.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount)
                                    + builder2.toString()
                                    + Global.getDoubleMoney(rebate_price), 0);
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        //重新推零
                        double receiveMoney = ZerosetUtil.setMoling(settleMoney);
                        // The discount is the original total minus the amount actually received
                        // after rounding. For example, 100.00 original and 95.50 received print a
                        // discount of 4.50. It is shown only when positive, so a surcharge is
                        // never printed here.
                        double presentCostPrice = CalculateUtil.sub(allOriginPrice, receiveMoney);
                        if (presentCostPrice>0) {
                            printer.addText(Global.getResourceString(R.string.discount_)+ Global.getDoubleMoney(presentCostPrice), 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receiveMoney), 0);

                        StringBuilder payMethod = new StringBuilder();
                        // A payment that is empty or "待收" is left out. The second payment is
                        // appended with no separator before it, so the first one ends with two
                        // spaces.
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment()) || printInfoBean.getOrder_payment().equals("待收")) {

                        } else {
                            payMethod.append(printInfoBean.getOrder_payment());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payMethod.append("  ");
                        }
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment2()) || printInfoBean.getOrder_payment2().equals("待收")) {
                        } else {
                            payMethod.append(printInfoBean.getOrder_payment2());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }

                        // This line is printed even when both payments were skipped, which leaves
                        // a blank line on the receipt.
                        printer.addText(payMethod.toString(), 0);

                        // Change is shown only when it is above zero.
                        if (printInfoBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)+ Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                        }
                        // The wipe-off amount is the raw amount due minus the rounded amount. For
                        // example, if setMoling turns 95.58 into 95.50, then 0.08 is printed. It
                        // is skipped only when the two are exactly equal.
                        double ez = CalculateUtil.sub(settleMoney, receiveMoney);
                        if (ez != 0) {
                            printer.addText(Global.getResourceString(R.string.wipe_zero_)+ Global.getDoubleMoney(ez), 0);
                        }
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("支付单号条码")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        // The payment voucher barcode is centred, with a unit
                                        // width of 10 and a height of 50. It prints only when a
                                        // voucher string exists.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("unitWidth", 10);
                                        bundle.putInt("align", 2);
                                        bundle.putInt("codeHeight", 50);
                                        printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("支付单号")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        printer.addText("支付单号:"+printInfoBean.getZhifupinzheng(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        // The opening separator prints even when there is no member, so a
                        // non-member sale still gets a rule for this group. The items and the
                        // closing rule appear only when a member is present.
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("客户地址")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // For a stored-value card payment, the balance shown is
                                        // the member's available amount minus the amount paid by
                                        // card, on the assumption that the member data predates
                                        // this sale. The first payment is checked before the
                                        // second. A "预打印" receipt, or a sale without a card
                                        // payment, shows the stored balance unchanged.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }
                                    }
                                }
                                // This matches any item name containing "积分", so several such
                                // items in the template each print the points block again.
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        // Usable points are shown as available points, minus the
                                        // points used in this sale, plus the points earned. For
                                        // example, 500 - 100 + 20 gives 620. The result is printed
                                        // as the raw value from CalculateUtil.add, not through a
                                        // money formatter.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("车牌号码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                            printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                        }
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        }

                    }

                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String data = itemsBean.getData();
                                        // A template text value overrides the shop phone, but it
                                        // appears only if the shop has a phone on record. With no
                                        // shop phone, the line is skipped even when the template
                                        // has text.
                                        printer.addText(Global.getResourceString(R.string.contact_phone_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data), 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String data = itemsBean.getData();
                                        // The address line has the same override rule as the phone
                                        // line. The closing separator is printed only when the
                                        // address itself is printed.
                                        printer.addText(Global.getResourceString(R.string.contact_address_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data), 0);
                                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }
                            if (itemsBean.getName().equals("打印时间")) {
                                if (itemsBean.isChecked()) {
                                    // The print time is taken now, separately from the sale time
                                    // printed in the basic group.
                                    printer.addText("打印时间:"+DateUtil.getDateTime(), 0);
                                }
                            }
                            // Any item whose name contains "自定义文字" is printed centred. This allows
                            // more than one custom text line.
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("备注")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                                        printer.addText("备注:"+printInfoBean.getRemark(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            // The signature lines print only the label, which leaves space for a
                            // handwritten signature.
                            if (itemsBean.getName().equals("店长签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("店长签名:", 0);
                                }
                            }
                            if (itemsBean.getName().equals("顾客签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("顾客签名:", 0);
                                }
                            }
                        }
                    }
                }
            } else if (mHserialnoStr.contains("80")) {
                // The 80 layout repeats the 58 flow with wider separators and columns. Any change
                // to one branch has to be repeated in the other.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : datas1) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String headPath = MySharedPreferences.getData("font_print_head_logo", "");

                                    if(!TextUtils.isEmpty(headPath)){
                                        printer.addImagePath(headPath, 2);
                                    }
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String data = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 12) {
                                        //设置汉字属性
                                        printer.setHzFormat(0, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        //设置ASCII码字符属性
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //按下边距打印空行
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            //设置汉字属性
                            printer.setHzFormat(0, 1);
                            //设置ASCII码字符属性
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(printInfoBean.getPrintType(), 2);
                                }
                            }
                            if (itemsBean.getName().equals("单号条码")) {
                                if (itemsBean.isChecked()) {
                                    PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                                }
                            }
                            if (itemsBean.getName().equals("单号")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                                }
                            }
                            if (itemsBean.getName().equals("操作员")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                                }
                            }
                            if (itemsBean.getName().equals("销售人员")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                                    }
                                }
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        boolean shangpin = false;
                        boolean bianma = false;
                        boolean shuliang = false;
                        boolean danjia = false;
                        boolean zhekou = false;
                        boolean xiaoji = false;
                        boolean hedji = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    shangpin = true;
                                }
                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    bianma = true;
                                }
                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    shuliang = true;
                                }
                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    danjia = true;
                                }
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    zhekou = true;
                                }
                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    xiaoji = true;
                                }
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    hedji = true;
                                }
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "     "
                                + Global.getResourceString(R.string.number) + "          "
                                + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double totalCount = 0;      //合计
                        for (RetailCartDB item : list) {
                            if (!bianma) {
                                item.setSv_p_barcode("");
                            }
                            //合计
                            if (item.isWeight() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1.0);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, item.getQuantity());
                            }

                            // Item lines use the 80 column formatter. The barcode is cleared above
                            // in the same way as in the 58 layout.
                            for (String format : LandiPrintDataformat.printDataFormatRetail80_2(item)) {
                                printer.addText(format, 0);
                            }

                        }

                        if (hedji) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double rebate_price = ZerosetUtil.setMoling(settleMoney);

                            int wordCount2 = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(rebate_price));
                            StringBuilder builder2 = new StringBuilder();
                            // In the 80 layout, the count and money share a 21-character column.
                            // For example, a combined width of 9 gets 12 spaces of padding.
                            for (int i = 0; i < 21 - wordCount2; i++) {
                                builder2.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount)
                                    + builder2.toString()
                                    + Global.getDoubleMoney(rebate_price), 0);
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        //重新推零
                        double receiveMoney = ZerosetUtil.setMoling(settleMoney);
                        double presentCostPrice = CalculateUtil.sub(allOriginPrice, receiveMoney);
                        if (presentCostPrice > 0) {
                            printer.addText(Global.getResourceString(R.string.discount_)+ Global.getDoubleMoney(presentCostPrice), 0);
                        }
                        printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receiveMoney), 0);

                        StringBuilder payMethod = new StringBuilder();
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment()) || printInfoBean.getOrder_payment().equals("待收")) {

                        } else {
                            payMethod.append(printInfoBean.getOrder_payment());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payMethod.append("  ");
                        }
                        if (TextUtils.isEmpty(printInfoBean.getOrder_payment2()) || printInfoBean.getOrder_payment2().equals("待收")) {
                        } else {
                            payMethod.append(printInfoBean.getOrder_payment2());
                            payMethod.append(":");
                            payMethod.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }

                        printer.addText(payMethod.toString(), 0);

                        if (printInfoBean.getSv_give_change() > 0) {
                            printer.addText(Global.getResourceString(R.string.charge_)+ Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                        }
                        double ez = CalculateUtil.sub(settleMoney, receiveMoney);
                        if (ez != 0) {
                            printer.addText(Global.getResourceString(R.string.wipe_zero_)+ Global.getDoubleMoney(ez), 0);
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("支付单号条码")) {
                                if (itemsBean.isChecked()) {

                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("unitWidth", 10);
                                        bundle.putInt("align", 2);
                                        bundle.putInt("codeHeight", 50);
                                        printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                                    }

                                }
                            }
                            if (itemsBean.getName().equals("支付单号")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        printer.addText("支付单号:"+printInfoBean.getZhifupinzheng(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                                if (itemsBean.getName().equals("会员姓名")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员卡号")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("会员电话")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("客户地址")) {
                                    if (itemsBean.isChecked()) {
                                        printer.addText(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                                && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }
                                    }
                                }
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                                if (itemsBean.getName().equals("车牌号码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                            printer.addText(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 0);
                                        }
                                    }
                                }
                            }
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                        }

                    }

                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {

                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String data = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data), 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String data = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_)+(TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data), 0);
                                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }
                            if (itemsBean.getName().equals("打印时间")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间:"+DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("备注")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                                        printer.addText("备注:"+printInfoBean.getRemark(), 0);
                                    }
                                }
                            }
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> datas2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : datas2) {
                            if (itemsBean.getName().equals("店长签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("店长签名:", 0);
                                }
                            }
                            if (itemsBean.getName().equals("顾客签名")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("顾客签名:", 0);
                                }
                            }
                        }
                    }
                }

            }
            // Feed and cut are queued after all content, so the cut falls below the last line.
            // Moving them earlier would cut through the receipt.
            printer.feedPix(120);// 进纸

            printer.cutPaper();// 切纸

            // startPrint returns at once; the result arrives through these callbacks. The only
            // feedback is a toast on success or failure, and the error code is not shown.
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int arg) throws RemoteException {

                    ToastUtils.show("打印失败");

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
