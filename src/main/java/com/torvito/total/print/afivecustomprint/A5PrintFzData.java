/*
 * Works out, before an A5 receipt is printed, how many text rows each region of the receipt will
 * take, using the custom template saved under "custom_templates" in MySharedPreferences. Each of
 * the three calculate methods picks one named template and walks its item groups in order. For
 * each group it calls the builder methods below to produce the same strings the printout would
 * show, then counts lines instead of printing them. The page-bottom and footer builders return
 * nothing for groups they do not handle, so the calculators can pass every group to them. The
 * counts come back in a RowsBean, split into head, base-info, per-page-bottom and footer rows,
 * plus an overall total.
 */
package com.torvito.total.print.afivecustomprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.ConvertMoney;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields. Every calculate call fetches the template set from
 * MySharedPreferences again, and the builders work only on the arguments they are given.
 */
public class A5PrintFzData {

    /**
     * Counts rows for the template named "销售小票". isOrder picks the goods source: true reads
     * orderCartsList and sums quantity; false reads returnList and sums product_num. Only the
     * chosen list is read. orderReceivable feeds the per-page money line and the footer's
     * collected amount. Returns null when the stored template list is null or empty, and a
     * RowsBean with no setter called when no template has that name, so callers must handle both
     * results.
     */
    public static RowsBean calculateRows(PrintInfoBean printInfoBean, double orderReceivable,
                                         List<FzCartDB> orderCartsList,
                                         List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> returnList,
                                         boolean isOrder) {
        RowsBean rowsBean = new RowsBean();

        // Reads the saved template set under the key "custom_templates"; the cast requires the
        // stored object to be a TemplatesBean, otherwise a ClassCastException is thrown.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        List<TemplatesBean.DataBean> templatesBeanList = templatesBean.getData();
        if (templatesBeanList == null || templatesBeanList.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match, so when several templates share the name the
        // last one in the list is used.
        for (int s = 0; s < templatesBeanList.size(); s++) {
            if (templatesBeanList.get(s).getTemplateName().equals("销售小票")) {
                dataBean = templatesBeanList.get(s);
            }
        }
        // A missing template gives back an unset RowsBean rather than null, which is what an empty
        // template list returns.
        if (dataBean == null) {
            return rowsBean;
        }

        // totalNumberRows sums every counted line. totalHeadRows starts at 1 while totalNumberRows
        // starts at 0, so the head count carries one row the total does not. totalBottomRows
        // counts per-page bottom lines, totalBottomFooterRows counts final-footer lines, and
        // totalRowNumber counts only base-info rows.
        int totalNumberRows = 0;
        int totalHeadRows = 1;
        int totalBottomRows = 0;
        int totalBottomFooterRows = 0;
        boolean isPrintLogo = false;
        int totalRowNumber = 0;
        boolean isSubtotal = false;

        // Starts at "2" and is replaced only by a checked "店铺名称" item with a non-empty style210;
        // its value does not feed any counter below.
        String name_Type = "2";
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();

        // Groups are visited in template order. Each group is tested against the base-info and
        // goods names and is also handed to the page-bottom and footer builders. A group that
        // matches none of them adds nothing.
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210 : ticketItemGroups210) {
            // The base-info group is scanned twice. The first pass settles whether a logo is
            // printed, and the second pass needs that flag to size the document-type line. This
            // way an item order with "单据类型" before "店铺LOGO" still gets the logo-aware count.
            if (ticketItemGroupsBean210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();

                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                name_Type = itemsBean.getStyle210();
                            }
                        }
                    }

                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            // Set for any checked logo item, even when logoSize is empty and no
                            // rows are added for the logo itself.
                            isPrintLogo = true;

                            // Logo height in rows: size 80 takes 1, size 100 takes 2, any other
                            // number takes 3. An empty size adds none, and a non-numeric size
                            // makes Integer.parseInt throw NumberFormatException. Example:
                            // logoSize "120" adds 3 to both the total and the head count.
                            if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                int logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows = totalNumberRows + 1;
                                    totalHeadRows = totalHeadRows + 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows = totalNumberRows + 2;
                                    totalHeadRows = totalHeadRows + 2;
                                } else {
                                    totalNumberRows = totalNumberRows + 3;
                                    totalHeadRows = totalHeadRows + 3;
                                }
                            }
                        }
                    }
                }

                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    // The document-type line is counted whether or not its item is checked: 3 rows
                    // after a logo, 2 rows without one.
                    if (itemsBean.getName().equals("单据类型")) {
                        if (isPrintLogo) {
                            totalNumberRows = totalNumberRows + 3;
                            totalHeadRows = totalHeadRows + 3;
                        } else {
                            totalNumberRows = totalNumberRows + 2;
                            totalHeadRows = totalHeadRows + 2;
                        }
                    }

                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            // The store name takes 1 row at font size 12 and 2 rows at any other
                            // size, then one extra row per unit of marginBottom; a zero or
                            // negative margin adds nothing. Example: font 16 with marginBottom 2
                            // adds 4 rows.
                            if (itemsBean.getFontSize() == 12) {
                                totalNumberRows = totalNumberRows + 1;
                                totalHeadRows = totalHeadRows + 1;
                            } else {
                                totalNumberRows = totalNumberRows + 2;
                                totalHeadRows = totalHeadRows + 2;
                            }

                            for (int a = 0; a < itemsBean.getMarginBottom(); a++) {
                                totalNumberRows = totalNumberRows + 1;
                                totalHeadRows = totalHeadRows + 1;
                            }
                        }
                    }
                }
                // Builds the real base-info strings so the count matches the printout, including
                // entries dropped when there is no member or no operator name.
                List<String> baseInfo = getBaseInfo(printInfoBean, itemsBeanList);

                // Base-info entries are laid out two per row, so the test a * 2 < size counts
                // ceil(size / 2) rows. Example: 5 entries pass for a = 0, 1 and 2, giving 3 rows;
                // 4 entries give 2; an empty list gives 0.
                for (int a = 0; a < baseInfo.size(); a++) {
                    if (a * 2 < baseInfo.size()) {
                        totalNumberRows = totalNumberRows + 1;
                        totalHeadRows = totalHeadRows + 1;
                        totalRowNumber = totalRowNumber + 1;//基本信息行
                    }
                }
            }

            // The goods table takes one row above the header, the header's wrapped lines, and one
            // row below it. Each product adds its wrapped lines plus one row. When a total is
            // wanted, the total's wrapped lines plus one row are added.
            if (ticketItemGroupsBean210.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
                TitlesBean goodsInfo = getGoodsInfo(itemsBeanList);
                List<String> titles = goodsInfo.getTitles();
                boolean isGroup = goodsInfo.isPrintTotal();
                double amount = 0;
                totalNumberRows = totalNumberRows + 1;
                // Header strings come from A5PrintUtils and are wrapped by contentString2; only
                // the number of resulting lines is used.
                List<String> title_list = A5PrintUtils.getA5printTitles(titles);
                List<String> list_title = A5PrintUtils.contentString2(true, title_list);
                for (String s1 : list_title) {
                    totalNumberRows = totalNumberRows + 1;
                }
                totalNumberRows = totalNumberRows + 1;
                // Serial numbers start at 1, so each row's text, and therefore its wrapping,
                // matches the printed sequence column.
                if (isOrder) {
                    for (int a = 0; a < orderCartsList.size(); a++) {
                        String serialNumber = String.valueOf(a + 1);
                        List<String> content_list = A5PrintFzUtils.getA5printContent(serialNumber, orderCartsList.get(a), titles);
                        List<String> list_content = A5PrintUtils.contentString2(true, content_list);
                        for (String s1 : list_content) {
                            totalNumberRows = totalNumberRows + 1;
                        }
                        totalNumberRows = totalNumberRows + 1;
                        // Quantities are summed with CalculateUtil.add. The sum only feeds the
                        // text of the total line, whose wrapping decides how many rows that line
                        // takes.
                        amount = CalculateUtil.add(amount, orderCartsList.get(a).getQuantity());
                    }
                } else {
                    //再次进行打印界面的统计
                    for (int a = 0; a < returnList.size(); a++) {
                        String serialNumber = String.valueOf(a + 1);
                        List<String> content_list = A5PrintUtils.getA5BudaContent(serialNumber, returnList.get(a), titles);
                        List<String> list_content = A5PrintUtils.contentString2(true, content_list);
                        for (String s1 : list_content) {
                            totalNumberRows = totalNumberRows + 1;
                        }
                        totalNumberRows = totalNumberRows + 1;
                        // Items with pricing method 1 count as one unit each whatever their
                        // product_num; all others add product_num. Example: a method-1 item with
                        // product_num 2.5 plus another item with product_num 3 give amount 4.
                        if (returnList.get(a).getSv_pricing_method() == 1) {
                            amount = CalculateUtil.add(amount, 1);
                        } else {
                            amount = CalculateUtil.add(amount, returnList.get(a).getProduct_num());
                        }
                    }
                }
                // The total line is built with a fixed money value of 100.0 formatted by
                // Global.getDoubleMoney. The strings are not kept; only their line count is.
                if (isGroup) {
                    //合计
                    List<String> total_list = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(amount),
                            Global.getDoubleMoney(100.0));
                    List<String> list_total = A5PrintUtils.contentString2(true, total_list);
                    for (String s1 : list_total) {
                        totalNumberRows = totalNumberRows + 1;
                    }
                    totalNumberRows = totalNumberRows + 1;
                }
            }

            // Every group is passed here. For any group not named "每页底部打印" the builder returns an
            // empty list and a false subtotal flag. orderQuantity is passed as 0, which changes
            // the quantity text but not the one-line count.
            PageBottomBean pageBottomInfo = getPageBottomInfo(printInfoBean, orderReceivable, 0, ticketItemGroupsBean210);

            // Once any group turns it on, later groups cannot turn it off again, so the
            // "每页底部打印" group decides it wherever it sits in the template.
            isSubtotal = isSubtotal || pageBottomInfo.isSubtotal();

            List<String> list = pageBottomInfo.getDatas();

            // Each per-page bottom string counts as one row in both the overall total and the
            // per-page count.
            for (String s : list) {
                totalNumberRows = totalNumberRows + 1;
                totalBottomRows = totalBottomRows + 1;//每页底部
            }

            // receivable is passed as 0 and orderReceivable as the collected amount. Each returned
            // string counts once, or four times for the picture marker, so these figures change
            // only text, not counts.
            List<String> lastBottomInfo = getLastBottomInfo(printInfoBean, 0, orderReceivable, ticketItemGroupsBean210);

            // The literal "自定义图片" is the custom-picture marker and is reserved 4 rows; every other
            // string, empty ones included, counts as 1.
            for (String s : lastBottomInfo) {
                if (s.equals("自定义图片")) {
                    totalNumberRows = totalNumberRows + 4;
                    totalBottomFooterRows = totalBottomFooterRows + 4;//页脚
                } else {
                    totalNumberRows = totalNumberRows + 1;
                    totalBottomFooterRows = totalBottomFooterRows + 1;//页脚
                }
            }

        }

        // Setter names differ from the local names: per-page rows go to setPageBottomRows, footer
        // rows to setTotalBottomRows, and base-info rows to setBaseRows.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(totalBottomRows);
        rowsBean.setTotalBottomRows(totalBottomFooterRows);
        rowsBean.setPrintLogo(isPrintLogo);
        rowsBean.setBaseRows(totalRowNumber);
        rowsBean.setPageSubtotal(isSubtotal);


        return rowsBean;
    }

    /**
     * Uses the same counting as calculateRows but against the template named "退货小票". Goods come
     * from order.getPrlist(), and the footer comes from getReturnLastBottomInfo. orderReceivable
     * feeds the per-page money line and is also the third argument of the return footer, where
     * return type 2 multiplies it by the return count. returnNum is the total shown for return
     * type 1. Null and unset results follow the same rules as in calculateRows.
     */
    public static RowsBean calculateReturnRows(PrintInfoBean printInfoBean, double orderReceivable, ExpenseBean.ValuesBean.OrderListBean order, double returnNum) {

        RowsBean rowsBean = new RowsBean();

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        List<TemplatesBean.DataBean> templatesBeanList = templatesBean.getData();
        if (templatesBeanList == null || templatesBeanList.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        // The last template named "退货小票" in the list wins, as in calculateRows.
        for (int s = 0; s < templatesBeanList.size(); s++) {
            if (templatesBeanList.get(s).getTemplateName().equals("退货小票")) {
                dataBean = templatesBeanList.get(s);
            }
        }
        if (dataBean == null) {
            return rowsBean;
        }

        int totalNumberRows = 0;
        // Counters start as in calculateRows: the head count at 1, everything else at 0.
        int totalHeadRows = 1;
        int totalBottomRows = 0;
        int totalBottomFooterRows = 0;
        boolean isPrintLogo = false;
        int totalRowNumber = 0;
        boolean isSubtotal = false;

        String name_Type = "2";
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();

        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210 : ticketItemGroups210) {
            if (ticketItemGroupsBean210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
                // The first pass over base info records the checked store-name style and the logo
                // flag. It also adds the logo height: 1, 2 or 3 rows for size 80, 100 or any other
                // number.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                name_Type = itemsBean.getStyle210();
                            }
                        }
                    }

                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            isPrintLogo = true;

                            if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                int logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows = totalNumberRows + 1;
                                    totalHeadRows = totalHeadRows + 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows = totalNumberRows + 2;
                                    totalHeadRows = totalHeadRows + 2;
                                } else {
                                    totalNumberRows = totalNumberRows + 3;
                                    totalHeadRows = totalHeadRows + 3;
                                }
                            }
                        }
                    }
                }

                // The second pass relies on isPrintLogo from the first. The document type adds 3
                // rows after a logo, otherwise 2, checked or not. The store name adds 1 or 2 rows
                // depending on whether its font size is 12, plus its marginBottom rows.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("单据类型")) {
                        if (isPrintLogo) {
                            totalNumberRows = totalNumberRows + 3;
                            totalHeadRows = totalHeadRows + 3;
                        } else {
                            totalNumberRows = totalNumberRows + 2;
                            totalHeadRows = totalHeadRows + 2;
                        }
                    }

                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            if (itemsBean.getFontSize() == 12) {
                                totalNumberRows = totalNumberRows + 1;

                                totalHeadRows = totalHeadRows + 1;
                            } else {
                                totalNumberRows = totalNumberRows + 2;
                                totalHeadRows = totalHeadRows + 2;
                            }

                            for (int a = 0; a < itemsBean.getMarginBottom(); a++) {
                                totalNumberRows = totalNumberRows + 1;

                                totalHeadRows = totalHeadRows + 1;
                            }
                        }
                    }
                }
                // getBaseInfo supplies the entries here. getReturnBaseInfo adds an entry under
                // exactly the same conditions, so the row count would be the same, though the
                // stored-value text differs.
                List<String> baseInfo = getBaseInfo(printInfoBean, itemsBeanList);

                // Two entries per row, so ceil(size / 2) rows; for example, 3 entries give 2 rows.
                for (int a = 0; a < baseInfo.size(); a++) {
                    if (a * 2 < baseInfo.size()) {
                        totalNumberRows = totalNumberRows + 1;
                        totalHeadRows = totalHeadRows + 1;
                        totalRowNumber = totalRowNumber + 1;//基本信息行
                    }
                }
            }

            // The return goods table: the header framed by one row before and one after, each
            // product's wrapped lines plus one, and the total's lines plus one when a checked item
            // asks for a total.
            if (ticketItemGroupsBean210.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
                TitlesBean goodsInfo = getGoodsInfo(itemsBeanList);
                List<String> titles = goodsInfo.getTitles();
                boolean isGroup = goodsInfo.isPrintTotal();
                List<String> title_list = A5PrintUtils.getA5printTitles(titles);
                List<String> list_title = A5PrintUtils.contentString2(true, title_list);
                totalNumberRows = totalNumberRows + 1;
                for (String s1 : list_title) {
                    totalNumberRows = totalNumberRows + 1;
                }
                totalNumberRows = totalNumberRows + 1;
                double amount = 0;
                // order.getPrlist() is read on every iteration. Each row's text includes its
                // 1-based serial number, so its wrapping matches the printout.
                for (int a = 0; a < order.getPrlist().size(); a++) {
                    String serialNumber = String.valueOf(a + 1);
                    List<String> content_list = A5PrintUtils.getA5BudaContent(serialNumber, order.getPrlist().get(a),
                            titles);
                    List<String> list_content = A5PrintUtils.contentString2(true, content_list);
                    for (String s1 : list_content) {
                        totalNumberRows = totalNumberRows + 1;
                    }
                    totalNumberRows = totalNumberRows + 1;
                    // Pricing method 1 counts one unit per product; any other method adds
                    // product_num.
                    if (order.getPrlist().get(a).getSv_pricing_method() == 1) {
                        amount = CalculateUtil.add(amount, 1);
                    } else {
                        amount = CalculateUtil.add(amount, order.getPrlist().get(a).getProduct_num());
                    }
                }
                // The total line uses the summed amount and a fixed 100.0 money value; only its
                // line count is kept.
                if (isGroup) {
                    //合计
                    List<String> total_list = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(amount),
                            Global.getDoubleMoney(100.0));
                    List<String> list_total = A5PrintUtils.contentString2(true, total_list);
                    for (String s1 : list_total) {
                        totalNumberRows = totalNumberRows + 1;
                    }
                    totalNumberRows = totalNumberRows + 1;
                }
            }

            // Per-page bottom lines come only from a "每页底部打印" group; the quantity is passed as 0.
            PageBottomBean pageBottomInfo = getPageBottomInfo(printInfoBean, orderReceivable, 0, ticketItemGroupsBean210);
            // Kept once any group turns it on.
            isSubtotal = isSubtotal || pageBottomInfo.isSubtotal();

            List<String> list = pageBottomInfo.getDatas();

            for (String s : list) {
                totalNumberRows = totalNumberRows + 1;
                totalBottomRows = totalBottomRows + 1;//每页底部
            }

            // The return footer gives one combined line for a "退货信息" group, the checked lines of
            // "其他信息", and the signature labels of "签名信息".
            List<String> lastBottomInfo = getReturnLastBottomInfo(order, printInfoBean, orderReceivable, ticketItemGroupsBean210
                    , returnNum);

            // The picture marker counts 4 rows; every other string counts 1.
            for (String s : lastBottomInfo) {
                if (s.equals("自定义图片")) {
                    totalNumberRows = totalNumberRows + 4;
                    totalBottomFooterRows = totalBottomFooterRows + 4;//页脚
                } else {
                    totalNumberRows = totalNumberRows + 1;
                    totalBottomFooterRows = totalBottomFooterRows + 1;//页脚
                }
            }
        }

        // Stored with the same RowsBean mapping as calculateRows.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(totalBottomRows);
        rowsBean.setTotalBottomRows(totalBottomFooterRows);
        rowsBean.setPrintLogo(isPrintLogo);
        rowsBean.setBaseRows(totalRowNumber);
        rowsBean.setPageSubtotal(isSubtotal);


        return rowsBean;
    }

    /**
     * Counts rows for an exchange receipt using the template named "退货小票" and the exchange items
     * in datas. exchangeSum becomes the total-count figure in the exchange footer. The per-page
     * money line uses printInfoBean.getActualPrice() rather than a parameter. Returns null for an
     * empty stored template list, and an unset RowsBean when no template has that name.
     */
    public static RowsBean calculateExchangeRows(PrintInfoBean printInfoBean, List<ExchangeDB> datas,
                                                 double exchangeSum) {
        RowsBean rowsBean = new RowsBean();

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        List<TemplatesBean.DataBean> templatesBeanList = templatesBean.getData();
        if (templatesBeanList == null || templatesBeanList.size() == 0) {
            return null;
        }
        TemplatesBean.DataBean dataBean = null;
        // The last template with the matching name wins.
        for (int s = 0; s < templatesBeanList.size(); s++) {
            if (templatesBeanList.get(s).getTemplateName().equals("退货小票")) {
                dataBean = templatesBeanList.get(s);
            }
        }
        if (dataBean == null) {
            return rowsBean;
        }

        int totalNumberRows = 0;
        // As in the other calculators, only the head count starts at 1.
        int totalHeadRows = 1;
        int totalBottomRows = 0;
        int totalBottomFooterRows = 0;
        boolean isPrintLogo = false;
        int totalRowNumber = 0;
        boolean isSubtotal = false;

        String name_Type = "2";
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroups210 = dataBean.getTicketItemGroups210();

        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210 : ticketItemGroups210) {
            if (ticketItemGroupsBean210.getGroupName().equals("基本信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
                // The first pass records the store-name style and the logo flag, and adds the logo
                // rows: 1 for size 80, 2 for 100, 3 for any other number, and none when the size
                // is empty.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                name_Type = itemsBean.getStyle210();
                            }
                        }
                    }

                    if (itemsBean.getName().equals("店铺LOGO")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            isPrintLogo = true;

                            if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                int logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                if (logoSize == 80) {
                                    totalNumberRows = totalNumberRows + 1;
                                    totalHeadRows = totalHeadRows + 1;
                                } else if (logoSize == 100) {
                                    totalNumberRows = totalNumberRows + 2;
                                    totalHeadRows = totalHeadRows + 2;
                                } else {
                                    totalNumberRows = totalNumberRows + 3;
                                    totalHeadRows = totalHeadRows + 3;
                                }
                            }
                        }
                    }
                }

                // The second pass needs the logo flag from the first: the document type takes 3
                // rows after a logo and 2 without. The checked store name takes 1 or 2 rows by
                // font size plus its marginBottom rows.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("单据类型")) {
                        if (isPrintLogo) {
                            totalNumberRows = totalNumberRows + 3;
                            totalHeadRows = totalHeadRows + 3;
                        } else {
                            totalNumberRows = totalNumberRows + 2;
                            totalHeadRows = totalHeadRows + 2;
                        }
                    }

                    if (itemsBean.getName().equals("店铺名称")) {
                        if (itemsBean.isChecked()) {
                            if (name_Type.equals("1")) {
                                //居左
                            } else if (name_Type.equals("2")) {
                                //居中
                            } else if (name_Type.equals("3")) {
                                //居右
                            } else if (name_Type.equals("4")) {
                                //加粗
                            } else if (name_Type.equals("5")) {
                                //自定义
                            }

                            if (itemsBean.getFontSize() == 12) {
                                totalNumberRows = totalNumberRows + 1;

                                totalHeadRows = totalHeadRows + 1;
                            } else {
                                totalNumberRows = totalNumberRows + 2;
                                totalHeadRows = totalHeadRows + 2;
                            }

                            for (int a = 0; a < itemsBean.getMarginBottom(); a++) {
                                totalNumberRows = totalNumberRows + 1;

                                totalHeadRows = totalHeadRows + 1;
                            }
                        }
                    }
                }
                // Base info is built from the same PrintInfoBean, so entries that need a member
                // vanish when none is attached.
                List<String> baseInfo = getBaseInfo(printInfoBean, itemsBeanList);

                // ceil(size / 2) rows, two entries per row; for example, 6 entries give 3 rows.
                for (int a = 0; a < baseInfo.size(); a++) {
                    if (a * 2 < baseInfo.size()) {
                        totalNumberRows = totalNumberRows + 1;
                        totalHeadRows = totalHeadRows + 1;
                        totalRowNumber = totalRowNumber + 1;//基本信息行
                    }
                }
            }

            // The exchange goods table uses the same framing as the sale table: one row before and
            // after the header, and one extra row per item.
            if (ticketItemGroupsBean210.getGroupName().equals("商品信息")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
                TitlesBean goodsInfo = getGoodsInfo(itemsBeanList);
                List<String> titles = goodsInfo.getTitles();
                boolean isGroup = goodsInfo.isPrintTotal();
                List<String> title_list = A5PrintUtils.getA5printTitles(titles);
                List<String> list_title = A5PrintUtils.contentString2(true, title_list);
                totalNumberRows = totalNumberRows + 1;
                for (String s1 : list_title) {
                    totalNumberRows = totalNumberRows + 1;
                }
                totalNumberRows = totalNumberRows + 1;
                double amount = 0;
                // Each ExchangeDB row is rendered by getA5ExchangeContent with its 1-based serial
                // so the wrapped line count matches the printout.
                for (int a = 0; a < datas.size(); a++) {
                    String serialNumber = String.valueOf(a + 1);
                    List<String> content_list = A5PrintUtils.getA5ExchangeContent(serialNumber, datas.get(a), titles);
                    List<String> list_content = A5PrintUtils.contentString2(true, content_list);
                    for (String s1 : list_content) {
                        totalNumberRows = totalNumberRows + 1;
                    }
                    totalNumberRows = totalNumberRows + 1;
                    // Pricing method 1 counts as one unit; otherwise the row's quantity is added.
                    if (datas.get(a).getSv_pricing_method() == 1) {
                        amount = CalculateUtil.add(amount, 1);
                    } else {
                        amount = CalculateUtil.add(amount, datas.get(a).getQuantity());
                    }
                }

                // The total line's strings are built only to count how many lines they wrap to.
                if (isGroup) {
                    //合计
                    List<String> total_list = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(amount),
                            Global.getDoubleMoney(100.0));
                    List<String> list_total = A5PrintUtils.contentString2(true, total_list);
                    for (String s1 : list_total) {
                        totalNumberRows = totalNumberRows + 1;
                    }
                    totalNumberRows = totalNumberRows + 1;
                }
            }

            // The per-page money line here uses the bean's actual price instead of a
            // caller-supplied receivable.
            PageBottomBean pageBottomInfo = getPageBottomInfo(printInfoBean, printInfoBean.getActualPrice(), 0,
                    ticketItemGroupsBean210);
            // Kept once any group turns it on.
            isSubtotal = isSubtotal || pageBottomInfo.isSubtotal();

            List<String> list = pageBottomInfo.getDatas();

            for (String s : list) {
                totalNumberRows = totalNumberRows + 1;
                totalBottomRows = totalBottomRows + 1;//每页底部
            }

            // The exchange footer gives one line for a "换货信息" group, plus the other-info and
            // signature lines.
            List<String> lastBottomInfo = getExchangeLastBottomInfo(printInfoBean, exchangeSum, ticketItemGroupsBean210
            );

            // The picture marker reserves 4 rows and other strings 1, matching the other
            // calculators.
            for (String s : lastBottomInfo) {
                if (s.equals("自定义图片")) {
                    totalNumberRows = totalNumberRows + 4;
                    totalBottomFooterRows = totalBottomFooterRows + 4;//页脚
                } else {
                    totalNumberRows = totalNumberRows + 1;
                    totalBottomFooterRows = totalBottomFooterRows + 1;//页脚
                }
            }
        }

        // Same mapping as the other calculators, so callers can read any of the three results the
        // same way.
        rowsBean.setTotalNumberRows(totalNumberRows);
        rowsBean.setTotalHeadRows(totalHeadRows);
        rowsBean.setPageBottomRows(totalBottomRows);
        rowsBean.setTotalBottomRows(totalBottomFooterRows);
        rowsBean.setPrintLogo(isPrintLogo);
        rowsBean.setBaseRows(totalRowNumber);
        rowsBean.setPageSubtotal(isSubtotal);


        return rowsBean;
    }

    /**
     * 基本信息
     **/
    public static List<String> getBaseInfo(PrintInfoBean printInfoBean, List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList) {
        // Returns base-info entries in template item order, one string per checked item that has
        // something to show. Member-based entries are skipped when getMemberBean() is null. The
        // list length, and so the row count of ceil(n / 2) in the calculators, therefore depends
        // on whether a member is attached.
        String pre_journals;
        List<String> list = new ArrayList();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
            // Matches any item name containing "积分". It shows this order's points and the total
            // after them: available minus getIntegral plus current. Example: available 500,
            // integral 100 and current 20 give 420 after the slash.
            if (itemsBean.getName().contains("积分")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        pre_journals = "积分(本次/可用):" +
                                printInfoBean.getCurrentJifen() + "/" +
                                CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                        printInfoBean.getIntegral()), printInfoBean.getCurrentJifen());
                        list.add(pre_journals);
                    }
                }
            }

            // If the first payment is "储值卡" and the print is not "预打印", the first payment amount
            // is subtracted from the available balance; for example, 300 minus 50 shows 250.
            // Otherwise the second payment's amount is subtracted if that payment is "储值卡".
            // Otherwise the balance is shown unchanged. The first payment wins when both are
            // stored-value.
            if (itemsBean.getName().equals("储值余额")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment()
                                .equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                            printInfoBean.getOrder_money()));
                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2()
                                .equals("储值卡")
                                && !printInfoBean.getPrintType().equals("预打印")) {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount()
                                            , printInfoBean.getOrder_money2()));
                        } else {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    printInfoBean.getMemberBean().getSv_mw_availableamount());
                        }
                    }
                }
            }

            // Card number, address, phone and name lines appear only when a member is attached,
            // even when their items are checked.
            if (itemsBean.getName().equals("客户卡号")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno());
                    }
                }
            }

            // Sale time, operator and order number need no member and are added whenever checked,
            // whatever their values.
            if (itemsBean.getName().equals("销售时间")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.sell_time_) + printInfoBean.getOrderTime());
                }
            }

            if (itemsBean.getName().equals("操作员")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
                }
            }

            if (itemsBean.getName().equals("销售单号")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.sell_order_)
                            + printInfoBean.getOrderNumber());
                }
            }


            if (itemsBean.getName().equals("客户地址")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.client_address_)
                                + printInfoBean.getMemberBean().getSv_mr_address());
                    }
                }
            }

            if (itemsBean.getName().equals("联系电话")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_phone_) +
                                printInfoBean.getMemberBean().getSv_mr_mobile());
                    }
                }
            }

            if (itemsBean.getName().equals("客户名称")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name());
                    }
                }
            }

            // The salesperson line is skipped when the operator name is empty, unlike the operator
            // line above, which is always added when checked.
            if (itemsBean.getName().equals("销售人员")) {
                if (itemsBean.isChecked()) {
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        list.add(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                    }
                }
            }
        }


        return list;
    }

    /**
     * 退货基本信息
     **/
    public static List<String> getReturnBaseInfo(PrintInfoBean printInfoBean,
                                                 List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList) {
        // Produces the same entries under the same conditions as getBaseInfo, except for the
        // stored-value balance. There the paid amount is added back instead of subtracted, and
        // there is no "预打印" check.
        String pre_journals;
        List<String> list = new ArrayList();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
            if (itemsBean.getName().contains("积分")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        pre_journals = "积分(本次/可用):" +
                                printInfoBean.getCurrentJifen() + "/" +
                                CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                        printInfoBean.getIntegral()), printInfoBean.getCurrentJifen());
                        list.add(pre_journals);
                    }
                }
            }

            // Example: an available balance of 300 with a "储值卡" first payment of 50 shows 350; the
            // second payment is used only when the first is not "储值卡".
            if (itemsBean.getName().equals("储值余额")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡")) {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.add(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")) {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    CalculateUtil.add(printInfoBean.getMemberBean().getSv_mw_availableamount(),
                                            printInfoBean.getOrder_money2()));
                        } else {
                            list.add(Global.getResourceString(R.string.stored_value_balance_) +
                                    printInfoBean.getMemberBean().getSv_mw_availableamount());
                        }
                    }
                }
            }

            if (itemsBean.getName().equals("客户卡号")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_no_) +
                                printInfoBean.getMemberBean().getSv_mr_cardno());
                    }
                }
            }

            if (itemsBean.getName().equals("销售时间")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.sell_time_) + printInfoBean.getOrderTime());
                }
            }

            if (itemsBean.getName().equals("操作员")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
                }
            }

            if (itemsBean.getName().equals("销售单号")) {
                if (itemsBean.isChecked()) {
                    list.add(Global.getResourceString(R.string.sell_order_) + printInfoBean.getOrderNumber());
                }
            }


            if (itemsBean.getName().equals("客户地址")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.client_address_)
                                + printInfoBean.getMemberBean().getSv_mr_address());
                    }
                }
            }

            if (itemsBean.getName().equals("联系电话")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_phone_) +
                                printInfoBean.getMemberBean().getSv_mr_mobile());
                    }
                }
            }

            if (itemsBean.getName().equals("客户名称")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        list.add(Global.getResourceString(R.string.member_card_name_) +
                                printInfoBean.getMemberBean().getSv_mr_name());
                    }
                }
            }

            if (itemsBean.getName().equals("销售人员")) {
                if (itemsBean.isChecked()) {
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        list.add(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                    }
                }
            }
        }


        return list;
    }


    /**
     * 商品信息
     **/
    public static TitlesBean getGoodsInfo(List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList) {
        // Column titles follow template item order, one per checked item. Each title is a fixed
        // label, not the item's own name. Names matched with contains can hit more than one check:
        // for example, a checked item named "商品编码" adds both "商品名称" and "编码".
        List<String> titleList = new ArrayList();
        boolean isGroup = false;
        TitlesBean titlesBean = new TitlesBean();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
            if (itemsBean.getName().contains("商品")) {
                if (itemsBean.isChecked()) {
                    titleList.add("商品名称");
                }
            }

            if (itemsBean.getName().contains("编码")) {
                if (itemsBean.isChecked()) {
                    titleList.add("编码");
                }
            }

            if (itemsBean.getName().equals("数量")) {
                if (itemsBean.isChecked()) {
                    titleList.add("数量");
                }
            }

            if (itemsBean.getName().contains("单位")) {
                if (itemsBean.isChecked()) {
                    titleList.add("单位");
                }
            }

            if (itemsBean.getName().equals("单价")) {
                if (itemsBean.isChecked()) {
                    titleList.add("单价");
                }
            }

            if (itemsBean.getName().equals("折扣")) {
                if (itemsBean.isChecked()) {
                    titleList.add("折扣");
                }
            }

            if (itemsBean.getName().equals("小计")) {
                if (itemsBean.isChecked()) {
                    titleList.add("小计");
                }
            }

            // A checked name containing "合计" adds no column; it only turns on the total line that
            // the calculators count.
            if (itemsBean.getName().contains("合计")) {
                if (itemsBean.isChecked()) {
                    isGroup = true;
                }
            }

            // The discounted-price column is always labelled "折后价", whatever the exact item name.
            if (itemsBean.getName().contains("折后")) {
                if (itemsBean.isChecked()) {
                    titleList.add("折后价");
                }
            }
        }

        titlesBean.setTitles(titleList);
        titlesBean.setPrintTotal(isGroup);

        return titlesBean;
    }


    public static PageBottomBean getPageBottomInfo(PrintInfoBean printInfoBean,
                                                   double orderReceivable, double orderQuantity,
                                                   TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210) {
        // Reads only a group named "每页底部打印"; any other group gives an empty list and a false
        // subtotal flag. Each kind of text is held in one local, so a later item of the same kind
        // overwrites an earlier one. The output order is fixed as money, phone, address, remark,
        // whatever the item order.
        PageBottomBean pageBottomBean = new PageBottomBean();
        List<String> list = new ArrayList();
        String amount_daxie = "";
        String amount = "";
        String numberAmount = "";
        String storeTelephone = "";
        String storeAddress = "";
        String remark = "";
        boolean isSubtotal = false;
        if (ticketItemGroupsBean210.getGroupName().equals("每页底部打印")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Any checked name containing "小计" sets the per-page subtotal flag; it adds no
                // line of its own.
                if (itemsBean.getName().contains("小计")) {
                    if (itemsBean.isChecked()) {
                        isSubtotal = true;
                    }
                }

                // The capitalised amount is matched with contains, while the plain amount below
                // uses equals. So an item named "合计金额(大写)" fills only the capitalised part.
                if (itemsBean.getName().contains("合计金额(大写)")) {
                    if (itemsBean.isChecked()) {
                        amount_daxie = "合计金额(大写): " + ConvertMoney.toDaxie(orderReceivable);
                    }
                }
                if (itemsBean.getName().equals("合计金额")) {
                    if (itemsBean.isChecked()) {
                        amount = "合计金额: " + orderReceivable;
                    }
                }

                // orderQuantity is printed as a double; every caller in this class passes 0.
                if (itemsBean.getName().equals("合计数量")) {
                    if (itemsBean.isChecked()) {
                        numberAmount = "合计数量: " + orderQuantity;
                    }
                }

                // Non-empty item data overrides the shop telephone from printInfoBean; the address
                // below follows the same rule.
                if (itemsBean.getName().equals("店铺电话")) {
                    if (itemsBean.isChecked()) {
                        String itemData = itemsBean.getData();
                        if (TextUtils.isEmpty(itemData)) {
                            itemData = printInfoBean.getShopTelephone();
                        }
                        storeTelephone = Global.getResourceString(R.string.contact_phone_) + itemData;
                    }
                }

                if (itemsBean.getName().equals("店铺地址")) {
                    if (itemsBean.isChecked()) {
                        String itemData = itemsBean.getData();
                        if (TextUtils.isEmpty(itemData)) {
                            itemData = printInfoBean.getShopAddress();
                        }
                        storeAddress = Global.getResourceString(R.string.contact_address_) + itemData;
                    }
                }

                // The remark is taken from printInfoBean, never from item data, and is dropped
                // when empty.
                if (itemsBean.getName().equals("备注")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            remark = Global.getResourceString(R.string.remark_) + printInfoBean.getRemark();
                        }
                    }
                }
            }
        }

        // The three money parts are joined with three spaces each. When all three are empty the
        // result is only spaces, which the replace test rejects. Example: with only 合计金额 checked
        // and 12.5, the result is "   合计金额: 12.5   ", kept as one line.
        String money = amount_daxie + "   " + amount + "   " + numberAmount;

        String replace = money.replace(" ", "");

        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(replace)) {
            list.add(money);
        }

        // Phone, address and remark each take a line only when set.
        if (!TextUtils.isEmpty(storeTelephone)) {
            list.add(storeTelephone);
        }

        if (!TextUtils.isEmpty(storeAddress)) {
            list.add(storeAddress);
        }

        if (!TextUtils.isEmpty(remark)) {
            list.add(remark);
        }

        pageBottomBean.setDatas(list);
        pageBottomBean.setSubtotal(isSubtotal);

        return pageBottomBean;
    }


    /**
     * 最后页尾打印
     **/
    public static List<String> getLastBottomInfo(PrintInfoBean printInfoBean, double receivable, double actualReceivable,
                                                 TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210) {
        // Builds the final-footer strings for one group. A "支付信息" group gives the payment line
        // plus checked extras, "其他信息" gives shop and custom lines, and "签名信息" gives signature
        // labels. Any other group gives an empty list. receivable is the amount due and
        // actualReceivable the amount collected.
        List<String> bottomList = new ArrayList();

        //支付信息
        if (ticketItemGroupsBean210.getGroupName().equals("支付信息")) {
            StringBuilder stringBuilder = new StringBuilder();
            double actualPrice;

            // Payment methods that are empty or equal to "待收" are left out. When both methods are
            // kept they are joined with "、"; when only the second is kept it appears alone, with
            // no separator.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                stringBuilder.append(printInfoBean.getOrder_payment());

            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(printInfoBean.getOrder_payment2());
                } else {
                    stringBuilder.append("、");
                    stringBuilder.append(printInfoBean.getOrder_payment2());
                }
            }
            actualPrice = actualReceivable;

            // The customer-debt cell is filled only when a member is attached; otherwise an empty
            // string is passed as the fifth cell.
            String type = "";
            if (printInfoBean.getMemberBean() != null) {
                type = BTPrintDataformat.formatPrintA5PayInfo(
                        Global.getResourceString(R.string.kehu_debt_),
                        Global.getDoubleMoney(printInfoBean.getMemberBean().getSv_mw_credit()));
            }

            // The pay line is added whenever the group matches, even with no items checked.
            // formatPrintA5_4Title lays out amount due, amount collected, payment methods, the
            // debt cell, and a discount of receivable minus actualPrice. Example: receivable 120
            // and actual 100 give a discount of 20, formatted by Global.getDoubleMoney.
            String pay = BTPrintDataformat.formatPrintA5_4Title
                    (BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_),
                            Global.getDoubleMoney(receivable)),
                            BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_),
                                    Global.getDoubleMoney(actualPrice)),
                            BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_),
                                    stringBuilder.toString()),
                            BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_),
                                    Global.getDoubleMoney
                                            (CalculateUtil.sub(receivable,
                                                    actualPrice))),
                            type
                    );
            bottomList.add(pay);

            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();

            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // The capitalised total here is taken from the collected amount, not from the
                // amount due.
                if (itemsBean.getName().contains("合计金额(大写)")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("合计金额(大写): " + ConvertMoney.toDaxie(actualPrice));
                    }
                }
                // Because "支付单号" is matched with contains, a checked "支付单号条码" item adds both the
                // payment-number line and the barcode line. Both need a non-empty zhifupinzheng.
                if (itemsBean.getName().contains("支付单号")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            bottomList.add("支付单号:" + printInfoBean.getZhifupinzheng());
                        }
                    }
                }
                if (itemsBean.getName().equals("支付单号条码")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                            bottomList.add("支付单号条码:" + printInfoBean.getZhifupinzheng());
                        }
                    }
                }

                if (itemsBean.getName().equals("备注")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            bottomList.add(Global.getResourceString(R.string.remark_) + printInfoBean.getRemark());
                        }
                    }
                }
            }
        }

        //其它信息
        if (ticketItemGroupsBean210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // The telephone line needs a non-empty shop telephone in printInfoBean even when
                // the item carries its own data, which then replaces it. The address line is added
                // whenever its item is checked.
                if (itemsBean.getName().equals("店铺电话")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String itemData = itemsBean.getData();
                            if (TextUtils.isEmpty(itemData)) {
                                itemData = printInfoBean.getShopTelephone();
                            }
                            bottomList.add(Global.getResourceString(R.string.contact_phone_) + itemData);
                        }
                    }
                }

                if (itemsBean.getName().equals("店铺地址")) {
                    if (itemsBean.isChecked()) {
                        String itemData = itemsBean.getData();
                        if (TextUtils.isEmpty(itemData)) {
                            itemData = printInfoBean.getShopAddress();
                        }
                        bottomList.add(Global.getResourceString(R.string.contact_address_) + itemData);
                    }
                }

                if (itemsBean.getName().equals("打印时间")) {
                    if (itemsBean.isChecked()) {
                        // The print time is read from DateUtil.getDateTime when this runs, so a
                        // counting call and a printing call may show different times, but always
                        // on one line.
                        bottomList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                // A checked custom picture is represented by the literal marker "自定义图片", for which
                // the row counters reserve 4 rows.
                if (itemsBean.getName().equals("自定义图片")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("自定义图片");
                    }
                }
                // Custom text items are matched with contains, print their own data, and are
                // skipped when that data is empty.
                if (itemsBean.getName().contains("自定义文字")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            bottomList.add(itemsBean.getData());
                        }
                    }
                }
            }
        }

        //签名信息
        if (ticketItemGroupsBean210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Signature labels end at the colon with nothing after it; each takes one line.
                if (itemsBean.getName().equals("店长签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("店长签名:");
                    }
                }

                if (itemsBean.getName().equals("顾客签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("顾客签名:");
                    }
                }
            }
        }


        return bottomList;
    }

    /**
     * 退货最后页尾打印
     **/
    public static List<String> getReturnLastBottomInfo(ExpenseBean.ValuesBean.OrderListBean order,
                                                       PrintInfoBean printInfoBean, double orderQuantity,
                                                       TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean210,
                                                       double returnNum) {
        // A "退货信息" group gives one combined line; "其他信息" and "签名信息" behave as in
        // getLastBottomInfo, and any other group gives an empty list. For return type 2, the third
        // parameter, orderQuantity, is multiplied by getReturn_num() to give the returned amount.
        List<String> bottomList = new ArrayList();
        StringBuffer stringBuffer = new StringBuffer();
        if (ticketItemGroupsBean210.getGroupName().equals("退货信息")) {
            String orderReceivable = Global.getDoubleMoney(order.getOrder_receivable());
            // Return type 1 shows returnNum as the total and type 2 shows getReturn_num(); any
            // other type leaves the total off. The line can then be empty, yet it is still added
            // and counted as one row.
            if (printInfoBean.getReturnType() == 1) {
                stringBuffer.append("退货总数:" + returnNum);
            } else if (printInfoBean.getReturnType() == 2) {
                stringBuffer.append("退货总数:" + printInfoBean.getReturn_num());
            }

            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                if (itemsBean.getName().equals("退货方式")) {
                    if (itemsBean.isChecked()) {
                        stringBuffer.append("   退货方式:" + printInfoBean.getOrder_payment());
                    }
                }
                // Type 1 shows the order receivable formatted by Global.getDoubleMoney. Type 2
                // shows getReturn_num() times the third parameter, computed by
                // CalculateUtil.multiply; for example, 2 units with 15 give 30.
                if (itemsBean.getName().equals("退货金额")) {
                    if (itemsBean.isChecked()) {
                        if (printInfoBean.getReturnType() == 1) {
                            stringBuffer.append("   退货金额:" + orderReceivable);
                        } else if (printInfoBean.getReturnType() == 2) {
                            stringBuffer.append("   退货金额:"
                                    + CalculateUtil.multiply(printInfoBean.getReturn_num(), orderQuantity));
                        }
                    }
                }

                if (itemsBean.getName().equals("备注")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getReturn_remark())) {
                            stringBuffer.append("   备注信息:" + printInfoBean.getReturn_remark());
                        }
                    }
                }
            }

            // The return cause is appended whenever it is non-empty; no template item controls it.
            if (!TextUtils.isEmpty(printInfoBean.getReturn_cause())) {
                stringBuffer.append("   退货原因:" + printInfoBean.getReturn_cause());
            }

            // Each part after the first begins with three spaces, so all return info stays in one
            // string and one row.
            String listPrice = stringBuffer.toString();

            bottomList.add(listPrice);
        }


        //其它信息
        if (ticketItemGroupsBean210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Other-info lines follow the same rules as in getLastBottomInfo: the phone needs
                // a shop telephone, item data takes priority, the picture marker is added, and
                // non-empty custom text is added.
                if (itemsBean.getName().equals("店铺电话")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String itemData = itemsBean.getData();
                            if (TextUtils.isEmpty(itemData)) {
                                itemData = printInfoBean.getShopTelephone();
                            }
                            bottomList.add(Global.getResourceString(R.string.contact_phone_) +
                                    itemData);
                        }
                    }
                }

                if (itemsBean.getName().equals("店铺地址")) {
                    if (itemsBean.isChecked()) {
                        String itemData = itemsBean.getData();
                        if (TextUtils.isEmpty(itemData)) {
                            itemData = printInfoBean.getShopAddress();
                        }
                        bottomList.add(Global.getResourceString(R.string.contact_address_) + itemData);
                    }
                }

                if (itemsBean.getName().equals("打印时间")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                // The marker string stands for the picture; the calculators reserve 4 rows for it.
                if (itemsBean.getName().equals("自定义图片")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("自定义图片");
                    }
                }
                if (itemsBean.getName().contains("自定义文字")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            bottomList.add(itemsBean.getData());
                        }
                    }
                }
            }
        }

        //签名信息
        if (ticketItemGroupsBean210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Each checked signature label is one line with nothing after the colon.
                if (itemsBean.getName().equals("店长签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("店长签名:");
                    }
                }

                if (itemsBean.getName().equals("顾客签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("顾客签名:");
                    }
                }
            }
        }


        return bottomList;
    }

    /**
     * 原销售单换货最后页尾打印
     **/
    public static List<String> getExchangeLastBottomInfo(PrintInfoBean printInfoBean, double orderQuantity,
                                                         TemplatesBean.DataBean.TicketItemGroupsBean210
                                                                 ticketItemGroupsBean210) {
        // A "换货信息" group gives one line, while "其他信息" and "签名信息" behave as in the other footer
        // builders; any other group gives an empty list. orderQuantity is the exchange total
        // count, shown as a double.
        List<String> bottomList = new ArrayList();
        StringBuffer stringBuffer = new StringBuffer();
        if (ticketItemGroupsBean210.getGroupName().equals("换货信息")) {
            double fee = printInfoBean.getActualPrice();
            // All four parts are always written, whatever items the group has checked. The top-up
            // is printInfoBean.getActualPrice(), and an empty remark leaves "   备注:" with nothing
            // after it.
            stringBuffer.append("换货总数:" + orderQuantity)
                    .append("   客户补款:" + Global.getDoubleMoney(fee))
                    .append("   换货方式:" + printInfoBean.getOrder_payment())
                    .append("   备注:" + (!TextUtils.isEmpty(printInfoBean.getRemark()) ? printInfoBean.getRemark() : ""));
            String info = stringBuffer.toString();
            bottomList.add(info);
        }


        //其它信息
        if (ticketItemGroupsBean210.getGroupName().equals("其他信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList =
                    ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Same rules as the other footers: the shop telephone is required, item data is
                // preferred, and the address is added whenever it is checked.
                if (itemsBean.getName().equals("店铺电话")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String itemData = itemsBean.getData();
                            if (TextUtils.isEmpty(itemData)) {
                                itemData = printInfoBean.getShopTelephone();
                            }
                            bottomList.add(Global.getResourceString(R.string.contact_phone_) +
                                    itemData);
                        }
                    }
                }

                if (itemsBean.getName().equals("店铺地址")) {
                    if (itemsBean.isChecked()) {
                        String itemData = itemsBean.getData();
                        if (TextUtils.isEmpty(itemData)) {
                            itemData = printInfoBean.getShopAddress();
                        }
                        bottomList.add(Global.getResourceString(R.string.contact_address_) + itemData);
                    }
                }

                if (itemsBean.getName().equals("打印时间")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("打印时间:" + DateUtil.getDateTime());
                    }
                }

                // A checked picture adds the marker string, which the exchange calculator counts
                // as 4 rows.
                if (itemsBean.getName().equals("自定义图片")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("自定义图片");
                    }
                }
                if (itemsBean.getName().contains("自定义文字")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                            bottomList.add(itemsBean.getData());
                        }
                    }
                }
            }
        }

        //签名信息
        if (ticketItemGroupsBean210.getGroupName().equals("签名信息")) {
            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = ticketItemGroupsBean210.getItems();
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                // Each checked signature label adds one line.
                if (itemsBean.getName().equals("店长签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("店长签名:");
                    }
                }

                if (itemsBean.getName().equals("顾客签名")) {
                    if (itemsBean.isChecked()) {
                        bottomList.add("顾客签名:");
                    }
                }
            }
        }


        return bottomList;
    }
}
