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

import org.litepal.LitePal;

public class FoodCashVipBgPrint {
    //存已选菜品
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    /**
     * Every item in the current order, in query order, whether or not it has a printer address.
     */
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();

    /**
     * 扫码点单的后厨打印
     */
    public static void PrintDinnerFoodSaoma(IntentTable intent_table, String data_print_waiter) {
        // Only rows with a positive quantity and a positive product id are printed. If the query
        // finds nothing, the method prints nothing.
        List<DinnerCartDB> beginDinnerOrderDBS = LitePal.where("quantity > 0 and sv_table_id = ? and product_id > 0", intent_table.getTableId()).find(DinnerCartDB.class);
        String employee_name;
        // The operator name is the employee name for a clerk login and the account user name
        // otherwise.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee_name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employee_name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // Both collections are reset here so items from an earlier call are never printed again.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        if (beginDinnerOrderDBS != null && beginDinnerOrderDBS.size() > 0) {
            for (DinnerCartDB dinnerCartDB : beginDinnerOrderDBS) {
                prlistDinnerBeans.add(dinnerCartDB);
                //按打印机分类
                if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                    if (prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()) == null) {
                        List<DinnerCartDB> dinnerCartDBS = new ArrayList<>();
                        dinnerCartDBS.add(dinnerCartDB);
                        prlistDinnerMap.put(dinnerCartDB.getSv_printer_ip(), dinnerCartDBS);
                    } else {
                        prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()).add(dinnerCartDB);
                    }
                }
            }

            //总单只在第一轮打印
            boolean flag = true;
            // HashMap key order is not fixed, so the first key, and so which pass prints the
            // total, can change between runs.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                Printer printer = Printer.getInstance();
                List<Printer.ValuesBean> values = printer.getValues();
                // If no printers are configured, the method returns and nothing is printed,
                // including the set-meal parts below.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : values) {
                    // The template field is a comma-separated label list. Only exact matches of
                    // the three labels below switch a ticket type on.
                    String[] sv_binding_template = valuesBean.getSv_binding_template().split(",");
                    boolean KitchenPlaySingle2 = false;
                    boolean KitchenPlaySingle = false;
                    boolean KitchenSonSingleTotalSingle = false;
                    for (String mlabel : sv_binding_template) {
                        if (mlabel.equals("KitchenPlaySingle2")) {
                            //厨打页面分单
                            KitchenPlaySingle2 = true;
                        }
                        if (mlabel.equals("KitchenPlaySingle")) {
                            //厨打页面 总单
                            KitchenPlaySingle = true;
                        }
                        if (mlabel.equals("KitchenSonSingleTotalSingle")) {
                            //厨打页面 分单 总单
                            KitchenSonSingleTotalSingle = true;
                        }
                    }
                    //打印份数
                    int printCount;
                    // A print count of 0, a negative count or 1 all give one copy. For example, 3
                    // gives three copies of the split tickets. The total ticket is queued once,
                    // whatever the count.
                    if (valuesBean.getSv_print_count() > 1) {
                        printCount = valuesBean.getSv_print_count();
                    } else {
                        printCount = 1;
                    }
                    //打印总单
                    List<PrintStyleBean> printTotalSingle = new ArrayList<>();
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        // The two numbers passed with a line are its layout settings. The title
                        // uses 1, 3 and body lines use 0, 0.
                        printTotalSingle.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码厨打总单", 1, 3));
                        if (!TextUtils.isEmpty(intent_table.getTableName())) {
                            printTotalSingle.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                        }

                        printTotalSingle.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                        printTotalSingle.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                        printTotalSingle.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB dinnerCartDB : prlistDinnerBeans) {
                            // Set-meal main items (product type 2) go on the total ticket even
                            // without a printer address. Other items need an address.
                            if (dinnerCartDB.getSv_product_type() == 2) {
                                //套餐主菜
                                printTotalSingle.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                                //普通菜品
                                printTotalSingle.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            }
                        }
                        // The count is the size of the whole list, so it also counts items skipped
                        // above for having no address.
                        printTotalSingle.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        if (!TextUtils.isEmpty(intent_table.getRemark())) {
                            printTotalSingle.addAll(remarkDataformat(intent_table.getRemark()));
                        }
                    }
                    // The total ticket is built for every printer but queued only for those
                    // carrying the total label.
                    if (flag && KitchenPlaySingle && printTotalSingle.size() > 0) {
                        // The current time in milliseconds is both the task id and the monitor
                        // record flag, so tasks queued in the same millisecond share an id.
                        long id = System.currentTimeMillis();
                        //总单 后厨打印
                        GloablePrintSet.addPrintTask(0, valuesBean.getSv_printer_ip(), new PrintTaskBean(id, printTotalSingle));

                        //保存本次打印task数据到数据库
                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                        cookPrintMonitorDB.setPrintStyleBeanList(printTotalSingle);
                        cookPrintMonitorDB.setFlag(id);
                        cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                        cookPrintMonitorDB.setTable_name(intent_table.getTableName());
                        cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(id));
                        cookPrintMonitorDB.setOrder_num(intent_table.getSv_order_nober_id());
                        cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                        cookPrintMonitorDB.setSerial_num("");
                        cookPrintMonitorDB.setPrint_stutas(0);
                        cookPrintMonitorDB.setPrint_type("扫码厨打总单");
                        cookPrintMonitorDB.save();
                    }

                    //打印分单
                    //分单 总单
                    List<PrintStyleBean> printKitchenSonSingleTotalSingle = new ArrayList<>();
                    // The split-total ticket covers only the items mapped to the current key.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码分单总单", 1, 3));
                        if (!TextUtils.isEmpty(intent_table.getTableName())) {
                            printKitchenSonSingleTotalSingle.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                        }

                        printKitchenSonSingleTotalSingle.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                        printKitchenSonSingleTotalSingle.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB dinnerCartDB : prlistDinnerMap.get(key)) {
                            if (dinnerCartDB.getSv_product_type() == 2) {
                                //套餐主菜
                                printKitchenSonSingleTotalSingle.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printKitchenSonSingleTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                                //普通菜品
                                printKitchenSonSingleTotalSingle.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printKitchenSonSingleTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            }
                        }
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(intent_table.getRemark())) {
                            printKitchenSonSingleTotalSingle.addAll(remarkDataformat(intent_table.getRemark()));
                        }
                    }
                    // Split tickets go only to the printer whose address equals the current key,
                    // and are repeated printCount times.
                    for (int i = 0; i < printCount; i++) {
                        if (key.equals(valuesBean.getSv_printer_ip())) {
                            if (KitchenSonSingleTotalSingle && (printKitchenSonSingleTotalSingle.size() > 0)) {
                                long id = System.currentTimeMillis();
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(id, printKitchenSonSingleTotalSingle));

                                //保存本次打印task数据到数据库
                                CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                cookPrintMonitorDB.setPrintStyleBeanList(printKitchenSonSingleTotalSingle);
                                cookPrintMonitorDB.setFlag(id);
                                cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                                cookPrintMonitorDB.setTable_name(intent_table.getTableName());
                                cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(id));
                                cookPrintMonitorDB.setOrder_num(intent_table.getSv_order_nober_id());
                                cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                cookPrintMonitorDB.setSerial_num("");
                                cookPrintMonitorDB.setPrint_stutas(0);
                                cookPrintMonitorDB.setPrint_type("扫码分单总单");
                                cookPrintMonitorDB.save();
                            }
                            if (KitchenPlaySingle2) {
                                // Set-meal main items are skipped here. Their parts are printed in
                                // the set-meal loop below.
                                for (int col = 0; col < prlistDinnerMap.get(key).size(); col++) {
                                    //普通菜品（下单时间，单号，菜名，数量）
                                    DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(col);
                                    if (dinnerCartDB.getSv_product_type() != 2) {
                                        List<PrintStyleBean> product_orderList = new ArrayList<>();
                                        product_orderList.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码厨打分单", 1, 3));
                                        if (!TextUtils.isEmpty(intent_table.getTableName())) {
                                            product_orderList.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                                        }

                                        product_orderList.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                                        product_orderList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                                        product_orderList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                        product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        product_orderList.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                        product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        // The count shows position within this printer's group.
                                        // For example, the 2nd of 5 items prints "2/5". Skipped
                                        // set-meal items still use up positions.
                                        product_orderList.add(new PrintStyleBean("合计:" + (col + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // Unlike the total tickets, the item remark goes in
                                        // without an empty check.
                                        product_orderList.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                        Log.e("Key = " + key, dinnerCartDB.toString());
                                        long id = System.currentTimeMillis();
                                        //后厨打印
                                        GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(id, product_orderList));

                                        //保存本次打印task数据到数据库
                                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                        cookPrintMonitorDB.setPrintStyleBeanList(product_orderList);
                                        cookPrintMonitorDB.setFlag(id);
                                        cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                                        cookPrintMonitorDB.setTable_name(intent_table.getTableName());
                                        cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(id));
                                        cookPrintMonitorDB.setOrder_num(intent_table.getSv_order_nober_id());
                                        cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                        cookPrintMonitorDB.setSerial_num("");
                                        cookPrintMonitorDB.setPrint_stutas(0);
                                        cookPrintMonitorDB.setCai_name(dinnerCartDB.getSv_p_name());
                                        cookPrintMonitorDB.setPrint_type("扫码厨打分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }

                    }
                }
                flag = false;
            }

            //打印套餐
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
                if (dinnerCartDB.getSv_product_type() == 2) {
                    //套餐主菜
                    Printer printer = Printer.getInstance();
                    List<Printer.ValuesBean> values = printer.getValues();
                    // Unlike the loop above, there is no null check here. The early return above
                    // only happens when the map is not empty, so this loop can still get a null
                    // printer list.
                    for (Printer.ValuesBean valuesBean : values) {
                        String[] sv_binding_template = valuesBean.getSv_binding_template().split(",");
                        boolean KitchenPlaySingle2 = false;
                        boolean KitchenPlaySingle = false;
                        for (String mlabel : sv_binding_template) {
                            if (mlabel.equals("KitchenPlaySingle2")) {
                                //厨打页面分单
                                KitchenPlaySingle2 = true;
                            }
                            if (mlabel.equals("KitchenPlaySingle")) {
                                //厨打页面 总单
                                KitchenPlaySingle = true;
                            }
                        }
                        //打印份数
                        int printCount;
                        if (valuesBean.getSv_print_count() > 1) {
                            printCount = valuesBean.getSv_print_count();
                        } else {
                            printCount = 1;
                        }
                        //打印套餐
                        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
                            List<CombinationDB> combinationDBS = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                            if (combinationDBS != null && combinationDBS.size() > 0) {
                                //打印分单
                                for (int j = 0; j < printCount; j++) {
                                    int n = 0;
                                    for (CombinationDB combinationDB : combinationDBS) {
                                        //无口味时保存套餐数据
                                        if (combinationDB.getListTaste().size() <= 0) {
                                            combinationDB.save();
                                        }
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                                                // Set-meal parts print only on printers with the
                                                // split label. The total label is read here but
                                                // never used.
                                                if (KitchenPlaySingle2) {
                                                    //扫码页面 分单
                                                    List<PrintStyleBean> product_orderList = new ArrayList<>();
                                                    product_orderList.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码厨打分单", 1, 3));
                                                    if (!TextUtils.isEmpty(intent_table.getTableName())) {
                                                        product_orderList.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                                                    }
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                                        stringBuilder.append("(").append(listTaste.getName()).append(")");
                                                    }
                                                    // Each taste is added after the name in brackets.
                                                    // For example, tastes A and B give "套--name(A)(B)".
                                                    String showname = "套--" + combinationDB.getSv_p_name() + stringBuilder;
                                                    product_orderList.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                                                    product_orderList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                                                    product_orderList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    product_orderList.addAll(contentDataFormat(showname, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The first count is the set item's position in the
                                                    // whole order and the second is the part's position
                                                    // in the set. For example, "3/8-(套)2/4" means the
                                                    // 3rd of 8 order items and the 2nd of 4 parts.
                                                    product_orderList.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (n + 1) + "/" + combinationDBS.size(), 0, 0));
                                                    product_orderList.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                                    long id = System.currentTimeMillis();
                                                    //后厨打印
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(id, product_orderList));

                                                    //保存本次打印task数据到数据库
                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(product_orderList);
                                                    cookPrintMonitorDB.setFlag(id);
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setTable_name(intent_table.getTableName());
                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(id));
                                                    cookPrintMonitorDB.setOrder_num(intent_table.getSv_order_nober_id());
                                                    cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                                    cookPrintMonitorDB.setSerial_num("");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    cookPrintMonitorDB.setCai_name(dinnerCartDB.getSv_p_name());
                                                    cookPrintMonitorDB.setPrint_type("扫码厨打分单");
                                                    cookPrintMonitorDB.save();
                                                }
                                            }
                                        }
                                        // The counter goes up for every part, including parts sent
                                        // to other printers, so the part number matches the
                                        // position in the set.
                                        n++;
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
