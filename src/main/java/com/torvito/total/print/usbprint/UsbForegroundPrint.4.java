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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class UsbForegroundPrint {
    // 数据超过 16384 字节时分块发送
    private static void sendPrintDatas(byte[] printDataBytes) {
        // Payloads over 16384 bytes go to the printer in 16384-byte chunks, one sendMessage call
        // per chunk, in order. Anything at or under that size is sent in one call.
        if (printDataBytes.length > 16384) {
            // The chunk count rounds up. For example, 40000 bytes gives 40000 / 16384 = 2, plus
            // one for the remainder of 7232, so 3 chunks.
            int count = printDataBytes.length / 16384;
            if (printDataBytes.length % 16384 > 0) {
                count++;
            }
            for (int i = 0; i < count; i++) {
                // Each chunk starts at 16384 * i and always asks for a full 16384 bytes, including
                // the last chunk.
                byte[] subData = Arrays.copyOfRange(printDataBytes, 16384 * i,
                        16384 * i + 16384);

                UsbPrintUtils2.getUsbPrintUtils().sendMessage(subData);
            }
        } else {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(printDataBytes);
        }
    }

    /**
     * 按自定义小票模板打印结算小票(58mm)
     */
    public static void printFzSettleXP58Custom(PrintInfoBean printInfoBean) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null ||
                templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> templatesBeans = templatesBean.getData();
        TemplatesBean.DataBean posBillBean = null;
        // There is no break, so if several templates carry this name, the last one in the list
        // wins.
        for (int i = 0; i < templatesBeans.size(); i++) {
            if (templatesBeans.get(i).getTemplateName().equals("销售小票")) {
                posBillBean = templatesBeans.get(i);
            }
        }

        // This step relies on the lookup above having found a template with that name.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> groupsBeans =
                posBillBean.getTicketItemGroups();
        if (groupsBeans == null || groupsBeans.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // Only cart rows with a positive quantity are printed. The same rows feed the item count
        // in the total line.
        List<FzCartDB> goods = LitePal.where("quantity>0").find(FzCartDB.class);
        // The original total and the selling total are read once here and passed to every group's
        // payment block. Cart changes after this point are not reflected in them.
        double total = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double totalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        // Every command is queued into this one builder and sent as a single byte array at the
        // end. Nothing reaches the printer before the loop finishes.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Groups are printed in template order. Inside each group, the basic, goods, payment and
        // bottom blocks come out in that fixed order.
        for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : groupsBeans) {
            if (groupsBean.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                    // Centre alignment is reset for every item, so items without their own layout
                    // code still inherit centre from here.
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            // A non-empty data field selects the custom cached logo. Otherwise the
                            // shop logo cached under the URL key is used.
                            if (!TextUtils.isEmpty(itemsBean.getData())) {
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                esc.addRastBitImage(bitmap, 300, 300);
                            } else {
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                esc.addRastBitImage(bitmap, 300,  300);
                            }
                            // The item's margin-bottom value is emitted as that many blank lines.
                            // Zero or a negative value adds none.
                            for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // Font A and bold are set before every item, whichever item it is. Later text
                    // stays bold until the base-info loop turns it off.
                    esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体大小
                    esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            String shopName = itemsBean.getData();
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
                            // Only the sizes 12, 17 and 23 map to 1x, 2x and 3x scaling. Any other
                            // value keeps whatever size was last set.
                            if(itemsBean.getFontSize() == 12){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                                        EscCommand.HEIGHT_ZOOM.MUL_1);
                            }else if(itemsBean.getFontSize() == 17){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2,
                                        EscCommand.HEIGHT_ZOOM.MUL_2);
                            }else if(itemsBean.getFontSize() == 23){
                                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_3,
                                        EscCommand.HEIGHT_ZOOM.MUL_3);
                            }
                            // When the template gives no shop name, the name from the print info
                            // is used, with its own line feed appended.
                            if (TextUtils.isEmpty(shopName)) {
                                shopName = printInfoBean.getShopName() + "\n";
                            }
                            esc.addText(shopName);
                            for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                esc.addPrintAndLineFeed();
                            }
                        }
                    }
                    // The size goes back to 1x after every item, so a large shop name never spills
                    // into the following lines.
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1,
                            EscCommand.HEIGHT_ZOOM.MUL_1);
                    if (itemsBean.getName().equals("单据类型")) {
                        if (itemsBean.isChecked()) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                            esc.addText(printInfoBean.getPrintType() + "\n");
                        }
                    }
                }
                //基本信息
                List<String> baseStrings =
                        CustomPrintUtils.getBaseInfo(printInfoBean, items);
                // This marker string prints the order-number barcode in place of a text line.
                // Every other entry is printed as plain left-aligned text.
                for (String o : baseStrings) {
                    if (o.equals("单号条码")) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                        PrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc);
                    } else {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                        esc.addText(o);
                        esc.addPrintAndLineFeed();
                    }
                }
            }
            if (groupsBean.getGroupName().equals("商品信息")) {
                // These flags come only from checked items in this group. isNum holds the item's
                // show-unit setting, not just whether it is checked.
                boolean isPrice = false, isTotal = false, isCode = false, isGoodNo = false, isNum = false;
                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                    if (itemsBean.getName().equals("编码")) {
                        if (itemsBean.isChecked()) {
                            isCode = true;
                        }
                    }
                    if (itemsBean.getName().equals("货号")) {
                        if (itemsBean.isChecked()) {
                            isGoodNo = true;
                        }
                    }
                    if (itemsBean.getName().equals("合计")) {
                        if (itemsBean.isChecked()) {
                            isTotal = true;
                        }
                    }
                    if (itemsBean.getName().equals("数量")) {
                        if (itemsBean.isChecked()) {
                            isNum = itemsBean.isShowUnit();
                        }
                    }
                    if (itemsBean.getName().equals("单价")) {
                        if (itemsBean.isChecked()) {
                            isPrice = true;
                        }
                    }
                }

                // Global.getOffset pads the separator and header to the paper width, so the
                // separator lines match the column header.
                esc.addText("---------" + Global.getOffset("-")
                        + "-------------------"
                        + "\n");
                // The header and the per-row formatter must agree on whether a unit-price column
                // exists. Both switch on isPrice.
                if (isPrice) {
                    esc.addText(Global.getResourceString(R.string.good_and_bar)
                            + Global.getOffset(" ")
                            + Global.getResourceString(R.string.price) + " "
                            + Global.getResourceString(R.string.number) + "  "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                } else {
                    esc.addText(Global.getResourceString(R.string.good_and_bar)
                            + Global.getOffset(" ")
                            + "   " + Global.getResourceString(R.string.number) + "    "
                            + Global.getResourceString(R.string.sub_total) + "\n");
                }

                esc.addText("---------" + Global.getOffset("-")
                        + "-------------------"
                        + "\n");
                // The quantities are summed with CalculateUtil.add rather than plain double
                // addition, for the count shown on the total line.
                double allNum = 0.00;
                for (FzCartDB db : goods) {
                    allNum = CalculateUtil.add(allNum, db.getQuantity());
                    List<String> printDataFormat2 = new ArrayList<>();
                    if(isPrice){
                        printDataFormat2.addAll(
                                BTPrintDataformat.printDataFormatFz58_2(db, isCode,
                                        isGoodNo, isNum));
                    }else{
                        printDataFormat2.addAll(
                                BTPrintDataformat.printDataFormatFz58_2_noUintPrice(db, isCode,
                                        isGoodNo, isNum));
                    }
                    for (String o : printDataFormat2) {
                        esc.addText(o);
                    }
                }
                if (isTotal) {
                    esc.addText("---------" + Global.getOffset("-") + "-------------------" + "\n");
                    StringBuilder s = new StringBuilder();
                    // The printed total is the selling total after ZerosetUtil.setMoling, not the
                    // raw totalPrice.
                    double molingPrice = ZerosetUtil.setMoling(totalPrice);
                    if (isPrice) {
                        // Padding fills the gap so that the count plus the amount occupy 13 width
                        // units, using ByteUtils.getWordCount. If they are already wider, no
                        // padding is added. For example, a count and amount measuring 9 units get
                        // 4 spaces.
                        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(molingPrice)); i++) {
                            s.append(" ");
                        }

                        esc.addText(Global.getResourceString(R.string.total_price)
                                + "          "
                                + Global.getOffset(" ")
                                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(molingPrice)
                                + "\n");
                    } else {
                        // Without the price column the block is 17 units wide, to line up with the
                        // wider gap used in the header.
                        for (int i = 0; i < 17 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(molingPrice)); i++) {
                            s.append(" ");
                        }

                        esc.addText(Global.getResourceString(R.string.total_price)
                                + "      "
                                + Global.getOffset(" ")
                                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(molingPrice)
                                + "\n");
                    }
                }
            }
            //支付信息
            List<String> payStrings = CustomPrintUtils.getPayInfo(printInfoBean,
                    total, totalPrice, groupsBean);
            for (String o : payStrings) {
                // An entry containing this marker is replaced by a barcode of the payment voucher
                // number. The barcode is generated at 350x60 dp and rasterised at 350x60, with
                // blank lines around it.
                if (o.contains("支付单号条码")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), printInfoBean.getZhifupinzheng(),
                            Global.dp2px(MyApplication.getInstance(), 350),
                            Global.dp2px(MyApplication.getInstance(), 60), false);
                    esc.addText("\n");
                    esc.addRastBitImage(bitmap, 350, 60);
                    esc.addText("\n");
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(o);
                    esc.addPrintAndLineFeed();
                }
            }

            List<String> bottomInfo = CustomPrintUtils.getBottomInfo(printInfoBean,
                    58, groupsBean);
            // An empty or null bottom list only skips the rest of this group. The remaining groups
            // are still printed.
            if (bottomInfo == null || bottomInfo.size() <= 0) {
                continue;
            }

            for (String o : bottomInfo) {
                // This marker prints the cached custom picture at 100x100 instead of text.
                if (o.contains("自定义图片")) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                    Bitmap bitmap2 = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                    esc.addRastBitImage(bitmap2, 100, 100);
                } else {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                    esc.addText(o);
                    esc.addPrintAndLineFeed();
                }
            }
        }

        // A cash payment in either payment slot adds a cash-drawer pulse. If both slots are cash,
        // the pulse is sent twice.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()))
            if (printInfoBean.getOrder_payment().equals("现金")) {
                LabelCommand.FOOT foot = LabelCommand.FOOT.F5;
                esc.addGeneratePlus(foot, (byte) 255, (byte) 255);
            }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()))
            if (printInfoBean.getOrder_payment2().equals("现金")) {
                LabelCommand.FOOT foot = LabelCommand.FOOT.F5;
                esc.addGeneratePlus(foot, (byte) 255, (byte) 255);
            }

        // The device check decides how much paper is fed before the cut: 5 lines on those devices,
        // 3 otherwise.
        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();

        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());
        // The same byte array is sent once per configured copy, with a default of one copy. A
        // value of zero or less prints nothing.
        final int progress = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < progress; i++) {
            // Each copy goes through sendPrintDatas, so the chunking applies to every copy.
            sendPrintDatas(datas);
        }
    }

    /**
     * 打印零售订单小票(含收货信息)
     */
    public static void printRetailWShopOrderXP58(PrintInfoBean printInfoBean) {
        // The return value is discarded. The footer total on this receipt comes from printInfoBean
        // instead.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        EscCommand esc = new EscCommand();
        // Unlike the custom template path, this receipt does not queue the printer-initialize
        // command first.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //打印头小票的图片
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//字体大小
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);//加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() +
                    "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);//取消加粗
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        esc.addText(Global.getResourceString(R.string.order_num_)
                + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_)
                + printInfoBean.getOrderTime() + "\n");
        String handle = printInfoBean.getHandle();
        if (!TextUtils.isEmpty(handle)) {
            esc.addText(Global.getResourceString(R.string.operate_) +
                    handle);
            esc.addPrintAndLineFeed();
        }

        String operate = printInfoBean.getOperatorName();
        if (!TextUtils.isEmpty(operate)) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) +
                    operate);
            esc.addPrintAndLineFeed();
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        esc.addText(Global.getResourceString(R.string.good_and_bar)
                + Global.getOffset(" ")
                + Global.getResourceString(R.string.price) + " "
                + Global.getResourceString(R.string.number) + "  "
                + Global.getResourceString(R.string.sub_total) + "\n");

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        double allNum = 0;

        // Only active rows (data_status = 1) with a positive quantity are listed.
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        for (RetailCartDB db : cartDBS) {
            // A weighed item counts as one piece toward the total count, whatever its weight.
            if (db.isWeight() == 1) {
                allNum = CalculateUtil.add(allNum, 1);
            } else {
                allNum = CalculateUtil.add(allNum, db.getQuantity());
            }
            List<String> printDataFormats = BTPrintDataformat.printRetailUSBXP58(db);
            for (String o : printDataFormats) {
                esc.addText(o);
            }
        }
        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        StringBuilder s = new StringBuilder();
        // This uses the same 13-unit alignment as the custom path with a price column, so the
        // count and amount stay column-aligned. For example, contents measuring 10 units get 3
        // spaces.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(allNum) + Global.getDoubleMoney(printInfoBean.getTotalPrice())); i++) {
            s.append(" ");
        }

        esc.addText(Global.getResourceString(R.string.total_price)
                + "          "
                + Global.getOffset(" ")
                + Global.getDoubleString(allNum) + s.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())
                + "\n");

        int couponId = printInfoBean.getCouponID();
        // A coupon block appears only for a positive coupon ID. Coupon type 0 is labelled as a
        // cash coupon, and any other type as a discount coupon.
        if (couponId > 0) {
            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            if (printInfoBean.getCouponType() == 0) {
                esc.addText(Global.getResourceString(R.string.cash_coupon) + ":"
                        + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
            } else {
                esc.addText(Global.getResourceString(R.string.discount_coupon) + ":"
                        + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n");
            }
        }

        if (printInfoBean.getYunfei() > 0) {
            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            esc.addText(Global.getResourceString(R.string.delivery_money)
                    + ":"
                    + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n");
        }

        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {

            esc.addText("---------"
                    + Global.getOffset("-")
                    + "-------------------"
                    + "\n");
            esc.addText(Global.getResourceString(R.string.pay_method)
                    + ":"
                    + printInfoBean.getPayMethod() + "\n");
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        // Shop method 0 prints the self-pickup label and omits the address. Any other value prints
        // the delivery address.
        if (printInfoBean.getShopMethod() == 0) {
            //自提
            esc.addText(Global.getResourceString(R.string.self_handle) + "\n");
            esc.addText(Global.getResourceString(R.string.receiver_)
                    + printInfoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)
                    + printInfoBean.getReceive_phone() + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.receiver_)
                    + printInfoBean.getReceive_name() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_phone_)
                    + printInfoBean.getReceive_phone() + "\n");
            esc.addText(Global.getResourceString(R.string.receive_address_)
                    + printInfoBean.getReceive_address() + "\n");
        }

        esc.addText("---------"
                + Global.getOffset("-")
                + "-------------------"
                + "\n");
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> info = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String o : info) {
                esc.addText(o + "\n");
            }
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        //打印尾部小票图片
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);

        // The configured footer text replaces the default thanks string when it is set.
        esc.addText(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)) + "\n");

        if (Global.isZhongqiDevice())
            esc.addPrintAndFeedLines((byte) 5);
        else
            esc.addPrintAndFeedLines((byte) 3);

        esc.addCutPaper();
        byte[] datas = GpUtils.ByteTo_byte(esc.getCommand());
        final int progress = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < progress; i++) {
            // This receipt sends each copy in one call, without going through sendPrintDatas, so
            // large payloads are not split here.
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas);
        }
    }

}
