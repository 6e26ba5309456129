package com.torvito.total.print.usbprint;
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
 * 前台打印
 */

public class UsbForegroundPrint {


    /**--------------------------------------计算服装订单打印小票-----------------------------------------------*/
    //自定义小票 小星80
    public static void printDressBudaXP80Custom(final PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // The custom template comes from saved preferences. Printing is skipped completely when it
        // is absent or holds no templates.
        final TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();

        TemplatesBean.DataBean saleBean = null;
        // The search does not stop at a match, so if several templates share this name, the last
        // one wins. If none matches, nothing is printed.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                saleBean = dataBeans.get(i);
            }
        }
        if (saleBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = saleBean.getTicketItemGroups();

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // Groups are emitted in the order the template lists them, so the layout of the receipt
        // follows that order. Unknown group names are ignored.
        for (TemplatesBean.DataBean.TicketItemGroupsBean templatesBean1 : ticketItemGroupsBeans) {

            if (templatesBean1.getGroupName().equals("基本信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                    // Centre alignment is reset for every item. The steps below alternate
                    // alignment, emphasis and size settings, and each setting lasts until the next
                    // command changes it.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

                    if (itemBean.getName().equals("店铺LOGO") && itemBean.isChecked()) {
                        // A template that carries logo data uses the cached custom sales logo.
                        // Otherwise it falls back to the cached shop logo.
                        if (!TextUtils.isEmpty(itemBean.getData())) {
                            //检测是否有小票logo
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"),
                                    300, 300);
                        } else {
                            esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"),
                                    300, 300);
                        }
                        for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);

                    if (itemBean.getName().equals("店铺名称") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        String printShopName = itemBean.getData();
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                        // Only font sizes 12, 17 and 23 map to a magnification. Any other size
                        // keeps the size currently set.
                        if (itemBean.getFontSize() == 12) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                        } else if (itemBean.getFontSize() == 17) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                        } else if (itemBean.getFontSize() == 23) {
                            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                        }

                        // If the template gives no shop name, the order's shop name is used, with
                        // its own line break. A name from the template is printed as given.
                        if (TextUtils.isEmpty(printShopName)) {
                            printShopName = printInfoBean.getShopName() + "\n";
                        }

                        esc.addText(printShopName);
                        for (int i = 0; i < itemBean.getMarginBottom(); i++) {
                            esc.addPrintAndLineFeed();
                        }
                    }

                    // The size is reset to normal after the shop name, so later lines are not
                    // printed enlarged.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

                    if (itemBean.getName().equals("单据类型") && itemBean.isChecked()) {
                        esc.addText(printInfoBean.getPrintType() + "\n");
                    }
                    if (itemBean.getName().equals("单号条码") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    }

                    // Alignment and emphasis are switched back before the detail lines. The title
                    // and barcode above stay centred and bold.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);

                    if (itemBean.getName().equals("单号") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
                    }
                    if (itemBean.getName().equals("销售时间") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
                    }
                    if (itemBean.getName().equals("操作员") && itemBean.isChecked()) {
                        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
                        esc.addPrintAndLineFeed();
                    }
                    if (itemBean.getName().equals("销售人员") && itemBean.isChecked()) {
                        // The salesperson line is left out when no operator name is set.
                        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                            esc.addPrintAndLineFeed();
                        }
                    }

                }
            }
            if (templatesBean1.getGroupName().equals("商品信息")) {

                // These flags are collected from every item first, because the item lines and the
                // total row below depend on them regardless of item order.
                boolean isSkuBarcode = false;
                boolean isSkuId = false;
                boolean isCaculate = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                    if (itemBean.getName().equals("编码") && itemBean.isChecked()) {
                        isSkuBarcode = true;
                    }
                    if (itemBean.getName().equals("货号") && itemBean.isChecked()) {
                        isSkuId = true;
                    }

                    if (itemBean.getName().equals("合计") && itemBean.isChecked()) {
                        isCaculate = true;
                    }
                }

                //品名，价格，数量，小计
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // The receivable amount is formatted once here and reused in the total row.
                String receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                double sum = 0;          //合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    // Items priced by weight count as one piece each, whatever their weight, so
                    // the quantity total stays a piece count. Other items add their product
                    // number.
                    if (prlistBean.getSv_pricing_method() == 1) {   //标准计重
                        sum = CalculateUtil.add(sum, 1.0);
                    } else {
                        sum = CalculateUtil.add(sum, prlistBean.getProduct_num());
                    }

                    for (String printString : BTPrintDataformat.printDataFormatFz80_2(prlistBean, isSkuBarcode, isSkuId)) {
                        esc.addText(printString);
                    }
                }

                if (isCaculate) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuffer spaceHJ = new StringBuffer();   //数量和合计中间的空格
                    // The gap between the quantity total and the receivable amount shrinks as the
                    // two values get longer, so the amount ends in a fixed column. For example,
                    // "3" and "100.00" together count 7, leaving 14 spaces. If the two values
                    // reach 21 or more, no space is added.
                    for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(sum) + receivable); i++) {
                        spaceHJ.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(sum) + spaceHJ.toString() + receivable + "\n");
                }
            }
            if (templatesBean1.getGroupName().equals("支付信息")) {


                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");


                String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                double sum = 0;        //总数合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    // Weighed items add price times weight rather than price times quantity. A
                    // 12.50 unit price at 2.4 weight contributes 30.00 to the gross total.
                    if (prlistBean.getSv_pricing_method() == 1) {   //标准计重 价格*重量
                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        //合计总数 数量 * 价格
                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }

                // Taste surcharges are added to the gross only when the order has a positive taste
                // total. The part returned by the detail parser is then taken back out, so only
                // the remainder counts toward the discount.
                if (orderListBean.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                    sum = CalculateUtil.add(sum, orderListBean.getOrder_taste_total_money());
                    sum = CalculateUtil.sub(sum, nawSpecMoney);
                }

                // The discount is the gross total above minus the amount actually receivable. For
                // example, a gross of 120.00 against a receivable of 100.00 prints a discount line
                // of 20.00; a formatted result of exactly "0.00" prints nothing.
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(sum, orderListBean.getOrder_receivable()));
                if (!discountMoney.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.discount_) + discountMoney + "\n");
                }

                // 应付：
                if (orderListBean.getOrder_state() == 0) {
                    esc.addText(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                } else if (order_receivable.equals("0.00")) {
                    esc.addText(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.receive_) + "-" + order_receivable + "\n");
                }


                StringBuilder paymentInfo = new StringBuilder();
                // A payment method named "待收" is treated as still outstanding and left out of the
                // paid list. Up to two payment legs are shown on one line.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    paymentInfo.append(printInfoBean.getOrder_payment());
                    paymentInfo.append(":");
                    paymentInfo.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    paymentInfo.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    paymentInfo.append(printInfoBean.getOrder_payment2());
                    paymentInfo.append(":");
                    paymentInfo.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                // This line is printed even when no payment leg qualifies, which leaves an empty
                // line.
                esc.addText(paymentInfo.toString() + "\n");

                // Change given is shown only when it is positive.
                if (orderListBean.getSv_give_change() > 0) {
                    esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                }

                // This reads the first item of the list, so it assumes the item list is not empty.
                // The rounding-off line is printed only when the free change is nonzero.
                if (orderListBean.getPrlist().get(0) != null) {
                    if (orderListBean.getFree_change() != 0.0) {
                        esc.addText("抹零:" + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                    }
                }


                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    if (itemBean.getName().equals("支付单号条码") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("\n");// 换行
                            esc.addRastBitImage(QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false),
                                    350, 60);
                            esc.addText("\n");// 换行
                        }
                    }
                    if (itemBean.getName().equals("支付单号:") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            esc.addText("支付单号:" + printInfoBean.getZhifupinzheng() + "\n");
                        }
                    }


                }
            }

            if (templatesBean1.getGroupName().equals("客户信息")) {

                esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                // The whole member section is skipped when there is no member. Only the leading
                // separator line is printed then.
                if (printInfoBean.getMemberBean() != null) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {
                        if (itemBean.getName().equals("会员姓名") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n");
                        }
                        if (itemBean.getName().equals("会员卡号") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                        }
                        if (itemBean.getName().equals("会员电话") && itemBean.isChecked()) {
                            esc.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                        }
                        if (itemBean.getName().equals("储值余额") && itemBean.isChecked()) {
                            if (printInfoBean.getPrintType().equals("预打印")) {
                                // For a pre-print, the stored value balance is shown unchanged,
                                // with nothing deducted.
                                esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                            } else {
                                // For a normal print, the balance shown is the available amount
                                // minus whichever payment leg used the stored value card. A
                                // reprint ("补打") shows the balance unchanged, as it was already
                                // deducted. If both legs used the card, two balance lines are
                                // printed.
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")) {
                                    if (printInfoBean.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                                    }

                                }
                                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")) {

                                    if (printInfoBean.getPrintType().contains("补打")) {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), 0.0));
                                    } else {
                                        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()));
                                    }

                                }
                            }
                        }

                        //积分
                        if (itemBean.getName().contains("积分") && itemBean.isChecked()) {
                            // The integral message and the points just earned are each printed
                            // only when present. The usable points line always prints once the
                            // item is checked.
                            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                esc.addText(printInfoBean.getIntegral_msg() + "\n");
                            }

                            if (printInfoBean.getCurrentJifen() > 0) {
                                esc.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n");
                            }
                            // Usable points are the available points minus the points spent on
                            // this order, plus the points earned on it.
                            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n");
                        }
                    }
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                }

            }

            if (templatesBean1.getGroupName().equals("其他信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    if (itemBean.getName().equals("店铺电话") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String shopName = itemBean.getData();
                            // A value in the template overrides the shop's phone number, but the
                            // line still appears only if the shop has a phone number.
                            esc.addText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopName) ? printInfoBean.getShopTelephone() : shopName) + "\n");
                        }
                    }
                    if (itemBean.getName().equals("店铺地址") && itemBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                            String shopName = itemBean.getData();
                            // The address line carries its own separator and appears only when the
                            // shop has an address.
                            esc.addText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopName) ? printInfoBean.getShopAddress() : shopName) + "\n");
                            esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }

                    if (itemBean.getName().equals("打印时间:") && itemBean.isChecked()) {
                        esc.addText("打印时间" + DateUtil.getDateTime() + "\n");
                    }

                    if (itemBean.getName().equals("自定义图片") && itemBean.isChecked()) {
                        String imgUrI = itemBean.getData();
                        if (!TextUtils.isEmpty(imgUrI)) {

                            esc.addRastBitImage(Global.returnBitMap(imgUrI), 100, 100);
                            esc.addText("\n");// 换行
                        }

                    }

                    // This is a substring match, so any item whose name contains "自定义文字" is
                    // printed. Its centre alignment carries over to the items that follow.
                    if (itemBean.getName().contains("自定义文字") && itemBean.isChecked()) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        if (!TextUtils.isEmpty(itemBean.getData())) {
                            esc.addText(itemBean.getData() + "\n");
                        }
                    }
                }
            }
            if (templatesBean1.getGroupName().equals("签名信息")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemBean : templatesBean1.getItems()) {

                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    if (itemBean.getName().equals("店长签名") && itemBean.isChecked()) {
                        esc.addText("店长签名:\n");
                    }

                    if (itemBean.getName().equals("顾客签名") && itemBean.isChecked()) {
                        esc.addText("顾客签名:\n");
                    }
                }
            }
        }

        // Zhongqi devices feed five lines before cutting, and other devices feed three. The extra
        // feed moves the last printed line past the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        esc.addCutPaper();
        // The command list is converted to bytes once, and the same buffer is sent for every copy.
        byte[] data = GpUtils.ByteTo_byte(esc.getCommand()); //发送数据

        //个性化打印联数
        int printCount = MySharedPreferences.getData("font_print_count", 1);

        //按联数重复发送
        for (int i = 0; i < printCount; i++) {
            sendPrintDatas(data);
        }

    }}
