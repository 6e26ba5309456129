/*
 * Builds the printer byte stream for a return receipt from the saved custom template whose name is
 * the return-receipt literal. setPrintInfo must run first: it stores the print details and the
 * order and adds up the order's item count, and getPrintData then reads the template, picks a
 * writer for the paper width and lays out the matching template groups. The 58, 80 and 110 widths
 * print a header, one line group per item (the whole order, or only the returned line), info and
 * footer lines, a remark, then feed and cut. Width 245 prints either paged A5 output, when the
 * template sets a page type, or one continuous page. product_price, pageType and pageNumberType
 * are set during getPrintData and keep their values for later calls.
 */
package com.torvito.total.print.btcustomprint;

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
 * A stateful maker for one order at a time: setPrintInfo loads the data, and each getPrintData
 * call turns it into byte chunks for the chosen paper width. Calling getPrintData before
 * setPrintInfo makes the first read of the print info throw, and the catch at the end then returns
 * an empty list.
 */
public class FzReturnPrintCustomMaker implements PrintDataMaker {

    /**
     * Print details such as shop name, print type, remark, return type, returned item id and
     * returned quantity. Null until setPrintInfo runs.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * The order whose item list is printed. getPrintData changes its items: the barcode only for
     * the span of one formatting call, but in single-item return mode the matching item's
     * product_num is overwritten with the returned quantity and left that way.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Unit price of the returned item in single-item return mode. It is set only when a matching
     * item is found during layout and is never reset, so a later call, or any group handled before
     * the goods group, sees the last value found (0 on a new instance).
     */
    private double product_price = 0.0;
    /**
     * Page type of the chosen template. A5 output is paged only when this is non-empty: "1", "2"
     * and "3" pick 64, 32 and 20 rows, and any other non-empty value uses 20. The field keeps its
     * value when no template matches on a later call.
     */
    private String pageType;
    /**
     * Item count of the whole order, computed once in setPrintInfo before getPrintData changes any
     * product_num. The A5 page footers and the unpaged A5 footer use it.
     */
    private double totalProNum;

    /**
     * Stores both beans and recomputes totalProNum from scratch, so calling it again for another
     * order replaces the old count instead of adding to it. A null order or a null item list
     * throws here, because this loop runs outside any catch.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;

        // totalProNum is the sum of the product counts. For products [3, 2] it ends as 5, and an
        // empty list leaves it at 0.
        totalProNum = 0;
        // Each item adds 1 if its pricing method is 1. Otherwise it adds the N value of its
        // multi-unit JSON when that JSON is usable, or else its product_num. For example a weighed
        // item plus a 3-count item gives 4.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            // Pricing method 1 counts as one piece whatever quantity it holds. The A5 loops below
            // count it the same way.
            if (prlistBean.getSv_pricing_method() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1);
            } else {
                MultiunitBean multiunitBean = null;
                String sv_multiunit_data = prlistBean.getSv_multiunit_data();
                // Null, empty and "{}" multi-unit data are all skipped, so an item without real
                // multi-unit data falls back to product_num. Gson is created per item, and
                // malformed JSON throws out of setPrintInfo.
                if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}")) {
                    Gson gson = new Gson();
                    multiunitBean = gson.fromJson(sv_multiunit_data, MultiunitBean.class);
                }
                if (multiunitBean != null) {
                    totalProNum = CalculateUtil.add(totalProNum, multiunitBean.getN());
                } else {
                    totalProNum = CalculateUtil.add(totalProNum, prlistBean.getProduct_num());
                }
            }
        }
    }

    /**
     * Page-number position read from the chosen template. Only the exact value "TopLeft" moves the
     * A5 page counter to the left, and null, empty or any other value puts it on the right.
     */
    private String pageNumberType;

    /**
     * Returns the receipt as a list of byte arrays for the given width. The writer's final buffer
     * is always the last chunk, and the picture and barcode helpers also receive this list. Any
     * exception thrown anywhere in the layout throws away everything built so far, and the method
     * returns a new empty list instead.
     */
    @Override
    public List<byte[]> getPrintData(int printWidth) {
        // Shared output list. The picture and barcode helpers get it together with the writer, and
        // the writer's remaining bytes are added to it last.
        List<byte[]> datas = new ArrayList<>();
        PrinterWriter printer = null;

        try {
            // The template set is read from shared preferences under the "custom_templates" key
            // and cast. A stored object of another type throws ClassCastException, and the catch
            // below turns that into an empty result.
            TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            // A missing template set, a set with null data or one with no templates returns an
            // empty list before any writer is created, so no feed or cut bytes are produced.
            if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                return datas;
            }
            List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
            TemplatesBean.DataBean dataBean = null;
            // The loop does not break, so if several templates share the return-receipt name the
            // last one wins, including its page type and page-number position. If none matches,
            // dataBean stays null and the next line throws, which the catch turns into an empty
            // list.
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getTemplateName().equals("退货小票")) {
                    dataBean = dataBeans.get(i);
                    pageType = dataBean.getPageType();
                    pageNumberType = dataBean.getPageNumberType();
                }
            }
            // Both group lists are fetched up front. The receipt widths use only the first and
            // width 245 uses only the 210 list, so a null list matters only for the width that
            // iterates it.
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();
            List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroupsBean210s = dataBean.getTicketItemGroups210();

            // Only 58, 80, 110 and 245 have a writer and a layout branch below. Any other width
            // falls to the 58mm writer, but none of the layout branches matches it, so the output
            // is only the four feeds and the cut.
            switch (printWidth) {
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
                // An unknown width reaches no layout branch, only the final feeds and cut.
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }

            // Centred alignment is the starting state for every width. The A5 branches then set
            // their own alignment before printing anything.
            printer.setAlignCenter();
            // 58mm layout. Each template group is checked by name, and the info and footer calls
            // after the two named blocks run for every group, not only the named ones.
            if (printWidth == 58) {
                // Groups are handled in template order, so reordering the groups in the template
                // reorders the receipt sections.
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBeans : ticketItemGroupsBeans) {
                    if (itemGroupsBeans.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                            // Each item starts from centred alignment, because the previous item
                            // may have left the writer left-aligned.
                            printer.setAlignCenter();
                            // When the logo item is checked, its own data is used as the picture
                            // source if present. Otherwise the logged-in user's logo path is used,
                            // after a fixed host prefix. An unchecked logo prints nothing and adds
                            // no margin.
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, datas);

                                    } else {
                                        // Needs a logged-in user with user info. A null there
                                        // throws, and the whole receipt comes back empty.
                                        String logo = "https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo();
                                        PrintUtil.printCustomPic(logo, mPrintInfoBean, printer, datas);
                                    }

                                    // marginBottom is a count of blank lines after the logo. Zero
                                    // or a negative value adds none.
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            // The shop name comes from the item data when that is non-empty, and
                            // from the print info's shop name otherwise.
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = itemsBean.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value keeps the current size, which is 0 after the
                                // reset the previous item ran.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                // Emphasis is switched on here and switched off only when a
                                // non-barcode base-info line is printed below. Everything between,
                                // such as the document type line, is printed emphasised too.
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(result)) {
                                    printer.print(mPrintInfoBean.getShopName());
                                } else {
                                    printer.print(result);
                                }
                                printer.printLineFeed();

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Alignment and size are reset after every item, so one large shop
                            // name does not carry into later items.
                            printer.setAlignLeft();
                            printer.setFontSize(0);

                            // The document type shows the print info's print type, not the item's
                            // data, and only when the item is checked.
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = mPrintInfoBean.getPrintType();
                                printer.print(result);
                                printer.printLineFeed();
                            }
                        }
                        // Base-info lines are built from the print info and this group's items.
                        // The exact marker string for the order barcode is handled as a barcode,
                        // and every other string is printed as one left-aligned line.
                        List<String> baseOptions = CustomPrintUtils.getBaseInfo(mPrintInfoBean, list);
                        for (String option : baseOptions) {
                            // The barcode entry is matched by exact equality, so any other text in
                            // that entry prints as plain text.
                            if (option.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                // Each plain line turns emphasis off first, which ends the
                                // emphasis started by the shop name.
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(option);
                                printer.printLineFeed();
                            }
                        }
                    }
                    // Goods section. Checked "编码" and "合计" items turn on barcodes in the item
                    // lines and the total line after them.
                    if (itemGroupsBeans.getGroupName().equals("商品信息")) {
                        boolean isBAR = false;
                        boolean isTotal = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        // Only the two flags are read from this group's items. Other items in it
                        // do not change this section.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : list) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isBAR = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                isTotal = true;
                            }
                        }
                        // The dashes plus the Global.getOffset run are reused for every rule in
                        // this section, so the header and total line span the same width.
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  "
                                + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");


                        // Running count of the printed items in whole-order mode. Pricing method 1
                        // adds one, and other items add product_num, without the multi-unit N used
                        // in setPrintInfo.
                        double subTotal = 0;
                        // Order receivable formatted as money. It is printed on the whole-order
                        // total line and also used to size the gap in both total-line forms.
                        String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        // Return type 0 prints every item of the order. Return type 1 prints only
                        // the item whose id equals the returned product id. Any other return type
                        // prints no item lines and no total line.
                        if (mPrintInfoBean.getReturnType() == 0) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!isBAR) {
                                    // The barcode is blanked only while this line is formatted and
                                    // is restored afterwards, so later printouts still see it.
                                    prlistBean.setSv_p_barcode("");
                                }
                                // Pricing method 1 counts as one item here, whatever its weight or
                                // product_num.
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    subTotal = CalculateUtil.add(subTotal, 1);
                                } else {
                                    subTotal = CalculateUtil.add(subTotal, prlistBean.getProduct_num());
                                }
                                // The 58mm formatter reads the item with its barcode blanked when
                                // barcodes are off, and the original barcode is put back right
                                // after.
                                List<String> datas58 = BTPrintDataformat.printDataFormatFz58(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String data : datas58) {
                                    printer.print(data);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            // Every item is checked, so if several items share the returned id
                            // each one is printed, and product_price ends as the last match's unit
                            // price.
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                // Ids are compared with ==. That is an exact numeric match for
                                // primitives, and identity for boxed values.
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!isBAR) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    // Kept in the field so the total line, the info lines and
                                    // later calls use this unit price.
                                    product_price = prlistBean.getProduct_unitprice();
                                    // Overwrites the order item's quantity with the returned
                                    // quantity before formatting. Unlike the barcode it is not
                                    // restored, so later reads of this order see the returned
                                    // quantity.
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    List<String> datas58 = BTPrintDataformat.printDataFormatFz58retrun(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String data : datas58) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }
                        // The total line is printed only when "合计" is checked. It uses the same
                        // rule width as the section header.
                        if (isTotal) {
                            printer.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder offSet = new StringBuilder();
                            // Pads the gap between count and amount so that together they fill 12
                            // units as measured by ByteUtils.getWordCount. For example, a measure
                            // of 7 adds five spaces. A measure of 12 or more adds none. The guard
                            // adds nothing beyond what the loop bound already does.
                            if (12 > ByteUtils.getWordCount(Global.getDoubleString(subTotal) + totalMoney)) {
                                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(subTotal) + totalMoney); i++) {
                                    offSet.append(" ");
                                }
                            }
                            // Whole-order total: the fixed label and spaces, the item count, the
                            // padding, then the order receivable.
                            if (mPrintInfoBean.getReturnType() == 0) {
                                printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(subTotal) + offSet.toString() + totalMoney + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) {
                                // Single-item total is the returned quantity times the stored unit
                                // price, such as 2 × 9.5 = 19.0. It is added to the line as a
                                // plain double rather than through the money formatter, and the
                                // padding above was measured from subTotal and the order amount,
                                // not from these values.
                                double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + offSet.toString() + returnTotal + "\n");
                            }

                        }

                    }
                    // Runs once per template group with that group and the current product_price.
                    // Whatever each call returns is printed left-aligned, one entry per line, in
                    // group order.
                    List<String> infoOptions = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, printWidth, orderListBean, itemGroupsBeans);
                    for (String info : infoOptions) {
                        printer.setAlignLeft();
                        printer.print(info);
                        printer.printLineFeed();
                    }
                    // Footer entries are fetched per group as well. An entry containing the
                    // custom-picture marker is printed as an image, and the others as plain lines.
                    List<String> bottomOptions = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, printWidth, itemGroupsBeans);
                    for (String bottomBean : bottomOptions) {
                        // The picture source is the entry minus its first five characters, which
                        // is the length of the marker. For example, marker + X passes X, so the
                        // marker has to sit at the start of the entry.
                        if (bottomBean.contains("自定义图片")) {
                            printer.setAlignCenter();
                            PrintUtil.printCustomPic(bottomBean.substring(5, bottomBean.length()), mPrintInfoBean, printer, datas);
                        } else {
                            printer.setAlignLeft();
                            printer.print(bottomBean);
                            printer.printLineFeed();
                        }
                    }
                }
                //remark
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // Only a non-empty remark is printed. The 58mm remark formatter splits it into
                    // lines, and they are printed without extra feeds.
                    List<String> remarkStr = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String data : remarkStr) {
                        printer.print(data);
                    }
                }
            } else if (printWidth == 80) {
                // 80mm layout. It matches the 58mm flow, but with wider rules, a header that uses
                // the plain goods-name title when barcodes are off, and a 21-unit gap on the total
                // line.
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBeans : ticketItemGroupsBeans) {
                    if (itemGroupsBeans.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, datas);

                                    } else {
                                        String logo = "https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo();
                                        PrintUtil.printCustomPic(logo, mPrintInfoBean, printer, datas);
                                    }

                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(result)) {
                                    printer.print(mPrintInfoBean.getShopName());
                                } else {
                                    printer.print(result);
                                }
                                printer.printLineFeed();

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Unlike the 58mm branch, only the size is reset here. The alignment
                            // left by the previous item stays until the next item's centring.
                            printer.setFontSize(0);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = mPrintInfoBean.getPrintType();
                                printer.print(result);
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseOptions = CustomPrintUtils.getBaseInfo(mPrintInfoBean, list);
                        for (String option : baseOptions) {
                            if (option.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(option);
                                printer.printLineFeed();
                            }
                        }
                    }
                    if (itemGroupsBeans.getGroupName().equals("商品信息")) {
                        boolean isBAR = false;
                        boolean isTotal = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : list) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isBAR = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                isTotal = true;
                            }
                        }
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        // The first column title depends on the barcode flag, so the header
                        // matches whether the 80mm item lines include barcodes.
                        printer.print((isBAR ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     "
                                + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        double subTotal = 0;
                        String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        if (mPrintInfoBean.getReturnType() == 0) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!isBAR) {
                                    prlistBean.setSv_p_barcode("");
                                }
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    subTotal = CalculateUtil.add(subTotal, 1);
                                } else {
                                    subTotal = CalculateUtil.add(subTotal, prlistBean.getProduct_num());
                                }
                                List<String> datas80 = BTPrintDataformat.printDataFormatFz80(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String data : datas80) {
                                    printer.print(data);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!isBAR) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    List<String> datas80 = BTPrintDataformat.printDataFormatFz80Return(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String data : datas80) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }
                        if (isTotal) {
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            StringBuilder offSet = new StringBuilder();
                            // Fills the gap up to 21 units with no separate guard. When the count
                            // and amount together measure 21 or more, the loop does not run and no
                            // space is added.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(subTotal) + totalMoney); i++) {
                                offSet.append(" ");
                            }
                            if (mPrintInfoBean.getReturnType() == 0) {
                                // The total line adds a Global.getOffset space run after the fixed
                                // spaces, which matches the offset used in the 80mm rules.
                                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(subTotal) + offSet.toString() + totalMoney + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) {
                                double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + offSet.toString() + returnTotal + "\n");
                            }
                        }
                    }
                    List<String> infoOptions = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, printWidth, orderListBean, itemGroupsBeans);
                    for (String info : infoOptions) {
                        printer.setAlignLeft();
                        printer.print(info);
                        printer.printLineFeed();
                    }

                    List<String> bottomOptions = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, printWidth, itemGroupsBeans);
                    for (String bottomBean : bottomOptions) {
                        if (bottomBean.contains("自定义图片")) {
                            printer.setAlignCenter();
                            PrintUtil.printCustomPic(bottomBean.substring(5, bottomBean.length()), mPrintInfoBean, printer, datas);
                        } else {
                            printer.setAlignLeft();
                            printer.print(bottomBean);
                            printer.printLineFeed();
                        }
                    }
                }
                //remark
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> remarkStr = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String data : remarkStr) {
                        printer.print(data);
                    }
                }
            } else if (printWidth == 110) {
                // 110mm layout. It follows the 80mm flow with a fixed Chinese column header, its
                // own item formatters, a 15-unit gap on the total line and the 80mm remark
                // formatter.
                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroupsBeans : ticketItemGroupsBeans) {
                    if (itemGroupsBeans.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : list) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO")) {
                                if (itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, datas);

                                    } else {
                                        String logo = "https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo();
                                        PrintUtil.printCustomPic(logo, mPrintInfoBean, printer, datas);
                                    }

                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(result)) {
                                    printer.print(mPrintInfoBean.getShopName());
                                } else {
                                    printer.print(result);
                                }
                                printer.printLineFeed();

                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String result = mPrintInfoBean.getPrintType();
                                printer.print(result);
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseOptions = CustomPrintUtils.getBaseInfo(mPrintInfoBean, list);
                        for (String option : baseOptions) {
                            if (option.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(option);
                                printer.printLineFeed();
                            }
                        }
                    }
                    if (itemGroupsBeans.getGroupName().equals("商品信息")) {
                        boolean isBAR = false;
                        boolean isTotal = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> list = itemGroupsBeans.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : list) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isBAR = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                isTotal = true;
                            }
                        }
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // This header is a fixed literal plus the localized subtotal title, so it
                        // does not change when barcodes are off.
                        printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                        double subTotal = 0;
                        String totalMoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        if (mPrintInfoBean.getReturnType() == 0) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                String barcode = prlistBean.getSv_p_barcode();
                                if (!isBAR) {
                                    prlistBean.setSv_p_barcode("");
                                }
                                if (prlistBean.getSv_pricing_method() == 1) {
                                    subTotal = CalculateUtil.add(subTotal, 1);
                                } else {
                                    subTotal = CalculateUtil.add(subTotal, prlistBean.getProduct_num());
                                }
                                List<String> datas110 = BTPrintDataformat.printDataFormatFz110(prlistBean);
                                prlistBean.setSv_p_barcode(barcode);
                                for (String data : datas110) {
                                    printer.print(data);
                                }
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String barcode = prlistBean.getSv_p_barcode();
                                    if (!isBAR) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    List<String> datas110 = BTPrintDataformat.printDataFormatFz110Return(mPrintInfoBean, prlistBean);
                                    prlistBean.setSv_p_barcode(barcode);
                                    for (String data : datas110) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }
                        if (isTotal) {
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            // Same padding scheme with a 15-unit target. For example, a measure of
                            // 9 adds six spaces.
                            StringBuilder offSet = new StringBuilder();
                            // As in the narrower widths, subTotal is formatted before it is
                            // measured and printed.
                            for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(subTotal) + totalMoney); i++) {
                                offSet.append(" ");
                            }
                            if (mPrintInfoBean.getReturnType() == 0) {
                                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(subTotal) + offSet.toString() + totalMoney + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) {
                                double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + offSet.toString() + returnTotal + "\n");
                            }
                        }
                    }
                    List<String> infoOptions = CustomPrintUtils.getReturnInfo(mPrintInfoBean, product_price, printWidth, orderListBean, itemGroupsBeans);
                    for (String info : infoOptions) {
                        printer.setAlignLeft();
                        printer.print(info);
                        printer.printLineFeed();
                    }
                    List<String> bottomOptions = CustomPrintUtils.getReturnBottomInfo(mPrintInfoBean, printWidth, itemGroupsBeans);
                    for (String bottomBean : bottomOptions) {
                        if (bottomBean.contains("自定义图片")) {
                            printer.setAlignCenter();
                            PrintUtil.printCustomPic(bottomBean.substring(5, bottomBean.length()), mPrintInfoBean, printer, datas);
                        } else {
                            printer.setAlignLeft();
                            printer.print(bottomBean);
                            printer.printLineFeed();
                        }
                    }
                }
                //remark
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The 110mm branch reuses the 80mm remark formatter, so remark lines are
                    // wrapped to the 80mm layout.
                    List<String> remarkStr = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String data : remarkStr) {
                        printer.print(data);
                    }
                }
            } else if (printWidth == 245) {
                // A5 is paged only when the template set a page type. An empty page type falls to
                // the single continuous page in the else branch.
                if (!TextUtils.isEmpty(pageType)) {
                    // A5PrintUtils.getTempDataList builds the row list from the order items.
                    // Slicing, row content and sums all read this list, not the order's list.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> copyList = A5PrintUtils.getTempDataList(orderListBean.getPrlist());
                    // The row budget comes from A5PrintData.calculateReturnRows: header rows, rows
                    // for the final summary, rows for the per-page footer, and whether a logo is
                    // printed.
                    RowsBean rowsBean = A5PrintData.calculateReturnRows(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean, copyList, totalProNum);
                    int headRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    int bottomRows = rowsBean.getPageBottomRows();
                    boolean isPrintLogo = rowsBean.isPrintLogo();

                    // Page height in rows by page type. "1" is 64, "2" is 32, "3" is 20, and any
                    // other non-empty value keeps the default of 20.
                    int totalRows = 20;
                    if (pageType.equals("1")) {
                        totalRows = 64;
                    } else if (pageType.equals("2")) {
                        totalRows = 32;
                    } else if (pageType.equals("3")) {
                        totalRows = 20;
                    }

                    // Rows left for items on a page. For example, 32 - 10 header rows - 4 footer
                    // rows = 18.
                    int restRow = totalRows - headRows - bottomRows;
                    int limitRows = 0;
                    // Each item takes two rows, and integer division drops any odd row. With a
                    // logo, 18 gives 9. Without a logo one more row is taken first, so 18 becomes
                    // 17 and then 8.
                    if (isPrintLogo) {
                        limitRows = (int) Math.floor(restRow / 2);
                    } else {
                        restRow = restRow - 1;
                        limitRows = (int) Math.floor(restRow / 2);
                    }
                    // Two item slots are held back, so the 9 above becomes 7 items per page. If
                    // limitRows drops to zero or below, the slicing and page count below stop
                    // making sense.
                    limitRows = limitRows - 2;
                    // Pages needed for all rows. For example, 15 rows at 7 per page gives
                    // ceil(2.14) = 3 pages.
                    int printPageCount = (int) Math.ceil(CalculateUtil.divide(copyList.size(), limitRows));
                    //修正判断底部汇总行是否会占两行
                    if (pageType.equals("3")) {
                        //最后一页剩下的条数
                        int lastRow = copyList.size() - limitRows * (printPageCount - 1);
                        // For the 20-row type, a page is added when the rows left on the last
                        // page, after the header and (lastRow + 2) * 2 + 1 item rows, cannot hold
                        // the final summary. For example, 20 - 8 - (3 + 2) * 2 - 1 = 1, so a
                        // summary needing 1 or more rows gets its own page.
                        if (((printPageCount == 1) || (lastRow > 0)) && (totalRows - headRows - ((lastRow + 2) * 2 + 1)) <= totalBottomRows) {
                            printPageCount = printPageCount + 1;
                        }
                    }
                    // Set-up commands are written once, before the first page. Each page then
                    // writes its own density command and ends with a33.
                    printer.write(Command.a35);
                    printer.write(Command.a21);
                    printer.write(Command.a29);
                    printer.write(Command.a30);
                    printer.setAlignLeft();

                    // Sequence number shown in the first column. It is declared outside the page
                    // loop, so numbering continues across pages.
                    int orderData = 1;
                    int logoSize = 100;
                    int pageCount = printPageCount;
                    int everyPageCount = limitRows;
                    // Whole-document sums across every page. The last page's summary uses
                    // returnNum, and the per-page sums are kept separately further down.
                    double returnNum = 0;
                    double returnSubTotal = 0;
                    // Logo placement style, default "2". It is declared outside the page loop, so
                    // a style read on one page carries into every later page.
                    String logoStyle = "2";
                    // One pass per page. Each page prints the page counter, then every template
                    // group with this page's slice of rows, then the per-page footer, or the final
                    // footer on the last page.
                    for (int page = 0; page < pageCount; page++) {
                        if (pageType.equals("1")) {
                            //高密度64行
                            printer.write(Command.b16);
                        } else if (pageType.equals("2")) {
                            //被密度32
                            printer.write(Command.b15);
                        } else {
                            //中密度20行
                            printer.write(Command.b17);
                            // Only the 20-row density command resets totalRows. Here it only feeds
                            // the logo line-feed arithmetic below.
                            totalRows = 20;
                        }

                        // Each page takes rows [page * limit, (page + 1) * limit), with the end
                        // clipped to the list size. For example, with limit 7 and 15 rows the
                        // pages hold [0,7), [7,14) and [14,15). A summary-only page added above
                        // starts past the end and holds no rows.
                        int startData = everyPageCount * page;
                        int endData = everyPageCount * (page + 1);
                        if (copyList.size() <= endData) {
                            endData = copyList.size();
                        }

                        // Spacing before the header of every page after the first. The 64-row type
                        // always gets one blank line, and the logo case adds more below.
                        if (page > 0) {
                            int totalRowCount = 0;
                            if (pageType.equals("1")) {
                                totalRowCount = totalRowCount + 1;//换行
                                //底部的空行
                                printer.printLineFeed();
                            }
                            if (isPrintLogo) {
                                // totalRowCount is only 0 or 1, which is smaller than any page
                                // height used, so printLogo is always 0 here.
                                int printLogo = (int) Math.floor(totalRowCount / totalRows);
                                // Since printLogo is 0 and page is at least 1, this is true on
                                // every later page of the 32-row type. The next check is also
                                // always true, so such a page gets at least two feeds.
                                if (((printLogo != page) || (totalRowCount % totalRows != page)) && pageType.equals("2")) {
                                    printer.printLineFeed();
                                }

                                if (printLogo < page) {
                                    printer.printLineFeed();
                                }

                                // Fixed extra feeds: page index 4 of any type, and page index 6 of
                                // the 20-row type, get one more blank line when a logo is printed.
                                if (page == 4) {
                                    printer.printLineFeed();
                                }

                                if (pageType.equals("3") && page == 6) {
                                    printer.printLineFeed();
                                }
                            }
                        }

                        // The page counter, for example "第2页  共3页", goes on the left only for
                        // "TopLeft" and on the right otherwise. The total includes any
                        // summary-only page.
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            printer.setAlignLeft();
                        } else {
                            printer.setAlignRight();
                        }
                        printer.print("第" + (page + 1) + "页  共" + pageCount + "页\n");

                        // Every group is handled on every page. Header groups repeat per page, and
                        // the per-page and final footers further down also run once for each
                        // group.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBeansTemp : ticketItemGroupsBean210s) {
                            if (ticketItemGroupsBeansTemp.getGroupName().equals("基本信息")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> list = ticketItemGroupsBeansTemp.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : list) {
                                    // The shop-name item's 210 style decides the logo side. On one
                                    // page it affects the logo only when the shop-name item comes
                                    // before the logo item in the list, and later pages reuse the
                                    // stored value.
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                            logoStyle = itemsBean.getStyle210();
                                        }
                                    }
                                    // The checked logo item prints a stored image. The data field
                                    // only chooses which stored key to use, custom or shop logo.
                                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                        // In paged output only style "4" puts the logo on the
                                        // left, and every other style puts it on the right.
                                        if (logoStyle.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }
                                        if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                            // A non-numeric logo size throws
                                            // NumberFormatException, so the whole A5 print comes
                                            // back empty. The parsed size also stays for later
                                            // pages.
                                            logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                        }

                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            //自定义Logo
                                            PrintUtil.printCustomA5Pic(printer, datas, logoSize, "return_custom_logo_210");
                                        } else {
                                            //服务器Logo
                                            PrintUtil.printCustomA5Pic(printer, datas, logoSize, "shop_logo_url");
                                        }
                                    }
                                }

                                // A second pass over the same items, so the document type and shop
                                // name always print after the logo, whatever their order in the
                                // list.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : list) {
                                    // A checked type prints the print type between the a27 and a28
                                    // commands. An unchecked type prints an empty line with the
                                    // same commands, so the header keeps the same number of lines
                                    // either way.
                                    if (itemsBean.getName().equals("单据类型")) {
                                        if (itemsBean.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.a30);
                                            printer.write(Command.a27);
                                            printer.print(mPrintInfoBean.getPrintType() + "\n");
                                            printer.write(Command.a28);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        } else {
                                            printer.setAlignCenter();
                                            printer.write(Command.a30);
                                            printer.write(Command.a27);
                                            printer.print("\n");
                                            printer.write(Command.a28);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        }

                                    }
                                    // The shop name uses item data when present, and the print
                                    // info's shop name otherwise. Its size command depends on
                                    // whether the template font size is 12.
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        if (isPrintLogo) {
                                            // The three b13 writes happen only when a logo is
                                            // printed and the style is "4" or "5".
                                            if (logoStyle.equals("4") || logoStyle.equals("5")) {
                                                printer.write(Command.b13);
                                                printer.write(Command.b13);
                                                printer.write(Command.b13);
                                            }
                                        }
                                        printer.setAlignCenter();
                                        String result = itemsBean.getData();

                                        // Font size 12 writes a30 and any other size writes a29.
                                        // a30 is written again after the header, so later lines do
                                        // not depend on this choice.
                                        if (itemsBean.getFontSize() == 12) {
                                            printer.write(Command.a30);
                                        } else {
                                            printer.write(Command.a29);
                                        }
                                        if (TextUtils.isEmpty(result)) {
                                            printer.print(mPrintInfoBean.getShopName());
                                        } else {
                                            printer.print(result);
                                        }
                                        printer.printLineFeed();

                                        for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                            printer.printLineFeed();
                                        }
                                    }
                                }

                                printer.write(Command.a30);
                                printer.setAlignLeft();
                                // Base-info entries are printed two per line. Each loop index m
                                // takes entries 2m and 2m+1, so for five entries m = 0 prints 0
                                // and 1, m = 1 prints 2 and 3, m = 2 prints 4 with an empty
                                // partner, and m = 3 and 4 print nothing.
                                List<String> baseOptions = A5PrintData.getReturnBaseInfo(mPrintInfoBean, list);
                                for (int m = 0; m < baseOptions.size(); m++) {
                                    if (m * 2 < baseOptions.size() && m * 2 + 1 < baseOptions.size()) {
                                        String title = BTPrintDataformat.formatPrintA5_2Title(baseOptions.get(m * 2), baseOptions.get(m * 2 + 1));
                                        printer.print(title);
                                        printer.printLineFeed();
                                    } else if (m * 2 < baseOptions.size()) {
                                        String title = BTPrintDataformat.formatPrintA5_2Title(baseOptions.get(m * 2), "");
                                        printer.print(title);
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            //商品信息
                            if (ticketItemGroupsBeansTemp.getGroupName().equals("商品信息")) {
                                // The goods group supplies the column titles and the flag for
                                // summary rows. Every border in this section is built for
                                // titleList.size() + 1 columns, so they line up.
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroupsBeansTemp.getItems());
                                List<String> titleList = titlesBean.getTitles();
                                boolean isShowTotal = titlesBean.isPrintTotal();
                                //第一行title
                                String topStr = A5PrintUtils.topString(titleList.size() + 1);
                                // Top border, title row, then a middle border. This table header
                                // repeats on every page.
                                printer.print(topStr);
                                printer.printLineFeed();
                                List<String> titles = A5PrintUtils.getA5printTitles(titleList);
                                // Paged output formats table rows with contentString2, while the
                                // single-page branch uses contentString3.
                                List<String> newTitles = A5PrintUtils.contentString2(true, titles);
                                for (String str : newTitles) {
                                    printer.print(str);
                                    printer.printLineFeed();
                                }
                                //第二行title
                                String titleStr = A5PrintUtils.midString(titleList.size() + 1);
                                printer.print(titleStr);
                                printer.printLineFeed();

                                // quantity and amount of the current page
                                double pageReturnNum = 0;
                                double pageReturnMoney = 0;
                                // Return type 0 walks only this page's slice. Return type 1 walks
                                // the whole list and skips rows outside the slice.
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    for (int j = startData; j < endData; j++) {
                                        //判断当前序号用什么数字表示
                                        List<String> contentList = null;
                                        // A row with product_num 0 gets an empty sequence number
                                        // and does not advance it. For example, rows with counts
                                        // [2, 0, 1] are numbered 1, blank, 2.
                                        if (copyList.get(j).getProduct_num() == 0) {
                                            contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", copyList.get(j), titleList);
                                        } else {
                                            contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(orderData), copyList.get(j), titleList);
                                            orderData = orderData + 1;
                                        }

                                        List<String> list = A5PrintUtils.contentString2(true, contentList);
                                        for (String str : list) {
                                            printer.print(str);

                                            // After each printed line, a feed is added only when
                                            // the next row has a non-zero count, or when this is
                                            // the last row overall. A row followed by a zero-count
                                            // row therefore gets no feed from this check.
                                            if ((j + 1) < copyList.size() && copyList.get(j + 1).getProduct_num() != 0) {
                                                printer.printLineFeed();
                                            }
                                            if ((j + 1) == copyList.size()) {
                                                printer.printLineFeed();
                                            }

                                            // At the break between pages, when the next page
                                            // starts with a zero-count row, this page's last row
                                            // still gets a feed after each line.
                                            if ((page < pageCount - 1) && (j == endData - 1)) {
                                                if ((copyList.size() > (j + 1)) && (copyList.get(j + 1).getProduct_num() == 0)) {
                                                    printer.printLineFeed();
                                                }
                                            }
                                        }

                                        // With summary rows on, a middle border follows a row when
                                        // the next row has a non-zero count, when it is the last
                                        // row, or at a page break before a zero-count row.
                                        // Otherwise, with summary rows off, the last row gets the
                                        // bottom border and all others a middle border.
                                        if (isShowTotal) {
                                            if ((j + 1) < copyList.size() && copyList.get(j + 1).getProduct_num() != 0) {
                                                String midStr = A5PrintUtils.midString(titleList.size() + 1);
                                                printer.print(midStr);
                                            } else if ((j + 1) == copyList.size()) {
                                                String titleBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                printer.print(titleBtm);
                                            } else if ((page < pageCount - 1) && (j == endData - 1) && copyList.size() > (j + 1) && (copyList.get(j + 1).getProduct_num() == 0)) {
                                                String titleBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                printer.print(titleBtm);
                                            }
                                        } else {
                                            if (j == copyList.size() - 1) {
                                                String titleBtm = A5PrintUtils.bottomString(titleList.size() + 1);
                                                printer.print(titleBtm);
                                            } else {
                                                //第二行title
                                                String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                printer.print(titleStrBtm);
                                            }
                                        }
                                        printer.printLineFeed();
                                        // Pricing method 1 adds 1 to the counts and price × weight
                                        // to the amount. For example, price 10 and weight 0.5 add
                                        // 1 and 5.
                                        if (copyList.get(j).getSv_pricing_method() == 1) {
                                            //等重，按重量
                                            returnNum = CalculateUtil.add(returnNum, 1);
                                            pageReturnNum = CalculateUtil.add(pageReturnNum, 1);
                                            returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(copyList.get(j).getProduct_price(), copyList.get(j).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            String sv_multiunit_data = copyList.get(j).getSv_multiunit_data();
                                            if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}")) {
                                                Gson gson = new Gson();
                                                multiunitBean = gson.fromJson(sv_multiunit_data, MultiunitBean.class);
                                            }
                                            // Other rows add the multi-unit N when usable JSON is
                                            // present, else product_num. The amount always uses
                                            // product_num, whichever count was added.
                                            if (multiunitBean != null) {
                                                returnNum = CalculateUtil.add(returnNum, multiunitBean.getN());
                                                pageReturnNum = CalculateUtil.add(pageReturnNum, multiunitBean.getN());
                                            } else {
                                                returnNum = CalculateUtil.add(returnNum, copyList.get(j).getProduct_num());
                                                pageReturnNum = CalculateUtil.add(pageReturnNum, copyList.get(j).getProduct_num());
                                            }
                                            returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(copyList.get(j).getProduct_price(), copyList.get(j).getProduct_num()));
                                        }
                                        // Return type is always 0 in this loop, so the page amount
                                        // adds each row's product_total_bak.
                                        pageReturnMoney = CalculateUtil.add(pageReturnMoney, mPrintInfoBean.getReturnType() == 0
                                                ? copyList.get(j).getProduct_total_bak()
                                                : CalculateUtil.multiply(copyList.get(j).getProduct_unitprice(), copyList.get(j).getProduct_num()));
                                    }
                                } else if (mPrintInfoBean.getReturnType() == 1) {
                                    // Single-item return scans the whole list on every page so
                                    // product_price is known, but prints the item only on the
                                    // page whose slice holds it.
                                    for (int j = 0; j < copyList.size(); j++) {
                                        // Return type 1 matches rows by the returned product id
                                        // and sets the row's quantity to the returned quantity.
                                        // The row is printed only on the page whose slice holds
                                        // it.
                                        if (mPrintInfoBean.getOrder_product_id() == copyList.get(j).getId()) {
                                            product_price = copyList.get(j).getProduct_unitprice();
                                            copyList.get(j).setProduct_num(mPrintInfoBean.getReturn_num());
                                            // Rows outside the slice are skipped only after
                                            // product_price and the quantity are updated. That way
                                            // every page, including ones without the item, sees
                                            // the returned unit price.
                                            if (j < startData || j >= endData) {
                                                continue;
                                            }

                                            //判断当前序号用什么数字表示
                                            List<String> contentList = null;
                                            if (copyList.get(j).getProduct_num() == 0) {
                                                contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", copyList.get(j), titleList);
                                            } else {
                                                contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(orderData), copyList.get(j), titleList);
                                                orderData = orderData + 1;
                                            }

                                            List<String> list = A5PrintUtils.contentString2(true, contentList);
                                            for (String str : list) {
                                                printer.print(str);

                                                if ((j + 1) < copyList.size() && copyList.get(j + 1).getProduct_num() != 0) {
                                                    printer.printLineFeed();
                                                }
                                                if ((j + 1) == copyList.size()) {
                                                    printer.printLineFeed();
                                                }
                                            }

                                            // Unlike return type 0, there is no page-break border
                                            // case here, and this loop does not add to the
                                            // per-page count or amount, so page summaries in this
                                            // mode show zero.
                                            if (isShowTotal) {
                                                if ((j + 1) < copyList.size() && copyList.get(j + 1).getProduct_num() != 0) {
                                                    String midStr = A5PrintUtils.midString(titleList.size() + 1);
                                                    printer.print(midStr);
                                                } else if ((j + 1) == copyList.size()) {
                                                    String titleBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                    printer.print(titleBtm);
                                                }
                                            } else {
                                                if (j == copyList.size() - 1) {
                                                    //底部title
                                                    String titleBtm = A5PrintUtils.bottomString(titleList.size() + 1);
                                                    printer.print(titleBtm);
                                                } else {
                                                    //第二行title
                                                    String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                    printer.print(titleStrBtm);
                                                }
                                            }
                                            printer.printLineFeed();
                                            if (copyList.get(j).getSv_pricing_method() == 1) {
                                                //等重，按重量
                                                returnNum = CalculateUtil.add(returnNum, 1);
                                                returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(copyList.get(j).getProduct_price(), copyList.get(j).getSv_p_weight()));
                                            } else {
                                                MultiunitBean multiunitBean = null;
                                                String sv_multiunit_data = copyList.get(j).getSv_multiunit_data();
                                                if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}")) {
                                                    Gson gson = new Gson();
                                                    multiunitBean = gson.fromJson(sv_multiunit_data, MultiunitBean.class);
                                                }
                                                if (multiunitBean != null) {
                                                    returnNum = CalculateUtil.add(returnNum, multiunitBean.getN());
                                                } else {
                                                    returnNum = CalculateUtil.add(returnNum, copyList.get(j).getProduct_num());
                                                }
                                                returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(copyList.get(j).getProduct_price(), copyList.get(j).getProduct_num()));
                                            }
                                        }
                                    }
                                }

                                // Pages before the last get the per-page summary, and the last
                                // page gets the full-total branch below.
                                if (page < pageCount - 1) {
                                    // Every page except the last ends its table with a page
                                    // summary built from this page's count and amount, followed by
                                    // the bottom border.
                                    List<String> numTotal = A5PrintUtils.getA5printBottom(false, titleList, Global.getDoubleString(pageReturnNum), Global.getDoubleMoney(pageReturnMoney));
                                    List<String> totalStr = A5PrintUtils.contentString2(true, numTotal);
                                    for (String str : totalStr) {
                                        printer.print(str);
                                        printer.printLineFeed();
                                    }

                                    String numBottom = A5PrintUtils.bottomString(titleList.size() + 1);
                                    printer.print(numBottom);
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                } else if (isShowTotal) {
                                    List<String> prlist = null;
                                    if (mPrintInfoBean.getReturnType() == 0) {
                                        List<String> totals = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(returnNum), Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                                        prlist = A5PrintUtils.contentString2(true, totals);
                                    } else {
                                        // The single-item grand total is the returned quantity
                                        // times product_price. For example, 2 × 12.5 = 25.
                                        double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                        List<String> totals = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(mPrintInfoBean.getReturn_num()), Global.getDoubleMoney(returnTotal));
                                        prlist = A5PrintUtils.contentString2(true, totals);
                                    }
                                    for (String str : prlist) {
                                        printer.print(str);
                                        printer.printLineFeed();
                                    }

                                    String numBottom = A5PrintUtils.bottomString(titleList.size() + 1);
                                    printer.print(numBottom);
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                }
                            }

                            // Every page except the last gets a page footer with the order's item
                            // count from setPrintInfo. The amount is the order receivable for
                            // return type 0, and returned quantity × product_price for other
                            // types.
                            if (page < pageCount - 1) {
                                //底部商品数量
                                Double numBase = totalProNum;
                                // totalProNum is boxed to a Double to match the footer helper's
                                // parameter.
                                PageBottomBean bottomBean = null;
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    bottomBean = A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), numBase, ticketItemGroupsBeansTemp);
                                } else {
                                    double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                    bottomBean = A5PrintData.getPageBottomInfo(mPrintInfoBean, returnTotal, numBase, ticketItemGroupsBeansTemp);
                                }
                                List<String> numBottom = bottomBean.getDatas();
                                for (String num : numBottom) {
                                    printer.print(num);
                                    printer.printLineFeed();
                                }
                            }

                            // The last page prints the final footer, with returnNum summed over
                            // every page as the item count. A footer entry that is exactly the
                            // custom-picture marker prints the stored return picture at size 100.
                            if (page == pageCount - 1) {
                                //底部
                                List<String> bottomOptions = A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, product_price, ticketItemGroupsBeansTemp, returnNum);
                                for (String bottomBean110 : bottomOptions) {
                                    if (bottomBean110.equals("自定义图片")) {
                                        printer.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printer, datas, 100, "return_custom_picture_210");
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(bottomBean110);
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }
                        // Written once at the end of each page, after all groups.
                        printer.write(Command.a33);
                    }

                } else {
                    // Unpaged A5. It writes the same opening commands without the page command and
                    // then prints every group once, with no page counter or row budget.
                    printer.write(Command.a35);
                    printer.write(Command.a21);

                    printer.write(Command.a29);

                    printer.setAlignCenter();

                    int logoSize = 100;
                    String logoStyle = "2";

                    // As in the receipt widths, groups print in template order, and the footer
                    // entries are fetched once per group.
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBeansTemp : ticketItemGroupsBean210s) {
                        if (ticketItemGroupsBeansTemp.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> list = ticketItemGroupsBeansTemp.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : list) {
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                        logoStyle = itemsBean.getStyle210();
                                    }
                                }
                                // Style "1" puts the logo on the left, "2" in the centre, "3" on
                                // the right, "4" on the left and "5" on the right. Any other value
                                // leaves the current alignment, which starts centred.
                                if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {

                                    if (logoStyle.equals("1")) {
                                        printer.setAlignLeft();
                                    } else if (logoStyle.equals("2")) {
                                        printer.setAlignCenter();
                                    } else if (logoStyle.equals("3")) {
                                        printer.setAlignRight();
                                    } else if (logoStyle.equals("4")) {
                                        printer.setAlignLeft();
                                    } else if (logoStyle.equals("5")) {
                                        printer.setAlignRight();
                                    }

                                    // Logo size defaults to 100. A non-numeric value throws, and
                                    // the whole print comes back empty.
                                    if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                        logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                    }

                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        //自定义Logo
                                        PrintUtil.printCustomA5Pic(printer, datas, logoSize, "return_custom_logo_210");
                                    } else {
                                        //服务器Logo
                                        PrintUtil.printCustomA5Pic(printer, datas, logoSize, "shop_logo_url");
                                    }

                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            // A second pass so the document type and shop name always follow the
                            // logo.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : list) {
                                // Here the document type prints only when checked, followed by an
                                // extra feed. An unchecked type prints nothing, unlike paged
                                // output.
                                if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.a30);
                                    printer.print(mPrintInfoBean.getPrintType() + "\n");
                                    printer.printLineFeed();
                                }
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {

                                    // Unlike paged output, styles "4" and "5" write b13 three
                                    // times even when no logo was printed.
                                    if (logoStyle.equals("4") || logoStyle.equals("5")) {
                                        printer.write(Command.b13);
                                        printer.write(Command.b13);
                                        printer.write(Command.b13);
                                    }

                                    printer.setAlignCenter();
                                    String result = itemsBean.getData();

                                    if (itemsBean.getFontSize() == 12) {
                                        printer.write(Command.a30);
                                    } else {
                                        printer.write(Command.a29);
                                    }
                                    if (TextUtils.isEmpty(result)) {
                                        printer.print(mPrintInfoBean.getShopName());
                                    } else {
                                        printer.print(result);
                                    }
                                    printer.printLineFeed();

                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            // A blank line after the header items, then a30 and left alignment for
                            // the base-info block.
                            printer.setAlignLeft();
                            printer.printLineFeed();

                            printer.write(Command.a30);
                            printer.setAlignLeft();
                            // Base info is paired two per line, as in paged output. For example,
                            // three entries print 0 and 1, then 2 with an empty partner.
                            List<String> baseOptions = A5PrintData.getReturnBaseInfo(mPrintInfoBean, list);
                            for (int m = 0; m < baseOptions.size(); m++) {
                                if (m * 2 < baseOptions.size() && m * 2 + 1 < baseOptions.size()) {
                                    String title = BTPrintDataformat.formatPrintA5_2Title(baseOptions.get(m * 2), baseOptions.get(m * 2 + 1));
                                    printer.print(title);
                                    printer.printLineFeed();
                                } else if (m * 2 < baseOptions.size()) {
                                    String title = BTPrintDataformat.formatPrintA5_2Title(baseOptions.get(m * 2), "");
                                    printer.print(title);
                                    printer.printLineFeed();
                                }
                            }
                        }

                        // Single-page table. It has the same borders as paged output but uses
                        // contentString3 and reads the order's item list directly.
                        if (ticketItemGroupsBeansTemp.getGroupName().equals("商品信息")) {
                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroupsBeansTemp.getItems());
                            List<String> titleList = titlesBean.getTitles();
                            boolean isShowTotal = titlesBean.isPrintTotal();
                            //第一行title
                            String topStr = A5PrintUtils.topString(titleList.size() + 1);
                            printer.print(topStr);
                            printer.printLineFeed();
                            List<String> titles = A5PrintUtils.getA5printTitles(titleList);
                            // Title rows use the same contentString3 format as the item rows
                            // below, so the columns match.
                            List<String> newTitles = A5PrintUtils.contentString3(true, titles);
                            for (String str : newTitles) {
                                printer.print(str);
                                printer.printLineFeed();
                            }
                            //第二行title
                            String titleStr = A5PrintUtils.midString(titleList.size() + 1);
                            printer.print(titleStr);
                            printer.printLineFeed();
                            double returnNum = 0;
                            double returnSubTotal = 0;
                            if (mPrintInfoBean.getReturnType() == 0) {
                                // The index goes up by one at the end of the body, the same as a
                                // normal for loop.
                                for (int i = 0; i < orderListBean.getPrlist().size(); ) {
                                    // Every item is numbered by its position, i + 1, including
                                    // zero-count items, unlike the paged numbering.
                                    List<String> contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(i + 1), orderListBean.getPrlist().get(i), titleList);
                                    List<String> list = A5PrintUtils.contentString3(true, contentList);
                                    for (String l : list) {
                                        printer.print(l);
                                        printer.printLineFeed();
                                    }
                                    // With summary rows on, every item is followed by a middle
                                    // border, and the summary below adds the bottom border.
                                    // Otherwise only the last item gets the bottom border.
                                    if (isShowTotal) {
                                        String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                        printer.print(titleStrBtm);
                                    } else {
                                        if (i == orderListBean.getPrlist().size() - 1) {
                                            String titleBtm = A5PrintUtils.bottomString(titleList.size() + 1);
                                            printer.print(titleBtm);
                                        } else {
                                            String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                            printer.print(titleStrBtm);
                                        }
                                    }

                                    printer.printLineFeed();

                                    // Same count and amount rules as paged output: weighed items
                                    // count one and add price × weight.
                                    if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                        //等重，按重量
                                        returnNum = CalculateUtil.add(returnNum, 1);
                                        returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getSv_p_weight()));
                                    } else {
                                        MultiunitBean multiunitBean = null;
                                        String sv_multiunit_data = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                                        if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}")) {
                                            Gson gson = new Gson();
                                            multiunitBean = gson.fromJson(sv_multiunit_data, MultiunitBean.class);
                                        }
                                        if (multiunitBean != null) {
                                            returnNum = CalculateUtil.add(returnNum, multiunitBean.getN());
                                        } else {
                                            returnNum = CalculateUtil.add(returnNum, orderListBean.getPrlist().get(i).getProduct_num());
                                        }
                                        returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getProduct_num()));
                                    }

                                    i = i + 1;
                                }
                            } else if (mPrintInfoBean.getReturnType() == 1) {
                                // Only items whose id equals the returned product id are printed.
                                // The table then holds just that line.
                                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                                    if (mPrintInfoBean.getOrder_product_id() == orderListBean.getPrlist().get(i).getId()) {
                                        product_price = orderListBean.getPrlist().get(i).getProduct_unitprice();
                                        // Writes the returned quantity into the order's own item
                                        // before formatting. The change stays after printing.
                                        orderListBean.getPrlist().get(i).setProduct_num(mPrintInfoBean.getReturn_num());
                                        // The sequence number is the item's position in the order.
                                        // For example, the third item prints "3" even though it is
                                        // the only row.
                                        List<String> contentList = A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(i + 1), orderListBean.getPrlist().get(i), titleList);
                                        List<String> list = A5PrintUtils.contentString3(true, contentList);
                                        for (String l : list) {
                                            printer.print(l);
                                            printer.printLineFeed();
                                        }
                                        if (isShowTotal) {
                                            String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                            printer.print(titleStrBtm);
                                        } else {
                                            if (i == orderListBean.getPrlist().size() - 1) {
                                                String titleBtm = A5PrintUtils.bottomString(titleList.size() + 1);
                                                printer.print(titleBtm);
                                            } else {
                                                String titleStrBtm = A5PrintUtils.midString(titleList.size() + 1);
                                                printer.print(titleStrBtm);
                                            }
                                        }

                                        printer.printLineFeed();

                                        if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                            //等重，按重量
                                            returnNum = CalculateUtil.add(returnNum, 1);
                                            returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            String sv_multiunit_data = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                                            if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}")) {
                                                Gson gson = new Gson();
                                                multiunitBean = gson.fromJson(sv_multiunit_data, MultiunitBean.class);
                                            }
                                            if (multiunitBean != null) {
                                                returnNum = CalculateUtil.add(returnNum, multiunitBean.getN());
                                            } else {
                                                returnNum = CalculateUtil.add(returnNum, orderListBean.getPrlist().get(i).getProduct_num());
                                            }
                                            returnSubTotal = CalculateUtil.add(returnSubTotal, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getProduct_num()));
                                        }

                                    }
                                }
                            }

                            // The summary row gets count and amount: the order receivable for
                            // return type 0, and returned quantity × product_price otherwise.
                            if (isShowTotal) {
                                List<String> prlist = null;
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    List<String> totals = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(returnNum), Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                                    prlist = A5PrintUtils.contentString3(true, totals);
                                } else {
                                    double returnTotal = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), product_price);
                                    List<String> totals = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(mPrintInfoBean.getReturn_num()), Global.getDoubleMoney(returnTotal));
                                    prlist = A5PrintUtils.contentString3(true, totals);
                                }
                                for (String str : prlist) {
                                    printer.print(str);
                                    printer.printLineFeed();
                                }

                                String numBottom = A5PrintUtils.bottomString(titleList.size() + 1);
                                printer.print(numBottom);
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }

                        //底部
                        List<String> bottomOptions = A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, product_price, ticketItemGroupsBeansTemp, totalProNum);
                        // The footer gets totalProNum here, the count from setPrintInfo, where
                        // paged output passes the count summed during layout.
                        for (String bottomBean : bottomOptions) {
                            if (bottomBean.equals("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printer, datas, 100, "return_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(bottomBean);
                                printer.printLineFeed();
                            }
                        }
                    }
                    //换行
                    printer.printLineFeed();
                    //remark
                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                        // The remark is printed as one string after the localized remark label,
                        // without line wrapping.
                        String remark = Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark();
                        printer.print(remark);
                    }
                    //换行
                    printer.printLineFeed();
                    // Written once at the end of the single page.
                    printer.write(Command.a33);
                }
            }
            // Every width except 245 ends with four blank lines and a partial cut, including an
            // unknown width that printed nothing else.
            if (printWidth != 245) {
                //换行
                for (int i = 0; i < 4; i++) {
                    printer.printLineFeed();
                }
                // 切刀指令
                printer.feedPaperCutPartial();
            }

            // The writer's remaining bytes become the last chunk, after any chunks the picture and
            // barcode helpers put in datas.
            datas.add(printer.getDataAndClose());
            return datas;
        } catch (Exception e) {
            // Any failure, from a missing template to a bad logo size or a null field, gives an
            // empty list. Partial output is dropped and the writer is not closed.
            return new ArrayList<>();
        }
    }
}
