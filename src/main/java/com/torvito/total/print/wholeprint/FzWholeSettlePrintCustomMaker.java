/*
 * Turns the current wholesale cart into printer byte chunks, laid out by the stored sales-ticket
 * template. setPrintInfo must run first. It loads the cart rows with a positive quantity, reads
 * the original and receivable totals and counts the items, keeping all of these in fields that
 * getPrintData reads. getPrintData picks a PrinterWriter for the paper width and walks the
 * template's item groups in order, printing basic info, the product table, payment lines and
 * footer for each enabled item. The 58, 80 and 110 mm widths share one group model, while A5 uses
 * its own group list and can split the product table across numbered pages. Text is buffered in
 * the writer and flushed into the result list before the payment barcode image, so the chunks stay
 * in print order.
 */
package com.torvito.total.print.wholeprint;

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
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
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
 * 购物小票
 */
public class FzWholeSettlePrintCustomMaker implements PrintDataMaker {

    /**
     * Receipt header and payment details stored by setPrintInfo. getPrintData reads them for the
     * shop name, print type, payment methods, change and payment number, so setPrintInfo has to be
     * called before printing.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Cart rows with quantity above zero, in the order LitePal returns them. The 58/80/110 and
     * unpaged A5 tables print them directly; paged A5 first passes them through
     * A5WholePrintUtils.getTempFzCartDBList. When the template hides codes, the barcode field of
     * these same objects is blanked in place.
     */
    private List<FzWholesaleDB> retailCartDBList;
    /**
     * Cart total before discounts, taken from GlobalProductCalculateUtil by setPrintInfo. The 110
     * mm payment block subtracts the setMoling amount from it to get the printed discount; the
     * other widths pass it to the pay and bottom-info helpers.
     */
    private double originToatalPrice;
    /**
     * Total to be received, also captured by setPrintInfo. On 58, 80 and 110 mm it goes through
     * ZerosetUtil.setMoling before being printed as the total. The A5 total rows print it
     * unchanged.
     */
    private double receiveTotalPrice;

    /**
     * Matching sales-ticket template chosen by getPrintData. It is reset to null at the start of
     * each call, so a template from an earlier call never carries over into this one.
     */
    private TemplatesBean.DataBean dataBean;
    /**
     * Taken from the chosen template on every call. On A5 an empty value prints the whole table at
     * once. Any non-empty value turns on paging: "1" and "2" pick the taller page heights and
     * anything else the shortest.
     */
    private String pageType;//固定页数
    /**
     * Item count passed to the page-bottom info on every A5 page but the last. setPrintInfo
     * computes it once, and a weighed line counts as one item rather than its weight.
     */
    private double totalProNum;
    /**
     * Compared only against "TopLeft"; null, empty or any other value puts the page number on the
     * right.
     */
    private String pageNumberType;//页码显示位置，TopLeft左上角 TopRight右上角

    /**
     * Call this before getPrintData, because every layout reads the cart, totals and receipt info
     * stored here. It reloads from the database each time, so calling it again picks up a changed
     * cart.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        // Only rows with a positive quantity are fetched, so zeroed lines never reach the receipt
        // from this query.
        retailCartDBList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        // The rows and both totals are snapshots taken now. If the cart changes later, they can
        // disagree with it until this method runs again.
        originToatalPrice = GlobalProductCalculateUtil.getFZWholeOriginTotalPrice();
        receiveTotalPrice = GlobalProductCalculateUtil.getFZWholeSellTotalPrice();

        // The count is reset before summing, so a repeated call does not add onto the old count.
        // Weighed lines (isWeight == 1) add one each and other lines add their quantity. For
        // example, a 2.35 kg weighed line plus a 3-piece line gives 1 + 3 = 4.
        totalProNum = 0;
        for (int i = 0; i < retailCartDBList.size(); i++) {
            if (retailCartDBList.get(i).getIsWeight() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1);
            } else {
                totalProNum = CalculateUtil.add(totalProNum, retailCartDBList.get(i).getQuantity());
            }
        }
    }

    /**
     * This builds the receipt from the "销售小票" template for the given paper width: 58, 80 and 110
     * mm, or 245 for A5. It returns null when no sales-ticket template is stored, and an empty list if any
     * step throws.
     */
    @Override
    public List<byte[]> getPrintData(final int paperWidth) {
        // Collects byte chunks in print order. Text is flushed into it from the writer, and the
        // payment barcode image bytes are appended to it directly.
        ArrayList<byte[]> data = new ArrayList<byte[]>();
        // The templates are read from shared preferences under "custom_templates" on every call,
        // so a template saved elsewhere takes effect on the next print.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        List<TemplatesBean.DataBean> templatesBeanData = templatesBean.getData();
        if (templatesBeanData == null || templatesBeanData.size() == 0)
            return null;

        // If several templates share the name, the last one wins. If none matches, null is
        // returned.
        dataBean = null;
        pageType = null;
        pageNumberType = null;
        for (int i = 0; i < templatesBeanData.size(); i++) {
            if (templatesBeanData.get(i).getTemplateName().equals("销售小票")) {
                dataBean = templatesBeanData.get(i);
                pageType = dataBean.getPageType();
                pageNumberType = dataBean.getPageNumberType();
            }
        }
        if (dataBean == null)
            return null;
        // Only one of these two lists is used per call: the plain groups for 58, 80 and 110 mm,
        // and the 210 groups for A5.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();//58/80/110使用
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroupsBean210s = dataBean.getTicketItemGroups210();//A5使用

        try {
            PrinterWriter pw;
            // Widths 110, 80 and 245 get their own writer. Width 58 and every other value fall
            // back to the 58 mm writer.
            switch (paperWidth) {
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 245:
                    pw = new PrinterWriterA5();
                    break;
                case 58:
                default:
                    pw = new PrinterWriter58mm();
                    break;
            }

            // This second switch chooses the layout. Widths not listed here still get a 58 mm
            // writer from the first switch but land in the default branch, so only the trailing
            // feeds and cut are produced for them.
            switch (paperWidth) {
                case 110:
                    // Groups print in the order the template lists them. Each group is tested
                    // against every section name and is also passed to the bottom-info helper, so
                    // the template alone decides the order of the receipt.
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroupsBeans) {
                        if (ticketItemGroup.getGroupName().equals("基本信息")) {
                            //第一模块基本信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            // Each item is tested against the logo, shop name and document type
                            // names in turn. An item that matches none of them prints nothing in
                            // this loop, though it is still passed to getBaseInfo below.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                pw.setAlignCenter();
                                // When the item holds data, that is used as the picture source;
                                // otherwise the logged-in user's logo path is appended to a fixed
                                // host. After the picture come one line feed and marginBottom
                                // more, so a marginBottom of 2 gives three feeds in total.
                                if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                    //店铺LOGO
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, pw, data);
                                    } else {
                                        PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, data);
                                    }
                                    pw.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    pw.setAlignCenter();
                                    //店铺名称
                                    String text = item.getData();
                                    // The template's point sizes map to writer sizes: 12 to 0, 17
                                    // to 1 and 23 to 2. Any other size keeps the writer's current
                                    // size, which is 0 after any earlier item because of the reset
                                    // below.
                                    if (item.getFontSize() == 12)
                                        pw.setFontSize(0);
                                    else if (item.getFontSize() == 17)
                                        pw.setFontSize(1);
                                    else if (item.getFontSize() == 23)
                                        pw.setFontSize(2);

                                    // Emphasis is switched on here and not switched off in this
                                    // loop. It stays on for the document type line and is next
                                    // turned off by the first plain base-info line.
                                    pw.setEmphasizedOn();
                                    if (TextUtils.isEmpty(text))
                                        text = mPrintInfoBean.getShopName();
                                    // An empty template value falls back to the shop name from the
                                    // receipt info.
                                    pw.print(text);
                                    pw.printLineFeed();

                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                                // This runs after every item, matched or not, so a larger title
                                // size never carries over to later lines.
                                pw.setFontSize(0);//重新回到初始化字体

                                if (item.getName().equals("单据类型") && item.isChecked()) {
                                    //单据类型
                                    pw.setAlignCenter();
                                    // Prints the print type carried in the receipt info, not a
                                    // fixed label.
                                    pw.print(mPrintInfoBean.getPrintType());
                                    pw.printLineFeed();
                                }
                            }

                            // getBaseInfo turns the checked items into text lines. An entry equal
                            // to the order-barcode name is drawn as a barcode instead of being
                            // printed as text.
                            List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                            for (String s : baseInfo) {
                                if (s.equals("单号条码")) {
                                    //单号条码
                                    pw.setAlignCenter();
                                    PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, data);
                                    pw.printLineFeed();
                                } else {
                                    pw.setEmphasizedOff();//不加粗
                                    pw.setAlignLeft();

                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }

                        // This first pass over the items only reads the code and total switches,
                        // so the header and rows below can be laid out before anything else is
                        // printed.
                        if (ticketItemGroup.getGroupName().equals("商品信息")) {
                            //第二模块商品信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            boolean isBarcode = false;
                            boolean isTotal = false;
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码") && item.isChecked()) {
                                    isBarcode = true;
                                }
                                if (item.getName().equals("合计") && item.isChecked()) {
                                    isTotal = true;
                                }
                            }
                            // The dashed rules and column header are padded with whatever
                            // Global.getOffset returns. The first column covers name, color, spec
                            // and code, followed by discount, unit price, quantity and subtotal.
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            pw.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " +
                                    Global.getResourceString(R.string.sub_total) + "\n");
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                            // The total is recounted here rather than taken from totalProNum,
                            // using the same rule: a weighed line adds one and other lines add
                            // their quantity.
                            double totalNum = 0;
                            for (FzWholesaleDB cartDB : retailCartDBList) {
                                // Blanking the barcode changes the cart objects held in
                                // retailCartDBList themselves, since cartDB refers to the list
                                // element. The 110 mm formatter therefore sees an empty code for
                                // every row.
                                if (!isBarcode)//如果不打印条码，内容打印为""
                                    cartDB.setSv_p_barcode("");

                                if (cartDB.getIsWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, cartDB.getQuantity());
                                }
                                // printDataFormatFz110 can return several strings per row. Each is
                                // printed as is, so any line breaks must already be inside them.
                                for (String datum : BTWholePrintDataformat.printDataFormatFz110(cartDB)) {
                                    pw.print(datum);
                                }
                            }
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                            if (isTotal) {
                                //合计
                                StringBuilder builder = new StringBuilder();
                                // The receivable total after setMoling is aligned against the
                                // quantity. realOffset is 15 minus the width
                                // ByteUtils.getWordCount reports for the quantity text plus the
                                // money text. If that width is 9, six spaces are inserted; a width
                                // of 15 or more gives zero or a negative count, and the loop adds
                                // no padding.
                                String realTotalMoney = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                                int offsetWord = 15;

                                int realOffset = offsetWord - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + realTotalMoney);
                                for (int i = 0; i < realOffset; i++) {
                                    builder.append(" ");
                                }

                                // A fixed run of spaces plus the getOffset padding comes before
                                // the quantity, and the computed padding separates the quantity
                                // from the money.
                                pw.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ")
                                        + Global.getDoubleString(totalNum) + builder.toString() + realTotalMoney + "\n");

                                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            }
                        }

                        // The 110 mm width builds its payment lines directly here; 58 and 80 mm
                        // ask CustomPrintUtils.getPayInfo instead.
                        if (ticketItemGroup.getGroupName().equals("支付信息")) {
                            //第三模块支付信息
                            double realTotalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                            // The discount is the original total minus the amount after setMoling.
                            // For example, 120.00 - 100.00 prints a 20.00 discount line; a zero or
                            // negative difference prints no line.
                            double discount = CalculateUtil.sub(originToatalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                            if (discount > 0) {
                                pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_),
                                        "" + Global.getDoubleMoney(discount)));
                            }
                            // The received line is printed whenever the payment group is present,
                            // because it depends on no template item.
                            pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_),
                                    "" + Global.getDoubleMoney(realTotalPrice)));
                            // Each of up to two payment methods gets a line with its amount. A
                            // line is skipped when the method name is empty or is the
                            // pending-collection label "待收".
                            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())
                                    && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                                pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":",
                                        "" + mPrintInfoBean.getOrder_money()));
                            }
                            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())
                                    && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                                pw.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":",
                                        "" + mPrintInfoBean.getOrder_money2()));
                            }
                            // Change is shown only when it is above zero.
                            if (mPrintInfoBean.getSv_give_change() > 0) {
                                pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_),
                                        "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                            }
                            // The wiped amount is what setMoling removed. If the receivable total
                            // is 99.50 and setMoling returns 99.00, a 0.50 line is printed.
                            double wipeZero = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                            if (wipeZero > 0) {
                                pw.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_),
                                        "" + Global.getDoubleMoney(wipeZero)));
                            }
                            // The payment barcode and payment number are the only items read in
                            // this group, and their order in the template decides which one prints
                            // first.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                                if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                    pw.printLineFeed();
                                    // Buffered text is flushed into data first, so the barcode
                                    // image lands after it. The barcode encodes the payment number
                                    // at 350 by 60 dp, converted to pixels with Global.dp2px.
                                    data.add(pw.getDataAndReset());

                                    Bitmap bmp = QRCodeUtil.creatBarcode(MyApplication.getInstance(),
                                            mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350f), Global.dp2px(MyApplication.getInstance(), 60f), false);
                                    data.addAll(pw.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bmp)));
                                }
                                // The text line is skipped when the payment number is empty.
                                if (item.getName().equals("支付单号") && item.isChecked()
                                        && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    pw.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }

                        // Bottom info is requested for every group, not just a footer group, and
                        // the helper decides from the group what to return. Null and empty results
                        // are skipped.
                        List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroup);
                        if (bottomInfo != null && bottomInfo.size() > 0) {
                            for (String s : bottomInfo) {
                                // A line containing the custom-picture marker is treated as a
                                // picture. Its first five characters, the length of that marker,
                                // are dropped, and the rest goes to printCustomPic as the picture
                                // source.
                                if (s.contains("自定义图片")) {
                                    pw.setAlignCenter();
                                    PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, pw, data);
                                } else {
                                    pw.setAlignLeft();

                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }
                    }

                    break;
                case 80:
                    // The 80 mm basic-info block follows the 110 mm one step for step; the
                    // differences start with the product table.
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroupsBeans) {
                        if (ticketItemGroup.getGroupName().equals("基本信息")) {
                            //第一模块基本信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                pw.setAlignCenter();
                                if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                    //店铺LOGO
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, pw, data);
                                    } else {
                                        PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, data);
                                    }
                                    pw.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }

                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    pw.setAlignCenter();
                                    //店铺名称
                                    String text = item.getData();
                                    if (item.getFontSize() == 12)
                                        pw.setFontSize(0);
                                    else if (item.getFontSize() == 17)
                                        pw.setFontSize(1);
                                    else if (item.getFontSize() == 23)
                                        pw.setFontSize(2);

                                    pw.setEmphasizedOn();
                                    if (TextUtils.isEmpty(text))
                                        text = mPrintInfoBean.getShopName();
                                    pw.print(text);
                                    pw.printLineFeed();

                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                                pw.setFontSize(0);//重新回到初始化字体

                                if (item.getName().equals("单据类型") && item.isChecked()) {
                                    //单据类型
                                    pw.setAlignCenter();
                                    pw.print(mPrintInfoBean.getPrintType());
                                    pw.printLineFeed();
                                }
                            }

                            List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                            for (String s : baseInfo) {
                                if (s.equals("单号条码")) {
                                    //单号条码
                                    pw.setAlignCenter();
                                    PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, data);
                                    pw.printLineFeed();
                                } else {
                                    pw.setEmphasizedOff();//不加粗
                                    pw.setAlignLeft();

                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }

                        if (ticketItemGroup.getGroupName().equals("商品信息")) {
                            //第二模块商品信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            boolean isBarcode = false;
                            boolean isTotal = false;
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码") && item.isChecked()) {
                                    isBarcode = true;
                                }
                                if (item.getName().equals("合计") && item.isChecked()) {
                                    isTotal = true;
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            // The first header column names the code only when the code item is
                            // checked, matching whether the rows below carry a barcode.
                            pw.print(Global.getResourceString(isBarcode ? R.string.good_and_bar : R.string.good_name) +
                                    Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " +
                                    Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                            double totalNum = 0;
                            // Every row adds to the printed quantity with the weighed-as-one rule
                            // and may have its barcode blanked before formatting.
                            for (FzWholesaleDB cartDB : retailCartDBList) {
                                if (!isBarcode)//如果不打印条码，内容打印为""
                                    cartDB.setSv_p_barcode("");

                                if (cartDB.getIsWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, cartDB.getQuantity());
                                }

                                // Rows come from the 80 mm formatter, which receives the possibly
                                // blanked barcode.
                                for (String datum : BTWholePrintDataformat.printDataFormatFz80(cartDB)) {
                                    pw.print(datum);
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            if (isTotal) {
                                double realTotalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                                //合计
                                StringBuilder builder = new StringBuilder();
                                // This uses the same alignment as 110 mm with a budget of 21: a
                                // reported width of 9 leaves 12 spaces between quantity and money.
                                int offsetWord = 21;

                                int realOffset = offsetWord - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(realTotalPrice));
                                for (int i = 0; i < realOffset; i++) {
                                    builder.append(" ");
                                }
                                pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                                        + Global.getDoubleString(totalNum) + builder.toString() + (Global.getDoubleMoney(realTotalPrice)) + "\n");
                                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            }
                        }

                        // For 80 mm the payment lines come from getPayInfo, called for every group
                        // with both totals. A returned line containing the payment-barcode marker
                        // is replaced by the barcode image, after the buffered text is flushed.
                        List<String> payInfo = CustomPrintUtils.getPayInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, ticketItemGroup);
                        for (String s : payInfo) {
                            if (s.contains("支付单号条码")) {
                                pw.printLineFeed();
                                data.add(pw.getDataAndReset());

                                Bitmap bmp = QRCodeUtil.creatBarcode(MyApplication.getInstance(),
                                        mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350f), Global.dp2px(MyApplication.getInstance(), 60f), false);
                                data.addAll(pw.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bmp)));
                            } else {
                                pw.setAlignLeft();

                                pw.print(s);
                                pw.printLineFeed();
                            }
                        }

                        // Bottom info is fetched for each group, and picture lines are handled the
                        // same way as on 110 mm.
                        List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroup);
                        for (String s : bottomInfo) {
                            if (s.contains("自定义图片")) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, pw, data);
                            } else {
                                pw.setAlignLeft();

                                pw.print(s);
                                pw.printLineFeed();
                            }
                        }
                    }

                    break;
                case 58:
                    // The 58 mm layout repeats the basic-info block of the wider widths unchanged.
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroupsBeans) {
                        if (ticketItemGroup.getGroupName().equals("基本信息")) {
                            //第一模块基本信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                pw.setAlignCenter();
                                if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                    //店铺LOGO
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, pw, data);
                                    } else {
                                        PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, data);
                                    }
                                    pw.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    pw.setAlignCenter();
                                    //店铺名称
                                    String text = item.getData();
                                    if (item.getFontSize() == 12)
                                        pw.setFontSize(0);
                                    else if (item.getFontSize() == 17)
                                        pw.setFontSize(1);
                                    else if (item.getFontSize() == 23)
                                        pw.setFontSize(2);

                                    pw.setEmphasizedOn();
                                    if (TextUtils.isEmpty(text))
                                        text = mPrintInfoBean.getShopName();
                                    pw.print(text);
                                    pw.printLineFeed();

                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        pw.printLineFeed();
                                    }
                                }
                                pw.setFontSize(0);//重新回到初始化字体

                                if (item.getName().equals("单据类型") && item.isChecked()) {
                                    //单据类型
                                    pw.setAlignCenter();
                                    pw.print(mPrintInfoBean.getPrintType());
                                    pw.printLineFeed();
                                }
                            }

                            List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                            for (String s : baseInfo) {
                                if (s.equals("单号条码")) {
                                    //单号条码
                                    pw.setAlignCenter();
                                    PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, data);
                                    pw.printLineFeed();
                                } else {
                                    pw.setEmphasizedOff();//不加粗
                                    pw.setAlignLeft();

                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }

                        //第二模块商品信息
                        if (ticketItemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                            boolean isTotal = false;
                            boolean isBarcode = false;
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("编码") && item.isChecked()) {
                                    isBarcode = true;
                                }
                                if (item.getName().equals("合计") && item.isChecked()) {
                                    isTotal = true;
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                            // The 58 mm header always uses the name-and-code heading, whatever the
                            // code switch says; the rows still drop the code when it is off.
                            pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " +
                                    Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");

                            double totalNum = 0;
                            for (FzWholesaleDB cartDB : retailCartDBList) {
                                if (!isBarcode)//如果不打印条码，内容打印为""
                                    cartDB.setSv_p_barcode("");

                                if (cartDB.getIsWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, cartDB.getQuantity());
                                }

                                for (String datum : BTWholePrintDataformat.printDataFormatFz58(cartDB)) {
                                    pw.print(datum);
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                            if (isTotal) {
                                double realTotalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                                //合计
                                StringBuilder builder = new StringBuilder();
                                // The budget here is 13. If the quantity "12" and money "345.60"
                                // are reported as 8 wide, 5 spaces are inserted between them.
                                int offsetWord = 13;

                                int realOffset = offsetWord - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(realTotalPrice));
                                for (int i = 0; i < realOffset; i++) {
                                    builder.append(" ");
                                }

                                pw.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                                        + Global.getDoubleString(totalNum) + builder.toString() + (Global.getDoubleMoney(realTotalPrice)) + "\n");

                                pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                            }
                        }

                        // Payment lines come from getPayInfo as on 80 mm, including the barcode
                        // replacement.
                        List<String> payInfo = CustomPrintUtils.getPayInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, ticketItemGroup);
                        for (String s : payInfo) {
                            if (s.contains("支付单号条码")) {
                                pw.printLineFeed();
                                data.add(pw.getDataAndReset());

                                Bitmap bmp = QRCodeUtil.creatBarcode(MyApplication.getInstance(),
                                        mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350f), Global.dp2px(MyApplication.getInstance(), 60f), false);
                                data.addAll(pw.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bmp)));
                            } else {
                                pw.setAlignLeft();

                                pw.print(s);
                                pw.printLineFeed();
                            }
                        }

                        List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroup);
                        if (bottomInfo != null && bottomInfo.size() > 0) {
                            for (String s : bottomInfo) {
                                if (s.contains("自定义图片")) {
                                    pw.setAlignCenter();
                                    PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, pw, data);
                                } else {
                                    pw.setAlignLeft();

                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }

                    }

                    break;
                case 245:
                    // An empty pageType prints one continuous document, and the table rows are not
                    // counted against any page height.
                    if (TextUtils.isEmpty(pageType)) {
                        //空的
                        pw.write(Command.a35);
                        pw.write(Command.a21);

                        pw.write(Command.a29);
                        pw.write(Command.a30);
                        pw.setAlignLeft();

                        // titleStyle starts at "2" and the logo size at 100 until a checked item
                        // overrides them.
                        String titleStyle = "2";
                        int l_size = 100;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroupsBean210s) {
                            if (ticketItemGroup.getGroupName().equals("基本信息")) {
                                //第一模块基本信息
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    // The shop-name item is read here only for its style; its text
                                    // prints in the second pass. Both checks share one loop, so
                                    // the style reaches the logo only when the shop-name item
                                    // comes before the logo item in the list.
                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        //店铺名称
                                        if (!TextUtils.isEmpty(item.getStyle210()))
                                            titleStyle = item.getStyle210();
                                    }

                                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                        // Styles 1 and 4 align the logo left, 2 center, and 3 and
                                        // 5 right. Any other value keeps the previous alignment.
                                        if (titleStyle.equals("1"))
                                            pw.setAlignLeft();
                                        else if (titleStyle.equals("2"))
                                            pw.setAlignCenter();
                                        else if (titleStyle.equals("3"))
                                            pw.setAlignRight();
                                        else if (titleStyle.equals("4"))
                                            pw.setAlignLeft();
                                        else if (titleStyle.equals("5"))
                                            pw.setAlignRight();

                                        // A non-numeric logo size makes Integer.parseInt throw,
                                        // and the outer catch turns that into an empty result.
                                        if (!TextUtils.isEmpty(item.getLogoSize()))
                                            l_size = Integer.parseInt(item.getLogoSize());
                                        // The logo is fetched by key, not from the item data. The
                                        // custom-logo key is used when the item has data,
                                        // otherwise the shop-logo key.
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            PrintUtil.printCustomA5Pic(pw, data, l_size, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(pw, data, l_size, "shop_logo_url");
                                        }
                                        for (int i = 0; i < item.getMarginBottom(); i++) {
                                            pw.printLineFeed();
                                        }
                                    }
                                }
                                // The second pass prints the document type and shop name after the
                                // logo, whatever their order in the template.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    //单据类型
                                    if (item.getName().equals("单据类型") && item.isChecked()) {
                                        pw.setAlignCenter();
                                        pw.write(Command.a30);
                                        // The document type here is a fixed sales-order label, not
                                        // the print type from the receipt info that the narrow
                                        // widths use.
                                        pw.print("销售单\n");
                                        pw.printLineFeed();
                                    }


                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        //店铺名称
                                        if (titleStyle.equals("4") || titleStyle.equals("5")) {
                                            pw.write(Command.b13);
                                            pw.write(Command.b13);
                                            pw.write(Command.b13);
                                        }
                                        pw.setAlignCenter();
                                        //店铺名称
                                        String text = item.getData();

                                        // A size of 12 selects Command.a30 and any other size
                                        // Command.a29.
                                        if (item.getFontSize() == 12) {
                                            pw.write(Command.a30);
                                        } else {
                                            pw.write(Command.a29);
                                        }

                                        if (TextUtils.isEmpty(text))
                                            text = mPrintInfoBean.getShopName();
                                        pw.print(text);
                                        pw.printLineFeed();

                                        for (int i = 0; i < item.getMarginBottom(); i++) {
                                            pw.printLineFeed();
                                        }
                                    }
                                }
                                // Command.a30 and left alignment are written again after the
                                // title, so base info does not inherit the title's settings.
                                pw.printLineFeed();
                                pw.write(Command.a30);
                                pw.setAlignLeft();

                                //基本信息每行两列
                                List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                // Base info is paired two per line. With five entries, i = 0
                                // prints 0 and 1, i = 1 prints 2 and 3, i = 2 prints 4 beside an
                                // empty column, and i = 3 and 4 print nothing.
                                for (int i = 0; i < baseInfo.size(); i++) {
                                    if (i * 2 < baseInfo.size()) {
                                        if (2 * i + 1 < baseInfo.size())
                                            pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), baseInfo.get(2 * i + 1)));
                                        else
                                            pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), ""));

                                        pw.printLineFeed();
                                    }
                                }
                            }
                            // This is declared inside the group loop, so it is non-zero only while
                            // the product group is handled; getLastBottomInfo for any other group
                            // receives 0. Here every line adds its raw quantity, weighed or not,
                            // unlike the narrow layouts.
                            double totalNum = 0;
                            if (ticketItemGroup.getGroupName().equals("商品信息")) {
                                //第二模块商品信息
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroup.getItems());
                                //是否打印合计
                                boolean isTotal = goodsInfo.isPrintTotal();

                                List<String> titles = goodsInfo.getTitles();

                                // Every border and row uses titles.size() + 1 columns, so the top,
                                // middle and bottom rules line up with the title and content rows.
                                pw.print(A5PrintUtils.topString(titles.size() + 1));
                                pw.printLineFeed();

                                List<String> contentTitles = A5PrintUtils.getA5printTitles(titles);
                                List<String> titleList = A5PrintUtils.contentString2(true, contentTitles);
                                //标题
                                for (String s : titleList) {
                                    pw.print(s);
                                    pw.printLineFeed();
                                }

                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                pw.printLineFeed();

                                for (int i = 0; i < retailCartDBList.size(); i++) {
                                    // Row numbers run 1, 2, 3 in cart order.
                                    List<String> content = A5WholePrintFzUtils.getA5printContent(String.valueOf(i + 1), retailCartDBList.get(i), titles);

                                    List<String> lists = A5PrintUtils.contentString2(true, content);
                                    for (String s : lists) {
                                        pw.print(s);
                                        pw.printLineFeed();
                                    }

                                    // When a total row follows, every row is closed by a middle
                                    // rule. Without one, the last row gets the bottom rule that
                                    // ends the table.
                                    if (isTotal) {
                                        pw.print(A5PrintUtils.midString(titles.size() + 1));
                                    } else {
                                        if (i == (retailCartDBList.size() - 1)) {
                                            pw.print(A5PrintUtils.bottomString(titles.size() + 1));//整个表格
                                        } else {
                                            pw.print(A5PrintUtils.midString(titles.size() + 1));//虚线
                                        }
                                    }
                                    pw.printLineFeed();

                                    //统计。合计是要总数量和总价的
                                    totalNum = CalculateUtil.add(totalNum, retailCartDBList.get(i).getQuantity());
                                }

                                if (isTotal) {
                                    // The A5 total uses receiveTotalPrice as stored, without
                                    // setMoling, next to the quantity summed above.
                                    List<String> bottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalNum), Global.getDoubleMoney(receiveTotalPrice));
                                    List<String> bottomList = A5PrintUtils.contentString2(true, bottom);
                                    for (String s : bottomList) {
                                        pw.print(s);
                                        pw.printLineFeed();
                                    }

                                    pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    pw.printLineFeed();

                                    pw.setAlignLeft();
                                }
                            }

                            //底部信息
                            List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalNum, ticketItemGroup);
                            // Only a line exactly equal to the custom-picture marker becomes the
                            // picture, fetched by its stored key at size 100.
                            for (String s : lastBottomInfo) {
                                if (s.equals("自定义图片")) {
                                    pw.setAlignCenter();
                                    PrintUtil.printCustomA5Pic(pw, data, 100, "sales_custom_picture_210");
                                } else {
                                    pw.setAlignLeft();
                                    pw.print(s);
                                    pw.printLineFeed();
                                }
                            }
                        }

                        pw.printLineFeed();
                        // Command.a33 ends the unpaged document, and A5 gets no feeds or cut after
                        // the switch.
                        pw.write(Command.a33);
                    } else {
                        // Any non-empty pageType pages the table. Rows are counted, the number of
                        // products per page is derived, and then the header, a slice of the table
                        // and the page footer are printed once per page.
                        pw.write(Command.a35);
                        pw.write(Command.a21);
                        pw.write(Command.a29);
                        pw.write(Command.a30);
                        pw.setAlignLeft();

                        // The paged table works on the list returned by getTempFzCartDBList. The
                        // row loop below prints any zero-quantity line in it without a number.
                        List<FzWholesaleDB> partPagingCartList = A5WholePrintUtils.getTempFzCartDBList(retailCartDBList);
                        // calculateRows gives the header, base info and footer sizes in rows for
                        // this list, so the page arithmetic below can subtract them.
                        RowsBean rowsBean = A5WholePrintFzData.calculateRows(mPrintInfoBean, receiveTotalPrice, partPagingCartList, null, true);

                        int totalNumberRows = rowsBean.getTotalNumberRows();//数量行数
                        int totalHeadRows = rowsBean.getTotalHeadRows();//头部总行数
                        int totalBottomRows = rowsBean.getTotalBottomRows();//底部总行数
                        int baseRows = rowsBean.getBaseRows();//基本信息行数
                        int pageBottomRows = rowsBean.getPageBottomRows();//每页底部的总行数
                        boolean isPrintLogo = rowsBean.isPrintLogo();//是否打印logo
                        boolean isPageSubtotal = rowsBean.isPageSubtotal();

                        //每页最大行数：类型1为64，类型2为32，其余为20
                        int fixedAllPage = 20;
                        if (pageType.equals("1")) {
                            fixedAllPage = 64;
                        } else if (pageType.equals("2")) {
                            fixedAllPage = 32;
                        }
                        //每页可打印的商品条数
                        int NumberPage;
                        //可用行数 = 每页行数 - 头部行数 - 每页底部行数
                        int types = fixedAllPage - totalHeadRows - pageBottomRows;

                        // The free rows are halved per product, and one row is held back when no
                        // logo is printed; two more products are then taken off. For example, a
                        // page of 32 with a 10-row header and a 4-row page bottom leaves 18 rows,
                        // giving 9 with a logo or 8 without, and then 7 or 6.
                        if (isPrintLogo) {
                            NumberPage = (int) Math.floor(types / 2);

                        } else {
                            NumberPage = (int) Math.floor((types - 1) / 2);
                        }

                        NumberPage = NumberPage - 2;

                        // The page count rounds up: 15 products at 7 per page gives 2.14, so 3
                        // pages.
                        int pageSize = (int) Math.ceil(CalculateUtil.divide(partPagingCartList.size(), (double) NumberPage));//向上取整，不然得到的是向下取整

                        // Worked example: with 15 products, 7 per page and 3 pages, last = 15 - 14
                        // = 1. On a 20-row page with a 10-row header, 20 - 10 - ((1 + 2) * 2 + 1)
                        // = 3 rows remain, so a footer of 3 or more rows adds a fourth page.
                        if (pageType.equals("3")) {
                            //最后一页放不下底部信息时再加一页
                            //先算出最后一页有多少条 总条数 - (页数 - 1) * 页最大数
                            int last = partPagingCartList.size() - NumberPage * (pageSize - 1);
                            if (pageSize == 1 || (last) > 0) {
                                //最后一页剩余的行数
                                int totalFeed = fixedAllPage - totalHeadRows - ((last + 2) * 2 + 1);
                                if (totalFeed <= totalBottomRows) {
                                    pageSize++;
                                }
                            }
                        }

                        // These live outside the page loop. index keeps row numbers running across
                        // pages, totalNum builds the order-wide quantity for the final total, and
                        // titleStyle and l_size carry over from the first page.
                        String titleStyle = "2";
                        double totalNum = 0;
                        int l_size = 100;
                        int index = 1;

                        // Each page writes its height command and page number, then walks every
                        // group again. The header and base info therefore repeat on every page,
                        // while the product slice and footer change.
                        for (int j = 0; j < pageSize; j++) {
                            if (pageType.equals("1")) {
                                //A5一页的最大行数64
                                pw.write(Command.b16);
                            } else if (pageType.equals("2")) {
                                //A5一页的最大行数32
                                pw.write(Command.b15);
                            } else {
                                //A5一页的最大行数20
                                pw.write(Command.b17);
                            }

                            // Page j prints products minSize to maxSize - 1. With 7 per page and
                            // 15 products, j = 2 covers product 14 only. A page added for the
                            // footer gets a minSize of 21 and a maxSize clamped to 15, so its
                            // table has no rows, only the totals and footer.
                            int minSize = NumberPage * j;
                            int maxSize = NumberPage * (j + 1);
                            //超过最大
                            if (partPagingCartList.size() <= maxSize) {
                                maxSize = partPagingCartList.size();
                            }

                            if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft"))
                                pw.setAlignLeft();
                            else
                                pw.setAlignRight();

                            // The page number is printed as page x of y, using the final pageSize
                            // including any page added for the footer.
                            pw.print("第" + (j + 1) + "页" + "  " + "共" + pageSize + "页" + "\n");

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroupsBean210s) {
                                if (ticketItemGroup.getGroupName().equals("基本信息")) {
                                    //第一模块基本信息
                                    List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup.getItems();
                                    for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                        if (item.getName().equals("店铺名称") && item.isChecked()) {
                                            //店铺名称
                                            if (!TextUtils.isEmpty(item.getStyle210()))
                                                titleStyle = item.getStyle210();
                                        }

                                        // In paged mode the logo goes left only for style 4; every
                                        // other style, including the default "2", puts it right.
                                        if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                            if (titleStyle.equals("4"))
                                                pw.setAlignLeft();
                                            else
                                                pw.setAlignRight();

                                            if (!TextUtils.isEmpty(item.getLogoSize()))
                                                l_size = Integer.parseInt(item.getLogoSize());
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                PrintUtil.printCustomA5Pic(pw, data, l_size, "sales_custom_logo_210");
                                            } else {
                                                PrintUtil.printCustomA5Pic(pw, data, l_size, "shop_logo_url");
                                            }
                                        }
                                    }
                                    for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                        //单据类型
                                        if (item.getName().equals("单据类型")) {
                                            if (item.isChecked()) {
                                                pw.setAlignCenter();
                                                pw.write(Command.a30);
                                                pw.write(Command.a27);
                                                pw.print("销售单\n");
                                                pw.write(Command.a28);
                                                if (isPrintLogo)
                                                    pw.printLineFeed();
                                            } else {
                                                pw.setAlignCenter();
                                                pw.write(Command.a30);
                                                pw.write(Command.a27);
                                                pw.print("\n");
                                                pw.write(Command.a28);
                                                if (isPrintLogo)
                                                    pw.printLineFeed();
                                            }
                                        }


                                        if (item.getName().equals("店铺名称") && item.isChecked()) {
                                            //店铺名称
                                            if (isPrintLogo && (titleStyle.equals("4") || titleStyle.equals("5"))) {
                                                pw.write(Command.b13);
                                                pw.write(Command.b13);
                                                pw.write(Command.b13);
                                            }
                                            pw.setAlignCenter();
                                            //店铺名称
                                            String text = item.getData();

                                            if (item.getFontSize() == 12) {
                                                pw.write(Command.a30);
                                            } else {
                                                pw.write(Command.a29);
                                            }

                                            if (TextUtils.isEmpty(text))
                                                text = mPrintInfoBean.getShopName();
                                            pw.print(text);
                                            pw.printLineFeed();

                                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                                pw.printLineFeed();
                                            }
                                        }
                                    }
                                    pw.write(Command.a30);
                                    pw.setAlignLeft();

                                    //基本信息每行两列
                                    List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                    // Base info uses the same two-per-line pairing as the unpaged
                                    // layout.
                                    for (int i = 0; i < baseInfo.size(); i++) {
                                        if (i * 2 < baseInfo.size()) {
                                            if (2 * i + 1 < baseInfo.size())
                                                pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), baseInfo.get(2 * i + 1)));
                                            else
                                                pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), ""));

                                            pw.printLineFeed();
                                        }
                                    }
                                }
                                if (ticketItemGroup.getGroupName().equals("商品信息")) {
                                    //第二模块商品信息
                                    TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroup.getItems());
                                    //是否打印合计
                                    boolean isTotal = goodsInfo.isPrintTotal();

                                    List<String> titles = goodsInfo.getTitles();

                                    pw.print(A5PrintUtils.topString(titles.size() + 1));
                                    pw.printLineFeed();

                                    List<String> contentTitles = A5PrintUtils.getA5printTitles(titles);
                                    List<String> titleList = A5PrintUtils.contentString2(true, contentTitles);
                                    //标题
                                    for (String s : titleList) {
                                        pw.print(s);
                                        pw.printLineFeed();
                                    }

                                    pw.print(A5PrintUtils.midString(titles.size() + 1));
                                    pw.printLineFeed();

                                    double totalPrintNum = 0;//一张打印总数
                                    double totalPrice = 0;//一张打印合计

                                    // Only this page's slice is printed, but its row numbers come
                                    // from index, which continues from the previous page.
                                    for (int i = minSize; i < maxSize; i++) {
                                        FzWholesaleDB cartDB = partPagingCartList.get(i);

                                        //数量为0的行不编序号
                                        List<String> content;
                                        // Zero-quantity lines get an empty number and do not
                                        // advance index, so numbered rows stay consecutive. Rows
                                        // of 2, 0 and 1 pieces show 1, blank and 2.
                                        if (cartDB.getQuantity() == 0) {
                                            content = A5WholePrintFzUtils.getA5printContent("", partPagingCartList.get(i), titles);
                                        } else {
                                            content = A5WholePrintFzUtils.getA5printContent(String.valueOf(index), partPagingCartList.get(i), titles);
                                            index++;
                                        }

                                        List<String> lists = A5PrintUtils.contentString2(true, content);
                                        for (String s : lists) {
                                            pw.print(s);

                                            // A feed follows a content line only when the next
                                            // product has a quantity or when this is the very last
                                            // product. Before a zero-quantity line no feed is
                                            // printed here.
                                            if (i + 1 < partPagingCartList.size() && partPagingCartList.get(i + 1).getQuantity() != 0)
                                                pw.printLineFeed();

                                            if (i + 1 == partPagingCartList.size())
                                                pw.printLineFeed();

                                            // At the end of any page but the last, a feed is still
                                            // added when the next page starts with a zero-quantity
                                            // line, because the test above leaves it out.
                                            if (j < (pageSize - 1) && (i == maxSize - 1) && (partPagingCartList.size() > i + 1) && (partPagingCartList.get(i + 1).getQuantity() == 0)) {
                                                pw.printLineFeed();
                                            }
                                        }

                                        // With totals on, the middle rule follows the same tests:
                                        // after a row whose next row has a quantity, after the
                                        // final product, and at a page end whose next row has zero
                                        // quantity.
                                        if (isTotal) {
                                            if (i + 1 < partPagingCartList.size() && partPagingCartList.get(i + 1).getQuantity() != 0)
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));

                                            if (i + 1 == partPagingCartList.size()) {
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                            }

                                            if (i == maxSize - 1) {
                                                if (partPagingCartList.size() > i + 1 && partPagingCartList.get(i + 1).getQuantity() == 0) {
                                                    if (i == maxSize - 1)
                                                        pw.print(A5PrintUtils.midString(titles.size() + 1));
                                                }
                                            }
                                        } else {
                                            // Without totals, only the product that is last
                                            // overall closes the table with the bottom rule. A
                                            // page break leaves a middle rule, and the page
                                            // subtotal below closes the table.
                                            if (i == (partPagingCartList.size() - 1)) {
                                                pw.print(A5PrintUtils.bottomString(titles.size() + 1));//整个表格
                                            } else {
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));//虚线
                                            }
                                        }

                                        // A feed always ends each product row. totalNum feeds the
                                        // final total, while totalPrintNum and totalPrice start at
                                        // zero on each page. For example, 2 × 15.50 plus 1 × 30.00
                                        // gives a page subtotal of 61.00, built from sell prices.
                                        pw.printLineFeed();

                                        //统计。合计是要总数量和总价的
                                        totalNum = CalculateUtil.add(totalNum, partPagingCartList.get(i).getQuantity());
                                        //一页的总合计
                                        totalPrintNum = CalculateUtil.add(totalPrintNum, partPagingCartList.get(i).getQuantity());
                                        //这个合计可不是订单总价
                                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartDB.getQuantity(), cartDB.getSv_p_sellprice()));
                                    }


                                    //本页小计
                                    if (j < pageSize - 1) {

                                        // Pages before the last always get a subtotal row and a
                                        // closing rule, whether or not the template asks for a
                                        // total. The false flag separates this call from the
                                        // final-total call, which passes true.
                                        List<String> bottom = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(totalPrintNum), Global.getDoubleMoney(totalPrice));
                                        List<String> bottomList = A5PrintUtils.contentString2(true, bottom);
                                        for (String s : bottomList) {
                                            pw.print(s);
                                            pw.printLineFeed();
                                        }

                                        pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        pw.printLineFeed();

                                        pw.setAlignLeft();
                                    } else {
                                        // The last page shows the order-wide quantity and
                                        // receivable total only when the template enables the
                                        // total.
                                        if (isTotal) {
                                            //最后一页的合计
                                            List<String> bottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalNum), Global.getDoubleMoney(receiveTotalPrice));
                                            List<String> bottomList = A5PrintUtils.contentString2(true, bottom);
                                            for (String s : bottomList) {
                                                pw.print(s);
                                                pw.printLineFeed();
                                            }

                                            pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                            pw.printLineFeed();

                                            pw.setAlignLeft();
                                        }
                                    }
                                }
                                // Footers differ by page. Earlier pages get getPageBottomInfo with
                                // totalProNum, which counts weighed lines as one. The last page
                                // gets getLastBottomInfo with totalNum, which adds raw quantities.
                                if (j < pageSize - 1) {
                                    //非最后一页的底部
                                    for (String s : A5PrintData.getPageBottomInfo(mPrintInfoBean, receiveTotalPrice, totalProNum, ticketItemGroup).getDatas()) {
                                        pw.print(s);
                                        pw.printLineFeed();
                                    }
                                }

                                if (j == pageSize - 1) {
                                    //最后一页的底部
                                    List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalNum, ticketItemGroup);
                                    for (String s : lastBottomInfo) {
                                        if (s.equals("自定义图片")) {
                                            pw.setAlignCenter();
                                            PrintUtil.printCustomA5Pic(pw, data, 100, "sales_custom_picture_210");
                                        } else {
                                            pw.setAlignLeft();
                                            pw.print(s);
                                            pw.printLineFeed();
                                        }
                                    }
                                }
                            }
                            // Command.a33 is written at the end of every page, so a multi-page
                            // receipt carries one per page.
                            pw.write(Command.a33);
                        }
                    }
                    break;
                default:
                    break;
            }
            // The A5 width skips both the blank feeds and the partial cut.
            if (paperWidth != 245) {
                //打印一些空格,以便能撕取
                for (int i = 0; i < 4; i++) {
                    pw.printLineFeed();
                }
                //走纸并切纸
                pw.feedPaperCutPartial();
            }

            // The remaining buffer is taken and the writer is closed, so the writer is not reused
            // after this call.
            data.add(pw.getDataAndClose());
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

}
