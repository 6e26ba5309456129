/*
 * Turns the current beauty-service cart and a saved custom receipt template into a list of printer
 * byte chunks for a sales ticket, in layouts for 58, 80 and 110 rolls and for an A5 sheet.
 * setPrintInfo must run first. It stores the order's print info, loads the cart rows with positive
 * quantity, and caches the original total, the sell total and the quantity sum that getPrintData
 * reads. getPrintData finds the template by name and picks a PrinterWriter for the width. It then
 * walks the template's groups in their stored order, printing basic info, goods rows, payment
 * lines and bottom lines for each. Pictures and barcodes go into the same ordered list as the
 * text, and any exception while printing yields an empty list.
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
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.BeautyCartDB;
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
 * Implements PrintDataMaker, so a print routine calls getPrintData with a width and sends the
 * returned chunks in order. An instance keeps state between calls: the template chosen by one call
 * stays in dataBean for the next.
 */
public class BeautySettlePrintCustomMaker implements PrintDataMaker {

    /**
     * Cart rows read from LitePal by setPrintInfo, holding only rows whose quantity is above zero.
     * The 58, 80, 110 and unpaged A5 layouts print straight from this list, while the paged A5
     * layout prints a list derived from it.
     */
    private List<BeautyCartDB> beautyCartDBS;

    /**
     * Sum of the quantities of the loaded cart rows, rebuilt by each setPrintInfo call. Only the
     * paged A5 page-bottom lines read it; the other layouts sum the quantities again while
     * printing.
     */
    private double totalProNum;
    /**
     * Set from the matching template on each getPrintData call. For A5, an empty value selects the
     * unpaged layout, "1" and "2" select 64 and 32 rows per page, and any other non-empty value
     * gets 20 rows and the density command of the unpaged setting.
     */
    private String pageType;//页码类型 1一页，2半页，3不分页
    /**
     * Read only by the paged A5 layout. "TopLeft" puts the page number on the left; null, empty or
     * any other value puts it on the right.
     */
    private String pageNumberType;//页码打印位置 TopLeft左上角，其它右上角
    /**
     * Template whose name matched the sales-ticket name on the latest call that found one. It is
     * never cleared, so a later call with no match reuses it.
     */
    private TemplatesBean.DataBean dataBean;
    /**
     * Sell total of the cart, taken in setPrintInfo. The roll layouts print it after
     * ZerosetUtil.setMoling and print the gap between the raw and adjusted value as the wipe-zero
     * amount. The A5 tables print the raw value as their grand total.
     */
    private double receiveTotalPrice;
    /**
     * Original cart total from setPrintInfo. The roll layouts print original minus the adjusted
     * received total as the discount, only when that difference is positive.
     */
    private double originToatalPrice;
    /**
     * Order details supplied by the caller: print type, shop name, payment methods and amounts,
     * change and payment voucher number. Every layout reads it.
     */
    private PrintInfoBean mPrintInfoBean;

    /**
     * Must be called before getPrintData, because that method reads the cart list, totals and
     * print info set here. Calling it again replaces them with the cart's current state.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;

        // Reads the cart table fresh on every call, with quantity > 0 as the condition, so rows
        // with zero or negative quantity never reach the ticket. Row order is whatever LitePal
        // returns for this query.
        beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        //原价
        originToatalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();

        //实收
        receiveTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();


        // Reset before summing so a second call does not add onto the previous total. For
        // quantities 1, 2 and 0.5 the sum is 3.5, added through CalculateUtil.add rather than
        // plain addition.
        totalProNum = 0;
        for (int i = 0; i < beautyCartDBS.size(); i++) {
            totalProNum = CalculateUtil.add(totalProNum, beautyCartDBS.get(i).getQuantity());
        }

    }

    /**
     * Returns the ticket as byte arrays in print order. It returns an empty list when no template
     * data exists, when no sales-ticket template has ever matched on this instance, or when any
     * exception is thrown while printing. widthPixels is matched against 58, 80, 110 and 245,
     * where 245 selects the A5 writer and layout. Any other value gets a 58mm writer but no body,
     * so only the closing feeds and cut come out.
     */
    @Override
    public List<byte[]> getPrintData(int widthPixels) {
        List<byte[]> datas = new ArrayList<>();
        // Template list cached under the key "custom_templates". This lookup and cast run before
        // the try block, so an exception here is not turned into an empty list by the catch at the
        // end.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // No template, a null data list or an empty data list each give an empty result with
        // nothing printed.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return datas;
        }

        List<TemplatesBean.DataBean> dataBeans = templatesBean.getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            // If several templates share this name, the last one wins. If none matches, dataBean
            // keeps the value from an earlier call, and when that is null an empty list is
            // returned.
            if (dataBeans.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeans.get(i);
                // pageType and pageNumberType change only together with dataBean, so when no
                // template matches they also keep the previous call's values.
                pageType = dataBean.getPageType();
                pageNumberType = dataBean.getPageNumberType();
            }
        }
        // Reached only when no template has ever matched on this instance; the list is returned
        // empty.
        if (dataBean == null) {
            return datas;
        }

        // Each list is read only by its own layout. If the list for the chosen width is null, its
        // for-each throws, and the catch turns that into an empty result.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();//58、80、110的数据源
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();//A5数据源

        PrinterWriter printer = null;
        try {
            // Maps the width to a writer class. An unknown width falls back to the 58mm writer,
            // and the branch chain below then matches nothing, so the result is only four line
            // feeds, the partial cut and the closing data.
            switch (widthPixels) {

                case 58: {
                    printer = new PrinterWriter58mm();
                    break;
                }
                case 80: {
                    printer = new PrinterWriter80mm();
                    break;
                }
                case 110: {
                    printer = new PrinterWriter110mm();
                    break;
                }
                case 245: {
                    printer = new PrinterWriterA5();
                    break;
                }
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }

            // 58mm layout. Each group in ticketItemGroups is tested against the three group names
            // in turn, and getBottomInfo is then called for every group whatever its name, so the
            // ticket follows the template's group order.
            if (widthPixels == 58) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> basicInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean basicInfo : basicInfos) {
                            // Center alignment is set before each item, so the logo, name and type
                            // lines are centered whatever an earlier group left behind.
                            printer.setAlignCenter();
                            // A checked logo item prints the template's own picture reference when
                            // it has one. Otherwise it prints the logo path from the logged-in
                            // user's info appended to a fixed base address. One line feed follows,
                            // then marginBottom more.
                            if (basicInfo.getName().equals("店铺LOGO") && basicInfo.isChecked()) {
                                if (!TextUtils.isEmpty(basicInfo.getData())) {
                                    PrintUtil.printCustomPic(basicInfo.getData(), mPrintInfoBean, printer, datas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, datas);
                                }
                                printer.printLineFeed();
                                // marginBottom adds extra blank lines; zero or a negative value
                                // adds none.
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked()) {
                                printer.setAlignCenter();
                                String data = basicInfo.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value leaves the size as it was. The size is set
                                // back to 0 after every item anyway.
                                if (basicInfo.getFontSize() == 12) {//小
                                    printer.setFontSize(0);
                                } else if (basicInfo.getFontSize() == 17) {//中
                                    printer.setFontSize(1);
                                } else if (basicInfo.getFontSize() == 23) {//大
                                    printer.setFontSize(2);
                                }
                                // Emphasis stays on after the shop name, through the document-type
                                // line, until the first plain base-info line switches it off.
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(data)) {
                                    // An empty name in the template falls back to the shop name
                                    // from the print info.
                                    data = mPrintInfoBean.getShopName();
                                }
                                printer.print(data);
                                printer.printLineFeed();
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Resetting here keeps a large shop-name size from carrying into the
                            // document-type line and the text after it.
                            printer.setFontSize(0);
                            if (basicInfo.getName().equals("单据类型") && basicInfo.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }

                        // getBaseInfo turns the checked basic-info items into lines. An entry
                        // equal to "单号条码" is printed as a barcode through PrintUtil instead of as
                        // text.
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, basicInfos);
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                // Plain base-info lines are left-aligned with emphasis off; only
                                // the barcode entry is centered.
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }

                    // isShow2 becomes true if any checked item is named "合计". isShow1 takes the
                    // checked state of the last "编码" item found.
                    if (ticketItemGroup.getGroupName().equals("商品信息")) {
                        boolean isShow1 = false;
                        boolean isShow2 = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean goodsInfo : goodsInfos) {
                            if (goodsInfo.getName().equals("编码")) {
                                isShow1 = goodsInfo.isChecked();
                            }
                            if (goodsInfo.getName().equals("合计") && goodsInfo.isChecked()) {
                                isShow2 = true;
                            }
                        }

                        // Column header between two dashed rules. Global.getOffset adds filler of
                        // the given character to the fixed text, and the same rule is printed
                        // again after the goods sections.
                        printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                        printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " +
                                Global.getResourceString(R.string.number) + "  " +
                                Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------\n");

                        // Rows where isType() is false go in the first section, under number and
                        // sub_total columns. Rows where it is true go in the second, under surplus
                        // and period_of_validity columns. A section with no rows prints no header.
                        int typeNum = 0;
                        int notTypeNum = 0;
                        for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                            if (beautyCartDB.isType()) {
                                typeNum += 1;
                            } else {
                                notTypeNum += 1;
                            }
                        }

                        // totalNum sums the quantities of both sections and feeds the total line.
                        // It adds the same rows as totalProNum but is kept separately.
                        double totalNum = 0;
                        if (notTypeNum > 0) {
                            printer.print("------------" + Global.getOffset("-") + "----------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "      " + Global.getResourceString(R.string.sub_total) + "\n");
                            printer.print("------------" + Global.getOffset("-") + "----------------\n");
                            // Rows of the first section go through printDataFormat58 with 0.0 as
                            // the count. Each returned string is printed with no line feed added
                            // here.
                            for (BeautyCartDB myBeautyCartDB : beautyCartDBS) {
                                if (!myBeautyCartDB.isType()) {
                                    totalNum = CalculateUtil.add(totalNum, myBeautyCartDB.getQuantity());
                                    List<String> list = BeautyBTPrintFormat.printDataFormat58(myBeautyCartDB, 0.0);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }

                        if (typeNum > 0) {
                            printer.print("------------" + Global.getOffset("-") + "----------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n");
                            printer.print("------------" + Global.getOffset("-") + "----------------\n");
                            for (BeautyCartDB myBeautyCartDB : beautyCartDBS) {
                                if (myBeautyCartDB.isType()) {
                                    // TIMES counts the second-section rows that share both
                                    // userecord id and product id with this row, the row itself
                                    // included, so it is at least 1. For example, two rows with
                                    // the same pair each get 2. When the print type equals "挂单"
                                    // the count is skipped and 0 is passed.
                                    int TIMES = 0;

                                    if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                            if (beautyCartDB1.isType() && beautyCartDB1.getUserecord_id() == myBeautyCartDB.getUserecord_id()
                                                    && beautyCartDB1.getProduct_id() == myBeautyCartDB.getProduct_id()) {
                                                TIMES = TIMES + 1;
                                            }
                                        }
                                    }

                                    totalNum = CalculateUtil.add(totalNum, myBeautyCartDB.getQuantity());

                                    List<String> list = BeautyBTPrintFormat.printDataFormat58(myBeautyCartDB, TIMES);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }

                        printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                        if (isShow2) {
                            // The printed total is the sell total after ZerosetUtil.setMoling, not
                            // the raw sum of row subtotals.
                            double totalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder sbTotalWipe = new StringBuilder();
                            // Pads the amount toward a fixed column: 13 minus the width
                            // ByteUtils.getWordCount counts for the quantity and amount texts
                            // together. If that count is 9, four spaces go in; a count of 13 or
                            // more adds none, because the loop does not run.
                            int lengthOd = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice));
                            for (int i = 0; i < lengthOd; i++) {
                                sbTotalWipe.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum)
                                    + sbTotalWipe.toString() + Global.getDoubleMoney(totalPrice)
                                    + "\n");
                            printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                        }
                    }

                    // Payment lines in fixed order: discount, received amount, payment methods,
                    // change and wipe-zero amount, then the optional voucher barcode and number.
                    if (ticketItemGroup.getGroupName().equals("支付信息")) {

                        double totalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        // The discount is the original total minus the adjusted received total.
                        // For example, 200 against an adjusted 168 prints 32; a zero or negative
                        // difference prints nothing.
                        double sumDiscount = CalculateUtil.sub(originToatalPrice, totalPrice);

                        if (sumDiscount > 0) {
                            printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sumDiscount) + "\n");
                        }
                        printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice) + "\n");
                        StringBuilder payType = new StringBuilder();
                        // Each payment method joins the line only when it is non-empty and not
                        // equal to "待收". Both methods share one line, and the line is printed even
                        // when neither qualifies, leaving it blank.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                            if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                                payType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                            if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                                payType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                            }
                        }
                        printer.print(payType.toString() + "\n");

                        // Change is printed only when positive.
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                        }
                        // The wipe amount is the raw sell total minus its adjusted value and
                        // prints whenever it is non-zero, so an upward adjustment would print a
                        // negative amount. The 110 layout prints it only when positive.
                        double wipe = CalculateUtil.sub(receiveTotalPrice, totalPrice);
                        if (wipe != 0) {
                            printer.print(Global.getResourceString(R.string.wipe_zero_)
                                    + Global.getDoubleMoney(wipe) + "\n");//抹零
                        }


                        // Items are checked in template order, so the barcode and the number line
                        // come out in whichever order the template lists them, and both need a
                        // non-empty voucher number. getDataAndReset moves the buffered text into
                        // the list ahead of the barcode's image chunks, keeping them in order. The
                        // barcode is 350 by 60 dp.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean items : ticketItemGroup.getItems()) {
                            if (items.getName().equals("支付单号条码") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.printLineFeed();
                                datas.add(printer.getDataAndReset());
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                datas.addAll(printer.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap)));
                            }
                            if (items.getName().equals("支付单号") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }

                    // Called once for every group, with the group itself. An entry containing
                    // "自定义图片" is a custom picture whose reference follows that five-character
                    // marker, which substring(5) strips off.
                    List<String> bottom = CustomPrintUtils.getBottomInfo(mPrintInfoBean, widthPixels, ticketItemGroup);
                    if (bottom != null && bottom.size() > 0) {
                        for (String s : bottom) {
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, printer, datas);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }

                }
            } else if (widthPixels == 80) {
                // 80mm layout, built like the 58mm one. It differs in its wider rules, a header
                // label chosen by isShow1, rows formatted by printDataFormat80, and a total
                // padding target of 21.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> basicInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean basicInfo : basicInfos) {
                            printer.setAlignCenter();
                            if (basicInfo.getName().equals("店铺LOGO") && basicInfo.isChecked()) {
                                if (!TextUtils.isEmpty(basicInfo.getData())) {
                                    PrintUtil.printCustomPic(basicInfo.getData(), mPrintInfoBean, printer, datas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, datas);
                                }

                                printer.printLineFeed();
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked()) {
                                printer.setAlignCenter();
                                String data = basicInfo.getData();
                                if (basicInfo.getFontSize() == 12) {//小
                                    printer.setFontSize(0);
                                } else if (basicInfo.getFontSize() == 17) {//中
                                    printer.setFontSize(1);
                                } else if (basicInfo.getFontSize() == 23) {//大
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(data)) {
                                    data = mPrintInfoBean.getShopName();
                                }
                                printer.print(data);
                                printer.printLineFeed();
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (basicInfo.getName().equals("单据类型") && basicInfo.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }

                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, basicInfos);
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }

                    if (ticketItemGroup.getGroupName().equals("商品信息")) {

                        boolean isShow1 = false;
                        boolean isShow2 = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean goodsInfo : goodsInfos) {
                            // Here isShow1 becomes true if any "编码" item is checked, so a later
                            // unchecked duplicate does not turn it off.
                            if (goodsInfo.getName().equals("编码") && goodsInfo.isChecked()) {
                                isShow1 = true;
                            }
                            if (goodsInfo.getName().equals("合计") && goodsInfo.isChecked()) {
                                isShow2 = true;
                            }
                        }

                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        // With the code item checked, the first header column uses the
                        // good_and_bar label; otherwise it uses good_name.
                        printer.print((isShow1 ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     "
                                + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        int typeNum = 0;
                        int notTypeNum = 0;
                        for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                            if (beautyCartDB.isType()) {
                                typeNum += 1;
                            } else {
                                notTypeNum += 1;
                            }
                        }

                        double totalNum = 0;
                        if (notTypeNum > 0) {
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "        " + Global.getResourceString(R.string.sub_total) + "\n");
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            for (int i = 0; i < beautyCartDBS.size(); i++) {
                                if (!beautyCartDBS.get(i).isType()) {
                                    totalNum = CalculateUtil.add(totalNum, beautyCartDBS.get(i).getQuantity());
                                    List<String> list = BeautyBTPrintFormat.printDataFormat80(beautyCartDBS.get(i), 0.0);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }


                        if (typeNum > 0) {
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "        " + Global.getResourceString(R.string.period_of_validity) + "\n");
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            for (int i = 0; i < beautyCartDBS.size(); i++) {
                                if (beautyCartDBS.get(i).isType()) {
                                    int TIMES = 0;

                                    // Counting works as in the 58mm layout, by index: rows i and j
                                    // match on isType, userecord id and product id, and row i
                                    // counts itself.
                                    if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                        for (int j = 0; j < beautyCartDBS.size(); j++) {
                                            if (beautyCartDBS.get(j).isType() && beautyCartDBS.get(j).getUserecord_id() == beautyCartDBS.get(i).getUserecord_id()
                                                    && beautyCartDBS.get(j).getProduct_id() == beautyCartDBS.get(i).getProduct_id()) {
                                                TIMES = TIMES + 1;
                                            }
                                        }
                                    }


                                    totalNum = CalculateUtil.add(totalNum, beautyCartDBS.get(i).getQuantity());
                                    List<String> list = BeautyBTPrintFormat.printDataFormat80(beautyCartDBS.get(i), TIMES);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }

                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        if (isShow2) {
                            double totalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                            StringBuilder sbTotalWipe = new StringBuilder();
                            // Same padding rule as the 58mm layout with 21 as the target, so a
                            // counted width of 9 gives twelve spaces.
                            int lengthOd = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(totalPrice));
                            for (int i = 0; i < lengthOd; i++) {
                                sbTotalWipe.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum)
                                    + sbTotalWipe.toString() + Global.getDoubleMoney(totalPrice)
                                    + "\n");
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }

                    if (ticketItemGroup.getGroupName().equals("支付信息")) {

                        double totalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        double sumDiscount = CalculateUtil.sub(originToatalPrice, totalPrice);

                        if (sumDiscount > 0) {
                            printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(sumDiscount) + "\n");
                        }
                        printer.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice) + "\n");
                        StringBuilder payType = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                            if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                                payType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                            }
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                            if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                                payType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                            }
                        }
                        printer.print(payType.toString() + "\n");

                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
                        }
                        double wipe = CalculateUtil.sub(receiveTotalPrice, totalPrice);
                        if (wipe != 0) {
                            printer.print(Global.getResourceString(R.string.wipe_zero_)
                                    + Global.getDoubleMoney(wipe) + "\n");//抹零
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean items : ticketItemGroup.getItems()) {
                            if (items.getName().equals("支付单号条码") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.printLineFeed();
                                datas.add(printer.getDataAndReset());
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                datas.addAll(printer.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap)));
                            }
                            if (items.getName().equals("支付单号") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }
                    List<String> bottom = CustomPrintUtils.getBottomInfo(mPrintInfoBean, widthPixels, ticketItemGroup);
                    if (bottom != null && bottom.size() > 0) {
                        for (String s : bottom) {
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, printer, datas);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
            } else if (widthPixels == 110) {
                // 110mm layout. Basic info prints as on the other rolls, then a fixed goods
                // header, rows formatted by printDataFormat80 and a total padded to 15. Payment
                // lines are laid out by HandoverPrint.formatPrintDataSpace2_110 from a label and a
                // value.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroup : ticketItemGroups) {
                    if (ticketItemGroup.getGroupName().equals("基本信息")) {

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> basicInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean basicInfo : basicInfos) {
                            printer.setAlignCenter();
                            if (basicInfo.getName().equals("店铺LOGO") && basicInfo.isChecked()) {
                                if (!TextUtils.isEmpty(basicInfo.getData())) {
                                    PrintUtil.printCustomPic(basicInfo.getData(), mPrintInfoBean, printer, datas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, datas);
                                }
                                printer.printLineFeed();
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked()) {
                                String data = basicInfo.getData();

                                printer.setAlignCenter();
                                if (basicInfo.getFontSize() == 12) {//小
                                    printer.setFontSize(0);
                                } else if (basicInfo.getFontSize() == 17) {//中
                                    printer.setFontSize(1);
                                } else if (basicInfo.getFontSize() == 23) {//大
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(data)) {
                                    data = mPrintInfoBean.getShopName();
                                }
                                printer.print(data);
                                printer.printLineFeed();
                                for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }

                            printer.setFontSize(0);
                            if (basicInfo.getName().equals("单据类型") && basicInfo.isChecked()) {
                                printer.setAlignCenter();

                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }

                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, basicInfos);
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, datas);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }

                    if (ticketItemGroup.getGroupName().equals("商品信息")) {

                        boolean isShow1 = false;
                        boolean isShow2 = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> goodsInfos = ticketItemGroup.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean goodsInfo : goodsInfos) {
                            if (goodsInfo.getName().equals("编码")) {
                                isShow1 = goodsInfo.isChecked();
                            }
                            if (goodsInfo.getName().equals("合计") && goodsInfo.isChecked()) {
                                isShow2 = true;
                            }
                        }


                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        // The header text is fixed here rather than taken from string resources,
                        // and its rules are longer than those around the two item sections.
                        printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ")
                                + "折扣       单价       数量    "
                                + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                        int typeNum = 0;
                        int notTypeNum = 0;
                        for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                            if (beautyCartDB.isType()) {
                                typeNum += 1;
                            } else {
                                notTypeNum += 1;
                            }
                        }

                        double totalNum = 0;
                        // The item sections reuse the 80mm rule widths and column headers rather
                        // than the longer rules of this layout's own header.
                        if (notTypeNum > 0) {
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "        " + Global.getResourceString(R.string.sub_total) + "\n");
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            for (int i = 0; i < beautyCartDBS.size(); i++) {
                                if (!beautyCartDBS.get(i).isType()) {
                                    totalNum = CalculateUtil.add(totalNum, beautyCartDBS.get(i).getQuantity());
                                    // Item rows on this width go through the 80mm formatter.
                                    List<String> list = BeautyBTPrintFormat.printDataFormat80(beautyCartDBS.get(i), 0.0);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }


                        if (typeNum > 0) {
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            printer.print("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "        " + Global.getResourceString(R.string.period_of_validity) + "\n");
                            printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                            for (int i = 0; i < beautyCartDBS.size(); i++) {
                                if (beautyCartDBS.get(i).isType()) {
                                    int TIMES = 0;

                                    if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                        for (int j = 0; j < beautyCartDBS.size(); j++) {
                                            if (beautyCartDBS.get(j).isType() && beautyCartDBS.get(j).getUserecord_id() == beautyCartDBS.get(i).getUserecord_id()
                                                    && beautyCartDBS.get(j).getProduct_id() == beautyCartDBS.get(i).getProduct_id()) {
                                                TIMES = TIMES + 1;
                                            }
                                        }
                                    }


                                    totalNum = CalculateUtil.add(totalNum, beautyCartDBS.get(i).getQuantity());
                                    List<String> list = BeautyBTPrintFormat.printDataFormat80(beautyCartDBS.get(i), TIMES);
                                    for (String data : list) {
                                        printer.print(data);
                                    }
                                }
                            }
                        }

                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        if (isShow2) {


                            StringBuilder sbTotalWipe = new StringBuilder();
                            // The adjusted total is formatted once and used both for the width
                            // count and for the printed amount.
                            String totalWipe = Global.getDoubleMoney(ZerosetUtil.setMoling(receiveTotalPrice));
                            // A counted width of 9 gives six spaces of padding here.
                            int lengthOd = 15 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + totalWipe);
                            for (int i = 0; i < lengthOd; i++) {
                                sbTotalWipe.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalNum)
                                    + sbTotalWipe.toString() + totalWipe
                                    + "\n");
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        }
                    }

                    if (ticketItemGroup.getGroupName().equals("支付信息")) {

                        double totalPrice = ZerosetUtil.setMoling(receiveTotalPrice);
                        double sumDiscount = CalculateUtil.sub(originToatalPrice, totalPrice);

                        if (sumDiscount > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(sumDiscount) + ""));
                        }
                        printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(totalPrice) + ""));

                        // Unlike the narrower layouts, each qualifying payment method gets its own
                        // line, and no line is printed when neither qualifies.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                            if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                                printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", Global.getDoubleMoney(mPrintInfoBean.getOrder_money()) + ""));
                            }
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                            if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                                printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()) + ""));
                            }
                        }

                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + ""));
                        }

                        // Recomputes the adjustment from the raw total and prints only a positive
                        // wipe amount.
                        double wipe = CalculateUtil.sub(receiveTotalPrice, ZerosetUtil.setMoling(receiveTotalPrice));
                        if (wipe > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(wipe) + ""));
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean items : ticketItemGroup.getItems()) {
                            if (items.getName().equals("支付单号条码") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.printLineFeed();
                                datas.add(printer.getDataAndReset());
                                Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                datas.addAll(printer.getImageByte(new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap)));
                            }
                            if (items.getName().equals("支付单号") && items.isChecked() && !TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                            }
                        }
                    }
                    List<String> bottom = CustomPrintUtils.getBottomInfo(mPrintInfoBean, widthPixels, ticketItemGroup);
                    if (bottom != null && bottom.size() > 0) {
                        for (String s : bottom) {
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(s.substring(5, s.length()), mPrintInfoBean, printer, datas);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }

                }
            } else if (widthPixels == 245) {

                // A5 sheet. A non-empty pageType splits the rows into pages, each with its own
                // page number, header and table slice. An empty pageType prints all rows in one
                // table followed by a single form feed.
                if (!TextUtils.isEmpty(pageType)) {
                    // The paged layout prints the list from A5PrintUtils.getTempBeautyCartDBList.
                    // Rows with quantity 0 in it are printed without a row number and change where
                    // line feeds and rules fall.
                    List<BeautyCartDB> tempBeautyCartDBList = A5PrintUtils.getTempBeautyCartDBList(beautyCartDBS);
                    // calculateBeautyRows reports the row budget of the header, of the bottom
                    // block and of each page's bottom lines, plus whether a logo prints.
                    RowsBean tempRowsBean = A5PrintData.calculateBeautyRows(mPrintInfoBean, receiveTotalPrice, tempBeautyCartDBList, null, true);

                    int totalNumberRows = tempRowsBean.getTotalNumberRows();
                    int totalHeadRows = tempRowsBean.getTotalHeadRows();
                    int totalBottomRows = tempRowsBean.getTotalBottomRows();
                    int baseRows = tempRowsBean.getBaseRows();
                    int pageBottomRows = tempRowsBean.getPageBottomRows();
                    boolean isPrintLogo = tempRowsBean.isPrintLogo();
                    boolean isPageSubtotal = tempRowsBean.isPageSubtotal();

                    //A5每页的行数
                    int totalRowsA5 = pageType.equals("1") ? 64 : pageType.equals("2") ? 32 : 20;
                    // Rows left for the goods table on one page after the header and the per-page
                    // bottom lines.
                    int availableRowsA5 = totalRowsA5 - totalHeadRows - pageBottomRows;

                    // Each goods row takes two printed rows, so the space is halved, one row less
                    // when no logo prints, and then two rows are kept back. For pageType "2" with
                    // 32 rows, a header of 10 and a page bottom of 4, 18 rows remain. That gives 9
                    // with a logo or 8 without, and 7 or 6 after the reserve.
                    int itemRows = (int) (isPrintLogo ? Math.floor(availableRowsA5 / 2) : Math.floor((availableRowsA5 - 1) / 2));
                    int leaveRows = 2;//预留2行
                    itemRows -= leaveRows;
                    // The page count is the row count divided by itemRows, rounded up; 15 rows at
                    // 7 per page give 3 pages, the last holding one row.
                    int pageSize = (int) Math.ceil(CalculateUtil.divide(tempBeautyCartDBList.size(), itemRows));

                    if (pageType.equals("3")) {//不分页时判断
                        // diffPageRows is how many rows land on the last page, after the full
                        // pages before it.
                        int diffPageRows = tempBeautyCartDBList.size() - itemRows * (pageSize - 1);
                        // isZeroPrint checks whether the last page's rows plus the reserve, at two
                        // printed rows each plus one, leave too little of a 20-row page for the
                        // bottom block. Example: with a header of 6 and 2 rows on the last page,
                        // 20 - 6 - 9 = 5 rows remain, so a bottom block of 5 or more rows adds a
                        // page.
                        boolean isZeroPrint = (pageSize == 1 || diffPageRows > 0) && (20 - totalHeadRows - ((diffPageRows + leaveRows) * 2 + 1) <= totalBottomRows);
                        if (isZeroPrint) {
                            // The added page starts past the end of the list, so it prints the
                            // header and table heading with no goods rows and carries the final
                            // bottom lines. The page before it then ends with a page subtotal and
                            // page-bottom lines.
                            pageSize += 1;
                        }
                    }

                    // Writer setup sent once before the first page. Expanded width is switched on
                    // and straight off, so it ends off, and alignment starts left.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);

                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printer.setAlignLeft();

                    // totalPage sums quantities over every page printed so far and feeds the final
                    // total and the last bottom lines. count numbers the goods rows across pages
                    // and moves on only for rows with non-zero quantity.
                    double totalPage = 0;//总数量
                    int count = 1;
                    // logoStyle and logoSize start at "2" and 100 and keep whatever a template
                    // item set them to on earlier pages.
                    String logoStyle = "2";
                    int logoSize = 100;
                    for (int k = 0; k < pageSize; k++) {
                        // The density command for each page follows pageType; any value other than
                        // "1" or "2" gets the 20 setting.
                        if (pageType.equals("1")) {//一页一纸
                            printer.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {//半页一纸
                            printer.write(Command.PRINT_DENSITY_33);
                        } else {//不分页打印
                            printer.write(Command.PRINT_DENSITY_20);
                        }


                        // This page covers list indices from startPosition up to but not including
                        // endPosition, capped at the list size. With 7 rows per page and 15 rows,
                        // page k=2 covers index 14 only.
                        int startPosition = k * itemRows;
                        int endPosition = (k + 1) * itemRows;
                        if (tempBeautyCartDBList.size() < endPosition) {
                            endPosition = tempBeautyCartDBList.size();
                        }

                        // The page number line is aligned by pageNumberType and printed at the top
                        // of every page, before any group.
                        if (!TextUtils.isEmpty(pageNumberType)) {
                            if (pageNumberType.equals("TopLeft")) {
                                printer.setAlignLeft();
                            } else {
                                printer.setAlignRight();
                            }
                        } else {
                            printer.setAlignRight();
                        }
                        printer.print("第" + (k + 1) + "页" + "  " + "共" + pageSize + "页" + "\n");


                        // The A5 template's groups are walked in stored order on every page, so
                        // the basic info and the goods heading repeat on each page.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroups210) {

                            /////// 基本信息    start
                            if (ticketItemGroup.getGroupName().equals("基本信息")) {

                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> basicInfos = ticketItemGroup.getItems();

                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean basicInfo : basicInfos) {

                                    // A checked shop-name item with a non-empty style210 sets
                                    // logoStyle. The logo is aligned when its own item is reached,
                                    // so a shop-name item listed after the logo affects the logo
                                    // only on later pages.
                                    if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked() && !TextUtils.isEmpty(basicInfo.getStyle210())) {
                                        logoStyle = basicInfo.getStyle210();
                                    }

                                    if (basicInfo.getName().equals("店铺LOGO") && basicInfo.isChecked()) {

                                        // In paged mode only style "4" puts the logo on the left;
                                        // every other style, including "1" and "2", aligns it
                                        // right.
                                        if (logoStyle.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }

                                        // logoSize is parsed from the item as an integer. A value
                                        // that does not parse throws NumberFormatException, which
                                        // the outer catch turns into an empty result.
                                        if (!TextUtils.isEmpty(basicInfo.getLogoSize())) {
                                            logoSize = Integer.parseInt(basicInfo.getLogoSize());
                                        }

                                        // printCustomA5Pic gets the size and a name selecting the
                                        // picture: "sales_custom_logo_210" when the template item
                                        // carries data, "shop_logo_url" otherwise.
                                        if (!TextUtils.isEmpty(basicInfo.getData())) {
                                            PrintUtil.printCustomA5Pic(printer, datas, logoSize, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printer, datas, logoSize, "shop_logo_url");
                                        }
                                    }

                                }

                                // A second pass over the same items, so the logo always prints
                                // before the document type and shop name, whatever their order in
                                // the list.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean basicInfo : basicInfos) {

                                    // A checked type item prints the fixed "销售单" title in expanded
                                    // width; an unchecked one sends only a line break between the
                                    // same width commands. Either way, one more line feed follows
                                    // when a logo prints.
                                    if (basicInfo.getName().equals("单据类型")) {
                                        if (basicInfo.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print("销售单" + "\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        } else {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print("\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }

                                        }
                                    }

                                    if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked()) {
                                        if (isPrintLogo) {
                                            // When a logo prints and the style is "4" or "5",
                                            // three FEED_PAPER_DOTS commands go out before the
                                            // name.
                                            if (logoStyle.equals("4") || logoStyle.equals("5")) {
                                                printer.write(Command.FEED_PAPER_DOTS);
                                                printer.write(Command.FEED_PAPER_DOTS);
                                                printer.write(Command.FEED_PAPER_DOTS);
                                            }
                                        }

                                        printer.setAlignCenter();
                                        String data = basicInfo.getData();

                                        // Font size 12 prints the name at normal width. Any other
                                        // size, not only 17 and 23, switches on Chinese expanded
                                        // width, which is switched off again after the item loop.
                                        if (basicInfo.getFontSize() == 12) {//小
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {//中 或大
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }

                                        if (TextUtils.isEmpty(data)) {
                                            data = mPrintInfoBean.getShopName();
                                        }
                                        printer.print(data);
                                        printer.printLineFeed();
                                        for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                            printer.printLineFeed();
                                        }
                                    }

                                }

                                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);

                                printer.setAlignLeft();

                                // formatPrintA5_2Title pairs base-info lines, two per printed
                                // line, with iteration i printing entries 2i and 2i+1. So 5
                                // entries give the pairs (0,1), (2,3) and (4, empty), and
                                // iterations 3 and 4 print nothing.
                                List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, basicInfos);
                                for (int i = 0; i < baseInfo.size(); i++) {
                                    if (i * 2 < baseInfo.size()) {
                                        if ((i * 2 + 1) < baseInfo.size()) {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), baseInfo.get(i * 2 + 1)));
                                        } else {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), ""));
                                        }
                                        printer.printLineFeed();
                                    }
                                }

                            }
                            /////// 基本信息    end


                            if (ticketItemGroup.getGroupName().equals("商品信息")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> goodsInfos = ticketItemGroup.getItems();

                                // getGoodsInfo returns the column titles for the checked goods
                                // items and whether a total row is wanted.
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(goodsInfos);
                                List<String> titles = titlesBean.getTitles();//表头标题
                                boolean isShow2 = titlesBean.isPrintTotal();

                                // Rules and rows span one column more than the titles; the extra
                                // column holds the row number passed first to getA5printContent.
                                printer.print(A5PrintUtils.topString(titles.size() + 1));
                                printer.printLineFeed();


                                List<String> strings = A5PrintUtils.getA5printTitles(titles);
                                // Each logical row goes through contentString2, which returns the
                                // lines to print for it, and each line gets its own line feed.
                                List<String> ziString = A5PrintUtils.contentString2(true, strings);
                                for (String s : ziString) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }

                                printer.print(A5PrintUtils.midString(titles.size() + 1));
                                printer.printLineFeed();


                                //商品信息
                                double pageTotalNumber = 0;
                                // Page subtotals start at zero on every page and add only that
                                // page's slice.
                                double pageTotalPrice = 0;
                                for (int i = startPosition; i < endPosition; i++) {
                                    List<String> newPrint;
                                    // This local dataBean is a cart row and hides the template
                                    // field of the same name inside the loop.
                                    BeautyCartDB dataBean = tempBeautyCartDBList.get(i);
                                    // Rows with quantity 0 get an empty number and do not advance
                                    // count, so the next numbered row continues from the last
                                    // number used, even across pages.
                                    if (tempBeautyCartDBList.get(i).getQuantity() == 0) {
                                        newPrint = A5PrintUtils.getA5printContent("", tempBeautyCartDBList.get(i), titles);
                                    } else {
                                        newPrint = A5PrintUtils.getA5printContent(String.valueOf(count), tempBeautyCartDBList.get(i), titles);
                                        count = count + 1;
                                    }
                                    List<String> ziString1 = A5PrintUtils.contentString2(true, newPrint);
                                    for (String s : ziString1) {
                                        printer.print(s);
                                        // A line feed follows each printed line in three cases:
                                        // when the next row exists and has non-zero quantity, when
                                        // this is the last row of the list, or when a non-last
                                        // page ends on this row and the next row has quantity 0.
                                        if (((i + 1) < tempBeautyCartDBList.size()) && (tempBeautyCartDBList.get(i + 1).getQuantity() != 0)) {
                                            printer.printLineFeed();
                                        }
                                        if ((i + 1) == tempBeautyCartDBList.size()) {
                                            printer.printLineFeed();
                                        }
                                        if (k < pageSize - 1 && ((i) == (endPosition - 1)) && (((i + 1) < tempBeautyCartDBList.size()) && (tempBeautyCartDBList.get(i + 1).getQuantity() == 0))) {
                                            printer.printLineFeed();
                                        }
                                    }
                                    // With a total row, the rule after a row follows the same
                                    // three conditions as the line feed. Without one, the last row
                                    // of the whole list closes the table with the bottom border
                                    // and every other row gets a middle rule.
                                    if (isShow2) {
                                        if (((i + 1) < tempBeautyCartDBList.size()) && (tempBeautyCartDBList.get(i + 1).getQuantity() != 0)) {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        if ((i + 1) == tempBeautyCartDBList.size()) {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        if (k < pageSize - 1 && ((i) == (endPosition - 1)) && (((i + 1) < tempBeautyCartDBList.size()) && (tempBeautyCartDBList.get(i + 1).getQuantity() == 0))) {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    } else {
                                        if (i == tempBeautyCartDBList.size() - 1) {
                                            printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        } else {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    }

                                    printer.printLineFeed();


                                    // Quantities add to both the running total and the page total.
                                    // The page amount is quantity times sv_p_sellprice, so page
                                    // subtotals are built from sell prices without the wipe-zero
                                    // adjustment.
                                    totalPage = CalculateUtil.add(totalPage, tempBeautyCartDBList.get(i).getQuantity());
                                    pageTotalNumber = CalculateUtil.add(pageTotalNumber, tempBeautyCartDBList.get(i).getQuantity());
                                    pageTotalPrice = CalculateUtil.add(pageTotalPrice, CalculateUtil.multiply(dataBean.getQuantity(), dataBean.getSv_p_sellprice()));
                                }


                                //每页打印小计  和 总计
                                if (k < pageSize - 1) {
                                    List<String> a5printBottom = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(pageTotalNumber), Global.getDoubleMoney(pageTotalPrice));
                                    List<String> ziString2 = A5PrintUtils.contentString2(true, a5printBottom);
                                    for (String s : ziString2) {
                                        printer.print(s);
                                        printer.printLineFeed();
                                    }
                                    printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                } else {
                                    if (isShow2) {
                                        List<String> a5printBottoms = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalPage), Global.getDoubleMoney(receiveTotalPrice));
                                        List<String> ziString3 = A5PrintUtils.contentString2(true, a5printBottoms);
                                        for (String s : ziString3) {
                                            printer.print(s);
                                            printer.printLineFeed();
                                        }
                                        printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        printer.printLineFeed();
                                        printer.setAlignLeft();
                                    }
                                }
                            }


                            // On pages other than the last, getPageBottomInfo lines print for
                            // every group in the template, because this runs inside the group
                            // loop. Each call gets the group, the raw sell total and totalProNum.
                            if (k < pageSize - 1) {
                                List<String> datas1 = A5PrintData.getPageBottomInfo(mPrintInfoBean, receiveTotalPrice, totalProNum, ticketItemGroup).getDatas();
                                for (String data : datas1) {
                                    printer.print(data);
                                    printer.printLineFeed();
                                }
                            }


                            // On the last page each group contributes getLastBottomInfo lines,
                            // built from both totals and totalPage. An entry equal to "自定义图片"
                            // prints the custom picture at size 100 instead of text.
                            if (k == pageSize - 1) {
                                List<String> bottoms = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalPage, ticketItemGroup);
                                for (String data : bottoms) {
                                    if (data.equals("自定义图片")) {
                                        printer.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printer, datas, 100, "sales_custom_picture_210");
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(data);
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }
                        // FORM_FEED ends every page, the last included.
                        printer.write(Command.FORM_FEED);
                    }
                } else {
                    // Unpaged A5 uses the same writer setup and one pass over the groups. All cart
                    // rows go in a single table numbered from 1 by list position, with one form
                    // feed at the end.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);

                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printer.setAlignLeft();
                    int logoSize = 100;
                    String logoStyle = "2";

                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup : ticketItemGroups210) {

                        /////// 基本信息    start
                        if (ticketItemGroup.getGroupName().equals("基本信息")) {

                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> basicInfos = ticketItemGroup.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean basicInfo : basicInfos) {

                                if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked() && !TextUtils.isEmpty(basicInfo.getStyle210())) {
                                    logoStyle = basicInfo.getStyle210();
                                }

                                if (basicInfo.getName().equals("店铺LOGO") && basicInfo.isChecked()) {

                                    // Here styles "1" to "5" each set an alignment: left, center,
                                    // right, left, right. Any other value keeps the alignment
                                    // already set.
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

                                    // Parsed as in the paged layout; a non-numeric size likewise
                                    // ends in an empty result.
                                    if (!TextUtils.isEmpty(basicInfo.getLogoSize())) {
                                        logoSize = Integer.parseInt(basicInfo.getLogoSize());
                                    }

                                    if (!TextUtils.isEmpty(basicInfo.getData())) {
                                        PrintUtil.printCustomA5Pic(printer, datas, logoSize, "sales_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printer, datas, logoSize, "shop_logo_url");
                                    }
                                    // In this layout the margin lines follow the logo itself; the
                                    // paged layout adds none after the logo.
                                    for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean basicInfo : basicInfos) {

                                // Unlike the paged layout, the type line prints only when checked,
                                // with no expanded-width command, and one extra line feed follows.
                                if (basicInfo.getName().equals("单据类型") && basicInfo.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);

                                    printer.print("销售单" + "\n");
                                    printer.printLineFeed();
                                }

                                if (basicInfo.getName().equals("店铺名称") && basicInfo.isChecked()) {
                                    // The three dot feeds come before the name for styles "4" and
                                    // "5" whether or not a logo printed.
                                    if (logoStyle.equals("4") || logoStyle.equals("5")) {
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                    }

                                    printer.setAlignCenter();
                                    String data = basicInfo.getData();

                                    if (basicInfo.getFontSize() == 12) {//小
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {//中 或大
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }

                                    if (TextUtils.isEmpty(data)) {
                                        data = mPrintInfoBean.getShopName();
                                    }
                                    printer.print(data);
                                    printer.printLineFeed();
                                    for (int i = 0; i < basicInfo.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }

                            }

                            // One blank line separates the header from the paired base-info lines.
                            printer.printLineFeed();


                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            printer.setAlignLeft();
                            // Same pairing as the paged layout: iteration i prints entries 2i and
                            // 2i+1, and iterations past the middle print nothing.
                            List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, basicInfos);
                            for (int i = 0; i < baseInfo.size(); i++) {
                                if (i * 2 < baseInfo.size()) {
                                    if ((i * 2 + 1) < baseInfo.size()) {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), baseInfo.get(i * 2 + 1)));
                                    } else {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(i * 2), ""));
                                    }
                                    printer.printLineFeed();
                                }
                            }
                        }
                        /////// 基本信息    end

                        double totalNum = 0;
                        if (ticketItemGroup.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> goodsInfos = ticketItemGroup.getItems();

                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(goodsInfos);
                            List<String> titles = titlesBean.getTitles();//表头title
                            boolean isShow2 = titlesBean.isPrintTotal();

                            printer.print(A5PrintUtils.topString(titles.size() + 1));
                            printer.printLineFeed();
                            List<String> strings = A5PrintUtils.getA5printTitles(titles);
                            // contentString3 lays out the rows here, where the paged layout uses
                            // contentString2.
                            List<String> ziString = A5PrintUtils.contentString3(true, strings);
                            for (String s : ziString) {
                                printer.print(s);
                                printer.printLineFeed();
                            }

                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                            printer.printLineFeed();

                            // Rows come straight from beautyCartDBS and are numbered i+1, so every
                            // row gets a number regardless of its quantity.
                            for (int i = 0; i < beautyCartDBS.size(); i++) {

                                List<String> a5printContent = A5PrintUtils.getA5printContent(String.valueOf(i + 1), beautyCartDBS.get(i), titles);
                                List<String> ziString1 = A5PrintUtils.contentString3(true, a5printContent);
                                for (String s : ziString1) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }
                                // With a total row, every goods row ends with a middle rule and
                                // the total row closes the table. Without one, only the last goods
                                // row gets the bottom border.
                                if (isShow2) {
                                    printer.print(A5PrintUtils.midString(titles.size() + 1));
                                } else {
                                    if (i == beautyCartDBS.size() - 1) {
                                        printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    } else {
                                        printer.print(A5PrintUtils.midString(titles.size() + 1));
                                    }
                                }
                                printer.printLineFeed();

                                // totalNum is declared inside the group loop, so it holds the
                                // goods quantity only while the goods group is handled and is 0
                                // for every other group.
                                totalNum = CalculateUtil.add(totalNum, beautyCartDBS.get(i).getQuantity());
                            }


                            if (isShow2) {
                                // The total row uses the raw sell total, as in the paged layout.
                                List<String> a5printBottoms = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalNum), Global.getDoubleMoney(receiveTotalPrice));
                                List<String> ziString3 = A5PrintUtils.contentString3(true, a5printBottoms);
                                for (String s : ziString3) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }
                                printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }

                        // Runs for every group, after that group's own section. The goods group
                        // passes its summed quantity and every other group passes 0. An entry
                        // equal to "自定义图片" prints the custom picture at size 100.
                        List<String> bottoms = A5PrintData.getLastBottomInfo(mPrintInfoBean, originToatalPrice, receiveTotalPrice, totalNum, ticketItemGroup);
                        for (String data : bottoms) {
                            if (data.equals("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printer, datas, 100, "sales_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(data);
                                printer.printLineFeed();
                            }
                        }

                    }
                    // A final line feed and one form feed end the sheet.
                    printer.printLineFeed();
                    printer.write(Command.FORM_FEED);
                }

            }
            // Roll widths, and any width that fell back to the 58mm writer, end with four line
            // feeds and a partial cut. A5 output ends with its form feeds instead.
            if (widthPixels != 245) {
                for (int i = 0; i < 4; i++) {
                    printer.printLineFeed();
                }
                printer.feedPaperCutPartial();
            }

            // getDataAndClose takes the remaining buffered bytes as the last chunk, after any
            // image chunks added along the way.
            datas.add(printer.getDataAndClose());
            return datas;
        } catch (Exception e) {
            // Any exception from the template data, the helpers or the writer discards everything
            // collected so far and returns a new empty list.
            return new ArrayList<>();
        }
    }
}
