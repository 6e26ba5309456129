/*
 * Turns one sales order into the byte chunks a receipt printer needs, using the custom template
 * named "销售小票" cached in shared preferences. setPrintInfo must run first: it stores the print-info
 * bean and the order and sums the order's quantities. getPrintData then picks a writer from the
 * paper width and walks the template's groups in template order. The 58, 80 and 110 widths use one
 * list of groups, and the A5 width (245) uses a second list, either paged or continuous. Text
 * builds up inside the writer, and images are added to the output list as separate chunks. Any
 * exception thrown while writing yields an empty list.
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
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Both methods share the instance fields, so one maker holds one order at a time. Calling
 * setPrintInfo again replaces the beans and recomputes totalProNum, and each getPrintData call
 * overwrites pageType and pageNumberType from the template it matches.
 */
public class BeautyBudaPrintCustomMaker implements PrintDataMaker {
    /**
     * Supplies the header and payment data: shop name, document type, payment methods and amounts,
     * and the payment reference used for the payment barcode. It also supplies give-change in the
     * 110mm layout.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Supplies the order's lines (prlist) and its amounts: order_receivable is printed as the
     * amount due and used as the total on every layout. It also supplies order_state, give-change,
     * free change and the order_taste fields.
     */
    private SalesLogPrint.ValuesBean.PrdataBean orderListBean;
    private double totalProNum;
    /**
     * pageType sets the A5 page height: "1" gives 64 rows, "2" gives 32, and any other non-empty
     * value gives 20. An empty or null pageType selects the continuous A5 layout. The page label
     * goes at the top left only when pageNumberType equals "TopLeft"; any other value, including
     * null, aligns it right.
     */
    private String pageType, pageNumberType;

    /**
     * Must be called before getPrintData, which reads both beans without null checks. totalProNum
     * is the plain sum of product_num over all lines and is used for the A5 per-page footer and
     * the unpaged A5 footer; for example, quantities 2, 1.5 and 0 sum to 3.5.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, SalesLogPrint.ValuesBean.PrdataBean orderList) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderList;
        // Reset before summing, so calling setPrintInfo twice does not add the second order onto
        // the first. An empty prlist leaves the total at 0.
        totalProNum = 0;
        for (int i = 0; i < orderList.getPrlist().size(); i++) {
            totalProNum = CalculateUtil.add(totalProNum, orderList.getPrlist().get(i).getProduct_num());
        }
    }

    /**
     * Returns the chunks in the order they must be sent. Text is collected in a PrinterWriter and
     * flushed into the list around images, with a final flush at the end. The width must be 58,
     * 80, 110 or 245 to get a laid-out receipt. The list is empty when no template is cached, when
     * none is named "销售小票", or when writing fails.
     */
    @Override
    public List<byte[]> getPrintData(int width) {
        List<byte[]> printData = new ArrayList<>();
        PrinterWriter mPrinter;

        // The cached template set is read on every call, so a changed template applies to the next
        // printout without rebuilding this maker. A missing set, or one with no data, returns the
        // empty list before any writer is created.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null
                || templatesBean.getData() == null
                || templatesBean.getData().size() == 0)
            return printData;

        List<TemplatesBean.DataBean> mDatas = templatesBean.getData();
        TemplatesBean.DataBean templatesData = null;
        // There is no break, so if several templates share the name, the last match wins and sets
        // pageType and pageNumberType. If none matches, templatesData stays null and an empty list
        // is returned.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getTemplateName().equals("销售小票")) {
                templatesData = mDatas.get(i);
                this.pageType = templatesData.getPageType();
                this.pageNumberType = templatesData.getPageNumberType();
            }
        }
        if (templatesData == null)
            return printData;

        // The per-group list is used by the 58, 80 and 110 layouts. The second list, with the 210
        // suffix, is used only by the A5 width, so the two layouts can be configured separately in
        // the same template.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups
                = templatesData.getTicketItemGroups();

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210
                = templatesData.getTicketItemGroups210();

        int paperWidth = width;

        try {
            // Any width other than the four listed still gets a 58mm writer. It then matches none
            // of the layout branches below, so its output holds only the centring command and the
            // partial cut.
            switch (paperWidth) {
                case 58:
                    mPrinter = new PrinterWriter58mm();
                    break;
                case 80:

                    mPrinter = new PrinterWriter80mm();
                    break;
                case 110:
                    mPrinter = new PrinterWriter110mm();
                    break;
                case 245:
                    mPrinter = new PrinterWriterA5();
                    break;

                default:
                    mPrinter = new PrinterWriter58mm();
                    break;
            }

            // Center alignment is the starting state. The logo loops also set it again before each
            // item, because the base-info lines switch the writer to left alignment.
            mPrinter.setAlignCenter();
            // The 58mm receipt handles each template group in order. A group named "基本信息" prints
            // the header, "商品信息" prints the item table and "支付信息" prints payment lines. Every
            // group, whatever its name, is also passed to getBottomInfo, and the lines that call
            // returns are printed after that group.
            if (paperWidth == 58) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean data : ticketItemGroups) {
                    if (data.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = data.getItems();
//                        先打印logo
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            mPrinter.setAlignCenter();
                            if (item.getName().equals("店铺LOGO")) {
                                if (item.isChecked()) {
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, mPrinter, printData);
                                    } else {
                                        // With no custom logo data on the item, the logged-in
                                        // user's logo path is appended to a fixed prefix string.
                                        // If the user info is unavailable, the exception is caught
                                        // at the bottom and the whole receipt comes back empty.
                                        PrintUtil.printCustomPic("https://res.shop-assets.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, mPrinter, printData);
                                    }
                                    // marginBottom counts extra blank lines after the logo. Zero
                                    // or a negative value adds none.
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }

                            if (item.getName().equals("店铺名称")) {
                                if (item.isChecked()) {
                                    mPrinter.setAlignCenter();
                                    String name = item.getData();
                                    // The template stores point sizes, and these map to writer
                                    // sizes: 12 to 0, 17 to 1 and 23 to 2. Any other value leaves
                                    // the size as it was, which is 0 because every item pass
                                    // resets it below.
                                    if (item.getFontSize() == 12) {
                                        mPrinter.setFontSize(0);
                                    } else if (item.getFontSize() == 17) {
                                        mPrinter.setFontSize(1);
                                    } else if (item.getFontSize() == 23) {
                                        mPrinter.setFontSize(2);
                                    }
                                    // Emphasis turned on here stays on through the document-type
                                    // line that follows. It is switched off only when base-info
                                    // text lines are printed.
                                    mPrinter.setEmphasizedOn();
                                    if (TextUtils.isEmpty(name))
                                        name = mPrintInfoBean.getShopName();
                                    mPrinter.print(name);
                                    mPrinter.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }
                            // Runs for every item, whatever its name, so the enlarged size never
                            // reaches the document-type line or the base-info lines.
                            mPrinter.setFontSize(0); // 恢复默认

                            if (item.getName().equals("单据类型")) {
                                if (item.isChecked()) {
                                    mPrinter.setAlignCenter();
                                    mPrinter.print(mPrintInfoBean.getPrintType());
                                    mPrinter.printLineFeed();
                                }
                            }
                        }

                        // getBaseInfo returns the header lines to print. An entry that equals
                        // "单号条码" exactly is a marker, not text: it prints the order-number
                        // barcode, centred, through PrintUtil, which also receives the output
                        // list.
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String content : baseInfo) {
                            if (content.equals("单号条码")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, mPrinter, printData);
                                mPrinter.printLineFeed();
                            } else {
                                mPrinter.setEmphasizedOff();
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();
                            }
                        }
                    }

                    if (data.getGroupName().equals("商品信息")) {

                        // Two item names in the goods group switch optional output: "编码" keeps
                        // each line's barcode, and "合计" adds a total row after the lines. Both
                        // start false, so an unchecked or missing item hides its part.
                        boolean showBarcode = false;
                        boolean showTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                showBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                showTotal = true;
                            }
                        }

                        // The separator and the column header both include Global.getOffset
                        // pieces, so their widths change together. The 58mm header keeps the
                        // goods-and-barcode title even when barcodes are hidden.
                        mPrinter.print("------" + Global.getOffset("-") + "----------------------" + "\n");


                        mPrinter.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");

                        mPrinter.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                        // The money in the total row is the order's receivable amount, not a sum
                        // of line totals, so it matches what the customer was charged.
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // total_cost counts items, not money. A line with pricing method 1 counts
                        // as one item whatever its weight, and any other line adds its
                        // product_num. For example, 2 pieces plus one weighed line of 0.75 give a
                        // count of 3.
                        double total_cost = 0;
                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : orderListBean.getPrlist()) {
                            String barcode = bean.getSv_p_barcode();
                            if (!showBarcode) {
                                // The barcode is blanked only while this line is formatted and is
                                // restored afterwards, so later printouts still see it.
                                bean.setSv_p_barcode("");
                            }
                            if (bean.getSv_pricing_method() == 1) {
                                total_cost = CalculateUtil.add(total_cost, 1);
                            } else {
                                total_cost = CalculateUtil.add(total_cost, bean.getProduct_num());
                            }
                            // printDataFormatFz58 turns one order line into the strings printed
                            // for it, and those strings are printed unchanged. The barcode is put
                            // back right after formatting, before printing, so a failure later in
                            // the loop does not leave the bean without it.
                            String[] printDataFormat = BTPrintDataformat.printDataFormatFz58(bean).toArray(new String[0]);
                            bean.setSv_p_barcode(barcode);
                            for (String s : printDataFormat) {
                                mPrinter.print(s);
                            }
                        }

                        if (showTotal) {
                            mPrinter.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                            StringBuilder stringBuilder5 = new StringBuilder();
                            // The space between the count and the money is 12 minus the word count
                            // of the two texts joined together. If that joined text has a word
                            // count of 9, three spaces are added. At 12 or more, no spaces are
                            // added and the values run together.
                            if (12 > ByteUtils.getWordCount(Global.getDoubleString(total_cost) + discountPrice)) {
                                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total_cost) + discountPrice); i++) {
                                    stringBuilder5.append(" ");
                                }
                            }
                            // The label is followed by a fixed run of 15 spaces. Only the gap
                            // between count and money varies, so the money's position depends on
                            // how long the count and the money are.
                            mPrinter.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_cost) + stringBuilder5.toString() + discountPrice + "\n");
                        }
                    }
                    if (data.getGroupName().equals("支付信息")) {

                        mPrinter.print("------" + Global.getOffset("-") + "----------------------" + "\n");
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // Rebuilds the amount before discount. Weighed lines (pricing method 1)
                        // use price times weight, and the others use price times quantity. For
                        // example, 10 × 2 plus 8 × 0.5 gives 24.
                        double order_payable2 = 0;

                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                order_payable2 = CalculateUtil.add(order_payable2, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                order_payable2 = CalculateUtil.add(order_payable2, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        // When order_taste_total_money is positive, it is added and the amount
                        // from getNawSpecMoney is subtracted. getNawSpecMoney reads the
                        // order_taste_money_detail string.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            order_payable2 = CalculateUtil.sub(CalculateUtil.add(order_payable2, orderListBean.getOrder_taste_total_money()), nawSpecMoney);
                        }
                        // The discount is the rebuilt amount minus the receivable. With 24 rebuilt
                        // and 20 receivable it prints 4.00. The line is left out only when the
                        // formatted value is exactly "0.00".
                        String yhPrice = Global.getDoubleMoney(CalculateUtil.sub(order_payable2, orderListBean.getOrder_receivable()));
                        if (!yhPrice.equals("0.00"))
                            mPrinter.print(Global.getResourceString(R.string.discount_) + yhPrice + "\n");
                        // Order state 0 prints the receivable as it is. Any other state adds a
                        // leading minus sign, except when the amount formats as "0.00", so a zero
                        // amount never shows as "-0.00".
                        if (orderListBean.getOrder_state() == 0) {
                            mPrinter.print(Global.getResourceString(R.string.receive_) + discountPrice + "\n");
                        } else {
                            if (discountPrice.equals("0.00"))
                                mPrinter.print(Global.getResourceString(R.string.receive_) + discountPrice + "\n");
                            else
                                mPrinter.print(Global.getResourceString(R.string.receive_) + "-" + discountPrice + "\n");
                        }
//                        是否打印该支付方式
                        StringBuilder stringBuilder = new StringBuilder();
                        // Up to two payment methods go on one line, each as name, colon and
                        // amount, with two spaces after the first. A method is skipped when its
                        // name is empty or equals "待收". The line is printed even when both are
                        // skipped, which leaves a blank line.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()))
                                    .append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment2())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        mPrinter.print(stringBuilder.toString() + "\n");

                        // Give-change prints only when positive. Free change prints under the same
                        // label whenever it is non-zero, so an order can show two change lines.
                        if (orderListBean.getSv_give_change() > 0) {
                            mPrinter.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }
                        if (orderListBean != null) {
//                            免找金额打印
                            if (orderListBean.getFree_change() != 0) {
                                mPrinter.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            // The barcode and the text line for the payment reference are separate
                            // items, printed in the order the template lists them, and only when
                            // the reference is non-empty. The barcode image is made 350 by 60 dp,
                            // converted to pixels for the current screen.
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
//                                    检查打印支付凭证
                                    Bitmap barCodeBitmap = QRCodeUtil.creatBarcode(
                                            MyApplication.getInstance(),
                                            mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350),
                                            Global.dp2px(MyApplication.getInstance(), 60), false);

                                    // The pending text is added to printData first, so it comes
                                    // out before the barcode image.
                                    printData.add(mPrinter.getDataAndReset());
                                    printData.addAll(mPrinter.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), barCodeBitmap)));
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
//                                    检查打印支付凭证
                                    mPrinter.print("支付单号：" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }
                    // Bottom lines are requested after every group, not only the last one, so any
                    // group can end with its own trailing lines. A line containing "自定义图片" is
                    // treated as a picture entry. The substring assumes the marker takes the first
                    // five characters and passes the rest as the picture source.
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, data);
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String content : bottomInfo) {
                            if (content.contains("自定义图片")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printCustomPic(content.substring(5, content.length()), mPrintInfoBean, mPrinter, printData);
                            } else {
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();
                            }
                        }
                    }

                }

                // Only the 58mm layout adds these two blank lines before the partial cut at the
                // end.
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();

            } else if (paperWidth == 80) {
                // Same group walk as the 58mm layout, with wider separators and columns. The
                // differences are the header title, the line formatter, the total-row padding and
                // the exact text of the payment-reference line.
                for (TemplatesBean.DataBean.TicketItemGroupsBean data : ticketItemGroups) {
                    if (data.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = data.getItems();
//                        先打印logo
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            mPrinter.setAlignCenter();
                            if (item.getName().equals("店铺LOGO")) {
                                if (item.isChecked()) {
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, mPrinter, printData);
                                    } else {
                                        PrintUtil.printCustomPic("https://res.shop-assets.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, mPrinter, printData);
                                    }
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }

                            // Here the font size is set before the name is read. The result
                            // matches the 58mm branch: size 12, 17 or 23 maps to 0, 1 or 2, and
                            // the size is reset after every item.
                            if (item.getName().equals("店铺名称")) {
                                if (item.isChecked()) {
                                    mPrinter.setAlignCenter();
                                    if (item.getFontSize() == 12) {
                                        mPrinter.setFontSize(0);
                                    } else if (item.getFontSize() == 17) {
                                        mPrinter.setFontSize(1);
                                    } else if (item.getFontSize() == 23) {
                                        mPrinter.setFontSize(2);
                                    }
                                    String name = item.getData();
                                    mPrinter.setEmphasizedOn();
                                    if (TextUtils.isEmpty(name))
                                        name = mPrintInfoBean.getShopName();
                                    mPrinter.print(name);
                                    mPrinter.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }
                            mPrinter.setFontSize(0); // 恢复默认

                            if (item.getName().equals("单据类型")) {
                                if (item.isChecked()) {
                                    mPrinter.setAlignCenter();
                                    mPrinter.print(mPrintInfoBean.getPrintType());
                                    mPrinter.printLineFeed();
                                }
                            }
                        }

                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String content : baseInfo) {
                            if (content.equals("单号条码")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, mPrinter, printData);
                                mPrinter.printLineFeed();
                            } else {
                                mPrinter.setEmphasizedOff();
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();
                            }
                        }

                    }

                    if (data.getGroupName().equals("商品信息")) {

                        boolean showBarcode = false;
                        boolean showTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                showBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                showTotal = true;
                            }
                        }

                        mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");


                        // Unlike 58mm, the first column title follows the barcode flag. It reads
                        // goods-and-barcode when barcodes are shown and goods-name otherwise, so
                        // the header matches the rows below it.
                        mPrinter.print((showBarcode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total_cost = 0;
                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : orderListBean.getPrlist()) {
                            String barcode = bean.getSv_p_barcode();
                            if (!showBarcode) {
                                bean.setSv_p_barcode("");
                            }
                            if (bean.getSv_pricing_method() == 1) {
                                total_cost = CalculateUtil.add(total_cost, 1);
                            } else {
                                total_cost = CalculateUtil.add(total_cost, bean.getProduct_num());
                            }
                            // The 80mm formatter lays out each line for the wider paper. The
                            // barcode is blanked and restored around it exactly as in the 58mm
                            // branch.
                            String[] printDataFormat = BTPrintDataformat.printDataFormatFz80(bean).toArray(new String[0]);
                            bean.setSv_p_barcode(barcode);
                            for (String s : printDataFormat) {
                                mPrinter.print(s);
                            }

                        }

                        if (showTotal) {
                            mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");

                            StringBuilder stringBuilder5 = new StringBuilder();
                            // The gap is padded to a 21-wide field with no guard. If the word
                            // count is 21 or more, the loop does not run and no spaces are added;
                            // if it is 16, five spaces are added.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(total_cost) + discountPrice); i++) {
                                stringBuilder5.append(" ");
                            }
                            // Unlike 58mm, this row also puts Global.getOffset(" ") between the
                            // label and the count, so it shifts together with the header and
                            // separators that use the same offset.
                            mPrinter.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_cost) + stringBuilder5.toString() + discountPrice + "\n");
                        }
                    }
                    if (data.getGroupName().equals("支付信息")) {

                        mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------" + "\n");
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double order_payable2 = 0;

                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                order_payable2 = CalculateUtil.add(order_payable2, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                order_payable2 = CalculateUtil.add(order_payable2, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            order_payable2 = CalculateUtil.sub(CalculateUtil.add(order_payable2, orderListBean.getOrder_taste_total_money()), nawSpecMoney);
                        }
                        String yhPrice = Global.getDoubleMoney(CalculateUtil.sub(order_payable2, orderListBean.getOrder_receivable()));
                        if (!yhPrice.equals("0.00"))
                            mPrinter.print(Global.getResourceString(R.string.discount_) + yhPrice + "\n");
                        if (orderListBean.getOrder_state() == 0) {
                            mPrinter.print(Global.getResourceString(R.string.receive_) + discountPrice + "\n");
                        } else {
                            if (discountPrice.equals("0.00"))
                                mPrinter.print(Global.getResourceString(R.string.receive_) + discountPrice + "\n");
                            else
                                mPrinter.print(Global.getResourceString(R.string.receive_) + "-" + discountPrice + "\n");
                        }
//                        是否打印该支付方式
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()))
                                    .append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment2())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        mPrinter.print(stringBuilder.toString() + "\n");

                        if (orderListBean.getSv_give_change() > 0) {
                            mPrinter.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }
                        if (orderListBean != null) {
//                            免找金额打印
                            if (orderListBean.getFree_change() != 0) {
                                mPrinter.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    //                                    检查打印支付凭证
                                    printData.add(mPrinter.getDataAndReset());

                                    Bitmap barCodeBitmap = QRCodeUtil.creatBarcode(
                                            MyApplication.getInstance(),
                                            mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350),
                                            Global.dp2px(MyApplication.getInstance(), 60), false);

                                    printData.addAll(mPrinter.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), barCodeBitmap)));
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    // This line uses an ASCII colon after the label, while the
                                    // 58mm layout uses a full-width colon.
                                    mPrinter.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, data);
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String content : bottomInfo) {
                            if (content.contains("自定义图片")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printCustomPic(content.substring(5, content.length()), mPrintInfoBean, mPrinter, printData);
                            } else {
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();
                            }
                        }
                    }
                }

            } else if (paperWidth == 110) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean data : ticketItemGroups) {
                    if (data.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = data.getItems();
//                        先打印logo
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            mPrinter.setAlignCenter();
                            if (item.getName().equals("店铺LOGO")) {
                                if (item.isChecked()) {
                                    if (!TextUtils.isEmpty(item.getData())) {
                                        PrintUtil.printCustomPic(item.getData(), mPrintInfoBean, mPrinter, printData);
                                    } else {
                                        PrintUtil.printCustomPic("https://res.shop-assets.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, mPrinter, printData);
                                    }
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }

                            if (item.getName().equals("店铺名称")) {
                                if (item.isChecked()) {
                                    String name = item.getData();
                                    mPrinter.setAlignCenter();
                                    if (item.getFontSize() == 12) {
                                        mPrinter.setFontSize(0);
                                    } else if (item.getFontSize() == 17) {
                                        mPrinter.setFontSize(1);
                                    } else if (item.getFontSize() == 23) {
                                        mPrinter.setFontSize(2);
                                    }
                                    mPrinter.setEmphasizedOn();
                                    if (TextUtils.isEmpty(name))
                                        name = mPrintInfoBean.getShopName();
                                    mPrinter.print(name);
                                    mPrinter.printLineFeed();
                                    for (int i = 0; i < item.getMarginBottom(); i++) {
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }
                            mPrinter.setFontSize(0); // 恢复默认

                            if (item.getName().equals("单据类型")) {
                                if (item.isChecked()) {
                                    mPrinter.setAlignCenter();
                                    mPrinter.print(mPrintInfoBean.getPrintType());
                                    mPrinter.printLineFeed();
                                }
                            }
                        }

                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        for (String content : baseInfo) {
                            if (content.equals("单号条码")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, mPrinter, printData);
                                mPrinter.printLineFeed();
                            } else {
                                mPrinter.setEmphasizedOff();
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();

                            }
                        }

                    }

                    if (data.getGroupName().equals("商品信息")) {

                        boolean showBarcode = false;
                        boolean showTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                showBarcode = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                showTotal = true;
                            }
                        }

                        // The 110mm header is a fixed literal, so its columns are not localised.
                        // The item rows themselves are not printed in this branch; the loop only
                        // counts items.
                        mPrinter.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                        // The item-table header is printed, but this branch prints no item rows.
                        // The loop below only counts quantities for the optional total row.
                        mPrinter.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");

                        mPrinter.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total_cost = 0;
                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : orderListBean.getPrlist()) {
                            // Counted the same way as on the narrower papers: a weighed line adds
                            // 1 and any other line adds its product_num.
                            if (bean.getSv_pricing_method() == 1) {
                                total_cost = CalculateUtil.add(total_cost, 1);
                            } else {
                                total_cost = CalculateUtil.add(total_cost, bean.getProduct_num());
                            }
                        }

                        if (showTotal) {
                            mPrinter.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                            StringBuilder stringBuilder5 = new StringBuilder();
                            // The count is formatted with getDoubleString for both the field
                            // width and the printed total. The field is 15 characters wide.
                            for (int i = 0; i < 15 - ByteUtils.getWordCount(Global.getDoubleString(total_cost) + discountPrice); i++) {
                                stringBuilder5.append(" ");
                            }
                            mPrinter.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(total_cost) + stringBuilder5.toString() + discountPrice + "\n");
                        }
                    }
                    if (data.getGroupName().equals("支付信息")) {

                        mPrinter.print("---------------------------" + Global.getOffset("-") + "----------------------------------" + "\n");
                        // The discount is rebuilt the same way as in the narrower layouts. Every
                        // line here goes through HandoverPrint.formatPrintDataSpace2_110 as a
                        // label and value pair, and the receivable is printed without a sign,
                        // whatever the order state.
                        String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total_cost = 0;
                        for (SalesLogPrint.ValuesBean.PrdataBean.PrlistBean bean : orderListBean.getPrlist()) {
                            if (bean.getSv_pricing_method() == 1) {
                                total_cost = CalculateUtil.add(total_cost, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                            } else {
                                total_cost = CalculateUtil.add(total_cost, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            total_cost = CalculateUtil.sub(CalculateUtil.add(total_cost, orderListBean.getOrder_taste_total_money()), nawSpecMoney);
                        }
                        String yhPrice = Global.getDoubleMoney(CalculateUtil.sub(total_cost, orderListBean.getOrder_receivable()));
                        if (!yhPrice.equals("0.00"))
                            mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), yhPrice + ""));
                        mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), discountPrice + ""));

//                        是否打印该支付方式
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收"))
                            mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", mPrintInfoBean.getOrder_money() + ""));
                        // Payment amounts are joined to the string directly, not through
                        // getDoubleMoney, so a value of 20.0 prints as "20.0" rather than "20.00".
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收"))
                            mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", mPrintInfoBean.getOrder_money2() + ""));

                        // This branch reads give-change from the print-info bean, while the other
                        // layouts read it from the order. Free change below prints only when
                        // positive, not whenever it is non-zero.
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                        }

                        if (orderListBean.getFree_change() > 0) {
//                            免找金额打印
                            mPrinter.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(orderListBean.getFree_change()) + ""));
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item :
                                data.getItems()) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printData.add(mPrinter.getDataAndReset());
                                    Bitmap barCodeBitmap = QRCodeUtil.creatBarcode(
                                            MyApplication.getInstance(),
                                            mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350),
                                            Global.dp2px(MyApplication.getInstance(), 60), false);

                                    printData.addAll(mPrinter.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), barCodeBitmap)));
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    mPrinter.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, data);

                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String content : bottomInfo) {
                            if (content.contains("自定义图片")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printCustomPic(content.substring(5, content.length()), mPrintInfoBean, mPrinter, printData);
                            } else {
                                mPrinter.setAlignLeft();
                                mPrinter.print(content);
                                mPrinter.printLineFeed();
                            }
                        }

                    }
                }
            } else if (paperWidth == 245) {
                // A non-empty pageType selects the paged A5 layout: products are split into
                // fixed-height pages, and each page ends with a form feed. Otherwise the
                // continuous layout in the else branch prints the whole order as one table.
                if (!TextUtils.isEmpty(pageType)) {
                    List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> prlist = orderListBean.getPrlist();
                    // calculateBeautyRows measures how many rows the header, the final bottom
                    // block and each page's footer need. It also reports whether a logo is
                    // printed. These numbers drive how many products fit on one page.
                    RowsBean rowsBean = A5PrintData.calculateBeautyRows(mPrintInfoBean,
                            orderListBean.getOrder_receivable(), null,
                            prlist, false);
                    int allRows = rowsBean.getTotalNumberRows(),
                            headRows = rowsBean.getTotalHeadRows(),
                            bottomRows = rowsBean.getTotalBottomRows(),
                            plRows = rowsBean.getBaseRows(),
                            pageBottomRows = rowsBean.getPageBottomRows();
                    boolean printLogo = rowsBean.isPrintLogo();
                    boolean pageSubtotal = rowsBean.isPageSubtotal();
                    int rows;
                    if (pageType.equals("1")) {
                        rows = 64;
                    } else if (pageType.equals("2")) {
                        rows = 32;
                    } else {
                        rows = 20;
                    }
                    // The rows left for the product table are the page height minus header rows
                    // minus per-page footer rows.
                    int PageProductRows = rows - headRows - pageBottomRows;

                    // Each product uses two rows, its content and a separator, and two product
                    // slots are kept for the table's top, title and closing rows. Without a logo,
                    // one more row is taken first. For example, 32 rows minus 10 header rows minus
                    // 4 footer rows leaves 18, giving 7 products with a logo and 6 without.
                    int rowMax = (int) (printLogo ? Math.floor(PageProductRows / 2)
                            : Math.floor((PageProductRows - 1) / 2)) - 2;

                    // The page count rounds up. For example, 15 products at 7 per page give 3
                    // pages.
                    int ps = (int) Math.ceil(CalculateUtil.divide(prlist.size(), rowMax));
                    if (pageType.equals("3")) {
                        // mod is the number of products on the last page.
                        int page = (ps - 1) * rowMax;
                        int mod = prlist.size() - page;
                        // The last page's products take (mod + 2) × 2 + 1 rows. If what is left
                        // after the header is no more than the closing block needs, an extra page
                        // is added. For example, 20 rows, 6 header rows and mod 3 use 11 rows and
                        // leave 3, so a closing block of 4 forces a new page. That extra page's
                        // slice starts past the list, so it prints the frame and closing block but
                        // no products.
                        if (ps == 1 || mod > 0) {
                            int rowss = (mod + 2) * 2 + 1;
                            if (rows - headRows - rowss <= bottomRows) {
                                //剩余行数不够打印最后一页的，换页
                                ps += 1;
                            }
                        }
                    }

                    // These setup commands are written once, before the first page. Expanded width
                    // is switched on and off straight away, and every page starts from normal
                    // width.
                    mPrinter.write(Command.CHINESE_ROTATE_ON);
                    mPrinter.write(Command.BOLD_OFF);
                    mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    mPrinter.setAlignLeft();
                    // These variables live outside the page loop. On the first page the logo sees
                    // the shop-name style only if the name item comes before it in the list; later
                    // pages reuse the style already set. n keeps numbering across pages.
                    String logoStyle = "2";
                    int logoSize = 100;
                    double totalQty = 0;
                    int n = 1;
                    for (int i = 0; i < ps; i++) {
                        // A density command for the chosen page height starts every page. It uses
                        // the same three-way split on pageType as the row count.
                        if (pageType.equals("1")) {
                            mPrinter.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            mPrinter.write(Command.PRINT_DENSITY_33);
                        } else {
                            mPrinter.write(Command.PRINT_DENSITY_20);
                        }

                        // Page i covers products from i × rowMax up to, but not including, (i + 1)
                        // × rowMax. The end is clipped to the list size, so the last page may be
                        // shorter.
                        int start = i * rowMax;
                        int end = (i + 1) * rowMax;
                        if (prlist.size() <= end) {
                            end = prlist.size();
                        }

                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
//                            左上角
                            mPrinter.setAlignLeft();
                        } else {
//                            末端
                            mPrinter.setAlignRight();
                        }
                        // The page label is printed before the header on every page, aligned as
                        // pageNumberType selects.
                        mPrinter.print("第" + (i + 1) + "页  " + "共" + ps + "页" + "\n");
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 data : ticketItemGroups210) {
                            if (data.getGroupName().equals("基本信息")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = data.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                                    if (item.getName().equals("店铺名称")) {
                                        if (item.isChecked()) {
                                            if (!TextUtils.isEmpty(item.getStyle210())) {
                                                logoStyle = item.getStyle210();
                                            }
                                        }
                                    }

                                    if (item.getName().equals("店铺LOGO")) {
                                        if (item.isChecked()) {
                                            // In the paged layout, the logo is left-aligned only
                                            // for style "4" and right-aligned for every other
                                            // style, including the default "2". No extra blank
                                            // lines follow it here.
                                            if (logoStyle.equals("4")) {
                                                mPrinter.setAlignLeft();
                                            } else {
                                                mPrinter.setAlignRight();
                                            }
                                            if (!TextUtils.isEmpty(item.getLogoSize()))
                                                logoSize = Integer.parseInt(item.getLogoSize());
                                            if (!TextUtils.isEmpty(item.getData())) {
                                                // The picture is chosen by the string key passed to
                                                // printCustomA5Pic. A non-empty item data selects
                                                // the custom 210 logo key, and an empty one selects
                                                // the shop logo key.
                                                PrintUtil.printCustomA5Pic(mPrinter, printData, logoSize, "sales_custom_logo_210");
                                            } else {
                                                PrintUtil.printCustomA5Pic(mPrinter, printData, logoSize, "shop_logo_url");
                                            }
                                        }
                                    }
                                }

                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                    // When the document-type item is unchecked, an empty
                                    // expanded-width line is still printed, along with the same
                                    // optional feed. The header therefore has the same height
                                    // either way, which keeps the row budget from
                                    // calculateBeautyRows valid.
                                    if (item.getName().equals("单据类型")) {
                                        if (item.isChecked()) {
                                            mPrinter.setAlignCenter();
                                            mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            mPrinter.write(Command.EXPANDED_WIDTH_ON);
                                            mPrinter.print(mPrintInfoBean.getPrintType() + "\n");
                                            mPrinter.write(Command.EXPANDED_WIDTH_OFF);
                                            if (printLogo)
                                                mPrinter.printLineFeed();
                                        } else {
                                            mPrinter.setAlignCenter();
                                            mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            mPrinter.write(Command.EXPANDED_WIDTH_ON);
                                            mPrinter.print("\n");
                                            mPrinter.write(Command.EXPANDED_WIDTH_OFF);
                                            if (printLogo)
                                                mPrinter.printLineFeed();
                                        }

                                    }

                                    if (item.getName().equals("店铺名称")) {
                                        if (item.isChecked()) {
                                            // The three small paper feeds before the shop name
                                            // apply only when a logo is printed with style "4" or
                                            // "5". Those styles place the logo on the name's line
                                            // rather than above it.
                                            if (printLogo) {
                                                if (logoStyle.equals("4")
                                                        || logoStyle.equals("5")) {

                                                    mPrinter.write(Command.FEED_PAPER_DOTS);
                                                    mPrinter.write(Command.FEED_PAPER_DOTS);
                                                    mPrinter.write(Command.FEED_PAPER_DOTS);
                                                }
                                            }
                                            mPrinter.setAlignCenter();
                                            String name = item.getData();
                                            // Size 12 prints the name at normal width, and any
                                            // other size uses Chinese expanded width. The width is
                                            // switched off again once the item loop ends.
                                            if (item.getFontSize() == 12) {
                                                mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            } else {
                                                mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                            }

                                            if (TextUtils.isEmpty(name))
                                                name = mPrintInfoBean.getShopName();
                                            mPrinter.print(name);
                                            mPrinter.printLineFeed();
                                            for (int j = 0; j < item.getMarginBottom(); j++) {
                                                mPrinter.printLineFeed();
                                            }
                                        }
                                    }

                                }
                                mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
//                                两项一行
                                mPrinter.setAlignLeft();
                                List<String> custBaseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                // Base-info entries are printed two per line, so j runs over the
                                // whole list but prints only while j × 2 is in range. For example,
                                // five entries give three lines: (0,1), (2,3) and (4 with an empty
                                // partner).
                                for (int j = 0; j < custBaseInfo.size(); j++) {
                                    if (j * 2 < custBaseInfo.size()) {
                                        if (j * 2 + 1 < custBaseInfo.size()) {
                                            mPrinter.print(BTPrintDataformat.formatPrintA5_2Title(custBaseInfo.get(j * 2), custBaseInfo.get(j * 2 + 1)));
                                        } else {
                                            mPrinter.print(BTPrintDataformat.formatPrintA5_2Title(custBaseInfo.get(j * 2), ""));
                                        }
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }
                            if (data.getGroupName().equals("商品信息")) {
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(data.getItems());
                                List<String> titles = goodsInfo.getTitles();
                                boolean printTotal = goodsInfo.isPrintTotal();
                                // Every frame line is built for one more column than there are
                                // titles. The top, middle and bottom borders all use that same
                                // count, so the table edges line up.
                                mPrinter.print(A5PrintUtils.topString(titles.size() + 1));
                                mPrinter.printLineFeed();
                                List<String> a5printTitles = A5PrintUtils.getA5printTitles(titles);

                                List<String> contentString = A5PrintUtils.contentString2(true, a5printTitles);
                                for (String s : contentString) {
                                    mPrinter.print(s);
                                    mPrinter.printLineFeed();
                                }
                                mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                mPrinter.printLineFeed();
                                double sumNum = 0;
                                double sumPrice = 0;
                                for (int m = start; m < end; m++) {
                                    SalesLogPrint.ValuesBean.PrdataBean.PrlistBean listBean = prlist.get(m);
                                    List<String> a5BudaContent;
                                    // Lines with zero quantity get an empty number and do not
                                    // advance n. For example, quantities 1, 0 and 2 are numbered
                                    // 1, blank and 2.
                                    if (listBean.getProduct_num() == 0) {
                                        a5BudaContent = A5PrintUtils.getA5BudaContent("", prlist.get(m), titles);
                                    } else {
                                        a5BudaContent = A5PrintUtils.getA5BudaContent(String.valueOf(n), prlist.get(m), titles);
                                        n++;
                                    }

                                    List<String> listString = A5PrintUtils.contentString2(true, a5BudaContent);
                                    for (String s : listString) {
                                        mPrinter.print(s);

                                        // A line break follows a row's strings only if the next
                                        // line has a non-zero quantity or this is the last line. A
                                        // zero-quantity follower therefore continues on the same
                                        // row, except at a page break, where the break is still
                                        // added.
                                        if (m + 1 < prlist.size()) {
                                            if (prlist.get(m + 1).getProduct_num() != 0) {
                                                mPrinter.printLineFeed();
                                            }
                                        }

                                        if (m + 1 == prlist.size()) {
                                            mPrinter.printLineFeed();
                                        }

                                        if (i < ps - 1 && m == end - 1) {
                                            //一页打完，换页
                                            if (prlist.size() > m + 1) {
                                                if (prlist.get(m + 1).getProduct_num() == 0) {
                                                    mPrinter.printLineFeed();
                                                }

                                            }
                                        }

                                    }

                                    // With totals on, a middle border follows a row only if the
                                    // next line has a non-zero quantity, if this is the last line,
                                    // or at a page break with a zero-quantity follower. Without
                                    // totals, the last product gets the bottom border and every
                                    // other product a middle border.
                                    if (printTotal) {
                                        if (m + 1 < prlist.size()) {
                                            if (prlist.get(m + 1).getProduct_num() != 0) {
                                                mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                        }

                                        if (m + 1 == prlist.size()) {
                                            mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                        }

                                        if (i < ps - 1 && m == end - 1) {
                                            //一页打完，换页
                                            if (prlist.size() > m + 1) {
                                                if (prlist.get(m + 1).getProduct_num() == 0) {
                                                    mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                                }
                                            }
                                        }

                                    } else {
                                        if (m == prlist.size() - 1) {
                                            // 最后一件商品，打印最底部
                                            mPrinter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        } else {
                                            mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    }

                                    mPrinter.printLineFeed();
                                    // totalQty keeps adding across pages for the final total,
                                    // while sumNum and sumPrice start again on each page for the
                                    // page subtotal. sumPrice adds product_total, not the order's
                                    // receivable.
                                    totalQty = CalculateUtil.add(totalQty, prlist.get(m).getProduct_num());
                                    sumNum = CalculateUtil.add(sumNum, prlist.get(m).getProduct_num());
                                    sumPrice = CalculateUtil.add(sumPrice, listBean.getProduct_total());
                                }

                                // Every page except the last prints a page subtotal; the last
                                // page prints the order total when totals are enabled.
                                if (i < ps - 1) {
                                    //分页换页打印小计
                                    List<String> listTotalString = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(sumNum), Global.getDoubleMoney(sumPrice)));
                                    // Page subtotal rows are built with the non-final flag, using
                                    // that page's quantity and money. The bottom border then
                                    // closes the table before the page footer.
                                    for (String s : listTotalString) {
                                        mPrinter.print(s);
                                        mPrinter.printLineFeed();
                                    }
                                    mPrinter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    mPrinter.printLineFeed();
                                    mPrinter.setAlignLeft();
                                } else if (printTotal) {
                                    //合计
                                    List<String> listTotalString = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalQty), Global.getDoubleMoney(orderListBean.getOrder_receivable())));
                                    // The final total uses the running quantity across all pages
                                    // and the order's receivable, so it need not equal the sum of
                                    // the page subtotals' money.
                                    for (String s : listTotalString) {
                                        mPrinter.print(s);
                                        mPrinter.printLineFeed();
                                    }
                                    mPrinter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    mPrinter.printLineFeed();
                                    mPrinter.setAlignLeft();
                                }

                            }
                            // This check sits inside the group loop, so on every page except the
                            // last, getPageBottomInfo is called once for each group, with the
                            // group passed in. It receives the order-wide totalProNum, not the
                            // page's quantity.
                            if (i < ps - 1) {
                                // 非最后一页，打印分页页尾信息
                                for (String s : A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), totalProNum, data).getDatas()) {
                                    mPrinter.print(s);
                                    mPrinter.printLineFeed();
                                }

                            }
                            if (i == ps - 1) {// 最后一页打印底部
                                // The closing block is also built once per group. It receives the
                                // receivable twice and the running totalQty.
                                List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), totalQty, data);
                                for (String s : lastBottomInfo) {

                                    // Only an entry that equals the marker exactly prints the
                                    // custom 210 picture, at a fixed size of 100. Here the match
                                    // must be exact, whereas the roll layouts match by contains.
                                    if (s.equals("自定义图片")) {
                                        mPrinter.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(mPrinter, printData, 100, "sales_custom_picture_210");

                                    } else {
                                        mPrinter.setAlignLeft();
                                        mPrinter.print(s);
                                        mPrinter.printLineFeed();
                                    }
                                }
                            }
                        }
                        // Each page ends with a form feed, so the A5 sheet is ejected after every
                        // page, not only after the last one.
                        mPrinter.write(Command.FORM_FEED);
                    }
                } else {
                    // The continuous layout prints a head logo through printHeadLogoA5 before the
                    // template items. A checked logo item below prints a second picture.
                    PrintUtil.printHeadLogoA5(mPrintInfoBean, mPrinter, printData);
                    mPrinter.write(Command.CHINESE_ROTATE_ON);
                    mPrinter.write(Command.BOLD_OFF);
                    mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    String logoStyle = "2";
                    int logoSize = 100;
                    mPrinter.setAlignCenter();

                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 data : ticketItemGroups210) {
                        if (data.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = data.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        if (!TextUtils.isEmpty(item.getStyle210())) {
                                            logoStyle = item.getStyle210();
                                        }
                                    }
                                }

                                if (item.getName().equals("店铺LOGO")) {
                                    if (item.isChecked()) {
                                        // Styles "1" to "5" choose left, centre, right, left and
                                        // right. Any other style keeps the alignment already set,
                                        // which is centre from just above.
                                        if (logoStyle.equals("1")) {
                                            // 左上
                                            mPrinter.setAlignLeft();
                                        } else if (logoStyle.equals("2")) {
                                            // 顶部居中
                                            mPrinter.setAlignCenter();
                                        } else if (logoStyle.equals("3")) {
                                            //右上
                                            mPrinter.setAlignRight();
                                        } else if (logoStyle.equals("4")) {
                                            //左下，下方LOGO靠左
                                            mPrinter.setAlignLeft();
                                        } else if (logoStyle.equals("5")) {
                                            mPrinter.setAlignRight();
                                        }

                                        if (!TextUtils.isEmpty(item.getLogoSize()))
                                            logoSize = Integer.parseInt(item.getLogoSize());
                                        if (!TextUtils.isEmpty(item.getData())) {
                                            PrintUtil.printCustomA5Pic(mPrinter, printData, logoSize, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(mPrinter, printData, logoSize, "shop_logo_url");
                                        }

                                        for (int i = 0; i < item.getMarginBottom(); i++) {
                                            mPrinter.printLineFeed();
                                        }
                                    }
                                }
                            }

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                                // Unlike the paged layout, an unchecked document type prints
                                // nothing here. The header height can vary because no page budget
                                // depends on it.
                                if (item.getName().equals("单据类型")) {
                                    if (item.isChecked()) {
                                        mPrinter.setAlignCenter();
                                        mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        mPrinter.print(mPrintInfoBean.getPrintType() + "\n");
                                        mPrinter.printLineFeed();
                                    }

                                }

                                if (item.getName().equals("店铺名称")) {
                                    if (item.isChecked()) {
                                        // Styles "4" and "5" add the three small feeds whether or
                                        // not a logo is printed, unlike the paged layout, which
                                        // also requires a logo.
                                        if (logoStyle.equals("4") || logoStyle.equals("5")) {
                                            mPrinter.write(Command.FEED_PAPER_DOTS);
                                            mPrinter.write(Command.FEED_PAPER_DOTS);
                                            mPrinter.write(Command.FEED_PAPER_DOTS);
                                        }

                                        mPrinter.setAlignCenter();
                                        String name = item.getData();
                                        if (item.getFontSize() == 12) {
                                            mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }
                                        if (TextUtils.isEmpty(name))
                                            name = mPrintInfoBean.getShopName();
                                        mPrinter.print(name);
                                        mPrinter.printLineFeed();
                                        for (int i = 0; i < item.getMarginBottom(); i++) {
                                            mPrinter.printLineFeed();
                                        }
                                    }
                                }

                            }

                            // One blank line follows the header items, and expanded width is
                            // switched off so the base-info lines print at normal width.
                            mPrinter.printLineFeed();
                            mPrinter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            mPrinter.setAlignLeft();

                            List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                            for (int j = 0; j < baseInfo.size(); j++) {
                                if (j * 2 < baseInfo.size()) {
                                    if (j * 2 + 1 < baseInfo.size()) {
                                        mPrinter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), baseInfo.get(j * 2 + 1)));
                                    } else {
                                        mPrinter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), ""));
                                    }
                                    mPrinter.printLineFeed();
                                }
                            }
                        }
                        // sumQty is reset for each group, but only the goods group adds to it. The
                        // footer uses the order-wide totalProNum instead.
                        double sumQty = 0;
                        if (data.getGroupName().equals("商品信息")) {
                            TitlesBean goodsInfo = A5PrintData.getGoodsInfo(data.getItems());
                            List<String> titles = goodsInfo.getTitles();
                            boolean printTotal = goodsInfo.isPrintTotal();
                            mPrinter.print(A5PrintUtils.topString(titles.size() + 1));
                            mPrinter.printLineFeed();
                            List<String> a5printTitles = A5PrintUtils.getA5printTitles(titles);
                            // This layout formats rows with contentString3, while the paged layout
                            // uses contentString2, so the column strings for the two layouts come
                            // from different builders.
                            List<String> contentString = A5PrintUtils.contentString3(true, a5printTitles);
                            for (String s : contentString) {
                                mPrinter.print(s);
                                mPrinter.printLineFeed();
                            }
                            mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                            mPrinter.printLineFeed();
                            String discountPrice = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                            for (int m = 0; m < orderListBean.getPrlist().size(); m++) {
                                // Rows are numbered m + 1 for every line, zero quantities
                                // included. This is unlike the paged layout, which leaves a
                                // zero-quantity line unnumbered.
                                List<String> listString = A5PrintUtils.contentString3(true, A5PrintUtils.getA5BudaContent(String.valueOf(m + 1), orderListBean.getPrlist().get(m), titles));
                                for (String s : listString) {
                                    mPrinter.print(s);
                                    mPrinter.printLineFeed();
                                }
                                // With totals on, every product row ends with a middle border, and
                                // the total row below adds the bottom border. Without totals, only
                                // the last row gets the bottom border.
                                if (printTotal) {
                                    // 需要打印合计，不打印最底部
                                    mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                } else {
                                    if (m == orderListBean.getPrlist().size() - 1) {
                                        // 不需要打印合计，并且是最后一个，打印最底部
                                        mPrinter.print(A5PrintUtils.bottomString(titles.size() + 1));

                                    } else {
                                        mPrinter.print(A5PrintUtils.midString(titles.size() + 1));
                                    }
                                }
                                mPrinter.printLineFeed();

                                sumQty = CalculateUtil.add(sumQty, orderListBean.getPrlist().get(m).getProduct_num());
                            }
                            if (printTotal) {
                                //合计
                                List<String> listTotalString = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(sumQty), discountPrice));
                                for (String s : listTotalString) {
                                    mPrinter.print(s);
                                    mPrinter.printLineFeed();
                                }
                                mPrinter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                mPrinter.printLineFeed();
                                mPrinter.setAlignLeft();
                            }
                        }
                        // The closing block is requested once per group, with the order-wide
                        // totalProNum, the same way the paged layout does it on its last page.
                        List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), totalProNum, data);
                        for (String s : lastBottomInfo) {
                            if (s.equals("自定义图片")) {
                                mPrinter.setAlignCenter();
                                PrintUtil.printCustomA5Pic(mPrinter, printData, 100, "sales_custom_picture_210");
                            } else {
                                mPrinter.setAlignLeft();
                                mPrinter.print(s);
                                mPrinter.printLineFeed();
                            }
                        }

                    }
                    // In this layout one blank line and a single form feed end the whole order.
                    mPrinter.printLineFeed();
                    mPrinter.write(Command.FORM_FEED);
                }
            }

            // Only roll paper gets a partial cut. A5 output has already ended with form feeds.
            if (paperWidth != 245) {
                mPrinter.feedPaperCutPartial();
            }

            // Remaining buffered text becomes the last chunk and the writer is closed.
            printData.add(mPrinter.getDataAndClose());
        } catch (Exception e) {
            // Chunks already gathered are discarded, so the caller receives either the complete
            // receipt or an empty list, never part of one.
            return new ArrayList<>();
        }
        return printData;
    }

}
