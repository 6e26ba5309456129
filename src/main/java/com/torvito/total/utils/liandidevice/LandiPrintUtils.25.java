package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class LandiPrintUtils {

    /**
     * The printer is never assigned in this class, so it must be set before printing. Otherwise
     * the first printer call throws a NullPointerException, which the RemoteException catch does
     * not handle.
     */
    private LandiPrinter printer;

    public void printBeautyExchangeCustom(PrintInfoBean printInfoBean, String ticketSize) {
        // This prints nothing at all unless a custom template list is stored and it contains the
        // exchange-ticket template. Every missing piece ends in a silent return.
        Object objectData = MySharedPreferences.getObjectData("custom_templates");
        TemplatesBean templatesBean;
        if (objectData != null) {
            templatesBean = (TemplatesBean) objectData;
            if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                return;
            }
        } else {
            return;
        }
        List<TemplatesBean.DataBean> templateLists = templatesBean.getData();
        TemplatesBean.DataBean exchangeBean = null;
        // The loop does not stop at the first match, so if several templates share the name, the
        // last one wins.
        for (int i = 0; i < templateLists.size(); i++) {
            TemplatesBean.DataBean dataBean = templateLists.get(i);
            if (dataBean.getTemplateName().equals("换货小票")) {
                exchangeBean = dataBean;
            }
        }
        if (exchangeBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = exchangeBean.getTicketItemGroups();
        try {

            // The ticket width is picked by substring, so "58" is tested before "80". A size
            // string that contains neither prints no body, but the code still feeds, cuts and
            // starts the print.
            if (ticketSize.contains("58")) {
                double num = 0;
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketGroupsbean : ticketItemGroupsBeans) {
                    if (ticketGroupsbean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : baseInfoList) {

                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String shopLogoPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if (!TextUtils.isEmpty(shopLogoPath)) {
                                        // The logo is printed only when a path is stored. The
                                        // bottom margin lines are still added when it is not.
                                        printer.addImagePath(shopLogoPath, 2);
                                    }
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String inputTopHead = itemsBean.getData();
                                    // A font size of exactly 9 keeps the default format. Any other
                                    // value switches the shop name to the larger format pair.
                                    if (itemsBean.getFontSize() == 9) {
                                        printer.setHzFormat(0, 1);
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(inputTopHead) ? printInfoBean.getShopName() : inputTopHead, 2);
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            // The default font is restored after every item, not just after the
                            // shop name. This way an enlarged shop-name format never carries over
                            // into the lines printed after it.
                            printer.setHzFormat(0, 1);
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
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfoList = ticketGroupsbean.getItems();
                        boolean haveMergeNum = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : goodsInfoList) {
                            // These goods-column flags are read but never used. Only the "合计" flag
                            // changes the output, and it switches on the total row. The header and
                            // line layout are the same no matter which columns are checked.
                            if (itemsBean.getName().equals("商品")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked())
                                    haveMergeNum = true;
                            }
                        }


                        printer.addText(
                                "------------" + Global.getOffset("-") +
                                        "----------------", 0);
                        printer.addText("项目        " +
                                Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " +
                                Global.getResourceString(R.string.sub_total), 0);

                        printer.addText(
                                "------------" + Global.getOffset("-") +
                                        "----------------", 0);


                        // Lines come from the local ExchangeDB table, not from printInfoBean. Only
                        // rows with a positive quantity are printed and counted, so returned items
                        // stored with zero or negative quantity are left off the ticket.
                        List<ExchangeDB> exchangeDBList =
                                LitePal.where("quantity>0")
                                        .find(ExchangeDB.class);
                        for (ExchangeDB exchangeDB : exchangeDBList) {
                            // num is declared before the group loop and collects quantities only
                            // here. The "换货信息" group reads it too, so if that group is listed
                            // before "商品信息" in the template, the printed total is still 0.
                            num = CalculateUtil.add(num, exchangeDB.getQuantity());
                            List<String> strings = LandiPrintDataformat.printDataFormat58(exchangeDB);
                            for (String str : strings) {
                                printer.addText(str, 0);
                            }
                        }

                        if (haveMergeNum) {
                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------", 0);
                            StringBuilder gapBlank = new StringBuilder();
                            // The padding width is 16 minus the byte-weighted width of quantity
                            // plus amount, so the total row stays a fixed width. If quantity and
                            // amount together take 16 or more, blank is zero or negative, the loop
                            // adds no spaces and the two values print touching.
                            double totalPriceV = printInfoBean.getActualPrice();
                            // pad so quantity and amount fill the 58mm line
                            int blank = 16 -
                                    ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(totalPriceV));
                            for (int i = 0; i < blank; i++) {
                                gapBlank.append(" ");
                            }
                            printer.addText(
                                    Global.getResourceString(R.string.total_price) +
                                            "       " + Global.getOffset(" ") + Global.getDoubleString(num) + gapBlank.toString()
                                            + Global.getDoubleMoney(totalPriceV), 0);
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("换货信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        double totalPriceV = printInfoBean.getActualPrice();
                        printer.addText("换货总数:" + num, 0);
                        printer.addText("客户补款:" + Global.getDoubleMoney(totalPriceV), 0);
                        printer.addText("换货方式:" + printInfoBean.getOrder_payment(), 0);
                        printer.addText("备注:" + (!TextUtils.isEmpty(printInfoBean.getRemark()) ? printInfoBean.getRemark() : ""), 0);
                    }

                    if (ticketGroupsbean.getGroupName().equals("客户信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        // The separator above this check always prints, but the member lines and
                        // the closing separator print only when a member is attached.
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> customListInfo = ticketGroupsbean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : customListInfo) {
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

                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // The stored balance is shown after subtracting whichever
                                        // payment leg used the stored-value card, first or second.
                                        // Pre-print tickets show the unchanged balance, because no
                                        // deduction has happened yet.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && (printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                                        }

                                    }
                                }

                                // This uses contains, not equals, so any item whose name includes
                                // "积分" triggers the points block.
                                if (itemsBean.getName().contains("积分")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                                        }
                                        if (printInfoBean.getCurrentJifen() > 0) {
                                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                                        }
                                        // The usable points shown are the available points minus
                                        // the points spent, plus the points earned. For example,
                                        // 500 minus 100 plus 20 gives 520.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) +
                                                CalculateUtil.add(
                                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                            }

                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------", 0);
                        }
                    }

                    if (ticketGroupsbean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> otherInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : otherInfoList) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    // The phone line prints only when the shop has a telephone on
                                    // record, even if the template gives its own text. The
                                    // template text then replaces the stored phone.
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String inputPhone = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_) +
                                                (TextUtils.isEmpty(inputPhone) ? printInfoBean.getShopTelephone() : inputPhone), 0);

                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    // As with the phone, the template address replaces the stored
                                    // one only when the shop has an address on record.
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String address = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_) +
                                                (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                        printer.addText(
                                                "---------" + Global.getOffset("-") +
                                                        "-------------------", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }

                            // The item name must match including the trailing colon. Without the
                            // colon, the print time is never printed.
                            if (itemsBean.getName().equals("打印时间:")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    // Template text takes priority over the stored default. The
                                    // stored default may be empty, which prints a blank centred
                                    // line.
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    } else {
                                        printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                    }
                                }
                            }
                        }

                    }
                }

            } else if (ticketSize.contains("80")) {
                double num = 0;
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketGroupsbean : ticketItemGroupsBeans) {
                    if (ticketGroupsbean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : baseInfoList) {
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    String shopLogoPath = MySharedPreferences.getData("font_print_head_logo", "");
                                    if (!TextUtils.isEmpty(shopLogoPath)) {
                                        printer.addImagePath(shopLogoPath, 2);
                                    }
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称")) {
                                if (itemsBean.isChecked()) {
                                    String inputTopHead = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 9) {
                                        printer.setHzFormat(0, 1);
                                        printer.setAscFormat(0, 3);
                                    } else {
                                        printer.setHzFormat(4, 1);
                                        printer.setAscFormat(5, 3);
                                    }
                                    printer.addText(TextUtils.isEmpty(inputTopHead) ? printInfoBean.getShopName() : inputTopHead, 2);
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.addText(" ", 0);
                                    }
                                }
                            }
                            // The default font is restored after every item so the enlarged
                            // shop-name format does not leak into later lines.
                            printer.setHzFormat(0, 1);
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

                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfoList = ticketGroupsbean.getItems();
                        boolean haveMergeNum = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : goodsInfoList) {
                            if (itemsBean.getName().equals("商品")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("编码")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("数量")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("单价")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("折扣")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("小计")) {
                                boolean isChecked = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked())
                                    haveMergeNum = true;
                            }
                        }

                        printer.addText(
                                "----------------" +
                                        Global.getOffset("-") +
                                        "------------------------",
                                0);

                        printer.addText("项目            " + Global.getOffset(" ") +
                                Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);


                        printer.addText(
                                "----------------" + Global.getOffset("-") +
                                        "------------------------", 0);

                        List<ExchangeDB> exchangeDBList =
                                LitePal.where("quantity>0")
                                        .find(ExchangeDB.class);
                        for (ExchangeDB exchangeDB : exchangeDBList) {
                            // num collects the summed quantity of every ExchangeDB row with
                            // quantity above zero. The "换货信息" group prints it too, so the goods
                            // group must come first in the template order for that total to be
                            // filled.
                            num = CalculateUtil.add(num, exchangeDB.getQuantity());
                            List<String> strings = LandiPrintDataformat.printDataFormat80(exchangeDB);
                            for (String str : strings) {
                                printer.addText(str, 0);
                            }
                        }

                        if (haveMergeNum) {
                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------------------", 0);
                            StringBuilder gapBlank = new StringBuilder();
                            // The padding width is 24 here against 16 on 58mm, so the amount lines
                            // up with the wider line. For example, "3" and "12.50" count 6, giving
                            // 18 spaces.
                            double totalPriceV = printInfoBean.getActualPrice();
                            // pad so quantity and amount fill the 80mm line
                            int blank = 24 -
                                    ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(totalPriceV));
                            for (int i = 0; i < blank; i++) {
                                gapBlank.append(" ");
                            }
                            printer.addText(
                                    Global.getResourceString(R.string.total_price) +
                                            "           " + Global.getOffset(" ") + Global.getDoubleString(num) + gapBlank.toString()
                                            + Global.getDoubleMoney(totalPriceV), 0);
                        }
                    }
                    if (ticketGroupsbean.getGroupName().equals("换货信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------", 0);
                        double totalPriceV = printInfoBean.getActualPrice();
                        printer.addText("换货总数:" + num, 0);
                        printer.addText("客户补款:" + Global.getDoubleMoney(totalPriceV), 0);
                        printer.addText("换货方式:" + printInfoBean.getOrder_payment(), 0);
                        printer.addText("备注:" + (!TextUtils.isEmpty(printInfoBean.getRemark()) ? printInfoBean.getRemark() : ""), 0);
                    }
                    if (ticketGroupsbean.getGroupName().equals("客户信息")) {
                        printer.addText(
                                "---------" + Global.getOffset("-") +
                                        "-------------------------------", 0);

                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> customListInfo = ticketGroupsbean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : customListInfo) {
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

                                if (itemsBean.getName().equals("储值余额")) {
                                    if (itemsBean.isChecked()) {
                                        // The same balance rule applies as on 58mm: subtract the
                                        // stored-card leg's amount unless this is a pre-print.
                                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                                        } else {
                                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                                    printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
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
                                        // The usable points shown are the available points minus
                                        // the points spent, plus the points earned on this ticket.
                                        printer.addText(Global.getResourceString(R.string.useable_credit_) +
                                                CalculateUtil.add(
                                                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                                        printInfoBean.getCurrentJifen()), 0);
                                    }
                                }
                            }

                            printer.addText(
                                    "---------" + Global.getOffset("-") +
                                            "-------------------------------", 0);
                        }
                    }

                    if (ticketGroupsbean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> otherInfoList = ticketGroupsbean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : otherInfoList) {
                            if (itemsBean.getName().equals("店铺电话")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                        String inputPhone = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_phone_) +
                                                (TextUtils.isEmpty(inputPhone) ? printInfoBean.getShopTelephone() : inputPhone), 0);
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                        String address = itemsBean.getData();
                                        printer.addText(Global.getResourceString(R.string.contact_address_) +
                                                (TextUtils.isEmpty(address) ? printInfoBean.getShopAddress() : address), 0);
                                        printer.addText(
                                                "---------" + Global.getOffset("-") +
                                                        "-------------------------------", 0);
                                    }
                                }
                            }

                            if (itemsBean.getName().equals("店铺二维码")) {
                                if (itemsBean.isChecked()) {
                                    printQRcode();
                                }
                            }

                            if (itemsBean.getName().equals("打印时间:")) {
                                if (itemsBean.isChecked()) {
                                    printer.addText("打印时间" + DateUtil.getDateTime(), 0);
                                }
                            }
                            if (itemsBean.getName().contains("自定义文字")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        printer.addText(itemsBean.getData(), 2);
                                    } else {
                                        printer.addText(MySharedPreferences.getData("font_print_define_content", ""), 2);
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // These calls run after either width branch: feed, then cut, then start printing the
            // queued content. The result is reported only by a toast in the callback.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException re) {
            re.printStackTrace();
        }
    }

}
