package com.torvito.total.print.usbprint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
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
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds ESC/POS receipts for the USB printer from the local cart tables and sends the command
 * bytes once per configured copy count.
 */
public class UsbForegroundPrint {

    /**
     * Prints a clothing-cart sale receipt driven by the stored custom template; returns without
     * printing when no template list is stored or it is empty.
     */
    public static void printFzSettleXP80Custom(PrintInfoBean bean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean || null == templatesBean.getData() || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not break, so if several templates share the sales-receipt name the last
        // one wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }
        // dataBean stays null when no template carries the sales-receipt name, and this call then
        // throws.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();

        // Only cart rows with a positive quantity are printed; the totals below come from the
        // calculation utility, not from this filtered list.
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        double totalSell = 0.0;
        double totalOrigin = 0.0;
        totalSell = GlobalProductCalculateUtil.getFZSellTotalPrice();
        totalOrigin = GlobalProductCalculateUtil.getFZOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups are printed in template order, and pay and bottom info are asked for on every
        // group, so each group decides which of those lines it yields.
        for (TemplatesBean.DataBean.TicketItemGroupsBean bgroup : ticketItemGroupsBeans) {
            if (bgroup.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = bgroup.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                    // Justification is reset to centre for every item, so a left alignment left
                    // over from an earlier group does not carry into the header.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getData())) {
                                // A non-empty data field on the logo item selects the custom sales
                                // logo; otherwise the shop logo cached under the shop-logo key is
                                // printed.
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo"), 300, 300);
                            } else {
                                esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url"), 300, 300);
                            }
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    //小票信息
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
                    // Emphasis is switched on for each item and stays on until the base-info lines
                    // below turn it off.
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            String shopName = item.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                            // Only font sizes 12, 17 and 23 map to 1x, 2x and 3x zoom; any other
                            // size keeps the zoom left by the previous item.
                            if (item.getFontSize() == 12) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                            } else if (item.getFontSize() == 17) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                            } else if (item.getFontSize() == 23) {
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3, EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            // Falls back to the shop name on the bean when the template gives no
                            // name; the fallback ends with its own newline, so an extra blank line
                            // is fed after it.
                            if (TextUtils.isEmpty(shopName)) {
                                shopName = bean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            esc.addPrintAndLineFeed();
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // Zoom is reset after the shop name, so later text prints at normal size.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (item.getName().equals("单据类型")) {
                        if (item.isChecked()) {
                            esc.addText(bean.getPrintType() + "\n");
                        }
                    }
                }


                // The order-number barcode marker is drawn as a barcode; every other base-info
                // line is printed left-aligned without emphasis.
                List<String> list2 = CustomPrintUtils.getBaseInfo(bean, items);
                for (String s : list2) {
                    if (s.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(bean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(s);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (bgroup.getGroupName().equals("商品信息")) {
                boolean isShowTotal = false;
                boolean isShowBarcode = false;
                boolean isShowGoodsno = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goods_items = bgroup.getItems();
                // Code, article number and total columns are shown only when their template items
                // are checked.
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : goods_items) {
                    if (item.getName().equals("编码")) {
                        if (item.isChecked()) {
                            isShowBarcode = true;
                        }
                    } else if (item.getName().equals("货号")) {
                        if (item.isChecked()) {
                            isShowGoodsno = true;
                        }
                    } else if (item.getName().equals("合计")) {
                        if (item.isChecked()) {
                            isShowTotal = true;
                        }
                    }
                }

                // The dash count is fixed, and the global offset pads it out to the width of the
                // wider paper.
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                double totalCount = 0;
                for (FzCartDB fzCartDB1 : list) {
                    // Adds the quantities through the calculation utility to avoid floating-point
                    // drift in the printed count.
                    totalCount = CalculateUtil.add(totalCount, fzCartDB1.getQuantity());
                    for (String s : BTPrintDataformat.printDataFormatFz58_2(fzCartDB1, isShowBarcode, isShowGoodsno, false)) {
                        esc.addText(s);
                    }
                }

                if (isShowTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                    StringBuilder retailTotalSb = new StringBuilder();

                    // The total row shows the sell total after the zero-setting (rounding) rule,
                    // not the raw sum.
                    double molingSell = ZerosetUtil.setMoling(totalSell);

                    // Pads the count and amount so the amount lines up on the right. For example,
                    // "3" plus "120.00" is 7 characters, giving 14 spaces. When the text is longer
                    // than 21 characters the result is negative and no padding is added.
                    int totalEmpty = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSell));
                    for (int k = 0; k < totalEmpty; k++) {
                        retailTotalSb.append(" ");
                    }
                    esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + retailTotalSb.toString() +
                            Global.getDoubleMoney(molingSell) + "\n");
                }
            }

            List<String> list2 = CustomPrintUtils.getPayInfo(bean, totalOrigin, totalSell, bgroup);
            for (String s : list2) {
                // Uses contains rather than equals, so the marker may be embedded in a longer
                // line; that line is replaced by a 350x60 barcode of the payment voucher.
                if (s.contains("支付单号条码")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap Mbitmap2 = QRCodeUtil.creatBarcode(MyApplication.getInstance(), bean.getZhifupinzheng(),
                            Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                    esc.addText("\n");
                    esc.addRastBitImage(Mbitmap2, 350, 60);
                    esc.addText("\n");
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(s);
                    esc.addPrintAndLineFeed();
                }
            }

            // The width argument 58 is passed even though this receipt is the 80 mm layout.
            List<String> list3 = CustomPrintUtils.getBottomInfo(bean, 58, bgroup);
            if (list3.size() > 0) {
                for (String s : list3) {
                    // A line that mentions the custom-picture marker is replaced by the cached
                    // sales picture at 100x100.
                    if (s.contains("自定义图片")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        esc.addRastBitImage(ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture"), 100, 100);
                    } else {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(s);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
        }

        // Opens the cash drawer once for each of the two payment methods that is cash, so a split
        // payment in cash on both sides pulses it twice.
        if (!TextUtils.isEmpty(bean.getOrder_payment())) {
            if (bean.getOrder_payment().equals("现金")) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2())) {
            if (bean.getOrder_payment2().equals("现金")) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            }
        }
        //打印走纸
        esc.addPrintAndFeedLines((byte) 4);
        //切刀指令
        esc.addCutPaper();
        // The command is built once and resent for every copy; the count defaults to 1, and a
        // count of zero or less prints nothing.
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            sendPrintDatas(bytes);
        }
    }

    /**
     * Prints an online-shop retail order from the retail cart table, with a fixed layout rather
     * than a template.
     */
    public static void printRetailWShopOrderXP80(PrintInfoBean bean) {
        // The return value is ignored; this total is not used below.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBHeadLogo(bean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addText(bean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // The daily serial number is printed double-size and bold, and the size and emphasis are
        // restored afterwards.
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n");
        if (!TextUtils.isEmpty(bean.getHandle())) {
            esc.addText(Global.getResourceString(R.string.operate_) + bean.getHandle());
            //打印走纸
            esc.addPrintAndLineFeed();
        }
        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName());
            //打印走纸
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        double totalCount = 0;
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB retailCartDB : list) {
            // A weighed item counts as one piece whatever its weight, so kilograms do not inflate
            // the item count.
            if (retailCartDB.isWeight() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1);
            } else {
                totalCount = CalculateUtil.add(totalCount, retailCartDB.getQuantity());
            }
            List<String> list2 = BTPrintDataformat.printRetailUSBXP80(retailCartDB);
            for (String s : list2) {
                esc.addText(s);
            }
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        StringBuilder retailTotalSb = new StringBuilder();
        // The same 21-column padding as the clothing receipt, but it uses the bean's total price
        // with no zero-setting rounding.
        int totalEmpty = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(bean.getTotalPrice()));
        for (int k = 0; k < totalEmpty; k++) {
            retailTotalSb.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + retailTotalSb.toString() +
                Global.getDoubleMoney(bean.getTotalPrice()) + "\n");

        // A coupon line appears only for a positive coupon ID; type 0 is printed as a cash coupon
        // and every other type as a discount coupon.
        if (bean.getCouponID() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            if (bean.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n");
            }
        }
        if (bean.getYunfei() > 0) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            esc.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n");
        }
        if (!TextUtils.isEmpty(bean.getPayMethod())) {
            esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
            esc.addText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        // Shop method 0 is printed as self pickup with no address; any other value prints the
        // delivery address.
        if (bean.getShopMethod() == 0) {
            esc.addText(Global.getResourceString(R.string.self_handle)  + "\n");
            esc.addText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n");
        }
        esc.addText("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
        if (!TextUtils.isEmpty(bean.getRemark())) {
            Iterator iterator = BTPrintDataformat.remarkFormat1(bean.getRemark()).iterator();
            while (iterator.hasNext()) {
                esc.addText((String) iterator.next() + "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrintUtil.printUSBBottomLogo(bean, esc);
        // Prints the user-defined footer text, falling back to the thanks string when none is
        // stored.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");//自定义内容

        // Zhongqi devices feed 5 lines before the cut instead of 3.
        if (Global.isZhongqiDevice()) {
            //打印走纸
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            //打印走纸
            esc.addPrintAndFeedLines((byte) 3);
        }
        //切刀指令
        esc.addCutPaper();
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int count = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < count; i++) {
            // Sends through the shared USB print utility directly, unlike the clothing receipt,
            // which uses sendPrintDatas.
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }
}
