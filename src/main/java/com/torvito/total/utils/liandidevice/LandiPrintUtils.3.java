package com.torvito.total.utils.liandidevice;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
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
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

import java.util.List;

import org.litepal.LitePal;

/**
 * Builds and sends a receipt to the Landi printer by walking the groups of the "销售小票" custom
 * template; every line is queued with addText or addBarCode and nothing prints until startPrint at
 * the end.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * 打印销售单 自定义模板
     */
    public void printFzSettleCustom(PrintInfoBean printInfoBean, String print_width) {
        // Only cart rows with a positive quantity are printed and counted; zero or negative rows
        // are left out of the item list and the total quantity.
        List<FzCartDB> list_cart = LitePal.where("quantity>0").find(FzCartDB.class);
        // The original total and the selling total are read before the template check and are
        // later passed to getPayInfo for every group.
        double zheKouPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double totalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences
                .getObjectData("custom_templates");
        // With no saved templates, or an empty list, nothing is queued and the printer is never
        // started.
        if (templatesBean == null || templatesBean.getData() == null ||
                templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean itemBean = null;
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        // If several templates share the name, the last one in the list is used.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                itemBean = dataBeans.get(i);
            }
        }
        // Without a "销售小票" template the method returns silently and nothing prints.
        if (itemBean == null) {
            return;
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = itemBean.getTicketItemGroups();

        try {
            // The width string picks the layout by substring, so any value containing "58" takes
            // the 58 mm branch first; a value with neither "58" nor "80" queues no content but
            // still feeds, cuts and prints.
            if (print_width.contains("58")) {
                // Groups print in template order, and pay and bottom info are asked for on every
                // group; getPayInfo and getBottomInfo receive the group and decide what it
                // contributes.
                for (TemplatesBean.DataBean.TicketItemGroupsBean item : ticketItemGroups) {
                    if (item.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfos
                                = item.getItems();
                        //先打印LOGO
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean baseInfo : baseInfos) {
                            if (baseInfo.getName().equals("店铺LOGO") && baseInfo.isChecked()) {
                                String shopLogo = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(shopLogo)) {
                                    // The logo is printed only when a logo path is stored; its
                                    // bottom margin lines are still added when the path is empty.
                                    printer.addImagePath(shopLogo, 2);
                                }
                                // Each unit of bottom margin becomes one blank text line.
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (baseInfo.getName().equals("店铺名称") && baseInfo.isChecked()) {
                                String shopName = baseInfo.getData();
                                // Font size 12 keeps the normal format; any other size switches to
                                // the larger Chinese and ASCII formats for the shop name only.
                                if (baseInfo.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // An empty name in the template falls back to the shop name from
                                // printInfoBean.
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, 2);
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // Resets both fonts to normal after every item, so the large shop name
                            // font never carries over to the lines that follow.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (baseInfo.getName().equals("单据类型") && baseInfo.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                        }

                        List<String> baseInfoList = CustomPrintUtils.getBaseInfo(printInfoBean, baseInfos);
                        for (String info : baseInfoList) {
                            // The text "单号条码" marks the place for the order number barcode, not
                            // text to print.
                            if (info.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(info, 0);
                            }
                        }

                    }

                    if (item.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productInfos
                                = item.getItems();
                        // Each flag is set when the matching template item is checked; an item
                        // missing from the template leaves its flag false.
                        boolean printCode = false;
                        boolean printIndex = false;
                        boolean showUnitPrice = false;
                        boolean printCount = false;
                        boolean printCountUnit = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productInfo : productInfos) {
                            if (productInfo.getName().equals("编码") && productInfo.isChecked()) {
                                printCode = true;
                            }
                            if (productInfo.getName().equals("货号") && productInfo.isChecked()) {
                                printIndex = true;
                            }
                            if (productInfo.getName().equals("合计") && productInfo.isChecked()) {
                                printCount = true;
                            }
                            if (productInfo.getName().equals("数量") && productInfo.isChecked()) {
                                // The unit is shown only if the quantity item is checked and asks
                                // for it.
                                showUnitPrice = productInfo.isShowUnit();
                            }
                            if (productInfo.getName().equals("单价") && productInfo.isChecked()) {
                                // A checked unit price item adds the price column to the header
                                // and selects the row format that includes the unit price.
                                printCountUnit = true;
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                        if (printCountUnit) {
                            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " + Global.getResourceString(R.string.sub_total), 0);
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);

                        // Total quantity is summed with CalculateUtil.add while the rows are
                        // printed, so it matches the printed rows.
                        double totalCount = 0.0;

                        for (FzCartDB productDB : list_cart) {
                            totalCount = CalculateUtil.add(totalCount, productDB.getQuantity());
                            List<String> data;
                            if (printCountUnit) {
                                data = BTPrintDataformat.printDataFormatFz58_2(productDB, printCode, printIndex, showUnitPrice);
                            } else {
                                data = BTPrintDataformat.printDataFormatFz58_2_noUintPrice(productDB, printCode, printIndex, showUnitPrice);
                            }

                            for (String s : data) {
                                printer.addText(s, 0);
                            }
                        }

                        //合计
                        if (printCount) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total is passed through ZerosetUtil.setMoling before printing.
                            double totals = ZerosetUtil.setMoling(totalPrice);
                            StringBuilder spaceTotal = new StringBuilder();
                            if (printCountUnit) {
                                // Pads the gap between the total quantity and the total money so
                                // the money lands in the right column; 13 is the width left for
                                // both numbers on a 58 mm line with the unit price column. For
                                // example, "12" plus "345.00" counts 8, giving 5 spaces; if the
                                // numbers count 13 or more, no space is added.
                                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                    spaceTotal.append(" ");
                                }
                                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                            } else {
                                // Without the unit price column the header is narrower on the
                                // left, so 17 width units are shared by quantity and money. For
                                // example, "3" plus "99.00" counts 6, giving 11 spaces.
                                for (int i = 0; i < 17 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                    spaceTotal.append(" ");
                                }
                                printer.addText(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                            }
                        }
                    }

                    // A line containing "支付单号条码" is replaced by a centred barcode of the payment
                    // voucher number instead of text.
                    List<String> payInfoList = CustomPrintUtils.getPayInfo(printInfoBean, zheKouPrice, totalPrice, item);
                    for (String info : payInfoList) {
                        if (info.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(info, 0);
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, item);
                    if (bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            // Lines marked "自定义图片" are skipped; custom images are not printed.
                            if (info.contains("自定义图片")) {
                                // 自定义图片不打印
                            } else {
                                printer.addText(info, 0);
                            }
                        }
                    }

                }

            } else if (print_width.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean item : ticketItemGroups) {
                    if (item.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> baseInfos
                                = item.getItems();
                        //先打印LOGO
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean baseInfo : baseInfos) {
                            if (baseInfo.getName().equals("店铺LOGO") && baseInfo.isChecked()) {
                                String shopLogo = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(shopLogo)) {
                                    printer.addImagePath(shopLogo, 2);
                                }
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (baseInfo.getName().equals("店铺名称") && baseInfo.isChecked()) {
                                String shopName = baseInfo.getData();
                                if (baseInfo.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                printer.addText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() : shopName, 2);
                                for (int k = 0; k < baseInfo.getMarginBottom(); k++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (baseInfo.getName().equals("单据类型") && baseInfo.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                            // On 80 mm the order number barcode is also queued here when that item
                            // is checked, in addition to the marker handled below.
                            if (baseInfo.getName().equals("单号条码") && baseInfo.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                        }

                        List<String> baseInfoList = CustomPrintUtils.getBaseInfo(printInfoBean, baseInfos);
                        for (String info : baseInfoList) {
                            if (info.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(info, 0);
                            }
                        }

                    }

                    if (item.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> productInfos
                                = item.getItems();
                        boolean printCode = false;
                        boolean printIndex = false;
                        boolean printCount = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean productInfo : productInfos) {
                            if (productInfo.getName().equals("编码") && productInfo.isChecked()) {
                                printCode = true;
                            }
                            if (productInfo.getName().equals("货号") && productInfo.isChecked()) {
                                printIndex = true;
                            }
                            if (productInfo.getName().equals("合计") && productInfo.isChecked()) {
                                printCount = true;
                            }
                        }
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        double totalCount = 0.0;
                        for (FzCartDB productDB : list_cart) {
                            totalCount = CalculateUtil.add(totalCount, productDB.getQuantity());
                            // The 80 mm row format always includes the unit price, so no unit
                            // price flag is read in this branch.
                            List<String> data = BTPrintDataformat.printDataFormatFz80_2(productDB, printCode, printIndex);

                            for (String s : data) {
                                printer.addText(s, 0);
                            }
                        }
                        //合计
                        if (printCount) {
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double totals = ZerosetUtil.setMoling(totalPrice);
                            StringBuilder spaceTotal = new StringBuilder();
                            // The 80 mm line leaves 21 width units for quantity and money. For
                            // example, "5" plus "1200.00" counts 8, giving 13 spaces.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totals)); i++) {
                                spaceTotal.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaceTotal.toString() + Global.getDoubleMoney(totals), 0);
                        }
                    }

                    List<String> payInfoList = CustomPrintUtils.getPayInfo(printInfoBean, zheKouPrice, totalPrice, item);
                    for (String info : payInfoList) {
                        if (info.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode(printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(info, 0);
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, item);
                    // The bottom info list is checked for null before use.
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            if (info.contains("自定义图片")) {
                                // 自定义图片不打印
                            } else {
                                printer.addText(info, 0);
                            }
                        }
                    }

                }
            }

            // Feeds 120 pixels so the last line clears the cutter before the cut.
            printer.feedPix(120);
            printer.cutPaper();
            // Printing runs through the remote printer service; the listener only shows a success
            // or failure toast and does not retry.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


}
