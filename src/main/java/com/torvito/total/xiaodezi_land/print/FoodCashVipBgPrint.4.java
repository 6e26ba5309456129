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
import java.util.Set;

import org.litepal.LitePal;

/**
 * Builds the kitchen tickets for dishes added to a table, queues each one on GloablePrintSet and
 * saves a CookPrintMonitorDB record for every queued ticket.
 */
public class FoodCashVipBgPrint {

    /**
     * Shared by every call, keyed by the item's printer IP. It is cleared at the start of each
     * call, so it holds only the current table's added items.
     */
    private static HashMap<String,List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    /**
     * Every added row for this call, including rows with no printer IP. The total ticket and the
     * combo section read this list.
     */
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();

    //加菜打印
    public static void PrintDinnerFoodAdd(IntentTable intentTable, String provideName) {
        // Only rows with a positive quantity, this table, isAdd = 1 and a real product id are
        // picked up. Rows already sent as ordinary orders are not reprinted.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ? and isAdd = ? and product_id > 0"
                , "0", intentTable.getTableId(),"1"
        )
                .find(DinnerCartDB.class);
        // A salesclerk login prints the employee name. Any other login prints the account's user
        // name.
        String op_name;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            op_name = Login.getInstance().getValues().getSv_employee_name();
        } else
            op_name = Login.getInstance().getUserInfo().getSv_ul_name();

        // Set to 0 after the first printer IP key is handled. The total ticket is therefore queued
        // during the first key pass only, once per printer, not once per key.
        int isNew = 1;
        String print_ip;
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // With no matching rows nothing is queued, and neither the per-IP section nor the combo
        // section runs.
        if (dinnerCartDBS != null && dinnerCartDBS.size() > 0) {
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                prlistDinnerBeans.add(dinnerCartDB);
                print_ip = dinnerCartDB.getSv_printer_ip();
                // Rows without a printer IP stay out of the map, so they never get a split ticket.
                // They still count in the total ticket's 合计 line.
                if (!TextUtils.isEmpty(print_ip)) {
                    if (prlistDinnerMap.get(print_ip) != null) {
                        prlistDinnerMap.get(print_ip).add(dinnerCartDB);
                    } else {
                        List<DinnerCartDB> beans = new ArrayList<>();
                        beans.add(dinnerCartDB);
                        prlistDinnerMap.put(print_ip, beans);
                    }
                }
            }

            // One pass per distinct printer IP found on the added rows.
            Set keys = prlistDinnerMap.keySet();
            for (Object key : keys) {
                System.out.println("看看Key = " + key);
                List<Printer.ValuesBean> values = Printer.getInstance().getValues();
                // If no printers are configured, a toast is shown and the method returns before
                // anything is queued, including combo tickets.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean value : values) {
                    boolean isPrint = false;//是否打印厨打单
                    // The binding template is a comma-separated list of flags. ChangeChannels
                    // gates the split tickets, KitchenPlaySingle the total ticket,
                    // KitchenSonSingleTotalSingle the per-printer subtotal and KitchenPlaySingle2
                    // the one-per-dish tickets.
                    String[] binding_template = value.getSv_binding_template().split(",");
                    boolean isCook = false;
                    boolean isPrintZ = false;
                    boolean isPrintZDinnerAdd = false;
                    for (String s : binding_template) {
                        if (s.equals("ChangeChannels")) {
                            isPrint = true;
                        }
                        if (s.equals("KitchenPlaySingle2")) {
                            isCook = true;
                        }
                        if (s.equals("KitchenPlaySingle")) {
                            isPrintZ = true;
                        }
                        if (s.equals("KitchenSonSingleTotalSingle")) {//子单总单分开
                            isPrintZDinnerAdd = true;
                        }
                    }

                    // The total ticket is rebuilt for each printer from all added rows, whatever
                    // printer each row is bound to.
                    List<PrintStyleBean> printDinnerOrderAddBeans_z = new ArrayList<>();
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        printDinnerOrderAddBeans_z.add(new PrintStyleBean(value.getSv_printer_name() + "-加菜厨打总单", 1, 3));

                        if (!TextUtils.isEmpty(intentTable.getTableName())) {
                            printDinnerOrderAddBeans_z.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                        }

                        printDinnerOrderAddBeans_z.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                        printDinnerOrderAddBeans_z.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("名称                                        数量", 0, 0));

                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB dinnerCartDB : prlistDinnerBeans) {
                            //套餐打印
                            if (dinnerCartDB.getSv_product_type() == 2) {
                                printDinnerOrderAddBeans_z.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printDinnerOrderAddBeans_z.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                //商品非套餐
                                String print_ip1 = dinnerCartDB.getSv_printer_ip();
                                if (!TextUtils.isEmpty(print_ip1)) {
                                    printDinnerOrderAddBeans_z.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                    printDinnerOrderAddBeans_z.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }

                        // Counts cart rows, not the sum of quantities. For example, three rows of
                        // 2 each print 合计:3.
                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        if (!TextUtils.isEmpty(intentTable.getRemark())) {
                            printDinnerOrderAddBeans_z.addAll(remarkDataformat(intentTable.getRemark()));
                        }

                    }

                    //打印总单
                    if (isNew == 1 && isPrint && isPrintZ) {
                        if (printDinnerOrderAddBeans_z.size() > 0) {
                            // The same timestamp is used as the task flag and the monitor record's
                            // flag, so the queued job and its saved record can be matched.
                            long flag = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, value.getSv_printer_ip(), new PrintTaskBean(flag, printDinnerOrderAddBeans_z));

                            //创建缓存数据
                            CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                            cookPrintMonitorDB.setPrintStyleBeanList(printDinnerOrderAddBeans_z);
                            cookPrintMonitorDB.setFlag(flag);
                            cookPrintMonitorDB.setPrint_ip(value.getSv_printer_ip());
                            cookPrintMonitorDB.setTable_name(intentTable.getTableName());
                            cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                            cookPrintMonitorDB.setOrder_num(intentTable.getSv_order_nober_id());
                            cookPrintMonitorDB.setPrint_name(value.getSv_printer_name());
                            cookPrintMonitorDB.setSerial_num("");
                            cookPrintMonitorDB.setPrint_stutas(0);
                            cookPrintMonitorDB.setPrint_type("加菜厨打总单");
                            cookPrintMonitorDB.save();
                        }
                    }

                    List<PrintStyleBean> printDinnerOrderAddBeans_f = new ArrayList<>();

                    // Holds the rows bound to this key's printer IP. The keys come from the map,
                    // so this list has at least one row.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        printDinnerOrderAddBeans_f.add(new PrintStyleBean(value.getSv_printer_name() + "-加菜分单总单", 1, 3));

                        if (!TextUtils.isEmpty(intentTable.getTableName())) {
                            printDinnerOrderAddBeans_f.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                        }

                        printDinnerOrderAddBeans_f.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                        printDinnerOrderAddBeans_f.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("名称                                        数量", 0, 0));

                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                        for (DinnerCartDB dinnerCartDB : prlistDinnerMap.get(key)) {
                            //套餐打印
                            if (dinnerCartDB.getSv_product_type() == 2) {
                                printDinnerOrderAddBeans_f.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                printDinnerOrderAddBeans_f.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                //商品非套餐
                                String print_ip1 = dinnerCartDB.getSv_printer_ip();
                                if (!TextUtils.isEmpty(print_ip1)) {
                                    printDinnerOrderAddBeans_f.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                    printDinnerOrderAddBeans_f.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }

                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));

                        if (!TextUtils.isEmpty(intentTable.getRemark())) {
                            printDinnerOrderAddBeans_f.addAll(remarkDataformat(intentTable.getRemark()));
                        }

                    }

                    // A print count of 0, 1 or a negative value still prints once. Larger values
                    // repeat the split tickets that many times.
                    int printCount_f = 1;

                    if (value.getSv_print_count() > 1) {
                        printCount_f = value.getSv_print_count();
                    }

                    for (int j = 0; j < printCount_f; j++) {
                        // Split tickets go only to the configured printer whose IP equals the
                        // current key. Other printers skip this block.
                        if (key.equals(value.getSv_printer_ip())) {//判断打印地址是否相同
                            if (isPrint) {
                                //总单分开
                                //打印分总单
                                if (isPrintZDinnerAdd && printDinnerOrderAddBeans_f.size() > 0) {
                                    long flag = System.currentTimeMillis();
                                    GloablePrintSet.addPrintTask(0, key.toString(), new PrintTaskBean(flag, printDinnerOrderAddBeans_f));

                                    //创建缓存数据
                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printDinnerOrderAddBeans_f);
                                    cookPrintMonitorDB.setFlag(flag);
                                    cookPrintMonitorDB.setPrint_ip(value.getSv_printer_ip());
                                    cookPrintMonitorDB.setTable_name(intentTable.getTableName());
                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                                    cookPrintMonitorDB.setOrder_num(intentTable.getSv_order_nober_id());
                                    cookPrintMonitorDB.setPrint_name(value.getSv_printer_name());
                                    cookPrintMonitorDB.setSerial_num("");
                                    cookPrintMonitorDB.setPrint_stutas(0);
                                    cookPrintMonitorDB.setPrint_type("加菜分单总单");
                                    cookPrintMonitorDB.save();
                                }

                                if (isCook) {
                                    // Prints one ticket per dish, each showing its position. For
                                    // example, the second of three dishes prints 合计:2/3.
                                    for (int i = 0; i < prlistDinnerMap.get(key).size(); i++) {
                                        DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(i);
                                        List<PrintStyleBean> printDinnerOrderAddBeans = new ArrayList<>();
                                        //0不等叫 1等叫
                                        if (dinnerCartDB.getSv_is_rouse() == 1)
                                            printDinnerOrderAddBeans.add(new PrintStyleBean("(等叫)", 1, 3));

                                        //分单标题+加菜分单
                                        String mTitle;
                                        // A category name gives a title like "(category)分单".
                                        // Without one, the title is "-加菜分单".
                                        if (!TextUtils.isEmpty(dinnerCartDB.getCategory_name())) {
                                            mTitle = "(" + Global.getNoNullString(dinnerCartDB.getCategory_name()) + ")" + "分单";
                                        } else {
                                            mTitle = "-加菜分单";
                                        }
                                        printDinnerOrderAddBeans.add(new PrintStyleBean(value.getSv_printer_name()
                                                + mTitle, 1, 3));
                                        if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                            printDinnerOrderAddBeans.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                        }

                                        printDinnerOrderAddBeans.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                                        printDinnerOrderAddBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                                        printDinnerOrderAddBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                        printDinnerOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        printDinnerOrderAddBeans.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                        printDinnerOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        printDinnerOrderAddBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // Uses the dish's own remark, unlike the total and
                                        // subtotal tickets, which use the table remark.
                                        printDinnerOrderAddBeans.addAll(remarkDataformat(dinnerCartDB.getRemark()));


                                        Log.e("Key = " + key, dinnerCartDB.toString());

                                        long flag = System.currentTimeMillis();
                                        GloablePrintSet.addPrintTask(0, key.toString(), new PrintTaskBean(flag, printDinnerOrderAddBeans));


                                        //创建厨打缓存数据
                                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                        cookPrintMonitorDB.setPrintStyleBeanList(printDinnerOrderAddBeans);
                                        cookPrintMonitorDB.setFlag(flag);
                                        cookPrintMonitorDB.setPrint_ip(value.getSv_printer_ip());
                                        cookPrintMonitorDB.setTable_name(intentTable.getTableName());
                                        cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                                        cookPrintMonitorDB.setOrder_num(intentTable.getSv_order_nober_id());
                                        cookPrintMonitorDB.setPrint_name(value.getSv_printer_name());
                                        cookPrintMonitorDB.setSerial_num("");
                                        cookPrintMonitorDB.setPrint_stutas(0);
                                        cookPrintMonitorDB.setPrint_type("加菜分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }
                    }
                }
                isNew = 0;
            }
            //套餐分类打印
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
                if (dinnerCartDB.getSv_product_type() == 2) {
                    for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                        String[] binding_template = valuesBean.getSv_binding_template().split(",");
                        boolean isCook = false;

                        for (String s : binding_template) {
                            if (s.equals("KitchenPlaySingle2")) {
                                isCook = true;
                            }
                            s.equals("KitchenPlaySingle");
                        }
                        // A print count of 0, 1 or a negative value still prints once.
                        int printCount = 1;

                        if (valuesBean.getSv_print_count() > 1) {
                            printCount = valuesBean.getSv_print_count();
                        }

                        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
                            // The combo components are parsed from the JSON in
                            // getCombination_new(). An empty or blank value skips the row.
                            List<CombinationDB> gridEntities = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                            if (gridEntities != null && gridEntities.size() > 0) {
                                for (int j = 0; j < printCount; j++) {
                                    for (int k = 0; k < gridEntities.size(); k++) {
                                        CombinationDB combinationDB = gridEntities.get(k);
                                        // A component with no printer IP, or whose IP matches no
                                        // configured printer, gets no ticket.
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            if (combinationDB.getSv_printer_ip()
                                                    .equals(valuesBean.getSv_printer_ip())) {
                                                //判断有没有后厨
                                                if (isCook) {
                                                    List<PrintStyleBean> printOrderAddBeans = new ArrayList<>();

                                                    if (dinnerCartDB.getSv_is_rouse() == 1)
                                                        printOrderAddBeans.add(new PrintStyleBean("(等叫)", 1, 3));

                                                    printOrderAddBeans.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-加菜分单", 1, 3));
                                                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                                        printOrderAddBeans.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                                    }

                                                    // Tastes are grouped by data type and appended as
                                                    // type 0, then 1, then 2, each in parentheses.
                                                    // Tastes of any other type are left off the ticket.
                                                    StringBuilder sons = new StringBuilder();
                                                    StringBuilder childT0 = new StringBuilder();
                                                    StringBuilder childT1 = new StringBuilder();
                                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                                        if (listTaste.getSv_taste_data_type() == 0)
                                                            sons.append("(").append(listTaste.getName()).append(")");
                                                        else if (listTaste.getSv_taste_data_type() == 1)
                                                            childT0.append("(").append(listTaste.getName()).append(")");
                                                        else if (listTaste.getSv_taste_data_type() == 2)
                                                            childT1.append("(").append(listTaste.getName()).append(")");
                                                    }

                                                    String name_child = "套--" + combinationDB.getSv_p_name() + sons + childT0 + childT1;

                                                    printOrderAddBeans.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                                                    printOrderAddBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                                                    printOrderAddBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));

                                                    printOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    // The right-hand column is the component quantity
                                                    // followed by "单位".
                                                    printOrderAddBeans.addAll(contentDataFormat(name_child, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));

                                                    printOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    // Shows the row's position among all added rows and
                                                    // the component's position in the combo. For
                                                    // example, row 2 of 5 and component 1 of 3 prints
                                                    // 合计:2/5-(套)1/3.
                                                    printOrderAddBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (k + 1) + "/" + gridEntities.size(), 0, 0));

                                                    printOrderAddBeans.addAll(remarkDataformat(dinnerCartDB.getRemark()));

                                                    long flag = System.currentTimeMillis();

                                                    // Sent to the component's own printer IP, which line
                                                    // 310 has already matched to this printer.
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(flag, printOrderAddBeans));

                                                    //创建缓存数据
                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(printOrderAddBeans);
                                                    cookPrintMonitorDB.setFlag(flag);
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setTable_name(intentTable.getTableName());
                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                                                    cookPrintMonitorDB.setOrder_num(intentTable.getSv_order_nober_id());
                                                    cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                                    cookPrintMonitorDB.setSerial_num("");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    cookPrintMonitorDB.setPrint_type("加菜分单");
                                                    cookPrintMonitorDB.save();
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
