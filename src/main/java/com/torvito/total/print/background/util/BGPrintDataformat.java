/*
 * Turns the items of a kitchen order into lists of print lines and queues them on network printers
 * chosen by IP. Each of the four entry methods resets its own static map and list, keeps only
 * items that carry a printer IP, and groups them by that IP. It then builds one total ticket that
 * covers every such item. Next it reads the saved printer list and, for each grouped IP that a
 * configured printer shares, queues the total ticket, one split ticket per item, or both,
 * according to the template ids bound to that printer, repeated for its print count. Item rows
 * come from the per-type format methods and remark rows come from remarkDataformat.
 */
package com.torvito.total.print.background.util;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RequestGuadan;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.entity.PrintTaskBean;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the entry methods directly without an instance.
 */
public class BGPrintDataformat {

    /**
     * Per-call working state for testPrintOrder: RequestPayment items keyed by their printer IP
     * string. The four maps and four lists here are static, and each is cleared at the start of
     * the method that uses it. Their contents therefore last from one call until the next call of
     * that same method.
     */
    static Map<String, List<RequestPayment.PrlistBean>> tempOrderMap = new HashMap<>();
    /**
     * Same grouping by printer IP, used by testPrintGuadan.
     */
    static Map<String, List<RequestGuadan.PrlistBean>> tempGuadanMap = new HashMap<>();
    /**
     * Same grouping by printer IP, used by testPrintSettle.
     */
    static Map<String, List<RequestSettle.PrlistBean>> tempSettleMap = new HashMap<>();
    /**
     * Same grouping by printer IP for testPrintOrderMember, holding RequestOrder items.
     */
    static Map<String, List<RequestOrder.PrlistBean>> tempMemberMap = new HashMap<>();

    /**
     * Every item with a non-empty printer IP from the last testPrintOrder call, in input order; it
     * feeds the total ticket and its count line. The next three lists play the same role for the
     * guadan, settle and member methods.
     */
    static List<RequestPayment.PrlistBean> tempOrderTotalList = new ArrayList<>();
    static List<RequestGuadan.PrlistBean> tempGuadanTotalList = new ArrayList<>();
    static List<RequestSettle.PrlistBean> tempSettleTotalList = new ArrayList<>();
    static List<RequestOrder.PrlistBean> tempMemberTotalList = new ArrayList<>();

    //打印普通订单小票
    public static void testPrintOrder(List<RequestPayment.PrlistBean> prList, String sv_risingsun_id, String sv_sb_date, String vipPhone, String tableNo, int orderType) {
        // Clearing first is required because the collections are static; without it, items from
        // the previous order would be added to this order's tickets. The method returns nothing
        // and only queues tasks on GloablePrintSet.
        tempOrderMap.clear();
        tempOrderTotalList.clear();

        // A null or empty list skips everything below, so nothing is queued and the collections
        // stay empty.
        if (prList != null && prList.size() > 0) {
            for (RequestPayment.PrlistBean bean : prList) {
                Log.e("看看打印信息", bean.toString());
                // Items whose printer IP is null or empty are dropped here, so they appear on
                // neither the total ticket nor any split ticket.
                if (!TextUtils.isEmpty(bean.getSv_printer_ip())) {
                    Log.e("看看有IP的商品", bean.toString());
                    tempOrderTotalList.add(bean);
                    // Example: items A and B on IP x and item C on IP y give the map {x:[A,B],
                    // y:[C]} and the total list [A,B,C].
                    if (tempOrderMap.get(bean.getSv_printer_ip()) == null) {
                    /*按打印机IP分组：IP相同的商品放到同一个list中，最后再遍历该ip对应的商品打印*/
                        List<RequestPayment.PrlistBean> tempList = new ArrayList<>();
                        tempList.add(bean);
                        tempOrderMap.put(bean.getSv_printer_ip(), tempList);
                    } else {
                        tempOrderMap.get(bean.getSv_printer_ip()).add(bean);
                    }
                }
            }

            // The total ticket is built once, before any printer is checked, and holds every item
            // that has an IP, whatever printer that item belongs to. Each matching printer
            // therefore receives the full order, not only its own items.
            ArrayList<PrintStyleBean> printTotalDataList = new ArrayList<>();
            printTotalDataList.add(new PrintStyleBean("厨打总单", 1, 3));

            // orderType 1 prints only a serial number line; any other value prints a table number
            // line and an order number line instead.
            if (orderType == 1) {
                printTotalDataList.add(new PrintStyleBean("流水号:" + sv_risingsun_id, 0, 0));
            } else {
                printTotalDataList.add(new PrintStyleBean("桌号:" + tableNo, 0, 1));
                printTotalDataList.add(new PrintStyleBean("单号:" + sv_risingsun_id, 0, 0));
            }

            printTotalDataList.add(new PrintStyleBean("时间:" + sv_sb_date, 0, 0));
            printTotalDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
            printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
            // Each item may expand to one or two rows (see printOrderDataformat), followed by a
            // divider.
            for (RequestPayment.PrlistBean bean : tempOrderTotalList) {
                printTotalDataList.addAll(printOrderDataformat(bean));
                printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

            }
            // The count is the number of item entries, not the sum of their quantities: three
            // entries with quantity 2 each print 3.
            printTotalDataList.add(new PrintStyleBean("合计:" + tempOrderTotalList.size(), 0, 1));
            // vipPhone is printed as the remark of the total ticket; a null value adds no remark
            // line.
            printTotalDataList.addAll(remarkDataformat(vipPhone));


            //遍历每个打印机IP，找到绑定该IP的打印机后按其模板打印
            for (String key : tempOrderMap.keySet()) {
                System.out.println("看看Key = " + key);

                // Printer settings are read again from shared preferences for every IP key.
                List<Printer.ValuesBean> values = ((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences)).getValues();
                // A null printer list ends the whole method, not just this key, so no later IP is
                // processed.
                if (values == null) return;
                for (Printer.ValuesBean addPrinter : values) {
                    // The binding string is split on commas and each id is compared exactly.
                    // "KitchenPlaySingle" enables the total ticket and "KitchenPlaySingle2"
                    // enables split tickets, so "KitchenPlaySingle,KitchenPlaySingle2" sets both
                    // flags. An id with surrounding spaces matches neither.
                    String[] printTemps = addPrinter.getSv_binding_template().split(",");
                    boolean hasTotalPrint = false;
                    boolean hasSplitPrint = false;
                    for (String templateId : printTemps) {
                        if (templateId.equals("KitchenPlaySingle2")) {
                            hasSplitPrint = true;
                        }
                        if (templateId.equals("KitchenPlaySingle")) {
                            hasTotalPrint = true;
                        }
                    }

                    // A print count of 0, a negative count or 1 gives one copy; a count of 3 gives
                    // three copies.
                    int printCount = addPrinter.getSv_print_count() > 1 ? addPrinter.getSv_print_count() : 1;

                    // Each copy repeats the whole set. With a count of 2, two split items and both
                    // templates bound, the queue gets total, split 1/2, split 2/2, total, split
                    // 1/2, split 2/2.
                    for (int i = 0; i < printCount; i++) {
                        // Only a printer whose IP equals the key receives tasks, and if several
                        // printer entries share that IP, each of them queues its own tickets. The
                        // test does not depend on i, so a printer that does not match still loops
                        // but queues nothing.
                        if (key.equals(addPrinter.getSv_printer_ip())) {
                            if (hasTotalPrint) {
                                // Tasks are queued with 0 as the first argument and the key as the
                                // target IP. The timestamp is taken per task, so tasks built
                                // within the same millisecond carry the same value.
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printTotalDataList));
                            }
                            if (hasSplitPrint) {
                                // orderNum restarts for each printer and each copy, so every copy
                                // numbers its split tickets from 1.
                                int orderNum = 0;
                                // Only the items grouped under this IP become split tickets, one
                                // ticket per item.
                                for (RequestPayment.PrlistBean orderProduct : tempOrderMap.get(key)) {
                                    List<PrintStyleBean> printDataList = new ArrayList<>();
                                    printDataList.add(new PrintStyleBean("厨打分单", 1, 3));
                                    // Split tickets print the table number line whatever orderType
                                    // is, unlike the total ticket.
                                    printDataList.add(new PrintStyleBean("桌号:" + tableNo, 0, 1));
                                    printDataList.add(new PrintStyleBean("单号:" + sv_risingsun_id, 0, 0));
                                    printDataList.add(new PrintStyleBean("时间:" + sv_sb_date, 0, 0));
                                    printDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printDataList.addAll(printOrderDataformat(orderProduct));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Shows the item's position among this IP's items: three items
                                    // give 1/3, 2/3 and 3/3.
                                    printDataList.add(new PrintStyleBean("合计:" + (orderNum + 1) + "/" + tempOrderMap.get(key).size(), 0, 1));
                                    // Each split ticket carries the item's own remark, not
                                    // vipPhone.
                                    printDataList.addAll(remarkDataformat(orderProduct.getSv_remark()));
                                    orderNum++;
                                    Log.e("Key = " + key, orderProduct.toString());
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printDataList));
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    //打印会员订单的总单分单
    public static void testPrintOrderMember(List<RequestOrder.PrlistBean> prList, String sv_risingsun_id,
                                            String sv_sb_date, String vipPhone, String tableNo, int orderType) {
        // Same flow as testPrintOrder for RequestOrder items, using the member collections and
        // printMemberOrderDataformat for rows; clearing here matters for the same reason.
        tempMemberMap.clear();
        tempMemberTotalList.clear();
        // Null or empty input queues nothing.
        if (prList != null && prList.size() > 0) {
            for (RequestOrder.PrlistBean bean : prList) {
                Log.e("看看打印信息", bean.toString());
                if (!TextUtils.isEmpty(bean.getSv_printer_ip())) {
                    Log.e("看看有IP的商品", bean.toString());
                    tempMemberTotalList.add(bean);
                    if (tempMemberMap.get(bean.getSv_printer_ip()) == null) {
                    /*按打印机IP分组：IP相同的商品放到同一个list中，最后再遍历该ip对应的商品打印*/
                        List<RequestOrder.PrlistBean> tempList = new ArrayList<>();
                        tempList.add(bean);
                        tempMemberMap.put(bean.getSv_printer_ip(), tempList);
                    } else {
                        tempMemberMap.get(bean.getSv_printer_ip()).add(bean);
                    }
                }
            }

            ArrayList<PrintStyleBean> printTotalDataList = new ArrayList<>();
            printTotalDataList.add(new PrintStyleBean("厨打总单", 1, 3));
            // As in testPrintOrder, orderType 1 selects the serial number header and any other
            // value selects the table number and order number lines.
            if (orderType == 1) {
                printTotalDataList.add(new PrintStyleBean("流水号:" + sv_risingsun_id, 0, 0));
            } else {
                printTotalDataList.add(new PrintStyleBean("桌号:" + tableNo, 0, 1));
                printTotalDataList.add(new PrintStyleBean("单号:" + sv_risingsun_id, 0, 0));
            }
            printTotalDataList.add(new PrintStyleBean("时间:" + sv_sb_date, 0, 0));
            printTotalDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
            printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
            for (RequestOrder.PrlistBean bean : tempMemberTotalList) {
                printTotalDataList.addAll(printMemberOrderDataformat(bean));
                printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

            }
            // Counts entries, not quantities.
            printTotalDataList.add(new PrintStyleBean("合计:" + tempMemberTotalList.size(), 0, 1));
            printTotalDataList.addAll(remarkDataformat(vipPhone));

            //遍历每个打印机IP，找到绑定该IP的打印机后按其模板打印
            for (String key : tempMemberMap.keySet()) {
                System.out.println("看看Key = " + key);
                List<Printer.ValuesBean> values = ((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences)).getValues();
                if (values == null) return;
                for (Printer.ValuesBean addPrinter : values) {
                    // Template ids select the total ticket (KitchenPlaySingle) and split tickets
                    // (KitchenPlaySingle2) by exact match.
                    String[] printTemps = addPrinter.getSv_binding_template().split(",");
                    boolean hasTotalPrint = false;
                    boolean hasSplitPrint = false;
                    for (String templateId : printTemps) {
                        if (templateId.equals("KitchenPlaySingle2")) {
                            hasSplitPrint = true;
                        }
                        if (templateId.equals("KitchenPlaySingle")) {
                            hasTotalPrint = true;
                        }
                    }

                    // At least one copy is queued per matching printer.
                    int printCount = addPrinter.getSv_print_count() > 1 ? addPrinter.getSv_print_count() : 1;

                    for (int i = 0; i < printCount; i++) {
                        if (key.equals(addPrinter.getSv_printer_ip())) {
                            if (hasTotalPrint) {
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printTotalDataList));
                            }
                            if (hasSplitPrint) {
                                int orderNum = 0;
                                for (RequestOrder.PrlistBean orderProduct : tempMemberMap.get(key)) {
                                    List<PrintStyleBean> printDataList = new ArrayList<>();
                                    printDataList.add(new PrintStyleBean("厨打分单", 1, 3));
                                    // Split tickets always include the table line here too.
                                    printDataList.add(new PrintStyleBean("桌号:" + tableNo, 0, 1));
                                    printDataList.add(new PrintStyleBean("单号:" + sv_risingsun_id, 0, 0));
                                    printDataList.add(new PrintStyleBean("时间:" + sv_sb_date, 0, 0));
                                    printDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printDataList.addAll(printMemberOrderDataformat(orderProduct));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Numbered 1 to n within the items of this IP, restarting for
                                    // each printer and each copy.
                                    printDataList.add(new PrintStyleBean("合计:" + (orderNum + 1) + "/" + tempMemberMap.get(key).size(), 0, 1));
                                    printDataList.addAll(remarkDataformat(orderProduct.getSv_remark()));
                                    orderNum++;
                                    Log.e("Key = " + key, orderProduct.toString());
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printDataList));
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    //打印挂单小票
    public static void testPrintGuadan(RequestGuadan requestGuadan, String tableNo, int number, int orderType) {
        // Prints the kitchen tickets for a held order. The RequestGuadan object supplies the
        // items, order number, time and remark, while the table, person count and orderType come
        // from the caller. requestGuadan is dereferenced at once, so it must not be null.
        tempGuadanMap.clear();
        tempGuadanTotalList.clear();
        // A null or empty item list queues nothing.
        if (requestGuadan.getPrlist() != null && requestGuadan.getPrlist().size() > 0) {
            for (RequestGuadan.PrlistBean bean : requestGuadan.getPrlist()) {
                // Every item is logged before the IP filter, and only items with a non-empty IP go
                // on.
                Log.e("看看有IP的商品1", bean.toString());
                if (!TextUtils.isEmpty(bean.getSv_printer_ip())) {
                    Log.e("看看有IP的商品", bean.toString());
                    tempGuadanTotalList.add(bean);
                    if (tempGuadanMap.get(bean.getSv_printer_ip()) == null) {
                    /*按打印机IP分组：IP相同的商品放到同一个list中，最后再遍历该ip对应的商品打印*/
                        List<RequestGuadan.PrlistBean> tempList = new ArrayList<>();
                        tempList.add(bean);
                        tempGuadanMap.put(bean.getSv_printer_ip(), tempList);
                    } else {
                        tempGuadanMap.get(bean.getSv_printer_ip()).add(bean);
                    }
                }
            }

            ArrayList<PrintStyleBean> printTotalDataList = new ArrayList<>();
            // orderType 2 appends the add-dish marker to the heading; any other value leaves the
            // plain heading. Split tickets use the same rule.
            printTotalDataList.add(new PrintStyleBean("厨打总单" + (orderType == 2 ? "(加菜单)" : ""), 1, 3));
            // Table number and person count share one line, separated by fixed spaces.
            printTotalDataList.add(new PrintStyleBean("桌号:" + tableNo + "                      人数:" + number, 0, 1));
            printTotalDataList.add(new PrintStyleBean("单号:" + requestGuadan.getWt_nober(), 0, 0));
            printTotalDataList.add(new PrintStyleBean("时间:" + requestGuadan.getWt_datetime(), 0, 0));
            printTotalDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
            printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
            for (RequestGuadan.PrlistBean bean : tempGuadanTotalList) {
                printTotalDataList.addAll(printGuadanDataformat(bean));
                printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

            }
            // Entry count, not the sum of quantities.
            printTotalDataList.add(new PrintStyleBean("合计:" + tempGuadanTotalList.size(), 0, 1));
            // The held order's own remark goes on the total ticket; a null remark adds nothing.
            printTotalDataList.addAll(remarkDataformat(requestGuadan.getSv_remark()));


            //遍历每个打印机IP，找到绑定该IP的打印机后按其模板打印
            for (String key : tempGuadanMap.keySet()) {
                System.out.println("看看Key = " + key);
                // The printer list is re-read for each key, and a null list ends the method.
                List<Printer.ValuesBean> values = ((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences)).getValues();
                if (values == null) return;
                for (Printer.ValuesBean addPrinter : values) {
                    String[] printTemps = addPrinter.getSv_binding_template().split(",");
                    boolean hasTotalPrint = false;
                    boolean hasSplitPrint = false;
                    for (String templateId : printTemps) {
                        if (templateId.equals("KitchenPlaySingle2")) {
                            hasSplitPrint = true;
                        }
                        if (templateId.equals("KitchenPlaySingle")) {
                            hasTotalPrint = true;
                        }
                    }

                    // Copies per matching printer, at least one.
                    int printCount = addPrinter.getSv_print_count() > 1 ? addPrinter.getSv_print_count() : 1;

                    for (int i = 0; i < printCount; i++) {
                        if (key.equals(addPrinter.getSv_printer_ip())) {
                            if (hasTotalPrint) {
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printTotalDataList));
                            }
                            if (hasSplitPrint) {
                                int orderNum = 0;
                                for (RequestGuadan.PrlistBean orderProduct : tempGuadanMap.get(key)) {
                                    List<PrintStyleBean> printDataList = new ArrayList<>();
                                    printDataList.add(new PrintStyleBean("厨打分单" + (orderType == 2 ? "(加菜单)" : ""), 1, 3));
                                    // Split tickets show the table number but, unlike the total
                                    // ticket, not the person count.
                                    printDataList.add(new PrintStyleBean("桌号:" + tableNo, 0, 1));
                                    printDataList.add(new PrintStyleBean("单号:" + requestGuadan.getWt_nober(), 0, 0));
                                    printDataList.add(new PrintStyleBean("时间:" + requestGuadan.getWt_datetime(), 0, 0));
                                    printDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printDataList.addAll(printGuadanDataformat(orderProduct));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Position within this IP's items, e.g. 2/4.
                                    printDataList.add(new PrintStyleBean("合计:" + (orderNum + 1) + "/" + tempGuadanMap.get(key).size(), 0, 1));
                                    // Each split ticket uses the item's remark.
                                    printDataList.addAll(remarkDataformat(orderProduct.getSv_remark()));
                                    orderNum++;
                                    Log.e("Key = " + key, orderProduct.toString());
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printDataList));
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    //打印结算厨房小票
    public static void testPrintSettle(RequestSettle requestSettle) {
        // Prints the kitchen tickets for a settled order. All header data comes from
        // requestSettle, which must not be null. No table number or orderType is involved, so the
        // headers carry only the running id and the time.
        tempSettleMap.clear();
        tempSettleTotalList.clear();
        // A null or empty item list queues nothing.
        if (requestSettle.getPrlist() != null && requestSettle.getPrlist().size() > 0) {
            for (RequestSettle.PrlistBean bean : requestSettle.getPrlist()) {
                Log.e("看看现金结算打印信息", bean.toString());
                if (!TextUtils.isEmpty(bean.getSv_printer_ip())) {
                    Log.e("看看有IP的商品", bean.toString());
                    tempSettleTotalList.add(bean);
                    if (tempSettleMap.get(bean.getSv_printer_ip()) == null) {
                    /*按打印机IP分组：IP相同的商品放到同一个list中，最后再遍历该ip对应的商品打印*/
                        List<RequestSettle.PrlistBean> tempList = new ArrayList<>();
                        tempList.add(bean);
                        tempSettleMap.put(bean.getSv_printer_ip(), tempList);
                    } else {
                        tempSettleMap.get(bean.getSv_printer_ip()).add(bean);
                    }
                }
            }

            ArrayList<PrintStyleBean> printTotalDataList = new ArrayList<>();
            printTotalDataList.add(new PrintStyleBean("厨打总单", 1, 3));
            // The serial number header is used on both total and split tickets.
            printTotalDataList.add(new PrintStyleBean("流水号:" + requestSettle.getOrder_running_id(), 0, 0));
            printTotalDataList.add(new PrintStyleBean("时间:" + requestSettle.getOrder_datetime(), 0, 0));
            printTotalDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
            printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
            for (RequestSettle.PrlistBean bean : tempSettleTotalList) {
                printTotalDataList.addAll(printSettleDataformat(bean));
                printTotalDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

            }
            // Entry count, not the sum of quantities.
            printTotalDataList.add(new PrintStyleBean("合计:" + tempSettleTotalList.size(), 0, 1));
            // The total ticket uses getSv_remarks of the settle request, while split tickets use
            // each item's getSv_remark.
            printTotalDataList.addAll(remarkDataformat(requestSettle.getSv_remarks()));


            //遍历每个打印机IP，找到绑定该IP的打印机后按其模板打印
            for (String key : tempSettleMap.keySet()) {
                System.out.println("看看Key = " + key);
                // A null printer list ends the method for all remaining keys.
                List<Printer.ValuesBean> values = ((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences)).getValues();
                if (values == null) return;
                for (Printer.ValuesBean addPrinter : values) {
                    // Logging only; what gets printed is decided below.
                    Log.e("循环查询打印机IP", addPrinter.getSv_printer_ip());
                    String[] printTemps = addPrinter.getSv_binding_template().split(",");
                    boolean hasTotalPrint = false;
                    boolean hasSplitPrint = false;
                    for (String templateId : printTemps) {
                        if (templateId.equals("KitchenPlaySingle2")) {
                            hasSplitPrint = true;
                        }
                        if (templateId.equals("KitchenPlaySingle")) {
                            hasTotalPrint = true;
                        }
                    }
                    int printCount = addPrinter.getSv_print_count() > 1 ? addPrinter.getSv_print_count() : 1;

                    for (int i = 0; i < printCount; i++) {
                        if (key.equals(addPrinter.getSv_printer_ip())) {
                            // These logs test the raw binding string with contains, which is a
                            // different check from the exact token match that sets the flags. They
                            // do not affect what is queued.
                            Log.e("循环查询打印机IP1", addPrinter.getSv_binding_template().contains("KitchenPlaySingle2") + "");
                            if (hasTotalPrint) {
                                Log.e("循环查询打印机IP2", addPrinter.getSv_binding_template().contains("KitchenPlaySingle2") + "");
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printTotalDataList));
                            }
                            if (hasSplitPrint) {
                                int orderNum = 0;
                                for (RequestSettle.PrlistBean orderProduct : tempSettleMap.get(key)) {
                                    List<PrintStyleBean> printDataList = new ArrayList<>();
                                    printDataList.add(new PrintStyleBean("厨打分单", 1, 3));
                                    printDataList.add(new PrintStyleBean("流水号:" + requestSettle.getOrder_running_id(), 0, 0));
                                    printDataList.add(new PrintStyleBean("时间:" + requestSettle.getOrder_datetime(), 0, 0));
                                    printDataList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printDataList.addAll(printSettleDataformat(orderProduct));
                                    printDataList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Position of this item among the items on the key IP.
                                    printDataList.add(new PrintStyleBean("合计:" + (orderNum + 1) + "/" + tempSettleMap.get(key).size(), 0, 1));
                                    printDataList.addAll(remarkDataformat(orderProduct.getSv_remark()));
                                    orderNum++;
                                    Log.e("Key = " + key, orderProduct.toString());
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(System.currentTimeMillis(), printDataList));
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    //名称过长时一个商品拆成两行显示
    public static List<PrintStyleBean> printOrderDataformat(RequestPayment.PrlistBean bean) {

        // Builds one or two rows for an item. Name plus taste text is measured in characters with
        // String.length, so a Chinese character counts as one, and the text is split after six
        // characters.
        List<PrintStyleBean> temps = new ArrayList<>();

        StringBuffer stringBuffer = new StringBuffer();

        // Tastes are joined with "、" inside parentheses, so tastes [spicy, no onion] give
        // "(spicy、no onion)". With no tastes the suffix is empty.
        if (bean.getProductTasteList() != null && bean.getProductTasteList().size() > 0) {
            stringBuffer.append("(");
            for (int i = 0; i < bean.getProductTasteList().size(); i++) {
                if (i == bean.getProductTasteList().size() - 1) {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name());
                } else {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name() + "、");
                }
            }
            stringBuffer.append(")");
        }

        String productNAmetaste = bean.getSv_p_name() + stringBuffer.toString();

        // Long case: a name "ABCDEFGH" with no tastes is 8 characters, so row one is "ABCDEF",
        // four spaces, then quantity and unit, and row two is "GH". The taste text may therefore
        // land on the second row.
        if (productNAmetaste.length() > 6) {
            String strTemp = productNAmetaste.substring(0, 6);
            temps.add(new PrintStyleBean(strTemp + "    " + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
            temps.add(new PrintStyleBean(productNAmetaste.substring(6), 0, 3));
        } else {
            StringBuffer strBufferSpace = new StringBuffer();
            // Short case: lengths 1 to 6 give sp 6 down to 1, and an empty name gives 7. Each case
            // adds 2*sp+4 spaces, two per missing character, in line with the note that one
            // Chinese character takes two Latin widths. A 4-character name gets sp 3 and ten
            // spaces.
            int sp = 7 - productNAmetaste.length();//一个中文字符= 2个英文
            switch (sp) {
                case 1:
                    strBufferSpace.append("      ");
                    break;
                case 2:
                    strBufferSpace.append("        ");
                    break;
                case 3:
                    strBufferSpace.append("          ");
                    break;
                case 4:
                    strBufferSpace.append("            ");
                    break;
                case 5:
                    strBufferSpace.append("              ");
                    break;
                case 6:
                    strBufferSpace.append("                ");
                    break;
                case 7:
                    strBufferSpace.append("                  ");
                    break;
                case 8:
                    strBufferSpace.append("                    ");
                    break;
                default:
                    break;
            }
            // This row is built from getSv_p_name and the quantity only, without taste text or
            // unit.
            temps.add(new PrintStyleBean(bean.getSv_p_name() + strBufferSpace.toString() + bean.getProduct_num(), 0, 3));
        }
        return temps;
    }

    /**
     * 会员订单商品行格式化
     */
    public static List<PrintStyleBean> printMemberOrderDataformat(RequestOrder.PrlistBean bean) {

        // Same layout as printOrderDataformat for RequestOrder items: split after six characters,
        // with four spaces before quantity and unit in the long form.
        List<PrintStyleBean> temps = new ArrayList<>();

        StringBuffer stringBuffer = new StringBuffer();

        if (bean.getProductTasteList() != null && bean.getProductTasteList().size() > 0) {
            stringBuffer.append("(");
            for (int i = 0; i < bean.getProductTasteList().size(); i++) {
                if (i == bean.getProductTasteList().size() - 1) {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name());
                } else {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name() + "、");
                }
            }
            stringBuffer.append(")");
        }

        // The length check includes the taste text in parentheses.
        String productNAmetaste = bean.getSv_p_name() + stringBuffer.toString();

        if (productNAmetaste.length() > 6) {
            String strTemp = productNAmetaste.substring(0, 6);
            temps.add(new PrintStyleBean(strTemp + "    " + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
            temps.add(new PrintStyleBean(productNAmetaste.substring(6), 0, 3));
        } else {
            StringBuffer strBufferSpace = new StringBuffer();
            // Padding is 2*sp+4 spaces; e.g. length 2 gives sp 5 and 14 spaces.
            int sp = 7 - productNAmetaste.length();//一个中文字符= 2个英文
            switch (sp) {
                case 1:
                    strBufferSpace.append("      ");
                    break;
                case 2:
                    strBufferSpace.append("        ");
                    break;
                case 3:
                    strBufferSpace.append("          ");
                    break;
                case 4:
                    strBufferSpace.append("            ");
                    break;
                case 5:
                    strBufferSpace.append("              ");
                    break;
                case 6:
                    strBufferSpace.append("                ");
                    break;
                case 7:
                    strBufferSpace.append("                  ");
                    break;
                case 8:
                    strBufferSpace.append("                    ");
                    break;
                default:
                    break;
            }
            // The short row uses the bare product name and the quantity, with no taste text or
            // unit.
            temps.add(new PrintStyleBean(bean.getSv_p_name() + strBufferSpace.toString() + bean.getProduct_num(), 0, 3));
        }
        return temps;
    }

    //名称过长时一个商品拆成两行显示
    public static List<PrintStyleBean> printGuadanDataformat(RequestGuadan.PrlistBean bean) {

        // Row layout for held-order items, using getProduct_name for the name.
        List<PrintStyleBean> temps = new ArrayList<>();

        StringBuffer stringBuffer = new StringBuffer();

        if (bean.getProductTasteList() != null && bean.getProductTasteList().size() > 0) {
            stringBuffer.append("(");
            for (int i = 0; i < bean.getProductTasteList().size(); i++) {
                if (i == bean.getProductTasteList().size() - 1) {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name());
                } else {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name() + "、");
                }
            }
            stringBuffer.append(")");
        }

        String productNametaste = bean.getProduct_name() + stringBuffer.toString();

        if (productNametaste.length() > 6) {
            String strTemp = productNametaste.substring(0, 6);
            // The long form puts five spaces before quantity and unit, and the text after the
            // sixth character goes on a second row.
            temps.add(new PrintStyleBean(strTemp + "     " + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
            temps.add(new PrintStyleBean(productNametaste.substring(6), 0, 3));
        } else {
            StringBuffer strBufferSpace = new StringBuffer();
            int sp = 7 - productNametaste.length();//一个中文字符= 2个英文
            switch (sp) {
                case 1:
                    strBufferSpace.append("      ");
                    break;
                case 2:
                    strBufferSpace.append("        ");
                    break;
                case 3:
                    strBufferSpace.append("          ");
                    break;
                case 4:
                    strBufferSpace.append("            ");
                    break;
                case 5:
                    strBufferSpace.append("              ");
                    break;
                case 6:
                    strBufferSpace.append("                ");
                    break;
                case 7:
                    strBufferSpace.append("                  ");
                    break;
                case 8:
                    strBufferSpace.append("                    ");
                    break;
                default:
                    break;
            }
            // The short form keeps the taste text and appends the unit after the quantity. Name
            // and tastes of 5 characters give sp 2, so eight spaces come before the quantity and
            // unit.
            temps.add(new PrintStyleBean(productNametaste + strBufferSpace.toString() + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
        }
        return temps;
    }

    //名称过长时一个商品拆成两行显示
    public static List<PrintStyleBean> printSettleDataformat(RequestSettle.PrlistBean bean) {

        // Same rules as printGuadanDataformat for settled-order items.
        List<PrintStyleBean> temps = new ArrayList<>();

        StringBuffer stringBuffer = new StringBuffer();

        if (bean.getProductTasteList() != null && bean.getProductTasteList().size() > 0) {
            stringBuffer.append("(");
            for (int i = 0; i < bean.getProductTasteList().size(); i++) {
                if (i == bean.getProductTasteList().size() - 1) {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name());
                } else {
                    stringBuffer.append(bean.getProductTasteList().get(i).getSv_taste_name() + "、");
                }
            }
            stringBuffer.append(")");
        }

        String productNAmetaste = bean.getProduct_name() + stringBuffer.toString();

        if (productNAmetaste.length() > 6) {
            String strTemp = productNAmetaste.substring(0, 6);
            // The long form uses six spaces before quantity and unit.
            temps.add(new PrintStyleBean(strTemp + "      " + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
            temps.add(new PrintStyleBean(productNAmetaste.substring(6), 0, 3));
        } else {
            StringBuffer strBufferSpace = new StringBuffer();
            int sp = 7 - productNAmetaste.length();//一个中文字符= 2个英文
            switch (sp) {
                case 1:
                    strBufferSpace.append("      ");
                    break;
                case 2:
                    strBufferSpace.append("        ");
                    break;
                case 3:
                    strBufferSpace.append("          ");
                    break;
                case 4:
                    strBufferSpace.append("            ");
                    break;
                case 5:
                    strBufferSpace.append("              ");
                    break;
                case 6:
                    strBufferSpace.append("                ");
                    break;
                case 7:
                    strBufferSpace.append("                  ");
                    break;
                case 8:
                    strBufferSpace.append("                    ");
                    break;
                default:
                    break;
            }
            // The short form includes the taste text and the unit.
            temps.add(new PrintStyleBean(productNAmetaste + strBufferSpace.toString() + bean.getProduct_num() + bean.getSv_p_unit(), 0, 3));
        }
        return temps;
    }


    /**
     * Turns remark text into rows prefixed with the remark_ resource string. Every caller passes
     * remark text here, including vipPhone from the order methods.
     */
    private static List<PrintStyleBean> remarkDataformat(String vipPhone) {
        List<PrintStyleBean> temps = new ArrayList<>();
        // Null gives an empty list, so callers can addAll without checking.
        if (vipPhone != null) {
            // Text over 20 characters becomes a labelled first row of 20 characters and an
            // unlabelled row with the rest, so 25 characters give rows of 20 and 5. The second row
            // is not split again, however long it is.
            if (vipPhone.length() > 20) {
                temps.add(new PrintStyleBean(Global.getResourceString(R.string.remark_) + vipPhone.substring(0, 20), 0, 1));
                temps.add(new PrintStyleBean(vipPhone.substring(20), 0, 1));
            } else {
                temps.add(new PrintStyleBean(Global.getResourceString(R.string.remark_) + vipPhone, 0, 1));
            }
        }
        return temps;
    }
}
