package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    public void printRetailSettleCustom(PrintInfoBean printInfoBean) {
        // Only cart rows with a positive quantity are printed, but the two totals come from
        // GlobalProductCalculateUtil, not from this filtered list.
        List<RetailCartDB> cartLists = LitePal.where("quantity>0").find(RetailCartDB.class);
        double originTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        // Without a saved template with at least one entry, the method returns and prints nothing,
        // with no message to the user.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataList = templatesBean.getData();
        TemplatesBean.DataBean mDataBeans = null;

        // If several templates share this name, the last match wins, because the loop does not
        // stop at the first one.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTemplateName().equals("销售小票")) {
                mDataBeans = dataList.get(i);
            }
        }
        //小票模板信息
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = mDataBeans.getTicketItemGroups();
        List<PrintItemObj> data = new ArrayList<PrintItemObj>();
        //打印基本信息
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //店铺的LOGO
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        //打印logo
                        try {
                            // The logo goes straight to the printer, ahead of every line queued in
                            // data. It therefore always prints first, even if other items come
                            // before it in the template.
                            printHeadLogo();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Each unit of marginBottom adds one empty line. A value of zero or less
                        // adds none.
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            data.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    //店铺名称
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        String shopName = itemsBean.getData();
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfoBean.getShopName();
                        }
                        // A template font size of 12 prints at size 16. Any other size prints at
                        // 10.
                        data.add(new PrintItemObj(shopName, itemsBean.getFontSize() == 12 ? 16 : 10, true, PrintItemObj.ALIGN.CENTER));
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            data.add(new PrintItemObj("", 10, false, PrintItemObj.ALIGN.LEFT));
                        }

                    }
                    //单据类型
                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(printInfoBean.getPrintType(), 10, true, PrintItemObj.ALIGN.CENTER));
                    }
                    //单号条码
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber());
                    }
                    //单号
                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    //销售时间
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    //操作员
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }

            }
            //打印商品信息
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // Set only when the template's "合计" item is checked. It decides whether the totals
                // line below the product list is printed.
                boolean heji = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //编码
                    if (itemsBean.getName().equals("编码")) {
                        itemsBean.isChecked();
                    }
                    //货号
                    if (itemsBean.getName().equals("货号")) {
                        itemsBean.isChecked();
                    }
                    //合计
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            heji = true;
                        }
                    }
                }
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   "
                        + Global.getResourceString(R.string.price) + "  "
                        + Global.getResourceString(R.string.number)
                        + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                double totalNumber = 0.0d;
                // A weighed item adds 1 to the count whatever its weight. For example, 2 packed
                // units plus 0.75 kg of a weighed item give a count of 3.
                for (RetailCartDB retailCartDB : cartLists) {
                    if (retailCartDB.isWeight() == 1) {
                        totalNumber = CalculateUtil.add(totalNumber, 1.0);
                    } else {
                        totalNumber = CalculateUtil.add(totalNumber, retailCartDB.getQuantity());
                    }
                    for (String str : LandiPrintDataformat.printDataFormatRetail58(retailCartDB)) {
                        data.add(new PrintItemObj(str, 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                }
                if (heji) {
                    data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                    // The total printed here is the amount after setMoling, so it matches the
                    // amount received in the payment section, not the raw sell total.
                    double sellPrice = ZerosetUtil.setMoling(sellTotalPrice);
                    String money = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(sellPrice);

                    StringBuilder builder = new StringBuilder();
                    // The padding pushes the money value to the right so that count plus padding
                    // plus money fill 13 columns as counted by ByteUtils.getWordCount. If count
                    // and money together already reach 13, no padding is added and the line just
                    // runs longer.
                    for (int i = 0; i < 13 - ByteUtils.getWordCount(money); i++) {
                        builder.append(" ");
                    }
                    data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(sellPrice), 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                double sellTotal = ZerosetUtil.setMoling(sellTotalPrice);
                // The discount is the original total minus the amount after setMoling, so any
                // wiped remainder is part of it. It is printed only when positive. For example,
                // 120.00 original and 99.50 sell wiped to 99.00 gives a discount of 21.00.
                double total = CalculateUtil.sub(originTotalPrice, sellTotal);
                if (total > 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(total), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(sellTotal), 10, false, PrintItemObj.ALIGN.LEFT));

                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                    // Payments marked "待收" are left off the line. Both payments share one line,
                    // and if neither applies an empty line is still printed.
                    if (!printInfoBean.getOrder_payment().equals("待收")) {
                        builder.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                    if (!printInfoBean.getOrder_payment2().equals("待收")) {
                        builder.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                }
                data.add(new PrintItemObj(builder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
                // Change is printed only when it is greater than zero.
                if (printInfoBean.getSv_give_change() > 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                // The wiped amount is the sell total minus the amount after setMoling. It is
                // printed whenever it is non-zero, including when it is negative. For example,
                // 99.50 wiped to 99.00 prints 0.50.
                double mantissa = CalculateUtil.sub(sellTotalPrice, sellTotal);
                if (mantissa != 0) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mantissa), 10, false, PrintItemObj.ALIGN.LEFT));
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    //支付单号条码
                    if (itemsBean.getName().equals("支付单号条码")) {
                        itemsBean.isChecked();
                    }
                    //支付单号
                    if (itemsBean.getName().equals("支付单号")) {
                        if (itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            data.add(new PrintItemObj("支付单号:" + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }
            }
            //打印客户信息
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                // This separator prints even with no member. The closing separator below prints
                // only when a member is present.
                data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));

                if (printInfoBean.getMemberBean() != null) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        //会员姓名
                        if (itemsBean.getName().equals("会员姓名")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //会员卡号
                        if (itemsBean.getName().equals("会员卡号")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //会员电话
                        if (itemsBean.getName().equals("会员电话")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //客户地址
                        if (itemsBean.getName().equals("客户地址")) {
                            if (itemsBean.isChecked()) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                        //储值余额
                        if (itemsBean.getName().equals("储值余额")) {
                            if (itemsBean.isChecked()) {
                                // For a stored-value payment that is not "预打印", the balance shown
                                // is the balance minus that payment. For example, a balance of 100
                                // and a payment of 30 shows 70. The first payment is checked
                                // before the second, and otherwise the balance prints unchanged.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + (CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())), 10, false, PrintItemObj.ALIGN.LEFT));
                                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + (CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())), 10, false, PrintItemObj.ALIGN.LEFT));
                                } else {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                            }

                        }
                        //积分
                        if (itemsBean.getName().contains("积分")) {
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                    data.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                                if (printInfoBean.getCurrentJifen() > 0) {
                                    data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
                                }
                                // Usable points are available points minus the points used plus
                                // the points earned on this sale. For example, 500 − 100 + 20 =
                                // 420.
                                data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + (CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())), 10, false, PrintItemObj.ALIGN.LEFT));
                            }

                        }
                        //车牌号码
                        if (itemsBean.getName().equals("车牌号码")) {
                            // The plate line is skipped when the member has no plate number, even
                            // if the item is checked.
                            if (itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_platenumber())) {
                                data.add(new PrintItemObj(Global.getResourceString(R.string.platenumber_) + printInfoBean.getMemberBean().getSv_mr_platenumber(), 10, false, PrintItemObj.ALIGN.LEFT));
                            }
                        }
                    }
                    data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                }
            }
            //打印其他信息
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // The line needs a non-empty system telephone even when the template's own
                    // text is printed instead.
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        String shopPhoneInput = itemsBean.getData();
                        // isSyncInSys picks the system value. Otherwise the text typed into the
                        // template is printed, which may be empty.
                        if (itemsBean.isSyncInSys()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
                        } else {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + shopPhoneInput, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                    // As with the phone, a non-empty system address is required before either
                    // value prints.
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        String shopAddressInput = itemsBean.getData();
                        if (itemsBean.isSyncInSys()) {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
                        } else {
                            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + shopAddressInput, 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                        // The separator follows only the address item, so a ticket without an
                        // address has none here.
                        data.add(new PrintItemObj("--------------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    if (itemsBean.getName().equals("店铺二维码")) {
                        itemsBean.isChecked();
                    }
                    //打印时间
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        data.add(new PrintItemObj("打印时间" + DateUtil.getDateTime(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // Any checked item whose name contains "自定义文字" prints. When its own text is
                    // empty, the text saved under "font_print_define_content" is used, which
                    // defaults to an empty line.
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            data.add(new PrintItemObj(itemsBean.getData(), 10, false, PrintItemObj.ALIGN.CENTER));
                        } else {
                            data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", ""), 10, false, PrintItemObj.ALIGN.CENTER));
                        }
                    }
                    if (itemsBean.getName().equals("备注") && itemsBean.isChecked()) {
                        // A checked remark item with an empty remark adds no line.
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            data.add(new PrintItemObj("备注" + printInfoBean.getRemark(), 10, false, PrintItemObj.ALIGN.LEFT));
                        }
                    }
                }

            }

        }
        try {
            // With no printer device, all the lines built above are dropped silently, though a
            // checked logo has already been attempted. The bottom logo is sent only after the
            // text.
            if (this.printerDev != null) {
                this.printerDev.printText(data, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A remote failure during text or bottom-logo printing shows a toast. Anything already
            // sent to the printer is not undone.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
