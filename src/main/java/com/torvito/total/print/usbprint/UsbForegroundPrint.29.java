package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

import org.litepal.LitePal;

public class UsbForegroundPrint {
    /**
     * Builds the exchange receipt for the narrow USB printer from the "换货小票" custom template.
     * Groups print in the order the template lists them, and items print in each group's own
     * order.
     */
    public static void printExchangeXP58Custom(PrintInfoBean printInfoBean) {
        TemplatesBean listData = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // With no stored templates at all, this returns silently. Only a missing or empty exchange
        // template gets the toast below.
        if (listData == null || listData.getData() == null || listData.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeanList = listData.getData();
        TemplatesBean.DataBean dataBean = null;//换货小票

        // There is no break, so if several templates share the name, the last one in the list is
        // used.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getTemplateName().equals("换货小票")) {
                dataBean = dataBeanList.get(i);
            }
        }

        // dataBean stays null when no template has the exchange name. That case joins the
        // empty-group check so both show the same prompt.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> printOptionsBeanList = dataBean == null ? null : dataBean.getTicketItemGroups();
        if (printOptionsBeanList == null || printOptionsBeanList.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Summed only inside the "商品信息" group and read later by "换货信息". If the template puts
        // "换货信息" before "商品信息", the exchange total prints as 0.
        double totalNumber = 0;
        for (TemplatesBean.DataBean.TicketItemGroupsBean printOptionsBean : printOptionsBeanList) {

            if (printOptionsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    //logo标志
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
                    if (printSetingBean.getName().equals("店铺LOGO") && printSetingBean.isChecked()) {
                        if (!TextUtils.isEmpty(printSetingBean.getData())) {
                            // A non-empty data value on the logo item only selects the cached
                            // custom logo. The data text itself is never printed.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo"), 300, 300);
                        }else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }

                        // getMarginBottom() is used as a count of blank lines. Zero or a negative
                        // value adds none.
                        for (int i = 0; i < printSetingBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Emphasis is turned on for every item and turned off again further down in
                    // the same iteration. Only the shop name, document type and barcode print
                    // bold.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    //店铺名
                    if (printSetingBean.getName().equals("店铺名称") && printSetingBean.isChecked()) {
                        String data = printSetingBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only sizes 12, 17 and 23 map to a zoom. Any other size keeps the normal
                        // 1x size that the previous item reset to.
                        if (printSetingBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (printSetingBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (printSetingBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // An empty template value falls back to the shop name from the print data.
                        esc.addText(new StringBuilder().append(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data).append("\n").toString());

                        for (int i = 0; i < printSetingBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // Returns to 1x after the shop name, so the scaled size never carries into
                    // later lines.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    //单据类型~
                    if (printSetingBean.getName().equals("单据类型") && printSetingBean.isChecked()) {

                        esc.addText(printInfoBean.getPrintType() + "\n");
                    }

                    //单号条码
                    if (printSetingBean.getName().equals("单号条码") && printSetingBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    }

                    // Left alignment and normal weight apply to the order number, time and
                    // operator lines that follow.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    //单号
                    if (printSetingBean.getName().equals("单号") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }
                    //销售时间
                    if (printSetingBean.getName().equals("销售时间") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }
                    //操作员
                    if (printSetingBean.getName().equals("操作员") && printSetingBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                    }
                }
            }
            //商品信息，合计
            if (printOptionsBean.getGroupName().equals("商品信息")) {
                // The flags are gathered over all items first, so their order inside the group
                // does not matter.
                boolean showGoods = false, showEncode = false, showNum = false,
                        showUnitPrice = false, showDeduction = false, showPrice = false, showSummary = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    if (printSetingBean.getName().equals("商品") && printSetingBean.isChecked()) {
                        showGoods = true;
                    }
                    if (printSetingBean.getName().equals("编码") && printSetingBean.isChecked()) {
                        showEncode = true;
                    }
                    if (printSetingBean.getName().equals("数量") && printSetingBean.isChecked()) {
                        showNum = true;
                    }
                    if (printSetingBean.getName().equals("单价") && printSetingBean.isChecked()) {
                        showUnitPrice = true;
                    }
                    if (printSetingBean.getName().equals("折扣") && printSetingBean.isChecked()) {
                        showDeduction = true;
                    }
                    if (printSetingBean.getName().equals("小计") && printSetingBean.isChecked()) {
                        showPrice = true;
                    }
                    if (printSetingBean.getName().equals("合计") && printSetingBean.isChecked()) {
                        showSummary = true;
                    }
                }
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
                esc.addText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
                // Only exchange rows with a positive quantity are printed and counted. Rows with
                // zero or negative quantity are left out of both the list and the total.
                List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
                for (ExchangeDB exchangeDB : exchangeDBList) {
                    //统计数量
                    totalNumber = CalculateUtil.add(totalNumber, exchangeDB.getQuantity());
                    List<String> goodStringList = BTPrintDataformat.printBeautyUSBXP58(exchangeDB);
                    for (String s : goodStringList) {
                        esc.addText(s);
                    }
                }
                // The total line is printed only when the "合计" item is checked. totalNumber is
                // still accumulated either way for the exchange group.
                if (showSummary) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    StringBuilder builder = new StringBuilder();
                    double zonge = printInfoBean.getActualPrice();
                    // Pads so quantity plus amount fill 16 columns. For example, a combined width
                    // of 6 gives 10 spaces. If the width exceeds 16, the count goes negative, the
                    // loop adds nothing, and the two values print side by side.
                    int beautyCount = 16 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(zonge));
                    for (int i = 0; i < beautyCount; i++) {
                        builder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(zonge) + "\n");
                }
            }



            if (printOptionsBean.getGroupName().equals("换货信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //合计
                double zongji = printInfoBean.getActualPrice();
                // totalNumber is concatenated as a raw double here, e.g. "3.0", unlike the
                // formatted summary line.
                esc.addText("换货总数:" + totalNumber + "\n");
                // The customer top-up is the order's actual price, the same value as the summary
                // amount.
                esc.addText("客户补款:" + Global.getDoubleMoney(zongji) + "\n");
                esc.addText("换货方式:" + printInfoBean.getOrder_payment() + "\n");
                esc.addText("备注:" + (TextUtils.isEmpty(printInfoBean.getRemark()) ? "" : printInfoBean.getRemark()) + "\n");
            }

            if (printOptionsBean.getGroupName().equals("客户信息")) {
                // The separator prints even when there is no member. The member lines and the
                // closing separator below print only when a member is attached.
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                //会员信息
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //会员姓名
                    List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                        if (printSetingBean.getName().equals("会员姓名") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        //会员卡号
                        if (printSetingBean.getName().equals("会员卡号") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        //会员电话
                        if (printSetingBean.getName().equals("会员电话") && printSetingBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        //储值余额
                        if (printSetingBean.getName().equals("储值余额") && printSetingBean.isChecked()) {

                            // The card deduction is shown only when the primary or secondary
                            // payment is "储值卡" and the ticket is not a "预打印" pre-print. A
                            // pre-print shows the balance before deduction. The primary payment is
                            // checked first, so only one amount is ever subtracted.
                            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
                            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
                            } else {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                            }
                        }
                        //会员可用积分
                        if (printSetingBean.getName().contains("积分") && printSetingBean.isChecked()) {
                            //积分信息
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                esc.addText(printInfoBean.getIntegral_msg() + "\n");
                            }
                            // Earned points print only when positive.
                            if (printInfoBean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }

                            //可用积分
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()),
                                    printInfoBean.getCurrentJifen()) + "\n");
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                }
            }
            //其他信息
            if (printOptionsBean.getGroupName().equals("其他信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    //店铺电话
                    if (printSetingBean.getName().equals("店铺电话") && printSetingBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        String data = printSetingBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfoBean.getShopTelephone() : data) + "\n");
                    }

                    //店铺地址
                    if (printSetingBean.getName().equals("店铺地址") && printSetingBean.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        String data = printSetingBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfoBean.getShopAddress() : data) + "\n");
                        // The separator belongs to the address. It is absent when the address item
                        // is unchecked or the address is empty.
                        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                    }

                    //打印时间
                    if (printSetingBean.getName().equals("打印时间:") && printSetingBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }
                    //自定义图片
                    if (printSetingBean.getName().equals("自定义图片") && printSetingBean.isChecked()) {

                        esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture"), 100, 100);
                    }
                    //自定义文字
                    if (printSetingBean.getName().contains("自定义文字") && printSetingBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(printSetingBean.getData())) {
                            esc.addText(printSetingBean.getData() + "\n");
                        }
                    }
                }
            }

            //签名信息
            if (printOptionsBean.getGroupName().equals("签名信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> printSetingBeans = printOptionsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean printSetingBean : printSetingBeans) {
                    // Left alignment is reapplied per item because earlier groups may leave it
                    // centred.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //店长签名
                    if (printSetingBean.getName().equals("店长签名") && printSetingBean.isChecked()) {
                        esc.addText("店长签名:\n" );
                    }
                    //顾客签名
                    if (printSetingBean.getName().equals("顾客签名") && printSetingBean.isChecked()) {
                        esc.addText("顾客签名:\n" );
                    }
                }
            }
        }


        // Feeds extra blank lines before the cut so the last printed line clears the cutter. This
        // device type gets 5 lines instead of 3.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();

        // The command list is converted to a byte array before sending.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        sendPrintDatas(bytes);
     }

    //换货
    public static void printBeautyExchangeXP80(PrintInfoBean printInfoBean) {
        // Same positive-quantity filter as the template receipt, so both layouts list the same
        // rows.
        List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        //换货单号标题
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // The shop name prints at double size and bold. Size and weight are restored right after
        // so the following lines are normal.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The daily serial number is printed large only when present. The size is reset so it does
        // not affect the order lines.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            //流水号
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        //单号
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        //销售时间
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        // No newline in this text; the following line feed ends the line.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        //开单人
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        double totalNumber = 0;
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        for (ExchangeDB exchangeDB : exchangeDBList) {
            //统计数量
            totalNumber = CalculateUtil.add(totalNumber, exchangeDB.getQuantity());
            List<String> goodStringList = BTPrintDataformat.printBeautyUSBXP80(exchangeDB);
            for (String s : goodStringList) {
                esc.addText(s);
            }
        }

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder builder = new StringBuilder();
        double zonge = printInfoBean.getActualPrice();
        // Same padding rule as the narrow layout, but over 24 columns for the wider paper. For
        // example, a combined width of 6 gives 18 spaces.
        int beautyCount = 24 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(zonge));
        for (int i = 0; i < beautyCount; i++) {
            builder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(zonge) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //实收金额
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(zonge) + "\n");

        //支付方式
        String paymentMoney = printInfoBean.getOrder_payment() + ":" + zonge;
        esc.addText(paymentMoney + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        //店铺电话
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        //店铺地址
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }

        // The remark is split into lines by remarkFormat1 before printing. An empty remark prints
        // nothing.
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkList = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String s : remarkList) {
                esc.addText(s + "\n");
            }
        }

        //底部logo
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Footer text is read from saved settings, with the thanks string as the default.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Six feed lines before cutting; this layout does not branch on device type.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();

        byte[] data = GpUtils.ByteTo_byte(esc.getCommand());
        // Sent straight through UsbPrintUtils2 instead of sendPrintDatas, which the template
        // receipt uses.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(data);
    }
}
