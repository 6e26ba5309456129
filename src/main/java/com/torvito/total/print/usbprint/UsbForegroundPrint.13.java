package com.torvito.total.print.usbprint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.cache.ACache;
import java.util.List;

/**
 * Builds an ESC/POS receipt for an 80 mm USB printer from the saved "custom_templates" layout and
 * sends it the configured number of times. Groups print in the order the template lists them, and
 * an unrecognised group name prints nothing.
 */
public class UsbForegroundPrint {

    public static void printFzBudaXP80Custom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderNumBean) {
        // With no saved template, no template list, or an empty list, the method returns without
        // printing anything, not even a cut.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null) {
            return;
        }
        if (templatesBean.getData() == null) {
            return;
        }
        if (templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match, so when several templates share the
        // sales-receipt name, the last one in the list is used.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeanList.get(i);
            }
        }
        if (dataBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = dataBean.getTicketItemGroups();
        //打印数组
        EscCommand esc = new EscCommand();
        // The initialize command resets the printer's mode, alignment and size, so each receipt
        // starts from a known state.
        esc.addInitializePrinter();
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    // Each item in this group re-sets centre alignment and bold at the top, then
                    // sets left alignment and bold off at the bottom. Every field therefore prints
                    // in a fixed style whatever the previous item left behind.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                        // A non-empty template value selects the separately cached custom logo; an
                        // empty value falls back to the cached shop logo. Either image is scaled
                        // into a 300 by 300 raster.
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            Bitmap logoBmp = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                            esc.addRastBitImage(logoBmp, 300, 300);
                        } else {
                            Bitmap logoBmp = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                            esc.addRastBitImage(logoBmp, 300, 300);//打印logo
                        }

                        // marginBottom counts blank lines. A value of zero or less adds none.
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        String shopName = itemsBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//选择加粗模式
                        // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x magnification. Any
                        // other value keeps the size from before, and line 88 always resets it to
                        // 1x after the name.
                        if (itemsBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemsBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemsBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }
                        // The template's own shop name wins; the printInfo name is only a
                        // fallback. Only the fallback gets a trailing newline, so a custom name
                        // relies on the following margin lines or text to end its line.
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = printInfo.getShopName() + "\n";
                        }
                        esc.addText(shopName);
                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                        esc.addText(printInfo.getPrintType() + "\n");

                    }
                    if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                        //添加打印条形码编号
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        // The barcode is written while alignment is centred and emphasis is still
                        // on. Both are cleared only after this block.
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfo, esc);
                    }

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                    if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
                    }
                    if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
                    }
                    if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                        // The operator and salesperson lines end with a line feed command rather
                        // than "\n". The salesperson line is skipped when the operator name is
                        // empty.
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
                        esc.addPrintAndLineFeed();
                    }
                    if (itemsBean.getName().equals("销售人员") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                        esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
//添加打印分隔符---------------------------------------------------------------------------------------

                boolean isName = false;
                boolean isbarCode = false;
                boolean isNumber = false;
                boolean isPrice = false;
                boolean isOff = false;
                boolean isSubTotal = false;
                boolean isTotalPrice = false;

                // The first pass only records which columns are checked. Of these flags, only
                // isbarCode and isTotalPrice change the output below.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    if (itemsBean.getName().equals("商品") && itemsBean.isChecked()) {
                        isName = true;
                    }
                    if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                        isbarCode = true;
                    }
                    if (itemsBean.getName().equals("数量") && itemsBean.isChecked()) {
                        isNumber = true;
                    }
                    if (itemsBean.getName().equals("单价") && itemsBean.isChecked()) {
                        isPrice = true;
                    }
                    if (itemsBean.getName().equals("折扣") && itemsBean.isChecked()) {
                        isOff = true;
                    }
                    if (itemsBean.getName().equals("小计") && itemsBean.isChecked()) {
                        isSubTotal = true;
                    }
                    if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                        isTotalPrice = true;
                    }
                }

                // Global.getOffset pads the divider and header to the paper width. The fixed
                // spaces in the header line up the price, quantity and subtotal columns with the
                // rows that BTPrintDataformat.printDataFormatFz80 produces.
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                //添加打印详情---------------------------------------------------------------------------------------------------------------------------
                double cnt = 0;

                String youhui = Global.getDoubleMoney(orderNumBean.getOrder_receivable());
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean p : orderNumBean.getPrlist()
                ) {
                    // When the code column is unchecked, the barcode is blanked on the order's own
                    // item objects. Later reads of the same PrlistBean instances see the empty
                    // barcode too.
                    if (!isbarCode) {
                        p.setSv_p_barcode("");
                    }
                    // Items with pricing method 1 count as one piece each whatever their quantity.
                    // Other items add their product_num. So 2 weighed items plus 3 units of a
                    // counted item give a total of 5.
                    if (p.getSv_pricing_method() == 1) {
                        cnt = CalculateUtil.add(cnt, 1);
                    } else {
                        cnt = CalculateUtil.add(cnt, p.getProduct_num());
                    }
                    List<String> strings = BTPrintDataformat.printDataFormatFz80(p);
                    for (int i = 0; i < strings.size(); i++) {
                        esc.addText(strings.get(i));
                    }
                }
                if (isTotalPrice) {
//添加打印分割线----------------------------------------------------------------------------------------------
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder zhenkou = new StringBuilder();
                    // The padding is 21 characters minus the width of the count plus the amount,
                    // as measured by ByteUtils.getWordCount, so the amount ends in a fixed column.
                    // If that width reaches 21, no padding is added.
                    for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(cnt) + youhui)); i++) {
                        zhenkou.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(cnt) + zhenkou.toString() + youhui + "\n");
                }

            }

            if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                String youhui = Global.getDoubleMoney(orderNumBean.getOrder_receivable());
                double total = 0;
                // The gross total uses weight for method-1 items and quantity for the others, each
                // multiplied by the item price.
                for (final ExpenseBean.ValuesBean.OrderListBean.PrlistBean salesDetail1 : orderNumBean.getPrlist()) {

                    if ((salesDetail1.getSv_pricing_method() == 1)) {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(salesDetail1.getProduct_price(), salesDetail1.getSv_p_weight()));
                    } else {
                        total = CalculateUtil.add(total, CalculateUtil.multiply(salesDetail1.getProduct_price(), salesDetail1.getProduct_num()));
                    }
                }
                // Taste charges add the order's taste total minus the amount that
                // JsonUnit.getNawSpecMoney reads from the taste detail.
                if (orderNumBean.getOrder_taste_total_money() > 0) {
                    double tasteMoney = JsonUnit.getNawSpecMoney(orderNumBean.getOrder_taste_money_detail());
                    total = CalculateUtil.add(total, orderNumBean.getOrder_taste_total_money());
                    total = CalculateUtil.sub(total, tasteMoney);
                }
                // The discount is the gross total minus the receivable. For example, a gross of
                // 105.00 with 100.00 receivable prints a discount of 5.00. The discount line is
                // skipped only when the formatted text is exactly "0.00".
                String jian = Global.getDoubleMoney(CalculateUtil.sub(total, orderNumBean.getOrder_receivable()));

                if (!jian.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + jian + "\n");
                }
                // A non-zero order state prints the receivable with a leading minus, except when
                // it formats as "0.00", so a zero amount never shows as "-0.00".
                if (orderNumBean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + youhui + "\n");
                } else {
                    //在应收金额前添加-
                    if (youhui.equals("0.00")) {
                        esc.addText(Global.getResourceString(R.string.receive_) + youhui + "\n");
                    } else {
                        esc.addText(Global.getResourceString(R.string.receive_) + "-" + youhui + "\n");
                    }
                }

                StringBuilder order_payment = new StringBuilder();
                // Up to two payment methods print on one line, separated by two spaces. A method
                // that is empty or "待收" is left out, and a newline is printed even when both are
                // left out.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    order_payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money()));
                    order_payment.append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    order_payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                esc.addText(order_payment.toString() + "\n");

                if (orderNumBean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderNumBean.getSv_give_change()) + "\n");
                }
                // This reads the first item of the item list, so an empty list throws here rather
                // than skipping the free-change line.
                if (orderNumBean.getPrlist().get(0) != null) {
                    if (orderNumBean.getFree_change() != 0) {
                        esc.addText("抹零:" + Global.getDoubleMoney(orderNumBean.getFree_change()) + "\n");
                    }
                }
                //是否打印凭证条码信息
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {

                    if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("\n");
                        //添加条形码
                        esc.addRastBitImage(QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfo.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false), 350, 60);
                        esc.addText("\n");
                    }

                    if (itemsBean.getName().equals("支付单号:") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                        esc.addText("支付单号:" + printInfo.getZhifupinzheng() + "\n");
                    }
                }

            }

            if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // With no member attached, this group prints only its opening divider; the closing
                // divider prints only when a member is present.
                if (printInfo.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                        if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        // The stored-value balance lines add no newline. A pre-print shows the
                        // current balance. Otherwise the balance shows only for a stored-card
                        // payment: unchanged on a reprint ("补打"), or minus that payment's amount.
                        // For example, a balance of 200 and a card payment of 50 print 150.
                        if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                            if (printInfo.getPrintType().equals("预打印")) {
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                            } else {
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()));

                                    }
                                }
                                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")) {
                                    if (printInfo.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), 0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()));
                                    }
                                }
                            }
                        }
                        // Any checked item whose name contains the points word prints the points
                        // message, the points from this order when positive, and the available
                        // points computed as balance minus points used plus points earned. For
                        // example, 100 − 20 + 5 gives 105.
                        if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                esc.addText(printInfo.getIntegral_msg() + "\n");
                            }

                            if (printInfo.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n");
                            }
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n");
                        }
                        if (itemsBean.getName().equals("车牌号码") && itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                esc.addText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n");
                            }
                        }
                    }
//添加打印分割线----------------------------------------------------------------------------------------------
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
            }

            if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    // The phone and address lines print only when printInfo has a value. The
                    // template's value then replaces it when it is non-empty.
                    if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                        String phone = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(phone) ? printInfo.getShopTelephone() : phone) + "\n");
                    }
                    if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                        String address = itemsBean.getData();
                        esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? printInfo.getShopAddress() : address) + "\n");
//添加打印分割线----------------------------------------------------------------------------------------------
                        esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");

                    }
                    if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }

                    if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                        String bitmapString = itemsBean.getData();
                        if (!TextUtils.isEmpty(bitmapString)) {
                            Bitmap imgBmp = Global.returnBitMap(bitmapString);
                            esc.addRastBitImage(imgBmp, 100, 100);//打印图片
                            esc.addText("\n");

                        }
                    }
                    if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {

                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            esc.addText(itemsBean.getData() + "\n");
                        }
                    }
                }
            }

            if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//居左打印
                    if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }
                    if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }

        }

        // Devices where Global.isZhongqiDevice returns true feed 5 lines before the cut; all
        // others feed 3, so the last printed line clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();

        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // font_print_count defaults to 1. Every copy sends the same byte array, and a count of
        // zero or less sends nothing.
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            sendPrintDatas(bytes);
        }

    }

}
