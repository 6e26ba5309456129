package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.cache.ACache;

import java.util.List;

public class UsbForegroundPrint {

    ////////////////////////////////打印自定义小票//////////////////////////////////////////////

    /*
     打印退货自定义小票
     */
    public static void printReturnXP80Custom(PrintInfoBean returnBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {

        // Printing only happens through a saved custom template. With no templates, or no
        // return-slip template, the method returns without printing anything.
        TemplatesBean templates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templates == null || templates.getData() == null || templates.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> data = templates.getData();
        TemplatesBean.DataBean returnBill = null;
        for (int i = 0; i < data.size(); i++) {
            // The loop does not stop at the first match, so if several templates share the
            // return-slip name, the last one in the list is used.
            if (data.get(i).getTemplateName().equals("退货小票")) {
                returnBill = data.get(i);
            }
        }
        if (returnBill == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = returnBill.getTicketItemGroups();
        EscCommand esc = new EscCommand();
        // The printer is initialized first, so that styles left over from a previous job do not
        // carry into this slip.
        esc.addInitializePrinter();

        double returnPrice = 0.0;
        for (TemplatesBean.DataBean.TicketItemGroupsBean groups : ticketItemGroups
        ) {

            // Each group is checked by name, so the order of groups in the template decides the
            // order of sections on the paper.
            if (groups.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groups.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean
                        : items
                ) {
                    //基本信息的居中都这样设置。
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    //如果是基本信息的logo，就单独打印
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        //返回打印就需要用到另一个logo。
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            //先获取自定义的logo.
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo"), 300, 300);

                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                        }
                        // Each unit of bottom margin becomes one blank line, so a margin of 0 adds
                        // no spacing.
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    //这个才是正常的元素。
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        String shopName = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
                        // A font size of exactly 12 prints at normal size. Any other value prints
                        // at double width and double height.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小
                        } else {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字体大小
                        }
                        // When the template leaves the name blank, the shop name from the print
                        // info is used instead, with a newline appended. A custom name is printed
                        // as it stands.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = returnBean.getShopName() + "\n";
                        }
                        esc.addText(shopName);
                        esc.addPrintAndLineFeed();
                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    // The size is reset to 1x after every item, so the double-size shop name never
                    // carries into the lines below it.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(returnBean.getPrintType() + "\n");
                    }

                }
                // The remaining basic-info lines are built by the helper from the checked items
                // and printed after the logo, name and bill type.
                List<String> baseStrings = CustomPrintUtils.getBaseInfo(returnBean, items);
                for (String baseInfo : baseStrings
                ) {
                    // The order-number barcode is printed by a separate routine because it mixes a
                    // barcode with text. It is centered and keeps the emphasis setting already in
                    // effect.
                    if (baseInfo.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        //单号条码要特殊处理，里面还有字
                        PrintUtil.printOrderNumberBarcodeUSBCustom(returnBean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                        esc.addText(baseInfo);
                        esc.addPrintAndLineFeed();
                    }
                }
            }

            if (groups.getGroupName().equals("商品信息")) {
                boolean isShowCode = false;
                boolean isSum = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groups.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items
                ) {
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isShowCode = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isSum = true;
                    }
                }
                //表格
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                String sum = Global.getDoubleMoney(orderBean.getOrder_receivable());

                double product_num = 0;
                // Return type 0 lists every line of the order. Type 1 lists only the single order
                // line whose id matches the returned product.
                if (returnBean.getReturnType() == 0) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        // Clearing the barcode on the bean makes the line formatter leave out the
                        // code column. This changes the order bean itself, not a copy.
                        if (isShowCode == false) {
                            prlistBean.setSv_p_barcode("");
                        }

                        // Items priced by method 1 count as one unit each, whatever their
                        // quantity. Other items add their quantity to the total.
                        if (prlistBean.getSv_pricing_method() == 1) {
                            product_num = CalculateUtil.add(product_num, 1);
                        } else {
                            product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
                        }
                        List<String> textLeftList = BTPrintDataformat.printDataFormatFz80(prlistBean);
                        for (int i = 0; i < textLeftList.size(); i++) {
                            esc.addText(textLeftList.get(i));
                        }
                    }
                } else if (returnBean.getReturnType() == 1) {
                    for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                        if (returnBean.getOrder_product_id() == prlistBean.getId()) {
                            if (isShowCode == false) {
                                prlistBean.setSv_p_barcode("");
                            }
                            // The unit price is kept so it can be used for the type-1 total and
                            // passed to getReturnInfo below. It stays 0.0 for type 0.
                            returnPrice = prlistBean.getProduct_unitprice();
                            // The line quantity is overwritten with the returned quantity, so the
                            // formatter prints only what is being returned.
                            prlistBean.setProduct_num(returnBean.getReturn_num());

                            List<String> textLeftList = BTPrintDataformat.printDataFormatFz80Return(returnBean, prlistBean);
                            for (int i = 0; i < textLeftList.size(); i++) {
                                esc.addText(textLeftList.get(i));
                            }
                        }
                    }
                }
                // 合计
                if (isSum) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    StringBuilder builder = new StringBuilder();
                    // The count and the amount are separated by enough spaces to fill 21 character
                    // widths. For example, a count of "3" and a sum of "12.50" take 6 widths,
                    // which leaves 15 spaces. If the two together reach 21 or more, no spaces are
                    // added.
                    int TOTAL_SAPCE = 21;
                    // For type 1 the padding is still measured from the whole-order count and
                    // receivable, even though the printed figures are the returned quantity and
                    // total.
                    int spaceWords = ByteUtils.getWordCount(Global.getDoubleString(product_num) + sum);
                    int i = TOTAL_SAPCE - spaceWords;
                    for (int j = 0; j < i; j++) {
                        builder.append(" ");
                    }
                    if (returnBean.getReturnType() == 0) {
                        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(product_num) + builder.toString() + sum + "\n");
                    } else if (returnBean.getReturnType() == 1) {
                        // The type-1 total is the returned quantity times the kept unit price. For
                        // example, 2 × 4.5 gives 9.0. It is appended as a raw double, not as a
                        // formatted money string.
                        double totalPrice = CalculateUtil.multiply(returnBean.getReturn_num(), returnPrice);
                        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(returnBean.getReturn_num()) + builder.toString() + totalPrice + "\n");
                    }
                }
            }

            // This runs once for every group. The helper receives the current group and decides
            // which lines, if any, that group contributes.
            List<String> returnStrings = CustomPrintUtils.getReturnInfo(returnBean, returnPrice, 80, orderBean, groups);
            for (String returnInfo : returnStrings
            ) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                esc.addText(returnInfo);
                esc.addPrintAndLineFeed();
            }

            List<String> returnBottomString = CustomPrintUtils.getReturnBottomInfo(returnBean, 58, groups);
            for (String returnBottomInfo : returnBottomString
            ) {
                // A bottom item containing the custom-picture marker is printed as the cached
                // return picture, centered. All other items are printed as left-aligned text.
                if (returnBottomInfo.contains("自定义图片")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture"), 100, 100);
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    esc.addText(returnBottomInfo);
                    esc.addPrintAndLineFeed();
                }
            }
        }
        //钱箱打印。
        if (!TextUtils.isEmpty(returnBean.getOrder_payment()) && returnBean.getOrder_payment().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);// 打开钱箱
        }
        if (!TextUtils.isEmpty(returnBean.getOrder_payment2()) && returnBean.getOrder_payment2().equals("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);// 打开钱箱
        }

        esc.addPrintAndLineFeed();
        // Extra blank lines move the printed text past the cutter before the cut. The device check
        // chooses 5 lines instead of 3.
        if (Global.isZhongqiDevice()) {
            // 中奇设备末尾加5个空行。
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();

        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());

        // The whole command is built once and sent once per copy. The count defaults to 1; a count
        // of 0 sends nothing.
        int print_num = (int) MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < print_num; i++) {
            sendPrintDatas(datas);
        }

    }

    /**
     * 离线零售打印
     * @param ortherPrintInfo
     * @param requestSettle
     */
    public static void printOffLineRetailBudaXP80(PrintInfoBean ortherPrintInfo, RequestSettle requestSettle) {
        EscCommand esc = new EscCommand();
        // This slip uses a fixed layout with no template lookup and does not send a printer
        // initialize command first.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
        PrintUtil.printUSBHeadLogo(ortherPrintInfo, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//开启加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);// 设置字体大小
        esc.addText(ortherPrintInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//关闭加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);// 设置字体大小
        esc.addText(ortherPrintInfo.getPrintType() + "\n");


        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
        if (!TextUtils.isEmpty(ortherPrintInfo.getEveryday_serialnumber()))
            esc.addText(Global.getResourceString(R.string.serial_) + ortherPrintInfo.getEveryday_serialnumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_num_) + ortherPrintInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + ortherPrintInfo.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + ortherPrintInfo.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(ortherPrintInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + ortherPrintInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        String sum = Global.getDoubleMoney(requestSettle.getOrder_receivable());
        double product_num = 0;
        // Counting follows the same rule as the return slip: each method-1 item adds 1, and every
        // other item adds its quantity.
        for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {


            if (prlistBean.getSv_pricing_method() == 1) {
                product_num = CalculateUtil.add(product_num, 1);
            } else {
                product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
            }
            List<String> textLeftList = BTPrintDataformat.printDataFormatOffLineRetail80(prlistBean);
            for (int i = 0; i < textLeftList.size(); i++) {
                esc.addText(textLeftList.get(i));
            }
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        StringBuilder builder = new StringBuilder();
        int TOTAL_SAPCE = 21;
        int spaceWords = ByteUtils.getWordCount(Global.getDoubleString(product_num) + sum);
        int i = TOTAL_SAPCE - spaceWords;
        for (int j = 0; j < i; j++) {
            builder.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(product_num) + builder.toString() + sum + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

        // This is the undiscounted total. Method-1 items use price times weight, and the others
        // use price times quantity.
        double m = 0;
        for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {

            if (prlistBean.getSv_pricing_method() == 1) {
                m = CalculateUtil.add(m, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else
                m = CalculateUtil.add(m, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
        }
        // The discount is the undiscounted total minus the amount receivable. For example, 30.00 −
        // 27.50 gives "2.50". The line is printed only when the formatted result is not "0.00".
        String minus = Global.getDoubleMoney(CalculateUtil.sub(m, requestSettle.getOrder_receivable()));
        if (!minus.equals("0.00")) {
            esc.addText(Global.getResourceString(R.string.discount_) + minus + "\n");
        }

        // For state 0 the amount received is shown as positive. For any other state it gets a
        // minus sign, except for "0.00", which avoids printing "-0.00".
        if (requestSettle.getOrder_state() == 0) {
            esc.addText(Global.getResourceString(R.string.receive_) + sum + "\n");
        } else {
            if (sum.equals("0.00")) {
                esc.addText(Global.getResourceString(R.string.receive_) + sum + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.receive_) + "-" + sum + "\n");
            }
        }
        StringBuilder paymentBuilder = new StringBuilder();
        // Payments marked as pending ("待收") are left out. If both payments are left out, an empty
        // line is still printed.
        if (!TextUtils.isEmpty(ortherPrintInfo.getOrder_payment()) && !ortherPrintInfo.getOrder_payment().equals("待收")) {
            paymentBuilder.append(ortherPrintInfo.getOrder_payment());
            paymentBuilder.append(":");
            paymentBuilder.append(Global.getDoubleMoney(ortherPrintInfo.getOrder_money()));
            paymentBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getOrder_payment2()) && !ortherPrintInfo.getOrder_payment2().equals("待收")) {
            paymentBuilder.append(ortherPrintInfo.getOrder_payment2());
            paymentBuilder.append(":");
            paymentBuilder.append(Global.getDoubleMoney(ortherPrintInfo.getOrder_money2()));
        }
        esc.addText(paymentBuilder.toString() + "\n");
        // 找零
        if (requestSettle.getSv_give_change() > 0) {
            // 找零数额
            String sv_give_change = Global.getDoubleMoney(requestSettle.getSv_give_change());
            esc.addText(Global.getResourceString(R.string.charge_) + sv_give_change + "\n");
        }

        //抹零
        if (requestSettle.getPrlist().get(0) != null && requestSettle.getFree_change() != 0) {
            esc.addText("抹零:"
                    + Global.getDoubleMoney(requestSettle.getFree_change()) + "\n");
        }


        // 支付凭证
        if (!TextUtils.isEmpty(ortherPrintInfo.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + ortherPrintInfo.getZhifupinzheng() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        }


        if (ortherPrintInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(ortherPrintInfo.getMemberBean().getSv_mr_cardno()))
                esc.addText(Global.getResourceString(R.string.member_card_no_) + ortherPrintInfo.getMemberBean().getSv_mr_cardno() + "\n");
            if (!TextUtils.isEmpty(ortherPrintInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + ortherPrintInfo.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            }
        }

        if (!TextUtils.isEmpty(ortherPrintInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + ortherPrintInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + ortherPrintInfo.getShopAddress() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        }
        if (!TextUtils.isEmpty(ortherPrintInfo.getRemark())) {
            List<String> remark = BTPrintDataformat.remarkFormat1(ortherPrintInfo.getRemark());
            for (String str : remark
            ) {
                esc.addText(str + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
        PrintUtil.printUSBBottomLogo(ortherPrintInfo, esc);

        // Under converged pay, the barcode encodes the payment voucher. Otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            PrintUtil.printZhifupingzhengBarcodeUSB(ortherPrintInfo, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(ortherPrintInfo, esc);
        }
        // The footer text defaults to the thanks string when no custom content has been saved.
        String defineContent = (String) MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        esc.addText(defineContent + "\n");

        // Six blank lines move the footer past the cutter before the paper is cut.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());

        // Copies are sent directly through the USB utility, one send per copy. The count defaults
        // to 1; a count of 0 sends nothing.
        int print_num = (int) MySharedPreferences.getData("font_print_count", 1);
        for (int j = 0; j < print_num; j++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }
}
