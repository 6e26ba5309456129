package com.torvito.total.print.usbprint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds ESC/POS command streams for beauty-service receipts and sends them to the USB printer.
 * Each method appends commands to one EscCommand in print order, then converts the whole buffer to
 * bytes once before sending.
 */
public class UsbForegroundPrint {

    /**
     * 美业打印，结单打印  XP80自定义打印
     */
    public static void printBeautySettleXP80Custom(PrintInfoBean bean) {

        // No custom template saved, or an empty one, means nothing is printed at all. The caller
        // gets no fallback receipt from this method.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0)
            return;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        for (int i = 0; i < dataBeans.size(); i++) {
            // Matches by template name with no break, so if several templates share the name the
            // last one in the list is used.
            if (dataBeans.get(i).getTemplateName().equals("\u9500\u552e\u5c0f\u7968")) {
                dataBean = dataBeans.get(i);
            }
        }
        // Without a template of the expected name the method returns before building any commands,
        // so the printer receives nothing.
        if (dataBean == null)
            return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
        // Only cart rows with a positive quantity are printed. The totals on the next two lines
        // come from a separate calculation, so the printed line items and the printed total are
        // computed independently.
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double total_price = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        double yuanjia_total_price = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        EscCommand esc = new EscCommand();
        // Initialising first resets any size, bold or alignment state left on the printer by an
        // earlier job.
        esc.addInitializePrinter();
        /********************1.基本信息****************************/
        for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
            if (ticketItemGroup.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = ticketItemGroup.getItems();
                for (final TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeanList) {
                    // Alignment is set to center for every item in the group, so each item starts
                    // centered unless a later branch changes it.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    if (itemsBean.getName().equals("\u5e97\u94faLOGO")) {
                        if (itemsBean.isChecked()) {

                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                // A non-empty item value selects the receipt-specific cached logo,
                                // otherwise the shop logo is used. Both are read from ACache and
                                // scaled to 300 by 300.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();//打印并换行
                            }
                        }
                    }
                    // Font and bold are reapplied for every item, not only the shop name, so the
                    // following items print bold until bold is turned off further down.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
                            // Only template font sizes 12, 17 and 23 map to 1x, 2x and 3x zoom.
                            // Any other size keeps whatever zoom was last set.
                            if (itemsBean.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (itemsBean.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (itemsBean.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            if (TextUtils.isEmpty(shopName)) {
                                // The fallback name gets its own newline and is then followed by a
                                // line feed, so it leaves one more blank line than a
                                // template-supplied name.
                                shopName = bean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            esc.addPrintAndLineFeed();//打印并换行
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();//打印并换行
                            }
                        }
                    }
                    // Size is reset to 1x after every item so an enlarged shop name never carries
                    // into later text.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                        if (itemsBean.isChecked()) {
                            esc.addText(bean.getPrintType() + "\n");
                        }
                    }
                }
                // Base-info lines are printed after all items in the group have been processed, so
                // the logo, shop name and receipt type always come before them, whatever the item
                // order.
                List<String> bases = CustomPrintUtils.getBaseInfo(bean, itemsBeanList);
                for (String base : bases) {
                    // This marker string stands for a barcode rather than text. It prints through
                    // the barcode helper and skips the normal text output.
                    if (base.equals("\u5355\u53f7\u6761\u7801")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                        PrintUtil.printOrderNumberBarcodeUSBCustom(bean, esc);
                        continue;
                    }
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//打开/关闭加粗模式
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//左对齐
                    esc.addText(base);
                    esc.addPrintAndLineFeed();
                }
            }

            //商品信息
            if (ticketItemGroup.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                // checkUnitPrice is assigned from the item whose name is checked here but is never
                // read in this method.
                boolean checkUnitPrice = false, checkMoneyTotal = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productItemsList = ticketItemGroup.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productItems : productItemsList) {
                    if (productItems.getName().equals("\u7f16\u7801"))
                        checkUnitPrice = productItems.isChecked();//编码
                    if (productItems.getName().equals("\u5408\u8ba1") && productItems.isChecked())
                        checkMoneyTotal = true;//合计
                }
                // Rows with isType() true are counted as surplus rows, the others as sale rows.
                // Each section below prints only when its count is non-zero.
                int mPrintReturnCount = 0, mPrintSurplusCount = 0;
                double numTotal = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType())
                        mPrintSurplusCount++;
                    else
                        mPrintReturnCount++;
                }
                if (mPrintReturnCount > 0) {
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    esc.addText("\u9879\u76ee            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numTotal = CalculateUtil.add(numTotal, beautyCartDB.getQuantity());
                            // Sale rows pass 0.0 as the second argument, while surplus rows pass a
                            // count of matching entries.
                            List<String> returnStr = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, 0.0);
                            for (String s : returnStr) {
                                esc.addText(s);
                            }
                        }
                    }
                }
                if (mPrintSurplusCount > 0) {
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    esc.addText("\u9879\u76ee            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             "
                            + Global.getResourceString(R.string.period_of_validity) + "\n");
                    esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
                    //打印剩余
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            int quantity = 0;
                            // For held orders the matching count stays 0, so surplus rows print
                            // with quantity 0.
                            if (!bean.getPrintType().equals("\u6302\u5355")) {
                                //统计同一使用记录、同一商品的剩余条目数
                                for (BeautyCartDB beautyCartDB2 : beautyCartDBS) {
                                    // The count includes the current row itself, so it is always
                                    // at least 1 here. Rows with the same usage record and product
                                    // are each counted, and each of them repeats that same total.
                                    if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id()) {
                                        quantity++;
                                    }
                                }
                            }
                            //计算销售数量
                            numTotal = CalculateUtil.add(numTotal, beautyCartDB.getQuantity());
                            List<String> surplusStr = BTPrintDataformat.printBeautyUSBXP80(beautyCartDB, quantity);
                            for (String s : surplusStr) {
                                esc.addText(s);
                            }
                        }
                    }
                }
                //合计
                if (checkMoneyTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------\n");
                    StringBuilder emptyStringBuilder = new StringBuilder();
                    // The total goes through the rounding-off rule before printing, so it can
                    // differ from the sum of the printed subtotals.
                    double setMolingDecimal1 = ZerosetUtil.setMoling(total_price);
                    // Pads so that the quantity and amount together fill 21 columns on the 80 mm
                    // layout. For example, "3" and "120.00" take 7 columns, leaving 14 spaces. If
                    // the text is longer than 21 columns, no padding is added.
                    for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + Global.getDoubleMoney(setMolingDecimal1)); i++) {
                        emptyStringBuilder.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(numTotal) + emptyStringBuilder.toString() + Global.getDoubleMoney(setMolingDecimal1) + "\n");

                }
            }
            // Payment and bottom info are requested for every group. Which group's content is
            // actually returned is decided inside CustomPrintUtils.
            List<String> pays = CustomPrintUtils.getPayInfo(bean, yuanjia_total_price, total_price, ticketItemGroup);
            for (String pay : pays) {
                // The line holding this marker is replaced by a barcode of the payment voucher,
                // 350 by 60, with a blank line before and after it.
                if (pay.contains("\u652f\u4ed8\u5355\u53f7\u6761\u7801")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), bean.getZhifupinzheng()
                            , Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F)
                            , false);
                    esc.addText("\n");
                    esc.addRastBitImage(bitmap, 350, 60);
                    esc.addText("\n");
                    continue;
                }

                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(pay);
                esc.addPrintAndLineFeed();
            }
            // A width of 58 is passed even though this is the 80 mm receipt.
            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(bean, 58, ticketItemGroup);
            // If there is no bottom info, the rest of this group's processing is skipped and the
            // loop moves on to the next group.
            if (bottomInfo == null || bottomInfo.size() <= 0) continue;
            for (String bottom : bottomInfo) {
                if (bottom.contains("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中对齐
                    esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    continue;
                }
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText(bottom);
                esc.addPrintAndLineFeed();
            }
        }

        //现金支付，打开钱箱
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("\u73b0\u91d1")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);//发送开钱箱指令
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("\u73b0\u91d1")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);//发送开钱箱指令
        }

        // Feeds lines before cutting so the last printed text clears the cutter.
        esc.addPrintAndFeedLines((byte) 4);//换行
        esc.addCutPaper();//切纸
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        // The same byte array is sent once per configured copy, defaulting to 1. A stored value of
        // 0 or less sends nothing.
        int times = MySharedPreferences.getData("font_print_count", 1);
        for (int m = 0; m < times; m++) {
            sendPrintDatas(bs);
        }
    }

    /**
     * Reprints a 58 mm beauty receipt from a saved sales log rather than from the live cart, so
     * its totals come only from prData.
     */
    public static void printBeautyBudaXP58(PrintInfoBean printInfo, SalesLogPrint.ValuesBean.PrdataBean prData) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        PrintUtil.printUSBHeadLogo(printInfo, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//打开/关闭加粗模式
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfo.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//打开/关闭加粗模式

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfo.getPrintType() + "\n");// 设置文本
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        boolean isHandBrand = MySharedPreferences.getData("HandBrand", false);//手牌
        if (isHandBrand && !TextUtils.isEmpty(printInfo.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
            esc.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber() + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
        esc.addPrintAndLineFeed();
        if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
            esc.addPrintAndLineFeed();
        }

        //进行商品清单的打印
        //根据日志的详情，进行商品清单的判断
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> mList = new ArrayList<>();//普通商品清单
        List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> mListSurplus = new ArrayList<>();//剩余商品清单
        String money = Global.getDoubleMoney(prData.getOrder_receivable());
        double numTotal = 0;
        double moneyTotal = 0;
        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : prData.getPrlist()) {
            numTotal = CalculateUtil.add(numTotal, prlistBean.getProduct_num());
            // moneyTotal is the sum of price times quantity, before discounts. It is the base used
            // for the discount line further down.
            moneyTotal = CalculateUtil.add(moneyTotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            // Product type 1 marks a surplus item. Every other type goes into the normal product
            // list.
            if (prlistBean.getProduct_type() == 1) {
                //剩余商品
                mListSurplus.add(prlistBean);
            } else {
                mList.add(prlistBean);
            }
        }
        if (mList.size() > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("\u9879\u76ee        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     "
                    + Global.getResourceString(R.string.sub_total) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            //打印普通商品
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : mList) {
                List<String> returnStr = BTPrintDataformat.printBeautyUSBBuda58(prlistBean);
                for (String s : returnStr) {
                    esc.addText(s);
                }
            }
        }
        if (mListSurplus.size() > 0) {
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            esc.addText("\u9879\u76ee        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "        "
                    + Global.getResourceString(R.string.period_of_validity) + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            //打印剩余商品
            for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : mListSurplus) {
                List<String> surplusStr = BTPrintDataformat.printBeautyUSBBuda58(prlistBean);
                for (String s : surplusStr) {
                    esc.addText(s);
                }
            }
        }
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        StringBuilder str4 = new StringBuilder();
        // Pads the quantity and amount to 16 columns for the 58 mm layout. For example, "2" and
        // "50.00" take 6 columns, leaving 10 spaces.
        for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(numTotal) + (money)); i++) {
            str4.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(numTotal)
                + str4.toString() + (money) + "\n");
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");

        // The discount is the list total minus the amount receivable. For example, 120.00 minus
        // 100.00 gives 20.00. The line is left out when this rounds to "0.00".
        String discount = Global.getDoubleMoney(CalculateUtil.sub(moneyTotal, prData.getOrder_receivable()));
        if (!discount.equals("0.00"))
            esc.addText(Global.getResourceString(R.string.discount_) + discount + "\n");

        //实收
        esc.addText(Global.getResourceString(R.string.receive_)
                + money + "\n");
        StringBuilder String = new StringBuilder();
        // Payment slots marked as pending are left out, so if both are pending the line prints
        // empty.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("\u5f85\u6536")) {
            String.append(printInfo.getOrder_payment());
            String.append(":");
            String.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            String.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("\u5f85\u6536")) {
            String.append(printInfo.getOrder_payment2());
            String.append(":");
            String.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }
        esc.addText(String.toString() + "\n");
        if (prData.getSv_give_change() > 0) {//找零大于0打印
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(prData.getSv_give_change()) + "\n");
        }
        // This reads the first list element, so an empty prlist throws here. By this point the
        // whole receipt body has already been built.
        if (prData.getPrlist().get(0) != null) {
            if (prData.getFree_change() != 0d) {
                //打印抹零
                esc.addText("\u62b9\u96f6:" + Global.getDoubleMoney(prData.getFree_change()) + "\n");
            }
        }
        //打印支付凭证
        esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
            esc.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng() + "\n");
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        }
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                esc.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n");
            }
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                esc.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n");
                esc.addText("------------" + Global.getOffset("-") + "----------------\n");
            }
        }
        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress() + "\n");
            esc.addText("------------" + Global.getOffset("-") + "----------------\n");
        }
        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            List<String> remarkStr = BTPrintDataformat.remarkFormat1(printInfo.getRemark());
            for (String s : remarkStr) {
                esc.addText(s + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(printInfo, esc);
        // With converge pay the barcode encodes the payment voucher, otherwise it encodes the
        // order number.
        if (Global.isConvergePay()) {
            //如果是汇聚支付，打印支付凭证条码
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfo, esc);
        } else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfo, esc);
        }
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        // Zhongqi devices get 5 feed lines before the cut instead of 3.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        esc.addCutPaper();
        byte[] bs = GpUtils.ByteTo_byte(esc.getCommand());
        // Each copy is sent directly through the USB utility. A count of 0 or less sends nothing.
        int printCount = MySharedPreferences.getData("font_print_count", 1);//默认打印一张
        for (int i = 0; i < printCount; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs);
    }
}
