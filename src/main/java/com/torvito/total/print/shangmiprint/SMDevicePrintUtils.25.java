package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

/**
 * Prints a return receipt on a Sunmi printer through the shared static printer service, following
 * the user's saved custom return-receipt template.
 */
public class SMDevicePrintUtils {
    /**
     * Stays null until a connection is set up. While it is null, reprintReturnCustom returns
     * without printing anything.
     */
    private static SunmiPrinterService service;

    /**
     * Shared by every print call. All four callbacks are empty, so print results, returned strings
     * and printer errors are ignored and no call waits on them.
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

    /**
     * The template groups print in the order they are stored. Within each group, the item list
     * decides which blocks are printed. Paper width picks the 58 or 80 layout. For return type 0
     * every product line is printed. For return type 1 only the line whose id matches
     * getOrder_product_id is printed, and its quantity is replaced by the return quantity. Only
     * RemoteException is caught. Other exceptions from the template or the beans reach the caller.
     */
    public void reprintReturnCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean info) {
        try {
            // The saved paper width defaults to "58mm" when nothing is stored. The value is
            // matched with contains("58") or contains("80"), so if it holds neither, no receipt is
            // printed, although the cash-drawer check below still runs.
            String paper = MySharedPreferences.getData("font_print_spec", "58mm");
            // Sunmi POS devices always use the 58 layout, whatever width is saved.
            if (Global.isShangmiPOS())
                paper = "58mm";

            TemplatesBean defaultData = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            TemplatesBean.DataBean returnpaper = null;
            if (defaultData != null && defaultData.getData() != null && defaultData.getData().size() != 0) {
                List<TemplatesBean.DataBean> data = defaultData.getData();
                // There is no break, so if several templates share the return-receipt name, the
                // last one in the list is used.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTemplateName().equals("退货小票"))
                        returnpaper = data.get(i);
                }
                // With no return-receipt template, nothing is printed and the drawer is not
                // opened.
                if (returnpaper == null)
                    return;
                List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = returnpaper.getTicketItemGroups();

                // This check comes after the template lookup, so a missing printer connection also
                // ends the call silently.
                if (service == null)
                    return;
                // unit price of the returned product, used by the return summary
                double price = 0;
                if (paper.contains("58")) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroup : ticketItemGroups) {
                        if (itemGroup.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                // Alignment 1 centres the header items. Alignment 0 is used later
                                // for left-aligned text.
                                service.setAlignment(1, callbcak);
                                if (item.getName().equals("店铺LOGO")) {
                                    if (item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            // The template's own logo is used when the item has
                                            // data. Otherwise the shop logo is used. Both are read
                                            // from ACache bitmaps stored under fixed keys, not
                                            // from the item data itself.
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                                            service.printBitmap(imagebitmap, callbcak);
                                        } else {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(imagebitmap, callbcak);
                                        }
                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                        // This adds one more line after the item's own bottom
                                        // margin.
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        String shopName = item.getData();
                                        service.setAlignment(1, callbcak);
                                        service.sendRAWData(boldOn(), callbcak);
                                        // Template font size 12 prints in the printer's default
                                        // font. Size 17 maps to 36 and every other size maps to
                                        // 56. A shop name from the template gets no "\n" appended,
                                        // but the fallback name from printInfoBean does.
                                        if (item.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                        } else if (item.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                        }

                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                    }
                                }
                                service.setAlignment(1, callbcak);
                                // Bold is reset after every item, so bold set for the shop name
                                // never carries into later lines of this layout.
                                service.sendRAWData(boldOff(), callbcak);
                                if (item.getName().equals("单据类型")) {
                                    if (item.isChecked()) {
                                        service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 32, callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                            }

                            // getBaseInfo returns lines ready to print. The literal barcode marker
                            // is replaced by a printed order-number barcode.
                            List<String> baseInfoFz = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                            for (String strings : baseInfoFz) {
                                if (strings.equals("单号条码")) {
                                    PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58",service,callbcak);
                                } else {
                                    service.setAlignment(0, callbcak);
                                    service.printText(strings, callbcak);
                                    service.lineWrap(1, callbcak);
                                }
                            }
                        }

                        if (itemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            boolean hasbarCode = false;
                            boolean hasTotal = false;
                            // Two flags are read from the items: one shows the barcode column, one
                            // prints the totals line.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码")) {
                                    if (item.isChecked()) {
                                        hasbarCode = true;
                                    }
                                }

                                if (item.getName().equals("合计")) {
                                    if (item.isChecked()) {
                                        hasTotal = true;
                                    }
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            service.printText((hasbarCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                            double productNum = 0;
                            if (printInfoBean.getReturnType() == 0) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (!hasbarCode) {
                                        // Clearing the barcode changes the order's product bean
                                        // itself, so the formatter leaves it out. The change stays
                                        // on the bean after printing.
                                        data1.setSv_p_barcode("");
                                    }

                                    // A product priced with method 1 counts as one unit, whatever
                                    // its stored quantity. Otherwise its quantity is added. For
                                    // example, quantities 2 and 1.5 with one method-1 item give
                                    // 4.5.
                                    if (data1.getSv_pricing_method() == 1) {
                                        productNum = CalculateUtil.add(productNum, 1);
                                    } else {
                                        productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                    }

                                    List<String> list = BTPrintDataformat.printDataFormatFz58(data1);
                                    for (String strings : list) {
                                        service.printText(strings, callbcak);
                                    }
                                }
                            } else if (printInfoBean.getReturnType() == 1) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (printInfoBean.getOrder_product_id() == data1.getId()) {
                                        if (!hasbarCode) {
                                            data1.setSv_p_barcode("");
                                        }
                                        price = data1.getProduct_unitprice();
                                        // This overwrites the line's quantity on the shared bean
                                        // with the return quantity before formatting.
                                        data1.setProduct_num(printInfoBean.getReturn_num());
                                        List<String> list = BTPrintDataformat.printDataFormatFz58retrun(printInfoBean, data1);
                                        for (String strings : list) {
                                            service.printText(strings, callbcak);
                                        }
                                    }
                                }
                            }

                            if (hasTotal) {
                                service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);
                                StringBuilder printOffset = new StringBuilder();
                                // Pads the gap between quantity and amount so the right edge lines
                                // up, using 12 columns on 58mm and 21 on 80mm. If the two strings
                                // already fill the width, no spaces are added. For example, if "2"
                                // and "10.00" count as 6, six spaces are added on 58mm. The
                                // padding is always worked out from productNum and the order
                                // receivable, even when return type 1 prints other values.
                                for (int i1 = 0; i1 < 12 - ByteUtils.getWordCount(Global.getDoubleString(productNum) + Global.getDoubleMoney(info.getOrder_receivable())); i1++) {
                                    printOffset.append(" ");
                                }
                                if (printInfoBean.getReturnType() == 0) {
                                    service.printText(Global.getResourceString(R.string.total_price) + "               "
                                            + Global.getDoubleString(productNum) + printOffset.toString() + Global.getDoubleMoney(info.getOrder_receivable()) + "\n", callbcak);
                                } else if (printInfoBean.getReturnType() == 1) {
                                    // The type-1 total is the return quantity times the unit price
                                    // of the matched line. It is appended as a raw double, without
                                    // the money formatting used for type 0.
                                    double total = CalculateUtil.multiply(printInfoBean.getReturn_num(), price);
                                    service.printText(Global.getResourceString(R.string.total_price) + "               "
                                            + Global.getDoubleString(printInfoBean.getReturn_num()) + printOffset.toString() + total + "\n", callbcak);
                                }
                            }


                        }
                        // These two calls run for every template group, not only for the matching
                        // groups above. Each helper is given the group and decides what, if
                        // anything, it returns for that group.
                        List<String> returnInfo = CustomPrintUtils.getReturnInfo(printInfoBean, price, 58, info, itemGroup);
                        for (String infoBeans : returnInfo) {
                            service.setAlignment(0, callbcak);
                            service.printText(infoBeans, callbcak);
                            service.lineWrap(1, callbcak);
                        }

                        List<String> returnbottom = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 58, itemGroup);
                        for (String infoBeans : returnbottom) {
                            // A line with the custom-picture marker prints the cached return
                            // picture in place of text.
                            if (infoBeans.contains("自定义图片")) {
                                service.setAlignment(1, callbcak);
                                Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                                service.printBitmap(imagebitmap, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(infoBeans, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    // Extra blank lines feed the receipt past the cutter before cutting: 4 on
                    // Sunmi POS and 6 elsewhere.
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                } else if (paper.contains("80")) {
                    for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroup : ticketItemGroups) {
                        if (itemGroup.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                service.setAlignment(1, callbcak);
                                if (item.getName().equals("店铺LOGO")) {
                                    if (item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_logo");
                                            service.printBitmap(imagebitmap, callbcak);
                                        } else {
                                            Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(imagebitmap, callbcak);
                                        }
                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        String shopName = item.getData();
                                        service.setAlignment(1, callbcak);
                                        // In the 80 layout, bold is only turned off after the
                                        // document-type item. If that item is unchecked, bold from
                                        // the shop name carries on into the lines that follow.
                                        service.sendRAWData(boldOn(), callbcak);
                                        if (item.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                        } else if (item.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                        }

                                        service.lineWrap(item.getMarginBottom(), callbcak);
                                    }
                                }

                                if (item.getName().equals("单据类型")) {
                                    if (item.isChecked()) {
                                        // Here the blank line comes before the document type, and
                                        // the type uses size 36, where the 58 layout uses size 32.
                                        service.lineWrap(1, callbcak);
                                        service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                        service.sendRAWData(boldOff(), callbcak);
                                    }
                                }
                            }

                            List<String> baseInfoFz = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                            for (String strings : baseInfoFz) {
                                if (strings.equals("单号条码")) {
                                    PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58",service,callbcak);
                                } else {
                                    service.setAlignment(0, callbcak);
                                    service.printText(strings, callbcak);
                                    service.lineWrap(1, callbcak);
                                }
                            }
                        }
                        if (itemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroup.getItems();
                            boolean hasbarCode = false;
                            boolean hasTotal = false;
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码")) {
                                    if (item.isChecked()) {
                                        hasbarCode = true;
                                    }
                                }

                                if (item.getName().equals("合计")) {
                                    if (item.isChecked()) {
                                        hasTotal = true;
                                    }
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            service.printText((hasbarCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                            double productNum = 0;
                            if (printInfoBean.getReturnType() == 0) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (!hasbarCode) {
                                        data1.setSv_p_barcode("");
                                    }

                                    if (data1.getSv_pricing_method() == 1) {
                                        productNum = CalculateUtil.add(productNum, 1);
                                    } else {
                                        productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                    }

                                    List<String> list = BTPrintDataformat.printDataFormatFz80(data1);
                                    for (String strings : list) {
                                        service.printText(strings, callbcak);
                                    }
                                }
                            } else if (printInfoBean.getReturnType() == 1) {
                                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean data1 : info.getPrlist()) {
                                    if (printInfoBean.getOrder_product_id() == data1.getId()) {
                                        if (!hasbarCode) {
                                            data1.setSv_p_barcode("");
                                        }
                                        // Unlike the 58 layout, the 80 layout also counts the
                                        // matched return line into productNum.
                                        if (data1.getSv_pricing_method() == 1) {
                                            productNum = CalculateUtil.add(productNum, 1);
                                        } else {
                                            productNum = CalculateUtil.add(productNum, data1.getProduct_num());
                                        }
                                        price = data1.getProduct_unitprice();
                                        data1.setProduct_num(printInfoBean.getReturn_num());
                                        List<String> list = BTPrintDataformat.printDataFormatFz80Return(printInfoBean, data1);
                                        for (String strings : list) {
                                            service.printText(strings, callbcak);
                                        }
                                    }
                                }
                            }

                            if (hasTotal) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                                StringBuilder printOffset = new StringBuilder();
                                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(productNum) + Global.getDoubleMoney(info.getOrder_receivable())); i++) {
                                    printOffset.append(" ");
                                }
                                if (printInfoBean.getReturnType() == 0) {
                                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                                            + Global.getOffset(" ") + Global.getDoubleString(productNum) + printOffset.toString() + Global.getDoubleMoney(info.getOrder_receivable()) + "\n", callbcak);
                                } else if (printInfoBean.getReturnType() == 1) {
                                    double total = CalculateUtil.multiply(printInfoBean.getReturn_num(), price);
                                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                                            + Global.getOffset(" ") + Global.getDoubleString(printInfoBean.getReturn_num()) + printOffset.toString() + total + "\n", callbcak);
                                }
                            }
                        }
                        List<String> returnInfo = CustomPrintUtils.getReturnInfo(printInfoBean, price, 80, info, itemGroup);
                        for (String infoBeans : returnInfo) {
                            service.setAlignment(0, callbcak);
                            service.printText(infoBeans, callbcak);
                            service.lineWrap(1, callbcak);
                        }

                        List<String> returnbottom = CustomPrintUtils.getReturnBottomInfo(printInfoBean, 80, itemGroup);
                        for (String infoBeans : returnbottom) {
                            if (infoBeans.contains("自定义图片")) {
                                service.setAlignment(1, callbcak);
                                Bitmap imagebitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("return_custom_picture");
                                service.printBitmap(imagebitmap, callbcak);
                            } else {
                                service.setAlignment(0, callbcak);
                                service.printText(infoBeans, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }

                    // This layout feeds one extra line before the standard feed and cut.
                    service.lineWrap(1, callbcak);
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }


                // The drawer opens once for each payment field that is cash, so it can open twice,
                // except on a pre-print receipt. It runs after the cut, whichever paper branch
                // ran.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金")
                        && !printInfoBean.getPrintType().equals("预打印"))
                    service.openDrawer(callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金")
                        && !printInfoBean.getPrintType().equals("预打印"))
                    service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
