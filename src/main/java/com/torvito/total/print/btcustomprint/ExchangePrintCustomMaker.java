/*
 * Builds the print data for a custom exchange receipt, laid out by a saved template named 换货小票,
 * for 58, 80 and 110 receipt printers or an A5 sheet. setPrintInfo must run first: it stores the
 * print info, loads the ExchangeDB rows with quantity above zero and sums totalProNum from them.
 * getPrintData then picks a PrinterWriter for the width and walks the template's item groups in
 * their saved order. For each group it writes the logo, shop name, base info, goods table, totals
 * and footer for that width, and the 245 layout can split the goods over numbered pages. The
 * result is a list of byte blocks, or an empty list when no template is found or any exception
 * occurs.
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
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.ConvertMoney;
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
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @Description : 打印自定义换货小票
 */
public class ExchangePrintCustomMaker implements PrintDataMaker {
    /**
     * Order and shop details for the receipt. setPrintInfo sets it, and the layouts read it for
     * names, prices, payment, member data and remark.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Rows loaded by setPrintInfo. The query keeps only positive quantities, so the continuous A5
     * table numbers them 1, 2, 3 with no blank serials.
     */
    private List<ExchangeDB> exchangeDBS;
    /**
     * Template chosen in getPrintData. It is assigned only when a template name matches, and it
     * stays on the instance after the call returns.
     */
    private TemplatesBean.DataBean dataBean;
    /**
     * Item count in which a row with pricing method 1 counts once, whatever its quantity. Only the
     * A5 layout uses it, for page sizing and for the final totals and footers; the 58, 80 and 110
     * layouts use their own raw sum.
     */
    private double totalProNum;

    /**
     * Paging rule read from the template. In the A5 layout "1" selects 64 rows per page, "2"
     * selects 32 and any other non-empty value selects 20. An empty or null value selects the
     * single continuous A5 sheet.
     */
    private String pageType;
    /**
     * Position of the A5 page label. "TopLeft" puts it on the left; any other value, or none, puts
     * it on the right.
     */
    private String pageNumberType;

    /**
     * Stores the print info, reloads the exchange rows from the LitePal table and rebuilds
     * totalProNum from zero. For example, one row of quantity 2 with method 0 and one row of
     * quantity 0.5 with method 1 give 2 + 1 = 3. Call it before each getPrintData so the receipt
     * matches the current rows.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean) {
        mPrintInfoBean = printInfoBean;
        // The quantity filter is applied in the query itself. Zero-quantity rows checked in the
        // paged A5 loop come from the list that getTempExchangeDBList builds, not from this query.
        exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
        totalProNum = 0;
        for (ExchangeDB exchangeDB : exchangeDBS) {
            if (exchangeDB.getSv_pricing_method() == 1) {//计价方式为1时算一个数量
                // totalProNum is reset above, so a reused maker counts only this exchange. It
                // feeds the A5 row calculation and the A5 totals and footer.
                totalProNum = CalculateUtil.add(totalProNum, 1);
            } else {
                // Other pricing methods add the row's real quantity, so a quantity of 1.5 adds
                // 1.5. CalculateUtil does the addition instead of plain double arithmetic.
                totalProNum = CalculateUtil.add(totalProNum, exchangeDB.getQuantity());
            }
        }
    }

    /**
     * Builds the list of print blocks for one receipt at the given width. It loads the template,
     * picks a writer, runs that width's layout over the template groups, and for widths other than
     * 245 feeds three lines and cuts. The writer's buffered bytes are appended last, after any
     * blocks the picture and barcode helpers added to printDatas during layout.
     */
    @Override
    public List<byte[]> getPrintData(int width) {
        //图片 ESC命令 数据集合
        List<byte[]> printDatas = new ArrayList<>();
        // Templates come from the object stored in shared preferences under "custom_templates". No
        // object, or an empty data list, returns an empty list here, before any writer is created.
        TemplatesBean bean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            return printDatas;
        }
        List<TemplatesBean.DataBean> templatesBeansList = bean.getData();
        // The loop does not stop at the first match. When several templates are named 换货小票, the
        // last one wins, along with its page rules.
        for (int i = 0; i < templatesBeansList.size(); i++) {
            if (templatesBeansList.get(i).getTemplateName().equals("换货小票")) {
                dataBean = templatesBeansList.get(i);
                //分页规则
                pageType = dataBean.getPageType();
                pageNumberType = dataBean.getPageNumberType();
            }
        }
        // Null here means no template named 换货小票 has ever matched on this maker, so nothing is
        // printed.
        if (dataBean == null) {
            return printDatas;
        }
        // The plain groups drive the 58, 80 and 110 layouts, and the 210 groups drive the 245
        // layout. Both lists are walked in saved order, so the template decides the order of
        // sections on paper.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> templatesBeanList = dataBean.getTicketItemGroups();
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> templatesBeanList210 = dataBean.getTicketItemGroups210();

        // Any exception inside this block discards everything built so far and returns an empty
        // list. Possible causes include a null print info, a null group list or a logo size that
        // is not a number.
        try {
            PrinterWriter printerWriter;
            // The width selects the writer class. An unlisted width falls back to the 58 writer
            // but matches none of the layout branches below, so it receives only the three line
            // feeds and the partial cut at the end.
            switch (width) {
                case 58:
                    printerWriter = new PrinterWriter58mm();
                    break;
                case 80:
                    printerWriter = new PrinterWriter80mm();
                    break;
                case 110:
                    printerWriter = new PrinterWriter110mm();
                    break;
                case 245:
                    printerWriter = new PrinterWriterA5();
                    break;
                default:
                    printerWriter = new PrinterWriter58mm();
                    break;
            }

            // Raw quantity sum, filled while the 商品信息 group prints and read by the 换货信息 group.
            // Rows with pricing method 1 add their real quantity here, unlike in totalProNum. The
            // result depends on group order: if 换货信息 comes before 商品信息 in the template, the count
            // prints as 0.0.
            double totalExchangeNum = 0;

            // In the 58 layout, each group runs its matching block below.
            // CustomPrintUtils.getBottomInfo is then asked for that group's extra lines, so every
            // group, whatever its name, can add footer lines.
            if (width == 58) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean temp : templatesBeanList) {
                    /*===============================基本信息============================*/
                    if (temp.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            // Alignment is reset to center for each item, so a left alignment left
                            // over from earlier lines does not carry into the header.
                            printerWriter.setAlignCenter();
                            // A checked logo prints the item's own picture data when it has any.
                            // Otherwise it prints the account's logo path from Login, joined to a
                            // fixed resource address. One line feed and then marginBottom extra
                            // feeds follow, so a marginBottom of 2 gives three feeds in total.
                            if (tempItem.getName().equals("店铺LOGO") && tempItem.isChecked()) {
                                if (!TextUtils.isEmpty(tempItem.getData())) {
                                    PrintUtil.printCustomPic(tempItem.getData(), mPrintInfoBean, printerWriter, printDatas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printerWriter, printDatas);
                                }
                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }

                            if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                String shopName = tempItem.getData();
                                // Template font sizes 12, 17 and 23 map to writer sizes 0, 1 and
                                // 2. Any other value keeps the current size, which is 0 because of
                                // the reset after each item.
                                if (tempItem.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (tempItem.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (tempItem.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                printerWriter.setEmphasizedOn();
                                // An empty shop name in the template falls back to the shop name
                                // in the print info.
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            // The size is reset after every item, so only the shop name line can
                            // print enlarged. Emphasis is not reset here.
                            printerWriter.setFontSize(0);
                            if (tempItem.getName().equals("单据类型") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }
                        // getBaseInfo returns ready text lines mixed with the marker 单号条码. Each
                        // marker is replaced by a centered barcode of the order number instead of
                        // text.
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeanList);
                        for (String tempInfoStr : baseInfos) {
                            if (tempInfoStr.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, printDatas);
                                printerWriter.printLineFeed();
                                continue;
                            }

                            // Emphasis set for the shop name is switched off only here. A document
                            // type line printed after the shop name therefore still comes out
                            // emphasized.
                            printerWriter.setEmphasizedOff();
                            printerWriter.setAlignLeft();
                            printerWriter.print(tempInfoStr);
                            printerWriter.printLineFeed();
                        }
                    }
                    /*===============================商品信息============================*/
                    if (temp.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        // The closing total line appears only when the item 合计 is checked.
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            if (tempItem.getName().equals("编码")) {
                                tempItem.isChecked();
                            }
                            if (tempItem.getName().equals("合计") && tempItem.isChecked()) {
                                isTotal = true;
                            }
                        }

                        printerWriter.print("------------" + Global.getOffset("-") + "----------------"+"\n");
                        printerWriter.print("品名       " + Global.getOffset(" ") +
                                Global.getResourceString(R.string.number) + "      " +
                                Global.getResourceString(R.string.sub_total) + "\n");
                        printerWriter.print("------------" + Global.getOffset("-") + "----------------"+"\n");
                        // Each row adds its raw quantity to totalExchangeNum and prints the
                        // strings printDataFormat58 builds for it. No line feed is added here, so
                        // any line breaks come from those strings.
                        for (ExchangeDB goodsDB : exchangeDBS) {
                            totalExchangeNum = CalculateUtil.add(totalExchangeNum, goodsDB.getQuantity());
                            List<String> list = BeautyBTPrintFormat.printDataFormat58(goodsDB);
                            for (String str : list) {
                                printerWriter.print(str);
                            }
                        }
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------"+"\n");
                        // The total line puts the count and the money apart by 16 minus the width
                        // of the two strings joined. If getWordCount reports 6, ten spaces are
                        // inserted; a width of 16 or more leaves no gap. The money is the order's
                        // actual price, not a sum of the printed rows.
                        if (isTotal) {
                            StringBuilder str = new StringBuilder();
                            double money = mPrintInfoBean.getActualPrice();
                            for (int j = 0; j < (16 - ByteUtils.getWordCount(Global.getDoubleString(totalExchangeNum) + Global.getDoubleMoney(money))); j++) {
                                str.append(" ");
                            }

                            printerWriter.print(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalExchangeNum) + str.toString()
                                    + Global.getDoubleMoney(money) + "\n");
                        }
                    }
                    // The exchange summary prints the count from totalExchangeNum, the actual
                    // price as the customer's extra payment, the payment method, and the remark or
                    // an empty text. The count is a double joined as it is, so 3 prints as 3.0,
                    // unlike the formatted count on the total line.
                    if (temp.getGroupName().equals("换货信息")) {
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------"+"\n");
                        double money = mPrintInfoBean.getActualPrice();
                        printerWriter.print("换货总数:" + totalExchangeNum + "\n");
                        printerWriter.print("客户补款:" + Global.getDoubleMoney(money) + "\n");
                        printerWriter.print("换货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                        printerWriter.print("备注:" + (!TextUtils.isEmpty(mPrintInfoBean.getRemark()) ? mPrintInfoBean.getRemark() : "")+"\n");
                    }
                    // This call runs for every group, whatever its name, so getBottomInfo decides
                    // which groups yield lines. Null or an empty list prints nothing.
                    List<String> otherList = CustomPrintUtils.getBottomInfo(mPrintInfoBean, width, temp);
                    if (otherList != null && otherList.size() > 0) {
                        for (String tempStr : otherList) {
                            // A line containing 自定义图片 is treated as a picture. Its first five
                            // characters, the length of that marker, are cut off and the rest is
                            // passed to printCustomPic. All other lines print left aligned, each
                            // followed by a feed.
                            if (tempStr.contains("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomPic(tempStr.substring(5, tempStr.length()), mPrintInfoBean, printerWriter, printDatas);
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(tempStr);
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                }
            } else if (width == 80) {
                // The 80 layout follows the same flow as 58, with longer rules, the
                // printDataFormat80 row formatter and 24 as the width of the total line.
                for (TemplatesBean.DataBean.TicketItemGroupsBean temp : templatesBeanList) {
                    /*===============================基本信息============================*/
                    if (temp.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            printerWriter.setAlignCenter();
                            if (tempItem.getName().equals("店铺LOGO") && tempItem.isChecked()) {
                                if (!TextUtils.isEmpty(tempItem.getData())) {
                                    PrintUtil.printCustomPic(tempItem.getData(), mPrintInfoBean, printerWriter, printDatas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printerWriter, printDatas);
                                }
                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }

                            if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                String shopName = tempItem.getData();
                                if (tempItem.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (tempItem.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (tempItem.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                printerWriter.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            printerWriter.setFontSize(0);
                            if (tempItem.getName().equals("单据类型") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeanList);
                        for (String tempInfoStr : baseInfos) {
                            if (tempInfoStr.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, printDatas);
                                printerWriter.printLineFeed();
                                continue;
                            }

                            printerWriter.setEmphasizedOff();
                            printerWriter.setAlignLeft();
                            printerWriter.print(tempInfoStr);
                            printerWriter.printLineFeed();
                        }
                    }
                    /*===============================商品信息============================*/
                    if (temp.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            if (tempItem.getName().equals("编码")) {
                                tempItem.isChecked();
                            }
                            if (tempItem.getName().equals("合计") && tempItem.isChecked()) {
                                isTotal = true;
                            }
                        }

                        // Rules and column titles for 80. Global.getOffset is called with '-' in
                        // the rules and ' ' in the title line.
                        printerWriter.print("----------------" + Global.getOffset("-") + "------------------------"+"\n");
                        printerWriter.print("项目        " + Global.getOffset(" ") +
                                Global.getResourceString(R.string.number) + "        " +
                                Global.getResourceString(R.string.sub_total) + "\n");
                        printerWriter.print("----------------" + Global.getOffset("-") + "------------------------"+"\n");
                        for (ExchangeDB goodsDB : exchangeDBS) {
                            totalExchangeNum = CalculateUtil.add(totalExchangeNum, goodsDB.getQuantity());
                            List<String> list = BeautyBTPrintFormat.printDataFormat80(goodsDB);
                            for (String str : list) {
                                printerWriter.print(str);
                            }
                        }
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------"+"\n");
                        if (isTotal) {
                            StringBuilder str = new StringBuilder();
                            double money = mPrintInfoBean.getActualPrice();
                            // With 24 as the base, a joined width of 9 for count and money gives
                            // 15 spaces between them.
                            for (int j = 0; j < (24 - ByteUtils.getWordCount(Global.getDoubleString(totalExchangeNum) + Global.getDoubleMoney(money))); j++) {
                                str.append(" ");
                            }

                            printerWriter.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalExchangeNum) + str.toString()
                                    + Global.getDoubleMoney(money) + "\n");
                        }
                    }
                    // As in 58, this block reads totalExchangeNum, so it shows a real count only
                    // when 商品信息 comes earlier in the template.
                    if (temp.getGroupName().equals("换货信息")) {
                        printerWriter.print("---------" + Global.getOffset("-") + "-------------------------------"+"\n");
                        double money = mPrintInfoBean.getActualPrice();
                        printerWriter.print("换货总数:" + totalExchangeNum + "\n");
                        printerWriter.print("客户补款:" + Global.getDoubleMoney(money) + "\n");
                        printerWriter.print("换货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                        printerWriter.print("备注:" + (!TextUtils.isEmpty(mPrintInfoBean.getRemark()) ? mPrintInfoBean.getRemark() : "")+"\n");
                    }
                    List<String> otherList = CustomPrintUtils.getBottomInfo(mPrintInfoBean, width, temp);
                    if (otherList != null && otherList.size() > 0) {
                        for (String tempStr : otherList) {
                            if (tempStr.contains("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomPic(tempStr.substring(5, tempStr.length()), mPrintInfoBean, printerWriter, printDatas);
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(tempStr);
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                }
            } else if (width == 110) {
                // The 110 layout does not call getBottomInfo; it writes the 客户信息 and 其他信息 groups
                // inline. remarkPrinted records whether the 换货信息 block has run, so the remark is
                // not printed a second time after the loop.
                boolean remarkPrinted = false;
                for (TemplatesBean.DataBean.TicketItemGroupsBean temp : templatesBeanList) {
                    /*===============================基本信息============================*/
                    if (temp.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            // Header items are handled as in 58: a logo with a fallback path, a
                            // shop name with the three-step size mapping, and the document type.
                            printerWriter.setAlignCenter();
                            if (tempItem.getName().equals("店铺LOGO") && tempItem.isChecked()) {
                                if (!TextUtils.isEmpty(tempItem.getData())) {
                                    PrintUtil.printCustomPic(tempItem.getData(), mPrintInfoBean, printerWriter, printDatas);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, printerWriter, printDatas);
                                }

                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }

                            if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                String shopName = tempItem.getData();
                                printerWriter.setAlignCenter();
                                if (tempItem.getFontSize() == 12) {
                                    printerWriter.setFontSize(0);
                                } else if (tempItem.getFontSize() == 17) {
                                    printerWriter.setFontSize(1);
                                } else if (tempItem.getFontSize() == 23) {
                                    printerWriter.setFontSize(2);
                                }
                                printerWriter.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printerWriter.print(shopName);
                                printerWriter.printLineFeed();
                                for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                    printerWriter.printLineFeed();
                                }
                            }
                            printerWriter.setFontSize(0);
                            if (tempItem.getName().equals("单据类型") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                printerWriter.print(mPrintInfoBean.getPrintType());
                                printerWriter.printLineFeed();
                            }
                        }
                        List<String> baseInfos = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeanList);
                        for (String tempInfoStr : baseInfos) {
                            if (tempInfoStr.equals("单号条码")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printerWriter, printDatas);
                                printerWriter.printLineFeed();
                                continue;
                            }

                            printerWriter.setEmphasizedOff();
                            printerWriter.setAlignLeft();
                            printerWriter.print(tempInfoStr);
                            printerWriter.printLineFeed();
                        }
                    }
                    /*===============================商品信息============================*/
                    if (temp.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        boolean isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            if (tempItem.getName().equals("编码")) {
                                tempItem.isChecked();
                            }
                            if (tempItem.getName().equals("合计") && tempItem.isChecked()) {
                                isTotal = true;
                            }
                        }

                        // The 110 table header has columns for name, colour, spec and code, then
                        // discount, unit price, quantity and subtotal, all between full-width
                        // rules.
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        printerWriter.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " +
                                Global.getResourceString(R.string.sub_total) + "\n");
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        // Rows are formatted by printDataFormat110, and totalExchangeNum builds up
                        // exactly as in the other widths.
                        for (ExchangeDB goodsDB : exchangeDBS) {
                            totalExchangeNum = CalculateUtil.add(totalExchangeNum, goodsDB.getQuantity());
                            List<String> list = BeautyBTPrintFormat.printDataFormat110(goodsDB);
                            for (String str : list) {
                                printerWriter.print(str);
                            }
                        }
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        if (isTotal) {
                            StringBuilder str = new StringBuilder();
                            double money = mPrintInfoBean.getActualPrice();
                            // The gap here is 25 - 10 = 15 minus the joined width, so a joined
                            // width of 7 gives 8 spaces. A long fixed run of spaces before the
                            // count pushes the numbers to the right.
                            for (int j = 0; j < (25 - 10 - ByteUtils.getWordCount(Global.getDoubleString(totalExchangeNum) + Global.getDoubleMoney(money))); j++) {
                                str.append(" ");
                            }

                            printerWriter.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + Global.getDoubleString(totalExchangeNum) + str.toString()
                                    + Global.getDoubleMoney(money) + "\n");
                        }
                    }
                    if (temp.getGroupName().equals("换货信息")) {
                        // The flag is set before printing, so the fallback remark after the loop
                        // is skipped even when the remark printed here is empty.
                        remarkPrinted = true;
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        double money = mPrintInfoBean.getActualPrice();
                        printerWriter.print("换货总数:" + totalExchangeNum + "\n");
                        printerWriter.print("客户补款:" + Global.getDoubleMoney(money) + "\n");
                        printerWriter.print("换货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                        printerWriter.print("备注:" + (!TextUtils.isEmpty(mPrintInfoBean.getRemark()) ? mPrintInfoBean.getRemark() : "")+"\n");
                    }
                    // The opening rule prints for this group in every case. The member lines and
                    // the closing rule appear only when the print info carries a member.
                    if (temp.getGroupName().equals("客户信息")) {
                        printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                            printerWriter.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                                // Each checked member item prints one labelled line from the
                                // member record. Unchecked items print nothing.
                                if (tempItem.getName().equals("会员姓名") && tempItem.isChecked()) {
                                    printerWriter.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name()+"\n");
                                }

                                if (tempItem.getName().equals("会员卡号") && tempItem.isChecked()) {
                                    printerWriter.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno()+"\n");
                                }

                                if (tempItem.getName().equals("会员电话") && tempItem.isChecked()) {
                                    printerWriter.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile()+"\n");
                                }

                                // Shows the balance after this order. If the first payment is 储值卡
                                // and the print type is not 预打印, the order amount is taken from
                                // the available balance, so 100 - 30 prints 70. Otherwise the same
                                // check is made with the second payment and its amount. If neither
                                // applies, the stored balance prints as it is.
                                if (tempItem.getName().equals("储值余额") && tempItem.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) &&
                                            mPrintInfoBean.getOrder_payment().equals("储值卡") &&
                                            !mPrintInfoBean.getPrintType().equals("预打印")) {
                                        printerWriter.print(Global.getResourceString(R.string.stored_value_balance_) +
                                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money())+"\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) &&
                                            mPrintInfoBean.getOrder_payment2().equals("储值卡") &&
                                            !mPrintInfoBean.getPrintType().equals("预打印")) {
                                        printerWriter.print(Global.getResourceString(R.string.stored_value_balance_) +
                                                CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2())+"\n");
                                    } else {
                                        printerWriter.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount()+"\n");
                                    }
                                }

                                // Any checked item whose name contains 积分 prints the point
                                // message, the points earned if above zero, and the available
                                // points. Available points are stored points minus points used
                                // plus points earned, so 500 - 100 + 20 = 420. Several such items
                                // would print this block several times.
                                if (tempItem.getName().contains("积分") && tempItem.isChecked()) {
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        printerWriter.print(mPrintInfoBean.getIntegral_msg()+"\n");
                                    }
                                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                                        printerWriter.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen()+"\n");
                                    }
                                    printerWriter.print("可用积分:" + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()),
                                            mPrintInfoBean.getCurrentJifen())+"\n");
                                }
                            }
                            printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                        }
                    }
                    if (temp.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeanList = temp.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean tempItem : itemsBeanList) {
                            // The phone line prints only when the print info has a shop phone,
                            // even if the template supplies its own number. isSyncInSys chooses
                            // the system value over the item data.
                            if (tempItem.getName().equals("店铺电话") && tempItem.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                                    String phone = tempItem.getData();
                                    if (tempItem.isSyncInSys()) {
                                        printerWriter.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone()+"\n");
                                    } else {
                                        printerWriter.print(Global.getResourceString(R.string.contact_phone_) + phone+"\n");
                                    }
                                }
                            }

                            // The address prints whenever it is checked, taken either from the
                            // system or from the item data, and is followed by a rule.
                            if (tempItem.getName().equals("店铺地址") && tempItem.isChecked()) {
                                String address = tempItem.getData();
                                if (tempItem.isSyncInSys()) {
                                    printerWriter.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress()+"\n");
                                } else {
                                    printerWriter.print(Global.getResourceString(R.string.contact_address_) + address+"\n");
                                }
                                printerWriter.print("---------------------------" + Global.getOffset("-") + "----------------------------------"+"\n");
                            }

                            // The item name includes the trailing colon, so only an item named
                            // exactly 打印时间: matches this check.
                            if (tempItem.getName().equals("打印时间:") && tempItem.isChecked()) {
                                printerWriter.print("打印时间" + DateUtil.getDateTime()+"\n");
                            }

                            if (tempItem.getName().equals("自定义图片") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomPic(tempItem.getData(), mPrintInfoBean, printerWriter, printDatas);
                            }

                            // This uses contains rather than equals, so every checked item whose
                            // name includes 自定义文字 prints its text centered. An item with empty
                            // text prints nothing.
                            if (tempItem.getName().contains("自定义文字") && tempItem.isChecked()) {
                                printerWriter.setAlignCenter();
                                if (!TextUtils.isEmpty(tempItem.getData())) {
                                    printerWriter.print(tempItem.getData()+"\n");
                                }
                            }
                        }
                    }
                }
                //备注信息
                if (!remarkPrinted && !TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // This fallback remark serves templates without a 换货信息 group and is wrapped by
                    // remarkFormatFz80.
                    List<String> remarkList = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String temp : remarkList) {
                        printerWriter.print(temp);
                    }
                }
            } else if (width == 245) {
                // In the A5 layout, a non-empty pageType splits the goods across pages and repeats
                // the headers on each one. Otherwise the else branch prints one continuous sheet.
                if (!TextUtils.isEmpty(pageType)) {
                    // The pager works on the list built by getTempExchangeDBList. Rows with
                    // quantity 0 in it print without a serial and decide where line feeds fall.
                    // calculateExchangeRows reports how many rows the header, the page footer, the
                    // final bottom and the base info need.
                    List<ExchangeDB> data = A5PrintUtils.getTempExchangeDBList(exchangeDBS);
                    RowsBean rowsBean = A5PrintData.calculateExchangeRows(mPrintInfoBean, data, totalProNum);
                    int totalNumberRows = rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    int baseInfoRows = rowsBean.getBaseRows();
                    int pageBottomRows = rowsBean.getPageBottomRows();
                    // This flag from isPrintLogo adds spacing between pages and after the document
                    // type. When it is off, one blank row is held back while sizing pages.
                    boolean multipagination = rowsBean.isPrintLogo();
                    final int rows;
                    boolean subtotal = rowsBean.isPageSubtotal();
                    if (pageType.equals("1")) {
                        rows = 64;
                    } else if (pageType.equals("2")) {
                        rows = 32;
                    } else {
                        rows = 20;
                    }
                    // Goods rows per page start as the page rows minus the header and page-footer
                    // rows. This is reduced by one when the flag is off, halved with integer
                    // division to match the two printed rows per goods row assumed below, and then
                    // reduced by two.
                    int totalGoodsRows = rows - totalHeadRows - pageBottomRows;
                    double maxGoodsrow;
                    if (multipagination) {
                        maxGoodsrow = (int) Math.floor(totalGoodsRows / 2);
                    } else {
                        //预留一行空行
                        totalGoodsRows = totalGoodsRows - 1;
                        maxGoodsrow = (int) Math.floor(totalGoodsRows / 2); //floor返回一个最大的（最接近正无穷大）double值，该值小于或等于double参数，并等于某个整数

                    }
                    // Example: pageType "2", 10 header rows, 4 page-footer rows and the flag off
                    // give 32 - 10 - 4 = 18, then 17, then 8, so maxRows = 6.
                    int maxRows = (int) maxGoodsrow - 2;
                    // 总页数= 总数据量 / 每页的数据量

                    int totalPage = (int) Math.ceil(CalculateUtil.divide(data.size(), maxRows));
                    // totalPage rounds up, so 14 rows with maxRows 6 give 3 pages. On 20-row pages
                    // the last page is also checked for room for the final bottom. With 14 - 12 =
                    // 2 rows left, (2 + 2) * 2 + 1 = 9. With 6 header rows, 20 - 6 - 9 = 5, and if
                    // the bottom needs 5 or more rows a fourth page is added.
                    if (pageType.equals("3")) {
                        // diff is the row count on the last page.
                        int diff = data.size() - (maxRows * (totalPage - 1));
                        // An added page has start beyond the data size, so its goods loop prints
                        // no rows. It still carries the headers, the final totals and the last
                        // footer, while the page before it becomes a non-last page with a
                        // subtotal.
                        if (totalPage == 1 || diff > 0) {
                            //每页商品行数*2空行，多加一个空行
                            diff = (diff + 2) * 2 + 1;
                            //空间不足
                            if ((20 - totalHeadRows - diff) <= totalBottomRows)
                                totalPage++;
                        }
                    }
                    printerWriter.write(Command.CHINESE_ROTATE_ON);
                    printerWriter.write(Command.BOLD_OFF);
                    printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printerWriter.setAlignLeft();
                    // style and logoSize are declared outside the page loop, so values read on one
                    // page carry over to the next. slot keeps the serial numbers running across
                    // pages.
                    String style = "2";
                    // slot为已打印的商品序号
                    int slot = 0, logoSize = 100;
                    // Each page writes a density command chosen by pageType, the spacing, the page
                    // label and all 210 groups for its slice of data, then a form feed. With
                    // maxRows 6 and 14 rows, the slices are 0-6, 6-12 and 12-14.
                    for (int p = 0; p < totalPage; p++) {
                        int b = p + 1;
                        if (pageType.equals("1")) {
                            printerWriter.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            printerWriter.write(Command.PRINT_DENSITY_33);
                        } else {
                            printerWriter.write(Command.PRINT_DENSITY_20);
                        }

                        // end is clamped to the data size, so the last slice can be short and an
                        // added page gets start ≥ end.
                        int start = p * maxRows, end = b * maxRows;
                        if (data.size() <= end) {
                            end = data.size();
                        }
                        // This spacing applies only from the second page on. With the flag set,
                        // rowIndex is 0 because feedRows is 0 or 1 with integer division, so both
                        // tests pass for every p > 0. pageType "1" then gets its feed plus one,
                        // "2" gets two and "3" gets one, with one more on the fifth page and, for
                        // "3", on the seventh. With the flag off, only pageType "1" gets a feed.
                        if (p > 0) {
                            int feedRows = 0;
                            if (pageType.equals("1")) {//默认打印一行
                                feedRows++;
                                printerWriter.printLineFeed();
                            }
                            if (multipagination) {

                                //page换行
                                int rowIndex = (int) Math.floor(feedRows / rows);
                                if (rowIndex != p || feedRows % rows != p) {
                                    if (pageType.equals("2")) {
                                        printerWriter.printLineFeed();
                                    }
                                }
                                if (rowIndex < p) {
                                    printerWriter.printLineFeed();
                                }
                                if (p == 4) {
                                    printerWriter.printLineFeed();
                                }
                                if (pageType.equals("3") && p == 6) {
                                    printerWriter.printLineFeed();
                                }
                            }
                        }
                        /*=========================page实现样式==========================*/
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft")) {
                            printerWriter.setAlignLeft();
                        } else {
                            printerWriter.setAlignRight();
                        }
                        // The label uses the 1-based page number and the total, so the second of
                        // three pages reads 第2页 共3页.
                        printerWriter.print("第" + b + "页" + "  " + "共" + totalPage + "页" + "\n");
                        /*
                         * ============================基本信息部分===============================
                         * */
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 temp : templatesBeanList210) {
                            /*===============================基本信息============================*/
                            if (temp.getGroupName().equals("基本信息")) {
                                // All groups run on every page. The header, base info and table
                                // titles therefore repeat, and the footer code at the end of this
                                // loop runs once per group.
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = temp.getItems();
                                String shopName = "";
                                //第一次循环，对齐方式设置
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                    // style is read in the same pass as the logo. The logo sees
                                    // the shop-name style only if that item comes earlier in the
                                    // list or was read on an earlier page; the default "2" puts
                                    // the logo on the right.
                                    if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                        if (!TextUtils.isEmpty(tempItem.getStyle210())) {
                                            style = tempItem.getStyle210();
                                        }
                                    }
                                    if (tempItem.getName().equals("店铺LOGO") && tempItem.isChecked()) {
                                        if (style.equals("4"))
                                            printerWriter.setAlignLeft();
                                        else
                                            printerWriter.setAlignRight();

                                        // A logo size that does not parse as an integer throws,
                                        // and the whole receipt comes back empty. A parsed size
                                        // stays in effect for later pages.
                                        if (!TextUtils.isEmpty(tempItem.getLogoSize())) {
                                            logoSize = Integer.parseInt(tempItem.getLogoSize());
                                        }
                                        // The item data only decides which stored key
                                        // printCustomA5Pic reads: change_custom_logo_210 when the
                                        // item has data, and shop_logo_url otherwise.
                                        if (!TextUtils.isEmpty(tempItem.getData())) {
                                            PrintUtil.printCustomA5Pic(printerWriter, printDatas, logoSize, "change_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printerWriter, printDatas, logoSize, "shop_logo_url");
                                        }
                                    }
                                }
                                //第二次循环，数据生成
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                    if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                        //随LOGO下移
                                        if (multipagination && (style.equals("4") || style.equals("5"))) {
                                            printerWriter.write(Command.FEED_PAPER_DOTS);
                                            printerWriter.write(Command.FEED_PAPER_DOTS);
                                            printerWriter.write(Command.FEED_PAPER_DOTS);
                                        }
                                        printerWriter.setAlignCenter();
                                        shopName = tempItem.getData();
                                        //单倍字体
                                        if (tempItem.getFontSize() == 12) {
                                            printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            //2倍字体
                                            printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }
                                        if (TextUtils.isEmpty(shopName)) {
                                            shopName = mPrintInfoBean.getShopName();
                                        }

                                        printerWriter.print(shopName);
                                        printerWriter.printLineFeed();
                                        for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                            printerWriter.printLineFeed();
                                        }
                                    }
                                }
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                    // The document-type row is written whether or not it is
                                    // checked. When unchecked, only a newline goes out in the same
                                    // expanded mode, with the same extra feed, so the header
                                    // height stays the same for the row counts used in paging.
                                    if (tempItem.getName().equals("单据类型")) {
                                        if (tempItem.isChecked()) {
                                            printerWriter.setAlignCenter();
                                            printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printerWriter.write(Command.EXPANDED_WIDTH_ON);
                                            printerWriter.print(mPrintInfoBean.getPrintType() + "\n");
                                            printerWriter.write(Command.EXPANDED_WIDTH_OFF);
                                            //打印logo后添加空行
                                            if (multipagination) {
                                                printerWriter.printLineFeed();
                                            }
                                        } else {
                                            printerWriter.setAlignCenter();
                                            printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printerWriter.write(Command.EXPANDED_WIDTH_ON);
                                            //未选中，只打印换行
                                            printerWriter.print("\n");
                                            printerWriter.write(Command.EXPANDED_WIDTH_OFF);
                                            //打印logo后添加空行
                                            if (multipagination) {
                                                printerWriter.printLineFeed();
                                            }
                                        }
                                    }
                                }

                                // Expanded width is switched off before the base info, so a large
                                // shop-name setting does not spill into it.
                                printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                printerWriter.setAlignLeft();
                                List<String> baseInfos = A5PrintData.getBaseInfo(mPrintInfoBean, itemsBeanList);
                                // Base info prints two entries per line. k runs up to the size,
                                // but only k * 2 < size prints. With 5 entries the pairs are
                                // (0,1), (2,3) and (4, empty) on three lines, and k = 3 and 4
                                // print nothing.
                                for (int k = 0; k < baseInfos.size(); k++) {
                                    if (k * 2 < baseInfos.size()) {
                                        if (k * 2 + 1 < baseInfos.size()) {
                                            printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(k * 2), baseInfos.get(k * 2 + 1)));
                                        } else {
                                            printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(k * 2), ""));
                                        }
                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                            /*=========================商品信息打印===========================*/
                            if (temp.getGroupName().equals("商品信息")) {
                                // getGoodsInfo returns the checked column titles and whether a
                                // total row is wanted. The table frame is drawn with titles.size()
                                // + 1 columns: a top rule, the title cells, then a middle rule.
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(temp.getItems());
                                List<String> titles = titlesBean.getTitles();
                                boolean isTotal = titlesBean.isPrintTotal();
                                printerWriter.print(A5PrintUtils.topString(titles.size() + 1));
                                printerWriter.printLineFeed();
                                List<String> contents = A5PrintUtils.getA5printTitles(titles);
                                List<String> baseInfos = A5PrintUtils.contentString2(true, contents);
                                for (String strTemp : baseInfos) {
                                    printerWriter.print(strTemp);
                                    printerWriter.printLineFeed();
                                }

                                printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                printerWriter.printLineFeed();

                                // 初始化需要打印的数量、总金额
                                double pageQuantity = 0, money = 0;

                                // 打印商品信息
                                for (int i = start; i < end; i++) {
                                    // Only rows in this page's slice print. A zero-quantity row
                                    // gets an empty serial and does not advance slot, so serials
                                    // carry on across pages and skip such rows; quantities 2, 0, 1
                                    // give serials 1, blank, 2.
                                    List<String> Content;
                                    //数量为0，序号为空
                                    if (data.get(i).getQuantity() == 0) {
                                        Content = A5PrintUtils.getA5ExchangeContent("", data.get(i), titles);
                                    } else {
                                        //正常商品，序号存在
                                        Content = A5PrintUtils.getA5ExchangeContent(String.valueOf(slot + 1), data.get(i), titles);
                                        slot++;
                                    }
                                    List<String> contentStr = A5PrintUtils.contentString2(true, Content);
                                    // Line feeds after a row's strings depend on the next row.
                                    // There is none when the next row has quantity 0, so both go
                                    // out without a feed between them. There is one when the next
                                    // row is a normal row or this is the last row. At the end of a
                                    // non-last page, one is added if the next row, on the
                                    // following page, has quantity 0.
                                    for (String contentStrTemp : contentStr) {
                                        printerWriter.print(contentStrTemp);
                                        //非最后一行商品
                                        if (i + 1 < data.size()) {
                                            if (data.get(i + 1).getQuantity() != 0) {
                                                //当前商品并非最后一个商品且下一个是普通编号商品
                                                printerWriter.printLineFeed();
                                            }
                                        }
                                        //最后一个循环
                                        if (i + 1 == data.size()) {
                                            printerWriter.printLineFeed();
                                        }
                                        //非最后一页
                                        if (p < totalPage - 1) {
                                            //当前页的最后一次循环
                                            if (i == end - 1) {
                                                if (data.size() > i + 1) {
                                                    if (data.get(i + 1).getQuantity() == 0) {
                                                        printerWriter.printLineFeed();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // With a total row, the middle rule follows the same next-row
                                    // test as the line feeds. Without one, the last row of all
                                    // data closes the table with bottomString and every other row
                                    // gets midString. A line feed follows in every case.
                                    if (isTotal) {
                                        if (i + 1 < data.size()) {
                                            if (data.get(i + 1).getQuantity() != 0) {
                                                printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                        }
                                        if (i + 1 == data.size()) {
                                            printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        //非最后一页
                                        if (p < totalPage - 1) {
                                            //当前页的最后一次循环
                                            if (i == end - 1) {
                                                if (data.size() > i + 1) {
                                                    if (data.get(i + 1).getQuantity() == 0) {
                                                        printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (i == data.size() - 1) {
                                            printerWriter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        } else {
                                            printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                    }
                                    printerWriter.printLineFeed();
                                    /*
                                     * =====================小计部分信息获取====================
                                     * */
                                    // 获取商品数量
                                    if (data.get(i).getSv_pricing_method() == 1) {//计价方式为1时算一个数量
                                        pageQuantity = CalculateUtil.add(pageQuantity, 1);
                                    } else {
                                        // Other pricing methods add their quantity. The page money
                                        // then adds quantity times sell price for each row, so 2 ×
                                        // 15.00 adds 30.00.
                                        pageQuantity = CalculateUtil.add(pageQuantity, data.get(i).getQuantity());
                                    }
                                    // 获取商品总金额
                                    money = CalculateUtil.add(money, CalculateUtil.multiply(data.get(i).getQuantity(), data.get(i).getSv_p_sellprice()));
                                }
                                /*=========================小计以及合计部分打印=========================*/
                                if (p < totalPage - 1) {
                                    // A non-last page always closes with a subtotal from its own
                                    // slice and the table bottom. The last page shows totals only
                                    // when isTotal is on, and then uses totalProNum and the actual
                                    // price rather than the slice sums.
                                    List<String> bottom = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(pageQuantity), Global.getDoubleMoney(money));
                                    List<String> bottom2 = A5PrintUtils.contentString2(true, bottom);
                                    for (String bottomStr : bottom2) {
                                        printerWriter.print(bottomStr);
                                        printerWriter.printLineFeed();
                                    }
                                    printerWriter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    printerWriter.printLineFeed();
                                    printerWriter.setAlignLeft();
                                } else {
                                    //若最后一页有小计内容，则需要另起一行，补充 合计信息
                                    if (isTotal) {
                                        List<String> bottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalProNum), Global.getDoubleMoney(mPrintInfoBean.getActualPrice()));
                                        List<String> bottom2 = A5PrintUtils.contentString2(true, bottom);
                                        for (String bottomStr : bottom2) {
                                            printerWriter.print(bottomStr);
                                            printerWriter.printLineFeed();
                                        }
                                        printerWriter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        printerWriter.printLineFeed();
                                        printerWriter.setAlignLeft();
                                    }
                                }
                            }
                            /*=========================表尾信息打印===========================*/
                            //若不是最后一页打印页尾信息
                            if (p < totalPage - 1) {
                                // Inside the group loop, each group is passed to getPageBottomInfo
                                // on non-last pages and to getExchangeLastBottomInfo on the last
                                // page, so each group can add its own footer lines.
                                PrintInfoBean printInfo = mPrintInfoBean;
                                List<String> contentBottom = A5PrintData.getPageBottomInfo(printInfo, printInfo.getActualPrice(), totalProNum, temp).getDatas();
                                for (String bottomStr : contentBottom) {
                                    printerWriter.print(bottomStr);
                                    printerWriter.printLineFeed();
                                }
                            }
                            //若是最后一页打印最终表尾信息
                            if (p == totalPage - 1) {
                                //表尾信息
                                List<String> list = A5PrintData.getExchangeLastBottomInfo(mPrintInfoBean, totalProNum, temp);
                                for (String tempStr : list) {
                                    // Only the exact marker 自定义图片 prints the stored picture under
                                    // key change_custom_picture_210, at size 100. Other lines
                                    // print left aligned.
                                    if (tempStr.equals("自定义图片")) {
                                        printerWriter.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printerWriter, printDatas, 100, "change_custom_picture_210");
                                    } else {
                                        printerWriter.setAlignLeft();
                                        printerWriter.print(tempStr);
                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                        }
                        //page结束指令
                        printerWriter.write(Command.FORM_FEED);
                    }
                } else {
                    // The continuous A5 sheet makes one pass over the 210 groups with no page
                    // slicing. All exchangeDBS rows print in a single table, and a single form
                    // feed ends the sheet.
                    printerWriter.write(Command.CHINESE_ROTATE_ON);
                    printerWriter.write(Command.BOLD_OFF);
                    printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printerWriter.setAlignCenter();
                    String style2102 = "2";
                    int logoSize2102 = 100;
                    // 需要打印的数量
                    double pageQuantity = 0;
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 temp : templatesBeanList210) {
                        /*===============================基本信息============================*/
                        if (temp.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = temp.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                    if (!TextUtils.isEmpty(tempItem.getStyle210())) {
                                        style2102 = tempItem.getStyle210();
                                    }
                                }
                                if (tempItem.getName().equals("店铺LOGO") && tempItem.isChecked()) {
                                    // Here style sets the logo alignment: 1 and 4 left, 2 center,
                                    // 3 and 5 right. Any other value keeps the current alignment.
                                    if (style2102.equals("1")) {
                                        printerWriter.setAlignLeft();
                                    } else if (style2102.equals("2")) {
                                        printerWriter.setAlignCenter();
                                    } else if (style2102.equals("3")) {
                                        printerWriter.setAlignRight();
                                    } else if (style2102.equals("4")) {
                                        printerWriter.setAlignLeft();
                                    } else if (style2102.equals("5")) {
                                        printerWriter.setAlignRight();
                                    }

                                    // As in the paged layout, a size that is not a number throws.
                                    // Unlike the paged layout, marginBottom feeds follow the logo
                                    // here.
                                    if (!TextUtils.isEmpty(tempItem.getLogoSize())) {
                                        logoSize2102 = Integer.parseInt(tempItem.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(tempItem.getData())) {
                                        PrintUtil.printCustomA5Pic(printerWriter, printDatas, logoSize2102, "change_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printerWriter, printDatas, logoSize2102, "shop_logo_url");
                                    }
                                    for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                        printerWriter.printLineFeed();
                                    }
                                }

                                if (tempItem.getName().equals("店铺名称") && tempItem.isChecked()) {
                                    // Styles 4 and 5 send three dot feeds before the name here,
                                    // without the flag check used in the paged layout.
                                    if (style2102.equals("4") || style2102.equals("5")) {
                                        //LOGO下移
                                        printerWriter.write(Command.FEED_PAPER_DOTS);
                                        printerWriter.write(Command.FEED_PAPER_DOTS);
                                        printerWriter.write(Command.FEED_PAPER_DOTS);
                                    }
                                    String shopName = tempItem.getData();
                                    printerWriter.setAlignCenter();
                                    if (tempItem.getFontSize() == 12) {
                                        printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(shopName)) {
                                        shopName = mPrintInfoBean.getShopName();
                                    }
                                    printerWriter.print(shopName);
                                    printerWriter.printLineFeed();
                                    for (int j = 0; j < tempItem.getMarginBottom(); j++) {
                                        printerWriter.printLineFeed();
                                    }
                                }
                            }
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                // Only a checked document type prints, followed by one extra feed.
                                // Nothing takes its place when unchecked, because row counts do
                                // not matter on this sheet.
                                if (tempItem.getName().equals("单据类型") && tempItem.isChecked()) {
                                    printerWriter.setAlignCenter();
                                    printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    printerWriter.print(mPrintInfoBean.getPrintType() + "\n");
                                    printerWriter.printLineFeed();
                                }
                            }

                            printerWriter.setAlignLeft();
                            printerWriter.printLineFeed();

                            printerWriter.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            printerWriter.setAlignLeft();
                            List<String> baseInfos = A5PrintData.getBaseInfo(mPrintInfoBean, itemsBeanList);
                            for (int k = 0; k < baseInfos.size(); k++) {
                                if (k * 2 < baseInfos.size()) {
                                    if (k * 2 + 1 < baseInfos.size()) {
                                        printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(k * 2), baseInfos.get(k * 2 + 1)));
                                    } else {
                                        printerWriter.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(k * 2), ""));
                                    }
                                    printerWriter.printLineFeed();
                                }
                            }
                        }
                        if (temp.getGroupName().equals("商品信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = temp.getItems();
                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(itemsBeanList);

                            List<String> titles = titlesBean.getTitles();
                            boolean isTotal = titlesBean.isPrintTotal();

                            printerWriter.print(A5PrintUtils.topString(titles.size() + 1));
                            printerWriter.printLineFeed();
                            List<String> contents = A5PrintUtils.getA5printTitles(titles);
                            // contentString3 formats this sheet's table cells, where the paged
                            // layout uses contentString2.
                            List<String> baseInfos = A5PrintUtils.contentString3(true, contents);
                            for (String strTemp : baseInfos) {
                                printerWriter.print(strTemp);
                                printerWriter.printLineFeed();
                            }

                            printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                            printerWriter.printLineFeed();

                            // 打印商品信息
                            for (int i = 0; i < exchangeDBS.size(); i++) {
                                // Serials run from 1 to n over exchangeDBS, which holds only
                                // positive quantities, so no serial is blank and the table length
                                // is not limited.
                                List<String> Content;
                                Content = A5PrintUtils.getA5ExchangeContent(String.valueOf(i + 1), exchangeDBS.get(i), titles);
                                List<String> contentStr = A5PrintUtils.contentString3(true, Content);
                                for (String contentStrTemp : contentStr) {
                                    printerWriter.print(contentStrTemp);
                                    printerWriter.printLineFeed();
                                }
                                // With a total row, every goods row ends with midString and the
                                // totals block closes the table. Without one, the last row draws
                                // bottomString.
                                if (isTotal) {
                                    printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                } else {
                                    if (i == exchangeDBS.size() - 1) {
                                        printerWriter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    } else {
                                        printerWriter.print(A5PrintUtils.midString(titles.size() + 1));
                                    }
                                }
                                printerWriter.printLineFeed();
                                // pageQuantity is declared before the group loop, so it is not
                                // reset between groups; it counts rows the same way as
                                // totalProNum.
                                if (exchangeDBS.get(i).getSv_pricing_method() == 1) {//计价方式为1时算一个数量
                                    pageQuantity = CalculateUtil.add(pageQuantity, 1);
                                } else {
                                    pageQuantity = CalculateUtil.add(pageQuantity, exchangeDBS.get(i).getQuantity());
                                }
                            }

                            // The totals row pairs pageQuantity with the actual price, not with a
                            // sum of the row amounts.
                            if (isTotal) {
                                List<String> bottom = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(pageQuantity), Global.getDoubleMoney(mPrintInfoBean.getActualPrice()));
                                List<String> bottom2 = A5PrintUtils.contentString3(true, bottom);
                                for (String bottomStr : bottom2) {
                                    printerWriter.print(bottomStr);
                                    printerWriter.printLineFeed();
                                }
                                printerWriter.print(A5PrintUtils.bottomString(titles.size() + 1));
                                printerWriter.printLineFeed();
                                printerWriter.setAlignLeft();
                            }

                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean tempItem : itemsBeanList) {
                                // Any checked item whose name contains 合计金额 prints the amount in
                                // capital numerals. A positive amount goes through
                                // ConvertMoney.toDaxie and zero prints 零. A negative amount prints
                                // 负 before the converted absolute value, so -12.5 converts 12.5.
                                if (tempItem.getName().contains("合计金额") && tempItem.isChecked()) {
                                    String doubleMoneyDaXie;
                                    if (mPrintInfoBean.getActualPrice() > 0) {
                                        doubleMoneyDaXie = ConvertMoney.toDaxie(mPrintInfoBean.getActualPrice());
                                        printerWriter.print("合计金额(大写): " + doubleMoneyDaXie + "\n");
                                    } else if (mPrintInfoBean.getActualPrice() == 0) {
                                        printerWriter.print("合计金额(大写): " + "零" + "\n");
                                    } else {
                                        doubleMoneyDaXie = ConvertMoney.toDaxie(-mPrintInfoBean.getActualPrice());
                                        printerWriter.print("合计金额(大写): " + "负" + doubleMoneyDaXie + "\n");
                                    }
                                }
                            }

                        }
                        //表尾信息
                        List<String> list = A5PrintData.getExchangeLastBottomInfo(mPrintInfoBean, totalProNum, temp);
                        // Footer lines are requested for every group, with that group passed in.
                        // The picture marker is handled as in the paged layout.
                        for (String tempStr : list) {
                            if (tempStr.equals("自定义图片")) {
                                printerWriter.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printerWriter, printDatas, 100, "change_custom_picture_210");
                            } else {
                                printerWriter.setAlignLeft();
                                printerWriter.print(tempStr);
                                printerWriter.printLineFeed();
                            }
                        }
                    }
                    printerWriter.printLineFeed();
                    //备注信息
                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                        // The remark prints after all groups whenever it is non-empty, even if a
                        // footer group already included it.
                        printerWriter.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                    }

                    printerWriter.printLineFeed();

                    // This single form feed ends the continuous sheet.
                    printerWriter.write(Command.FORM_FEED);
                }
            }
            // A5 output is already ended by its form feeds. Every other width, unlisted ones
            // included, gets three line feeds and a partial cut.
            if (width != 245) {
                //打印完成后走纸
                for (int i = 0; i < 3; i++) {
                    printerWriter.printLineFeed();
                }

                printerWriter.feedPaperCutPartial();
            }
            // The writer's bytes are taken and the writer is closed after layout. This block
            // therefore comes after any blocks the helpers added to printDatas.
            printDatas.add(printerWriter.getDataAndClose());
        } catch (Exception ex) {
            // A failure returns a new empty list instead of printDatas, so pictures already added
            // are not printed either.
            return new ArrayList<>();
        }
        return printDatas;
    }
}
