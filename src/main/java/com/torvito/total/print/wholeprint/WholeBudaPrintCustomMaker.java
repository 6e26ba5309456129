/*
 * Builds the byte chunks for a custom-template sales receipt from one order, for 58mm, 80mm and
 * 110mm printers and for A5 at width 245. setPrintInfo must run first: it stores the print info
 * and the order, and it precomputes the order's total quantity, which the paged A5 layout prints
 * in the footer of each page. getPrintData loads the saved custom templates, picks the
 * sales-receipt template, and walks its groups in template order. For each group it writes basic
 * info, goods rows, payment lines and footers through a PrinterWriter chosen by width. Before each
 * image or barcode it flushes the writer's buffer into the result list, so chunks stay in paper
 * order, and the last chunk is whatever is left in the buffer.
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
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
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
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WholeBudaPrintCustomMaker implements PrintDataMaker {
    /**
     * Source of the shop name, document type, payment methods and payment voucher. Only
     * setPrintInfo sets it, so getPrintData depends on that call having been made.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Quantity total computed by setPrintInfo. Only the paged A5 layout reads it, for the footer
     * of every page except the last; the last page uses its own running count instead.
     */
    private double totalProNum;
    /**
     * The order being printed. When the template hides barcodes, getPrintData blanks and then
     * restores each item's barcode, so the order is briefly changed during a print.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Page type of the matched template, written during getPrintData. On A5 a non-empty value
     * selects the paged layout, and "1", "2" or any other value give 64, 32 or 20 rows per page.
     */
    private String pageType;
    /**
     * Page-number position from the matched template. Only "TopLeft" left-aligns the page counter;
     * any other value, including null, right-aligns it.
     */
    private String pageNumberType;

    //设置打印详细
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Stores both beans and recomputes totalProNum from zero, so a second call for another
        // order does not carry over the old count. Each item adds 1 when its pricing method is 1.
        // Otherwise it adds the N of its parsed multi-unit data when that data is neither empty
        // nor "{}", and its product number when there is no such data. Example: one method-1 item,
        // one item with product number 2.5 and no multi-unit data, and one with multi-unit N of 4
        // give 1 + 2.5 + 4 = 7.5. A null order throws here.
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;
        totalProNum = 0;
        for (int i = 0; i < orderListBean.getPrlist().size(); i++) {

            // Pricing method 1 counts as one unit no matter its weight or product number.
            if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1);
            } else {
                MultiunitBean mulBean = null;
                String multiunitStr = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                // The literal "{}" is treated like an empty string, so an empty JSON object never
                // reaches Gson and the product number is used. Malformed JSON makes Gson throw,
                // and that exception leaves setPrintInfo.
                if (!TextUtils.isEmpty(multiunitStr) && !multiunitStr.equals("{}")) {
                    Gson gson = new Gson();
                    mulBean = gson.fromJson(multiunitStr, MultiunitBean.class);
                }
                if (mulBean != null) {
                    totalProNum = CalculateUtil.add(totalProNum, mulBean.getN());
                } else {
                    totalProNum = CalculateUtil.add(totalProNum, orderListBean.getPrlist().get(i).getProduct_num());
                }
            }

        }
    }

    /**
     * Returns null when no templates are stored or none matches the sales-receipt name. It returns
     * an empty list when anything inside the try throws, and otherwise the chunk list, which ends
     * with the writer's closed buffer. printerWidth picks the writer and also selects exactly one
     * layout branch by exact equality, so content is laid out only for 58, 80, 110 or 245.
     */
    @Override
    public List<byte[]> getPrintData(int printerWidth) {
        List<byte[]> data = new ArrayList<>();
        String customTemplates = "custom_templates";
        // Templates come from shared preferences under the "custom_templates" key. This cast and
        // the getData call run before the try, so any exception they raise reaches the caller
        // instead of becoming an empty list.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData(customTemplates);
        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        if (dataBeans == null || dataBeans.size() == 0) {
            return null;
        }
        // Holds the last template named "销售小票"; pageType and pageNumberType are overwritten at
        // each match, so they also come from that last one.
        TemplatesBean.DataBean defaultBean = null;
        // Every template is scanned and the last one named "销售小票" wins, including its page type
        // and page-number position. If none matches, null is returned as for a missing list.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                defaultBean = dataBeans.get(i);
                pageType = defaultBean.getPageType();
                pageNumberType = defaultBean.getPageNumberType();
            }
        }
        if (defaultBean == null) {
            return null;
        }
        // The narrow widths read ticketItemGroups and A5 reads ticketItemGroups210; each branch
        // iterates only its own list. A null list for the chosen width throws inside the try,
        // which yields an empty list.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = defaultBean.getTicketItemGroups();
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = defaultBean.getTicketItemGroups210();
        try {
            PrinterWriter printer = null;
            // 58 shares the default arm, so an unlisted width such as 76 also gets the 58mm
            // writer. Because the layout branches below test exact values, such a width lays out
            // no content and gets only the final cut and buffer.
            switch (printerWidth) {
                case 58:
                default:
                    printer = new PrinterWriter58mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 245:
                    printer = new PrinterWriterA5();
                    break;
            }
            // Centred is the starting alignment. The narrow branches re-centre before every
            // basic-info item anyway, and the A5 branches set their own alignment.
            printer.setAlignCenter();
            // 58mm layout. Groups are handled in the template's order, so reordering groups in the
            // template reorders the receipt. The bottom block of every group is fetched after that
            // group's own content, whatever the group is.
            if (printerWidth == 58) {
                //组合数据
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {
                        //基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                        // Alignment is reset to centre for each item, so the logo, shop name and
                        // document type stay centred whatever the previous group or item left set.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            printer.setAlignCenter();
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    // The logo comes from the item's own data when that is
                                    // present, and otherwise from a path built from the logged-in
                                    // user's logo field. Both calls get the data list as well as
                                    // the writer, so the picture can sit between text chunks.
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printer, data);
                                } else {
                                    PrintUtil.printCustomPic( "https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, data);
                                }

                                // marginBottom adds that many blank lines under the logo; zero or
                                // a negative value adds none.
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                printer.setAlignCenter();
                                String shopNameData = item.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value keeps the current size, which the reset after
                                // each item makes 0 for every item after the first.
                                if (item.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                //字体加粗
                                printer.setEmphasizedOn();
                                // An empty name in the template falls back to the shop name from
                                // the print info. Emphasis is switched on above and switched off
                                // only when a base-info text line prints below, so a document type
                                // printed after the name in this loop is still emphasized.
                                if (TextUtils.isEmpty(shopNameData)) {
                                    shopNameData = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopNameData);
                                printer.printLineFeed();
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Font size goes back to 0 after every item, so only the shop name is
                            // enlarged and the document type and base info print at normal size.
                            printer.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        // getBaseInfo turns the checked base items into printable strings. The
                        // exact string "单号条码" is a marker for the order-number barcode, not text
                        // to print.
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String info : baseInfos) {
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                // The barcode helper gets the data list along with the writer, as
                                // the picture helper does, so its output can be placed in order
                                // among the text chunks.
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, data);
                                printer.printLineFeed();
                            } else {
                                // Emphasis is turned off before each text line so the bold from
                                // the shop name does not carry into base info.
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }

                    }
                    if (ticketItemGroup.getGroupName().equals("商品信息")) {
                        // Both flags start false and only checked items set them. A template
                        // without a checked "编码" item hides barcodes, and one without a checked
                        // "合计" item drops the total row.
                        boolean isBarcode = false, totalPrice = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                //商品条码
                                isBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                totalPrice = true;
                            }
                        }

                        // The dash rules are padded with Global.getOffset, the same offset the
                        // header row between them uses, so rule and header stay the same width.
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        // The receivable is formatted once here and reused on the total row.
                        String receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // totalPrice1 is a quantity, not money: method-1 items count 1 each and
                        // others add their product number. Unlike setPrintInfo, multi-unit data is
                        // not consulted here, so an item with multi-unit N of 4 and product number
                        // 2 adds 2.
                        double totalPrice1 = 0;
                        for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                            String barcode = orderListBean.getPrlist().get(i).getSv_p_barcode();
                            if (!isBarcode) {
                                // The barcode is blanked only while this line is formatted and is
                                // restored afterwards, so later printouts still see it.
                                orderListBean.getPrlist().get(i).setSv_p_barcode("");
                            }
                            if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                totalPrice1 = CalculateUtil.add(totalPrice1, 1);
                            } else {
                                totalPrice1 = CalculateUtil.add(totalPrice1, orderListBean.getPrlist().get(i).getProduct_num());
                            }
                            // The 58mm row formatter reads the item, including the barcode that
                            // may have been blanked, and returns finished lines that are printed
                            // as they are.
                            List<String> printData = BTPrintDataformat.printDataFormatFz58(orderListBean.getPrlist().get(i));
                            orderListBean.getPrlist().get(i).setSv_p_barcode(barcode);
                            for (int j = 0; j < printData.size(); j++) {
                                printer.print(printData.get(j));
                            }
                        }
                        // The total row and its rule appear only when "合计" is checked.
                        if (totalPrice) {
                            printer.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            // The pad is 12 columns minus the word count of the quantity and
                            // receivable together. When that count is 12 or more, nothing is added
                            // and the two values touch. Example: if getWordCount returns 7 for
                            // quantity "2" and receivable "35.00", 5 spaces go between them.
                            int space = 12;
                            if (space > ByteUtils.getWordCount(Global.getDoubleString(totalPrice1) + receivable)) {
                                for (int j = 0; j < space - ByteUtils.getWordCount(Global.getDoubleString(totalPrice1) + receivable); j++) {
                                    space2.append(" ");
                                }
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(totalPrice1) + space2.toString() + receivable + "\n");
                        }

                    }
                    // Payment block for 58mm: discount, receivable, payment methods, change,
                    // rounding-off and the payment voucher, in that order.
                    if (ticketItemGroup.getGroupName().equals("支付信息")) {
                        //支付信息
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        // The raw receivable is kept for the discount subtraction, and its
                        // formatted form is kept for printing and for the zero test.
                        double order_receivable = orderListBean.getOrder_receivable();
                        String order_receivable1 = Global.getDoubleMoney(order_receivable);
                        // pricetotal is the list price before discounts: price times weight for
                        // method-1 items and price times product number for the rest. Example:
                        // 10.00 × 2 plus 5.00 × 1.5 gives 27.50.
                        double pricetotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                            if (prlistBean.getSv_pricing_method() == 1) {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                            }
                        }
                        //需要判断是否有做法
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            // With a positive taste total, that total is added and the amount
                            // getNawSpecMoney takes from the taste detail is subtracted, so only
                            // the rest of the taste money counts toward the list price.
                            double nawSpecsMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            pricetotal = CalculateUtil.sub(CalculateUtil.add(pricetotal, orderListBean.getOrder_taste_total_money()), nawSpecsMoney);
                        }
                        // The discount is list price minus receivable. With a list price of 27.50
                        // and a receivable of 25.00 it prints 2.50.
                        String discount = Global.getDoubleMoney(CalculateUtil.sub(pricetotal, order_receivable)); //折扣
                        // The discount is skipped only when its formatted form is exactly "0.00",
                        // so a negative result still prints.
                        if (!discount.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + discount + "\n");
                        }
                        // Order state 0 prints the receivable as it is. Any other state prints it
                        // with a leading minus, except when it formats as "0.00", so "-0.00" never
                        // appears.
                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable1 + "\n");
                        } else if (order_receivable1.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable1 + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.receive_) + "-" + order_receivable1 + "\n");
                        }
                        // Up to two payment methods share one line, each as name, colon and
                        // amount, with two spaces after the first. A method that is empty or "待收"
                        // is left out; when both are left out, an empty line still prints.
                        StringBuilder paramList = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            paramList.append(mPrintInfoBean.getOrder_payment());
                            paramList.append(":");
                            paramList.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            paramList.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            paramList.append(mPrintInfoBean.getOrder_payment2());
                            paramList.append(":");
                            paramList.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(paramList.toString() + "\n");

                        // Change given is printed only when positive, and rounding-off (free
                        // change) whenever it is non-zero, under the wipe-zero label.
                        if (orderListBean.getSv_give_change() > 0) {
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }
                        //抹零
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }
                        // Payment-voucher items act only when the print info carries a non-empty
                        // voucher. The barcode and the text line are independent, and they appear
                        // on paper in the order of their items.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                // The text buffered so far goes into data before the barcode
                                // image, so the image follows the payment lines.
                                data.add(printer.getDataAndReset());
                                // The voucher is drawn as a barcode bitmap of 350 by 60 dp,
                                // wrapped in a drawable, and turned into printer image chunks by
                                // the writer.
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                BitmapDrawable bd = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                List<byte[]> list2 = printer.getImageByte(bd);
                                data.addAll(list2);
                            }

                            if (item.getName().equals("支付单号") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.print("支付单号：" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }
                    //尾部
                    List<String> bottoms = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printerWidth, ticketItemGroup);
                    // getBottomInfo is asked about every group, including the three handled above,
                    // together with the printer width; a null or empty result prints nothing.
                    if (bottoms != null && bottoms.size() > 0) {
                        for (String info : bottoms) {
                            // Lines containing "自定义图片" are pictures. The text after their first
                            // five characters, the length of that marker, is passed as the picture
                            // source. Example: "自定义图片abc" passes "abc".
                            if (info.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(info.substring(5, info.length()), mPrintInfoBean, printer, data);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                }


                // Two trailing blank lines belong to the 58mm layout only; the 80mm and 110mm
                // layouts go straight to the cut.
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (printerWidth == 80) {
                // 80mm layout. It follows the 58mm flow group by group, with wider rules, the 80mm
                // row formatter, a 21-column pad on the total row and no trailing blank lines.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {
                        //基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            printer.setAlignCenter();
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printer, data);
                                } else {
                                    PrintUtil.printCustomPic( "https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, data);
                                }
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                printer.setAlignCenter();
                                if (item.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                String shopNameData = item.getData();
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopNameData)) {
                                    shopNameData = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopNameData);
                                printer.printLineFeed();
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String info : baseInfos) {
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, data);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                    if (ticketItemGroup.getGroupName().equals("商品信息")) {
                        boolean isBarcode = false, totalPrice = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                //商品条码
                                isBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                totalPrice = true;
                            }
                        }

                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        // Unlike 58mm, the header uses the goods-and-barcode label only when "编码"
                        // is checked and the plain goods-name label otherwise.
                        printer.print((isBarcode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        String receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        double totalPrice1 = 0;
                        for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                            String barcode = orderListBean.getPrlist().get(i).getSv_p_barcode();
                            if (!isBarcode) {
                                orderListBean.getPrlist().get(i).setSv_p_barcode("");
                            }

                            if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                totalPrice1 = CalculateUtil.add(totalPrice1, 1);
                            } else {
                                totalPrice1 = CalculateUtil.add(totalPrice1, orderListBean.getPrlist().get(i).getProduct_num());
                            }
                            // Rows come from the 80mm formatter while the barcode may be blanked,
                            // and the barcode is restored right after.
                            List<String> printData = BTPrintDataformat.printDataFormatFz80(orderListBean.getPrlist().get(i));
                            orderListBean.getPrlist().get(i).setSv_p_barcode(barcode);
                            for (int j = 0; j < printData.size(); j++) {
                                printer.print(printData.get(j));
                            }
                        }
                        if (totalPrice) {
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            // There is no guard here: when the word count reaches 21 or more, the
                            // loop condition is false at once and no padding is added. Example: a
                            // count of 9 gives 12 spaces.
                            int space = 21;
                            for (int j = 0; j < space - ByteUtils.getWordCount(Global.getDoubleString(totalPrice1) + receivable); j++) {
                                space2.append(" ");
                            }
                            // An extra getOffset spacer sits before the quantity, matching the
                            // offset used in the header row.
                            printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalPrice1) + space2.toString() + receivable + "\n");
                        }
                    }
                    if (ticketItemGroup.getGroupName().equals("支付信息")) {
                        //支付信息
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        double order_receivable = orderListBean.getOrder_receivable();
                        String order_receivable1 = Global.getDoubleMoney(order_receivable);
                        // Same list-price, taste and discount computation as the 58mm branch, so a
                        // change to the discount rule applies to both places.
                        double pricetotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                            if (prlistBean.getSv_pricing_method() == 1) {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                            }
                        }
                        //需要判断是否有做法
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecsMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            pricetotal = CalculateUtil.sub(CalculateUtil.add(pricetotal, orderListBean.getOrder_taste_total_money()), nawSpecsMoney);
                        }
                        String discount = Global.getDoubleMoney(CalculateUtil.sub(pricetotal, order_receivable)); //折扣
                        if (!discount.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + discount + "\n");
                        }
                        // Same sign rule as 58mm: a non-zero state with a non-zero amount gets a
                        // minus prefix.
                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable1 + "\n");
                        } else if (order_receivable1.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable1 + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.receive_) + "-" + order_receivable1 + "\n");
                        }
                        StringBuilder paramList = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            paramList.append(mPrintInfoBean.getOrder_payment());
                            paramList.append(":");
                            paramList.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            paramList.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            paramList.append(mPrintInfoBean.getOrder_payment2());
                            paramList.append(":");
                            paramList.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(paramList.toString() + "\n");

                        if (orderListBean.getSv_give_change() > 0) {
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }
                        //抹零
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                // Flushes the text buffered so far into data before the barcode
                                // image is appended, so the image lands after the payment lines on
                                // paper. The 58mm and 110mm branches flush the same way.
                                data.add(printer.getDataAndReset());
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                BitmapDrawable bd = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                List<byte[]> list2 = printer.getImageByte(bd);
                                data.addAll(list2);
                            }
                            if (item.getName().equals("支付单号") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                // The label here uses an ASCII colon, where the 58mm branch uses a
                                // full-width one.
                                printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }
                    List<String> bottoms = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printerWidth, ticketItemGroup);
                    if (bottoms != null && bottoms.size() > 0) {
                        for (String info : bottoms) {
                            if (info.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(info.substring(5, info.length()), mPrintInfoBean, printer, data);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
            } else if (printerWidth == 110) {
                // 110mm layout. Basic info is handled as in 58mm, the goods header is fixed and
                // has several columns, and payment lines are label and value pairs laid out by
                // HandoverPrint.formatPrintDataSpace2_110.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {
                        //基本信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            printer.setAlignCenter();
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, printer, data);
                                } else {
                                    PrintUtil.printCustomPic("https://res.torvito.cc" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, data);
                                }
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopNameData = item.getData();
                                printer.setAlignCenter();
                                if (item.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (item.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (item.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopNameData)) {
                                    shopNameData = mPrintInfoBean.getShopName();
                                }
                                // On 110mm the shop name is followed by its own line feed.
                                printer.print(shopNameData);
                                printer.printLineFeed();
                                for (int j = 0; j < item.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String info : baseInfos) {
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, data);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                    if (ticketItemGroup.getGroupName().equals("商品信息")) {
                        boolean isBarcode = false, totalPrice = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                //商品条码
                                isBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                totalPrice = true;
                            }
                        }
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // The header text is written in the code rather than taken from string
                        // resources, except for the subtotal label.
                        printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        String receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        double totalPrice1 = 0;
                        for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                            String barcode = orderListBean.getPrlist().get(i).getSv_p_barcode();
                            if (!isBarcode) {
                                orderListBean.getPrlist().get(i).setSv_p_barcode("");
                            }
                            if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                totalPrice1 = CalculateUtil.add(totalPrice1, 1);
                            } else {
                                totalPrice1 = CalculateUtil.add(totalPrice1, orderListBean.getPrlist().get(i).getProduct_num());
                            }
                            // Rows come from the 110mm formatter, with the same barcode blanking
                            // and restoring as the narrower layouts.
                            List<String> printData = BTPrintDataformat.printDataFormatFz110(orderListBean.getPrlist().get(i));
                            orderListBean.getPrlist().get(i).setSv_p_barcode(barcode);
                            for (int j = 0; j < printData.size(); j++) {
                                printer.print(printData.get(j));
                            }
                        }
                        if (totalPrice) {
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            // The total row concatenates the raw double, so a quantity of 3
                            // appears as "3.0" and its word count includes the ".0". The pad
                            // targets 15 columns.
                            int space = 15;
                            for (int j = 0; j < space - ByteUtils.getWordCount(totalPrice1 + receivable); j++) {
                                space2.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + totalPrice1 + space2.toString() + receivable + "\n");
                        }
                    }
                    if (ticketItemGroup.getGroupName().equals("支付信息")) {
                        //支付信息
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // Only the formatted receivable is kept; the discount below reads the raw
                        // value from the order again.
                        String order_receivable1 = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double pricetotal = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                            if (prlistBean.getSv_pricing_method() == 1) {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                            }
                        }
                        //需要判断是否有做法
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecsMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            pricetotal = CalculateUtil.sub(CalculateUtil.add(pricetotal, orderListBean.getOrder_taste_total_money()), nawSpecsMoney);
                        }
                        // Same list-price and discount computation as the narrower layouts,
                        // printed through the 110mm pair formatter when it is not "0.00".
                        String discount = Global.getDoubleMoney(CalculateUtil.sub(pricetotal, orderListBean.getOrder_receivable())); //折扣
                        if (!discount.equals("0.00")) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), discount + ""));

                        }
                        // The receivable prints without the minus-sign rule of the narrower
                        // layouts, whatever the order state.
                        printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), order_receivable1 + ""));
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            // Payment amounts are concatenated as raw doubles and not
                            // money-formatted, so 12.5 prints as "12.5". The methods get separate
                            // lines instead of sharing one.
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", mPrintInfoBean.getOrder_money() + ""));
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", mPrintInfoBean.getOrder_money2() + ""));
                        }
                        // Change given is read from the print info here, while the narrower
                        // layouts read it from the order.
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                        }
                        // Rounding-off prints only when it is positive, so a negative value is
                        // left out, unlike the non-zero test of the 58mm and 80mm branches.
                        if (orderListBean.getFree_change() > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(orderListBean.getFree_change()) + ""));

                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroup.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                data.add(printer.getDataAndReset());
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                        Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                BitmapDrawable bd = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                List<byte[]> list2 = printer.getImageByte(bd);
                                data.addAll(list2);

                            }
                            if (item.getName().equals("支付单号") && item.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }
                    List<String> bottoms = CustomPrintUtils.getBottomInfo(mPrintInfoBean, printerWidth, ticketItemGroup);
                    if (bottoms != null && bottoms.size() > 0) {
                        for (String info : bottoms) {
                            if (info.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(info.substring(5, info.length()), mPrintInfoBean, printer, data);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
            } else if (printerWidth == 245) {
                // A5 with a page type uses the paged layout. It sizes pages from row counts,
                // splits the items across pages, reprints every template group on each page, and
                // ends each page with a form feed. Without a page type, the unpaged layout further
                // down prints everything once.
                if (!TextUtils.isEmpty(pageType)) {
                    // Items first go through A5PrintUtils.getTempDataList, and the list it
                    // returns, not the order's own list, is paged and numbered.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = A5PrintUtils.getTempDataList(orderListBean.getPrlist());

                    // calculateRows gives the row budget: header rows, bottom rows of the last
                    // page, bottom rows of each page, and whether a logo prints.
                    RowsBean rowsBean = A5PrintData.calculateRows(mPrintInfoBean, orderListBean.getOrder_receivable(), null, prlist, false);
                    int totalNumberRows = rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    int baseRows = rowsBean.getBaseRows();
                    int pageBottomRows = rowsBean.getPageBottomRows();
                    boolean hasLogo = rowsBean.isPrintLogo();
                    boolean pageSubtotal = rowsBean.isPageSubtotal();

                    //1.计算印数    2.计算每个商品多少行  3.计算每页从多少到多少的商品，以及合计
                    //每张页面最多多少行
                    int maxRows = 20;
                    // Rows per page: "1" gives 64, "2" gives 32, and "3" or any other value gives
                    // 20.
                    switch (pageType) {
                        case "1":
                            maxRows = 64;
                            break;
                        case "2":
                            maxRows = 32;
                            break;
                        default:
                            maxRows = 20;
                            break;
                    }

                    //除去头部信息、尾部信息，剩余的行数
                    int prodRows = maxRows - totalHeadRows - pageBottomRows;
                    // prodRows is the space left for the goods table. Each product is budgeted two
                    // rows; without a logo one row is removed first, and then two is subtracted
                    // from the product count per page. Example: 32 rows, 10 header rows, 4
                    // page-bottom rows and a logo give 18, then 9, then 7 products per page.
                    int needPrintRow;
                    if (hasLogo) {
                        needPrintRow = (int) Math.floor(prodRows / 2);
                    } else {
                        needPrintRow = (int) Math.floor((prodRows - 1) / 2);
                    }
                    needPrintRow = needPrintRow - 2;

                    //需要分页的数量
                    int printNumber = (int) Math.ceil(CalculateUtil.divide(prlist.size(), needPrintRow));

                    // The page count is the item count divided by products per page, rounded up:
                    // 15 items at 7 per page make 3 pages. That count drives the page loop and the
                    // total in every page label.
                    if (pageType.equals("3")) {
                        // lastNum is the number of products on the last page.
                        int lastNum = prlist.size() - (printNumber - 1) * needPrintRow;
                        // The last page is budgeted two rows for each of its products, plus two
                        // more products' worth and one row for the total block. Example: 20 rows,
                        // 6 header rows, 3 products per page and 7 items give 3 pages with 1
                        // product on the last, so bottomRow is 7 and surplus is 7. If the
                        // last-page bottom needs 7 or more rows, a fourth page is added.
                        int bottomRow = (lastNum + 2) * 2 + 1;   //底部合计行数
                        int surplus = maxRows - totalHeadRows - bottomRow; //剩余行数
                        //如果底部下移小于总的尾部，那么页数加1
                        if ((printNumber == 1 || lastNum > 0) && surplus <= totalBottomRows) {
                            // The added page starts past the end of the list, so its goods loop
                            // prints no rows. It carries only the headers, the table frame, the
                            // total block and the last-page footer, while the former last page now
                            // gets a page subtotal.
                            printNumber = printNumber + 1;
                        }
                    }


                    // Rotation, bold-off and the expanded-width toggle are sent once before the
                    // pages; sending expanded width on and then off leaves it off.
                    printer.write(Command.CHINESE_ROTATE_ON);  //设置90度旋转
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);  //开启中文扩大
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printer.setAlignLeft();
                    // index numbers products across pages and allNum sums quantity across pages
                    // for the final total. logoSize and style also keep their values from page to
                    // page once the template sets them.
                    int index = 1;
                    double allNum = 0;
                    int logoSize = 100;
                    String style = "2";
                    // Each pass writes one page: density, page counter, every template group with
                    // this page's slice of products, footer, then a form feed.
                    for (int m = 0; m < printNumber; m++) {
                        //打印行数
                        if (pageType.equals("1")) {
                            // The density command is resent at the top of every page and follows
                            // the same page type as the row count.
                            printer.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            printer.write(Command.PRINT_DENSITY_33);
                        } else {
                            printer.write(Command.PRINT_DENSITY_20);
                        }

                        //分页内最多显示条数
                        int num = needPrintRow;
                        // pageNum is 1-based and is used for both the counter label and the slice
                        // end.
                        int pageNum = m + 1;
                        //每页需要从第几条开始打印  打印到 第 i*num 个

                        int start = m * num;
                        // Page m covers items start to end − 1. With 7 per page and 15 items, page
                        // 3 (m = 2) has an end of 21 clipped to 15, so it prints only item 14.
                        int end = pageNum * num;
                        end = end > prlist.size() ? prlist.size() : end;

                        //页码位置
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            printer.setAlignLeft();
                        } else {
                            printer.setAlignRight();
                        }
                        // With pageNum 2 of 3, the counter reads "第2页  共3页", aligned by
                        // pageNumberType as set just above.
                        printer.print("第" + pageNum + "页" + "  共" + printNumber + "页" + "\n");

                        //组合数据
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroups210) {
                            // Every template group is reprinted on every page, so the headers and
                            // base info appear on each sheet.
                            if (ticketItemGroup.getGroupName().equals("基本信息")) {
                                //基本信息
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    // The shop-name style is read in the same pass as the logo. A
                                    // logo item listed before the shop-name item therefore uses
                                    // the style from the previous page, or "2" on the first page.
                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getStyle210())) {
                                            style = item.getStyle210();
                                        }
                                    }
                                    // In the paged layout only style "4" puts the logo on the
                                    // left; every other style right-aligns it.
                                    if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                        if (style.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }
                                        // A logo size that is not a number makes parseInt throw,
                                        // and the whole print then ends in the catch with an empty
                                        // list.
                                        if (!TextUtils.isEmpty(item.getLogoSize())) {
                                            logoSize = Integer.parseInt(item.getLogoSize());
                                        }
                                        // The item's data only decides which stored key goes to
                                        // printCustomA5Pic; the data itself is not passed on.
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            PrintUtil.printCustomA5Pic(printer, data, logoSize, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printer, data, logoSize, "shop_logo_url");
                                        }
                                    }
                                }
                                // A second pass prints the document type and shop name after the
                                // logo, whatever their order relative to the logo item.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    // The document-type item always takes a line. When it is
                                    // unchecked, an empty expanded-width line keeps the space, and
                                    // with a logo one more line feed follows in either case.
                                    if (item.getName().equals("单据类型")) {
                                        if (item.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print(mPrintInfoBean.getPrintType() + "\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (hasLogo) printer.printLineFeed();
                                        } else {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print("\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (hasLogo) printer.printLineFeed();
                                        }
                                    }
                                    if (item.getName().equals("店铺名称") && item.isChecked()) {
                                        // With a logo and style "4" or "5", three dot feeds are
                                        // written before the shop name.
                                        if (hasLogo && (style.equals("4") || style.equals("5"))) {
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                        }
                                        printer.setAlignCenter();
                                        String shopNameData = item.getData();
                                        // Font size 12 prints the name at normal width; any other
                                        // size turns Chinese expanded width on.
                                        if (item.getFontSize() == 12) {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }
                                        if (TextUtils.isEmpty(shopNameData)) {
                                            shopNameData = mPrintInfoBean.getShopName();
                                        }
                                        printer.print(shopNameData);
                                        printer.printLineFeed();
                                        for (int j = 0; j < item.getMarginBottom(); j++) {
                                            printer.printLineFeed();
                                        }
                                    }
                                }

                                // Expanded width is switched off and alignment set to left before
                                // base info, however the shop name was printed.
                                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                printer.setAlignLeft();
                                List<String> baseInfos = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                // Base info prints two entries per line. The loop runs over the
                                // full size, but only values of i below half the size do anything.
                                // Example: 5 entries print pairs 0–1 and 2–3, then entry 4 with an
                                // empty partner.
                                for (int i = 0; i < baseInfos.size(); i++) {
                                    if (i * 2 < baseInfos.size()) {
                                        if (i * 2 + 1 < baseInfos.size()) {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i * 2), baseInfos.get(i * 2 + 1)));
                                        } else {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i * 2), ""));
                                        }
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            if (ticketItemGroup.getGroupName().equals("商品信息")) {
                                // The goods group gives the column titles and whether a total row
                                // is wanted; each table border is built for one more column than
                                // there are titles.
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroup.getItems());
                                List<String> titles = titlesBean.getTitles();
                                boolean isTotal = titlesBean.isPrintTotal();
                                String topString = A5PrintUtils.topString(titles.size() + 1);
                                printer.print(topString);
                                printer.printLineFeed();

                                // The paged table formats title and body rows with contentString2.
                                List<String> list = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titles));
                                for (String line : list) {
                                    printer.print(line);
                                    printer.printLineFeed();
                                }
                                String topString1 = A5PrintUtils.midString(titles.size() + 1);
                                printer.print(topString1);
                                printer.printLineFeed();
                                // pageTotal and pageAmount start again at zero on each page for
                                // the page subtotal, while index and allNum keep counting.
                                double pageTotal = 0, pageAmount = 0;
                                //商品明细
                                for (int j = start; j < end; j++) {
                                    List<String> printList = null;
                                    // An item with zero quantity and zero weight gets an empty
                                    // serial number and does not advance index, so the numbering
                                    // skips it.
                                    if (prlist.get(j).getProduct_num() == 0 && prlist.get(j).getSv_p_weight() == 0) {
                                        printList = A5PrintUtils.getA5BudaContent("", prlist.get(j), titles);
                                    } else {
                                        printList = A5PrintUtils.getA5BudaContent(String.valueOf(index), prlist.get(j), titles);
                                        index = index + 1;
                                    }
                                    List<String> contentList = A5PrintUtils.contentString2(true, printList);
                                    for (String line : contentList) {
                                        printer.print(line);
                                        // After each content line, a feed follows only when the
                                        // next item has a quantity or weight, or when this is the
                                        // last item. Lines before an empty next item run on
                                        // without a feed.
                                        if (j + 1 < prlist.size()) {
                                            if (prlist.get(j + 1).getProduct_num() != 0 || prlist.get(j + 1).getSv_p_weight() != 0) {
                                                printer.printLineFeed();
                                            }
                                        }
                                        if (j + 1 == prlist.size()) {
                                            printer.printLineFeed();
                                        }
                                        //不等于最后一页，而且页码结束的那一条，而且下一条明细为空，则多打一行
                                        if (m < printNumber - 1 && j == end - 1 && prlist.size() > j + 1 && prlist.get(j + 1).getProduct_num() == 0 && prlist.get(j + 1).getSv_p_weight() == 0) {
                                            printer.printLineFeed();
                                        }
                                    }

                                    // With totals on, a separator follows a row only when the next
                                    // item is non-empty or this is the last item, plus one at a
                                    // page break before an empty next item; the total block closes
                                    // the table. Without totals, the last item gets the bottom
                                    // border and every other item a separator.
                                    if (isTotal) {
                                        //需要打印小计
                                        if (j + 1 < prlist.size()) {
                                            if (prlist.get(j + 1).getProduct_num() != 0 || prlist.get(j + 1).getSv_p_weight() != 0) {
                                                String topString3 = A5PrintUtils.midString(titles.size() + 1);
                                                printer.print(topString3);
                                            }
                                        }
                                        if (j + 1 == prlist.size()) {
                                            //最后一行
                                            String topString3 = A5PrintUtils.midString(titles.size() + 1);
                                            printer.print(topString3);
                                        }
                                        if (j == end - 1 && prlist.size() > j + 1 && prlist.get(j + 1).getProduct_num() == 0
                                                && prlist.get(j + 1).getSv_p_weight() == 0 && j == end - 1) {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    } else {
                                        if (j == prlist.size() - 1) {
                                            String topString2 = A5PrintUtils.bottomString(titles.size() + 1);
                                            printer.print(topString2);
                                        } else {
                                            String topString3 = A5PrintUtils.midString(titles.size() + 1);
                                            printer.print(topString3);
                                        }
                                    }
                                    printer.printLineFeed();

                                    //统计
                                    if (prlist.get(j).getSv_pricing_method() == 1) {
                                        // Quantities follow the setPrintInfo rule: 1 for method 1,
                                        // otherwise the multi-unit N or the product number. They
                                        // go into both the page counter and the overall counter,
                                        // and pageAmount adds the item's product total.
                                        allNum = CalculateUtil.add(allNum, 1);
                                        pageTotal = CalculateUtil.add(pageTotal, 1);
                                    } else {
                                        MultiunitBean mulBean = null;
                                        String multiunitStr = prlist.get(j).getSv_multiunit_data();
                                        if (!TextUtils.isEmpty(multiunitStr) && !multiunitStr.equals("{}")) {
                                            Gson gson = new Gson();
                                            mulBean = gson.fromJson(multiunitStr, MultiunitBean.class);
                                        }
                                        if (mulBean != null) {
                                            allNum = CalculateUtil.add(allNum, mulBean.getN());
                                            pageTotal = CalculateUtil.add(pageTotal, mulBean.getN());
                                        } else {
                                            allNum = CalculateUtil.add(allNum, prlist.get(j).getProduct_num());
                                            pageTotal = CalculateUtil.add(pageTotal, prlist.get(j).getProduct_num());
                                        }
                                    }
                                    pageAmount = CalculateUtil.add(pageAmount, prlist.get(j).getProduct_total());
                                }
                                // Pages before the last print their own subtotal; the last page
                                // takes the overall-total branch below.
                                if (m < printNumber - 1) {
                                    String pageMoney = Global.getDoubleMoney(pageAmount);
                                    // The false flag builds the row as a page subtotal, from this
                                    // page's quantity and its product-total sum formatted as
                                    // money.
                                    List<String> pageBottoms = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(pageTotal), pageMoney);
                                    List<String> list1 = A5PrintUtils.contentString2(true, pageBottoms);  //底部
                                    for (String line : list1) {
                                        printer.print(line);
                                        printer.printLineFeed();
                                    }
                                    String topString2 = A5PrintUtils.bottomString(titles.size() + 1);
                                    printer.print(topString2);
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                } else {
                                    // On the last page the total row uses allNum and the order's
                                    // receivable rather than the summed product totals, and it
                                    // prints only when totals are on.
                                    if (isTotal) {
                                        String totalPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                                        //合计进入有底部
                                        List<String> totalBottoms = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(allNum), totalPrice);
                                        List<String> totalList = A5PrintUtils.contentString2(true, totalBottoms);  //底部
                                        for (String line : totalList) {
                                            printer.print(line);
                                            printer.printLineFeed();
                                        }
                                        String topString2 = A5PrintUtils.bottomString(titles.size() + 1);
                                        printer.print(topString2);
                                        printer.printLineFeed();
                                        printer.setAlignLeft();
                                    }
                                }
                            }

                            // On pages before the last, each group's page footer prints with
                            // totalProNum from setPrintInfo. The last page instead gets the final
                            // footer built from allNum, where a "自定义图片" line becomes the stored
                            // custom picture at size 100.
                            if (m < printNumber - 1) {
                                for (String line : A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(),
                                        totalProNum, ticketItemGroup).getDatas()) {
                                    printer.print(line);
                                    printer.printLineFeed();
                                }
                            }
                            if (m == printNumber - 1) {
                                List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(),
                                        orderListBean.getOrder_receivable(), allNum, ticketItemGroup);
                                for (String line : lastBottomInfo) {
                                    if (line.equals("自定义图片")) {
                                        printer.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printer, data, 100, "sales_custom_picture_210");
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(line);
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }
                        // A form feed ends every page, the last one included; A5 never gets a cut.
                        printer.write(Command.FORM_FEED);
                    }

                } else {
                    //头部 LOGO
                    PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, data);

                    //组合数据
                    printer.write(Command.CHINESE_ROTATE_ON);  //设置90度旋转
                    // Unpaged A5: the head-logo helper runs first, then rotation and bold-off are
                    // set, and expanded width stays on until a group turns it off.
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);  //开启中文扩大
                    printer.setAlignCenter();

                    // Unlike the paged layout, style and logo size are read in a single pass with
                    // no later pages to pick them up.
                    int logoSize = 100;
                    String style = "2";
                    // total accumulates across groups, so a footer group read after the goods
                    // group gets the goods quantity.
                    double total = 0;
                    // Each group is handled once, in template order, and the footer fetch runs
                    // after every group, not only the goods group.
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroups210) {
                        if (ticketItemGroup.getGroupName().equals("基本信息")) {
                            //基本信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    if (!TextUtils.isEmpty(item.getStyle210())) {
                                        style = item.getStyle210();
                                    }
                                }
                                if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                    // Every one of the five styles places the logo: "1" and "4"
                                    // left, "2" centre, "3" and "5" right. Any other value keeps
                                    // the current alignment.
                                    if (style.equals("1")) {
                                        printer.setAlignLeft();
                                    } else if (style.equals("2")) {
                                        printer.setAlignCenter();
                                    } else if (style.equals("3")) {
                                        printer.setAlignRight();
                                    } else if (style.equals("4")) {
                                        printer.setAlignLeft();
                                    } else if (style.equals("5")) {
                                        printer.setAlignRight();
                                    }
                                    if (!TextUtils.isEmpty(item.getLogoSize())) {
                                        logoSize = Integer.parseInt(item.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomA5Pic(printer, data, logoSize, "sales_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printer, data, logoSize, "shop_logo_url");
                                    }
                                    // Unlike the paged layout, the logo's marginBottom is honoured
                                    // here with blank lines.
                                    for (int j = 0; j < item.getMarginBottom(); j++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                // Unlike the paged layout, an unchecked document type prints
                                // nothing, and a checked one is followed by an extra blank line.
                                if (item.getName().equals("单据类型") && item.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    printer.print(mPrintInfoBean.getPrintType() + "\n");
                                    printer.printLineFeed();
                                }
                                if (item.getName().equals("店铺名称") && item.isChecked()) {
                                    // The three dot feeds before the shop name depend only on
                                    // style "4" or "5", not on whether a logo printed.
                                    if (style.equals("4") || style.equals("5")) {
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                    }
                                    printer.setAlignCenter();
                                    String shopNameData = item.getData();
                                    if (item.getFontSize() == 12) {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(shopNameData)) {
                                        shopNameData = mPrintInfoBean.getShopName();
                                    }
                                    printer.print(shopNameData);
                                    printer.printLineFeed();
                                    for (int j = 0; j < item.getMarginBottom(); j++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            // A blank line separates the header from base info, and expanded width
                            // is then turned off before the paired base-info lines.
                            printer.printLineFeed();
                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            printer.setAlignLeft();
                            List<String> baseInfos = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                            for (int i = 0; i < baseInfos.size(); i++) {
                                if (i * 2 < baseInfos.size()) {
                                    if (i * 2 + 1 < baseInfos.size()) {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i * 2), baseInfos.get(i * 2 + 1)));
                                    } else {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i * 2), ""));
                                    }
                                    printer.printLineFeed();
                                }
                            }
                        }
                        if (ticketItemGroup.getGroupName().equals("商品信息")) {
                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroup.getItems());
                            List<String> titles = titlesBean.getTitles();
                            boolean isTotal = titlesBean.isPrintTotal();

                            String topString = A5PrintUtils.topString(titles.size() + 1);
                            printer.print(topString);
                            printer.printLineFeed();

                            // The unpaged table formats rows with contentString3, where the paged
                            // one uses contentString2.
                            List<String> list = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printTitles(titles));
                            for (String line : list) {
                                printer.print(line);
                                printer.printLineFeed();
                            }
                            String topString1 = A5PrintUtils.midString(titles.size() + 1);
                            printer.print(topString1);
                            printer.printLineFeed();
                            //表格
                            String totalPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable()); //合计
                            // Rows are numbered from 1 over the order's own list, not the
                            // getTempDataList output, and no item is skipped or given an empty
                            // serial.
                            for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                                List<String> printList = A5PrintUtils.getA5BudaContent(String.valueOf(i + 1), orderListBean.getPrlist().get(i), titles);
                                List<String> budaContent = A5PrintUtils.contentString3(true, printList);
                                for (String line : budaContent) {
                                    printer.print(line);
                                    printer.printLineFeed();
                                }
                                // With totals on, every row, the last included, is followed by a
                                // separator and the total block closes the table. Otherwise the
                                // last row gets the bottom border.
                                if (isTotal) {
                                    String topString3 = A5PrintUtils.midString(titles.size() + 1);
                                    printer.print(topString3);
                                } else {
                                    if (i == orderListBean.getPrlist().size() - 1) {
                                        String topString2 = A5PrintUtils.bottomString(titles.size() + 1);
                                        printer.print(topString2);
                                    } else {
                                        String topString3 = A5PrintUtils.midString(titles.size() + 1);
                                        printer.print(topString3);
                                    }
                                }
                                printer.printLineFeed();

                                // Same quantity rule as setPrintInfo. Example: a method-1 item, an
                                // item with product number 2, and one with multi-unit N 3 bring
                                // total to 6.
                                if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                                    total = CalculateUtil.add(total, 1);
                                } else {
                                    MultiunitBean mulBean = null;
                                    String multiunitStr = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                                    if (!TextUtils.isEmpty(multiunitStr) && !multiunitStr.equals("{}")) {
                                        Gson gson = new Gson();
                                        mulBean = gson.fromJson(multiunitStr, MultiunitBean.class);
                                    }
                                    if (mulBean != null) {
                                        total = CalculateUtil.add(total, mulBean.getN());
                                    } else {
                                        total = CalculateUtil.add(total, orderListBean.getPrlist().get(i).getProduct_num());
                                    }
                                }
                            }
                            //合计进入有底部
                            if (isTotal) {
                                // The total row uses the running quantity and the formatted order
                                // receivable.
                                List<String> tablebottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(total), totalPrice);
                                List<String> list1 = A5PrintUtils.contentString3(true, tablebottom);  //底部
                                for (String line : list1) {
                                    printer.print(line);
                                    printer.printLineFeed();
                                }

                                String topString2 = A5PrintUtils.bottomString(titles.size() + 1);
                                printer.print(topString2);
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }
                        // Footer lines are fetched for each group with the running total; a
                        // "自定义图片" line prints the stored custom picture at size 100.
                        List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(),
                                orderListBean.getOrder_receivable(), total, ticketItemGroup);
                        for (String line : lastBottomInfo) {
                            if (line.equals("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printer, data, 100, "sales_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(line);
                                printer.printLineFeed();
                            }
                        }
                    }

                    printer.printLineFeed();
                    printer.write(Command.FORM_FEED);
                }
            }
            // The narrow widths end with a partial cut, while A5 relies on the form feeds already
            // written.
            if (printerWidth != 245)
                printer.feedPaperCutPartial();
            // Whatever is still buffered, including everything after the last image flush, becomes
            // the final chunk, and the writer is closed.
            data.add(printer.getDataAndClose());
        } catch (Exception ex) {
            // Any exception after the writer is created, such as a null group list or a bad logo
            // size, drops the partial output and returns an empty list, which a caller can tell
            // apart from the null returned for a missing template.
            return new ArrayList<>();
        }
        return data;
    }
}
