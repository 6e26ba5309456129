package com.torvito.total.print.usbprint;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.print.usbprint.EscCommand.ENABLE;
import com.torvito.total.print.usbprint.EscCommand.FONT;
import com.torvito.total.print.usbprint.EscCommand.HEIGHT_ZOOM;
import com.torvito.total.print.usbprint.EscCommand.JUSTIFICATION;
import com.torvito.total.print.usbprint.EscCommand.WIDTH_ZOOM;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.cache.ACache;

import java.util.List;

public class UsbForegroundPrint {

    //XP58
    public static void printReturnXP58(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        EscCommand esc = new EscCommand();
        // The shop name is printed centred, emphasized and at double size. Size and emphasis are
        // then turned off before the print type.
        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addSelectCharacterFont(FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
        //打印标题
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
        esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfo.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        // Order details are left-aligned after the centred header.
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        //打印单据信息
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");// 打印文字
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");// 打印文字
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");// 打印文字
        // The operator line has no newline of its own. The following line feed ends it.
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());// 打印文字
        esc.addPrintAndLineFeed();

        //添加打印操作员信息
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());// 打印文字
            esc.addPrintAndLineFeed();
        }

        //XP58 品名 价格 数量 小计
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        String total = Global.getDoubleMoney(orderBean.getOrder_receivable());
        double totalNum = 0;
        double return_price = 0;

        // Return type 0 prints every item on the order. Return type 1 prints only the item whose
        // id equals the returned product id. Any other value prints no item rows and no total
        // line.
        if (printInfo.getReturnType() == 0) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                // An item with pricing method 1 counts as one piece, whatever its product number
                // holds. Other items add their product number to the piece count.
                if (prlistBean.getSv_pricing_method() == 1) {
                    totalNum = CalculateUtil.add(totalNum, 1);
                } else {
                    totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                }
                String[] itemStrs = BTPrintDataformat.printDataFormatFz58(prlistBean);
                for (String itemStr : itemStrs) {
                    esc.addText(itemStr);
                }
            }
        } else if (printInfo.getReturnType() == 1) {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                if (printInfo.getOrder_product_id() == prlistBean.getId()) {
                    return_price = prlistBean.getProduct_unitprice();
                    // This overwrites the product count on the shared order item with the returned
                    // quantity. Anything that reads this item after the receipt is printed sees
                    // the returned quantity, not the sold one.
                    prlistBean.setProduct_num(printInfo.getReturn_num());
                    String[] itemStrs = BTPrintDataformat.printDataFormatFz58Return(printInfo, prlistBean);
                    for (String itemStr : itemStrs) {
                        esc.addText(itemStr);
                    }
                }
            }
        }

        esc.addText("------" + Global.getOffset("-") + "----------------------\n");

        int space_num = 12;
        StringBuilder total_space = new StringBuilder();
        // This pads the quantity and amount so they end near a 12-character column. The word count
        // of both strings together is taken from this column. For example, "3" plus "25.00" is 6
        // characters, which gives 6 spaces. If the pair is 12 or more characters, the loop does
        // not run and no padding is added.
        int total_word_count = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
        for (int i = 0; i <
                space_num - total_word_count; i++) {
            total_space.append(" ");
        }

        String idents;
        if (printInfo.getReturnType() == 0) {
            idents = "           ";
            esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(totalNum) + total_space.toString() + total_space.toString() + total + "\n");// 打印文字
        } else if (printInfo.getReturnType() == 1) {
            idents = "           ";
            // The returned total is the returned quantity times the unit price found in the loop
            // above. For example, 2 × 12.50 gives 25.00. If no item matched the product id, the
            // price stays 0 and the total prints as zero.
            double return_total = CalculateUtil.multiply(printInfo.getReturn_num(), return_price);
            StringBuilder total_space2 = new StringBuilder();
            // A single-item return is padded on its own figures, the returned quantity and the
            // line total, not on the order-wide totals above.
            int total_word_count2 = ByteUtils.getWordCount(Global.getDoubleString(printInfo.getReturn_num()) + Global.getDoubleMoney(return_total));
            for (int i = 0; i <
                    space_num - total_word_count2; i++) {
                total_space2.append(" ");
            }
            esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(printInfo.getReturn_num()) + total_space2.toString() + Global.getDoubleMoney(return_total) + "\n");// 打印文字

        }
        esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        StringBuilder payType = new StringBuilder();
        // A payment is skipped when it is empty or equals "待收". For a single-item return, each
        // shown payment prints the returned amount instead of the stored payment money.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            payType.append(printInfo.getOrder_payment());
            payType.append(":");
            if (printInfo.getReturnType() == 1) {
                payType.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfo.getReturn_num(), return_price)));
            } else {
                payType.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            }
            payType.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            payType.append(printInfo.getOrder_payment2());
            payType.append(":");
            if (printInfo.getReturnType() == 1) {
                payType.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfo.getReturn_num(), return_price)));
            } else {
                payType.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
            }
        }
        esc.addText(payType.toString() + "\n");// 打印文字
        //会员卡号
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");// 打印文字
            }
            //会员卡姓名
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");// 打印文字
                esc.addText("------" + Global.getOffset("-") + "----------------------\n");
            }
        }

        //电话
        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");// 打印文字
        }

        //地址
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");// 打印文字
            esc.addText("------" + Global.getOffset("-") + "----------------------\n");
        }

        // The payment voucher number and its barcode appear only under converge pay.
        if (Global.isConvergePay()) {
            //支付凭证号
            if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfo.getZhifupinzheng() + "\n");//支付凭证号
            }
            //支付凭证号条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfo, esc);
        }

        //结束符号
        esc.addPrintAndLineFeed();
        // Some devices feed 5 lines before the cut and others feed 3, so the receipt text clears
        // the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 切纸
        esc.addCutPaper();
        // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    //XP58_CUSTOM
    public static void printReturnXP58Custom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        // The custom layout needs a saved template list. With no list, or an empty one, nothing is
        // printed or sent.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> templatesBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match, so if several templates are named "退货小票", the
        // last one is used.
        for (int i = 0; i < templatesBeans.size(); i++) {
            if (templatesBeans.get(i).getTemplateName().equals("退货小票")) {
                dataBean = templatesBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();

        // The printer is initialized first, so no mode left by an earlier job leaks into this
        // receipt.
        EscCommand esc = new EscCommand();
        // 初始化 打印机
        esc.addInitializePrinter();

        double return_price = 0;
        // The groups print in the template's own order. Return info and bottom info are requested
        // for every group, not only the two named groups, so what they add depends on the group
        // passed in.
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                //打印标题
                //标题LOGO
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    // Centre alignment is reset for every item, because the base-info lines at the
                    // end of the previous group leave left alignment set.
                    esc.addSelectJustification(JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            //自定义LOGO
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                            // A logo item with data set prints the cached return logo. Otherwise
                            // it prints the cached shop logo. Both are scaled to 300 × 300.
                            esc.addRastBitImage(bitmap, 300, 300);
                        } else {
                            Bitmap data = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                            esc.addRastBitImage(data, 300, 300);
                        }
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                    //打印店铺名称
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(JUSTIFICATION.CENTER);
                        String data = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(ENABLE.ON);
                        // A font size of 12 prints the shop name at normal size. Any other size
                        // prints it at double width and height.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);
                        } else {
                            esc.addSetCharcterSize(WIDTH_ZOOM.MUL_2, HEIGHT_ZOOM.MUL_2);
                        }
                        // An empty template value falls back to the shop name. The newline is
                        // added only in that case, so template text must carry its own line break.
                        if (TextUtils.isEmpty(data)) {
                            data = printInfo.getShopName() + "\n";
                        }
                        esc.addText(data);
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    // Normal size is restored after every item, so a double-size shop name does
                    // not carry into the lines that follow.
                    esc.addSetCharcterSize(WIDTH_ZOOM.MUL_1, HEIGHT_ZOOM.MUL_1);

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(printInfo.getPrintType() + "\n");// 打印文字
                        esc.addPrintAndLineFeed();
                    }
                }

                List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfo, itemsBeans);
                for (String text : baseInfo) {
                    // The "单号条码" entry is a marker that prints the order-number barcode, not
                    // literal text.
                    if (text.equals("单号条码")) {
                        esc.addSelectJustification(JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfo, esc);
                    } else {
                        // Emphasis turned on for the title items is cleared before the plain
                        // base-info lines.
                        esc.addTurnEmphasizedModeOnOrOff(ENABLE.OFF);
                        esc.addSelectJustification(JUSTIFICATION.LEFT);
                        esc.addText(text);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                //XP58 品名 价格 数量 小计
                boolean showCode = false;
                boolean show = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        showCode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        show = true;
                    }
                }
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

                String total = Global.getDoubleMoney(orderBean.getOrder_receivable());
                double totalNum = 0;
                if (printInfo.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        if (!showCode) {
                            // Blanking the barcode on the order item itself is how the row
                            // formatter is kept from printing a code when the template's "编码" item
                            // is unchecked. It changes the shared item, not a copy.
                            prlistBean.setSv_p_barcode("");
                        }

                        if (prlistBean.getSv_pricing_method() == 1) {
                            totalNum = CalculateUtil.add(totalNum, 1);
                        } else {
                            totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                        }
                        String[] itemStrs = BTPrintDataformat.printDataFormatFz58(prlistBean);
                        for (String itemStr : itemStrs) {
                            esc.addText(itemStr);
                        }
                    }
                } else if (printInfo.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        if (printInfo.getOrder_product_id() == prlistBean.getId()) {
                            if (!showCode) {
                                prlistBean.setSv_p_barcode("");
                            }
                            return_price = prlistBean.getProduct_unitprice();
                            // As in the plain layout, this replaces the item's product count with
                            // the returned quantity on the shared order object, so later readers
                            // of this item see the returned amount.
                            prlistBean.setProduct_num(printInfo.getReturn_num());
                            String[] itemStrs = BTPrintDataformat.printDataFormatFz58Return(printInfo, prlistBean);
                            for (String itemStr : itemStrs) {
                                esc.addText(itemStr);
                            }
                        }
                    }
                }
                // The total line is printed only when the template's "合计" item is checked.
                if (show) {
                    esc.addText("------" + Global.getOffset("-") + "----------------------\n");
                    int space_num = 12;
                    StringBuilder total_space = new StringBuilder();
                    int total_word_count = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
                    for (int i = 0; i <
                            space_num - total_word_count; i++) {
                        total_space.append(" ");
                    }

                    String idents;
                    if (printInfo.getReturnType() == 0) {
                        idents = "               ";
                        esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(totalNum) + total_space.toString() + total + "\n");// 打印文字
                    } else if (printInfo.getReturnType() == 1) {
                        idents = "               ";
                        double return_total = CalculateUtil.multiply(printInfo.getReturn_num(), return_price);
                        // Here the return total is joined as a raw double, not money-formatted,
                        // and the padding comes from the order-wide figures.
                        esc.addText(Global.getResourceString(R.string.total_price) + idents + Global.getDoubleString(printInfo.getReturn_num()) + total_space.toString() + return_total + "\n");// 打印文字
                    }
                }
            }

            List<String> returnBase = CustomPrintUtils.getReturnInfo(printInfo, return_price, 58, orderBean, ticketItemGroupsBean);
            for (String text : returnBase) {
                esc.addSelectJustification(JUSTIFICATION.LEFT);
                esc.addText(text);
                esc.addPrintAndLineFeed();
            }

            List<String> bottomInfo = CustomPrintUtils.getReturnBottomInfo(printInfo, 58, ticketItemGroupsBean);
            for (String text : bottomInfo) {
                // Any bottom line containing "自定义图片" is swapped for the cached return picture at
                // 100 × 100.
                if (text.contains("自定义图片")) {
                    esc.addSelectJustification(JUSTIFICATION.CENTER);
                    Bitmap data = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                    esc.addRastBitImage(data, 100, 100);
                } else {
                    esc.addSelectJustification(JUSTIFICATION.LEFT);
                    esc.addText(text);
                    esc.addPrintAndLineFeed();
                }
            }
        }

        // The "现金" check is run separately for each payment, so two cash payments emit the pulse
        // command twice.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }

        esc.addPrintAndLineFeed();
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 切纸
        esc.addCutPaper();
        // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The stored print count sets how many copies are sent. The default is 1, and a value of 0
        // or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < printCount; i++) {
            sendPrintDatas(bytes);
        }
    }

}
