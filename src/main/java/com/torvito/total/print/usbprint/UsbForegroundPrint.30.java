package com.torvito.total.print.usbprint;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds USB receipt command streams with EscCommand and sends them to the printer; each method
 * assembles the whole ticket before anything is sent.
 */
public class UsbForegroundPrint {

    /**
     * Prints an exchange ticket laid out by the saved custom template. It returns without printing
     * when no template list is stored, the list is empty, or no entry is named "换货小票".
     */
    public static void printBeautyExchangeXP80Custom(PrintInfoBean printInfoBean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean mDataBean = null;
        // The loop does not break, so if several templates share the name, the last one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("换货小票")) {
                mDataBean = dataBeans.get(i);
            }
        }
        if (mDataBean == null)
            return;

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = mDataBean.getTicketItemGroups();
        //使用内置指令
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // The exchange-info group reads this total, so the product-info group must come before it
        // in the template order. Otherwise the count prints as 0.
        double number_all = 0;//总-数量
        // Groups print in the order the template lists them. Each group name is matched exactly,
        // so a group with any other name prints nothing.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    // Alignment, font, bold and size are reset before each item is checked, so
                    // every item starts from a known state whatever the previous item left set.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                // A non-empty item data value selects the custom logo cached under
                                // "change_custom_logo"; otherwise the shop logo cached under
                                // "shop_logo_url" is used. Both are printed at 300x300.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }

                            // MarginBottom is a count of blank lines fed after the item. A zero or
                            // negative value adds none.
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }

                    }


                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
                            // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x character zoom.
                            // Any other size keeps the size already set.
                            if (itemsBean.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (itemsBean.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (itemsBean.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }

                            // The template text takes priority. The shop name from printInfoBean
                            // is only the fallback and gets its own line break; template text gets
                            // none.
                            if (TextUtils.isEmpty(shopName))
                                shopName = printInfoBean.getShopName() + "\n";
                            esc.addText(shopName);
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }

                    // Zoom goes back to 1x right after the shop name so that later items print at
                    // normal size.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//取消倍高倍宽
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(printInfoBean.getPrintType() + "\n");
                            esc.addPrintAndLineFeed();
                        }
                    }


                    if (itemsBean.getName().equals("单号条码")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                        }
                    }

                    // Items after the barcode print left-aligned and not bold. This applies until
                    // the next item's loop pass sets center and bold again.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    //关闭加粗模式
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                    if (itemsBean.getName().equals("单号")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("销售时间")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("操作员")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n");
                        }
                    }

                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                // Only the "合计" item changes output here. The column items are read but do not
                // affect the table, which always prints the same three columns.
                boolean totalChecked = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("商品")) {
                        itemsBean.isChecked();
                    }

                    if (itemsBean.getName().equals("编码")) {
                        itemsBean.isChecked();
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

                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            totalChecked = true;
                        }
                    }
                }
                esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                esc.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                // Rows come from the local ExchangeDB table, not from printInfoBean. Only rows
                // with a positive quantity are printed and counted.
                List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0").find(ExchangeDB.class);
                for (ExchangeDB exchangeDB : exchangeDBList) {
                    // CalculateUtil.add is used to sum the quantities instead of plain double
                    // addition.
                    number_all = CalculateUtil.add(number_all, exchangeDB.getQuantity());
                    List<String> printDatas = BTPrintDataformat.printBeautyUSBXP80(exchangeDB);
                    for (String s : printDatas) {
                        esc.addText(s);
                    }
                }

                if (totalChecked) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder beautyXP80Builder = new StringBuilder();
                    double order_receivable = printInfoBean.getActualPrice();
                    // Padding keeps the amount right-aligned in a 24-column slot after the
                    // quantity. For example, if the count and money strings together take 8
                    // columns, 16 spaces go between them. If they exceed 24, the result is
                    // negative, the loop does not run and no padding is added.
                    int money_size = 24 - ByteUtils.getWordCount(Global.getDoubleString(number_all) + Global.getDoubleMoney(order_receivable));
                    for (int i = 0; i < money_size; i++) {
                        beautyXP80Builder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(number_all) + beautyXP80Builder.toString() + Global.getDoubleMoney(order_receivable) + "\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("换货信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

                double order_receivable = printInfoBean.getActualPrice();
                // number_all is concatenated as a raw double, so it prints as e.g. "3.0" rather
                // than going through Global.getDoubleString like the total line.
                esc.addText("换货总数:" + number_all + "\n");
                esc.addText("客户补款:" + Global.getDoubleMoney(order_receivable) + "\n");
                esc.addText("换货方式:" + printInfoBean.getOrder_payment() + "\n");

                esc.addText("备注:" + (TextUtils.isEmpty(printInfoBean.getRemark()) ? "" : printInfoBean.getRemark()) + "\n");
            }
            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // With no member attached, the whole customer block is skipped, including its
                // closing separator; only the opening separator prints.
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("会员卡号")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("会员电话")) {
                            if (itemsBean.isChecked()) {
                                esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                            }
                        }

                        if (itemsBean.getName().equals("储值余额")) {
                            if (itemsBean.isChecked()) {
                                // If the order was paid by stored-value card on either payment
                                // slot, that slot's amount is subtracted so the printed balance
                                // reflects this sale. Pre-prints ("预打印") always show the unchanged
                                // balance.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")
                                        && !printInfoBean.getPrintType().equals("预打印")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n");
                                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                                        && !printInfoBean.getPrintType().equals("预打印")) {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n");
                                } else {
                                    esc.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                }
                            }
                        }

                        // A substring match, so any item whose name contains "积分" prints the
                        // points block.
                        if (itemsBean.getName().contains( "积分")) {
                            if (itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                                    esc.addText(printInfoBean.getIntegral_msg() + "\n");
                                if (printInfoBean.getCurrentJifen() > 0.0d)
                                    esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                                // Available points = stored points − points used on this order +
                                // points earned. For example, 100 − 20 + 5 = 105.
                                esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
                            }
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("店铺电话")) {
                        if (itemsBean.isChecked()) {
                            // The printInfoBean value gates the line. Even a template override in
                            // the item data is not printed when the shop has no telephone. The
                            // address item below follows the same rule.
                            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = itemsBean.getData();
                                esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n");
                            }
                        }
                    }
                    if (itemsBean.getName().equals("店铺地址")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = itemsBean.getData();
                                esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n");
                                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                            }
                        }
                    }

                    // The item name includes the trailing colon, so the template must use exactly
                    // "打印时间:".
                    if (itemsBean.getName().equals("打印时间:")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                        }
                    }

                    if (itemsBean.getName().equals("自定义图片")) {
                        if (itemsBean.isChecked()) {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture"), 100, 100);
                        }
                    }

                    if (itemsBean.getName().contains("自定义文字")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            if (!TextUtils.isEmpty(itemsBean.getData()))
                                esc.addText(itemsBean.getData() + "\n");
                        }
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemsBean.getName().equals("店长签名")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("店长签名:\n");
                        }
                    }

                    if (itemsBean.getName().equals("顾客签名")) {
                        if (itemsBean.isChecked()) {
                            esc.addText("顾客签名:\n");
                        }
                    }
                }
            }
        }
        // Six blank lines are fed before the cut, moving the last printed line past the cutter.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        sendPrintDatas(bytes);
    }

    /**
     * Prints a 58mm reprint receipt from a RequestSettle. It prints the shop header, the item
     * table, totals, payments, contact lines and a barcode, then sends the bytes as many times as
     * the saved copy count.
     */
    public static void printFzBuDaXP58(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        //当前单据类型（零售，预打印）
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//取消倍高倍宽
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        double number_all = 0;//总-数量
        for (RequestSettle.PrlistBean prd : requestSettle.getPrlist()) {
            // An item with pricing method 1 counts as one unit regardless of its product_num. All
            // others add their product_num.
            if (prd.getSv_pricing_method() == 1) {
                number_all = CalculateUtil.add(number_all, 1.0);
            } else {
                number_all = CalculateUtil.add(number_all, prd.getProduct_num());
            }
            List<String> s = BTPrintDataformat.printDataFormatFz58(prd);
            for (String buDa : s) {
                esc.addText(buDa);
            }
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        StringBuilder strBuilder = new StringBuilder();
        // The total is rounded by the shop's zero-setting rule before it is printed and before the
        // discount is worked out.
        double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // Padding right-aligns the amount within 12 columns on the 58mm line. For example, "2"
        // plus "15.00" uses 6 columns, so 6 spaces are added; nothing is added when the strings
        // exceed 12.
        int total_size = 12 - ByteUtils.getWordCount(Global.getDoubleString(number_all) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < total_size; i++) {
            strBuilder.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(number_all) + strBuilder.toString() + Global.getDoubleMoney(order_receivable) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        // Discount = original receivable − rounded receivable. For example, 100.00 − 95.50 = 4.50.
        // It prints only when positive.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
        if (discount > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");

        StringBuilder paySBuilder = new StringBuilder();
        // Payment slots that are empty or marked "待收" are left out. If both are left out, an empty
        // line still prints.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            paySBuilder.append(printInfoBean.getOrder_payment());
            paySBuilder.append(":");
            paySBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            paySBuilder.append("  ");//隔开两种支付方式
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            paySBuilder.append(printInfoBean.getOrder_payment2());
            paySBuilder.append(":");
            paySBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        String payString = paySBuilder.toString();
        esc.addText(payString + "\n");
        if (printInfoBean.getSv_give_change() > 0)
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        // Any non-zero free-change amount prints, including a negative one.
        if (requestSettle.getFree_change() != 0) {
            esc.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        }
        // A separator follows the contact block only when at least one contact line was printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }
        //买家留言
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> list = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String remark : list) {
                esc.addText(remark + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中

        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // Converged-pay setups print the payment voucher barcode instead of the order-number
        // barcode.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }

        // The footer uses the saved custom text and falls back to the thanks resource.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Devices identified by Global.isZhongqiDevice feed five lines before the cut instead of
        // three.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());

        // The saved copy count defaults to 1. A value of zero or less sends nothing. Every copy
        // sends the same byte array.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printCount; i++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }
}
