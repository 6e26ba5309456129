/*
 * Builds the printer data for a sales receipt from the cart rows, laid out by the saved custom
 * template named "销售小票" and sized for 58, 80, 110 or 245 paper widths. setPrintInfo must run
 * first: it stores the print info, loads every FzCartDB row whose quantity is above zero, and
 * caches the original total, the selling total and the summed quantity that getPrintData reads
 * later. getPrintData picks a PrinterWriter for the width, walks the template's item groups in
 * order and prints each checked item through that writer. Images and barcodes are appended
 * straight to the returned list after the writer's pending text has been flushed, so the chunks
 * stay in print order. The 245 width uses the separate 210 groups and, when the template has a
 * page type, splits the goods over numbered pages; any exception while building discards
 * everything and yields an empty list.
 */
package com.torvito.total.print.btcustomprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
import com.torvito.total.print.afivecustomprint.A5PrintFzData;
import com.torvito.total.print.afivecustomprint.A5PrintFzUtils;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * State is kept between the two calls on one instance: setPrintInfo fills the cart and totals, and
 * getPrintData fills the template fields. Both sets of values stay in the fields for as long as
 * the instance is reused.
 */
public class FzSettlePrintCustomMaker implements PrintDataMaker {
    /**
     * Cart rows with quantity above zero, as loaded by setPrintInfo. Every layout reads this list,
     * and the 110 layout may blank a row's barcode on these same objects before formatting it.
     */
    private List<FzCartDB> retailCartDBList;
    private PrintInfoBean mPrintInfoBean;
    /**
     * Total from GlobalProductCalculateUtil.getFZOriginTotalPrice, taken when setPrintInfo runs.
     * The 110 layout subtracts the rounded selling total from it to get the discount line, and it
     * is passed to the pay-info and A5 bottom-info helpers.
     */
    private double originToatalPrice;
    /**
     * Selling total taken when setPrintInfo runs. The 58, 80 and 110 totals pass it through
     * ZerosetUtil.setMoling before printing, while the A5 grand total and the A5 helpers receive
     * it unchanged.
     */
    private double receiveTotalPrice;
    /**
     * Sum of the loaded quantities. Of the shown layouts, only the A5 per-page bottom info reads
     * it.
     */
    private double totalProNum;

    /**
     * Page type of the chosen template. Empty or null selects the continuous A5 output, "1" gives
     * 64 rows a page, "2" gives 32, and any other value gives 20.
     */
    private String pageType;
    /**
     * Only the exact value "TopLeft" left-aligns the A5 page number; anything else, including
     * empty or null, right-aligns it.
     */
    private String pageNumberType;
    /**
     * Template named "销售小票". It is kept in a field, so it outlives a single getPrintData call.
     */
    private TemplatesBean.DataBean dataBean;

    /**
     * Must run before getPrintData. It queries LitePal for FzCartDB rows whose quantity exceeds
     * zero, so zero-quantity lines never reach the receipt. It also takes both totals at this
     * moment, so cart changes made after this call are not seen until it runs again.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        mPrintInfoBean = printInfoBean;
        retailCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        originToatalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        receiveTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        // The sum is reset before the loop so a repeated call starts from zero instead of adding
        // onto the previous cart.
        totalProNum = 0;
        for (int i = 0; i < retailCartDBList.size(); i++) {
            totalProNum = CalculateUtil.add(totalProNum, retailCartDBList.get(i).getQuantity());
        }
    }

    /**
     * @param printWidth 打印纸宽度
     */
    @Override
    public List<byte[]> getPrintData(int printWidth) {
        // Chunks of printer data in send order. Images and barcodes are added here directly, while
        // text reaches the list only when the writer is flushed with getDataAndReset or closed at
        // the end.
        List<byte[]> bytes = new ArrayList<>();
        // Templates come from the object stored under "custom_templates". A missing object, a null
        // data list or an empty one all return the empty list, so nothing is printed.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return bytes;
        }

        List<TemplatesBean.DataBean> templatesList = templatesBean.getData();
        // The loop has no break: if several templates share the name, the last one wins, and its
        // page type and page-number type are the ones kept.
        for (int i = 0; i < templatesList.size(); i++) {
            if (templatesList.get(i).getTemplateName().equals("销售小票")) {
                dataBean = templatesList.get(i);
                pageType = dataBean.getPageType();
                pageNumberType = dataBean.getPageNumberType();
            }
        }

        // With no template named "销售小票" there is nothing to print.
        if (dataBean == null) {
            return bytes;
        }
        // The 58, 80 and 110 layouts walk these groups. Only the 245 layout walks the 210 groups
        // fetched next.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();

        // Everything from here runs inside one try. Any exception, such as a null print info when
        // setPrintInfo was skipped or a non-numeric A5 logo size, drops all the data built so far.
        try {

            PrinterWriter printerWriter = null;
            // The width selects the writer. An unknown width gets the 58mm writer but matches none
            // of the branches below, so for example width 76 yields only four line feeds and a
            // partial cut.
            switch (printWidth) {
                case 110:
                    printerWriter = new PrinterWriter110mm();
                    break;
                case 80:
                    printerWriter = new PrinterWriter80mm();
                    break;
                case 58:
                    printerWriter = new PrinterWriter58mm();
                    break;
                case 245:
                    printerWriter = new PrinterWriterA5();
                    break;
                default:
                    printerWriter = new PrinterWriter58mm();
                    break;
            }
            //58mm小票
            if (printWidth == 58) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean : ticketItemGroups) {

                    if (itemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // Centring is set before every item, so each item starts centred
                            // regardless of the alignment the previous item left behind.
                            printerWriter.setAlignCenter();
                            // The item's own data is used as the picture source when it is
                            // non-empty. Otherwise the logged-in user's logo path is appended to a
                            // fixed base address and used instead.
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printerWriter, bytes);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shoplogo.example" + Login.getInstance().getUserInfo().getSv_us_logo()
                                            , mPrintInfoBean, printerWriter, bytes);
                                }
                                // One line feed always follows the logo, then one more for each
                                // unit of the item's bottom margin; for example, a margin of 2
                                // gives three feeds.
                                printerWriter.printLineFeed();
                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                printerWriter.setAlignCenter();
                                String shopName = item.getData();
                                // Template sizes 12, 17 and 23 map to writer sizes 0, 1 and 2. Any
                                // other value leaves the size that is currently set.
                                if (item.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                // Emphasis turned on here stays on until a basic-info text line
                                // turns it off. A checked document-type line printed after the
                                // name is therefore emphasized too.
                                printerWriter.setEmphasizedOn();
                                // Empty template data falls back to the shop name in the print
                                // info.
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();
                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            // Reset after every item so the chosen name size applies to the name
                            // line only.
                            printerWriter.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }

                        //基本信息
                        List<String> baseDatas = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);

                        for (int i = 0; i < baseDatas.size(); i++) {
                            String content = baseDatas.get(i);
                            if (content.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, bytes);
                            } else {
                                // Switches off the emphasis left on by the shop-name line before
                                // any plain info line is printed.
                                printerWriter.setEmphasizedOff();
                                printerWriter.setAlignLeft();
                                //默认字体大小
                                printerWriter.print(content);
                            }
                            // In this branch the feed follows both the barcode and the text lines.
                            printerWriter.printLineFeed();
                        }
                    }

                    if (itemGroupsBean.getGroupName().equals("商品信息")) {
                        // Flags read from the checked goods items. 数量 supplies showUnit only when
                        // it is checked, and a checked 单价 switches to the layout with a price
                        // column and its matching row formatter.
                        boolean proNumber = false;
                        boolean youhui = false;
                        boolean showUnit = false;
                        boolean total = false;
                        boolean disPrice = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {

                            if (item.getName().equals("编码") && item.isChecked()) {
                                proNumber = true;
                            }
                            if (item.getName().equals("货号") && item.isChecked()) {
                                youhui = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                total = true;
                            }
                            if (item.getName().equals("数量") && item.isChecked()) {
                                showUnit = item.isShowUnit();
                            }
                            if (item.getName().equals("单价") && item.isChecked()) {
                                disPrice = true;
                            }
                        }

                        // Every separator and header adds the same Global.getOffset string, so the
                        // rules, titles and total lines keep the same extra width.
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------\n");
                        // With the price column the header shows price, count and subtotal.
                        // Without it, spaces take the price column's place.
                        if (disPrice) {
                            printerWriter.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " +
                                    Global.getResourceString(R.string.sub_total) + "\n");
                        } else {
                            printerWriter.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + "   " + Global.getResourceString(R.string.number) + "    " +
                                    Global.getResourceString(R.string.sub_total) + "\n");
                        }
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------\n");
                        double totalNumber = 0;
                        // The quantity is summed again here rather than using totalProNum. Both
                        // formatter variants return finished strings, which are printed with no
                        // extra feeds.
                        for (FzCartDB fzCartDB : retailCartDBList) {
                            totalNumber = CalculateUtil.add(totalNumber, fzCartDB.getQuantity());
                            List<String> indexContents = new ArrayList<>();
                            if (disPrice) {
                                indexContents.addAll(BTPrintDataformat.printDataFormatFz58_2(fzCartDB, proNumber, youhui, showUnit));
                            } else {
                                indexContents.addAll(BTPrintDataformat.printDataFormatFz58_2_noUintPrice(fzCartDB, proNumber, youhui, showUnit));
                            }
                            for (String content : indexContents) {
                                printerWriter.print(content);
                            }
                        }
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------\n");
                        if (total) {
                            // The printed total is the selling total after ZerosetUtil.setMoling,
                            // not the raw cached value.
                            double receive = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder kong = new StringBuilder();
                            if (disPrice) {
                                // Pads so that the quantity and the amount together fill 13
                                // counted units. If getWordCount reports 8 for both strings, five
                                // spaces go between them; at 13 or more the loop adds none.
                                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber)+Global.getDoubleMoney(receive)); i++) {
                                    kong.append(" ");
                                }
                                printerWriter.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + kong.toString() + Global.getDoubleMoney(receive) + "\n");
                                printerWriter.print("---------" + Global.getOffset("-") + "-------------------\n");
                            } else {
                                // Without the price column the gap is 17 units, so for example a
                                // count of 8 gives nine spaces.
                                for (int i = 0; i < 17 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber)+Global.getDoubleMoney(receive)); i++) {
                                    kong.append(" ");
                                }
                                printerWriter.print(Global.getResourceString(R.string.total_price) + "      " + Global.getOffset(" ") + Global.getDoubleString(totalNumber)
                                        + kong.toString() + Global.getDoubleMoney(receive) + "\n");
                                printerWriter.print("---------" + Global.getOffset("-") + "-------------------\n");

                            }
                        }
                    }

                    //支付信息
                    List<String> payStrList = CustomPrintUtils.getPayInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, itemGroupsBean);
                    // getPayInfo is called once per group with that group passed in. The lines it
                    // returns print after that group, and any line containing "支付单号条码" becomes the
                    // payment-number barcode instead of text.
                    for (int i = 0; i < payStrList.size(); i++) {
                        if (payStrList.get(i).contains("支付单号条码")) {
                            // The pending text is flushed into bytes before the barcode image
                            // bytes are appended. Otherwise that text would be sent after the
                            // image.
                            printerWriter.printLineFeed();
                            bytes.add(printerWriter.getDataAndReset());

                            // Barcode of the payment voucher number, sized 350 by 60 dp and
                            // converted to pixels with the application context.
                            Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                            List<byte[]> bytbimg = printerWriter.getImageByte(bitmapDrawable);

                            bytes.addAll(bytbimg);
                        } else {
                            printerWriter.setAlignLeft();
                            printerWriter.print(payStrList.get(i));
                            printerWriter.printLineFeed();
                        }
                    }

                    // Entries containing "自定义图片" carry a picture source after that five-character
                    // marker, which substring(5) cuts off. Other entries print as left-aligned
                    // text lines.
                    List<String> bottomList = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printWidth, itemGroupsBean);
                    if (bottomList != null && bottomList.size() > 0) {
                        for (int i = 0; i < bottomList.size(); i++) {
                            if (bottomList.get(i).contains("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomPic(bottomList.get(i).substring(5), mPrintInfoBean, printerWriter, bytes);
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(bottomList.get(i));
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                }
            } else if (printWidth == 80) {
                // The 80 branch follows the same flow as the 58 one, with wider separators and one
                // fixed goods layout.
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean : ticketItemGroups) {
                    if (itemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            printerWriter.setAlignCenter();
                            // Logo source and margin rules match the 58 branch: the item's data is
                            // used first, otherwise the user's logo, then one feed plus the
                            // margin.
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printerWriter, bytes);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shoplogo.example" + Login.getInstance().getUserInfo().getSv_us_logo()
                                            , mPrintInfoBean, printerWriter, bytes);
                                }
                                printerWriter.printLineFeed();
                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                printerWriter.setAlignCenter();
                                String shopName = item.getData();
                                // Same size mapping as the 58 branch: 12, 17 and 23 become 0, 1
                                // and 2, and the size is reset to 0 after each item.
                                if (item.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                printerWriter.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();

                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            printerWriter.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }

                        //基本信息
                        List<String> baseDatas = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);

                        for (int i = 0; i < baseDatas.size(); i++) {
                            String content = baseDatas.get(i);
                            // Unlike the 58 branch, the barcode and each text line get their own
                            // feed inside each branch.
                            if (content.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, bytes);
                                printerWriter.printLineFeed();
                            } else {
                                printerWriter.setEmphasizedOff();
                                printerWriter.setAlignLeft();
                                //默认字体大小
                                printerWriter.print(content);
                                printerWriter.printLineFeed();
                            }
                        }
                    }

                    if (itemGroupsBean.getGroupName().equals("商品信息")) {
                        // Only 编码, 货号 and 合计 are read at this width. 编码 also switches the title
                        // between the bar string and the name string.
                        boolean proNumber = false;
                        boolean youhui = false;
                        boolean total = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {

                            if (item.getName().equals("编码") && item.isChecked()) {
                                proNumber = true;
                            }
                            if (item.getName().equals("货号") && item.isChecked()) {
                                youhui = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                total = true;
                            }
                        }

                        // Header and separators are wider than the 58 ones to fill the 80 width.
                        // The price column is always shown here.
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        printerWriter.print(Global.getResourceString(proNumber ? R.string.good_and_bar : R.string.good_name) + Global.getOffset(" ") +
                                        Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " +
                                        Global.getResourceString(R.string.sub_total) + "\n");
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        double totalNumber = 0;
                        for (FzCartDB retailCartDB : retailCartDBList) {
                            totalNumber = CalculateUtil.add(totalNumber, retailCartDB.getQuantity());
                            // One formatter serves every row at this width. It receives the 编码 and
                            // 货号 flags.
                            List<String> indexContents = BTPrintDataformat.printDataFormatFz80_2(retailCartDB, proNumber, youhui);
                            for (String content : indexContents) {
                                printerWriter.print(content);
                            }
                        }
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        if (total) {
                            // Padding fills 21 counted units, so a count of 9 gives twelve spaces
                            // between quantity and amount.
                            double receive = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder kong = new StringBuilder();
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(receive)); i++) {
                                kong.append(" ");
                            }
                            printerWriter.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNumber)
                                    + kong.toString() + Global.getDoubleMoney(receive) + "\n");

                            printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }

                    //支付信息
                    List<String> payStrList = CustomPrintUtils.getPayInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, itemGroupsBean);
                    for (int i = 0; i < payStrList.size(); i++) {
                        // Same flush-then-image order as the 58 branch, so text printed before the
                        // barcode stays ahead of it.
                        if (payStrList.get(i).contains("支付单号条码")) {
                            printerWriter.printLineFeed();
                            bytes.add(printerWriter.getDataAndReset());

                            Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                            List<byte[]> bytbimg = printerWriter.getImageByte(bitmapDrawable);

                            bytes.addAll(bytbimg);
                        } else {
                            printerWriter.setAlignLeft();
                            printerWriter.print(payStrList.get(i));
                            printerWriter.printLineFeed();
                        }
                    }

                    // Bottom info is requested per group, as in the 58 branch. Custom-picture
                    // entries drop their five-character marker before being passed on as the
                    // picture source.
                    List<String> bottomList1 = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printWidth, itemGroupsBean);
                    for (int i = 0; i < bottomList1.size(); i++) {
                        if (bottomList1.get(i).contains("自定义图片")) {
                            printerWriter.setAlignCenter();

                            PrintUtil.printCustomPic(bottomList1.get(i).substring(5, bottomList1.get(i).length()), mPrintInfoBean, printerWriter, bytes);
                        } else {
                            printerWriter.setAlignLeft();
                            printerWriter.print(bottomList1.get(i));
                            printerWriter.printLineFeed();
                        }
                    }
                }
            } else if (printWidth == 110) {
                // In the 110 branch, pay info comes inline from the "支付信息" group instead of from
                // CustomPrintUtils.getPayInfo; bottom info is still requested for every group.
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBean : ticketItemGroups) {

                    if (itemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            printerWriter.setAlignCenter();
                            // Logo, shop name and document type follow the same rules as in the
                            // narrower branches.
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printerWriter, bytes);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shoplogo.example" + Login.getInstance().getUserInfo().getSv_us_logo()
                                            , mPrintInfoBean, printerWriter, bytes);
                                }
                                printerWriter.printLineFeed();
                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopName = item.getData();
                                printerWriter.setAlignCenter();

                                // Same 12, 17 and 23 size mapping. The size is reset to 0 after
                                // each item.
                                if (item.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                printerWriter.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();
                                for (int i = 0; i < item.getMarginBottom(); i++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            printerWriter.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }

                        //基本信息
                        List<String> baseDatas = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);

                        for (int i = 0; i < baseDatas.size(); i++) {
                            String content = baseDatas.get(i);
                            // Barcode and text lines each end with their own feed, as in the 80
                            // branch.
                            if (content.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, bytes);
                                printerWriter.printLineFeed();

                            } else {
                                printerWriter.setEmphasizedOff();
                                printerWriter.setAlignLeft();
                                //默认字体大小
                                printerWriter.print(content);
                                printerWriter.printLineFeed();
                            }
                        }
                    }

                    if (itemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean proNumber = false;
                        // Only 编码 and 合计 are read here. The header below is a fixed literal rather
                        // than resource strings.
                        boolean total = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = itemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {

                            if (item.getName().equals("编码") && item.isChecked()) {
                                proNumber = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                total = true;
                            }
                        }

                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        printerWriter.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        double totalNumber = 0;
                        for (FzCartDB fzCartDB : retailCartDBList) {
                            // When 编码 is unchecked, the barcode is blanked on the loaded record
                            // itself, not on a copy, before the formatter reads it.
                            if (proNumber == false) {
                                fzCartDB.setSv_p_barcode("");
                            }
                            totalNumber = CalculateUtil.add(totalNumber, fzCartDB.getQuantity());
                            // printDataFormatFz110 takes only the record, so the 编码 choice reaches
                            // it through the blanked barcode.
                            List<String> indexContents = BTPrintDataformat.printDataFormatFz110(fzCartDB);
                            for (String content : indexContents) {
                                printerWriter.print(content);
                            }
                        }
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // Padding fills 15 counted units after a long fixed gap, so a count of 9
                        // gives six spaces.
                        if (total) {
                            StringBuilder kong = new StringBuilder();

                            double receive = ZerosetUtil.setMoling(receiveTotalPrice);
                            String strReceive = Global.getDoubleMoney(receive);

                            for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + strReceive); i++) {
                                kong.append(" ");
                            }
                            printerWriter.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalNumber)
                                    + kong.toString() + strReceive + "\n");

                            printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                        }
                    }

                    if (itemGroupsBean.getGroupName().equals("支付信息")) {
                        double receive = ZerosetUtil.setMoling(receiveTotalPrice);
                        //优惠
                        double money = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        // For example, if setMoling turns 58.6 into 58 and the original total is
                        // 60, the discount is 2, the received line shows 58 and the wiped amount
                        // below is 0.6. A zero or negative discount skips its line, while the
                        // received line always prints the raw number.
                        if (money > 0) {
                            printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + Global.getDoubleMoney(money)));
                        }
                        //实收
                        printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + receive));
                        //支付方式
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            // A payment line prints only when its name is non-empty and not "待收".
                            // Its amount is concatenated as a raw number without money formatting.
                            printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                        }
                        // The second payment follows the same rule, so a split payment shows two
                        // lines.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                        }

                        //找零
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            // Change prints only when it is positive.
                            printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                        }

                        //抹零
                        double wipeZero = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        // The wiped amount is the selling total minus its setMoling result, and it
                        // prints only when positive.
                        if (wipeZero > 0) {
                            printerWriter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(wipeZero)));
                        }

                        // The group's items are scanned so the barcode and the payment number each
                        // print only when checked, in item order. The number line also needs a
                        // non-empty voucher.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : itemGroupsBean.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                printerWriter.printLineFeed();
                                // Pending text is flushed first so it precedes the barcode image
                                // in bytes.
                                bytes.add(printerWriter.getDataAndReset());

                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                List<byte[]> bytbimg = printerWriter.getImageByte(bitmapDrawable);

                                bytes.addAll(bytbimg);
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printerWriter.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    // Bottom info is requested for each group, as in the other widths, with custom
                    // pictures handled the same way.
                    List<String> bottomList2 = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printWidth, itemGroupsBean);
                    if (bottomList2 != null && bottomList2.size() > 0) {
                        for (int i = 0; i < bottomList2.size(); i++) {
                            if (bottomList2.get(i).contains("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomPic(bottomList2.get(i).substring(5, bottomList2.get(i).length()), mPrintInfoBean, printerWriter, bytes);
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(bottomList2.get(i));
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                }
            } else if (printWidth == 245) {

                // With a page type, the goods are split over pages of fixed row counts. Without
                // one, the continuous layout further down prints everything once.
                if (!TextUtils.isEmpty(pageType)) {
                    //获取用于分页打印的临时商品列表
                    List<FzCartDB> fzCartDBS = A5PrintUtils.getTempFzCartDBList(retailCartDBList);

                    //先计算各部分所占行数，用于分页
                    RowsBean rowsBean = A5PrintFzData.calculateRows(mPrintInfoBean, receiveTotalPrice, fzCartDBS, null, true);
                    // The row counts from A5PrintFzData.calculateRows drive the split. Head rows
                    // and page-bottom rows are taken off each page, and the total bottom rows
                    // decide whether type 3 needs an extra page.
                    int totalNumberRows = rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    int baseRows = rowsBean.getBaseRows();
                    int pageBottomRows = rowsBean.getPageBottomRows();
                    boolean isPrintLogo = rowsBean.isPrintLogo();
                    boolean isPageSubtotal = rowsBean.isPageSubtotal();

                    //一页打印的总行数
                    int totalPageRows = 0;
                    // Page type 1 gives 64 rows, 2 gives 32, and any other value gives 20.
                    if (pageType.equals("1")) {
                        totalPageRows = 64;
                    } else if (pageType.equals("2")) {
                        totalPageRows = 32;
                    } else {
                        totalPageRows = 20;
                    }
                    // Example: 32 rows with 10 head and 4 page-bottom rows leave 18. With a logo
                    // that halves to 9, minus 2 gives 7 products a page, so 20 products need
                    // ceil(20/7) = 3 pages.
                    int remainRows = totalPageRows - totalHeadRows - pageBottomRows;

                    //没有logo时少算一行
                    int avg = 0;
                    // The division is already integer, so floor changes nothing. Without a logo
                    // one row is removed first, so 18 remaining rows give 9 with a logo and 8
                    // without.
                    if (isPrintLogo) {
                        avg = (int) Math.floor((remainRows) / 2);
                    } else {
                        avg = (int) Math.floor((remainRows - 1) / 2);
                    }

                    //算出每页的正常商品数量
                    int perPageProCount = avg - 2;
                    //算出一共有多少页
                    int averageProSize = (int) Math.ceil(CalculateUtil.divide(fzCartDBS.size(), perPageProCount));
                    //页型3时，若最后一页放不下底部信息则多加一页
                    if (pageType.equals("3")) {
                        // lastPageProSize counts the products on the last page. The test counts
                        // each product as two rows, plus two, plus one; for example, 20 rows, 6
                        // head rows and 2 products leave 14 - 9 = 5, so bottom info of 5 rows or
                        // more adds a page.
                        int lastPageProSize = fzCartDBS.size() - perPageProCount * (averageProSize - 1);

                        if ((averageProSize == 1 || lastPageProSize > 0) && ((20 - totalHeadRows) - ((lastPageProSize + 2) * 2 + 1) <= totalBottomRows)) {
                            averageProSize = averageProSize + 1;
                        }
                    }

                    // Both values live outside the page loop, so row numbering and the grand
                    // quantity run on across pages.
                    int productIndex = 1;
                    double bottomTotalNumber = 0;

                    //在打印前先发送这些初始指令，作用范围是整套小票，而不是一页
                    printerWriter.write(Command.a35);
                    printerWriter.write(Command.a21);
                    printerWriter.write(Command.a29);
                    printerWriter.write(Command.a30);

                    // logoPosition defaults to "2" and is changed only by a checked shop-name item
                    // that has a style. Because it is declared outside the page loop, a value set
                    // on one page stays in effect for the logo on later pages.
                    String logoPosition = "2";
                    int logoSize = 100;
                    printerWriter.setAlignLeft();
                    //for循环多次是多页打印
                    for (int p = 0; p < averageProSize; p++) {
                        // Each page starts with a command chosen by page type, using the same 1, 2
                        // and other split as the row counts.
                        if (pageType.equals("1")) {
                            printerWriter.write(Command.b16);
                        } else if (pageType.equals("2")) {
                            printerWriter.write(Command.b15);
                        } else {
                            printerWriter.write(Command.b17);
                        }
                        // Page p covers products from perPage*p up to perPage*(p+1), clipped to
                        // the list. On a page added for type 3, the start can pass the end, for
                        // example 12 and 10, so no goods print on it.
                        int startIndex = perPageProCount * p;
                        int endIndex = perPageProCount * (p + 1);
                        if (fzCartDBS.size() <= endIndex) {
                            endIndex = fzCartDBS.size();
                        }

                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            printerWriter.setAlignLeft();
                        } else {
                            printerWriter.setAlignRight();
                        }

                        // The page number leads every page, so the second of three pages reads 第2页
                        // 共3页.
                        printerWriter.print("第" + (p + 1) + "页  " + "共" + averageProSize + "页" + "\n");

                        // All 210 groups are walked again for every page, so the header and the
                        // page-bottom info repeat on each sheet.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 itemGroupsBean : ticketItemGroups210) {

                            if (itemGroupsBean.getGroupName().equals("基本信息")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = itemGroupsBean.getItems();

                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getStyle210())) {
                                            logoPosition = item.getStyle210();
                                        }
                                    }
                                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                        // The paged layout has only two logo sides: position 4
                                        // aligns left, and every other value aligns right.
                                        if (logoPosition.equals("4")) {
                                            printerWriter.setAlignLeft();
                                        } else {
                                            printerWriter.setAlignRight();
                                        }
                                        // A non-numeric size throws here and, through the outer
                                        // catch, empties the whole output.
                                        if (!TextUtils.isEmpty(item.getLogoSize())) {
                                            logoSize = Integer.parseInt(item.getLogoSize());
                                        }
                                        // Only whether the item has data is tested. The helper
                                        // receives a key name, not the data itself.
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            PrintUtil.printCustomA5Pic(printerWriter, bytes, logoSize, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printerWriter, bytes, logoSize, "shop_logo_url");
                                        }
                                    }
                                }
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                                    // Both branches emit one line between the same commands, so
                                    // the header is equally tall whether or not the document type
                                    // is checked. The extra feed follows only when calculateRows
                                    // reported a logo.
                                    if (item.getName().equals("单据类型")) {
                                        if (item.isChecked()) {
                                            printerWriter.setAlignCenter();

                                            printerWriter.write(Command.a30);
                                            printerWriter.write(Command.a27);
                                            printerWriter.print("销售单" + "\n");
                                            printerWriter.write(Command.a28);

                                            if (isPrintLogo) {
                                                printerWriter.printLineFeed();
                                            }
                                        } else {
                                            printerWriter.setAlignCenter();

                                            printerWriter.write(Command.a30);
                                            printerWriter.write(Command.a27);
                                            printerWriter.print("\n");
                                            printerWriter.write(Command.a28);

                                            if (isPrintLogo) {
                                                printerWriter.printLineFeed();
                                            }
                                        }
                                    }

                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        // Command b13 is written three times before the name only
                                        // when a logo is printed at position 4 or 5.
                                        if (isPrintLogo && (logoPosition.equals("4") || logoPosition.equals("5"))) {
                                            printerWriter.write(Command.b13);
                                            printerWriter.write(Command.b13);
                                            printerWriter.write(Command.b13);
                                        }

                                        printerWriter.setAlignCenter();
                                        String shopName = item.getData();

                                        // Size 12 writes a30 before the name and any other size
                                        // writes a29. a30 is written again after the loop, so the
                                        // choice affects only the name lines.
                                        if (item.getFontSize() == 12) {
                                            printerWriter.write(Command.a30);
                                        } else {
                                            printerWriter.write(Command.a29);
                                        }
                                        if (TextUtils.isEmpty(shopName)) {
                                            shopName = mPrintInfoBean.getShopName();
                                        }
                                        printerWriter.print(shopName);
                                        printerWriter.printLineFeed();

                                        for (int i = 0; i < item.getMarginBottom(); i++) {
                                            printerWriter.printLineFeed();
                                        }
                                    }
                                }
                                printerWriter.write(Command.a30);

                                printerWriter.setAlignLeft();
                                // A5PrintData.getBaseInfo returns the checked info lines, which
                                // are printed two to a row.
                                List<String> baseDatas = A5PrintData.getBaseInfo(mPrintInfoBean, items);

                                //这里是计算出每个item之间要进行几个转换，是计算items的所需要转换的个数。
                                for (int m = 0; m < baseDatas.size(); m++) {
                                    //这里计算的是每一个item在data数据中所对应的index
                                    int firstIndex = 2 * m;
                                    // Example with five entries: m=0 prints entries 0 and 1, m=1
                                    // prints 2 and 3, m=2 prints 4 with a blank partner, and m=3
                                    // and m=4 print nothing.
                                    if (firstIndex < baseDatas.size()) {
                                        //第一个和第二个通过formatPrint函数计算返回，然后通过换行去实现2个一行的效果
                                        if (firstIndex + 1 < baseDatas.size()) {
                                            printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseDatas.get(firstIndex), baseDatas.get(firstIndex + 1)));
                                        } else {
                                            //如果只有第一个，那么第2个的字符使用的是空来代替
                                            printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseDatas.get(firstIndex), ""));
                                        }
                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                            // The goods table is rebuilt on every page: top border, titles, a
                            // middle rule, this page's rows, then a subtotal or grand total.
                            if (itemGroupsBean.getGroupName().equals("商品信息")) {

                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = itemGroupsBean.getItems();
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(items);

                                //要显示的条目标题
                                List<String> titles = titlesBean.getTitles();
                                //是否打印合计信息
                                boolean isPrintTotal = titlesBean.isPrintTotal();

                                //选中了几个items
                                int indexSize = titles.size() + 1;
                                // The border is sized for one more column than the number of
                                // titles.
                                printerWriter.print(A5PrintUtils.topString(indexSize));
                                printerWriter.printLineFeed();

                                //进行a5title的拼接
                                List<String> a5printTitles = A5PrintUtils.getA5printTitles(titles);
                                //然后将拼接好的字符串进行大小、换行等处理
                                List<String> titleSubStringList = A5PrintUtils.contentString2(true, a5printTitles);
                                for (String s : titleSubStringList) {
                                    printerWriter.print(s);
                                    printerWriter.printLineFeed();
                                }

                                printerWriter.print(A5PrintUtils.midString(indexSize));
                                printerWriter.printLineFeed();

                                //page的情况下 的 数量 金额
                                double periodTotalNumber = 0;
                                double periodTotalPrice = 0;

                                // Only this page's rows are printed. Zero-quantity rows get an
                                // empty number and do not advance productIndex, so quantities 2,
                                // 0, 1 are numbered 1, blank, 2.
                                for (int n = startIndex; n < endIndex; n++) {
                                    FzCartDB fzCartDB = fzCartDBS.get(n);
                                    List<String> indexInfo;
                                    //数量为0的行不编序号
                                    if (fzCartDBS.get(n).getQuantity() == 0) {
                                        indexInfo = A5PrintFzUtils.getA5printContent("", fzCartDBS.get(n), titles);
                                    } else {
                                        indexInfo = A5PrintFzUtils.getA5printContent(String.valueOf(productIndex), fzCartDBS.get(n), titles);
                                        productIndex++;
                                    }


                                    //根据item的内容是，将item拆分成多个字符串，然后将字符串集合中的每一个进行字符串大小、换行等操作
                                    List<String> indexInfoStringList = A5PrintUtils.contentString2(true, indexInfo);
                                    // A feed follows each string only if the next row has a
                                    // quantity, if this is the last row overall, or if this row
                                    // ends a non-last page and the next row has none. Otherwise
                                    // the strings run on without a feed.
                                    for (String s : indexInfoStringList) {
                                        printerWriter.print(s);
                                        if (n + 1 < fzCartDBS.size() && fzCartDBS.get(n + 1).getQuantity() != 0) {
                                            printerWriter.printLineFeed();
                                        }
                                        if (n + 1 == fzCartDBS.size()) {
                                            printerWriter.printLineFeed();
                                        }
                                        //非最后一页的本页最后一行，且下一行数量为0时换行
                                        if (p < averageProSize - 1 && n == endIndex - 1 && fzCartDBS.size() > n + 1 && fzCartDBS.get(n + 1).getQuantity() == 0) {
                                            printerWriter.printLineFeed();
                                        }
                                    }

                                    // With totals on, a middle rule follows a row only when the
                                    // next row has a quantity, when it is the last row, or when it
                                    // ends the page ahead of a zero-quantity row.
                                    if (isPrintTotal) {
                                        if (n + 1 < fzCartDBS.size() && fzCartDBS.get(n + 1).getQuantity() != 0) {
                                            printerWriter.print(A5PrintUtils.midString(indexSize));
                                        } else if (n + 1 == fzCartDBS.size()) {
                                            printerWriter.print(A5PrintUtils.midString(indexSize));
                                        } else if (n == endIndex - 1 && (fzCartDBS.size() > n + 1 && fzCartDBS.get(n + 1).getQuantity() == 0 && n == endIndex - 1)) {
                                            printerWriter.print(A5PrintUtils.midString(indexSize));
                                        }

                                    } else {
                                        //正常的换页符号。
                                        if (n == fzCartDBS.size() - 1) {
                                            printerWriter.print(A5PrintUtils.bottomString(indexSize));
                                        } else {
                                            printerWriter.print(A5PrintUtils.midString(indexSize));
                                        }
                                    }
                                    // This feed follows every row, whichever branch ran above.
                                    printerWriter.printLineFeed();

                                    // Page totals multiply each quantity by the record's sell
                                    // price, while the final total uses the cached selling total
                                    // instead.
                                    bottomTotalNumber = CalculateUtil.add(bottomTotalNumber, fzCartDBS.get(n).getQuantity());
                                    periodTotalNumber = CalculateUtil.add(periodTotalNumber, fzCartDBS.get(n).getQuantity());
                                    periodTotalPrice = CalculateUtil.add(periodTotalPrice, CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
                                }

                                if (p < averageProSize - 1) {
                                    // Every page but the last prints its page subtotal here.
                                    List<String> a5printBottom = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(periodTotalNumber), Global.getDoubleMoney(periodTotalPrice));
                                    List<String> a5printBottomStringList = A5PrintUtils.contentString2(true, a5printBottom);
                                    for (String s : a5printBottomStringList) {
                                        printerWriter.print(s);
                                        printerWriter.printLineFeed();
                                    }
                                    printerWriter.print(A5PrintUtils.bottomString(indexSize));
                                    printerWriter.printLineFeed();
                                    printerWriter.setAlignLeft();
                                } else if (isPrintTotal) {
                                    List<String> a5printBottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(bottomTotalNumber), Global.getDoubleMoney(receiveTotalPrice));
                                    List<String> a5printBottomStringList = A5PrintUtils.contentString2(true, a5printBottom);
                                    for (String s : a5printBottomStringList) {
                                        printerWriter.print(s);
                                        printerWriter.printLineFeed();
                                    }
                                    printerWriter.print(A5PrintUtils.bottomString(indexSize));
                                    printerWriter.printLineFeed();
                                    printerWriter.setAlignLeft();
                                }
                            }

                            // This sits inside the group loop, so each group adds its own
                            // page-bottom lines on every non-last page.
                            if (p < averageProSize - 1) {
                                //获取checked的item
                                for (String content : A5PrintData.getPageBottomInfo(mPrintInfoBean, receiveTotalPrice, totalProNum, itemGroupsBean).getDatas()) {
                                    printerWriter.print(content);
                                    printerWriter.printLineFeed();
                                }
                            }

                            //最后一页
                            if (p == averageProSize - 1) {
                                // Last-page bottom info is asked for once per group. Here a
                                // picture entry must equal "自定义图片" exactly, and the picture is
                                // sent by key at size 100.
                                List<String> bottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, bottomTotalNumber, itemGroupsBean);
                                for (String info : bottomInfo) {
                                    if (info.equals("自定义图片")) {
                                        printerWriter.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printerWriter, bytes, 100, "sales_custom_picture_210");
                                    } else {
                                        printerWriter.setAlignLeft();
                                        printerWriter.print(info);

                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                        }
                        // A form feed ends each page, so the next page starts on a fresh sheet.
                        printerWriter.write(Command.a33);
                    }
                } else {
                    // The continuous A5 output writes the same opening commands once, with no page
                    // number and no page split.
                    printerWriter.write(Command.a35);
                    printerWriter.write(Command.a21);
                    printerWriter.write(Command.a29);
                    printerWriter.write(Command.a30);
                    String logoPosition = "2";
                    int logoSize = 100;
                    printerWriter.setAlignLeft();

                    // totalNumber is filled by the goods group and kept for the bottom info of
                    // later groups.
                    double totalNumber = 0;
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 itemGroupsBean : ticketItemGroups210) {

                        if (itemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = itemGroupsBean.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    if (!TextUtils.isEmpty(item.getStyle210())) {
                                        logoPosition = item.getStyle210();
                                    }
                                }
                                if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                    // Here five logo positions are honoured: 1 and 4 align left, 2
                                    // centres, 3 and 5 align right, and any other value keeps the
                                    // previous alignment.
                                    if (logoPosition.equals("1")) {
                                        printerWriter.setAlignLeft();
                                    } else if (logoPosition.equals("2")) {
                                        printerWriter.setAlignCenter();
                                    } else if (logoPosition.equals("3")) {
                                        printerWriter.setAlignRight();
                                    } else if (logoPosition.equals("4")) {
                                        printerWriter.setAlignLeft();
                                    } else if (logoPosition.equals("5")) {
                                        printerWriter.setAlignRight();
                                    }
                                    if (!TextUtils.isEmpty(item.getLogoSize())) {
                                        logoSize = Integer.parseInt(item.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomA5Pic(printerWriter, bytes, logoSize, "sales_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printerWriter, bytes, logoSize, "shop_logo_url");
                                    }
                                    // Unlike the paged layout, the logo's bottom margin adds feeds
                                    // here.
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                                // The document type prints only when checked, followed by an extra
                                // feed.
                                if (item.getName().equals("单据类型") && item.isChecked()) {

                                    printerWriter.setAlignCenter();

                                    printerWriter.write(Command.a30);
                                    printerWriter.print("销售单" + "\n");

                                    printerWriter.printLineFeed();
                                }

                                if (item.getName().equals("店铺名称") && item.isChecked()) {

                                    // b13 is written three times for positions 4 and 5 without
                                    // checking whether a logo was printed.
                                    if (logoPosition.equals("4") || logoPosition.equals("5")) {
                                        printerWriter.write(Command.b13);
                                        printerWriter.write(Command.b13);
                                        printerWriter.write(Command.b13);
                                    }

                                    printerWriter.setAlignCenter();
                                    String shopName = item.getData();

                                    if (item.getFontSize() == 12) {
                                        printerWriter.write(Command.a30);
                                    } else {
                                        printerWriter.write(Command.a29);
                                    }
                                    if (TextUtils.isEmpty(shopName)) {
                                        shopName = mPrintInfoBean.getShopName();
                                    }

                                    printerWriter.print(shopName);
                                    printerWriter.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        printerWriter.printLineFeed();
                                    }
                                }

                            }

                            // One feed and a30 close the heading before the two-per-row info
                            // lines.
                            printerWriter.printLineFeed();
                            printerWriter.write(Command.a30);

                            printerWriter.setAlignLeft();
                            List<String> baseDatas = A5PrintData.getBaseInfo(mPrintInfoBean, items);

                            //这里是计算出每个item之间要进行几个转换，是计算items的所需要转换的个数。
                            for (int i = 0; i < baseDatas.size(); i++) {
                                //这里计算的是每一个item在data数据中所对应的index
                                int firstIndex = 2 * i;
                                if (firstIndex < baseDatas.size()) {
                                    //第一个和第二个通过formatPrint函数计算返回，然后通过换行去实现2个一行的效果
                                    if (firstIndex + 1 < baseDatas.size()) {
                                        printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseDatas.get(firstIndex), baseDatas.get(firstIndex + 1)));
                                    } else {
                                        //如果只有第一个，那么第2个的字符使用的是空来代替
                                        printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseDatas.get(firstIndex), ""));
                                    }
                                    printerWriter.printLineFeed();
                                }
                            }
                        }
                        if (itemGroupsBean.getGroupName().equals("商品信息")) {

                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = itemGroupsBean.getItems();
                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(items);

                            //要显示的条目标题
                            List<String> titles = titlesBean.getTitles();
                            //是否打印合计信息
                            boolean isPrintTotal = titlesBean.isPrintTotal();

                            //选中了几个items
                            int indexSize = titles.size() + 1;
                            printerWriter.print(A5PrintUtils.topString(indexSize));
                            printerWriter.printLineFeed();

                            //进行a5title的拼接
                            List<String> a5printTitles = A5PrintUtils.getA5printTitles(titles);
                            //然后将拼接好的字符串进行大小、换行等处理
                            List<String> contentStringTitles = A5PrintUtils.contentString2(true, a5printTitles);
                            for (String s : contentStringTitles) {
                                printerWriter.print(s);
                                printerWriter.printLineFeed();
                            }

                            printerWriter.print(A5PrintUtils.midString(indexSize));
                            printerWriter.printLineFeed();

                            // The cart list is used directly and every row is numbered by
                            // position, m+1, with no special handling of zero quantities.
                            for (int m = 0; m < retailCartDBList.size(); m++) {
                                List<String> a5printContent = A5PrintFzUtils.getA5printContent(String.valueOf(m + 1), retailCartDBList.get(m), titles);
                                List<String> contentString = A5PrintUtils.contentString2(true, a5printContent);
                                for (String s : contentString) {
                                    printerWriter.print(s);

                                    printerWriter.printLineFeed();
                                }
                                // With totals on, every row gets a middle rule and the total block
                                // closes the table. Otherwise the last row gets the bottom border.
                                if (isPrintTotal) {
                                    printerWriter.print(A5PrintUtils.midString(indexSize));
                                } else {
                                    if (m == retailCartDBList.size() - 1) {
                                        printerWriter.print(A5PrintUtils.bottomString(indexSize));
                                    } else {
                                        printerWriter.print(A5PrintUtils.midString(indexSize));
                                    }
                                }
                                printerWriter.printLineFeed();
                                // The quantity sum feeds the grand-total row and every later
                                // group's bottom info.
                                totalNumber = CalculateUtil.add(totalNumber, retailCartDBList.get(m).getQuantity());
                            }

                            // The grand total pairs the summed quantity with the unrounded selling
                            // total.
                            if (isPrintTotal) {
                                List<String> a5printBottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalNumber), Global.getDoubleMoney(receiveTotalPrice));
                                List<String> a5printBottomStringList = A5PrintUtils.contentString2(true, a5printBottom);
                                for (String s : a5printBottomStringList) {
                                    printerWriter.print(s);
                                    printerWriter.printLineFeed();
                                }
                                printerWriter.print(A5PrintUtils.bottomString(indexSize));
                                printerWriter.printLineFeed();
                                printerWriter.setAlignLeft();
                            }
                        }

                        // This is called for every group with the quantity summed so far, so
                        // groups placed before the goods group see 0.
                        List<String> bottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalNumber, itemGroupsBean);
                        for (String info : bottomInfo) {
                            if (info.equals("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printerWriter, bytes, 100, "sales_custom_picture_210");
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(info);
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                    // A final feed and a single a33 end the continuous output.
                    printerWriter.printLineFeed();
                    printerWriter.write(Command.a33);
                }
            }

            //打印走纸及切纸指令
            if (printWidth != 245) {
                // Narrow widths end with four feeds and a partial cut. The A5 paths end with their
                // own a33 command instead.
                for (int i = 0; i < 4; i++) {
                    printerWriter.printLineFeed();
                }
                printerWriter.feedPaperCutPartial();
            }

            // The last buffered data is added after all images, so closing the writer must come
            // last.
            bytes.add(printerWriter.getDataAndClose());
        } catch (Exception e) {
            // Any failure returns a fresh empty list, so partial receipts are never returned.
            return new ArrayList<>();
        }
        // The chunks are returned in the order they must be sent to the printer.
        return bytes;
    }
}
