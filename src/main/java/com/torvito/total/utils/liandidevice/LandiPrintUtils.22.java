package com.torvito.total.utils.liandidevice;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds a receipt for a Landi terminal printer from the saved custom template. Each template
 * group becomes queued printer commands, and the job is only sent at the end.
 */
public class LandiPrintUtils {
    /**
     * This field is never assigned in this class, so it must be set before printing. If it is
     * still null, the first printer call throws a NullPointerException, which the catch below does
     * not handle.
     */
    private LandiPrinter printer;

    //-----------美容打印
    public void printBeautySettleCustom(PrintInfoBean printInfoBean, String paperSize) {
        // Only cart rows with a positive quantity are printed. The totals below are computed
        // separately and may include rows this filter leaves out.
        List<BeautyCartDB> beautyCartDBSList = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double goodsOriginTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double goodsSellTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();

        // With no saved template, an empty template list, or no template named "销售小票", the method
        // returns without printing anything and without any message to the user.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (null == templatesBean) return;
        if (null == templatesBean.getData() || templatesBean.getData().size() == 0) return;
        List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
        TemplatesBean.DataBean selectBean = null;
        for (int i = 0; i < dataBeanList.size(); i++) {
            // There is no break, so if several templates share this name, the last one wins.
            if (dataBeanList.get(i).getTemplateName().equals("销售小票")) {
                selectBean = dataBeanList.get(i);
            }
        }
        if (null == selectBean) return;
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = selectBean.getTicketItemGroups();
        try {
            // The paper width is matched by substring. A size containing "58" is checked first. A
            // size containing neither "58" nor "80" queues no content, but the feed, cut and start
            // calls below still run.
            if (paperSize.contains("58")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup1 = ticketItemGroupsBean.getItems();
                        //遍历模板基本信息组
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup1) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logoUrl = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logoUrl)) {
                                    printer.addImagePath(logoUrl, 2);
                                }
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                // Font size 12 means normal print. Any other value switches to the
                                // larger pair of format codes.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(0x0004, 1);
                                    printer.setAscFormat(0x0005, 3);
                                }
                                // An empty template value falls back to the shop name from the
                                // print info.
                                printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            // The font is reset to normal after every template item. This stops an
                            // enlarged shop-name size from leaking into the lines that follow, so
                            // this reset must stay after the shop-name branch.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                        }
                        for (String content : CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeansGroup1)) {
                            if (content.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(content, 0);
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup2 = ticketItemGroupsBean.getItems();
                        //遍历购物车列表判断是否打印商品或服务信息
                        int number = 0, subtotalCount = 0;
                        double quantityCount = 0.0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup2) {
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                }
                            }
                            if (itemsBean.getName().equals("合计"))
                                if (itemsBean.isChecked()) {
                                    subtotalCount = 1;
                                }
                        }
                        // Rows where isType() is false are counted as goods or items. On 58 mm
                        // paper, rows where isType() is true are never listed, but they still
                        // count toward nothing here.
                        for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                            if (!beautyCartDB.isType()) {
                                number++;
                            }
                        }
                        if (number > 0) {
                            printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                            printer.addText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                            printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (!beautyCartDB.isType()) {
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat58(beautyCartDB, 0.0)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        if (subtotalCount != 0) {//合计金额
                            printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                            // The total shown is the sell total after the zero-setting rounding
                            // from ZerosetUtil. The quantity sum only covers the rows printed
                            // above, so the two can come from different sets of rows.
                            double setMolingSubtotalMoney = ZerosetUtil.setMoling(goodsSellTotalPrice);
                            StringBuilder info = new StringBuilder();
                            // The padding fills the gap between the quantity and the amount so the
                            // amount ends at a fixed column on 58 mm paper. The gap is 13 display
                            // widths minus the combined width of both numbers. For example, if
                            // quantity "3" and amount "45.00" together measure 6, then 7 spaces
                            // are added. If the numbers measure 13 or more, no padding is added
                            // and the line runs past the column.
                            for (int j = 0; j < 13 - ByteUtils.getWordCount(Global.getDoubleString(quantityCount) + Global.getDoubleMoney(setMolingSubtotalMoney)); j++) {
                                info.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(quantityCount) + info.toString() + Global.getDoubleMoney(setMolingSubtotalMoney), 0);
                        }
                    }
                    // Pay and bottom info are requested for every group, not only a matching one.
                    // CustomPrintUtils decides from the group what to return, which keeps each
                    // section in template order.
                    List<String> payInfos = CustomPrintUtils.getPayInfo(printInfoBean, goodsOriginTotalPrice, goodsSellTotalPrice, ticketItemGroupsBean);
                    for (String content : payInfos) {
                        // Text lines containing "支付单号条码" are replaced by a barcode of the payment
                        // voucher number.
                        if (content.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode( printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(content, 0);
                        }
                    }

                    List<String> bottomInfos = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    if (bottomInfos != null && bottomInfos.size() > 0) {
                        for (String content : bottomInfos) {
                            // Custom-image lines are skipped; only text is printed.
                            if (content.contains("自定义图片")) {
                            } else {
                                printer.addText(content, 0);
                            }
                        }
                    }
                }
            } else if (paperSize.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup1 = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup1) {
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                String logoUrl = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(logoUrl)) {
                                    printer.addImagePath(logoUrl, 2);
                                }
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(0x0004, 1);
                                    printer.setAscFormat(0x0005, 3);
                                }
                                printer.addText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() : data, 2);
                                //换行
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.addText(" ", 0);
                                }
                            }
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.addText(printInfoBean.getPrintType(), 2);
                            }
                            // On 80 mm paper the order barcode can be printed here and again by
                            // the base-info loop below, if that loop also yields the marker.
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            }
                        }
                        // Base-info lines come back as plain strings. The marker string "单号条码"
                        // stands for a barcode rather than text, so it is printed as a barcode.
                        // The font is reset before each text line because a barcode call can leave
                        // the printer in another state.
                        for (String content : CustomPrintUtils.getBaseInfo(printInfoBean, itemsBeansGroup1)) {
                            if (content.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(printInfoBean, printer);
                            } else {
                                printer.setHzFormat(0, 1);
                                printer.setAscFormat(0, 3);
                                printer.addText(content, 0);
                            }
                        }
                    }

                    //商品信息
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeansGroup2 = ticketItemGroupsBean.getItems();
                        //遍历购物车列表判断是否打印商品或服务信息
                        int number = 0, period = 0, subtotalCount = 0;
                        double quantityCount = 0.0;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeansGroup2) {
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                }
                            }
                            if (itemsBean.getName().equals("合计"))
                                if (itemsBean.isChecked()) {
                                    subtotalCount = 1;
                                }
                        }
                        for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                            if (!beautyCartDB.isType()) {
                                number++;
                            } else {
                                period++;
                            }
                        }
                        if (number > 0) {
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (!beautyCartDB.isType()) {
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat80(beautyCartDB, 0.0)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        // On 80 mm paper, rows where isType() is true get their own section
                        // showing the remaining amount and the validity period.
                        if (period > 0) {
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            printer.addText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                            printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                            for (BeautyCartDB beautyCartDB : beautyCartDBSList) {
                                if (beautyCartDB.isType()) {
                                    int userecordCount = 0;
                                    // Same-service rows are counted only when the ticket is not a
                                    // held order ("挂单"). For a held order the formatter receives 0
                                    // instead of the count. A row matches only when both
                                    // userecord_id and product_id are equal, and the row itself
                                    // always counts, so any matching row gets at least 1.
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBSList) {
                                            if (beautyCartDB1.isType() && beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                                userecordCount++;
                                            }
                                        }
                                    }
                                    // These rows also add to the quantity shown on the total line.
                                    quantityCount = CalculateUtil.add(quantityCount, beautyCartDB.getQuantity());
                                    for (String content : LandiPrintDataformat.printDataFormat80(beautyCartDB, userecordCount)) {
                                        printer.addText(content, 0);
                                    }
                                }
                            }
                        }
                        if (subtotalCount != 0) {//合计金额
                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                            double setMolingSubtotalMoney = ZerosetUtil.setMoling(goodsSellTotalPrice);
                            StringBuilder info = new StringBuilder();
                            // On 80 mm paper the same right-alignment uses a 21-wide field instead
                            // of 13.
                            for (int j = 0; j < 21 - ByteUtils.getWordCount(Global.getDoubleString(quantityCount) + Global.getDoubleMoney(setMolingSubtotalMoney)); j++) {
                                info.append(" ");
                            }
                            printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(quantityCount) + info.toString() + Global.getDoubleMoney(setMolingSubtotalMoney), 0);
                        }
                    }

                    List<String> payInfos = CustomPrintUtils.getPayInfo(printInfoBean, goodsOriginTotalPrice, goodsSellTotalPrice, ticketItemGroupsBean);
                    for (String content : payInfos) {
                        if (content.contains("支付单号条码")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("unitWidth", 10);
                            bundle.putInt("align", 2);
                            bundle.putInt("codeHeight", 50);
                            printer.addBarCode( printInfoBean.getZhifupinzheng(), bundle);
                        } else {
                            printer.addText(content, 0);
                        }
                    }

                    // Bottom info is requested with width 58 here too, even on 80 mm paper.
                    List<String> bottomInfos = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    if (bottomInfos != null && bottomInfos.size() > 0) {
                        for (String content : bottomInfos) {
                            if (content.contains("自定义图片")) {
                            } else {
                                printer.addText(content, 0);
                            }
                        }
                    }
                }
            }

            // The paper is fed and cut after all content is queued. startPrint then sends the
            // whole job, and the result is reported asynchronously through a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int code) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
