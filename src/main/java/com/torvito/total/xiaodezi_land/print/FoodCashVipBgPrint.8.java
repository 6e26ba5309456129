package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.entity.PrintTaskBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds kitchen print jobs for "起菜" and "催菜" (rush-order) tickets, queues them on GloablePrintSet
 * and records each queued job as a CookPrintMonitorDB row. Both methods share the static grouping
 * state, so they must not run concurrently: each clears it on entry and fills it again.
 */
public class FoodCashVipBgPrint {

    /**
     * Items grouped by their sv_printer_ip. Items with an empty printer IP never get a key, so
     * they appear only in prlistDinnerBeans.
     */
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    /**
     * Every item passed in, in input order, including those with no printer IP. The position of an
     * item here is the "index + 1" shown in the set-meal counters.
     */
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();


    /**
     * 起菜单打印
     */
    public static void PrintDinnerFoodJiaoqi(IntentTable tableBase, List<DinnerCartDB> data,
                                             String sv_waiter_name) {
        String empName = "";
        // The operator name comes from the employee record for sales clerks and from the user
        // account otherwise.
        if(Login.getInstance().getValues().isIs_salesclerk())
            empName = Login.getInstance().getValues().getSv_employee_name();
        else
            empName = Login.getInstance().getUserInfo().getSv_ul_name();

        // Clearing first keeps items from a previous call, through the shared static state, out of
        // this call's tickets.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        if (data != null && data.size() > 0) {
            for (DinnerCartDB bean : data) {
                prlistDinnerBeans.add(bean);
                // Items without a printer IP stay in the full list but get no per-printer group.
                if (TextUtils.isEmpty(bean.getSv_printer_ip()))
                    continue;
                if (prlistDinnerMap.get(bean.getSv_printer_ip()) == null) {
                    List<DinnerCartDB> list = new ArrayList<>();
                    list.add(bean);
                    prlistDinnerMap.put(bean.getSv_printer_ip(), list);
                } else {
                    prlistDinnerMap.get(bean.getSv_printer_ip()).add(bean);
                }
            }

            // Only true while the first key's pass runs, so the whole-order ticket is queued
            // during the first key only. Without it, each tagged printer would get one copy per
            // distinct item IP.
            boolean isFirstPrinter = true;//是否是第一个打印机
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Read again on every key. A null list aborts the whole method, and tasks queued
                // for earlier keys stay queued.
                List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                if (valuesBeanList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : valuesBeanList) {
                    // Template tags are matched exactly after splitting on commas, so spaces
                    // around a tag stop it from matching.
                    String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                    boolean isKitchenPlaySingle = false;
                    boolean isPushFood = false;
                    boolean isKitchenSonSingleTotalSingle = false;
                    for (String sonKey1 : split) {//当前打印机标签列表
                        if (sonKey1.equals("KitchenPlaySingle")) {
                            isKitchenPlaySingle = true;
                        } else if (sonKey1.equals("PushFood")) {
                            isPushFood = true;
                        } else if (sonKey1.equals("KitchenSonSingleTotalSingle")) {
                            isKitchenSonSingleTotalSingle = true;
                        }
                    }

                    /**
                     * 总单打印
                     */
                    List<PrintStyleBean> dataTopSum;
                    // The whole-order ticket is rebuilt for every printer because its title line
                    // carries that printer's name.
                    dataTopSum = new ArrayList<>();

                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        //总打印机标题
                        final String print_info = "（" + "起菜" + "）";
                        dataTopSum.add(new PrintStyleBean(print_info, 1, 3));
                        String str = valuesBean.getSv_printer_name() + "-" + "厨打总单";
                        dataTopSum.add(new PrintStyleBean(str, 1, 3));
                        if (!TextUtils.isEmpty(tableBase.getTableName()))
                            dataTopSum.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                        dataTopSum.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                        dataTopSum.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                        dataTopSum.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB dinnerCartDB : prlistDinnerBeans) {
                            // Set meals (type 2) are always listed. Other items are listed only
                            // when they have a printer IP, yet the "合计" count below still counts
                            // every item. For example, 3 items with one lacking an IP list 2 lines
                            // and print "合计:3".
                            if (dinnerCartDB.getSv_product_type() == 2) {//套餐
                                dataTopSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                                    dataTopSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                    dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }

                        }
                        // The count is the number of item rows, not the sum of quantities.
                        dataTopSum.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        if (!TextUtils.isEmpty(tableBase.getRemark()))
                            dataTopSum.addAll(remarkDataformat(tableBase.getRemark()));
                    }

                    // Needs both KitchenPlaySingle and PushFood on the printer. The ticket is
                    // queued once, ignoring sv_print_count, and goes to every printer carrying
                    // both tags, not just the key's printer.
                    if ((isFirstPrinter) && isKitchenPlaySingle && isPushFood && dataTopSum.size() > 0) {

                        // The same millis value is the task's identity in PrintTaskBean and the
                        // monitor row's flag, which ties the two together. Jobs created in the
                        // same millisecond share a flag.
                        long insertTime = System.currentTimeMillis();
                        GloablePrintSet.addPrintTask(0, valuesBean.getSv_printer_ip(), new PrintTaskBean(insertTime, dataTopSum));

                        CookPrintMonitorDB monitorDB = new CookPrintMonitorDB();
                        monitorDB.setPrintStyleBeanList(dataTopSum);
                        monitorDB.setFlag(insertTime);
                        monitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                        monitorDB.setTable_name(tableBase.getTableName());
                        monitorDB.setCreate_time(DateUtil.getDateTime(insertTime));
                        monitorDB.setOrder_num(tableBase.getSv_order_nober_id());
                        monitorDB.setPrint_name(valuesBean.getSv_printer_name());
                        // Each monitor row is saved with print status 0 and an empty serial
                        // number.
                        monitorDB.setSerial_num("");
                        monitorDB.setPrint_stutas(0);
                        monitorDB.setPrint_type("（起菜）催菜厨打总单");
                        monitorDB.save();

                    }


                    /**
                     * 分单总单打印
                     */
                    List<PrintStyleBean> dataTopFirstSum;
                    dataTopFirstSum = new ArrayList<>();
                    // Per-printer ticket: only the items routed to this key's IP.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        //总打印机标题
                        final String print_info1 = "（" + "起菜" + "）";
                        dataTopFirstSum.add(new PrintStyleBean(print_info1, 1, 3));
                        String str4 = valuesBean.getSv_printer_name() + "-" + "分单总单";
                        dataTopFirstSum.add(new PrintStyleBean(str4, 1, 3));
                        if (!TextUtils.isEmpty(tableBase.getTableName()))
                            dataTopFirstSum.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                        dataTopFirstSum.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                        dataTopFirstSum.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                        dataTopFirstSum.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        dataTopFirstSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB dinnerCartDB : prlistDinnerMap.get(key)) {
                            if (dinnerCartDB.getSv_product_type() == 2) {//套餐
                                dataTopFirstSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                dataTopFirstSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                                    dataTopFirstSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                    dataTopFirstSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        dataTopFirstSum.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(tableBase.getRemark()))
                            dataTopFirstSum.addAll(remarkDataformat(tableBase.getRemark()));
                    }

                    // A print count of 0, negative or 1 all mean one copy. For example, a count of
                    // 3 queues three separate tasks, each with its own monitor row and timestamp.
                    int total_print_count = 1;
                    if (valuesBean.getSv_print_count() > 1)
                        total_print_count = valuesBean.getSv_print_count();
                    for (int i = 0; i < total_print_count; i++) {
                        // Only the printer whose IP equals the current key, and which carries both
                        // PushFood and KitchenSonSingleTotalSingle, gets the per-printer ticket.
                        if (key.equals(valuesBean.getSv_printer_ip()) &&
                                isPushFood && isKitchenSonSingleTotalSingle && dataTopFirstSum.size() > 0) {

                            long insertTime = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(insertTime, dataTopFirstSum));

                            CookPrintMonitorDB monitorDB = new CookPrintMonitorDB();
                            monitorDB.setPrintStyleBeanList(dataTopFirstSum);
                            monitorDB.setFlag(insertTime);
                            monitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                            monitorDB.setTable_name(tableBase.getTableName());
                            monitorDB.setCreate_time(DateUtil.getDateTime(insertTime));
                            monitorDB.setOrder_num(tableBase.getSv_order_nober_id());
                            monitorDB.setPrint_name(valuesBean.getSv_printer_name());
                            monitorDB.setSerial_num("");
                            monitorDB.setPrint_stutas(0);
                            monitorDB.setPrint_type("（起菜）催菜分单总单");
                            monitorDB.save();

                        }
                    }

                }

                isFirstPrinter = false;
            }
        }
    }

    /**
     * Rush ticket for a single cart item. It goes to the item's own printer when that printer has
     * the RouseFood tag. If the item is a set meal, each component also goes to its component
     * printer when that printer has the KitchenPlaySingle2 tag. The item's printer IP may be
     * empty, in which case only the set-meal part can print.
     */
    public static void PrintDinnerFoodSignCuicai(IntentTable tableBase, DinnerCartDB cartDB, String sv_waiter_name) {
        String empName = "";
        if(Login.getInstance().getValues().isIs_salesclerk())
            empName = Login.getInstance().getValues().getSv_employee_name();
        else
            empName = Login.getInstance().getUserInfo().getSv_ul_name();

        // Wraps the single item so the grouping code shared with the multi-item method can be
        // reused. data is therefore never empty here.
        final List<DinnerCartDB> data = new ArrayList<>();
        data.add(cartDB);//便于遍历数据



        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        if (data != null && data.size() > 0) {
            for (DinnerCartDB dinnerCartDB : data) {
                prlistDinnerBeans.add(dinnerCartDB);
                if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                    if (prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()) == null) {
                        List<DinnerCartDB> list = new ArrayList<>();
                        list.add(dinnerCartDB);
                        prlistDinnerMap.put(dinnerCartDB.getSv_printer_ip(), list);
                    } else {
                        prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()).add(dinnerCartDB);
                    }
                }
            }

            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                if (valuesBeanList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : valuesBeanList) {
                    String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                    boolean isRouseFood = false;
                    for (String sonKey1 : split) {//当前打印机标签列表
                        if (sonKey1.equals("RouseFood")) {
                            isRouseFood = true;
                        }
                    }


                    int total_print_count = 1;
                    if (valuesBean.getSv_print_count() > 1)
                        total_print_count = valuesBean.getSv_print_count();
                    for (int i = 0; i < total_print_count; i++) {
                        // A copy loop wraps a per-item loop, so with a print count of 2 and one
                        // item, the ticket is queued twice.
                        if (key.equals(valuesBean.getSv_printer_ip()) && isRouseFood) {
                            for (int j = 0; j < prlistDinnerMap.get(key).size(); j++) {
                                DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(j);
                                List<PrintStyleBean> dataTopSum = new ArrayList<>();
                                //总打印机标题
                                final String print_info = valuesBean.getSv_printer_name() + "-" + "催菜厨打分单";
                                dataTopSum.add(new PrintStyleBean(print_info, 1, 3));
                                if (!TextUtils.isEmpty(tableBase.getTableName()))
                                    dataTopSum.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                                dataTopSum.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                                dataTopSum.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                                dataTopSum.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                dataTopSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                // The counter shows this item's position within the printer's
                                // group. It is always "1/1" here because only one item is passed.
                                dataTopSum.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                // Unlike the other tickets, the item's own remark is used here,
                                // not the table remark, and it is added without an empty check.
                                dataTopSum.addAll(remarkDataformat(dinnerCartDB.getRemark()));

                                Log.e("Key = " + key, dinnerCartDB.toString());

                                long insertTime = System.currentTimeMillis();
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(insertTime, dataTopSum));
                                CookPrintMonitorDB monitorDB = new CookPrintMonitorDB();
                                monitorDB.setPrintStyleBeanList(dataTopSum);
                                monitorDB.setFlag(insertTime);
                                monitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                                monitorDB.setTable_name(tableBase.getTableName());
                                monitorDB.setCreate_time(DateUtil.getDateTime(insertTime));
                                monitorDB.setOrder_num(tableBase.getSv_order_nober_id());
                                monitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                monitorDB.setSerial_num("");
                                monitorDB.setPrint_stutas(0);
                                monitorDB.setCai_name(dinnerCartDB.getSv_p_name());
                                monitorDB.setPrint_type("催菜厨打分单");
                                monitorDB.save();

                            }
                        }
                    }

                }
            }


            /**
             * 套餐内各菜品按所属打印机打印
             */
            for (int index = 0; index < prlistDinnerBeans.size(); index++) {
                DinnerCartDB bean = prlistDinnerBeans.get(index);
                // Set-meal components are routed by each component's own printer IP, independent
                // of the parent item's printer and of the RouseFood tag.
                if (bean.getSv_product_type() == 2) {//套餐

                    // Not null-checked here as it is above. When the item had no printer IP, the
                    // earlier toast path never ran.
                    List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                    for (Printer.ValuesBean valuesBean : valuesBeanList) {
                        String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                        boolean isKitchenPlaySingle2 = false;
                        for (String sonKey1 : split) {//当前打印机标签列表
                            if (sonKey1.equals("KitchenPlaySingle2")) {
                                isKitchenPlaySingle2 = true;
                            }
                        }


                        int total_print_count = 1;
                        if (valuesBean.getSv_print_count() > 1)
                            total_print_count = valuesBean.getSv_print_count();

                        // Components are stored as a JSON array string and parsed with fastjson on
                        // every printer pass.
                        if (!TextUtils.isEmpty(bean.getCombination_new())) {
                            List<CombinationDB> combinationDBS = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                            if (combinationDBS != null && combinationDBS.size() > 0) {
                                // The copy loop is outside the component loop, so all components
                                // are printed in one full round before the next copy starts.
                                for (int i = 0; i < total_print_count; i++) {
                                    for (int k = 0; k < combinationDBS.size(); k++) { //套餐内容
                                        CombinationDB combinationDB = combinationDBS.get(k);

                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // A component is queued only to the configured printer
                                            // whose IP matches its own. Components whose IP
                                            // matches no configured printer are dropped silently.
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                                                if (isKitchenPlaySingle2) {
                                                    List<PrintStyleBean> dataFirstTopTotal = new ArrayList<>();
                                                    //分单打印标题
                                                    final String print_info2 = valuesBean.getSv_printer_name() + "-" + "催菜厨打分单";
                                                    dataFirstTopTotal.add(new PrintStyleBean(print_info2, 1, 3));
                                                    if (!TextUtils.isEmpty(tableBase.getTableName()))
                                                        dataFirstTopTotal.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                                                    StringBuilder sv_taste_data = new StringBuilder();
                                                    StringBuilder sv_multiple_data = new StringBuilder();
                                                    StringBuilder remark_data = new StringBuilder();
                                                    // Each taste is wrapped in parentheses and grouped
                                                    // by type: 0 are tastes, 1 are multiple-choice
                                                    // specs, 2 are remarks. The groups are joined in
                                                    // that order whatever the input order, e.g.
                                                    // "套--Rice(spicy)(large)(no onion)". Other types are
                                                    // left out.
                                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                                        if (listTaste.getSv_taste_data_type() == 0) {
                                                            sv_taste_data.append("(");
                                                            sv_taste_data.append(listTaste.getName());
                                                            sv_taste_data.append(")");
                                                        } else if (listTaste.getSv_taste_data_type() == 1) {
                                                            sv_multiple_data.append("(");
                                                            sv_multiple_data.append(listTaste.getName());
                                                            sv_multiple_data.append(")");
                                                        } else if (listTaste.getSv_taste_data_type() == 2) {
                                                            remark_data.append("(");
                                                            remark_data.append(listTaste.getName());
                                                            remark_data.append(")");
                                                        }
                                                    }
                                                    String productName1 = "套--" + combinationDB.getSv_p_name() + sv_taste_data.toString() + sv_multiple_data.toString() + remark_data.toString();
                                                    dataFirstTopTotal.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                                                    dataFirstTopTotal.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                                                    dataFirstTopTotal.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    dataFirstTopTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The quantity is the component's own product_number
                                                    // followed by the unit word "单位".
                                                    dataFirstTopTotal.addAll(contentDataFormat(productName1, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    dataFirstTopTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The counter shows the item's position in the input
                                                    // and the component's position in the set. For
                                                    // example, "合计:1/1-(套)2/4" is the second of four
                                                    // components of the first item.
                                                    dataFirstTopTotal.add(new PrintStyleBean("合计:" + (index + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (k + 1) + "/" + combinationDBS.size(), 0, 0));
                                                    // The remark is the parent item's remark, while the
                                                    // monitor row records the parent item's name in
                                                    // cai_name.
                                                    dataFirstTopTotal.addAll(remarkDataformat(bean.getRemark()));

                                                    long insertTime = System.currentTimeMillis();
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(insertTime, dataFirstTopTotal));

                                                    CookPrintMonitorDB monitorDB = new CookPrintMonitorDB();
                                                    monitorDB.setPrintStyleBeanList(dataFirstTopTotal);
                                                    monitorDB.setFlag(insertTime);
                                                    monitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    monitorDB.setTable_name(tableBase.getTableName());
                                                    monitorDB.setCreate_time(DateUtil.getDateTime(insertTime));
                                                    monitorDB.setOrder_num(tableBase.getSv_order_nober_id());
                                                    monitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                                    monitorDB.setSerial_num("");
                                                    monitorDB.setPrint_stutas(0);
                                                    monitorDB.setCai_name(bean.getSv_p_name());
                                                    monitorDB.setPrint_type("催菜厨打分单");
                                                    monitorDB.save();
                                                }

                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

        }


    }



}
