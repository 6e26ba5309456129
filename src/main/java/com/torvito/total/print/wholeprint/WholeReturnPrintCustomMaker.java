/*
 * Builds the printer byte stream for a return receipt, laid out by the custom template named
 * "退货小票", for 58, 80 or 110 mm roll printers or an A5 sheet printer. setPrintInfo must run first:
 * it stores the print info and the order and precomputes totalProNum, which the A5 layouts read.
 * getPrintData then picks a PrinterWriter by width and walks the template's item groups in order,
 * printing basic info, a goods table, totals and footer lines. It prints every order line for
 * return type 1, or only the line whose id matches the returned product id for return type 2. A5
 * output is split into pages when the template has a page type, roll output ends with four feeds
 * and a partial cut, and any exception yields an empty list.
 */
package com.torvito.total.print.wholeprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.afivecustomprint.PageBottomBean;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields carry state from setPrintInfo into getPrintData and from one getPrintData call to the
 * next. pageType, pageNumberType and product_price are only overwritten on certain paths, so a
 * second call on the same instance can see values left by the first.
 */
public class WholeReturnPrintCustomMaker implements PrintDataMaker {
    /**
     * Supplies shop name, print type, return type, returned product id and quantity, remark and
     * barcode data. It is null until setPrintInfo runs; a getPrintData call before that throws
     * inside the try and returns an empty list.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Order whose prlist lines are printed. getPrintData changes these lines in place: barcodes
     * are blanked and then restored, but in return type 2 the matched line's quantity is replaced
     * and not restored.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Unit price of the returned line. It is set only where return type 2 finds its line, and is
     * then used for type-2 totals and passed to the CustomPrintUtils and A5PrintData helpers. It
     * starts at 0 and is never reset, so for type 1 the helpers get 0 or a value left by an
     * earlier type-2 print.
     */
    private double product_price = 0;
    /**
     * Item count summed by setPrintInfo. The A5 row calculation, the A5 page footers and the
     * single-pass A5 last footer read it instead of counting again.
     */
    private double totalProNum;
    /**
     * Page type copied from the matched template. Empty or null selects the single-pass A5 layout.
     * "1" and "2" give row budgets of 64 and 32, and any other non-empty value gives 20.
     */
    private String pageType;
    /**
     * Only the exact value "TopLeft" left-aligns the A5 page number; null, empty or any other
     * value right-aligns it.
     */
    private String pageNumberType;

    /**
     * Needs a non-null order with a non-null prlist; otherwise the exception reaches the caller,
     * because this method has no catch. Call it before every getPrintData so that totalProNum
     * matches the order being printed.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;
        // Reset first so that calling setPrintInfo twice on one instance does not add two orders
        // together.
        totalProNum = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            // A line priced by weight (pricing method 1) counts as one item whatever its weight.
            // Example: a weighed line, a line whose multiunit data has N = 6, and a plain line
            // with quantity 3 give 1 + 6 + 3 = 10.
            if (prlistBean.getSv_pricing_method() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1.0);
            } else {
                MultiunitBean multiunitBean = null;
                // Multiunit JSON is parsed only when it is non-empty and not the literal "{}".
                // Malformed JSON makes Gson throw out of setPrintInfo.
                if (!TextUtils.isEmpty(prlistBean.getSv_multiunit_data()) && !prlistBean.getSv_multiunit_data().equals("{}")) {
                    multiunitBean = new Gson().fromJson(prlistBean.getSv_multiunit_data(), MultiunitBean.class);
                }
                // A parsed multiunit entry takes precedence over product_num for the count.
                if (multiunitBean != null) {
                    totalProNum = CalculateUtil.add(totalProNum, multiunitBean.getN());
                } else {
                    totalProNum = CalculateUtil.add(totalProNum, prlistBean.getProduct_num());
                }
            }
        }
    }

    /**
     * i selects the paper width: 58, 80, 110 or 245 (A5). The result holds any entries the picture
     * and barcode helpers put into the list, followed by the writer's own bytes. It returns null
     * when the stored template list is empty, and an empty list when any exception is thrown.
     */
    @Override
    public List<byte[]> getPrintData(int i) {
        // Passed to PrintUtil helpers together with the writer, so image and barcode output can be
        // placed between the text segments.
        List<byte[]> printDataList = new ArrayList<>();
        try {
            // Templates are read from shared preferences under "custom_templates". A null result
            // or a different stored type makes the next lines throw, which the catch turns into an
            // empty list.
            TemplatesBean templates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            List<TemplatesBean.DataBean> data = templates.getData();
            // This is the only path that returns null rather than a list, so callers see null here
            // but an empty list for every other failure.
            if (data == null || data.size() == 0) return null;
            TemplatesBean.DataBean dataBean = null;
            for (int m = 0; m < data.size(); m++) {
                if (data.get(m).getTemplateName().equals("退货小票")) {
                    dataBean = data.get(m);
                    pageType = dataBean.getPageType();
                    pageNumberType = dataBean.getPageNumberType();
                }
            }
            // Roll layouts read ticketItemGroups and both A5 layouts read ticketItemGroups210;
            // each layout uses only one of the two lists.
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
            List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
            PrinterWriter printer;
            // An unknown width still gets a 58 mm writer, but none of the layout branches below
            // match it. The output is then only the alignment command, four feeds and the cut.
            switch (i) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 245:
                    printer = new PrinterWriterA5();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            printer.setAlignCenter();
            // 58 mm layout. Groups are visited in template order, so the template decides where
            // basic info and goods appear. Every group, whatever its name, is also passed to
            // getReturnInfo and getReturnBottomInfo below.
            if (i == 58) {
                for (int n = 0; n < ticketItemGroups.size(); n++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean = ticketItemGroups.get(n);
                    // Basic info: logo, shop name and print type are handled item by item in list
                    // order, then the remaining fields come from getBaseInfo.
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (int j = 0; j < items.size(); j++) {
                            TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = items.get(j);
                            // Re-centred for each item, because the end of the previous item
                            // switches the writer to left alignment.
                            printer.setAlignCenter();
                            // A logo item's own data is used as the image source when present.
                            // Otherwise the logged-in user's logo path is appended to a fixed
                            // image host prefix; with no logged-in user info this throws and the
                            // whole print returns an empty list.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, printDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://images.retail-pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, printDataList);
                                }
                                // marginBottom is a count of blank lines; 0 or a negative value
                                // adds none.
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String name = itemsBean.getData();
                                // Template sizes map to writer sizes: 12 to 0, 17 to 1, 23 to 2.
                                // Any other size keeps whatever size the writer already has.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                // Emphasis stays on after the name. It is only switched off before
                                // a plain base-info line is printed at 156, so a print type
                                // printed in between is also emphasised.
                                printer.setEmphasizedOn();
                                // An empty template name falls back to the shop name from the
                                // print info.
                                if (TextUtils.isEmpty(name)) {
                                    name = mPrintInfoBean.getShopName();
                                }
                                printer.print(name);
                                printer.printLineFeed();
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Each item ends by going back to left alignment and size 0, so a
                            // large shop name does not carry into later lines.
                            printer.setAlignLeft();
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        // getBaseInfo returns display strings, with the marker "单号条码" where the
                        // order number barcode goes. The marker is replaced by a centred barcode
                        // instead of being printed.
                        List<String> baseList = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (int m = 0; m < baseList.size(); m++) {
                            String data_ret = baseList.get(m);
                            if (data_ret.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, printDataList);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(data_ret);
                                printer.printLineFeed();
                            }
                        }
                    }

                    // Goods group. A first pass over its items decides whether the code column
                    // ("编码") and the total row ("合计") are enabled, before any row is printed.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean codeflag = false;
                        boolean isTotal = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                codeflag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }
                        // Separator width grows with Global.getOffset("-"), and the header uses
                        // the matching space offset, so both keep the same column positions.
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        double product_num = 0;
                        double total = 0;
                        List<String> printer58strings;
                        // The order's receivable amount as a money string, printed in the type-1
                        // total row and used to measure the padding.
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // Return type 1 prints every line of the order; type 2 prints only the
                        // returned line. Any other value prints no rows and no total figures.
                        if (mPrintInfoBean.getReturnType() == 1) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                // The barcode is saved here, blanked only while the formatter runs
                                // when the code column is off, and put back at 196, so the order
                                // line's barcode stays unchanged.
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!codeflag) {
                                    //如果不显示条码，直接置空即可
                                    prlistBean.setSv_p_barcode("");
                                }
                                // This counts weighed lines as 1 and others by product_num,
                                // ignoring multiunit data, so product_num here can differ from
                                // totalProNum.
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    product_num = CalculateUtil.add(product_num, 1.0);
                                } else {
                                    product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
                                }
                                // Each returned string is printed as is, with no extra line feed
                                // added here.
                                printer58strings = BTWholePrintDataformat.printDataFormatFz58(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String printer58string : printer58strings) {
                                    printer.print(printer58string);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 2) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (int p = 0; p < prlist.size(); p++) {
                                ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = prlist.get(p);
                                // Only the line whose id equals the returned product id is
                                // printed. If no id matches, no row is printed and product_price
                                // keeps its previous value.
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!codeflag) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    // The unit price is kept in the field for the total and for
                                    // getReturnInfo. The line's quantity is then replaced by the
                                    // returned quantity before formatting, and it is not restored
                                    // afterwards.
                                    product_price = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    printer58strings = BTWholePrintDataformat.printDataFormatFz58retrun(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String printer58string : printer58strings) {
                                        printer.print(printer58string);
                                    }
                                }
                            }
                        }

                        // The total row appears only when "合计" is enabled; the separator above it
                        // is part of the same condition.
                        if (isTotal) {
                            printer.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder realRDS = new StringBuilder();
                            // Pads the gap to a measured width of 12, as computed by
                            // ByteUtils.getWordCount. Example: if count and amount measure 6
                            // together, 6 spaces are added; at 12 or more, none are added.
                            if (12 > ByteUtils.getWordCount(Global.getDoubleString(product_num) + order_receivable)) {
                                int m = 12 - ByteUtils.getWordCount(Global.getDoubleString(product_num) + order_receivable);
                                for (int i1 = 0; i1 < m; i1++) {
                                    realRDS.append(" ");
                                }
                            }
                            // Type 1 prints the counted quantity and the order receivable. Type 2
                            // prints the returned quantity and total = returned quantity × unit
                            // price, written as a plain double. In both cases the padding is
                            // measured from product_num and order_receivable.
                            if (mPrintInfoBean.getReturnType() == 1) {
                                printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(product_num) + realRDS.toString() + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 2) {
                                total = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + realRDS.toString() + total + "\n");
                            }
                        }
                    }

                    // Called once for every group with that group, the width and the current
                    // product_price. Each returned line is printed left-aligned on its own line.
                    List<String> infoList = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, i, orderListBean, ticketItemGroupsBean);
                    for (int j = 0; j < infoList.size(); j++) {
                        String data_ret = infoList.get(j);
                        printer.setAlignLeft();
                        printer.print(data_ret);
                        printer.printLineFeed();
                    }
                    // Footer lines for this group. Entries containing "自定义图片" are pictures rather
                    // than text.
                    List<String> bottomInfoList = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, i, ticketItemGroupsBean);
                    for (int j = 0; j < bottomInfoList.size(); j++) {
                        String data_ret = bottomInfoList.get(j);
                        if (data_ret.contains("自定义图片")) {
                            printer.setAlignCenter();
                            // Drops the first five characters, the length of the marker, and
                            // passes the rest to the picture helper as the image source.
                            PrintUtil.printCustomPic(data_ret.substring(5, data_ret.length()), mPrintInfoBean, printer, printDataList);
                        } else {
                            printer.setAlignLeft();
                            printer.print(data_ret);
                            printer.printLineFeed();
                        }
                    }
                }
                // The remark is printed once, after all groups, wrapped by the 58 mm remark
                // formatter.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> remarks = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (int m = 0; m < remarks.size(); m++) {
                        printer.print(remarks.get(m));
                    }
                }
            } else if (i == 80) {
                for (int n = 0; n < ticketItemGroups.size(); n++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean = ticketItemGroups.get(n);
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (int j = 0; j < items.size(); j++) {
                            TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = items.get(j);
                            printer.setAlignCenter();
                            // The logo source rules are the same as in the 58 mm branch: item data
                            // first, otherwise the user's logo path after the image host prefix.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, printDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://images.retail-pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, printDataList);
                                }
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String name = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(name)) {
                                    name = mPrintInfoBean.getShopName();
                                }
                                printer.print(name);
                                printer.printLineFeed();
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Only the font size is reset after each item. Alignment goes back to
                            // centre at the start of the next item and to left in the base-info
                            // loop.
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        // As in 58 mm, the "单号条码" entry becomes a centred barcode and the other
                        // entries become left-aligned text lines.
                        List<String> baseList = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (int m = 0; m < baseList.size(); m++) {
                            String data_ret = baseList.get(m);
                            if (data_ret.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, printDataList);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(data_ret);
                                printer.printLineFeed();
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean codeflag = false;
                        boolean isTotal = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                codeflag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }
                        // The 80 mm column header chooses the name-and-code label only when the
                        // code column is enabled, and the plain name label otherwise.
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        printer.print((codeflag ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        double product_num = 0;
                        double total = 0;
                        List<String> printer80strings;
                        // The receivable string feeds both the type-1 total and the padding
                        // measurement.
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        if (mPrintInfoBean.getReturnType() == 1) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                // The barcode is saved so it can be restored at 357 after the
                                // formatter has seen a blank one.
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!codeflag) {
                                    //如果不显示条码，直接置空即可
                                    prlistBean.setSv_p_barcode("");
                                }
                                // Counting is the same as in the 58 mm branch: weighed lines count
                                // 1, others add product_num.
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    product_num = CalculateUtil.add(product_num, 1.0);
                                } else {
                                    product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
                                }
                                printer80strings = BTWholePrintDataformat.printDataFormatFz80(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String printer80string : printer80strings) {
                                    printer.print(printer80string);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 2) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (int p = 0; p < prlist.size(); p++) {
                                ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = prlist.get(p);
                                // Type 2 matches by id; the matched line's quantity is replaced by
                                // the returned quantity at 372 and left that way.
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!codeflag) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    printer80strings = BTWholePrintDataformat.printDataFormatFz80Return(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String printer80string : printer80strings) {
                                        printer.print(printer80string);
                                    }
                                }
                            }
                        }

                        if (isTotal) {
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            StringBuilder realRDS = new StringBuilder();
                            // Pads to 21 measured columns. When count and amount already measure
                            // more than 21, m is negative and the loop adds no spaces.
                            int m = 21 - ByteUtils.getWordCount(Global.getDoubleString(product_num) + order_receivable);
                            for (int i1 = 0; i1 < m; i1++) {
                                realRDS.append(" ");
                            }
                            // A Global.getOffset space block sits before the quantity so that it
                            // lines up under the quantity header.
                            if (mPrintInfoBean.getReturnType() == 1) {
                                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(product_num) + realRDS.toString() + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 2) {
                                // The type-2 total is the returned quantity × product_price,
                                // printed as a plain double.
                                total = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + realRDS.toString() + total + "\n");
                            }
                        }
                    }

                    // Per-group info and footer lines follow the same rules as the 58 mm branch,
                    // with width 80 passed to the helpers.
                    List<String> infoList = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, i, orderListBean, ticketItemGroupsBean);
                    for (int j = 0; j < infoList.size(); j++) {
                        String data_ret = infoList.get(j);
                        printer.setAlignLeft();
                        printer.print(data_ret);
                        printer.printLineFeed();
                    }
                    List<String> bottomInfoList = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, i, ticketItemGroupsBean);
                    for (int j = 0; j < bottomInfoList.size(); j++) {
                        String data_ret = bottomInfoList.get(j);
                        // A contained picture marker is stripped by its five characters, leaving
                        // the image source.
                        if (data_ret.contains("自定义图片")) {
                            printer.setAlignCenter();
                            PrintUtil.printCustomPic(data_ret.substring(5, data_ret.length()), mPrintInfoBean, printer, printDataList);
                        } else {
                            printer.setAlignLeft();
                            printer.print(data_ret);
                            printer.printLineFeed();
                        }
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark uses the 80 mm formatter.
                    List<String> remarks = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (int m = 0; m < remarks.size(); m++) {
                        printer.print(remarks.get(m));
                    }
                }
            } else if (i == 110) { //110
                for (int n = 0; n < ticketItemGroups.size(); n++) {
                    TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean = ticketItemGroups.get(n);
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (int j = 0; j < items.size(); j++) {
                            TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean = items.get(j);
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, printDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://images.retail-pos.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, printDataList);
                                }
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String name = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(name)) {
                                    name = mPrintInfoBean.getShopName();
                                }
                                printer.print(name);
                                printer.printLineFeed();
                                for (int m = 0; m < itemsBean.getMarginBottom(); m++) {
                                    printer.printLineFeed();
                                }
                            }
                            // As in 80 mm, only the font size is reset after each item.
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseList = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (int m = 0; m < baseList.size(); m++) {
                            String data_ret = baseList.get(m);
                            if (data_ret.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, printDataList);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(data_ret);
                                printer.printLineFeed();
                            }
                        }
                    }
                    // The goods group's code and total flags are read the same way as in the other
                    // roll widths.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean codeflag = false;
                        boolean isTotal = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                codeflag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        String good_bar = "商品名称/颜色/规格/编码 ";
                        // The fixed header is followed by the offset spaces and the discount,
                        // price and quantity labels, then the localised subtotal label.
                        printer.print(good_bar + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        double product_num = 0;
                        double total = 0;
                        List<String> printer110strings;
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        if (mPrintInfoBean.getReturnType() == 1) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                // The barcode is saved and restored at 517, so blanking it for the
                                // formatter leaves the order unchanged.
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!codeflag) {
                                    //如果不显示条码，直接置空即可
                                    prlistBean.setSv_p_barcode("");
                                }
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    product_num = CalculateUtil.add(product_num, 1.0);
                                } else {
                                    product_num = CalculateUtil.add(product_num, prlistBean.getProduct_num());
                                }
                                // Type-1 rows are built by printDataFormatFz110; type-2 rows at
                                // 531 by printDataFormatFz110Return, which also receives the print
                                // info.
                                printer110strings = BTPrintDataformat.printDataFormatFz110(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String printer110string : printer110strings) {
                                    printer.print(printer110string);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 2) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!codeflag) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_unitprice();
                                    // The matched line's quantity is overwritten with the returned
                                    // quantity here too.
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    printer110strings = BTPrintDataformat.printDataFormatFz110Return(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String printer110string : printer110strings) {
                                        printer.print(printer110string);
                                    }
                                }
                            }
                        }

                        if (isTotal) {
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            StringBuilder realRDS = new StringBuilder();
                            // product_num is a double joined to a String, so the text measured is
                            // Java's double form. Example: 3 items and "25.00" give "3.025.00",
                            // which measures 8, so 15 − 8 = 7 spaces.
                            int m = 15 - ByteUtils.getWordCount(product_num + order_receivable);
                            for (int i1 = 0; i1 < m; i1++) {
                                realRDS.append(" ");
                            }
                            // Both totals print their quantities with Java's default double text
                            // (3 becomes "3.0"), not getDoubleString. The type-2 amount is
                            // returned quantity × unit price.
                            if (mPrintInfoBean.getReturnType() == 1) {
                                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + product_num + realRDS.toString() + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 2) {
                                total = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + mPrintInfoBean.getReturn_num() + realRDS.toString() + total + "\n");
                            }
                        }
                    }

                    // Info and footer lines per group, with width 110 passed to the helpers.
                    List<String> infoList = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, i, orderListBean, ticketItemGroupsBean);
                    for (int j = 0; j < infoList.size(); j++) {
                        String data_ret = infoList.get(j);
                        printer.setAlignLeft();
                        printer.print(data_ret);
                        printer.printLineFeed();
                    }
                    List<String> bottomInfoList = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, i, ticketItemGroupsBean);
                    for (int j = 0; j < bottomInfoList.size(); j++) {
                        String data_ret = bottomInfoList.get(j);
                        if (data_ret.contains("自定义图片")) {
                            printer.setAlignCenter();
                            PrintUtil.printCustomPic(data_ret.substring(5, data_ret.length()), mPrintInfoBean, printer, printDataList);
                        } else {
                            printer.setAlignLeft();
                            printer.print(data_ret);
                            printer.printLineFeed();
                        }
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The 110 mm branch reuses the 80 mm remark formatter.
                    List<String> remarks = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (int m = 0; m < remarks.size(); m++) {
                        printer.print(remarks.get(m));
                    }
                }
            } else if (i == 245) {//A5打印
                if (!TextUtils.isEmpty(pageType)) {//判断自定义页类型是否为空
                    // tempDataList is the order's lines as prepared by A5PrintUtils. Entries with
                    // product_num 0 are treated below as description rows, which get no sequence
                    // number.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> tempDataList = A5PrintUtils.getTempDataList(orderListBean.getPrlist());
                    // The row counts come from A5PrintData and set how many items fit on a page.
                    RowsBean rowsBean = A5PrintData.calculateReturnRows(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean, tempDataList, totalProNum);
                    rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();//表头行数
                    int totalBottomRows = rowsBean.getTotalBottomRows();//表尾行数
                    rowsBean.getBaseRows();
                    int pageRows = rowsBean.getPageBottomRows();//页尾行数
                    boolean isPrintLogo = rowsBean.isPrintLogo();//logo是否打印
                    rowsBean.isPageSubtotal();
                    int everyRow;
                    // The row budget for one page is chosen by page type.
                    if (pageType.equals("1"))
                        everyRow = 64;
                    else if (pageType.equals("2"))
                        everyRow = 32;
                    else
                        everyRow = 20;
                    //首页可以打印商品的条目
                    int firstProductLines = everyRow - totalHeadRows - pageRows;
                    // With a logo the remaining rows are halved, without one they lose one more
                    // row first, and then 2 are subtracted. Example: page type "2" (32), 8 head
                    // rows and 3 page-bottom rows leave 21; with a logo 21 / 2 = 10, without one
                    // 20 / 2 = 10, and minus 2 gives 8 items per page.
                    if (isPrintLogo) {
                        firstProductLines = (int) Math.floor(firstProductLines / 2);
                    } else {
                        firstProductLines = (int) Math.floor((firstProductLines - 1) / 2);
                    }
                    firstProductLines = firstProductLines - 2;
                    //打印几页
                    int printPageCount = (int) Math.ceil(CalculateUtil.divide(tempDataList.size(), firstProductLines));
                    // Page count is the item count divided by items per page, rounded up; 20
                    // entries at 8 per page give 3 pages. Only page type "3" then checks whether
                    // the last page still has room for the table footer.
                    if (pageType.equals("3")) {
                        // Entries left for the last page. Example: 20 − 8 × 2 = 4.
                        int lastPageItems = tempDataList.size() - (firstProductLines * (printPageCount - 1));
                        if (printPageCount == 1 || lastPageItems > 0) {
                            // 剩余行放不下表尾时多加一页
                            int useRows = (lastPageItems + 2) * 2 + 1;
                            // Each remaining entry is counted as two rows, plus two more entries
                            // and one row. Example: 4 entries use (4 + 2) × 2 + 1 = 13 rows; with
                            // 20 rows and 6 head rows only 1 is left, so a footer of 5 rows forces
                            // another page.
                            if (everyRow - totalHeadRows - useRows <= totalBottomRows) {
                                // On the added page the slice start (items per page × p) is at
                                // least the list size and the end is clamped to the size, so it
                                // prints no item rows, only the header, totals and footers.
                                printPageCount++;
                            }
                        }
                    }

                    // Printer mode is set once before the page loop; bold is off and double width
                    // ends off.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);//关闭加粗
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);//设置横向倍宽
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                    printer.setAlignLeft();
                    // These four are declared outside the page loop. The logo style and size found
                    // on one page carry to the next, item numbers continue across pages, and
                    // totalNum_ becomes the grand count used on the last page.
                    String showLogoStyle = "2";
                    int LogoSizeNum = 100;
                    int item = 1;//商品条目
                    double totalNum_ = 0.0;
                    // Each pass prints one page and ends with FORM_FEED at 990.
                    for (int p = 0; p < printPageCount; p++) {

                        // Print density follows the page type on every page; the default case also
                        // re-applies the 20-row budget.
                        if (pageType.equals("1"))
                            printer.write(Command.PRINT_DENSITY_66);
                        else if (pageType.equals("2")) {
                            printer.write(Command.PRINT_DENSITY_33);
                        } else {
                            printer.write(Command.PRINT_DENSITY_20);
                            everyRow = 20;
                        }

                        // Pages take consecutive slices of tempDataList. Example: 8 per page and
                        // 20 entries give 0–8, 8–16 and 16–20.
                        int prlistStart = firstProductLines * p;
                        int prlistEnd = firstProductLines * (p + 1) >= tempDataList.size() ? tempDataList.size() : firstProductLines * (p + 1);
                        // Extra feeds before pages after the first. line is at most 1 and everyRow
                        // is at least 20, so page is always 0 here.
                        if (p > 0) {
                            int line = 0;
                            if (pageType.equals("1")) {
                                printer.printLineFeed();
                                line++;
                            }
                            // Because page is 0, both conditions below hold for every page after
                            // the first. With a logo, page type "2" gets one feed at 651 and every
                            // page gets one at 656; the fifth page gets one more, and for page
                            // type "3" so does the seventh.
                            if (isPrintLogo) {
                                int page = (int) Math.floor(line / everyRow);
                                if ((page != p || line % everyRow != p)) {
                                    if (pageType.equals("2")) {
                                        printer.printLineFeed();
                                    }
                                }
                                if (page < p) {
                                    printer.printLineFeed();
                                }
                                if (p == 4) {
                                    printer.printLineFeed();
                                }
                                if (pageType.equals("3")) {
                                    if (p == 6) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }

                        // Right alignment unless the template asks for "TopLeft"; the page number
                        // then reads page p + 1 of the total.
                        if (TextUtils.isEmpty(pageNumberType) || !pageNumberType.equals("TopLeft")) {
                            printer.setAlignRight();
                        } else {
                            printer.setAlignLeft();
                        }
                        printer.print("第" + (p + 1) + "页" +  "  共" + printPageCount + "页\n");//页码
                        // The whole A5 group list is walked again on every page, so the shop
                        // header, base info and table header repeat on each page, while only the
                        // item rows follow the slice.
                        for (int n = 0; n < ticketItemGroups210.size(); n++) {
                            TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210 = ticketItemGroups210.get(n);
                            if (ticketItemGroupsBean210.getGroupName().equals("基本信息")) {
                                //打印自定义LOGO位置、logo大小、店铺名称位置、单据类型位置
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroupsBean210.getItems();
                                // First pass over basic info: it reads the shop-name style and
                                // prints logos. A style only affects logo items that come after
                                // the shop-name item in the list.
                                for (int j = 0; j < items.size(); j++) {
                                    TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean210 = items.get(j);
                                    if (itemsBean210.getName().equals("店铺名称") && itemsBean210.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean210.getStyle210())) {
                                            showLogoStyle = itemsBean210.getStyle210();
                                        }
                                    }
                                    if (itemsBean210.getName().equals("店铺LOGO") && itemsBean210.isChecked()) {
                                        // In paged output only style "4" puts the logo on the
                                        // left; every other style puts it on the right.
                                        if (showLogoStyle.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }
                                        // A non-numeric logo size makes parseInt throw, which
                                        // discards the whole print and returns an empty list.
                                        if (!TextUtils.isEmpty(itemsBean210.getLogoSize())) {
                                            LogoSizeNum = Integer.parseInt(itemsBean210.getLogoSize());
                                        }
                                        // Either stored key is handed to the A5 picture helper;
                                        // which one depends only on whether the logo item has its
                                        // own data.
                                        if (!TextUtils.isEmpty(itemsBean210.getData())) {
                                            PrintUtil.printCustomA5Pic(printer, printDataList, LogoSizeNum, "return_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printer, printDataList, LogoSizeNum, "shop_logo_url");
                                        }
                                    }
                                }
                                // Second pass prints the print type and shop name after any logos,
                                // in item order.
                                for (int j = 0; j < items.size(); j++) {
                                    TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean210 = items.get(j);
                                    if (itemsBean210.getName().equals("单据类型")) {
                                        // When the print-type item is unchecked, a blank line is
                                        // still printed in the same double-width mode, plus the
                                        // logo feed. The rows below therefore keep the same
                                        // position whether or not the title is shown.
                                        if (itemsBean210.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                            printer.write(Command.EXPANDED_WIDTH_ON);//设置高度倍宽
                                            printer.print(mPrintInfoBean.getPrintType() + "\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);//关闭高度倍宽
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        } else {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                            printer.write(Command.EXPANDED_WIDTH_ON);//设置高度倍宽
                                            printer.print("\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);//关闭高度倍宽
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        }
                                    }
                                    if (itemsBean210.getName().equals("店铺名称") && itemsBean210.isChecked()) {
                                        // With a printed logo and style "4" or "5", three dot
                                        // feeds move the shop name down beside the logo.
                                        if (isPrintLogo && (showLogoStyle.equals("4") || showLogoStyle.equals("5"))) {
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                        }
                                        printer.setAlignCenter();
                                        String name = itemsBean210.getData();
                                        // Size 12 prints the name at normal width; any other size
                                        // prints it double width.
                                        if (itemsBean210.getFontSize() == 12) {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                        } else {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);//设置横向倍宽
                                        }
                                        if (TextUtils.isEmpty(name)) {
                                            name = mPrintInfoBean.getShopName();
                                        }
                                        printer.print(name);
                                        printer.printLineFeed();
                                        for (int m = 0; m < itemsBean210.getMarginBottom(); m++) {
                                            printer.printLineFeed();
                                        }
                                    }
                                }
                                //基本信息内容
                                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                printer.setAlignLeft();
                                // Base-info entries are printed two per row. Example: 5 entries
                                // give rows (0,1), (2,3) and (4, empty); the loop passes for m = 3
                                // and 4 print nothing.
                                List<String> baseList = A5PrintData.getReturnBaseInfo(mPrintInfoBean, items);
                                for (int m = 0; m < baseList.size(); m++) {
                                    int i1 = m * 2;
                                    if (i1 < baseList.size()) {
                                        int i2 = i1 + 1;
                                        if (i2 < baseList.size()) {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseList.get(i1), baseList.get(i2)));
                                        } else { //奇数时
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseList.get(i1), ""));
                                        }
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            // Goods table. Its titles and whether it has a total row come from the
                            // template items.
                            if (ticketItemGroupsBean210.getGroupName().equals("商品信息")) {
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroupsBean210.getItems());
                                List<String> titlesList = goodsInfo.getTitles();//标题
                                boolean isTotal = goodsInfo.isPrintTotal();
                                //表头顶部线
                                printer.print(A5PrintUtils.topString(titlesList.size() + 1));
                                // Border helpers are always given titlesList.size() + 1 columns,
                                // one more than the titles, so all borders in this table have the
                                // same width.
                                printer.printLineFeed();
                                List<String> printA5titles = A5PrintUtils.getA5printTitles(titlesList);
                                // Paged output lays out cells with contentString2; the single-pass
                                // layout uses contentString3.
                                List<String> a5TitlesStrings = A5PrintUtils.contentString2(true, printA5titles);
                                //打印标题
                                for (String a5TitlesString : a5TitlesStrings) {
                                    printer.print(a5TitlesString);
                                    printer.printLineFeed();
                                }
                                //打印标题底部线
                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                printer.printLineFeed();
                                List<String> contentstrings;
                                // totalPrice_ and sub_total are declared inside the page loop, so
                                // they restart at 0 on each page and feed only that page's
                                // subtotal row.
                                double totalPrice_ = 0;
                                double totalMoney_ = 0;
                                double sub_total = 0.00;
                                // Type 1 prints only this page's slice of tempDataList.
                                if (mPrintInfoBean.getReturnType() == 1) {
                                    //循环商品条目
                                    for (int n1 = prlistStart; n1 < prlistEnd; n1++) {
                                        // A zero-quantity description row gets an empty sequence
                                        // number and does not advance item. Example: item,
                                        // description, item are numbered 1, blank, 2.
                                        if (tempDataList.get(n1).getProduct_num() == 0) {
                                            List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", tempDataList.get(n1), titlesList);
                                            contentstrings = A5PrintUtils.contentString2(true, a5ReturnContent);
                                        } else {
                                            List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, item + "", tempDataList.get(n1), titlesList);
                                            contentstrings = A5PrintUtils.contentString2(true, a5ReturnContent);//一个商品的内容
                                            item++;
                                        }
                                        for (String contentstring : contentstrings) {
                                            printer.print(contentstring);
                                            // A content string ends with a feed only when the next
                                            // entry is a real item or this is the list's last
                                            // entry, so a description continues directly under its
                                            // item.
                                            if (n1 + 1 < tempDataList.size() && tempDataList.get(n1 + 1).getProduct_num() != 0) {//有下一件并且不是描述
                                                printer.printLineFeed();
                                            }

                                            if (n1 + 1 == tempDataList.size()) {
                                                printer.printLineFeed();
                                            }
                                            // On a page that is not the last, the slice's final
                                            // entry also gets a feed when the following entry,
                                            // which goes onto the next page, is a description.
                                            if (p < printPageCount - 1 && n1 == prlistEnd - 1 && (tempDataList.size() > n1 + 1 && (tempDataList.get(n1 + 1).getProduct_num() == 0))) {
                                                printer.printLineFeed();
                                            }
                                        }
                                        //表格内容底部线
                                        if (!isTotal) {
                                            // Without a total row, the table closes with a bottom
                                            // border after the list's last entry; otherwise a
                                            // middle line is drawn.
                                            if (n1 == tempDataList.size() - 1) {
                                                printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                            } else {
                                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            }
                                        } else {
                                            // With a total row, the last entry gets a middle line
                                            // because the total row follows. Between entries a
                                            // middle line is drawn only before a real item, so an
                                            // item and its description share one cell.
                                            if (n1 + 1 < tempDataList.size() && tempDataList.get(n1 + 1).getProduct_num() != 0) {//有下一件并且不是描述
                                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            }
                                            if (n1 + 1 == tempDataList.size()) {
                                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            }
                                            if (p < printPageCount - 1 && n1 == prlistEnd - 1 && (tempDataList.size() > n1 + 1 && (tempDataList.get(n1 + 1).getProduct_num() == 0))) {
                                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            }
                                        }
                                        printer.printLineFeed();
                                        //计算总合计
                                        if (tempDataList.get(n1).getSv_pricing_method() == 1) {
                                            // Weighed lines add 1 to both counters. Other lines
                                            // add the multiunit N when multiunit data parses, else
                                            // product_num.
                                            totalNum_ = CalculateUtil.add(totalNum_, 1.0);
                                            totalPrice_ = CalculateUtil.add(totalPrice_, 1.0);
                                            totalMoney_ = CalculateUtil.add(totalMoney_, CalculateUtil.multiply(tempDataList.get(n1).getProduct_price(),
                                                    tempDataList.get(n1).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            if (!TextUtils.isEmpty(tempDataList.get(n1).getSv_multiunit_data()) && !tempDataList.get(n1).getSv_multiunit_data().equals("{}")) {
                                                multiunitBean = new Gson().fromJson(tempDataList.get(n1).getSv_multiunit_data(), MultiunitBean.class);
                                            }
                                            if (multiunitBean != null) {
                                                totalNum_ = CalculateUtil.add(totalNum_, multiunitBean.getN());
                                                totalPrice_ = CalculateUtil.add(totalPrice_, multiunitBean.getN());
                                            } else {
                                                totalNum_ = CalculateUtil.add(totalNum_, tempDataList.get(n1).getProduct_num());
                                                totalPrice_ = CalculateUtil.add(totalPrice_, tempDataList.get(n1).getProduct_num());
                                            }
                                            totalMoney_ = CalculateUtil.add(totalMoney_, CalculateUtil.multiply(tempDataList.get(n1).getProduct_price(),
                                                    tempDataList.get(n1).getProduct_num()));
                                        }
                                        // sub_total, the page's money subtotal, adds each entry's
                                        // product_total_bak. Inside this type-1 branch the
                                        // condition always picks that side.
                                        sub_total = CalculateUtil.add(sub_total, mPrintInfoBean.getReturnType() == 1 ? tempDataList.get(n1).getProduct_total_bak()
                                                : CalculateUtil.multiply(tempDataList.get(n1).getProduct_unitprice(), tempDataList.get(n1).getProduct_num()));
                                    }
                                } else if (mPrintInfoBean.getReturnType() == 2) {
                                    // Type 2 looks for the returned line in the full tempDataList,
                                    // not in this page's slice.
                                    for (int n1 = 0; n1 < tempDataList.size(); n1++) {
                                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = tempDataList.get(n1);
                                        if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                            product_price = prlistBean.getProduct_unitprice();
                                            // The matched entry's quantity becomes the returned
                                            // quantity before its row is built, and this stays set
                                            // for the rest of the print.
                                            prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());

                                            if (tempDataList.get(n1).getProduct_num() == 0) {
                                                List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", tempDataList.get(n1), titlesList);
                                                contentstrings = A5PrintUtils.contentString2(true, a5ReturnContent);
                                            } else {
                                                List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, item + "", tempDataList.get(n1), titlesList);
                                                contentstrings = A5PrintUtils.contentString2(true, a5ReturnContent);//一个商品的内容
                                                item++;
                                            }
                                            for (String contentstring : contentstrings) {
                                                printer.print(contentstring);
                                                if (n1 + 1 < tempDataList.size() && tempDataList.get(n1 + 1).getProduct_num() != 0) {//有下一件并且不是描述
                                                    printer.printLineFeed();
                                                }

                                                if (n1 + 1 == tempDataList.size()) {
                                                    printer.printLineFeed();
                                                }
                                            }
                                            //表格内容底部线
                                            if (!isTotal) {
                                                // Divider rules are the same as type 1, without the
                                                // extra rule for a page break before a description.
                                                if (n1 == tempDataList.size() - 1)
                                                    printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                                else
                                                    printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            } else {
                                                if (n1 + 1 < tempDataList.size() && tempDataList.get(n1 + 1).getProduct_num() != 0) {//有下一件并且不是描述
                                                    printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                                }
                                                if (n1 + 1 == tempDataList.size()) {
                                                    printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                                }
                                            }
                                            printer.printLineFeed();
                                            //计算总合计
                                            if (tempDataList.get(n1).getSv_pricing_method() == 1) {
                                                // Weighed lines add 1 to the count. Other lines add
                                                // the multiunit N or the quantity, and price ×
                                                // quantity to totalPrice_.
                                                totalNum_ = CalculateUtil.add(totalNum_, 1.0);
                                                totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(tempDataList.get(n1).getProduct_price(), tempDataList.get(n1).getSv_p_weight()));
                                            } else {
                                                MultiunitBean multiunitBean = null;
                                                if (!TextUtils.isEmpty(tempDataList.get(n1).getSv_multiunit_data()) && !tempDataList.get(n1).getSv_multiunit_data().equals("{}")) {
                                                    multiunitBean = new Gson().fromJson(tempDataList.get(n1).getSv_multiunit_data(), MultiunitBean.class);
                                                }
                                                if (multiunitBean != null) {
                                                    totalNum_ = CalculateUtil.add(totalNum_, multiunitBean.getN());
                                                } else {
                                                    totalNum_ = CalculateUtil.add(totalNum_, tempDataList.get(n1).getProduct_num());
                                                }
                                                totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(tempDataList.get(n1).getProduct_price(), tempDataList.get(n1).getProduct_num()));
                                            }
                                        }
                                    }
                                    totalPrice_ = 0;
                                }
                                //此页合计
                                if (p < printPageCount - 1) {
                                    // Pages before the last close the table with a page-subtotal
                                    // row, built from totalPrice_ as the count and sub_total as
                                    // money, followed by the bottom border.
                                    List<String> eachPageBottom = A5PrintUtils.getA5printBottom(false, titlesList, Global.getDoubleString(totalPrice_), Global.getDoubleMoney(sub_total));
                                    List<String> eachPageBottomStrings = A5PrintUtils.contentString2(true, eachPageBottom);
                                    for (String eachpageBottomString : eachPageBottomStrings) {
                                        printer.print(eachpageBottomString);
                                        printer.printLineFeed();
                                    }
                                    printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                } else {
                                    // The grand total row is printed only on the last page and
                                    // only when enabled. Type 1 shows totalNum_ summed over all
                                    // pages and the order receivable; type 2 shows the returned
                                    // quantity and returned quantity × unit price.
                                    if (isTotal) {
                                        /*合计*/
                                        if (mPrintInfoBean.getReturnType() == 1) {
                                            List<String> totalBottom = A5PrintUtils.getA5printBottom(true, titlesList, Global.getDoubleString(totalNum_)
                                                    , Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                                            List<String> a5totalBottom = A5PrintUtils.contentString2(true, totalBottom);
                                            for (String a5totalBottomString : a5totalBottom) {
                                                printer.print(a5totalBottomString);
                                                printer.printLineFeed();
                                            }
                                        } else {
                                            double multiply = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                            List<String> totalBottom = A5PrintUtils.getA5printBottom(true, titlesList, Global.getDoubleString(mPrintInfoBean.getReturn_num())
                                                    , Global.getDoubleMoney(multiply));
                                            List<String> a5totalBottom = A5PrintUtils.contentString2(true, totalBottom);
                                            for (String a5totalBottomString : a5totalBottom) {
                                                printer.print(a5totalBottomString);
                                                printer.printLineFeed();
                                            }
                                        }
                                        printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                        printer.printLineFeed();
                                        printer.setAlignLeft();
                                    }
                                }
                            }

                            //开始页尾信息
                            if (p < printPageCount - 1) { //不是最后一页

                                // Pages before the last get the page footer from A5PrintData. Type
                                // 1 passes the order receivable; type 2 passes the returned
                                // quantity × unit price. Both pass totalProNum.
                                if (mPrintInfoBean.getReturnType() == 1) {
                                    PageBottomBean pageBottomInfo = A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), totalProNum, ticketItemGroupsBean210);
                                    List<String> datas = pageBottomInfo.getDatas();
                                    for (String data_ret : datas) {
                                        printer.print(data_ret);
                                        printer.printLineFeed();
                                    }
                                } else {
                                    double multiply = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                    PageBottomBean pageBottomInfo = A5PrintData.getPageBottomInfo(mPrintInfoBean, multiply, totalProNum, ticketItemGroupsBean210);
                                    List<String> datas = pageBottomInfo.getDatas();
                                    for (String data_ret : datas) {
                                        printer.print(data_ret);
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            //最后一页页尾
                            if (p == printPageCount - 1) {
                                // The last-page footer receives totalNum_ as summed over all
                                // printed pages. An entry exactly equal to "自定义图片" prints the
                                // stored return picture instead of text.
                                List<String> lastBottom = A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, product_price, ticketItemGroupsBean210, totalNum_);
                                for (String data_ret : lastBottom) {
                                    if (data_ret.equals("自定义图片")) {
                                        printer.setAlignCenter();//居中对齐
                                        PrintUtil.printCustomA5Pic(printer, printDataList, 100, "return_custom_picture_210");
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(data_ret);
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }
                        // Every page, the added one included, ends with a form feed.
                        printer.write(Command.FORM_FEED);//换页
                    }

                } else {
                    // Single-pass A5 for templates without a page type: no page number, slicing or
                    // per-page subtotal, and the remark is added at the end.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);//关闭加粗
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);//设置横向倍宽
                    printer.setAlignCenter();
                    // Style "2" centres the logo unless the shop-name item sets another style
                    // before the logo item.
                    String showLogoStyle = "2";
                    int LogoSizeNum = 100;
                    for (int n = 0; n < ticketItemGroups210.size(); n++) {
                        TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210 = ticketItemGroups210.get(n);
                        if (ticketItemGroupsBean210.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroupsBean210.getItems();
                            for (int j = 0; j < items.size(); j++) {
                                TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean210 = items.get(j);
                                if (itemsBean210.getName().equals("店铺名称") && itemsBean210.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean210.getStyle210())) {
                                        showLogoStyle = itemsBean210.getStyle210();
                                    }
                                }
                                if (itemsBean210.getName().equals("店铺LOGO") && itemsBean210.isChecked()) {
                                    // Single-pass logo placement: "1" and "4" left, "2" centre,
                                    // "3" and "5" right. Any other value keeps the current
                                    // alignment.
                                    if (showLogoStyle.equals("1")) {
                                        printer.setAlignLeft();
                                    } else if (showLogoStyle.equals("2")) {
                                        printer.setAlignCenter();
                                    } else if (showLogoStyle.equals("3")) {
                                        printer.setAlignRight();
                                    } else if (showLogoStyle.equals("4")) {
                                        printer.setAlignLeft();
                                    } else if (showLogoStyle.equals("5")) {
                                        printer.setAlignRight();
                                    }

                                    // As in paged mode, a non-numeric logo size fails the whole
                                    // print.
                                    if (!TextUtils.isEmpty(itemsBean210.getLogoSize())) {
                                        LogoSizeNum = Integer.parseInt(itemsBean210.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(itemsBean210.getData())) {
                                        PrintUtil.printCustomA5Pic(printer, printDataList, LogoSizeNum, "return_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printer, printDataList, LogoSizeNum, "shop_logo_url");
                                    }
                                    // Unlike paged mode, the logo item's marginBottom blank lines
                                    // are printed here.
                                    for (int m = 0; m < itemsBean210.getMarginBottom(); m++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            for (int j = 0; j < items.size(); j++) {
                                TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean210 = items.get(j);
                                // Here an unchecked print-type item prints nothing, unlike the
                                // blank line in paged mode.
                                if (itemsBean210.getName().equals("单据类型") && itemsBean210.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                    printer.print(mPrintInfoBean.getPrintType() + "\n");
                                    printer.printLineFeed();
                                }
                                if (itemsBean210.getName().equals("店铺名称") && itemsBean210.isChecked()) {

                                    // Dot feeds for styles "4" and "5" are written whether or not
                                    // a logo was printed.
                                    if (showLogoStyle.equals("4") || showLogoStyle.equals("5")) {
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                    }
                                    printer.setAlignCenter();
                                    String name = itemsBean210.getData();
                                    if (itemsBean210.getFontSize() == 12) {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                                    } else {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);//设置横向倍宽
                                    }
                                    if (TextUtils.isEmpty(name)) {
                                        name = mPrintInfoBean.getShopName();
                                    }
                                    printer.print(name);
                                    printer.printLineFeed();
                                    for (int m = 0; m < itemsBean210.getMarginBottom(); m++) {
                                        printer.printLineFeed();
                                    }

                                }
                            }

                            printer.setAlignLeft();
                            printer.printLineFeed();
                            //基本信息内容
                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);//关闭横向倍宽
                            printer.setAlignLeft();
                            // Base info is paired two per row, as in paged mode; an odd count
                            // leaves the right half of the last row empty.
                            List<String> baseList = A5PrintData.getReturnBaseInfo(mPrintInfoBean, items);
                            for (int m = 0; m < baseList.size(); m++) {
                                int i1 = m * 2;
                                if (i1 < baseList.size()) {
                                    int i2 = i1 + 1;
                                    if (i2 < baseList.size()) {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseList.get(i1), baseList.get(i2)));
                                    } else { //奇数时
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseList.get(i1), ""));
                                    }
                                    printer.printLineFeed();
                                }
                            }
                        }
                        if (ticketItemGroupsBean210.getGroupName().equals("商品信息")) {
                            TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroupsBean210.getItems());
                            List<String> titlesList = goodsInfo.getTitles();//标题
                            boolean isTotal = goodsInfo.isPrintTotal();
                            //表头顶部线
                            printer.print(A5PrintUtils.topString(titlesList.size() + 1));
                            printer.printLineFeed();
                            List<String> printA5titles = A5PrintUtils.getA5printTitles(titlesList);
                            // Titles, rows and totals in this pass are laid out with
                            // contentString3.
                            List<String> a5TitlesStrings = A5PrintUtils.contentString3(true, printA5titles);
                            //打印标题
                            for (String a5TitlesString : a5TitlesStrings) {
                                printer.print(a5TitlesString);
                                printer.printLineFeed();
                            }
                            //打印标题底部线
                            printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                            printer.printLineFeed();
                            List<String> contentstrings;
                            double totalNum_ = 0;
                            double totalPrice_ = 0;
                            // Rows come straight from the order's prlist, not from tempDataList.
                            // barcodesNum numbers every line from 1, with no description rows
                            // skipped.
                            int barcodesNum = 1;
                            if (mPrintInfoBean.getReturnType() == 1) {
                                for (int i2 = 0; i2 < orderListBean.getPrlist().size(); i2++) {
                                    List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, barcodesNum + "", orderListBean.getPrlist().get(i2), titlesList);
                                    contentstrings = A5PrintUtils.contentString3(true, a5ReturnContent);
                                    barcodesNum++;
                                    for (String contentstring : contentstrings) {
                                        printer.print(contentstring);
                                        printer.printLineFeed();
                                    }
                                    //表格内容底部线
                                    if (isTotal)
                                        printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                    else {
                                        // Without a total row, only the last order line gets the
                                        // bottom border. With one, every row, the last included,
                                        // gets a middle line before the total row.
                                        if (i2 == orderListBean.getPrlist().size() - 1) {
                                            printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                        } else {
                                            printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                        }

                                    }
                                    printer.printLineFeed();
                                    //计算总合计
                                    if (orderListBean.getPrlist().get(i2).getSv_pricing_method() == 1) {
                                        // totalNum_ counts weighed lines as 1 and others by
                                        // multiunit N or quantity; it feeds the type-1 total row.
                                        totalNum_ = CalculateUtil.add(totalNum_, 1.0);
                                        totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(orderListBean.getPrlist().get(i2).getProduct_price(),
                                                orderListBean.getPrlist().get(i2).getSv_p_weight()));
                                    } else {
                                        MultiunitBean multiunitBean = null;
                                        if (!TextUtils.isEmpty(orderListBean.getPrlist().get(i2).getSv_multiunit_data()) && !orderListBean.getPrlist().get(i2).getSv_multiunit_data().equals("{}")) {
                                            multiunitBean = new Gson().fromJson(orderListBean.getPrlist().get(i2).getSv_multiunit_data(), MultiunitBean.class);
                                        }
                                        if (multiunitBean != null) {
                                            totalNum_ = CalculateUtil.add(totalNum_, multiunitBean.getN());
                                        } else {
                                            totalNum_ = CalculateUtil.add(totalNum_, orderListBean.getPrlist().get(i2).getProduct_num());
                                        }
                                        totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(orderListBean.getPrlist().get(i2).getProduct_price(),
                                                orderListBean.getPrlist().get(i2).getProduct_num()));
                                    }
                                }
                            } else if (mPrintInfoBean.getReturnType() == 2) {
                                for (int i2 = 0; i2 < orderListBean.getPrlist().size(); i2++) {
                                    // Type 2 prints only the line whose id matches. Its number is
                                    // its position in the order, i2 + 1, not a running count.
                                    if (mPrintInfoBean.getOrder_product_id() == orderListBean.getPrlist().get(i2).getId()) {

                                        product_price = orderListBean.getPrlist().get(i2).getProduct_unitprice();
                                        // The matched order line's quantity is replaced with the
                                        // returned quantity and stays that way.
                                        orderListBean.getPrlist().get(i2).setProduct_num(mPrintInfoBean.getReturn_num());

                                        List<String> a5ReturnContent = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, (i2 + 1) + "", orderListBean.getPrlist().get(i2), titlesList);
                                        contentstrings = A5PrintUtils.contentString3(true, a5ReturnContent);
                                        for (String contentstring : contentstrings) {
                                            printer.print(contentstring);
                                            printer.printLineFeed();
                                        }
                                        //表格内容底部线
                                        if (isTotal)
                                            printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                        else {
                                            if (i2 == orderListBean.getPrlist().size() - 1) {
                                                printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                            } else {
                                                printer.print(A5PrintUtils.midString(titlesList.size() + 1));
                                            }

                                        }
                                        printer.printLineFeed();
                                        //计算总合计
                                        if (orderListBean.getPrlist().get(i2).getSv_pricing_method() == 1) {
                                            totalNum_ = CalculateUtil.add(totalNum_, 1.0);
                                            totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(orderListBean.getPrlist().get(i2).getProduct_price(), orderListBean.getPrlist().get(i2).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            if (!TextUtils.isEmpty(orderListBean.getPrlist().get(i2).getSv_multiunit_data()) && !orderListBean.getPrlist().get(i2).getSv_multiunit_data().equals("{}")) {
                                                multiunitBean = new Gson().fromJson(orderListBean.getPrlist().get(i2).getSv_multiunit_data(), MultiunitBean.class);
                                            }
                                            if (multiunitBean != null) {
                                                totalNum_ = CalculateUtil.add(totalNum_, multiunitBean.getN());
                                            } else {
                                                totalNum_ = CalculateUtil.add(totalNum_, orderListBean.getPrlist().get(i2).getProduct_num());
                                            }
                                            totalPrice_ = CalculateUtil.add(totalPrice_, CalculateUtil.multiply(orderListBean.getPrlist().get(i2).getProduct_price(), orderListBean.getPrlist().get(i2).getProduct_num()));
                                        }
                                    }
                                }
                            }
                            //合计
                            if (isTotal) {
                                // The total row matches paged mode: type 1 shows count and
                                // receivable, type 2 shows returned quantity and returned quantity
                                // × unit price.
                                if (mPrintInfoBean.getReturnType() == 1) {
                                    List<String> totalBottom = A5PrintUtils.getA5printBottom(true, titlesList, Global.getDoubleString(totalNum_)
                                            , Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                                    List<String> a5totalBottom = A5PrintUtils.contentString3(true, totalBottom);
                                    for (String a5totalBottomString : a5totalBottom) {
                                        printer.print(a5totalBottomString);
                                        printer.printLineFeed();
                                    }
                                } else {
                                    double multiply = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                    List<String> totalBottom = A5PrintUtils.getA5printBottom(true, titlesList, Global.getDoubleString(mPrintInfoBean.getReturn_num())
                                            , Global.getDoubleMoney(multiply));
                                    List<String> a5totalBottom = A5PrintUtils.contentString3(true, totalBottom);
                                    for (String a5totalBottomString : a5totalBottom) {
                                        printer.print(a5totalBottomString);
                                        printer.printLineFeed();
                                    }
                                }
                                printer.print(A5PrintUtils.bottomString(titlesList.size() + 1));
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }

                        // Called for every A5 group. The count passed is totalProNum from
                        // setPrintInfo, not the totalNum_ summed in this pass; "自定义图片" entries
                        // print the stored return picture.
                        List<String> lastBottom = A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, product_price, ticketItemGroupsBean210, totalProNum);
                        for (String data_ret : lastBottom) {
                            if (data_ret.equals("自定义图片")) {
                                printer.setAlignCenter();//居中对齐
                                PrintUtil.printCustomA5Pic(printer, printDataList, 100, "return_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(data_ret);
                                printer.printLineFeed();
                            }
                        }
                    }
                    printer.printLineFeed();
                    // The remark is printed once after all groups, with the localised label and no
                    // wrapping.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                        printer.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                    }
                    printer.printLineFeed();

                    // The single-pass layout ends with one form feed.
                    printer.write(Command.FORM_FEED);//换页
                }
            }

            // Only roll widths get four blank lines and a partial cut; A5 output relies on its
            // form feeds.
            if (i != 245) {
                for (int x = 0; x < 4; x++) {
                    printer.printLineFeed();
                }
                printer.feedPaperCutPartial();
            }
            // The writer's collected bytes go last, after any entries the picture and barcode
            // helpers added, and the writer is closed.
            printDataList.add(printer.getDataAndClose());

        } catch (Exception e) {
            // Any exception, such as a missing template, a null field or a bad logo size, discards
            // the partial output and returns an empty list rather than null.
            return new ArrayList<>();
        }
        return printDataList;
    }

}
