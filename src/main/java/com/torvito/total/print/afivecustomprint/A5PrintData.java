/*
 * Measures the printed height of A5 custom-template receipts and builds the text lines that fill
 * them. The four calculate methods walk the ticket template cached under custom_templates and add
 * up rows for the header, the goods table, the per-page footer and the final footer, returning the
 * counts in a RowsBean. To do this they call the builders in this class: getBaseInfo,
 * getGoodsInfo, getPageBottomInfo and the sale, return and exchange last-bottom builders. Those
 * builders turn checked template items plus PrintInfoBean data into lines. Each row count comes
 * from how many strings a builder returns, so a change to a builder's output changes the counts as
 * well. Sales and beauty counts read the template named 销售小票, while return and exchange counts
 * read 退货小票.
 */
package com.torvito.total.print.afivecustomprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.print.ConvertMoney;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields. Every method is static and works only on its arguments and on the template list
 * it reads from MySharedPreferences on each call.
 */
public class A5PrintData {

    /**
     * 普通零售的计算打印行数
     */
    public static RowsBean calculateRows(PrintInfoBean printInfo, double actualPrice, List<RetailCartDB> cartDbs, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> budaBeanList, boolean isProductSell) {
        // Counts rows for a retail sale. cartDbs is read only when isProductSell is true and
        // budaBeanList only when it is false, so the list that is not used is never touched.
        // Returns null when the cached template list is null or empty. Returns a freshly
        // constructed RowsBean with no counts set when no template is named 销售小票. Otherwise
        // returns the counts gathered from every template group in list order.
        RowsBean rowsBean = new RowsBean();

        // Style of the shop name. It keeps the value 2 unless a checked shop-name item carries a
        // non-empty style210.
        String styleType = "2";
        //总的打印行数
        int totalNumberRows = 0;
        //打印头部行数
        int totalHeadRows = 1;
        //每页的打印底部行数
        int pageBottomRows = 0;
        //最后一页的打印底部行数
        int totalBottomRows = 0;
        //是否需要打印LOGO
        boolean hasPrintLogo = false;
        //基本信息行数
        int baseRows = 0;
        //是否有小计
        boolean hasSubtotal = false;

        List<TemplatesBean.DataBean> templatesBean = ((TemplatesBean) MySharedPreferences.getObjectData("custom_templates")).getData();
        if (templatesBean == null || templatesBean.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        // The loop does not break, so when several templates share the name 销售小票 the last one in
        // the list is used.
        for (int i = 0; i < templatesBean.size(); i++) {
            if (templatesBean.get(i).getTemplateName().equals("销售小票")) {
                dataBean = templatesBean.get(i);
            }
        }

        // A template list exists but holds no sales-receipt template. The caller gets a non-null
        // bean with nothing set, unlike the null returned above.
        if (dataBean == null) {
            return rowsBean;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
        // Every group is visited. The group-name checks below decide which counters a group feeds.
        // The page-bottom and last-bottom builders are called for every group and return no lines
        // for groups they do not handle.
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210 : ticketItemGroups210) {
            if (ticketItemGroup210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
                // The first pass fixes styleType and hasPrintLogo before the second pass runs.
                // Because of this, the 单据类型 row count does not depend on whether the logo item
                // comes before or after it in the template.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getStyle210())) {
                                styleType = item.getStyle210();
                            }
                        }
                    }
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    break;
                            }
                            // Logo height in rows: size 80 takes 1 row, size 100 takes 2, and any
                            // other number takes 3. An empty size adds no rows but still marks the
                            // logo as present. A size that is not a number makes Integer.parseInt
                            // throw NumberFormatException.
                            if (!TextUtils.isEmpty(item.getLogoSize())) {
                                int logoSize = Integer.parseInt(item.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows += 1;
                                    totalHeadRows += 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows += 2;
                                    totalHeadRows += 2;
                                } else {
                                    totalNumberRows += 3;
                                    totalHeadRows += 3;
                                }

                            }
                            hasPrintLogo = true;
                        }
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                    //有LOGO时单据类型占两行
                    if (item.getName().equals("单据类型")) {
                        // This row is counted whether or not the 单据类型 item is checked.
                        if (hasPrintLogo) {
                            totalNumberRows += 2;
                            totalHeadRows += 2;
                        } else {
                            totalNumberRows += 1;
                            totalHeadRows += 1;
                        }
                    }

                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                                case "4":
                                case "5":
                                    break;
                            }

                            // Font size 12 takes one row and any other size takes two. Each unit
                            // of marginBottom then adds one blank row. For example, size 16 with
                            // marginBottom 2 adds 2 + 2 = 4 head rows.
                            if (item.getFontSize() == 12) { //正常字体

                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            } else {

                                totalNumberRows += 2;
                                totalHeadRows += 2;
                            }
                            //店铺名称下方的留白行数
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            }
                        }
                    }
                }

                //单据信息，每行两项
                List<String> printA5BaseInfo = getBaseInfo(printInfo, items);
                // Adds ceil(n/2) rows for n base-info strings. With 5 strings, i = 0, 1, 2 pass
                // the test (0, 2, 4 < 5), giving 3 rows. With 4 strings it gives 2 rows. baseRows
                // records the same number on its own.
                for (int i = 0; i < printA5BaseInfo.size(); i++) {
                    if (i * 2 < printA5BaseInfo.size()) {
                        totalNumberRows += 1;
                        totalHeadRows += 1;
                        baseRows += 1;
                    }
                }
            }

            if (ticketItemGroup210.getGroupName().equals("商品信息")) {
                TitlesBean goodsInfo = getGoodsInfo(ticketItemGroup210.getItems());
                //打印的title
                List<String> titleList = goodsInfo.getTitles();
                boolean isPrintTotal = goodsInfo.isPrintTotal();

                //标题
                totalNumberRows += 1;
                // The table header takes one row above the titles, one row per line that
                // contentString2 makes from the formatted titles, and one row below.
                for (String s : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titleList))) {
                    totalNumberRows += 1;
                }
                totalNumberRows += 1;

                //内容详情
                List<String> contentStr;
                double totalCount = 0;
                if (isProductSell) {
                    List<RetailCartDB> list = cartDbs;
                    // Each cart line adds one row per formatted line. It adds one more row per
                    // formatted line when the product name's word count is over 24, and then one
                    // trailing row. For example, 2 formatted lines with a long name give 2×2+1 = 5
                    // rows.
                    for (int i = 0; i < list.size(); i++) {
                        contentStr = A5PrintUtils.getA5printContent(String.valueOf(i + 1), list.get(i), titleList);
                        for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                            if (ByteUtils.getWordCount(list.get(i).getSv_p_name()) > 24) {
                                totalNumberRows += 1;
                            }
                            totalNumberRows += 1;
                        }

                        totalNumberRows += 1;
                        if (!isPrintTotal) {
                            if (i == list.size() - 1) {
                            }
                        }
                        //累计数量，称重商品按1计
                        if (list.get(i).isWeight() == 1) {
                            // For example, a line of quantity 3 plus a weighed line of 2.5 makes
                            // totalCount 4, not 5.5.
                            totalCount = CalculateUtil.add(totalCount, 1);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, list.get(i).getQuantity());
                        }
                    }
                } else {
                    // Order-detail lines use product_name for the long-name check and
                    // sv_pricing_method equal to 1 as the weighed flag. Otherwise the rows are
                    // counted the same way as cart lines.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> list = budaBeanList;
                    for (int i = 0; i < list.size(); i++) {
                        contentStr = A5PrintUtils.getA5BudaContent(String.valueOf(i + 1), list.get(i), titleList);
                        for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                            if (ByteUtils.getWordCount(list.get(i).getProduct_name()) > 24) {
                                totalNumberRows += 1;
                            }
                            totalNumberRows += 1;
                        }

                        totalNumberRows += 1;
                        if (!isPrintTotal) {
                            if (i == list.size() - 1) {
                            }
                        }
                        //累计数量，称重商品按1计
                        if (list.get(i).getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                        } else {
                            totalCount = CalculateUtil.add(totalCount, list.get(i).getProduct_num());
                        }
                    }
                }

                // The totals row is measured only when a checked goods item's name contains 合计.
                // Its line count comes from contentString2 applied to the formatted totals, which
                // include totalCount.
                if (isPrintTotal) {
                    //底部 合计
                    List<String> bottomContentStr = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(totalCount), Global.getDoubleMoney(100));
                    for (String s : A5PrintUtils.contentString2(true, bottomContentStr)) {
                        totalNumberRows += 1;
                    }
                    totalNumberRows += 1;
                }
            }

            //每页底部信息
            PageBottomBean pageBottomInfo = getPageBottomInfo(printInfo, actualPrice, 0, ticketItemGroup210);
            //是否有小计
            hasSubtotal = hasSubtotal || pageBottomInfo.isSubtotal();
            for (String s : pageBottomInfo.getDatas()) {
                totalNumberRows += 1;
                pageBottomRows += 1;
            }

            //最下面底部信息 电话 地址
            List<String> bottomInfo = A5PrintData.getLastBottomInfo(printInfo, 0, actualPrice, 0, ticketItemGroup210);
            // One row per returned string, except the 自定义图片 marker, which the builders add in
            // place of an image line.
            for (String s : bottomInfo) {
                if (s.equals("自定义图片")) {
                    //每一张图片4行
                    totalNumberRows += 4;
                    totalBottomRows += 4;
                    continue;
                }
                totalNumberRows += 1;
                totalBottomRows += 1;
            }
        }

        // totalNumberRows holds every head increment (but not the starting 1 of totalHeadRows),
        // all goods-table rows, the per-page footer rows once and the final footer rows. baseRows
        // is a part of totalHeadRows.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(pageBottomRows);
        rowsBean.setTotalBottomRows(totalBottomRows);
        rowsBean.setPrintLogo(hasPrintLogo);
        rowsBean.setBaseRows(baseRows);
        rowsBean.setPageSubtotal(hasSubtotal);
        return rowsBean;
    }


    /**
     * 美业店铺的计算行数
     */
    public static RowsBean calculateBeautyRows(PrintInfoBean printInfo, double actualPrice, List<BeautyCartDB> cartDbs, List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> budaBeanList, boolean isProductSell) {

        // Counts rows the same way as calculateRows, using BeautyCartDB lines or SalesLogPrint
        // detail lines and the same 销售小票 template. No quantity total is built, so the totals row
        // is measured with a count of 0.0. Returns null for an empty template list and a bean with
        // no counts set when the template is missing.
        RowsBean rowsBean = new RowsBean();

        String styleType = "2";
        //总的打印行数
        int totalNumberRows = 0;
        //打印头部行数
        int totalHeadRows = 1;
        //每页的打印底部行数
        int pageBottomRows = 0;
        //最后一页的打印底部行数
        int totalBottomRows = 0;
        //是否需要打印LOGO
        boolean hasPrintLogo = false;
        // Rows taken by the base info placed two items to a row. These rows are also counted in
        // totalHeadRows.
        int baseRows = 0;
        //是否有小计
        boolean hasSubtotal = false;

        List<TemplatesBean.DataBean> templatesBean = ((TemplatesBean) MySharedPreferences.getObjectData("custom_templates")).getData();
        if (templatesBean == null || templatesBean.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        for (int i = 0; i < templatesBean.size(); i++) {
            // The loop does not break, so the last template named 销售小票 wins.
            if (templatesBean.get(i).getTemplateName().equals("销售小票")) {
                dataBean = templatesBean.get(i);
            }
        }

        // No sales-receipt template was found, so the result has none of its counts set.
        if (dataBean == null) {
            return rowsBean;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210 : ticketItemGroups210) {
            if (ticketItemGroup210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
                // The shop-name style and logo presence are settled here, before the second pass
                // counts the 单据类型 row.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getStyle210())) {
                                styleType = item.getStyle210();
                            }
                        }
                    }
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    break;
                            }

                            // Logo rows: 80 takes 1, 100 takes 2, and any other value takes 3. An
                            // empty size adds nothing but still counts as a logo.
                            if (!TextUtils.isEmpty(item.getLogoSize())) {
                                int logoSize = Integer.parseInt(item.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows += 1;
                                    totalHeadRows += 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows += 2;
                                    totalHeadRows += 2;
                                } else {
                                    totalNumberRows += 3;
                                    totalHeadRows += 3;
                                }
                            }
                            hasPrintLogo = true;
                        }
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                    //有LOGO时单据类型占两行
                    if (item.getName().equals("单据类型")) {
                        // The document-type row takes two rows when any logo is checked and one
                        // otherwise, even if the 单据类型 item itself is unchecked.
                        if (hasPrintLogo) {
                            totalNumberRows += 2;
                            totalHeadRows += 2;
                        } else {
                            totalNumberRows += 1;
                            totalHeadRows += 1;
                        }
                    }

                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                                case "4":
                                case "5":
                                    break;
                            }

                            // For example, font size 12 with marginBottom 0 adds exactly one head
                            // row, and font size 14 with marginBottom 1 adds three.
                            if (item.getFontSize() == 12) { //正常字体

                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            } else {

                                totalNumberRows += 2;
                                totalHeadRows += 2;
                            }
                            //店铺名称下方的留白行数
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            }
                        }
                    }
                }

                //单据信息，每行两项
                List<String> printA5BaseInfo = A5PrintData.getBaseInfo(printInfo, items);
                // Two items share a row, so 1 string gives 1 row, 2 strings still give 1, and an
                // empty list adds none.
                for (int i = 0; i < printA5BaseInfo.size(); i++) {
                    if (i * 2 < printA5BaseInfo.size()) {
                        totalNumberRows += 1;
                        totalHeadRows += 1;
                        baseRows += 1;
                    }
                }
            }

            if (ticketItemGroup210.getGroupName().equals("商品信息")) {
                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroup210.getItems());
                //打印的title
                List<String> titleList = goodsInfo.getTitles();
                boolean isPrintTotal = goodsInfo.isPrintTotal();

                //标题
                totalNumberRows += 1;
                for (String s : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titleList))) {
                    totalNumberRows += 1;
                }
                totalNumberRows += 1;

                //内容详情
                List<String> contentStr;
                // Only the list chosen by isProductSell is read. The other may be null.
                if (isProductSell) {
                    List<BeautyCartDB> list = cartDbs;
                    for (int i = 0; i < list.size(); i++) {
                        contentStr = A5PrintUtils.getA5printContent(String.valueOf(i + 1), list.get(i), titleList);
                        // The name check uses sv_p_name. A name of more than 24 words doubles the
                        // rows for that line, and one trailing row follows each line.
                        for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                            if (ByteUtils.getWordCount(list.get(i).getSv_p_name()) > 24) {
                                totalNumberRows += 1;
                            }
                            totalNumberRows += 1;
                        }

                        totalNumberRows += 1;
                        if (!isPrintTotal) {
                            if (i == list.size() - 1) {
                            }
                        }
                    }
                } else {
                    List<SalesLogPrint.ValuesBean.PrdataBean.PrlistBean> list = budaBeanList;
                    for (int i = 0; i < list.size(); i++) {
                        // Sales-log detail lines are formatted with getA5BudaContent and checked
                        // on product_name.
                        contentStr = A5PrintUtils.getA5BudaContent(String.valueOf(i + 1), list.get(i), titleList);
                        for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                            if (ByteUtils.getWordCount(list.get(i).getProduct_name()) > 24) {
                                totalNumberRows += 1;
                            }
                            totalNumberRows += 1;
                        }

                        totalNumberRows += 1;
                        if (!isPrintTotal) {
                            if (i == list.size() - 1) {
                            }
                        }
                    }
                }

                // The totals row is measured with a count of 0.0, because this method keeps no
                // running quantity.
                if (isPrintTotal) {
                    //底部 合计
                    List<String> bottomContentStr = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(0.0), Global.getDoubleMoney(100));
                    for (String s : A5PrintUtils.contentString2(true, bottomContentStr)) {
                        totalNumberRows += 1;
                    }
                    totalNumberRows += 1;
                }
            }

            //每页底部信息
            PageBottomBean pageBottomInfo = A5PrintData.getPageBottomInfo(printInfo, actualPrice, 0, ticketItemGroup210);
            //是否有小计
            hasSubtotal = hasSubtotal || pageBottomInfo.isSubtotal();
            for (String s : pageBottomInfo.getDatas()) {
                totalNumberRows += 1;
                pageBottomRows += 1;
            }

            //最下面底部信息 电话 地址
            List<String> bottomInfo = A5PrintData.getLastBottomInfo(printInfo, 0, actualPrice, 0, ticketItemGroup210);
            for (String s : bottomInfo) {
                if (s.equals("自定义图片")) {
                    //每一张图片4行
                    totalNumberRows += 4;
                    totalBottomRows += 4;
                    continue;
                }
                totalNumberRows += 1;
                totalBottomRows += 1;
            }
        }

        // Same packing as calculateRows. totalNumberRows already includes the head, page-bottom
        // and last-bottom rows.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(pageBottomRows);
        rowsBean.setTotalBottomRows(totalBottomRows);
        rowsBean.setPrintLogo(hasPrintLogo);
        rowsBean.setBaseRows(baseRows);
        rowsBean.setPageSubtotal(hasSubtotal);
        return rowsBean;
    }

    /**
     * 退货以后打印退货的行数
     */
    public static RowsBean calculateReturnRows(PrintInfoBean printInfo, double actualPrice, ExpenseBean.ValuesBean.OrderListBean orderListBean, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prList, double returnCount) {

        // Counts rows for a return receipt using the template named 退货小票. prList is measured with
        // the order-detail formatter. The final footer comes from getReturnLastBottomInfo, which
        // needs orderListBean, returnCount and printInfo's return type. Returns null for an empty
        // template list and a bean with no counts set when no return template exists.
        RowsBean rowsBean = new RowsBean();

        String styleType = "2";
        //总的打印行数
        int totalNumberRows = 0;
        //打印头部行数
        int totalHeadRows = 1;
        //每页的打印底部行数
        int pageBottomRows = 0;
        //最后一页的打印底部行数
        int totalBottomRows = 0;
        //是否需要打印LOGO
        boolean hasPrintLogo = false;
        //基本信息行数
        int baseRows = 0;
        //是否有小计
        boolean hasSubtotal = false;

        List<TemplatesBean.DataBean> templatesBean = ((TemplatesBean) MySharedPreferences.getObjectData("custom_templates")).getData();
        if (templatesBean == null || templatesBean.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        for (int i = 0; i < templatesBean.size(); i++) {
            // Looks for the return-receipt template. The last match wins because the loop does not
            // break.
            if (templatesBean.get(i).getTemplateName().equals("退货小票")) {
                dataBean = templatesBean.get(i);
            }
        }

        // No 退货小票 template exists, so nothing is counted.
        if (dataBean == null) {
            return rowsBean;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210 : ticketItemGroups210) {
            if (ticketItemGroup210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
                // The first pass reads the shop-name style and the checked logo before the second
                // pass depends on hasPrintLogo.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getStyle210())) {
                                styleType = item.getStyle210();
                            }
                        }
                    }
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    break;
                            }
                            // Logo height: 80 takes 1 row, 100 takes 2, and anything else takes 3.
                            // A size that is not a number throws NumberFormatException.
                            if (!TextUtils.isEmpty(item.getLogoSize())) {
                                int logoSize = Integer.parseInt(item.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows += 1;
                                    totalHeadRows += 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows += 2;
                                    totalHeadRows += 2;
                                } else {
                                    totalNumberRows += 3;
                                    totalHeadRows += 3;
                                }

                            }
                            hasPrintLogo = true;
                        }
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                    //有LOGO时单据类型占两行
                    if (item.getName().equals("单据类型")) {
                        // A logo makes the document-type row two rows high. This item is counted
                        // even when unchecked.
                        if (hasPrintLogo) {
                            totalNumberRows += 2;
                            totalHeadRows += 2;
                        } else {
                            totalNumberRows += 1;
                            totalHeadRows += 1;
                        }
                    }

                    if (item.getName().equals("店铺名称")) {

                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                                case "4":
                                case "5":
                                    break;
                            }

                            // Normal size 12 takes one row and larger sizes take two, plus
                            // marginBottom blank rows.
                            if (item.getFontSize() == 12) { //正常字体

                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            } else {

                                totalNumberRows += 2;
                                totalHeadRows += 2;
                            }
                            //店铺名称下方的留白行数
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            }
                        }
                    }
                }

                //单据信息，每行两项
                List<String> printA5BaseInfo = getBaseInfo(printInfo, items);
                // Base info is counted with getBaseInfo, the sale builder, so a stored-value line
                // is sized from the sale form of that text.
                for (int i = 0; i < printA5BaseInfo.size(); i++) {
                    if (i * 2 < printA5BaseInfo.size()) {
                        totalNumberRows += 1;
                        totalHeadRows += 1;
                        baseRows += 1;
                    }
                }
            }

            if (ticketItemGroup210.getGroupName().equals("商品信息")) {
                TitlesBean goodsInfo = getGoodsInfo(ticketItemGroup210.getItems());
                //打印的title
                List<String> titleList = goodsInfo.getTitles();
                boolean isPrintTotal = goodsInfo.isPrintTotal();

                //标题
                totalNumberRows += 1;
                for (String s : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titleList))) {
                    totalNumberRows += 1;
                }
                totalNumberRows += 1;

                //内容详情
                List<String> contentStr;
                double totalCount = 0;
                // Returned products use the same per-line rule: formatted lines, doubled for names
                // over 24 words, plus one trailing row.
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> list = prList;
                for (int i = 0; i < list.size(); i++) {
                    contentStr = A5PrintUtils.getA5BudaContent(String.valueOf(i + 1), list.get(i), titleList);
                    for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                        if (ByteUtils.getWordCount(list.get(i).getProduct_name()) > 24) {
                            totalNumberRows += 1;
                        }
                        totalNumberRows += 1;
                    }

                    totalNumberRows += 1;
                    if (!isPrintTotal) {
                        if (i == list.size() - 1) {
                        }
                    }
                    //累计数量，称重商品按1计
                    if (list.get(i).getSv_pricing_method() == 1) {
                        // sv_pricing_method equal to 1 counts as a single unit. For example, two
                        // lines of 2 and one weighed line give 5.
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, list.get(i).getProduct_num());
                    }
                }

                // The totals row is present only when a checked goods item name contains 合计.
                if (isPrintTotal) {
                    //底部 合计
                    List<String> bottomContentStr = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(totalCount), Global.getDoubleMoney(100));
                    for (String s : A5PrintUtils.contentString2(true, bottomContentStr)) {
                        totalNumberRows += 1;
                    }
                    totalNumberRows += 1;
                }
            }

            //每页底部信息
            PageBottomBean pageBottomInfo = A5PrintData.getPageBottomInfo(printInfo, actualPrice, 0, ticketItemGroup210);
            //是否有小计
            hasSubtotal = hasSubtotal || pageBottomInfo.isSubtotal();
            for (String s : pageBottomInfo.getDatas()) {
                totalNumberRows += 1;
                pageBottomRows += 1;
            }

            //最下面底部信息 电话 地址
            List<String> bottomInfo = getReturnLastBottomInfo(orderListBean, printInfo, actualPrice, ticketItemGroup210, returnCount);
            for (String s : bottomInfo) {
                if (s.equals("自定义图片")) {
                    //每一张图片4行
                    totalNumberRows += 4;
                    totalBottomRows += 4;
                    continue;
                }
                totalNumberRows += 1;
                totalBottomRows += 1;
            }
        }

        // Head, page-bottom and final-bottom counts are kept separately as well as inside
        // totalNumberRows.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(pageBottomRows);
        rowsBean.setTotalBottomRows(totalBottomRows);
        rowsBean.setPrintLogo(hasPrintLogo);
        rowsBean.setBaseRows(baseRows);
        rowsBean.setPageSubtotal(hasSubtotal);
        return rowsBean;
    }


    /**
     * 换货以后打印的行数
     */

    public static RowsBean calculateExchangeRows(PrintInfoBean printInfo, List<ExchangeDB> exchangelist, double exchangeCount) {

        // Counts rows for an exchange receipt. It also reads the 退货小票 template. Items come from
        // exchangelist through getA5ExchangeContent. The page bottom uses
        // printInfo.getActualPrice() rather than a passed price, and the final footer comes from
        // getExchangeLastBottomInfo.
        RowsBean rowsBean = new RowsBean();

        String styleType = "2";
        //总的打印行数
        int totalNumberRows = 0;
        //打印头部行数
        int totalHeadRows = 1;
        //每页的打印底部行数
        int pageBottomRows = 0;
        //最后一页的打印底部行数
        int totalBottomRows = 0;
        //是否需要打印LOGO
        boolean hasPrintLogo = false;
        //基本信息行数
        int baseRows = 0;
        //是否有小计
        boolean hasSubtotal = false;

        List<TemplatesBean.DataBean> templatesBean = ((TemplatesBean) MySharedPreferences.getObjectData("custom_templates")).getData();
        if (templatesBean == null || templatesBean.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        for (int i = 0; i < templatesBean.size(); i++) {
            // The exchange layout is taken from the return-receipt template. The last match wins.
            if (templatesBean.get(i).getTemplateName().equals("退货小票")) {
                dataBean = templatesBean.get(i);
            }
        }

        // Without that template the bean comes back with nothing set.
        if (dataBean == null) {
            return rowsBean;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210 : ticketItemGroups210) {
            if (ticketItemGroup210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
                // First pass: style and logo flags that the second pass needs.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                    if (item.getName().equals("店铺名称")) {
                        if (item.isChecked()) {
                            if (!TextUtils.isEmpty(item.getStyle210())) {
                                styleType = item.getStyle210();
                            }
                        }
                    }
                    if (item.getName().equals("店铺LOGO")) {
                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    break;
                            }
                            // Logo rows depend on logoSize: 80 takes 1, 100 takes 2, and anything
                            // else takes 3.
                            if (!TextUtils.isEmpty(item.getLogoSize())) {
                                int logoSize = Integer.parseInt(item.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows += 1;
                                    totalHeadRows += 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows += 2;
                                    totalHeadRows += 2;
                                } else {
                                    totalNumberRows += 3;
                                    totalHeadRows += 3;
                                }

                            }
                            hasPrintLogo = true;
                        }
                    }
                }
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                    //有LOGO时单据类型占两行
                    if (item.getName().equals("单据类型")) {
                        // Document type: two rows with a logo, one without, whether or not the
                        // item is checked.
                        if (hasPrintLogo) {
                            totalNumberRows += 2;
                            totalHeadRows += 2;
                        } else {
                            totalNumberRows += 1;
                            totalHeadRows += 1;
                        }
                    }

                    if (item.getName().equals("店铺名称")) {

                        if (item.isChecked()) {
                            switch (styleType) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                                case "4":
                                case "5":
                                    break;
                            }

                            // Shop-name height plus one row per unit of marginBottom.
                            if (item.getFontSize() == 12) { //正常字体

                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            } else {

                                totalNumberRows += 2;
                                totalHeadRows += 2;
                            }
                            //店铺名称下方的留白行数
                            for (int i = 0; i < item.getMarginBottom(); i++) {
                                totalNumberRows += 1;
                                totalHeadRows += 1;
                            }
                        }
                    }
                }

                //单据信息，每行两项
                List<String> printA5BaseInfo = getBaseInfo(printInfo, items);
                // Half the base-info count rounded up, e.g. 3 strings give 2 rows.
                for (int i = 0; i < printA5BaseInfo.size(); i++) {
                    if (i * 2 < printA5BaseInfo.size()) {
                        totalNumberRows += 1;
                        totalHeadRows += 1;
                        baseRows += 1;
                    }
                }
            }

            if (ticketItemGroup210.getGroupName().equals("商品信息")) {
                TitlesBean goodsInfo = getGoodsInfo(ticketItemGroup210.getItems());
                //打印的title
                List<String> titleList = goodsInfo.getTitles();
                boolean isPrintTotal = goodsInfo.isPrintTotal();

                //标题
                totalNumberRows += 1;
                for (String s : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titleList))) {
                    totalNumberRows += 1;
                }
                totalNumberRows += 1;

                //内容详情
                List<String> contentStr;
                double totalCount = 0;
                List<ExchangeDB> list = exchangelist;
                for (int i = 0; i < list.size(); i++) {
                    // Exchange lines are checked on sv_p_name for the over-24-word extra rows.
                    contentStr = A5PrintUtils.getA5ExchangeContent(String.valueOf(i + 1), list.get(i), titleList);
                    for (String s : A5PrintUtils.contentString2(true, contentStr)) {
                        if (ByteUtils.getWordCount(list.get(i).getSv_p_name()) > 24) {
                            totalNumberRows += 1;
                        }
                        totalNumberRows += 1;
                    }

                    totalNumberRows += 1;
                    if (!isPrintTotal) {
                        if (i == list.size() - 1) {
                        }
                    }
                    //累计数量，称重商品按1计
                    if (list.get(i).getSv_pricing_method() == 1) {
                        // ExchangeDB weighed lines (sv_pricing_method equal to 1) add 1, and the
                        // others add getQuantity.
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, list.get(i).getQuantity());
                    }
                }

                // The totals row is sized with the summed exchange quantity.
                if (isPrintTotal) {
                    //底部 合计
                    List<String> bottomContentStr = A5PrintUtils.getA5printBottom(true, titleList, Global.getDoubleString(totalCount), Global.getDoubleMoney(100));
                    for (String s : A5PrintUtils.contentString2(true, bottomContentStr)) {
                        totalNumberRows += 1;
                    }
                    totalNumberRows += 1;
                }
            }

            //每页底部信息
            PageBottomBean pageBottomInfo = A5PrintData.getPageBottomInfo(printInfo, printInfo.getActualPrice(), 0, ticketItemGroup210);
            //是否有小计
            hasSubtotal = hasSubtotal || pageBottomInfo.isSubtotal();
            for (String s : pageBottomInfo.getDatas()) {
                totalNumberRows += 1;
                pageBottomRows += 1;
            }

            //最下面底部信息 电话 地址
            List<String> bottomInfo = getExchangeLastBottomInfo(printInfo, exchangeCount, ticketItemGroup210);
            for (String s : bottomInfo) {
                if (s.equals("自定义图片")) {
                    //每一张图片4行
                    totalNumberRows += 4;
                    totalBottomRows += 4;
                    continue;
                }
                totalNumberRows += 1;
                totalBottomRows += 1;
            }
        }

        // Same packing as the other counters.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(pageBottomRows);
        rowsBean.setTotalBottomRows(totalBottomRows);
        rowsBean.setPrintLogo(hasPrintLogo);
        rowsBean.setBaseRows(baseRows);
        rowsBean.setPageSubtotal(hasSubtotal);
        return rowsBean;

    }


    //获取基本信息
    public static List<String> getBaseInfo(PrintInfoBean printInfo, List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items) {
        // Builds base-info strings in template item order, one for each checked item that has
        // data. Member-based items are skipped when there is no member. 销售人员 is skipped when the
        // operator name is empty. 销售时间, 操作员 and 销售单号 are added whenever they are checked. The
        // length of the list drives the ceil(n/2) base-row count in the counters.
        List<String> baseInfo = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

            // Matches any item whose name contains 积分. The second number is available points minus
            // getIntegral plus getCurrentJifen. For example, available 100, integral 20 and
            // current 5 print 积分(本次/可用):5/85.
            if (item.getName().contains("积分")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add("积分(本次/可用):" + printInfo.getCurrentJifen() + "/" + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()));
                    }
                }
            }

            if (item.getName().equals("储值余额")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        // The stored-card amount is deducted when the first payment, or failing
                        // that the second, is 储值卡 and the print type is not 预打印. For example,
                        // available 500 with order_money 120 prints 380. In every other case the
                        // stored balance is shown unchanged.
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()));
                        } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()));
                        } else {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount());
                        }
                    }
                }
            }

            if (item.getName().equals("客户卡号")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno());
                    }
                }
            }

            // Order time, handler and order number are added whenever checked, with or without a
            // member.
            if (item.getName().equals("销售时间")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.sell_time_) + printInfo.getOrderTime());
                }
            }

            if (item.getName().equals("操作员")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
                }
            }

            if (item.getName().equals("销售单号")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.sell_order_) + printInfo.getOrderNumber());
                }
            }

            if (item.getName().equals("客户地址")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.client_address_) + printInfo.getMemberBean().getSv_mr_address());
                    }
                }
            }
            if (item.getName().equals("联系电话")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile());
                    }
                }
            }

            if (item.getName().equals("客户名称")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name());
                    }
                }
            }

            // The salesperson line appears only when getOperatorName is non-empty.
            if (item.getName().equals("销售人员")) {
                if (item.isChecked()) {
                    if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                        baseInfo.add(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
                    }
                }
            }
        }
        return baseInfo;
    }


    //获取退货基本信息
    public static List<String> getReturnBaseInfo(PrintInfoBean printInfo, List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items) {
        // Same items and order as getBaseInfo, but the stored-value balance is handled differently
        // for returns.
        List<String> baseInfo = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

            if (item.getName().contains("积分")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add("积分(本次/可用):" + printInfo.getCurrentJifen() + "/" + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()));
                    }
                }
            }

            if (item.getName().equals("储值余额")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        // The refunded stored-card amount is added back, and the print type is
                        // ignored. For example, available 500 with order_money 120 prints 620. The
                        // first payment is checked before the second.
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")) {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.add(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()));
                        } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")) {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.add(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()));
                        } else {
                            baseInfo.add(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount());
                        }
                    }
                }
            }

            if (item.getName().equals("客户卡号")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno());
                    }
                }
            }

            if (item.getName().equals("销售时间")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.sell_time_) + printInfo.getOrderTime());
                }
            }

            if (item.getName().equals("操作员")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.operate_) + printInfo.getHandle());
                }
            }

            if (item.getName().equals("销售单号")) {
                if (item.isChecked()) {
                    baseInfo.add(Global.getResourceString(R.string.sell_order_) + printInfo.getOrderNumber());
                }
            }

            if (item.getName().equals("客户地址")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.client_address_) + printInfo.getMemberBean().getSv_mr_address());
                    }
                }
            }
            if (item.getName().equals("联系电话")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile());
                    }
                }
            }

            if (item.getName().equals("客户名称")) {
                if (item.isChecked()) {
                    if (printInfo.getMemberBean() != null) {
                        baseInfo.add(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name());
                    }
                }
            }

            if (item.getName().equals("销售人员")) {
                if (item.isChecked()) {
                    if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                        baseInfo.add(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName());
                    }
                }
            }
        }
        return baseInfo;
    }


    //商品信息
    public static TitlesBean getGoodsInfo(List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items) {
        // Maps checked goods items to fixed column titles in template item order. The counters and
        // table formatters read these titles, and printTotal says whether a totals row follows the
        // table.
        TitlesBean titlesBean = new TitlesBean();
        List<String> titles = new ArrayList<>();
        boolean hasReTitle = false;
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
            // The name checks are independent and several use contains. One item can therefore add
            // more than one title: a name containing both 商品 and 编码 adds 商品名称 and 编码.
            if (item.getName().contains("商品")) {
                if (item.isChecked()) {
                    titles.add("商品名称");
                }
            }
            if (item.getName().contains("编码")) {
                if (item.isChecked()) {
                    titles.add("编码");
                }
            }
            if (item.getName().equals("数量")) {
                if (item.isChecked()) {
                    titles.add("数量");
                }
            }
            if (item.getName().contains("单位")) {
                if (item.isChecked()) {
                    titles.add("单位");
                }
            }

            if (item.getName().equals("单价")) {
                if (item.isChecked()) {
                    titles.add("单价");
                }
            }

            if (item.getName().equals("折扣")) {
                if (item.isChecked()) {
                    titles.add("折扣");
                }
            }

            // 小计 is matched exactly and adds a column. 合计 below only sets the totals flag and adds
            // no title.
            if (item.getName().equals("小计")) {
                if (item.isChecked()) {
                    titles.add("小计");
                }
            }
            // Any checked item whose name contains 合计 turns on the totals row.
            if (item.getName().contains("合计")) {
                if (item.isChecked()) {
                    hasReTitle = true;
                }
            }

            // Any name containing 折后 becomes the fixed title 折后价.
            if (item.getName().contains("折后")) {
                if (item.isChecked()) {
                    titles.add("折后价");
                }
            }

            if (item.getName().contains("规格")) {
                if (item.isChecked()) {
                    titles.add("规格");
                }
            }
        }
        titlesBean.setTitles(titles);
        titlesBean.setPrintTotal(hasReTitle);
        return titlesBean;
    }

    //每页底部信息
    public static PageBottomBean getPageBottomInfo(PrintInfoBean printInfo, double total, double totalCount, TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210) {
        // Builds the footer repeated on every page, and only from a group named 每页底部打印. Any other
        // group gives an empty list and subtotal false. Lines come out in a fixed order: the
        // combined total line, then phone, address and remark.
        PageBottomBean pageBottomBean = new PageBottomBean();

        boolean hasSubtotal = false;

        String zhiBiao = "";
        String yingfu = "";
        String yingshou = "";
        String dianhua = "";
        String address = "";
        String remark = "";

        List<String> keep = new ArrayList<>();
        //每页底部打印
        if (ticketItemGroup210.getGroupName().equals("每页底部打印")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {

                // contains 小计 only sets the subtotal flag and produces no line.
                if (item.getName().contains("小计")) {
                    if (item.isChecked()) {
                        hasSubtotal = true;
                    }
                }

                // The uppercase amount is ConvertMoney.toDaxie applied to total.
                if (item.getName().contains("合计金额(大写)")) {
                    if (item.isChecked()) {
                        zhiBiao = "合计金额(大写): " + ConvertMoney.toDaxie(total);
                    }
                }

                // total and totalCount are appended with Java's default double formatting, e.g.
                // 12.5 and 3.0.
                if (item.getName().equals("合计金额")) {
                    if (item.isChecked()) {
                        yingfu = "合计金额: " + total;
                    }
                }

                if (item.getName().equals("合计数量")) {
                    if (item.isChecked()) {
                        yingshou = "合计数量: " + totalCount;
                    }
                }

                // Non-empty item data replaces the shop telephone from printInfo. The address
                // below follows the same rule.
                if (item.getName().equals("店铺电话")) {
                    if (item.isChecked()) {
                        String data = item.getData();
                        dianhua = Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data);
                    }
                }

                if (item.getName().equals("店铺地址")) {
                    if (item.isChecked()) {
                        String data = item.getData();
                        address = Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data);
                    }
                }

                // A remark line appears only when printInfo carries a non-empty remark.
                if (item.getName().equals("备注")) {
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                            remark = Global.getResourceString(R.string.remark_) + printInfo.getRemark();
                        }
                    }
                }
            }
        }
        // Spaces are removed only to test whether any of the three parts is non-empty. The added
        // line keeps the three-space separators, including around empty parts. For example,
        // checking only the amount gives "   合计金额: 12.5   ".
        String string = zhiBiao + "   " + yingfu + "   " + yingshou;
        string = string.replace(" ", "");
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string)) {
            keep.add(zhiBiao + "   " + yingfu + "   " + yingshou);
        }


        if (!TextUtils.isEmpty(dianhua))
            keep.add(dianhua);
        if (!TextUtils.isEmpty(address))
            keep.add(address);
        if (!TextUtils.isEmpty(remark))
            keep.add(remark);

        pageBottomBean.setDatas(keep);
        pageBottomBean.setSubtotal(hasSubtotal);

        return pageBottomBean;
    }


    //最下面底部信息
    public static List<String> getLastBottomInfo(PrintInfoBean printInfo, double liangjie, double yingshou, double count, TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210) {
        // Builds final-footer lines for a single template group: payment info, other info or
        // signature info. Any other group gives an empty list. liangjie fills the receivable
        // field, yingshou fills the actual-received field and the uppercase total, and the
        // discount is their difference.
        List<String> lastBottomInfoList = new ArrayList<>();
        //支付信息
        if (ticketItemGroup210.getGroupName().equals("支付信息")) {
            StringBuilder payTypeSb = new StringBuilder();
            // Payment methods skip empty values and 待收, and a second method is joined with 、. For
            // example, 现金 and 微信 give 现金、微信, while 现金 and 待收 give just 现金.
            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                payTypeSb.append(printInfo.getOrder_payment());
            }
            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                if (TextUtils.isEmpty(payTypeSb.toString())) {
                    payTypeSb.append(printInfo.getOrder_payment2());
                } else {
                    payTypeSb.append("、");
                    payTypeSb.append(printInfo.getOrder_payment2());
                }
            }


            //客户欠款
            String kehuqiankuan = "";
            // Customer debt stays empty without a member, so that field of the summary is blank.
            if (printInfo.getMemberBean() != null) {
                kehuqiankuan = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_), Global.getDoubleMoney(printInfo.getMemberBean().getSv_mw_credit()));
            }
            String string2 = "合计数量: " + count;
            // This summary entry is added whatever items are checked and combines six fields into
            // one string. The discount is liangjie minus yingshou, e.g. 100 and 90 give 10. count
            // uses default double formatting, e.g. 3.0.
            lastBottomInfoList.add(BTPrintDataformat.formatPrintA5_4Title2(
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(liangjie)),
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(yingshou)),
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), payTypeSb.toString()),
                    string2,
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(CalculateUtil.sub(liangjie, yingshou))),
                    kehuqiankuan));


            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                //合计金额（大写）
                if (item.getName().contains("合计金额(大写)")) {
                    // The uppercase total is built from yingshou, not liangjie.
                    if (item.isChecked()) {
                        lastBottomInfoList.add("合计金额(大写): " + ConvertMoney.toDaxie(yingshou));
                    }
                }
                //支付单号
                if (item.getName().contains("支付单号")) {
                    // This check uses contains, so a checked 支付单号条码 item also matches here. It
                    // then yields both this 支付单号 line and the barcode line below, provided the
                    // voucher is non-empty.
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                            lastBottomInfoList.add("支付单号:" + printInfo.getZhifupinzheng());
                        }
                    }
                }
                //产生条形码
                if (item.getName().equals("支付单号条码")) {
                    // The barcode line carries the same voucher with its own prefix.
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                            lastBottomInfoList.add("支付单号条码:" + printInfo.getZhifupinzheng());

                        }
                    }
                }
                // The remark line needs both the checked item and a non-empty remark.
                if (item.getName().equals("备注")) {
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                            lastBottomInfoList.add(Global.getResourceString(R.string.remark_) + printInfo.getRemark());

                        }
                    }
                }
            }

        }

        if (ticketItemGroup210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();

            //打印其他信息
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                //打印时间
                if (item.getName().equals("打印时间")) {
                    // The time is read from DateUtil when the list is built.
                    if (item.isChecked()) {
                        lastBottomInfoList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                //店铺电话
                if (item.getName().equals("店铺电话")) {
                    if (item.isChecked()) {
                        // The shop telephone in printInfo must be non-empty even when the item's
                        // data would replace it.
                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                            String data = item.getData();
                            lastBottomInfoList.add(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data));
                        }
                    }
                }

                //店铺地址
                if (item.getName().equals("店铺地址")) {
                    // Address has no emptiness check, so a checked item always adds a line, even
                    // with an empty address.
                    if (item.isChecked()) {
                        String data = item.getData();
                        lastBottomInfoList.add(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data));
                    }
                }
                //自定义图片
                if (item.getName().equals("自定义图片")) {
                    // The 自定义图片 marker is a bare string, and the row counters treat it as four
                    // rows.
                    if (item.isChecked()) {
                        lastBottomInfoList.add("自定义图片");
                    }
                }

                //自定义文字
                if (item.getName().contains("自定义文字")) {
                    // Matches any name containing 自定义文字 and adds its data only when that data is
                    // non-empty.
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            lastBottomInfoList.add(item.getData());
                        }
                    }
                }

            }
        }

        if (ticketItemGroup210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();

            //打印签名信息
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                // Signature items add only a label with a colon. The signature space after it is
                // not a separate entry.
                if (item.getName().equals("店长签名")) {
                    if (item.isChecked()) {
                        lastBottomInfoList.add("店长签名:");
                    }
                }
                if (item.getName().equals("顾客签名")) {
                    if (item.isChecked()) {
                        lastBottomInfoList.add("顾客签名:");
                    }
                }
            }
        }
        return lastBottomInfoList;
    }


    //退货后最下面底部信息
    public static List<String> getReturnLastBottomInfo(ExpenseBean.ValuesBean.OrderListBean orderListBean, PrintInfoBean printInfo, double liangjie, TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210, double returnCount) {
        // Builds final-footer lines for a return receipt from one template group. A 退货信息 group
        // gives one combined line whose parts depend on printInfo.getReturnType. Other info and
        // signature groups work as in the sale footer, and any other group gives an empty list.
        List<String> returnLastBottomInfoList = new ArrayList<>();

        StringBuffer returnBuffer = new StringBuffer();
        //退货信息
        if (ticketItemGroup210.getGroupName().equals("退货信息")) {
            // The order's receivable, formatted, is the return amount used for return type 1.
            String tuihuanmoney = Global.getDoubleMoney(orderListBean.getOrder_receivable());

            // Type 1 shows returnCount and type 2 shows printInfo.getReturn_num(). Any other type
            // starts the line with no count, and later parts still begin with their three-space
            // separator.
            if (printInfo.getReturnType() == 1) {
                returnBuffer.append("退货总数:" + returnCount);
            } else if (printInfo.getReturnType() == 2) {
                returnBuffer.append("退货总数:" + printInfo.getReturn_num());
            }

            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
            // Method, amount and remark are appended in template item order, each after three
            // spaces.
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                if (item.getName().equals("退货方式")) {
                    if (item.isChecked()) {
                        returnBuffer.append("   " + "退货方式:" + printInfo.getOrder_payment());
                    }
                }

                if (item.getName().equals("退货金额")) {
                    if (item.isChecked()) {
                        // The type 2 amount is return_num times liangjie, e.g. 3 × 12.5 = 37.5.
                        // Other types add no amount even when the item is checked.
                        if (printInfo.getReturnType() == 1) {
                            returnBuffer.append("   " + "退货金额:" + tuihuanmoney);
                        } else if (printInfo.getReturnType() == 2) {
                            returnBuffer.append("   " + "退货金额:" + CalculateUtil.multiply(printInfo.getReturn_num(), liangjie));
                        }

                    }
                }

                if (item.getName().equals("备注")) {
                    if (item.isChecked()) {
                        // The remark here comes from getReturn_remark, not the sale remark.
                        if (!TextUtils.isEmpty(printInfo.getReturn_remark())) {
                            returnBuffer.append("   " + "备注信息:" + printInfo.getReturn_remark());
                        }
                    }
                }

            }

            // The return cause is added whenever it is present, without any template item.
            if(!TextUtils.isEmpty(printInfo.getReturn_cause())){
                returnBuffer.append("   " + "退货原因:" + printInfo.getReturn_cause());
            }

            // The line is added even when empty, so this group always counts as one footer row.
            returnLastBottomInfoList.add(returnBuffer.toString());
        }

        if (ticketItemGroup210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                //店铺电话
                if (item.getName().equals("店铺电话")) {
                    if (item.isChecked()) {
                        // A phone line needs a non-empty shop telephone, even if the item data
                        // replaces it.
                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                            String data = item.getData();
                            returnLastBottomInfoList.add(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data));
                        }
                    }
                }

                //店铺地址
                if (item.getName().equals("店铺地址")) {
                    // Address is added whenever checked, using item data first.
                    if (item.isChecked()) {
                        String data = item.getData();
                        returnLastBottomInfoList.add(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data));
                    }
                }
                // Print time comes where the item sits in the template order, not at a fixed
                // place.
                if (item.getName().equals("打印时间")) {
                    if (item.isChecked()) {
                        returnLastBottomInfoList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }
                //自定义图片
                if (item.getName().equals("自定义图片")) {
                    // Image marker that the counters expand to four rows.
                    if (item.isChecked()) {
                        returnLastBottomInfoList.add("自定义图片");
                    }
                }

                //自定义文字
                if (item.getName().contains("自定义文字")) {
                    // Custom text is added only when its data is non-empty.
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            returnLastBottomInfoList.add(item.getData());
                        }
                    }
                }
            }
        }

        if (ticketItemGroup210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();

            //打印签名信息
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                // The signature labels match those in the sale footer.
                if (item.getName().equals("店长签名")) {
                    if (item.isChecked()) {
                        returnLastBottomInfoList.add("店长签名:");
                    }
                }
                if (item.getName().equals("顾客签名")) {
                    if (item.isChecked()) {
                        returnLastBottomInfoList.add("顾客签名:");
                    }
                }
            }
        }

        return returnLastBottomInfoList;
    }


    //换货以后底部信息
    public static List<String> getExchangeLastBottomInfo(PrintInfoBean printInfo, double exchangeCount, TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroup210) {
        // Builds final-footer lines for an exchange receipt. A 换货信息 group gives one fixed summary
        // line. Other info and signature groups give the same lines as the return footer, and any
        // other group gives nothing.
        List<String> exchangeLastBottomInfoList = new ArrayList<>();
        StringBuffer returnBuffer = new StringBuffer();
        //换货信息
        if (ticketItemGroup210.getGroupName().equals("换货信息")) {
            // The customer top-up shown is printInfo.getActualPrice().
            double coverYingshou = printInfo.getActualPrice();

            // All four parts are written whatever items are checked. An empty remark leaves 备注:
            // with nothing after it, and exchangeCount uses default double formatting, e.g. 2.0.
            returnBuffer.append("换货总数:" + exchangeCount)
                    .append("   客户补款:" + Global.getDoubleMoney(coverYingshou))
                    .append("   换货方式:" + printInfo.getOrder_payment())
                    .append("   备注:" + (!TextUtils.isEmpty(printInfo.getRemark()) ? printInfo.getRemark() : ""));

            // Exactly one summary string is added, so this group adds one footer row.
            exchangeLastBottomInfoList.add(returnBuffer.toString());

        }

        // Phone, address, print time, image and custom text follow template item order.
        if (ticketItemGroup210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();

            //打印其他信息
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                //店铺电话
                if (item.getName().equals("店铺电话")) {
                    if (item.isChecked()) {
                        // A phone line requires a non-empty shop telephone in printInfo.
                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                            String data = item.getData();
                            exchangeLastBottomInfoList.add(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data));
                        }
                    }
                }

                //店铺地址
                if (item.getName().equals("店铺地址")) {
                    // A checked address is always added, with item data taking precedence over the
                    // shop address.
                    if (item.isChecked()) {
                        String data = item.getData();
                        exchangeLastBottomInfoList.add(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data));
                    }
                }
                if (item.getName().equals("打印时间")) {
                    if (item.isChecked()) {
                        exchangeLastBottomInfoList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }
                //自定义图片
                if (item.getName().equals("自定义图片")) {
                    // Image marker that the counters treat as four rows.
                    if (item.isChecked()) {
                        exchangeLastBottomInfoList.add("自定义图片");
                    }
                }

                //自定义文字
                if (item.getName().contains("自定义文字")) {
                    if (item.isChecked()) {
                        if (!TextUtils.isEmpty(item.getData())) {
                            exchangeLastBottomInfoList.add(item.getData());
                        }
                    }
                }
            }
        }

        if (ticketItemGroup210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroup210.getItems();

            //打印签名信息
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean item : items) {
                // Each checked signature item adds its label only.
                if (item.getName().equals("店长签名")) {
                    if (item.isChecked()) {
                        exchangeLastBottomInfoList.add("店长签名:");
                    }
                }
                if (item.getName().equals("顾客签名")) {
                    if (item.isChecked()) {
                        exchangeLastBottomInfoList.add("顾客签名:");
                    }
                }
            }
        }

        return exchangeLastBottomInfoList;
    }
}
