package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Prints the sales ticket through the Sunmi printer service, following the saved custom template.
 * Only the 58mm and 80mm layouts are handled. The service field is static, and nothing prints
 * until it has been set.
 */
public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * This shared callback ignores every result. Each print call is fire-and-forget, so errors the
     * printer reports do not reach this class.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {

        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    // 按自定义模板打印销售小票（58mm / 80mm）
    public void printFzSettleCustom(PrintInfoBean printInfoBean) {
        // Without a saved template, or with an empty one, the method returns before any printing.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean dataBean = null;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        // If several templates are named 销售小票, the loop keeps the last one.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();

        if (ticketItemGroupsBeans == null || ticketItemGroupsBeans.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // The saved paper width falls back to 58mm when it has not been set.
        String type = MySharedPreferences.getData("font_print_spec", "58mm");
        String printerSpec;
        // 商米POS固定按58mm打印
        if (Global.isShangmiPOS()) {
            printerSpec = "58mm";
        } else {
            printerSpec = type;
        }
        // Only cart rows with a positive quantity are printed and counted toward the total
        // quantity.
        List<FzCartDB> list = LitePal
                .where("quantity>0")
                .find(FzCartDB.class);
        // Both totals are read before the service check, so they are computed even when printing
        // then stops.
        double price = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double sell_price = GlobalProductCalculateUtil.getFZSellTotalPrice();
        try {
            // With no bound service the method returns silently. There is no feed, no cut and no
            // drawer opening.
            if (service == null) {
                return;
            }

            // The 58 check runs first. A spec containing neither 58 nor 80 prints no content, but
            // the paper is still fed and cut.
            if (printerSpec.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {

                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {//基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            //店铺logo
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                // A non-empty item data value selects the cached custom logo.
                                // Otherwise the cached shop logo is used.
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(image, callbcak);
                                } else {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(image, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                // One blank line is always added after the logo, on top of the
                                // configured bottom margin.
                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                // In the 58mm layout, template font size 12 uses the default font,
                                // 17 maps to 36 and 23 maps to 56. Any other size prints no shop
                                // name.
                                if (itemsBean.getFontSize() == 12) {
                                    // Template text is printed as it stands. Only the shop-name
                                    // fallback gets a trailing newline.
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36f, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56f, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printText(printInfoBean.getPrintType() + "\n", callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                        }
                        // The base info comes back as ready-made lines. The marker line 单号条码 is
                        // replaced by the order-number barcode.
                        List<String> strings = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);
                        for (String code : strings) {
                            if (code.equals("单号条码")) {
                                //单号条码
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,
                                        "58", service, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        //商品信息
                        boolean jc_code = false, jc_number = false, jc_price = false,
                                jc_total = false, isShowUnit = false;

                        //jc_code 编码；jc_number 货号；jc_price 单价；jc_total 合计；isShowUnit 数量是否显示单位
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans2) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                jc_code = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                jc_number = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                jc_total = true;
                            }
                            if (itemsBean.getName().equals("数量") && itemsBean.isChecked()) {
                                // The unit is shown only if the quantity column is checked and
                                // that item asks for it.
                                isShowUnit = itemsBean.isShowUnit();
                            }
                            if (itemsBean.getName().equals("单价") && itemsBean.isChecked()) {
                                jc_price = true;
                            }
                        }
                        //商品信息表头
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        // The header text and spacing must match the columns laid out by the
                        // matching BTPrintDataformat call below. The layout is different with and
                        // without the unit-price column.
                        if (jc_price) {
                            service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                    + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                                    + " " + Global.getResourceString(R.string.number) + "  " +
                                    Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                    + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " +
                                    Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        }
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        //商品信息
                        double totalCount = 0;
                        for (FzCartDB bean : list) {
                            // The quantities are added through CalculateUtil to build the
                            // total-quantity figure printed on the total line.
                            totalCount = CalculateUtil.add(totalCount, bean.getQuantity());
                            List<String> data = new ArrayList<>();
                            if (jc_price) {
                                data.addAll(BTPrintDataformat.printDataFormatFz58_2(bean, jc_code, jc_number, isShowUnit));
                            } else {
                                data.addAll(BTPrintDataformat.printDataFormatFz58_2_noUintPrice(bean, jc_code, jc_number, isShowUnit));
                            }
                            for (String bufferData : data) {
                                service.printText(bufferData, callbcak);
                            }
                        }
                        if (jc_total) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // The total line prints the sell total after the rounding rule in
                            // setMoling, not the original price total.
                            double priceSum = ZerosetUtil.setMoling(sell_price);
                            StringBuilder stringBuffer4 = new StringBuilder();
                            if (jc_price) {
                                // The spaces pad the line so the amount ends at a fixed column.
                                // Quantity "3" plus amount "12.50" measure 6, so 7 spaces are
                                // added here, or 11 without the price column. When the two values
                                // together measure more than 13, no padding is added.
                                for (int j = 0; j < (13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                    stringBuffer4.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") +
                                        Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);
                            } else {
                                for (int j = 0; j < (17 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                    stringBuffer4.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") +
                                        Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);
                            }
                        }
                    }

                    // Pay and bottom info are requested for every group, not only for the pay
                    // group. Groups without that content are expected to return nothing.
                    List<String> strings2 = CustomPrintUtils.getPayInfo(printInfoBean, price, sell_price, ticketItemGroupsBean);
                    if (strings2 != null && strings2.size() > 0) {
                        for (String code : strings2) {
                            // The payment-voucher barcode is printed only when a voucher number
                            // exists. In the 58mm layout it uses height 80 and module width 3.
                            if (code.contains("支付单号条码")) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(), 5,
                                            80, 3, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);

                            }
                        }

                    }
                    List<String> strings3 = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);

                    // The 自定义图片 marker is replaced by the cached custom picture, printed centred.
                    // All other lines are printed left-aligned.
                    for (String code : strings3) {
                        if (code.contains("自定义图片")) {
                            service.setAlignment(1, callbcak);
                            Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(image, callbcak);
                            service.lineWrap(1, callbcak);
                        } else {
                            service.setAlignment(0, callbcak);
                            service.printText(code, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }

                }


            } else if (printerSpec.contains("80")) {

                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {

                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {//基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            //店铺logo
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(image, callbcak);
                                } else {
                                    Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(image, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (itemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36f, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56f, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }

                            // In the 80mm layout, bold is switched off after every template item,
                            // so only the shop name is printed in bold.
                            service.sendRAWData(boldOff(), callbcak);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                // The document type prints at size 36 in the 80mm layout. In the
                                // 58mm layout it uses the default font.
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36f, callbcak);
                            }

                        }
                        List<String> strings = CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeans);
                        for (String code : strings) {
                            if (code.equals("单号条码")) {
                                //单号条码
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,
                                        "80", service, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);
                            }

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        //商品信息
                        boolean jc_code = false, jc_number = false, jc_total = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans2 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans2) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                jc_code = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                jc_number = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                jc_total = true;
                            }
                        }

                        //商品信息表头
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        service.printText(Global.getResourceString(jc_code ? R.string.good_and_bar : R.string.good_name)
                                + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                                + "     " + Global.getResourceString(R.string.number) + "          " +
                                Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        //商品信息
                        double totalCount = 0;
                        for (FzCartDB bean : list) {
                            totalCount = CalculateUtil.add(totalCount, bean.getQuantity());
                            List<String> data = BTPrintDataformat.printDataFormatFz80_2(bean, jc_code, jc_number);
                            for (String bufferData : data) {
                                service.printText(bufferData, callbcak);
                            }
                        }

                        if (jc_total) {

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            double priceSum = ZerosetUtil.setMoling(sell_price);
                            StringBuilder stringBuffer4 = new StringBuilder();
                            // The 80mm total line pads to 21. For example, "10" plus "99.00"
                            // measure 7, so 14 spaces are added.
                            for (int j = 0; j < (21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(priceSum))); j++) {
                                stringBuffer4.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") +
                                    Global.getDoubleString(totalCount) + stringBuffer4.toString() + Global.getDoubleMoney(priceSum) + "\n", callbcak);

                        }

                    }

                    List<String> strings2 = CustomPrintUtils.getPayInfo(printInfoBean, price, sell_price, ticketItemGroupsBean);
                    if (strings2 != null && strings2.size() > 0) {
                        for (String code : strings2) {
                            if (code.contains("支付单号条码")) {
                                //支付单号条码
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    // On the wider paper the voucher barcode uses height 100 and
                                    // module width 4.
                                    service.printBarCode(printInfoBean.getZhifupinzheng(), 5,
                                            100, 4, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(code, callbcak);
                                service.lineWrap(1, callbcak);

                            }
                        }
                    }

                    List<String> strings3 = CustomPrintUtils.getBottomInfo(printInfoBean, 80, ticketItemGroupsBean);
                    for (String code : strings3) {
                        if (code.contains("自定义图片")) {
                            service.setAlignment(1, callbcak);
                            Bitmap image = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(image, callbcak);
                            service.lineWrap(1, callbcak);
                        } else {
                            service.setAlignment(0, callbcak);
                            service.printText(code, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }


                }
            }

            //走纸，切纸
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
            service.cutPaper(callbcak);

            // The cash drawer opens for cash payment, except on pre-printed tickets. The print
            // type must be non-null here.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            //第二支付方式
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
