/*
 * Builds the print data for a sales receipt from a saved custom template, with layouts for 58, 80
 * and 110 mm roll paper and for A5 pages. A caller first passes the order and its print info to
 * setPrintInfo, which also counts the goods, and then calls getPrintData with a paper width.
 * getPrintData reads the cached templates, picks the one named "销售小票", walks its item groups in
 * template order and writes each group through a single PrinterWriter. Text stays buffered in the
 * writer while logos, barcodes and pictures can be added to the result list as their own chunks,
 * so the list order is the print order.
 */
package com.torvito.total.print.btcustomprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

/**
 * Implements PrintDataMaker, so getPrintData(paperWidth) is the entry point. The beans and count
 * stored by setPrintInfo stay in the instance and are reused by every later getPrintData call
 * until setPrintInfo is called again.
 */
public class FzBudaPrintCustomMaker implements PrintDataMaker {

    /**
     * Paging mode copied from the chosen template. It is read only by the A5 layout: an empty
     * value means one continuous sheet, "1" selects 64 rows per page, "2" 32 rows, and any other
     * value 20 rows.
     */
    private String pageType;
    /**
     * Side of the A5 page counter: "TopLeft" puts it on the left, and any other value, empty
     * included, puts it on the right.
     */
    private String pageNumberType;
    /**
     * Header, shop and payment fields that getPrintData reads in every layout. Only setPrintInfo
     * assigns this field.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Order whose goods list (getPrlist) and amounts are printed. It is assigned together with
     * mPrintInfoBean and read in every layout.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Item count over the whole order, computed in setPrintInfo. Only the A5 paged layout reads
     * it, passing it to the bottom block of each page except the last.
     */
    private double totalProNum; //总的商品数量

    /**
     * Stores both beans, then rebuilds totalProNum from zero. A line with pricing method 1 counts
     * as one whatever its quantity. Any other line counts the N of its multi-unit JSON when
     * present, otherwise its product_num. Example: a method-1 line weighing 2.5, a line whose
     * multi-unit data gives N = 3 and a plain line of 2 give 1 + 3 + 2 = 6. A null bean or goods
     * list throws here, after the two fields are stored and the count is reset.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean valuesBean) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = valuesBean;

        //计算总的商品数量
        totalProNum = 0.0;
        for (int j = 0; j < valuesBean.getPrlist().size(); j++) {
            //按计价方式累计商品数量
            if (valuesBean.getPrlist().get(j).getSv_pricing_method() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1.0);
            } else {
                MultiunitBean multiunitBean = null;
                String multiunitData = valuesBean.getPrlist().get(j).getSv_multiunit_data();
                // Empty data and the literal "{}" both mean no multi-unit info, so Gson is asked
                // to parse only a real object. A Gson parse failure is not caught in this method
                // and propagates to the caller.
                if (!TextUtils.isEmpty(multiunitData) && !multiunitData.equals("{}")) {
                    multiunitBean = new Gson().fromJson(multiunitData, MultiunitBean.class);
                }
                if (multiunitBean != null) {
                    // A parsed multi-unit bean replaces product_num entirely, so the line adds its
                    // N even when N differs from the sold quantity.
                    totalProNum = CalculateUtil.add(totalProNum, multiunitBean.getN());
                } else {
                    totalProNum = CalculateUtil.add(totalProNum, valuesBean.getPrlist().get(j).getProduct_num());
                }

            }

        }

    }

    /**
     * Returns the chunks for one receipt at the given width. The result is an empty list when
     * there is no cached template, when the cache has no entries, when no template is named
     * "销售小票", or when anything inside the try throws. Every successful path ends by appending the
     * writer's remaining buffer, so the last chunk holds all text that follows the last image.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        List<byte[]> result = new ArrayList<byte[]>();

        // Templates come only from the shared-preferences cache under the key "custom_templates".
        // Nothing is fetched here, so a template that was never saved produces no output.
        TemplatesBean templateBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templateBean == null) return result;
        // A cache entry whose data list is null or empty is handled the same as no cache at all.
        if (templateBean.getData() == null || templateBean.getData().size() == 0) return result;

        List<TemplatesBean.DataBean> list = templateBean.getData();
        TemplatesBean.DataBean data = null;
        // The loop has no break, so when several templates share the name the last one wins, and
        // pageType and pageNumberType come from that same entry. When nothing matches, those two
        // fields keep the values from an earlier call, but the method returns before using them.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTemplateName().equals("销售小票")) {
                data = list.get(i);

                pageType = data.getPageType();
                pageNumberType = data.getPageNumberType();
            }
        }
        // data stays null when no template has the name, so an empty list is returned.
        if (data == null) return result;
        // The roll layouts (58, 80 and 110 mm) read ticketItemGroups. Only the A5 layout reads the
        // separate 210 groups, whose items carry extra fields such as style210 and logoSize.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = data.getTicketItemGroups();
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = data.getTicketItemGroups210();

        // Everything from here on sits in one try block. Any exception, such as a non-numeric logo
        // size or a missing bean, discards the chunks gathered so far and returns a fresh empty
        // list instead.
        try {
            PrinterWriter printer;
            // 58 mm is also the default case, so an unlisted width gets a 58 mm writer. Such a
            // width matches none of the layout branches below, so only the final cut and close
            // data are produced.
            switch (paperWidth) {
                case 58:
                default:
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
            }

            printer.setAlignCenter();
            // 58 mm layout. Each group is handled in template order. A group can match one of the
            // three named cases, and every group is then passed to the bottom-info step, so the
            // order of groups in the template is the order on paper.
            if (paperWidth == 58) {
                //58mm打印
                for (int i = 0; i < ticketItemGroups.size(); i++) {
                    //基本信息
                    if (ticketItemGroups.get(i).getGroupName().equals("基本信息")) {

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            printer.setAlignCenter();
                            // The logo comes from the item's own data when that is set. Otherwise
                            // the logged-in user's logo path is joined to a fixed host prefix.
                            // Each unit of marginBottom then adds one blank line below the logo.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, result);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shopimages.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, result);
                                }

                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                String shopName = itemsBean.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value leaves the current size unchanged. Emphasis
                                // is switched on for the name.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                printer.setEmphasizedOn();
                                // An empty name in the template falls back to the shop name from
                                // the print info.
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }

                            }
                            // This runs after every item, not only after the shop name, so an
                            // enlarged name size never carries into the document type or later
                            // lines. Emphasis is not reset here and stays on until the base-info
                            // loop switches it off.
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }

                        //基本信息
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        // CustomPrintUtils.getBaseInfo returns ready-made lines for the checked
                        // items. An entry equal to "单号条码" is treated as a marker and replaced by
                        // the order-number barcode. Every other entry prints left-aligned with
                        // emphasis off.
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, result);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }

                    }

                    //商品信息
                    if (ticketItemGroups.get(i).getGroupName().equals("商品信息")) {

                        // Each flag becomes true when any item with that name is checked. A later
                        // unchecked item with the same name cannot clear it.
                        boolean isPrintBarCode = false;     //可选项：是否打印条码
                        boolean isPrintOrderNum = false;    //可选项：是否打印货号
                        boolean isPrintTotalCount = false;   //可选项：是否打印合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isPrintBarCode = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                isPrintOrderNum = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isPrintTotalCount = true;
                            }
                        }

                        // The header block is a rule, the column titles and another rule. Each one
                        // is lengthened by the padding that Global.getOffset returns.
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        printer.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");

                        // The total row shows the order's receivable amount, not a sum of the line
                        // subtotals. Only the count column is summed in the loop below.
                        String total = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalNum = 0;
                        // Unlike totalProNum, this count ignores multi-unit data: method-1 lines
                        // add one and all other lines add product_num.
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                            //按计价方式累计商品数量
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalNum = CalculateUtil.add(totalNum, 1.0);
                            } else {
                                totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                            }

                            // printDataFormatFz58_2 returns the finished text for one goods line,
                            // and the flags decide which optional fields it includes. Each string
                            // is printed as it is, with no added line feed, so any line breaks
                            // must already be in the strings.
                            List<String> stringList = BTPrintDataformat.printDataFormatFz58_2(prlistBean, isPrintBarCode, isPrintOrderNum);
                            for (String str : stringList) {
                                printer.print(str);
                            }
                        }

                        if (isPrintTotalCount) {
                            printer.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder space = new StringBuilder();
                            // Spaces go between the count and the amount so that the two together
                            // fill 12 width units, as measured by ByteUtils.getWordCount. Example:
                            // if the count and total text measure 7 units together, 5 spaces are
                            // inserted. At 12 units or more no space is added and the two values
                            // run together.
                            int wordCount = ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
                            if (12 > wordCount) {
                                int i1 = 12 - wordCount;
                                for (int j = 0; j < i1; j++) {
                                    space.append(" ");
                                }
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(totalNum) + space.toString() + total + "\n");
                        }

                    }
                    //支付信息
                    if (ticketItemGroups.get(i).getGroupName().equals("支付信息")) {
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");

                        //需要支付
                        String heji = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        // oldMoney is the undiscounted price. Method-1 lines add price times
                        // weight and all other lines add price times quantity. Example: 10.00 × 2
                        // and 5.00 × 1 give 25.00.
                        double oldMoney = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        // When the order has taste charges, their total is added and the amount
                        // that JsonUnit.getNawSpecMoney reads from the taste detail is subtracted
                        // again. Continuing the example, a taste total of 4.00 with 1.00 read from
                        // the detail gives 28.00.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double tasteAndSpecTotal = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            oldMoney = CalculateUtil.sub(CalculateUtil.add(oldMoney, orderListBean.getOrder_taste_total_money()), tasteAndSpecTotal);
                        }
                        // The discount is the undiscounted sum minus the receivable amount, so
                        // 28.00 against a receivable of 22.00 gives 6.00. The discount line is
                        // skipped only when the formatted value is exactly "0.00", so a negative
                        // difference is still printed.
                        String discountNum = Global.getDoubleMoney(CalculateUtil.sub(oldMoney, orderListBean.getOrder_receivable()));
                        //打印折扣金额
                        if (!discountNum.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + discountNum + "\n");
                        }
                        //打印应收
                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                        } else {
                            if (heji.equals("0.00")) {
                                printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                            } else {
                                printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                            }
                        }
                        //拼接支付方式及金额
                        StringBuilder stringBuilder = new StringBuilder();
                        // Up to two payment methods are joined on one line, each written as
                        // "name:amount". A method that is empty or equal to "待收" is left out. When
                        // neither method remains, an empty line is still printed.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment());
                            stringBuilder.append(":");
                            stringBuilder.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            stringBuilder.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment2());
                            stringBuilder.append(":");
                            stringBuilder.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(stringBuilder.toString() + "\n");

                        //如果存在找零，则打印找零
                        if (orderListBean.getSv_give_change() > 0) {
                            // Change given prints only when it is positive. Free change follows
                            // under the same label whenever it is nonzero, including negative
                            // values.
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }
                        //如果存在误差找零，则打印误差找零
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }

                        // Checked "支付单号条码" turns the zhifupinzheng value into a 350 × 60 dp
                        // barcode image, and checked "支付单号" prints the same value as text. Both
                        // are skipped when the value is empty. Items are handled in template
                        // order, so the text and the barcode can come in either order.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroups.get(i).getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    result.add(printer.getDataAndReset());
                                    // The barcode size is converted with dp2px, so its pixel size
                                    // depends on the device screen density, not on the paper
                                    // width. getImageByte then turns the drawable into a list of
                                    // chunks that is appended after the flushed text.
                                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                    Drawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                    result.addAll(printer.getImageByte(drawable));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号：" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    // Bottom info is fetched for every group, not only for the payment group, and
                    // CustomPrintUtils.getBottomInfo decides from the group what to return. A null
                    // or empty list prints nothing.
                    List<String> strings = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroups.get(i));
                    if (strings != null && strings.size() > 0) {
                        for (String s : strings) {
                            // Any line containing "自定义图片" stands for a custom picture. The first
                            // five characters, the length of that marker, are dropped and the rest
                            // is passed to printCustomPic as the picture source. All other lines
                            // print left-aligned.
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                String substring = s.substring(5, s.length());
                                PrintUtil.printCustomPic(substring, mPrintInfoBean, printer, result);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
                // Two blank lines close the 58 mm body before the shared cut at the end. The 80
                // and 110 mm layouts go straight to the cut.
                printer.printLineFeed();
                printer.printLineFeed();

            } else if (paperWidth == 80) {
                //80mm打印
                for (int i = 0; i < ticketItemGroups.size(); i++) {
                    //基本信息
                    if (ticketItemGroups.get(i).getGroupName().equals("基本信息")) {

                        // 80 mm layout. The logo, shop name, document type and base info follow
                        // the same rules as the 58 mm branch, including the font-size mapping, the
                        // fallback shop name and the barcode marker.
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, result);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shopimages.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, result);
                                }
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                // As at 58 mm, only sizes 12, 17 and 23 change the writer size.
                                // Emphasis stays on from here until the base-info loop turns it
                                // off.
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }


                                String shopName = itemsBean.getData();
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }

                        }


                        //基本信息
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        // Same handling as the 58 mm branch: the "单号条码" entry becomes the order
                        // barcode and every other entry becomes one left-aligned line.
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, result);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }

                    }

                    //商品信息
                    if (ticketItemGroups.get(i).getGroupName().equals("商品信息")) {

                        // The three goods flags are read the same way as at 58 mm. Here the code
                        // flag also switches the column title below between the product-and-code
                        // heading and the plain product-name heading.
                        boolean isPrintBarCode = false;     //可选项：是否打印条码
                        boolean isPrintOrderNum = false;    //可选项：是否打印货号
                        boolean isPrintTotalCount = false;   //可选项：是否打印合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isPrintBarCode = true;
                            }
                            if (itemsBean.getName().equals("货号") && itemsBean.isChecked()) {
                                isPrintOrderNum = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isPrintTotalCount = true;
                            }
                        }

                        // The rules at this width are longer than the 58 mm ones. They are also
                        // lengthened by Global.getOffset, the same padding that is added to the
                        // title line.
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        //标题
                        printer.print((isPrintBarCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        String total = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalNum = 0;
                        //逐一添加商品进去
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            //按计价方式累计商品数量
                            if (prlistBean.getSv_pricing_method() == 1) {
                                // The count follows the 58 mm rule: method-1 lines add one, all
                                // others add product_num, and multi-unit data is ignored.
                                totalNum = CalculateUtil.add(totalNum, 1.0);
                            } else {
                                totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                            }

                            // printDataFormatFz80_2 formats one goods line for this width. As at
                            // 58 mm, its strings are printed without any added line feed.
                            List<String> stringList = BTPrintDataformat.printDataFormatFz80_2(prlistBean, isPrintBarCode, isPrintOrderNum);

                            for (String str : stringList) {
                                printer.print(str);
                            }
                        }

                        if (isPrintTotalCount) {
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                            StringBuilder space = new StringBuilder();
                            // The count and the amount share 21 width units. Example: a measured
                            // width of 9 leaves 12 spaces. A negative result makes the loop run
                            // zero times, so values that are too long get no padding.
                            int i1 = 21 - ByteUtils.getWordCount(String.valueOf(Global.getDoubleString(totalNum)) + total);
                            for (int j = 0; j < i1; j++) {
                                space.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + space.toString() + total + "\n");
                        }
                    }

                    //支付信息
                    if (ticketItemGroups.get(i).getGroupName().equals("支付信息")) {
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");


                        //需要支付
                        String heji = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // The undiscounted sum and the discount follow the same rule as in the 58
                        // mm and 110 mm payment blocks, so a change to how the discount is worked
                        // out has to be made in all three.
                        double oldMoney = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double tasteAndSpecTotal = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            oldMoney = CalculateUtil.sub(CalculateUtil.add(oldMoney, orderListBean.getOrder_taste_total_money()), tasteAndSpecTotal);
                        }
                        String discountNum = Global.getDoubleMoney(CalculateUtil.sub(oldMoney, orderListBean.getOrder_receivable()));
                        //打印折扣金额
                        if (!discountNum.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + discountNum + "\n");
                        }

                        //打印应收
                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                        } else {
                            if (heji.equals("0.00")) {
                                printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                            } else {
                                printer.print(Global.getResourceString(R.string.receive_) + heji + "\n");
                            }
                        }

                        //拼接支付方式及金额
                        StringBuilder stringBuilder = new StringBuilder();
                        // The payment line is built as at 58 mm: up to two "name:amount" parts,
                        // skipping empty methods and "待收". The line is printed even when it ends
                        // up empty.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment());
                            stringBuilder.append(":");
                            stringBuilder.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()));
                            stringBuilder.append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            stringBuilder.append(mPrintInfoBean.getOrder_payment2());
                            stringBuilder.append(":");
                            stringBuilder.append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(stringBuilder.toString() + "\n");

                        //如果存在找零，则打印找零
                        if (orderListBean.getSv_give_change() > 0) {
                            // Change given prints only when positive, and free change whenever it
                            // is nonzero. Both use the charge label.
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }

                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                            }
                        }
                        // Payment-proof barcode and text are handled as at 58 mm. The text label
                        // here ends in a plain colon, while the 58 mm one ends in a full-width
                        // colon.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroups.get(i).getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    // Flushes the text buffered so far before the barcode image
                                    // chunks are added, so the text prints ahead of the image.
                                    result.add(printer.getDataAndReset());
                                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                    Drawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                    result.addAll(printer.getImageByte(drawable));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    // The bottom-info step runs for every group, with the same picture-marker rule
                    // as at 58 mm.
                    List<String> strings = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroups.get(i));
                    if (strings != null && strings.size() > 0) {
                        for (String s : strings) {
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                String substring = s.substring(5, s.length());
                                PrintUtil.printCustomPic(substring, mPrintInfoBean, printer, result);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }
                }

            } else if (paperWidth == 110) {
                //110mm打印
                for (int i = 0; i < ticketItemGroups.size(); i++) {
                    //基本信息
                    if (ticketItemGroups.get(i).getGroupName().equals("基本信息")) {

                        // 110 mm layout. The base-info group matches the narrower widths. The
                        // goods group offers no item-number option and formats lines with
                        // printDataFormatFz110. Payment lines are laid out as label and value
                        // pairs by HandoverPrint.formatPrintDataSpace2_110.
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, result);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shopimages.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printer, result);
                                }

                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Shop-name rules match the other roll widths: sizes 12, 17 and 23 map
                            // to 0, 1 and 2, and an empty name falls back to the print info.
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();

                                printer.setAlignCenter();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }

                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }

                        //基本信息
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, items);
                        // The "单号条码" entry becomes the order barcode and every other entry becomes
                        // one left-aligned line, the same as at 58 and 80 mm.
                        for (String s : baseInfo) {
                            if (s.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, result);
                                printer.printLineFeed();
                            } else {
                                printer.setEmphasizedOff();
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }

                    }

                    //商品信息
                    if (ticketItemGroups.get(i).getGroupName().equals("商品信息")) {

                        // There is no "货号" switch at this width; only the code column and the
                        // total row are optional.
                        boolean isPrintBarCode = false;     //可选项：是否打印条码
                        boolean isPrintTotalCount = false;   //可选项：是否打印合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroups.get(i).getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                isPrintBarCode = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                isPrintTotalCount = true;
                            }
                        }

                        // The header titles here are a fixed literal together with the subtotal
                        // resource, framed by the widest rules of the three roll layouts.
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        //标题
                        printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        //逐一添加商品进去

                        String total = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalNum = 0;

                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                            // The barcode is blanked only while this line is formatted and is
                            // restored afterwards, so later printouts still see it.
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!isPrintBarCode) {
                                //如果不需要打印条码，把条码置空
                                prlistBean.setSv_p_barcode("");
                            }
                            //按计价方式累计商品数量
                            if (prlistBean.getSv_pricing_method() == 1) {
                                // Counting matches the other roll widths: one per method-1 line
                                // and product_num otherwise, with multi-unit data ignored.
                                totalNum = CalculateUtil.add(totalNum, 1.0);
                            } else {
                                totalNum = CalculateUtil.add(totalNum, prlistBean.getProduct_num());
                            }

                            // printDataFormatFz110 receives only the line bean, so the code column
                            // is controlled by the blanked barcode rather than by a flag.
                            List<String> stringList = BTPrintDataformat.printDataFormatFz110(prlistBean);
                            prlistBean.setSv_p_barcode(barcode);

                            for (String str : stringList) {
                                printer.print(str);
                            }
                        }

                        if (isPrintTotalCount) {
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            // The count and the amount share 15 width units. Example: if they
                            // measure 10 units together, five spaces go between them, and at 15
                            // units or more no space is added.
                            StringBuilder num = new StringBuilder();
                            // Pads using the formatted count, the same string that is printed.
                            int i1 = 15 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + total);
                            for (int j = 0; j < i1; j++) {
                                num.append(" ");
                            }
                            // Prints the formatted count.
                            printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + num.toString() + total + "\n");
                        }
                    }

                    //支付信息
                    if (ticketItemGroups.get(i).getGroupName().equals("支付信息")) {
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");


                        //需要支付
                        String heji = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        double oldMoney = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                // The undiscounted sum is computed exactly as in the 58 and 80 mm
                                // blocks: price times weight or price times quantity, plus the
                                // taste total minus the amount read from the detail.
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                oldMoney = CalculateUtil.add(oldMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double tasteAndSpecTotal = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            oldMoney = CalculateUtil.sub(CalculateUtil.add(oldMoney, orderListBean.getOrder_taste_total_money()), tasteAndSpecTotal);
                        }
                        String discountNum = Global.getDoubleMoney(CalculateUtil.sub(oldMoney, orderListBean.getOrder_receivable()));
                        //打印折扣金额
                        if (!discountNum.equals("0.00")) {
                            // The discount still shows only when its formatted value is not
                            // "0.00". formatPrintDataSpace2_110 returns the whole line and is
                            // printed without any added line feed.
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + discountNum));
                        }

                        //打印应收
                        printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + heji));
                        //打印支付方式及金额
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            // Each payment method that is present and not "待收" gets its own line
                            // here, rather than sharing one line as in the narrower layouts. When
                            // both are missing, nothing is printed for payment.
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":", "" + mPrintInfoBean.getOrder_money()));
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":", "" + mPrintInfoBean.getOrder_money2()));
                        }

                        //如果存在找零，则打印找零
                        if (mPrintInfoBean.getSv_give_change() > 0) {
                            // At this width the change given is read from the print info, while
                            // the 58 and 80 mm layouts read it from the order. Free change prints
                            // only when it is positive.
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                        }

                        if (orderListBean.getFree_change() > 0) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(orderListBean.getFree_change())));
                        }

                        // The payment-proof barcode and text are handled the same way as at the
                        // narrower widths.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroups.get(i).getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    result.add(printer.getDataAndReset());
                                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(),
                                            Global.dp2px(MyApplication.getInstance(), 350.0F), Global.dp2px(MyApplication.getInstance(), 60.0F), false);
                                    Drawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                                    result.addAll(printer.getImageByte(drawable));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }

                    }
                    // The bottom-info step runs for every group, with the same picture-marker rule
                    // as at 58 mm.
                    List<String> strings = CustomPrintUtils.getBottomInfo(mPrintInfoBean, paperWidth, ticketItemGroups.get(i));
                    if (strings != null && strings.size() > 0) {
                        for (String s : strings) {
                            if (s.contains("自定义图片")) {
                                printer.setAlignCenter();
                                String substring = s.substring(5, s.length());
                                PrintUtil.printCustomPic(substring, mPrintInfoBean, printer, result);
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }
                }

            } else if (paperWidth == 245) {
                //A5打印
                if (!TextUtils.isEmpty(pageType)) {
                    //这里是分页的情况
                    double number = 0; //件数
                    // A5 paged layout. The goods are split into pages of pageGoodsRows entries,
                    // and every 210 group is printed again on each page, so the logo, shop name
                    // and base info repeat page by page. number and line live outside the page
                    // loop: number is the running item count used for the grand total, and line is
                    // the running row number, so numbering continues across pages.
                    int line = 1;

                    // getTempDataList supplies the rows that are paged. A row whose quantity and
                    // weight are both zero is treated below as an attached line that gets no row
                    // number.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> tempDataList = A5PrintUtils.getTempDataList(orderListBean.getPrlist());
                    //自定义打印
                    RowsBean rowsBean = A5PrintData.calculateRows(mPrintInfoBean, orderListBean.getOrder_receivable(), null, tempDataList, false);
                    // calculateRows reports how many text rows each fixed block takes. The paging
                    // below uses the head rows, the per-page bottom rows, the final bottom rows
                    // and the logo switch.
                    int totalNumberRows = rowsBean.getTotalNumberRows();  //页码占用的行数
                    int totalHeadRows = rowsBean.getTotalHeadRows(); //头部占用的行数（除页码）
                    int totalBottomRows = rowsBean.getTotalBottomRows(); //底部占用的行数（除合计）
                    int baseRows = rowsBean.getBaseRows();  //客户基本信息占用的行数

                    int pageBottomRows = rowsBean.getPageBottomRows(); //每页底部占用的行数（除了合计）
                    boolean isPrintLogo = rowsBean.isPrintLogo();        //是开启打印logo
                    boolean isSubTotal = rowsBean.isPageSubtotal();      //是否开启页小计

                    // The pageType value picks the rows per page: "1" gives 64, "2" gives 32 and
                    // anything else gives 20. The same value later selects each page's density
                    // command.
                    int pageType_ = 0;
                    if (pageType.equals("1")) {
                        pageType_ = 64;
                    } else if (pageType.equals("2")) {
                        pageType_ = 32;
                    } else {
                        pageType_ = 20;
                    }

                    // The rows left after the head and the per-page bottom are halved; without a
                    // logo one more row is held back before halving. Integer division already
                    // rounds down, so the floor has no further effect. Example: 64 rows, 10 head
                    // and 6 bottom rows leave 48, which gives 24 with a logo and (47 / 2) = 23
                    // without one. Two more are subtracted, giving 22 or 21 goods per page.
                    int pageRows = pageType_ - totalHeadRows - pageBottomRows;
                    double itemRows = 0;
                    if (isPrintLogo) {
                        itemRows = Math.floor(pageRows / 2);
                    } else {
                        itemRows = Math.floor((pageRows - 1) / 2);
                    }
                    //减去头部，底部的占用行数
                    int pageGoodsRows = (int) itemRows - 2;

                    //总的页数
                    int totalPages = (int) Math.ceil(CalculateUtil.divide(tempDataList.size(), pageGoodsRows));

                    // totalPages rounds up. Example: 50 rows at 22 per page give 3 pages, and the
                    // last one holds 6 rows. Only the 20-row page type runs the extra check below.
                    if (pageType.equals("3")) {
                        //如果最后一页剩余的行数不足以填充底部的内容，需要重新计算计算剩余行数，判断是否需要另起一页
                        int temp = tempDataList.size() - pageGoodsRows * (totalPages - 1);
                        if (totalPages == 1 || temp > 0) {
                            // temp is the number of rows on the last page. If 20, minus the head
                            // rows, minus (temp + 2) × 2 + 1, is not more than totalBottomRows, a
                            // page is added. Example: 4 head rows, 3 rows per page and 5 rows give
                            // 2 pages with temp = 2. Then 20 − 4 − 9 = 7, so a final bottom block
                            // of 7 or more rows adds a third page.
                            if (20 - totalHeadRows - ((temp + 2) * 2 + 1) <= totalBottomRows) {
                                totalPages += 1;
                            }
                        }
                    }
                    // templateType starts at "2" and logoSize at 100. Both are changed by the
                    // template while pages are printed and keep their values from one page to the
                    // next.
                    String templateType = "2";
                    int logoSize = 100;
                    // These mode commands are written once, before the first page. Each page then
                    // writes only its own density command.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printer.setAlignLeft();
                    for (int k = 0; k < totalPages; k++) {
                        // The density command follows the same three-way split on pageType as the
                        // rows per page.
                        if (pageType.equals("1")) {
                            printer.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            printer.write(Command.PRINT_DENSITY_33);
                        } else {
                            printer.write(Command.PRINT_DENSITY_20);
                        }
                        // On a page added by the 20-row check, startIndex goes past the list size
                        // while endIndex is clipped to it. The goods loop then prints no rows, and
                        // that page carries only the headers and the final bottom block.
                        int startIndex = k * pageGoodsRows;
                        int endIndex = (k + 1) * pageGoodsRows;
                        if (tempDataList.size() <= endIndex) {
                            endIndex = tempDataList.size();
                        }
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            printer.setAlignLeft();
                        } else {
                            printer.setAlignRight();
                        }
                        // The counter "第k页 共n页" heads every page, including any page added by the
                        // 20-row check.
                        printer.print("第" + (k + 1) + "页" + "  共" + totalPages + "页" + "\n");
                        for (int i = 0; i < ticketItemGroups210.size(); i++) {
                            //基本信息
                            if (ticketItemGroups210.get(i).getGroupName().equals("基本信息")) {

                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroups210.get(i).getItems();

                                // The shop-name item's style210 sets templateType in the same pass
                                // that prints the logo. The style therefore affects which side the
                                // logo goes on only if the shop-name item comes first in the list,
                                // or if it was read on an earlier page. In this layout only style
                                // "4" puts the logo on the left; every other style puts it on the
                                // right.
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                            templateType = itemsBean.getStyle210();
                                        }
                                    }
                                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                        if (templateType.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }
                                        // A non-numeric logoSize makes parseInt throw, which lands
                                        // in the catch block and returns an empty result. The
                                        // picture is chosen by key: "sales_custom_logo_210" when
                                        // the item has its own data, otherwise "shop_logo_url".
                                        if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                            logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                        }
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            PrintUtil.printCustomA5Pic(printer, result, logoSize, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printer, result, logoSize, "shop_logo_url");
                                        }

                                    }
                                }
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                    // The document-type row is written even when the item is
                                    // unchecked, as an empty line in the same wide mode, so the
                                    // header takes the same number of lines either way. With a
                                    // logo, one more blank line follows.
                                    if (itemsBean.getName().equals("单据类型")) {
                                        if (itemsBean.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print(mPrintInfoBean.getPrintType() + "\n");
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
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        // With a logo and style "4" or "5", three dot feeds are
                                        // sent before the name. Size 12 prints the name in normal
                                        // width and any other size in Chinese expanded width.
                                        if (isPrintLogo && (templateType.equals("4") || templateType.equals("5"))) {
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                        }
                                        printer.setAlignCenter();
                                        String shopName = itemsBean.getData();
                                        if (itemsBean.getFontSize() == 12) {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }
                                        if (TextUtils.isEmpty(shopName)) {
                                            shopName = mPrintInfoBean.getShopName();
                                        }
                                        printer.print(shopName);
                                        printer.printLineFeed();
                                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                            printer.printLineFeed();
                                        }
                                    }
                                }

                                //基本信息
                                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                printer.setAlignLeft();
                                List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                                // Base info is printed two entries per line. The index g only does
                                // anything while g × 2 is inside the list, so 5 entries give the
                                // lines (0, 1), (2, 3) and (4, empty), and the last two values of
                                // g do nothing.
                                for (int g = 0; g < baseInfo.size(); g++) {
                                    if (g * 2 < baseInfo.size()) {
                                        if ((g * 2) + 1 < baseInfo.size()) {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(g * 2), baseInfo.get(g * 2 + 1)));
                                        } else {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(g * 2), ""));
                                        }
                                        printer.printLineFeed();
                                    }
                                }
                            }

                            //商品信息
                            if (ticketItemGroups210.get(i).getGroupName().equals("商品信息")) {
                                // getGoodsInfo turns the checked goods items into column titles
                                // and a total switch. Every rule line in this table is drawn for
                                // titles.size() + 1 columns.
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroups210.get(i).getItems());
                                List<String> titles = goodsInfo.getTitles();
                                boolean isPrintTotalCount = goodsInfo.isPrintTotal();
                                //上边等分线
                                printer.print(A5PrintUtils.topString(titles.size() + 1));
                                printer.printLineFeed();
                                //标题
                                List<String> titleStrings = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titles));
                                // The titles go through getA5printTitles and contentString2, and a
                                // line feed follows each resulting string.
                                for (String str : titleStrings) {
                                    printer.print(str);
                                    printer.printLineFeed();
                                }

                                //中间等分线
                                printer.print(A5PrintUtils.midString(titles.size() + 1));
                                printer.printLineFeed();

                                // productNum and productTotal restart on every page for the page
                                // subtotal, while number keeps counting toward the grand total.
                                double productNum = 0; //每页总的商品数量
                                double productTotal = 0;    //每页总的商品金额
                                for (int j = startIndex; j < endIndex; j++) {
                                    // An attached row gets an empty row number and does not
                                    // advance line.
                                    if (tempDataList.get(j).getProduct_num() == 0 && tempDataList.get(j).getSv_p_weight() == 0) {
                                        //数量和重量都为0的附加行不计算序号
                                        List<String> stringList = A5PrintUtils.contentString2(true, A5PrintUtils.getA5BudaContent("", tempDataList.get(j), titles));
                                        for (String str : stringList) {
                                            printer.print(str);  //打印文本
                                            // A line feed follows each printed string when the
                                            // next row is numbered, or when this row is the last
                                            // in the list. Before an attached row within the same
                                            // page, no feed is written here.
                                            if (j + 1 < tempDataList.size()) {
                                                if (tempDataList.get(j + 1).getProduct_num() != 0 || tempDataList.get(j + 1).getSv_p_weight() != 0) {
                                                    printer.printLineFeed();      //换行走纸
                                                }
                                            }
                                            if (j + 1 == tempDataList.size()) {
                                                //最后一条直接换行
                                                printer.printLineFeed();
                                            }
                                            // At a page break that falls just before an attached
                                            // row, one extra feed is written, because the next-row
                                            // check above writes none in that case.
                                            if (k < totalPages - 1 && j == endIndex - 1) {
                                                if (tempDataList.size() > j + 1 && tempDataList.get(j + 1).getProduct_num() == 0 && tempDataList.get(j + 1).getSv_p_weight() == 0) {
                                                    //分页处换行
                                                    printer.printLineFeed();
                                                }
                                            }
                                        }
                                    } else {
                                        // Numbered rows use the same feed rules. line advances
                                        // once per numbered row, after all of its strings are
                                        // printed.
                                        List<String> stringList = A5PrintUtils.contentString2(true, A5PrintUtils.getA5BudaContent(String.valueOf(line), tempDataList.get(j), titles));
                                        for (String str : stringList) {
                                            printer.print(str);  //打印文本
                                            if (j + 1 < tempDataList.size()) {
                                                if (tempDataList.get(j + 1).getProduct_num() != 0 || tempDataList.get(j + 1).getSv_p_weight() != 0) {
                                                    printer.printLineFeed();      //换行走纸
                                                }
                                            }
                                            if (j + 1 == tempDataList.size()) {
                                                //最后一条直接换行
                                                printer.printLineFeed();
                                            }
                                            if (k < totalPages - 1 && j == endIndex - 1) {
                                                if (tempDataList.size() > j + 1 && tempDataList.get(j + 1).getProduct_num() == 0 && tempDataList.get(j + 1).getSv_p_weight() == 0) {
                                                    //分页处换行
                                                    printer.printLineFeed();
                                                }
                                            }
                                        }
                                        line++;
                                    }


                                    // With totals on, a middle rule follows a row only when a
                                    // numbered row comes next, after the last row, or at a page
                                    // break just before an attached row. With totals off, the last
                                    // row in the list gets the bottom rule and every other row
                                    // gets a middle rule, attached rows included. A line feed
                                    // always follows.
                                    if (isPrintTotalCount) {
                                        //中间等分线
                                        if (j + 1 < tempDataList.size()) {
                                            if (tempDataList.get(j + 1).getProduct_num() != 0 || tempDataList.get(j + 1).getSv_p_weight() != 0) {
                                                printer.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                        }
                                        if (j + 1 == tempDataList.size()) {
                                            //最后一条后打印中间等分线
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        if (j == endIndex - 1) {
                                            if (tempDataList.size() > j + 1 && tempDataList.get(j + 1).getProduct_num() == 0 && tempDataList.get(j + 1).getSv_p_weight() == 0) {
                                                if (j == endIndex - 1) {
                                                    //分页处打印中间等分线
                                                    printer.print(A5PrintUtils.midString(titles.size() + 1));
                                                }
                                            }
                                        }
                                    } else {
                                        //底部等分线
                                        if (j == tempDataList.size() - 1) {
                                            printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        } else {
                                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    }
                                    printer.printLineFeed();

                                    //按计价方式累计商品数量
                                    if (tempDataList.get(j).getSv_pricing_method() == 1) {
                                        number = CalculateUtil.add(number, 1.0);
                                        productNum = CalculateUtil.add(productNum, 1.0);
                                    } else {
                                        MultiunitBean multiunitBean = null;
                                        String multiunitData = tempDataList.get(j).getSv_multiunit_data();
                                        if (!TextUtils.isEmpty(multiunitData) && !multiunitData.equals("{}")) {
                                            multiunitBean = new Gson().fromJson(multiunitData, MultiunitBean.class);
                                        }
                                        if (multiunitBean != null) {
                                            number = CalculateUtil.add(number, multiunitBean.getN());
                                            productNum = CalculateUtil.add(productNum, multiunitBean.getN());
                                        } else {
                                            number = CalculateUtil.add(number, tempDataList.get(j).getProduct_num());
                                            productNum = CalculateUtil.add(productNum, tempDataList.get(j).getProduct_num());
                                        }

                                    }
                                    // Page money is the sum of product_total over the page's rows.
                                    // The grand-total row instead shows the order's receivable
                                    // amount.
                                    productTotal = CalculateUtil.add(productTotal, tempDataList.get(j).getProduct_total());

                                }

                                // Every page but the last prints a page subtotal. The last page
                                // prints the grand total when totals are enabled.
                                if (k < totalPages - 1) {
                                    //页小计
                                    List<String> subtotal = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(productNum), Global.getDoubleMoney(productTotal)));
                                    // getA5printBottom with false builds the page-subtotal row
                                    // from this page's count and money. The grand-total call below
                                    // passes true with the running count.
                                    for (String str : subtotal) {
                                        printer.print(str);  //打印文本
                                        printer.printLineFeed();
                                    }
                                    // The bottom rule closes the table on every page except the
                                    // last. The last page gets one only when totals are on, or
                                    // from the per-row rule of the final row.
                                    printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();

                                } else if (isPrintTotalCount) {
                                    //合计
                                    List<String> total = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(number), Global.getDoubleMoney(orderListBean.getOrder_receivable())));
                                    for (String str : total) {
                                        printer.print(str);  //打印文本
                                        printer.printLineFeed();
                                    }
                                    printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();

                                }
                            }

                            // Each page except the last gets the per-page bottom block, built from
                            // the order-wide totalProNum. This runs once for every group, so each
                            // group's own bottom items follow it on the page.
                            if (k < totalPages - 1) {
                                //返回页小计
                                List<String> datas = A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), totalProNum, ticketItemGroups210.get(i)).getDatas();
                                for (String str : datas) {
                                    printer.print(str);
                                    printer.printLineFeed();
                                }
                            }
                            if (k == totalPages - 1) {
                                //获取最后一页底部打印的内容
                                List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), number, ticketItemGroups210.get(i));
                                for (String s : lastBottomInfo) {
                                    // The marker must equal "自定义图片" exactly. The picture is
                                    // printed by the key "sales_custom_picture_210" at size 100,
                                    // unlike the roll layouts, which read the picture source from
                                    // the line itself.
                                    if (s.equals("自定义图片")) {
                                        printer.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printer, result, 100, "sales_custom_picture_210");//自定打印图片
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(s);
                                        printer.printLineFeed();
                                    }

                                }

                            }
                        }
                        // FORM_FEED ends each page. The A5 layout gets no cut command at the end.
                        printer.write(Command.FORM_FEED);
                    }


                } else {
                    //不分页
                    PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, result);
                    // Unpaged A5. A head logo is written first by printHeadLogoA5, then every 210
                    // group once. All goods go into one table taken straight from the order's
                    // goods list and numbered by their position.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printer.setAlignCenter();
                    String templateType = "2";
                    int logoSize = 100;
                    for (int i = 0; i < ticketItemGroups210.size(); i++) {
                        // number is reset for every group, so only the goods group passes a
                        // nonzero count to its own getLastBottomInfo call. Every other group
                        // passes 0.
                        double number = 0; //件数
                        //基本信息
                        if (ticketItemGroups210.get(i).getGroupName().equals("基本信息")) {

                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroups210.get(i).getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                        templateType = itemsBean.getStyle210();
                                    }
                                }
                                // Each style places the logo on its own side: "1" and "4" left,
                                // "2" center, "3" and "5" right. Any other value keeps the current
                                // alignment. As in the paged layout, the style takes effect only
                                // if the shop-name item precedes the logo. Unlike the paged
                                // layout, marginBottom blank lines follow the logo here.
                                if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                    if (templateType.equals("1")) {
                                        printer.setAlignLeft();
                                    } else if (templateType.equals("2")) {
                                        printer.setAlignCenter();
                                    } else if (templateType.equals("3")) {
                                        printer.setAlignRight();
                                    } else if (templateType.equals("4")) {
                                        printer.setAlignLeft();
                                    } else if (templateType.equals("5")) {
                                        printer.setAlignRight();
                                    }
                                    if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                        logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomA5Pic(printer, result, logoSize, "sales_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printer, result, logoSize, "shop_logo_url");
                                    }

                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) {
                                // The document type prints in normal width followed by an extra
                                // blank line. Nothing is written when the item is unchecked.
                                if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    printer.print(mPrintInfoBean.getPrintType() + "\n");
                                    printer.printLineFeed();
                                }
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    // Three dot feeds precede the name for styles "4" and "5",
                                    // whatever the logo setting.
                                    if (templateType.equals("4") || templateType.equals("5")) {
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                    }
                                    printer.setAlignCenter();
                                    String shopName = itemsBean.getData();
                                    if (itemsBean.getFontSize() == 12) {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(shopName)) {
                                        shopName = mPrintInfoBean.getShopName();
                                    }
                                    printer.print(shopName);
                                    printer.printLineFeed();
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            printer.printLineFeed();

                            //基本信息
                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            printer.setAlignLeft();
                            List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, items);
                            // Entries are paired two per line, the same as in the paged layout.
                            // Example: 3 entries give (0, 1) and (2, empty).
                            for (int j = 0; j < baseInfo.size(); j++) {
                                if (j * 2 < baseInfo.size()) {
                                    if ((j * 2) + 1 < baseInfo.size()) {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), baseInfo.get(j * 2 + 1)));
                                    } else {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), ""));
                                    }
                                    printer.printLineFeed();
                                }
                            }
                        }

                        //商品信息
                        if (ticketItemGroups210.get(i).getGroupName().equals("商品信息")) {
                            // This table uses contentString3 where the paged layout uses
                            // contentString2, and a line feed follows every string.
                            TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroups210.get(i).getItems());
                            List<String> titles = goodsInfo.getTitles();
                            boolean isPrintTotalCount = goodsInfo.isPrintTotal();

                            printer.print(A5PrintUtils.topString(titles.size() + 1));
                            printer.printLineFeed();
                            //标题
                            List<String> strings1 = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printTitles(titles));
                            for (String str : strings1) {
                                printer.print(str);  //打印文本
                                printer.printLineFeed();      //换行走纸
                            }

                            //中间虚线
                            printer.print(A5PrintUtils.midString(titles.size() + 1));
                            printer.printLineFeed();

                            String total = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                            for (int j = 0; j < orderListBean.getPrlist().size(); j++) {
                                // Row numbers are the plain position in the goods list, so every
                                // row, with or without quantity, gets a number.
                                List<String> productA52 = A5PrintUtils.getA5BudaContent(String.valueOf(j + 1), orderListBean.getPrlist().get(j), titles);
                                List<String> strings = A5PrintUtils.contentString3(true, productA52);
                                for (String str1 : strings) {
                                    printer.print(str1);  //打印文本
                                    printer.printLineFeed();       //换行走纸
                                }

                                // With totals on, every row, the last included, is followed by a
                                // middle rule, and the total row below then gets the bottom rule.
                                // With totals off, the last row gets the bottom rule.
                                if (isPrintTotalCount) {
                                    printer.print(A5PrintUtils.midString(titles.size() + 1));
                                } else {
                                    //底部虚线
                                    if (j == orderListBean.getPrlist().size() - 1) {
                                        printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    } else {
                                        printer.print(A5PrintUtils.midString(titles.size() + 1));
                                    }
                                }
                                printer.printLineFeed();

                                //按计价方式累计商品数量
                                if (orderListBean.getPrlist().get(j).getSv_pricing_method() == 1) {
                                    number = CalculateUtil.add(number, 1.0);
                                } else {
                                    MultiunitBean multiunitBean = null;
                                    String multiunitData = orderListBean.getPrlist().get(j).getSv_multiunit_data();
                                    if (!TextUtils.isEmpty(multiunitData) && !multiunitData.equals("{}")) {
                                        multiunitBean = new Gson().fromJson(multiunitData, MultiunitBean.class);
                                    }

                                    if (multiunitBean != null) {
                                        number = CalculateUtil.add(number, multiunitBean.getN());
                                    } else {
                                        number = CalculateUtil.add(number, orderListBean.getPrlist().get(j).getProduct_num());
                                    }
                                }


                            }
                            // The total row pairs this group's count with the receivable amount
                            // that was formatted earlier as total.
                            if (isPrintTotalCount) {
                                //合计
                                List<String> total1 = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(number), total));
                                for (String str : total1) {
                                    printer.print(str);  //打印文本
                                    printer.printLineFeed();
                                }
                                printer.print(A5PrintUtils.bottomString(titles.size() + 1));
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }

                        //获取最后一页底部打印的内容
                        List<String> lastBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), number, ticketItemGroups210.get(i));
                        // Bottom info is requested for each group in turn, so a group's own bottom
                        // items print right after that group.
                        for (String s : lastBottomInfo) {
                            if (s.equals("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printer, result, 100, "sales_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(s);
                                printer.printLineFeed();
                            }
                        }
                    }
                    // One feed and a form feed close the unpaged A5 output.
                    printer.printLineFeed();
                    printer.write(Command.FORM_FEED);

                }
            }
            // Roll layouts end with a partial cut. A5 output ends with its form feeds instead.
            if (paperWidth != 245) {
                printer.feedPaperCutPartial();
            }

            // Whatever is still buffered, including all text after the last image, becomes the
            // final chunk. getDataAndClose is called once, at the very end.
            result.add(printer.getDataAndClose());

            return result;
        } catch (Exception e) {
            // A failure anywhere in the try discards every chunk built so far. The caller cannot
            // tell an error apart from an empty template.
            return new ArrayList<byte[]>();
        }
    }


}
