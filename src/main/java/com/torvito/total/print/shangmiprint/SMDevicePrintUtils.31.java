package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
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
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    /**
     * The shared callback ignores every result, so print errors reported by the service are not
     * seen here.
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

    //美容结算小票
    public void printBeautySettleCustom(PrintInfoBean printInfoBean) {
        TemplatesBean templateBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templateBean == null || templateBean.getData() == null || templateBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> dataBeans = templateBean.getData();
        TemplatesBean.DataBean customTicketData = null;
        // When several templates are named "销售小票", the last one in the list wins.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                customTicketData = dataBeans.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = customTicketData == null ? null : customTicketData.getTicketItemGroups();
        // A missing sales template and a template with no groups are treated the same and both
        // only show a toast.
        if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // 商米一体机固定按58mm打印，其他设备按设置的纸张规格
        String printSpec = "58mm";
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (!Global.isShangmiPOS()){
            printSpec = font_print_spec;
        }
        //查询数量大于0的购物车数据
        List<BeautyCartDB> AllBeautyCartData = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double GoodsOriginTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double setGoodsSellTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {
            // Without a bound printer service the whole ticket is skipped silently. The template
            // and cart checks above still run first, so the "configure template" toast can appear
            // even when nothing could print.
            if (service == null)
                return;
            if (printSpec.contains("58")) {
                // Groups are printed in the order the template lists them. The pay and bottom
                // sections are requested for every group, and CustomPrintUtils is passed the
                // current group so it can decide what belongs to it.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Alignment is reset to centered before each header item. The
                            // base-info lines below set it back to left before each line.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    // A custom logo is printed when the item carries data;
                                    // otherwise the cached shop logo is used. Either bitmap comes
                                    // from ACache under a fixed key.
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed first, then one more line,
                                // so a margin of 0 still leaves a single blank line under the
                                // logo.
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on for the shop name but, at this width,
                                // switched off only when the document-type item is printed and
                                // checked. If that item is unchecked or comes earlier in the list,
                                // the bold stays on for later text.
                                service.sendRAWData(boldOn(), callbcak);

                                // Only font sizes 12, 17 and 23 print the shop name at this width;
                                // any other size prints nothing for it. Sizes 17 and 23 map to 36
                                // and 56 in printTextWithFont.
                                if (itemsBean.getFontSize() == 12) {
                                    // A template text that is not empty is printed as is, without
                                    // an added newline; the fallback shop name gets one.
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56, callbcak);
                                }

                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printText(printInfoBean.getPrintType() + "\n", callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                        for (String str : baseInfo) {
                            // The "单号条码" marker in the base-info list stands for the order-number
                            // barcode, not text; it is drawn through PrintUtil with the width
                            // passed as "58".
                            if(str.equals("单号条码")){
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58", service, callbcak);
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        boolean isShowTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码")) {
                                boolean isShowCode = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isShowTotal = true;
                            }
                        }
                        //统计商品和项目的条数
                        int shang = 0;
                        int xia = 0;
                        for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                            if (beautyCartDB.isType())
                                xia++;
                            else
                                shang++;
                        }
                        double xiaoji = 0;
                        if (shang > 0) {
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            service.printText("商品" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (!beautyCartDB.isType()) {
                                    // xiaoji adds up quantities of products and projects alike, so
                                    // the total line shows the combined item count, not money.
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    // Product rows pass 0.0 as the usage count, since the count
                                    // only applies to projects.
                                    for (String str : BeautyBTPrintFormat.printDataFormat58(beautyCartDB, 0.0)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (xia > 0) {
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            service.printText("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                            service.printText("------------" + Global.getOffset("-") + "----------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (beautyCartDB.isType()) {
                                    int useNumber = 0;
                                    //当不是挂单打印的时候
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        //统计使用记录和商品都相同的项目条数
                                        for (BeautyCartDB beautyCartDB2 : AllBeautyCartData) {
                                            // The match needs both the use record id and the
                                            // product id to be equal, and only project rows
                                            // (isType true) are counted; product rows never add to
                                            // useNumber.
                                            if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id())
                                                useNumber++;
                                        }
                                    }
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat58(beautyCartDB, useNumber)) {
                                        // The same cart row is printed once per matching row, so
                                        // useNumber counts itself: a project that appears twice
                                        // with the same use record and product gets useNumber 2 on
                                        // both of its lines. On a held ticket ("挂单") the count is
                                        // skipped and every project line is formatted with 0.
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (isShowTotal) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            // The total amount is the sell total after ZerosetUtil.setMoling, so
                            // it can differ from the sum of the printed line subtotals. The
                            // quantity column (xiaoji) is summed from the cart rows.
                            double YingshouJinE = ZerosetUtil.setMoling(setGoodsSellTotalPrice);
                            StringBuilder stringBuilder = new StringBuilder();
                            // The gap between quantity and amount is padded so that the two
                            // together fill 13 character widths as measured by
                            // ByteUtils.getWordCount. For example, if the quantity "3" and the
                            // amount "120.00" measure 7, six spaces are added. If they measure 13
                            // or more, no space is added and the two values touch.
                            for (int i = 0; i < (13 - ByteUtils.getWordCount(Global.getDoubleString(xiaoji) + Global.getDoubleMoney(YingshouJinE))); i++) {
                                stringBuilder.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(xiaoji) + stringBuilder.toString() + Global.getDoubleMoney(YingshouJinE) + "\n", callbcak);
                        }
                    }

                    List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, GoodsOriginTotalPrice, setGoodsSellTotalPrice, ticketItemGroupsBean);
                    if (payInfo != null && payInfo.size() > 0) {
                        for (String str : payInfo) {
                            // Any pay line containing "支付单号条码" is replaced by a barcode of the
                            // payment voucher. The line prints nothing when there is no voucher.
                            // The barcode is narrower at 58 mm (80) than at 80 mm (100).
                            if(str.contains("支付单号条码")){
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(),5, 80, 3, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 58, ticketItemGroupsBean);
                    for (String str : bottomInfo) {
                        // A bottom line containing "自定义图片" prints the cached custom picture,
                        // centered, instead of the text.
                        if(str.contains("自定义图片")){
                            service.setAlignment(1, callbcak);
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(bitmap, callbcak);
                            service.lineWrap(1, callbcak);
                        }else {
                            service.setAlignment(0, callbcak);
                            service.printText(str, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }
                }
            } else if (printSpec.contains("80")) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String data = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (itemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfoBean.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            // At 80 mm bold is cleared after every header item, so the shop name's
                            // bold never spills into the following lines.
                            service.sendRAWData(boldOff(), callbcak);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(printInfoBean, items);
                        for (String str : baseInfo) {
                            if(str.equals("单号条码")){
                                service.setAlignment(0, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean,"80", service, callbcak);
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        boolean isShowTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码")) {
                                boolean isShowCode = itemsBean.isChecked();
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isShowTotal = true;
                            }
                        }
                        //统计商品和项目的条数
                        int shang = 0;
                        int xia = 0;
                        for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                            if (beautyCartDB.isType())
                                xia++;
                            else
                                shang++;
                        }
                        double xiaoji = 0;
                        if (shang > 0) {
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (!beautyCartDB.isType()) {
                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat80(beautyCartDB, 0.0)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (xia > 0) {
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            service.printText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                            service.printText("----------------" + Global.getOffset("-") + "------------------------" + "\n", callbcak);
                            for (BeautyCartDB beautyCartDB : AllBeautyCartData) {
                                if (beautyCartDB.isType()) {
                                    int useNumber = 0;
                                    //当不是挂单打印的时候
                                    if (!printInfoBean.getPrintType().equals("挂单")) {
                                        //统计使用记录和商品都相同的项目条数
                                        for (BeautyCartDB beautyCartDB2 : AllBeautyCartData) {
                                            if (beautyCartDB2.isType() && beautyCartDB2.getUserecord_id() == beautyCartDB.getUserecord_id() && beautyCartDB2.getProduct_id() == beautyCartDB.getProduct_id())
                                                useNumber++;
                                        }
                                    }

                                    xiaoji = CalculateUtil.add(xiaoji, beautyCartDB.getQuantity());
                                    for (String str : BeautyBTPrintFormat.printDataFormat80(beautyCartDB, useNumber)) {
                                        service.printText(str, callbcak);
                                    }
                                }
                            }
                        }
                        if (isShowTotal) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            double YingshouJinE = ZerosetUtil.setMoling(setGoodsSellTotalPrice);
                            StringBuilder stringBuilder = new StringBuilder();
                            // This is the 80 mm version of the padding, with a budget of 21 widths
                            // instead of 13. For example, "3" and "120.00" measuring 7 get 14
                            // spaces.
                            for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(xiaoji) + Global.getDoubleMoney(YingshouJinE))); i++) {
                                stringBuilder.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(xiaoji) + stringBuilder.toString() + Global.getDoubleMoney(YingshouJinE) + "\n", callbcak);
                        }
                    }
                    List<String> payInfo = CustomPrintUtils.getPayInfo(printInfoBean, GoodsOriginTotalPrice, setGoodsSellTotalPrice, ticketItemGroupsBean);
                    if (payInfo != null && payInfo.size() > 0) {
                        for (String str : payInfo) {
                            if(str.contains("支付单号条码")){
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText("\n", callbcak);
                                    service.printBarCode(printInfoBean.getZhifupinzheng(),5, 100, 4, 100, callbcak);
                                    service.printText("\n", callbcak);
                                }
                            }else {
                                service.setAlignment(0, callbcak);
                                service.printText(str, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                        }
                    }
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean, 80, ticketItemGroupsBean);
                    for (String str : bottomInfo) {
                        if(str.contains("自定义图片")){
                            service.setAlignment(1, callbcak);
                            Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                            service.printBitmap(bitmap, callbcak);
                            service.lineWrap(1, callbcak);
                        }else {
                            service.setAlignment(0, callbcak);
                            service.printText(str, callbcak);
                            service.lineWrap(1, callbcak);
                        }
                    }
                }
            }

            // 走纸
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
            // 切纸
            service.cutPaper(callbcak);
            // The drawer opens once for each payment slot paid in cash, so a sale with both
            // payments in cash sends two open commands. A pre-print ("预打印") never opens it.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
