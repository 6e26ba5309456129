/*
 * Estimates how many printed rows an A5 wholesale sales ticket will take, and builds the text
 * lines for the base-info, goods-column, per-page-bottom and closing sections from a saved custom
 * template and a PrintInfoBean. calculateRows reads the template list from shared preferences and
 * picks the sales template. It then walks the template's item groups in order, calling the other
 * public methods for each group and counting the rows each would produce. The counts are kept in
 * local totals and stored in a RowsBean. No state is shared between calls; each method works only
 * on its arguments and the stored template.
 */
package com.torvito.total.print.wholeprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.ConvertMoney;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.PageBottomBean;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static helpers, so no instance is needed and every call is independent of the others.
 */
public class A5WholePrintFzData {

    /**
     * Returns null when the stored template has no data entries, and an empty RowsBean when no
     * entry has the sales template name, so callers must handle both. Isfz selects which goods
     * list is counted: fzWholesaleDBList when true, alBuDaList otherwise. Only the selected list
     * is read.
     */
    public static RowsBean calculateRows(PrintInfoBean printInfoBean, double received,
                                                          List<FzWholesaleDB> fzWholesaleDBList,
                                                          List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> alBuDaList, boolean Isfz) {
        RowsBean rowsBean = new RowsBean();
        // The stored object is cast and dereferenced without a null check, so a saved template
        // object under this key is a precondition.
        TemplatesBean templateBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        List<TemplatesBean.DataBean> templatesBeans = templateBean.getData();
        TemplatesBean.DataBean saleTemp = null;
        if (templatesBeans == null || templatesBeans.size() == 0) {
            return null;
        }
        int templatesBeansSize = templatesBeans.size();
        // The loop does not break, so if several entries share the sales template name the last
        // one wins.
        for (int i = 0; i < templatesBeansSize; i++) {
            if (templatesBeans.get(i).getTemplateName().equals("\u9500\u552e\u5c0f\u7968")) {
                saleTemp = templatesBeans.get(i);
            }
        }
        if (saleTemp == null)
            return rowsBean;

        int dataAllLen = 0;//数据总行数
        // Starts at 1 rather than 0, so the head count always includes one row beyond the counted
        // items.
        int dataHeadLen = 1;//头部行数
        int pageBottomlen = 0;//每页底部行数数据长度
        int dataLastLen = 0;//最后数据  底部长度
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> itemGroupsBean = saleTemp.getTicketItemGroups210();
        String shopNameStyle = "2";
        boolean IsPrintLogo = false;
        int imgDataLen = 0;
        boolean isSubtotal = false;
        // Groups are visited in template order. Each branch below tests its own group name, so a
        // group adds rows only in the branch whose name it matches.
        for (TemplatesBean.DataBean.TicketItemGroupsBean210 groupsBean : itemGroupsBean) {
            if (groupsBean.getGroupName().equals("\u57fa\u672c\u4fe1\u606f")) {
                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList = groupsBean.getItems();
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        if (itemsBean.isChecked()) {
                            if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                shopNameStyle = itemsBean.getStyle210();
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94faLOGO")) {
                        if (itemsBean.isChecked()) {
                            if (shopNameStyle.equals("1")) {

                            } else if (shopNameStyle.equals("2")) {

                            } else if (shopNameStyle.equals("3")) {

                            } else if (shopNameStyle.equals("4")) {

                            } else if (shopNameStyle.equals("5")) {

                            }
                            // Integer.parseInt throws NumberFormatException on a non-numeric logo
                            // size. A logo size of 80 adds 1 row, 100 adds 2, and any other number
                            // adds 3. For example, a size of 120 adds 3 head rows.
                            if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                int logoSize = Integer.parseInt(itemsBean.getLogoSize());
                                if (logoSize == 80) {
                                    dataAllLen = dataAllLen + 1;
                                    dataHeadLen = dataHeadLen + 1;
                                } else if (logoSize == 100) {
                                    dataAllLen = dataAllLen + 2;
                                    dataHeadLen = dataHeadLen + 2;
                                } else {
                                    dataAllLen = dataAllLen + 3;
                                    dataHeadLen = dataHeadLen + 3;
                                }
                            }
                            // Set for any checked logo item, even when its size string is empty
                            // and no rows were added for it.
                            IsPrintLogo = true;
                        }
                    }
                }
                // A second pass over the same items, so the logo flag and shop-name style from the
                // first pass are already known whatever order the items come in.
                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
                    // The document-type item adds rows whether it is checked or not: 3 when a logo
                    // is printed and 2 otherwise.
                    if (itemsBean.getName().equals("\u5355\u636e\u7c7b\u578b")) {
                        if (itemsBean.isChecked()) {
                            if (IsPrintLogo) {
                                dataAllLen = dataAllLen + 3;
                                dataHeadLen = dataHeadLen + 3;
                            } else {
                                dataAllLen = dataAllLen + 2;
                                dataHeadLen = dataHeadLen + 2;
                            }
                        } else {
                            if (IsPrintLogo) {
                                dataAllLen = dataAllLen + 3;
                                dataHeadLen = dataHeadLen + 3;
                            } else {
                                dataAllLen = dataAllLen + 2;
                                dataHeadLen = dataHeadLen + 2;
                            }
                        }
                    }
                    if (itemsBean.getName().equals("\u5e97\u94fa\u540d\u79f0")) {
                        if (itemsBean.isChecked()) {
                            if (shopNameStyle.equals("4")) {

                            } else if (shopNameStyle.equals("5")) {

                            }
                            // A font size of 12 takes 1 row and any other size takes 2. Then one
                            // more row is added per unit of bottom margin. For example, font 14
                            // with margin 2 adds 4 rows.
                            if (itemsBean.getFontSize() == 12) {
                                dataAllLen = dataAllLen + 1;
                                dataHeadLen = dataHeadLen + 1;
                            } else {
                                dataAllLen = dataAllLen + 2;
                                dataHeadLen = dataHeadLen + 2;
                            }
                            for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                dataAllLen = dataAllLen + 1;
                                dataHeadLen = dataHeadLen + 1;
                            }
                        }
                    }
                }

                // Only the number of base-info lines matters here; the text itself is discarded.
                List<String> printDatas = getBaseInfo(printInfoBean, itemsBeanList);
                for (int i = 0; i < printDatas.size(); i++) {
                    // Counts one row for every two entries, rounding up. For example, with 5
                    // entries the indexes 0, 1 and 2 pass (0, 2 and 4 are below 5), giving 3 rows.
                    if (i * 2 < printDatas.size()) {
                        imgDataLen = imgDataLen + 1;
                        dataHeadLen = dataHeadLen + 1;
                        dataAllLen = dataAllLen + 1;
                    }
                }

            }

            // Declared inside the loop, so it is zero for every group except the goods group. The
            // page-bottom and closing calls made for other groups therefore receive zero as the
            // quantity sum.
            double totalAmount = 0;
            if (groupsBean.getGroupName().equals("\u5546\u54c1\u4fe1\u606f")) {
                TitlesBean goodsBean = getGoodsInfo(groupsBean.getItems());
                List<String> titles = goodsBean.getTitles();
                boolean isPrint = goodsBean.isPrintTotal();

                // One row for the column-title line, then one row per line that contentString2
                // splits the titles into.
                List<String> hashMap = A5PrintUtils.getA5printTitles(titles);
                dataAllLen = dataAllLen + 1;
                List<String> allList = A5PrintUtils.contentString2(true, hashMap);
                for (String list : allList) {
                    dataAllLen = dataAllLen + 1;
                }

                // One extra row after the header block, before the goods rows are counted.
                dataAllLen = dataAllLen + 1;
                if (Isfz) {
                    // Each goods entry adds one row per wrapped content line plus one more row.
                    // Its quantity is summed into totalAmount.
                    for (int i = 0; i < fzWholesaleDBList.size(); i++) {
                        List<String> datatHasMap = A5WholePrintFzUtils.getA5printContent(String.valueOf(i + 1),
                                fzWholesaleDBList.get(i), titles);
                        List<String> dataList = A5PrintUtils.contentString2(true, datatHasMap);
                        for (String list : dataList) {
                            dataAllLen = dataAllLen + 1;
                        }
                        if (!isPrint) {
                            if (i < fzWholesaleDBList.size() - 1) {
                            }
                        }
                        dataAllLen = dataAllLen + 1;
                        totalAmount = CalculateUtil.add(totalAmount, fzWholesaleDBList.get(i).getQuantity());
                    }
                } else {

                    // Each entry adds its wrapped line count plus one row, whichever branch runs.
                    for (int i = 0; i < alBuDaList.size(); i++) {
                        List<String> datatHasMap = A5PrintUtils.getA5BudaContent(String.valueOf(i + 1), alBuDaList.get(i), titles);
                        List<String> dataList = A5PrintUtils.contentString2(true, datatHasMap);
                        for (String list : dataList) {
                            dataAllLen = dataAllLen + 1;
                        }
                        if (!isPrint) {
                            if (i < alBuDaList.size() - 1) {
                            }
                            dataAllLen = dataAllLen + 1;
                        } else {
                            dataAllLen = dataAllLen + 1;
                        }
                        // Entries with pricing method 1 count as one unit whatever their product
                        // number; others add their product number. For example, entries (method 1,
                        // num 2.5), (num 2) and (num 3) sum to 1 + 2 + 3 = 6.
                        if (alBuDaList.get(i).getSv_pricing_method() == 1) {
                            totalAmount = CalculateUtil.add(totalAmount, 1);
                        } else {
                            totalAmount = CalculateUtil.add(totalAmount, alBuDaList.get(i).getProduct_num());
                        }
                    }
                }
                // When the totals line is enabled, its wrapped lines are counted plus one further
                // row. Only the number of returned lines is used, not their text.
                if (isPrint) {
                    List<String> hashMap2 = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalAmount),
                            Global.getDoubleMoney(100.00));
                    List<String> dataList2 = A5PrintUtils.contentString2(true, hashMap2);
                    for (String list2 : dataList2) {
                        dataAllLen = dataAllLen + 1;
                    }
                    dataAllLen++;
                }
            }

            // received and the quantity sum are passed as getPageBottomInfo's total and
            // totalAmount. Only the group with the per-page-bottom name yields lines; other groups
            // return an empty list.
            PageBottomBean pageBottomBean = getPageBottomInfo(printInfoBean, received, totalAmount, groupsBean);
            // This stays true once any group reports a subtotal, so later groups cannot clear it
            // before it reaches the RowsBean.
            isSubtotal = isSubtotal || pageBottomBean.isSubtotal();
            // These rows are counted both in the overall total and in the per-page bottom count.
            List<String> nextDatas = pageBottomBean.getDatas();
            for (String data : nextDatas) {
                dataAllLen = dataAllLen + 1;
                pageBottomlen = pageBottomlen + 1;
            }

            // Arguments go in the order quantity sum, then received, so inside getLastBottomInfo
            // the parameter named received holds the quantity sum and totalAmount holds the
            // received amount.
            List<String> lastDataList = getLastBottomInfo(printInfoBean, totalAmount, received, groupsBean);
            for (String data : lastDataList) {
                // The custom-image marker string takes 4 rows; every other closing line takes 1
                // row.
                if (data.equals("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                    dataAllLen = dataAllLen + 4;
                    dataLastLen = dataLastLen + 4;
                } else {
                    dataAllLen = dataAllLen + 1;
                    dataLastLen = dataLastLen + 1;
                }
            }
        }

        // All counts accumulate over every group of the sales template and are written once, after
        // the loop.
        rowsBean.setTotalNumberRows(dataAllLen);
        rowsBean.setTotalHeadRows(dataHeadLen);
        rowsBean.setPageBottomRows(pageBottomlen);
        rowsBean.setTotalBottomRows(dataLastLen);
        rowsBean.setPrintLogo(IsPrintLogo);
        rowsBean.setBaseRows(imgDataLen);
        rowsBean.setPageSubtotal(isSubtotal);


        return rowsBean;

    }

    /**
     * 获取到基本信息数据
     */
    public static List<String> getBaseInfo(PrintInfoBean printInfoBean, List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList) {
        // Lines are added in the order the items appear in the template, and unchecked items add
        // nothing. Member-dependent items are skipped when there is no member bean.
        List<String> printDatas = new ArrayList<>();
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
            // Matched with contains rather than equals, so any item name holding this text
            // qualifies. The value is the current points, a slash, then available points minus the
            // points used plus the current points. For example, current 5, available 100 and used
            // 20 give 5/85 before number formatting.
            if (itemsBean.getName().contains("\u79ef\u5206")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        String points = printInfoBean.getCurrentJifen() + "/" +
                                CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(),
                                        printInfoBean.getIntegral()), printInfoBean.getCurrentJifen());
                        printDatas.add("\u79ef\u5206(\u672c\u6b21/\u53ef\u7528):" + points);
                    }
                }
            }
            if (itemsBean.getName().equals("\u50a8\u503c\u4f59\u989d")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        // The member's available balance is reduced by the first order amount when
                        // the first payment matches the fixed payment label. Otherwise it is
                        // reduced by the second amount when the second payment matches. In both
                        // cases the print type must differ from the fixed print-type label;
                        // failing both, the raw balance is printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                                printInfoBean.getOrder_payment().equals("\u50a8\u503c\u5361") && !printInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                            printDatas.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()));
                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                                printInfoBean.getOrder_payment2().equals("\u50a8\u503c\u5361") && !printInfoBean.getPrintType().equals("\u9884\u6253\u5370")) {
                            printDatas.add(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()));
                        } else {
                            printDatas.add(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount());
                        }
                    }
                }
            }
            if (itemsBean.getName().equals("\u5ba2\u6237\u5361\u53f7")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        printDatas.add(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno());
                    }
                }
            }
            if (itemsBean.getName().equals("\u9500\u552e\u65f6\u95f4")) {
                if (itemsBean.isChecked()) {
                    printDatas.add(Global.getResourceString(R.string.sell_time_) + printInfoBean.getOrderTime());
                }
            }
            if (itemsBean.getName().equals("\u64cd\u4f5c\u5458")) {
                if (itemsBean.isChecked()) {
                    printDatas.add(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
                }
            }
            if (itemsBean.getName().equals("\u9500\u552e\u5355\u53f7")) {
                if (itemsBean.isChecked())
                    printDatas.add(Global.getResourceString(R.string.sell_order_) + printInfoBean.getOrderNumber());
            }
            if (itemsBean.getName().equals("\u5ba2\u6237\u5730\u5740")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        printDatas.add(Global.getResourceString(R.string.client_address_) + printInfoBean.getMemberBean().getSv_mr_address());
                    }
                }
            }

            if (itemsBean.getName().equals("\u8054\u7cfb\u7535\u8bdd")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        printDatas.add(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile());
                    }
                }
            }
            if (itemsBean.getName().equals("\u5ba2\u6237\u540d\u79f0")) {
                if (itemsBean.isChecked()) {
                    if (printInfoBean.getMemberBean() != null) {
                        printDatas.add(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name());
                    }
                }
            }
            if (itemsBean.getName().equals("\u9500\u552e\u4eba\u5458")) {
                if (itemsBean.isChecked()) {
                    // The salesperson line is skipped when the operator name is empty, even if the
                    // item is checked.
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printDatas.add(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                    }

                }
            }
        }
        return printDatas;
    }

    /**
     * 获取选择的商品信息模块的数据
     */
    public static TitlesBean getGoodsInfo(List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeanList) {
        // Column titles are appended in template item order, and this order is the column order
        // passed on to the A5 row builders.
        TitlesBean goodsBean = new TitlesBean();
        List<String> titles = new ArrayList<>();
        boolean isPrintTotal = false;
        for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeanList) {
            // Several checks use contains, so a single item name may match more than one of them
            // and add more than one title.
            if (itemsBean.getName().contains("\u5546\u54c1")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u5546\u54c1\u540d\u79f0");
                }
            }
            if (itemsBean.getName().contains("\u7f16\u7801")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u7f16\u7801");
                }
            }
            if (itemsBean.getName().equals("\u6570\u91cf")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u6570\u91cf");
                }
            }
            if (itemsBean.getName().contains("\u5355\u4f4d")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u5355\u4f4d");
                }
            }
            if (itemsBean.getName().equals("\u5355\u4ef7")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u5355\u4ef7");
                }
            }
            if (itemsBean.getName().equals("\u6298\u6263")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u6298\u6263");
                }
            }
            if (itemsBean.getName().equals("\u5c0f\u8ba1")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u5c0f\u8ba1");
                }
            }
            // The totals item adds no column; it only sets the flag that calculateRows uses to
            // count a totals line.
            if (itemsBean.getName().contains("\u5408\u8ba1")) {
                if (itemsBean.isChecked()) {
                    isPrintTotal = true;
                }
            }
            if (itemsBean.getName().contains("\u6298\u540e")) {
                if (itemsBean.isChecked()) {
                    titles.add("\u6298\u540e\u4ef7");
                }
            }
        }
        goodsBean.setTitles(titles);
        goodsBean.setPrintTotal(isPrintTotal);
        return goodsBean;
    }

    /**
     * 获取集合中  pageBottomBean 字段值
     *
     * @return 每页底部打印的数据及是否打印小计
     */
    public static PageBottomBean getPageBottomInfo(PrintInfoBean printInfoBean, double total, double totalAmount,
                                                   TemplatesBean.DataBean.TicketItemGroupsBean210 groupsBean) {
        // Returns an empty list and a false subtotal flag for any group without the
        // per-page-bottom name, because all fields keep their empty defaults.
        PageBottomBean pageBottomBean = new PageBottomBean();
        List<String> datas = new ArrayList<>();
        boolean isSubtotal = false;
        String totalBigLetter = "";
        String totalMoney = "";
        String totalNum = "";
        String shopPhone = "";
        String shopAddress = "";
        String remark = "";
        if (groupsBean.getGroupName().equals("\u6bcf\u9875\u5e95\u90e8\u6253\u5370")) {
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : groupsBean.getItems()) {
                if (itemsBean.getName().contains("\u5c0f\u8ba1")) {
                    if (itemsBean.isChecked()) {
                        isSubtotal = true;
                    }
                }

                if (itemsBean.getName().contains("\u5408\u8ba1\u91d1\u989d(\u5927\u5199)")) {
                    if (itemsBean.isChecked()) {
                        // Built from the total parameter, which calculateRows fills with the
                        // received amount. The text comes from ConvertMoney.toDaxie.
                        totalBigLetter = "\u5408\u8ba1\u91d1\u989d(\u5927\u5199): " + ConvertMoney.toDaxie(total);
                    }
                }
                if (itemsBean.getName().equals("\u5408\u8ba1\u91d1\u989d")) {
                    if (itemsBean.isChecked()) {
                        totalMoney = "\u5408\u8ba1\u91d1\u989d: " + total;
                    }
                }
                if (itemsBean.getName().equals("\u5408\u8ba1\u6570\u91cf")) {
                    if (itemsBean.isChecked()) {
                        // Built from totalAmount, which calculateRows fills with the summed goods
                        // quantity.
                        totalNum = "\u5408\u8ba1\u6570\u91cf: " + totalAmount;
                    }
                }

                if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd")) {
                    if (itemsBean.isChecked()) {
                        // Text stored on the template item takes priority, and the shop telephone
                        // from the print info is used only when that text is empty. The address
                        // item below works the same way.
                        String date = itemsBean.getData();
                        shopPhone = Global.getResourceString(R.string.contact_phone_) +
                                (TextUtils.isEmpty(date) ? printInfoBean.getShopTelephone() : date);
                    }
                }

                if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740")) {
                    if (itemsBean.isChecked()) {
                        String date = itemsBean.getData();
                        shopAddress = Global.getResourceString(R.string.contact_address_) +
                                (TextUtils.isEmpty(date) ? printInfoBean.getShopAddress() : date);
                    }
                }

                if (itemsBean.getName().equals("\u5907\u6ce8")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                            remark = Global.getResourceString(R.string.remark_) + printInfoBean.getRemark();
                        }
                    }
                }
            }
        }
        // The three total fields share one line, separated by three spaces each. When all three
        // are empty the string is still six spaces, so it is non-empty. Stripping the spaces in
        // contentS is what keeps that blank line out.
        String content = totalBigLetter + "   " + totalMoney + "   " + totalNum;
        String contentS = content.replace(" ", "");
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contentS)) {
            datas.add(content);
        }
        // Phone, address and remark each get their own line after the totals line, in that fixed
        // order, and empty ones are left out.
        if (!TextUtils.isEmpty(shopPhone)) {
            datas.add(shopPhone);
        }
        if (!TextUtils.isEmpty(shopAddress)) {
            datas.add(shopAddress);
        }
        if (!TextUtils.isEmpty(remark)) {
            datas.add(remark);
        }
        pageBottomBean.setDatas(datas);
        pageBottomBean.setSubtotal(isSubtotal);
        return pageBottomBean;
    }

    /**
     * 获取最后几行，支付信息的数据
     *
     * @param received    应收
     * @param totalAmount 实收
     */
    public static List<String> getLastBottomInfo(PrintInfoBean printInfoBean, double received, double totalAmount,
                                                 TemplatesBean.DataBean
                                                         .TicketItemGroupsBean210 groupsBean) {
        // Returns an empty list for a group whose name matches none of the three branches below.
        // The branch names are distinct, so at most one branch runs per call.
        List<String> lastBottmList = new ArrayList<>();
        if (groupsBean.getGroupName().equals("\u652f\u4ed8\u4fe1\u606f")) {
            StringBuffer PaymentMethod = new StringBuffer();
            // Payment methods equal to the fixed pending label are left out. A second method is
            // joined to the first with a separator character, or stands alone when the first was
            // left out.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("\u5f85\u6536")) {
                PaymentMethod.append(printInfoBean.getOrder_payment());
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("\u5f85\u6536")) {
                if (TextUtils.isEmpty(PaymentMethod.toString())) {
                    PaymentMethod.append(printInfoBean.getOrder_payment2());
                } else {
                    PaymentMethod.append("\u3001").append(printInfoBean.getOrder_payment2());
                }
            }

            // Without a member bean the debt field is an empty string, and it is still passed as
            // the fifth field of the payment line.
            String curDebit = "";
            if (printInfoBean.getMemberBean() != null) {
                curDebit = BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.kehu_debt_),
                        Global.getDoubleMoney(printInfoBean.getMemberBean().getSv_mw_credit()));
            } else {
                curDebit = "";
            }
            // Five fields are formatted into a single line. The discount field is received minus
            // totalAmount; for example, 100 and 90 give 10. This line is always the first entry
            // for the payment group, before any item-driven lines.
            String messagePayInfo = BTPrintDataformat.formatPrintA5_4Title(
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.receive_), Global.getDoubleMoney(received)),
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(totalAmount)),
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.payment_method_), PaymentMethod.toString()),
                    BTPrintDataformat.formatPrintA5PayInfo(Global.getResourceString(R.string.discount_),
                            Global.getDoubleMoney(CalculateUtil.sub(received, totalAmount))),
                    curDebit);
            lastBottmList.add(messagePayInfo);
            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : groupsBean.getItems()) {
                if (itemsBean.getName().contains("\u5408\u8ba1\u91d1\u989d(\u5927\u5199)")) {
                    if (itemsBean.isChecked()) {
                        lastBottmList.add("\u5408\u8ba1\u91d1\u989d(\u5927\u5199): " + ConvertMoney.toDaxie(totalAmount));
                    }
                }

                // Matched with contains. The barcode item's name contains this item's name, so a
                // checked barcode item adds this line as well as its own below.
                if (itemsBean.getName().contains("\u652f\u4ed8\u5355\u53f7")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                            lastBottmList.add("\u652f\u4ed8\u5355\u53f7:" + printInfoBean.getZhifupinzheng());
                    }
                }

                if (itemsBean.getName().equals("\u652f\u4ed8\u5355\u53f7\u6761\u7801")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                            lastBottmList.add("\u652f\u4ed8\u5355\u53f7\u6761\u7801:" + printInfoBean.getZhifupinzheng());

                    }
                }
                if (itemsBean.getName().equals("\u5907\u6ce8")) {
                    if (itemsBean.isChecked()) {
                        if (!TextUtils.isEmpty(printInfoBean.getRemark()))
                            lastBottmList.add(Global.getResourceString(R.string.remark_) + printInfoBean.getRemark());
                    }
                }
            }
        }
        if (groupsBean.getGroupName().equals("\u5176\u4ed6\u4fe1\u606f")) {

            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : groupsBean.getItems()) {
                if (itemsBean.getName().equals("\u5e97\u94fa\u7535\u8bdd")) {
                    if (itemsBean.isChecked()) {
                        // The phone line requires a non-empty shop telephone even when the item
                        // carries its own text. The address item below has no such check and can
                        // print its label with an empty value.
                        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                            String date = itemsBean.getData();
                            lastBottmList.add(Global.getResourceString(R.string.contact_phone_) +
                                    (TextUtils.isEmpty(date) ? printInfoBean.getShopTelephone() : date));
                        }
                    }
                }
                if (itemsBean.getName().equals("\u5e97\u94fa\u5730\u5740")) {
                    if (itemsBean.isChecked()) {
                        String date = itemsBean.getData();
                        lastBottmList.add(Global.getResourceString(R.string.contact_address_) +
                                (TextUtils.isEmpty(date) ? printInfoBean.getShopAddress() : date));
                    }
                }
                if (itemsBean.getName().equals("\u6253\u5370\u65f6\u95f4")) {
                    if (itemsBean.isChecked()) {
                        // The time is read when this method runs, so row counting and the actual
                        // print each show their own call time.
                        String time = DateUtil.getDateTime();
                        lastBottmList.add("\u6253\u5370\u65f6\u95f4:" + time);

                    }
                }
                if (itemsBean.getName().equals("\u81ea\u5b9a\u4e49\u56fe\u7247")) {
                    if (itemsBean.isChecked()) {
                        // A fixed marker string is added instead of content; calculateRows counts
                        // this marker as 4 rows.
                        lastBottmList.add("\u81ea\u5b9a\u4e49\u56fe\u7247");
                    }
                }
                if (itemsBean.getName().contains("\u81ea\u5b9a\u4e49\u6587\u5b57")) {
                    if (itemsBean.isChecked()) {
                        // Custom text is printed exactly as stored on the template item and
                        // skipped when empty.
                        if (!TextUtils.isEmpty(itemsBean.getData()))
                            lastBottmList.add(itemsBean.getData());
                    }
                }
            }
        }
        if (groupsBean.getGroupName().equals("\u7b7e\u540d\u4fe1\u606f")) {

            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : groupsBean.getItems()) {
                if (itemsBean.getName().equals("\u5e97\u957f\u7b7e\u540d")) {
                    if (itemsBean.isChecked()) {
                        // Signature lines hold only the label and colon, leaving blank space after
                        // it for a handwritten signature.
                        lastBottmList.add("\u5e97\u957f\u7b7e\u540d:");

                    }
                }
                if (itemsBean.getName().equals("\u987e\u5ba2\u7b7e\u540d")) {
                    if (itemsBean.isChecked()) {
                        lastBottmList.add("\u987e\u5ba2\u7b7e\u540d:");

                    }
                }
            }
        }

        // Lines come back in template item order within each branch, except in the payment group,
        // where the combined payment line always comes first.
        return lastBottmList;
    }


}
